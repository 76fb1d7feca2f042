/*
 * Cotton stage 2; its tick swaps in COTTON_PLANT_STAGE_3, read from the supplier only then.
 */
package net.alvefen.advclothing.block;

import net.alvefen.advclothing.init.advclothingModBlocks;

public class CottonPlantStage2Block extends CropStageBlock {
    public CottonPlantStage2Block() {
        super(advclothingModBlocks.COTTON_PLANT_STAGE_3);
    }
}
