// Stand-in for Minecraft 1.19.4 (not the real game): the overlay texture.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int f_118083_ = 655360;
}
