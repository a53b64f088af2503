/*
 * Reads and writes a short form variable through its control's text value.
 */
package com.genexus.ui;

import java.awt.Font;

/** A short form variable. */
public class GUIObjectShort extends GUIObject
{
	public GUIObjectShort(GXComponent component, GXPanel panel, int x, int y, int width, int height, int backColor,
					 int foreColor, Font font, boolean enabled, String varName)
	{
		super(component, panel, x, y, width, height, backColor, foreColor, font, enabled, varName);
	}

	public short getValue()
	{
		// The int is cast to short, so 40000 becomes -25536.
		return (short) component.getIntValue();
	}

	public void setValue(short value)
	{
		component.setValue(value);
	}
}
