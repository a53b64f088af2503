/*
 * Wraps one Swing text control as a form edit field: a word-wrapping text area in a scroll pane
 * for LONGVARCHAR, otherwise a single-line or password field, right-aligned for NUMERIC.
 * getComponent() is what gets placed and getEventComponent() the inner text control; they differ
 * only for the text area.
 */
package com.genexus.ui;

import java.awt.Font;
import java.text.SimpleDateFormat;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import com.genexus.GXTypeConstants;

/** An edit field; LONGVARCHAR is a multi-line text area. */
public class GXEdit extends GXComponent
{
	private final JTextComponent text;
	private final JComponent component;
	private final int gxType;

	/** border 0 draws no frame (grid cells). */
	public GXEdit(int length, String picture, Font font, int x, int y, int width, int height, GXPanel panel,
				  boolean password, int border, int gxType, boolean b1, boolean b2)
	{
		this.gxType = gxType;
		if (gxType == GXTypeConstants.LONGVARCHAR)
		{
			JTextArea area = new JTextArea();
			area.setLineWrap(true);
			area.setWrapStyleWord(true);
			text = area;
			component = new JScrollPane(area);
		}
		else
		{
			text = password ? new JPasswordField() : new JTextField();
			component = text;
			if (gxType == GXTypeConstants.NUMERIC)
				((JTextField) text).setHorizontalAlignment(SwingConstants.RIGHT);
		}
		text.setFont(font);
		// Swaps the default frame for a 2-pixel inset on left and right.
		if (border == 0)
			component.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 2));
	}

	/** 0 left, 1 right, 2 centre. */
	public void setAlignment(int alignment)
	{
		// Only single-line fields (password fields included) align; a text area ignores the call,
		// and any value other than 1 or 2 means left.
		if (text instanceof JTextField)
			((JTextField) text).setHorizontalAlignment(alignment == 1 ? SwingConstants.RIGHT : alignment == 2 ? SwingConstants.CENTER : SwingConstants.LEFT);
	}

	public JComponent getComponent()
	{
		return component;
	}

	public JComponent getEventComponent()
	{
		return text;
	}

	public String getStringValue()
	{
		return text.getText();
	}

	protected void setText(String value)
	{
		text.setText(value);
		// A text area puts the caret after the last character; a single-line field puts it at 0,
		// so the start of a long value stays in view.
		text.setCaretPosition(text instanceof JTextArea ? value.length() : 0);
	}

	protected SimpleDateFormat dateFormat()
	{
		// A new formatter on every call, with a time part only for DATETIME.
		return new SimpleDateFormat(gxType == GXTypeConstants.DATETIME ? "MM/dd/yy HH:mm:ss" : "MM/dd/yy");
	}
}
