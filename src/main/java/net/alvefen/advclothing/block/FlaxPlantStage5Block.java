/*
 * Last flax stage; a null next stage leaves it without ticks.
 */
package net.alvefen.advclothing.block;

public class FlaxPlantStage5Block extends CropStageBlock {
    public FlaxPlantStage5Block() {
        super(null);
    }
}
