/*
 * Loads deployment metadata from Prolog-style ARI text files into static lookup tables, once, when
 * a public getter first needs it. loadARI first sets the state-file prefix. It then builds one
 * in-memory reader over the per-object state files, through loadARIs when the loadOldAris system
 * property is set and loadAllARIs otherwise. It parses each line's predicate with the shared
 * PrologParser to fill the main-object, dependency, table, remote-procedure, location and report
 * tables. A second pass over the model ARI file collects properties and submit entries and adds
 * placeholder dependencies. getProperty, submitCalled and getDependency read the tables without
 * loading them, so a loading getter must run first; main runs a diagnosis that writes ARI.rpt.
 */
package com.genexus.gx.deployment.prolog;

import com.genexus.Application;
import com.genexus.gx.deployment.DeploymentUtil;
import com.genexus.gx.deployment.GXcfg;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public class ARILoader
{

	private static Hashtable<String, String> ariNamesOtherGen = new Hashtable<String, String>(); // The names of all main objects found in the kb that are part of another generator.
	private static Hashtable<String, String> realMainObj = new Hashtable<String, String>(); // The names of the main objects listed in the model ARI file
	/**
	 * Filled from pgm_prop_i lines in the second pass of loadARI and scanned linearly by
	 * getProperty.
	 */
	private static Vector<PropertyDef> propertyList = new Vector<PropertyDef>();
	/**
	 * submitList and submitListobjId are parallel: the same index holds a program name and its
	 * object id, both appended together in loadARI.
	 */
	private static Vector<String> submitList = new Vector<String>(); // submit list
	private static Vector<String> submitListobjId = new Vector<String>(); // objId list for submit list

	/**
	 * One parser shared by every pass; each call to parseLine fills a fresh parameter vector and
	 * returns the predicate name.
	 */
	private static PrologParser prologParser = new PrologParser();
	/**
	 * Set by loadARI when a pass finishes reading its file without an IOException; the getters
	 * check it so the load runs only once.
	 */
	private static boolean ariLoaded = false;
	/**
	 * Path prefix of the per-object state files; loadStateARI appends the object name and ".ari"
	 * to it.
	 */
	private static String statePrefix;
	/**
	 * Generator number as text, compared in loadARIs with the generator field of each pgm_main_i
	 * line.
	 */
	private static String targetGenerator;

	private static void setStatePrefix()
	{
		int generator = Application.getClientPreferences().getGENERATOR_NUM();
		// Stored as a string so it can be compared directly with parsed ARI parameters.
		ARILoader.targetGenerator = "" + generator;

		if (generator == 11)
			ARILoader.statePrefix = "";
		else
			ARILoader.statePrefix = "../";

		// Example: generator 12, model 3 gives "../state/state12_3_". Generator 11, model 3 gives
		// "state/state11_3_".
		ARILoader.statePrefix = ARILoader.statePrefix + "state/state" + generator + "_" + Application.getClientPreferences().getMODEL_NUM() + "_";
	}

	/**
	 * Path of the model ARI file relative to the working directory; both loaders and the second
	 * pass of loadARI read it.
	 */
	public static String getMM_ARIFileName()
	{
		int generator = Application.getClientPreferences().getGENERATOR_NUM();
		String prefix;
		// Generator 11 sits one directory level higher. Model 3 gives "../MM3.ARI" here and
		// "../../MM3.ARI" otherwise.
		if (generator == 11)
			prefix = "../";
		else
			prefix = "../../";
		return prefix + "MM" + Application.getClientPreferences().getMODEL_NUM() + ".ARI";
	}

	/**
	 * First reads the model ARI file only to collect main-object names into realMainObj. It then
	 * lists the state directory: files whose generator digits match are appended to the joint
	 * stream, and all others only have their names recorded in ariNamesOtherGen. Returns a reader
	 * over the buffered text.
	 */
	private static BufferedReader loadAllARIs() throws IOException
	{
		String s;
		BufferedReader br = new BufferedReader(new FileReader(new File(getMM_ARIFileName())));
		while ((s = br.readLine()) != null)
		{
			// Blank lines are skipped before parsing, so the parser never sees them.
			if (s.trim().equals(""))
				continue;
			Vector<Object> parms = new Vector<Object>();

			String predicate = prologParser.parseLine(s, parms);

			if (predicate.equals("pgm_main_i"))
			{
				// The fourth parameter is a nested list whose second element is the main object
				// name; it is lowercased before being stored.
				String objectName = ((String) ((Vector) parms.elementAt(3)).elementAt(1)).toLowerCase();
				realMainObj.put(objectName, objectName);
			}
		}
		br.close();

		ariNamesOtherGen.clear(); // lists the names of programs that are not part of this generator. The analysis includes all other generators.
		int generator = Application.getClientPreferences().getGENERATOR_NUM();
		String generatorStr = "" + generator;

		CharArrayWriter jointStream = new CharArrayWriter();

		// This keeps the directory part of the state prefix, e.g. "../state" for generator 12 or
		// "state" for generator 11. setStatePrefix must have run first.
		String dir = ARILoader.statePrefix.substring(0, ARILoader.statePrefix.lastIndexOf('/'));
		String file;
		int index;
		String[] files = new File(dir).list();
		if (files == null)
			throw new IOException("Cannot list the state directory " + dir);
		for (int i = 0; i < files.length; i++)
		{
			file = files[i];
			// Characters 5 and 6 follow the "state" part of the name, e.g. "state12_3_pfoo.ari"
			// gives "12"; this compares two generator digits.
			if (file.substring(5, 7).equals(generatorStr))
			{
				// the object name follows the second '_' of the state file name
				index = file.indexOf('_') + 1;
				// Trace for "state12_3_pfoo.ari": the first '_' is at 7, so index is 8; the next
				// '_' is at 9, so index is 10; dropping ".ari" leaves "pfoo".
				index = file.indexOf('_', index) + 1;
				loadStateARI(jointStream, file.substring(index, file.length() - 4), true);
			}
			else
			{
				index = file.indexOf('_') + 1;
				index = file.indexOf('_', index) + 1;
				String objectName = file.substring(index, file.length() - 4);
				// Drops the first character, e.g. "pfoo" becomes "foo", matching the key form
				// checked with substring(1) in loadARIs and in the second pass of loadARI.
				objectName = objectName.substring(1);
				ariNamesOtherGen.put(objectName, objectName);
			}

		}
		jointStream.close();
		// All state files are held in memory at once; the reader returned needs no closing of
		// files.
		return new BufferedReader(new CharArrayReader(jointStream.toCharArray()));
	}

	/**
	 * Gathers the object names that pgm_parm_i, pgm_prop_i and pgm_main_i lines mention, and marks
	 * mains of other generators. It then appends the state file of each distinct name, warning
	 * only for names not of another generator.
	 */
	private static BufferedReader loadARIs() throws IOException
	{
		String s;
		CharArrayWriter jointStream = new CharArrayWriter();
		BufferedReader br = new BufferedReader(new FileReader(new File(getMM_ARIFileName())));

		// Used as a set, so an object named by several lines has its state file loaded only once.
		Hashtable<String, String> ariNames = new Hashtable<String, String>();
		ariNamesOtherGen.clear(); // lists the names of programs that are not part of this generator. The analysis includes all other generators.

		while ((s = br.readLine()) != null)
		{
			if (s.trim().equals(""))
				continue;
			Vector<Object> parms = new Vector<Object>();

			String predicate = prologParser.parseLine(s, parms);
			if (predicate.equals("pgm_parm_i") || predicate.equals("pgm_prop_i") || predicate.equals("pgm_main_i"))
			{
				String objectName;
				if (predicate.equals("pgm_main_i"))
					objectName = ((String) ((Vector) parms.elementAt(3)).elementAt(1)).toLowerCase();
				else
					objectName = ((String) parms.elementAt(2)).toLowerCase();
				ariNames.put(objectName, objectName);
			}

			if (predicate.equals("pgm_main_i"))
			{
				// Third parameter lowercased without its first character, the same key form used
				// for ariNamesOtherGen in loadAllARIs.
				String objectName = ((String) parms.elementAt(2)).toLowerCase().substring(1);
				String objectTargetGenerator = (String) ((Vector) parms.elementAt(3)).elementAt(0);
				// A main object whose generator field differs from this generator is recorded so
				// that its missing state file is not reported.
				if (!ARILoader.targetGenerator.equals(objectTargetGenerator))
					ariNamesOtherGen.put(objectName, objectName);
				String mainName = ((String) ((Vector) parms.elementAt(3)).elementAt(1)).toLowerCase();
				realMainObj.put(mainName, mainName);
			}

		}

		Enumeration<String> enumera = ariNames.keys();
		while (enumera.hasMoreElements())
		{
			String objectName = enumera.nextElement();
			loadStateARI(jointStream, objectName, !ariNamesOtherGen.containsKey(objectName.substring(1))); // warn only if missing and not of another generator
		}

		br.close();

		jointStream.close();

		return new BufferedReader(new CharArrayReader(jointStream.toCharArray()));

	}

	/**
	 * Appends the trimmed, non-blank lines of one state file to jointStream, one per line. A
	 * missing or unreadable file is not an error: the exception is caught and a warning is printed
	 * only when warnIfNotFound is true. Lines read before a failure stay in the stream.
	 */
	private static void loadStateARI(CharArrayWriter jointStream, String name, boolean warnIfNotFound)
	{
		String line;
		BufferedReader inputStream;

		try
		{
			// E.g. prefix "../state/state12_3_" and name "pfoo" open
			// "../state/state12_3_pfoo.ari".
			inputStream = new BufferedReader(new FileReader(ARILoader.statePrefix + name + ".ari"));

			while ((line = inputStream.readLine()) != null)
			{
				line = line.trim();
				if (!line.equals(""))
					jointStream.write(line + "\n");
			}
			inputStream.close();
		}
		catch (IOException notFound)
		{
			if (warnIfNotFound)
			{
				System.err.println("ARILoader: Could not parse state file '" + name + "'");
				System.err.println("           " + notFound.toString());

			}
		}
	}

	/**
	 * Runs two passes. The first parses the joined state-file stream into the dependency, table,
	 * main-object, remote-procedure, location and report tables. The second rereads the model ARI
	 * file for properties, submit entries and placeholder dependencies. Each pass catches its own
	 * IOException, so a failing first pass does not stop the second.
	 */
	private static void loadARI()
	{
		// Load kb dependencies & locations
		HashMap<String, String> programType = new HashMap<String, String>();

		// Must run before either loader, which both depend on statePrefix and targetGenerator.
		setStatePrefix();

		try
		{
			// Reset the ObjectDependency internal ids.
			ObjectDependency.resetInternalIds();
			BufferedReader br;

			// Only the presence of the property matters, not its value.
			if (System.getProperty("loadOldAris") != null)
			{
				br = loadARIs();
			}
			else
			{
				br = loadAllARIs();
			}

			String s;
			// Kept across iterations: holds the name from the last ij_object_dependency line,
			// which report_metadata_i lines attach to ("" if none came yet).
			String objectName = "";
			while ((s = br.readLine()) != null)
			{
				Vector<Object> parms = new Vector<Object>();

				String predicate = prologParser.parseLine(s, parms);

				if (predicate.equals("current_obj_i"))
				{
					programType.put((String) parms.elementAt(2), (String) parms.elementAt(1));
				}
				else if (predicate.equals("ij_table_def"))
				{
					// Keyed by the raw table name; both class names are passed through
					// DeploymentUtil.adjustClassName.
					ARILoader.tableDefList.put(parms.elementAt(0), new TableDef((String) parms.elementAt(0), DeploymentUtil.adjustClassName((String) parms.elementAt(1)), DeploymentUtil.adjustClassName((String) parms.elementAt(2)), (Vector) parms.elementAt(3)));
				}
				else if (predicate.equals("ij_object_dependency"))
				{
					objectName = DeploymentUtil.adjustClassName((String) parms.elementAt(0));
					Vector classList = adjustClassName((Vector) parms.elementAt(1));
					Vector tableList = adjustClassName((Vector) parms.elementAt(2));
					Vector extraClassesList = adjustClassName((Vector) parms.elementAt(3));
					String internalId = (String) parms.elementAt(4);

					// A repeated object name only replaces the lists of the existing entry, which
					// keeps its first internal id and type.
					ObjectDependency dep = ARILoader.objectDependencyList.get(objectName);

					if (dep == null)
					{

						String internalIdType = programType.get(internalId);
						ARILoader.objectDependencyList.put(objectName, new ObjectDependency(objectName, classList, tableList, extraClassesList, internalId, internalIdType));
					}
					else
					{
						dep.setData(classList, tableList, extraClassesList);
					}
				}
				else if (predicate.equals("ij_main_object"))
				{
					// Only main objects listed in the model ARI's pgm_main_i lines are kept; the
					// key is compared as parsed against the lowercased names in realMainObj.
					if (realMainObj.containsKey(parms.elementAt(0)))
				{
					String location = DeploymentUtil.adjustLocation((String) parms.elementAt(2));
					// The fifth parameter is optional; an empty string is used when the line has
					// four.
					ARILoader.mainObjectList.put(parms.elementAt(0), new MainObject((String) parms.elementAt(0), (String) parms.elementAt(1), (String) parms.elementAt(3), (parms.size() > 4) ? (String) parms.elementAt(4) : "", location));
					// Used as a set of distinct locations, which getLocations enumerates.
					ARILoader.locationList.put(location, location);
				}
				}
				else if (predicate.equals("ij_automatic_remote_object"))
				{
					ARILoader.automaticRemoteProcedureList.put((String) parms.elementAt(0), new AutomaticRemoteObject((String) parms.elementAt(0), DeploymentUtil.adjustLocation((String) parms.elementAt(1))));
				}
				else if (predicate.equals("called_tree_i") || predicate.equals("called_program_i"))
				{
					ObjectDependency.addCalledPrograms(new CalledProgramObject((String) parms.elementAt(0), (String) parms.elementAt(1), (String) parms.elementAt(2), (String) parms.elementAt(3)));
				}
				else if (predicate.equals("upd_red_proc_i"))
				{
					// This helps figuring out the class name and package for raw work procs.
					String updName = ((String) parms.elementAt(0)).toLowerCase();
					String id = (String) parms.elementAt(1);
					String internalIdType = programType.get(id);
					ObjectDependency dep = ARILoader.objectDependencyList.get(updName);
					if (dep == null)
					{
						// A new entry starts with empty class, table and extra-class lists, so the
						// name has an id and type even without an ij_object_dependency line.
						ARILoader.objectDependencyList.put(updName, new ObjectDependency(updName, new Vector<String>(), new Vector<String>(), new Vector<String>(), id, internalIdType));
					}
					else
					{
						// there is already an ObjectDependency object, in which case
						// all defaults are fine, except for the perhaps missing id.
						dep.setId(id);
					}
				}
				else if (predicate.equals("use_printing_applet_i"))
				{
					// Stays false unless some line carries this predicate.
					usePrintApplet = true;
				}
				else if (predicate.equals("report_metadata_i"))
				{
					reportsMetadata.put(objectName, (String) parms.elementAt(0));
				}

			}

			ariLoaded = true;
			br.close();
		}
		catch (IOException e)
		{
			System.err.println("IOException in ARILoader.loadARI: " + e.getMessage());
		}

		try
		{
			// Load properties & fallback
			String s;
			// Second pass over the model ARI file; fixedItems counts the placeholder dependencies
			// added.
			BufferedReader br = new BufferedReader(new FileReader(new File(getMM_ARIFileName())));
			int fixedItems = 0;
			while ((s = br.readLine()) != null)
			{
				if (s.trim().equals(""))
					continue;
				Vector<Object> parms = new Vector<Object>();

				String predicate = prologParser.parseLine(s, parms);
				if (predicate.equals("pgm_parm_i") || predicate.equals("pgm_main_i") || predicate.equals("pgm_prop_i"))
				{
					String objName;
					if (predicate.equals("pgm_main_i"))
					objName = ((String) ((Vector) parms.elementAt(3)).elementAt(1)).toLowerCase();
					else
						objName = ((String) parms.elementAt(2)).toLowerCase();

					String objectName = DeploymentUtil.adjustClassName(objName);

					String internalId = (String) parms.elementAt(1);
					String internalIdType = (String) parms.elementAt(0);

					// Properties of internal type "wwsd" or "sdp" are not recorded.
					if (predicate.equals("pgm_prop_i") && (!internalIdType.equals("wwsd") && !internalIdType.equals("sdp")))
					{
						String objectId = (String) parms.elementAt(2);
						String objectPropertyId = (String) parms.elementAt(3);
						String objectPropertyValue = (String) parms.elementAt(4);

						// Special treatment for EJBs
						if (objectPropertyId.equalsIgnoreCase("idISBCEJB") && objectPropertyValue.equalsIgnoreCase("-1"))
						{

							String mainString;

							// Example: "tcustomer" becomes "tcustomer_bc" and is checked as is,
							// while "pfoo" is checked as "apfoo". objName keeps the "_bc" suffix
							// for the rest of this iteration, including the other-generator check
							// below.
							if (objName.charAt(0) == 't')
							{
								objName = objName + "_bc";
								mainString = objName;
							}
							else
							{
								mainString = "a" + objName;
							}

							// The EJB entry is added only when no main object exists under
							// mainString, and it is stored under objName.
							if (!ARILoader.mainObjectList.containsKey(mainString))
							{
								String location = DeploymentUtil.adjustLocation("<EJB>");
								ARILoader.mainObjectList.put(objName, new MainObject(objName, objName, "EJB", "EJB", location));
								ARILoader.locationList.put(location, location);
							}
						}

						// The object id is stored as parsed; getProperty compares it with the
						// uppercased argument.
						propertyList.addElement(new PropertyDef(objectId, objectPropertyId, objectPropertyValue));
					}

					// Adds an empty dependency for objects with no entry yet that are not marked
					// as belonging to another generator.
					if (!ARILoader.objectDependencyList.containsKey(objectName) && // If it's not yet here
							!ariNamesOtherGen.containsKey(objName.substring(1)))
					{ // and not part of another generator
						// The property only turns on per-entry logging; the placeholder is added
						// either way.
						if (System.getProperty("loadAllAris") != null)
						{
							System.err.println("Fixing information for " + objectName + " (" + internalId + ")");
						}
						fixedItems++;

						ARILoader.objectDependencyList.put(objectName, new ObjectDependency(objectName, new Vector<String>(), new Vector<String>(), new Vector<String>(), internalId, internalIdType));
					}

				}
				// These are the programs that can be run through submit.
				if (predicate.equals("pgm_info_i"))
				{
					// The program name is the second element of the nested fourth parameter; both
					// values are appended together so the two vectors stay aligned.
					String name = ((Vector<String>) parms.elementAt(3)).elementAt(1);
					name = name.toLowerCase();
					String objId = (String) parms.elementAt(1);
					submitListobjId.addElement(objId);
					submitList.addElement(name);
				}
			}
			if (fixedItems != 0)
			{
				System.out.println("Fixed information for " + fixedItems + " entries");
			}

			ariLoaded = true;
			br.close();
		}
		catch (IOException e)
		{
			System.err.println("IOException in ARILoader.loadARI: " + e.getMessage());
		}

	}

	/**
	 * The first entry matching both the uppercased object id and the exact property id wins.
	 * Returns "" when none matches or when nothing has been loaded yet.
	 */
	public static String getProperty(String objectId, String objectPropertyId)
	{
		for (int i = 0; i < propertyList.size(); i++)
		{
			PropertyDef property = propertyList.elementAt(i);
			if (property.getObjId().equals(objectId.toUpperCase()) && property.getPropertyId().equals(objectPropertyId))
			{
				return property.getPropertyValue();
			}
		}
		return "";
	}

	public static boolean submitCalled(String objectId) // check if the procedure/report was called by another process using submit sentence
	{
		// A name may appear several times; each matching entry's id is tried in turn until one is
		// found among the callers.
		for (int i = 0; i < submitList.size(); i++)
		{
			String name = submitList.elementAt(i);
			if (name.equals(objectId.toLowerCase()))
			{
				// Stored ids are parsed as integers here, so a non-numeric id throws
				// NumberFormatException.
				int objId = Integer.parseInt(submitListobjId.elementAt(i));
				if (isInClassList(objId))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns true when any recorded called-program entry has a caller whose y field equals
	 * objectId.
	 */
	public static boolean isInClassList(int objectId) // check if the programs calls the procedure or report as a call or submit
	{
		Vector calledProgramList = ObjectDependency.getAllCalledProgramsList();
		for (int i = 0; i < calledProgramList.size(); i++)
		{
			CalledProgramObject calledProgramObj = (CalledProgramObject) calledProgramList.elementAt(i);
			if (calledProgramObj.getCaller().y == objectId)
			{
				return true;
			}
		}
		return false;
	}

	private static boolean usePrintApplet = false;

	public static boolean usePrintApplet()
	{
		if (!ariLoaded) loadARI();
		return usePrintApplet;
	}

	private static Hashtable<String, String> reportsMetadata = new Hashtable<String, String>(); // Report data

	/**
	 * Returns the stored metadata name with ".rpt" appended, or null when the object has none.
	 */
	public static String reportMetadataName(String objectName)
	{
		if (!ariLoaded) loadARI();

		String reportMetadata = reportsMetadata.get(objectName);
		if (reportMetadata != null)
		{
			return reportMetadata + ".rpt";
		}
		return null;
	}

	/**
	 * Keyed by the ij_main_object name, or by objName for EJB entries added in the second pass.
	 */
	private static Hashtable<Object,MainObject> mainObjectList = new Hashtable<Object, MainObject>();
	/**
	 * Keyed by adjusted class name for ij_object_dependency lines and by lowercased name for
	 * upd_red_proc_i lines.
	 */
	private static Hashtable<String,ObjectDependency> objectDependencyList = new Hashtable<String, ObjectDependency>();
	private static Hashtable<Object,TableDef> tableDefList = new Hashtable<Object, TableDef>();
	private static Hashtable<String,AutomaticRemoteObject> automaticRemoteProcedureList = new Hashtable<String, AutomaticRemoteObject>();

	private static Hashtable<String,String> locationList = new Hashtable<String, String>();

	public static Enumeration<String> getLocations()
	{
		if (!ariLoaded) loadARI();
		return locationList.keys();
	}

	public static Enumeration<MainObject> getMainObjects()  
	{
		if (!ariLoaded) loadARI();
		return mainObjectList.elements();
	}

	public static MainObject getMainObject(String name)
	{
		if (!ariLoaded) loadARI();

		// Example: "com/x/apfoo.class" becomes "/com/x/apfoo" and then "apfoo"; the leading '/'
		// makes lastIndexOf work for names without a directory. Other names are looked up exactly
		// as given.
		if (name.endsWith(".class"))
		{
			name = "/" + name.substring(0, name.length() - 6);
			name = name.substring(name.lastIndexOf('/') + 1);
		}

		return mainObjectList.get(name);
	}

	public static boolean isMain(String name)
	{
		return getMainObject(name) != null;
	}

	public static ObjectDependency getDependency(String name)
	{
		// Does not trigger loadARI, so it returns null until a loading getter has run.
		return objectDependencyList.get(name);
	}

	/**
	 * Rewrites the vector in place and returns the same instance.
	 */
	private static Vector adjustClassName(Vector v)
	{
		for (int i = 0; i < v.size(); i++)
		{
			v.setElementAt(DeploymentUtil.adjustClassName((String) v.elementAt(i)), i);
		}
		return v;
	}

	/**
	 * Set to true only by main here.
	 */
	public static boolean inDiagnosis = false;

	public static boolean inDiagnosis()
	{
		return inDiagnosis;
	}

	/**
	 * main only reads it, to choose the final summary.
	 */
	public static int diagnosisWarnings = 0;

	public static int diagnosisNotes = 0;

	/**
	 * Diagnosis entry point: "/noflat" skips the flat check, and "/flat" runs only the flat check
	 * and exits. System.err is redirected to ARI.rpt after loadARI runs, so load warnings still go
	 * to the original error stream.
	 */
	public static void main(String args[])
	{
		try
		{
			inDiagnosis = true;
			String currText;
			int index;
			int tindex;
			char chars[] = { '-', '\\', '|', '/' };
			String toPrint;
			int j;

			System.out.println("GeneXus ARILoader diagnosis tool");
			System.out.print("Loading ARI...");
			Application.init(GXcfg.class);
			loadARI();
			System.out.println(", done!");
			System.out.println("Generating report file: ARI.rpt");
			System.out.println("Checking Object Dependency List...");

			int size = objectDependencyList.size();
			// Example: 250 entries give 2, so the percentage is refreshed every second object;
			// fewer than 100 give 0, refreshing it for every object.
			int indexCount = size / 100;
			index = 0;
			tindex = 0;
			System.setErr(new PrintStream(new FileOutputStream("ARI.rpt"), true));
			System.err.println("GeneXus ARILoader diagnosis tool");
			System.err.println("Checking Object Dependency List...\n");

			if (args.length == 0 || !args[0].equalsIgnoreCase("/noflat"))
			{
				System.out.println("Performing a flat check... (use /noflat to skip this phase)");
				System.err.println("Performing a flat check...\n");
				CalledProgramObject calledProg;
				Object obj;
				Hashtable internalIds = ObjectDependency.getAllInternalIdsList();
				Hashtable tempFlatErrors = new Hashtable();
				ObjectDependency callee;

				System.out.flush();

				Enumeration enumera = ObjectDependency.getAllCalledProgramsList().elements();
				while (enumera.hasMoreElements())
				{
					calledProg = (CalledProgramObject) enumera.nextElement();
					if (calledProg.getCallee().x == 14)
					{ // callees of type 14 are not checked
						continue;
					}
					// Looks up the callee in the table of internal ids; callees not found are
					// counted per id in tempFlatErrors.
					callee = (ObjectDependency) internalIds.get(calledProg.getCallee());
					if (callee == null)
					{
						Integer value = (Integer) tempFlatErrors.get(calledProg.getCallee());
						if (value == null)
						{
							value = new Integer(1);
						}
						else
						{
							value = new Integer(value.intValue() + 1);
						}
						tempFlatErrors.put(calledProg.getCallee(), value);

						System.err.println("ARILoader Warning: FlatCheck 'Called_Program_i [" + calledProg.getCaller() + "]' seems to be invalid: callee with Id " + calledProg.getCallee() + " not found");
					}
				}

				System.err.println("\n\nCompact Report:");
				Enumeration tempFlatErrorKeys = tempFlatErrors.keys();
				while (tempFlatErrorKeys.hasMoreElements())
				{
					obj = tempFlatErrorKeys.nextElement();
					Integer value = (Integer) tempFlatErrors.get(obj);
					System.err.println("FlatCheck 'Object with id: " + obj + " referenced " + value.intValue() + " times not found");
				}
				System.err.println();

				System.out.println(tempFlatErrors.size() + " warnings issued.\n");
				System.err.println(tempFlatErrors.size() + " warnings issued.\n");

				if (args.length != 0 && args[0].equalsIgnoreCase("/flat"))
				{ // we only want a flat check. The objectDependencyList doesn't need a check
					System.out.println("Skipping full ckeck. See ARI.rpt for more details");
					System.exit(0);
				}
			}

			System.out.println("Performing a full check... (use /flat to skip this phase)");
			System.err.println("Performing a full check...\n");

			currText = "Completed 0% ";

			Enumeration enumera = objectDependencyList.keys();
			while (enumera.hasMoreElements())
			{
				index++;
				tindex++;
				if (index >= indexCount)
				{
					// Example: tindex 50 of size 250 prints "Completed 20% ".
					currText = "Completed " + (tindex * 100 / size) + "% ";
					index = 0;
					System.gc();
				}
				String name = (String) enumera.nextElement();
				// The spinner cycles through four characters; padding to 78 columns and the '\r'
				// make each progress line overwrite the previous one.
				toPrint = currText + " [" + name + "] (" + chars[tindex % 4] + ")";
				System.out.print(toPrint);
				for (j = toPrint.length(); j < 78; j++)
					System.out.print(' ');
				System.out.print('\r');
				System.out.flush();

				ObjectDependency objDep = getDependency(name);
				// Called only for its effects; the returned list is not used.
				objDep.getCalledProgramsClassList();

			}
			System.err.println("Done!");
			System.err.println();
			System.out.println("\nDone!");
			System.out.println();
			if (diagnosisWarnings == 0)
			{
				System.out.println("No errors found");
				System.err.println("No errors found");
			}
			else
			{
				System.out.println(diagnosisWarnings + " warnings issued. See ARI.rpt for more details");
				System.err.println(diagnosisWarnings + " warnings issued.");
			}
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}
	}
}
