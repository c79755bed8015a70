// Stand-in for Minecraft's InputConstants (host stub, see README.md).
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type {
        KEYBOARD
    }
}
