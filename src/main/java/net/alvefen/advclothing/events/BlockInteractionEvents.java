/*
 * Sends a right-click to TallWardrobeBlock.useFromAbove when the block under the clicked position
 * is a tall wardrobe. The normal interaction is cancelled only when that call's result passes the
 * check on it.
 */
package net.alvefen.advclothing.events;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.alvefen.advclothing.block.TallWardrobeBlock;

/**
 * Registered on the default game event bus, so it runs on both logical sides.
 */
@Mod.EventBusSubscriber(modid = "advclothing")
public class BlockInteractionEvents {

	@SubscribeEvent
	public static void onPlayerInteract(PlayerInteractEvent.RightClickBlock event) {
		var level = event.getLevel();
		var pos = event.getPos();

		// Check de block eronder (Y - 1)
		BlockPos belowPos = pos.m_7495_();
		var belowBlock = level.m_8055_(belowPos).m_60734_();
		if (belowBlock instanceof TallWardrobeBlock) {
			InteractionResult result = TallWardrobeBlock.useFromAbove(
					level, pos, event.getEntity(), event.getHand()
			);
			// Any other result lets the click go on to normal block and item use at pos.
			if (result.m_19077_()) {
				event.setCancellationResult(result);
				// Cancelling makes the game answer with the result set just above instead of
				// running its own use logic.
				event.setCanceled(true);
			}
		}
	}
}
