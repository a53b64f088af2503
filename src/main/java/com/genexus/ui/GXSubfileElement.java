package com.genexus.ui;

import com.genexus.GXParameterPacker;
import com.genexus.GXParameterUnpacker;

/** One row of a grid. */
public abstract class GXSubfileElement
{
	public abstract void clear();

	/** Orders this row against another by a column (for sorting on a header click). */
	public abstract int compareTo(GXSubfileElement element, int column);

	public abstract boolean isEmpty();

	/** Puts the value of a column into the cell control. */
	public abstract void setColumn(GXComponent cell, int column);

	public abstract String getColumn(int column);

	/** Takes the value of a column from the cell control. */
	public abstract void setField(int column, GXComponent cell);

	protected void getData(GXParameterUnpacker gxu)
	{
	}

	protected void sendData(GXParameterPacker gxp)
	{
	}
}
