package com.genexus.gx.deployment.prolog;

/**
 * An object placed at a location automatically, from an ij_automatic_remote_object fact.
 */
public class AutomaticRemoteObject
{
	private String name;
	private String location;

	public AutomaticRemoteObject(String name, String location)
	{
		this.name = name;
		this.location = location;
	}
}
