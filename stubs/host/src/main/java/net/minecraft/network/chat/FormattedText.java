// Stand-in for Minecraft's FormattedText (host stub, see README.md).
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();
}
