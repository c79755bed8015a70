// Stand-in for Minecraft's Layout (host stub, see README.md).
package net.minecraft.client.gui.layouts;

public interface Layout extends LayoutElement {
    void arrangeElements();
}
