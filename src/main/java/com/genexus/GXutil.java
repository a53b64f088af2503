package com.genexus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Properties;

/**
 * The string, number, date and file helpers generated programs call.
 */
public class GXutil
{
	/**
	 * Compares two strings ignoring trailing blanks; null counts as "".
	 */
	public static int strcmp(String left, String right)
	{
		return rtrim(left).compareTo(rtrim(right));
	}

	public static String rtrim(String s)
	{
		if (s == null)
			return "";
		int len = s.length();
		while (len > 0 && s.charAt(len - 1) <= ' ')
			len--;
		return s.substring(0, len);
	}

	public static String ltrim(String s)
	{
		if (s == null)
			return "";
		int start = 0;
		while (start < s.length() && s.charAt(start) <= ' ')
			start++;
		return s.substring(start);
	}

	public static String trim(String s)
	{
		return ltrim(rtrim(s));
	}

	public static String upper(String s)
	{
		return s == null ? "" : s.toUpperCase();
	}

	public static String lower(String s)
	{
		return s == null ? "" : s.toLowerCase();
	}

	/**
	 * 1-based position of search in s, looking from position start; 0 when it is not there.
	 */
	public static int strSearch(String s, String search, int start)
	{
		if (s == null || search == null)
			return 0;
		return s.indexOf(search, Math.max(start - 1, 0)) + 1;
	}

	/**
	 * The number right-aligned in len characters with dec decimals; asterisks when it does not
	 * fit.
	 */
	public static String str(double value, int len, int dec)
	{
		String s = new BigDecimal(value).setScale(dec, RoundingMode.HALF_UP).toPlainString();
		if (s.length() > len)
			return padr("", len, "*");
		StringBuilder out = new StringBuilder();
		for (int i = s.length(); i < len; i++)
			out.append(' ');
		return out.append(s).toString();
	}

	/**
	 * The number the string starts with (after blanks); 0 when there is none.
	 */
	public static double val(String s)
	{
		s = trim(s);
		int end = 0;
		if (end < s.length() && (s.charAt(end) == '-' || s.charAt(end) == '+'))
			end++;
		boolean point = false;
		while (end < s.length() && (Character.isDigit(s.charAt(end)) || (s.charAt(end) == '.' && !point)))
		{
			if (s.charAt(end) == '.')
				point = true;
			end++;
		}
		try
		{
			return Double.parseDouble(s.substring(0, end));
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	/**
	 * s cut or padded on the right with fill to exactly len characters.
	 */
	public static String padr(String s, int len, String fill)
	{
		if (s == null)
			s = "";
		if (s.length() >= len)
			return s.substring(0, len);
		StringBuilder out = new StringBuilder(s);
		while (out.length() < len)
			out.append(fill);
		return out.substring(0, len);
	}

	public static String chr(int code)
	{
		return String.valueOf((char) code);
	}

	/**
	 * True when s matches pattern, where '%' stands for any run of characters.
	 */
	public static boolean like(String s, String pattern)
	{
		return like(s == null ? "" : s, 0, pattern == null ? "" : pattern, 0);
	}

	private static boolean like(String s, int si, String pattern, int pi)
	{
		while (pi < pattern.length())
		{
			char c = pattern.charAt(pi);
			if (c == '%')
			{
				while (pi < pattern.length() && pattern.charAt(pi) == '%')
					pi++;
				if (pi == pattern.length())
					return true;
				for (int i = si; i < s.length(); i++)
				{
					if (like(s, i, pattern, pi))
						return true;
				}
				return false;
			}
			if (si >= s.length() || s.charAt(si) != c)
				return false;
			si++;
			pi++;
		}
		return si == s.length();
	}

	/**
	 * The empty date, 0001-01-01 at midnight; equal from call to call.
	 */
	public static Date nullDate()
	{
		return new GregorianCalendar(1, Calendar.JANUARY, 1).getTime();
	}

	public static Date resetTime(Date date)
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	public static int datecmp(Date left, Date right)
	{
		if (left == null)
			left = nullDate();
		if (right == null)
			right = nullDate();
		return left.compareTo(right);
	}

	/**
	 * Reads key from the properties file into value[0]; a missing file or key leaves value[0]
	 * as it is.
	 */
	public static void readProperty(String fileName, String key, String[] value)
	{
		Properties props = loadProperties(fileName);
		String read = props.getProperty(key);
		if (read != null)
			value[0] = read;
	}

	/**
	 * Writes key into the properties file, keeping its other keys.
	 */
	public static void saveProperty(String fileName, String key, String value)
	{
		Properties props = loadProperties(fileName);
		props.setProperty(key, value);
		try
		{
			FileOutputStream out = new FileOutputStream(fileName);
			try
			{
				props.store(out, null);
			}
			finally
			{
				out.close();
			}
		}
		catch (IOException e)
		{
			System.err.println("GXutil.saveProperty: " + e.getMessage());
		}
	}

	private static Properties loadProperties(String fileName)
	{
		Properties props = new Properties();
		if (new File(fileName).isFile())
		{
			try
			{
				FileInputStream in = new FileInputStream(fileName);
				try
				{
					props.load(in);
				}
				finally
				{
					in.close();
				}
			}
			catch (IOException e)
			{
				System.err.println("GXutil.readProperty: " + e.getMessage());
			}
		}
		return props;
	}

	/**
	 * The class name of an object of the generated application: its package plus the name.
	 */
	public static String getClassName(String objectName)
	{
		String packageName = Application.getClientPreferences().getPACKAGE();
		if (packageName.length() > 0 && !packageName.endsWith("."))
			packageName += ".";
		return packageName + objectName;
	}

	/**
	 * Runs the command line through the platform shell and waits for it; true when it exits 0.
	 */
	public static boolean shellModal(String command)
	{
		String[] shell;
		if (File.separatorChar == '\\')
			shell = new String[] { "cmd", "/c", command };
		else
			shell = new String[] { "/bin/sh", "-c", command };
		try
		{
			Process process = new ProcessBuilder(shell).inheritIO().start();
			return process.waitFor() == 0;
		}
		catch (IOException e)
		{
			System.err.println("GXutil.shellModal: " + e.getMessage());
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		return false;
	}

	/**
	 * Only names the classes, so that dependency tools see them referenced.
	 */
	public static void refClasses(Class cls)
	{
	}

	/** The answer of the last confirm(): true for Yes. */
	public static boolean Confirmed;

	/** A modal message box over owner (may be null). */
	public static void msg(java.awt.Component owner, String text)
	{
		javax.swing.JOptionPane.showMessageDialog(owner, text, "", javax.swing.JOptionPane.INFORMATION_MESSAGE);
	}

	/** A modal Yes/No box over owner; the answer goes to Confirmed. yesDefault makes Yes the default button. */
	public static void confirm(java.awt.Component owner, String text, boolean yesDefault)
	{
		Object[] options = { javax.swing.UIManager.getString("OptionPane.yesButtonText"), javax.swing.UIManager.getString("OptionPane.noButtonText") };
		Confirmed = javax.swing.JOptionPane.showOptionDialog(owner, text, "", javax.swing.JOptionPane.YES_NO_OPTION,
				javax.swing.JOptionPane.QUESTION_MESSAGE, null, options, options[yesDefault ? 0 : 1]) == 0;
	}
}
