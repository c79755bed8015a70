// Stand-in for Minecraft's GuiEventListener (host stub, see README.md).
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
