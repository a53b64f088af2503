/*
 * Holds one subfile row of two strings, name and description, as columns 0 and 1, and maps them to
 * grid cells, to sorting and to the packed parameter stream.
 */
package com.genexus.gx.deployment;

import com.genexus.GXParameterPacker;
import com.genexus.GXParameterUnpacker;
import com.genexus.GXutil;
import com.genexus.ui.GXComponent;
import com.genexus.ui.GXSubfileElement;

public final class subudevelop02 extends GXSubfileElement
{
	public subudevelop02( )
	{
	}

	public String getVName( )
	{
		return VName;
	}

	public void setVName( String val )
	{
		VName = val;
	}

	public String getVDesc( )
	{
		return VDesc;
	}

	public void setVDesc( String val )
	{
		VDesc = val;
	}

	public void clear( )
	{
		VName = "";
		VDesc = "";
	}

	/**
	 * Compares case-insensitively by upper-casing both sides, and other columns compare equal;
	 * `element` must be a subudevelop02 or the cast throws.
	 */
	public int compareTo(GXSubfileElement element,int column)
	{
		switch(column)
		{
			case 0 :
				return GXutil.strcmp(GXutil.upper(VName),
							GXutil.upper(((subudevelop02) element).getVName()));
			case 1 :
				return GXutil.strcmp(GXutil.upper(VDesc),
							GXutil.upper(((subudevelop02) element).getVDesc()));
			default :
				{
					return 0;
				}
		}
	}

	/**
	 * True only when both fields match the values `clear()` sets.
	 */
	public boolean isEmpty( )
	{
		return(
			(GXutil.strcmp(getVName() ,"") == 0) &&
			(GXutil.strcmp(getVDesc() ,"") == 0));
	}

	public void setColumn( GXComponent cell,int field)
	{
		switch(field)
		{
			case 0 :
				cell.setValue(VName);
				break;
			case 1 :
				cell.setValue(VDesc);
				break;
			default :
		}
	}

	public String getColumn( int field)
	{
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
					VDesc = field.getStringValue();
					break;
				}
		}
	}

	@Override
	protected void getData( GXParameterUnpacker gxu )
	{
		super.getData(gxu);
		setVName(gxu.readString());
		setVDesc(gxu.readString());
	}

	/**
	 * Fields follow the superclass data in the order `getData` reads them; changing one side
	 * without the other misaligns the stream.
	 */
	@Override
	protected void sendData( GXParameterPacker gxp )
	{
		super.sendData( gxp );
		gxp.writeString(getVName());
		gxp.writeString(getVDesc());
	}

	private String VName;
	private String VDesc;
}
