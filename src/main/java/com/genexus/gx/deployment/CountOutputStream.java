/*
 * A file output stream that counts the bytes passed to its write methods, reported by getSize.
 */
package com.genexus.gx.deployment;

import java.io.FileOutputStream;
import java.io.IOException;

class CountOutputStream extends FileOutputStream
{
	/**
	 * Counted before each write is passed on, so a write that fails is still counted.
	 */
	long size	= 0;

	public CountOutputStream(String f) throws java.io.FileNotFoundException,IOException
	{
		super(f);
	}

	public long getSize() { return size; }

	public void write(int b) throws IOException
	{
		size += 1;
		super.write(b);
	}

	public void write(byte[] b) throws IOException
	{
		size += b.length;
		super.write(b);
	}

	public void write(byte[] b, int off, int len) throws IOException
	{
		size += len;
		super.write(b,off,len);
	}
}
