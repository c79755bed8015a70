/*
 * Service backend used without the config library. It hands out a DefaultConfig, skips migration,
 * toggles the in-memory flag and offers no config screen.
 */
package com.belvirel.simplehealthindicator.config.defaults;

import com.belvirel.simplehealthindicator.SimpleHealthIndicatorClient;
import com.belvirel.simplehealthindicator.config.Service;
import com.belvirel.simplehealthindicator.config.SimpleHealthIndicatorConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

import org.jetbrains.annotations.Nullable;

public class DefaultService implements Service {

    public SimpleHealthIndicatorConfig registerConfig() {
        return new DefaultConfig();
    }

    public void configMigration() {
        LOGGER.debug("The mod 'ShadowHunter22's Config Library' is not loaded.  Unable to migrate config.");
    }

    public void keybindDisableIndicator(Minecraft client) {

        // CONFIG is a DefaultConfig only when this backend also created it at startup; the pattern
        // check guards the cast to reach toggleIsEnabled.
        if(SimpleHealthIndicatorClient.CONFIG instanceof DefaultConfig config) {
            config.toggleIsEnabled();
        }
    }

    @Nullable
    public Screen getConfigScreen(Screen screen) {
        LOGGER.debug("The mod 'ShadowHunter22's Config Library' is not loaded.  Unable to open config screen.");

        // Returning null makes both the menu key and ModMenu leave the current screen in place.
        return null;
    }

}
