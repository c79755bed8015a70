/*
 * Fallback settings used when the config library is missing. Every value is fixed except the
 * enabled flag, which the toggle key flips in memory.
 */
package com.belvirel.simplehealthindicator.config.defaults;

import com.belvirel.simplehealthindicator.config.SimpleHealthIndicatorConfig;

public class DefaultConfig implements SimpleHealthIndicatorConfig {

    /**
     * The only mutable state, changed solely through toggleIsEnabled.
     */
    private boolean isEnabled = true;

    @Override
    public boolean getIsEnabled() {
        return isEnabled;
    }

    public void toggleIsEnabled() {
        isEnabled = !isEnabled;
    }

    /**
     * The fixed answers below match the Left position and Decimal number type, the same defaults
     * as LibraryConfig.
     */
    @Override
    public boolean getColoredIndicator() {
        return false;
    }

    @Override
    public boolean getTopIndicatorPosition() {
        return false;
    }

    @Override
    public boolean getLeftIndicatorPosition() {
        return true;
    }

    @Override
    public boolean getRightIndicatorPosition() {
        return false;
    }

    @Override
    public boolean getIntegerNumberType() {
        return false;
    }

    @Override
    public boolean getDecimalNumberType() {
        return true;
    }
}
