// Stand-in for Minecraft 1.19.4 (not the real game): the client's start: loads the mods as Forge does and prints what got loaded.
package net.minecraft.client.main;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
    /**
     * Unlike the game's real start, which reads launch options and runs the client, this loads the
     * mods and prints what they put in the registries, creative tabs, key mappings and menu
     * screens.
     */
    public static void main(String[] args) {
        ModLoader.loadMods();
        List<String> mods = ModLoader.modIds().subList(1, ModLoader.modIds().size());
        System.out.println("Loaded mods: " + mods);
        print(mods, "blocks", ForgeRegistries.BLOCKS, id -> Component.m_237115_(ForgeRegistries.BLOCKS.getValue(id).m_7705_()).getString());
        print(mods, "items", ForgeRegistries.ITEMS, id -> Component.m_237115_(ForgeRegistries.ITEMS.getValue(id).m_5524_()).getString());
        print(mods, "menu types", ForgeRegistries.MENU_TYPES, id -> "");
        print(mods, "recipe serializers", ForgeRegistries.RECIPE_SERIALIZERS, id -> "");
        print(mods, "recipe types", ForgeRegistries.RECIPE_TYPES, id -> "");
        for (CreativeModeTab tab : CreativeModeTabs.allTabs()) {
            System.out.println("tab " + tab.name + ": " + tab.contents.stream().map(s -> s.m_41611_().getString()).collect(Collectors.joining(", ")));
        }
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.options.keyMappings.forEach(k -> System.out.println("key mapping " + Component.m_237115_(k.name).getString() + " (" + k.name + "): key " + k.key + ", category " + Component.m_237115_(k.category).getString()));
        MenuScreens.SCREENS.keySet().forEach(type -> {
            FriendlyByteBuf data = new FriendlyByteBuf().m_130064_(new BlockPos(0, 0, 0));
            MenuScreens.open(type, type.create(0, minecraft.f_91074_.m_150109_(), data), Component.m_237119_());
            System.out.println("menu screen " + ForgeRegistries.MENU_TYPES.getKey(type) + " -> " + minecraft.screen.getClass().getSimpleName());
            minecraft.m_91152_(null);
        });
    }

    private static <T> void print(List<String> mods, String name, IForgeRegistry<T> registry, java.util.function.Function<ResourceLocation, String> label) {
        List<ResourceLocation> ids = registry.getKeys().stream().filter(id -> mods.contains(id.m_135827_())).toList();
        System.out.println(name + " (" + ids.size() + "):");
        ids.forEach(id -> System.out.println("  " + id + (label.apply(id).isEmpty() ? "" : " - " + label.apply(id))));
    }
}
