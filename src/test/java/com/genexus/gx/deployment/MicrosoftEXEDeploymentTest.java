/*
 * Drives deployment jobs over an application built by PkgApp.create with generator 11, which runs
 * the job in a forked JVM and returns the MAINS=, MSG1=, MSG2=, SHOWN= and ERR= lines that the
 * fork prints. Each test then checks those lines and the files the job left in the application
 * directory: the built exe, deployment.ini, sign.bat and the gxtmp staging tree. One test checks
 * DeploymentUtil.getTempFileName directly, with no forked run.
 */
package com.genexus.gx.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.jar.JarFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MicrosoftEXEDeploymentTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 180000)
	public void wizardFinishBuildsTheExeThroughJexegen() throws Exception
	{
		File app = PkgApp.create(tmp.getRoot(), 11);
		// The wizard scenario presses Build twice, first with a path that does not exist and then
		// with the jexegen executable under stubs, which is why MSG1 reports an error and MSG2
		// reports success.
		String out = PkgApp.run(app, "wizard", umsexe.class.getName(), new File("stubs/jexegen/jexegen.exe").getAbsolutePath());
		assertTrue(out, out.contains("MAINS=[umain"));
		assertTrue(out, out.matches("(?s).*MSG1=[^\n]*Error running mspack.bat.*"));
		assertTrue(out, out.matches("(?s).*MSG2=[^\n]*Microsoft EXE built\\..*"));
		File exe = new File(app, "umain.exe");
		// The output begins with the "MZ placeholder" text that create wrote to _msexe.exe, and
		// the next lines check that the same file still opens as a jar.
		assertTrue(new String(Files.readAllBytes(exe.toPath()), "ISO-8859-1").startsWith("MZ placeholder"));
		try (JarFile jar = new JarFile(exe))
		{
			assertEquals("com.app.umain", jar.getManifest().getMainAttributes().getValue("Main-Class"));
			assertTrue(jar.getEntry("com/app/umain.class") != null && jar.getEntry("com/app/uhelper.class") != null);
			// inc-cfg "S" adds the package's client.cfg to the file list
			assertTrue(jar.getEntry("com/app/client.cfg") != null);
		}
		String ini = new String(Files.readAllBytes(new File(app, "deployment.ini").toPath()));
		// Finish also records the chosen settings in a "[MSEXE Deployment]" section of
		// deployment.ini.
		assertTrue(ini, ini.contains("[MSEXE Deployment]") && ini.contains("Main=umain") && ini.contains("IncCFG=S"));
	}

	@Test
	public void tempFileNameIsNotAnExistingFile() throws Exception
	{
		// Creating the first name as a real file makes sure the second call has to skip a name
		// that is already taken.
		File taken = new File(DeploymentUtil.getTempFileName());
		assertTrue(taken.createNewFile());
		try
		{
			String next = DeploymentUtil.getTempFileName();
			assertFalse(next, next.equals(taken.getName()) || new File(next).exists());
		}
		finally
		{
			taken.delete();
		}
	}

	@Test(timeout = 180000)
	public void wmsexeBuildsTheSavedMainsClasses() throws Exception
	{
		File app = PkgApp.create(tmp.getRoot(), 11);
		String jexegen = new File("stubs/jexegen/jexegen.exe").getAbsolutePath();
		// A deployment.ini that already holds the saved selection, so wmsexe has to restore the
		// path, the main and the IncCFG check box from it.
		PkgApp.write(new File(app, "deployment.ini"), "[General]\nSelectedMains0obj=umain\nSelectedMains0dsc=umain\n"
			+ "[MSEXE Deployment]\nPath=" + jexegen + "\nMain=umain\nIncCFG=S\n");
		String out = PkgApp.run(app, "wmsexe");
		// SHOWN lists text fields, then checked boxes marked "[x]", then combo items with the
		// selected one marked "*", so the pattern requires the jexegen path, a checked box and
		// umain selected.
		assertTrue(out, out.matches("(?s).*SHOWN=\\[.*jexegen.exe.*\\[x\\].* \\[umain\\*\\].*"));
		try (JarFile jar = new JarFile(new File(app, "umain.exe")))
		{
			assertTrue(jar.getEntry("com/app/umain.class") != null && jar.getEntry("com/app/uhelper.class") != null);
		}
	}

	@Test(timeout = 180000)
	public void netscapePackPreparesTheSigningBatch() throws Exception
	{
		File app = PkgApp.create(tmp.getRoot(), 11);
		String out = PkgApp.run(app, "netscape");
		// sign.bat cannot run here; what it was handed stays in place
		assertTrue(out, out.contains("ERR=Error running sign.bat"));
		// The profile C:\certs\key3.db turns into -d "C:\certs", its directory, and the file name
		// app.jar is passed to -Z, with gxtmp as the staging folder.
		assertEquals("\"signtool\" -d \"C:\\certs\" -k \"MyCert\" -p \"pw\" -Z \"app.jar\" -c9 gxtmp > output",
			new String(Files.readAllBytes(new File(app, "sign.bat").toPath())));
		// The two listed classes and the package's client.cfg (from inc-cfg "S") are staged under
		// gxtmp in their package layout.
		for (String f : new String[] {"umain.class", "uhelper.class", "client.cfg"})
			assertTrue(f, new File(app, "gxtmp/com/app/" + f).isFile());
	}
}
