// Stand-in for Minecraft 1.19.4 (not the real game): a container of a given size.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        items = new ItemStack[size];
        Arrays.fill(items, ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() {
        return items.length;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items[slot];
    }

    @Override
    public ItemStack m_7407_(int slot, int count) {
        ItemStack taken = items[slot].m_41620_(count);
        if (items[slot].m_41619_()) {
            items[slot] = ItemStack.f_41583_;
        }
        return taken;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // No clamp to 64 and no setChanged call here, unlike the game's setItem.
        items[slot] = stack;
    }
}
