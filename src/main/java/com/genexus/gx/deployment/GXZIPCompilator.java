/*
 * Builds zip files from lists of file paths, all within the constructors: each opens an output
 * with createFile, adds entries with addFile and finishes with closeFile, and these steps share
 * the zip and fdest fields. One constructor spreads the files over numbered parts, while the
 * others write a single archive.
 */
package com.genexus.gx.deployment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class GXZIPCompilator
{
    private ZipOutputStream zip;
    private CountOutputStream fdest;
    /**
     * Holds the base name at [0] and, after splitting, the index of the last part as text at [1].
     */
    private String[] CountSplitZips;
   	/**
   	 * Any value above zero selects maximum deflate compression; zero stores entries uncompressed.
   	 */
   	private int compression = 0;
	
//COUNT AND SPLIT ZIP METHOD***************************************    
    public GXZIPCompilator()
    {
    }
    
    /**
     * Writes parts fileDest.0, fileDest.1 and so on, comparing fdest's getSize value with MAX
     * after each file; with three files where only the first goes over MAX, parts .0 and .1 are
     * made and [1] is "1". An empty list makes no part and leaves [1] null.
     */
    public GXZIPCompilator(String[] files, String fileDest, int compression, long MAX)
    throws IOException
    {
    	    this.compression = compression;
	    	    
	    	    
    	    int i=0, n=0;
    	    long size;
    	         	    
    	    CountSplitZips = new String[2];
    	    
    	    CountSplitZips[0] = fileDest;
    	    
    	    if (files.length>=1)
    	    {       	    	
    	        createFile(fileDest+"."+i);
        	    for(n=0; n<files.length;n++)
        	    {
        	        size = addFile(files[n]);	   
				// Start a new part only if more files remain, so no part is left empty
				if (size > MAX && n < files.length - 1)
				{
					closeFile();
					i++;
				    createFile(fileDest+"."+i);
				}				    
				
				
        	    }
        	    closeFile();
				
				CountSplitZips[1] = ""+i;
    	    }
    	    
    }
    
    public String[] getCount()
    {
    	// The array itself is returned, not a copy.
    	return CountSplitZips;
	}
//*****************************************************************    

    public GXZIPCompilator(String[] files,String fileDest)
    throws IOException
    {
	    if(files.length>0)
	    {
    	    createFile(fileDest);
    	    for(int n=0;n<files.length;n++)
    	        addFile(files[n]);
    	    closeFile();
   	    }
    }
    
    public GXZIPCompilator(Vector files,String fileDest, boolean compressed)
    throws IOException
    {    	    	
	    if(files.size()>0)
	    {
	    	// Without compressed, compression stays 0 and entries are stored.
	    	if (compressed) 
	    	 compression=java.util.zip.Deflater.BEST_COMPRESSION;
	    	 
    	    createFile(fileDest);
    	    Enumeration en=files.elements();    	    
    	    while(en.hasMoreElements()) 
    	       addFile((String)en.nextElement());
    	    closeFile();
   	    }
	    

    }
    
    /**
     * Stored mode needs each entry's size and CRC before its data, which addFile supplies.
     */
    private void createFile(String dest) throws IOException
    {
    	fdest = new CountOutputStream(dest);

    	zip = new ZipOutputStream(new BufferedOutputStream(new CheckedOutputStream(fdest,new CRC32())));    	
    	if (compression > 0)
			zip.setLevel(java.util.zip.Deflater.BEST_COMPRESSION);
   		else
   		 zip.setMethod(ZipOutputStream.STORED);

    }
    
    /**
     * Reads the file twice, once byte by byte for the CRC and once in 512-byte blocks to write it,
     * so the header carries size and CRC even when stored; the entry is named by the path from
     * GXCheckPath.getTruePath, and the value returned is fdest's getSize after writing.
     */
    private long addFile(String file)
    	throws IOException
    {
       	    	
		String f = GXCheckPath.getTruePath(file);

		if (f == null)
			throw new IOException("Can't find "+file);
    	    	
    	File fl = new File(f);
    	long tam = fl.length();
    	CRC32 crc = new CRC32();
    	crc.reset();

    	InputStream fis = new BufferedInputStream(new FileInputStream(fl));
    	int c;
    	try {
    		while ((c=fis.read())!=-1)
				crc.update(c);
    	} finally {
			fis.close();
    	}
    	
    	ZipEntry ze = new ZipEntry(f);
		if (compression > 0)
    		ze.setMethod(ZipOutputStream.DEFLATED);
    	    	
    	ze.setCrc(crc.getValue());
    	ze.setSize(tam);
    	zip.putNextEntry(ze);    			
    	
    	byte[] b = new byte[512];
    	fis = new BufferedInputStream(new FileInputStream(fl));
    	try {
    		while ((c=fis.read(b))!=-1)
    			zip.write(b,0,c);
    	} finally {
    		fis.close();
    	}

		return fdest.getSize();
    }

    private void closeFile()
    	throws IOException
    {
		// The last entry is closed before close writes the central directory, and fdest is closed
		// after that.
		zip.closeEntry();
		zip.close();
		fdest.close();	
    }
}
