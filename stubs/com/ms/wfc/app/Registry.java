/*
 * Stand-in for the Microsoft WFC class com.ms.wfc.app.Registry (Windows registry roots), kept over
 * java.util.prefs (see RegistryKey).
 */
package com.ms.wfc.app;

import java.util.prefs.Preferences;

public class Registry
{
	public static final RegistryKey CLASSES_ROOT = new RegistryKey(Preferences.userRoot().node("com/ms/wfc/app/HKEY_CLASSES_ROOT"));
}
