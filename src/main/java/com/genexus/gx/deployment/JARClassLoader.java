/*
 * Loads classes from the bytes of .class entries in a list of jar paths searched in list order,
 * and falls back to the system class loader when none has the class. loadClass drives the lookup
 * and keeps the classes it defines in cache by name, while loadClassData opens each jar per
 * request and returns the first match.
 */
package com.genexus.gx.deployment;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class JARClassLoader extends ClassLoader {

	private static final char JARSeparatorChar = '/';

    /**
     * Classes this loader defined, by binary name, checked before findLoadedClass.
     */
    Hashtable cache;
    Vector jarFiles;

/**
 * Constructor for JARClassLoader
 */
public JARClassLoader(Vector jarFiles) {
	super();
	this.cache = new Hashtable();
	this.jarFiles=jarFiles;
}
public Vector getModules(){
	// A shallow copy, so changes to the returned Vector do not alter the search list.
	return (Vector)this.jarFiles.clone();
}

	@Override
	public synchronized Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
		Class clase = (Class) cache.get(name);
		if (clase == null) {
			try{ 
				clase = findLoadedClass(name); 
			}
			catch (Exception e){ clase = null; }
			catch (Error e){ clase = null; }
		}
		try
		{
			if (clase == null) 
			{
				// "com.x.A" becomes "com/x/A.class", the entry name looked up in each jar.
				String filename = name.replace('.', JARSeparatorChar) + ".class";
				byte[] b = loadClassData(filename);
				// A null name lets defineClass take the name from the class bytes.
				clase = defineClass(null, b, 0, b.length);
				if (clase == null) 
				{
					throw new ClassNotFoundException(name);
				}
				cache.put(name, clase);
			}
		}
		catch (ClassNotFoundException cnf){
			try{
				// The system loader is tried only after no jar supplies the class, so jar classes
				// come first; if it also fails, the first exception is rethrown.
				clase = findSystemClass(name);
			} 
			catch(Error sysError){
				throw cnf;
			}
			catch(Exception sysExc){
				throw cnf;
			}
		}
		if (resolve) {
			resolveClass(clase);
		}
		return clase;
	}

private byte[] loadClassData(String filename) throws ClassNotFoundException
{
	ZipEntry entry;
	Enumeration files =this.jarFiles.elements();
	while(files.hasMoreElements()){
		String jar = (String)files.nextElement();
		ZipFile zipFile=null;			
		try{
			zipFile = new ZipFile(jar);
			if (((entry = zipFile.getEntry(filename)) != null) && !entry.isDirectory()) 
			{
				// The array is sized from the entry's recorded size and filled with readByte,
				// which throws EOFException if data runs short; that IOException moves the search
				// to the next jar.
				int size = (int) entry.getSize();
				byte b[] = new byte[size];
				DataInputStream inputStream =new DataInputStream(zipFile.getInputStream(entry));
				int j = 0;
				while (j < size)
				b[j++] = inputStream.readByte();
				zipFile.close();
				return b;
			}
			else
			{
				zipFile.close();
			}
		}
		catch (IOException e1){
			try{ if (zipFile != null) zipFile.close(); } catch (IOException e2){}
		}
	}
	throw new ClassNotFoundException(filename);
}

}
