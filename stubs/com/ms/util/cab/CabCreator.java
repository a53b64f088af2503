/*
 * Stand-in for the Microsoft SDK for Java class com.ms.util.cab.CabCreator: writes a cabinet file
 * (Microsoft CAB format, version 1.3) with one folder, in stored blocks or MSZIP blocks of at most
 * 32 KB each, with data block checksums. Usage: create(out), newFolder(folder), addStream(in,
 * entry) for each file, complete().
 */
package com.ms.util.cab;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Vector;
import java.util.zip.Deflater;

public class CabCreator implements CabConstants
{
	static final int BLOCK_SIZE = 32768;

	private CabProgressInterface progress;
	private OutputStream out;
	private CabFolderEntry folder;
	private ByteArrayOutputStream folderData = new ByteArrayOutputStream();
	private Vector files = new Vector();
	private Vector offsets = new Vector();

	public CabCreator(CabProgressInterface progress)
	{
		this.progress = progress;
	}

	public void create(OutputStream out) throws IOException
	{
		this.out = out;
	}

	public void newFolder(CabFolderEntry folder) throws CabException
	{
		if (this.folder != null)
			throw new CabException("Only one folder per cabinet is supported");
		this.folder = folder;
	}

	public void addStream(InputStream in, CabFileEntry entry) throws IOException, CabException
	{
		if (folder == null)
			throw new CabException("No folder to add " + entry.getName() + " to");
		long start = folderData.size();
		in.transferTo(folderData);
		entry.setSize(folderData.size() - start);
		files.addElement(entry);
		offsets.addElement(Long.valueOf(start));
	}

	public void complete() throws IOException, CabException
	{
		if (folder == null)
			throw new CabException("No folder in cabinet");
		boolean mszip = folder.getCompression() != COMPRESSION_NONE;

		// CFDATA blocks
		byte[] data = folderData.toByteArray();
		ByteArrayOutputStream blocks = new ByteArrayOutputStream();
		int blockCount = 0;
		for (int pos = 0; pos < data.length; pos += BLOCK_SIZE)
		{
			int len = Math.min(BLOCK_SIZE, data.length - pos);
			byte[] block;
			if (mszip)
			{
				Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
				deflater.setInput(data, pos, len);
				deflater.finish();
				ByteArrayOutputStream compressed = new ByteArrayOutputStream();
				compressed.write('C');
				compressed.write('K');
				byte[] buffer = new byte[BLOCK_SIZE];
				while (!deflater.finished())
					compressed.write(buffer, 0, deflater.deflate(buffer));
				deflater.end();
				block = compressed.toByteArray();
			}
			else
			{
				block = new byte[len];
				System.arraycopy(data, pos, block, 0, len);
			}
			byte[] sizes = new byte[4];
			putShort(sizes, 0, block.length);
			putShort(sizes, 2, len);
			int csum = checksum(sizes, 0, 4, checksum(block, 0, block.length, 0));
			writeInt(blocks, csum);
			blocks.write(sizes);
			blocks.write(block);
			blockCount++;
		}

		// CFFILE entries
		ByteArrayOutputStream fileTable = new ByteArrayOutputStream();
		for (int i = 0; i < files.size(); i++)
		{
			CabFileEntry entry = (CabFileEntry) files.elementAt(i);
			String name = entry.getName();
			boolean utf = !name.matches("\\p{ASCII}*");
			Calendar c = Calendar.getInstance();
			c.setTime(entry.getDate());
			writeInt(fileTable, (int) entry.getSize());
			writeInt(fileTable, ((Long) offsets.elementAt(i)).intValue());
			writeShort(fileTable, 0);
			writeShort(fileTable, ((c.get(Calendar.YEAR) - 1980) << 9) | ((c.get(Calendar.MONTH) + 1) << 5) | c.get(Calendar.DAY_OF_MONTH));
			writeShort(fileTable, (c.get(Calendar.HOUR_OF_DAY) << 11) | (c.get(Calendar.MINUTE) << 5) | (c.get(Calendar.SECOND) / 2));
			writeShort(fileTable, (entry.isReadOnly() ? 0x01 : 0) | (utf ? 0x80 : 0));
			fileTable.write(name.getBytes(utf ? "UTF-8" : "ISO-8859-1"));
			fileTable.write(0);
		}

		int headerSize = 36, folderSize = 8;
		int dataStart = headerSize + folderSize + fileTable.size();

		// CFHEADER
		ByteArrayOutputStream header = new ByteArrayOutputStream();
		header.write(new byte[] {'M', 'S', 'C', 'F'});
		writeInt(header, 0);
		writeInt(header, dataStart + blocks.size());
		writeInt(header, 0);
		writeInt(header, headerSize + folderSize);
		writeInt(header, 0);
		header.write(3);	// version 1.3
		header.write(1);
		writeShort(header, 1);
		writeShort(header, files.size());
		writeShort(header, 0);	// flags
		writeShort(header, 0);	// set id
		writeShort(header, 0);	// cabinet number in set
		// CFFOLDER
		writeInt(header, dataStart);
		writeShort(header, blockCount);
		writeShort(header, mszip ? COMPRESSION_MSZIP : COMPRESSION_NONE);

		header.writeTo(out);
		fileTable.writeTo(out);
		blocks.writeTo(out);
		out.flush();
	}

	/** The cabinet data block checksum (XOR of little-endian 32-bit words, odd tail bytes high first). */
	static int checksum(byte[] b, int off, int len, int seed)
	{
		int csum = seed;
		int i = off;
		for (int n = len / 4; n > 0; n--, i += 4)
			csum ^= (b[i] & 0xff) | ((b[i + 1] & 0xff) << 8) | ((b[i + 2] & 0xff) << 16) | ((b[i + 3] & 0xff) << 24);
		int ul = 0;
		switch (len % 4)
		{
			case 3: ul |= (b[i++] & 0xff) << 16;
			case 2: ul |= (b[i++] & 0xff) << 8;
			case 1: ul |= b[i] & 0xff;
			default: break;
		}
		return csum ^ ul;
	}

	private static void putShort(byte[] b, int off, int v)
	{
		b[off] = (byte) v;
		b[off + 1] = (byte) (v >> 8);
	}

	private static void writeShort(OutputStream out, int v) throws IOException
	{
		out.write(v & 0xff);
		out.write((v >> 8) & 0xff);
	}

	private static void writeInt(OutputStream out, int v) throws IOException
	{
		writeShort(out, v);
		writeShort(out, v >>> 16);
	}
}
