// Stand-in for Minecraft 1.19.4 (not the real game): render state; nothing is drawn.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    /**
     * These bodies are empty, so no render state is set, unlike the game.
     */
    public static void m_157427_(Supplier<?> shader) {
    }

    public static void m_157429_(float red, float green, float blue, float alpha) {
    }

    public static void m_157456_(int unit, ResourceLocation texture) {
    }

    public static void m_69453_() {
    }

    public static void m_69461_() {
    }

    public static void m_69465_() {
    }

    public static void m_69478_() {
    }

    public static void m_69482_() {
    }

    public static void m_69890_(Runnable runnable) {
        runnable.run();
    }
}
