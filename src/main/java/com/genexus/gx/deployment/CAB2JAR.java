/*
 * Converts a CAB archive into a JAR, rewriting only entries whose CRC differs from the checksums
 * stored in the old JAR's META-INF/CHECKSUM.INF. The static CAB2JAR method runs two decoder passes
 * over the CAB with an instance as callback: the first sends every entry through a CRC-only stream
 * to fill the checksums map, the second buffers changed entries and writes them to a temporary
 * zip. Names still in the map after the second pass are the unchanged entries, copied from the old
 * JAR before the temp file replaces it. openOutputStream and closeOutputStream share per-entry
 * fields and the updated flag, so each open must be followed by its own close.
 */
package com.genexus.gx.deployment;

import com.genexus.util.NullOutputStream;
import com.ms.util.cab.CabDecoder;
import com.ms.util.cab.CabDecoderInterface;
import com.ms.util.cab.CabException;
import com.ms.util.cab.CabFileEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * CAB2JAR provides support to unpack a CAB file into a JAR file.
 */

public final  class CAB2JAR implements CabDecoderInterface {
	/**
	 * Discard sink shared by all instances; bytes written here only feed the CRC through a
	 * CheckedOutputStream.
	 */
	private static NullOutputStream nullStream = new NullOutputStream();
	/**
	 * Name-to-CRC map from the old jar; an entry whose CRC string matches here is not rewritten.
	 */
	private Properties oldChecksums = new Properties();
	/**
	 * Name-to-CRC map, CRC as a decimal string, filled in the first pass; the second pass removes
	 * each name it rewrites.
	 */
	private Properties checksums = new Properties();

	/**
	 * One accumulator reused for every entry: openOutputStream resets it and closeOutputStream
	 * reads it.
	 */
	private CRC32 CRC = new CRC32();
	private ZipOutputStream jarOutputStream = null;
	/**
	 * Set by openOutputStream when the current entry goes to the jar, cleared again by
	 * closeOutputStream.
	 */
	private boolean updated = false;
	private int classesUpdated = 0;
	private	int compressionMethod;
	/**
	 * Excluded names with backslashes turned into slashes, the same form the callbacks compare
	 * against.
	 */
	private Vector filesToExclude = new Vector();
	/**
	 * A failure writing a file to the jar; CAB2JAR throws it after the write pass.
	 */
	private IOException writeError = null;

    private static final String CRLF = "\r\n";

	public InputStream openCabinet(String disk_name,String cabinet_name) { return null;}
	public void reset()
	{
		checksums.clear();
	}

	/**
	 * Receives the stream openOutputStream returned: when updated, the buffered bytes become a jar
	 * entry named with forward slashes; otherwise the CRC just computed is stored under the name
	 * unless it is excluded.
	 */
	public boolean closeOutputStream(OutputStream os,CabFileEntry centry,boolean success)
	{
		String className = centry.getName().replace('\\','/');

		if (updated)
		{
			try
			{
				// The cast holds because updated is only set after openOutputStream created a
				// ByteArrayOutputStream.
				ByteArrayOutputStream stream = (ByteArrayOutputStream) os;
				ZipEntry entry = new ZipEntry(className);
				os.flush();
				os.close();

				byte[] tempBytes=stream.toByteArray();
				entry.setSize(tempBytes.length);
				entry.setMethod(compressionMethod);
				// Size, CRC and time are set before putNextEntry, which a STORED entry requires;
				// crc and time were captured in openOutputStream.
				entry.setCrc(crc);
				entry.setTime(time); 

				jarOutputStream.putNextEntry(entry);

				jarOutputStream.write(tempBytes);

				jarOutputStream.closeEntry();
				DeploymentJARUpdate.updatedFiles.addElement(className);
			}
			catch (IOException e)
			{
				// The error is kept rather than thrown so the decoder goes on with the next entry;
				// a later error replaces an earlier one.
				writeError = e;
			}
			// Cleared so the next entry takes the CRC path unless its own open sets it again.
			updated = false;
		}
		else
		if (!filesToExclude.contains(className))
		{
			checksums.put(className,Long.toString(CRC.getValue()));
		}

		return true;
	}

	/**
	 * Excluded paths are normalized to forward slashes so they match the normalized CAB entry
	 * names.
	 */
	public CAB2JAR(int compressionMethod, String[] filesToExclude)
	{
		this.compressionMethod = compressionMethod;
		for (int i = 0; i < filesToExclude.length; i++)
		{
			this.filesToExclude.addElement(filesToExclude[i].replace('\\','/'));
		}
	}

	public int cantUpdated()
	{
		return classesUpdated;
	}

	/**
	 * Per-entry values captured in openOutputStream and written into the ZipEntry by
	 * closeOutputStream.
	 */
	long size;
	long crc;
	long time;
	/**
	 * An entry is rewritten only when a jar stream is set, its name isn't excluded and its old CRC
	 * is absent or differs; e.g. old A: 12 with new A: 12 keeps A on the CRC path, new A: 15
	 * rewrites it. In the first pass jarOutputStream is null, so every entry only gets its CRC.
	 */
	public OutputStream openOutputStream(CabFileEntry centry)
	{
		OutputStream outStream;
		String className = centry.getName().replace('\\','/');

		if (jarOutputStream != null &&
			!filesToExclude.contains(className) &&
			!(oldChecksums.containsKey(className) &&
			oldChecksums.get(className).equals(checksums.get(className))))
		{
			try
			{
				classesUpdated++;
				size = centry.getSize();
				// The CRC comes from the first pass, since the entry's bytes have not been decoded
				// yet.
				crc  = Long.parseLong((String)checksums.get(className));
				time = centry.getDate().getTime();
				// The buffer starts at the entry's CAB size, so it holds the whole entry without
				// growing.
				outStream = new ByteArrayOutputStream((int)size);
				updated = true;
			}
			catch (Exception ex)
			{
				outStream = null;
			}
			// Leaves in checksums only names not rewritten, which the static method then copies
			// from the old jar.
			checksums.remove(className);
		}
		else
		{
			try
			{
				// Reset per entry so the CRC covers only this entry's bytes.
				CRC.reset();
				outStream = new CheckedOutputStream(nullStream,CRC);
			}
			catch (Exception e)
			{
				outStream = null;
			}
		}

		return outStream;
	}

	public void setOutputStream(ZipOutputStream jarOutputStream)
	{
		this.jarOutputStream = jarOutputStream;
	}

	public boolean reservedAreaData(int type, byte[] reserved_data, int reserved_data_size, byte[] other_data, int other_data_size) {return false;}
	/**
	 * null empties the map; otherwise a clone is kept, so later changes to the caller's Properties
	 * don't affect the comparison.
	 */
	public void setOldChecksums(Properties checksums)
	{
		if (checksums == null)
		{
			oldChecksums.clear();
		}
		else
		{
			oldChecksums = (Properties)checksums.clone();
		}
	}
	public Properties getChecksums(){return checksums;}

	public Object progress(int progress_type, long val1, long val2, Object[] progress_data) {return null;}

	/**
	 * Returns the number of entries rewritten, 0 when nothing changed. Throws when an existing jar
	 * lacks CHECKSUM.INF or an entry can't be written; when the old jar lacks an expected entry it
	 * is deleted and rebuilt by a recursive call, which finds no old jar and writes every entry.
	 */
	public static int CAB2JAR(String jarFile,String cabFile,Hashtable manifest, String[] filesToExclude)
		throws IOException,CabException
	{
		int		compressionMethod = ZipEntry.DEFLATED;
		CRC32	checksum = new CRC32();
		long    manifestCRC = -1;
		int		totalFiles=0;
		int		updated = 0;
		// The new jar is built in this temp file and only moved over the old one at the end.
		File	tempFile = DeploymentJARUpdate.getTempFile();
		ZipFile	oldJar = null;
		File	oldJarFile = new File(jarFile);
		Properties	oldChecksums = new Properties();

		if (oldJarFile.exists())	// If there is an old jar, extract its checksums
		{				
			ZipEntry entry;

			oldJar = new ZipFile(oldJarFile);

			if ((entry = oldJar.getEntry("META-INF/CHECKSUM.INF")) != null)
			{
				// The whole checksum file is read into memory and parsed as Properties, which
				// accepts the name: value lines written below.
				byte[] b = new byte[(int)entry.getSize()];
				DataInputStream tempStream = new DataInputStream(oldJar.getInputStream(entry));
				tempStream.readFully(b);
				tempStream.close();
				ByteArrayInputStream fullStream = new ByteArrayInputStream(b);
				oldChecksums.load(fullStream);
				fullStream.close();
			}
			else
			{
				oldJar.close();
				throw new GXWSException(jarFile+" doesn't contain "+"META-INF/CHECKSUM.INF");
			}
		}

		// First run, just calculate the checksums
		//
		CAB2JAR converter = new CAB2JAR(compressionMethod, filesToExclude);
		// With no old checksums and no jar stream, this pass only computes CRCs.
		converter.setOldChecksums(null);
		CabDecoder decoder = new CabDecoder(new FileInputStream(cabFile),converter);
		decoder.extract();
		// A clone, because the comparison below removes names while the converter's map is still
		// needed for CHECKSUM.INF and the second pass.
		Properties checksums = (Properties)converter.getChecksums().clone();

		// Copying the old manifest CRC in keeps the manifest from counting as a change.
		if (oldChecksums.containsKey("META-INF/MANIFEST.MF"))
			checksums.put("META-INF/MANIFEST.MF",oldChecksums.get("META-INF/MANIFEST.MF"));

		// If checksums are the same, there's no need to update
		//
		if (checksums.size() == oldChecksums.size())
		{
			Enumeration enumera;
			enumera = oldChecksums.keys();
			while (enumera.hasMoreElements())
			{
				String className=(String)enumera.nextElement();
				if ((!checksums.containsKey(className)) ||
					(!((String)checksums.get(className)).equals(oldChecksums.get(className))))
				{
					// Checksums aren't the same, there are changes
					//
					break;
				}
				else
				{
					// Same checksums, remove from list
					//
					checksums.remove(className);
				}
			}
			if (checksums.size() == 0)
			{
				// Same checksums, no actions required
				//
				if (oldJar != null)
					oldJar.close();
				return updated;
			}
		}

		GXClientDeployment2.addMessage("Updating "+jarFile+CRLF);

		// Extract CAB contents into temporary JAR

		ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(tempFile));
		ZipEntry entry;
		// The manifest, when given, is the first entry of the new jar.
		if (manifest != null)	// Add MANIFEST.MF
		{
			entry = new ZipEntry("META-INF/MANIFEST.MF");
			entry.setMethod(ZipEntry.DEFLATED);
			zipOutputStream.putNextEntry(entry);
			OrderedParseINI tempMft = new OrderedParseINI();
			String tempStr;
			if (manifest != null)
			{
				for (Enumeration mftEnum = manifest.keys(); mftEnum.hasMoreElements();)
				{
					tempMft.setGeneralProperty(tempStr = (String)mftEnum.nextElement(),(String)manifest.get(tempStr));
				}
			}

			ByteArrayOutputStream temp = new ByteArrayOutputStream();
			checksum.reset();
			CheckedOutputStream crc = new CheckedOutputStream(temp, checksum);
			tempMft.saveAsManifest(crc);
			temp.close();
			temp.writeTo(zipOutputStream);
			zipOutputStream.closeEntry();
			// closeEntry fills in the CRC of a DEFLATED entry, so it is read after closing for
			// CHECKSUM.INF.
			manifestCRC = entry.getCrc();
		}

		// Lists the manifest CRC and every first-pass CRC as name: value lines, the format read
		// back at the top of this method.
		entry = new ZipEntry("META-INF/CHECKSUM.INF");
		entry.setMethod(ZipEntry.DEFLATED);

		zipOutputStream.putNextEntry(entry);

		if (manifestCRC != -1)
		{
			zipOutputStream.write(new StringBuffer().append("META-INF/MANIFEST.MF").
			append(": ").append(manifestCRC).append(CRLF).toString().getBytes());
		}

		// Still the full first-pass map, so totalFiles counts every non-excluded CAB entry, the
		// manifest not included.
		checksums = converter.getChecksums();
		Enumeration enumera = checksums.keys();
		while (enumera.hasMoreElements())
		{
			String className=(String)enumera.nextElement();

			byte[] bytesOut=new StringBuffer().append(className).
						append(": ").append(checksums.get(className)).append(CRLF).toString().getBytes();

			zipOutputStream.write(bytesOut);
			totalFiles++;
		}

		zipOutputStream.closeEntry();
		// The second pass writes changed entries into the zip opened above, after CHECKSUM.INF.
		converter.setOutputStream(zipOutputStream);
		converter.setOldChecksums(oldChecksums);

		decoder = new CabDecoder(new FileInputStream(cabFile),converter);
		decoder.extract();
		// The old jar is kept when a file could not be written.
		if (converter.writeError != null)
			throw converter.writeError;

		updated = converter.cantUpdated();

		// old Jar

		if (oldJar != null)
		{
			// After the second pass these are the unchanged, non-excluded entries, which are
			// copied from the old jar.
			Properties checksumClasses = converter.getChecksums();

			ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(oldJarFile));

			while (!checksumClasses.isEmpty())
			{
				while ((entry = zipInputStream.getNextEntry()) != null && (!checksumClasses.containsKey(entry.getName())));
				// Reaching the end means a wanted name is missing from the old jar.
				if (entry == null)
				{
					// Consistency error on old jar (or one of the jars), recreate the old jar.
					//
					GXClientDeployment2.addMessage("Old "+jarFile+" was invalid, recreating...");
					zipInputStream.close();
					oldJar.close();
					zipOutputStream.close();
					tempFile.delete();
					if (oldJarFile.delete())
					{
						// Recreate old jar
						//
						return CAB2JAR(jarFile,cabFile,manifest,filesToExclude);
					}
					else
					{
						throw new IOException("Old "+jarFile+" can't be deleted");
					}
				}
				// The size comes from the ZipFile entry, since a ZipInputStream entry may report
				// -1 before its data is read.
				int classSize = (int)oldJar.getEntry(entry.getName()).getSize();
				DataInputStream in = new DataInputStream(zipInputStream);
				byte[] tempBytes = new byte[classSize];
				in.readFully(tempBytes);
				entry.setMethod(compressionMethod);
				zipOutputStream.putNextEntry(entry);
				zipOutputStream.write(tempBytes, 0, classSize);
				zipOutputStream.closeEntry();
				// Removing the name ends the outer loop once every unchanged entry is copied.
				checksumClasses.remove(entry.getName());
			}

			zipInputStream.close();
			oldJar.close();
		}

		GXClientDeployment2.addMessage(CRLF+totalFiles+" files packed ("+updated+" updated)"+CRLF);
		zipOutputStream.close();

		// The temp file replaces the old jar; a move to another file system copies it.
		try
		{
			Files.move(tempFile.toPath(), oldJarFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		catch (IOException e)
		{
			tempFile.delete();
			throw new ZipException(jarFile+" can't be updated");
		}

		return updated;
	}
}
