/*
 * Builds an application directory holding app.jar and a separate patch jar (Patch.info, a checksum
 * file and replacement entries under "app.jar/"), then runs GXWSPatcher as its own JVM with that
 * patch jar ahead of the test class path and the application directory as working directory. Each
 * test calls makePatch before run, and setUp gives every test a fresh directory and patch jar
 * path. The assertions read the program's merged console output and the entries left in app.jar or
 * TMPFILE.0.
 */
package com.genexus.gx.deployment;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** GXWSPatcher run as a program, in a forked JVM, with a patch jar on the class path. */
public class GXWSPatcherTest
{
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	private File dir, patchJar;

	/**
	 * Takes name/content pairs, so the argument count must be even or the content lookup runs past
	 * the array end; a null content writes an empty entry, which is how directory entries such as
	 * "pkg/" are made.
	 */
	private static void zip(File f, String... nameContent) throws Exception
	{
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f));
		for (int i = 0; i < nameContent.length; i += 2)
		{
			out.putNextEntry(new ZipEntry(nameContent[i]));
			if (nameContent[i + 1] != null)
				out.write(nameContent[i + 1].getBytes());
			out.closeEntry();
		}
		out.close();
	}

	/**
	 * Hashes the same default-charset bytes that zip writes, so a listed checksum matches an entry
	 * holding that text.
	 */
	private static long crc(String s)
	{
		CRC32 c = new CRC32();
		c.update(s.getBytes());
		return c.getValue();
	}

	/**
	 * bCrcText becomes the content of pkg/B.txt, but the checksum file always lists crc("two") for
	 * it, so any other text makes the check fail. A.txt starts as "one" and the patch supplies
	 * "ONE", N.txt exists only in the patch, and C.txt is not patched at all.
	 */
	private void makePatch(String bCrcText) throws Exception
	{
		zip(new File(dir, "app.jar"), "META-INF/", null, "META-INF/MANIFEST.MF", "Manifest-Version: 1.0\r\n",
			"pkg/", null, "pkg/A.txt", "one", "pkg/B.txt", bCrcText, "C.txt", "keep");
		String info = "Application Name=Demo app\nApplication Description=A demo patch\nPatch Date=2026-12-17 10:30\n"
			+ "From Build=100\nTo Build=101\nArchives=app.jar\n\n[app.jar]\nLocation=.\n"
			+ "Patch Files=pkg/A.txt;pkg/N.txt\nHas Checksum=true\nChecksum File=app.crc\n";
		String crcs = "pkg/A.txt: " + crc("ONE") + "\r\npkg/N.txt: " + crc("new") + "\r\npkg/B.txt: " + crc("two")
			+ "\r\nC.txt: " + crc("keep") + "\r\n";
		zip(patchJar, "Patch.info", info, "app.crc", crcs, "app.jar/pkg/A.txt", "ONE", "app.jar/pkg/N.txt", "new");
	}

	private String run(String arg) throws Exception
	{
		// The patch jar comes first on the class path so the patcher can find Patch.info as a
		// resource; stderr is merged so messages from either stream reach the assertions.
		ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
			patchJar.getPath() + File.pathSeparator + System.getProperty("java.class.path"),
			GXWSPatcher.class.getName(), arg);
		pb.directory(dir).redirectErrorStream(true);
		Process p = pb.start();
		// Output is read to its end before waitFor, so the child never stalls on a full pipe; the
		// exit code must be 0 even when the patch is cancelled.
		String out = new String(p.getInputStream().readAllBytes());
		assertEquals(0, p.waitFor());
		return out;
	}

	/**
	 * Keeps every name in archive order, duplicates included, so callers can count how often a
	 * directory entry appears.
	 */
	private static List<String> entries(File f) throws Exception
	{
		List<String> names = new ArrayList<>();
		try (ZipFile z = new ZipFile(f))
		{
			z.stream().forEach(e -> names.add(e.getName()));
		}
		return names;
	}

	@Before
	public void setUp() throws Exception
	{
		dir = tmp.newFolder("app");
		patchJar = new File(tmp.getRoot(), "patch.jar");
	}

	@Test(timeout = 60000)
	public void infoDescribesThePatch() throws Exception
	{
		makePatch("two");
		String out = run("/info");
		// "key=value" with a ':' in the value: the first separator splits
		assertTrue(out, out.contains("Application: Demo app") && out.contains("Description: A demo patch")
			&& out.contains("Patch Date : 2026-12-17 10:30") && out.contains("Patch from : 100") && out.contains("Patch to   : 101"));
		// Showing the patch information must not leave a rebuilt archive behind.
		assertFalse(new File(dir, "TMPFILE.0").exists());
	}

	@Test(timeout = 60000)
	public void applyReplacesTheArchive() throws Exception
	{
		makePatch("two");
		run("/apply");
		File jar = new File(dir, "app.jar");
		List<String> names = entries(jar);
		// every directory once, written as a directory; patched, new and kept files present
		assertEquals(1, Collections.frequency(names, "META-INF/"));
		assertEquals(1, Collections.frequency(names, "pkg/"));
		assertFalse(names.contains("META-INF") || names.contains("pkg"));
		assertTrue(names.containsAll(List.of("META-INF/MANIFEST.MF", "pkg/A.txt", "pkg/N.txt", "pkg/B.txt", "C.txt")));
		try (ZipFile z = new ZipFile(jar))
		{
			assertEquals("ONE", new String(z.getInputStream(z.getEntry("pkg/A.txt")).readAllBytes()));
			assertEquals("two", new String(z.getInputStream(z.getEntry("pkg/B.txt")).readAllBytes()));
			assertTrue(z.getEntry("META-INF/").isDirectory());
		}
		assertFalse(new File(dir, "TMPFILE.0").exists());
	}

	@Test(timeout = 60000)
	public void norenameLeavesTheRebuiltArchiveBeside() throws Exception
	{
		makePatch("two");
		String out = run("/norename");
		// With /norename the rebuilt archive stays as TMPFILE.0 and the rename it would have made
		// is printed, while app.jar keeps its old entries.
		assertTrue(out, out.contains("TMPFILE.0 -> ." + File.separator + "app.jar"));
		assertFalse(entries(new File(dir, "app.jar")).contains("pkg/N.txt"));
		assertTrue(entries(new File(dir, "TMPFILE.0")).contains("pkg/N.txt"));
	}

	@Test(timeout = 60000)
	public void wrongChecksumCancelsInStrictMode() throws Exception
	{
		// "changed" no longer matches the listed crc("two") for pkg/B.txt, so the default mode
		// stops before rewriting app.jar.
		makePatch("changed");
		String out = run("/apply");
		assertTrue(out, out.contains("Checksum for file pkg/B.txt differs") && out.contains("Patch cancelled"));
		assertFalse(entries(new File(dir, "app.jar")).contains("pkg/N.txt"));
		// The same mismatch under /nostrict is reported but the archive is still rebuilt.
		run("/nostrict");
		assertTrue(entries(new File(dir, "app.jar")).contains("pkg/N.txt"));
	}

	@Test(timeout = 60000)
	public void nostrictKeepsAnArchiveThatFailed() throws Exception
	{
		makePatch("two");
		// Replaces the patch jar with one that names a file it does not contain; the failing
		// archive is reported and app.jar keeps its original entries.
		zip(patchJar, "Patch.info", "Archives=app.jar\n\n[app.jar]\nPatch Files=pkg/Gone.txt\n");
		String out = run("/nostrict");
		assertTrue(out, out.contains("Couldn't process archive app.jar"));
		assertTrue(entries(new File(dir, "app.jar")).contains("pkg/B.txt"));
	}
}
