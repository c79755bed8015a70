/*
 * Settings object the config library registers, loads and edits. Each getter reads a field
 * directly, and the position and number-type getters compare one enum field against a constant.
 */
package com.belvirel.simplehealthindicator.config.lib;

import com.belvirel.simplehealthindicator.config.SimpleHealthIndicatorConfig;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation.Config;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;

/**
 * The migration writes to simple-health-indicator/simple-health-indicator.json, which lines up
 * with this name and file.
 */
@Config(name = "simple-health-indicator", file = "simple-health-indicator")
public class LibraryConfig implements ConfigData, SimpleHealthIndicatorConfig {

    /**
     * Field names double as the string keys used by updateValue and the migration, such as
     * "isEnabled", so renaming one breaks those lookups.
     */
    boolean isEnabled = true;

    boolean coloredIndicator = false;
    Position indicatorPosition = Position.Left;
    NumberType numberType = NumberType.Decimal;

    @Override
    public boolean getIsEnabled() {
        return isEnabled;
    }

    @Override
    public boolean getColoredIndicator() {
        return coloredIndicator;
    }

    @Override
    public boolean getTopIndicatorPosition() {
        // Example: with indicatorPosition set to Right, this and getLeftIndicatorPosition return
        // false and getRightIndicatorPosition returns true.
        return indicatorPosition == Position.Top;
    }

    @Override
    public boolean getLeftIndicatorPosition() {
        return indicatorPosition == Position.Left;
    }

    @Override
    public boolean getRightIndicatorPosition() {
        return indicatorPosition == Position.Right;
    }

    @Override
    public boolean getIntegerNumberType() {
        return numberType == NumberType.Integer;
    }

    @Override
    public boolean getDecimalNumberType(){
        return numberType == NumberType.Decimal;
    }

    public enum Position {
        Top,
        Left,
        Right
    }

    public enum NumberType {
        Integer,
        Decimal
    }
}
