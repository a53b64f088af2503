/*
 * Creates a page surface of the given size, colours it when backColor converts to a Color, and
 * registers it with its tab control, which places it.
 */
package com.genexus.ui;

import com.genexus.uifactory.UIFactory;

/** A page of a GXTabControl; its controls go on getGXPanel(). */
public class GXTabPage
{
	private final GXPanel panel;

	public GXTabPage(GXTabControl tabControl, String caption, int x, int y, int width, int height, int backColor,
					 int foreColor, int i1, int i2)
	{
		panel = new GXPanel(width, height);
		if (UIFactory.toColor(backColor) != null)
			panel.setBackground(UIFactory.toColor(backColor));
		tabControl.addPage(caption, panel, x, y, width, height);
	}

	public GXPanel getGXPanel()
	{
		return panel;
	}
}
