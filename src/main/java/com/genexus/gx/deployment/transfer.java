/*
 * Copies a list of files to a deployment target, either a local directory or an FTP server, and
 * can ask an application server to shut down. The list-box entry points (copy, ftp, stopappserver)
 * report progress to stdout or by appending to a display string, depending on the batch flag.
 * transferFiles does the same copy work from a Vector and options, reports through a status bar,
 * and throws IOException on the first failure. All FTP work goes through one static GXFTPSafe
 * client, so connect must come before makeFTPPath and put, and disconnect ends each run.
 */
package com.genexus.gx.deployment;

import com.genexus.PrivateUtilities;
import com.genexus.distributed.ClientAdmin;
import com.genexus.internet.GXFTPSafe;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXStatusBar;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class transfer
{
	/**
	 * Each list-box key is a source path, and the target keeps only its file name, so
	 * "C:\app\bin\a.jar" with targetdir "D:\out" becomes "D:\out\a.jar". A failure is reported for
	 * that file and the loop moves on to the next key.
	 */
	public static void copy(GUIObject lstfiles, GUIObjectString display, byte batch, String targetdir)
	{
		GXListBox gxlb = (GXListBox)lstfiles.getGXComponent();

		Enumeration e = null;

		if (batch == 1)
		{
			String fname = "";
			e = gxlb.getKeys();
			while(e.hasMoreElements())
			{
				fname = e.nextElement().toString();
				File fsrc = new File(fname);
				File ftgt = new File(targetdir + File.separator + fsrc.getName());

				System.out.println("Copying file: " + fsrc.getName() + " ...");
				try
				{
					PrivateUtilities.copyFile(fsrc, ftgt);
					System.out.println("done.\r\n");
				}
				catch(Exception ex)
				{
					System.out.println("Error transfer-copy: " + ex);
				}
			}
		}
		else
		{
			String fname = "";
			e = gxlb.getKeys();
			while(e.hasMoreElements())
			{
				fname = e.nextElement().toString();
				File fsrc = new File(fname);
				File ftgt = new File(targetdir + File.separator + fsrc.getName());

				// okcopy makes sure "done." is appended only when copyFile returned without an
				// exception.
				display.setValue(display.getValue() + "Copying file: " + fsrc.getName() + " ...");
				boolean okcopy = true;
				try
				{
					PrivateUtilities.copyFile(fsrc, ftgt);
				}
				catch(Exception ex)
				{
					okcopy = false;
					display.setValue(display.getValue() + "Error transfer-copy: " + ex + "\r\n");
				}
				if (okcopy)
				{
					display.setValue(display.getValue() + "done.\r\n");
				}
			}
		}
	}

	public static void ftp(GUIObject lstfiles, GUIObjectString display, byte batch, String host, String user, String password, String mtargetdir)
	{
		GXListBox gxlb = (GXListBox)lstfiles.getGXComponent();

		// Normalizes the target to forward slashes with a trailing slash, so "\deploy\lib" becomes
		// "/deploy/lib/".
		String targetdir = mtargetdir.replace('\\','/').trim();

		// For an empty target, lastIndexOf gives -1 and length()-1 is also -1, so no slash is
		// added. The length check below then skips directory creation.
		if (targetdir.lastIndexOf("/") != targetdir.length() - 1)
		{
			targetdir = targetdir + '/';
		}

		Enumeration e = null;

		GXFTP.connect(host, user, password);

		// Nothing is uploaded unless the connect left error code 0. Otherwise only the status text
		// is shown.
		if (GXFTP.getLastError() == 0)
		{
			display.setValue(display.getValue() + GXFTP.getStatus() + "\r\n");
			// The target directory is created level by level, as transferFiles does.
			if (targetdir.length() > 0)
				makeFTPPath(targetdir);

			String fname = "";
			e = gxlb.getKeys();
			while(e.hasMoreElements())
			{
				fname = e.nextElement().toString();
				// The status after every put is appended whether or not it succeeded, and later
				// files are still attempted.
				GXFTP.put(fname, targetdir, "binary");
				display.setValue(display.getValue() + GXFTP.getStatus() + "\r\n");
			}
			GXFTP.disconnect();
		}
		else
		{
			display.setValue(display.getValue() + GXFTP.getStatus() + "\r\n");
		}
	}

	/**
	 * A batch value of 0 reports to display, and any other value prints to stdout. Only an
	 * IOException from shutDown is reported as a failure.
	 */
	public static void stopappserver(GUIObjectString display, byte batch, String host, short port)
	{
		if (batch == 0)
		{
			display.setValue(display.getValue() + ">Attempting to stop application server ...\r\n");
			ClientAdmin admin = new ClientAdmin();
			admin.setHost(host);
			admin.setPort(port);
			try
			{
				admin.shutDown();
				display.setValue(display.getValue() + ">Stopped.\r\n");
			}
			catch(IOException e)
			{
				display.setValue(display.getValue() + ">Failed.\r\n");
			}
		}
		else
		{
			System.out.println(">Attempting to stop application server ...");
			ClientAdmin admin = new ClientAdmin();
			admin.setHost(host);
			admin.setPort(port);
			try
			{
				admin.shutDown();
				System.out.println(">Stopped.");
			}
			catch(IOException e)
			{
				System.out.println(">Failed.");
			}
		}
	}

	public static void startappserver(GUIObjectString display, byte batch, String host, String user, String password, String dir)
	{}

	public static void compile(GUIObject files, GUIObjectString display, byte batch, String host, String user, String password, String dir, String optimize)
	{}

	/**
	 * One client is shared by ftp, transferFiles, makeFTPPath and copyFileToFTP, so its connection
	 * and last status carry over between their calls.
	 */
	private static final GXFTPSafe	GXFTP	= new GXFTPSafe();
	/**
	 * Set by transferFiles and read by statusMsg. While it is null, status messages are dropped.
	 */
	private static GXStatusBar		statusBar = null;

	public static void transferFiles(Vector WARNINGS, TransferOptions options, GXStatusBar iStatusBar, Vector files) throws java.io.IOException
	{
		String serverPath;
		Enumeration enumera;
		statusBar = iStatusBar;
		// Type "C" selects a local copy, and any other value selects FTP.
		if(options.getTransferType().equals("C"))
		{
			serverPath = options.getTargetDir();
			// An IOException from copyFileToFile ends the loop and propagates to the caller.
			for(enumera = files.elements();enumera.hasMoreElements();copyFileToFile(serverPath +File.separator,(String)enumera.nextElement()));
		}
		else
		{
			String host = options.getFTPHost();
			String user = options.getFTPUser();
			String pass = options.getFTPPassword();
			String targetSubpath = options.getTargetDir();
			// Drop a leading drive letter ("C:") from the target path
			String removePart = "";
			if(targetSubpath.length() > 1 && targetSubpath.charAt(1) == ':')
				removePart = targetSubpath.substring(0, 2);
			// For example, "C:\deploy\app" loses "C:" and then becomes "/deploy/app".
			serverPath = targetSubpath.substring(removePart.length());
			serverPath = serverPath.replace('\\', '/');
			// One-element arrays act as out-parameters for GXFTP.status and GXFTP.lastError.
			String result[] = {
				""
			};
			int lastError[] = {
				0
			};
			statusMsg("Connecting to host " + host + "...");
			GXFTP.connect(host, user, pass);
			GXFTP.status(result);
			GXFTP.lastError(lastError);
			// Error code 1 from connect aborts before any directory or file is touched.
			if(lastError[0] == 1)
				throw new IOException("Error: " + result[0]);
			// The appended File.separator gives makeFTPPath the trailing separator it needs, and
			// makeFTPPath turns a backslash into '/'.
			makeFTPPath(serverPath + File.separator);
			for(enumera = files.elements();enumera.hasMoreElements(); copyFileToFTP(serverPath + File.separator, (String)enumera.nextElement()));
			GXFTP.disconnect();
		}
	}

	private static void statusMsg(String msg)
	{
		if(statusBar != null)
			statusBar.setStatusPanelText(0, msg);
	}

	// Creates every directory level of the given path on the FTP server
	public static final void makeFTPPath(String path)
	{
		// The path must end with '/', or indexOf returns -1. For "/deploy/app/", the loop yields
		// "", "/deploy" and "/deploy/app" and stops when index reaches 12, the length.
		path = path.replace('\\', '/');
		String mkpath = "";
		int index = 0;
		do
		{
			mkpath = path.substring(0, path.indexOf('/', index));
			GXFTP.mkdir(mkpath);
			index = mkpath.length() + 1;
		}
		while(index != path.length());
	}

	/**
	 * Error code 1 after the put becomes an IOException carrying the status text, which stops the
	 * upload loop in transferFiles.
	 */
	private static void copyFileToFTP(String path, String filename) throws java.io.IOException
	{
		String result[] = {
			""
		};
		int lastError[] = {
			0
		};
		path = path.replace('\\', '/');
		if(!path.endsWith("/"))
			path = path + "/";
		statusMsg("Transferring " + filename + "...");
		GXFTP.put(filename, path, "binary");
		GXFTP.lastError(lastError);
		GXFTP.status(result);
		if(lastError[0] == 1)
			throw new IOException(result[0]);
		else
			return;
	}

	/**
	 * mkdirs creates the target directory first, and any copy exception is rethrown as an
	 * IOException naming only the file.
	 */
	private static void copyFileToFile(String path, String filename) throws java.io.IOException
	{
		if(!path.endsWith(File.separator))
			path = path + File.separator;
		(new File(path)).mkdirs();
		statusMsg("Transferring " + filename + "...");
		try
		{
			PrivateUtilities.copyFile(new File(filename), new File(path + (new File(filename)).getName()));
		}
		catch(Exception e)
		{
			throw new IOException("Can't copy " + filename);
		}
	}
}
