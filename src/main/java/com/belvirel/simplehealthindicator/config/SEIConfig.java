/*
 * Holds the user-editable settings, which the annotations register with the config library under
 * the name simple-health-indicator, with a transparent screen background. Each boolean query
 * compares an enum field with one constant. While a field is non-null, exactly one position query
 * and exactly one number query return true.
 */
package com.belvirel.simplehealthindicator.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@SuppressWarnings("FieldCanBeLocal")
@Config(name = "simple-health-indicator")
@Config.Gui.Background("cloth-config2:transparent")
public class SEIConfig extends ConfigDefinitions implements ConfigData
{
    @ConfigEntry.Gui.Tooltip(count = 4)
    boolean isEnabled = true;

    boolean coloredIndicator = false;

    enum Position
    {
        Top,
        Left,
        Right
    }

    /**
     * Shown as a button that steps through Top, Left and Right. The default, Left, matches the
     * fixed defaults.
     */
    @ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
    Position indicatorPosition = Position.Left;

    enum NumberType
    {
        Integer,
        Decimal
    }
    /**
     * Defaults to Decimal, so getIsNumberTypeDec returns true unless the user picks Integer.
     */
    @ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
    NumberType numberType = NumberType.Decimal;


    @Override
    public boolean getIsPositionTop()
    {
        return indicatorPosition == Position.Top;
    }

    @Override
    public boolean getIsPositionLeft()
    {
        return indicatorPosition == Position.Left;
    }

    @Override
    public boolean getIsPositionRight()
    {
        return indicatorPosition == Position.Right;
    }

    @Override
    public boolean getIsNumberTypeInt()
    {
        return numberType == NumberType.Integer;
    }

    @Override
    public boolean getIsNumberTypeDec()
    {
        return numberType == NumberType.Decimal;
    }

    @Override
    public boolean isEnabled() {return isEnabled;}

    @Override
    public boolean coloredIndicator() {return coloredIndicator;}
}
