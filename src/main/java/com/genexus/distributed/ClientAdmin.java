package com.genexus.distributed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Vector;

/**
 * Client of an application server's administration port. Every call opens one connection to
 * host:port, sends one request line (command and arguments separated by tabs) and reads the
 * answer: a line "OK" followed by one value per line, or "ERR text". An unreachable server, a
 * server that has shut down, or an "ERR" answer throws IOException.
 */
public class ClientAdmin
{
	private static final int TIMEOUT = 10000;

	private String host = "localhost";
	private int port;

	public ClientAdmin()
	{
	}

	public void setHost(String host)
	{
		this.host = host;
	}

	public void setPort(int port)
	{
		this.port = port;
	}

	public Vector getNamespaceList() throws IOException
	{
		return request("NAMESPACES");
	}

	/** Users connected to the whole server. */
	public int getServerTotal() throws IOException
	{
		return intValue(request("SERVERTOTAL"));
	}

	/** The users connected to a namespace, as AdminUserInfo. */
	public Vector getUserInfo(String ns) throws IOException
	{
		Vector users = new Vector();
		for (Object line : request("USERS", ns))
		{
			String[] f = ((String) line).split("\t", -1);
			users.addElement(new AdminUserInfo(Integer.parseInt(f[0]), f[1], f[2], new Date(Long.parseLong(f[3])), Long.parseLong(f[4])));
		}
		return users;
	}

	public void userDisconnect(int handle) throws IOException
	{
		request("DISCONNECT", String.valueOf(handle));
	}

	public void resetNamespace(String ns) throws IOException
	{
		request("RESET", ns);
	}

	public void shutDown() throws IOException
	{
		request("SHUTDOWN");
	}

	public Vector getDataSourceList(String ns) throws IOException
	{
		return request("DATASTORES", ns);
	}

	/** The user names holding read-only connections of a data store. */
	public Vector getROPoolList(String ns, String ds) throws IOException
	{
		return request("ROUSERS", ns, ds);
	}

	/** The read-only connection ids (Integer) of a user in a data store. */
	public Vector getROPoolListUser(String ns, String ds, String user) throws IOException
	{
		return integers(request("ROCONNS", ns, ds, user));
	}

	/** Open cursors of a read-only connection. */
	public int getROConnectionRSCount(String ns, String ds, String user, int id) throws IOException
	{
		return intValue(request("RORSCOUNT", ns, ds, user, String.valueOf(id)));
	}

	/** Users sharing a read-only connection. */
	public int getROConnectionUserCount(String ns, String ds, String user, int id) throws IOException
	{
		return intValue(request("ROUSERCOUNT", ns, ds, user, String.valueOf(id)));
	}

	public void getROConnectionClose(String ns, String ds, String user, int id) throws IOException
	{
		request("ROCLOSE", ns, ds, user, String.valueOf(id));
	}

	/** The read/write connection ids (Integer) of a data store. */
	public Vector getRWPoolList(String ns, String ds) throws IOException
	{
		return integers(request("RWCONNS", ns, ds));
	}

	/** Id of the user holding a read/write connection. */
	public long getRWConnectionUserId(String ns, String ds, int id) throws IOException
	{
		return Long.parseLong(value(request("RWUSER", ns, ds, String.valueOf(id))));
	}

	/** 1 when the read/write connection is idle, else 0. */
	public byte getRWConnectionIdle(String ns, String ds, int id) throws IOException
	{
		return Byte.parseByte(value(request("RWIDLE", ns, ds, String.valueOf(id))));
	}

	/** 1 when the read/write connection is locked by its user, else 0. */
	public byte getRWConnectionLocked(String ns, String ds, int id) throws IOException
	{
		return Byte.parseByte(value(request("RWLOCKED", ns, ds, String.valueOf(id))));
	}

	/** Seconds since the read/write connection was last used. */
	public int getRWConnectionLastAccess(String ns, String ds, int id) throws IOException
	{
		return intValue(request("RWATIME", ns, ds, String.valueOf(id)));
	}

	private static int intValue(Vector answer) throws IOException
	{
		return Integer.parseInt(value(answer));
	}

	private static String value(Vector answer) throws IOException
	{
		if (answer.isEmpty())
			throw new IOException("Empty answer from application server");
		return (String) answer.elementAt(0);
	}

	private static Vector integers(Vector answer)
	{
		Vector ids = new Vector();
		for (Object line : answer)
			ids.addElement(Integer.valueOf((String) line));
		return ids;
	}

	private Vector request(String... fields) throws IOException
	{
		try (Socket socket = new Socket())
		{
			socket.connect(new InetSocketAddress(host, port), TIMEOUT);
			socket.setSoTimeout(TIMEOUT);
			Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
			out.write(String.join("\t", fields) + "\n");
			out.flush();
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			String status = in.readLine();
			if (status == null)
				throw new IOException("No answer from application server " + host + ":" + port);
			if (!status.equals("OK"))
				throw new IOException(status.startsWith("ERR ") ? status.substring(4) : status);
			Vector lines = new Vector();
			String line;
			while ((line = in.readLine()) != null)
				lines.addElement(line);
			return lines;
		}
		catch (IllegalArgumentException e)
		{
			// An out-of-range port or a bad host name means the server can't be contacted.
			throw new IOException(e.getMessage());
		}
	}
}
