package com.genexus;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class PrivateUtilities
{
	/**
	 * Copies source over target, replacing it.
	 */
	public static void copyFile(File source, File target) throws IOException
	{
		Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	/**
	 * A caption without its '&' mnemonic mark ("&&" stands for a plain '&').
	 */
	public static String removeMnemonicKey(String caption)
	{
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < caption.length(); i++)
		{
			char c = caption.charAt(i);
			if (c == '&' && i + 1 < caption.length())
				c = caption.charAt(++i);
			out.append(c);
		}
		return out.toString();
	}
}
