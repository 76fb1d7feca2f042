/*
 * Flax stage 4; its tick swaps in FLAX_PLANT_STAGE_5, read from the supplier only then.
 */
package net.alvefen.advclothing.block;

import net.alvefen.advclothing.init.advclothingModBlocks;

public class FlaxPlantStage4Block extends CropStageBlock {
    public FlaxPlantStage4Block() {
        super(advclothingModBlocks.FLAX_PLANT_STAGE_5);
    }
}
