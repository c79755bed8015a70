/*
 * Draws a red heart and HP line above players when the position setting is Top. The hook runs at
 * the end of the target's renderLabelIfPresent and reads the shared config. It formats the value
 * from method_6032 and draws it with the renderer's own dispatcher and text renderer, applying its
 * own transforms between method_22903 and method_22909. Left and Right placements are handled by
 * MixinPlayerEntityRenderer, so this hook returns early for them.
 */
package com.belvirel.mixin.client;

import com.belvirel.SimpleHealthIndicatorClient;
import com.belvirel.config.ConfigDefinitions;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5250;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_897.class)
public abstract class MixinEntityRenderer<T extends class_1297> {
    @Shadow @Final @Mutable
    protected final class_898 field_4676;

    @Shadow public abstract class_327 method_3932();

    public MixinEntityRenderer(class_898 dispatcher) {
        this.field_4676 = dispatcher;
    }

    @Inject(at = @At("TAIL"), method = "renderLabelIfPresent")
    private void hpBar(T entity, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        ConfigDefinitions config = SimpleHealthIndicatorClient.getConfig();
        if (!config.getIsPositionTop()) return;

        // A fixed vertical offset for the drawn line, cast to float at the draw call.
        int y = -10;
        float currentHp = 0;
        class_5250 hpText;
        if (entity instanceof class_1657 player) {
            currentHp = player.method_6032();

            // Rounds to the nearest half: 7.3 becomes 14.6, rounds to 15, then halves to 7.5.
            if (config.getIsNumberTypeDec()) {
                currentHp = (float) Math.round(currentHp * 2) / 2;
            }

            // Integer mode rounds again to a whole value and strips the ".0": 7.5 rounds to 8,
            // prints as "8.0", and parseFloatToInt yields 8. If neither mode flag is set, the raw
            // value is printed unrounded.
            if (config.getIsNumberTypeInt()){
                hpText = class_2561.method_43470("❤" + this.parseFloatToInt((float) Math.round(currentHp)) + " HP").method_27692(class_124.field_1061);
            } else { hpText = class_2561.method_43470("❤" + currentHp + " HP").method_27692(class_124.field_1061); }

            double distanceSq = field_4676.method_23168(entity);
            // Drawing is skipped when method_23168 returns more than 4096.
            if (entity instanceof class_1657 && !(distanceSq > 4096.0D)) {
                boolean shadow = !entity.method_21751();
                float height = entity.method_51152();
                matrices.method_22903();
                matrices.method_46416(0.0F, height, 0.0F);
                matrices.method_22907(this.field_4676.method_24197());
                // The negative x and y factors mirror those axes, while the 0.025 magnitude
                // shrinks everything to that fraction of its size.
                matrices.method_22905(-0.025F, -0.025F, 0.025F);
                Matrix4f matrix4f = matrices.method_23760().method_23761();
                float opacity = class_310.method_1551().field_1690.method_19343(0.25F);
                // Opacity goes into the top byte: 0.25 gives (int)63.75 = 63, which is then
                // shifted by 24.
                int backgroundColor = (int)(opacity * 255.0F) << 24;
                class_327 textRenderer = this.method_3932();
                // Integer division happens before the cast: a width of 41 gives -20, which centers
                // the text on x = 0.
                float x = (float) (-textRenderer.method_27525(hpText) / 2);
                textRenderer.method_30882(hpText, x, (float)y, 553648127, false, matrix4f, vertexConsumers, shadow ? class_327.class_6415.field_33994 : class_327.class_6415.field_33993, backgroundColor, light);
                // When shadow is true, the first pass used field_33994 and a background, so a
                // second pass draws the same text with color -1, field_33993 and no background.
                if (shadow) {
                    textRenderer.method_30882(hpText, x, (float)y, -1, false, matrix4f, vertexConsumers, class_327.class_6415.field_33993, 0, light);
                }

                matrices.method_22909();
            }
        }
    }

    /**
     * Keeps the characters before the first '.' of String.valueOf and parses them, so 8.0 gives
     * "8" and then 8, and -2.0 gives -2.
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
