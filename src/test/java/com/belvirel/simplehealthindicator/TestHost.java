package com.belvirel.simplehealthindicator;

import com.belvirel.simplehealthindicator.config.lib.LibraryConfig;
import com.google.gson.JsonObject;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigRegistry;

import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

/**
 * Starts games for the tests: in this JVM, the loader with the config library loaded (no mixins,
 * so the mod's classes are called directly), or a whole game in its own JVM.
 */
public final class TestHost {
    /** Starts the loader in this JVM, once, with the config library loaded. */
    public static synchronized void start() {
        if (FabricLoader.getInstance() == null) {
            new FabricLoader(newGameDir("in-process"), Map.of("shadowhunter22s-config-library", new JsonObject()), TestHost.class.getClassLoader());
        }
    }

    /** Sets a setting of the mod's config, as the library's screen does. */
    public static void set(String field, Object value) {
        start();
        // Reading CONFIG registers the mod's config the first time.
        Objects.requireNonNull(SimpleHealthIndicatorClient.CONFIG);
        ConfigRegistry.getConfigManager(LibraryConfig.class).updateValue(field, value);
    }

    /** An empty game folder under target/. */
    public static Path newGameDir(String name) {
        Path dir = Path.of("target", "games", name).toAbsolutePath();
        try {
            if (Files.exists(dir)) {
                try (Stream<Path> files = Files.walk(dir)) {
                    files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
                }
            }
            Files.createDirectories(dir.resolve("config/simple-health-indicator"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return dir;
    }

    /** Starts the game through the README's start line, types the commands and returns all it printed. */
    public static String play(boolean withLibrary, Path gameDir, String... commands) throws IOException, InterruptedException {
        String classPath = "target/classes" + java.io.File.pathSeparator + Files.readString(
                Path.of(withLibrary ? "target/game.classpath" : "target/game-without-library.classpath")).trim();
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", classPath, "net.fabricmc.loader.impl.launch.GameLauncher", gameDir.toString())
                .redirectErrorStream(true).start();
        try (OutputStream in = game.getOutputStream()) {
            in.write((String.join("\n", commands) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        String output = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!game.waitFor(60, TimeUnit.SECONDS) || game.exitValue() != 0) {
            throw new AssertionError("The game failed:\n" + output);
        }
        return output;
    }
}
