/*
 * Values are read from the byte array in the order they were written, with each read consuming
 * exactly what its matching write produced.
 */
package com.genexus;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Date;

/** Reads the values a GXParameterPacker wrote, in the same order. */
public class GXParameterUnpacker
{
	private final DataInputStream in;

	public GXParameterUnpacker(byte[] data)
	{
		in = new DataInputStream(new ByteArrayInputStream(data));
	}

	public String readString()
	{
		try
		{
			// When the flag is false, null was written and no UTF bytes follow.
			return in.readBoolean() ? in.readUTF() : null;
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public long readLong()
	{
		try
		{
			// Reading past the end of the data raises EOFException, which arrives wrapped as
			// UncheckedIOException.
			return in.readLong();
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public int readInt()
	{
		// The cast keeps the low 32 bits, so an int written with writeInt comes back unchanged.
		return (int) readLong();
	}

	public byte readByte()
	{
		return (byte) readLong();
	}

	public Date readDate()
	{
		long t = readLong();
		return t == Long.MIN_VALUE ? null : new Date(t);
	}
}
