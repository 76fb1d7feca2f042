/*
 * Silk stage 2; its tick swaps in SILK_STAGE_3, read from the supplier only then.
 */
package net.alvefen.advclothing.block;

import net.alvefen.advclothing.init.advclothingModBlocks;

public class SilkStage2Block extends CropStageBlock {
    public SilkStage2Block() {
        super(advclothingModBlocks.SILK_STAGE_3);
    }
}
