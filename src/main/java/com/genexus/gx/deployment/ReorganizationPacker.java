package com.genexus.gx.deployment;

import com.genexus.util.IniFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

/**
 * Packs the application's reorganization program (the Reorganization*.class files of the package
 * directory) into a JAR that runs it. The JDBC settings are kept in reorg.cfg, which goes into the
 * JAR too when it is included.
 */
public final class ReorganizationPacker
{
   public static final String REORG_CFG = "reorg.cfg";
   private static final String SECTION = "Reorganization";

   private static IniFile reorgCFG;
   private static boolean includeCFG = true;

   public static IniFile getReorgCFG( )
   {
      if (reorgCFG == null)
         reorgCFG = new IniFile(REORG_CFG);
      return reorgCFG;
   }

   public static String getJDBC_DRIVER( )
   {
      return getReorgCFG().getProperty(SECTION, "JDBC_DRIVER", "");
   }

   public static void setJDBC_DRIVER( String value )
   {
      getReorgCFG().setProperty(SECTION, "JDBC_DRIVER", value);
   }

   public static String getDB_URL( )
   {
      return getReorgCFG().getProperty(SECTION, "DB_URL", "");
   }

   public static void setDB_URL( String value )
   {
      getReorgCFG().setProperty(SECTION, "DB_URL", value);
   }

   public static String getUSER_ID( )
   {
      return getReorgCFG().getProperty(SECTION, "USER_ID", "");
   }

   public static void setUSER_ID( String value )
   {
      getReorgCFG().setProperty(SECTION, "USER_ID", value);
   }

   public static String getUSER_PASSWORD( )
   {
      return getReorgCFG().getProperty(SECTION, "USER_PASSWORD", "");
   }

   public static void setUSER_PASSWORD( String value )
   {
      getReorgCFG().setProperty(SECTION, "USER_PASSWORD", value);
   }

   public static void setIncludeCFG( boolean include )
   {
      includeCFG = include;
   }

   /**
    * Writes jarName with the package's Reorganization*.class files, reorg.cfg when included, and a
    * manifest whose Main-Class is package.Reorganization. A missing Reorganization.class is an
    * IOException and no JAR is written.
    */
   public static void pack( String packageName , String jarName ) throws IOException
   {
      // "com.app" gives "com.app." and the directory "com/app/"; an empty package gives "".
      String prefix = packageName;
      if (prefix.trim().length() > 0 && !prefix.endsWith("."))
         prefix += ".";
      String packageDir = prefix.replace('.', '/');
      File dir = new File(packageDir.equals("") ? "." : packageDir);
      if (!new File(dir, "Reorganization.class").isFile())
         throw new IOException("The reorganization program " + packageDir + "Reorganization.class was not found");

      Manifest manifest = new Manifest();
      manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
      manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, prefix + "Reorganization");

      JarOutputStream jar = new JarOutputStream(new FileOutputStream(jarName), manifest);
      try
      {
         String[] files = dir.list();
         for (int i = 0; i < files.length; i++)
         {
            if (files[i].startsWith("Reorganization") && files[i].endsWith(".class"))
               addFile(jar, new File(dir, files[i]), packageDir + files[i]);
         }
         if (includeCFG)
            addFile(jar, new File(REORG_CFG), REORG_CFG);
      }
      finally
      {
         jar.close();
      }
   }

   private static void addFile( JarOutputStream jar , File file , String entryName ) throws IOException
   {
      InputStream in = new FileInputStream(file);
      try
      {
         jar.putNextEntry(new JarEntry(entryName));
         byte[] buffer = new byte[8192];
         int read;
         while ((read = in.read(buffer)) != -1)
            jar.write(buffer, 0, read);
         jar.closeEntry();
      }
      finally
      {
         in.close();
      }
   }
}
