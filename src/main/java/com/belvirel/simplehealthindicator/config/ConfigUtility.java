/*
 * Stores the option values held in the static final fields of SimpleHealthIndicatorConfig as a
 * flat JSON object in simple-health-indicator/options.json inside the Fabric config directory.
 * prepareConfigFile resolves that path once, and both save and load call it before they touch the
 * file. save reads each boolean or enum option field by reflection and writes it under the field's
 * lower-cased name. load reads the same keys back into those fields, or writes a fresh file when
 * none exists. I/O, access and parse failures are logged as warnings instead of being thrown to
 * the caller.
 */
package com.belvirel.simplehealthindicator.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.belvirel.simplehealthindicator.config.defaults.DefaultConfig;
import com.belvirel.simplehealthindicator.config.option.BooleanConfigOption;
import com.belvirel.simplehealthindicator.config.option.EnumConfigOption;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigUtility {
    private static final Logger LOGGER = LoggerFactory.getLogger("simple-health-indicator/ModConfig");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Null until prepareConfigFile runs, so it also marks whether the directory and path have been
     * set up.
     */
    private static Path PATH;

    /**
     * Assigned by load, either parsed from the existing file or a fresh DefaultConfig when there
     * is none, and null until load has run.
     */
    public static SimpleHealthIndicatorConfig CONFIG;

    public static void prepareConfigFile() {
        // The early return makes repeated calls cheap, so the directory check runs only once per
        // process.
        if (PATH != null)
            return;

        // mkdir creates only the last directory level, and its result is not checked here. If
        // creation fails, the later write of options.json fails and save logs it.
        File directory = new File(FabricLoader.getInstance().getConfigDir() + "/simple-health-indicator");
        if (!directory.exists()) {
            directory.mkdir();
        }

        PATH = FabricLoader.getInstance().getConfigDir().resolve("simple-health-indicator/options.json");
    }

    public static void initializeConfig() {
        load();
    }

    public static void save() {
        save(true);
    }

    /**
     * ConfigEntryWidget passes false on every option change, so these frequent saves skip the info
     * log line.
     */
    public static void save(boolean log) {
        prepareConfigFile();
        if (log)
            LOGGER.info("Saving configuration");

        JsonObject config = new JsonObject();

        try {
            // Each static final option field is stored under its lower-cased field name
            for (Field field: SimpleHealthIndicatorConfig.class.getDeclaredFields()) {
                // Only static final fields are considered. For example, a field named IS_ENABLED
                // is written under the key "is_enabled".
                if (!field.getClass().isArray() && Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
                    if (BooleanConfigOption.class.isAssignableFrom(field.getType())) {
                        BooleanConfigOption option = (BooleanConfigOption) field.get(null);
                        config.addProperty(field.getName().toLowerCase(Locale.ROOT), option.getValue());
                    } else if (EnumConfigOption.class.isAssignableFrom(field.getType()) && field.getGenericType() instanceof ParameterizedType) {
                        EnumConfigOption<?> option = (EnumConfigOption<?>) field.get(null);
                        config.addProperty(field.getName().toLowerCase(Locale.ROOT), option.getValue().name());
                    }
                }
            }
        } catch (IllegalAccessException e) {
            LOGGER.warn("Unable to write config options to file: {}", PATH);
            LOGGER.warn("{}", e.getMessage());
        }
        String jsonString = GSON.toJson(config);

        // Opening with no options creates the file or truncates an existing one, and writes UTF-8.
        try (BufferedWriter fileWriter = Files.newBufferedWriter(PATH)) {
            fileWriter.write(jsonString);
        } catch (IOException e) {
            LOGGER.warn("Unable to save config file: {}", PATH);
            LOGGER.warn("{}", e.getMessage());
        }
    }

    public static void load() {
        prepareConfigFile();

        try {
            if (Files.exists(PATH)) {
                // The file is read twice: once whole into CONFIG through Gson, and once as a tree
                // for the per-field values below. Malformed JSON throws JsonParseException here
                // and skips all field updates.
                CONFIG = GSON.fromJson(Files.readString(PATH, StandardCharsets.UTF_8), DefaultConfig.class);

                JsonObject json;
                try (BufferedReader br = Files.newBufferedReader(PATH)) {
                    // getAsJsonObject throws IllegalStateException when the top level is not an
                    // object, for example a JSON array. The outer catch handles it.
                    json = new JsonParser().parse(br).getAsJsonObject();
                }

                // Apply stored values to the static option fields, matched by lower-cased field name
                for (Field field: SimpleHealthIndicatorConfig.class.getDeclaredFields()) {
                    if (!field.getClass().isEnum() && Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
                        if (BooleanConfigOption.class.isAssignableFrom(field.getType())) {
                            // A missing key gives null and leaves the option at its current value,
                            // so a file written before a new option was added still loads.
                            JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive(field.getName().toLowerCase(Locale.ROOT));
                            if (jsonPrimitive != null) {
                                BooleanConfigOption option = (BooleanConfigOption) field.get(null);
                                option.setBooleanConfigOption(jsonPrimitive.getAsBoolean());
                            }
                        } else if (EnumConfigOption.class.isAssignableFrom(field.getType()) && field.getGenericType() instanceof ParameterizedType) {
                            JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive(field.getName().toLowerCase(Locale.ROOT));
                            // Non-string values are ignored for enum options.
                            if (jsonPrimitive != null && jsonPrimitive.isString()) {
                                // The field's declared type argument supplies the enum class, e.g.
                                // EnumConfigOption<Foo> yields Foo.class, whose constants are
                                // searched below.
                                Type generic = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                                if (generic instanceof Class) {
                                    EnumConfigOption<?> option = (EnumConfigOption<?>) field.get(null);
                                    Enum<?> configValue = null;

                                    // Matching is exact and case-sensitive on name(): "left" would
                                    // not match LEFT. An unknown name leaves the option unchanged.
                                    for (Enum<?> enumValue: (Enum<?>[]) ((Class<?>) generic).getEnumConstants()) {
                                        if (enumValue.name().equals(jsonPrimitive.getAsString())) {
                                            configValue = enumValue;
                                            break;
                                        }
                                    }

                                    if (configValue != null)
                                        option.setEnumConfigOption(configValue);
                                }
                            }
                        }
                    }
                }
            } else {
                LOGGER.info("Config file does not exist, using default config");
                // On first run the static fields still hold their built-in values, so save()
                // writes those and the file exists from then on.
                CONFIG = new DefaultConfig();
                save();
            }
        } catch (IOException | IllegalAccessException | JsonParseException | IllegalStateException e) {
            // Fields already applied before the failure keep their new values, and the rest keep
            // their previous ones.
            LOGGER.warn("Unable to load config file: {}", PATH);
            LOGGER.warn("{}", e.getMessage());
        }
    }

    /**
     * Returns null if neither prepareConfigFile, save nor load has run yet.
     */
    public static Path getPath(){return PATH; }
}
