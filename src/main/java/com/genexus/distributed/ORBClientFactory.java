package com.genexus.distributed;

import com.genexus.Application;

/**
 * Names the remote protocol (ORB) the client uses.
 */
public class ORBClientFactory
{
	/**
	 * The protocol the client preferences name ([Client] ServerProtocol); "" for none.
	 */
	public static String getORBName()
	{
		return Application.getClientPreferences().getProperty("ServerProtocol", "").trim();
	}
}
