package com.genexus;

/**
 * The context a program runs in. The class it belongs to is given, but nothing in these tools
 * reads it back.
 */
public class ModelContext
{
	public ModelContext(Class packageClass)
	{
	}

	/**
	 * A context has no window of its own: a status text is shown by the panel (see
	 * GXWorkpanel.msgStatus); here a non-empty one goes to standard output.
	 */
	public void msgStatus(String text)
	{
		if (text != null && text.trim().length() > 0)
			System.out.println(text);
	}
}
