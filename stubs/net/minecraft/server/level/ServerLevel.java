// Stand-in for Minecraft 1.19.4 (not the real game): the server's level; randomTick is what the game's random block ticks do to one position.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private final RandomSource random = RandomSource.m_216327_();

    public ServerLevel() {
        super(false);
    }

    public void randomTick(BlockPos pos) {
        BlockState state = m_8055_(pos);
        if (state.m_60734_().m_6724_(state)) {
            state.m_60734_().m_213898_(state, this, pos, random);
        }
    }
}
