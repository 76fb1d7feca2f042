// Stand-in for Minecraft 1.19.4 (not the real game): a source of random numbers, handed to random ticks.
package net.minecraft.util;

public class RandomSource {
    public static RandomSource m_216327_() {
        return new RandomSource();
    }
}
