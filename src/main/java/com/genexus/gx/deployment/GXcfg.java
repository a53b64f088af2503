package com.genexus.gx.deployment;

/**
 * The class token of these tools: every main hands it to Application.init, and client.cfg is
 * looked for beside it.
 */
public class GXcfg
{
	public GXcfg()
	{
	}
}
