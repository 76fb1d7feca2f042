/*
 * Cotton stage 1; its tick swaps in COTTON_PLANT_STAGE_2, read from the supplier only then.
 */
package net.alvefen.advclothing.block;

import net.alvefen.advclothing.init.advclothingModBlocks;

public class CottonPlantStage1Block extends CropStageBlock {
    public CottonPlantStage1Block() {
        super(advclothingModBlocks.COTTON_PLANT_STAGE_2);
    }
}
