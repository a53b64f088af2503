/*
 * Holds the five column values of one grid row and connects them to the grid. setColumn copies a
 * value into a cell, setField reads it back from an edited cell, and compareTo orders two rows by
 * the chosen column. The constructor and clear reset every column to its empty value, and isEmpty
 * tests for exactly that state.
 */
package com.genexus.gx.deployment;

import com.genexus.GXutil;
import com.genexus.ui.GXComponent;
import com.genexus.ui.GXSubfileElement;

import java.util.Date;

/**
 * One row of the deployment check grids. Columns 0..4 are name, archive date, archive size,
 * classes date and classes size; a side the file is missing from keeps the null date and size 0.
 */
public final class subudeploymentcheck02 extends GXSubfileElement
{
	public subudeploymentcheck02( )
	{
		// Starting from clear makes a new row report isEmpty true until some column is set.
		clear();
	}

	public String getVName( )
	{
		return VName;
	}

	public void setVName( String val )
	{
		VName = val;
	}

	public Date getVArcdate( )
	{
		return VArcdate;
	}

	public void setVArcdate( Date val )
	{
		VArcdate = val;
	}

	public int getVArcsize( )
	{
		return VArcsize;
	}

	public void setVArcsize( int val )
	{
		VArcsize = val;
	}

	public Date getVClsdate( )
	{
		return VClsdate;
	}

	public void setVClsdate( Date val )
	{
		VClsdate = val;
	}

	public int getVClssize( )
	{
		return VClssize;
	}

	public void setVClssize( int val )
	{
		VClssize = val;
	}

	public void clear( )
	{
		VName = "";
		VArcdate = GXutil.nullDate();
		VArcsize = 0;
		VClsdate = GXutil.nullDate();
		VClssize = 0;
	}

	public int compareTo(GXSubfileElement element,int column)
	{
		switch(column)
		{
			case 0 :
				// Both names are upper-cased before comparing, so "a.class" and "A.CLASS" compare
				// equal.
				return GXutil.strcmp(GXutil.upper(VName),
							GXutil.upper(((subudeploymentcheck02) element).getVName()));
			case 1 :
				return GXutil.datecmp(VArcdate,
							((subudeploymentcheck02) element).getVArcdate());
			case 2 :
				// Integer.compare gives the sign directly, avoiding the overflow a subtraction of
				// large sizes could give.
				return Integer.compare(VArcsize, ((subudeploymentcheck02) element).getVArcsize());
			case 3 :
				return GXutil.datecmp(VClsdate,
							((subudeploymentcheck02) element).getVClsdate());
			case 4 :
				return Integer.compare(VClssize, ((subudeploymentcheck02) element).getVClssize());
			default :
				{
					// An unknown column reports every pair of rows as equal.
					return 0;
				}
		}
	}

	public boolean isEmpty( )
	{
		// A row is empty only when all five columns hold what clear sets, so a row with just a
		// name is not empty.
		return(
			(GXutil.strcmp(getVName() ,"") == 0) &&
			(getVArcdate().equals(GXutil.nullDate())) &&
			(getVArcsize() == 0) &&
			(getVClsdate().equals(GXutil.nullDate())) &&
			(getVClssize() == 0));
	}

	public void setColumn( GXComponent cell,int field)
	{
		switch(field)
		{
			case 0 :
				cell.setValue(VName);
				break;
			case 1 :
				cell.setValue(VArcdate);
				break;
			case 2 :
				cell.setValue(VArcsize);
				break;
			case 3 :
				cell.setValue(VClsdate);
				break;
			case 4 :
				cell.setValue(VClssize);
				break;
			// Fields beyond 4 leave the cell unchanged, and setField likewise ignores them.
			default :
		}
	}

	public String getColumn( int field)
	{
		// Every field gives "", so text read through this method never reflects the row's values.
		return "";
	}

	public void setField( int i, GXComponent field )
	{
		switch(i) {
			case 0 :
				{
					VName = field.getStringValue();
					break;
				}
			case 1 :
				{
					VArcdate = field.getDateValue();
					break;
				}
			case 2 :
				{
					VArcsize = field.getIntValue();
					break;
				}
			case 3 :
				{
					VClsdate = field.getDateValue();
					break;
				}
			case 4 :
				{
					VClssize = field.getIntValue();
					break;
				}
		}
	}

	private String VName ;
	private Date VArcdate ;
	private int VArcsize ;
	private Date VClsdate ;
	private int VClssize ;
}
