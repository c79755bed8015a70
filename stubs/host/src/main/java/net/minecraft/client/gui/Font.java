// Stand-in for Minecraft's Font (host stub, see README.md): every character is 6 wide.
package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;

public class Font {
    public int width(FormattedText text) {
        return text.getString().length() * 6;
    }
}
