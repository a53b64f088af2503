package com.genexus;

/**
 * State shared by the programs running in this process.
 */
public class ApplicationContext
{
	private static ApplicationContext instance = new ApplicationContext();

	private String currentLocation = "";
	private boolean developerMenu;

	public static ApplicationContext getInstance()
	{
		return instance;
	}

	public void setCurrentLocation(String currentLocation)
	{
		this.currentLocation = currentLocation;
	}

	/** True while a program runs from the developer menu. */
	public void setDeveloperMenu(boolean developerMenu)
	{
		this.developerMenu = developerMenu;
	}
}
