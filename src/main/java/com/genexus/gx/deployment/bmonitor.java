package com.genexus.gx.deployment;

import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXWorkpanel;

import javax.swing.JMenu;

/**
 * Menu bar and tool bar of the application server monitor (umonitor). umonitor's Start event
 * replaces these English texts for "por" and "spa".
 */
public class bmonitor extends GXMenuBar
{
	public bmonitor( GXWorkpanel panel )
	{
		super(panel);
		JMenu file = addMenu("gx_file", "&File");
		addMenuItem(file, "gx_exit", "E&xit");
		JMenu actions = addMenu("gx_actions", "&Actions");
		addMenuItem(actions, "ro_pool", "Read &Only Pool Information");
		addMenuItem(actions, "rw_pool", "Read/&Write Pool Information");
		addSeparator(actions);
		addMenuItem(actions, "reset_ns", "Reset &Namespace");
		addMenuItem(actions, "shut_down_as", "&ShutDown Application Server");
		JMenu help = addMenu("gx_help", "&Help");
		addMenuItem(help, "gx_about", "&About");
		addToolbarItem("gx_about", "?", "About");
	}
}
