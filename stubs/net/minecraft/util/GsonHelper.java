// Stand-in for Minecraft 1.19.4 (not the real game): JSON helpers.
package net.minecraft.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static JsonObject m_13930_(JsonObject json, String key) {
        if (json.has(key) && json.get(key).isJsonObject()) {
            return json.getAsJsonObject(key);
        }
        throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonObject");
    }
}
