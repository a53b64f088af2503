package com.genexus.ui;

/** Loads the rows of a grid for GXSubfile.refresh(). */
public abstract class GXLoadProducer
{
	/** Adds one row (through GXSubfile.addElement) from the panel's variables. */
	public abstract void loadToBuffer();

	/** Runs the load routine, which calls GXSubfile.loadCommand() once per row. */
	public abstract void runLoad() throws GXLoadInterruptException;

	public abstract void closeCursors();
}
