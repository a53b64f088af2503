package com.genexus.gx.deployment;

import com.genexus.GXutil;

/**
 * Output processor "WAR Deployment": builds the web archive of the <Client> location through
 * WarDeployment and reports its warnings.
 */
public class uwardepl
{
	public uwardepl()
	{
	}

	public void process()
	{
		String report;
		try
		{
			WarDeployment.createWarFiles();
			report = WarDeployment.getWarningsAsString();
		}
		catch (Exception e)
		{
			report = WarDeployment.getWarningsAsString() + "Error: " + e.getMessage();
		}
		if (!report.equals(""))
		{
			System.out.println(report);
			GXutil.msg(null, report);
		}
	}
}
