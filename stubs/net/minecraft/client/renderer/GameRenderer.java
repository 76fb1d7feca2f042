// Stand-in for Minecraft 1.19.4 (not the real game): the game renderer's shaders.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static Object m_172817_() {
        return null;
    }
}
