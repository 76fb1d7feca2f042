/*
 * Flax stage 0; its tick swaps in FLAX_PLANT_STAGE_1, read from the supplier only then.
 */
package net.alvefen.advclothing.block;

import net.alvefen.advclothing.init.advclothingModBlocks;

public class FlaxPlantStage0Block extends CropStageBlock {
    public FlaxPlantStage0Block() {
        super(advclothingModBlocks.FLAX_PLANT_STAGE_1);
    }
}
