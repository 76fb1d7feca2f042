// Stand-in for Minecraft 1.19.4 (not the real game): a player's use of a held item on a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
    protected final Player player;
    protected final InteractionHand hand;
    protected final BlockHitResult hit;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) {
        this.player = player;
        this.hand = hand;
        this.hit = hit;
    }

    public BlockPos m_8083_() {
        return hit.m_82425_();
    }

    public Level m_43725_() {
        return player.f_19853_;
    }

    public ItemStack m_43722_() {
        return player.m_21120_(hand);
    }

    /**
     * A null player throws here, where the game gives north.
     */
    public Direction m_8125_() {
        return player.m_6350_();
    }
}
