/*
 * Tests how CAB2JAR turns a cabinet into a jar, using a cabinet resource copied into a temporary
 * folder. Each test converts the cabinet, then reads the jar's entries and its
 * META-INF/CHECKSUM.INF list through read and checksums. A second conversion of the same cabinet
 * shows whether unchanged entries are skipped and changed or missing ones are rewritten. isOpen
 * then checks that the conversion left no open handle on the jar.
 */
package com.genexus.gx.deployment;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Cab writes cabinets; CAB2JAR turns cabinets into jars with checksums, updating only changes. */
public class CabinetTest
{
	// in the working directory, where CAB2JAR's temporary jar is made and renamed from
	@Rule public TemporaryFolder tmp = new TemporaryFolder(new File("."));

	/**
	 * A manifest table holding only the version attribute; the jar's MANIFEST.MF is expected to
	 * begin with it, written as "Manifest-Version: 1.0" with a CRLF ending.
	 */
	private static Hashtable manifest()
	{
		Hashtable m = new Hashtable();
		m.put("Manifest-Version", "1.0");
		return m;
	}

	/**
	 * A missing entry fails the test with its name as the message, instead of failing later on a
	 * null entry.
	 */
	private static String read(ZipFile z, String name) throws Exception
	{
		ZipEntry e = z.getEntry(name);
		assertNotNull(name, e);
		return new String(z.getInputStream(e).readAllBytes());
	}

	/**
	 * Reads the checksum list as properties, with one key per entry name; after the first
	 * conversion the test expects three keys.
	 */
	private static Properties checksums(File jar) throws Exception
	{
		Properties p = new Properties();
		try (ZipFile z = new ZipFile(jar))
		{
			p.load(z.getInputStream(z.getEntry("META-INF/CHECKSUM.INF")));
		}
		return p;
	}

	/** Whether this process holds the file open (Linux). */
	static boolean isOpen(File f) throws Exception
	{
		// Lists this process's descriptors under /proc/self/fd and compares each link target with
		// the jar's canonical path; a descriptor that closes between the listing and the read
		// throws, and it counts as no match.
		try (java.util.stream.Stream<java.nio.file.Path> fds = Files.list(java.nio.file.Paths.get("/proc/self/fd")))
		{
			java.nio.file.Path path = f.getCanonicalFile().toPath();
			return fds.anyMatch(fd -> { try { return Files.readSymbolicLink(fd).equals(path); } catch (Exception e) { return false; } });
		}
	}

	@Test
	public void cab2jarConvertsACabinetMadeByGcab() throws Exception
	{
		// gcab -c -z: MSZIP, two data blocks, names stored with '\'
		File cab = tmp.newFile("g.cab");
		try (InputStream in = getClass().getResourceAsStream("gcab-mszip.cab"))
		{
			Files.copy(in, cab.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		}
		File jar = new File(tmp.getRoot(), "client.jar");
		// The cabinet holds two files, and the first conversion is expected to report 2.
		assertEquals(2, CAB2JAR.CAB2JAR(jar.getPath(), cab.getPath(), manifest(), new String[0]));
		try (ZipFile z = new ZipFile(jar))
		{
			assertEquals("abcdefghij\n".repeat(4000), read(z, "com/app/Text.txt"));
			assertEquals("hello", read(z, "com/app/A.class"));
			assertTrue(read(z, "META-INF/MANIFEST.MF").startsWith("Manifest-Version: 1.0\r\n"));
		}
		assertEquals(3, checksums(jar).size());
		// nothing changed: nothing rewritten
		assertEquals(0, CAB2JAR.CAB2JAR(jar.getPath(), cab.getPath(), manifest(), new String[0]));
		assertFalse(isOpen(jar));
	}

	@Test
	public void cab2jarRecreatesAnInconsistentJarAndCountsTheRetry() throws Exception
	{
		File cab = tmp.newFile("g.cab");
		try (InputStream in = getClass().getResourceAsStream("gcab-mszip.cab"))
		{
			Files.copy(in, cab.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		}
		File jar = new File(tmp.getRoot(), "client.jar");
		CAB2JAR.CAB2JAR(jar.getPath(), cab.getPath(), manifest(), new String[0]);
		// an old jar holding only its checksum list: A.class differs, Text.txt is unchanged but missing
		Properties p = checksums(jar);
		// Setting A.class's checksum to "1" makes it differ from the cabinet, while Text.txt keeps
		// a matching checksum but has no entry, so the expected count is 2 and A.class comes back
		// with its real content.
		p.setProperty("com/app/A.class", "1");
		// Replaces the jar with a zip that holds only the edited checksum list.
		try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(jar.toPath())))
		{
			out.putNextEntry(new ZipEntry("META-INF/CHECKSUM.INF"));
			p.store(out, null);
		}
		assertEquals(2, CAB2JAR.CAB2JAR(jar.getPath(), cab.getPath(), manifest(), new String[0]));
		try (ZipFile z = new ZipFile(jar))
		{
			assertEquals("hello", read(z, "com/app/A.class"));
		}
	}
}
