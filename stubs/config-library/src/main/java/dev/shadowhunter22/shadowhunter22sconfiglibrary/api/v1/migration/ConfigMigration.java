// Stand-in for ShadowHunter22's Config Library (config-library stub, see README.md): copies the
// keys of an older JSON file into a config once. Paths are under the game's config folder; the
// marker file records that the migration ran.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigManager;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigRegistry;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class ConfigMigration<T extends ConfigData> {
    private static final Logger LOGGER = LoggerFactory.getLogger("shadowhunter22s-config-library");

    private final T config;
    private final Path from;
    private final Path marker;
    private final Map<String, Map.Entry<String, Function<JsonElement, Object>>> keys = new LinkedHashMap<>();

    public ConfigMigration(T config, String from, String to, String marker) {
        Path configDir = FabricLoader.getInstance().getConfigDir();
        this.config = config;
        this.from = configDir.resolve(from);
        this.marker = configDir.resolve(marker);
    }

    public ConfigMigration<T> migrateBoolean(String oldKey, String field) {
        keys.put(oldKey, Map.entry(field, JsonElement::getAsBoolean));
        return this;
    }

    public ConfigMigration<T> migrateEnum(String oldKey, String field, EnumSpecification specification) {
        keys.put(oldKey, Map.entry(field, value -> specification.find(value.getAsString())));
        return this;
    }

    void run() {
        if (!Files.exists(from) || Files.exists(marker)) {
            return;
        }
        try {
            JsonObject old = JsonParser.parseString(Files.readString(from, StandardCharsets.UTF_8)).getAsJsonObject();
            ConfigManager<?> manager = ConfigRegistry.getConfigManager(config.getClass());
            keys.forEach((oldKey, target) -> {
                Object value = old.has(oldKey) ? target.getValue().apply(old.get(oldKey)) : null;
                if (value == null) {
                    LOGGER.warn("Not migrated: {} ({})", oldKey, old.get(oldKey));
                } else {
                    manager.updateValue(target.getKey(), value);
                }
            });
            JsonObject done = new JsonObject();
            done.addProperty("from", from.getFileName().toString());
            Files.writeString(marker, done.toString(), StandardCharsets.UTF_8);
            LOGGER.info("Migrated {}", from);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot migrate " + from, e);
        }
    }
}
