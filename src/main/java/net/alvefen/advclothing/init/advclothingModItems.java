/*
 * Declares the mod's items in one deferred register. These are block items for every staged plant
 * block and the sewing machine, fibres and seeds, four creeper armor pieces, and five Chestplate
 * variants of jacket and coat classes. Most block items go through the private block helper, which
 * takes the path from the block handle and wraps the block in a BlockItem with default properties.
 * The two wardrobes repeat that pattern inline. Forge runs every supplier here during item
 * registration, which comes after block registration, so the block.get() calls inside them find
 * their blocks. advclothingModRecipes and advclothingModTabs reach these items through get() on
 * the fields.
 */
package net.alvefen.advclothing.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.alvefen.advclothing.item.AutumnCoatItem;
import net.alvefen.advclothing.item.ClassicBlueJacketItem;
import net.alvefen.advclothing.item.ClassicGreenJacketItem;
import net.alvefen.advclothing.item.ClassicRedJacketItem;
import net.alvefen.advclothing.item.ClassicYellowJacketItem;
import net.alvefen.advclothing.item.CottonBallItem;
import net.alvefen.advclothing.item.CottonItem;
import net.alvefen.advclothing.item.CottonSeedsItem;
import net.alvefen.advclothing.item.CreeperArmorItem;
import net.alvefen.advclothing.item.FlaxPlantItem;
import net.alvefen.advclothing.item.FlaxPlantSeedsItem;
import net.alvefen.advclothing.item.LinenItem;
import net.alvefen.advclothing.item.SilkFibreItem;
import net.alvefen.advclothing.item.SilkItem;
import net.alvefen.advclothing.item.SilkSeedsItem;

public class advclothingModItems {
	/**
	 * Each path may be registered only once. A repeated path makes register throw during class
	 * initialisation, which stops the whole class from loading.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "advclothing");
	/**
	 * Calling block(...) during static initialisation forces advclothingModBlocks to load first.
	 * Only the handle's id is read now; the block itself is fetched later inside the supplier.
	 */
	public static final RegistryObject<Item> COTTON_PLANT_STAGE_1 = block(advclothingModBlocks.COTTON_PLANT_STAGE_1);
	public static final RegistryObject<Item> COTTON_PLANT_STAGE_0 = block(advclothingModBlocks.COTTON_PLANT_STAGE_0);
	public static final RegistryObject<Item> COTTON_PLANT_STAGE_2 = block(advclothingModBlocks.COTTON_PLANT_STAGE_2);
	public static final RegistryObject<Item> COTTON_PLANT_STAGE_3 = block(advclothingModBlocks.COTTON_PLANT_STAGE_3);
	public static final RegistryObject<Item> COTTON_PLANT_STAGE_4 = block(advclothingModBlocks.COTTON_PLANT_STAGE_4);
	public static final RegistryObject<Item> COTTON_PLANT_STAGE_5 = block(advclothingModBlocks.COTTON_PLANT_STAGE_5);
	/**
	 * Plain items get a constructor reference and a hand-written path, and nothing ties them to a
	 * block.
	 */
	public static final RegistryObject<Item> COTTON_SEEDS = REGISTRY.register("cotton_seeds", CottonSeedsItem::new);
	public static final RegistryObject<Item> COTTON = REGISTRY.register("cotton", CottonItem::new);
	/**
	 * Each armor slot is its own nested class of CreeperArmorItem, so each slot gets its own path
	 * and constructor.
	 */
	public static final RegistryObject<Item> CREEPER_ARMOR_HELMET = REGISTRY.register("creeper_armor_helmet", CreeperArmorItem.Helmet::new);
	public static final RegistryObject<Item> CREEPER_ARMOR_CHESTPLATE = REGISTRY.register("creeper_armor_chestplate", CreeperArmorItem.Chestplate::new);
	public static final RegistryObject<Item> CREEPER_ARMOR_LEGGINGS = REGISTRY.register("creeper_armor_leggings", CreeperArmorItem.Leggings::new);
	public static final RegistryObject<Item> CREEPER_ARMOR_BOOTS = REGISTRY.register("creeper_armor_boots", CreeperArmorItem.Boots::new);
	public static final RegistryObject<Item> SILK = REGISTRY.register("silk", SilkItem::new);
	public static final RegistryObject<Item> LINEN = REGISTRY.register("linen", LinenItem::new);
	public static final RegistryObject<Item> FLAX_PLANT_SEEDS = REGISTRY.register("flax_plant_seeds", FlaxPlantSeedsItem::new);
	public static final RegistryObject<Item> FLAX_PLANT_STAGE_0 = block(advclothingModBlocks.FLAX_PLANT_STAGE_0);
	public static final RegistryObject<Item> FLAX_PLANT_STAGE_1 = block(advclothingModBlocks.FLAX_PLANT_STAGE_1);
	public static final RegistryObject<Item> FLAX_PLANT_STAGE_2 = block(advclothingModBlocks.FLAX_PLANT_STAGE_2);
	public static final RegistryObject<Item> FLAX_PLANT_STAGE_3 = block(advclothingModBlocks.FLAX_PLANT_STAGE_3);
	public static final RegistryObject<Item> FLAX_PLANT_STAGE_4 = block(advclothingModBlocks.FLAX_PLANT_STAGE_4);
	public static final RegistryObject<Item> COTTON_BALL = REGISTRY.register("cotton_ball", CottonBallItem::new);
	public static final RegistryObject<Item> FLAX_PLANT_STAGE_5 = block(advclothingModBlocks.FLAX_PLANT_STAGE_5);
	public static final RegistryObject<Item> FLAX_PLANT = REGISTRY.register("flax_plant", FlaxPlantItem::new);
	public static final RegistryObject<Item> SILK_SEEDS = REGISTRY.register("silk_seeds", SilkSeedsItem::new);
	public static final RegistryObject<Item> SILK_STAGE_0 = block(advclothingModBlocks.SILK_STAGE_0);
	public static final RegistryObject<Item> SILK_STAGE_1 = block(advclothingModBlocks.SILK_STAGE_1);
	public static final RegistryObject<Item> SILK_STAGE_2 = block(advclothingModBlocks.SILK_STAGE_2);
	public static final RegistryObject<Item> SILK_STAGE_3 = block(advclothingModBlocks.SILK_STAGE_3);
	public static final RegistryObject<Item> SILK_FIBRE = REGISTRY.register("silk_fibre", SilkFibreItem::new);
	/**
	 * The field names end in _CHESTPLATE but the registry paths do not. Models, textures, lang
	 * keys and recipes go by the path, for example advclothing:classic_yellow_jacket.
	 */
	public static final RegistryObject<Item> CLASSIC_YELLOW_JACKET_CHESTPLATE = REGISTRY.register("classic_yellow_jacket", ClassicYellowJacketItem.Chestplate::new);
	public static final RegistryObject<Item> CLASSIC_RED_JACKET_CHESTPLATE = REGISTRY.register("classic_red_jacket", ClassicRedJacketItem.Chestplate::new);
	public static final RegistryObject<Item> CLASSIC_BLUE_JACKET_CHESTPLATE = REGISTRY.register("classic_blue_jacket", ClassicBlueJacketItem.Chestplate::new);
	public static final RegistryObject<Item> AUTUMN_COAT_CHESTPLATE = REGISTRY.register("autumn_coat", AutumnCoatItem.Chestplate::new);
	public static final RegistryObject<Item> CLASSIC_GREEN_JACKET_CHESTPLATE = REGISTRY.register("classic_green_jacket", ClassicGreenJacketItem.Chestplate::new);
	/**
	 * Built inline with the path written as wardrobe, the same path the block uses in
	 * advclothingModBlocks. The block is fetched inside the lambda, so it is only read during item
	 * registration.
	 */
	public static final RegistryObject<Item> WARDROBE_ITEM = REGISTRY.register("wardrobe", () -> new BlockItem(advclothingModBlocks.WARDROBE.get(), new Item.Properties()));
	public static final RegistryObject<Item> TALL_WARDROBE_ITEM = REGISTRY.register("tall_wardrobe", () -> new BlockItem(advclothingModBlocks.TALL_WARDROBE.get(), new Item.Properties()));
	/**
	 * Goes through block(...), so the item path comes from the block handle's id instead of being
	 * typed here.
	 */
	public static final RegistryObject<Item> SEWING_MACHINE = block(advclothingModBlocks.SEWING_MACHINE);

	/**
	 * Registers a BlockItem for the given block handle, with the path taken from that handle's id.
	 * Any block added to advclothingModBlocks needs a call like this, or an inline registration,
	 * to get an item.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The lambda captures the handle, not the block. Calling block.get() outside it would
		// fail, because this runs during class initialisation, before blocks are registered.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));

	}
}
