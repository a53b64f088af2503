/*
 * Packages a list of files into a JAR and builds a signed-style manifest for it in memory. Each
 * listed path is read whole, stored under that same path as a ZIP entry, and given a manifest
 * section with SHA and MD5 digests in Base64. The manifest bytes pass through a
 * CheckedOutputStream, so its CRC and size are known before it is written as the last entry. The
 * short overloads fill in the package name, the class path "gxclassr.zip" and DEFLATED
 * compression.
 */
package com.genexus.gx.deployment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import java.util.Base64;

public class JarBuild2
{
	private static final String MANIFEST = "META-INF/MANIFEST.MF";
	private static final String CRLF = "\r\n";
	protected static final String DEFAULT_CLASSPATH = "gxclassr.zip";

	/**
	 * The compressionLevel argument is passed to ZipEntry.setMethod, so it must be a method
	 * constant such as ZipOutputStream.DEFLATED rather than a deflate level. Any path that is not
	 * a regular file stops the build with an IOException.
	 */
	public static void jarBuild( Vector files, String jarName, String mainName, String packageName, String classPath, int compressionLevel) throws IOException
	{
		CRC32 crc = new CRC32();
		CRC32 manifestCRC = new CRC32();
		ByteArrayOutputStream manifest;
		
		manifest = new ByteArrayOutputStream();
		CheckedOutputStream chManifest = new CheckedOutputStream(manifest,manifestCRC);

		chManifest.write(getBytes("Manifest-Version: 1.0"));
		if (mainName != null)
			chManifest.write(getBytes("Main-Class: " + ((packageName == null)?"":packageName) + mainName));
		if (classPath != null)
			chManifest.write(getBytes("Class-Path: " + classPath.trim()));
			
		ZipOutputStream zipOutputStream = 
		   new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(jarName)));
		Enumeration enumera = files.elements();
		while (enumera.hasMoreElements())
		{
			String className = (String)enumera.nextElement();
			File file = new File(className);
			// The whole file is read into one array of this size, so the entry's size and CRC
			// match exactly the bytes written.
			int classSize = (int) file.length();
			crc.reset();
			if (file.isFile())
			{
				DataInputStream in = new DataInputStream(
					new CheckedInputStream(
						new BufferedInputStream(new FileInputStream(file)), crc)
				);
				byte[] data = new byte[classSize];
				in.readFully(data);
				in.close();

				ZipEntry newEntry = new ZipEntry(className);

				// ZipOutputStream checks the preset CRC and size against the bytes actually
				// written when the entry is closed and throws a ZipException if they differ.
				newEntry.setCrc(crc.getValue());
				newEntry.setSize(classSize);
				newEntry.setMethod(compressionLevel);
				zipOutputStream.putNextEntry(newEntry);
				zipOutputStream.write(data, 0, classSize);
				zipOutputStream.closeEntry();
				
				try
				{
					// The blank line written first ends the previous section, which the manifest
					// format needs between sections.
					chManifest.write(CRLF.getBytes());
					chManifest.write(getBytes("Name: " + className));			
					chManifest.write(getBytes("Digest-Algorithms: SHA MD5"));
					
					MessageDigest digest = MessageDigest.getInstance("SHA");
					digest.update(data);
					chManifest.write(getBytes("SHA-Digest: " + Base64.getEncoder().encodeToString(digest.digest())));
					
					digest = MessageDigest.getInstance("MD5");
					digest.update(data);
					chManifest.write(getBytes("MD5-Digest: " + Base64.getEncoder().encodeToString(digest.digest())));
				} 
				catch (NoSuchAlgorithmException e)
				{
					throw new IOException("Error creating manifest file / NotSuchAlgorithm : " + e.getMessage());
				}  
			}
			else
			{
				throw new IOException("File " + file.getAbsolutePath() + " not found!");
			}
		}
		
		// Closing a ByteArrayOutputStream has no effect, so the collected manifest bytes can still
		// be read on the following lines.
		chManifest.close();
		ZipEntry newEntry = new ZipEntry(MANIFEST);
		newEntry.setMethod(compressionLevel);
		newEntry.setCrc(manifestCRC.getValue());
		newEntry.setSize(manifest.size());
		zipOutputStream.putNextEntry(newEntry);
		manifest.writeTo(zipOutputStream);	
		zipOutputStream.closeEntry();
		zipOutputStream.close();
	}
	public static void jarBuild( Vector files, String jarName) throws IOException 
	{
		jarBuild(files, jarName, null, null, DEFAULT_CLASSPATH, ZipOutputStream.DEFLATED);
	}
	public static void jarBuild( Vector files, String jarName, String mainName) throws IOException
	{
		jarBuild(files, jarName, mainName, DeploymentUtil.getPackageName(), DEFAULT_CLASSPATH, ZipOutputStream.DEFLATED);
	}
	public static void jarBuild( Vector files, String jarName, String mainName, String packageName) throws IOException
	{
		jarBuild(files, jarName, mainName, packageName, DEFAULT_CLASSPATH, ZipOutputStream.DEFLATED);
	}
	/**
	 * Adds CRLF to every manifest line, as the manifest format expects.
	 */
	private static byte[] getBytes(String st)
	{
		return (st + CRLF).getBytes();
	}
}
