package com.genexus.uifactory;

/** A group box: a rectangle with an optional title. */
public interface IGXRectangle
{
	void setCaption(String caption);
	void setFontBold(int bold);
	void setGXVisible(int visible);
}
