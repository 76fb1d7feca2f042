// Stand-in for Minecraft 1.19.4 (not the real game): where a player's click hit a block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record BlockHitResult(Direction m_82434_, BlockPos m_82425_) {
}
