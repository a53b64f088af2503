package com.genexus;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * The texts the runtime shows, from the resource messages.<language>.txt beside this class
 * (key=value lines); English when the language has none. An unknown key gives the key itself.
 */
public class Messages
{
	private Properties messages = new Properties();

	public Messages(String language)
	{
		InputStream in = Messages.class.getResourceAsStream("messages." + language.toLowerCase() + ".txt");
		if (in == null)
			in = Messages.class.getResourceAsStream("messages.eng.txt");
		if (in != null)
		{
			try
			{
				messages.load(new InputStreamReader(in, "UTF-8"));
				in.close();
			}
			catch (IOException e)
			{
				System.err.println("Messages: " + e.getMessage());
			}
		}
	}

	public String getMessage(String key)
	{
		return messages.getProperty(key, key);
	}
}
