/*
 * Each value goes through a DataOutputStream into an in-memory buffer, and int, byte and Date are
 * widened to a long, so every number takes eight bytes and the unpacker must read each back with
 * the matching read method.
 */
package com.genexus;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Date;

/** Writes values one after another into bytes; GXParameterUnpacker reads them back in order. */
public class GXParameterPacker
{
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);

	public void writeString(String value)
	{
		try
		{
			// A flag byte comes before the text so that null can be written, since writeUTF cannot
			// take null; the unpacker reads this flag first.
			out.writeBoolean(value != null);
			if (value != null)
				out.writeUTF(value);
		}
		catch (IOException e)
		{
			// The buffer lives in memory, so the checked exception is wrapped and callers need no
			// throws clause.
			throw new UncheckedIOException(e);
		}
	}

	public void writeLong(long value)
	{
		try
		{
			out.writeLong(value);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void writeInt(int value)
	{
		writeLong(value);
	}

	public void writeByte(byte value)
	{
		writeLong(value);
	}

	public void writeDate(Date value)
	{
		// Long.MIN_VALUE marks a null date, and GXParameterUnpacker.readDate turns it back into
		// null.
		writeLong(value == null ? Long.MIN_VALUE : value.getTime());
	}

	public byte[] toByteArray()
	{
		return bytes.toByteArray();
	}
}
