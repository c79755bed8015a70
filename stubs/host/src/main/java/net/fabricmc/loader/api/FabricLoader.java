// Stand-in for Fabric Loader's FabricLoader (host stub, see README.md): the loaded mods, the game
// folder and the entrypoints that each mod's fabric.mod.json names.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FabricLoader {
    private static FabricLoader instance;

    private final Path gameDir;
    private final Map<String, JsonObject> mods;
    private final ClassLoader gameClassLoader;

    /**
     * Each construction replaces the instance that getInstance returns; Fabric Loader's
     * FabricLoader is an interface whose single instance the loader supplies itself.
     */
    public FabricLoader(Path gameDir, Map<String, JsonObject> mods, ClassLoader gameClassLoader) {
        this.gameDir = gameDir;
        this.mods = mods;
        this.gameClassLoader = gameClassLoader;
        instance = this;
    }

    public static FabricLoader getInstance() {
        return instance;
    }

    public boolean isModLoaded(String id) {
        return mods.containsKey(id);
    }

    public Iterable<String> getModIds() {
        return mods.keySet();
    }

    public Path getConfigDir() {
        return gameDir.resolve("config");
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods.values()) {
            JsonObject all = mod.getAsJsonObject("entrypoints");
            if (all == null || !all.has(key)) {
                continue;
            }
            for (JsonElement name : all.getAsJsonArray(key)) {
                try {
                    Class<?> entrypoint = Class.forName(name.getAsString(), true, gameClassLoader);
                    entrypoints.add(type.cast(entrypoint.getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entrypoint " + name.getAsString(), e);
                }
            }
        }
        return entrypoints;
    }
}
