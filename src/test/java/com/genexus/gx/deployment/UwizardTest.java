/*
 * Plays uwizard scenarios from WizApp in a forked JVM and checks printed button states and lists,
 * the JARs built, the saved ini and a /batch rerun. The class also runs as a forked program
 * itself: its main loads the <Client> class list so that a missing list file shows up as a
 * LoadException message.
 */
package com.genexus.gx.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.genexus.ForkedRun;

import java.io.File;
import java.nio.file.Files;
import java.util.jar.JarFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The advanced deployment wizard (uwizard) with JAR deployment, interactive and in batch. */
public class UwizardTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Returns the manifest Main-Class followed by the entry list, so a single string compares
	 * both. A jar with no manifest makes getManifest return null and this throws.
	 */
	static String entries(File jar) throws Exception
	{
		try (JarFile j = new JarFile(jar))
		{
			return j.getManifest().getMainAttributes().getValue("Main-Class") + " " + java.util.Collections.list(j.entries());
		}
	}

	@Test(timeout = 120000)
	public void wizardPagesAndFinishBuildOneJarPerLocation() throws Exception
	{
		File app = WizApp.create(tmp.getRoot(), 0);
		String out = WizApp.run(app, "wizard", "com.genexus.gx.deployment.uwizard");
		// With only locations chosen, Next is disabled (0). After both mains are added, Next is
		// enabled and Finish is not.
		assertTrue(out, out.contains("NEXT 0\n"));
		assertTrue(out, out.contains("NEXT 1 FINISH 0"));
		// broken.class needs ghost, whose class file WizApp.create deletes. While broken is
		// listed, Next and Finish both stay disabled.
		assertTrue(out, out.contains("HELD 0 0 [com/app/GXcfg.class, com/app/Helper2.class, com/app/broken.class"));
		assertTrue(out, out.contains("OBJECTS [com/app/GXcfg.class, com/app/Helper2.class, com/app/extra1.class, com/app/helper.class, com/app/umain.class, images/Logo.gif]"));
		// FTP transfer with no host set is refused, and the wizard stays on page 3.
		assertTrue(out, out.contains("MSG Invalid FTP Host\nPAGE 3"));
		String client = entries(new File(app, "client.jar"));
		assertTrue(client, client.startsWith("com.app.umain "));
		// The client JAR carries the image and config but nothing from usrv's tree, and srv.jar
		// likewise excludes umain.
		assertTrue(client, client.contains("com/app/Logo.gif") && client.contains("com/app/client.cfg") && !client.contains("usrv"));
		String srv = entries(new File(app, "srv.jar"));
		assertTrue(srv, srv.startsWith("com.app.usrv ") && srv.contains("com/app/srvproc.class") && !srv.contains("umain"));
		String ini = new String(Files.readAllBytes(new File(app, "deployment.ini").toPath()));
		assertTrue(ini, ini.contains("SelecOutputProcessors0obj=com.genexus.gx.deployment.userver") && ini.contains("ExtraBMP0=images/Logo.gif"));

		// /batch repeats the saved configuration with no window
		new File(app, "client.jar").delete();
		new File(app, "srv.jar").delete();
		ForkedRun batch = ForkedRun.run(app, "com.genexus.gx.deployment.uwizard", "/batch");
		assertEquals(batch.output, client, entries(new File(app, "client.jar")));
		assertEquals(srv, entries(new File(app, "srv.jar")));
	}

	@Test(timeout = 120000)
	public void saveAsWritesTheUnsavedListsAndTransferFields() throws Exception
	{
		File app = WizApp.create(tmp.getRoot(), 0);
		String out = WizApp.run(app, "saveAs", "com.genexus.gx.deployment.uwizard");
		String ini = new String(Files.readAllBytes(new File(app, "other.ini").toPath()));
		// other.ini is the name the saveAs scenario types into the save dialog.
		assertTrue(out + ini, ini.contains("SelectedLocations0obj=srv") && ini.contains("TargetDir=out"));
	}

	@Test(timeout = 60000)
	public void missingClassListFileIsALoadError() throws Exception
	{
		File app = WizApp.create(tmp.getRoot(), 0);
		ForkedRun.write(app, "deployment.ini", "[<Client>]", "FileLst=gone.lst");
		ForkedRun run = ForkedRun.run(app, UwizardTest.class.getName());
		// Matched verbatim, including the \r\n line breaks.
		assertTrue(run.output, run.output.contains("Found 1 errors:\r\n* 'gone.lst' \r\n [java.io.FileNotFoundException: gone.lst"));
	}

	/** Loads the class list of <Client>, for missingClassListFileIsALoadError. */
	public static void main(String[] args)
	{
		// Initialised with GXcfg before the deployment classes are used, as the forked mains in
		// these tests do.
		com.genexus.Application.init(GXcfg.class);
		try
		{
			LocationClasses.getLocationClasses("<Client>").getClassList();
		}
		catch (LoadException e)
		{
			// Only the message is printed, which keeps the output to what the test matches.
			System.out.print(e.getMessage());
		}
	}

	@Test(timeout = 60000)
	public void batchWithoutSavedConfigurationAsksForAnInteractiveRun() throws Exception
	{
		File app = WizApp.create(tmp.getRoot(), 0);
		String out = WizApp.run(app, "none", "com.genexus.gx.deployment.uwizard", "/batch");
		assertTrue(out, out.contains("MSG You have to interactively deploy at least once to use batch deployment"));
		// Batch must stop before building anything.
		assertTrue(new File(app, "client.jar").exists() == false);
	}
}
