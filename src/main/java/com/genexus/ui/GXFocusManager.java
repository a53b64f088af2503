/*
 * Replaces the layout-based Tab order with the panel's own control list. Tab and Shift+Tab step
 * through it circularly, skipping hidden, disabled or unfocusable entries, and fall back to the
 * layout order when the current component is not listed or no listed one can take focus.
 */
package com.genexus.ui;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.LayoutFocusTraversalPolicy;

/** The Tab order of a work panel: the controls in the order the panel lists them. */
public class GXFocusManager extends LayoutFocusTraversalPolicy
{
	private final List<Component> order = new ArrayList<>();

	public void setControlList(IFocusableControl[] controls)
	{
		order.clear();
		for (IFocusableControl c : controls)
			if (c != null && c.getFocusComponent() != null)
				order.add(c.getFocusComponent());
	}

	private boolean usable(Component c)
	{
		return c.isShowing() && c.isEnabled() && c.isFocusable();
	}

	private int indexOf(Component c)
	{
		for (int i = 0; i < order.size(); i++)
			if (order.get(i) == c || (c != null && javax.swing.SwingUtilities.isDescendingFrom(c, order.get(i))))
				return i;
		return -1;
	}

	private Component step(Container root, Component from, int delta)
	{
		int i = indexOf(from);
		if (i < 0 || order.isEmpty())
			return null;
		for (int n = 1; n <= order.size(); n++)
		{
			// floorMod wraps both ways: with 3 entries, forward from index 2 gives 0 and backward
			// from 0 gives 2; at n equal to the size it reaches the start entry again.
			Component c = order.get(Math.floorMod(i + delta * n, order.size()));
			if (usable(c))
				return c;
		}
		return null;
	}

	@Override
	public Component getComponentAfter(Container root, Component c)
	{
		Component next = step(root, c, 1);
		return next != null ? next : super.getComponentAfter(root, c);
	}

	@Override
	public Component getComponentBefore(Container root, Component c)
	{
		Component prev = step(root, c, -1);
		return prev != null ? prev : super.getComponentBefore(root, c);
	}

	@Override
	public Component getFirstComponent(Container root)
	{
		for (Component c : order)
			if (usable(c))
				return c;
		return super.getFirstComponent(root);
	}
}
