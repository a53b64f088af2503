/*
 * Drives the deployment wizard's location and main-object lists. initializeLocationsList stores
 * the four list controls in static fields and fills the location combos from ARILoader, then
 * showMains fills the main lists for the selected locations. setupRemainingLocations and
 * resetRemainingLocations add, and later take back, the extra mains and locations that the
 * selected client mains depend on. setupRemainingLocations records in addedMains the mains it
 * pulled in, so saveConfigurationFile can store them as available rather than selected.
 * callProcessors then chooses output processors by project type and runs each one by reflection.
 * initializeLocationsList must run before any method that reads the control fields it sets.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.gx.deployment.prolog.ARILoader;
import com.genexus.gx.deployment.prolog.MainObject;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXListBox;

import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class DeployWizE {

	/**
	 * Set only by initializeLocationsList and read by the later list methods; they stay null until
	 * it has run.
	 */
	private static GUIObjectString availableLocations;
	private static GUIObjectString selectedLocations;
	private static GUIObjectString availableMains;
	private static GUIObjectString selectedMains;

	public DeployWizE() {
	}

	static public void main(String[] args) {
		udeployw.main(args);
	}

	/**
	 * Clears both location combos, then sorts each ARILoader location. In WinForms only "<Client>"
	 * starts selected and the rest start available; otherwise every location starts selected.
	 */
	static public void initializeLocationsList(GUIObjectString source, GUIObjectString dest, GUIObjectString sourceMains, GUIObjectString destMains) {
		String location;
		availableLocations = source;
		selectedLocations = dest;
		availableMains = sourceMains;
		selectedMains = destMains;

		GXComboBox src = (GXComboBox)source.getGXComponent();
		GXComboBox dst = (GXComboBox)dest.getGXComponent();
		src.removeAllItems();
		dst.removeAllItems();

		Enumeration en = ARILoader.getLocations();
		while (en.hasMoreElements()) {
			location = (String)en.nextElement();

			if (DeploymentUtil.isWinForms()) {
				if (location.equalsIgnoreCase("<Client>")) {
					dst.addItem(location, location);
				}
				else {
					src.addItem(location, location);
				}
			}
			else {
				dst.addItem(location, location);
			}
		}

		// The remote GXDB location is offered as available, even outside WinForms, after all the
		// loader's locations.
		if (DeploymentUtil.isRemoteGXDB()) {
			location = DeploymentUtil.getRemoteGXDB();
			src.addItem(location, location);
		}

		
		// showMains reads the selected-locations control filled just above, so it has to run last.
		showMains();
	}

	/**
	 * Refills both main lists from ARILoader, keeping only mains whose location is in the
	 * selected-locations list. A main goes to the selected list when its name is among the saved
	 * General/SelectedMains entries, otherwise to the available list. Each item is keyed by the
	 * main name, and its text is "name (description)".
	 */
	public static void showMains() {
		GXListBox listAvailableMains = (GXListBox)availableMains.getGXComponent();
		GXListBox listSelectedMains = (GXListBox)selectedMains.getGXComponent();
		GXListBox listSelectedLocations = (GXListBox)selectedLocations.getGXComponent();
		// In Web we do not have "locations", we can have extra customer-defined locations, but we can not select one
		// or another to use the customer-defined locations. That's why we do not show locations.
		if (DeploymentUtil.isWebForms()) {
		}
		// Saved selection from the configuration; only its keys, the main names, are tested below.
		Hashtable tmpSelectedMains = getvariables.getListBoxProperties("General","SelectedMains");
		listAvailableMains.removeAllItems();
		listSelectedMains.removeAllItems();

		Enumeration enumera = ARILoader.getMainObjects();
		while (enumera.hasMoreElements()) {
			MainObject main = (MainObject)enumera.nextElement();

			if (listSelectedLocations.containsKey(main.getLocation())) {
				if (tmpSelectedMains.containsKey(main.getName())) {
					listSelectedMains.addItem(main.getName(), main.getName() + " (" + main.getDescription() + ")");
				}
				else {
					listAvailableMains.addItem(main.getName(), main.getName() + " (" + main.getDescription() + ")");
				}
			}
		}
	}

	/**
	 * Remove all locations that don't have any class associated.
	 */
	public static void removeUnusedLocationsFromList(DWizardTabObjects tabObjects) throws LoadException {
		String key = "";
		LocationClasses tempClasses;
		GXComboBox combo = (GXComboBox)selectedLocations.getGXComponent();
		Enumeration enumera = combo.getKeys();
		while (enumera.hasMoreElements()) {
			try {
				key = (String)enumera.nextElement();
				tempClasses = LocationClasses.getLocationClasses(key);
				
				// A location leaves the tab's combo only when it has no classes and there are also
				// no extra images at all. Any failure other than LoadException is ignored, and
				// that key is kept.
				if (tempClasses.getClassList().size() == 0 && LocationClasses.getExtraImages().size() == 0) {
					tabObjects.locationCombo.removeItem(key);
				}
			}
			catch (LoadException le) {
				// A LoadException is logged and rethrown, which stops the scan at that key.
				System.err.println(le.getMessage());
				throw le;
			}
			catch (Exception e) {}
		}
		// If "<EJB>" is the only location left in the tab combo, the selected list switches to
		// "<EJB>" and drops "<Client>". Otherwise any "<EJB>" entry is removed from both combos
		// and "<Client>" becomes current.
		if (tabObjects.locationCombo.getItemCount() == 1 && tabObjects.locationCombo.containsKey("<EJB>")) {
			combo.removeItem("<Client>");
			combo.setValue("<EJB>");
		}
		else if (combo.containsKey("<EJB>")) {
			combo.removeItem("<EJB>");			
			combo.setValue("<Client>");
			tabObjects.locationCombo.removeItem("<EJB>");
			tabObjects.locationCombo.setValue("<Client>");
		}
	}

	/**
	 * addedMains holds mains that setupRemainingLocations pulled in by dependency but the user did
	 * not pick; userSelectedMains holds the user's picks from the same run. Both are emptied at
	 * the start of each run.
	 */
	private static Vector addedMains = new Vector();
	private static Vector userSelectedMains = new Vector();

	/**
	 * Returns the field itself, so the caller sees whatever later runs put into it.
	 */
	public static Vector getAddedMains() {
		return addedMains;
	}

	/**
	 * Runs only for three-tier WinForms. Puts every selected main into the "<Client>" class set,
	 * reloads its classes and maps each class back to a main object. Those mains and their
	 * locations then move from the available lists to the selected ones.
	 */
	public static void setupRemainingLocations() {
		String main;

		if (!DeploymentUtil.isWinForms() || !DeploymentUtil.isThreeTier()) {
			return;
		}

		addedMains.removeAllElements();
		userSelectedMains.removeAllElements();
		
		GXComboBox clientMains = (GXComboBox)selectedMains.getGXComponent();
		MainObject mainObject;
		LocationClasses locationClasses = LocationClasses.getLocationClasses("<Client>");
		LocationClasses.resetAll();
		Enumeration enumera = clientMains.getKeys();
		while (enumera.hasMoreElements()) {
			main = (String)enumera.nextElement();
			locationClasses.addMain(main);
			userSelectedMains.addElement(main);
		}

		Vector mainsToAdd = new Vector();
		Vector locationsToAdd = new Vector();
		try {
			try {
				// Missing classes are only reported; the classes that were found are still
				// processed.
				locationClasses.reloadClasses();
			}
			catch (LoadException le) {
				System.err.println("Some classes were not found: ");
				System.err.println(le.getMessage());
			}

			Vector classes = locationClasses.getClassList();
			Enumeration enumera1 = classes.elements();
			while (enumera1.hasMoreElements()) {
				String className = (String)enumera1.nextElement();
				// Reduces a class path to its bare name by cutting at the last '/' and then at the
				// first '.': "com/x/Foo.class" gives "Foo". Only names that ARILoader knows as
				// main objects are kept.
				String parsedClassName = className;
				int index = className.lastIndexOf('/');
				if (index != -1) {
					parsedClassName = className.substring(index + 1);
				}
				index = parsedClassName.indexOf('.');
				if (index != -1) {
					parsedClassName = parsedClassName.substring(0, index);
				}
				if (!mainsToAdd.contains(parsedClassName)) {				
					mainObject = ARILoader.getMainObject(parsedClassName);
					if(mainObject != null){
						mainsToAdd.addElement(parsedClassName);
						if (!userSelectedMains.contains(parsedClassName)) {
							addedMains.addElement(parsedClassName);
						}
						if (!locationsToAdd.contains(mainObject.getLocation())) {
							locationsToAdd.addElement(mainObject.getLocation());
						}
					}
				}
			}

			// Mains that are already selected are removed, so the loop below moves only new ones.
			enumera = clientMains.getKeys();
			while (enumera.hasMoreElements()) {
				mainsToAdd.removeElement(enumera.nextElement());
			}
						
			// The "<Client>" location is never moved by this method.
			locationsToAdd.removeElement("<Client>");

			// The remote GXDB location is added only when it has classes of its own.
			if (DeploymentUtil.isRemoteGXDB()) {
				String remoteLocation = DeploymentUtil.getRemoteGXDB();
				if (!locationsToAdd.contains(remoteLocation) && LocationClasses.getLocationClasses(remoteLocation).getClassList().size() != 0) {
					locationsToAdd.addElement(remoteLocation);
				}
			}
			
			GXComboBox extraLocsSel = (GXComboBox)selectedLocations.getGXComponent();
			GXComboBox extraLocsAvail = (GXComboBox)availableLocations.getGXComponent();
			GXComboBox extraMainsAvail = (GXComboBox)availableMains.getGXComponent();
			Enumeration enumera2 = locationsToAdd.elements();
			// Each needed location is taken off the available list and added to the selected list
			// unless it is already there.
			while (enumera2.hasMoreElements()) {
				String location = (String)enumera2.nextElement();
				extraLocsAvail.removeItem(location);
				if (!extraLocsSel.containsKey(location)) {
					extraLocsSel.addItem(location, location);
				}
			}

			enumera2 = mainsToAdd.elements();
			// Same move for the needed mains, from the available mains to the selected client
			// mains.
			while (enumera2.hasMoreElements()) {
				main = (String)enumera2.nextElement();
				extraMainsAvail.removeItem(main);
				if (!clientMains.containsKey(main)) {
					clientMains.addItem(main, main);
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes the main selection to General/SelectedMains and General/AvailableMains, then saves.
	 * Selected mains that setupRemainingLocations added by dependency are stored as available, so
	 * the next showMains shows only the user's own picks as selected. The description part is left
	 * off when ARILoader does not know the main.
	 */
	public static void saveConfigurationFile() {
		String main;
		MainObject mainObj;
		String description;
		// Scratch combos, wrapped as GUIObjectString so they can be passed to setListBoxProperty.
		GXComboBox tmpSelMains = new GXComboBox();
		GUIObjectString tmpSel = new GUIObjectString(tmpSelMains);
		GXComboBox tmpAvailMains = new GXComboBox();
		GUIObjectString tmpAvail = new GUIObjectString(tmpAvailMains);
		
		GXComboBox selecMains = (GXComboBox)selectedMains.getGXComponent();
		GXComboBox availMains = (GXComboBox)availableMains.getGXComponent();

		//tmpSelMains cotiene los objetos seleccionados (pero sin los agregados
		//tmpAvaiMains contiene los objetos ni seleccionados’agregados
		Enumeration enumera = selecMains.getKeys();
		while (enumera.hasMoreElements()) {
			main = (String)enumera.nextElement();
			mainObj = ARILoader.getMainObject(main);
			description = "";
			if (mainObj != null) {
				description = " (" + mainObj.getDescription() + ")";
			}

			if (addedMains.contains(main)) {
				tmpAvailMains.addItem(main, main + description);
			}
			else {
				tmpSelMains.addItem(main, main + description);
			}
		}
				
		enumera = availMains.getKeys();
		while (enumera.hasMoreElements()) {
			main = (String)enumera.nextElement();
			mainObj = ARILoader.getMainObject(main);
			description = "";
			if (mainObj != null) {
				description = " (" + mainObj.getDescription() + ")";
			}
			tmpAvailMains.addItem(main, main + description);
		}					
		getvariables.setListBoxProperty("General","SelectedMains", tmpSel);
		getvariables.setListBoxProperty("General","AvailableMains", tmpAvail);
		getvariables.save();
	}
	
	/**
	 * Undoes setupRemainingLocations. It drops the auto-added mains, returning those located at
	 * "<Client>" to the available list. It then removes every selected main located elsewhere,
	 * and moves its location back to the available list.
	 */
	public static void resetRemainingLocations() {
		if (!DeploymentUtil.isWinForms()) {
			return;
		}

		GXComboBox clientMains = (GXComboBox)selectedMains.getGXComponent();
		GXComboBox locations = (GXComboBox)selectedLocations.getGXComponent();
		GXComboBox availMains = (GXComboBox)availableMains.getGXComponent();
		GXComboBox availLocations = (GXComboBox)availableLocations.getGXComponent();
		
		Enumeration enumera = addedMains.elements();
		while (enumera.hasMoreElements()) {
			String main = (String)enumera.nextElement();
			clientMains.removeItem(main);

			MainObject mainObj = ARILoader.getMainObject(main);
			String description = "";
			if (mainObj != null) {
    			description = " (" + mainObj.getDescription() + ")";
			}
			if (mainObj.getLocation().equalsIgnoreCase("<Client>")) {
    			availMains.addItem(main, main + description);
			}
		}

		MainObject mainObject;
		// Names are gathered first and removed after the scan, so clientMains does not change
		// while its keys are being enumerated.
		Vector<String> temp = new Vector<String>();
		enumera = clientMains.getKeys();
		while (enumera.hasMoreElements()) {
			String main = (String)enumera.nextElement();
			mainObject = ARILoader.getMainObject(main);
			if (mainObject != null) {
				if (!mainObject.getLocation().equalsIgnoreCase("<Client>")) {
					temp.addElement(mainObject.getClassName());
					if (!availLocations.containsKey(mainObject.getLocation()))
						availLocations.addItem(mainObject.getLocation(), mainObject.getLocation());
					locations.removeItem(mainObject.getLocation());
				}
			}
		}

		enumera = temp.elements();
		while (enumera.hasMoreElements()) {
			clientMains.removeItem(enumera.nextElement());
		}
	}
	
	/**
	 * Moves every item from source to destination, keeping each description: setValue makes the
	 * key current so getDescription returns its text. The source is emptied at the end.
	 */
	static public void selectAll(GUIObjectString source, GUIObjectString dest) {
		String tmp;
		GXComboBox src = (GXComboBox)source.getGXComponent();
		GXComboBox dst = (GXComboBox)dest.getGXComponent();
		Enumeration enumera = src.getKeys();
		while (enumera.hasMoreElements()) {
			tmp = (String)enumera.nextElement();
			src.setValue(tmp);
			dst.addItem(tmp, src.getDescription());
		}
		src.removeAllItems();
	}

	/**
	 * Builds the processor list: GXWS for WinForms; for Web, EAR when the "<EJB>" location has EJB
	 * mains, else WAR; for three-tier, WAR when the remote-call mode is 9 or 10 (added only once),
	 * else JAR. The processors run in list order, and a failing one is printed while the rest
	 * still run.
	 */
	static public void callProcessors() {
		Vector processors = new Vector();

		if (DeploymentUtil.isWinForms())
			processors.addElement(DeploymentUtil.OUTPUT_PROCESSOR_GXWS);
				
		if (DeploymentUtil.isWebForms()) {
   		    if (LocationClasses.getLocationClasses("<EJB>").getMainList("EJB").size() > 0) {
				processors.addElement(DeploymentUtil.OUTPUT_PROCESSOR_EAR);
		    }
		    else {
	    	    processors.addElement(DeploymentUtil.OUTPUT_PROCESSOR_WAR);
		    }
		}

		if (DeploymentUtil.isThreeTier()) {
			byte remoteCalls = Application.getClientPreferences().getREMOTE_CALLS();
			// Monitor or genexus transaction mode force servlet deployment.
            if (remoteCalls == 10 || remoteCalls == 9) {
				if (!processors.contains(DeploymentUtil.OUTPUT_PROCESSOR_WAR)) {
					processors.addElement(DeploymentUtil.OUTPUT_PROCESSOR_WAR);
				}
			}
			else {
				// The flag stays set for every processor run in this call and is cleared once all
				// have finished.
				JarDeployment.DO_NOT_INCLUDE_CLIENT_LOCATION = true;
				processors.addElement(DeploymentUtil.OUTPUT_PROCESSOR_JAR);
			}
		}

		Enumeration enumera = processors.elements();
		while (enumera.hasMoreElements()) {
			try {
				OutputProcessor processor = (OutputProcessor)enumera.nextElement();
				executeProcess(processor.className);
			}
			catch (Exception e) {
				System.err.println("Error getdata-ProcessOutp: " + e);
			}
		}
		JarDeployment.DO_NOT_INCLUDE_CLIENT_LOCATION = false;
	}

	/**
	 * Loads the class by name, creates it with its no-argument constructor and calls its public
	 * no-argument process method. An exception thrown inside process is printed with its stack
	 * trace; any other reflection failure prints one line.
	 */
	private static void executeProcess(String outputProcessorClass) {
		try {
			Class myClass = Class.forName(outputProcessorClass);
			myClass.getMethod("process").invoke(myClass.newInstance());
		}
		catch( InvocationTargetException e ) {
			System.err.println("Error running " + outputProcessorClass);
			System.err.println(e.getTargetException());
			e.getTargetException().printStackTrace();
		}
		catch (Exception e) {
			System.err.println("Error getdata-executeProcess: " + e);
		}
	}
}
