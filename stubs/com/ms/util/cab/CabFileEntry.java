/*
 * Stand-in for the Microsoft SDK for Java class com.ms.util.cab.CabFileEntry: one file of a
 * cabinet (name, size, date, read-only flag).
 */
package com.ms.util.cab;

import java.util.Date;

public class CabFileEntry
{
	private String name;
	private long size;
	private Date date = new Date();
	private boolean readOnly;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public long getSize()
	{
		return size;
	}

	void setSize(long size)
	{
		this.size = size;
	}

	public Date getDate()
	{
		return date;
	}

	void setDate(Date date)
	{
		this.date = date;
	}

	public boolean isReadOnly()
	{
		return readOnly;
	}

	public void setReadOnly(boolean readOnly)
	{
		this.readOnly = readOnly;
	}
}
