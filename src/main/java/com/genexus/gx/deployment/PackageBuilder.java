package com.genexus.gx.deployment;

import com.genexus.PrivateUtilities;
import com.genexus.ui.GXComponent;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Vector;

/**
 * Base of the output builders. The caller sets the properties (msg-output, file-list, file-name,
 * inc-cfg and the builder's own keys) and then calls pack().
 */
abstract class PackageBuilder {

	private HashMap properties = new HashMap();

	/** File holding the file list, one entry a line; written by createFileList. */
	protected String tempFileName = DeploymentUtil.getTempFileName();

	/** Root of the directory the files are copied to by copyFilesToTempDir. */
	protected String firstDirRoot;

	public void setProperty(String key, Object value) {
		properties.put(key, value);
	}

	public Object getProperty(String key) {
		return properties.get(key);
	}

	public abstract void pack() throws IOException;

	/**
	 * The files to package: the file list, plus the package's client.cfg when inc-cfg is "S".
	 */
	private Vector getFiles() {
		Vector files = new Vector();
		Vector list = (Vector) getProperty("file-list");
		if (list != null)
			files.addAll(list);
		if ("S".equals(getProperty("inc-cfg")))
			files.addElement(DeploymentUtil.getPackageDir() + "client.cfg");
		return files;
	}

	protected void createFileList() throws IOException {
		PrintWriter out = new PrintWriter(new FileWriter(tempFileName));
		Vector files = getFiles();
		for (int i = 0; i < files.size(); i++)
			out.println(files.elementAt(i));
		out.close();
	}

	/**
	 * Copies the files, keeping their relative paths, under a new directory firstDirRoot.
	 */
	protected void copyFilesToTempDir() throws IOException {
		firstDirRoot = "gxtmp";
		for (int i = 0; new File(firstDirRoot).exists(); i++)
			firstDirRoot = "gxtmp" + i;
		new File(firstDirRoot).mkdir();
		Vector files = getFiles();
		for (int i = 0; i < files.size(); i++) {
			String name = (String) files.elementAt(i);
			File target = new File(firstDirRoot, name);
			target.getParentFile().mkdirs();
			PrivateUtilities.copyFile(new File(name), target);
		}
	}

	protected void removeTempDir() {
		if (firstDirRoot != null)
			delete(new File(firstDirRoot));
	}

	private void delete(File file) {
		File[] children = file.listFiles();
		if (children != null)
			for (int i = 0; i < children.length; i++)
				delete(children[i]);
		file.delete();
	}

	protected void addMessage(String message) {
		GXComponent output = (GXComponent) getProperty("msg-output");
		if (output == null)
			return;
		String text = output.getStringValue();
		if (text.length() > 0 && !text.endsWith("\n"))
			text += "\n";
		output.setValue(text + message + "\n");
	}
}
