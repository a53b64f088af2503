/*
 * Keeps configuration in INI files behind static methods: `ini` points at whichever file is open
 * now, and `defaultIni` keeps the default file, which also records the name of the last opened
 * configuration. Lists are stored as numbered pairs, key+i+"obj" for a value and key+i+"dsc" for
 * its description. Numbering starts at 0 and the list ends at the first empty value; each list
 * method reads or rewrites that layout. Combo-box helpers move these lists into and out of
 * GXComboBox components, sorting by value or, for trees, by path length. Most setters change only
 * the in-memory `ini`, so `save` or `saveAs` must follow to persist them.
 */
package com.genexus.gx.deployment;

import com.genexus.ui.GUIObject;
import com.genexus.ui.GXComboBox;
import com.genexus.uifactory.ITree;
import com.genexus.util.Comparer;
import com.genexus.util.FastVector;
import com.genexus.util.IniFile;
import com.genexus.util.Quicksort;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class getvariables {

	private final static String __GX_COMMAND_INI_FILENAME = DeploymentUtil.getDefaultINIFileName();
	
	private static File defaultIniFile = new File(__GX_COMMAND_INI_FILENAME);

	/**
	 * Loaded once when the class loads and kept after `openProperties` or `saveAs` switch `ini`
	 * elsewhere; it still receives the last-file bookkeeping.
	 */
	public static IniFile defaultIni = new IniFile(defaultIniFile.getPath());

	/**
	 * Every get and set helper below reads and writes this object; it starts as `defaultIni` and
	 * is replaced by `openProperties` and `saveAs`.
	 */
	public static IniFile ini = defaultIni;

	public static boolean firsttime = false;

	/**
	 * A file counts as the default when its name matches ignoring case and its modification time
	 * equals the default file's; the loaded `defaultIni` is then reused instead of parsed again.
	 * In both cases the requested path is then recorded in `defaultIni`, which is saved at once.
	 */
	public static void openProperties(String file) {
		// Reuse the already loaded default ini when the same unchanged file is requested
		if (defaultIniFile.getName().equalsIgnoreCase(new File(file).getName()) && defaultIniFile.lastModified() == new File(file).lastModified())
			ini = defaultIni;
		else
			ini = new IniFile(file);
		
		setLastConfigurationFileName(file);
	}

	public static String getLastConfigurationFileName() {
		// Falls back to the default INI name when nothing has been recorded under
		// General/DefaultIniFile yet.
		return defaultIni.getProperty("General", "DefaultIniFile", DeploymentUtil.getDefaultINIFileName());
	}
	
	public static void setLastConfigurationFileName(String fileName) {
		// Written to `defaultIni` whatever file `ini` points at, and saved at once, so the record
		// persists without a call to `save()`.
		defaultIni.setProperty("General", "DefaultIniFile", fileName);
		defaultIni.save();
	}

	/**
	 * Appends the stored pairs to the items the combo already holds, then sorts all of them by
	 * value. Example: with key "Dir", entries Dir0obj and Dir1obj but no Dir2obj give two items; a
	 * missing Dir1obj stops the read after one item, even if Dir2obj exists.
	 */
	public static void getListBoxProperty(String seccion, String key, GUIObject ret) {
		GXComboBox gxlb = ((GXComboBox) ret.getGXComponent());

		int i = 0;
		String tmp1, tmp2;

		tmp1 = ini.getProperty(seccion, key + i + "obj", "");
		tmp2 = ini.getProperty(seccion, key + i + "dsc", "");

		while (tmp1.length() != 0) {
			gxlb.addItem(tmp1, tmp2);
			i++;
			tmp1 = ini.getProperty(seccion, key + i + "obj", "");
			tmp2 = ini.getProperty(seccion, key + i + "dsc", "");
		}

		sortListBox(ret);
	}
	
	/**
	 * Duplicate values collapse to one entry holding the last description read, and the stored
	 * order is not kept.
	 */
	@SuppressWarnings("rawtypes")
	public static Hashtable getListBoxProperties(String seccion, String key) {
		Hashtable mapping = new Hashtable();

		int i = 0;
		String tmp1, tmp2;

		tmp1 = ini.getProperty(seccion, key + i + "obj", "");
		tmp2 = ini.getProperty(seccion, key + i + "dsc", "");

		while (tmp1.length() != 0) {
			mapping.put(tmp1, tmp2);
			i++;
			tmp1 = ini.getProperty(seccion, key + i + "obj", "");
			tmp2 = ini.getProperty(seccion, key + i + "dsc", "");
		}

		return mapping;
	}
	
	/**
	 * Returns String[]{value, description} elements in stored index order, or an empty Vector when
	 * key0obj has no value.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static Vector getListProperty(String seccion, String key) {
		Vector vec = new Vector();

		int i = 0;
		String tmp1, tmp2;

		tmp1 = ini.getProperty(seccion, key + i + "obj", "");
		tmp2 = ini.getProperty(seccion, key + i + "dsc", "");

		while (tmp1.length() != 0) {
			vec.addElement(new String[]{ tmp1, tmp2 } );
			i++;
			tmp1 = ini.getProperty(seccion, key + i + "obj", "");
			tmp2 = ini.getProperty(seccion, key + i + "dsc", "");
		}
		return vec;
	}
	
	/**
	 * Rebuilds the combo in ascending value order using String.compareTo, so ordering is
	 * case-sensitive and each description stays with its value. Keys and descriptions are
	 * enumerated in step, which relies on both enumerations giving the same count in the same
	 * order.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void sortListBox(GUIObject ret) {
		GXComboBox gxlb = ((GXComboBox) ret.getGXComponent());
		
		class Dupla {
			public final String value;
			public final String desc;

			public Dupla(String v, String d) {
				value = v;
				desc = d;
			}

		}

		FastVector vector = new FastVector();

		for (Enumeration keys = gxlb.getKeys(), descs = gxlb.getDescriptions(); keys.hasMoreElements();) {
			vector.addElement(new Dupla((String) keys.nextElement(), (String) descs.nextElement()));
		}

		Quicksort.sort(vector, new Comparer() {
			public int compare(Object a, Object b) {
				if (a instanceof Dupla && b instanceof Dupla) {
					return ((Dupla) a).value.compareTo(((Dupla) b).value);
				} else {
					return 0;
				}
			}
		});

		// Items are cleared only after the sorted copy is complete, because the enumerations above
		// read from the combo itself.
		gxlb.removeAllItems();
		for (int j = 0; j < vector.size(); j++) {
			Dupla dupla = (Dupla) vector.elementAt(j);
			gxlb.addItem(dupla.value, dupla.desc);
		}
	}

	public static void setListBoxProperty(String seccion, String key, GUIObject lista) {
		GXComboBox gxlb = ((GXComboBox) lista.getGXComponent());

		// Clear File
		int i = 0;
		String tmp1, tmp2;

		tmp1 = ini.getProperty(seccion, key + i + "obj", "");
		tmp2 = ini.getProperty(seccion, key + i + "dsc", "");

		// Old entries are removed first so that a shorter new list leaves no stale higher indices
		// to be read back; removal stops at the first gap, as the readers do.
		while (tmp1.length() != 0) {
			ini.removeProperty(seccion, key + i + "obj");
			ini.removeProperty(seccion, key + i + "dsc");
			i++;
			tmp1 = ini.getProperty(seccion, key + i + "obj", "");
			tmp2 = ini.getProperty(seccion, key + i + "dsc", "");
		}

		// Write It
		i = 0;
		String tmp;
		// The loop counter `i` is both the stored index and the argument to
		// `getObjectDescription`, pairing the i-th key with the i-th description; nothing is saved
		// until `save()` is called.
		for (Enumeration e = gxlb.getKeys(); e.hasMoreElements(); i++) {
			tmp = e.nextElement().toString();
			ini.setProperty(seccion, key + i + "obj", tmp);
			tmp = gxlb.getObjectDescription(i).toString();
			ini.setProperty(seccion, key + i + "dsc", tmp);
		}
	}

	public static void removeProperty(String seccion, String key) {
		ini.removeProperty(seccion, key);
	}

	public static String getStringProperty(String seccion, String key, String defaultvalue) {
		return ini.getProperty(seccion, key, defaultvalue);
	}

	public static String getStringProperty(String seccion, String key) {
		return ini.getProperty(seccion, key, "");
	}

	public static void setStringProperty(String seccion, String key, String value) {
		ini.setProperty(seccion, key, value);
	}

	/**
	 * A missing key reads as "0"; text that is not an integer in -128..127, such as "300", also
	 * yields 0.
	 */
	public static byte getByteProperty(String seccion, String key) {
		try {
			return Byte.parseByte(ini.getProperty(seccion, key, "0"));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * On a parse failure the int default is narrowed to byte, so a default of 300 comes back as
	 * 44.
	 */
	public static byte getByteProperty(String seccion, String key, int defaultValue) {
		try {
			return Byte.parseByte(ini.getProperty(seccion, key, "" + defaultValue));
		} catch (NumberFormatException e) {
			return (byte) defaultValue;
		}
	}

	public static void setByteProperty(String seccion, String key, byte value) {
		ini.setProperty(seccion, key, "" + value);
	}

	public static void setShortProperty(String seccion, String key, int value) {
		ini.setProperty(seccion, key, "" + value);
	}

	/**
	 * Follows the same rules as `getByteProperty`, with the range -32768..32767.
	 */
	public static short getShortProperty(String seccion, String key) {
		try {
			return Short.parseShort(ini.getProperty(seccion, key, "0"));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static void setAliasProperty(String seccion, String alias) {
		ini.setProperty(seccion, "alias", alias);
	}

	public static String getAliasProperty(String seccion, String key)
	{
		String sectionalias;
		// Two-step lookup: the section's Alias entry names another section, and `key` is read from
		// that section.
		sectionalias = ini.getProperty(seccion, "Alias", "");
		return ini.getProperty(sectionalias, key, "");
	}

	public static void setProperty(String seccion, String key, int value) {
		ini.setProperty(seccion, key, value);
	}

	public static void save() {
		ini.save();
	}

	public static void remove() {
		// Deletes deployment.ini relative to the working directory, whatever file `ini` currently
		// refers to.
		new File("deployment.ini").delete();
	}

	public static void saveAs(String newFile) {
		// After writing, `ini` is reloaded from the new path so later edits and saves go to that
		// file; `defaultIni` is left as it was.
		ini.saveAs(newFile);
		ini = new IniFile(newFile);
	}

	public static void getTreeProperty(String seccion, String key, GUIObject ret) {
		GXComboBox gxlb = ((GXComboBox) ret.getGXComponent());

		/*
		 * Items are sorted by path length, shortest first, so that each parent
		 * path is added before its children.
		 */

		int i = 0;
		FastVector vector = new FastVector();

		String tmp1 = ini.getProperty(seccion, key + i + "obj", "");
		String tmp2 = ini.getProperty(seccion, key + i + "dsc", "");

		while (tmp1.length() != 0) {
			vector.addElement(new String[]{ tmp1, tmp2 } );
			i++;
			tmp1 = ini.getProperty(seccion, key + i + "obj", "");
			tmp2 = ini.getProperty(seccion, key + i + "dsc", "");
		}

		// Shorter paths sort first; a cast failure compares as equal instead of aborting the sort.
		Quicksort.sort(vector, new Comparer() {
			public int compare(Object a, Object b) {
				try {
					return ((String[]) a)[0].length() - ((String[]) b)[0].length();
				} catch (Exception e) { // ClassCast
					return 0;
				}
			}
		});
		
		for (int j = 0; j < vector.size(); j++) {
			// get value, desc and parent.
			String[] item = (String[])vector.elementAt(j);
			String parent;
			// Example with '/' as separator: "/a/b/" loses its trailing separator to give "/a/b",
			// then is cut at the last '/' to give parent "/a". A value with no separator makes
			// substring(0, -1) throw, which leaves parent null.
			try {
				if (item[0].endsWith(File.separator)) {
					parent = item[0].substring(0, item[0].length() - 1);
				} else {
					parent = item[0];
				}
				parent = parent.substring(0, parent.lastIndexOf(File.separator));
			} catch (Exception e) {
				parent = null;
			}

			// The parent path, with a separator appended, is set as the combo's value before the
			// item is added; an item with no parent selects the root node instead when the combo
			// is a tree.
			if (parent != null) {
				gxlb.setValue(parent + File.separator);
			} else if (gxlb instanceof ITree) {
				((ITree)gxlb).selectRootNode();
			}

			gxlb.addItem(item[0], item[1]);
		}
	}

}
