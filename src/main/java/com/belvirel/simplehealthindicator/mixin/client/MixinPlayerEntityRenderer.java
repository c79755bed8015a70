package com.belvirel.simplehealthindicator.mixin.client;

import com.belvirel.simplehealthindicator.SimpleHealthIndicatorClient;
import com.belvirel.simplehealthindicator.duck.PlayerEntityRenderStatePlayer;
import com.belvirel.simplehealthindicator.util.PlayerLabelUtil;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_11659;
import net.minecraft.class_11890;
import net.minecraft.class_11901;
import net.minecraft.class_12075;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_8646;
import net.minecraft.class_922;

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
@Mixin(class_1007.class)
public abstract class MixinPlayerEntityRenderer<AvatarlikeEntity extends class_11890 & class_11901>
    extends class_922<AvatarlikeEntity, class_10055, class_591>
{
    /**
     * This constructor exists only so the class compiles as a subclass of class_922.
     */
    public MixinPlayerEntityRenderer(class_5617.class_5618 ctx, class_591 model, float shadowRadius) {
        super(ctx, model, shadowRadius);
    }

    /**
     * index=3 picks the class_2561 parameter, the fourth in the target descriptor, and ordinal=1
     * picks the second call of method_73482 inside method_4213.
     */
    @ModifyArg(method="method_4213", at=@At(value="INVOKE", target="Lnet/minecraft/class_11659;method_73482(Lnet/minecraft/class_4587;Lnet/minecraft/class_243;ILnet/minecraft/class_2561;ZIDLnet/minecraft/class_12075;)V", ordinal=1), index=3)
    private class_2561 renderLeftIndicator(final class_2561 original, @Local(argsOnly=true) final class_10055 renderState) {
        // With the mod off or this position unselected, the label text passes through unchanged.
        if (SimpleHealthIndicatorClient.CONFIG.getIsEnabled() && SimpleHealthIndicatorClient.CONFIG.getLeftIndicatorPosition()) {
            // The player comes from the render state, where MixinLivingEntityRenderer stored it
            // during extraction.
            var newText = PlayerLabelUtil.transformText(((PlayerEntityRenderStatePlayer) renderState).simple_health_indicator_mod$getPlayer(), original);
            return newText;
        } else {
            return original;
        }
    }

    @ModifyArg(method="method_4213", at=@At(value="INVOKE", target="Lnet/minecraft/class_11659;method_73482(Lnet/minecraft/class_4587;Lnet/minecraft/class_243;ILnet/minecraft/class_2561;ZIDLnet/minecraft/class_12075;)V", ordinal=1), index=3)
    private class_2561 renderRightIndicator(class_2561 original, @Local(argsOnly=true) class_10055 renderState) {
        if (SimpleHealthIndicatorClient.CONFIG.getIsEnabled() && SimpleHealthIndicatorClient.CONFIG.getRightIndicatorPosition()) {
            var newText = PlayerLabelUtil.transformText(((PlayerEntityRenderStatePlayer) renderState).simple_health_indicator_mod$getPlayer(), original);
            return newText;
        } else {
            return original;
        }
    }

    @WrapOperation(method="method_4213", at=@At(value="INVOKE", target="Lnet/minecraft/class_11659;method_73482(Lnet/minecraft/class_4587;Lnet/minecraft/class_243;ILnet/minecraft/class_2561;ZIDLnet/minecraft/class_12075;)V", ordinal=1))
    private void renderTopIndicator(class_11659 instance, class_4587 matrixStack, class_243 vec3d, int color, class_2561 originalText, boolean seeThrough, int light, double distance, class_12075 cameraRenderState, Operation<Void> original, @Local(argsOnly=true) class_10055 renderState) {
        // When this branch is skipped, only the final call below runs, so the name is drawn once
        // with no extra line.
        if (SimpleHealthIndicatorClient.CONFIG.getIsEnabled() && SimpleHealthIndicatorClient.CONFIG.getTopIndicatorPosition()) {
            var newText = PlayerLabelUtil.transformText(((PlayerEntityRenderStatePlayer) renderState).simple_health_indicator_mod$getPlayer(), originalText);
            // Default lift above the name line. The below-name case adds 0.0831 (0.34185 -
            // 0.25875) to clear the score line.
            var textDisplayYPos = 0.25875f;
            var player = ((PlayerEntityRenderStatePlayer)renderState).simple_health_indicator_mod$getPlayer();
            // A null result means nothing is shown in the class_8646.field_45158 slot, so the
            // default height stays.
            var currentScoreboardObjective = player.method_73183().method_8428().method_1189(class_8646.field_45158);
            // A below-name objective adds a line under the name, so the indicator sits higher
            if (currentScoreboardObjective != null) {
                textDisplayYPos = 0.34185f;
            }
            // The push and pop keep the upward shift local to the indicator, so the original name
            // drawn below stays in its usual place.
            matrixStack.method_22903();
            matrixStack.method_46416(0, textDisplayYPos, 0);
            // The indicator is drawn first, as an extra label with the transformed text.
            original.call(instance, matrixStack, vec3d, color, newText, seeThrough, light, distance, cameraRenderState);
            matrixStack.method_22909();
        }
        // Need to always render the original name tag text even if our special thing never runs, or name doesn't render
        original.call(instance, matrixStack, vec3d, color, originalText, seeThrough, light, distance, cameraRenderState);
    }

    // Forwards the generic render state overload to the living-entity render state one
    protected float method_55831(class_10017 state) {
        return super.method_55832((class_10042) state);
    }
}
