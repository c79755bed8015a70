/*
 * Service backend that delegates to the config library. It registers LibraryConfig, runs the
 * migration from the old options file, and toggles or opens settings through the library's
 * registry for that class.
 */
package com.belvirel.simplehealthindicator.config.lib;

import com.belvirel.simplehealthindicator.SimpleHealthIndicatorClient;
import com.belvirel.simplehealthindicator.config.Service;
import com.belvirel.simplehealthindicator.config.SimpleHealthIndicatorConfig;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

import org.jetbrains.annotations.Nullable;

public class ShadowHunter22sConfigLibraryService implements Service {

    public SimpleHealthIndicatorConfig registerConfig() {
        // Called once, while CONFIG is being initialized; the returned instance is the one every
        // later CONFIG read sees.
        return ConfigRegistry.register(LibraryConfig.class).getConfig();
    }

    public void configMigration() {
        new SimpleHealthIndicatorMigration().migrate();
    }

    public void keybindDisableIndicator(Minecraft client) {
        // Reads the current flag from CONFIG and writes its negation through the manager, so the
        // toggle works only while CONFIG is the registered instance.
        ConfigRegistry.getConfigManager(LibraryConfig.class)
                .updateValue("isEnabled", !SimpleHealthIndicatorClient.CONFIG.getIsEnabled());
    }

    @Nullable
    public Screen getConfigScreen(Screen screen) {
        return ConfigRegistry.getConfigScreen(LibraryConfig.class, screen).get();
    }

}
