package com.genexus.util;

/**
 * Orders two elements for Quicksort: negative, zero or positive as a is before, equal to or
 * after b.
 */
public interface Comparer
{
	public int compare(Object a, Object b);
}
