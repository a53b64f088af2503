/*
 * Holds a grid column's cell control and its title styling. It pushes later title changes to the
 * Swing column once that column is attached.
 */
package com.genexus.ui;

import java.awt.Font;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/** A grid column: the control that shows its cells, and its title. */
public class GXColumnDefinition
{
	final GUIObject guiObject;
	final int titleForeColor;
	final int titleBackColor;
	final int width;
	final Font titleFont;
	private String title;
	TableColumn tableColumn;
	JTableHeader header;

	public GXColumnDefinition(GUIObject guiObject, String title, int titleForeColor, int titleBackColor, int width,
							  Font titleFont, boolean b1, boolean b2)
	{
		this.guiObject = guiObject;
		this.title = title;
		this.titleForeColor = titleForeColor;
		this.titleBackColor = titleBackColor;
		this.width = width;
		this.titleFont = titleFont;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
		// Until tableColumn is assigned, only the stored title changes. Once it is assigned,
		// header must be assigned as well, because it is repainted without a null check.
		if (tableColumn != null)
		{
			tableColumn.setHeaderValue(title);
			header.repaint();
		}
	}
}
