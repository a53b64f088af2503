package com.genexus.ui;

/** The panel's rules for one grid. */
public interface GXSubfileFlow
{
	boolean isLoadAtStartup();

	/** Called after Start, after every user event and on timer ticks; reloads when its conditions changed. */
	void autoRefresh(GXSubfile subfile, boolean loadedFirstTime);

	/** Shows the panel's variables again after a load. */
	void refreshScreen();

	/** May change the colours of a cell's control before the cell is painted. */
	void setConditionalColor(GUIObject comp, GXSubfileElement element);

	boolean getNoaccept(int col, GXSubfileElement element, boolean enabled);

	/** Called before a load. */
	void refresh();
}
