package com.belvirel.simplehealthindicator.mixin.client;

import com.belvirel.simplehealthindicator.duck.PlayerEntityRenderStatePlayer;

import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.world.entity.Avatar;
import net.minecraft.client.entity.ClientAvatarEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * When the PlayerEntity is extracted to a PlayerEntityRenderState, there is
 * no reference tracked to the original PlayerEntity.
 *
 * This Mixin saves the player (Avatar) to the PlayerEntityRenderState so that
 * the indicator logic can have a way to access stats using conventional means.
 */
@Mixin(AvatarRenderer.class)
public abstract class MixinLivingEntityRenderer<AvatarlikeEntity extends Avatar & ClientAvatarEntity> {
    /**
     * TAIL runs after the renderer has filled the state, so the saved player is not overwritten.
     * The cast only succeeds if the render state class implements PlayerEntityRenderStatePlayer at
     * runtime.
     */
    @Inject(method="extractRenderState", at=@At("TAIL"))
    private
    void savePlayerToRenderState(final AvatarlikeEntity playerLikeEntity, final AvatarRenderState playerEntityRenderState, final float tickDelta, final CallbackInfo ci) {
        ((PlayerEntityRenderStatePlayer)playerEntityRenderState).simple_health_indicator_mod$setPlayer(playerLikeEntity);
    }
}
