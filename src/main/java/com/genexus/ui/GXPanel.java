package com.genexus.ui;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JPanel;

/** A surface of a work panel (the form, or a tab page) holding its controls at absolute positions. */
public class GXPanel extends JPanel
{
	/** The form surface of the panel. */
	public GXPanel(GXWorkpanel workpanel, int x, int y, int width, int height)
	{
		this(width, height);
		workpanel.addGXPanel(this);
	}

	GXPanel(int width, int height)
	{
		super(null);
		setPreferredSize(new Dimension(width, height));
		setSize(width, height);
	}

	public void refreshFrame()
	{
		revalidate();
		repaint();
	}

	/** Places a control; controls added later lie above earlier ones. */
	public void addControl(Component c, int x, int y, int width, int height)
	{
		c.setBounds(x, y, width, height);
		add(c, 0);
		if (getParent() != null)
			repaint();
	}

	/** Places a decoration (a group box) behind every control. */
	public void addBackground(Component c, int x, int y, int width, int height)
	{
		c.setBounds(x, y, width, height);
		add(c);
	}
}
