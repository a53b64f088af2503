package com.genexus.gx.deployment.devapp;

import java.io.FileWriter;
import java.io.IOException;

/** An object of the test's generated application: running it appends to trace.txt. */
public class uhello
{
	public uhello(int remoteHandle)
	{
	}

	public void execute() throws IOException
	{
		FileWriter w = new FileWriter("trace.txt", true);
		w.write("uhello ran\n");
		w.close();
	}
}
