// Stand-in for Fabric API's KeyMappingHelper (host stub, see README.md).
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;

public final class KeyMappingHelper {
    /**
     * Unlike Fabric API, this stub does not refuse a registration made after the game options
     * exist.
     */
    public static KeyMapping registerKeyMapping(KeyMapping keyMapping) {
        if (KeyMapping.ALL.putIfAbsent(keyMapping.getName(), keyMapping) != null) {
            throw new IllegalArgumentException("Key mapping already registered: " + keyMapping.getName());
        }
        return keyMapping;
    }
}
