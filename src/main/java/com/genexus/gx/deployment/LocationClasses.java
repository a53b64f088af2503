/*
 * Keeps one LocationClasses object for each deployment location in a shared static table and works
 * out which class files and images belong to that location. Starting from the location's main
 * objects, the lines of an optional class list file and extra files from the INI file, it follows
 * disassembled class references and ARILoader dependency records, recursively. The result is
 * cached until isDirty is set again by a change. Settings are read from the INI file on reset and
 * written back by cleanup.
 */
package com.genexus.gx.deployment;

import com.genexus.gx.deployment.classparser.Disassembler;
import com.genexus.gx.deployment.prolog.ARILoader;
import com.genexus.gx.deployment.prolog.MainObject;
import com.genexus.gx.deployment.prolog.ObjectDependency;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXListBox;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class LocationClasses
{
	/**
	 * Keyed by location name; getLocationClasses creates and registers an entry the first time a
	 * name is asked for.
	 */
	private static Hashtable locationList = new Hashtable();
	/**
	 * Used as a set: each key and its value are the same file name after the "class" extension is
	 * applied; it is rebuilt by each reload.
	 */
	private Hashtable referencedClassesList;
	private String location;
	/**
	 * Only assigned false in the constructor, and setIncludeRemoteObjects does not change it, so
	 * getReferencedClasses applies its main-ownership filter on every call.
	 */
	private boolean remoteObjects;
	private Vector mainList;
	private Vector extraClassesList;
	private Vector bmpList;//IDs de imagenes, tiene el path relativo desde el m&oacute;dulo, pero la imagen se encuentra en el paquete.
	private String classListFile;
	/**
	 * Set by every change that alters the class set; readers rebuild the set when it is true, and
	 * reloadClasses clears it.
	 */
	private boolean isDirty = true;
	private TransferOptions transferOptions;

	public LocationClasses(String location)
	{
		this.location = location;
		remoteObjects = false;
		reset();
	}
	/**
	 * Drops the mains and extra files held in memory and reads the settings from the INI file
	 * again, so mains must be added again with addMain afterwards.
	 */
	public void reset()
	{
		classListFile = "";
		isDirty = true;
		extraClassesList = new Vector();
		bmpList = new Vector();
		mainList = new Vector();
		transferOptions = new TransferOptions(DeploymentUtil.getINIFile(),location);
		loadINI();
	}
	public TransferOptions getTransferOptions()
	{
		return this.transferOptions;
	}
	public static LocationClasses getLocationClasses(String location)
	{
		LocationClasses out = (LocationClasses)locationList.get(location);
		if (out == null)
		{
			out = new LocationClasses(location);
			locationList.put(location,out);
		}
		return out;
	}
	/**
	 * Each location first writes its settings into the shared INI object; the file is then saved
	 * only once.
	 */
	public static void cleanupAll()
	{
		Enumeration en = locationList.elements();
		while (en.hasMoreElements())
		{
			((LocationClasses)en.nextElement()).cleanup();
		}
		DeploymentUtil.getINIFile().save();
	}
	public static void resetAll()
	{
		Enumeration en = locationList.elements();
		while (en.hasMoreElements())
		{
			((LocationClasses)en.nextElement()).reset();
		}
	}
	/**
	 * Started alone (not by a wizard) no location is loaded yet: the mains the wizard saved as
	 * selected are placed in their locations, as the wizard does.
	 */
	public static void addSelectedMains()
	{
		if (locationList.isEmpty())
		{
			Enumeration en = getvariables.getListBoxProperties("General", "SelectedMains").keys();
			while (en.hasMoreElements())
			{
				MainObject main = ARILoader.getMainObject((String)en.nextElement());
				if (main != null)
					getLocationClasses(main.getLocation()).addMain(main.getClassName());
			}
		}
	}
	public static Enumeration getLocationsList()
	{
		return locationList.keys();
	}
	public static Enumeration getLocationsListElements()
	{
		return locationList.elements();
	}
	public boolean isClient()
	{
		return location.equals("<Client>");
	}
	public static LocationClasses getClientLocation()
	{
		return (LocationClasses)locationList.get("<Client>");
	}
	/**
	 * An explicit file name in the transfer options wins; otherwise "<Client>" gives "client" and
	 * a location such as "srv1" gives "srv1".
	 */
	public String getLocationFileName()
	{
		if (transferOptions.getLocationFileName().length()!= 0)
			return transferOptions.getLocationFileName();
		if (isClient())
		{
			return "client";
		}
		else
			return location;
	}
	public String getLocation()
	{
		return location;
	}
	public void setLocation(String location)
	{
		this.location = location;
	}
	/**
	 * Reloads into the caller's error list rather than throwing, so addRemoteGXDB can collect
	 * errors from several locations at once.
	 */
	private Enumeration getClassesEnumeration(Vector errorList)
	{
		if (isDirty)
		{
			reloadClasses(errorList);
		}
		return referencedClassesList.elements();
	}
	public static Vector getBrowserClasses() throws LoadException
	{	
		LocationClasses loc = getLocationClasses("<Client>");
		loc.setIncludeRemoteObjects(false);
		Vector ret = loc.getClassList();
		loc.setIncludeRemoteObjects(true);
		return ret;
	}

	/**
	 * If a reload records errors, the LoadException is thrown after isDirty is already cleared, so
	 * a second call returns the partial set without throwing. The image paths are mapped into the
	 * package directory.
	 */
	Vector getClassList() throws LoadException
	{
		if (isDirty)
		{
			reloadClasses();
		}
		Vector out = new Vector();
		Enumeration en = referencedClassesList.elements();
		while (en.hasMoreElements())
			out.addElement(en.nextElement());		
		Enumeration en1 = bmpList.elements();
		while (en1.hasMoreElements())
			out.addElement(DeploymentUtil.getPackageDir() + DeploymentUtil.getFileName((String)en1.nextElement()));
		return out;
	}
	public static Vector getExtraImages() throws LoadException
	{	
		LocationClasses loc = getLocationClasses("<Client>");
		loc.setIncludeRemoteObjects(false);
		// The clone keeps callers from changing this location's image list.
		Vector ret = (Vector) loc.bmpList.clone();
		loc.setIncludeRemoteObjects(true);
		return ret;
	}
	public static Vector getGXWSClasses() throws LoadException
	{	
		LocationClasses loc = getLocationClasses("<Client>");
		loc.setIncludeRemoteObjects(false);
		Vector ret = loc.getGXWSClassList();
		loc.setIncludeRemoteObjects(true);
		return ret;
	}
	Vector getGXWSClassList() throws LoadException
	{
		if (isDirty)
		{
			reloadClasses();
		}
		Vector out = new Vector();
		Enumeration en = referencedClassesList.elements();
		while (en.hasMoreElements())
		{
			out.addElement(en.nextElement());		
		}	
		return out;
	}
	/**
	 * The list box is filled even when the reload fails, and the error is thrown only after that,
	 * so the partial result is still shown.
	 */
	public void classesToListBox(GXListBox listBox) throws LoadException
	{	
		listBox.removeAllItems();
		
		LoadException ex = null;
		try
		{
			if (isDirty)
			{
				reloadClasses();
			}
		}
		catch (LoadException e)
		{
			ex = e;
		}
		Enumeration en = referencedClassesList.elements();
		while (en.hasMoreElements())
		{
			String className = (String)en.nextElement();
			listBox.addItem(className,className);
		}
		Enumeration en1 = bmpList.elements();
		while (en1.hasMoreElements())
		{
			String name = (String)en1.nextElement();
			listBox.addItem(name,name);			
		}
		if (ex != null)
			throw ex;
	}
	public void mainsToComboBox(GXComboBox listBox)
	{		
		listBox.removeAllItems();
		Enumeration en = mainList.elements();
		while (en.hasMoreElements())
		{
			String mainName = (String)en.nextElement();
			listBox.addItem(mainName,mainName);
		}
	}
	/**
	 * Collects every error from one reload and reports them together in a single LoadException.
	 */
	public void reloadClasses() throws LoadException
	{
		Vector errorList = new Vector();
		reloadClasses(errorList);
		if (errorList.size() >0)
		{			
			throw new LoadException(errorList);
		}

	}
	/**
	 * Order: each main and the programs it calls, then each line of the class list file, then the
	 * extra classes, then the remote GXDB classes. Any exception while reading a dependency
	 * record, including a missing record, is ignored, so such an object contributes only its own
	 * referenced classes.
	 */
	private void reloadClasses(Vector errorList)
	{
		Enumeration enumera;
		referencedClassesList = new Hashtable();	
		
		for (int i=0; i<mainList.size();i++)
		{
			getReferencedClasses(errorList,DeploymentUtil.getFullPathName((String)mainList.elementAt(i)));
			try
			{
				enumera = ARILoader.getDependency(DeploymentUtil.getFullPathName((String)mainList.elementAt(i))).getCalledProgramsClassList().elements();
				while (enumera.hasMoreElements())
				{
					String fullName = DeploymentUtil.getFullPathName((String)enumera.nextElement());
					getReferencedClasses(errorList, fullName);
				}
			}
			catch(Exception objectWithoutDependencies)
			{
			}
		}
		if (classListFile.length()>0)
		{
			try (BufferedReader reader = new BufferedReader(new FileReader(classListFile)))
			{
		
				String line = null;
				while ((line = reader.readLine()) != null)
				{
				  	line = line.toLowerCase();
					getReferencedClasses(errorList,DeploymentUtil.getFullPathName(line));
				  	try
				  	{
						enumera = ARILoader.getDependency(DeploymentUtil.getFullPathName(line)).getCalledProgramsClassList().elements();
						while (enumera.hasMoreElements())
						{
							String lineFullName = DeploymentUtil.getFullPathName((String)enumera.nextElement());
							getReferencedClasses(errorList, lineFullName);
						}
				  	}
			  		catch (Exception objectWithoutDependencies)
				  	{
				  	}
				}
			}
			catch (IOException e)
			{
				// A list file that cannot be read is recorded as an error, but the classes already
				// gathered from the mains are kept.
				errorList.addElement("* '" + classListFile + "' \r\n [" + e.toString() + "]");
			}
		}	
		
		// Extra classes are passed as stored, without getFullPathName.
		Enumeration en = extraClassesList.elements();
		while (en.hasMoreElements())
			getReferencedClasses(errorList,(String)en.nextElement());
		
		this.addRemoteGXDB(errorList);
		
		isDirty = false;		
		lastCaption = "";
	}

	private boolean getRemoteObjects()
	{
		return remoteObjects;
	}
	/**
	 * Both keys and lookups go through addExtension with "class", so putReference and isReferenced
	 * always agree on one form of each name.
	 */
	private void putReference(String key, String value)
	{
		referencedClassesList.put(DeploymentUtil.addExtension(key,"class"), DeploymentUtil.addExtension(value,"class"));
	}
	private boolean isReferenced(String key)
	{
		return referencedClassesList.get(DeploymentUtil.addExtension(key,"class"))!=null;
	}
	private String lastCaption = "";
	/**
	 * Adds a file and, recursively, everything it references. A file is marked before the
	 * recursion, so cycles end. A file that is not found is never marked, so each later reference
	 * to it adds its error again.
	 */
	private void getReferencedClasses(Vector errorList,String fileName)
	{

		if (isReferenced(fileName))
			return;
				
		if (! getRemoteObjects())
		{
			String main=null;
			// Removes the six characters of ".class" so the name can be compared with package
			// directory plus main name.
			String strippedFileName = fileName.endsWith(".class") ? fileName.substring(0, fileName.length() - 6) : fileName;
			
			Enumeration locEn = getLocationsListElements();
			while (locEn.hasMoreElements())
			{
				LocationClasses loc = (LocationClasses)locEn.nextElement();						
				Enumeration en = loc.getMainList().elements();
				while (en.hasMoreElements())
				{
					String obj =(String)en.nextElement();
					if ((DeploymentUtil.getPackageDir() + obj).equals(strippedFileName))
					{
						main = obj;
						break;
					}
				}
				if (main != null)
					break;
			}
			// A file that is the main of a location other than this one is left to that location's
			// JAR, unless it is an EJB stub; for example, with this location "srv1", a main
			// registered at "<Client>" is skipped here.
			if(main!= null)
			{
				String fileLoc = ARILoader.getMainObject(main).getLocation();					
				if (!fileLoc.equals(location) && !DeploymentUtil.isEJBStub(fileName))
				{
					return;
				}
			}				
		}
		boolean found = true;
		Vector filesReferenced = new Vector();
		// EJB stubs are not disassembled; their main is registered with the "<EJB>" location,
		// which is created if needed, and the stub itself is still counted as referenced here.
		if (DeploymentUtil.isEJBStub(fileName))
		{
			getLocationClasses("<EJB>").addMain(DeploymentUtil.getMainName(fileName));
		}
		else
		{
			try
			{
				filesReferenced = new Disassembler(DeploymentUtil.addExtension(fileName,"class")).disassemble();
			}
			catch (FileNotFoundException e)
			{
				errorList.addElement("* '" + fileName + "'");
				found = false;
			}
			catch(IOException e)
			{
				errorList.addElement("* '" + fileName + "' \r\n [" + e.toString() + "]");
				found = false;
			}
		}			

		if (found)
		{
			putReference(fileName,fileName);
			
			ObjectDependency dependency =ARILoader.getDependency(fileName);
			if (dependency != null)
			{
				Enumeration enumera = dependency.getTableList().elements();
		 		while (enumera.hasMoreElements())
		 		{
		 			String extraClassName = (String)enumera.nextElement();
		 			if (! isReferenced(extraClassName))
					{
						getReferencedClasses(errorList, extraClassName);				
					}
		 		}
		 		enumera = dependency.getExtraClassList().elements();
		 		while (enumera.hasMoreElements())		
		 		{
		 			String extraClassName = (String)enumera.nextElement();
		 			if (! isReferenced(extraClassName))
					{
						getReferencedClasses(errorList, extraClassName);				
					}
		 		}
		 	}
		 	// Locations other than the client also get the dependency's class list added directly,
		 	// without disassembling those classes.
		 	if ((ARILoader.getDependency(fileName) != null) && (! location.equals("<Client>")))
		 	{
		 		Vector classList = ARILoader.getDependency(fileName).getClassList();
		 		for (int i=0; i < classList.size(); i++)
		 		{
		 			String extraClassName = (String) classList.elementAt(i);
		 			if (! isReferenced(extraClassName))
		 			{
		 				putReference(extraClassName,extraClassName);
		 			}
		 		}
		 	}
		}
	 	// filesReferenced stays empty when disassembly failed or for an EJB stub, so only
	 	// disassembled classes spread further.
	 	for (int i=0; i < filesReferenced.size(); i++)
	 	{
			getReferencedClasses(errorList, DeploymentUtil.getFullPathName((String)filesReferenced.elementAt(i)));
		}
		lastCaption = fileName;
	}

	/**
	 * A duplicate main is ignored and leaves the cache valid.
	 */
	public void addMain(String mainObject)
	{
		if (!mainList.contains(mainObject))
		{
			mainList.addElement(mainObject);
			isDirty = true;
		}
	}

	public Vector getMainList()
	{
		return mainList;
	}

	/**
	 * Reload errors are only printed here; mains without a MainObject are reported and skipped,
	 * and protocols are compared without regard to case.
	 */
	public Vector getMainList(String callProtocol)
	{
		Vector mainListProt;
		String main;
	
		try
		{
			if (isDirty)
			{
				reloadClasses();
			}
		}
		catch(LoadException le)
		{
			System.err.println(le.toString());
		}

		mainListProt = new Vector();
		for(Enumeration enumera = getMainList().elements(); enumera.hasMoreElements();)
		{
			main = (String)enumera.nextElement();
			MainObject mainObject = ARILoader.getMainObject(main);
			if (mainObject == null)
			{
				System.err.println("Cannot find call protocol for main '" + main + "'");
				continue;
			}
			if (callProtocol.equalsIgnoreCase(mainObject.getCallProtocol()))
			{
				mainListProt.addElement(main);
			}
		}

		return mainListProt;
	}
	
	private void loadINI()
	{
		this.extraClassesList = DeploymentUtil.getINIFile().getPropertyList(location,"ExtraFile");
		this.classListFile = DeploymentUtil.getINIFile().getProperty(location,"FileLst","");
		this.loadBMPs();
		boolean extraClassListFixed = false;
		// Blank entries are removed; i is stepped back so the element that shifts into the freed
		// slot is checked too, for example ["a", " ", "b"] becomes ["a", "b"] with "b" still
		// checked.
		for (int i = 0; i < extraClassesList.size(); i++)
		{
			String item = (String) extraClassesList.elementAt(i);
			if (item.trim().equals(""))
			{
				extraClassesList.removeElement(item);
				i--;
				extraClassListFixed = true;
			}
		}
		// The cleaned list is written back only to the INI object in memory; it reaches disk when
		// cleanupAll saves the file.
		if (extraClassListFixed)
		{
			DeploymentUtil.getINIFile().setPropertyList(location, "ExtraFile", extraClassesList);
		}
		isDirty = true;
	}
	void saveINI()
	{
		DeploymentUtil.getINIFile().setPropertyList(location,"ExtraBMP",bmpList);
		DeploymentUtil.getINIFile().setPropertyList(location,"ExtraFile",extraClassesList);
		DeploymentUtil.getINIFile().setProperty(location,"FileLst",classListFile);
		// FromFile is 1 exactly when a class list file is set and 0 otherwise.
		DeploymentUtil.getINIFile().setProperty(location,"FromFile",classListFile.length() == 0?0L:1L);		
		transferOptions.saveINI();
	}
	/**
	 * Each stored image is copied by DeploymentUtil.copyFile, and its result decides whether the
	 * copy is deleted at cleanup; the list keeps the image's relative path.
	 */
	void loadBMPs()
	{
		Vector bmps = DeploymentUtil.getINIFile().getPropertyList(location,"ExtraBMP");
		Enumeration e = bmps.elements();
		while (e.hasMoreElements())
		{
			String fileName = (String)e.nextElement();
			addExtraFile(DeploymentUtil.getRelativePath(fileName), DeploymentUtil.copyFile(fileName));
		}
	}
	/**
	 * Images do not change the class set, so isDirty stays as it is; a duplicate path is ignored,
	 * along with its delete flag.
	 */
	public void addExtraFile(String extraFile,boolean delete)
	{
		if (!bmpList.contains(extraFile))
		{
			bmpList.addElement(extraFile);		
			if (delete)
				this.filesToDelete.addElement(DeploymentUtil.getFileName(extraFile));
		}
	}
	public void addClassFile(String classFile)
	{
		extraClassesList.addElement(classFile);
		isDirty = true;		
	}
	/**
	 * Settings are saved first, and then the temporary copies in the package directory are
	 * deleted.
	 */
	public void cleanup()
	{
		this.saveINI();
		this.deleteTMPFiles();
	}
	private Vector filesToDelete= new Vector();
	private void deleteTMPFiles()
	{
		Enumeration e = filesToDelete.elements();
		while (e.hasMoreElements())
		{
			String file = (String)e.nextElement();
			new File(DeploymentUtil.getPackageDir() + file).delete();
		}
	}
	/**
	 * The image list is checked first; only removing an extra class marks the cache dirty.
	 */
	public void removeFile(String fileName)
	{
			int pos1 = bmpList.indexOf(fileName);
			if (pos1!=-1)
			{
				bmpList.removeElementAt(pos1);
			}
			else
			{
				int pos2 = extraClassesList.indexOf(fileName);
				if (pos2!=-1)
				{
					extraClassesList.removeElementAt(pos2);
					isDirty = true;
				}
			}
	}
	private void setIncludeRemoteObjects( boolean transfer)
	{
	}
	public boolean getIncludeRemoteObjects()
	{
		return this.remoteObjects;
	}
	public boolean isAddedFile(String file)
	{
		return bmpList.contains(file) || extraClassesList.contains(file);
	}
	public String getClassListFile()
	{
		return classListFile;
	}
	/**
	 * Setting the same name again leaves the cache valid.
	 */
	public void setClassListFile(String classListFile)
	{
		if (!this.classListFile.equals(classListFile))
		{
			isDirty = true;
			this.classListFile = classListFile;
		}	
	}
	/**
	 * Applies only when the "RemoteGXDB" setting is nonzero (default 1) and this is the remote
	 * GXDB location. For every other location it reloads that location's classes if needed and
	 * pulls in the class lists of their dependency records, so this location holds the classes the
	 * others use remotely.
	 */
	private void addRemoteGXDB(Vector errorList)
	{
		if (getvariables.getByteProperty("RemoteGXDB","RemoteGXDB",1) == 0)
			return;
		if (! this.location.equals(DeploymentUtil.getRemoteGXDB()))
			return;

		Enumeration enLoc = LocationClasses.locationList.keys();
		while (enLoc.hasMoreElements())
		{
			String currentLocation = (String)enLoc.nextElement();
			if (! currentLocation.equals(location))
			{
				Enumeration en = LocationClasses.getLocationClasses(currentLocation).getClassesEnumeration(errorList);
				while (en.hasMoreElements())
				{
					ObjectDependency dep = ARILoader.getDependency((String)en.nextElement());
					if (dep != null)
					{
						Enumeration enDep = dep.getClassList().elements();
				 		while (enDep.hasMoreElements())
				 		{
				 			getReferencedClasses(errorList,(String)enDep.nextElement());
				 		}
					}
				}
			}
		}
	}
}
