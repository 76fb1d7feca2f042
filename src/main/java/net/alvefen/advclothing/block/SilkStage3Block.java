/*
 * Last silk stage; a null next stage leaves it without ticks.
 */
package net.alvefen.advclothing.block;

public class SilkStage3Block extends CropStageBlock {
    public SilkStage3Block() {
        super(null);
    }
}
