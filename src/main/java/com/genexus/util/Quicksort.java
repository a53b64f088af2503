package com.genexus.util;

/**
 * Sorts a FastVector in place with the order a Comparer gives.
 */
public class Quicksort
{
	public static void sort(FastVector vector, Comparer comparer)
	{
		sort(vector, comparer, 0, vector.size() - 1);
	}

	private static void sort(FastVector vector, Comparer comparer, int lo, int hi)
	{
		while (lo < hi)
		{
			Object pivot = vector.elementAt((lo + hi) >>> 1);
			int i = lo;
			int j = hi;
			while (i <= j)
			{
				while (comparer.compare(vector.elementAt(i), pivot) < 0)
					i++;
				while (comparer.compare(vector.elementAt(j), pivot) > 0)
					j--;
				if (i <= j)
				{
					Object tmp = vector.elementAt(i);
					vector.setElementAt(vector.elementAt(j), i);
					vector.setElementAt(tmp, j);
					i++;
					j--;
				}
			}
			// Recurse into the smaller part, loop on the larger one.
			if (j - lo < hi - i)
			{
				sort(vector, comparer, lo, j);
				lo = i;
			}
			else
			{
				sort(vector, comparer, i, hi);
				hi = j;
			}
		}
	}
}
