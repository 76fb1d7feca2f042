// Stand-in for Minecraft 1.19.4 (not the real game): a source of random numbers, handed to random ticks.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int m_188503_(int bound);

    static RandomSource m_216327_() {
        return new Random()::nextInt;
    }
}
