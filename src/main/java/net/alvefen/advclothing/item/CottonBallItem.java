/*
 * An item set up with 64 and common rarity that overrides a per-block float query to return 0 for
 * every stack and block state.
 */
package net.alvefen.advclothing.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

public class CottonBallItem extends Item {
    public CottonBallItem() {
        super(new Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        return 0;
    }
}
