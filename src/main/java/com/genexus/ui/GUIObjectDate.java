package com.genexus.ui;

import java.awt.Font;
import java.util.Date;

/** A date form variable; an empty control gives the null date. */
public class GUIObjectDate extends GUIObject
{
	public GUIObjectDate(GXComponent component, GXPanel panel, int x, int y, int width, int height, int backColor,
					 int foreColor, Font font, boolean enabled, String varName)
	{
		super(component, panel, x, y, width, height, backColor, foreColor, font, enabled, varName);
	}

	public Date getValue()
	{
		return component.getDateValue();
	}

	public void setValue(Date value)
	{
		component.setValue(value);
	}
}
