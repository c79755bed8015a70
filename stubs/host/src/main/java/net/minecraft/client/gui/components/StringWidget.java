// Stand-in for Minecraft's StringWidget (host stub, see README.md): a line of text.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class StringWidget extends AbstractWidget {
    public StringWidget(int width, int height, Component message, Font font) {
        super(0, 0, width, height, message);
    }

    public StringWidget alignLeft() {
        return this;
    }
}
