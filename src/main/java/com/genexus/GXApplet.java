package com.genexus;

/** Base of the w* wrappers, which run a panel from the command line or as an applet. */
@SuppressWarnings("removal")
public class GXApplet extends java.applet.Applet
{
	protected int remoteHandle;
	protected ModelContext context;

	public GXApplet()
	{
	}

	public GXApplet(int remoteHandle, ModelContext context, String location)
	{
		this.remoteHandle = remoteHandle;
		this.context = context;
	}
}
