package com.genexus.gx.deployment;

import com.genexus.ui.GXListBox;
import com.genexus.ui.GXStatusBar;

import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Vector;

class DWizardTabOutput
{

	GXListBox processors;
	GXListBox selectedProcessors;
	
	GXListBox selectedMains;

	GXStatusBar statusBar;

	/**
	 * Only processors that are neither selected nor already listed are offered, so re-entering the
	 * tab adds no duplicates.
	 */
	void startTab()
	{
		//the old web client processor is replaced by the Web Start deployment
		if (selectedProcessors.containsKey("com.genexus.gx.deployment.ugxclien"))
		{
			selectedProcessors.removeItem("com.genexus.gx.deployment.ugxclien");
			selectedProcessors.addItem("com.genexus.gx.deployment.ugxwsset","GeneXus Web Start Deployment");
		}

		Enumeration en = DeploymentUtil.getOutputProcessors().elements();
		while (en.hasMoreElements())
		{
			OutputProcessor o = (OutputProcessor)en.nextElement();
			if (!selectedProcessors.containsKey(o.className) && !processors.containsKey(o.className))
				processors.addItem(o.className, o.description);
		}
	}

	void callProcessors()
	{
		//collect the selected main objects
		Vector mains = new Vector();
		Enumeration en = selectedMains.getKeys();
		while (en.hasMoreElements())
			mains.addElement(en.nextElement());

		//then call each output processor
		Enumeration en1 = selectedProcessors.getKeys();
		// Processors run in key order. A failure is logged and the remaining ones still run.
		while (en1.hasMoreElements())
		{
			try
			{
				executeProcess((String)en1.nextElement());
			}
			catch (Exception e)
			{
				System.err.println("Error getdata-ProcessOutp: " + e);
			}
		}
	}

	private void executeProcess(String outputProcessorClass)
	{
		//We use the Java Reflection API to make the call here
		//so we don't have to depend on any class in the Output Processors
		try
		{
			Class myClass = Class.forName(outputProcessorClass);
			// Each processor needs a public no-argument constructor and a public no-argument
			// process() method.
			myClass.getMethod("process").invoke(myClass.newInstance());
		}
		catch (InvocationTargetException e)
		{
			System.err.println("Error running " + outputProcessorClass);
			System.err.println(e.getTargetException());
			e.getTargetException().printStackTrace();
		}
		catch (Exception e)
		{
			System.err.println("Error getdata-executeProcess: " + e);
		}
	}
}
