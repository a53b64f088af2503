/*
 * Tests the wtransfi transfer screen against real targets: a temporary directory for copy
 * transfers, an embedded FtpServer on a loopback port for FTP transfers, and a forked uwizard
 * batch run. Each test writes a deployment.ini into the temporary folder, points the global
 * getvariables.ini at it, and builds the file table that execute takes. The interactive tests
 * click Transfer and wait for an expected log line in the display field before checking which
 * files arrived. restore puts back the previous ini, cleans up any opened panel and stops the FTP
 * server.
 */
package com.genexus.gx.deployment;

import static com.genexus.gx.deployment.MonitorUi.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JComboBox;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.impl.DefaultFtpServer;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.genexus.ForkedRun;
import com.genexus.ModelContext;
import com.genexus.util.IniFile;

/** The transfer screen (wtransfi) copying and sending by FTP, and a batch wizard run that transfers. */
public class TransferTest
{
	/**
	 * Each test gets a fresh root, so the fixed names deployment.ini, srv.jar and target never
	 * collide across tests. newFile throws if the file already exists, so files() can run only
	 * once per test.
	 */
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Captured when JUnit builds the instance for a test, before files() replaces the static ini,
	 * so restore can stop one test's settings from leaking into the next.
	 */
	private final IniFile savedIni = getvariables.ini;
	private FtpServer ftp;
	/**
	 * Set only through open, so restore cleans up a screen even when an assertion fails midway.
	 * The batch test builds its own wtransfi and leaves this null.
	 */
	private wtransfi panel;

	@After
	public void restore() throws Exception
	{
		getvariables.ini = savedIni;
		if (panel != null)
			edt(() -> { panel.cleanup(); return null; });
		if (ftp != null)
			ftp.stop();
	}

	/** The transfer screen for these locations (ini lines per location), as userver opens it. */
	private wtransfi open(String ini, String... locations) throws Exception
	{
		// The table comes first because files() installs getvariables.ini, and the panel built on
		// the next line should already see that ini.
		String[][] files = files(ini, locations);
		panel = new wtransfi(-1, new ModelContext(wtransfi.class));
		// The last argument is a single zero byte here, and execute goes through start while
		// window waits for the screen. The batch test passes 1 instead and calls execute directly.
		start(() -> panel.execute(files, new byte[1], new byte[1]));
		window("Transfer Files");
		return panel;
	}

	/** The ten-row file table userver hands over: each location's row names srv.jar. */
	private String[][] files(String ini, String... locations) throws Exception
	{
		File cfg = tmp.newFile("deployment.ini");
		Files.write(cfg.toPath(), ini.getBytes());
		getvariables.ini = new IniFile(cfg.getPath());
		// Ten rows of 300 columns, every cell preset to "" so that unused cells are empty strings
		// rather than null. Only columns 0 (location) and 1 (file path) of the first
		// locations.length rows are filled, and more than ten locations would overrun the rows.
		String[][] files = new String[10][300];
		for (String[] row : files)
			Arrays.fill(row, "");
		// A single shared file holding the text "jar bytes", which the tests read back at each
		// destination.
		File jar = new File(tmp.getRoot(), "srv.jar");
		Files.write(jar.toPath(), "jar bytes".getBytes());
		for (int i = 0; i < locations.length; i++)
		{
			files[i][0] = locations[i];
			files[i][1] = jar.getPath();
		}
		return files;
	}

	/**
	 * Clicks Transfer, then polls through until for the display field to contain the expected
	 * text. Success and failure both show up only as log text.
	 */
	private static void transfer(wtransfi panel, String logged) throws Exception
	{
		click(panel.me(), "Transfer");
		until(logged, () -> panel.edtavDisplay.getValue().contains(logged));
	}

	@Test(timeout = 60000)
	public void copiesTheLocationFilesIntoTheTargetDirectory() throws Exception
	{
		File target = tmp.newFolder("target");
		// The section name matches the location in column 0, and TransferType=C copies into
		// TargetDir.
		wtransfi panel = open("[MonCopy]\nTransferFiles=1\nTransferType=C\nTargetDir=" + target + "\n", "MonCopy");
		transfer(panel, "Copying file: srv.jar ...done.");
		assertEquals("jar bytes", new String(Files.readAllBytes(new File(target, "srv.jar").toPath())));
		// Exit has to actually hide the window; the test waits for that.
		click(panel.me(), "Exit");
		until("closed", () -> !panel.me().isShowing());
	}

	@Test(timeout = 60000)
	public void sendsByFtpIntoNewDirectoriesAndReportsABadLogin() throws Exception
	{
		File home = tmp.newFolder("ftphome");
		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		// Port 0 lets the system choose a free port, which is read back from the running listener
		// when the FTPHost line is built.
		listener.setPort(0);
		factory.addListener("default", listener.createListener());
		BaseUser user = new BaseUser();
		user.setName("deploy");
		user.setPassword("secret");
		user.setHomeDirectory(home.getPath());
		// Without WritePermission the server would refuse the deploy user's uploads and directory
		// creation.
		user.setAuthorities(Arrays.asList(new WritePermission()));
		factory.getUserManager().save(user);
		ftp = factory.createServer();
		ftp.start();
		String host = "FTPHost=127.0.0.1:" + ((DefaultFtpServer) ftp).getListener("default").getPort() + "\nFTPUser=deploy\n";
		// Both locations share the host and user and differ only in TargetDir and password. The
		// first transfer runs before any choice is made, so it relies on the screen starting at
		// the first row, MonFtp.
		wtransfi panel = open("[MonFtp]\nTransferFiles=1\nTransferType=F\nTargetDir=deploy/app\n" + host + "FTPPassword=secret\n"
				+ "[MonFtpBad]\nTransferFiles=1\nTransferType=F\nTargetDir=bad\n" + host + "FTPPassword=wrong\n", "MonFtp", "MonFtpBad");
		// "226 " is the FTP transfer-complete reply. deploy/app does not exist on the server
		// beforehand, so the file showing up there proves the screen created both directories.
		transfer(panel, "226 ");
		assertEquals("jar bytes", new String(Files.readAllBytes(new File(home, "deploy/app/srv.jar").toPath())));

		// The Swing combo inside the GX wrapper is changed through edt.
		JComboBox location = (JComboBox) panel.cmbavLocation.getGXComponent().getComponent();
		edt(() -> { location.setSelectedItem("MonFtpBad"); return null; });
		// "530 " is the FTP not-logged-in reply to the wrong password, and no bad directory may be
		// created.
		transfer(panel, "530 ");
		assertFalse(new File(home, "bad").exists());
		click(panel.me(), "Exit");
	}

	@Test(timeout = 60000)
	public void batchCopiesEveryRowOfAFullTableAndCloses() throws Exception
	{
		File target = tmp.newFolder("target");
		String ini = "";
		String[] locations = new String[10];
		for (int i = 0; i < 10; i++)
		{
			locations[i] = "Full" + i;
			ini += "[Full" + i + "]\nTransferFiles=1\nTransferType=C\nTargetDir=" + target + "\n";
		}
		// All ten rows are used, and every section copies into the same target, so the srv.jar
		// copies overwrite one another.
		String[][] files = files(ini, locations);
		// Giving the last row (index 9) a different file makes target/deployment.ini appear only
		// if that last row is transferred too.
		files[9][1] = new File(tmp.getRoot(), "deployment.ini").getPath();
		// Runs on the test thread with no window; the assertion follows as soon as execute
		// returns, so the copies must be complete by then.
		new wtransfi(-1, new ModelContext(wtransfi.class)).execute(files, new byte[1], new byte[] { 1 });
		assertTrue(new File(target, "srv.jar").isFile() && new File(target, "deployment.ini").isFile());
	}

	@Test(timeout = 120000)
	public void batchWizardRunCopiesWithNoWindow() throws Exception
	{
		File app = WizApp.create(tmp.getRoot(), 0);
		File target = tmp.newFolder("target");
		// Saved settings select location srv, main usrv and the userver processor, with copy
		// transfer into target, so /batch has everything it needs without a window.
		ForkedRun.write(app, "deployment.ini", "[General]", "DefaultIniFile=deployment.ini",
				"SelectedLocations0obj=srv", "SelectedLocations0dsc=srv", "SelectedMains0obj=usrv", "SelectedMains0dsc=usrv (Server main)",
				"SelecOutputProcessors0obj=com.genexus.gx.deployment.userver", "SelecOutputProcessors0dsc=JAR Deployment",
				"[srv]", "TransferFiles=1", "LocationFileName=srv", "TransferType=C", "TargetDir=" + target,
				"[Server Deployment]", "JarFiles0obj=srv", "JarFiles0dsc=srv", "GxClassr=0", "IncludeCFG=N");
		ForkedRun run = ForkedRun.run(app, "com.genexus.gx.deployment.uwizard", "/batch");
		// The copy log lines must appear in this order in the forked output.
		assertTrue(run.output, run.output.contains("Transfering files ...\nCopying file: srv.jar ...\ndone."));
		assertTrue(run.output, new File(target, "srv.jar").isFile());
	}
}
