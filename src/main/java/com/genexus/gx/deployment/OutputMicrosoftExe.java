package com.genexus.gx.deployment;

import com.genexus.gx.deployment.prolog.ARILoader;
import com.genexus.gx.deployment.prolog.MainObject;
import com.genexus.ui.GXComboBox;

import java.util.Enumeration;

/**
 * Fills umsexe's main program combo with the main objects of the client location. The names are
 * unqualified, since the EXE is named after the main.
 */
class OutputMicrosoftExe
{
	GXComboBox cmbMain;

	public OutputMicrosoftExe()
	{
	}

	public void start()
	{
		// Started alone (wmsexe) no location is loaded yet: the mains the wizard saved as selected
		// are placed in their locations, as the wizard does.
		if (!LocationClasses.getLocationsList().hasMoreElements())
		{
			Enumeration en = getvariables.getListBoxProperties("General", "SelectedMains").keys();
			while (en.hasMoreElements())
			{
				MainObject main = ARILoader.getMainObject((String)en.nextElement());
				if (main != null)
					LocationClasses.getLocationClasses(main.getLocation()).addMain(main.getClassName());
			}
		}
		LocationClasses.getLocationClasses("<Client>").mainsToComboBox(cmbMain);
	}
}
