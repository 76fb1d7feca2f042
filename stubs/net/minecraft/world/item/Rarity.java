// Stand-in for Minecraft 1.19.4 (not the real game): an item's rarity.
package net.minecraft.world.item;

public enum Rarity {
    COMMON
}
