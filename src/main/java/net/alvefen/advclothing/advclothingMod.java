package net.alvefen.advclothing;

import com.mojang.text2speech.Narrator;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.alvefen.advclothing.client.BasicSewingMachineScreen;
import net.alvefen.advclothing.client.SewingMachineMenu;
import net.alvefen.advclothing.init.advclothingModBlocks;
import net.alvefen.advclothing.init.advclothingModItems;
import net.alvefen.advclothing.init.advclothingModMenuTypes;
import net.alvefen.advclothing.init.advclothingModRecipes;

/**
 * The id literal here and MODID hold the same value, so change both together.
 */
@Mod("advclothing")
public class advclothingMod {
    public static final String MODID = "advclothing";

    public advclothingMod() {
        // The deferred registers are attached to the mod bus in the constructor, so they are in
        // place before any setup event fires.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Register MenuTypes
        advclothingModMenuTypes.register(modBus);
        // Actual registration to this mod's registries (Blocks/Items)
        advclothingModBlocks.REGISTRY.register(modBus);
        advclothingModItems.REGISTRY.register(modBus);
        // Register recipe serializers too
        advclothingModRecipes.SERIALIZERS.register(modBus);
        modBus.addListener(this::setup);
        // Client setup for menu screens
        modBus.addListener(this::clientSetup);
        // Ensure recipes are initialized during common setup
        modBus.addListener(this::commonSetup);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event) {
        // Register the sewing RecipeType, then initialize materials and recipes on the main thread.
        event.enqueueWork(() -> {
            // The sewing type is registered first in this queued block, so the material and recipe
            // initialization after it always runs once that type exists.
            RecipeType.m_44119_("advclothing:sewing");
            advclothingModRecipes.initValidMaterials();
            advclothingModRecipes.initRecipes();
        });
    }

    /**
     * FMLClientSetupEvent fires only on the client, so the sewing screen factory is registered
     * only there.
     */
    private void clientSetup(final FMLClientSetupEvent event) {
        // Register screen for sewing machine menu on client
        event.enqueueWork(() ->
                MenuScreens.m_96206_(advclothingModMenuTypes.SEWING_MACHINE_MENU.get(), (SewingMachineMenu menu, Inventory inv, Component title) -> new BasicSewingMachineScreen(menu, inv, title))
        );
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Initialize sewing materials and recipes on the main thread
        event.enqueueWork(() -> {
            advclothingModRecipes.initValidMaterials();
            advclothingModRecipes.initRecipes();
            Narrator.LOGGER.info("Initialized Sewing Machine Materials and Recipes.");
        });
    }
}
