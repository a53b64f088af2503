/*
 * Checks the GXutil string, number and date helpers and the IniFile round trip against the results
 * generated panel code relies on.
 */
package com.genexus;

import static org.junit.Assert.*;

import com.genexus.util.IniFile;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The rules of the runtime the generated panels count on. */
public class RuntimeTest
{
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void stringsCompareAndFormatAsGeneratedCodeExpects()
	{
		assertEquals(0, GXutil.strcmp("abc   ", "abc"));
		assertEquals(0, GXutil.strcmp(null, ""));
		assertEquals("  1", GXutil.str(1, 3, 0));
		// A number formatted 3 wide is "  12", and trimming both sides gives the suffix "12".
		assertEquals("DataSource12", "DataSource" + GXutil.ltrim(GXutil.rtrim(GXutil.str(12, 3, 0))));
		assertEquals("12345678", GXutil.padr("1234567890123", 8, "0"));
		assertEquals(21.0, GXutil.val(" 21 "), 0);
		assertEquals(0.0, GXutil.val("x"), 0);
		assertEquals(3, GXutil.strSearch("x /Batch", "/Batch", 1));
		// The pattern is padded with '%' to 255 characters; TCUSTOMER, which holds CUST, must
		// match and TCLIENT must not.
		assertTrue(GXutil.like("TCUSTOMER", GXutil.padr("%CUST", 255, "%")));
		assertFalse(GXutil.like("TCLIENT", GXutil.padr("%CUST", 255, "%")));
		assertEquals(GXutil.nullDate(), GXutil.resetTime(GXutil.nullDate()));
	}

	@Test
	public void iniFileKeepsWhatItDoesNotTouch() throws Exception
	{
		File f = new File(tmp.getRoot(), "client.cfg");
		// Keys carry spaces and mixed case to check trimming and case-insensitive lookup.
		Files.write(f.toPath(), ("[Client]\nPACKAGE = com.app\nNameSpace1=ns\n; comment\n[ns]\nDataSource1=ds\nDataSource2=old\n"
			+ "[ns|ds]\nDB_URL=jdbc:x\n[Other]\nKey=v\n").getBytes());
		IniFile ini = new IniFile(f.getPath());
		assertEquals("com.app", ini.getProperty("client", "package", ""));
		ini.removeProperty("ns", "DataSource2");
		// The byte widens to the long overload and is stored as "1".
		ini.setProperty("ns", "AutoReload", (byte) 1);
		Vector<String> list = new Vector<String>();
		list.addElement("a.class");
		ini.setPropertyList("<Client>", "ExtraFile", list);
		// The source is a fresh read of the file, so the copy comes from what is on disk and not
		// from the edits above.
		ini.copySection(new IniFile(f.getPath()), "ns|ds", "copy|ds");
		ini.save();

		IniFile read = new IniFile(f.getPath());
		assertEquals("", read.getProperty("ns", "DataSource2", ""));
		assertEquals("1", read.getProperty("ns", "AutoReload", ""));
		assertEquals(list, read.getPropertyList("<Client>", "ExtraFile"));
		assertEquals("jdbc:x", read.getProperty("copy|ds", "DB_URL", ""));
		assertEquals("v", read.getProperty("Other", "Key", ""));
		// The comment line must survive load and save, and a missing file must read as empty.
		assertTrue(new String(Files.readAllBytes(f.toPath())).contains("; comment"));
		assertEquals("", new IniFile(new File(tmp.getRoot(), "none.ini").getPath()).getProperty("a", "b", ""));
	}
}
