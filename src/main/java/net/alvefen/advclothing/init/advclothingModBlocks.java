/*
 * Declares nineteen blocks in one deferred register under the advclothing namespace: six cotton
 * plant stages, six flax stages, four silk stages, two wardrobes and a sewing machine. Each entry
 * pairs a registry path with a constructor reference that Forge calls only when block registration
 * runs, so until then each RegistryObject field is an empty handle. REGISTRY has to be registered
 * with the mod event bus for any of these blocks to exist. advclothingModItems reads these handles
 * to build the matching block items.
 */
package net.alvefen.advclothing.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.alvefen.advclothing.block.CottonPlantStage0Block;
import net.alvefen.advclothing.block.CottonPlantStage1Block;
import net.alvefen.advclothing.block.CottonPlantStage2Block;
import net.alvefen.advclothing.block.CottonPlantStage3Block;
import net.alvefen.advclothing.block.CottonPlantStage4Block;
import net.alvefen.advclothing.block.CottonPlantStage5Block;
import net.alvefen.advclothing.block.FlaxPlantStage0Block;
import net.alvefen.advclothing.block.FlaxPlantStage1Block;
import net.alvefen.advclothing.block.FlaxPlantStage2Block;
import net.alvefen.advclothing.block.FlaxPlantStage3Block;
import net.alvefen.advclothing.block.FlaxPlantStage4Block;
import net.alvefen.advclothing.block.FlaxPlantStage5Block;
import net.alvefen.advclothing.block.SewingBlock;
import net.alvefen.advclothing.block.SilkStage0Block;
import net.alvefen.advclothing.block.SilkStage1Block;
import net.alvefen.advclothing.block.SilkStage2Block;
import net.alvefen.advclothing.block.SilkStage3Block;
import net.alvefen.advclothing.block.TallWardrobeBlock;
import net.alvefen.advclothing.block.WardrobeBlock;

/**
 * Holds only static handles. Calling get() on an entry before block registration has run throws
 * instead of returning null.
 */
public class advclothingModBlocks {
	/**
	 * The namespace literal has to match the mod id, and it is repeated in the item and recipe
	 * registers. If one differs, those entries end up under another namespace.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "advclothing");
	/**
	 * Registration order follows declaration order, not stage number, which is why stage 1 comes
	 * before stage 0. Each path may be used once. Renaming a path changes the saved id, so worlds
	 * that stored the old id no longer find the block.
	 */
	public static final RegistryObject<Block> COTTON_PLANT_STAGE_1 = REGISTRY.register("cotton_plant_stage_1", CottonPlantStage1Block::new);
	public static final RegistryObject<Block> COTTON_PLANT_STAGE_0 = REGISTRY.register("cotton_plant_stage_0", CottonPlantStage0Block::new);
	public static final RegistryObject<Block> COTTON_PLANT_STAGE_2 = REGISTRY.register("cotton_plant_stage_2", CottonPlantStage2Block::new);
	public static final RegistryObject<Block> COTTON_PLANT_STAGE_3 = REGISTRY.register("cotton_plant_stage_3", CottonPlantStage3Block::new);
	public static final RegistryObject<Block> COTTON_PLANT_STAGE_4 = REGISTRY.register("cotton_plant_stage_4", CottonPlantStage4Block::new);
	public static final RegistryObject<Block> COTTON_PLANT_STAGE_5 = REGISTRY.register("cotton_plant_stage_5", CottonPlantStage5Block::new);
	public static final RegistryObject<Block> FLAX_PLANT_STAGE_0 = REGISTRY.register("flax_plant_stage_0", FlaxPlantStage0Block::new);
	public static final RegistryObject<Block> FLAX_PLANT_STAGE_1 = REGISTRY.register("flax_plant_stage_1", FlaxPlantStage1Block::new);
	public static final RegistryObject<Block> FLAX_PLANT_STAGE_2 = REGISTRY.register("flax_plant_stage_2", FlaxPlantStage2Block::new);
	public static final RegistryObject<Block> FLAX_PLANT_STAGE_3 = REGISTRY.register("flax_plant_stage_3", FlaxPlantStage3Block::new);
	public static final RegistryObject<Block> FLAX_PLANT_STAGE_4 = REGISTRY.register("flax_plant_stage_4", FlaxPlantStage4Block::new);
	public static final RegistryObject<Block> FLAX_PLANT_STAGE_5 = REGISTRY.register("flax_plant_stage_5", FlaxPlantStage5Block::new);
	public static final RegistryObject<Block> SILK_STAGE_0 = REGISTRY.register("silk_stage_0", SilkStage0Block::new);
	public static final RegistryObject<Block> SILK_STAGE_1 = REGISTRY.register("silk_stage_1", SilkStage1Block::new);
	public static final RegistryObject<Block> SILK_STAGE_2 = REGISTRY.register("silk_stage_2", SilkStage2Block::new);
	public static final RegistryObject<Block> SILK_STAGE_3 = REGISTRY.register("silk_stage_3", SilkStage3Block::new);
	/**
	 * The wardrobe and tall wardrobe items are written out by hand in advclothingModItems instead
	 * of through its block helper, but they use these same paths.
	 */
	public static final RegistryObject<Block> WARDROBE = REGISTRY.register("wardrobe", WardrobeBlock::new);
	public static final RegistryObject<Block> TALL_WARDROBE = REGISTRY.register("tall_wardrobe", TallWardrobeBlock::new);
	/**
	 * advclothingModItems builds the sewing machine item path from this block's id, so renaming
	 * this path renames that item too.
	 */
	public static final RegistryObject<Block> SEWING_MACHINE = REGISTRY.register("sewing_machine", SewingBlock::new);
}
