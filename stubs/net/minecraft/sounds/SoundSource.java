// Stand-in for Minecraft 1.19.4 (not the real game): the sound categories.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER
}
