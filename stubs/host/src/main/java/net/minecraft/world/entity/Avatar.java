// Stand-in for Minecraft's Avatar (host stub, see README.md): a living entity with a name.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Avatar extends LivingEntity {
    private final String name;

    protected Avatar(Level level, String name) {
        super(level);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
