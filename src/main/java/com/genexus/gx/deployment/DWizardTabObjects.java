/*
 * Keeps per-location class lists for the deployment wizard and shows the one for the location
 * picked in locationCombo. startTab fills the combo from selectedLocations, rebuilds every
 * LocationClasses entry from the chosen mains and records the shown location. Each later combo
 * change goes through reloadSelectedLocation, which saves the INI of the previously shown location
 * before listing the new one's classes. The add, delete and class-list methods all act on whatever
 * location the combo shows when they are called. reloadEjbClasses fills locationObjects from a
 * bytecode dependency scan instead.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.gx.deployment.prolog.ARILoader;
import com.genexus.gx.deployment.prolog.MainObject;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXCommonDialogs;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXStatusBar;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.ILabel;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.tools.ant.taskdefs.optional.ejb.EjbJar;
import org.apache.tools.ant.types.Path;
import org.apache.tools.ant.util.depend.DependencyAnalyzer;

class DWizardTabObjects
{

	GXListBox selectedLocations;
	GXListBox selectedMains;

	GXComboBox locationCombo;

	GXListBox locationObjects;

	GXCheckBox addFromFile;
	ILabel classListFile;

	/**
	 * Location whose classes are on screen; it must be set by startTab before
	 * reloadSelectedLocation runs, since that method calls equals on it.
	 */
	String lastLocation;

	GXStatusBar statusBar;

	void startTab()
	{
		loadLocations();
		setMainList();
		// Read only after loadLocations has filled the combo, because getCurrentLocation reads the
		// combo's value.
		lastLocation = getCurrentLocation();
	}

	/**
	 * The button is disabled whenever DeploymentUtil.isWebForms() is true.
	 */
	static void setupButton(IGXButton button)
	{
		button.setEnabled(!DeploymentUtil.isWebForms());
	}

	void reloadSelectedLocation() throws LoadException
	{
		statusMsg("Loading classes...");

		// The old location's INI is saved only when the selection really changed, so its edits
		// persist before its list is replaced.
		if (!(lastLocation.equals(getCurrentLocation())))
		{
			LocationClasses.getLocationClasses(lastLocation).saveINI();
			lastLocation = getCurrentLocation();
		}
		LocationClasses.getLocationClasses(getCurrentLocation()).classesToListBox(locationObjects);
		// Keeps the class-list checkbox and caption in step with the location just loaded.
		setAddFrom();

		statusMsg("");
	}

	/**
	 * Collects every class reachable from the EJB main objects and adds it to locationObjects when
	 * its .class file exists under the working directory. Each main is a root, along with its
	 * "bean" and "messagebean" variants. Throws when the analyzer can't be created.
	 */
	void reloadEjbClasses(boolean isEJB) throws LoadException
	{
		String modelPackage = Application.getClientPreferences().getPACKAGE();

		String analyzerClassName = "org.apache.tools.ant.util.depend.bcel.FullAnalyzer";
		DependencyAnalyzer dependencyAnalyzer = null;
		try
		{
			// The analyzer is loaded by name; any of the caught reflection failures leaves it
			// null, which the check below turns into a LoadException.
			Class analyzerClass = Class.forName(analyzerClassName);
			dependencyAnalyzer = (DependencyAnalyzer) analyzerClass.newInstance();
			
			EjbJar myTaskEJB = new EjbJar();
			// EjbJar is used only to obtain a Path, which is then set to the JVM's system
			// classpath for the analyzer.
			Path path = myTaskEJB.createClasspath();
			path.setPath(Path.systemClasspath.toString());
			dependencyAnalyzer.addClassPath(path);
		}
		catch (ClassNotFoundException cnfe)
		{
		}
		catch (InstantiationException ie)
		{
		}
		catch (IllegalAccessException iae)
		{
		}
		if (dependencyAnalyzer == null)
			throw new LoadException("Can't create the dependency analyzer " + analyzerClassName);
		// Clears roots and results left from any earlier scan.
		dependencyAnalyzer.reset();

		Vector mains = LocationClasses.getLocationClasses("<EJB>").getMainList("EJB");
		
		for (int i=0; i<mains.size(); i++)
		{
			// For example, package "com.app" and main "hello" give the roots "com.app.hello",
			// "com.app.hellobean" and "com.app.hellomessagebean".
			String MainClass = modelPackage.trim() + "." + mains.elementAt(i).toString();
			String className = MainClass.replace(File.separatorChar ,'/');//MainClass hasfile separator (i.e. '\')
			// Together these two replacements turn every file separator into '.', so
			// "com.app\hello" becomes "com.app.hello".
			className = className.replace('/', '.');//we need replace file separator with '.'
			
			dependencyAnalyzer.addRootClass(className);
			dependencyAnalyzer.addRootClass(className + "bean");
			dependencyAnalyzer.addRootClass(className + "messagebean");
		}
		
		Enumeration e = dependencyAnalyzer.getClassDependencies();
		while (e.hasMoreElements())
		{
			
			String classname = (String) e.nextElement();
			
			String classnameAux = classname;
			// "com.app.Foo" is looked up as "com/app/Foo.class", relative to the working
			// directory.
			String location = classname.replace('.' ,File.separatorChar);	
			location = location + ".class";
			File classFile = new File(location);
			if (classFile.exists())
			{
				// With isEJB the entry is "com/app/Foo.class", otherwise "com/app/Foo.class (EJB
				// module)"; key and text are the same string, so the containsKey test skips
				// duplicates.
				if(isEJB)
					classname = classname.replace('.','/') + ".class";
				else
					classname = classname.replace('.','/') + ".class" + " (EJB module)";
					
				if (!(locationObjects.containsKey(classname)))
					locationObjects.addItem(classname, classname);
						
				//includes structure with sdt, fill the list with both if is the case
				if ( classnameAux.substring(0,3).equals("Sdt"))
				{
					// The prefix is tested on the full dotted name: "SdtItem" also adds
					// "StructSdtItem.class" when that file exists.
					classnameAux = "Struct" + classnameAux;
					location = classnameAux.replace('.' ,File.separatorChar);	
					location = location + ".class";
					classFile = new File(location);
					if (classFile.exists())
					{
						if(isEJB)
							classnameAux = classnameAux.replace('.','/') + ".class";
						else
							classnameAux = classnameAux.replace('.','/') + ".class" + " (EJB module)";
					
						if (!(locationObjects.containsKey(classnameAux)))
							locationObjects.addItem(classnameAux, classnameAux);
					}
				}
				
			}
		}
	}

	void addImages()
	{
		// Each chosen image is copied through DeploymentUtil.copyFile and registered as an extra
		// file under its relative path.
		String[] files = GXCommonDialogs.gxselmulfiles("", "All Image Files (*.bmp, *.gif, *.jpg)|*.jpg;*.gif;*.bmp|Bitmap Files (*.bmp)|*.bmp|GIF Files (*.gif)|*.gif|JPG Files (*.jpg)|*.jpg", "Select Image", "Open", 0L);
		LocationClasses lc = LocationClasses.getLocationClasses(getCurrentLocation());
		for (int i = 0; i < files.length; i++)
			lc.addExtraFile(DeploymentUtil.getRelativePath(files[i]), DeploymentUtil.copyFile(files[i]));
	}

	void addObjects()
	{
		String[] files = GXCommonDialogs.gxselmulfiles("", "Java Class Files (*.class)|*.class|All files (*.*)|*.*", "Select Object", "Open", 0L);
		LocationClasses lc = LocationClasses.getLocationClasses(getCurrentLocation());
		// Class files are registered by relative path only; nothing is copied.
		for (int i = 0; i < files.length; i++)
			lc.addClassFile(DeploymentUtil.getRelativePath(files[i]));
	}

	void setAddFrom()
	{
		String fileName = LocationClasses.getLocationClasses(getCurrentLocation()).getClassListFile();
		// An empty class-list file name clears the checkbox (0) and caption; otherwise the
		// checkbox is 1 and the caption shows the relative path.
		if (fileName.length() == 0)
		{
			addFromFile.setValue(0L);
			classListFile.setCaption("");
		}
		else
		{
			addFromFile.setValue(1L);
			classListFile.setCaption(DeploymentUtil.getRelativePath(fileName));
		}
	}

	void setClassListFile(byte classListChecked)
	{
		// Non-zero opens the file selector; zero clears the stored file and the caption.
		if (classListChecked != 0)
			selectClassListFile();
		else
		{
			LocationClasses.getLocationClasses(getCurrentLocation()).setClassListFile("");
			classListFile.setCaption("");
		}
	}

	void selectClassListFile()
	{
		String[] file = new String[1];
		file[0] = "";
		GXCommonDialogs.gxselfile(file, "", "List files (*.lst)|*.lst|All files (*.*)|*.*", "Select class list file", "Select", 0);
		// A cancelled dialog leaves file[0] empty, so nothing is stored.
		if (file[0].length() > 0)
		{
			LocationClasses.getLocationClasses(getCurrentLocation()).setClassListFile(file[0]);
			classListFile.setCaption(DeploymentUtil.getRelativePath(file[0]));
		}
	}

	void deleteFile(String file)
	{
		LocationClasses.getLocationClasses(getCurrentLocation()).removeFile(file);
	}

	byte canDelete(String actualFile)
	{
		// Returns 1 only for files that isAddedFile reports as added, 0 otherwise.
		return (byte)(LocationClasses.getLocationClasses(getCurrentLocation()).isAddedFile(actualFile) ? 1 : 0);
	}

	void endTab()
	{
	}

	private void loadLocations()
	{
		selectedLocations.copyElements(locationCombo);
	}

	private void setMainList()
	{
		// Drops all previous lists so that only the mains selected now are registered, each under
		// its own location.
		LocationClasses.resetAll();
		Enumeration en = selectedMains.getKeys();
		while (en.hasMoreElements())
		{
			MainObject main = ARILoader.getMainObject((String)en.nextElement());
			LocationClasses.getLocationClasses(main.getLocation()).addMain(main.getClassName());
		}
	}

	private String getCurrentLocation()
	{
		return (locationCombo.getStringValue());
	}

	private void statusMsg(String msg)
	{
		// statusBar may be unset; messages are then skipped.
		if (statusBar != null)
			statusBar.setStatusPanelText(0, msg);
	}
}
