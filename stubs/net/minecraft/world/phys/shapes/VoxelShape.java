// Stand-in for Minecraft 1.19.4 (not the real game): a shape, kept as its bounds in blocks.
package net.minecraft.world.phys.shapes;

public record VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
