/*
 * Stand-in for the Microsoft SDK for Java class com.ms.util.cab.CabFolderEntry: a cabinet folder
 * and its compression. This replacement writes COMPRESSION_NONE as stored blocks and every other
 * method (MSZIP, Quantum, LZX) as MSZIP blocks.
 */
package com.ms.util.cab;

public class CabFolderEntry implements CabConstants
{
	private int compression = COMPRESSION_NONE;

	public void setCompression(int method, int window)
	{
		this.compression = method;
	}

	public int getCompression()
	{
		return compression;
	}
}
