/*
 * Chooses a config backend at runtime and defines what each backend must supply: the config
 * object, migration, the toggle key action and a config screen. When the config library mod is
 * present its service is used, otherwise the built-in defaults.
 */
package com.belvirel.simplehealthindicator.config;

import com.belvirel.simplehealthindicator.SimpleHealthIndicatorClient;
import com.belvirel.simplehealthindicator.config.defaults.DefaultService;
import com.belvirel.simplehealthindicator.config.lib.ShadowHunter22sConfigLibraryService;

import java.util.function.Supplier;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface Service {

    Logger LOGGER = LoggerFactory.getLogger(SimpleHealthIndicatorClient.MODID + "/Service");

    /**
     * Builds a new instance on every call, with no caching, so callers must not rely on service
     * identity.
     */
    static Service getService() {
        Supplier<? extends Service> supplier = DefaultService::new;
        if(FabricLoader.getInstance()
                .isModLoaded("shadowhunter22s-config-library")) {
            supplier = ShadowHunter22sConfigLibraryService::new;
        }

        return supplier.get();
    }

    SimpleHealthIndicatorConfig registerConfig();

    void configMigration();

    void keybindDisableIndicator(Minecraft client);

    /**
     * Null means no screen can be shown; callers check for it.
     */
    @Nullable
    Screen getConfigScreen(Screen currentScreen);

}
