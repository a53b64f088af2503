package com.genexus.gx.deployment;

import com.genexus.gx.deployment.prolog.ARILoader;
import com.genexus.gx.deployment.prolog.MainObject;
import com.genexus.gx.deployment.prolog.PrologParser;
import com.genexus.util.FastVector;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

/**
 * The objects of the generated application by type, from the pgm_main_i facts of the model ARI
 * file: "scr" work panels, "proc" procedures, "trn" transactions. Each one is listed under its
 * class name (the second element of the fact's list), with the description ARILoader has for it.
 */
public final class GenexusObjects
{
   public static FastVector getWorkpanels( )
   {
      return getObjects("scr");
   }

   public static FastVector getProcedures( )
   {
      return getObjects("proc");
   }

   public static FastVector getTransactions( )
   {
      return getObjects("trn");
   }

   private static FastVector getObjects( String type )
   {
      FastVector vec = new FastVector();
      PrologParser parser = new PrologParser();
      try
      {
         BufferedReader br = new BufferedReader(new FileReader(new File(ARILoader.getMM_ARIFileName())));
         String s;
         while ((s = br.readLine()) != null)
         {
            if (s.trim().equals(""))
               continue;
            Vector parms = new Vector();
            if (parser.parseLine(s, parms).equals("pgm_main_i") && type.equals(parms.elementAt(0)))
            {
               String name = ((String) ((Vector) parms.elementAt(3)).elementAt(1)).toLowerCase();
               MainObject main = ARILoader.getMainObject(name);
               vec.addElement(new GenexusObjectsInfo(name, (main == null) ? "" : main.getDescription()));
            }
         }
         br.close();
      }
      catch (IOException e)
      {
         System.err.println("GenexusObjects: " + e.getMessage());
      }
      return vec;
   }
}
