/*
 * Reads and writes a byte form variable through its control's text value.
 */
package com.genexus.ui;

import java.awt.Font;

/** A byte form variable. */
public class GUIObjectByte extends GUIObject
{
	public GUIObjectByte(GXComponent component, GXPanel panel, int x, int y, int width, int height, int backColor,
					 int foreColor, Font font, boolean enabled, String varName)
	{
		super(component, panel, x, y, width, height, backColor, foreColor, font, enabled, varName);
	}

	public byte getValue()
	{
		// The long value is narrowed to a byte, so 300 becomes 44.
		return component.getByteValue();
	}

	public void setValue(byte value)
	{
		component.setValue(value);
	}
}
