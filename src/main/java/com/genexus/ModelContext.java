package com.genexus;

/**
 * The context a program runs in: the class it belongs to.
 */
public class ModelContext
{
	private Class packageClass;

	public ModelContext(Class packageClass)
	{
		this.packageClass = packageClass;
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
