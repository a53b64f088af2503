package com.genexus.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseListener;

import javax.swing.JComponent;

import com.genexus.uifactory.UIFactory;

/**
 * A form variable shown in a control: places the control on its panel (grid cells have no panel),
 * hands the control's events to the panel, and keeps the visible/enabled flags the panel sets.
 */
public class GUIObject implements IFocusableControl
{
	private static int lastCursor;

	protected final GXComponent component;
	private final int gxCursor = ++lastCursor;
	private int visible = 1;
	private boolean enabled;

	public GUIObject(GXComponent component, GXPanel panel, int x, int y, int width, int height, int backColor,
					 int foreColor, Font font, boolean enabled, String varName)
	{
		this.component = component;
		JComponent c = component.getEventComponent();
		if (font != null)
			c.setFont(font);
		Color back = UIFactory.toColor(backColor);
		if (back != null && !(component instanceof GXCheckBox))
			c.setBackground(back);
		Color fore = UIFactory.toColor(foreColor);
		if (fore != null)
			c.setForeground(fore);
		setEnabled(enabled ? 1 : 0);
		component.place(panel, x, y, width, height);
	}

	/** A variable held in a control that is on no panel. */
	public GUIObject(GXComponent component)
	{
		this.component = component;
		this.enabled = true;
	}

	public GXComponent getGXComponent()
	{
		return component;
	}

	public Component getFocusComponent()
	{
		return component.getEventComponent();
	}

	public void addFocusListener(FocusListener l)
	{
		component.getEventComponent().addFocusListener(l);
	}

	public void addItemListener(ItemListener l)
	{
		component.addItemListener(l);
	}

	public void addMouseListener(MouseListener l)
	{
		component.getEventComponent().addMouseListener(l);
	}

	public boolean isEventSource(Object source)
	{
		return source == this || component.isEventSource(source);
	}

	/** The number that identifies this control as the panel's current control. */
	public int getGXCursor()
	{
		return gxCursor;
	}

	public void setVisible(int visible)
	{
		this.visible = visible;
		component.getComponent().setVisible(visible != 0);
	}

	public int getVisible()
	{
		return visible;
	}

	public void setEnabled(int enabled)
	{
		this.enabled = enabled != 0;
		component.getComponent().setEnabled(this.enabled);
		component.getEventComponent().setEnabled(this.enabled);
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public void setIBackground(int color)
	{
		component.getEventComponent().setBackground(UIFactory.toColor(color));
	}

	public void setCaption(String caption)
	{
		if (component instanceof GXCheckBox)
			((GXCheckBox) component).setCaption(caption);
	}

	/** The text of the selected item of a combo or list; otherwise the value. */
	public String getDescription()
	{
		if (component instanceof GXComboBox)
			return ((GXComboBox) component).getDescription();
		return component.getStringValue();
	}
}
