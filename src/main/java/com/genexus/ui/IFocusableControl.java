package com.genexus.ui;

import java.awt.Component;

/** A control that takes part in a panel's Tab order. */
public interface IFocusableControl
{
	/** The Swing component that receives the focus. */
	Component getFocusComponent();
}
