package com.genexus.ui;

import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;

import com.genexus.GXutil;

/**
 * A value control (edit, combo, list, check box). The value is held as text; the typed getters
 * convert it. Changes the program makes raise no item events; a user's change raises one, with
 * this component as its source.
 */
public abstract class GXComponent implements ItemSelectable
{
	private final List<ItemListener> itemListeners = new ArrayList<>();
	private int programmatic;
	private String helpId;

	/** The Swing component placed on the panel. */
	public abstract JComponent getComponent();

	/** The Swing component that gets the focus and raises focus, mouse and key events. */
	public JComponent getEventComponent()
	{
		return getComponent();
	}

	public void setHelpId(String helpId)
	{
		this.helpId = helpId;
	}

	public abstract String getStringValue();

	/** Shows a value; never raises an item event. */
	public final void setValue(String value)
	{
		programmatic++;
		try
		{
			setText(value == null ? "" : value);
		}
		finally
		{
			programmatic--;
		}
	}

	protected abstract void setText(String value);

	public void setValue(int value)
	{
		setValue(String.valueOf(value));
	}

	public void setValue(long value)
	{
		setValue(String.valueOf(value));
	}

	public void setValue(Date value)
	{
		setValue(value == null || value.equals(GXutil.nullDate()) ? "" : dateFormat().format(value));
	}

	protected SimpleDateFormat dateFormat()
	{
		return new SimpleDateFormat("MM/dd/yy HH:mm:ss");
	}

	public long getLongValue()
	{
		String s = getStringValue().trim();
		try
		{
			return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	public int getIntValue()
	{
		return (int) getLongValue();
	}

	public byte getByteValue()
	{
		return (byte) getLongValue();
	}

	public Date getDateValue()
	{
		String s = getStringValue().trim();
		try
		{
			return s.isEmpty() ? GXutil.nullDate() : dateFormat().parse(s);
		}
		catch (ParseException e)
		{
			return GXutil.nullDate();
		}
	}

	/** Runs a change made by the program, so it raises no item event. */
	protected void programmatic(Runnable change)
	{
		programmatic++;
		try
		{
			change.run();
		}
		finally
		{
			programmatic--;
		}
	}

	/** Tells the item listeners that the user changed the value. */
	protected void fireUserChange()
	{
		if (programmatic > 0)
			return;
		ItemEvent e = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getStringValue(), ItemEvent.SELECTED);
		for (ItemListener l : new ArrayList<>(itemListeners))
			l.itemStateChanged(e);
	}

	public void addItemListener(ItemListener l)
	{
		itemListeners.add(l);
	}

	public void removeItemListener(ItemListener l)
	{
		itemListeners.remove(l);
	}

	public Object[] getSelectedObjects()
	{
		return new Object[] { getStringValue() };
	}

	/** Whether an event source is this control or a part of it. */
	public boolean isEventSource(Object source)
	{
		if (source == this || source == getComponent() || source == getEventComponent())
			return true;
		return source instanceof java.awt.Component
				&& javax.swing.SwingUtilities.isDescendingFrom((java.awt.Component) source, getComponent());
	}

	protected void place(GXPanel panel, int x, int y, int width, int height)
	{
		if (panel != null)
			panel.addControl(getComponent(), x, y, width, height);
	}
}
