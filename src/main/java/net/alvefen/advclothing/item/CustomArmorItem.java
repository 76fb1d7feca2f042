/*
 * Base class for the clothing armor. On the client it replaces the default humanoid armor model
 * with a lazily built PlayerOutfitModel. It also provides a factory that turns plain numbers into
 * an ArmorMaterial. Subclasses build their material once, pass it to this constructor and supply
 * textures.
 */
package net.alvefen.advclothing.item;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.alvefen.advclothing.client.model.ModModelLayers;
import net.alvefen.advclothing.client.model.PlayerOutfitModel;

public abstract class CustomArmorItem extends ArmorItem {
	private static final ResourceLocation EQUIP_SOUND_LOCATION = new ResourceLocation("item.armor.equip_leather");

	public CustomArmorItem(ArmorMaterial material, Type type, Properties properties) {
		super(material, type, properties);
	}

	@OnlyIn(Dist.CLIENT)
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// Each registered extension object holds one cached model, which is shared by every entity
		// rendered with it. Its state is therefore rewritten on each request.
		consumer.accept(new IClientItemExtensions() {
			private volatile PlayerOutfitModel<LivingEntity> model;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entityLiving, ItemStack itemStack,
					EquipmentSlot armorSlot, HumanoidModel<?> _default) {
				// Double-checked locking on the volatile field builds the model from
				// PLAYER_OUTFIT_LAYER only once, even when two threads race, and later calls skip
				// the lock.
				if (model == null) {
					synchronized (this) {
						if (model == null) {
							ModelPart root = Minecraft.m_91087_().m_167973_()
									.m_171103_(ModModelLayers.PLAYER_OUTFIT_LAYER);
							model = new PlayerOutfitModel<>(root);
						}
					}
				}
				// If _default or entityLiving is null, the part copying and entity update are
				// skipped, and the model keeps whatever state the previous call left.
				if (_default != null && model != null && entityLiving != null) {
					model.m_8009_(false);
					model.f_102808_.m_104315_(_default.f_102808_);
					model.f_102810_.m_104315_(_default.f_102810_);
					model.f_102811_.m_104315_(_default.f_102811_);
					model.f_102812_.m_104315_(_default.f_102812_);
					model.f_102813_.m_104315_(_default.f_102813_);
					model.f_102814_.m_104315_(_default.f_102814_);
					model.f_102809_.m_104315_(_default.f_102809_);

					model.m_6973_(entityLiving, entityLiving.f_267362_.m_267711_(1f), 0.1f, entityLiving.f_19797_,
							entityLiving.m_6080_(), entityLiving.m_146909_());
				}
				// Part visibility is set for armorSlot even when the sync above was skipped.
				if (model != null) {
					model.setPartVisibility(armorSlot);
				}
				return model;
			}
		});
	}

	protected static ArmorMaterial createArmorMaterial(
			String name,
			int durabilityMultiplier,
			int[] protectionAmounts,
			int enchantmentValue,
			SoundEvent equipSound,
			Supplier<Ingredient> repairIngredient,
			float toughness,
			float knockbackResistance) {
		// These are the base durabilities for indexes 0 to 3. The index taken from the armor type
		// must stay within these four entries, or the lookup throws.
		int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};

		return new ArmorMaterial() {
			@Override
			public int m_266425_(Type type) {
				return MAX_DAMAGE_ARRAY[type.m_266308_().m_20749_()] * durabilityMultiplier;
			}

			@Override
			public int m_7366_(Type type) {
				// protectionAmounts uses the same index, so callers must pass at least four
				// entries.
				return protectionAmounts[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return enchantmentValue;
			}

			@Override
			public SoundEvent m_7344_() {
				return equipSound;
			}

			@Override
			public Ingredient m_6230_() {
				// The supplier runs on every call, so the repair item is resolved when it is asked
				// for, not when the material is built.
				return repairIngredient.get();
			}

			@Override
			public String m_6082_() {
				return "advclothing:" + name;
			}

			@Override
			public float m_6651_() {
				return toughness;
			}

			@Override
			public float m_6649_() {
				return knockbackResistance;
			}
		};
	}
}
