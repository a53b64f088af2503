package com.genexus.gx.deployment;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Vector;

class DCFileFilter implements FilenameFilter
{
	private Vector exts;
	public DCFileFilter(Vector exts) {
		this.exts = exts;
	}
	public boolean accept(File f, String s) {
	   // Test if the name represents a directory
	   //
	   File workFile = new File(f.getAbsolutePath()+File.separatorChar+s);
	   if (workFile.isDirectory())
		   return false;

	   // Extract the extension of the file
	   //
		int index = ("." + s).lastIndexOf('.');
		String ext = (index > 0 ? s.substring(index) : "").toLowerCase();

		return exts.contains(ext);
   }
}
