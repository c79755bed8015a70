/*
 * Exposes the mod's config screen to the ModMenu mod list.
 */
package com.belvirel.simplehealthindicator.compat;

import com.belvirel.simplehealthindicator.config.Service;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.minecraft.client.gui.screens.Screen;

public class ModMenuCompat implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Without the config library this returns null.
        return (Screen screen) -> Service.getService().getConfigScreen(screen);
    }

}
