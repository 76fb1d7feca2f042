package net.alvefen.advclothing;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.fml.ModLoader;

/**
 * The mod as the stand-in host loads it, once per JVM, with a fresh client player and empty
 * records for each test.
 */
final class LoadedMod {
    private LoadedMod() {
    }

    static Minecraft client() {
        ModLoader.loadMods();
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.m_91152_(null);
        minecraft.f_91074_ = new LocalPlayer(new ClientLevel());
        minecraft.frame.clear();
        minecraft.sounds.clear();
        minecraft.messages.clear();
        return minecraft;
    }

    /** Whether the last frame drew this text or item id. */
    static boolean drew(String kind, String text) {
        return Minecraft.m_91087_().frame.stream().anyMatch(d -> d.kind().equals(kind) && d.text().equals(text));
    }
}
