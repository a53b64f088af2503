/*
 * Runs one FTP session over a single FTPClient. connect has to succeed before put and mkdir can do
 * anything useful. Each call ends in succeed or fail, which write the shared status and lastError
 * fields. Callers read those fields through the getters, or through the one-element array forms.
 */
package com.genexus.internet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/**
 * FTP client over Apache Commons Net's FTPClient. Each call records the server's last reply text
 * (getStatus / status) and whether it failed (getLastError / lastError: 1 after a failure, 0
 * after success); calls never throw. A host may carry its port as "host:port".
 */
public class GXFTPSafe
{
	private FTPClient client = new FTPClient();
	private String status = "";
	private int lastError = 0;

	public void connect(String host, String user, String password)
	{
		try
		{
			// Calling connect again drops any earlier session before opening the new one.
			if (client.isConnected())
				client.disconnect();
			int port = FTP.DEFAULT_PORT;
			int colon = host.lastIndexOf(':');
			// A port is split off only when the host has exactly one colon and it is not the first
			// character. For example, "host:2121" connects to "host" on port 2121, while a host
			// with two colons is used whole on port 21. A port that is not a number throws
			// NumberFormatException, which the catch below records.
			if (colon > 0 && host.indexOf(':') == colon)
			{
				port = Integer.parseInt(host.substring(colon + 1).trim());
				host = host.substring(0, colon);
			}
			client.setConnectTimeout(15000);
			client.connect(host, port);
			// The greeting must be a 2xx reply. On any other reply the socket is closed, so the
			// next connect starts clean.
			if (!FTPReply.isPositiveCompletion(client.getReplyCode()))
			{
				fail(client.getReplyString());
				client.disconnect();
				return;
			}
			if (!client.login(user, password))
			{
				fail(client.getReplyString());
				client.disconnect();
				return;
			}
			// Passive mode is set only after a successful login, and it governs the data transfers
			// that put makes.
			client.enterLocalPassiveMode();
			succeed();
		}
		catch (IOException | RuntimeException e)
		{
			fail("Can't connect to " + host + ": " + e);
		}
	}

	/** Sends localFile into remoteDir under its own name; mode "binary" or "ascii". */
	public void put(String localFile, String remoteDir, String mode)
	{
		File file = new File(localFile);
		try (InputStream in = new FileInputStream(file))
		{
			// Any mode other than "ascii", in any case, sends the file as binary.
			client.setFileType(mode.equalsIgnoreCase("ascii") ? FTP.ASCII_FILE_TYPE : FTP.BINARY_FILE_TYPE);
			String dir = remoteDir.replace('\\', '/');
			// Backslashes become slashes and a trailing slash is added, so remoteDir "in\\day"
			// with file report.txt stores "in/day/report.txt". An empty remoteDir stores into the
			// server's current directory.
			if (!dir.isEmpty() && !dir.endsWith("/"))
				dir = dir + "/";
			if (client.storeFile(dir + file.getName(), in))
				succeed();
			else
				fail(client.getReplyString());
		}
		catch (IOException | RuntimeException e)
		{
			fail("Can't send " + localFile + ": " + e);
		}
	}

	public void mkdir(String dir)
	{
		try
		{
			if (client.makeDirectory(dir))
				succeed();
			else
				fail(client.getReplyString());
		}
		catch (IOException | RuntimeException e)
		{
			fail("Can't create " + dir + ": " + e);
		}
	}

	public void disconnect()
	{
		try
		{
			if (client.isConnected())
			{
				client.logout();
				// The logout reply becomes the status. lastError is cleared even when no session
				// was open.
				status = client.getReplyString().trim();
				client.disconnect();
			}
			lastError = 0;
		}
		catch (IOException e)
		{
			fail(e.toString());
		}
	}

	public String getStatus()
	{
		return status;
	}

	public void status(String[] result)
	{
		result[0] = status;
	}

	public int getLastError()
	{
		return lastError;
	}

	public void lastError(int[] result)
	{
		result[0] = lastError;
	}

	private void succeed()
	{
		status = client.getReplyString().trim();
		lastError = 0;
	}

	private void fail(String text)
	{
		// A null reply text is stored as an empty status.
		status = text == null ? "" : text.trim();
		lastError = 1;
	}
}
