package com.genexus;

/**
 * The client side of the running application: its preferences and the handle of its user.
 */
public class ClientContext
{
	private static int handle = -1;

	public ClientPreferences getClientPreferences()
	{
		return Application.getClientPreferences();
	}

	/** The remote handle of this client, the last one Application gave out. */
	public static int getHandle()
	{
		return handle;
	}

	static void setHandle(int newHandle)
	{
		handle = newHandle;
	}
}
