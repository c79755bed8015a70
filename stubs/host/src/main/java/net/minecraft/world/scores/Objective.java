// Stand-in for Minecraft's Objective (host stub, see README.md).
package net.minecraft.world.scores;

import net.minecraft.network.chat.Component;

public record Objective(Component displayName) {
}
