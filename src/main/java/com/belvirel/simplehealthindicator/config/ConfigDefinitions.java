/*
 * Declares the settings queries, each answered as a boolean: an enabled flag, one of three
 * positions, one of two number formats, and colored output.
 */
package com.belvirel.simplehealthindicator.config;

@SuppressWarnings("unused")
public abstract class ConfigDefinitions
{
    public abstract boolean isEnabled();
    public abstract boolean getIsPositionTop();
    public abstract boolean getIsPositionLeft();
    public abstract boolean getIsPositionRight();
    public abstract boolean getIsNumberTypeInt();
    public abstract boolean getIsNumberTypeDec();
    public abstract boolean coloredIndicator();
}
