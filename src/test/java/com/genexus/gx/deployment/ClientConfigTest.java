/*
 * Drives the client configuration editor and related dialogs through their Swing windows as a user
 * would, then checks the configuration files written to disk. Before each test a client.cfg is
 * written. open runs the editor's execute on its own thread and returns the window titled with the
 * file's path. Window lookups, clicks, tab changes and answers to message boxes go through
 * MonitorUi helpers, and component reads are wrapped in edt. Saved values are read back with
 * IniFile, polling with until while the editor writes. After each test the editor is cleaned up
 * and its thread joined.
 */
package com.genexus.gx.deployment;

import static com.genexus.gx.deployment.MonitorUi.*;
import static org.junit.Assert.*;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.genexus.Application;
import com.genexus.ForkedRun;
import com.genexus.util.IniFile;

/** The client configuration editor (uclicfg, wnamespa, wdatasto, wselns) and wdcom, used as a user does. */
public class ClientConfigTest
{
	/**
	 * The window title is this prefix followed by the path of the edited file, which is how open,
	 * Save As and Open find the window.
	 */
	private static final String TITLE = "Genexus Application Client Configuration - ";

	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	private File cfg;
	private uclicfg editor;
	private String[] io;
	private Thread running;

	@Before
	public void app() throws Exception
	{
		// Location Remote1, the RMI protocol, LDAP on, and three namespaces, of which only Alpha
		// has its own section and a Default data source.
		Application.init(GXcfg.class);
		cfg = ForkedRun.write(tmp.getRoot(), "client.cfg", "[Client]", "Location=Remote1", "ServerProtocol=SUN_RMI",
				"RMI_SERVER_PORT=1099", "CORBA_SERVER_NAME=CorbaSrv", "MDI_FORMS=0", "CS_BLOB_PATH=blobs",
				"JFC_LF=CROSS", "PREFERRED_UI=JFC", "LDAP_LOGIN=1", "LDAP_AUTH=strong", "LDAP_HOST=ldap://h",
				"LDAP_USERID=0", "DATE_FMT=YMD", "TIME_FMT=24", "CTOD_FMT=SPA4", "YEAR_LIMIT=55",
				"ESCAPE_FUNCTION=None", "KEY_PROMPT=7", "KEY_REFRESH=9", "FIELD_EXIT=TabEnter", "DECIMAL_POINT=,",
				"NameSpace1=Alpha", "NameSpace2=Beta", "NameSpace3=Gamma", "", "[Alpha]", "Archive=alpha.jar",
				"DataSource1=Default", "", "[Alpha|Default]", "DB_URL=jdbc:a", "USER_ID=sa");
	}

	private Window open(File file) throws Exception
	{
		// execute gets a one-element array holding the path; the first test reads it back to see
		// which file the editor ended on.
		editor = new uclicfg(-1);
		io = new String[] { file.getPath() };
		running = start(() -> editor.execute(io));
		return window(TITLE + file.getPath());
	}

	@After
	public void close() throws Exception
	{
		// The join waits at most ten seconds and does not fail if the thread is still running.
		if (editor != null)
			edt(() -> { editor.cleanup(); return null; });
		if (running != null)
			running.join(10000);
	}

	@Test(timeout = 120000)
	public void showsFieldsFollowsProtocolAndLdapSavesAndSwitchesFiles() throws Exception
	{
		Window w = open(cfg);
		List<String> shown = edt(() -> texts(w));
		// Combo selections appear as labels, e.g. KEY_PROMPT=7 as "F7", DECIMAL_POINT "," as "','
		// Comma" and DATE_FMT YMD as "ANSI (Y/M/D)".
		for (String v : new String[] { "Remote1", "1099", "CorbaSrv", "blobs", "55", "strong", "ldap://h", "RMI", "No",
				"Cross platform L&F", "Java Foundation Classes (JFC)", "',' Comma", "ANSI (Y/M/D)", "24 hour format",
				"dd/mm/yyyy", "Enter, Tab, Shift-Tab", "None", "F7", "F9" })
			assertTrue(v + " in " + shown, shown.contains(v));
		// Fields are found by their current text: with RMI the port field shows and the CORBA
		// server name is hidden; Visibroker swaps them and DCOM hides both.
		assertTrue(edt(() -> field(w, "1099").isVisible() && !field(w, "CorbaSrv").isVisible()));
		edt(() -> { combo(w, "Visibroker").setSelectedItem("Visibroker"); return null; });
		assertTrue(edt(() -> !field(w, "1099").isVisible() && field(w, "CorbaSrv").isVisible()));
		edt(() -> { combo(w, "DCOM").setSelectedItem("DCOM"); return null; });
		assertTrue(edt(() -> !field(w, "1099").isVisible() && !field(w, "CorbaSrv").isVisible()));
		tab(w, "LDAP");
		// Unchecking LDAP hides its fields and is saved as LDAP_LOGIN=0.
		click(w, "Authenticate using LDAP");
		until("LDAP fields hidden", () -> !field(w, "strong").isVisible());

		tab(w, "Namespaces");
		edt(() -> { all(w, JList.class).get(0).setSelectedValue("Beta", false); return null; });
		// Removing Beta must be confirmed, leaving Alpha and Gamma; saving renumbers them, so
		// Gamma becomes NameSpace2 and NameSpace3 is gone.
		click(w, "Remove");
		answer("Do you really want to delete the Namespace", true);
		until("Beta removed", () -> all(w, JList.class).get(0).getModel().getSize() == 2);
		click(w, "Save");
		until("saved", () -> ini(cfg).getProperty("Client", "ServerProtocol", "").equals("DCOM"));
		IniFile saved = ini(cfg);
		assertEquals("0", saved.getProperty("Client", "LDAP_LOGIN", ""));
		assertEquals("55", saved.getProperty("Client", "YEAR_LIMIT", ""));
		// The RMI port is still saved, although DCOM hides its field.
		assertEquals("1099", saved.getProperty("Client", "RMI_SERVER_PORT", ""));
		assertEquals("Gamma", saved.getProperty("Client", "NameSpace2", ""));
		assertNull(saved.getProperty("Client", "NameSpace3"));

		File copy = new File(tmp.getRoot(), "copy.cfg");
		// After Save As the title names the copy, and later saves go only to the copy.
		menu(w, "Save As...");
		choose(copy);
		until("title of the copy", () -> find(TITLE + copy.getPath()) != null);
		assertEquals("DCOM", ini(copy).getProperty("Client", "ServerProtocol", ""));
		// Location is shown and saved in lowercase, so the field now reads "remote1", "CopyLoc" is
		// saved as "copyloc", and the original file keeps "remote1".
		edt(() -> { field(w, "remote1").setText("CopyLoc"); return null; });
		menu(w, "Save");
		until("copy saved", () -> ini(copy).getProperty("Client", "Location", "").equals("copyloc"));
		assertEquals("remote1", ini(cfg).getProperty("Client", "Location", ""));

		// Opening another file reloads the fields; with CORBA the server name Orb7 is visible.
		File other = ForkedRun.write(tmp.getRoot(), "other.cfg", "[Client]", "ServerProtocol=CORBA", "CORBA_SERVER_NAME=Orb7", "NameSpace1=Solo");
		menu(w, "Open...");
		choose(other);
		until("other loaded", () -> find(TITLE + other.getPath()) != null && field(w, "Orb7") != null && field(w, "Orb7").isVisible());
		edt(() -> { editor.cleanup(); return null; });
		running.join(10000);
		// After the editor ends, io[0] holds the last file opened.
		assertEquals(other.getPath(), io[0]);
	}

	@Test(timeout = 120000)
	public void namespaceAddWithDataStoresAndImportFromServerCfg() throws Exception
	{
		// The namespaces are listed under [Server]; only Stock has a section and a data source to
		// import.
		File server = ForkedRun.write(tmp.getRoot(), "server.cfg", "[Server]", "NameSpace1=Sales", "NameSpace2=Stock", "",
				"[Stock]", "Archive=stock.jar", "DataSource1=Default", "", "[Stock|Default]", "DB_URL=jdbc:stock", "USER_ID=st");
		Window w = open(cfg);
		tab(w, "Namespaces");
		click(w, "Add");
		Window ns = window("Application configuration");
		click(ns, "Ok");
		// Ok with an empty name is refused with a message, and the dialog stays open for input.
		answer("The namespace name can't be empty.", true);
		// With fields sorted by position, the first is the name and the second the archive.
		edt(() -> { fields(ns).get(0).setText("Delta"); fields(ns).get(1).setText("delta.jar"); return null; });
		tab(ns, "JDBC Log Configuration");
		click(ns, "Log JDBC Activity");
		tab(ns, "Data Store information");
		click(ns, "Add");
		Window ds = window("Data Store configuration");
		edt(() -> {
			List<JTextField> f = fields(ds);
			// The data store fields, top to bottom: name, driver, URL, user, password.
			f.get(0).setText("Main"); f.get(1).setText("org.d.Driver"); f.get(2).setText("jdbc:d"); f.get(3).setText("dlt"); f.get(4).setText("pw");
			return null; });
		click(ds, "Ok");
		until("data store listed", () -> find("Data Store configuration") == null && all(ns, JList.class).get(0).getModel().getSize() == 1);
		// The data store is written to client.cfg as soon as its own dialog is confirmed, before
		// the namespace dialog is.
		assertEquals("jdbc:d", ini(cfg).getProperty("Delta|Main", "DB_URL", ""));
		assertEquals("pw", ini(cfg).getProperty("Delta|Main", "USER_PASSWORD", ""));

		edt(() -> { all(ns, JList.class).get(0).setSelectedIndex(0); return null; });
		click(ns, "Edit");
		Window ds2 = window("Data Store configuration");
		edt(() -> { fields(ds2).get(2).setText("jdbc:changed"); return null; });
		// Cancel drops the edited URL, so the file keeps jdbc:d.
		click(ds2, "Cancel");
		until("edit cancelled", () -> find("Data Store configuration") == null);
		assertEquals("jdbc:d", ini(cfg).getProperty("Delta|Main", "DB_URL", ""));

		click(ns, "Ok");
		// Alpha, Beta, Gamma and Delta make 4.
		until("Delta listed", () -> find("Application configuration") == null && all(w, JList.class).get(0).getModel().getSize() == 4);
		IniFile saved = ini(cfg);
		assertEquals("delta.jar", saved.getProperty("Delta", "Archive", ""));
		assertEquals("1", saved.getProperty("Delta", "JDBCLogEnabled", ""));
		assertEquals("Main", saved.getProperty("Delta", "DataSource1", ""));

		click(w, "Add");
		Window ns2 = window("Application configuration");
		click(ns2, "Import From ...");
		choose(server);
		Window sel = window("Select Namespace");
		edt(() -> {
			JList<?> list = all(sel, JList.class).get(0);
			list.setSelectedValue("Stock", false);
			// A MOUSE_CLICKED event with a click count of 2 picks Stock as a double click would;
			// the dialog then closes and Stock's archive fills the namespace dialog.
			list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 2, false));
			return null; });
		until("Stock imported", () -> find("Select Namespace") == null && field(ns2, "stock.jar") != null);
		click(ns2, "Ok");
		// Five namespaces now, and Stock's Default data source section is copied with its URL.
		until("Stock listed", () -> find("Application configuration") == null && all(w, JList.class).get(0).getModel().getSize() == 5);
		assertEquals("jdbc:stock", ini(cfg).getProperty("Stock|Default", "DB_URL", ""));
		click(w, "Save");
		until("saved", () -> ini(cfg).getProperty("Client", "NameSpace5", "").equals("Stock"));
	}

	@Test(timeout = 120000)
	public void dcomShowsAllowedOptionsAndReturnsChoice() throws Exception
	{
		// One-element arrays pass values in and return the choices: authentication 2, update off,
		// TCP off, HTTP tunneling on and the last flag off.
		byte[] auth = { 2 }, update = { 0 }, tcp = { 0 }, http = { 1 }, first = { 0 };
		Thread t = start(() -> new wdcom(-1).execute(auth, update, tcp, http, first));
		Window w = window("DCOM Client Configuration");
		// With update off, only the update check is visible.
		assertEquals("[Update Client's DCOM Configuration]", edt(() -> visibleChecks(w)).toString());
		click(w, "Update Client's DCOM Configuration");
		until("DCOM options shown", () -> visibleChecks(w).size() == 4 && combo(w, "Connect").isVisible());
		click(w, "Enable HTTP Tunneling");
		// Unchecking tunneling, which started on, hides one dependent check and leaves three.
		until("HTTP first hidden", () -> visibleChecks(w).size() == 3);
		click(w, "Enable Connection-oriented TCP/IP");
		until("TCP checked", () -> button(w, "Enable Connection-oriented TCP/IP").isSelected());
		click(w, "Ok");
		t.join(10000);
		// Authentication stays 2, update and TCP are on, and tunneling and the last flag are off.
		assertArrayEquals(new byte[] { 2, 1, 1, 0, 0 }, new byte[] { auth[0], update[0], tcp[0], http[0], first[0] });
	}

	@Test
	public void getpathFindsTheNameOnTheClassPath() throws Exception
	{
		File dir = tmp.newFolder("cp");
		File cfgOnPath = ForkedRun.write(dir, "found.cfg", "[Client]");
		String classPath = System.getProperty("java.class.path");
		try
		{
			// Appends the folder to the class path property; the finally block restores it for
			// later tests.
			System.setProperty("java.class.path", classPath + File.pathSeparator + dir.getPath());
			String[] name = { "found.cfg" };
			new getpath(-1).execute(name);
			// A name found on the class path is replaced with its absolute path, and a missing one
			// is left unchanged.
			assertEquals(cfgOnPath.getAbsolutePath(), name[0]);
			String[] missing = { "missing.cfg" };
			new getpath(-1).execute(missing);
			assertEquals("missing.cfg", missing[0]);
		}
		finally
		{
			System.setProperty("java.class.path", classPath);
		}
	}

	private static IniFile ini(File f)
	{
		return new IniFile(f.getPath());
	}

	/** Picks this file in the file chooser that is open. */
	private static void choose(File f) throws Exception
	{
		// A one-element array lets the lambda store the chooser; if several showing windows hold
		// one, the last one found wins.
		JFileChooser[] c = new JFileChooser[1];
		until("file chooser", () -> {
			for (Window x : Window.getWindows())
				if (x.isShowing() && x instanceof Container)
					for (JFileChooser j : all((Container) x, JFileChooser.class))
						c[0] = j;
			return c[0] != null;
		});
		// invokeLater queues the selection and approval on the event thread and returns at once,
		// so callers wait for the result with until.
		javax.swing.SwingUtilities.invokeLater(() -> { c[0].setSelectedFile(f); c[0].approveSelection(); });
	}

	private static void tab(Window w, String title) throws Exception
	{
		// Selects the titled tab in every tabbed pane that has one.
		edt(() -> {
			for (JTabbedPane p : all(w, JTabbedPane.class))
				if (p.indexOfTab(title) >= 0)
					p.setSelectedIndex(p.indexOfTab(title));
			return null; });
	}

	/** The edits of the window from top to bottom, left to right. */
	private static List<JTextField> fields(Window w)
	{
		List<JTextField> f = all(w, JTextField.class);
		// Sorts by position relative to the window, y first and then x, so indexes follow reading
		// order.
		f.sort(java.util.Comparator.comparingInt((JTextField x) -> javax.swing.SwingUtilities.convertPoint(x, 0, 0, w).y)
				.thenComparingInt(x -> javax.swing.SwingUtilities.convertPoint(x, 0, 0, w).x));
		return f;
	}

	private static JTextField field(Window w, String text)
	{
		// Returns the first field with exactly this text, or null; callers use it to test both
		// whether a value is present and whether it is visible.
		for (JTextField f : fields(w))
			if (f.getText().equals(text))
				return f;
		return null;
	}

	private static JComboBox<?> combo(Window w, String item)
	{
		// A combo matches if any of its items equals the text, not only the selected one; returns
		// null if none does.
		for (JComboBox<?> c : all(w, JComboBox.class))
			for (int i = 0; i < c.getItemCount(); i++)
				if (item.equals(c.getItemAt(i)))
					return c;
		return null;
	}

	private static AbstractButton button(Window w, String text)
	{
		for (AbstractButton b : all(w, AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		return null;
	}

	private static List<String> visibleChecks(Window w)
	{
		List<String> out = new ArrayList<>();
		// Only visible checkboxes, in container order.
		for (javax.swing.JCheckBox b : all(w, javax.swing.JCheckBox.class))
			if (b.isVisible())
				out.add(b.getText());
		return out;
	}

	/** Texts of the edits and the selected items of the combos. */
	private static List<String> texts(Window w)
	{
		List<String> out = new ArrayList<>();
		for (JTextField f : fields(w))
			out.add(f.getText());
		// A combo with no selection adds "null".
		for (JComboBox<?> c : all(w, JComboBox.class))
			out.add(String.valueOf(c.getSelectedItem()));
		return out;
	}
}
