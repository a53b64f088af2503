package com.genexus.gx.deployment;

import com.genexus.ui.GXStatusBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Target;
import org.apache.tools.ant.taskdefs.Zip;
import org.apache.tools.ant.taskdefs.optional.ejb.EjbJar;
import org.apache.tools.ant.types.Path;
import org.apache.tools.ant.types.ZipFileSet;

/**
 * Encapsula toda la generacion del EJB con el apoyo de la herramienta ant
 */

public class EJBDeployment {

	/** Nombre de los archivos ZipperLib.
	 */
	
	private static final String GXCLASS = "GXClass";

	private static final String GXCLASSR="GXClassR.zip";
	
	private static final String CRLF = "\r\n";

	/**
	 * EARDeployment reads this list through getWarningsAsString after createEJBFile returns.
	 */
	private static Vector WARNINGS = new Vector();

	public static GXStatusBar statusBar;
	
	private static void statusMsg(String msg) {
		if (statusBar != null)
			statusBar.setStatusPanelText(0, msg);
	}
		
	/**
	 * Funcion que genera todo lo necesario para generar un EJB-Jar.
	 */
	public static void createEJBFile() throws Exception {

		statusMsg("Building EJB files ...");
		
		resetWarnings();

		String FileName = getvariables.getStringProperty("Ejb Deployment", "EJBName");
		String J2EEServer = getvariables.getStringProperty("Ear Deployment", "J2EEServer");

		if (FileName.equals(""))
			throw new DeploymentException("You must set a Enterprise Java Bean name", EJBDeployment.class);

		// Generador del Manifest File.

		OrderedParseINI manifest = new OrderedParseINI();
		manifest.setGeneralProperty("Manifest-Version", "1.0");

		// Agregamos todas las librerias al ClassPath del Manifest File

		Vector tmpLibs = getvariables.getListProperty("Ear Deployment", "Libraries");
		Vector libs = new Vector();
		Enumeration enumera = tmpLibs.elements();
		while (enumera.hasMoreElements()) {
			libs.addElement(((String[]) enumera.nextElement())[0]);
		}

		String classpath = "";
		boolean useGXClassR = true;
		
		// Class-Path holds file names only, separated by spaces, so the libraries must sit beside
		// this jar. EARDeployment puts them at the root of the archive. Example: "C:\l\a.jar" and
		// "D:\GXClass.zip" give "a.jar GXClass.zip " without GXClassR.zip, because the GXClass
		// prefix is matched ignoring case.
		Enumeration enumera1 = libs.elements();		
		while (enumera1.hasMoreElements()) {
			String libName = (String) enumera1.nextElement();
			String fileName = new File(libName).getName();
			// Si ya hay una libreria GXClass* no agregamos el GXClassR.zip.
			if (fileName.toLowerCase().startsWith(GXCLASS.toLowerCase()))
				useGXClassR = false;
			classpath += fileName + " ";
		}		

		// Agregamos el GXClassR.zip como parte del classpath;
		if (useGXClassR)
			classpath += new File(new File(GXCLASSR).getCanonicalPath()).getName() + " ";

		manifest.setGeneralProperty("Class-Path", classpath);

		// The ejbjar task below reads Manifest.mf from the current directory.
		FileOutputStream out = new FileOutputStream(new File("Manifest.mf"));

		manifest.saveAsManifest(out);

		// Creación de proyecto ant.
		Project myproject = new Project();
		try {
			// A failed init is only printed, and the build carries on.
			myproject.init();
		} catch (BuildException e) {
			System.out.println(e.toString());
		}

		myproject.setName("BuildEAR");
		myproject.setDefault("init");
		myproject.setBaseDir(new File("."));

		// Creacion del objeto ejb-jar.
		EjbJar myTaskEJB = new EjbJar();

		// Directorio donde almacenaremos el resultado de la operación (ejb-generic.jar)
		myTaskEJB.setDestdir(new File("."));
		// Directorio raíz de donde se obtendran los fuentes para componer el ejb.
		myTaskEJB.setSrcdir(new File("."));
		// Chequeos de dependencias.
		myTaskEJB.setDependency("full");

		// Seteamos el manifest file..
		myTaskEJB.setManifest(new File("Manifest.mf"));

		// Seteamos el classpath
		Path path = myTaskEJB.createClasspath();
		// The JVM's own classpath is used so the ejbjar task can load the bean classes.
		path.setPath(Path.systemClasspath.toString());
		myTaskEJB.setClasspath(path);

		// Seteamos los componentes a incluir
		myTaskEJB.setIncludes("ejb-jar.xml");

		// Seteamos el proyecto.
		myTaskEJB.setProject(myproject);

		// The task is attached to a target named "init" to match the project default, but it is
		// executed directly below.
		Target mytarget = new Target();
		mytarget.setName("init");
		mytarget.setProject(myproject);
		mytarget.addTask(myTaskEJB);

		try {	
			// Solicitamos la ejecucion de EJB.		
			myTaskEJB.execute();
			
		} catch (BuildException e) {
			throw new DeploymentException(e.toString(), EJBDeployment.class);
		}

		// Una vez creado el y tenemos el servidor de aplicaciones
		// especificado procedemos a agregar a nuestro jar el xml
		// necesario para la correcta ejecucion del mismo.

		// Agregamos al arbol de deployment lo que tiene que ver con el EJB (ejb-generic.jar).

		Zip myZip = new Zip();

		// Archivo EJB de salida.
		myZip.setDestFile(new File("ejb-generic.jar"));

		// Seteamos el flag para update.
		myZip.setUpdate(true);

		// Creamos los ZipFileSet
		ZipFileSet zfs = new ZipFileSet();
		zfs.setDir(new File("."));
		zfs.setPrefix("META-INF");
		// JBoss is matched by prefix, and the other servers by exact name ignoring case. For any
		// other value, no include pattern is set and the fileset is left out.
		if (J2EEServer.startsWith("JBoss"))
			zfs.setIncludes("jboss.xml");
		else if (J2EEServer.equalsIgnoreCase("Oracle 9iAS"))
			zfs.setIncludes("orion-ejb-jar.xml");
		else if (J2EEServer.equalsIgnoreCase("WebSphere 5.0"))
			zfs.setIncludes("ibm-ejb-jar-bnd.xmi,ibm-ejb-jar-ext.xmi");
		else if (J2EEServer.equalsIgnoreCase("Sun One 7.x"))
			zfs.setIncludes("sun-ejb-jar.xml");
		else if (J2EEServer.equalsIgnoreCase("WebLogic"))
			zfs.setIncludes("weblogic-ejb-jar.xml");

		// Agregamos el zipFileSet al Zip.
		if (zfs.hasPatterns())
			myZip.addZipfileset(zfs);

		// Agregamos que tambien se adicione al archivo EJB el ejb-jar.xml.

		boolean success = true;

		// Damos de alta la ruta para la ejecución.
		File file1 = new File("ejb-jarAUX.xml");
		File file2 = new File("ejb-jar.xml");

		// Renombramos el temporario para incluir con el nombre correcto
		// el ejb-jar.xml.

		// Without an ejb-jarAUX.xml (a Build run again) the ejb-jar.xml ejbjar read is kept.
		if (file1.exists() && file2.exists())
			file2.delete();

		// rename
		success = file1.renameTo(file2);
		// Zip's update replaces only entries older than their file by more than 2 s; the renamed
		// descriptor keeps the AUX file's older time, so it is dated past the entry ejbjar wrote.
		file2.setLastModified(System.currentTimeMillis() + 2000);

		ZipFileSet zfs1 = new ZipFileSet();
		zfs1.setDir(new File("."));
		zfs1.setPrefix("META-INF");
		zfs1.setIncludes("ejb-jar.xml");

		// Agregamos el zipFileSet al Zip.
		myZip.addZipfileset(zfs1);

		// Agregamos al ejb-generic la generacion del client.cfg para poder correr RMI.
		ZipFileSet zfs2 = new ZipFileSet();
		zfs2.setDir(new File("."));
		// client.cfg goes under the package directory, e.g. "com/app/client.cfg".
		zfs2.setPrefix(DeploymentUtil.getPackageDir());
		zfs2.setIncludes("client.cfg");		
		
		// Agregamos el zipFileSet al Zip.
		myZip.addZipfileset(zfs2);
		
		// Realizamos la asociacion con ejb-jar generado y se aumenta con los nuevos
		// componentes del servidor.
		myZip.setProject(myproject);

		try {
			// Ejecutamos.
			myZip.execute();

		} catch (BuildException e) {
			throw new DeploymentException(e.toString(), EJBDeployment.class);
		}

		// Solo falta renombrar el jar con el nombre requerido y
		// listo.


		File file3 = new File("ejb-generic.jar");
		File file4 = new File(FileName + ".jar");

		// En caso de haber existido uno con el mismo nombre eliminarlo...
		if (file4.exists())
			file4.delete();

		// rename
		success = file3.renameTo(file4);
		if (!success)
			throw new DeploymentException("Cannot rename ejb-generic.jar to " + file4, EJBDeployment.class);

		// Mostramos los warnings si hay.
		
		Enumeration enumera2 = WARNINGS.elements();		
		while (enumera2.hasMoreElements())
			System.out.println(enumera2.nextElement());			
		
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
		WARNINGS.addElement("Warning: " + error);
	}
}
