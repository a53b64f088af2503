/*
 * Applies a patch packaged on the classpath: it reads Patch.info, rebuilds each listed archive
 * into a temp file, copies embedded and extra files into temp files, and then moves every temp
 * file over its target. The move is skipped in strict mode if any warning was issued. Shared
 * static state ties the steps together. tempMapping maps each target path to its temp file,
 * archiveChecksums and directoryStructureCreated are cleared by patchArchive for each archive and
 * filled by copyFully, and WARNINGS collects every failure. Progress lines use carriage returns so
 * that each new line overwrites the last.
 */
package com.genexus.gx.deployment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class GXWSPatcher 
{

	private static Vector WARNINGS=new Vector();
	public static String VERSION="1.0";
	public static OrderedParseINI generalInfo=new OrderedParseINI();
	public static boolean strict = true;
	public static boolean norename = false;
	
	public static void main(String args[])
	{
		System.err.println("GXWS Patcher version " + VERSION);
		try
		{
			// Only args[0] is read, so options cannot be combined; /nostrict and /norename each
			// set their flag and then apply the patch just as /apply does, while any other first
			// argument, or none, prints this usage and exits.
			if(args.length==0 || args[0].equalsIgnoreCase("/?") || args[0].equalsIgnoreCase("/h") || !args[0].equalsIgnoreCase("/apply") && !args[0].equalsIgnoreCase("/nostrict") && !args[0].equalsIgnoreCase("/info") && !args[0].equalsIgnoreCase("/norename"))
			{
				System.err.println("Argument: [/apply | /nostrict | /norename | /info]");
				System.err.println("\t/apply -> apply patch");
				System.err.println("\t/nostrict -> apply patch even if inconsistencies are found");
				System.err.println("\t/norename -> don't rename files after patching (leaves the temporary files used)");
				System.err.println("\t/info -> print patch info and exit immediately");
				return;
			}	
			
			if (args[0].equalsIgnoreCase("/nostrict"))
			{
				System.err.println("No-strict patch");
				strict = false;
			}
				
			if (args[0].equalsIgnoreCase("/norename"))
			{
				System.err.println("No-rename patch");
				norename = true;
			}
				
		
			
			// Both branches load Patch.info from the classpath; /info only prints its header
			// fields, while every other accepted option goes on to applyPatch.
			if (args[0].equalsIgnoreCase("/info"))
			{
					generalInfo.load(getInputStream("Patch.info"));
					showInfo();
			}
			else
			{
					applyPatch();			
			}
		}
		catch(Exception e){e.printStackTrace();}
	}
	
	
	/**
	 * Runs the stages in a fixed order (archives, embedded files, extra files), each taken from a
	 * ';'-separated general property of Patch.info, and decides whether to replace targets only
	 * after all of them exist as temp files; a failure in one item adds a warning and the loop
	 * continues with the next.
	 */
	public static void applyPatch() throws IOException
	{
			Enumeration enumera;
			generalInfo.load(getInputStream("Patch.info"));
			showInfo();
			
			// Each archive name is also a section of Patch.info whose Location (default ".") and
			// other keys patchArchive reads; Location plus separator plus name is the target path,
			// the same key getTempFile stored.
			enumera=generalInfo.parseLine(generalInfo.getGeneralProperty("Archives"), ";").elements();
			while(enumera.hasMoreElements())
			{
				String archive=(String)enumera.nextElement();
				showMsg("Patching archive: "+archive);
		        try
				{
			         patchArchive(archive);
		    	}
		        catch(Exception e){
	   	        	addWarning("Couldn't process archive "+archive);
					// The unfinished temp archive must not replace the original.
					tempMapping.remove(generalInfo.getProperty(archive, "Location", ".")+File.separator+archive);
					showMsg("Stack trace follows: ");
       			    e.printStackTrace(); 
				}
			}
			
			/*
			 * After all archives are updated, the embeeded files are extracted.
			 */
			enumera=generalInfo.parseLine(generalInfo.getGeneralProperty("Embeeded Files"), ";").elements();
			while(enumera.hasMoreElements())
			 {
				String file=(String)enumera.nextElement();
				showMsg("Extracting embeeded file: "+file);
                try
				{
          			  extract(file);
                }
                catch(Exception e){
                	addWarning("Couldn't extract "+file);
					tempMapping.remove(generalInfo.getProperty(file, "Location", ".")+File.separator+file);
					showMsg("Stack trace follows: ");					
                	e.printStackTrace();
                }
			}
			// Extra files take the same extract path as embedded ones, so each needs Location and
			// Source keys in its own section.
			enumera=generalInfo.parseLine(generalInfo.getGeneralProperty("Extra Files"), ";").elements();
			while(enumera.hasMoreElements())
			 {
				String file=(String)enumera.nextElement();
				showMsg("Extracting extra file: "+file);
                try
				{
          			  extract(file);
                }
                catch(Exception e){
                	addWarning("Couldn't extract "+file);
					tempMapping.remove(generalInfo.getProperty(file, "Location", ".")+File.separator+file);
					showMsg("Stack trace follows: ");					
                	e.printStackTrace();
                }
			}
			
			showMsg("");
			
			// With /norename and no warnings the temp files are kept and only listed; /norename
			// with warnings still reaches the strict check below, since strict stays true.
			if (WARNINGS.size()==0 && norename)
			{
				listTempMappings();
				showMsg("Done.");
				return;
			}

			
			// In strict mode any warning cancels every rename, so no archive or extracted file
			// replaces its original. The temp files are left, and those of the files that did not
			// fail are listed.
			if (WARNINGS.size()!=0)
			{
				showMsg(WARNINGS.size()+" warnings issued");
				if (strict)	{
					listTempMappings();
					showMsg("Patch cancelled. Use /nostrict to override");
					return;
				}		
				
				showMsg("Patching with /nostrict option.");
				showMsg("Listing warnings issued:");
				enumera=WARNINGS.elements();
				while (enumera.hasMoreElements())
					showMsg((String) enumera.nextElement());
				showMsg("");
			}
			
			// Each temp file replaces its target; a move to another file system copies it. If the
			// move fails, the data stays in the temp file.
			enumera = tempMapping.keys();		
			// Hashtable keys come in no set order, so targets are replaced in arbitrary order; a
			// failed move only prints a message and adds no warning.
			while (enumera.hasMoreElements())
			{
				String file=(String) enumera.nextElement();
				File temp = (File) tempMapping.get(file);
				File newFile = new File(file);
				try {
					Files.move(temp.toPath(), newFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
				} catch (IOException e) {
					showMsg("Cannot rename " + temp+ " -> "+newFile);
				}
			}

			showMsg("Done."); 				
	}
	
	/**
	 * Prints each temp file with the target it would replace, taken from tempMapping, which holds
	 * only the items not removed after a failure.
	 */
	public static void listTempMappings()
	{
			showMsg("");
			showMsg("Temporary mappings used: ");
			Enumeration enumera;
			enumera = tempMapping.keys();
			while (enumera.hasMoreElements())
			{
				String file=(String) enumera.nextElement();
				File temp = (File) tempMapping.get(file);
				showMsg("  "+temp.toString()+" -> "+file);
			}
			showMsg("");

	}
	
	/**
	 * Copies the classpath resource named by the file's Source key into a new temp file mapped to
	 * Location/file; the real target is replaced only later, by applyPatch.
	 */
	public static void extract(String file) throws IOException{
		// Open Extra file output stream
		String targetPath=generalInfo.getProperty(file, "Location", ".")+File.separator;
		
		// Creates the directory structure if not exists.
		(new File(targetPath)).mkdirs();
		
		// The temp file is created in the working directory by getTempFile, while the directory
		// made above is where applyPatch later moves it.
		File newFile = getTempFile(targetPath+file);
		BufferedOutputStream output=new BufferedOutputStream(new FileOutputStream(newFile));
		// getResourceAsStream gives null for a missing Source, so a wrong name makes the copy fail
		// with an exception, which applyPatch turns into a warning.
		BufferedInputStream extra=new BufferedInputStream(getInputStream(generalInfo.getProperty(file, "Source", "Unknown embeeded source")));
		
		// Copies file
		int actual_size;
		byte[] block=new byte[1024];
		try
		{
			while((actual_size = extra.read(block))!=-1)
				output.write(block, 0, actual_size);
		}
		finally
		{
			// Closes both files
			extra.close();
			output.close();
		}
	}
		
	/**
	 * Rebuilds one archive into a temp file in this order: the manifest, then the checksum entry,
	 * then the other patch entries read from the classpath under archive/, then each old-archive
	 * entry not yet written; finally, if Has Checksum is set, it compares the CRCs recorded by
	 * copyFully with the checksum file.
	 */
	public static void patchArchive(String archive) throws IOException
	{
        // Both collections are static and shared with copyFully, so they are cleared per archive;
        // otherwise a directory or CRC from the previous archive would carry into this one.
        directoryStructureCreated.removeAllElements();
        archiveChecksums.clear();

        // Names written from the patch, so the old archive's copies of them are skipped later.
        Vector archiveFiles=new Vector();
        
		String filePath=generalInfo.getProperty(archive, "Location", ".")+File.separator;
		
		File tempArchive = getTempFile(filePath+archive);
		String path=tempArchive.getParent();
		if (path!=null)  
			new File(path).mkdirs();
		ZipOutputStream outputArchive= new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(tempArchive)));

		/*
		 * Copy system files (META-INF/*) from old to new archive
		 */
		 boolean archiveIsNew = false;
		 
		 // When no old archive exists, all content comes from the patch, and no old manifest,
		 // checksum entry or other entry is copied.
		 if (!new File(filePath+archive).isFile())
		 {
		  	showMsg("Archive "+filePath+archive + " is new");
			archiveIsNew = true;		 	
		 }
		   
		Vector patchFiles;
		patchFiles=OrderedParseINI.parseLine(generalInfo.getProperty(archive, "Patch Files"), ";");
		
		/*
		 * First, copy the META-INF system files (MANIFEST and CHECKSUM) to the patch archive
		 * (the ones not found in the patch are taken from the old archive)
		 */
		if (patchFiles.removeElement(MANIFEST_MF))
		{
			// Removing the manifest from patchFiles keeps the loop below from writing it twice;
			// written first, it follows only the META-INF/ directory entry that copyFully adds,
			// where java.util.jar.JarInputStream looks for a manifest.
			archiveFiles.addElement(MANIFEST_MF);
			showMsg(" \\-> Patching: " + MANIFEST_MF);
			copyFully(MANIFEST_MF, getInputStream(archive+"/"+MANIFEST_MF), outputArchive);	                
		}
		else if (!archiveIsNew) 		// just copy rather than appending
		{
			// An IOException opening the old archive is a warning, and the manifest is not copied.
			ZipFile zipFile=null;
			try
			{
				ZipEntry entrada;
				// Each META-INF file opens the old archive on its own; an absent entry is skipped
				// without a warning.
				zipFile = new ZipFile(filePath+archive);
                if((entrada= zipFile.getEntry(MANIFEST_MF))!=null)
                {
					copyFully(entrada.getName(), zipFile.getInputStream(entrada), outputArchive);
					archiveFiles.addElement(MANIFEST_MF);
				}
				zipFile.close();
			}			
			catch(IOException e) { addWarning("Couldn't read "+MANIFEST_MF+" from "+archive); if (zipFile!=null) zipFile.close();}
		}
		
		if (patchFiles.removeElement(CHECKSUM_INF))
		{
			archiveFiles.addElement(CHECKSUM_INF);
			showMsg(" \\-> Patching: " + CHECKSUM_INF);
			copyFully(CHECKSUM_INF, getInputStream(archive+"/"+CHECKSUM_INF), outputArchive);
		} 
		else if (!archiveIsNew) 		// just copy rather than appending
		{
			ZipFile zipFile=null;
			try
			{
				ZipEntry entrada;
				zipFile = new ZipFile(filePath+archive);
                if((entrada= zipFile.getEntry(CHECKSUM_INF))!=null)
                {
					copyFully(entrada.getName(), zipFile.getInputStream(entrada), outputArchive);
					archiveFiles.addElement(CHECKSUM_INF);
				}
				zipFile.close();
			}			
			catch(IOException e) { addWarning("Couldn't read "+CHECKSUM_INF+" from "+archive); if (zipFile!=null) zipFile.close();}
		}

		/*
		 * Copy all the other patched files.
		 */
		for (Enumeration enumera=patchFiles.elements(); enumera.hasMoreElements();)
		{
			String file = (String) enumera.nextElement();

			archiveFiles.addElement(file);

			showMsg(" \\-> Patching: " + file);
			// ZipOutputStream throws ZipException for a name already written, so a name listed
			// twice in Patch Files aborts this archive and applyPatch records a warning.
			copyFully(file, getInputStream(archive+"/"+file), outputArchive);
		}

		// Has Checksum defaults to false; when set, the Checksum File resource is read twice, once
		// here as INI data to decide which old entries survive and once below, line by line, for
		// validation.
		boolean hasChecksums = generalInfo.getBooleanProperty(archive, "Has Checksum", false);
		
		OrderedParseINI finalChecksums = new OrderedParseINI();
		if (hasChecksums)					
				finalChecksums.load(new DataInputStream(getInputStream(generalInfo.getProperty(archive, "Checksum File", "unknown checksum file"))));
	
			
		/*
		 * Copy all the archive's files.
		 * Ignore duplicate files 
		 * (only copy files which are not in the patch - i.e, META-INF/*, Icons, ...)
		 */
		 
		 if (!archiveIsNew)
		 {
			ZipEntry entrada;
			ZipInputStream inputArchive = new ZipInputStream(new BufferedInputStream(new FileInputStream(filePath+archive)));
            while((entrada=inputArchive.getNextEntry())!=null)
            {
            	// File names are matched exactly here, while directory names are compared in upper
            	// case.
            	if (!archiveFiles.contains(entrada.getName()))		// if file was already copied, skip!!!
            	{
            		// With checksums, an old file entry that the checksum file does not list is
            		// left out; directory entries are not filtered this way.
            		if (hasChecksums && !entrada.isDirectory() && finalChecksums.getGeneralProperty(entrada.getName()) == null)
            		{
            			// If file was removed from archive, so it will be removed from patched archive
            			showMsg("  \\-> Removed file: " + entrada.getName());
            		}
            		else {
 		           		showMsgRep(" \\-> Copying: " + entrada.getName());			// show progress to stderr
		           		if (entrada.isDirectory())
        		   		{
    		       			// Directories are deduplicated in upper case together with those
    		       			// copyFully created for patch entries, so "a/" and "A/" yield one
    		       			// entry.
    		       			if (!directoryStructureCreated.contains(entrada.getName().toUpperCase()))
    		       			{
		           				showMsgRep(" \\-> Structure: " + entrada.getName());			// show progress to stderr
    	       					outputArchive.putNextEntry(entrada);
        				        outputArchive.closeEntry();							           	
        				        directoryStructureCreated.addElement(entrada.getName().toUpperCase());
     	    				}
   	    	        	}
   	    	        	else
           		     		copyFully(entrada.getName(), inputArchive, outputArchive);
            		}
            	}
            }
            inputArchive.close();
            showMsgRep("");
		 }

		/*
		 * Validate new archive
		 */
		if (!hasChecksums)
			showMsg("  Cannot validate archive (No checksums found).");
		else
		{
			DataInputStream crcFile=new DataInputStream(getInputStream(generalInfo.getProperty(archive, "Checksum File", "unknown checksum file")));
			String line;
			// Useful lines have the form name:crc, e.g. "lib/A.class: 12345" gives name
			// "lib/A.class" and checksum 12345; lines without ':' are skipped, and a non-numeric
			// CRC throws NumberFormatException, which aborts this archive with a warning.
			while((line=crcFile.readLine())!=null)
			{

				int index=line.indexOf(':');
				if(index==-1)
					continue;
				String fileName=line.substring(0, index);
				Long checksum=new Long(line.substring(index+1).trim());
	
				// Matched names are removed, so what remains after the loop is each written file
				// the checksum file does not list.
				Long archiveChecksum=(Long)archiveChecksums.get(fileName);
				if(archiveChecksum==null)
					addWarning("File "+fileName+" not found in archive ("+archive+")");
				else
				{
					if(checksum.longValue()!=archiveChecksum.longValue())
						addWarning("Checksum for file "+fileName+" differs (file CRC="+archiveChecksum.longValue()+", patch CRC="+checksum.longValue()+")");
					archiveChecksums.remove(fileName);	
				}
			}
			// The checksum file lists the other entries but not itself, so its own CRC is dropped
			// before extras are counted; extras are only reported and add no warning.
			archiveChecksums.remove(CHECKSUM_INF);
			if (archiveChecksums.size()!=0)
				showMsg("Archive "+archive+" contains "+archiveChecksums.size()+" extra files.");
			for(Enumeration enumera=archiveChecksums.keys(); enumera.hasMoreElements();)
				showMsg("  \\-> Extra File: "+enumera.nextElement());
				
			crcFile.close();
		}
		
		
		// close archive
		showMsg("");
		// Closing writes the zip central directory; until then the temp archive is not a readable
		// zip.
		outputArchive.close();
	}
	
	/**
	 * One shared accumulator, reset at the start of each copyFully call, so two entries must never
	 * be copied at once.
	 */
	private static CRC32 CRC = new CRC32();
	/**
	 * Entry name to CRC-32 (as Long) for every file entry written to the current archive, consumed
	 * by the validation step.
	 */
	private static Hashtable archiveChecksums = new Hashtable();
	
	/**
	 * Upper-cased directory entry names already written to the current archive.
	 */
	private static Vector directoryStructureCreated = new Vector();
	
	/**
	 * Writes one file entry, first adding its parent directory entry if none exists yet, and
	 * records its CRC; it reads inputData to its end without closing it, so the old-archive loop
	 * can pass its ZipInputStream, whose reads stop at the current entry.
	 */
	private static void copyFully(String file, InputStream inputData, ZipOutputStream outputArchive) throws IOException
	{
		 // Takes the entry's parent directory name. Adding the leading "/" shifts lastIndexOf by
		 // one, so it lands just past the last slash in file: "META-INF/MANIFEST.MF" gives index
		 // 9, so "META-INF/" (slash included). "a.txt" gives 0, so "", and no directory entry is written.
		 String s = file.substring(0, ("/"+file).lastIndexOf('/'));
		 if (!s.equals(""))
		 {
    	    if (!directoryStructureCreated.contains(s.toUpperCase()))
    	    {
            	// Only the immediate parent gets an entry, in the form the old archive's
            	// directories are compared in (trailing slash): "a/b/c.txt" adds "a/b/" but not "a/".
            	ZipEntry entrada = new ZipEntry(s);
            	showMsgRep(" \\-> Structure: " + entrada.getName());			// show progress to stderr
            	outputArchive.putNextEntry(entrada);
	            outputArchive.closeEntry();
	            directoryStructureCreated.addElement(s.toUpperCase());
            }    
		}
		
		CRC.reset();
		// CheckedInputStream feeds every byte read into CRC, so after readFully both the checksum
		// and the size of the whole content are known before the entry header is written.
		BufferedInputStream inputStream=new BufferedInputStream(new CheckedInputStream(inputData, CRC));
		ZipEntry entrada;
		entrada= new ZipEntry(file);
		entrada.setMethod(ZipEntry.DEFLATED);

		byte[] temp=readFully(inputStream);
		entrada.setSize(temp.length);
		entrada.setCrc(CRC.getValue());
		outputArchive.putNextEntry(entrada);
		outputArchive.write(temp);
		outputArchive.flush();
        outputArchive.closeEntry();  
        
        archiveChecksums.put(file, new Long(CRC.getValue())); 
	}
	
	private static void showInfo(){
		showMsg("");
		showMsg("Patch Info");
		showMsg("----------");
		showMsg("Application: "+generalInfo.getGeneralProperty("Application Name", "unknown"));
		showMsg("Description: "+generalInfo.getGeneralProperty("Application Description", "unknown"));
		showMsg("Patch Date : "+generalInfo.getGeneralProperty("Patch Date", "unknown"));
		showMsg("Patch Type : "+generalInfo.getGeneralProperty("Patch Type", "unknown"));
		showMsg("Patch from : "+generalInfo.getGeneralProperty("From Build", "unknown"));
		showMsg("Patch to   : "+generalInfo.getGeneralProperty("To Build", "unknown"));
		showMsg("");
	}
	
	public static InputStream getInputStream(String file) throws IOException
	{
		
	    return GXWSPatcher.class.getResourceAsStream("/"+file); 	
	}	
	
	public static final String MANIFEST_MF = "META-INF/MANIFEST.MF";
	public static final String CHECKSUM_INF = "META-INF/CHECKSUM.INF";
		
	/**
	 * Holds the whole stream in memory, building a new array after every read of up to 2048 bytes;
	 * an empty stream gives a zero-length array.
	 */
	private static byte[] readFully(InputStream in) throws IOException
	{
		   byte[] output= new byte[0];
		   byte[] newBuffer= new byte[2048];
		   int leidos=0;
		   int size=0;
		   while ((size=in.read(newBuffer))!=-1)
		   {
		      byte tmpBuffer[]=new byte[output.length+size];
		      System.arraycopy(output,0,tmpBuffer,0,output.length);
		      System.arraycopy(newBuffer,0,tmpBuffer,output.length,size);
		      output=tmpBuffer;
		      leidos+=size;
		   }
		   return output;
	}
		

	public static Hashtable tempMapping = new Hashtable();
	public static int tempIndex = 0;
	
	/**
	 * Takes the next name TMPFILE.n in the working directory, with n counting up over the whole
	 * run (TMPFILE.0, then TMPFILE.1), deletes any leftover file of that name, and moves to the
	 * next number only if it still exists; a second call for the same target replaces the earlier
	 * mapping.
	 */
	public static File getTempFile(String fileName)		
	{
		File f;
		while(true)
		{
			f = new File ("TMPFILE."+tempIndex++);
			f.delete() ;
	        if (!(f.exists())) break ;
		}
		tempMapping.put(fileName,f);
		return f;

	}
	
	/**
	 * Blanks the progress line left by showMsgRep before printing: after a 12-character progress
	 * line it writes a carriage return, twelve spaces and another carriage return, then msg with a
	 * newline.
	 */
	private static void showMsg(String msg)
	{
		System.err.println("\r"+dupli(msgRep)+"\r"+msg);
		msgRep=0;
	}
	
	private static int msgRep = 0;
	
	/**
	 * Prints without a newline so the next message overwrites it; text is cut to 79 characters to
	 * fit one 80-column line, and its length is kept in msgRep for blanking.
	 */
	private static void showMsgRep(String msg)
	{
		if (msg.length()>79) msg = msg.substring(0,79);			
		System.err.print("\r"+dupli(msgRep)+"\r"+msg);
		msgRep = msg.length();
	}	
	private static String dupli(int len)
	{
		String msg = "";
		while(len-- > 0){msg +=" ";}
		return msg; 
	}
	
	/**
	 * Each warning counts toward the strict-mode cancel in applyPatch and is printed at once.
	 */
	private static void addWarning(String msg)
	{
		WARNINGS.addElement(msg);
		showMsg("Warning: "+msg);
	}
}
