/*
 * Flax stage 2; its tick swaps in FLAX_PLANT_STAGE_3, read from the supplier only then.
 */
package net.alvefen.advclothing.block;

import net.alvefen.advclothing.init.advclothingModBlocks;

public class FlaxPlantStage2Block extends CropStageBlock {
    public FlaxPlantStage2Block() {
        super(advclothingModBlocks.FLAX_PLANT_STAGE_3);
    }
}
