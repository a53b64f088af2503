/*
 * Stand-in for the Microsoft SDK for Java class com.ms.util.cab.CabDecoder: reads a single cabinet
 * file (Microsoft CAB format) whose folders are stored or MSZIP-compressed, and hands each file in
 * turn to the CabDecoderInterface: openOutputStream, the file's bytes, closeOutputStream.
 */
package com.ms.util.cab;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class CabDecoder implements CabConstants
{
	private InputStream in;
	private CabDecoderInterface callbacks;
	private byte[] cab;

	public CabDecoder(InputStream in, CabDecoderInterface callbacks)
	{
		this.in = in;
		this.callbacks = callbacks;
	}

	public void extract() throws IOException, CabException
	{
		cab = in.readAllBytes();
		in.close();
		if (cab.length < 36 || cab[0] != 'M' || cab[1] != 'S' || cab[2] != 'C' || cab[3] != 'F')
			throw new CabException("Not a cabinet file");
		int coffFiles = getInt(16);
		int folders = getShort(26);
		int fileCount = getShort(28);
		int flags = getShort(30);
		int pos = 36;
		int folderReserve = 0, dataReserve = 0;
		if ((flags & 0x0004) != 0)
		{
			int headerReserve = getShort(pos);
			folderReserve = cab[pos + 2] & 0xff;
			dataReserve = cab[pos + 3] & 0xff;
			pos += 4 + headerReserve;
		}
		// previous / next cabinet and disk names
		for (int n = ((flags & 0x0001) != 0 ? 2 : 0) + ((flags & 0x0002) != 0 ? 2 : 0); n > 0; n--)
			while (cab[pos++] != 0);

		int[] dataStart = new int[folders];
		int[] blocks = new int[folders];
		int[] compression = new int[folders];
		for (int i = 0; i < folders; i++, pos += 8 + folderReserve)
		{
			dataStart[i] = getInt(pos);
			blocks[i] = getShort(pos + 4);
			compression[i] = getShort(pos + 6);
		}

		byte[][] folderData = new byte[folders][];
		pos = coffFiles;
		for (int i = 0; i < fileCount; i++)
		{
			int size = getInt(pos);
			int offset = getInt(pos + 4);
			int folder = getShort(pos + 8);
			int date = getShort(pos + 10);
			int time = getShort(pos + 12);
			int attribs = getShort(pos + 14);
			int nameStart = pos + 16;
			pos = nameStart;
			while (cab[pos] != 0)
				pos++;
			String name = new String(cab, nameStart, pos - nameStart, (attribs & 0x80) != 0 ? "UTF-8" : "ISO-8859-1");
			pos++;
			if (folder >= folders)
				throw new CabException(name + " continues in another cabinet");

			CabFileEntry entry = new CabFileEntry();
			entry.setName(name);
			entry.setSize(size);
			entry.setReadOnly((attribs & 0x01) != 0);
			Calendar c = Calendar.getInstance();
			c.clear();
			c.set((date >> 9) + 1980, ((date >> 5) & 0x0f) - 1, date & 0x1f, time >> 11, (time >> 5) & 0x3f, (time & 0x1f) * 2);
			entry.setDate(c.getTime());

			if (folderData[folder] == null)
				folderData[folder] = readFolder(dataStart[folder], blocks[folder], compression[folder], dataReserve);
			if (offset + size > folderData[folder].length)
				throw new CabException(name + " is truncated");
			OutputStream out = callbacks.openOutputStream(entry);
			if (out != null)
			{
				out.write(folderData[folder], offset, size);
				callbacks.closeOutputStream(out, entry, true);
			}
		}
	}

	private byte[] readFolder(int pos, int blockCount, int compression, int dataReserve) throws CabException
	{
		int method = compression & 0x0f;
		if (method != COMPRESSION_NONE && method != COMPRESSION_MSZIP)
			throw new CabException("Compression method " + method + " is not supported");
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		for (int b = 0; b < blockCount; b++)
		{
			int cbData = getShort(pos + 4);
			int cbUncomp = getShort(pos + 6);
			int start = pos + 8 + dataReserve;
			pos = start + cbData;
			if (method == COMPRESSION_NONE)
			{
				data.write(cab, start, cbData);
				continue;
			}
			if (cab[start] != 'C' || cab[start + 1] != 'K')
				throw new CabException("Bad MSZIP block");
			Inflater inflater = new Inflater(true);
			// each block may refer back to the data of the blocks before it
			byte[] history = data.toByteArray();
			if (history.length > 0)
				inflater.setDictionary(history, Math.max(0, history.length - CabCreator.BLOCK_SIZE), Math.min(history.length, CabCreator.BLOCK_SIZE));
			inflater.setInput(cab, start + 2, cbData - 2);
			byte[] out = new byte[cbUncomp];
			int done = 0;
			try
			{
				while (done < cbUncomp && !inflater.finished())
				{
					int n = inflater.inflate(out, done, cbUncomp - done);
					if (n == 0 && (inflater.needsInput() || inflater.needsDictionary()))
						break;
					done += n;
				}
			}
			catch (DataFormatException e)
			{
				throw new CabException("Bad MSZIP block: " + e.getMessage());
			}
			inflater.end();
			if (done != cbUncomp)
				throw new CabException("Bad MSZIP block");
			data.write(out, 0, done);
		}
		return data.toByteArray();
	}

	private int getShort(int pos)
	{
		return (cab[pos] & 0xff) | ((cab[pos + 1] & 0xff) << 8);
	}

	private int getInt(int pos)
	{
		return getShort(pos) | (getShort(pos + 2) << 16);
	}
}
