/*
 * Stand-in for the Microsoft WFC class com.ms.wfc.app.RegistryKey (Windows registry), kept over
 * java.util.prefs: a key is a preferences node under the user root ("com/ms/wfc/app/<hive>/..."),
 * '\' in key paths separates nodes, and the value named "" is the key's default value.
 */
package com.ms.wfc.app;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class RegistryKey
{
	private Preferences node;

	RegistryKey(Preferences node)
	{
		this.node = node;
	}

	/** The subkey, or null when it does not exist (the tools only read: create is not used). */
	public RegistryKey getSubKey(String name, boolean create)
	{
		String path = name.replace('\\', '/');
		try
		{
			return node.nodeExists(path) ? new RegistryKey(node.node(path)) : null;
		}
		catch (BackingStoreException e)
		{
			return null;
		}
	}

	/** The value, or null when it is not set. */
	public Object getValue(String name)
	{
		return node.get(name, null);
	}
}
