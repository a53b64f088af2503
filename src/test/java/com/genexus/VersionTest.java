/*
 * Runs Version in its own JVM and expects exit code 0 and output ending with " version " plus
 * Version.version.
 */
package com.genexus;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

public class VersionTest
{
	@Test(timeout = 60000)
	public void printsTheVersion() throws Exception
	{
		ForkedRun run = ForkedRun.run(new File("."), Version.class.getName());
		assertEquals(0, run.exitCode);
		assertTrue(run.output, run.output.trim().endsWith(" version " + Version.version));
	}
}
