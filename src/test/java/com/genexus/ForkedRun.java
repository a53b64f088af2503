package com.genexus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs a program as a user starts it: a new java process with the test class path, in the
 * directory of a generated application (the tools read files relative to the working directory).
 */
public class ForkedRun
{
	public int exitCode;
	public String output;

	/**
	 * args: JVM options (-D...), then the class name, then its arguments. Standard output and
	 * error are merged into output. The process is killed after 60 seconds.
	 */
	public static ForkedRun run(File dir, String... args) throws IOException, InterruptedException
	{
		List<String> cmd = new ArrayList<String>();
		cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.addAll(Arrays.asList(args));
		File log = File.createTempFile("forked", ".log");
		Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).redirectOutput(log).start();
		p.getOutputStream().close();
		if (!p.waitFor(60, TimeUnit.SECONDS))
			p.destroyForcibly();
		ForkedRun run = new ForkedRun();
		run.exitCode = p.waitFor();
		run.output = new String(Files.readAllBytes(log.toPath()));
		log.delete();
		return run;
	}

	/**
	 * Writes a file under dir (folders created), lines joined with '\n'.
	 */
	public static File write(File dir, String name, String... lines) throws IOException
	{
		File f = new File(dir, name);
		f.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(f);
		out.write((String.join("\n", lines) + "\n").getBytes("ISO-8859-1"));
		out.close();
		return f;
	}
}
