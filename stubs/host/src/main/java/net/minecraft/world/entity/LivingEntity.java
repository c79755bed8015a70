// Stand-in for Minecraft's LivingEntity (host stub, see README.md): health and absorption.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health;
    private float absorptionAmount;

    protected LivingEntity(Level level) {
        super(level);
    }

    public float getHealth() {
        return health;
    }

    /**
     * Stores any value as given, unlike Minecraft, which clamps it between zero and maximum
     * health.
     */
    public void setHealth(float health) {
        this.health = health;
    }

    public float getAbsorptionAmount() {
        return absorptionAmount;
    }

    public void setAbsorptionAmount(float absorptionAmount) {
        this.absorptionAmount = absorptionAmount;
    }
}
