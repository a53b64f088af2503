/*
 * Runs a modal main window where the user picks which deployment locations go into JAR files, then
 * saves that choice, builds the JARs and passes the ones marked for transfer on to wtransfi.
 * GXStart runs E13V032, which hands the two list boxes and the status bar to a JarDeployment,
 * restores the saved lists and checkbox values from the "Server Deployment" settings and loads the
 * locations; in a batch wizard run it goes straight on to E14V032. The add and remove buttons move
 * an entry between the Locations list and the JarFiles list, and the Build JAR button runs
 * E14V032. Control values reach the fields through ControlsToVariables and updateAttributes and go
 * back through VariablesToControls, so each event handler calls eventLevelContext first to read
 * fresh values.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.IGXRectangle;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

public final  class userver extends GXWorkpanel
{

   /**
    * Initializes the application with GXcfg before the panel is built with handle -1, and
    * registers the panel as the real main program before running it.
    */
   public static void main( String args[] )
   {
      Application.init(GXcfg.class);
      userver pgm = new userver (-1) ;
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
   }

   /**
    * The arguments are never read; this only runs the panel.
    */
   public void executeCmdLine( String args[] )
   {
      execute();
   }

   public userver( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(userver.class));
   }

   public userver( int remoteHandle ,
                   ModelContext context )
   {
      super( remoteHandle , context);
   }

   protected String getObjectName( )
   {
      return "Server" ;
   }

   protected String getFrmTitle( )
   {
      return "JAR Deployment" ;
   }

   protected GXMenuBar getMenuBar( )
   {
      return ApplicationUI.getDefaultMenuBar(this);
   }

   protected int getFrmTop( )
   {
      return 0 ;
   }

   protected int getFrmLeft( )
   {
      return 0 ;
   }

   protected int getFrmWidth( )
   {
      return 531 ;
   }

   protected int getFrmHeight( )
   {
      return 387 ;
   }

   protected String getHelpId( )
   {
      return "HLP_WServer.htm";
   }

   protected int getFrmBackground( )
   {
      return UIFactory.getColor(  15 ) ;
   }

   protected int getFrmForeground( )
   {
      return UIFactory.getColor(  6 ) ;
   }

   protected boolean isMainProgram( )
   {
      return true;
   }

   protected boolean isModal( )
   {
      return true;
   }

   protected boolean hasDBAccess( )
   {
      return false;
   }

   protected int getRefreshTimeout( )
   {
      return 0 ;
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
      return 2 ;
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

   protected boolean hasStatusBar( )
   {
      return true;
   }

   public void execute( )
   {
      execute_int();
   }

   private void execute_int( )
   {
      start();
   }

   protected void standAlone( )
   {
      E11V032 ();
   }

   /**
    * Controls are read into the fields first, so that standAlone and the write-back in
    * GXRefreshCommand work on the values the user currently sees.
    */
   protected void GXRefresh( )
   {
      ControlsToVariables();
      GXRefreshCommand() ;
   }

   protected void GXRefreshCommand( )
   {
      standAlone() ;
      VariablesToControls();
   }

   public void E12V032( )
   {
      eventLevelContext();
   }

   /**
    * Builds its context from GXcfg, while the one-argument constructor builds it from this class.
    */
   public userver( )
   {
      super (-1, new ModelContext(GXcfg.class) );
   }

   /**
    * E13V032 gives this object the list boxes and the status bar, so it must run before
    * createJarFiles or loadLocations use them.
    */
   private JarDeployment jarDeployment = new JarDeployment();
   protected byte Gxclassr ;
   protected byte AV16Transf ;
   protected byte[] GXv_int1 ;
   protected byte[] GXv_int2 ;
   protected short AV12I ;
   protected short AV17Loc ;
   protected short GX_I ;
   protected short GX_J ;
   protected short Gx_err ;
   protected String AV18Inccfg ;
   protected String AV14Aux ;
   /**
    * Transfer table passed to wtransfi: row k holds the location name in column 0, its JAR file
    * name in column 1, and "gxclassr.zip" in column 2 when the classes checkbox is on; initialize
    * sizes it at 10 by 300 and fills every cell with an empty string.
    */
   protected String[][] AV11Files ;
   protected String AV15Aux1 ;
   protected String AV5Locatio ;
   protected String AV10Jarfil ;
   protected boolean returnInSub ;
   protected GXPanel GXPanel1 ;
   protected GUIObjectString lstavLocation ;
   protected GUIObjectString lstavJarfiles ;
   /**
    * Bound to Gxclassr, which reads 1 when checked and 0 when not.
    */
   protected GUIObjectByte chkavGxclassr ;
   /**
    * Bound to AV18Inccfg, which reads "S" when checked and "N" when not; that string is what
    * createJarFiles receives.
    */
   protected GUIObjectString chkavInccfg ;
   protected IGXButton bttbtt6 ;
   protected IGXButton bttbtt7 ;
   protected IGXButton bttbtt2 ;
   protected IGXButton bttbtt8 ;
   protected ILabel lbllbl4 ;
   protected IGXRectangle rctrct9 ;

   public  void process( )
   {
      execute();
   }

   protected void GXStart( )
   {
      E13V032 ();
   }

   public void E13V032( )
   {
      /* Load the saved settings and the available locations */
      eventNoLevelContext();
      context.msgStatus( "");
      // The deployment object works on these same list box components, so entries moved by the add
      // and remove buttons are the ones it sees.
      jarDeployment.fileList = (GXListBox)lstavJarfiles.getGXComponent();
      jarDeployment.locationList = (GXListBox)lstavLocation.getGXComponent();
      jarDeployment.statusBar = statusBar;
      ((GXListBox)lstavJarfiles.getGXComponent()).removeAllItems();
      ((GXListBox)lstavLocation.getGXComponent()).removeAllItems();
      // The lists are emptied before loading, so the stored entries replace the items screen put
      // in rather than being added after them.
      getvariables.getListBoxProperty(  "Server Deployment" ,  "Locations" ,  lstavLocation );
      getvariables.getListBoxProperty(  "Server Deployment" ,  "JarFiles" ,  lstavJarfiles );
      Gxclassr = getvariables.getByteProperty(  "Server Deployment" ,  "GxClassr" );
      AV18Inccfg = getvariables.getStringProperty(  "Server Deployment" ,  "IncludeCFG" );
      // Pushes the restored checkbox values into the controls; without this the checkboxes would
      // show their initial state while the fields hold the saved values.
      VariablesToControls() ;
      LocationClasses.addSelectedMains();
      jarDeployment.loadLocations(  );
      // Both lists empty means there is nothing to deploy; the message only warns and the panel
      // stays open.
      if ( ( (GXListBox)lstavLocation.getGXComponent() ).getItemCount() == 0 && ( (GXListBox)lstavJarfiles.getGXComponent() ).getItemCount() == 0 )
      {
         GXutil.msg( me(), "JAR Deployment has no Locations to deploy" );
      }
      // When this flag is set, the client configuration is forced off and its checkbox hidden, so
      // "N" is what gets saved and passed to createJarFiles.
      if ( JarDeployment.DO_NOT_INCLUDE_CLIENT_LOCATION )
      {
         AV18Inccfg = "N" ;
         chkavInccfg.setValue( AV18Inccfg);
         chkavInccfg.setVisible(0);
      }
      // A batch wizard run (uwizard /batch) builds the saved list at once and shows no window.
      if ( uwizard.isBatch )
      {
         E14V032 ();
         returnInSub = true;
         // Closes the panel so no window waits for input; if E14V032 already cleaned up after a
         // transfer, the cleanedUp guard makes this second call do nothing.
         cleanup();
      }
   }

   public void E14V032( )
   {
      /* Build JAR button: save the settings, build the JARs and transfer them */
      eventLevelContext();
      // The settings are stored before the build starts, so the list contents and checkboxes are
      // kept for the next run.
      getvariables.setListBoxProperty(  "Server Deployment" ,  "Locations" ,  lstavLocation );
      getvariables.setListBoxProperty(  "Server Deployment" ,  "JarFiles" ,  lstavJarfiles );
      getvariables.setByteProperty(  "Server Deployment" ,  "GxClassr" ,  Gxclassr );
      getvariables.setStringProperty(  "Server Deployment" ,  "IncludeCFG" ,  AV18Inccfg );
      getvariables.save(  );
      jarDeployment.createJarFiles(  AV18Inccfg );
      // List box items are counted from 1 here; AV17Loc counts the rows filled in AV11Files and
      // AV16Transf records whether any row was filled at all.
      AV12I = 1 ;
      AV17Loc = 0 ;
      AV16Transf = 0 ;
      while ( AV12I <= ( (GXListBox)lstavJarfiles.getGXComponent() ).getItemCount() )
      {
         AV14Aux = ( (GXListBox)lstavJarfiles.getGXComponent() ).getStringValue( AV12I) ;
         // Only locations whose transfer options ask for file transfer get a row: with JarFiles A,
         // B and C where only B and C transfer, B goes in row 0 and C in row 1, each with its
         // location file name plus ".jar".
         if ( LocationClasses.getLocationClasses( AV14Aux).getTransferOptions().getTransferFiles() != 0 )
         {
            AV17Loc = (short)(AV17Loc+1) ;
            AV16Transf = 1 ;
            AV11Files[AV17Loc - 1][0] = AV14Aux ;
            refreshArray("Files");
            AV15Aux1 = LocationClasses.getLocationClasses( AV14Aux).getLocationFileName() ;
            AV11Files[AV17Loc - 1][1] = AV15Aux1 + ".jar" ;
            refreshArray("Files");
            if ( Gxclassr == 1 )
            {
               AV11Files[AV17Loc - 1][2] = "gxclassr.zip" ;
               refreshArray("Files");
            }
         }
         AV12I = (short)(AV12I+1) ;
      }
      // With no row to transfer the panel stays open after the build; otherwise wtransfi runs and
      // the panel closes.
      if ( AV16Transf != 0 )
      {
         // The one-element arrays carry values back from wtransfi, so they are set before each
         // call: AS/400 off, and the batch flag of a /batch wizard run.
         GXv_int1[0] = 0 ;
         GXv_int2[0] = (byte)(uwizard.isBatch ? 1 : 0) ;
         // The transfer runs with this panel's remote handle and context.
         new wtransfi(remoteHandle, context).execute( AV11Files, GXv_int1, GXv_int2 );
         returnInSub = true;
         cleanup();
         return  ;
      }
      eventLevelResetContext();
   }

   public void E15V032( )
   {
      /* Add button: move the selected location to the JAR list */
      eventLevelContext();
      // An empty selection is skipped, so pressing add with nothing selected changes neither list.
      if ( GXutil.strcmp(AV5Locatio, "") != 0 )
      {
         ( (GXListBox)lstavJarfiles.getGXComponent() ).addItem(AV5Locatio,AV5Locatio, 0) ;
         ( (GXListBox)lstavLocation.getGXComponent() ).removeItem(AV5Locatio);
      }
      eventLevelResetContext();
   }

   public void E16V032( )
   {
      /* Remove button: move the selected JAR back to the location list */
      eventLevelContext();
      // Same rule as the add button: an empty JAR selection leaves both lists unchanged.
      if ( GXutil.strcmp(AV10Jarfil, "") != 0 )
      {
         ( (GXListBox)lstavLocation.getGXComponent() ).addItem(AV10Jarfil,AV10Jarfil, 0) ;
         ( (GXListBox)lstavJarfiles.getGXComponent() ).removeItem(AV10Jarfil);
      }
      eventLevelResetContext();
   }

   protected void nextLoad( )
   {
   }

   /**
    * Reached on every refresh through standAlone; nextLoad is empty, so it does nothing here.
    */
   protected void E11V032( )
   {
      nextLoad();
   }

   protected void screen( )
   {
      GXPanel1 = new GXPanel(this, 3, 21, 531, 387);
      setIBackground(UIFactory.getColor(15) );
      setIForeground(UIFactory.getColor(6) );
      GXPanel1.refreshFrame();
      // The last argument names the field the control is bound to, matching the assignments in
      // ControlsToVariables.
      lstavLocation = new GUIObjectString (new GXListBox ( GXPanel1), GXPanel1, 29, 39, 202, 263, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9), true, "AV5Locatio");
      ((GXListBox)lstavLocation.getGXComponent()).addItem( "", "") ;
      ( (GXListBox)lstavLocation.getGXComponent() ).addItem("", "");
      lstavLocation.addFocusListener(this) ;
      lstavLocation.getGXComponent().setHelpId("HLP_WServer.htm");
      lstavJarfiles = new GUIObjectString (new GXListBox ( GXPanel1), GXPanel1, 292, 39, 202, 263, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9), true, "AV10Jarfil");
      ( (GXListBox)lstavJarfiles.getGXComponent() ).addItem("", "");
      lstavJarfiles.addFocusListener(this) ;
      lstavJarfiles.getGXComponent().setHelpId("HLP_WServer.htm");
      chkavGxclassr = new GUIObjectByte( new GXCheckBox( GXPanel1 ,  "Transfer GeneXus classes",  new Byte( (byte)1) , new Byte( (byte)0)), GXPanel1, 32, 318, 170, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 9), true, "Gxclassr");
      chkavGxclassr.addFocusListener(this) ;
      chkavGxclassr.getGXComponent().setHelpId("HLP_WServer.htm");
      chkavInccfg = new GUIObjectString( new GXCheckBox( GXPanel1 ,  "Include client configuration file ",  "S",  "N"), GXPanel1, 292, 318, 202, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 9), true, "AV18Inccfg");
      chkavInccfg.addFocusListener(this) ;
      chkavInccfg.getGXComponent().setHelpId("HLP_WServer.htm");
      bttbtt6 = UIFactory.getGXButton( GXPanel1 ,  "next1.bmp",  247,  128,  28,  23 ) ;
      bttbtt6.setTooltip("add");
      bttbtt6.addActionListener(this);
      bttbtt7 = UIFactory.getGXButton( GXPanel1 ,  "prev1.bmp",  247,  176,  28,  23 ) ;
      bttbtt7.setTooltip("remove");
      bttbtt7.addActionListener(this);
      bttbtt2 = UIFactory.getGXButton( GXPanel1 , "&Build JAR" ,  445,  353,  66,  28, UIFactory.getFont( "MS Sans Serif", 0, 8) ) ;
      bttbtt2.setTooltip("Build JAR");
      bttbtt2.addActionListener(this);
      bttbtt8 = UIFactory.getGXButton( GXPanel1 , "E&xit" ,  7,  354,  66,  28, UIFactory.getFont( "MS Sans Serif", 0, 8) ) ;
      bttbtt8.setTooltip("Exit");
      bttbtt8.addActionListener(this);
      // Exit fires no events; actionEventDispatch closes the panel when canCleanup allows it.
      bttbtt8.setFiresEvents(false);
      lbllbl4 = UIFactory.getLabel( GXPanel1, "Locations:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 30, 20, 60, 13);
      rctrct9 = UIFactory.getGXRectangle( GXPanel1, 1, 7, 8, 504, 339, Integer.MAX_VALUE,  UIFactory.getColor(8), 2);
      // The order of this array sets the focus order, from the location list through to Exit.
      focusManager.setControlList(new IFocusableControl[] {
                lstavLocation,
                lstavJarfiles,
                chkavGxclassr,
                chkavInccfg,
                bttbtt6,
                bttbtt7,
                bttbtt2,
                bttbtt8
            });  
   }

   protected void setFocusFirst( )
   {
      setFocus(lstavLocation, true);
   }

   public void reloadDynamicLists( int id )
   {
   }

   /**
    * Inverse of ControlsToVariables; both must list the same four pairs, or a control and its
    * field drift apart.
    */
   protected void VariablesToControls( )
   {
      lstavLocation.setValue( AV5Locatio);
      lstavJarfiles.setValue( AV10Jarfil);
      chkavGxclassr.setValue( Gxclassr);
      chkavInccfg.setValue( AV18Inccfg);
   }

   protected void ControlsToVariables( )
   {
      AV5Locatio = lstavLocation.getValue() ;
      AV10Jarfil = lstavJarfiles.getValue() ;
      Gxclassr = chkavGxclassr.getValue() ;
      AV18Inccfg = chkavInccfg.getValue() ;
   }

   protected void eventNoLevelContext( )
   {
      ControlsToVariables();
   }

   protected void eventLevelContext( )
   {
      ControlsToVariables();
   }

   protected void eventLevelResetContext( )
   {
   }

   protected void reloadGridRow( )
   {
   }

   /**
    * Each click is matched against the four buttons in turn, and only the handler of the first
    * match runs.
    */
   protected void actionEventDispatch( Object eventSource )
   {
      if ( bttbtt8.isEventSource(eventSource) ) {
         if (canCleanup()) {
            cleanup();
         }
         return;
      }
      if ( bttbtt2.isEventSource(eventSource) ) {
         E14V032 ();
         return;
      }
      if ( bttbtt6.isEventSource(eventSource) ) {
         E15V032 ();
         return;
      }
      if ( bttbtt7.isEventSource(eventSource) ) {
         E16V032 ();
         return;
      }
   }

   protected void setCurrentGXCursor( Object eventSource )
   {
      if ( lstavLocation.isEventSource(eventSource) ) {
         setGXCursor( lstavLocation.getGXCursor());
         return;
      }
      if ( lstavJarfiles.isEventSource(eventSource) ) {
         setGXCursor( lstavJarfiles.getGXCursor());
         return;
      }
      if ( chkavGxclassr.isEventSource(eventSource) ) {
         setGXCursor( chkavGxclassr.getGXCursor());
         return;
      }
      if ( chkavInccfg.isEventSource(eventSource) ) {
         setGXCursor( chkavInccfg.getGXCursor());
         return;
      }
   }

   protected void gotFocusEventDispatch( Object eventSource )
   {
   }

   protected void focusEventDispatch( Object eventSource )
   {
   }

   /**
    * Copies only the value of the control that raised the event into its field.
    */
   protected void updateAttributes( Object eventSource )
   {
      if ( lstavLocation.isEventSource(eventSource) ) {
         AV5Locatio = lstavLocation.getValue() ;
         return;
      }
      if ( lstavJarfiles.isEventSource(eventSource) ) {
         AV10Jarfil = lstavJarfiles.getValue() ;
         return;
      }
      if ( chkavGxclassr.isEventSource(eventSource) ) {
         Gxclassr = chkavGxclassr.getValue() ;
         return;
      }
      if ( chkavInccfg.isEventSource(eventSource) ) {
         AV18Inccfg = chkavInccfg.getValue() ;
         return;
      }
   }

   protected void itemEventDispatch( Object eventSource )
   {
   }

   public void  mouseEventDispatch( Object eventSource ,
                                    int modifier )
   {
   }

   public boolean  keyEventDispatch( Object eventSource ,
                                     int keyCode )
   {
      // Returns true only when triggerEventEnter handled the key.
      if (triggerEventEnter(eventSource, keyCode))
      {
         return true;
      }
      return false;
   }

   /**
    * Creates a wserver with handle 0 and returns a new GXcfg; nothing else is done with either
    * object here.
    */
   public static  Object refClasses( )
   {
      new wserver(0) ;
      return new GXcfg() ;
   }

   public boolean menuActionPerformed( String action )
   {
      return false;
   }

   public IGXButton getCancelButton( )
   {
      return bttbtt8 ;
   }

   /**
    * All three branches are empty, so the call made after each write to AV11Files has no effect in
    * this class.
    */
   public void refreshArray( String array )
   {
      if ( array.equals("GXv_int2") )
      {
         ;
      }
      if ( array.equals("GXv_int1") )
      {
         ;
      }
      if ( array.equals("Files") )
      {
         ;
      }
   }

   @Override
   protected  void cleanup( )
   {
      // The guard makes any call after the first do nothing, which matters because a batch run can
      // reach cleanup both in E14V032 and in E13V032.
      if (cleanedUp) {return  ;}
      super.cleanup();
      Application.cleanup(context, this, remoteHandle);
   }

   public void initialize( )
   {
      Gxclassr = (byte)(0) ;
      AV18Inccfg = "" ;
      AV12I = (short)(0) ;
      AV17Loc = (short)(0) ;
      AV16Transf = (byte)(0) ;
      AV14Aux = "" ;
      // The loops count from 1 to 10 and 1 to 300 and subtract 1 to index the array, so every cell
      // starts as an empty string.
      AV11Files = new String[10][300] ;
      GX_I = (short)(1) ;
      while ( GX_I <= 10 )
      {
         GX_J = (short)(1) ;
         while ( GX_J <= 300 )
         {
            AV11Files[GX_I - 1][GX_J - 1] = "" ;
            GX_J = (short)(GX_J+1) ;
         }
         GX_I = (short)(GX_I+1) ;
      }
      AV15Aux1 = "" ;
      // One-element arrays let wtransfi write values back to this panel through the arguments.
      GXv_int1 = new byte[1] ;
      GXv_int2 = new byte[1] ;
      returnInSub = false ;
      AV5Locatio = "" ;
      AV10Jarfil = "" ;
      GX_I = (short)(0) ;
      GX_J = (short)(0) ;
      reloadDynamicLists(0) ;
      Gx_err = (short)(0) ;
   }

}
