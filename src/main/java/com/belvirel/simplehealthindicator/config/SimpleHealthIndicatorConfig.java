package com.belvirel.simplehealthindicator.config;

public interface SimpleHealthIndicatorConfig {

    boolean getIsEnabled();

    boolean getColoredIndicator();

    /**
     * In both implementations exactly one position getter returns true, and likewise one number
     * type getter.
     */
    boolean getTopIndicatorPosition();
    boolean getLeftIndicatorPosition();
    boolean getRightIndicatorPosition();

    boolean getIntegerNumberType();
    boolean getDecimalNumberType();
}
