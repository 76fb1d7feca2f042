package net.alvefen.advclothing.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * One stage of a crop standing on farmland. A random tick replaces it with the next stage of its
 * line; the last stage has no next stage and does not tick.
 */
public class CropStageBlock extends BushBlock {
    private final Supplier<Block> nextStage;

    public CropStageBlock(Supplier<Block> nextStage) {
        super(properties(nextStage != null));
        this.nextStage = nextStage;
    }

    private static BlockBehaviour.Properties properties(boolean grows) {
        BlockBehaviour.Properties properties = BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_().m_60918_(SoundType.f_56758_);
        return grows ? properties.m_60977_() : properties;
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60713_(Blocks.f_50093_);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        level.m_7731_(pos, nextStage.get().m_49966_(), 2);
    }
}
