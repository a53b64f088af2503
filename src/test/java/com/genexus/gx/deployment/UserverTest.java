/*
 * Runs wserver in a forked JVM through WizApp's "build" scenario, which adds no locations and just
 * clicks Build JAR. Each test saves its own deployment.ini, or none, and checks the printed lists,
 * status text or message and the JARs on disk.
 */
package com.genexus.gx.deployment;

import static org.junit.Assert.assertTrue;

import com.genexus.ForkedRun;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** JAR deployment started alone (wserver) over the saved settings. */
public class UserverTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 60000)
	public void wserverBuildsTheSavedList() throws Exception
	{
		File app = WizApp.create(tmp.getRoot(), 0);
		// classes.lst (written by WizApp.create) names extra1, ExtraBMP0 adds the image and
		// IncludeCFG=S adds client.cfg, and all three are checked in client.jar.
		ForkedRun.write(app, "deployment.ini", "[Server Deployment]", "JarFiles0obj=<Client>", "JarFiles0dsc=<Client>",
			"JarFiles1obj=srv", "JarFiles1dsc=srv", "IncludeCFG=S", "[<Client>]", "FileLst=classes.lst", "ExtraBMP0=images/Logo.gif");
		String out = WizApp.run(app, "build", "com.genexus.gx.deployment.wserver");
		// Both saved locations arrive already in the first list, so Build JAR builds them without
		// any picks.
		assertTrue(out, out.contains("JAR [[<Client>, srv], []]"));
		String client = UwizardTest.entries(new File(app, "client.jar"));
		// The image is stored under the package path com/app, not under images/.
		assertTrue(client, client.contains("com/app/extra1.class") && client.contains("com/app/Logo.gif") && client.contains("com/app/client.cfg"));
		assertTrue(new File(app, "srv.jar").isFile());
	}

	@Test(timeout = 60000)
	public void wserverKeepsTheErrorOfAFailedJar() throws Exception
	{
		File app = WizApp.create(tmp.getRoot(), 0);
		ForkedRun.write(app, "deployment.ini", "[Server Deployment]", "JarFiles0obj=<Client>", "JarFiles0dsc=<Client>",
			"[<Client>]", "ExtraBMP0=images/Gone.gif");
		String out = WizApp.run(app, "build", "com.genexus.gx.deployment.wserver");
		// Read from the window's status bar, which buildJars prints after Build JAR.
		assertTrue(out, out.contains("STATUS Error while building JAR file"));
	}

	@Test(timeout = 60000)
	public void wserverWithNothingSavedWarns() throws Exception
	{
		File app = WizApp.create(tmp.getRoot(), 0);
		// No deployment.ini is written here, so wserver finds no saved locations.
		String out = WizApp.run(app, "build", "com.genexus.gx.deployment.wserver");
		assertTrue(out, out.contains("MSG JAR Deployment has no Locations to deploy"));
	}
}
