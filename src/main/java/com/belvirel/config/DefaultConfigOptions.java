/*
 * Fixed settings used without cloth-config: the label goes left of the name and HP is rounded to
 * halves, matching SEIConfig's defaults.
 */
package com.belvirel.config;

public class DefaultConfigOptions extends ConfigDefinitions {
	@Override
	public boolean getIsPositionTop() {return false;}
	@Override
	public boolean getIsPositionLeft() {return true;}
	@Override
	public boolean getIsPositionRight() {return false;}
	@Override
	public boolean getIsNumberTypeInt() {return false;}
	@Override
	public boolean getIsNumberTypeDec() {return true;}
}
