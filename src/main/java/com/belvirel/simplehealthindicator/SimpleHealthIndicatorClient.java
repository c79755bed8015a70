/*
 * Client entry point that sets up the shared config, migrates old settings, and starts the key
 * handling. CONFIG is built when the class loads, so it already exists when onInitializeClient
 * runs the migration and registers the tick listener.
 */
package com.belvirel.simplehealthindicator;

import com.belvirel.simplehealthindicator.config.Service;
import com.belvirel.simplehealthindicator.config.SimpleHealthIndicatorConfig;
import com.belvirel.simplehealthindicator.keybind.ModKeybinds;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimpleHealthIndicatorClient implements ClientModInitializer {

    public static final String MODID = "simple-health-indicator";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);
    /**
     * The concrete type is DefaultConfig or LibraryConfig, depending on which Service getService
     * picks.
     */
    public static final SimpleHealthIndicatorConfig CONFIG = Service.getService().registerConfig();

    @Override
    public void onInitializeClient() {
        // Must run after CONFIG exists, because the library migration casts CONFIG and migrates
        // into it.
        Service.getService().configMigration();
        ModKeybinds.listener();

        LOGGER.info("Successfully loaded " + MODID + " mod!");
    }
}
