package com.genexus.ui;

import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.io.File;
import java.util.regex.Pattern;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * File and directory choosers. A filter is "Description|*.a;*.b|Description|*.*". In the io
 * forms io[0] goes in as the proposal and comes back as the choice; Cancel leaves it as it was.
 */
public class GXCommonDialogs
{
	/** Lets the user pick an existing file; hint is the starting directory. */
	public static void gxselfile(String[] io, String hint, String filter, String title, String okText, int flags)
	{
		JFileChooser chooser = chooser(hint, io[0], filter, title);
		if (chooser.showDialog(owner(), okText) == JFileChooser.APPROVE_OPTION)
			io[0] = chooser.getSelectedFile().getPath();
	}

	/** Lets the user pick several files; none on Cancel. */
	public static String[] gxselmulfiles(String hint, String filter, String title, String okText, long flags)
	{
		JFileChooser chooser = chooser(hint, "", filter, title);
		chooser.setMultiSelectionEnabled(true);
		if (chooser.showDialog(owner(), okText) != JFileChooser.APPROVE_OPTION)
			return new String[0];
		File[] files = chooser.getSelectedFiles();
		String[] names = new String[files.length];
		for (int i = 0; i < files.length; i++)
			names[i] = files[i].getPath();
		return names;
	}

	/** Lets the user name a file to write; defaultName is proposed when io[0] is empty. */
	public static void gxnewfile(String[] io, String hint, String defaultName, String filter, String title)
	{
		JFileChooser chooser = chooser(hint, io[0] == null || io[0].trim().isEmpty() ? defaultName : io[0], filter, title);
		if (chooser.showSaveDialog(owner()) == JFileChooser.APPROVE_OPTION)
			io[0] = chooser.getSelectedFile().getPath();
	}

	/** Lets the user pick a directory. */
	public static void gxseldir(String[] io, String hint, String title)
	{
		JFileChooser chooser = chooser(io[0] != null && !io[0].trim().isEmpty() ? io[0] : hint, "", null, title);
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		if (chooser.showDialog(owner(), null) == JFileChooser.APPROVE_OPTION)
			io[0] = chooser.getSelectedFile().getPath();
	}

	private static Window owner()
	{
		return KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
	}

	private static JFileChooser chooser(String directory, String proposal, String filter, String title)
	{
		// Opens where the tools work, the generated application's directory.
		JFileChooser chooser = new JFileChooser(System.getProperty("user.dir"));
		chooser.setDialogTitle(title);
		if (directory != null && !directory.trim().isEmpty())
			chooser.setCurrentDirectory(new File(directory.trim()));
		if (proposal != null && !proposal.trim().isEmpty())
		{
			File file = new File(proposal.trim());
			if (!file.isAbsolute() && directory != null && !directory.trim().isEmpty())
				file = new File(directory.trim(), proposal.trim());
			chooser.setSelectedFile(file.getAbsoluteFile());
		}
		if (filter != null && !filter.isEmpty())
		{
			chooser.setAcceptAllFileFilterUsed(false);
			String[] parts = filter.split("\\|");
			for (int i = 0; i + 1 < parts.length; i += 2)
				chooser.addChoosableFileFilter(new PatternFilter(parts[i], parts[i + 1]));
			if (chooser.getChoosableFileFilters().length > 0)
				chooser.setFileFilter(chooser.getChoosableFileFilters()[0]);
		}
		return chooser;
	}

	private static class PatternFilter extends FileFilter
	{
		private final String description;
		private final Pattern pattern;

		PatternFilter(String description, String patterns)
		{
			this.description = description;
			StringBuilder regex = new StringBuilder();
			for (String p : patterns.split(";"))
			{
				p = p.trim();
				if (p.equals("*.*"))
					p = "*";
				if (regex.length() > 0)
					regex.append('|');
				for (char c : p.toCharArray())
					regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
			}
			pattern = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
		}

		public boolean accept(File f)
		{
			return f.isDirectory() || pattern.matcher(f.getName()).matches();
		}

		public String getDescription()
		{
			return description;
		}
	}
}
