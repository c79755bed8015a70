// Stand-in for Minecraft's Scoreboard (host stub, see README.md): the objective of each display
// slot.
package net.minecraft.world.scores;

import java.util.EnumMap;
import java.util.Map;

public class Scoreboard {
    private final Map<DisplaySlot, Objective> displayObjectives = new EnumMap<>(DisplaySlot.class);

    public Objective getDisplayObjective(DisplaySlot slot) {
        return displayObjectives.get(slot);
    }

    public void setDisplayObjective(DisplaySlot slot, Objective objective) {
        displayObjectives.put(slot, objective);
    }
}
