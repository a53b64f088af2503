/*
 * The load method sorts lines into general properties and one Hashtable per section. Only general
 * keys keep their order, through generalKeys; section entries sit in plain Hashtables. That order
 * is used only by saveAsManifest.
 */
package com.genexus.gx.deployment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * An INI reader/writer that keeps the order in which keys were read or set.
 * Lines before any [section] are the general properties. A line is "key=value" or
 * "key: value" (the first '=' or ':' separates them); keys may hold spaces.
 */
public class OrderedParseINI
{
	private Vector generalKeys = new Vector();
	private Hashtable general = new Hashtable();
	private Hashtable sections = new Hashtable();

	public OrderedParseINI()
	{
	}

	public void load(InputStream in) throws IOException
	{
		// ISO-8859-1 maps every byte to one char, so any input decodes without error.
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "ISO-8859-1"));
		String line;
		String section = null;
		while ((line = reader.readLine()) != null)
		{
			line = line.trim();
			if (line.length() == 0)
				continue;
			if (line.startsWith("[") && line.endsWith("]"))
			{
				// "[ Main ]" opens section "Main"; when a section is named again, its earlier
				// entries are kept and new ones are added.
				section = line.substring(1, line.length() - 1).trim();
				if (sections.get(section) == null)
					sections.put(section, new Hashtable());
				continue;
			}
			int eq = line.indexOf('=');
			int colon = line.indexOf(':');
			// Whichever of '=' and ':' comes first splits the line, so "a:b=c" gives key "a" and
			// value "b=c". Lines with neither are skipped.
			int index = (eq == -1 || (colon != -1 && colon < eq)) ? colon : eq;
			if (index == -1)
				continue;
			String key = line.substring(0, index).trim();
			String value = line.substring(index + 1).trim();
			// General keys go through setGeneralProperty so that their order is recorded.
			if (section == null)
				setGeneralProperty(key, value);
			else
				((Hashtable) sections.get(section)).put(key, value);
		}
		reader.close();
	}

	public String getGeneralProperty(String key)
	{
		return (String) general.get(key);
	}

	public String getGeneralProperty(String key, String defaultValue)
	{
		String value = getGeneralProperty(key);
		return value == null ? defaultValue : value;
	}

	public void setGeneralProperty(String key, String value)
	{
		// A repeated key keeps its first position but takes the latest value.
		if (!generalKeys.contains(key))
			generalKeys.addElement(key);
		general.put(key, value);
	}

	public String getProperty(String section, String key)
	{
		Hashtable sectionProps = (Hashtable) sections.get(section);
		return sectionProps == null ? null : (String) sectionProps.get(key);
	}

	public String getProperty(String section, String key, String defaultValue)
	{
		String value = getProperty(section, key);
		return value == null ? defaultValue : value;
	}

	public boolean getBooleanProperty(String section, String key, boolean defaultValue)
	{
		String value = getProperty(section, key);
		if (value == null)
			return defaultValue;
		// Any other text, such as "no" or "2", is false.
		return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes") || value.equals("1");
	}

	public static Vector parseLine(String line, String delim)
	{
		Vector result = new Vector();
		if (line == null || line.equals(""))
			return result;
		// Each character of delim is a separator and runs of them merge, so "a,,b" with "," gives
		// [a, b]; blank tokens are dropped after trimming.
		StringTokenizer tokens = new StringTokenizer(line, delim);
		while (tokens.hasMoreTokens())
		{
			String token = tokens.nextToken().trim();
			if (token.length() > 0)
				result.addElement(token);
		}
		return result;
	}

	public void saveAsManifest(OutputStream out) throws IOException
	{
		StringBuffer text = new StringBuffer();
		// Only the general properties are written, as "key: value" lines ending in CRLF and in
		// generalKeys order; sections are left out.
		for (Enumeration keys = generalKeys.elements(); keys.hasMoreElements();)
		{
			String key = (String) keys.nextElement();
			text.append(key).append(": ").append(general.get(key)).append("\r\n");
		}
		out.write(text.toString().getBytes("UTF-8"));
		out.flush();
	}
}
