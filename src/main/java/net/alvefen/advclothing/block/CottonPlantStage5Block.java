/*
 * Last cotton stage; a null next stage leaves it without ticks.
 */
package net.alvefen.advclothing.block;

public class CottonPlantStage5Block extends CropStageBlock {
    public CottonPlantStage5Block() {
        super(null);
    }
}
