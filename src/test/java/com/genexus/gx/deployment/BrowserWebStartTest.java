/*
 * Builds a small generated application in a temporary folder, writes deployment.ini choosing one
 * output processor, and runs uwizard /batch in a separate JVM inside that application. The browser
 * test checks the contents of the jar and of the cabinet. The Web Start test runs Finish twice,
 * recompiling one class in between, and checks that only that class is repacked.
 */
package com.genexus.gx.deployment;

import static org.junit.Assert.*;

import com.genexus.ForkedRun;

import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The wizard's Finish with "Browser Deployment" / "Web Start Deployment", repeated through
 * uwizard /batch (the last configuration, deployment.ini) in a generated application (kb/app).
 */
public class BrowserWebStartTest
{
	// in the working directory, where CAB2JAR's temporary jar is made and renamed from
	@Rule public TemporaryFolder tmp = new TemporaryFolder(new File("."));
	/**
	 * Set by makeApplication before each test; the classes compile into it and the wizard runs
	 * with it as the working directory.
	 */
	private File app;

	private void compile(String name, String body) throws Exception
	{
		File src = ForkedRun.write(tmp.getRoot(), name + ".java", "package com.app; public class " + name + " { " + body + " }");
		// app is both the class path and the output directory, so a class compiled later can use
		// one compiled earlier; the compiler returns 0 on success.
		assertEquals(0, javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", app.getPath(), "-d", app.getPath(), src.getPath()));
	}

	@Before
	public void makeApplication() throws Exception
	{
		app = new File(tmp.getRoot(), "kb/app");
		app.mkdirs();
		ForkedRun.write(app, "../MM1.ARI", "pgm_main_i(wbp, 1, umain, [11, umain]).");
		ForkedRun.write(app, "state/state11_1_umain.ari", "ij_main_object(umain, umain, '', 'Call', 'Client main').");
		ForkedRun.write(app, "client.cfg", "[Client]", "PACKAGE=com.app", "MODEL_NUM=1", "GENERATOR_NUM=11");
		ForkedRun.write(app, "logo.gif", "GIF89a");
		compile("GXcfg", "");
		compile("uhelper", "int v = 1;");
		// umain refers to uhelper, and the expected jars hold both classes plus GXcfg.
		compile("umain", "public static void main(String[] a) { new uhelper(); }");
	}

	private ForkedRun finish(String processor) throws Exception
	{
		// Selects the <Client> location, the main umain and the given processor class, and lists
		// logo.gif as an extra file of <Client>.
		ForkedRun.write(app, "deployment.ini", "[General]", "SelectedLocations0obj=<Client>", "SelectedLocations0dsc=<Client>",
			"SelectedMains0obj=umain", "SelectedMains0dsc=umain (Call)",
			"SelecOutputProcessors0obj=com.genexus.gx.deployment." + processor, "SelecOutputProcessors0dsc=" + processor,
			"[<Client>]", "ExtraBMP0=logo.gif");
		ForkedRun run = ForkedRun.run(app, uwizard.class.getName(), "/batch");
		assertEquals(run.output, 0, run.exitCode);
		return run;
	}

	private static String entries(File jar) throws Exception
	{
		try (ZipFile z = new ZipFile(jar))
		{
			// Sorted names make the comparison independent of the entry order in the archive.
			return z.stream().map(e -> e.getName()).sorted().toList().toString();
		}
	}

	@Test(timeout = 120000)
	public void browserDeploymentLeavesCabinetAndJar() throws Exception
	{
		String out = finish("ubrowser").output;
		String files = "com/app/GXcfg.class, com/app/logo.gif, com/app/uhelper.class, com/app/umain.class";
		assertEquals(out, "[META-INF/MANIFEST.MF, " + files + "]", entries(new File(app, "client.jar")));
		// the cabinet, read back through CAB2JAR
		File check = new File(app, "check.jar");
		// Turns the cabinet back into check.jar, which must hold the same files with CHECKSUM.INF
		// in place of the manifest.
		CAB2JAR.CAB2JAR(check.getPath(), new File(app, "client.cab").getPath(), null, new String[0]);
		assertEquals("[META-INF/CHECKSUM.INF, " + files + "]", entries(check));
	}

	@Test(timeout = 120000)
	public void webStartUpdatesOnlyTheRecompiledClass() throws Exception
	{
		finish("ugxwsset");
		File jar = new File(app, "client.jar");
		assertEquals("[META-INF/CHECKSUM.INF, META-INF/MANIFEST.MF, com/app/GXcfg.class, com/app/uhelper.class, com/app/umain.class]",
			entries(jar));
		// Only uhelper's bytes change, so the second Finish must report one updated file out of
		// three and leave umain alone, and the jar entry must equal the new class file.
		compile("uhelper", "int v = 2;");
		String out = finish("ugxwsset").output;
		assertTrue(out, out.contains("3 files packed (1 updated)") && out.contains("Updated com/app/uhelper.class"));
		assertFalse(out, out.contains("Updated com/app/umain.class"));
		try (ZipFile z = new ZipFile(jar))
		{
			assertArrayEquals(Files.readAllBytes(new File(app, "com/app/uhelper.class").toPath()),
				z.getInputStream(z.getEntry("com/app/uhelper.class")).readAllBytes());
		}
	}
}
