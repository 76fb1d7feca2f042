/*
 * Flax stage 3; its tick swaps in FLAX_PLANT_STAGE_4, read from the supplier only then.
 */
package net.alvefen.advclothing.block;

import net.alvefen.advclothing.init.advclothingModBlocks;

public class FlaxPlantStage3Block extends CropStageBlock {
    public FlaxPlantStage3Block() {
        super(advclothingModBlocks.FLAX_PLANT_STAGE_4);
    }
}
