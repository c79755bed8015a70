// Stand-in for Minecraft's ContainerEventHandler (host stub, see README.md).
package net.minecraft.client.gui.components.events;

import java.util.List;

public interface ContainerEventHandler extends GuiEventListener {
    List<? extends GuiEventListener> children();

    default GuiEventListener getFocused() {
        return null;
    }
}
