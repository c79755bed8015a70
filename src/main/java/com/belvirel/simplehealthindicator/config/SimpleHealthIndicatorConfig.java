/*
 * Declares the option descriptors and the read-only view of settings that rendering code queries.
 * Both backends implement it, so callers do not know whether values are fixed or user-edited.
 */
package com.belvirel.simplehealthindicator.config;

import com.belvirel.simplehealthindicator.config.lib.LibraryConfig;
import com.belvirel.simplehealthindicator.config.option.BooleanConfigOption;
import com.belvirel.simplehealthindicator.config.option.EnumConfigOption;

public interface SimpleHealthIndicatorConfig {

    /**
     * The options of options.json, which ConfigUtility saves under each field's lower-cased name.
     */
    BooleanConfigOption IS_ENABLED = new BooleanConfigOption("isEnabled", true, true);
    BooleanConfigOption COLORED_INDICATOR = new BooleanConfigOption("coloredIndicator", false, false);
    /**
     * The option names match the LibraryConfig field names and the migration target keys, so they
     * must change together.
     */
    EnumConfigOption<LibraryConfig.Position> INDICATOR_POSITION = new EnumConfigOption<>("indicatorPosition",
            LibraryConfig.Position.values(), LibraryConfig.Position.Left, LibraryConfig.Position.Left);
    EnumConfigOption<LibraryConfig.NumberType> NUMBER_TYPE = new EnumConfigOption<>("numberType",
            LibraryConfig.NumberType.values(), LibraryConfig.NumberType.Decimal, LibraryConfig.NumberType.Decimal);

    boolean getIsEnabled();

    boolean getColoredIndicator();

    /**
     * Three flags derived from one position choice; for a non-null position, exactly one of them
     * is true in either backend.
     */
    boolean getTopIndicatorPosition();
    boolean getLeftIndicatorPosition();
    boolean getRightIndicatorPosition();

    /**
     * Like the position flags, these two come from one NumberType value and are mutually
     * exclusive.
     */
    boolean getIntegerNumberType();
    boolean getDecimalNumberType();
}
