package com.genexus.ui;

/** Thrown by a load routine to stop loading the grid; the rows loaded so far stay. */
public class GXLoadInterruptException extends Exception
{
	public GXLoadInterruptException()
	{
	}
}
