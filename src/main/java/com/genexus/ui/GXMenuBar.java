package com.genexus.ui;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;

/**
 * The menu bar (and tool bar) of a work panel. Subclasses build their menus in the constructor
 * with addMenu/addMenuItem/addToolbarItem; texts take '&' before the mnemonic letter. Choosing an
 * item calls the panel's menuActionPerformed(id); when that returns false the runtime handles
 * "gx_exit" (closes the panel) and "gx_about" (opens the About box).
 */
public class GXMenuBar
{
	protected final GXWorkpanel panel;
	private final JMenuBar menuBar = new JMenuBar();
	private JToolBar toolBar;
	private final Map<String, JMenuItem> items = new HashMap<>();
	private final Map<String, GXToolbarItem> toolbarItems = new HashMap<>();

	public GXMenuBar(GXWorkpanel panel)
	{
		this.panel = panel;
	}

	/** Adds a menu to the bar. */
	public JMenu addMenu(String id, String text)
	{
		Menu menu = new Menu(text);
		menuBar.add(menu);
		items.put(id, menu);
		return menu;
	}

	/** Adds an item to a menu; choosing it runs the action id. */
	public JMenuItem addMenuItem(JMenu menu, String id, String text)
	{
		MenuItem item = new MenuItem(text);
		item.addActionListener(e -> panel.menuAction(id));
		menu.add(item);
		items.put(id, item);
		return item;
	}

	public void addSeparator(JMenu menu)
	{
		menu.addSeparator();
	}

	/** Adds a tool bar button that runs the action id. */
	public GXToolbarItem addToolbarItem(String id, String text, String tooltip)
	{
		if (toolBar == null)
		{
			toolBar = new JToolBar();
			toolBar.setFloatable(false);
		}
		GXToolbarItem button = new GXToolbarItem(text);
		button.setTooltip(tooltip);
		button.addActionListener(e -> panel.menuAction(id));
		toolBar.add(button);
		toolbarItems.put(id, button);
		return button;
	}

	/** A menu or menu item by id (null if there is none). */
	public JMenuItem getMenuItem(String id)
	{
		return items.get(id);
	}

	/** A tool bar button by id (null if there is none). */
	public GXToolbarItem getToolbarItem(String id)
	{
		return toolbarItems.get(id);
	}

	JMenuBar getJMenuBar()
	{
		return menuBar;
	}

	JToolBar getToolBar()
	{
		return toolBar;
	}

	/** A text without its '&' mnemonic marker ("&&" is a literal '&'); the mnemonic goes to mnemonic[0]. */
	static String stripMnemonic(String text, int[] mnemonic)
	{
		StringBuilder sb = new StringBuilder();
		mnemonic[0] = 0;
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (c == '&' && i + 1 < text.length())
			{
				c = text.charAt(++i);
				if (c != '&' && mnemonic[0] == 0)
					mnemonic[0] = Character.toUpperCase(c);
			}
			sb.append(c);
		}
		return sb.toString();
	}

	private static class Menu extends JMenu
	{
		Menu(String text)
		{
			setText(text);
		}

		public void setText(String text)
		{
			int[] mnemonic = new int[1];
			super.setText(stripMnemonic(text == null ? "" : text, mnemonic));
			setMnemonic(mnemonic[0]);
		}
	}

	private static class MenuItem extends JMenuItem
	{
		MenuItem(String text)
		{
			setText(text);
		}

		public void setText(String text)
		{
			int[] mnemonic = new int[1];
			super.setText(stripMnemonic(text == null ? "" : text, mnemonic));
			setMnemonic(mnemonic[0]);
		}
	}
}
