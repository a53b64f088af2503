/*
 * Edits the transfer options of each deployment location, either a copy to a directory ("C") or an
 * FTP upload ("F"). startTab copies the selected locations into the list and calls locationChange,
 * which writes the fields back to the previously shown location's TransferOptions and INI before
 * loading the new location's values into the fields. validate checks the stored options of every
 * listed location and reports the first problem it finds.
 */
package com.genexus.gx.deployment;

import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXStatusBar;

import java.io.File;
import java.util.Enumeration;

/**
 * The form fields show the options of the selected location. They are written back to that
 * location and its INI when another location is picked, and when the wizard saves from page 3 on.
 */
class DWizardTabTransfer
{

	GXListBox selectedLocations;

	GXListBox locations;
	GUIObjectByte transferLocation;
	GUIObjectString locationName;
	GUIObjectString transferType;
	GUIObjectString targetDir;
	GUIObjectString ftpHost;
	GUIObjectString ftpUser;
	GUIObjectString ftpPassword;

	/**
	 * Empty means no location is shown yet, so the first locationChange loads without saving.
	 */
	String lastLocation = "";

	GXStatusBar	statusBar;

	void startTab()
	{
		selectedLocations.copyElements(locations);
		locationChange();
		lastLocation = locations.getStringValue();
	}

	/**
	 * Must run while lastLocation still names the location the fields belong to, that is, before
	 * it is reassigned.
	 */
	private void saveLastLocation() {
		TransferOptions options = LocationClasses.getLocationClasses(lastLocation).getTransferOptions();

		options.setTransferFiles(transferLocation.getValue());
		options.setLocationFileName(locationName.getValue());
		options.setTransferType(transferType.getValue());
		options.setTargetDir(targetDir.getValue());

		options.setFTPHost(ftpHost.getValue());
		options.setFTPUser(ftpUser.getValue());
		options.setFTPPassword(ftpPassword.getValue());

		options.saveINI();
	}

	void locationChange()
	{
		if (lastLocation.length() != 0)
			saveLastLocation();

		lastLocation = locations.getStringValue();

		TransferOptions options = LocationClasses.getLocationClasses(lastLocation).getTransferOptions();

		transferLocation.setValue(options.getTransferFiles());
		locationName.setValue(options.getLocationFileName());
		transferType.setValue(options.getTransferType());
		targetDir.setValue(options.getTargetDir());

		ftpHost.setValue(options.getFTPHost());
		ftpUser.setValue(options.getFTPUser());
		ftpPassword.setValue(options.getFTPPassword());
	}

	/**
	 * Outputs go through msg[0] and errLocation[0]; the return value is the field to focus, or
	 * null when all checks pass. For example, an enabled "F" location with a blank host returns
	 * ftpHost with "Invalid FTP Host".
	 */
	GUIObject validate(String[] msg, String[] errLocation)
	{
		msg[0] = "";
		Enumeration en = locations.getKeys();
		while (en.hasMoreElements())
		{
			LocationClasses location = LocationClasses.getLocationClasses((String)en.nextElement());
			TransferOptions options = location.getTransferOptions();
			options.saveINI();
			// Locations with transferFiles 0 are saved but not checked.
			if (options.getTransferFiles() == 0)
				continue;
			// Set before the checks, so it names the failing location whenever a field is
			// returned.
			errLocation[0] = location.getLocation();
			if (options.getTargetDir().trim().length() == 0)
			{
				msg[0] = "The target directory can't be empty";
				return targetDir;
			}
			if (options.getTransferType().equals("C") && !(new File(options.getTargetDir()).exists()))
			{
				msg[0] = "The target directory doesn't exists";
				return targetDir;
			}
			if (options.getTransferType().equals("F") && options.getFTPHost().trim().length() == 0)
			{
				msg[0] = "Invalid FTP Host";
				return ftpHost;
			}
		}
		return null;
	}
}
