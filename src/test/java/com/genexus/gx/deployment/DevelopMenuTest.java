/*
 * Tests the developer menu of a generated application in a forked process. app lays out a model
 * file, state files and client.cfg. drive runs this class's main in the app directory with a job
 * name and requires exit code 0. The test then checks the printed output and the files left
 * behind. In the child, user starts wdevelop, finds the grid, the first edit and the type combo,
 * does the job, prints what it saw and leaves through Exit. Filters set in one run are expected
 * back in the next run in the same directory.
 */
package com.genexus.gx.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.genexus.ForkedRun;
import com.genexus.db.DynamicExecute;

import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Developer menu, Export reorganization and About box, run as a user runs them: wdevelop in the
 * directory of a generated application, driven by main below in a separate process.
 */
public class DevelopMenuTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final String PKG_DIR = "com/genexus/gx/deployment/devapp/";

	/** ../MM3.ARI with two objects of each type, a state file with each description, client.cfg. */
	private File app() throws Exception
	{
		// Each object gives one MM3.ARI line and one state file; for the first object the line is
		// pgm_main_i(scr, 0, 'Xuhello', [11, 'uhello']). and the file is
		// state/state11_3_uhello.ari. MM3.ARI is in the parent of app, and its numbers match
		// MODEL_NUM 3 and GENERATOR_NUM 11.
		File app = new File(tmp.getRoot(), "app");
		String[][] objects = { { "scr", "uhello", "Hello panel" }, { "scr", "uorders", "Orders" }, { "proc", "aone", "First" },
				{ "proc", "atwo", "Second" }, { "trn", "tcust", "Customers" }, { "trn", "tprod", "Products" } };
		String mm = "";
		for (int i = 0; i < objects.length; i++)
		{
			String[] o = objects[i];
			mm += "pgm_main_i(" + o[0] + ", " + i + ", 'X" + o[1] + "', [11, '" + o[1] + "']).\n";
			ForkedRun.write(app, "state/state11_3_" + o[1] + ".ari", "ij_main_object('" + o[1] + "', '" + o[1] + "', 'Client', '" + o[2] + "', '').");
		}
		ForkedRun.write(tmp.getRoot(), "MM3.ARI", mm);
		ForkedRun.write(app, "client.cfg", "[Client]", "MODEL_NUM=3", "GENERATOR_NUM=11", "PACKAGE=com.genexus.gx.deployment.devapp");
		return app;
	}

	private static ForkedRun drive(File app, String job) throws Exception
	{
		ForkedRun run = ForkedRun.run(app, DevelopMenuTest.class.getName(), job);
		// The output is the assertion message, so a stack trace from the child shows in the
		// failure.
		assertEquals(run.output, 0, run.exitCode);
		return run;
	}

	@Test(timeout = 150000)
	public void developerMenuFiltersRunsTheObjectAndRemembersTheFilters() throws Exception
	{
		File app = app();
		String out = drive(app, "develop").output;
		// Unfiltered, the grid starts with aone and atwo; name "hel" with the second type leaves
		// only uhello, and a double click on it writes trace.txt.
		assertTrue(out, out.contains("rows [aone, atwo]\nrows [uhello]\n"));
		assertEquals("uhello ran\n", new String(Files.readAllBytes(new File(app, "trace.txt").toPath())));
		out = drive(app, "reopen").output;
		// The second run shows the remembered filter: name hel and type Workpanel.
		assertTrue(out, out.contains("hel|Workpanel rows [uhello]"));
	}

	@Test(timeout = 150000)
	public void exportReorganizationWritesTheJarAndKeepsTheSettings() throws Exception
	{
		File app = app();
		String out = drive(app, "export").output;
		// After the failed attempt the dialog stays open; when reopened, each field keeps what was
		// typed except the jar name, which shows Reorg.jar.
		assertTrue(out, out.contains("error shown, still open\nfields Reorg.jar|jdbc:x://h/db|x.Driver|sa|pw"));
		JarFile jar = new JarFile(new File(app, "r.jar"));
		assertEquals("com.genexus.gx.deployment.devapp.Reorganization", jar.getManifest().getMainAttributes().getValue("Main-Class"));
		// Both the class and its inner class are packed, and reorg.cfg holds the typed URL.
		assertTrue(jar.getEntry(PKG_DIR + "Reorganization.class") != null && jar.getEntry(PKG_DIR + "Reorganization$1.class") != null);
		assertTrue(new String(jar.getInputStream(jar.getEntry("reorg.cfg")).readAllBytes()).contains("DB_URL=jdbc:x://h/db"));
		jar.close();
	}

	@Test(timeout = 150000)
	public void aboutBoxOpensFromHelpAndOkClosesIt() throws Exception
	{
		assertTrue(drive(app(), "about").output.contains("about closed"));
	}

	@Test
	public void runningAMissingObjectIsReportedNotThrown()
	{
		// An unknown object gives false instead of an exception.
		assertFalse(DynamicExecute.dynamicExecute(0, "nosuchobject"));
	}

	/** The user, in the forked process: args[0] names the job. */
	public static void main(String[] args)
	{
		try
		{
			// Any failure prints its trace and exits with 2, so drive's exit-code check fails with
			// the trace as its message.
			user(args[0]);
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			System.exit(2);
		}
	}

	private static void user(String job) throws Exception
	{
		MonitorUi.start(() -> wdevelop.main(new String[0]));
		Window w = MonitorUi.window("Developer Menu");
		JTable grid = MonitorUi.edt(() -> MonitorUi.all((Container) w, JTable.class).get(0));
		// The first edit is the name filter and the first combo the object type.
		JTextField name = fields(w).get(0);
		JComboBox type = MonitorUi.edt(() -> MonitorUi.all((Container) w, JComboBox.class).get(0));
		if (job.equals("develop"))
		{
			System.out.println("rows " + rows(grid, "aone"));
			MonitorUi.edt(() -> { name.setText("hel"); type.setSelectedIndex(1); return null; });
			System.out.println("rows " + rows(grid, "uhello"));
			// The robot works in screen coordinates: the grid's screen origin plus the first
			// cell's offset, 10 and 5 pixels in.
			Rectangle cell = MonitorUi.edt(() -> grid.getCellRect(0, 0, true));
			Point at = MonitorUi.edt(() -> grid.getLocationOnScreen());
			Robot robot = new Robot();
			robot.mouseMove(at.x + cell.x + 10, at.y + cell.y + 5);
			// Two press and release pairs make a double click.
			for (int i = 0; i < 2; i++)
			{
				robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
				robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			}
			MonitorUi.until("trace", () -> new File("trace.txt").exists());
		}
		else if (job.equals("reopen"))
			System.out.println(MonitorUi.edt(() -> name.getText() + "|" + type.getSelectedItem()) + " rows " + rows(grid, "uhello"));
		else if (job.equals("export"))
		{
			MonitorUi.menu(w, "Export Reorganization");
			Window x = MonitorUi.window("Export Reorganization");
			List<JTextField> f = fields(x);
			String[] typed = { "r.jar", "jdbc:x://h/db", "x.Driver", "sa", "pw" };
			MonitorUi.edt(() -> { for (int i = 0; i < typed.length; i++) f.get(i).setText(typed[i]); return null; });
			MonitorUi.click((Container) x, "Create JAR");
			// No Reorganization class exists yet, so the first attempt fails with this message.
			MonitorUi.answer("Error : The reorganization program " + PKG_DIR + "Reorganization.class was not found", true);
			Thread.sleep(500);
			System.out.println("error shown, " + (MonitorUi.edt(x::isShowing) ? "still open" : "closed"));
			// Writes placeholder class files under the working directory, where the second attempt
			// finds them.
			ForkedRun.write(new File("."), PKG_DIR + "Reorganization.class", "main");
			ForkedRun.write(new File("."), PKG_DIR + "Reorganization$1.class", "inner");
			MonitorUi.click((Container) x, "Create JAR");
			MonitorUi.answer("The file was successfuly created.", true);
			MonitorUi.until("export closed", () -> !x.isShowing());
			MonitorUi.menu(w, "Export Reorganization");
			Window y = MonitorUi.window("Export Reorganization");
			String s = "fields";
			for (JTextField t : fields(y))
				s += (s.length() == 6 ? " " : "|") + MonitorUi.edt(t::getText);
			System.out.println(s);
			MonitorUi.menu(y, "Exit");
			MonitorUi.until("export closed", () -> !y.isShowing());
		}
		else if (job.equals("about"))
		{
			MonitorUi.menu(w, "About...");
			Window a = MonitorUi.window("About...");
			MonitorUi.click((Container) a, "OK");
			MonitorUi.until("about closed", () -> !a.isShowing());
			System.out.println("about closed");
		}
		// Exit is expected to end the process with code 0; if it is still alive after 20 seconds,
		// it exits with 3 and drive fails.
		MonitorUi.menu(w, "Exit");
		Thread.sleep(20000);
		System.exit(3);
	}

	/** The edit fields the user sees, top to bottom and left to right. */
	private static List<JTextField> fields(Window w) throws Exception
	{
		return MonitorUi.edt(() -> {
			List<JTextField> f = new ArrayList<>();
			for (JTextField t : MonitorUi.all((Container) w, JTextField.class))
				if (t.isShowing() && t.isEditable())
					f.add(t);
			// Sorted by screen y, then x when y ties.
			f.sort((a, b) -> a.getLocationOnScreen().y != b.getLocationOnScreen().y ? a.getLocationOnScreen().y - b.getLocationOnScreen().y
					: a.getLocationOnScreen().x - b.getLocationOnScreen().x);
			return f;
		});
	}

	/** The names in the grid, once the row named first is there. */
	private static List<String> rows(JTable grid, String first) throws Exception
	{
		// Waits until the first row is the named one, so the filter's result is shown before the
		// rows are read.
		MonitorUi.until("row " + first, () -> grid.getRowCount() > 0 && first.equals(String.valueOf(grid.getValueAt(0, 0)).trim()));
		return MonitorUi.edt(() -> {
			List<String> names = new ArrayList<>();
			for (int i = 0; i < grid.getRowCount(); i++)
				names.add(String.valueOf(grid.getValueAt(i, 0)).trim());
			return names;
		});
	}
}
