/*
 * Supplies fixed answers to every settings query that match the editable config's field defaults:
 * enabled, left position, decimal numbers and no coloring.
 */
package com.belvirel.simplehealthindicator.config;

@SuppressWarnings("unused")
public class DefaultConfigOptions extends ConfigDefinitions
{

	@Override
	public boolean getIsPositionTop()
	{
		return false;
	}

	@Override
	public boolean getIsPositionLeft()
	{
		// Left is the only position that answers true, so the three position queries never
		// overlap.
		return true;
	}

	@Override
	public boolean getIsPositionRight()
	{
		return false;
	}

	@Override
	public boolean getIsNumberTypeInt()
	{
		return false;
	}

	@Override
	public boolean getIsNumberTypeDec()
	{
			return true;
	}

	@Override
	public boolean isEnabled() {return true;}

	@Override
	public boolean coloredIndicator() {return false;}
}
