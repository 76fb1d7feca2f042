/*
 * Builds a coat armor item from a material created once by CustomArmorItem.createArmorMaterial and
 * kept in a static field shared by every instance. The nested Chestplate fixes the armor type and
 * the texture path, and model handling comes from the superclass.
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

public abstract class AutumnCoatItem extends CustomArmorItem {
	/**
	 * A multiplier of 8 gives 16 * 8 = 128 durability at index 2, the only index with protection
	 * (5). The SILK repair item is read only when the supplier runs.
	 */
	private static final ArmorMaterial AUTUMN_COAT_MATERIAL = createArmorMaterial(
			"autumn_coat",
			8,
			new int[]{0, 0, 5, 0},
			10,
			SoundEvents.f_11678_,
			() -> Ingredient.m_43929_(advclothingModItems.SILK.get()),
			0.0F, 0.0F
	);

	public AutumnCoatItem(Type type, Properties properties) {
		super(AUTUMN_COAT_MATERIAL, type, properties);
	}

	public static class Chestplate extends AutumnCoatItem {
		public Chestplate() {
			super(Type.CHESTPLATE, new Properties());
		}

		@Nonnull
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "advclothing:textures/models/armor/autumn_coat_layer_1.png";
		}
	}
}
