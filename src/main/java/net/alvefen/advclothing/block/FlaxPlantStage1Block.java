/*
 * Flax stage 1; its tick swaps in FLAX_PLANT_STAGE_2, read from the supplier only then.
 */
package net.alvefen.advclothing.block;

import net.alvefen.advclothing.init.advclothingModBlocks;

public class FlaxPlantStage1Block extends CropStageBlock {
    public FlaxPlantStage1Block() {
        super(advclothingModBlocks.FLAX_PLANT_STAGE_2);
    }
}
