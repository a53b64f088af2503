// STAND-IN for the application server (a host these machines lack): see the class comment.
package appserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * STAND-IN for the application server's administration port (the real server is a host these
 * machines lack). Package `appserver`, in stubs/. It is not the server: it only answers the
 * requests of com.genexus.distributed.ClientAdmin from a small state file.
 *
 * Start: java -cp <classes> appserver.AppServerStandIn <port> <state file>
 * It listens on loopback only. Each connection carries one request line (command and arguments
 * separated by tabs) and gets "OK" plus one value per line, or "ERR text".
 *
 * State file, one record per line, fields separated by blanks, '#' starts a comment:
 *   namespace <ns>
 *   user      <ns> <handle> <protocol> <ip> <connected yyyy-MM-ddTHH:mm:ss> <idle milliseconds>
 *   datastore <ns> <ds>
 *   ro        <ns> <ds> <user> <connection id> <open cursors> <user count>
 *   rw        <ns> <ds> <connection id> <user id> <idle 0/1> <locked 0/1> <seconds since last access>
 * Disconnect removes the user, reset removes a namespace's users and pool connections, pool close
 * removes the read-only connection; each change is written back to the file. The file is read
 * again whenever it changes on disk, so an edit is seen by the next request. SHUTDOWN answers OK
 * and stops the stand-in.
 */
public class AppServerStandIn
{
	private static final String DATE = "yyyy-MM-dd'T'HH:mm:ss";

	private final ServerSocket server;
	private final File stateFile;
	private final List<String[]> records = new ArrayList<>();
	private long loadedStamp = -1;

	public AppServerStandIn(int port, File stateFile) throws IOException
	{
		this.stateFile = stateFile;
		this.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	public static void main(String[] args) throws IOException
	{
		if (args.length != 2)
		{
			System.err.println("usage: java appserver.AppServerStandIn <port> <state file>");
			System.exit(2);
		}
		AppServerStandIn standIn = new AppServerStandIn(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("Application server stand-in listening on 127.0.0.1:" + standIn.getPort());
		standIn.run();
		System.out.println("Application server stand-in stopped.");
	}

	public int getPort()
	{
		return server.getLocalPort();
	}

	/** Serves the requests, one at a time, until SHUTDOWN or stop(). */
	public void run()
	{
		while (!server.isClosed())
		{
			try (Socket socket = server.accept())
			{
				socket.setSoTimeout(10000);
				serve(socket);
			}
			catch (IOException e)
			{
				if (!server.isClosed())
					System.err.println("stand-in: " + e.getMessage());
			}
		}
	}

	/** Runs the stand-in on a daemon thread. */
	public AppServerStandIn start()
	{
		Thread t = new Thread(this::run, "appserver-stand-in");
		t.setDaemon(true);
		t.start();
		return this;
	}

	public void stop() throws IOException
	{
		server.close();
	}

	private void serve(Socket socket) throws IOException
	{
		BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
		PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8));
		String line = in.readLine();
		if (line == null)
			return;
		String[] req = line.split("\t", -1);
		List<String> answer = new ArrayList<>();
		try
		{
			load();
			boolean shutDown = answer(req, answer);
			out.print("OK\n");
			for (String value : answer)
				out.print(value + "\n");
			out.flush();
			if (shutDown)
				server.close();
		}
		catch (IOException | RuntimeException e)
		{
			out.print("ERR " + e.getMessage() + "\n");
			out.flush();
		}
	}

	/** Fills the answer; true when the request was SHUTDOWN. */
	private boolean answer(String[] req, List<String> answer) throws IOException
	{
		String cmd = req[0];
		switch (cmd)
		{
			case "NAMESPACES":
				for (String[] r : records("namespace"))
					answer.add(r[1]);
				break;
			case "SERVERTOTAL":
				answer.add(String.valueOf(records("user").size()));
				break;
			case "USERS":
				for (String[] r : records("user", req[1]))
					answer.add(r[2] + "\t" + r[3] + "\t" + r[4] + "\t" + parseDate(r[5]) + "\t" + r[6]);
				break;
			case "DISCONNECT":
				remove(r -> r[0].equals("user") && r[2].equals(req[1]));
				break;
			case "RESET":
				remove(r -> (r[0].equals("user") || r[0].equals("ro") || r[0].equals("rw")) && r[1].equals(req[1]));
				break;
			case "SHUTDOWN":
				return true;
			case "DATASTORES":
				for (String[] r : records("datastore", req[1]))
					answer.add(r[2]);
				break;
			case "ROUSERS":
				Set<String> users = new LinkedHashSet<>();
				for (String[] r : records("ro", req[1], req[2]))
					users.add(r[3]);
				answer.addAll(users);
				break;
			case "ROCONNS":
				for (String[] r : records("ro", req[1], req[2], req[3]))
					answer.add(r[4]);
				break;
			case "RORSCOUNT":
				answer.add(one(records("ro", req[1], req[2], req[3], req[4]))[5]);
				break;
			case "ROUSERCOUNT":
				answer.add(one(records("ro", req[1], req[2], req[3], req[4]))[6]);
				break;
			case "ROCLOSE":
				remove(r -> matches(r, "ro", req[1], req[2], req[3], req[4]));
				break;
			case "RWCONNS":
				for (String[] r : records("rw", req[1], req[2]))
					answer.add(r[3]);
				break;
			case "RWUSER":
			case "RWIDLE":
			case "RWLOCKED":
			case "RWATIME":
				int field = Arrays.asList("RWUSER", "RWIDLE", "RWLOCKED", "RWATIME").indexOf(cmd) + 4;
				answer.add(one(records("rw", req[1], req[2], req[3]))[field]);
				break;
			default:
				throw new IOException("unknown request " + cmd);
		}
		return false;
	}

	private static boolean matches(String[] r, String... key)
	{
		if (r.length < key.length)
			return false;
		for (int i = 0; i < key.length; i++)
			if (!r[i].equals(key[i]))
				return false;
		return true;
	}

	private List<String[]> records(String... key)
	{
		List<String[]> found = new ArrayList<>();
		for (String[] r : records)
			if (matches(r, key))
				found.add(r);
		return found;
	}

	private static String[] one(List<String[]> found) throws IOException
	{
		if (found.isEmpty())
			throw new IOException("no such connection");
		return found.get(0);
	}

	private void remove(java.util.function.Predicate<String[]> which) throws IOException
	{
		if (records.removeIf(which))
			save();
	}

	private static long parseDate(String text) throws IOException
	{
		try
		{
			return new SimpleDateFormat(DATE).parse(text).getTime();
		}
		catch (ParseException e)
		{
			throw new IOException("bad date " + text);
		}
	}

	private long stamp()
	{
		return stateFile.lastModified() * 31 + stateFile.length();
	}

	private void load() throws IOException
	{
		if (stamp() == loadedStamp)
			return;
		records.clear();
		if (stateFile.exists())
		{
			for (String line : Files.readAllLines(stateFile.toPath(), StandardCharsets.UTF_8))
			{
				line = line.trim();
				if (!line.isEmpty() && !line.startsWith("#"))
					records.add(line.split("\\s+"));
			}
		}
		loadedStamp = stamp();
	}

	private void save() throws IOException
	{
		List<String> lines = new ArrayList<>();
		for (String[] r : records)
			lines.add(String.join(" ", r));
		Files.write(stateFile.toPath(), lines, StandardCharsets.UTF_8);
		loadedStamp = stamp();
	}
}
