// Stand-in for Minecraft's LayoutElement (host stub, see README.md).
package net.minecraft.client.gui.layouts;

import net.minecraft.client.gui.components.AbstractWidget;

import java.util.function.Consumer;

public interface LayoutElement {
    void setX(int x);

    void setY(int y);

    int getWidth();

    void visitWidgets(Consumer<AbstractWidget> visitor);
}
