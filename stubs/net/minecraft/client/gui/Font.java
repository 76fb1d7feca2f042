// Stand-in for Minecraft 1.19.4 (not the real game): the font: a fixed 6 px per character; what it draws is recorded in the frame.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Font {
    public int m_92895_(String text) {
        return text.length() * 6;
    }

    public int m_92852_(Component text) {
        return m_92895_(text.getString());
    }

    public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
        Minecraft.m_91087_().frame.add(new Minecraft.Drawn("text", text, (int) x, (int) y));
        return (int) x + m_92895_(text);
    }

    public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
        return m_92883_(poseStack, text.getString(), x, y, color);
    }
}
