/*
 * Builds the web archive for the <Client> location from a single web application name. The load
 * handler reads the saved ContainerName and shows it. In batch mode it builds at once, prints the
 * log to standard output and cleans up. Otherwise the Build button runs the same build handler,
 * which saves the name, calls WarDeployment.createWarFiles and appends the warnings together with
 * a success or error line. The two AV fields mirror the two edit controls through
 * ControlsToVariables and VariablesToControls.
 */
package com.genexus.gx.deployment;

import com.genexus.ModelContext;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.IGXRectangle;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

/**
 * Output processor "WAR Deployment": the web application name, kept as ContainerName under
 * "War Deployment - <Client>". Build saves it and builds the web archive of the <Client> location
 * through WarDeployment, showing its warnings or its error.
 */
public final class uwardepl extends GXWorkpanel
{
   /**
    * Remote handle -1, with a ModelContext built from GXcfg.class.
    */
   public uwardepl( )
   {
      super (-1, new ModelContext(GXcfg.class) );
   }

   protected String getFrmTitle( )
   {
      return "WAR Deployment" ;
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
      return 506 ;
   }

   protected int getFrmHeight( )
   {
      return 290 ;
   }

   protected int getFrmBackground( )
   {
      return UIFactory.getColor(  15 ) ;
   }

   protected boolean isModal( )
   {
      return true;
   }

   protected int getRefreshTimeout( )
   {
      return 0 ;
   }

   protected int getBorderStyle( )
   {
      return 2 ;
   }

   protected boolean getAutocenter( )
   {
      return false;
   }

   protected boolean hasStatusBar( )
   {
      return true;
   }

   /**
    * Opens the panel through start, which in turn leads to GXStart.
    */
   public  void process( )
   {
      start();
   }

   /**
    * Has nothing to do, so GXRefresh only copies the controls to the fields and back.
    */
   protected void standAlone( )
   {
   }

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

   protected String AV1Warname ;
   /**
    * The message log. Each build appends to it, so earlier results stay in the box, and in batch
    * mode it is what gets printed.
    */
   protected String AV2Mensaj ;
   protected GXPanel GXPanel1 ;
   protected GUIObjectString edtavWarname ;
   protected GUIObjectString edtavMensaje ;
   protected IGXButton bttbtt3 ;
   protected IGXButton bttbtt2 ;
   protected ILabel lbllbl4 ;
   protected IGXRectangle rctrct5 ;

   protected void GXStart( )
   {
      E11V0F2 ();
   }

   /**
    * Load handler. It reads ContainerName and shows it before a batch build, so the build uses the
    * saved name.
    */
   public void E11V0F2( )
   {
      /* Load the saved name */
      eventNoLevelContext();
      AV1Warname = getvariables.getStringProperty(  "War Deployment - <Client>" ,  "ContainerName" );
      VariablesToControls() ;
      // A batch wizard run (uwizard /batch) builds with the saved name and shows no window.
      if ( uwizard.isBatch )
      {
         E12V0F2 ();
         // Prints the log as it stands. Each line appended by the build already ends in a newline.
         System.out.print( AV2Mensaj);
         // Cleans up right after printing, so a batch run needs no user input.
         cleanup();
      }
   }

   /**
    * Build handler. The name is saved before the build, so it is kept even when createWarFiles
    * throws. For example, a name of "shop" appends "shop.war built." after any warnings.
    */
   public void E12V0F2( )
   {
      /* Build button: save the name and build the WAR */
      eventLevelContext();
      getvariables.setStringProperty(  "War Deployment - <Client>" ,  "ContainerName" ,  AV1Warname );
      getvariables.save(  );
      // Gives its status bar to WarDeployment through a static field, so it replaces whatever
      // panel set it before.
      WarDeployment.statusBar = statusBar;
      try
      {
         WarDeployment.createWarFiles();
         AV2Mensaj += WarDeployment.getWarningsAsString() + AV1Warname + ".war built.\n" ;
         msgStatus( "");
      }
      catch ( Exception ex1 )
      {
         // Keeps the warnings collected before the failure, followed by "Error: " and the
         // exception message, and shows that message in the status bar.
         AV2Mensaj += WarDeployment.getWarningsAsString() + "Error: " + ex1.getMessage() + "\n" ;
         msgStatus( ex1.getMessage());
      }
      edtavMensaje.setValue( AV2Mensaj);
   }

   /**
    * Creates the name field, a 160-pixel LONGVARCHAR message box, the Close and Build buttons, a
    * label and a frame rectangle.
    */
   protected void screen( )
   {
      GXPanel1 = new GXPanel(this, 3, 21, 506, 290);
      setIBackground(UIFactory.getColor(15) );
      setIForeground(UIFactory.getColor(6) );
      GXPanel1.refreshFrame();
      edtavWarname = new GUIObjectString (new GXEdit(40,"XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX",UIFactory.getFont("Courier New",0, 9), 178, 25, 306, 21, GXPanel1, false, 2, com.genexus.GXTypeConstants.CHAR, false, true), GXPanel1 , 178, 25, 306, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New",0, 9), true, "AV1Warname");
      ((GXEdit)edtavWarname.getGXComponent()).setAlignment(0);
      edtavWarname.addFocusListener(this);
      edtavMensaje = new GUIObjectString (new GXEdit(40,"",UIFactory.getFont("Courier New",0, 9), 20, 60, 464, 160, GXPanel1, false, 2, com.genexus.GXTypeConstants.LONGVARCHAR, false, true), GXPanel1 , 20, 60, 464, 160, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New",0, 9), true, "AV2Mensaj");
      ((GXEdit)edtavMensaje.getGXComponent()).setAlignment(0);
      edtavMensaje.addFocusListener(this);
      bttbtt3 = UIFactory.getGXButton( GXPanel1 , "&Close" ,  20,  247,  49,  23, UIFactory.getFont( "MS Sans Serif", 0, 8) ) ;
      bttbtt3.setTooltip("Close");
      bttbtt3.addActionListener(this);
      bttbtt3.setFiresEvents(false);
      bttbtt2 = UIFactory.getGXButton( GXPanel1 , "&Build" ,  418,  247,  66,  23, UIFactory.getFont( "MS Sans Serif", 0, 8) ) ;
      bttbtt2.setTooltip("Build");
      bttbtt2.addActionListener(this);
      lbllbl4 = UIFactory.getLabel( GXPanel1, "Web application name", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 20, 29, 150, 13);
      rctrct5 = UIFactory.getGXRectangle( GXPanel1, 1, 5, 8, 492, 227, Integer.MAX_VALUE,  UIFactory.getColor(8), 2);
      // Sets the tab order as name, messages, Close, then Build.
      focusManager.setControlList(new IFocusableControl[] {edtavWarname, edtavMensaje, bttbtt3, bttbtt2});
   }

   protected void setFocusFirst( )
   {
      setFocus(edtavWarname, true);
   }

   public void reloadDynamicLists( int id )
   {
   }

   /**
    * Copies both fields into their controls. ControlsToVariables and updateAttributes must cover
    * the same pair.
    */
   protected void VariablesToControls( )
   {
      edtavWarname.setValue( AV1Warname);
      edtavMensaje.setValue( AV2Mensaj);
   }

   protected void ControlsToVariables( )
   {
      AV1Warname = edtavWarname.getValue() ;
      AV2Mensaj = edtavMensaje.getValue() ;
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

   /**
    * Close cleans up only when canCleanup allows it, Build runs the build handler, and other
    * sources are ignored.
    */
   protected void actionEventDispatch( Object eventSource )
   {
      if ( bttbtt3.isEventSource(eventSource) ) {
         if (canCleanup()) {
            cleanup();
         }
         return;
      }
      if ( bttbtt2.isEventSource(eventSource) ) {
         E12V0F2 ();
         return;
      }
   }

   protected void setCurrentGXCursor( Object eventSource )
   {
      if ( edtavWarname.isEventSource(eventSource) ) {
         setGXCursor( edtavWarname.getGXCursor());
         return;
      }
      if ( edtavMensaje.isEventSource(eventSource) ) {
         setGXCursor( edtavMensaje.getGXCursor());
         return;
      }
   }

   protected void gotFocusEventDispatch( Object eventSource )
   {
   }

   protected void focusEventDispatch( Object eventSource )
   {
   }

   protected void updateAttributes( Object eventSource )
   {
      if ( edtavWarname.isEventSource(eventSource) ) {
         AV1Warname = edtavWarname.getValue() ;
         return;
      }
      if ( edtavMensaje.isEventSource(eventSource) ) {
         AV2Mensaj = edtavMensaje.getValue() ;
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
      // Reports whether triggerEventEnter consumed the key.
      return triggerEventEnter(eventSource, keyCode);
   }

   public boolean menuActionPerformed( String action )
   {
      return false;
   }

   public IGXButton getCancelButton( )
   {
      return bttbtt3 ;
   }

   public void refreshArray( String array )
   {
   }

   /**
    * Both strings start empty, so the first build begins the log with its own line.
    */
   public void initialize( )
   {
      AV1Warname = "" ;
      AV2Mensaj = "" ;
   }
}
