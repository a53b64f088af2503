/*
 * Resolves a dotted file name to a file that exists: dots before the extension become path
 * separators, and the result is tried first against the working directory and then appended to
 * each java.class.path entry, in classpath order.
 */
package com.genexus.gx.deployment;

import java.io.File;
import java.util.Vector;

public class GXCheckPath {
	
	/**
	 * Returns null for an empty name, or when no candidate exists; the first match wins, so
	 * earlier classpath entries take precedence.
	 */
	public static String getTruePath(String file){
		File f;
		boolean exists = false;
		if(file.length()>0){
			file = changeSeparator(file);
			f = new File(file);

			if(f.exists())
				exists = true;
			else{
				Vector paths = GXCheckPath.getPaths();
				int n = 0;
				
				while(n<paths.size() && exists==false){
					f = new File(paths.elementAt(n).toString()+file);
					exists = f.exists();
					n++;
				}
			}
			
			if(exists)
				return f.getPath();
		}
		
		return null;
	}
	
	private static Vector getPaths(){
		Vector paths = new Vector();
		String longPath = System.getProperty("java.class.path");
		String pathSeparator = System.getProperty("path.separator");
		int n = 0; char c;
		String actual = "";
		
		for(n = 0;n<longPath.length();n++){
			c = longPath.charAt(n);

			// Entries are split on the first character of path.separator. Each entry gets a
			// trailing '/' before the file name is appended.
			if(c!=pathSeparator.charAt(0) && n!=longPath.length())
				actual+=c;
			else{
				if(!actual.endsWith("/"))
					actual+="/";
				paths.addElement(actual);
				actual = "";
			}
		}
		// The last entry has no trailing separator
		if(actual.length()>0){
			if(!actual.endsWith("/"))
				actual+="/";
			paths.addElement(actual);
		}
	 	paths.trimToSize();
		return paths;
	}
	
	/**
	 * Only dots before the last dot are replaced, so the extension is kept: with '/' as separator,
	 * com.genexus.Foo.class gives com/genexus/Foo.class, while a name with no dot comes back
	 * unchanged.
	 */
	private static String changeSeparator(String file){
		char fileSeparator = System.getProperty("file.separator").charAt(0);
		String other = "";
		int n,t;
		t = file.lastIndexOf(".")==-1?file.length():file.lastIndexOf(".");
		
		for(n=0;n<t;n++)
			other += file.charAt(n)=='.'?fileSeparator:file.charAt(n);
		
		other+=file.substring(n);
		
		return other;
	}
	
}
