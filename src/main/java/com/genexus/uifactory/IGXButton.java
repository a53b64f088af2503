package com.genexus.uifactory;

import java.awt.event.ActionListener;

import com.genexus.ui.IFocusableControl;

/** A push button of a work panel. */
public interface IGXButton extends IFocusableControl
{
	void setTooltip(String text);
	void addActionListener(ActionListener listener);
	/** 1 enables the button, 0 disables it. */
	void setGXEnabled(int enabled);
	/** The state last set with setGXEnabled (1 when never set). */
	int getGXEnabled();
	boolean isEventSource(Object source);
	void setGXVisible(int visible);
	void setFiresEvents(boolean fires);
	void setEnabled(boolean enabled);
	/** '&' marks the mnemonic. */
	void setCaption(String caption);
}
