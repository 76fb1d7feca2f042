/*
 * Cotton stage 3; its tick swaps in COTTON_PLANT_STAGE_4, read from the supplier only then.
 */
package net.alvefen.advclothing.block;

import net.alvefen.advclothing.init.advclothingModBlocks;

public class CottonPlantStage3Block extends CropStageBlock {
    public CottonPlantStage3Block() {
        super(advclothingModBlocks.COTTON_PLANT_STAGE_4);
    }
}
