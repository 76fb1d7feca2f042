/*
 * Cotton stage 4; its tick swaps in COTTON_PLANT_STAGE_5, read from the supplier only then.
 */
package net.alvefen.advclothing.block;

import net.alvefen.advclothing.init.advclothingModBlocks;

public class CottonPlantStage4Block extends CropStageBlock {
    public CottonPlantStage4Block() {
        super(advclothingModBlocks.COTTON_PLANT_STAGE_5);
    }
}
