/*
 * Stand-in for the Microsoft SDK for Java class com.ms.util.cab.CabException (not available from
 * any registry): the error raised by the cabinet reader and writer in this package.
 */
package com.ms.util.cab;

public class CabException extends Exception
{
	public CabException(String message)
	{
		super(message);
	}
}
