// Stand-in for Minecraft 1.19.4 (not the real game): loads the mods on the class path as Forge does, once per JVM.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();
    private static List<String> modIds;
    private static boolean loaded;

    private static List<URL> modFiles() throws IOException {
        return Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"));
    }

    private static List<String> modIds(URL modsToml) throws IOException {
        try (var in = modsToml.openStream()) {
            List<String> ids = new ArrayList<>();
            boolean inMods = false;
            for (String line : new String(in.readAllBytes()).split("\n")) {
                Matcher matcher = MOD_ID.matcher(line);
                // Finds modId with a regex, line by line, in [[mods]] tables; Forge parses the
                // whole file as TOML.
                if (line.trim().startsWith("[")) {
                    inMods = line.trim().equals("[[mods]]");
                } else if (inMods && matcher.find()) {
                    ids.add(matcher.group(1));
                }
            }
            return ids;
        }
    }

    /** The ids of the mods on the class path, and minecraft. */
    public static synchronized List<String> modIds() {
        if (modIds == null) {
            modIds = new ArrayList<>(List.of("minecraft"));
            try {
                for (URL file : modFiles()) {
                    modIds.addAll(modIds(file));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return modIds;
    }

    /** Every class in the mod file that holds this mods.toml. */
    private static List<Class<?>> classes(URL modsToml) throws Exception {
        URI uri = modsToml.toURI();
        if ("jar".equals(uri.getScheme())) {
            FileSystems.newFileSystem(uri, Map.of());
        }
        Path root = Path.of(uri).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(p -> p.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }

    /** Constructs each mod with its mod bus, registers its event subscribers, then posts the loading events in the game's order. */
    public static synchronized void loadMods() {
        if (loaded) {
            return;
        }
        loaded = true;
        Minecraft minecraft = Minecraft.m_91087_();
        Items.f_41852_.m_5456_();
        Blocks.f_50016_.m_49966_();
        try {
            for (URL file : modFiles()) {
                List<Class<?>> classes = classes(file);
                for (String modId : modIds(file)) {
                    EventBus modBus = new EventBus();
                    MOD_BUSES.add(modBus);
                    new FMLJavaModLoadingContext(modBus);
                    for (Class<?> type : classes) {
                        Mod mod = type.getAnnotation(Mod.class);
                        if (mod != null && mod.value().equals(modId)) {
                            type.getDeclaredConstructor().newInstance();
                        }
                    }
                    for (Class<?> type : classes) {
                        Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                        // Registers a subscriber only if it lists Dist.CLIENT, as if always on a
                        // client; Forge checks the side it runs on.
                        if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
        // Posts RegisterEvent for these five registries only; Forge posts one for every registry.
        postOnModBuses(new RegisterEvent(ForgeRegistries.BLOCKS));
        postOnModBuses(new RegisterEvent(ForgeRegistries.ITEMS));
        postOnModBuses(new RegisterEvent(ForgeRegistries.MENU_TYPES));
        postOnModBuses(new RegisterEvent(ForgeRegistries.RECIPE_SERIALIZERS));
        postOnModBuses(new RegisterEvent(ForgeRegistries.RECIPE_TYPES));
        postOnModBuses(new FMLCommonSetupEvent());
        postOnModBuses(new FMLClientSetupEvent());
        postOnModBuses(new RegisterKeyMappingsEvent(minecraft.options));
        postOnModBuses(new EntityRenderersEvent.RegisterLayerDefinitions(minecraft.m_167973_()));
        for (CreativeModeTab tab : CreativeModeTabs.allTabs()) {
            postOnModBuses(new CreativeModeTabEvent.BuildContents(tab));
        }
        for (var id : ForgeRegistries.ITEMS.getKeys()) {
            Item item = ForgeRegistries.ITEMS.getValue(id);
            item.initializeClient(extensions -> IClientItemExtensions.EXTENSIONS.put(item, extensions));
        }
    }

    private static void postOnModBuses(Event event) {
        for (IEventBus bus : MOD_BUSES) {
            bus.post(event);
        }
        // Runs the enqueued work here right after each post; Forge dispatches setup events to mods
        // in parallel, then runs the queued work on the main thread.
        if (event instanceof ParallelDispatchEvent setup) {
            setup.work.forEach(Runnable::run);
        }
    }
}
