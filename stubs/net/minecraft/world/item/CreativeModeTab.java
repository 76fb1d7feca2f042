// Stand-in for Minecraft 1.19.4 (not the real game): a creative tab and the contents BuildContents gave it.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public class CreativeModeTab {
    public final String name;
    public final List<ItemStack> contents = new ArrayList<>();

    public CreativeModeTab(String name) {
        this.name = name;
    }
}
