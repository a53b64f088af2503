package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.Messages;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXWorkpanel;

import javax.swing.JMenu;

/**
 * Menu bar of the advanced deployment wizard: the configuration file items beside the standard
 * File/Exit and Help/About. uwizard.menuActionPerformed handles the three configuration ids.
 */
public class bwizardm extends GXMenuBar
{
	public bwizardm(GXWorkpanel panel)
	{
		super(panel);
		Messages msg = Application.getClientMessages();
		JMenu file = addMenu("gx_file", msg.getMessage("GX_MnuFile"));
		addMenuItem(file, "id_open_configuration_file", "&Open configuration file...");
		addMenuItem(file, "id_save_configuration_file", "&Save configuration file");
		addMenuItem(file, "id_save_as", "Save &As...");
		addSeparator(file);
		addMenuItem(file, "gx_exit", msg.getMessage("GX_MnuExit"));
		JMenu help = addMenu("gx_help", msg.getMessage("GX_MnuHelp"));
		addMenuItem(help, "gx_about", msg.getMessage("GX_MnuAbout"));
	}
}
