package com.genexus;

import com.genexus.util.IniFile;

import java.io.IOException;
import java.io.InputStream;

/**
 * The generated application's settings: section [Client] of client.cfg, found as a class-path
 * resource beside the class given to Application.init, else in the working directory. Missing
 * keys give neutral defaults.
 */
public class ClientPreferences extends Preferences
{
	public static final String CLIENT_CFG = "client.cfg";
	private static final String CLIENT = "Client";

	private static ClientPreferences instance;

	private IniFile iniFile;

	private ClientPreferences(IniFile iniFile)
	{
		this.iniFile = iniFile;
	}

	public static synchronized ClientPreferences getInstance(Class resourceClass)
	{
		if (instance == null)
			instance = new ClientPreferences(load(resourceClass));
		return instance;
	}

	/**
	 * Forgets the settings read, so the next use reads client.cfg again.
	 */
	public static synchronized void resetPreferences()
	{
		instance = null;
	}

	private static IniFile load(Class resourceClass)
	{
		if (resourceClass != null)
		{
			InputStream in = resourceClass.getResourceAsStream(CLIENT_CFG);
			if (in != null)
			{
				try
				{
					return new IniFile(in);
				}
				catch (IOException e)
				{
					System.err.println("ClientPreferences: cannot read " + CLIENT_CFG + ": " + e.getMessage());
				}
			}
		}
		return new IniFile(CLIENT_CFG);
	}

	public IniFile getIniFile()
	{
		return iniFile;
	}

	public String getProperty(String key, String defaultValue)
	{
		return iniFile.getProperty(CLIENT, key, defaultValue);
	}

	private int getInt(String key, int defaultValue)
	{
		try
		{
			return Integer.parseInt(getProperty(key, "" + defaultValue).trim());
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	public String getPACKAGE()
	{
		return getProperty("PACKAGE", "").trim();
	}

	public int getMODEL_NUM()
	{
		return getInt("MODEL_NUM", 0);
	}

	/** 11 Windows forms, 12 web forms. */
	public int getGENERATOR_NUM()
	{
		return getInt("GENERATOR_NUM", 0);
	}

	/** 0 two-tier, 9 and 10 HTTP. */
	public byte getREMOTE_CALLS()
	{
		return (byte) getInt("REMOTE_CALLS", 0);
	}

	public String getLANGUAGE()
	{
		return getProperty("LANGUAGE", "eng").trim();
	}

	/** The language the model was generated in, which names its messages file. */
	public String getModelLANGUAGE()
	{
		return getLANGUAGE();
	}

	public boolean getODBC_CALLS()
	{
		return getInt("ODBC_CALLS", 0) != 0;
	}

	public int getRemoteAdminPort()
	{
		return getInt("REMOTE_ADMIN_PORT", 0);
	}

	public String getNAMESPACE()
	{
		return getProperty("NameSpace1", "").trim();
	}
}
