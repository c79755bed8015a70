// Stand-in for Minecraft's DisplaySlot (host stub, see README.md).
package net.minecraft.world.scores;

public enum DisplaySlot {
    BELOW_NAME
}
