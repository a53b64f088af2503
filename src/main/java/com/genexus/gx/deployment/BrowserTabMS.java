/*
 * Reads a virtual machine version string from the default value of a registry key under the
 * classes root, returning an empty string when the key or value is missing or any error occurs.
 */
package com.genexus.gx.deployment;

import com.ms.wfc.app.Registry;
import com.ms.wfc.app.RegistryKey;

class BrowserTabMS
{
	/* VM default version */

	String getVMVersion()
	{
		String vmversion = "";

		/*
		vmversion is the default value of
		"HKEY_CLASSES_ROOT\CLSID\{08B0E5C0-4FCB-11CF-AAA5-00401C608500}\InstalledVersion"
		*/
		try
		{
			RegistryKey mykey = Registry.CLASSES_ROOT.getSubKey("CLSID\\{08B0E5C0-4FCB-11CF-AAA5-00401C608500}\\InstalledVersion",false);
			vmversion = mykey.getValue("").toString();
		}
		catch (Throwable e)
		{
			vmversion = "";
		}
		return vmversion;
	}
}
