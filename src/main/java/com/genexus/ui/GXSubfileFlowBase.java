package com.genexus.ui;

/** Base of the panels' grid flows. */
public abstract class GXSubfileFlowBase
{
}
