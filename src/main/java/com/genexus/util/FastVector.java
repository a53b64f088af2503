/*
 * Holds objects in an array that doubles when full, with elementCount marking how many slots are
 * in use; Quicksort reads and swaps through elementAt and setElementAt.
 */
package com.genexus.util;

/**
 * An unsynchronized growable array of objects, indexed from 0.
 */
public class FastVector
{
	private Object[] elementData;
	private int elementCount;

	public FastVector()
	{
		this(10);
	}

	public FastVector(int initialCapacity)
	{
		// At least one slot, so doubling in addElement always grows the array.
		elementData = new Object[Math.max(initialCapacity, 1)];
	}

	public int size()
	{
		return elementCount;
	}

	public Object elementAt(int index)
	{
		if (index >= elementCount)
			throw new ArrayIndexOutOfBoundsException(index + " >= " + elementCount);
		return elementData[index];
	}

	public void setElementAt(Object obj, int index)
	{
		if (index >= elementCount)
			throw new ArrayIndexOutOfBoundsException(index + " >= " + elementCount);
		elementData[index] = obj;
	}

	public void addElement(Object obj)
	{
		if (elementCount == elementData.length)
		{
			Object[] newData = new Object[elementData.length * 2];
			System.arraycopy(elementData, 0, newData, 0, elementCount);
			elementData = newData;
		}
		elementData[elementCount++] = obj;
	}

	public void removeAllElements()
	{
		// Clears the used slots so they no longer hold the objects; the capacity is kept.
		for (int i = 0; i < elementCount; i++)
			elementData[i] = null;
		elementCount = 0;
	}
}
