package com.genexus.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * A Windows style .ini file: "[Section]" lines followed by "key=value" lines. Section and key
 * names are matched ignoring case. A missing file reads as empty. Lines that are not entries
 * (comments) are kept, and save writes back every section, known or not, in the order read.
 */
public class IniFile
{
	private static final String ENCODING = "ISO-8859-1";

	private String fileName;
	// Each section is a Vector of String[]{ key, value }; a comment line has a null key.
	private Vector<String> sectionNames = new Vector<String>();
	private Vector<Vector<String[]>> sections = new Vector<Vector<String[]>>();

	public IniFile(String fileName)
	{
		this.fileName = fileName;
		try
		{
			load(new FileInputStream(fileName));
		}
		catch (IOException e)
		{
			// a missing file is an empty one
		}
	}

	public IniFile(InputStream in) throws IOException
	{
		load(in);
	}

	private void load(InputStream in) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, ENCODING));
		try
		{
			// Lines before the first section go to a nameless one.
			Vector<String[]> current = getSection("", true);
			String line;
			while ((line = reader.readLine()) != null)
			{
				String trimmed = line.trim();
				int eq;
				if (trimmed.startsWith("[") && trimmed.endsWith("]"))
					current = getSection(trimmed.substring(1, trimmed.length() - 1).trim(), true);
				else if (trimmed.length() > 0 && !trimmed.startsWith(";") && (eq = trimmed.indexOf('=')) > 0)
					current.addElement(new String[] { trimmed.substring(0, eq).trim(), trimmed.substring(eq + 1).trim() });
				else if (trimmed.length() > 0)
					current.addElement(new String[] { null, line });
			}
		}
		finally
		{
			reader.close();
		}
	}

	private Vector<String[]> getSection(String section, boolean create)
	{
		for (int i = 0; i < sectionNames.size(); i++)
		{
			if (sectionNames.elementAt(i).equalsIgnoreCase(section))
				return sections.elementAt(i);
		}
		if (!create)
			return null;
		Vector<String[]> entries = new Vector<String[]>();
		sectionNames.addElement(section);
		sections.addElement(entries);
		return entries;
	}

	private String[] getEntry(String section, String key)
	{
		Vector<String[]> entries = getSection(section, false);
		if (entries != null)
		{
			for (int i = 0; i < entries.size(); i++)
			{
				String[] entry = entries.elementAt(i);
				if (entry[0] != null && entry[0].equalsIgnoreCase(key))
					return entry;
			}
		}
		return null;
	}

	public String getProperty(String section, String key, String defaultValue)
	{
		String[] entry = getEntry(section, key);
		return entry == null ? defaultValue : entry[1];
	}

	public String getProperty(String section, String key)
	{
		return getProperty(section, key, null);
	}

	public void setProperty(String section, String key, String value)
	{
		String[] entry = getEntry(section, key);
		if (entry != null)
			entry[1] = value;
		else
			getSection(section, true).addElement(new String[] { key, value });
	}

	public void setProperty(String section, String key, long value)
	{
		setProperty(section, key, Long.toString(value));
	}

	public void removeProperty(String section, String key)
	{
		Vector<String[]> entries = getSection(section, false);
		String[] entry = getEntry(section, key);
		if (entry != null)
			entries.removeElement(entry);
	}

	/**
	 * A list is stored as key0, key1, ... and ends at the first missing number.
	 */
	public Vector<String> getPropertyList(String section, String key)
	{
		Vector<String> list = new Vector<String>();
		String value;
		for (int i = 0; (value = getProperty(section, key + i)) != null; i++)
			list.addElement(value);
		return list;
	}

	public void setPropertyList(String section, String key, Vector list)
	{
		for (int i = 0; getEntry(section, key + i) != null; i++)
			removeProperty(section, key + i);
		for (int i = 0; i < list.size(); i++)
			setProperty(section, key + i, list.elementAt(i).toString());
	}

	/**
	 * Replaces section toSection of this file with a copy of section fromSection of from.
	 */
	public void copySection(IniFile from, String fromSection, String toSection)
	{
		Vector<String[]> target = getSection(toSection, true);
		target.removeAllElements();
		Vector<String[]> source = from.getSection(fromSection, false);
		if (source != null)
		{
			for (int i = 0; i < source.size(); i++)
			{
				String[] entry = source.elementAt(i);
				target.addElement(new String[] { entry[0], entry[1] });
			}
		}
	}

	public void save()
	{
		saveAs(fileName);
	}

	public void saveAs(String newFileName)
	{
		try
		{
			PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(newFileName), ENCODING));
			for (int i = 0; i < sectionNames.size(); i++)
			{
				String name = sectionNames.elementAt(i);
				Vector<String[]> entries = sections.elementAt(i);
				if (name.length() > 0)
					out.println("[" + name + "]");
				else if (entries.size() == 0)
					continue;
				for (int j = 0; j < entries.size(); j++)
				{
					String[] entry = entries.elementAt(j);
					out.println(entry[0] == null ? entry[1] : entry[0] + "=" + entry[1]);
				}
				out.println();
			}
			out.close();
		}
		catch (IOException e)
		{
			System.err.println("IniFile: cannot save " + newFileName + ": " + e.getMessage());
		}
	}
}
