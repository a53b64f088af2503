/*
 * Reads and writes an int form variable through its control's text value.
 */
package com.genexus.ui;

import java.awt.Font;

/** A int form variable. */
public class GUIObjectInt extends GUIObject
{
	public GUIObjectInt(GXComponent component, GXPanel panel, int x, int y, int width, int height, int backColor,
					 int foreColor, Font font, boolean enabled, String varName)
	{
		super(component, panel, x, y, width, height, backColor, foreColor, font, enabled, varName);
	}

	public int getValue()
	{
		// The long parsed from the text is cast to int, so larger values wrap.
		return component.getIntValue();
	}

	public void setValue(int value)
	{
		component.setValue(value);
	}
}
