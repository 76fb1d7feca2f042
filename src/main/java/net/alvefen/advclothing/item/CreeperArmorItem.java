/*
 * Builds a four-piece armor set whose pieces share one static material. Each nested class fixes
 * its armor type and returns a texture path, and only the leggings use the second layer image.
 * Model rendering and material lookups are inherited from CustomArmorItem.
 */
package net.alvefen.advclothing.item;

import javax.annotation.Nonnull;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public abstract class CreeperArmorItem extends CustomArmorItem {
	/**
	 * A multiplier of 10 gives durabilities of 130, 150, 160 and 110 for indexes 0 to 3.
	 * Protection of 2, 4, 5 and 2 adds up to 13 for a full set, and toughness and knockback
	 * resistance are both 0.
	 */
	private static final ArmorMaterial CREEPER_ARMOR_MATERIAL = createArmorMaterial(
			"creeper_armor",
			10,
			new int[]{2, 4, 5, 2},
			10,
			SoundEvents.f_11678_,
			() -> Ingredient.m_43929_(Items.f_42403_),
			0.0F, 0.0F
	);

	public CreeperArmorItem(Type type, Properties properties) {
		super(CREEPER_ARMOR_MATERIAL, type, properties);
	}

	public static class Helmet extends CreeperArmorItem {
		public Helmet() {
			super(Type.HELMET, new Properties());
		}

		@Nonnull
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "advclothing:textures/models/armor/creeper_grs_layer_1.png";
		}
	}

	public static class Chestplate extends CreeperArmorItem {
		public Chestplate() {
			super(Type.CHESTPLATE, new Properties());
		}

		@Nonnull
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "advclothing:textures/models/armor/creeper_grs_layer_1.png";
		}
	}

	public static class Leggings extends CreeperArmorItem {
		public Leggings() {
			super(Type.LEGGINGS, new Properties());
		}

		@Nonnull
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The leggings point at layer_2 while the helmet, chestplate and boots share layer_1,
			// so edits to the leg image go in a different file.
			return "advclothing:textures/models/armor/creeper_grs_layer_2.png";
		}
	}

	public static class Boots extends CreeperArmorItem {
		public Boots() {
			super(Type.BOOTS, new Properties());
		}

		@Nonnull
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "advclothing:textures/models/armor/creeper_grs_layer_1.png";
		}
	}
}
