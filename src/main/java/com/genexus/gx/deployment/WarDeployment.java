package com.genexus.gx.deployment;

import com.genexus.ui.GXStatusBar;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.War;
import org.apache.tools.ant.types.ZipFileSet;

/**
 * Builds the web archive of the <Client> location with Ant's war task: its classes under
 * WEB-INF/classes and the application's web.xml under WEB-INF. With HTTP remote calls the
 * other locations' classes go in too.
 */
public class WarDeployment {

	private static final String CRLF = "\r\n";

	private static Vector WARNINGS = new Vector();

	public static GXStatusBar statusBar;

	private static void statusMsg(String msg) {
		if (statusBar != null)
			statusBar.setStatusPanelText(0, msg);
	}

	/**
	 * Writes <ContainerName>.war in the working directory. Classes the location could not load
	 * are reported as warnings and the archive is built with the rest.
	 */
	public static void createWarFiles() throws Exception {

		statusMsg("Building WAR files ...");

		resetWarnings();

		String WarName = getvariables.getStringProperty("War Deployment - <Client>", "ContainerName");

		if (WarName.equals(""))
			throw new DeploymentException("You must set a Web Application name", WarDeployment.class);

		Vector classes = getClassList("<Client>");
		// HTTP remote calls run the server objects in the servlet container, so the WAR also takes
		// the classes of the other locations; those of <EJB> go in the EJB jar.
		if (DeploymentUtil.isThreeTierHTTP()) {
			Enumeration locations = LocationClasses.getLocationsList();
			while (locations.hasMoreElements()) {
				String location = (String) locations.nextElement();
				if (location.equals("<Client>") || location.equals("<EJB>"))
					continue;
				Enumeration en = getClassList(location).elements();
				while (en.hasMoreElements()) {
					Object name = en.nextElement();
					if (!classes.contains(name))
						classes.addElement(name);
				}
			}
		}

		Project myproject = new Project();
		myproject.init();
		myproject.setName("BuildWAR");
		myproject.setBaseDir(new File("."));

		War myWar = new War();
		myWar.setProject(myproject);
		myWar.setDestFile(new File(WarName + ".war"));
		myWar.setWebxml(new File("web.xml").getAbsoluteFile());

		// A fileset without includes would take the whole directory, so it is added only when
		// there are classes.
		if (classes.size() > 0) {
			ZipFileSet zfs = new ZipFileSet();
			zfs.setDir(new File("."));
			Enumeration en = classes.elements();
			while (en.hasMoreElements())
				zfs.createInclude().setName((String) en.nextElement());
			myWar.addClasses(zfs);
		}

		try {
			myWar.execute();
		} catch (BuildException e) {
			throw new DeploymentException(e.toString(), WarDeployment.class);
		}

		Enumeration enumera = WARNINGS.elements();
		while (enumera.hasMoreElements())
			System.out.println(enumera.nextElement());
	}

	/**
	 * The location's classes. A load error becomes a warning and the classes found are kept.
	 */
	private static Vector getClassList(String location) throws LoadException {
		LocationClasses lc = LocationClasses.getLocationClasses(location);
		try {
			return lc.getClassList();
		} catch (LoadException e) {
			addWarning(e.getMessage());
			// The failed load left the classes it found; they are read again without reloading.
			return lc.getClassList();
		}
	}

	private static void resetWarnings() {
		WARNINGS.removeAllElements();
	}

	public static void addWarning(String warning) {
		WARNINGS.addElement("Warning: " + warning);
	}

	/**
	 * The warnings of the last build, one a line; "" when there were none.
	 */
	public static String getWarningsAsString() {
		String ret = "";
		Enumeration enumera = WARNINGS.elements();
		while (enumera.hasMoreElements())
			ret += enumera.nextElement().toString() + CRLF;
		return ret;
	}
}
