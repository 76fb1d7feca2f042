// Stand-in for Minecraft 1.19.4 (not the real game): the kinds of click on a slot.
package net.minecraft.world.inventory;

public enum ClickType {
    PICKUP,
    QUICK_MOVE
}
