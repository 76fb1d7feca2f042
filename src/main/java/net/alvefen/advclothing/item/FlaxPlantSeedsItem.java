package net.alvefen.advclothing.item;

import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Rarity;
import net.alvefen.advclothing.init.advclothingModBlocks;

/**
 * Plants flax stage 0 on farmland, as the game's seeds do.
 */
public class FlaxPlantSeedsItem extends ItemNameBlockItem {
    public FlaxPlantSeedsItem() {
        super(advclothingModBlocks.FLAX_PLANT_STAGE_0.get(), new Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }
}
