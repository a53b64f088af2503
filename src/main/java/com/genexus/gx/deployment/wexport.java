/*
 * Builds a non-modal form that takes an output file name, a JDBC URL, a driver, a user, a password
 * and an include-configuration flag, then packs a reorganization into that file through
 * ReorganizationPacker. At start the fields are seeded from ReorganizationPacker's current
 * settings, with the file name defaulting to Reorg.jar and the flag to 1. Each value is held
 * twice, in an AV field and in its control, and ControlsToVariables and VariablesToControls copy
 * between the two, so event routines pull the control contents first. Pressing the button pushes
 * the fields into ReorganizationPacker, saves its configuration and calls pack. Success shows a
 * message and cleans up the form; an IOException shows its text instead.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

import java.io.IOException;

public final class wexport extends GXWorkpanel {
   public wexport( int remoteHandle)
   {
      super( remoteHandle,  new ModelContext(wexport.class));
   }

   public wexport( int remoteHandle , ModelContext context )
   {
      super( remoteHandle,  context);
   }

   protected String getObjectName( )
   {
      return "export";
   }

   protected String getFrmTitle( )
   {
      return "Export Reorganization";
   }

   protected GXMenuBar getMenuBar( )
   {
      return ApplicationUI.getDefaultMenuBar(this);
   }

   protected int getFrmTop( )
   {
      return 0;
   }

   protected int getFrmLeft( )
   {
      return 0;
   }

   protected int getFrmWidth( )
   {
      return 511;
   }

   protected int getFrmHeight( )
   {
      return 341;
   }

   protected String getHelpId( )
   {
      return "HLP_Wexport.htm";
   }

   protected int getFrmBackground( )
   {
      return UIFactory.getColor(15) ;
   }

   protected int getFrmForeground( )
   {
      return UIFactory.getColor(6) ;
   }

   protected boolean isMainProgram( )
   {
      return false;
   }

   protected boolean isModal( )
   {
      return false;
   }

   protected boolean hasDBAccess( )
   {
      return false;
   }

   protected int getRefreshTimeout( )
   {
      return 0;
   }

   public boolean getRefreshTimeoutAlways( )
   {
      return true;
   }

   protected boolean getPaintAfterStart( )
   {
      return true;
   }

   protected int getBorderStyle( )
   {
      return 2;
   }

   protected boolean getMaxButton( )
   {
      return true;
   }

   protected boolean getMinButton( )
   {
      return true;
   }

   protected boolean getCtrlBox( )
   {
      return true;
   }

   protected boolean getShowInTaskbar( )
   {
      return true;
   }

   protected String getFormIcon( )
   {
      return "";
   }

   protected boolean getAutocenter( )
   {
      return false;
   }

   public void execute( )
   {
      execute_int(  );
   }

   private void execute_int( )
   {
      start();
   }

   /**
    * Runs the load routine, which only calls the empty nextLoad, so a refresh comes down to
    * copying the controls into the fields and back again.
    */
   protected void standAlone( )
   {
      E11V0R2();
   }

   /**
    * Reads the controls first so that the VariablesToControls at the end of GXRefreshCommand
    * writes back what the user typed rather than older field values.
    */
   protected void GXRefresh( )
   {
      ControlsToVariables();
      GXRefreshCommand();
   }

   protected void GXRefreshCommand( )
   {
      standAlone( ) ;
      VariablesToControls();
   }

   /**
    * Click routine for the Create JAR button, reached through actionEventDispatch.
    */
   public void E12V0R2( )
   {
      /* Bttbtt4_Click Routine */
      eventLevelContext( ) ;
      // eventLevelContext has just copied every control into its AV field, so these setters get
      // the current screen contents, not the values loaded at start.
      ReorganizationPacker.setJDBC_DRIVER( AV10Driver );
      ReorganizationPacker.setDB_URL( AV9Url );
      ReorganizationPacker.setUSER_ID( AV11User );
      ReorganizationPacker.setUSER_PASSWORD( AV12Passwo );
      // save runs before setIncludeCFG and pack, so the connection settings are already saved even
      // when pack later throws.
      ReorganizationPacker.getReorgCFG().save() ;
      // Any non-zero byte counts as include; the checkbox is built to yield 1 when checked and 0
      // when not.
      ReorganizationPacker.setIncludeCFG( AV8Include != 0);
      try
      {
         // The package name comes from the client preferences and the output name from AV5Filenam,
         // for example the default Reorg.jar.
         ReorganizationPacker.pack( Application.getClientContext().getClientPreferences().getPACKAGE(), AV5Filenam);
         GXutil.msg( me(), "The file was successfuly created." );
         // After a successful pack the form is cleaned up and the routine returns at once, so the
         // catch block never runs on this path.
         returnInSub = true;
         cleanup();
         return;
      }
      catch (IOException ie)
      {
         // On failure the form stays open with its values intact, so the user can correct them and
         // press again; the message is "Error : " followed by the exception text.
         Gx_msg = "Error : " + ie.getMessage() ;
         GXutil.msg( me(), Gx_msg );
      }
   }

   /**
    * Start hook, which delegates to the start routine E13V0R2.
    */
   protected void GXStart( )
   {
      E13V0R2 ();
   }

   /**
    * Start routine: it first syncs the controls into the fields, then overwrites them with
    * defaults and with the settings ReorganizationPacker currently holds.
    */
   public void E13V0R2( )
   {
      /* Start Routine */
      eventNoLevelContext( ) ;
      AV5Filenam = "Reorg.jar" ;
      edtavFilename.setValue( AV5Filenam );
      // AV13Aux only carries each getter's result before it is copied into its field and its edit.
      AV13Aux = ReorganizationPacker.getJDBC_DRIVER();
      AV10Driver = AV13Aux ;
      edtavDriver.setValue( AV10Driver );
      AV13Aux = ReorganizationPacker.getDB_URL();
      AV9Url = AV13Aux ;
      edtavUrl.setValue( AV9Url );
      AV13Aux = ReorganizationPacker.getUSER_ID();
      AV11User = AV13Aux ;
      edtavUser.setValue( AV11User );
      // Unlike the other values, the password is stored in its field here without a setValue call
      // on its edit.
      AV12Passwo = ReorganizationPacker.getUSER_PASSWORD() ;
      // Defaults the checkbox to 1 at start, although initialize sets the field to 0.
      AV8Include = (byte)(1) ;
      chkavInclude.setValue( AV8Include );
   }

   protected void nextLoad( )
   {
   }

   /**
    * Load routine; nextLoad is empty, so nothing is loaded.
    */
   protected void E11V0R2( )
   {
      /* Load Routine */
      nextLoad();
   }

   /**
    * Builds the panel, five edits, the checkbox, the button and the labels. Each edit is tied to
    * its AV field by the trailing name string, for example "AV5Filenam", and each gets this form
    * as focus listener and the same help id.
    */
   protected void screen( )
   {
      GXPanel1 = new GXPanel(this, 3, 28, 511, 341) ;
      setIBackground(UIFactory.getColor(15));
      setIForeground(UIFactory.getColor(6));
      GXPanel1.refreshFrame();
      edtavFilename = new GUIObjectString(new GXEdit(255, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("MS Sans Serif", 0, 9), 91, 141, 210, 19, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 91, 141, 210, 19, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 0, 9), true, "AV5Filenam");
      ((GXEdit) (edtavFilename.getGXComponent())).setAlignment(0) ;
      edtavFilename.addFocusListener(this) ;
      edtavFilename.getGXComponent().setHelpId("HLP_Wexport.htm");
      edtavUrl = new GUIObjectString(new GXEdit(512, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("MS Sans Serif", 0, 9), 91, 171, 260, 19, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 91, 171, 260, 19, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 0, 9), true, "AV9Url");
      ((GXEdit) (edtavUrl.getGXComponent())).setAlignment(0) ;
      edtavUrl.addFocusListener(this) ;
      edtavUrl.getGXComponent().setHelpId("HLP_Wexport.htm");
      edtavDriver = new GUIObjectString(new GXEdit(255, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("MS Sans Serif", 0, 9), 91, 201, 260, 19, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 91, 201, 260, 19, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 0, 9), true, "AV10Driver");
      ((GXEdit) (edtavDriver.getGXComponent())).setAlignment(0) ;
      edtavDriver.addFocusListener(this) ;
      edtavDriver.getGXComponent().setHelpId("HLP_Wexport.htm");
      edtavUser = new GUIObjectString(new GXEdit(128, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("MS Sans Serif", 0, 9), 91, 231, 160, 19, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 91, 231, 160, 19, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 0, 9), true, "AV11User");
      ((GXEdit) (edtavUser.getGXComponent())).setAlignment(0) ;
      edtavUser.addFocusListener(this) ;
      edtavUser.getGXComponent().setHelpId("HLP_Wexport.htm");
      edtavPassword = new GUIObjectString(new GXEdit(128, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("MS Sans Serif", 0, 9), 91, 261, 160, 19, GXPanel1, true, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 91, 261, 160, 19, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 0, 9), true, "AV12Passwo");
      ((GXEdit) (edtavPassword.getGXComponent())).setAlignment(0) ;
      edtavPassword.addFocusListener(this) ;
      edtavPassword.getGXComponent().setHelpId("HLP_Wexport.htm");
      // The checkbox is created with byte values 1 and 0, which become AV8Include through
      // getValue.
      chkavInclude = new GUIObjectByte(new GXCheckBox(GXPanel1, "Include configuration file in JAR", new Byte( (byte)(1) ), new Byte( (byte)(0) )), GXPanel1, 10, 301, 204, 15, java.lang.Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true, "AV8Include");
      chkavInclude.addFocusListener(this) ;
      chkavInclude.getGXComponent().setHelpId("HLP_Wexport.htm");
      // Registers this form as the button's action listener, so a click arrives in
      // actionEventDispatch and runs E12V0R2.
      bttbtt4 = UIFactory.getGXButton(GXPanel1, "Create JAR", 395, 295, 89, 23, UIFactory.getFont("MS Sans Serif", 0, 8));
      bttbtt4.setTooltip("Create JAR");
      bttbtt4.addActionListener( this);
      lbllbl2 = UIFactory.getLabel(GXPanel1, "This process will create a .jar file with the last reorganization program.", 0, java.lang.Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 11, 20, 399, 13);
      lbllbl5 = UIFactory.getLabel(GXPanel1, "To execute it you must run the <package>.Reorganization class with the -force flag, ", 0, java.lang.Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 11, 41, 482, 13);
      lbllbl6 = UIFactory.getLabel(GXPanel1, "adding this .jar, the gxclassr.zip file and the JDBC drivers to the classpath.", 0, java.lang.Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 11, 57, 425, 13);
      lbllbl7 = UIFactory.getLabel(GXPanel1, "For example:\njview /cp:p myreorg.jar;gxclassr.zip;jdbcdriver.jar mypackage.Reorganization -force", 0, java.lang.Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 11, 82, 473, 39);
      lbllbl12 = UIFactory.getLabel(GXPanel1, "Filename :", 0, java.lang.Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 10, 144, 59, 13);
      lbllbl14 = UIFactory.getLabel(GXPanel1, "JDBC URL:", 0, java.lang.Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 10, 174, 65, 13);
      lbllbl15 = UIFactory.getLabel(GXPanel1, "JDBC Driver:", 0, java.lang.Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 10, 204, 74, 13);
      lbllbl16 = UIFactory.getLabel(GXPanel1, "User .:", 0, java.lang.Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 10, 234, 39, 13);
      lbllbl17 = UIFactory.getLabel(GXPanel1, "Password :", 0, java.lang.Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 10, 264, 63, 13);
      // Lists the focusable controls in this order, starting with the file name edit that
      // setFocusFirst selects; the labels are not included.
      focusManager.setControlList(new IFocusableControl[] {edtavFilename, edtavUrl, edtavDriver, edtavUser, edtavPassword, chkavInclude, bttbtt4});
   }

   protected void setFocusFirst( )
   {
      setFocus(edtavFilename, true);
   }

   public void reloadDynamicLists( int id )
   {
   }

   /**
    * Writes every AV field into its control; each pair is independent, so the order of the
    * statements does not matter.
    */
   protected void VariablesToControls( )
   {
      edtavFilename.setValue( AV5Filenam );
      edtavPassword.setValue( AV12Passwo );
      edtavUser.setValue( AV11User );
      edtavDriver.setValue( AV10Driver );
      edtavUrl.setValue( AV9Url );
      chkavInclude.setValue( AV8Include );
   }

   /**
    * Reads every control into its AV field; the event-context routines call it so handlers see the
    * current input.
    */
   protected void ControlsToVariables( )
   {
      AV5Filenam = edtavFilename.getValue() ;
      AV12Passwo = edtavPassword.getValue() ;
      AV11User = edtavUser.getValue() ;
      AV10Driver = edtavDriver.getValue() ;
      AV9Url = edtavUrl.getValue() ;
      AV8Include = chkavInclude.getValue() ;
   }

   protected void eventNoLevelContext( )
   {
      ControlsToVariables( ) ;
   }

   protected void eventLevelContext( )
   {
      ControlsToVariables( ) ;
   }

   protected void eventLevelResetContext( )
   {
   }

   protected void reloadGridRow( )
   {
   }

   /**
    * Only the Create JAR button triggers a routine; any other event source is ignored.
    */
   protected void actionEventDispatch( java.lang.Object eventSource )
   {
      if (bttbtt4.isEventSource(eventSource) ) {
         E12V0R2 ();
         return;
      }
   }

   /**
    * Takes the cursor from the first control that matches the source; the button and the labels
    * have no branch, so they leave the cursor unchanged.
    */
   protected void setCurrentGXCursor( java.lang.Object eventSource )
   {
      if (edtavFilename.isEventSource(eventSource) ) {
         setGXCursor( edtavFilename.getGXCursor() );
         return;
      }
      if (edtavPassword.isEventSource(eventSource) ) {
         setGXCursor( edtavPassword.getGXCursor() );
         return;
      }
      if (edtavUser.isEventSource(eventSource) ) {
         setGXCursor( edtavUser.getGXCursor() );
         return;
      }
      if (edtavDriver.isEventSource(eventSource) ) {
         setGXCursor( edtavDriver.getGXCursor() );
         return;
      }
      if (edtavUrl.isEventSource(eventSource) ) {
         setGXCursor( edtavUrl.getGXCursor() );
         return;
      }
      if (chkavInclude.isEventSource(eventSource) ) {
         setGXCursor( chkavInclude.getGXCursor() );
         return;
      }
   }

   protected void gotFocusEventDispatch( java.lang.Object eventSource )
   {
   }

   protected void focusEventDispatch( java.lang.Object eventSource )
   {
   }

   /**
    * Refreshes only the one field whose control raised the event, instead of copying all controls
    * as ControlsToVariables does.
    */
   protected void updateAttributes( java.lang.Object eventSource )
   {
      if (edtavFilename.isEventSource(eventSource) ) {
         AV5Filenam = edtavFilename.getValue() ;
         return;
      }
      if (edtavPassword.isEventSource(eventSource) ) {
         AV12Passwo = edtavPassword.getValue() ;
         return;
      }
      if (edtavUser.isEventSource(eventSource) ) {
         AV11User = edtavUser.getValue() ;
         return;
      }
      if (edtavDriver.isEventSource(eventSource) ) {
         AV10Driver = edtavDriver.getValue() ;
         return;
      }
      if (edtavUrl.isEventSource(eventSource) ) {
         AV9Url = edtavUrl.getValue() ;
         return;
      }
      if (chkavInclude.isEventSource(eventSource) ) {
         AV8Include = chkavInclude.getValue() ;
         return;
      }
   }

   protected void itemEventDispatch( java.lang.Object eventSource )
   {
   }

   public void mouseEventDispatch( java.lang.Object eventSource , int modifier )
   {
   }

   /**
    * Returns true only when triggerEventEnter handles the key; every other key is reported as
    * unhandled.
    */
   public boolean keyEventDispatch( java.lang.Object eventSource , int keyCode )
   {
      if (triggerEventEnter(eventSource, keyCode)) return true;
      return false;
   }

   public boolean menuActionPerformed( java.lang.String action )
   {
      return false;
   }

   public void refreshArray( java.lang.String array )
   {
   }

   /**
    * Returns early once the inherited cleanedUp flag is set, so a later cleanup after the one in
    * E12V0R2 does no repeated work.
    */
   protected void cleanup( )
   {
      if ( cleanedUp )
      {
         return  ;
      }
      super.cleanup();
      Application.cleanup(context, this, remoteHandle );
   }

   /**
    * Resets every value field to empty or zero before start; the start routine then fills in the
    * real defaults.
    */
   public void initialize( )
   {
      AV10Driver = "" ;
      AV9Url = "" ;
      AV11User = "" ;
      AV12Passwo = "" ;
      AV8Include = (byte)(0) ;
      AV5Filenam = "" ;
      returnInSub = false ;
      Gx_msg = "" ;
      AV13Aux = "" ;
      reloadDynamicLists(0);
      Gx_err = (short)(0) ;
   }

   /**
    * Checkbox state, 1 or 0, turned into a boolean with != 0 when packing.
    */
   protected byte AV8Include ;
   protected short Gx_err ;
   protected String AV10Driver ;
   protected String AV9Url ;
   protected String AV11User ;
   protected String AV12Passwo ;
   protected String AV5Filenam ;
   /**
    * Text of the last pack error, shown through GXutil.msg.
    */
   protected String Gx_msg ;
   /**
    * Scratch holder for values read from ReorganizationPacker in the start routine.
    */
   protected String AV13Aux ;
   /**
    * Set to true after a successful pack and reset to false in initialize.
    */
   protected boolean returnInSub ;
   protected GXPanel GXPanel1 ;
   protected GUIObjectString edtavFilename ;
   protected GUIObjectString edtavUrl ;
   protected GUIObjectString edtavDriver ;
   protected GUIObjectString edtavUser ;
   protected GUIObjectString edtavPassword ;
   protected GUIObjectByte chkavInclude ;
   protected IGXButton bttbtt4 ;
   protected ILabel lbllbl2 ;
   protected ILabel lbllbl5 ;
   protected ILabel lbllbl6 ;
   protected ILabel lbllbl7 ;
   protected ILabel lbllbl12 ;
   protected ILabel lbllbl14 ;
   protected ILabel lbllbl15 ;
   protected ILabel lbllbl16 ;
   protected ILabel lbllbl17 ;
}
