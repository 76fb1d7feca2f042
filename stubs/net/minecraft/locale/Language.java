// Stand-in for Minecraft 1.19.4 (not the real game): translations from every assets/<namespace>/lang/en_us.json on the class path.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;
import net.minecraftforge.fml.ModLoader;

public class Language {
    private static Map<String, String> table;

    public static synchronized String m_128107_(String key) {
        if (table == null) {
            table = new HashMap<>();
            // Of the game's own keys only this one is loaded; any other game key comes back
            // unchanged, where the game would translate it.
            table.put("container.inventory", "Inventory");
            for (String namespace : ModLoader.modIds()) {
                try {
                    Enumeration<URL> files = Language.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json");
                    while (files.hasMoreElements()) {
                        try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                            JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> table.put(e.getKey(), e.getValue().getAsString()));
                        }
                    }
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return table.getOrDefault(key, key);
    }
}
