// Stand-in for Minecraft's LivingEntityRenderer (host stub, see README.md).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M> extends EntityRenderer<T, S> {
    protected final M model;
    /**
     * Final and kept here, unlike Minecraft, where EntityRenderer holds a changeable radius.
     */
    protected final float shadowRadius;

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    protected float getShadowRadius(LivingEntityRenderState state) {
        return shadowRadius;
    }
}
