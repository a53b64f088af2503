package com.genexus.ui;

import javax.swing.JMenu;

import com.genexus.Application;
import com.genexus.Messages;

/** The standard menus of a work panel. */
public class ApplicationUI
{
	/** File/Exit ("gx_exit") and Help/About ("gx_about"), with texts from the client messages. */
	public static GXMenuBar getDefaultMenuBar(GXWorkpanel panel)
	{
		GXMenuBar bar = new GXMenuBar(panel);
		Messages msg = Application.getClientMessages();
		JMenu file = bar.addMenu("gx_file", msg.getMessage("GX_MnuFile"));
		bar.addMenuItem(file, "gx_exit", msg.getMessage("GX_MnuExit"));
		JMenu help = bar.addMenu("gx_help", msg.getMessage("GX_MnuHelp"));
		bar.addMenuItem(help, "gx_about", msg.getMessage("GX_MnuAbout"));
		return bar;
	}
}
