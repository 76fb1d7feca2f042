/*
 * Silk stage 1; its tick swaps in SILK_STAGE_2, read from the supplier only then.
 */
package net.alvefen.advclothing.block;

import net.alvefen.advclothing.init.advclothingModBlocks;

public class SilkStage1Block extends CropStageBlock {
    public SilkStage1Block() {
        super(advclothingModBlocks.SILK_STAGE_2);
    }
}
