/*
 * Builds a jacket chestplate whose static material comes from CustomArmorItem.createArmorMaterial.
 * The nested Chestplate supplies the armor type and a fixed texture path, and the client model
 * handling is inherited.
 */
package net.alvefen.advclothing.item;

import javax.annotation.Nonnull;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.alvefen.advclothing.init.advclothingModItems;

public abstract class ClassicGreenJacketItem extends CustomArmorItem {
	/**
	 * Durability matches the other jackets: 7 gives 91, 105, 112 and 77. Protection is spread as
	 * 1, 3, 4 and 1. With Chestplate as the one subclass here, only the entry its type maps to is
	 * read.
	 */
	private static final ArmorMaterial CLASSIC_GREEN_MATERIAL = createArmorMaterial(
			"classic_green_jacket",
			7,
			new int[]{1, 3, 4, 1},
			12,
			SoundEvents.f_11678_,
			() -> Ingredient.m_43929_(advclothingModItems.COTTON.get()),
			0.0F, 0.0F
	);

	public ClassicGreenJacketItem(Type type, Properties properties) {
		super(CLASSIC_GREEN_MATERIAL, type, properties);
	}

	public static class Chestplate extends ClassicGreenJacketItem {
		public Chestplate() {
			super(Type.CHESTPLATE, new Properties());
		}

		@Nonnull
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "advclothing:textures/models/armor/classic_green_jacket_layer_1.png";
		}
	}
}
