/*
 * Adds the mod's clothing, furniture and material items to vanilla creative tabs when each tab's
 * contents are built. The tab carried by the event is compared with each vanilla constant in turn.
 */
package net.alvefen.advclothing.init;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the mod bus, which is where the creative tab contents event is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class advclothingModTabs {
	@SubscribeEvent
	public static void buildTabContentsVanilla(CreativeModeTabEvent.BuildContents tabData) {
		// Tabs are compared by reference, and each event carries one tab, so a call fills items
		// only into the tab it is building.
		if (tabData.getTab() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(advclothingModItems.CREEPER_ARMOR_HELMET.get());
			tabData.m_246326_(advclothingModItems.CREEPER_ARMOR_CHESTPLATE.get());
			tabData.m_246326_(advclothingModItems.CREEPER_ARMOR_LEGGINGS.get());
			tabData.m_246326_(advclothingModItems.CREEPER_ARMOR_BOOTS.get());
			tabData.m_246326_(advclothingModItems.AUTUMN_COAT_CHESTPLATE.get());
			tabData.m_246326_(advclothingModItems.CLASSIC_RED_JACKET_CHESTPLATE.get());
			tabData.m_246326_(advclothingModItems.CLASSIC_BLUE_JACKET_CHESTPLATE.get());
			tabData.m_246326_(advclothingModItems.CLASSIC_GREEN_JACKET_CHESTPLATE.get());
			tabData.m_246326_(advclothingModItems.CLASSIC_YELLOW_JACKET_CHESTPLATE.get());
		}
		// Both wardrobes and the sewing machine go into this tab through their block items.
		if (tabData.getTab() == CreativeModeTabs.f_256791_) {
			tabData.m_246326_(advclothingModItems.WARDROBE_ITEM.get());
			tabData.m_246326_(advclothingModItems.TALL_WARDROBE_ITEM.get());
			tabData.m_246326_(advclothingModItems.SEWING_MACHINE.get());
		}
		if (tabData.getTab() == CreativeModeTabs.f_256725_) {
		}
		// This tab gets only materials and seeds. None of the plant-stage block items registered
		// in advclothingModItems is added to any tab here.
		if (tabData.getTab() == CreativeModeTabs.f_256776_) {
			tabData.m_246326_(advclothingModItems.COTTON_SEEDS.get());
			tabData.m_246326_(advclothingModItems.COTTON.get());
			tabData.m_246326_(advclothingModItems.SILK.get());
			tabData.m_246326_(advclothingModItems.LINEN.get());
			tabData.m_246326_(advclothingModItems.FLAX_PLANT_SEEDS.get());
			tabData.m_246326_(advclothingModItems.COTTON_BALL.get());
			tabData.m_246326_(advclothingModItems.SILK_SEEDS.get());
			tabData.m_246326_(advclothingModItems.SILK_FIBRE.get());
		}
	}
}
