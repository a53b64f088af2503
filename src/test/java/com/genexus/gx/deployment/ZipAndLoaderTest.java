/*
 * Exercises GXZIPCompilator with single and multi-volume archives, JARClassLoader loading a class
 * from the jars it is given, and BrowserTabMS.getVMVersion reading a preferences node. files()
 * makes inputs that are all zero except a first byte equal to their index, so entries can be told
 * apart after extraction.
 */
package com.genexus.gx.deployment;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Vector;
import java.util.prefs.Preferences;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** GXZIPCompilator, JARClassLoader and BrowserTabMS.getVMVersion. */
public class ZipAndLoaderTest
{
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	private String[] files(int n, int size) throws Exception
	{
		String[] names = new String[n];
		for (int i = 0; i < n; i++)
		{
			File f = tmp.newFile("f" + i + ".bin");
			byte[] b = new byte[size];
			b[0] = (byte) i;
			Files.write(f.toPath(), b);
			names[i] = f.getPath();
		}
		return names;
	}

	@Test
	public void zipsAListCompressed() throws Exception
	{
		String[] names = files(2, 5000);
		File zip = new File(tmp.getRoot(), "out.zip");
		// Entries keep the full paths as names. With true the entries come out DEFLATED.
		new GXZIPCompilator(new Vector(java.util.List.of(names)), zip.getPath(), true);
		try (ZipFile z = new ZipFile(zip))
		{
			assertEquals(2, z.size());
			ZipEntry e = z.getEntry(names[1]);
			assertEquals(ZipEntry.DEFLATED, e.getMethod());
			assertEquals(1, z.getInputStream(e).readAllBytes()[0]);
		}
	}

	@Test
	public void splitsIntoNumberedVolumes() throws Exception
	{
		String[] names = files(3, 10000);
		String dest = new File(tmp.getRoot(), "vol.zip").getPath();
		// Three 10000-byte files with limit 1000 give volumes dest.0 to dest.2, one file each,
		// stored uncompressed. getCount returns dest and the last index, "2".
		GXZIPCompilator zc = new GXZIPCompilator(names, dest, 0, 1000);
		assertArrayEquals(new String[] {dest, "2"}, zc.getCount());
		for (int i = 0; i < 3; i++)
			try (ZipFile z = new ZipFile(dest + "." + i))
			{
				ZipEntry e = z.getEntry(names[i]);
				assertEquals(ZipEntry.STORED, e.getMethod());
				assertEquals(10000, z.getInputStream(e).readAllBytes().length);
			}
		// No extra volume is created past the last file.
		assertFalse(new File(dest + ".3").exists());
		try
		{
			// A missing input fails with IOException rather than producing an empty archive.
			new GXZIPCompilator(new String[] {"no/such/file.bin"}, dest + "x", 0, 1000);
			fail();
		}
		catch (java.io.IOException expected)
		{
		}
	}

	@Test
	public void jarClassLoaderLoadsFromTheJar() throws Exception
	{
		File jar = tmp.newFile("lib.jar");
		// The jar holds only CheckedItem's class bytes, copied from the test classpath.
		String entry = CheckedItem.class.getName().replace('.', '/') + ".class";
		try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(jar.toPath()));
			 InputStream in = CheckedItem.class.getResourceAsStream("/" + entry))
		{
			out.putNextEntry(new ZipEntry(entry));
			in.transferTo(out);
		}
		Vector jars = new Vector();
		// The missing jar is listed first; construction and lookup must pass over it.
		jars.addElement(new File(tmp.getRoot(), "missing.jar").getPath());
		jars.addElement(jar.getPath());
		JARClassLoader loader = new JARClassLoader(jars);
		Class c = loader.loadClass(CheckedItem.class.getName());
		assertSame(loader, c.getClassLoader());
		// The class is defined by the loader itself, not by its parent. Loading it again returns
		// the same Class, and java.lang classes still come from the parent.
		assertNotSame(CheckedItem.class, c);
		assertSame(c, loader.loadClass(CheckedItem.class.getName()));
		assertSame(String.class, loader.loadClass("java.lang.String"));
		try
		{
			loader.loadClass("no.such.Clazz");
			fail();
		}
		catch (ClassNotFoundException expected)
		{
		}
	}

	@Test
	public void vmVersionComesFromTheRegistry() throws Exception
	{
		// the stand-in keeps the registry in java.util.prefs
		Preferences key = Preferences.userRoot().node("com/ms/wfc/app/HKEY_CLASSES_ROOT/CLSID/{08B0E5C0-4FCB-11CF-AAA5-00401C608500}/InstalledVersion");
		key.put("", "5,0,3810,0");
		try
		{
			assertEquals("5,0,3810,0", new BrowserTabMS().getVMVersion());
		}
		finally
		{
			// Removed in finally so later runs start without the value. Once removed, the version
			// comes back empty.
			key.remove("");
		}
		assertEquals("", new BrowserTabMS().getVMVersion());
	}
}
