package com.genexus.gx.deployment;

import java.io.File;
import java.util.Vector;

/**
 * State shared by the client jar updates: the files written by the last updates and the temporary
 * file a jar is rebuilt into before it replaces the old one.
 */
public class DeploymentJARUpdate
{
	/**
	 * Names of the jar entries written (new or changed), added by CAB2JAR.
	 */
	public static Vector updatedFiles = new Vector();

	/**
	 * A file in the working directory that does not exist yet, so that it can be renamed over the
	 * jar.
	 */
	public static File getTempFile()
	{
		return new File(DeploymentUtil.getTempFileName());
	}
}
