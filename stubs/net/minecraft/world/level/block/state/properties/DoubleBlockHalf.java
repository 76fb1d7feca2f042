// Stand-in for Minecraft 1.19.4 (not the real game): the halves of a two-block block.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf {
    UPPER,
    LOWER
}
