/*
 * Adds a per-instance field to the avatar render state that holds the avatar entity, read and
 * written through the duck interface's getter and setter so that other code can retrieve the
 * entity from a render state.
 */
package com.belvirel.simplehealthindicator.mixin.client;

import com.belvirel.simplehealthindicator.duck.PlayerEntityRenderStatePlayer;

import net.minecraft.client.entity.ClientAvatarEntity;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.entity.Avatar;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin({AvatarRenderState.class})
public class MixinAvatarRenderState<AvatarlikeEntity extends Avatar & ClientAvatarEntity> implements PlayerEntityRenderStatePlayer<AvatarlikeEntity> {
	
    // @Unique keeps this added field from clashing with fields of the same name that other mixins
    // add to the target class.
    @Unique
    private AvatarlikeEntity player;

    @Override
    public AvatarlikeEntity simple_health_indicator_mod$getPlayer() {
        // Returns null until the setter has been called on this render state.
        return this.player;
    }

    @Override
    public void simple_health_indicator_mod$setPlayer(AvatarlikeEntity player) {
        this.player = player;
    }
}
