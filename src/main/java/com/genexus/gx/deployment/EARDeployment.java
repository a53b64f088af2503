package com.genexus.gx.deployment;

import com.genexus.ui.GXStatusBar;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Zip;
import org.apache.tools.ant.types.FileSet;
import org.apache.tools.ant.types.ZipFileSet;

/**
 * Encapsula toda la generacion del EAR con el apoyo de la herramienta ant.
 */

public class EARDeployment {

	/** Nombre de los archivos ZipperLib.
	 */

	private static final String GXCLASSR="GXClassR.zip";
	
	private static final String CRLF = "\r\n";

	/**
	 * This list is shared by all calls and cleared at the start of each createEARFile.
	 */
	private static Vector WARNINGS = new Vector();
    
	public static GXStatusBar statusBar;

	private static void statusMsg(String msg) {
		if (statusBar != null)
			statusBar.setStatusPanelText(0, msg);
	}
    
	/**
	 * Funcion que ejecuta todas las acciones necesarias para generar un Enterprise
	 * Archive (EAR).
	 */
	public static void createEARFile() throws Exception {
		
		statusMsg("Building EAR files ...");

		resetWarnings();

		// Settings are saved before the WAR and EJB builders run, because those builders read
		// getvariables again.
		getvariables.save();

		// Obtenemos los nombres y descripciones para realizar el XML de EAR.
		String EarName = getvariables.getStringProperty("Ear Deployment", "EARName");
		String EarDescription = getvariables.getStringProperty("Ear Deployment", "EARDescription");
		String WarName = getvariables.getStringProperty("War Deployment - <Client>", "ContainerName");
		String EjbName = getvariables.getStringProperty("Ejb Deployment", "EJBName");

		if (EarName.equals(""))
			throw new DeploymentException("You must set an Enterprise Application name", EARDeployment.class);
		
		if (EarDescription.equals(""))
			throw new DeploymentException("You must set an Enterprise Application Description", EARDeployment.class);
		
		// Generamos el WAR File.

		try {

			// The WAR is built only when <Client> has main objects. The same test decides the EAR
			// contents below and the transfer location. Each builder clears its own warning list,
			// so its warnings are copied here right after it runs.
			if (LocationClasses.getLocationClasses("<Client>").getMainList().size() > 0) {
				statusMsg("Building WAR files ...");
				WarDeployment.createWarFiles();

				// Obtenemos los warnings en caso de que hayan.
				if (!WarDeployment.getWarningsAsString().equals(""))
					addWarning(WarDeployment.getWarningsAsString());
			}

			// Generamos el EJB File.
			statusMsg("Building EJB files ...");
			EJBDeployment.createEJBFile();

			// Obtenemos los warnings en caso de que hayan.
			if (!EJBDeployment.getWarningsAsString().equals(""))
				addWarning(EJBDeployment.getWarningsAsString());

		} catch (DeploymentException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}			
		
		// Una vez creados los archivos Wars y Ejbs falta crear el EAR.
		statusMsg("Building EAR files ...");

		// Creación de proyecto ant.
		Project myproject = new Project();
		myproject.init();
		myproject.setName("BuildEAR");
		myproject.setDefault("init");
		myproject.setBaseDir(new File("."));

		// Creacion del objeto zip para el EAR.
		Zip myZip = new Zip();
		
		// Archivo Ear resultante
		myZip.setDestFile(new File(EarName + ".ear"));

		// This is the name of GXClassR.zip as resolved through its canonical path, and it is
		// included from the current directory.
		String classpath = new File(new File(GXCLASSR).getCanonicalPath()).getName();
		// Agrego las librerias.

		Vector tmpLibs = getvariables.getListProperty("Ear Deployment", "Libraries");
		Vector libs = new Vector();
		Enumeration enumera = tmpLibs.elements();
		while (enumera.hasMoreElements()) {
			libs.addElement(((String[]) enumera.nextElement())[0]);
		}
		Enumeration enumera1 = libs.elements();
		while (enumera1.hasMoreElements()) {
			String libName = (String) enumera1.nextElement();

			FileSet fs = new FileSet();
			fs.setDir(new File(libName).getAbsoluteFile().getParentFile());
			fs.setIncludes(new File(libName).getName());
			myZip.addFileset(fs);
		}

		// Agrego los WARS adicionales.

		Vector additionalWARs = getvariables.getListProperty("Ear Deployment", "Additional WARs");
		Vector wars = new Vector();
		Enumeration enumera2 = additionalWARs.elements();
		while (enumera2.hasMoreElements()) {
			wars.addElement(((String[]) enumera2.nextElement())[0]);
		}
		Enumeration enumera3 = wars.elements();
		while (enumera3.hasMoreElements()) {
			String warName = (String) enumera3.nextElement();

			FileSet fs = new FileSet();
			fs.setDir(new File(warName).getAbsoluteFile().getParentFile());
			fs.setIncludes(new File(warName).getName());
			myZip.addFileset(fs);
		}

		
		// Agregamos todo aquello que depende de EarDirectory o sea
		// app, Ejb Jar.
		FileSet fs = new FileSet();
		fs.setDir(new File("."));
		// Includes is a comma-separated list, e.g. "MyWar.war,MyEjb.jar,GXClassR.zip". These files
		// must already be in the current directory.
		if (LocationClasses.getLocationClasses("<Client>").getMainList().size() > 0)
			fs.setIncludes(WarName + ".war" + "," + 
						   EjbName + ".jar" + "," + 
						   classpath);
		else
			fs.setIncludes(EjbName + ".jar" + "," + 
						   classpath);
		myZip.addFileset(fs);


		// Incluyo el filset para el application.xml.

		ZipFileSet zfs = new ZipFileSet();
		zfs.setDir(new File("."));
		zfs.setPrefix("META-INF");
		zfs.setIncludes("application.xml");		
		myZip.addZipfileset(zfs);		
		
		// Asociamos al proyecto el tasks
		myZip.setProject(myproject);
		
		// Execute del task.
		try {
			myZip.execute();
			
		} catch (BuildException e) {
			throw new DeploymentException(e.toString(), EARDeployment.class);
		}

		if (getvariables.getByteProperty("Ear Deployment", "GenerateEAR") == 1) {
		}

		Vector filesToTransfer = new Vector();
		filesToTransfer.addElement(EarName + ".ear");

		LocationClasses lc = null;

		// The transfer options come from <Client> when it has mains, and from <EJB> otherwise.
		if (LocationClasses.getLocationClasses("<Client>").getMainList().size() > 0)
			lc = LocationClasses.getLocationClasses("<Client>");
		else
			lc = LocationClasses.getLocationClasses("<EJB>");

		// Only a location set to transfer its files is transferred (as in userver).
		if (lc.getTransferOptions().getTransferFiles() != 0)
			transfer.transferFiles(WARNINGS, lc.getTransferOptions(), 
							   statusBar, filesToTransfer);

		// Mostramos los warnings si hay.
		Enumeration enumera4 = WARNINGS.elements();		
		while (enumera4.hasMoreElements())
			System.out.println(enumera4.nextElement());						
	}

	/**
	 * Inicializa la variable del vector de resultados.
	 */
	private static void resetWarnings() {
		WARNINGS.removeAllElements();
	}

	/**
	 * Agrega un mensaje de warning al vector de resultados.
	 */
	public static void addWarning(String warning) {
		WARNINGS.addElement("Warning: " + warning);
	}

	/**
	 * Devuelve el vector de resultado expresado como una unica cadena.
	 */
	public static String getWarningsAsString() {
		String ret = "";
		Enumeration enumera = WARNINGS.elements();
		while (enumera.hasMoreElements())
			ret += enumera.nextElement().toString() + CRLF;
		return ret;
	}

	/**
	 * Agrega un mensaje de error al vector de resultados.
	 */
	public static void addError(String error) {
		// Errors share the warning list and its "Warning: " prefix.
		WARNINGS.addElement("Warning: " + error);
	}
}
