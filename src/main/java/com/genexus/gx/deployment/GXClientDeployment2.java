package com.genexus.gx.deployment;

/**
 * Progress messages of the client deployment: each message is printed to the console as it
 * comes (messages carry their own line ends).
 */
public class GXClientDeployment2
{
	public static void addMessage(String message)
	{
		System.out.print(message);
		System.out.flush();
	}
}
