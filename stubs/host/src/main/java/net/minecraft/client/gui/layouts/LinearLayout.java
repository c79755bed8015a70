// Stand-in for Minecraft's LinearLayout (host stub, see README.md): a horizontal row.
package net.minecraft.client.gui.layouts;

import net.minecraft.client.gui.components.AbstractWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class LinearLayout implements Layout {
    private final List<LayoutElement> children = new ArrayList<>();
    private int spacing;
    private int x;

    public static LinearLayout horizontal() {
        return new LinearLayout();
    }

    public LinearLayout spacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public <T extends LayoutElement> T addChild(T child) {
        children.add(child);
        return child;
    }

    @Override
    public void arrangeElements() {
        int childX = x;
        for (LayoutElement child : children) {
            child.setX(childX);
            childX += child.getWidth() + spacing;
        }
    }

    @Override
    public void setX(int x) {
        this.x = x;
    }

    @Override
    public void setY(int y) {
        children.forEach(child -> child.setY(y));
    }

    @Override
    public int getWidth() {
        // Counts spacing after the last child too, so three 20-wide children with spacing 4 give
        // 72, where Minecraft's layout gives 68.
        return children.stream().mapToInt(child -> child.getWidth() + spacing).sum();
    }

    @Override
    public void visitWidgets(Consumer<AbstractWidget> visitor) {
        children.forEach(child -> child.visitWidgets(visitor));
    }
}
