package com.genexus.ui;

import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** The status bar at the bottom of a work panel: text panels numbered from 0. */
public class GXStatusBar extends JPanel
{
	private final List<JLabel> panels = new ArrayList<>();

	public GXStatusBar()
	{
		super(new FlowLayout(FlowLayout.LEFT, 2, 1));
		setBorder(BorderFactory.createLoweredBevelBorder());
		statusPanel(0);
	}

	private JLabel statusPanel(int index)
	{
		while (panels.size() <= index)
		{
			JLabel label = new JLabel(" ");
			panels.add(label);
			add(label);
		}
		return panels.get(index);
	}

	/** Shows a text (null clears it) in a panel; paints at once, also during a long task. */
	public void setStatusPanelText(int index, String text)
	{
		JLabel label = statusPanel(index);
		label.setText(text == null || text.isEmpty() ? " " : text);
		revalidate();
		if (isShowing() && javax.swing.SwingUtilities.isEventDispatchThread())
		{
			validate();
			paintImmediately(0, 0, getWidth(), getHeight());
		}
	}
}
