package com.genexus;

/**
 * What the connection manager knows of one user (remote handle).
 */
public class UserInformation
{
	private Namespace namespace;

	UserInformation(Namespace namespace)
	{
		this.namespace = namespace;
	}

	public Namespace getNamespace()
	{
		return namespace;
	}
}
