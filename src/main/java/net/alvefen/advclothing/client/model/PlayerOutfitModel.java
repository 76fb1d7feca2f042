/*
 * Builds the mesh an outfit piece is drawn with and picks which humanoid parts show for one
 * equipment slot. The choice made by setPartVisibility holds until the next call.
 */
package net.alvefen.advclothing.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

/**
 * The humanoid model an outfit piece is drawn with, at the armour textures' 64 x 32. Only the parts
 * of the slot being drawn are shown.
 */
public class PlayerOutfitModel<T extends LivingEntity> extends HumanoidModel<T> {
    public PlayerOutfitModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // UVs are laid out against 64 x 32, so this size has to match the armour PNGs.
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 32);
    }

    public void setPartVisibility(EquipmentSlot slot) {
        // m_8009_(false) runs before the switch, so each call starts from the same state whatever
        // slot came before. LEGS shares f_102810_ with CHEST and shares its two leg parts with
        // FEET.
        this.m_8009_(false);
        switch (slot) {
            case HEAD -> {
                this.f_102808_.f_104207_ = true;
                this.f_102809_.f_104207_ = true;
            }
            case CHEST -> {
                this.f_102810_.f_104207_ = true;
                this.f_102811_.f_104207_ = true;
                this.f_102812_.f_104207_ = true;
            }
            case LEGS -> {
                this.f_102810_.f_104207_ = true;
                this.f_102813_.f_104207_ = true;
                this.f_102814_.f_104207_ = true;
            }
            case FEET -> {
                this.f_102813_.f_104207_ = true;
                this.f_102814_.f_104207_ = true;
            }
            // Any other slot keeps every part as m_8009_(false) left it.
            default -> {
            }
        }
    }
}
