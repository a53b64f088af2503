/*
 * Reads and writes a String form variable as the control's raw text, with no conversion.
 */
package com.genexus.ui;

import java.awt.Font;

/** A String form variable. */
public class GUIObjectString extends GUIObject
{
	public GUIObjectString(GXComponent component, GXPanel panel, int x, int y, int width, int height, int backColor,
					 int foreColor, Font font, boolean enabled, String varName)
	{
		super(component, panel, x, y, width, height, backColor, foreColor, font, enabled, varName);
	}

	/**
	 * A control built this way is placed on no panel and stays enabled.
	 */
	public GUIObjectString(GXComponent component)
	{
		super(component);
	}

	public String getValue()
	{
		return component.getStringValue();
	}

	public void setValue(String value)
	{
		component.setValue(value);
	}
}
