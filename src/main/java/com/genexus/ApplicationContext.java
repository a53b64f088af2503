package com.genexus;

/**
 * State shared by the programs running in this process. The programs set where they run and
 * whether the developer menu started them; nothing in these tools reads either back.
 */
public class ApplicationContext
{
	private static ApplicationContext instance = new ApplicationContext();

	public static ApplicationContext getInstance()
	{
		return instance;
	}

	public void setCurrentLocation(String currentLocation)
	{
	}

	public void setDeveloperMenu(boolean developerMenu)
	{
	}
}
