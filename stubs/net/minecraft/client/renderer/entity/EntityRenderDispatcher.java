// Stand-in for Minecraft 1.19.4 (not the real game): draws entities as the armour layer does: each worn armour piece is drawn with the model its client extension gives.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class EntityRenderDispatcher {
    private final HumanoidModel<LivingEntity> armorModel = new HumanoidModel<>(LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 32).bakeRoot());

    public void m_114468_(boolean renderShadow) {
    }

    /**
     * Unlike Minecraft, which hands the entity to its renderer to draw model, layers, shadow and
     * name, this only records each worn armour piece, in chest, legs, feet, head order.
     */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yRot, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
        if (!(entity instanceof LivingEntity living)) {
            return;
        }
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD}) {
            ItemStack stack = living.m_6844_(slot);
            if (stack.m_41720_() instanceof ArmorItem item && item.m_266204_().m_266308_() == slot) {
                armorModel.m_8009_(true);
                HumanoidModel<?> model = IClientItemExtensions.of(item).getHumanoidArmorModel(living, stack, slot, armorModel);
                String texture = item.getArmorTexture(stack, living, slot, null);
                Minecraft.m_91087_().frame.add(new Minecraft.Drawn("armor", model.getClass().getSimpleName() + " " + model.visibleParts() + " " + texture, (int) x, (int) y));
            }
        }
    }
}
