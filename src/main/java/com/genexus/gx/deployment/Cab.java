/*
 * Builds a cabinet file from a list of file paths in one folder with LZX compression and window
 * 21. create opens the output, starts the CabCreator with this object as progress callback, adds
 * each file, then completes and closes; a failure while starting, adding the folder or completing
 * deletes the partial cabinet and is rethrown as IOException. Files that can't be opened or added
 * are reported to standard error and skipped, so the cabinet may hold fewer files than listed.
 */
package com.genexus.gx.deployment;

import com.ms.util.cab.CabConstants;
import com.ms.util.cab.CabCreator;
import com.ms.util.cab.CabException;
import com.ms.util.cab.CabFileEntry;
import com.ms.util.cab.CabFolderEntry;
import com.ms.util.cab.CabProgressInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * This utility create a standard cabinet file from the specified files.
 */
public class Cab implements CabConstants, CabProgressInterface {

    Vector vector_archivos;
    String cabinet_name = "GXCLA.CAB";
    CabCreator cab_creator;
    int compression_method = COMPRESSION_LZX;
    int compression_window = 21;
    boolean can_recurse = false;
    FileOutputStream output_cabinet;


    /**
     * The cabinet name given here replaces the default name.
     */
    Cab(Vector arg_vector_archivos, String nomcab)
    {
        vector_archivos = arg_vector_archivos;
        cabinet_name = nomcab;
    }

    void create()
	throws IOException
    {
        CabFolderEntry folder;

        try {
            output_cabinet = new FileOutputStream(cabinet_name);
       } catch (IOException e) {
           throw new IOException("Error opening "+cabinet_name+" for output: "+e.getMessage());
       }

       cab_creator = new CabCreator(this);
       try {
           cab_creator.create(output_cabinet);
       } catch (IOException e) {
           closeAndDeleteCabinet(); // attempt to delete the cabinet file
           throw new IOException("Error initializing cab file: "+e.getMessage());
       }
       folder = new CabFolderEntry();
       try {
           folder.setCompression(compression_method,compression_window);
           cab_creator.newFolder(folder);
       } catch (CabException e) {
           closeAndDeleteCabinet(); // attempt to delete the cabinet file
           throw new IOException("Error creating new folder :"+e.getMessage());
       }

       // Each element is turned into a path with toString.
       for ( int i=0; i < vector_archivos.size() ; i++ ) {

	   addFile(vector_archivos.elementAt(i).toString());
       }
       try {
           cab_creator.complete();
       } catch (CabException e) {
           closeAndDeleteCabinet(); // attempt to delete the cabinet file
           throw new IOException("Error finishing cab creation :"+e.getMessage());
       }
       try {
           // A failure closing the finished cabinet is rethrown without deleting the file.
           output_cabinet.close();
       } catch (IOException e) {
           throw new IOException( "Error closing cab file : "+e.getMessage());
       }
   }


    /**
     * Errors while closing or deleting are ignored, as this runs while another error is already
     * being reported.
     */
    private void closeAndDeleteCabinet() {
        File file;
        try {
            output_cabinet.close();
            file = new File(cabinet_name);
            file.delete();
        } catch (Exception e) {
        }
    }


    private void  addFile(String filename) {
        File file = new File(filename);
        CabFileEntry cab_file_entry = new CabFileEntry();
        // The entry keeps the path as given, directories included.
        cab_file_entry.setName(filename);
        FileInputStream input;

        try {
            input = new FileInputStream(file);
        } catch (IOException ioe) {
            System.err.println( "Error, cannot open " +
                               filename +" for input" );
            return;
        }
        // A file without write permission is stored as read-only.
        if (!file.canWrite()) {
            cab_file_entry.setReadOnly(true);
        }
        try {
            cab_creator.addStream(input, cab_file_entry);
            input.close();
        } catch (Exception e) {
            System.err.println("Error adding file: "+e.getMessage());
            try { input.close(); } catch (IOException ioe) {}
        }
    }

    /**
     * Progress callback for the creator; it returns null for every event.
     */
    public Object progress(int progress_type, long val1, long val2, Object[] progress_data) {return null;}
}
