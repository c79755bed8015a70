package com.belvirel.simplehealthindicator.mixin.client;

import com.belvirel.simplehealthindicator.SimpleHealthIndicatorClient;
import com.belvirel.simplehealthindicator.duck.PlayerEntityRenderStatePlayer;
import com.belvirel.simplehealthindicator.util.PlayerLabelUtil;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.entity.Avatar;
import net.minecraft.client.entity.ClientAvatarEntity;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.network.chat.Component;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.world.scores.DisplaySlot;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * This Mixin is how health/hunger indicator text actually gets onto the player's nameplate.
 *
 * The label text is replaced with a transformed Text built from the player saved
 * in the PlayerEntityRenderState.
 *
 * For the top indicator, the extra label is moved up further when a below-name
 * Scoreboard objective is displayed, so it does not overlap the score line.
 */
@Mixin(AvatarRenderer.class)
public abstract class MixinPlayerEntityRenderer<AvatarlikeEntity extends Avatar & ClientAvatarEntity>
    extends LivingEntityRenderer<AvatarlikeEntity, AvatarRenderState, PlayerModel>
{
    /**
     * This constructor exists only so the class compiles as a subclass of LivingEntityRenderer.
     */
    public MixinPlayerEntityRenderer(EntityRendererProvider.Context ctx, PlayerModel model, float shadowRadius) {
        super(ctx, model, shadowRadius);
    }

    /**
     * index=3 picks the Component parameter, the fourth in the target descriptor, and ordinal=1
     * picks the second call of submitNameTag inside submitNameTag.
     */
    @ModifyArg(method="submitNameTag", at=@At(value="INVOKE", target="Lnet/minecraft/client/renderer/SubmitNodeCollector;submitNameTag(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/world/phys/Vec3;ILnet/minecraft/network/chat/Component;ZIDLnet/minecraft/client/renderer/state/CameraRenderState;)V", ordinal=1), index=3)
    private Component renderLeftIndicator(final Component original, @Local(argsOnly=true) final AvatarRenderState renderState) {
        // With the mod off or this position unselected, the label text passes through unchanged.
        if (SimpleHealthIndicatorClient.CONFIG.getIsEnabled() && SimpleHealthIndicatorClient.CONFIG.getLeftIndicatorPosition()) {
            // The player comes from the render state, where MixinLivingEntityRenderer stored it
            // during extraction.
            return PlayerLabelUtil.transformText(((PlayerEntityRenderStatePlayer<AvatarlikeEntity>) renderState).simple_health_indicator_mod$getPlayer(), original);
        } else {
            return original;
        }
    }

    @ModifyArg(method="submitNameTag", at=@At(value="INVOKE", target="Lnet/minecraft/client/renderer/SubmitNodeCollector;submitNameTag(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/world/phys/Vec3;ILnet/minecraft/network/chat/Component;ZIDLnet/minecraft/client/renderer/state/CameraRenderState;)V", ordinal=1), index=3)
    private Component renderRightIndicator(Component original, @Local(argsOnly=true) AvatarRenderState renderState) {
        if (SimpleHealthIndicatorClient.CONFIG.getIsEnabled() && SimpleHealthIndicatorClient.CONFIG.getRightIndicatorPosition()) {
            return PlayerLabelUtil.transformText(((PlayerEntityRenderStatePlayer<AvatarlikeEntity>) renderState).simple_health_indicator_mod$getPlayer(), original);
        } else {
            return original;
        }
    }

    @WrapOperation(method="submitNameTag", at=@At(value="INVOKE", target="Lnet/minecraft/client/renderer/SubmitNodeCollector;submitNameTag(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/world/phys/Vec3;ILnet/minecraft/network/chat/Component;ZIDLnet/minecraft/client/renderer/state/CameraRenderState;)V", ordinal=1))
    private void renderTopIndicator(SubmitNodeCollector instance, PoseStack matrixStack, Vec3 vec3d, int color, Component originalText, boolean seeThrough, int light, double distance, CameraRenderState cameraRenderState, Operation<Void> original, @Local(argsOnly=true) AvatarRenderState renderState) {
        // When this branch is skipped, only the final call below runs, so the name is drawn once
        // with no extra line.
        if (SimpleHealthIndicatorClient.CONFIG.getIsEnabled() && SimpleHealthIndicatorClient.CONFIG.getTopIndicatorPosition()) {
            var newText = PlayerLabelUtil.transformText(((PlayerEntityRenderStatePlayer<AvatarlikeEntity>) renderState).simple_health_indicator_mod$getPlayer(), originalText);
            // Default lift above the name line. The below-name case adds 0.0831 (0.34185 -
            // 0.25875) to clear the score line.
            var textDisplayYPos = 0.25875f;
            var player = ((PlayerEntityRenderStatePlayer)renderState).simple_health_indicator_mod$getPlayer();
            // A null result means nothing is shown in the DisplaySlot.BELOW_NAME slot, so the
            // default height stays.
            var currentScoreboardObjective = player.level().getScoreboard().getDisplayObjective(DisplaySlot.BELOW_NAME);
            // A below-name objective adds a line under the name, so the indicator sits higher
            if (currentScoreboardObjective != null) {
                textDisplayYPos = 0.34185f;
            }
            // The push and pop keep the upward shift local to the indicator, so the original name
            // drawn below stays in its usual place.
            matrixStack.pushPose();
            matrixStack.translate(0, textDisplayYPos, 0);
            // The indicator is drawn first, as an extra label with the transformed text.
            original.call(instance, matrixStack, vec3d, color, newText, seeThrough, light, distance, cameraRenderState);
            matrixStack.popPose();
        }
        // Need to always render the original name tag text even if our special thing never runs, or name doesn't render
        original.call(instance, matrixStack, vec3d, color, originalText, seeThrough, light, distance, cameraRenderState);
    }

    // Forwards the generic render state overload to the living-entity render state one
    protected float getShadowRadius(EntityRenderState state) {
        return super.getShadowRadius((LivingEntityRenderState) state);
    }
}
