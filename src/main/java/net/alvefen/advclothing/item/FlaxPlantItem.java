/*
 * A plain item with no behaviour of its own beyond properties set to 64 and common rarity.
 */
package net.alvefen.advclothing.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class FlaxPlantItem extends Item {
    public FlaxPlantItem() {
        super(new Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }
}
