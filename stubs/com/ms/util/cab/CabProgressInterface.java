/*
 * Stand-in for the Microsoft SDK for Java interface com.ms.util.cab.CabProgressInterface: progress
 * callback of the cabinet reader and writer in this package.
 */
package com.ms.util.cab;

public interface CabProgressInterface
{
	Object progress(int progress_type, long val1, long val2, Object[] progress_data);
}
