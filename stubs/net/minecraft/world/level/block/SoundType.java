// Stand-in for Minecraft 1.19.4 (not the real game): a block's sounds.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56758_ = new SoundType();
}
