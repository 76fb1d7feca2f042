// Stand-in for Minecraft 1.19.4 (not the real game): what a block is made of; air can be replaced by a placement.
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76296_ = new Material(true);
    public static final Material f_76314_ = new Material(false);
    public static final Material f_76300_ = new Material(false);
    public static final Material f_76320_ = new Material(false);

    public final boolean replaceable;

    private Material(boolean replaceable) {
        this.replaceable = replaceable;
    }
}
