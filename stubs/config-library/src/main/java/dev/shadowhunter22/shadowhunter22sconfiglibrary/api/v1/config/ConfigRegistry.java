// Stand-in for ShadowHunter22's Config Library (config-library stub, see README.md): the
// registered configs and their screens.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config;

import net.minecraft.client.gui.screens.Screen;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class ConfigRegistry {
    private static final Map<Class<?>, ConfigManager<?>> MANAGERS = new HashMap<>();

    /** Makes the config and reads its file, or writes the defaults there when it is missing. */
    public static <T extends ConfigData> ConfigManager<T> register(Class<T> configClass) {
        ConfigManager<T> manager = new ConfigManager<>(configClass);
        MANAGERS.put(configClass, manager);
        return manager;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigManager<T> getConfigManager(Class<T> configClass) {
        ConfigManager<T> manager = (ConfigManager<T>) MANAGERS.get(configClass);
        if (manager == null) {
            throw new IllegalStateException(configClass.getName() + " is not registered");
        }
        return manager;
    }

    public static <T extends ConfigData> Supplier<Screen> getConfigScreen(Class<T> configClass, Screen parent) {
        ConfigManager<T> manager = getConfigManager(configClass);
        return () -> new ConfigScreen(manager, parent);
    }
}
