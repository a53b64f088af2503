package com.genexus.ui;

import javax.swing.JButton;

/** A tool bar button of a GXMenuBar. */
public class GXToolbarItem extends JButton
{
	GXToolbarItem(String text)
	{
		super(text);
		setFocusable(false);
	}

	public void setTooltip(String text)
	{
		setToolTipText(text == null ? null : GXMenuBar.stripMnemonic(text, new int[1]));
	}
}
