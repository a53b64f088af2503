package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ClientContext;
import com.genexus.GXutil;
import com.genexus.PrivateUtilities;
import com.genexus.gx.deployment.prolog.ARILoader;
import com.genexus.ui.GXListBox;
import com.genexus.util.IniFile;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

// This class has some useful methods to use in deployment
// Since you can have several output processing methods implemented, it will
// be a place to store static data (for example, if two different output processors
// use some functionality, do it here so they can share the resource)
public class DeploymentUtil
{
	/**
	 * The display name comes first and the class name to load second. OUTPUT_PROCESSOR_EAR is not
	 * among the built-ins that getOutputProcessors lists.
	 */
	public static OutputProcessor OUTPUT_PROCESSOR_GXWS = new OutputProcessor("GeneXus Web Start Deployment" , "com.genexus.gx.deployment.ugxwsset");
	public static OutputProcessor OUTPUT_PROCESSOR_BROWSER = new OutputProcessor("Browser Deployment" , "com.genexus.gx.deployment.ubrowser");
	public static OutputProcessor OUTPUT_PROCESSOR_JAR = new OutputProcessor("JAR Deployment" , "com.genexus.gx.deployment.userver");
	public static OutputProcessor OUTPUT_PROCESSOR_EXE = new OutputProcessor("Microsoft EXE Deployment" , "com.genexus.gx.deployment.umsexe");
	public static OutputProcessor OUTPUT_PROCESSOR_WAR = new OutputProcessor("WAR Deployment" , "com.genexus.gx.deployment.uwardepl");
	public static OutputProcessor OUTPUT_PROCESSOR_EAR = new OutputProcessor("EAR Deployment" , "com.genexus.gx.deployment.ueardepl");
	public static final String separator = "/";
	public static final char separatorChar = '/';

    public static final String EXTRA_FILE = "ExtraFile";
    public static final String EXTRA_BMP = "ExtraBMP";
    public static final String FILE_CLASSES = "FileLst";
    public static final String FROM_FILE = "FromFile";
	private static final String CLIENT_LOCATION = "<Client>";
	private static Vector outputProcessors = null;
    
	// Gets current INI variables file
	static IniFile getINIFile()	
	{
		return getvariables.ini;
	}

	// Gets the name of the current package (plus a dot)
	public static String getPackageName()
	{
		return getPackageName(Application.getClientPreferences().getPACKAGE());
	}

	// Gets the name of the current package (plus a dot)
	public static String getPackageName(String packageName)
	{
		// An empty or whitespace-only name is returned unchanged, with no dot added. "com.app"
		// becomes "com.app.", and "com.app." stays as it is.
		if (packageName.trim().length() > 0 && 
			!packageName.substring(packageName.length()-1, packageName.length()).equals("."))
			packageName += ".";
		return packageName;
	}

	// Gets the name of the current package (plus a dot), as a directory
	public static String getPackageDir()
	{
		// Example: "com.app." gives "com/app/". An empty package gives "", so names stay at the
		// root.
		return getPackageName().replace('.','/');
	}

	// Gets the name of the current package (plus a dot), as a directory
	public static String getPackageDir(String packageName)
	{
		return getPackageName(packageName).replace('.','/');
	}

	// Generates a name for a temporary file that does not exist: the last 8 digits of the time
	// This file is NOT created
	public static String getTempFileName()
	{
		String fileName;
		do
		{
			fileName = GXutil.padr("" + System.currentTimeMillis() % 100000000, 8, "0") + ".tmp";
		} while (new File(fileName).exists());
		return fileName;
	}

	// Returns the complete name of a class file (package directory + name)
	public static String getFullPathName(String name)
	{
		// A name with no dot gets ".class", and a name with no "/" goes under the package
		// directory. With package "com.app", "Foo" gives "com/app/Foo.class", while "lib/x.jar" is
		// left unchanged.
		if (name.indexOf('.')<0)
			name += ".class";
		if (name.indexOf("/")<0)
			name = getPackageDir() + name;
		return name;
	}
	
	// Returns the complete name of a class file (package + name + ".class")
	public static String getFullClassName(String name)
	{
		// Examples: "Foo" and "Foo.class" both give "com.app.Foo.class". "a.b.Foo" gives
		// "a.b.Foo.class".
		if (name.indexOf('.')<0)
			return getPackageName() + name + ".class";
		if (name.substring(name.length()-6,name.length()).equals(".class"))
			return getPackageName() + name;
		else
			return name + ".class";
	}	

	// Adds the given extension to a name that has none
	static String addExtension(String name, String extension)
	{
		if (name.indexOf('.')<0)
			return name + "." + extension;
		else
			return name;
	}

	// Adds Package and .class to a class name
	public static String adjustClassName(String objectName)
	{
		// Unlike getFullPathName, this always prepends the directory and appends ".class", even
		// when they are already there.
		return DeploymentUtil.getPackageDir() + objectName + ".class";
	}
	
	// Gets the GXDB location of the current namespace
	public static String getRemoteGXDB()
	{
		return Application.getConnectionManager(Application.getClientContext()).getUserInformation(ClientContext.getHandle()).getNamespace().gxdbLocation;
	}

	// Returns true if remote calls are enabled in the current namespace
	public static boolean isRemoteGXDB()
	{
		int remoteCalls = Application.getConnectionManager(Application.getClientContext()).getUserInformation(ClientContext.getHandle()).getNamespace().remoteCalls;
		// Any nonzero value counts as enabled.
		return (remoteCalls != 0);	
	}

	// Adjust a location, to change an empty location to <Client>
	public static String adjustLocation(String location)
	{
		// A whitespace-only location also maps to "<Client>", the same key the deployment classes
		// pass to LocationClasses.
		if (location.trim().length() == 0)
			return CLIENT_LOCATION;
		else
			return location;
	}

	// Gets the name of the default config file to use
	public static String getDefaultINIFileName()
	{
		return "deployment.ini";
	}

	// Returns the file name from a path
	public static String getFileName(String path)
	{
		if (path.indexOf(separator) < 0)
			return path;
		// Only '/' is recognised. "dir/sub/File.class" gives "File.class", and a path with no
		// separator comes back whole.
		return path.substring(path.lastIndexOf(separator) + separator.length(), path.length());
	}

	// Returns the file name from a path
	public static String getFileName(String path, String sep)
	{
		if (path.indexOf(sep) < 0)
			return path;
		// sep may be several characters long, and its whole length is skipped.
		return path.substring(path.lastIndexOf(sep) + sep.length(), path.length());
	}

	// Makes a file name relative to the current directory, using '/' as separator
	static String getRelativePath(String fileName)
	{
		try
		{
			// Both directories are lowercased only for the comparison, so the returned part keeps
			// the case of fileName. The trailing separator stops "C:\work2" from matching
			// "C:\work". Example: user.dir "C:\work" and "C:\Work\lib\a.jar" give "lib/a.jar". A
			// bare name has no parent, and the exception that follows returns the name unchanged.
			String userDir = System.getProperty("user.dir").toLowerCase() + File.separator;
			String fileDir = new File(fileName).getParent().toLowerCase() + File.separator;
			if (fileDir.startsWith(userDir))
				return fileName.substring(userDir.length(), fileName.length()).replace(File.separatorChar, '/');
			else
				return fileName.replace(File.separatorChar, '/');
		}
		catch (Exception e)
		{
			return fileName;
		}
	}

	// Adds a string to a listbox, if it is not already there
	static void addStringToListbox(GXListBox listbox, String string)
	{
		if (!listbox.containsKey(string))
			listbox.addItem(string, string);
	}

	// Returns the list of output processors
	static Vector getOutputProcessors()
	{
		// The list is built once and cached, so INI changes made later are not seen.
		if (outputProcessors == null)
		{
			outputProcessors = new Vector();
			outputProcessors.addElement(OUTPUT_PROCESSOR_GXWS);
			outputProcessors.addElement(OUTPUT_PROCESSOR_BROWSER);
			outputProcessors.addElement(OUTPUT_PROCESSOR_JAR);
			outputProcessors.addElement(OUTPUT_PROCESSOR_EXE);
			outputProcessors.addElement(OUTPUT_PROCESSOR_WAR);
			String output;
			int posSep;
			// Reads Processor1, Processor2, ... and stops at the first empty or missing key, so a
			// gap in the numbering ends the list. Each value is split at its first comma: "My
			// Deploy, com.x.uMy" gives name "My Deploy" and class "com.x.uMy". A value with no
			// comma makes substring throw.
			for (int i = 1; !(output = getINIFile().getProperty("OutputProcessors", "Processor" + i, "")).equals(""); i++)
			{
				posSep = output.indexOf(",");
				outputProcessors.addElement(new OutputProcessor(output.substring(0,posSep).trim(), 
																output.substring(posSep+1, output.length()).trim()));
			}
		}
		return outputProcessors;
	}

	// Creates a directory tree, such as 'c:\temp\temp1\temp2\temp3'
	// Returns the created directory
	static String createTempDirectoryTree(String tree) throws IOException
	{
		// At least one backslash is required before '/' is converted, so a path written only with
		// '/' is rejected.
		if (tree.indexOf('\\') < 0)
			throw new IllegalArgumentException("Can't create a directory tree with '" + tree + "'");
		tree = tree.replace('/', '\\');
		// First get first base directory, and get a name that can be created
		String firstDirRoot = tree.substring(0, tree.indexOf('\\'));
		String firstDir = firstDirRoot;
		for (int i = 0; new File(firstDir).exists(); i++)
			firstDir = firstDirRoot + i;
		tree = firstDir + tree.substring(tree.indexOf('\\'), tree.length());
		// The trailing backslash is dropped so that the last pass of the loop creates the leaf
		// directory.
		if (tree.charAt(tree.length()-1) == '\\')
			tree = tree.substring(0, tree.length()-1);
		int n = tree.indexOf("\\");
		boolean end = false;
		int m;
		String tmp = tree.substring(0,n);
		// Creates each prefix in turn: "tmp1", then "tmp1\a", then "tmp1\a\b". Existing ones are
		// skipped, and a failed mkdir throws.
		while (true)
		{
			File dir = new File(tmp);
			if (!dir.exists())
				if (!dir.mkdir())
					throw new IOException("Can't create directory " + dir);
			if (end)
				return tree;
			m = tree.indexOf("\\", n+1);
			if (m == -1)
			{
				m = tree.length();
				end = true;
			}
			tmp = tree.substring(0, m);
			n = m;
		}
	}

	// Obtains the stub name for a Main 
	public static String getStubName(String mainName)
	{
		String firstLetter;
		// Only a, o, n and u are accepted, and they map to p, r, t and w with the rest of the name
		// kept: "aMain" gives "pMain". getMainName reverses this mapping.
		switch (mainName.toLowerCase().charAt(0)) {
			case 'a':
				firstLetter = "p";
				break;
			case 'o':
				firstLetter = "r";
				break;
			case 'n':
				firstLetter = "t";
				break;
			case 'u':
				firstLetter = "w";
				break;
			default:
				throw new RuntimeException("Unrecognized main object " + mainName);
		}
		return firstLetter + mainName.substring(1);
	}

	// Obtains the Main name for a Stub 
	public static String getMainName(String stubName)
	{
		// The package and ".class" are stripped first, and the first letter comes back lowercased.
		// "com.app.PMain.class" gives "aMain". Other first letters are kept as they are, apart
		// from the lowercasing.
		stubName = stripPackageAndClass(stubName);
		char firstChar = stubName.toLowerCase().charAt(0);
		switch (firstChar) {
			case 'p':
				firstChar = 'a';
				break;
			case 'r':
				firstChar = 'o';
				break;
			case 't':
				firstChar = 'n';
				break;
			case 'w':
				firstChar = 'u';
				break;
		}
		return firstChar + stubName.substring(1);
	}

	// Just copy a file to the current dir
	static boolean copyFile(String fileName)
	{
        // Paths are compared canonically and ignoring case. When the source already is the target,
        // nothing is copied. If canonicalisation fails, the copy is attempted anyway. Every path
        // returns false.
		File fsrc = new File(fileName);
		File ftgt = new File(getPackageDir() + fsrc.getName());
        try {
            if (fsrc.getCanonicalPath().equalsIgnoreCase(ftgt.getCanonicalPath())) {
                if (!ftgt.isFile())
                    System.err.println(ftgt.getAbsolutePath() + " not found");
                return false;
            }
        }
        catch (IOException ioe) {}
		try
		{
			PrivateUtilities.copyFile(fsrc, ftgt);
		}
		catch (IOException e)
		{
			System.err.println("Error while copying " + fsrc.getAbsolutePath() + " to " + ftgt.getAbsolutePath());
		}
		return false;
	}

	// Returns the bare class name, without package nor ".class" extension
	public static String stripPackageAndClass(String file)
	{
		// "com.app.Foo.class" and "com/app/Foo" both give "Foo". The leading "/" guarantees that
		// lastIndexOf finds a slash, even for a bare name.
		if (file.endsWith(".class"))
			file = file.substring(0, file.length()-6);
		file = "/" + file.replace('.', '/');
		return file.substring(file.lastIndexOf('/') + 1);
	}
    
    // Returns true if this main object is going to be send through EJB
    public static boolean isEJBStub(String file)
    {
        String mainName = getMainName(file);
        
        // True only when ARILoader knows the main and its location is "<EJB>", ignoring case.
        return (ARILoader.isMain(mainName) && ARILoader.getMainObject(mainName).getLocation().equalsIgnoreCase("<EJB>"));
    }
    
	public static boolean isWinForms()
	{
		return (Application.getClientPreferences().getGENERATOR_NUM() == 11);
	}

	public static boolean isWebForms()
	{
		return (Application.getClientPreferences().getGENERATOR_NUM() == 12);
	}

	public static boolean isThreeTier()
	{
		return (Application.getClientPreferences().getREMOTE_CALLS() != 0);
	}

	public static boolean isThreeTierHTTP()
	{
		// Only REMOTE_CALLS values 9 and 10 count as HTTP.
		return (isThreeTier() && 
		       (Application.getClientPreferences().getREMOTE_CALLS() == 10 || 
				Application.getClientPreferences().getREMOTE_CALLS() == 9));
	}
}
