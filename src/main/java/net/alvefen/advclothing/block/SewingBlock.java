/*
 * A block that opens the sewing machine menu tied to its own position when a server player uses
 * it. On the client side it opens nothing and only returns a result.
 */
package net.alvefen.advclothing.block;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.alvefen.advclothing.client.SewingMachineMenu;

/**
 * Opens the sewing menu for the clicked position; the server makes the menu and NetworkHooks
 * sends the position on, so the client builds its own menu for the same block.
 */
public class SewingBlock extends Block {
    public SewingBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(2.5f).m_60955_());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // NetworkHooks.openScreen needs a ServerPlayer. The lambda captures pos so the server's
        // menu knows its block, and the last pos argument is what the client is sent.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider(
                    (id, inventory, p) -> new SewingMachineMenu(id, inventory, pos),
                    Component.m_237115_("container.advclothing.sewing_machine")), pos);
        }
        // The result depends only on level.f_46443_. SewingMachineTest expects SUCCESS, with no
        // screen, from the client player and CONSUME through a server player.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
