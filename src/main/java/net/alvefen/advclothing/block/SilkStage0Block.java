/*
 * Silk stage 0; its tick swaps in SILK_STAGE_1, read from the supplier only then.
 */
package net.alvefen.advclothing.block;

import net.alvefen.advclothing.init.advclothingModBlocks;

public class SilkStage0Block extends CropStageBlock {
    public SilkStage0Block() {
        super(advclothingModBlocks.SILK_STAGE_1);
    }
}
