/*
 * Stand-in for the Microsoft SDK for Java interface com.ms.util.cab.CabConstants: the folder
 * compression methods of a cabinet file.
 */
package com.ms.util.cab;

public interface CabConstants
{
	int COMPRESSION_NONE = 0;
	int COMPRESSION_MSZIP = 1;
	int COMPRESSION_QUANTUM = 2;
	int COMPRESSION_LZX = 3;
}
