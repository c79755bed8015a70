// Stand-in for Minecraft's NarratableEntry (host stub, see README.md).
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
