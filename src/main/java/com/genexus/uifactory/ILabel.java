package com.genexus.uifactory;

/** A text label of a work panel; a caption may hold several lines. */
public interface ILabel
{
	String getCaption();
	void setCaption(String caption);
	void setGXVisible(int visible);
	void setAutoresize(int autoresize);
	/** Paints the label at once, also from inside a long running event. */
	void repaint();
}
