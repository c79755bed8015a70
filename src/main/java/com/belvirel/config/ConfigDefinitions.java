/*
 * A boolean view of the indicator settings, read by both renderer mixins, whatever implementation
 * backs it.
 */
package com.belvirel.config;

public abstract class ConfigDefinitions {
	public abstract boolean getIsPositionTop();
	public abstract boolean getIsPositionLeft();
	public abstract boolean getIsPositionRight();
	public abstract boolean getIsNumberTypeInt();
	public abstract boolean getIsNumberTypeDec();
}
