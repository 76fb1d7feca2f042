// Stand-in for Minecraft 1.19.4 (not the real game): how an item is shown.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    FIXED
}
