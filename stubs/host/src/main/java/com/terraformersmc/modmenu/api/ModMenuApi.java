// Stand-in for Mod Menu's ModMenuApi (host stub, see README.md).
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    default ConfigScreenFactory<?> getModConfigScreenFactory() {
        return screen -> null;
    }
}
