package com.genexus.gx.deployment;

/**
 * A deployment step offered on the wizard's last page: the name shown and the class run.
 */
public class OutputProcessor
{
	public String description;
	public String className;

	public OutputProcessor(String description, String className)
	{
		this.description = description;
		this.className = className;
	}
}
