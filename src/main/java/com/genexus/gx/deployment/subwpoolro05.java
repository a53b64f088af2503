/*
 * Carries the three int counters of one subfile row. It sorts them numerically, copies them to and
 * from grid cells, and packs them after the superclass data for transfer. A row whose three
 * counters are all zero, the state `clear()` leaves, counts as empty.
 */
package com.genexus.gx.deployment;

import com.genexus.GXParameterPacker;
import com.genexus.GXParameterUnpacker;
import com.genexus.ui.GXComponent;
import com.genexus.ui.GXSubfileElement;

/**
 * One subfile row with connid, open cursor count and user count as columns 0..2, in the same order
 * in compareTo, setColumn and setField.
 */
public final class subwpoolro05 extends GXSubfileElement
{
	public subwpoolro05( )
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

	public int getVConcount( )
	{
		return VConcount;
	}

	public void setVConcount( int val )
	{
		VConcount = val;
	}

	public int getVUsercount( )
	{
		return VUsercount;
	}

	public void setVUsercount( int val )
	{
		VUsercount = val;
	}

	public void clear( )
	{
		VConnid = 0;
		VConcount = 0;
		VUsercount = 0;
	}

	/**
	 * Each column returns 1, -1 or 0 from explicit comparisons, the same result as
	 * Integer.compare; for example, 5 against 3 gives 1. `element` must be a subwpoolro05 or the
	 * cast throws, and unknown columns compare equal.
	 */
	public int compareTo(GXSubfileElement element,int column)
	{
		switch(column)
		{
			case 0 :
				if(VConnid > ((subwpoolro05) element).getVConnid())
				{
					return 1;
				}
				else
				{
					if(VConnid < ((subwpoolro05) element).getVConnid())
					{
						return -1;
					}
					else
					{
						return 0;
					}
				}
			case 1 :
				if(VConcount > ((subwpoolro05) element).getVConcount())
				{
					return 1;
				}
				else
				{
					if(VConcount < ((subwpoolro05) element).getVConcount())
					{
						return -1;
					}
					else
					{
						return 0;
					}
				}
			case 2 :
				if(VUsercount > ((subwpoolro05) element).getVUsercount())
				{
					return 1;
				}
				else
				{
					if(VUsercount < ((subwpoolro05) element).getVUsercount())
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
	 * A row whose real counts are all zero therefore cannot be told apart from an unfilled one.
	 */
	public boolean isEmpty( )
	{
		return(
			(getVConnid() == 0) &&
			(getVConcount() == 0) &&
			(getVUsercount() == 0));
	}

	public void setColumn( GXComponent cell,int field)
	{
		switch(field)
		{
			case 0 :
				cell.setValue(VConnid);
				break;
			case 1 :
				cell.setValue(VConcount);
				break;
			case 2 :
				cell.setValue(VUsercount);
				break;
			default :
		}
	}

	/**
	 * Always returns "" whatever the column.
	 */
	public String getColumn( int field)
	{
		return "";
	}

	/**
	 * Indexes outside 0..2 leave the row unchanged.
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
					VConcount = field.getIntValue();
					break;
				}
			case 2 :
				{
					VUsercount = field.getIntValue();
					break;
				}
		}
	}

	/**
	 * Reads three ints in the order `sendData` writes them; a mismatch would shift every later
	 * value in the stream.
	 */
	@Override
	protected void getData( GXParameterUnpacker gxu )
	{
		super.getData(gxu);
		setVConnid(gxu.readInt());
		setVConcount(gxu.readInt());
		setVUsercount(gxu.readInt());
	}

	@Override
	protected void sendData( GXParameterPacker gxp )
	{
		super.sendData( gxp );
		gxp.writeInt(getVConnid());
		gxp.writeInt(getVConcount());
		gxp.writeInt(getVUsercount());
	}

	private int VConnid ;
	private int VConcount ;
	private int VUsercount ;
}
