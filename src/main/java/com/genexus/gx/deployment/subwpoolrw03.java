/*
 * Stores one subfile row of mixed-width numbers as columns 0 to 4: an int connection id, a long
 * user id, two byte fields and an int time field. `compareTo`, `setColumn` and `setField` all use
 * this numbering. `getData` and `sendData` carry the fields after the superclass data in the same
 * order and with matching widths. `clear()` zeroes every field, which is exactly the state
 * `isEmpty()` reports as empty.
 */
package com.genexus.gx.deployment;

import com.genexus.GXParameterPacker;
import com.genexus.GXParameterUnpacker;
import com.genexus.ui.GXComponent;
import com.genexus.ui.GXSubfileElement;

public final class subwpoolrw03 extends GXSubfileElement
{
	public subwpoolrw03( )
	{
	}

	public int getVConnid( )
	{
		return VConnid;
	}

	public void setVConnid( int val )
	{
		VConnid = val;
	}

	public long getVUserid( )
	{
		return VUserid;
	}

	public void setVUserid( long val )
	{
		VUserid = val;
	}

	public byte getVIdle( )
	{
		return VIdle;
	}

	public void setVIdle( byte val )
	{
		VIdle = val;
	}

	public byte getVLocked( )
	{
		return VLocked;
	}

	public void setVLocked( byte val )
	{
		VLocked = val;
	}

	public int getVAtime( )
	{
		return VAtime;
	}

	public void setVAtime( int val )
	{
		VAtime = val;
	}

	public void clear( )
	{
		VConnid = 0;
		VUserid = 0;
		VIdle = 0;
		VLocked = 0;
		VAtime = 0;
	}

	/**
	 * Every column is compared numerically with explicit checks returning 1, -1 or 0, and the byte
	 * columns compare as signed values, so a stored -1 sorts below 0. `element` must be a
	 * subwpoolrw03 or the cast throws, and unknown columns compare equal.
	 */
	public int compareTo(GXSubfileElement element,int column)
	{
		switch(column)
		{
			case 0 :
				if(VConnid > ((subwpoolrw03) element).getVConnid())
				{
					return 1;
				}
				else
				{
					if(VConnid < ((subwpoolrw03) element).getVConnid())
					{
						return -1;
					}
					else
					{
						return 0;
					}
				}
			case 1 :
				if(VUserid > ((subwpoolrw03) element).getVUserid())
				{
					return 1;
				}
				else
				{
					if(VUserid < ((subwpoolrw03) element).getVUserid())
					{
						return -1;
					}
					else
					{
						return 0;
					}
				}
			case 2 :
				if(VIdle > ((subwpoolrw03) element).getVIdle())
				{
					return 1;
				}
				else
				{
					if(VIdle < ((subwpoolrw03) element).getVIdle())
					{
						return -1;
					}
					else
					{
						return 0;
					}
				}
			case 3 :
				if(VLocked > ((subwpoolrw03) element).getVLocked())
				{
					return 1;
				}
				else
				{
					if(VLocked < ((subwpoolrw03) element).getVLocked())
					{
						return -1;
					}
					else
					{
						return 0;
					}
				}
			case 4 :
				if(VAtime > ((subwpoolrw03) element).getVAtime())
				{
					return 1;
				}
				else
				{
					if(VAtime < ((subwpoolrw03) element).getVAtime())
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

	public boolean isEmpty( )
	{
		return(
			(getVConnid() == 0) &&
			(getVUserid() == 0) &&
			(getVIdle() == 0) &&
			(getVLocked() == 0) &&
			(getVAtime() == 0));
	}

	/**
	 * Unknown field numbers leave the cell unchanged.
	 */
	public void setColumn( GXComponent cell,int field)
	{
		switch(field)
		{
			case 0 :
				cell.setValue(VConnid);
				break;
			case 1 :
				cell.setValue(VUserid);
				break;
			case 2 :
				cell.setValue(VIdle);
				break;
			case 3 :
				cell.setValue(VLocked);
				break;
			case 4 :
				cell.setValue(VAtime);
				break;
			default :
		}
	}

	/**
	 * Always returns "" for any column.
	 */
	public String getColumn( int field)
	{
		return "";
	}

	/**
	 * Each column is read with the getter for its field's width: getLongValue for the user id and
	 * getByteValue for columns 2 and 3. Other indexes are ignored.
	 */
	public void setField( int i, GXComponent field )
	{
		switch(i) {
			case 0 :
				{
					VConnid = field.getIntValue();
					break;
				}
			case 1 :
				{
					VUserid = field.getLongValue();
					break;
				}
			case 2 :
				{
					VIdle = field.getByteValue();
					break;
				}
			case 3 :
				{
					VLocked = field.getByteValue();
					break;
				}
			case 4 :
				{
					VAtime = field.getIntValue();
					break;
				}
		}
	}

	/**
	 * Widths must line up with `sendData` (int, long, byte, byte, int); reading a byte where a
	 * long was written would shift every following value.
	 */
	@Override
	protected void getData( GXParameterUnpacker gxu )
	{
		super.getData(gxu);
		setVConnid(gxu.readInt());
		setVUserid(gxu.readLong());
		setVIdle(gxu.readByte());
		setVLocked(gxu.readByte());
		setVAtime(gxu.readInt());
	}

	@Override
	protected void sendData( GXParameterPacker gxp )
	{
		super.sendData( gxp );
		gxp.writeInt(getVConnid());
		gxp.writeLong(getVUserid());
		gxp.writeByte(getVIdle());
		gxp.writeByte(getVLocked());
		gxp.writeInt(getVAtime());
	}

	private int VConnid ;
	private long VUserid ;
	private byte VIdle ;
	private byte VLocked ;
	private int VAtime ;
}
