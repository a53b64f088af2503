package com.genexus;

/** Data types of form variables. */
public interface GXTypeConstants
{
	int NUMERIC = 0;
	int CHAR = 1;
	int DATE = 2;
	int DATETIME = 3;
	int LONGVARCHAR = 4;
	int VARCHAR = 5;
}
