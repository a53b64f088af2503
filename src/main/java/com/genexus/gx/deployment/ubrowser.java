package com.genexus.gx.deployment;

import java.io.IOException;
import java.util.Vector;

/**
 * Output processor "Browser Deployment": packages the client classes and images for the browser,
 * as a cabinet and as a jar, both named from the client location.
 */
public class ubrowser
{
	public ubrowser()
	{
	}

	public void process() throws LoadException, IOException
	{
		Vector files = LocationClasses.getBrowserClasses();
		String name = LocationClasses.getLocationClasses("<Client>").getLocationFileName();
		new Cab(files, name + ".cab").create();
		JarBuild2.jarBuild(files, name + ".jar");
	}
}
