package com.genexus;

import com.genexus.util.IniFile;

/**
 * A namespace of the generated application: the section of client.cfg that [Client] NameSpace1
 * names.
 */
public class Namespace
{
	public String name;
	/** Where the GXDB runs when it is reached remotely. */
	public String gxdbLocation;
	/** 0 when the GXDB is reached locally. */
	public int remoteCalls;

	Namespace(IniFile iniFile, String name)
	{
		this.name = name;
		gxdbLocation = iniFile.getProperty(name, "GXDB_LOCATION", "").trim();
		try
		{
			remoteCalls = Integer.parseInt(iniFile.getProperty(name, "REMOTE_CALLS", "0").trim());
		}
		catch (NumberFormatException e)
		{
			remoteCalls = 0;
		}
	}
}
