package com.genexus.gx.deployment;

import com.genexus.ui.GXComboBox;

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
		LocationClasses.getLocationClasses("<Client>").mainsToComboBox(cmbMain);
	}
}
