package com.genexus.gx.deployment;

/**
 * A deployment step that could not be completed; source is the class that raised it.
 */
public class DeploymentException extends Exception
{
	public DeploymentException(String message, Class source)
	{
		super(message);
	}
}
