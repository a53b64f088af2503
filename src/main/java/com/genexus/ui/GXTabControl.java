/*
 * Holds the pages of a tab control in one of two forms: a JTabbedPane with a tab strip, or, with
 * hideTabs, a transparent null-layout panel where each page sits at its own bounds and only one
 * shows. Callers count pages from 1, while pages holds them from index 0 in the order they were
 * added.
 */
package com.genexus.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import com.genexus.uifactory.UIFactory;

/**
 * A tab control; pages are numbered from 1. With hideTabs (a wizard) there is no tab strip: each
 * page sits where it says and only the active one shows; the panel changes pages itself.
 */
public class GXTabControl
{
	private final JTabbedPane tabs;
	private final JPanel cards;
	private final List<GXPanel> pages = new ArrayList<>();
	private int active = 1;

	public GXTabControl(GXWorkpanel workpanel, GXPanel panel, int x, int y, int width, int height, int backColor,
						int foreColor, int i1, int i2, int i3, boolean hideTabs)
	{
		JComponent component;
		if (hideTabs)
		{
			tabs = null;
			cards = new JPanel(null);
			cards.setOpaque(false);
			component = cards;
		}
		else
		{
			cards = null;
			tabs = new JTabbedPane();
			tabs.setFont(UIFactory.getFont("MS Sans Serif", 0, 8));
			if (UIFactory.toColor(foreColor) != null)
				tabs.setForeground(UIFactory.toColor(foreColor));
			component = tabs;
		}
		panel.addControl(component, x, y, width, height);
	}

	void addPage(String caption, GXPanel page, int x, int y, int width, int height)
	{
		if (tabs != null)
			tabs.addTab(caption, page);
		else
		{
			page.setBounds(x, y, width, height);
			// Only the first page added starts visible.
			page.setVisible(pages.isEmpty());
			cards.add(page);
		}
		pages.add(page);
	}

	public int getActivePage()
	{
		// The tab strip is asked directly; active is kept only for the hidden-tab form.
		return tabs != null ? tabs.getSelectedIndex() + 1 : active;
	}

	public void setActivePage(int page)
	{
		if (tabs != null)
			tabs.setSelectedIndex(page - 1);
		else
		{
			active = page;
			// A page number outside 1..getPageCount() leaves every page hidden.
			for (int i = 0; i < pages.size(); i++)
				pages.get(i).setVisible(i == page - 1);
		}
	}

	public int getPageCount()
	{
		return pages.size();
	}
}
