package com.genexus;

/**
 * Gives the user information of a remote handle: every handle of this client works in the
 * namespace its preferences name.
 */
public class ConnectionManager
{
	private ClientContext context;

	ConnectionManager(ClientContext context)
	{
		this.context = context;
	}

	public UserInformation getUserInformation(int handle)
	{
		ClientPreferences prefs = context.getClientPreferences();
		return new UserInformation(new Namespace(prefs.getIniFile(), prefs.getNAMESPACE()));
	}
}
