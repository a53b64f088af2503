package com.genexus;

/**
 * Where the generated application's settings come from when Application.init was not told.
 */
public class Preferences
{
	/** The GXcfg class of the generated application; client.cfg is looked for beside it. */
	public static Class defaultResourceClass;
}
