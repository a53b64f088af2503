package com.genexus.gx.deployment;

import com.ms.util.cab.CabException;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Output processor "Web Start Deployment": builds the client cabinet and turns it into the client
 * jar (with META-INF/CHECKSUM.INF), so a later run rewrites only the classes that changed.
 */
public class ugxwsset
{
	private static final String CRLF = "\r\n";

	public ugxwsset()
	{
	}

	public void process() throws LoadException, IOException, CabException
	{
		String name = LocationClasses.getLocationClasses("<Client>").getLocationFileName();
		new Cab(LocationClasses.getGXWSClasses(), name + ".cab").create();

		Hashtable manifest = new Hashtable();
		manifest.put("Manifest-Version", "1.0");
		DeploymentJARUpdate.updatedFiles.removeAllElements();
		CAB2JAR.CAB2JAR(name + ".jar", name + ".cab", manifest, new String[0]);
		for (Enumeration en = DeploymentJARUpdate.updatedFiles.elements(); en.hasMoreElements();)
			GXClientDeployment2.addMessage("Updated " + en.nextElement() + CRLF);
	}
}
