/*
 * Backs a wizard tab for choosing locations and main objects. startTab loads the saved lists,
 * refills both main-object lists from ARILoader, with saved selections in the selected list, adds
 * each location once, and calls showMains to keep only mains whose location is selected; endTab
 * writes all four lists back through getvariables and saves. startTab, showMains and endTab read
 * the GUIObject fields, so those must be set first.
 */
package com.genexus.gx.deployment;

import com.genexus.gx.deployment.prolog.ARILoader;
import com.genexus.gx.deployment.prolog.MainObject;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXStatusBar;

import java.util.Enumeration;
import java.util.Hashtable;

class DWizardTabMains
{
	GUIObject availableLocations, selectedLocations;
	GUIObject availableMains, selectedMains;
	GXStatusBar statusBar;

	public void startTab()
	{
		// Saved locations load first, so addUniqueLocation below skips any location already in
		// either list.
		getvariables.getListBoxProperty("General", "SelectedLocations", selectedLocations);
		getvariables.getListBoxProperty("General", "AvailableLocations", availableLocations);
		Hashtable tmpSelectedMains = getvariables.getListBoxProperties("General", "SelectedMains");
		GXListBox availMains = (GXListBox)availableMains.getGXComponent();
		GXListBox selecMains = (GXListBox)selectedMains.getGXComponent();
		MainObject main;

		// Both main lists are rebuilt from ARILoader, so saved entries of mains no longer listed
		// are dropped.
		availMains.removeAllItems();
		selecMains.removeAllItems();

		Enumeration enumera = ARILoader.getMainObjects();
		while (enumera.hasMoreElements())
		{
			main = (MainObject)enumera.nextElement();
			if (tmpSelectedMains.containsKey(main.getName()))
			{
				selecMains.addItem(main.getName(), main.getName()+ " ("+main.getDescription()+")");
			}
			else
			{
				availMains.addItem(main.getName(), main.getName()+ " ("+main.getDescription()+")");
			}
		}

		GXListBox listAvailable = (GXListBox)availableLocations.getGXComponent();
		GXListBox listSelected = (GXListBox)selectedLocations.getGXComponent();

		String location;
		for (Enumeration en = ARILoader.getLocations(); en.hasMoreElements();)
		{
			location = (String)en.nextElement();
			addUniqueLocation(listAvailable, listSelected, location);
		}
		// The remote GXDB location is offered like the loaded locations.
		if (DeploymentUtil.isRemoteGXDB())
		{
			addUniqueLocation(listAvailable, listSelected, DeploymentUtil.getRemoteGXDB());
		}
		
		// Remove the EJB location from both lists
		listAvailable.removeItem("<EJB>");
		listSelected.removeItem("<EJB>");
		// Mains whose location isn't selected are then dropped from both lists, even when saved as
		// selected.
		showMains();
	}

	public void endTab()
	{
		getvariables.setListBoxProperty("General", "SelectedLocations", selectedLocations);
		getvariables.setListBoxProperty("General", "AvailableLocations", availableLocations);
		getvariables.setListBoxProperty("General", "SelectedMains", selectedMains);
		getvariables.setListBoxProperty("General", "AvailableMains", availableMains);
		getvariables.save();
	}

	/**
	 * Mains whose location is in the selected list are added to the available list unless already
	 * in either list; all other mains are removed from both lists. E.g. moving location L back to
	 * available removes every main with location L.
	 */
	public void showMains()
	{
		GXListBox listAvailableMains = (GXListBox) availableMains.getGXComponent();
		GXListBox listSelectedMains = (GXListBox) selectedMains.getGXComponent();
		GXListBox listSelectedLocations = (GXListBox) selectedLocations.getGXComponent();
		MainObject main;
		for (Enumeration en = ARILoader.getMainObjects(); en.hasMoreElements();)
		{
			main = (MainObject)en.nextElement();

			if (listSelectedLocations.containsKey(main.getLocation()))
			{
				if (!listSelectedMains.containsKey(main.getName()) && !listAvailableMains.containsKey(main.getName()))
				{
					listAvailableMains.addItem(main.getName(), main.getName() + " (" + main.getDescription() + ")");
				}
			}
			else
			{
				if (listSelectedMains.containsKey(main.getName()))
				{
					listSelectedMains.removeItem(main.getName());
				}
				if (listAvailableMains.containsKey(main.getName()))
				{
					listAvailableMains.removeItem(main.getName());
				}
			}
		}
	}

	/**
	 * Key and label are both the location; it is skipped when either list already has it or it is
	 * <EJB>.
	 */
	private static void addUniqueLocation(GXListBox listAvailable, GXListBox listSelected, String location)
	{
		if (!listAvailable.containsKey(location) && !listSelected.containsKey(location)	&& !location.equals("<EJB>"))
		{
			listAvailable.addItem(location, location);
		}
	}
}
