package com.genexus.gx.deployment.prolog;

/**
 * A pair of ints, (object type, object id); equal pairs are the same Hashtable key.
 */
public class DuplaInteger
{
	public int x;
	public int y;

	public DuplaInteger(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public boolean equals(Object obj)
	{
		return obj instanceof DuplaInteger && ((DuplaInteger) obj).x == x && ((DuplaInteger) obj).y == y;
	}

	public int hashCode()
	{
		return x * 31 + y;
	}

	public String toString()
	{
		return x + "," + y;
	}
}
