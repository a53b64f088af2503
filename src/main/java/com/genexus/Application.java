package com.genexus;

/**
 * Start and end of a program of the generated application.
 */
public class Application
{
	/** The program started from main; its cleanup ends the process. */
	public static Object realMainProgram;

	private static Class gxCfg;
	private static int lastHandle = 0;
	private static ClientContext clientContext = new ClientContext();
	private static Messages clientMessages;

	/**
	 * Sets the class whose client.cfg gives the preferences; a new class reads them again.
	 */
	public static synchronized void init(Class gxCfgClass)
	{
		if (gxCfg != gxCfgClass)
			ClientPreferences.resetPreferences();
		gxCfg = gxCfgClass;
	}

	/** Nothing in these tools reads the applet back. */
	public static void setApplet(Object newApplet)
	{
	}

	public static synchronized int getNewRemoteHandle(ModelContext context)
	{
		ClientContext.setHandle(++lastHandle);
		return lastHandle;
	}

	/**
	 * Called by every program when it ends, possibly several times for one handle; ends the
	 * process only for the program started from main.
	 */
	public static void cleanup(ModelContext context, Object caller, int remoteHandle)
	{
		if (caller != null && caller == realMainProgram)
			System.exit(0);
	}

	public static ClientPreferences getClientPreferences()
	{
		return ClientPreferences.getInstance(gxCfg != null ? gxCfg : Preferences.defaultResourceClass);
	}

	public static ClientContext getClientContext()
	{
		return clientContext;
	}

	public static ConnectionManager getConnectionManager(ClientContext context)
	{
		return new ConnectionManager(context);
	}

	public static synchronized Messages getClientMessages()
	{
		if (clientMessages == null)
			clientMessages = new Messages(getClientPreferences().getLANGUAGE());
		return clientMessages;
	}
}
