package com.genexus.gx.deployment.prolog;

/**
 * A main object of the model, from an ij_main_object fact: name, class name, location,
 * description and call protocol (optional, "" when the fact has no fifth argument).
 */
public class MainObject
{
	private String name;
	private String className;
	private String description;
	private String callProtocol;
	private String location;

	public MainObject(String name, String className, String description, String callProtocol, String location)
	{
		this.name = name;
		this.className = className;
		this.description = description;
		this.callProtocol = callProtocol;
		this.location = location;
	}

	public String getName()
	{
		return name;
	}

	public String getClassName()
	{
		return className;
	}

	public String getDescription()
	{
		return description;
	}

	public String getLocation()
	{
		return location;
	}

	public String getCallProtocol()
	{
		return callProtocol;
	}
}
