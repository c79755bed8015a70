// Stand-in for Minecraft's Language (host stub, see README.md): the en_us table of the loaded mods.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Map<String, String> TABLE = new HashMap<>();

    public static void putAll(Map<String, String> entries) {
        TABLE.putAll(entries);
    }

    public static String getOrDefault(String key) {
        return TABLE.getOrDefault(key, key);
    }
}
