// Stand-in for Minecraft's Level (host stub, see README.md).
package net.minecraft.world.level;

import net.minecraft.world.scores.Scoreboard;

public class Level {
    private final Scoreboard scoreboard = new Scoreboard();

    public Scoreboard getScoreboard() {
        return scoreboard;
    }
}
