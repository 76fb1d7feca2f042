/*
 * Builds a jacket chestplate whose static material comes from CustomArmorItem.createArmorMaterial.
 * The nested Chestplate sets the armor type and returns a fixed texture path, and the superclass
 * handles the model.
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

public abstract class ClassicRedJacketItem extends CustomArmorItem {
	/**
	 * The name here differs from the blue and yellow jackets, so the material id becomes
	 * "advclothing:classic_red_jacket" even though all the numbers match theirs. For example,
	 * index 2 gives 16 * 7 = 112 durability and 4 protection.
	 */
	private static final ArmorMaterial CLASSIC_RED_MATERIAL = createArmorMaterial(
			"classic_red_jacket",
			7,
			new int[]{0, 0, 4, 0},
			12,
			SoundEvents.f_11678_,
			() -> Ingredient.m_43929_(advclothingModItems.COTTON.get()),
			0.0F, 0.0F
	);

	public ClassicRedJacketItem(Type type, Properties properties) {
		super(CLASSIC_RED_MATERIAL, type, properties);
	}

	public static class Chestplate extends ClassicRedJacketItem {
		public Chestplate() {
			super(Type.CHESTPLATE, new Properties());
		}

		@Nonnull
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "advclothing:textures/models/armor/classic_red_jacket_layer_1.png";
		}
	}
}
