/*
 * Registers, on the client, the mesh definition for the player outfit model layer, so
 * PlayerOutfitModel.createBodyLayer supplies the geometry that gets baked under
 * PLAYER_OUTFIT_LAYER.
 */
package net.alvefen.advclothing.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Uses the mod bus because layer-definition registration is a mod lifecycle event, and Dist.CLIENT
 * keeps this class off dedicated servers.
 */
@Mod.EventBusSubscriber(modid = "advclothing", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModModelLayers {

    /**
     * Player Outfit Layer
     */
    public static final ModelLayerLocation PLAYER_OUTFIT_LAYER =
            new ModelLayerLocation(
                    new ResourceLocation("advclothing"),
                    "player_outfit"
            );

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The method reference is stored here and called later, when layers are baked.
        event.registerLayerDefinition(PLAYER_OUTFIT_LAYER, PlayerOutfitModel::createBodyLayer);
    }
}
