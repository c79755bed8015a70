// Stand-in for Minecraft's CommonComponents (host stub, see README.md).
package net.minecraft.network.chat;

public class CommonComponents {
    public static final Component SPACE = Component.literal(" ");
}
