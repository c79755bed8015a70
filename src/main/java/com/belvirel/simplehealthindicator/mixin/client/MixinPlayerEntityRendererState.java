/*
 * Adds a per-instance entity field to the mixin target class, read and written only through the
 * duck interface's getter and setter.
 */
package com.belvirel.simplehealthindicator.mixin.client;

import com.belvirel.simplehealthindicator.duck.PlayerEntityRenderStatePlayer;

import net.minecraft.class_10055;
import net.minecraft.class_11890;
import net.minecraft.class_11901;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10055.class)
public class MixinPlayerEntityRendererState<AvatarlikeEntity extends class_11890 & class_11901>
        implements PlayerEntityRenderStatePlayer<AvatarlikeEntity> {
    /**
     * Unique keeps this field from clashing with target fields; it holds null until the setter
     * runs.
     */
    @Unique
    private AvatarlikeEntity player;

    @Override
    public AvatarlikeEntity simple_health_indicator_mod$getPlayer() {
        return this.player;
    }

    @Override
    public void simple_health_indicator_mod$setPlayer(AvatarlikeEntity player) {
        this.player = player;
    }
}
