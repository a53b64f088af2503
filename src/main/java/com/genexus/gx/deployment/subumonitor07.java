/*
 * Represents one subfile row of five fields (handle, protocol, IP, connection time and idle count)
 * as columns 0 to 4. `compareTo`, `setColumn` and `setField` all use this column numbering.
 * `getData` and `sendData` move the fields after the superclass data in the same order. `clear()`
 * sets the values that `isEmpty()` checks for, with nullDate standing for an unset time.
 */
package com.genexus.gx.deployment;

import com.genexus.GXParameterPacker;
import com.genexus.GXParameterUnpacker;
import com.genexus.GXutil;
import com.genexus.ui.GXComponent;
import com.genexus.ui.GXSubfileElement;

import java.util.Date;

public final class subumonitor07 extends GXSubfileElement
{
	public subumonitor07( )
	{
	}

	public int getVHandle( )
	{
		return VHandle;
	}

	public void setVHandle( int val )
	{
		VHandle = val;
	}

	public String getVProtocol( )
	{
		return VProtocol;
	}

	public void setVProtocol( String val )
	{
		VProtocol = val;
	}

	public String getVIp( )
	{
		return VIp;
	}

	public void setVIp( String val )
	{
		VIp = val;
	}

	public Date getVConntime( )
	{
		return VConntime;
	}

	public void setVConntime( Date val )
	{
		VConntime = val;
	}

	public int getVIdle( )
	{
		return VIdle;
	}

	public void setVIdle( int val )
	{
		VIdle = val;
	}

	public void clear( )
	{
		VHandle = 0;
		VProtocol = "";
		VIp = "";
		VConntime = GXutil.nullDate();
		VIdle = 0;
	}

	/**
	 * Numeric columns return 1, -1 or 0 from explicit greater and less checks; strings are
	 * compared after upper-casing and dates through datecmp. Unknown columns compare equal, and
	 * `element` must be a subumonitor07 or the cast throws.
	 */
	public int compareTo(GXSubfileElement element,int column)
	{
		switch(column)
		{
			case 0 :
				if(VHandle > ((subumonitor07) element).getVHandle())
				{
					return 1;
				}
				else
				{
					if(VHandle < ((subumonitor07) element).getVHandle())
					{
						return -1;
					}
					else
					{
						return 0;
					}
				}
			case 1 :
				return GXutil.strcmp(GXutil.upper(VProtocol),
							GXutil.upper(((subumonitor07) element).getVProtocol()));
			case 2 :
				return GXutil.strcmp(GXutil.upper(VIp),
							GXutil.upper(((subumonitor07) element).getVIp()));
			case 3 :
				return GXutil.datecmp(VConntime,
							((subumonitor07) element).getVConntime());
			case 4 :
				if(VIdle > ((subumonitor07) element).getVIdle())
				{
					return 1;
				}
				else
				{
					if(VIdle < ((subumonitor07) element).getVIdle())
					{
						return -1;
					}
					else
					{
						return 0;
					}
				}
			default :
				{
					return 0;
				}
		}
	}

	/**
	 * Every field must be at its cleared value, including a connection time equal to nullDate.
	 */
	public boolean isEmpty( )
	{
		return(
			(getVHandle() == 0) &&
			(GXutil.strcmp(getVProtocol() ,"") == 0) &&
			(GXutil.strcmp(getVIp() ,"") == 0) &&
			(getVConntime().equals(GXutil.nullDate())) &&
			(getVIdle() == 0));
	}

	/**
	 * Unknown field numbers leave the cell untouched.
	 */
	public void setColumn( GXComponent cell,int field)
	{
		switch(field)
		{
			case 0 :
				cell.setValue(VHandle);
				break;
			case 1 :
				cell.setValue(VProtocol);
				break;
			case 2 :
				cell.setValue(VIp);
				break;
			case 3 :
				cell.setValue(VConntime);
				break;
			case 4 :
				cell.setValue(VIdle);
				break;
			default :
		}
	}

	/**
	 * Always returns "" whatever the field number; values reach the grid through `setColumn`
	 * instead.
	 */
	public String getColumn( int field)
	{
		return "";
	}

	/**
	 * Reads each field with the getter matching its type; indexes outside 0..4 are ignored.
	 */
	public void setField( int i, GXComponent field )
	{
		switch(i) {
			case 0 :
				{
					VHandle = field.getIntValue();
					break;
				}
			case 1 :
				{
					VProtocol = field.getStringValue();
					break;
				}
			case 2 :
				{
					VIp = field.getStringValue();
					break;
				}
			case 3 :
				{
					VConntime = field.getDateValue();
					break;
				}
			case 4 :
				{
					VIdle = field.getIntValue();
					break;
				}
		}
	}

	/**
	 * The read order must match what `sendData` writes: int, string, string, date, int.
	 */
	@Override
	protected void getData( GXParameterUnpacker gxu )
	{
		super.getData(gxu);
		setVHandle(gxu.readInt());
		setVProtocol(gxu.readString());
		setVIp(gxu.readString());
		setVConntime(gxu.readDate());
		setVIdle(gxu.readInt());
	}

	@Override
	protected void sendData( GXParameterPacker gxp )
	{
		super.sendData( gxp );
		gxp.writeInt(getVHandle());
		gxp.writeString(getVProtocol());
		gxp.writeString(getVIp());
		gxp.writeDate(getVConntime());
		gxp.writeInt(getVIdle());
	}

	private int VHandle ;
	private String VProtocol ;
	private String VIp ;
	private Date VConntime ;
	private int VIdle ;
}
