// Stand-in for Minecraft 1.19.4 (not the real game): plays sounds: each is recorded on the Minecraft instance by its id.
package net.minecraft.client.sounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
    public void m_120367_(SimpleSoundInstance sound) {
        Minecraft.m_91087_().sounds.add(sound.sound().m_11660_().toString());
    }
}
