package net.alvefen.advclothing.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {

    /**
     * Player Outfit Layer
     */
    public static final ModelLayerLocation PLAYER_OUTFIT_LAYER =
            new ModelLayerLocation(
                    new ResourceLocation("advclothing"),
                    "player_outfit"
            );

}
