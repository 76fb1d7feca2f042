/*
 * Defines a wardrobe block that occupies one block in the world but reports a shape two blocks
 * tall. It turns to face whoever places it and opens the clothing library screen when used on the
 * client. Placement is refused unless a replaceable space sits above, and every shape query is
 * routed through one facing switch. A static helper lets use of the position above reach the
 * wardrobe underneath.
 */
package net.alvefen.advclothing.block;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.alvefen.advclothing.client.ClothingLibraryScreen;

public class TallWardrobeBlock extends HorizontalDirectionalBlock {
    /**
     * Reuses the parent class's horizontal facing property, so the state definition and the shape
     * switch share one key.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    // VoxelShapes per facing, each spanning two blocks in height
    private static final VoxelShape SHAPE_NORTH = Block.m_49796_(0, 0, 0, 16, 32, 16);
    private static final VoxelShape SHAPE_EAST = Block.m_49796_(0, 0, 0, 16, 32, 16);
    private static final VoxelShape SHAPE_SOUTH = Block.m_49796_(0, 0, 0, 16, 32, 16);
    private static final VoxelShape SHAPE_WEST = Block.m_49796_(0, 0, 0, 16, 32, 16);

    /**
     * The default state faces north until placement picks a facing from the player.
     */
    public TallWardrobeBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(2.5f).m_60955_());
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Only FACING is registered, so the state has no half value and nothing is ever written
        // into the space above.
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        // Refuses when the position is one below the level's top limit or higher, or when the
        // block above can't be replaced in this placement context. With a limit of 320, y 318
        // passes and y 319 is refused.
        if (pos.m_123342_() >= context.m_43725_().m_151558_() - 1 || !context.m_43725_().m_8055_(pos.m_7494_()).m_60629_(context)) {
            return null; // Can't place if there's no space for both halves
        }
        // Faces opposite the placer's horizontal look, so a player looking north gets a wardrobe
        // whose FACING is south, with its front toward them.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        // Any direction not matched by the other cases falls through to the north shape.
        switch (direction) {
            case EAST:
                return SHAPE_EAST;
            case SOUTH:
                return SHAPE_SOUTH;
            case WEST:
                return SHAPE_WEST;
            case NORTH:
            default:
                return SHAPE_NORTH;
        }
    }

    @Override
    public VoxelShape m_6079_(BlockState state, BlockGetter level, BlockPos pos) {
        // Queries that carry no collision context reuse the main shape with an empty context,
        // which the switch never reads anyway.
        return this.m_5940_(state, level, pos, CollisionContext.m_82749_());
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return this.m_5940_(state, level, pos, CollisionContext.m_82749_());
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Ignores the caller's context and passes an empty one on, so these queries get the same
        // facing-based box as every other query.
        return this.m_5940_(state, level, pos, CollisionContext.m_82749_());
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return this.m_5940_(state, level, pos, CollisionContext.m_82749_());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The screen class is client-only, so it is opened only when the level is the client side.
        // The server side just returns the result.
        if (level.f_46443_) {
            this.openClothingScreen();
        }
        // The returned result is chosen by the client-side flag, so both sides report the click as
        // handled.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    /**
     * Routes use of the space above a wardrobe to the wardrobe below it. The pos argument is the
     * upper position, and the block at pos itself is never checked.
     */
    public static InteractionResult useFromAbove(Level level, BlockPos pos, Player player, InteractionHand hand) {
        BlockPos belowPos = pos.m_7495_();
        BlockState belowState = level.m_8055_(belowPos);

        // If the block below is a TallWardrobeBlock, open the screen
        if (belowState.m_60734_() instanceof TallWardrobeBlock wardrobe) {
            if (level.f_46443_) {
                wardrobe.openClothingScreen();
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
        // PASS leaves the click to other handling when the block below is not a tall wardrobe.
        return InteractionResult.PASS;
    }

    /**
     * Client-only; it is reached only behind the client-side checks above.
     */
    @OnlyIn(Dist.CLIENT)
    private void openClothingScreen() {
        Minecraft.m_91087_().m_91152_(new ClothingLibraryScreen());
    }
}
