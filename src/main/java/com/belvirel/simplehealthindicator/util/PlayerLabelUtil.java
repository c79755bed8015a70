/*
 * Builds the health text for player labels from config flags. transformText first picks the number
 * form, integer or half-point decimal, then places it left or right of the given label text. Both
 * number builders sum health and absorption and color the text by health alone.
 */
package com.belvirel.simplehealthindicator.util;

import com.belvirel.simplehealthindicator.SimpleHealthIndicatorClient;

import net.minecraft.client.entity.ClientAvatarEntity;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.entity.Avatar;

public class PlayerLabelUtil {
	
	
	public static <AvatarlikeEntity extends Avatar & ClientAvatarEntity> Component getHealthInFloat(AvatarlikeEntity player) {
		
		float hp = player.getHealth();
		// Absorption is added to the shown number, e.g. 13.3 health plus 4 absorption gives 17.3,
		// doubled to 34.6, rounded to 35, halved to 17.5.
		float absorption = player.getAbsorptionAmount();
		// Color depends only on base health, so absorption hearts never change the band.
		int textColor = getTextColor(hp);
		
		// rounded to the nearest half point
		return Component.literal("❤" + Math.round((hp + absorption) * 2.0F) / 2.0F + " HP").setStyle(Style.EMPTY.withColor(textColor));
	}
	
	public static <AvatarlikeEntity extends Avatar & ClientAvatarEntity> Component getHealthInInteger(AvatarlikeEntity player) {
		float hp = player.getHealth();
		float absorption = player.getAbsorptionAmount();
		int textColor = getTextColor(hp);
		// Math.round on a float yields an int, so 17.5 shows as 18 with no decimal part.
		return Component.literal("❤" + Math.round(hp + absorption) + " HP").setStyle(Style.EMPTY.withColor(textColor));
	}
	
	// color by health band when colored indicators are enabled, otherwise the default color
	private static int getTextColor(float hp) {
		
		// Kept when colored indicators are off, and also for health of 5 or less.
		int textColor = 14696769;
        if(SimpleHealthIndicatorClient.CONFIG.getColoredIndicator()) {
            // Bands: above 15, above 10 up to 15, above 5 up to 10.
            if(hp > 15f) {
                textColor = 8450048;
            }
            else if(hp <= 15f && hp > 10f) {
                textColor = 16442691;
            }
            else if(hp <= 10f && hp > 5f) {
                textColor = 16747341;
            }
        }
		
		return textColor;
	}
	
	public static <AvatarlikeEntity extends Avatar & ClientAvatarEntity> Component transformText(AvatarlikeEntity entity, Component text) {
	Component number;
	Component newText;
		
		// Integer wins if both number types are set; with neither set, the original text stands in
		// as the number.
		if(SimpleHealthIndicatorClient.CONFIG.getIntegerNumberType()) {
            number = Component.empty().append(getHealthInInteger(entity));
        }
        else if(SimpleHealthIndicatorClient.CONFIG.getDecimalNumberType()) {
            number = Component.empty().append(getHealthInFloat(entity));
        }
        else {
        	number = text;
        }
		
		// Left wins over right; with neither set, only the number is returned without the original
		// text.
		if(SimpleHealthIndicatorClient.CONFIG.getLeftIndicatorPosition()) {
            newText = Component.empty().append(number).append(CommonComponents.SPACE).append(text);
        }
        else if(SimpleHealthIndicatorClient.CONFIG.getRightIndicatorPosition()) {
            newText = Component.empty().append(text).append(CommonComponents.SPACE).append(number);
        }
        else {
        	newText = number;
        }
		
		return newText;
	}
	
}
