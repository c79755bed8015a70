/*
 * Registers the mod's key mappings and polls them each client tick. The indicator toggle always
 * exists, while the config menu key is registered only when the config library is loaded. Pressed
 * keys are routed to whichever Service getService returns at that moment.
 */
package com.belvirel.simplehealthindicator.keybind;

import com.belvirel.simplehealthindicator.SimpleHealthIndicatorClient;
import com.belvirel.simplehealthindicator.config.Service;
import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.Nullable;

public class ModKeybinds {

    /**
     * Registered during class initialization, before either mapping below uses it.
     */
    private static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(Identifier.fromNamespaceAndPath(
            SimpleHealthIndicatorClient.MODID, "mod"
    ));

    @Nullable
    private static KeyMapping openConfigMenu;
    /**
     * The default key is given as a raw key code, and players can rebind it.
     */
    private static final KeyMapping disableIndicator = KeyMappingHelper.registerKeyMapping(
            new KeyMapping("key.simple-health-indicator.disableIndicator",
                    InputConstants.Type.KEYBOARD,
                    11,
                    CATEGORY)
    );

    static {
        // The config menu key only exists when the config library is present
        if (FabricLoader.getInstance()
                .isModLoaded("shadowhunter22s-config-library")) {

            // Otherwise the field stays null, which the tick handler checks before use.
            openConfigMenu = KeyMappingHelper.registerKeyMapping(
                    new KeyMapping("key.simple-health-indicator.openMenu",
                            InputConstants.Type.KEYBOARD,
                            14,
                            CATEGORY)
            );
        }
    }


    /**
     * Each call registers another tick handler, so call it only once, as onInitializeClient does.
     */
    public static void listener() {
        ClientTickEvents.START_CLIENT_TICK.register(client -> {

            // consumeClick takes one queued press at a time, so a single press toggles the
            // indicator once rather than on every tick the key is held.
            if (disableIndicator.consumeClick()) {
                Service.getService().keybindDisableIndicator(client);
            }

            // isDown stays true while the key is held, so a new screen is requested on every tick
            // until it is released.
            if (openConfigMenu != null && openConfigMenu.isDown()) {
                // The current screen is passed as the parent for the config screen.
                Screen screen = Service.getService().getConfigScreen(client.gui.screen());

                if (screen != null) {
                    client.gui.setScreen(screen);
                }
            }
        });
    }

}
