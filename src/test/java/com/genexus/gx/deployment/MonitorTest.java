/*
 * Runs the umonitor program against an AppServerStandIn that listens on a free loopback port and
 * keeps its data in a text file. The program runs on a daemon thread while MonitorUi clicks its
 * buttons and answers its message boxes. Each test seeds the state file in serve, points the
 * client's REMOTE_ADMIN_PORT at a server and then checks both what the Swing grids show and what
 * the server saved back to the file. stop cleans up the monitor on the event thread, waits for its
 * thread and stops the server, in that order.
 */
package com.genexus.gx.deployment;

import static com.genexus.gx.deployment.MonitorUi.*;
import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.genexus.Application;
import com.genexus.distributed.ClientAdmin;

import appserver.AppServerStandIn;

/** The application server monitor against the stand-in server on loopback. */
public class MonitorTest
{
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Both the server's data and the record of what it saved, read back by saved() after each
	 * action.
	 */
	private File state;
	private AppServerStandIn server;
	private umonitor monitor;
	private Thread running;

	@Before
	public void serve() throws Exception
	{
		state = tmp.newFile("state.txt");
		// Sales holds users 101 and 102, Stock holds 201, so the namespace total is 2 and the
		// server total is 3; the read-only and read/write lines feed the pool screens.
		Files.write(state.toPath(), String.join("\n",
				"namespace Sales", "namespace Stock",
				"user Sales 101 HTTP 10.0.0.1 2026-01-02T09:30:00 2500",
				"user Sales 102 SOCKET 10.0.0.2 2026-01-02T09:45:00 61000",
				"user Stock 201 HTTP 10.0.0.3 2026-01-02T10:00:00 0",
				"datastore Sales Default", "datastore Sales Reports",
				"ro Sales Default alice 11 3 1", "ro Sales Default alice 12 0 2", "ro Sales Default bob 13 1 1",
				"rw Sales Default 21 101 0 1 5", "rw Sales Default 22 102 1 0 40").getBytes());
		server = new AppServerStandIn(0, state).start();
	}

	/** Starts the monitor with the client.cfg administration port given. */
	private void startMonitor(int port) throws Exception
	{
		// The port is set in the client preferences after Application.init and before umonitor is
		// built, so the monitor connects to the port given here.
		Application.init(GXcfg.class);
		Application.getClientPreferences().getIniFile().setProperty("Client", "REMOTE_ADMIN_PORT", "" + port);
		monitor = new umonitor(-1);
		// execute runs the whole program, so it gets its own daemon thread and the test thread
		// stays free to drive the UI.
		running = start(monitor::execute);
	}

	private void shown() throws Exception
	{
		// me() stays null until the program builds its window, so both checks are needed.
		until("monitor shown", () -> monitor.me() != null && monitor.me().isShowing());
	}

	@After
	public void stop() throws Exception
	{
		// Guarded because a test can fail before the monitor or its thread exists.
		if (monitor != null)
			edt(() -> { monitor.cleanup(); return null; });
		if (running != null)
			running.join(10000);
		server.stop();
	}

	private int rows()
	{
		// Rows of the monitor's grid model, read through until, which calls it on the event
		// thread.
		return monitor.subSubf.getRowCount();
	}

	/** The monitor's one grid, as Swing shows it. */
	private JTable grid()
	{
		return all(monitor.me(), JTable.class).get(0);
	}

	private String saved() throws Exception
	{
		return new String(Files.readAllBytes(state.toPath()));
	}

	@Test(timeout = 120000)
	public void listsUsersDisconnectsResetsAndShutsDown() throws Exception
	{
		startMonitor(server.getPort());
		shown();
		until("Sales users", () -> rows() == 2);
		// edtavTotal counts users of the selected namespace (2 for Sales), while edtavTotserv
		// counts all users on the server (3).
		assertEquals(2, (int) edt(() -> monitor.edtavTotal.getValue()));
		assertEquals(3, (int) edt(() -> monitor.edtavTotserv.getValue()));
		JTable grid = grid();
		assertEquals("10.0.0.1", edt(() -> grid.getValueAt(0, 2)).toString().trim());
		// The 61000 stored for user 102 shows as 61 in column 4.
		assertEquals("61", edt(() -> grid.getValueAt(1, 4)).toString().trim());

		JComboBox ns = (JComboBox) monitor.cmbavNs.getGXComponent().getComponent();
		edt(() -> { ns.setSelectedItem("Stock"); return null; });
		// Changing the namespace combo reloads the grid and the total for that namespace: 1 user
		// in Stock.
		until("Stock users", () -> rows() == 1 && monitor.edtavTotal.getValue() == 1);
		edt(() -> { ns.setSelectedItem("Sales"); return null; });
		until("Sales users again", () -> rows() == 2);

		edt(() -> { grid.setRowSelectionInterval(0, 0); return null; });
		click(monitor.me(), "Disconnect User");
		answer("Are you sure?", true);
		until("user 101 gone", () -> rows() == 1);
		// The disconnect must reach the server, which rewrites the state file without user 101.
		assertFalse(saved().contains("user Sales 101"));

		click(monitor.me(), "Reset Namespace");
		answer("There are active connections. Are you sure?", true);
		// Resetting Sales removes the one Sales user still left.
		until("namespace reset", () -> rows() == 0);
		assertFalse(saved().contains("user Sales"));

		// No connection is left: a "No" to the shutdown question keeps the server running.
		click(monitor.me(), "ShutDown Application Server");
		answer("Do you really want to shut down the Application Server?", false);
		ClientAdmin admin = new ClientAdmin();
		admin.setPort(server.getPort());
		// The pause gives the monitor time to act on the "No" answer; a total of 1 (Stock's user
		// 201) shows that the server still answers.
		Thread.sleep(500);
		assertEquals(1, admin.getServerTotal());

		click(monitor.me(), "ShutDown Application Server");
		answer("Do you really want to shut down the Application Server?", true);
		// After the server shuts down, a refresh can no longer reach it and reports so in a
		// message box.
		click(monitor.me(), "Refresh");
		answer("Can't contact Application Server", true);
	}

	@Test(timeout = 120000)
	public void wrongPortThenConnectAndRefreshAutomatically() throws Exception
	{
		// Starting and stopping a server yields a port on which nothing is listening any more.
		AppServerStandIn gone = new AppServerStandIn(0, state);
		int closed = gone.getPort();
		gone.stop();
		startMonitor(closed);
		// The failed connection is reported in a message box before the main window is shown.
		answer("Can't contact Application Server", true);
		shown();
		edt(() -> { monitor.edtavPort.setValue(server.getPort()); return null; });
		click(monitor.me(), "Connect");
		until("connected", () -> rows() == 2);

		edt(() -> { monitor.edtavInterval.setValue((short) 1); return null; });
		click(monitor.me(), "Automatic Refresh");
		edt(() -> { grid().setRowSelectionInterval(1, 1); return null; });
		// A user is added straight to the state file, so only the automatic refresh can bring it
		// into the grid.
		Files.write(state.toPath(), (saved() + "\nuser Sales 103 HTTP 10.0.0.4 2026-01-02T11:00:00 0\n").getBytes());
		until("the new user, with no click", () -> rows() == 3);
		// the refresh keeps the user's selected row
		assertEquals(1, (int) edt(() -> grid().getSelectedRow()));
	}

	@Test(timeout = 120000)
	public void poolScreensListAndDisconnect() throws Exception
	{
		startMonitor(server.getPort());
		shown();
		until("Sales users", () -> rows() == 2);

		click(monitor.me(), "Read Only Pool Information");
		Window ro = window("Read-Only Pool Information");
		JTable roGrid = all(ro, JTable.class).get(0);
		until("alice's connections", () -> roGrid.getRowCount() == 2);
		// The TreeSet sorts the entries so the order does not depend on the component tree. Each
		// combo has two items, the data stores Default and Reports and the users alice and bob,
		// and the first of each is selected.
		assertEquals("[2:Default, 2:alice]", edt(() -> {
			java.util.TreeSet<String> boxes = new java.util.TreeSet<>();
			for (JComboBox c : all(ro, JComboBox.class))
				boxes.add(c.getItemCount() + ":" + c.getSelectedItem());
			return boxes.toString();
		}));
		// Values come from "ro Sales Default alice 11 3 1" (3 in column 1) and "alice 12 0 2" (2
		// in column 2).
		assertEquals("3", edt(() -> roGrid.getValueAt(0, 1)).toString().trim());
		assertEquals("2", edt(() -> roGrid.getValueAt(1, 2)).toString().trim());
		edt(() -> { roGrid.setRowSelectionInterval(0, 0); return null; });
		click(ro, "Disconnect");
		until("connection 11 closed", () -> roGrid.getRowCount() == 1);
		assertFalse(saved().contains("alice 11"));
		click(ro, "Close");
		until("read-only pool closed", () -> !ro.isShowing());

		// The read/write screen is opened from the menu bar, not from a button.
		menu(monitor.me(), "Read/Write Pool Information");
		Window rw = window("Read/Write Pool Information");
		JTable rwGrid = all(rw, JTable.class).get(0);
		until("read/write connections", () -> rwGrid.getRowCount() == 2);
		// The second row is the connection of user 102, and "rw Sales Default 21 101 0 1 5" puts 1
		// in column 3 of the first row.
		assertEquals("102", edt(() -> rwGrid.getValueAt(1, 1)).toString().trim());
		assertEquals("1", edt(() -> rwGrid.getValueAt(0, 3)).toString().trim());
		// Closed with a window-closing event, the way the title bar would close it, and not with a
		// button.
		close(rw);
		until("read/write pool closed", () -> !rw.isShowing());
	}
}
