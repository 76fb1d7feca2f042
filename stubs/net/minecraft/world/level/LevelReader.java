// Stand-in for Minecraft 1.19.4 (not the real game): reads a level.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
