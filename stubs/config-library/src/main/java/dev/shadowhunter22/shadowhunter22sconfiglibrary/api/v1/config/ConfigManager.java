// Stand-in for ShadowHunter22's Config Library (config-library stub, see README.md): one config
// object and its JSON file, config/<name>/<file>.json.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation.Config;

import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigManager<T extends ConfigData> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final T config;
    private final Path path;

    ConfigManager(Class<T> configClass) {
        Config names = configClass.getAnnotation(Config.class);
        this.path = FabricLoader.getInstance().getConfigDir().resolve(names.name()).resolve(names.file() + ".json");
        try {
            if (Files.exists(path)) {
                this.config = GSON.fromJson(Files.readString(path, StandardCharsets.UTF_8), configClass);
            } else {
                this.config = configClass.getDeclaredConstructor().newInstance();
                save();
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read " + path, e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + configClass.getName(), e);
        }
    }

    public T getConfig() {
        return config;
    }

    /** Sets the field of that name and saves. */
    public void updateValue(String fieldName, Object value) {
        try {
            Field field = config.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(config, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No setting " + fieldName + " in " + config.getClass().getName(), e);
        }
        save();
    }

    public void save() {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(config), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot write " + path, e);
        }
    }
}
