// Stand-in for Minecraft 1.19.4 (not the real game): draws items: each one drawn is recorded in the frame by its id.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    public void m_274369_(PoseStack poseStack, ItemStack stack, int x, int y) {
        if (!stack.m_41619_()) {
            Minecraft.m_91087_().frame.add(new Minecraft.Drawn("item", stack.m_41720_().toString(), x, y));
        }
    }

    public void m_274364_(PoseStack poseStack, Font font, ItemStack stack, int x, int y, String text) {
    }

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack, MultiBufferSource buffers, Level level, int seed) {
        m_274369_(poseStack, stack, 0, 0);
    }
}
