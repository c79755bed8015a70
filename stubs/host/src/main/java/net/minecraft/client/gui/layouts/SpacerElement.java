// Stand-in for Minecraft's SpacerElement (host stub, see README.md): empty room of a width.
package net.minecraft.client.gui.layouts;

import net.minecraft.client.gui.components.AbstractWidget;

import java.util.function.Consumer;

public class SpacerElement implements LayoutElement {
    private final int width;

    private SpacerElement(int width) {
        this.width = width;
    }

    public static SpacerElement width(int width) {
        return new SpacerElement(width);
    }

    /**
     * Position is not stored; Minecraft's spacer keeps its x and y.
     */
    @Override
    public void setX(int x) {
    }

    @Override
    public void setY(int y) {
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public void visitWidgets(Consumer<AbstractWidget> visitor) {
    }
}
