/*
 * Editable settings that AutoConfig stores under the MODID name and shows as a screen with a
 * transparent background. Each field is an enum cycled by a button. The getters turn the enums
 * into the booleans ConfigDefinitions asks for, so for a non-null value exactly one position
 * getter and one number getter return true.
 */
package com.belvirel.config;

import static com.belvirel.SimpleHealthIndicatorClient.MODID;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = MODID)
@me.shedaniel.autoconfig.annotation.Config.Gui.Background("cloth-config2:transparent")
public class SEIConfig extends ConfigDefinitions implements ConfigData {
	enum Position { Top, Left, Right }
	@ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
	Position indicatorPosition = Position.Left;

	enum NumberType { Integer, Decimal }
	@ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
	NumberType numberType = NumberType.Decimal;

	@Override
	public boolean getIsPositionTop() {return indicatorPosition == Position.Top;}
	@Override
	public boolean getIsPositionLeft() {return indicatorPosition == Position.Left;}
	@Override
	public boolean getIsPositionRight() {return indicatorPosition == Position.Right;}
	@Override
	public boolean getIsNumberTypeInt() {return numberType == NumberType.Integer;}
	@Override
	public boolean getIsNumberTypeDec() {return numberType == NumberType.Decimal;}
}
