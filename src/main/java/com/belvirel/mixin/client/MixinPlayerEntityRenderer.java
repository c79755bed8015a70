/*
 * Adds the HP value to the left or right of a player's name label. It does this by rewriting the
 * text argument of the second LivingEntityRenderer.renderLabelIfPresent call inside the player
 * renderer's label method. The shared config picks the side and the number format. With the Top
 * setting neither branch runs, so the original text is passed back unchanged and
 * MixinEntityRenderer does the drawing.
 */
package com.belvirel.mixin.client;

import com.belvirel.SimpleHealthIndicatorClient;
import com.belvirel.config.ConfigDefinitions;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Environment(EnvType.CLIENT)
@Mixin(class_1007.class)
public abstract class MixinPlayerEntityRenderer extends class_922<class_742, class_591<class_742>> {
    /**
     * Required because the mixin extends the target's superclass; it only forwards to super.
     */
    public MixinPlayerEntityRenderer(class_5617.class_5618 ctx, class_591<class_742> model, float shadowRadius) {
        super(ctx, model, shadowRadius);
    }

    @ModifyArgs(
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/render/entity/LivingEntityRenderer;renderLabelIfPresent(Lnet/minecraft/entity/Entity;Lnet/minecraft/text/Text;Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V",
                    ordinal = 1),
            method = "renderLabelIfPresent(Lnet/minecraft/client/network/AbstractClientPlayerEntity;Lnet/minecraft/text/Text;Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V")
    private void leftAndRightIndicator(Args args) {
        ConfigDefinitions config = SimpleHealthIndicatorClient.getConfig();
        // Index 0 is the entity and index 1 is the label, following the parameter order of the
        // target descriptor.
        class_1657 player = args.get(0);
        class_2561 text = args.get(1);
        float currentHp = player.method_6032();

        if (config.getIsPositionLeft()) {
            if (config.getIsNumberTypeDec()) {
                // Left: § codes make the heart and number red, then reset to white before
                // method_10852 joins the original label. For example, health 7.3 puts "❤7.5 "
                // before the name.
                text = class_2561.method_43470("§c❤" + ((float) Math.round(currentHp * 2) / 2) + " §f").method_10852(text);
            } else if (config.getIsNumberTypeInt()) {
                text = class_2561.method_43470("§c❤" + this.parseFloatToInt((float) Math.round(currentHp)) + " §f").method_10852(text);
            }
        } else if (config.getIsPositionRight()) {
            if (config.getIsNumberTypeDec()) {
                // Right: the label is rebuilt from its getString plain text, and the red heart and
                // value follow it. For example, 7.3 gives the name then "❤7.5" in decimal mode, or
                // "❤7" in integer mode.
                text = class_2561.method_43470("§f" + text.getString() + " ").method_27693("§c❤" + (float) Math.round(currentHp * 2) / 2);
            } else if (config.getIsNumberTypeInt()) {
                text = class_2561.method_43470("§f" + text.getString() + " ").method_27693("§c❤" + this.parseFloatToInt((float) Math.round(currentHp)));
            }
        }

        // Replacing index 1 is what changes the rendered label; the other arguments stay as
        // received.
        args.set(1, text);
    }

    /**
     * Works as in MixinEntityRenderer: the digits before the first '.' are parsed, so 8.0 becomes
     * 8.
     */
    @Unique
    private int parseFloatToInt(float value) {
        String string = String.valueOf(value);
        StringBuilder newString = new StringBuilder();

        for (int i = 0; i < string.length(); i++) {
            if (string.charAt(i) != '.') {
                newString.append(string.charAt(i));
            } else break;
        }

        return Integer.parseInt(newString.toString());
    }
}
