/*
 * Carries either a single message or a list of load errors; getMessage turns a list into one text,
 * for example two errors give "Found 2 errors:" and then one line for each error.
 */
package com.genexus.gx.deployment;

import java.util.Vector;

public class LoadException extends Exception
{
	String mensaje;
	Vector errorList;

	LoadException(Vector errorList)
	{
		this.errorList = errorList;
	}
	LoadException(String message)
	{
		super(message);
		mensaje = message;
	}
	public String getMessage()
	{
		if (errorList == null)
			return mensaje;
		String out;
		out = "Found " + errorList.size() + " errors:\r\n";
		for (int i = 0; i<errorList.size(); i++)
		{
			out = out + (String)errorList.elementAt(i) + "\r\n";
		}
		return out;
	}
}
