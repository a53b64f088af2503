/*
 * Compares a zip archive with a classes directory by CRC-32 and size. process reads every archive
 * entry into allArchives and the matching directory files into allClasses, both keyed by relative
 * path with the platform separator, then copies each map into the caller's vectors. filterEq,
 * filterUnique and filterDiff then sort items by checking one map against another. All state,
 * including the CRC32, is static, so calls must not overlap, and each process call replaces the
 * previous results.
 */
package com.genexus.gx.deployment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DeploymentCheck
{
   /**
    * Both maps are keyed by relative path with platform separators and hold SdtItem values.
    */
   public static Hashtable allArchives = new Hashtable();
   public static Hashtable allClasses = new Hashtable();
   public static char sep = File.separatorChar;
   public static char alternateSep = (sep == '/'? '\\' : '/');
   /**
    * Shared checksum, reset before each file and read right after that file's stream is drained.
    */
   public static CRC32 crc = new CRC32();

   public static void process(String archive,
                              String classes,
                              Vector archiveFiles,
                              Vector classesFiles) throws Exception
   {
      // A zip failure is held and rethrown only after the directory scan, so entries read before
      // the failure still get their directory counterparts checked.
      Exception zipException = null;
      Enumeration enumera;
      ZipFile zipFile = null;
      try
      {
		  allArchives.clear();
		  allClasses.clear();
			try {
				zipFile = new ZipFile(archive);
				enumera = zipFile.entries();
				while (enumera.hasMoreElements())
				{
					ZipEntry entry = (ZipEntry) enumera.nextElement();
					crc.reset();
					BufferedInputStream in =
						new BufferedInputStream(
							new CheckedInputStream(zipFile.getInputStream(entry), crc));
					int curSize = 0;
					try
					{
						// Reads the entry to its end byte by byte so that every byte passes
						// through the CRC. An IOException is ignored when the count already equals
						// the entry size.
						while (in.read() != -1)
							curSize++;
					}
					catch (IOException e1)
					{
						if (curSize != entry.getSize())
							throw e1;
							
					}
					SdtItem item = new SdtItem();
					// Converts the non-platform separator so archive keys match the keys built
					// from directory paths.
					item.setNombre(entry.getName().replace(alternateSep, sep));
					item.setFecha(new Date(entry.getTime()));
					item.setCrc("" + crc.getValue());
					item.setSize((int) entry.getSize());
					allArchives.put(item.getNombre(), item);
					in.close();
				}
			}
			catch (Exception ze) {
				zipException = ze;
			}
			File file;
			String ext, path;
			int index;
			
		      Vector exts = new Vector();
		      Vector paths = new Vector();
		      enumera = allArchives.elements();
		      while (enumera.hasMoreElements())
		      {
		         SdtItem item = (SdtItem) enumera.nextElement();
		         file = new File(classes + File.separatorChar + item.getNombre());
		         if (file.isFile()) {
		             processFile(file, item.getNombre());
		         }
		         // Prefixing "." makes a name without a dot give index 0 and an empty extension.
		         // For "com/x/A.class" the last '.' is at 8 in the prefixed string, and
		         // substring(8) of the original gives "class".
		         index = ("." + item.getNombre()).lastIndexOf('.');
		         ext = (index > 0 ? item.getNombre().substring(index) : "").toLowerCase();
		         if (!exts.contains(ext))
		            exts.addElement(ext);

		         // The path keeps its trailing separator: "/com/x/A.class" has its last '/' at 6,
		         // giving "com/x/", while "A.class" gives "". That is why file names are appended
		         // below without a separator.
		         index = (sep + item.getNombre()).lastIndexOf(sep);
		         path = (index > 0 ? item.getNombre().substring(0, index) : "");
		         if (!paths.contains(path))
		            paths.addElement(path);
		      }

		      // Each distinct directory is listed once, with a filter built from the collected
		      // extensions, so files that are not in the archive are picked up as well. A file
		      // already recorded is recorded again under the same key.
		      enumera = paths.elements();
		      while (enumera.hasMoreElements())
		      {
		         DCFileFilter filter = new DCFileFilter(exts);
		         path = (String) enumera.nextElement();
		         if (DEBUG)
		            System.err.println("Processing: " + classes + sep + path);
		         String[] files = new File(classes + sep + path).list(filter);
		         // File.list returns null when the path is not a readable directory; such paths
		         // are skipped.
		         if (files == null)
		            continue;
		         for (int i = 0; i < files.length; i++)
		            processFile(new File(classes + sep + path + files[i]), path + files[i]);
		      }
	
		      filterAll(allArchives, archiveFiles);
		      filterAll(allClasses, classesFiles);
      }
      finally
      {
		  if (zipFile != null) {
		      zipFile.close();
		  }
      }
      if (zipException != null) {
    	  throw zipException;
      }
   }

   /**
    * Checksums a file by reading it fully through the shared CRC and stores an SdtItem under the
    * given relative name, replacing any earlier item with that name. Anything that is not a
    * regular file is skipped.
    */
   private static void processFile(File file, String name) throws Exception
   {
      if (!file.isFile())
         return;
      crc.reset();
      SdtItem item = new SdtItem();
      BufferedInputStream in =
         new BufferedInputStream(
            new CheckedInputStream(new FileInputStream(file), crc));
      while (in.read() != -1);
      
      item.setNombre(name);
      item.setSize((int) file.length());
      item.setCrc("" + crc.getValue());
      item.setFecha(new Date(file.lastModified()));

      allClasses.put(item.getNombre(), item);
      in.close();
   }

   /**
    * Replaces the vector's contents with every item of the map, in the map's enumeration order.
    */
   public static void filterAll(Hashtable all, Vector files)
   {
      files.removeAllElements();
      Enumeration enumera = all.elements();
      while (enumera.hasMoreElements())
         files.addElement(enumera.nextElement());
   }

   /**
    * Keeps the items of all whose name is also in compAll with an equal CRC string and size.
    */
   public static void filterEq(Hashtable all, Vector files, Hashtable compAll)
   {
      SdtItem item, comp;
      files.removeAllElements();
      Enumeration enumera = all.elements();
      while (enumera.hasMoreElements())
      {
         item = (SdtItem) enumera.nextElement();
         if (compAll.containsKey(item.getNombre()))
         {
            comp = (SdtItem) compAll.get(item.getNombre());
            if (item.getCrc().equals(comp.getCrc()) && item.getSize() == comp.getSize())
               files.addElement(item);
         }
      }
   }

   /**
    * Keeps the items of all whose name does not appear in compAll.
    */
   public static void filterUnique(Hashtable all, Vector files, Hashtable compAll)
   {
      SdtItem item;
      files.removeAllElements();
      Enumeration enumera = all.elements();
      while (enumera.hasMoreElements())
      {
         item = (SdtItem) enumera.nextElement();
         if (!compAll.containsKey(item.getNombre()))
            files.addElement(item);
      }
   }
   
   /**
    * Keeps the items found in both maps whose CRC or size differs; names absent from compAll are
    * left out.
    */
   public static void filterDiff(Hashtable all, Vector files, Hashtable compAll)
   {
      SdtItem item, comp;
      files.removeAllElements();
      Enumeration enumera = all.elements();
      while (enumera.hasMoreElements())
      {
         item = (SdtItem) enumera.nextElement();
         if (compAll.containsKey(item.getNombre()))
         {
            comp = (SdtItem) compAll.get(item.getNombre());
            if (item.getCrc().equals(comp.getCrc()) && item.getSize() == comp.getSize())
            	continue;
            files.addElement(item);
         }
      }
   }

   static SdtItem nullItem = new SdtItem();
   
   /**
    * Returns the item of all with comp's name, or the shared empty nullItem when there is none, so
    * the result is never null.
    */
   public static SdtItem findItem(Hashtable all, Vector files, SdtItem comp)
   {
	  if (all.containsKey(comp.getNombre()))
      {
         return (SdtItem) all.get(comp.getNombre());
      }
     return nullItem; 
   }

   public static boolean DEBUG = false;

   /**
    * Any command-line argument turns on DEBUG output before control passes to udeploymentcheck.
    */
   public static void main(String[] args)
   {
		if (args.length != 0)
			DEBUG = true;

		udeploymentcheck.main(args);
   }

   
}
