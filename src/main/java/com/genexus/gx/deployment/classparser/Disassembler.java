package com.genexus.gx.deployment.classparser;

import com.genexus.gx.deployment.DeploymentUtil;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.tools.ant.taskdefs.optional.depend.ClassFile;

/**
 * Reads a class file and lists the classes it refers to that belong to the generated application
 * (its package, or the default package when it has none), as '/' names without ".class". A
 * missing file throws FileNotFoundException, and an unreadable one an IOException.
 */
public class Disassembler
{
	private String classFile;

	public Disassembler(String classFile)
	{
		this.classFile = classFile;
	}

	public Vector disassemble() throws IOException
	{
		ClassFile parsed = new ClassFile();
		InputStream in = new BufferedInputStream(new FileInputStream(classFile));
		try
		{
			parsed.read(in);
		}
		catch (ClassFormatError e)
		{
			throw new IOException("Invalid class file " + classFile + ": " + e.getMessage());
		}
		finally
		{
			in.close();
		}

		String packageDir = DeploymentUtil.getPackageDir();
		Vector out = new Vector();
		Enumeration en = parsed.getClassRefs().elements();
		while (en.hasMoreElements())
		{
			String name = ((String) en.nextElement()).replace('.', '/');
			// Array references come as descriptors, e.g. "[Lcom/app/foo;".
			if (name.startsWith("["))
			{
				int pos = name.indexOf('L');
				if (pos < 0 || !name.endsWith(";"))
					continue;
				name = name.substring(pos + 1, name.length() - 1);
			}
			boolean own = (packageDir.length() == 0) ? name.indexOf('/') < 0 : name.startsWith(packageDir);
			if (own && !out.contains(name))
				out.addElement(name);
		}
		return out;
	}
}
