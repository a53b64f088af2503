/*
 * Wraps a JCheckBox whose selected state maps to one of two given values. It reports user toggles
 * to the item listeners.
 */
package com.genexus.ui;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/** A check box whose value is one of two given values (e.g. Byte 1/0, "S"/"N"). */
public class GXCheckBox extends GXComponent
{
	private final JCheckBox box;
	private final Object checked;
	private final Object unchecked;

	public GXCheckBox(GXPanel panel, String caption, Object checked, Object unchecked)
	{
		this.checked = checked;
		this.unchecked = unchecked;
		box = new JCheckBox(caption);
		box.setOpaque(false);
		// Selecting the box through setValue also fires this listener. fireUserChange drops that
		// event while the programmatic count is above zero.
		box.addItemListener(e -> fireUserChange());
	}

	public JComponent getComponent()
	{
		return box;
	}

	public void setCaption(String caption)
	{
		box.setText(caption);
	}

	public String getStringValue()
	{
		return String.valueOf(box.isSelected() ? checked : unchecked);
	}

	protected void setText(String value)
	{
		// The comparison uses the trimmed string forms. With checked "S", the value "S " selects
		// the box, and any other value, "" included, clears it.
		box.setSelected(String.valueOf(checked).trim().equals(value.trim()));
	}
}
