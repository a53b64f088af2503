/*
 * Builds one JAR per deployment location listed in a GUI list box, and keeps a second list box of
 * the locations not yet chosen. The locations and their class lists come from LocationClasses, and
 * JarBuild2 writes each archive. Messages go to an optional status bar.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXStatusBar;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class JarDeployment
{
	/**
	 * When true, loadLocations drops the "<Client>" location from both list boxes.
	 */
	public static boolean DO_NOT_INCLUDE_CLIENT_LOCATION = false;
	GXListBox locationList;	
	GXListBox fileList;
	GXStatusBar statusBar;

	private void statusMsg(String msg)
	{
		if (statusBar != null)
		{
			statusBar.setStatusPanelText(0,msg);
		}
	}
	/**
	 * Offers only the locations that are in neither list box, so a location the user has already
	 * moved into fileList is not shown twice.
	 */
	void loadLocations()
	{
		locationList.removeAllItems();		
		Enumeration en = LocationClasses.getLocationsList();
		while (en.hasMoreElements())
		{
			String loc = (String)en.nextElement();
			if (!locationList.containsKey(loc) && !fileList.containsKey(loc))
			{				
				locationList.addItem(loc,loc);
			}
		}
		if (DO_NOT_INCLUDE_CLIENT_LOCATION)
		{
			fileList.removeItem("<Client>");
			locationList.removeItem("<Client>");
		}
	}

	/**
	 * Builds one JAR per location in fileList. A failure is shown in the status bar and the next
	 * location is still built. The status bar is cleared at the end only when every JAR was built.
	 */
	void createJarFiles(String includeCFG)
	{
		statusMsg("Building JAR files ...");
		Enumeration en = fileList.getKeys();
		String error = "";
		
		while (en.hasMoreElements())
		{
			String locationName = (String)en.nextElement();
			LocationClasses lc = LocationClasses.getLocationClasses(locationName);
			try
			{
				// getClassList returns a new Vector, so adding files here does not change the
				// location's cached class set.
				Vector classList = lc.getClassList();
				// The client.cfg file is added only for the client location and only when
				// includeCFG is "S".
				if (lc.isClient() && includeCFG.equals("S"))
					classList.addElement(DeploymentUtil.getPackageDir() + "client.cfg");

				if (lc.isClient())
				{
					String languageResourceFile = "messages." + Application.getClientPreferences().getModelLANGUAGE() + ".txt";
					classList.addElement(DeploymentUtil.getPackageDir() + languageResourceFile);
				}
				// The first registered main becomes the JAR's Main-Class; a location with no mains
				// gets a manifest without one.
				if (lc.getMainList().size() > 0)
				{
					JarBuild2.jarBuild(classList, lc.getLocationFileName() + ".jar", (String)lc.getMainList().elementAt(0));
				}
				else
				{
					JarBuild2.jarBuild(classList, lc.getLocationFileName() + ".jar");
				}
			}
			catch(IOException e)
			{
				statusMsg(error = "Error while building JAR file " + e.getMessage());
			}
			catch( LoadException e)
			{
				statusMsg(error = "Error while building JAR file " + e.getMessage());
			}
		}
		// error keeps only the last failure message, or stays empty when every build succeeded.
		statusMsg(error);
	}
}
