/*
 * Lets the user edit the EAR, EJB and WAR deployment settings, keep two lists of library jars and
 * extra WAR files, and build the EAR. GXStart runs the load handler, which reads each setting from
 * getvariables into the AV fields and then shows them. The AV fields mirror the controls:
 * ControlsToVariables runs at the start of every handler, and VariablesToControls or setValue
 * pushes the results back. actionEventDispatch sends each button to its handler. Build saves every
 * setting before calling EARDeployment.createEARFile, and adds the result to the message box.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXCommonDialogs;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.IGXRectangle;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

/**
 * Work panel for the EAR deployment. It keeps its settings under "Ear Deployment", "Ejb
 * Deployment" and "War Deployment - <Client>", and its Build saves them and builds the EAR
 * through EARDeployment, showing the messages and warnings.
 */
public final class ueardepl extends GXWorkpanel
{
   /**
    * Starts the panel on its own. Application is initialised with GXcfg, and the panel is created
    * with remote handle -1 and registered as the main program. The command-line arguments are
    * passed on but never read.
    */
   public static void main( String args[] )
   {
      Application.init(GXcfg.class);
      ueardepl pgm = new ueardepl (-1) ;
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
   }

   /**
    * The arguments are ignored; the call goes straight to execute, then execute_int, then start.
    */
   public void executeCmdLine( String args[] )
   {
      execute();
   }

   /**
    * Takes its ModelContext from ueardepl.class, while the no-argument constructor builds it from
    * GXcfg.class.
    */
   public ueardepl( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(ueardepl.class));
   }

   public ueardepl( int remoteHandle ,
                    ModelContext context )
   {
      super( remoteHandle , context);
   }

   public ueardepl( )
   {
      super (-1, new ModelContext(GXcfg.class) );
   }

   protected String getFrmTitle( )
   {
      return "EAR Deployment" ;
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

   /**
    * The width of 531 and height of 480 match the GXPanel1 that screen() creates.
    */
   protected int getFrmWidth( )
   {
      return 531 ;
   }

   protected int getFrmHeight( )
   {
      return 480 ;
   }

   protected int getFrmBackground( )
   {
      // Colour index 15 is also the colour that screen() passes to setIBackground, so the frame
      // and the panel match.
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

   public void execute( )
   {
      execute_int();
   }

   private void execute_int( )
   {
      start();
   }

   /**
    * E11V0E2 only calls the empty nextLoad, so a refresh changes no field.
    */
   protected void standAlone( )
   {
      E11V0E2 ();
   }

   /**
    * Copies the controls into the fields, then copies the fields back, so the screen shows the
    * current values again.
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

   /**
    * Holds 1 when Generate EAR is checked and 0 when it is not, because those are the two values
    * given to the checkbox.
    */
   protected byte AV8Generateear ;
   protected short Gx_err ;
   protected String AV1Earname ;
   protected String AV2Eardesc ;
   protected String AV3J2eeserver ;
   protected String AV4Ejbname ;
   protected String AV5Warname ;
   protected String AV6Library ;
   protected String AV7Addwar ;
   /**
    * The message log. Build appends to it and never clears it, so the messages from earlier builds
    * stay above the newest one.
    */
   protected String AV9Mensaj ;
   /**
    * A one-element out-parameter for gxselfile, which writes the chosen path into index 0.
    * initialize() allocates it, and both add handlers depend on that.
    */
   protected String GXv_char1[] ;
   protected GXPanel GXPanel1 ;
   protected GUIObjectString edtavEarname ;
   protected GUIObjectString edtavEardesc ;
   protected GUIObjectString cmbavJ2eeserver ;
   protected GUIObjectString edtavEjbname ;
   protected GUIObjectString edtavWarname ;
   /**
    * Bound to AV6Library, which holds only the selected item. The full list of items is read and
    * written straight from the component by the list-box property calls.
    */
   protected GUIObjectString lstavLibrary ;
   protected GUIObjectString lstavAddwar ;
   protected GUIObjectByte chkavGenerateear ;
   protected GUIObjectString edtavMensaje ;
   /**
    * The "..." and Remove buttons beside each list box, plus Exit and Build, are matched to their
    * handlers in actionEventDispatch.
    */
   protected IGXButton bttbtt10 ;
   protected IGXButton bttbtt11 ;
   protected IGXButton bttbtt12 ;
   protected IGXButton bttbtt13 ;
   protected IGXButton bttbtt3 ;
   protected IGXButton bttbtt2 ;
   protected ILabel lbllbl4 ;
   protected ILabel lbllbl5 ;
   protected ILabel lbllbl6 ;
   protected ILabel lbllbl7 ;
   protected ILabel lbllbl8 ;
   protected ILabel lbllbl9 ;
   protected ILabel lbllbl14 ;
   protected IGXRectangle rctrct15 ;

   public  void process( )
   {
      execute();
   }

   protected void GXStart( )
   {
      E13V0E2 ();
   }

   /**
    * Load handler, run once by GXStart. It needs the controls that screen() created, because it
    * clears and refills the list boxes directly.
    */
   public void E13V0E2( )
   {
      /* Load the saved settings */
      eventNoLevelContext();
      setCaption("EAR Deployment");
      // The three "Ear Deployment" keys, the EJB name and the WAR ContainerName read here are the
      // same keys that E14V0E2 writes. A rename must be made in both handlers.
      AV1Earname = getvariables.getStringProperty(  "Ear Deployment" ,  "EARName" );
      AV2Eardesc = getvariables.getStringProperty(  "Ear Deployment" ,  "EARDescription" );
      AV3J2eeserver = getvariables.getStringProperty(  "Ear Deployment" ,  "J2EEServer" );
      AV8Generateear = getvariables.getByteProperty(  "Ear Deployment" ,  "GenerateEAR" );
      AV4Ejbname = getvariables.getStringProperty(  "Ejb Deployment" ,  "EJBName" );
      AV5Warname = getvariables.getStringProperty(  "War Deployment - <Client>" ,  "ContainerName" );
      // The blank items that screen() adds are removed, so only the saved entries are listed.
      ( (GXListBox)lstavLibrary.getGXComponent() ).removeAllItems();
      ( (GXListBox)lstavAddwar.getGXComponent() ).removeAllItems();
      // Each list box is refilled from a saved list after it has been emptied, so its items are
      // exactly the saved entries.
      getvariables.getListBoxProperty(  "Ear Deployment" ,  "Libraries" ,  lstavLibrary );
      getvariables.getListBoxProperty(  "Ear Deployment" ,  "Additional WARs" ,  lstavAddwar );
      // Shows the loaded strings and the checkbox value. Without this call, the fields would hold
      // the settings but the screen would stay blank.
      VariablesToControls() ;
      LocationClasses.addSelectedMains();
      // Clears the status bar.
      context.msgStatus( "");
   }

   /**
    * Build handler. It copies the controls into the fields, saves every setting, gives the status
    * bar to the deployment classes, appends a starting line, runs the build, and appends either
    * the success line or the error line.
    */
   public void E14V0E2( )
   {
      /* Build button: save the settings and build the EAR */
      eventLevelContext();
      // The values saved here come from eventLevelContext, so an edit made just before clicking
      // Build is included.
      getvariables.setStringProperty(  "Ear Deployment" ,  "EARName" ,  AV1Earname );
      getvariables.setStringProperty(  "Ear Deployment" ,  "EARDescription" ,  AV2Eardesc );
      getvariables.setStringProperty(  "Ear Deployment" ,  "J2EEServer" ,  AV3J2eeserver );
      getvariables.setByteProperty(  "Ear Deployment" ,  "GenerateEAR" ,  AV8Generateear );
      getvariables.setListBoxProperty(  "Ear Deployment" ,  "Libraries" ,  lstavLibrary );
      getvariables.setListBoxProperty(  "Ear Deployment" ,  "Additional WARs" ,  lstavAddwar );
      getvariables.setStringProperty(  "Ejb Deployment" ,  "EJBName" ,  AV4Ejbname );
      getvariables.setStringProperty(  "War Deployment - <Client>" ,  "ContainerName" ,  AV5Warname );
      // The settings are saved before the build starts, so they are kept even when createEARFile
      // throws.
      getvariables.save(  );
      // The three deployment classes hold the status bar in static fields, so every later build
      // uses the bar of the panel that set it last.
      EARDeployment.statusBar = statusBar;
      EJBDeployment.statusBar = statusBar;
      WarDeployment.statusBar = statusBar;
      AV9Mensaj += "Building EAR file ...\n";
      // The starting line is put in the box before the build call, not only once it has finished.
      edtavMensaje.setValue( AV9Mensaj);
      try
      {
         EARDeployment.createEARFile();
         // The warnings text comes first, then the file name. For example, an AV1Earname of "shop"
         // gives "shop.ear built." after any warnings, and the status bar is cleared.
         AV9Mensaj += EARDeployment.getWarningsAsString() + AV1Earname + ".ear built.\n" ;
         msgStatus( "");
      }
      catch ( Exception ex1 )
      {
         // Any warnings collected before the failure are kept, followed by "Error: " and the
         // exception message. Concatenation writes "null" when that message is null. The message
         // also goes to the status bar.
         AV9Mensaj += EARDeployment.getWarningsAsString() + "Error: " + ex1.getMessage() + "\n" ;
         msgStatus( ex1.getMessage());
      }
      edtavMensaje.setValue( AV9Mensaj);
      eventLevelResetContext();
   }

   /**
    * Add-library handler. A jar or zip file chosen in the file dialog is added to the library
    * list.
    */
   public void E15V0E2( )
   {
      /* Add library button */
      eventLevelContext();
      // The slot is reset first, so the check below sees an empty string unless the dialog writes
      // a path into it.
      GXv_char1[0] = "" ;
      GXCommonDialogs.gxselfile (GXv_char1, "", "Libraries (*.jar;*.zip)|*.jar;*.zip|All Files (*.*)|*.*", "Select Library", "Open", 0);
      if ( GXutil.strcmp(GXv_char1[0], "") != 0 )
      {
         DeploymentUtil.addStringToListbox( (GXListBox)lstavLibrary.getGXComponent(), GXv_char1[0]) ;
      }
      eventLevelResetContext();
   }

   /**
    * Remove-library handler. AV6Library is the item selected when eventLevelContext ran. When it
    * is empty, nothing is removed.
    */
   public void E16V0E2( )
   {
      /* Remove library button */
      eventLevelContext();
      if ( GXutil.strcmp(AV6Library, "") != 0 )
      {
         ( (GXListBox)lstavLibrary.getGXComponent() ).removeItem(AV6Library);
      }
      eventLevelResetContext();
   }

   /**
    * Add-WAR handler. It works like the library handler, but uses a filter for web archives and
    * the second list box.
    */
   public void E17V0E2( )
   {
      /* Add WAR button */
      eventLevelContext();
      GXv_char1[0] = "" ;
      GXCommonDialogs.gxselfile (GXv_char1, "", "Web Archives (*.war)|*.war|All Files (*.*)|*.*", "Select Web Archive", "Open", 0);
      if ( GXutil.strcmp(GXv_char1[0], "") != 0 )
      {
         DeploymentUtil.addStringToListbox( (GXListBox)lstavAddwar.getGXComponent(), GXv_char1[0]) ;
      }
      eventLevelResetContext();
   }

   /**
    * Remove-WAR handler. It removes the selected AV7Addwar item, and does nothing when the value
    * is empty.
    */
   public void E18V0E2( )
   {
      /* Remove WAR button */
      eventLevelContext();
      if ( GXutil.strcmp(AV7Addwar, "") != 0 )
      {
         ( (GXListBox)lstavAddwar.getGXComponent() ).removeItem(AV7Addwar);
      }
      eventLevelResetContext();
   }

   protected void nextLoad( )
   {
   }

   protected void E11V0E2( )
   {
      nextLoad();
   }

   /**
    * Creates every control at a fixed pixel position inside GXPanel1, with labels in the column at
    * x 20 and inputs in the column at x 150. Each list box gets one blank item here, and the load
    * handler removes it.
    */
   protected void screen( )
   {
      GXPanel1 = new GXPanel(this, 3, 21, 531, 480);
      setIBackground(UIFactory.getColor(15) );
      setIForeground(UIFactory.getColor(6) );
      GXPanel1.refreshFrame();
      // The field length of 40 matches the 40-character picture. The last argument is the variable
      // name that the control is bound to.
      edtavEarname = new GUIObjectString (new GXEdit(40,"XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX",UIFactory.getFont("Courier New",0, 9), 150, 20, 300, 21, GXPanel1, false, 2, com.genexus.GXTypeConstants.CHAR, false, true), GXPanel1 , 150, 20, 300, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New",0, 9), true, "AV1Earname");
      ((GXEdit)edtavEarname.getGXComponent()).setAlignment(0);
      edtavEarname.addFocusListener(this);
      edtavEarname.getGXComponent().setHelpId("HLP_WEarDepl.htm");
      // The description allows 80 characters and has no picture, unlike the name fields.
      edtavEardesc = new GUIObjectString (new GXEdit(80,"",UIFactory.getFont("Courier New",0, 9), 150, 48, 350, 21, GXPanel1, false, 2, com.genexus.GXTypeConstants.CHAR, false, true), GXPanel1 , 150, 48, 350, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New",0, 9), true, "AV2Eardesc");
      ((GXEdit)edtavEardesc.getGXComponent()).setAlignment(0);
      edtavEardesc.addFocusListener(this);
      edtavEardesc.getGXComponent().setHelpId("HLP_WEarDepl.htm");
      // The keys are the server names EJBDeployment knows; any other server gets no descriptors.
      cmbavJ2eeserver = new GUIObjectString (new GXComboBox(GXPanel1) , GXPanel1 , 150, 76, 200, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New",0, 9), true, "AV3J2eeserver");
      ((GXComboBox)cmbavJ2eeserver.getGXComponent()).addItem("", "(Other)");
      ((GXComboBox)cmbavJ2eeserver.getGXComponent()).addItem("JBoss", "JBoss");
      ((GXComboBox)cmbavJ2eeserver.getGXComponent()).addItem("Oracle 9iAS", "Oracle 9iAS");
      ((GXComboBox)cmbavJ2eeserver.getGXComponent()).addItem("WebSphere 5.0", "WebSphere 5.0");
      ((GXComboBox)cmbavJ2eeserver.getGXComponent()).addItem("Sun One 7.x", "Sun One 7.x");
      ((GXComboBox)cmbavJ2eeserver.getGXComponent()).addItem("WebLogic", "WebLogic");
      cmbavJ2eeserver.addFocusListener(this);
      cmbavJ2eeserver.getGXComponent().setHelpId("HLP_WEarDepl.htm");
      edtavEjbname = new GUIObjectString (new GXEdit(40,"XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX",UIFactory.getFont("Courier New",0, 9), 150, 104, 300, 21, GXPanel1, false, 2, com.genexus.GXTypeConstants.CHAR, false, true), GXPanel1 , 150, 104, 300, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New",0, 9), true, "AV4Ejbname");
      ((GXEdit)edtavEjbname.getGXComponent()).setAlignment(0);
      edtavEjbname.addFocusListener(this);
      edtavEjbname.getGXComponent().setHelpId("HLP_WEarDepl.htm");
      edtavWarname = new GUIObjectString (new GXEdit(40,"XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX",UIFactory.getFont("Courier New",0, 9), 150, 132, 300, 21, GXPanel1, false, 2, com.genexus.GXTypeConstants.CHAR, false, true), GXPanel1 , 150, 132, 300, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New",0, 9), true, "AV5Warname");
      ((GXEdit)edtavWarname.getGXComponent()).setAlignment(0);
      edtavWarname.addFocusListener(this);
      edtavWarname.getGXComponent().setHelpId("HLP_WEarDepl.htm");
      lstavLibrary = new GUIObjectString (new GXListBox ( GXPanel1), GXPanel1, 150, 162, 280, 60, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9), true, "AV6Library");
      ( (GXListBox)lstavLibrary.getGXComponent() ).addItem("", "");
      lstavLibrary.addFocusListener(this) ;
      lstavLibrary.getGXComponent().setHelpId("HLP_WEarDepl.htm");
      lstavAddwar = new GUIObjectString (new GXListBox ( GXPanel1), GXPanel1, 150, 232, 280, 60, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9), true, "AV7Addwar");
      ( (GXListBox)lstavAddwar.getGXComponent() ).addItem("", "");
      lstavAddwar.addFocusListener(this) ;
      lstavAddwar.getGXComponent().setHelpId("HLP_WEarDepl.htm");
      // Checked stores 1 and unchecked 0, the GenerateEAR value EARDeployment reads.
      chkavGenerateear = new GUIObjectByte( new GXCheckBox( GXPanel1 ,  "Generate EAR",  new Byte( (byte)1) , new Byte( (byte)0)), GXPanel1, 150, 300, 170, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 9), true, "AV8Generateear");
      chkavGenerateear.addFocusListener(this) ;
      chkavGenerateear.getGXComponent().setHelpId("HLP_WEarDepl.htm");
      // A LONGVARCHAR edit 90 pixels high, so the growing log can span several lines.
      edtavMensaje = new GUIObjectString (new GXEdit(40,"",UIFactory.getFont("Courier New",0, 9), 20, 325, 480, 90, GXPanel1, false, 2, com.genexus.GXTypeConstants.LONGVARCHAR, false, true), GXPanel1 , 20, 325, 480, 90, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New",0, 9), true, "AV9Mensaj");
      ((GXEdit)edtavMensaje.getGXComponent()).setAlignment(0);
      edtavMensaje.addFocusListener(this);
      edtavMensaje.getGXComponent().setHelpId("HLP_WEarDepl.htm");
      // Each "..." button sits level with the top of its list box, and each Remove button sits 30
      // pixels lower.
      bttbtt10 = UIFactory.getGXButton( GXPanel1 , "..." ,  440,  162,  19,  23, UIFactory.getFont( "MS Sans Serif", 0, 8) ) ;
      bttbtt10.setTooltip("Add library");
      bttbtt10.addActionListener(this);
      bttbtt11 = UIFactory.getGXButton( GXPanel1 , "&Remove" ,  440,  192,  66,  23, UIFactory.getFont( "MS Sans Serif", 0, 8) ) ;
      bttbtt11.setTooltip("Remove library");
      bttbtt11.addActionListener(this);
      bttbtt12 = UIFactory.getGXButton( GXPanel1 , "..." ,  440,  232,  19,  23, UIFactory.getFont( "MS Sans Serif", 0, 8) ) ;
      bttbtt12.setTooltip("Add WAR");
      bttbtt12.addActionListener(this);
      bttbtt13 = UIFactory.getGXButton( GXPanel1 , "Re&move" ,  440,  262,  66,  23, UIFactory.getFont( "MS Sans Serif", 0, 8) ) ;
      bttbtt13.setTooltip("Remove WAR");
      bttbtt13.addActionListener(this);
      bttbtt3 = UIFactory.getGXButton( GXPanel1 , "E&xit" ,  20,  432,  49,  23, UIFactory.getFont( "MS Sans Serif", 0, 8) ) ;
      bttbtt3.setTooltip("Exit");
      bttbtt3.addActionListener(this);
      bttbtt3.setFiresEvents(false);
      bttbtt2 = UIFactory.getGXButton( GXPanel1 , "&Build" ,  434,  432,  66,  23, UIFactory.getFont( "MS Sans Serif", 0, 8) ) ;
      bttbtt2.setTooltip("Build");
      bttbtt2.addActionListener(this);
      lbllbl4 = UIFactory.getLabel( GXPanel1, "EAR name", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 20, 24, 120, 13);
      lbllbl5 = UIFactory.getLabel( GXPanel1, "EAR description", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 20, 52, 120, 13);
      lbllbl6 = UIFactory.getLabel( GXPanel1, "J2EE server", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 20, 80, 120, 13);
      lbllbl7 = UIFactory.getLabel( GXPanel1, "EJB name", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 20, 108, 120, 13);
      lbllbl8 = UIFactory.getLabel( GXPanel1, "WAR name", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 20, 136, 120, 13);
      lbllbl9 = UIFactory.getLabel( GXPanel1, "Libraries", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 20, 166, 120, 13);
      lbllbl14 = UIFactory.getLabel( GXPanel1, "Additional WARs", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 20, 236, 120, 13);
      rctrct15 = UIFactory.getGXRectangle( GXPanel1, 1, 7, 8, 504, 415, Integer.MAX_VALUE,  UIFactory.getColor(8), 2);
      // Sets the tab order. The two buttons that belong to a list box come straight after it, and
      // Build comes last.
      focusManager.setControlList(new IFocusableControl[] {
                edtavEarname,
                edtavEardesc,
                cmbavJ2eeserver,
                edtavEjbname,
                edtavWarname,
                lstavLibrary,
                bttbtt10,
                bttbtt11,
                lstavAddwar,
                bttbtt12,
                bttbtt13,
                chkavGenerateear,
                edtavMensaje,
                bttbtt3,
                bttbtt2
            });
   }

   protected void setFocusFirst( )
   {
      setFocus(edtavEarname, true);
   }

   public void reloadDynamicLists( int id )
   {
   }

   /**
    * Pushes all nine fields into their controls. ControlsToVariables and updateAttributes must
    * list the same pairs, so a new control needs an entry in all three methods.
    */
   protected void VariablesToControls( )
   {
      edtavEarname.setValue( AV1Earname);
      edtavEardesc.setValue( AV2Eardesc);
      cmbavJ2eeserver.setValue( AV3J2eeserver);
      edtavEjbname.setValue( AV4Ejbname);
      edtavWarname.setValue( AV5Warname);
      lstavLibrary.setValue( AV6Library);
      lstavAddwar.setValue( AV7Addwar);
      chkavGenerateear.setValue( AV8Generateear);
      edtavMensaje.setValue( AV9Mensaj);
   }

   protected void ControlsToVariables( )
   {
      AV1Earname = edtavEarname.getValue() ;
      AV2Eardesc = edtavEardesc.getValue() ;
      AV3J2eeserver = cmbavJ2eeserver.getValue() ;
      AV4Ejbname = edtavEjbname.getValue() ;
      AV5Warname = edtavWarname.getValue() ;
      AV6Library = lstavLibrary.getValue() ;
      AV7Addwar = lstavAddwar.getValue() ;
      AV8Generateear = chkavGenerateear.getValue() ;
      AV9Mensaj = edtavMensaje.getValue() ;
   }

   /**
    * Both context methods copy the controls into the fields, so every handler works from what is
    * on screen at that moment.
    */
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
    * Checks the buttons one by one and runs the first match. Exit cleans up only when canCleanup
    * allows it, and a source that matches no button is ignored.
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
         E14V0E2 ();
         return;
      }
      if ( bttbtt10.isEventSource(eventSource) ) {
         E15V0E2 ();
         return;
      }
      if ( bttbtt11.isEventSource(eventSource) ) {
         E16V0E2 ();
         return;
      }
      if ( bttbtt12.isEventSource(eventSource) ) {
         E17V0E2 ();
         return;
      }
      if ( bttbtt13.isEventSource(eventSource) ) {
         E18V0E2 ();
         return;
      }
   }

   /**
    * Takes the cursor from whichever bound control raised the event. The buttons are not checked.
    */
   protected void setCurrentGXCursor( Object eventSource )
   {
      if ( edtavEarname.isEventSource(eventSource) ) {
         setGXCursor( edtavEarname.getGXCursor());
         return;
      }
      if ( edtavEardesc.isEventSource(eventSource) ) {
         setGXCursor( edtavEardesc.getGXCursor());
         return;
      }
      if ( cmbavJ2eeserver.isEventSource(eventSource) ) {
         setGXCursor( cmbavJ2eeserver.getGXCursor());
         return;
      }
      if ( edtavEjbname.isEventSource(eventSource) ) {
         setGXCursor( edtavEjbname.getGXCursor());
         return;
      }
      if ( edtavWarname.isEventSource(eventSource) ) {
         setGXCursor( edtavWarname.getGXCursor());
         return;
      }
      if ( lstavLibrary.isEventSource(eventSource) ) {
         setGXCursor( lstavLibrary.getGXCursor());
         return;
      }
      if ( lstavAddwar.isEventSource(eventSource) ) {
         setGXCursor( lstavAddwar.getGXCursor());
         return;
      }
      if ( chkavGenerateear.isEventSource(eventSource) ) {
         setGXCursor( chkavGenerateear.getGXCursor());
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

   /**
    * Copies only the value of the control that changed, leaving the other fields as they are.
    */
   protected void updateAttributes( Object eventSource )
   {
      if ( edtavEarname.isEventSource(eventSource) ) {
         AV1Earname = edtavEarname.getValue() ;
         return;
      }
      if ( edtavEardesc.isEventSource(eventSource) ) {
         AV2Eardesc = edtavEardesc.getValue() ;
         return;
      }
      if ( cmbavJ2eeserver.isEventSource(eventSource) ) {
         AV3J2eeserver = cmbavJ2eeserver.getValue() ;
         return;
      }
      if ( edtavEjbname.isEventSource(eventSource) ) {
         AV4Ejbname = edtavEjbname.getValue() ;
         return;
      }
      if ( edtavWarname.isEventSource(eventSource) ) {
         AV5Warname = edtavWarname.getValue() ;
         return;
      }
      if ( lstavLibrary.isEventSource(eventSource) ) {
         AV6Library = lstavLibrary.getValue() ;
         return;
      }
      if ( lstavAddwar.isEventSource(eventSource) ) {
         AV7Addwar = lstavAddwar.getValue() ;
         return;
      }
      if ( chkavGenerateear.isEventSource(eventSource) ) {
         AV8Generateear = chkavGenerateear.getValue() ;
         return;
      }
      if ( edtavMensaje.isEventSource(eventSource) ) {
         AV9Mensaj = edtavMensaje.getValue() ;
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

   /**
    * Reports whether triggerEventEnter consumed the key.
    */
   public boolean  keyEventDispatch( Object eventSource ,
                                     int keyCode )
   {
      if (triggerEventEnter(eventSource, keyCode))
      {
         return true;
      }
      return false;
   }

   /**
    * Creates a weardepl with handle 0 and returns a new GXcfg.
    */
   public static  Object refClasses( )
   {
      new weardepl(0) ;
      return new GXcfg() ;
   }

   public boolean menuActionPerformed( String action )
   {
      return false;
   }

   /**
    * Exit acts as the cancel button.
    */
   public IGXButton getCancelButton( )
   {
      return bttbtt3 ;
   }

   public void refreshArray( String array )
   {
      if ( array.equals("GXv_char1") )
      {
         ;
      }
   }

   /**
    * The cleanedUp flag makes a repeated call do nothing, so the release steps run once.
    */
   @Override
   protected  void cleanup( )
   {
      if (cleanedUp) {return  ;}
      super.cleanup();
      Application.cleanup(context, this, remoteHandle);
   }

   /**
    * Sets every string to empty and GenerateEAR to 0, and allocates the one-slot GXv_char1 that
    * the add handlers write into.
    */
   public void initialize( )
   {
      AV1Earname = "" ;
      AV2Eardesc = "" ;
      AV3J2eeserver = "" ;
      AV4Ejbname = "" ;
      AV5Warname = "" ;
      AV6Library = "" ;
      AV7Addwar = "" ;
      AV8Generateear = (byte)(0) ;
      AV9Mensaj = "" ;
      GXv_char1 = new String [1];
      reloadDynamicLists(0) ;
      Gx_err = (short)(0) ;
   }
}
