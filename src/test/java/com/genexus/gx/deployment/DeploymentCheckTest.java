/*
 * Runs the deployment check panel against a jar and a classes directory built in a temporary
 * folder. The test fills the panel's two path edits, presses Check, and reads the three result
 * grids, ordered by screen position, as equal, one-sided and different files. A second check with
 * a missing jar must show an error box naming the jar, and after OK all grids must be empty. Close
 * must then end the panel's thread.
 */
package com.genexus.gx.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.genexus.Application;
import com.genexus.ForkedRun;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DeploymentCheckTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** A jar and a classes directory (a package directory with a capital) with equal, different and one-sided files. */
	private File[] deployment() throws Exception
	{
		File classes = tmp.newFolder("classes");
		ForkedRun.write(classes, "Top.class", "top");
		ForkedRun.write(classes, "com/MyApp/Equal.class", "same");
		ForkedRun.write(classes, "com/MyApp/Changed.class", "classes side");
		ForkedRun.write(classes, "com/MyApp/OnlyInClasses.class", "x");
		File jar = tmp.newFile("deploy.jar");
		// Entries go in as name and content pairs. The contents end in a newline, and Top.class
		// and Equal.class are expected to compare equal with the files written above.
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(jar));
		String[] entries = { "Top.class", "top\n", "com/MyApp/Equal.class", "same\n", "com/MyApp/Changed.class", "archive side\n",
				"com/MyApp/OnlyInJar.class", "y\n" };
		for (int i = 0; i < entries.length; i += 2)
		{
			zip.putNextEntry(new ZipEntry(entries[i]));
			zip.write(entries[i + 1].getBytes());
		}
		zip.close();
		return new File[] { jar, classes };
	}

	@Test(timeout = 60000)
	public void wdeploymentcheckShowsEqualOneSidedAndDifferentFiles() throws Exception
	{
		File[] d = deployment();
		Application.init(GXcfg.class);
		Thread panel = MonitorUi.start(() -> new wdeploymentcheck(-1).execute());
		Window w = MonitorUi.window("Deployment Check");
		List<JTextField> edits = MonitorUi.edt(() -> MonitorUi.all((Container) w, JTextField.class));
		List<JTable> grids = MonitorUi.edt(() -> {
			List<JTable> g = MonitorUi.all((Container) w, JTable.class);
			// Top to bottom the grids hold the equal files, the files on one side only, and the
			// files that differ.
			g.sort((a, b) -> a.getLocationOnScreen().y - b.getLocationOnScreen().y);
			return g;
		});
		check(w, edits, d[0].getPath(), d[1].getPath());
		// Waits for the two equal rows before reading all three grids.
		MonitorUi.until("results", () -> grids.get(0).getRowCount() == 2);
		assertEquals("[Top.class, com/MyApp/Equal.class]", names(grids.get(0)));
		assertEquals("[com/MyApp/OnlyInClasses.class, com/MyApp/OnlyInJar.class]", names(grids.get(1)));
		assertEquals("[com/MyApp/Changed.class]", names(grids.get(2)));

		check(w, edits, new File(tmp.getRoot(), "missing.jar").getPath(), d[1].getPath());
		JOptionPane[] box = new JOptionPane[1];
		MonitorUi.until("error box", () -> {
			for (Window x : Window.getWindows())
				if (x instanceof JDialog && x.isShowing())
					box[0] = MonitorUi.all((Container) x, JOptionPane.class).get(0);
			return box[0] != null;
		});
		assertTrue(String.valueOf(box[0].getMessage()), String.valueOf(box[0].getMessage()).contains("missing.jar"));
		MonitorUi.click(box[0], "OK");
		// The failed check also clears the earlier results.
		MonitorUi.until("empty results", () -> grids.get(0).getRowCount() + grids.get(1).getRowCount() + grids.get(2).getRowCount() == 0);
		MonitorUi.click((Container) w, "Close");
		panel.join(20000);
		assertTrue(!panel.isAlive());
	}

	private static void check(Window w, List<JTextField> edits, String archive, String classes) throws Exception
	{
		// the two edits the user types in, top to bottom
		MonitorUi.edt(() -> {
			// Keeps only showing, editable edits; this changes the shared list, so each call
			// filters it again.
			edits.removeIf(t -> !t.isShowing() || !t.isEditable());
			edits.sort((a, b) -> a.getLocationOnScreen().y - b.getLocationOnScreen().y);
			edits.get(0).setText(archive);
			edits.get(1).setText(classes);
			return null;
		});
		MonitorUi.click((Container) w, "Check");
	}

	private static String names(JTable grid) throws Exception
	{
		return MonitorUi.edt(() -> {
			TreeSet<String> s = new TreeSet<>();
			for (int i = 0; i < grid.getRowCount(); i++)
				s.add(String.valueOf(grid.getValueAt(i, 0)).trim());
			return s.toString();
		});
	}
}
