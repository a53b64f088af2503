package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.Messages;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXWorkpanel;

import javax.swing.JMenu;

/**
 * Menu bar of the client configuration editor: the configuration file items beside the standard
 * File/Exit and Help/About. uclicfg.menuActionPerformed handles the three file ids.
 */
public class bcfgmenu extends GXMenuBar
{
	public bcfgmenu(GXWorkpanel panel)
	{
		super(panel);
		Messages msg = Application.getClientMessages();
		JMenu file = addMenu("gx_file", msg.getMessage("GX_MnuFile"));
		addMenuItem(file, "id_open_cfg_file", "&Open...");
		addMenuItem(file, "id_save_cfg_file", "&Save");
		addMenuItem(file, "id_save_as", "Save &As...");
		addSeparator(file);
		addMenuItem(file, "gx_exit", msg.getMessage("GX_MnuExit"));
		JMenu help = addMenu("gx_help", msg.getMessage("GX_MnuHelp"));
		addMenuItem(help, "gx_about", msg.getMessage("GX_MnuAbout"));
	}
}
