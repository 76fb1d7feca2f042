// Stand-in for Minecraft 1.19.4 (not the real game): a level: block states by position, air elsewhere, build height -64 to 320; level events are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelReader {
    public record LevelEvent(int type, BlockPos pos, int data) {
    }

    public final boolean f_46443_;
    public final List<LevelEvent> events = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    protected Level(boolean isClientSide) {
        f_46443_ = isClientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Ignores flags and updates no neighbours; unlike the game, it returns true for an unchanged
     * state and calls m_6807_ on the client too.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (pos.y() < -64 || pos.y() >= m_151558_()) {
            return false;
        }
        BlockState old = m_8055_(pos);
        if (state.m_60734_() == Blocks.f_50016_) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        state.m_60734_().m_6807_(state, this, pos, old, false);
        return true;
    }

    public void m_5898_(Player player, int type, BlockPos pos, int data) {
        events.add(new LevelEvent(type, pos, data));
    }

    public int m_151558_() {
        return 320;
    }
}
