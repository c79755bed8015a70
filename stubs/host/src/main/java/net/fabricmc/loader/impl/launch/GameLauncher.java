// Stand-in for Fabric Loader's launcher (host stub, see README.md): reads every fabric.mod.json on
// the class path, applies their mixin configs through GameClassLoader, calls the client
// entrypoints and runs the game session. Argument: the game folder (default "run").
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GameLauncher {
    static GameClassLoader gameClassLoader;

    public static void main(String[] args) throws Exception {
        Path gameDir = Path.of(args.length > 0 ? args[0] : "run").toAbsolutePath();
        ClassLoader classPath = GameLauncher.class.getClassLoader();

        Map<String, JsonObject> mods = new LinkedHashMap<>();
        Enumeration<URL> modFiles = classPath.getResources("fabric.mod.json");
        while (modFiles.hasMoreElements()) {
            try (InputStreamReader reader = new InputStreamReader(modFiles.nextElement().openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                mods.put(mod.get("id").getAsString(), mod);
            }
        }

        MixinBootstrap.init();
        List<String> mixinPackages = new ArrayList<>();
        for (JsonObject mod : mods.values()) {
            if (mod.has("mixins")) {
                for (JsonElement config : mod.getAsJsonArray("mixins")) {
                    String name = config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString();
                    Mixins.addConfiguration(name);
                    try (InputStreamReader reader = new InputStreamReader(classPath.getResourceAsStream(name), StandardCharsets.UTF_8)) {
                        mixinPackages.add(JsonParser.parseReader(reader).getAsJsonObject().get("package").getAsString() + ".");
                    }
                }
            }
        }
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        GameMixinService service = (GameMixinService) MixinService.getService();
        service.enterDefaultPhase();
        gameClassLoader = new GameClassLoader(classPath, mixinPackages, service.createTransformer());
        MixinExtrasBootstrap.init();

        new FabricLoader(gameDir, mods, gameClassLoader);
        // Only "client" entrypoints run here. Fabric Loader first runs each mod's "main"
        // ModInitializer entrypoints, and it calls both kinds from inside the game's startup
        // rather than before Main.
        for (ClientModInitializer initializer : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            initializer.onInitializeClient();
        }

        Class.forName("net.minecraft.client.main.Main", true, gameClassLoader).getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
