package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.Messages;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXWorkpanel;

import javax.swing.JMenu;

/**
 * Menu bar of the Developer Menu (udevelop): the AS/400 stored procedures item ("id_as400_sp") and
 * Export reorganization ("id_export") in the File menu before the standard Exit ("gx_exit"), and
 * Help/About ("gx_about").
 */
public class bdevelop extends GXMenuBar
{
   public bdevelop( GXWorkpanel panel )
   {
      super(panel);
      Messages msg = Application.getClientMessages();
      JMenu file = addMenu("gx_file", msg.getMessage("GX_MnuFile"));
      addMenuItem(file, "id_as400_sp", "&AS/400 Stored Procedures");
      addMenuItem(file, "id_export", "&Export Reorganization");
      addSeparator(file);
      addMenuItem(file, "gx_exit", msg.getMessage("GX_MnuExit"));
      JMenu help = addMenu("gx_help", msg.getMessage("GX_MnuHelp"));
      addMenuItem(help, "gx_about", msg.getMessage("GX_MnuAbout"));
   }
}
