/*
 * Checks what loading the mod registers and wires up. This covers advclothing entry counts in four
 * Forge registries, the sewing recipe type and material tables, and the screen a sewing menu
 * opens. It also covers the key mapping and the items of four creative tabs. Each test begins with
 * LoadedMod.client(), which loads the mods and resets the client.
 */
package net.alvefen.advclothing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.alvefen.advclothing.client.BasicSewingMachineScreen;
import net.alvefen.advclothing.init.advclothingModItems;
import net.alvefen.advclothing.init.advclothingModMenuTypes;
import net.alvefen.advclothing.init.advclothingModRecipes;
import org.junit.jupiter.api.Test;

class LoadingTest {
    /**
     * Counts keys whose id.m_135827_() is "advclothing", so vanilla entries in the same registry
     * are left out.
     */
    private static long modEntries(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals("advclothing")).count();
    }

    /**
     * Keeps each stack's item in tab order, so order is compared but stack counts are not.
     */
    private static List<Item> contents(CreativeModeTab tab) {
        return tab.contents.stream().map(ItemStack::m_41720_).toList();
    }

    @Test
    void loadingFillsTheRegistriesRecipesAndScreens() {
        Minecraft minecraft = LoadedMod.client();
        // Adding or removing any registration changes these counts: 19 blocks, 37 items, one menu
        // type, one serializer.
        assertEquals(19, modEntries(ForgeRegistries.BLOCKS));
        assertEquals(37, modEntries(ForgeRegistries.ITEMS));
        assertEquals(1, modEntries(ForgeRegistries.MENU_TYPES));
        assertEquals(1, modEntries(ForgeRegistries.RECIPE_SERIALIZERS));
        assertTrue(ForgeRegistries.RECIPE_TYPES.getKeys().contains(new ResourceLocation("advclothing:sewing")));
        assertTrue(advclothingModRecipes.VALID_PRIMARY_MATERIALS.contains(advclothingModItems.COTTON.get()));
        assertTrue(advclothingModRecipes.VALID_SECONDARY_MATERIALS.contains(Items.f_42401_));
        Item red = advclothingModItems.CLASSIC_RED_JACKET_CHESTPLATE.get();
        // Keys join the two item ids with a colon. Cotton with string lists the red jacket twice,
        // the same list SewingMachineTest sees in the menu.
        assertEquals(List.of(red, red), advclothingModRecipes.RECIPES.get("advclothing:cotton:minecraft:string"));
        // The sewing menu type is shown by BasicSewingMachineScreen.
        FriendlyByteBuf data = new FriendlyByteBuf().m_130064_(new BlockPos(0, 64, 0));
        MenuScreens.open(advclothingModMenuTypes.SEWING_MACHINE_MENU.get(),
                advclothingModMenuTypes.SEWING_MACHINE_MENU.get().create(1, minecraft.f_91074_.m_150109_(), data), Component.m_237119_());
        assertTrue(minecraft.screen instanceof BasicSewingMachineScreen);
        // The C mapping reached the game's key options.
        assertTrue(minecraft.options.keyMappings.stream().anyMatch(k -> k.name.equals("key.advclothing.openpreview") && k.key == 67));
    }

    @Test
    void creativeTabsListTheArmourBlocksAndMaterials() {
        LoadedMod.client();
        assertEquals(List.of(advclothingModItems.CREEPER_ARMOR_HELMET.get(), advclothingModItems.CREEPER_ARMOR_CHESTPLATE.get(),
                advclothingModItems.CREEPER_ARMOR_LEGGINGS.get(), advclothingModItems.CREEPER_ARMOR_BOOTS.get(),
                advclothingModItems.AUTUMN_COAT_CHESTPLATE.get(), advclothingModItems.CLASSIC_RED_JACKET_CHESTPLATE.get(),
                advclothingModItems.CLASSIC_BLUE_JACKET_CHESTPLATE.get(), advclothingModItems.CLASSIC_GREEN_JACKET_CHESTPLATE.get(),
                advclothingModItems.CLASSIC_YELLOW_JACKET_CHESTPLATE.get()), contents(CreativeModeTabs.f_256797_));
        assertEquals(List.of(advclothingModItems.WARDROBE_ITEM.get(), advclothingModItems.TALL_WARDROBE_ITEM.get(),
                advclothingModItems.SEWING_MACHINE.get()), contents(CreativeModeTabs.f_256791_));
        assertEquals(List.of(advclothingModItems.COTTON_SEEDS.get(), advclothingModItems.COTTON.get(), advclothingModItems.SILK.get(),
                advclothingModItems.LINEN.get(), advclothingModItems.FLAX_PLANT_SEEDS.get(), advclothingModItems.COTTON_BALL.get(),
                advclothingModItems.SILK_SEEDS.get(), advclothingModItems.SILK_FIBRE.get()), contents(CreativeModeTabs.f_256776_));
        // Lists are compared whole, so order matters, and f_256725_ must stay empty.
        assertTrue(CreativeModeTabs.f_256725_.contents.isEmpty());
    }
}
