/*
 * Cotton stage 0; its tick swaps in COTTON_PLANT_STAGE_1, read from the supplier only then.
 */
package net.alvefen.advclothing.block;

import net.alvefen.advclothing.init.advclothingModBlocks;

public class CottonPlantStage0Block extends CropStageBlock {
    public CottonPlantStage0Block() {
        super(advclothingModBlocks.COTTON_PLANT_STAGE_1);
    }
}
