package com.genexus.gx.deployment;

import java.io.IOException;

/**
 * Error of the Web Start deployment (for instance a client jar without META-INF/CHECKSUM.INF).
 */
public class GXWSException extends IOException
{
	public GXWSException(String message)
	{
		super(message);
	}
}
