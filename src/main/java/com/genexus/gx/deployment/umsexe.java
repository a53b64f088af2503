/*
 * A modal form that collects build settings and uses them to package the client class list into an
 * executable. main initializes the application and calls process, which loads the client class
 * list and then opens the form. GXStart then restores the last path, main program and
 * include-configuration choice from stored properties. Build saves those settings back and passes
 * them, with the class list, to a package builder. The "..." button picks the packager executable.
 * The AV fields mirror the controls: VariablesToControls pushes them to the screen, and
 * ControlsToVariables reads them back before each event runs.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.ModelContext;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXCommonDialogs;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.IGXRectangle;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

import java.io.IOException;
import java.util.Vector;

/**
 * The class encapsulates the output builder for the Microsoft Virtual Machine
 * output using JExeGen.
 */

public final class umsexe extends GXWorkpanel
{
	/**
	 * Registers the new instance as the application's real main program before running it. The
	 * constructor with remote handle -1 builds its own context from this class.
	 */
	public static void main( String args[] )
	{
		com.genexus.Application.init(com.genexus.gx.deployment.GXcfg.class);
		com.genexus.gx.deployment.umsexe pgm = new com.genexus.gx.deployment.umsexe (-1);
		com.genexus.Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
	}

	/**
	 * The arguments are not read; control goes straight to process.
	 */
	public void executeCmdLine(String args[])
	{

		process();
	}

	public umsexe(int remoteHandle)
	{
		super( remoteHandle , new ModelContext(umsexe.class));
	}

	public umsexe(int remoteHandle , ModelContext context)
	{
		super( remoteHandle , context);
	}

	protected String getObjectName( )
	{
		return "MSEXE";
	}

        protected String getFrmTitle( )
	{
		return "Microsoft EXE";
	}

	protected GXMenuBar getMenuBar( )
	{
		return ApplicationUI.getDefaultMenuBar( this) ;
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
		return 506;
	}

	protected int getFrmHeight( )
	{
		return 376;
	}

	protected String getHelpId( )
	{
		return "HLP_WMSEXE.htm";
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
		return "" ;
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
		// nextLoad has an empty body in this class, so standAlone changes no fields.
		E11V0F2 ();
	}

	/**
	 * Controls are read into the fields before the refresh writes them back, so text the user has
	 * typed survives the round trip.
	 */
	protected void GXRefresh( )
	{
		ControlsToVariables();
		GXRefreshCommand();
	}

	protected void GXRefreshCommand( )
	{
		standAlone();
		VariablesToControls();
	}

	public void E12V0F2 ()
	{
		eventLevelContext();
	}

        /**
         * Unlike the one-argument constructor, this builds its context from GXcfg rather than from
         * this class.
         */
        public umsexe()
        {
		super( -1 , new ModelContext(com.genexus.gx.deployment.GXcfg.class) );
        }

        /**
         * Filled by process from the "<Client>" location and passed to the builder as its
         * file-list property.
         */
        private Vector locationClasses;
        /**
         * Gets the main-program combo box and is started in E13V0F2 when the form opens.
         */
        private OutputMicrosoftExe output = new OutputMicrosoftExe();

        protected short Gx_err ;
        protected String  AV8Path ;
        protected String  AV19Main ;
        protected String  AV25Inccfg ;
        /**
         * One-slot array used as an in/out argument to the file dialog; initialize allocates it.
         */
        protected String  GXv_char1[] ;
        protected String  AV24Mensaj ;
        protected GXPanel GXPanel1;
        protected GUIObjectString  edtavPath;
        protected GUIObjectString  cmbavMain;
        protected GUIObjectString  chkavInccfg;
        protected GUIObjectString  edtavMensaje;
        protected IGXButton bttbtt6 ;
        protected IGXButton bttbtt3 ;
        protected IGXButton bttbtt2 ;
        protected ILabel lbllbl4;
        protected ILabel lbllbl8;
        protected ILabel lbllbl12;
        protected IGXRectangle rctrct7 ;


   /**
    * Selected mains are added before the client list is fetched, so they are part of that list. If
    * loading fails, the error goes to the status bar and locationClasses keeps its previous value.
    * The form still opens either way.
    */
   public void process() {
        LocationClasses.addSelectedMains();
        try {
            this.locationClasses = LocationClasses.getLocationClasses("<Client>").getClassList();
        } catch (LoadException e) {
            this.msgStatus("Error: " + e.getMessage());
        }
        this.execute();
    }


        protected void GXStart( )
        {
                E13V0F2 ();
        }

        /**
         * Runs once at form start through GXStart. The keys Path, Main and IncCFG in the "MSEXE
         * Deployment" section are the same ones E14V0F2 writes, so each run starts from the
         * previous run's settings.
         */
        public void E13V0F2 ()
	{
		eventNoLevelContext();
                this.output.cmbMain = (GXComboBox)cmbavMain.getGXComponent();
                this.output.start();
                setCaption("EXE for Microsoft Virtual Machine");
                AV8Path = getvariables.getStringProperty("MSEXE Deployment", "Path");
                AV19Main = getvariables.getStringProperty("MSEXE Deployment", "Main");
                AV25Inccfg = getvariables.getStringProperty("MSEXE Deployment", "IncCFG");
		VariablesToControls() ;
                context.msgStatus("");
	}

	/**
	 * Build handler. eventLevelContext first copies the controls into the fields, so the saved
	 * settings and the builder inputs match what is on screen.
	 */
	public void E14V0F2()
	{
		eventLevelContext();

                // Save current paramters
                getvariables.setStringProperty("MSEXE Deployment", "Path", AV8Path);
                getvariables.setStringProperty("MSEXE Deployment", "Main", AV19Main);
                getvariables.setStringProperty("MSEXE Deployment", "IncCFG", AV25Inccfg);
                getvariables.save();

                // Build the EXE
                MicrosoftEXEPackageBuilder builder = new MicrosoftEXEPackageBuilder();
                builder.setProperty("msg-output", edtavMensaje.getGXComponent());
                builder.setProperty("file-list", this.locationClasses);
                // For example, a main program "Invoice" gives file-name "Invoice.exe", and
                // main-object becomes the deployment package name followed by "Invoice".
                builder.setProperty("file-name", AV19Main + ".exe");
                builder.setProperty("inc-cfg", AV25Inccfg);
                builder.setProperty("jexegen-path", AV8Path);
                builder.setProperty("main-object", com.genexus.gx.deployment.DeploymentUtil.getPackageName() + AV19Main);
                // The status text is appended to what the message box already holds, so messages
                // from repeated builds build up rather than being replaced.
                AV24Mensaj += "Building EXE file ...";
                edtavMensaje.setValue(AV24Mensaj);

                try
                {
                    // Only an IOException is caught here; its message is added to the message box
                    // and the status bar. Any other exception leaves this method before
                    // eventLevelResetContext runs.
                    builder.pack();
                }
                catch(IOException ex1)
                {
			edtavMensaje.setValue(edtavMensaje.getValue() + ex1.getMessage());
			msgStatus(ex1.getMessage());
                }

		eventLevelResetContext();
	}

	/**
	 * Handler for the "..." button. The slot is seeded with the current path, and the path is then
	 * read back from slot 0 after the dialog returns. The current path is also passed as the
	 * dialog's initial value.
	 */
	public void E15V0F2()
	{
		eventLevelContext();
		// { Object Property Call }
		this.GXv_char1[0] = AV8Path;
		GXCommonDialogs.gxselfile (GXv_char1, AV8Path, "JEXEGEN.EXE File (jexegen.exe)|jexegen.exe", "Select JExeGen Executable File", "Open", 0);
		AV8Path = this.GXv_char1[0];

		// { Object Property Set }
		edtavPath.setValue( AV8Path);
		edtavPath.setValue( AV8Path);
		eventLevelResetContext();
	}

      protected void nextLoad( )
      {
      }

	protected void E11V0F2 ()
	{
		nextLoad() ;
	}

        protected void screen( )
	{
		// Builds every control on one panel. The field-name strings given to each GUIObjectString
		// ("AV8Path" and so on) match the fields that VariablesToControls and ControlsToVariables
		// copy.
		GXPanel1 = new GXPanel(this, 3, 21, 506, 376 );
		setIBackground(UIFactory.getColor(15));
		setIForeground(UIFactory.getColor(6));
		GXPanel1.refreshFrame();
		edtavPath = new com.genexus.ui.GUIObjectString (new com.genexus.ui.GXEdit(40,"XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX",UIFactory.getFont("Courier New",0, 9), 178, 25, 278, 21, GXPanel1, false, 2, com.genexus.GXTypeConstants.CHAR, false, true), GXPanel1 , 178, 25, 278, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New",0, 9), true, "AV8Path");
		((GXEdit)edtavPath.getGXComponent()).setAlignment(0);
		edtavPath.addFocusListener(this);
		edtavPath.getGXComponent().setHelpId("HLP_WMSEXE.htm");
		cmbavMain = new com.genexus.ui.GUIObjectString (new com.genexus.ui.GXComboBox(GXPanel1) , GXPanel1 , 178, 54, 306, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New",0, 9), true, "AV19Main");
		((GXComboBox)cmbavMain.getGXComponent()).addItem("", "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
		cmbavMain.addFocusListener(this);
		cmbavMain.getGXComponent().setHelpId("HLP_WMSEXE.htm");
		// The check box's string value goes to the builder as inc-cfg without conversion.
		chkavInccfg = new com.genexus.ui.GUIObjectString (new com.genexus.ui.GXCheckBox(GXPanel1, "", "S", "N"), GXPanel1 , 176, 85, 21, 16, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("Courier New",0, 9), true, "AV25Inccfg");
		chkavInccfg.addFocusListener(this);
		chkavInccfg.getGXComponent().setHelpId("HLP_WMSEXE.htm");
		edtavMensaje = new com.genexus.ui.GUIObjectString (new com.genexus.ui.GXEdit(40,"",UIFactory.getFont("Courier New",0, 9), 20, 119, 464, 187, GXPanel1, false, 2, com.genexus.GXTypeConstants.LONGVARCHAR, false, true), GXPanel1 , 20, 119, 464, 187, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New",0, 9), true, "AV24Mensaj");
		((GXEdit)edtavMensaje.getGXComponent()).setAlignment(0);
		edtavMensaje.addFocusListener(this);
		edtavMensaje.getGXComponent().setHelpId("HLP_WMSEXE.htm");
		bttbtt6 = UIFactory.getGXButton( GXPanel1 , "...", 465 , 24 , 19, 23, UIFactory.getFont("MS Sans Serif",0, 8) );
		bttbtt6.setTooltip("...");
		bttbtt6.addActionListener(this);
		bttbtt3 = UIFactory.getGXButton( GXPanel1 , "E&xit", 20 , 333 , 49, 23, UIFactory.getFont("MS Sans Serif",0, 8) );
		bttbtt3.setTooltip("Exit");
		bttbtt3.addActionListener(this);
		bttbtt3.setFiresEvents(false);
		bttbtt2 = UIFactory.getGXButton( GXPanel1 , "&Build", 418 , 333 , 66, 23, UIFactory.getFont("MS Sans Serif",0, 8) );
		bttbtt2.setTooltip("Build");
		bttbtt2.addActionListener(this);
		lbllbl4 = UIFactory.getLabel(GXPanel1, "JExeGen.exe Path", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif",1, 8), false, 0, 20, 29, 105, 13);
		lbllbl8 = UIFactory.getLabel(GXPanel1, "Main program", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif",1, 8), false, 0, 20, 58, 77, 13);
		lbllbl12 = UIFactory.getLabel(GXPanel1, "Include configuration file ", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif",1, 8), false, 0, 20, 86, 146, 13);
		rctrct7 = UIFactory.getGXRectangle(GXPanel1, 1, 5, 8, 492, 313, Integer.MAX_VALUE, UIFactory.getColor(8), 2);
		// Tab order follows this array: path, main program, include check box, messages, then the
		// "...", Exit and Build buttons.
		focusManager.setControlList(new IFocusableControl[] {edtavPath, cmbavMain, chkavInccfg, edtavMensaje, bttbtt6, bttbtt3, bttbtt2});
	}

  protected void setFocusFirst( )
  {
    setFocus(edtavPath, true);
  }

      public void reloadDynamicLists (int id)
      {
      }

	protected void VariablesToControls( )
	{
		edtavPath.setValue( AV8Path);
		cmbavMain.setValue( AV19Main);
		edtavMensaje.setValue( AV24Mensaj);
		chkavInccfg.setValue(AV25Inccfg);
	}

	protected void ControlsToVariables( )
	{
		AV8Path = edtavPath.getValue();
		AV19Main = cmbavMain.getValue();
		AV24Mensaj = edtavMensaje.getValue();
		AV25Inccfg = chkavInccfg.getValue();
	}

	protected void eventNoLevelContext( )
	{
		ControlsToVariables() ;
	}

	protected void eventLevelContext( )
	{
		ControlsToVariables() ;
	}

	protected void eventLevelResetContext( )
	{
	}

	protected void reloadGridRow( )
	{
	}

	/**
	 * Exit closes the form only when canCleanup allows it. Build runs E14V0F2 and "..." runs
	 * E15V0F2. Any other source is ignored.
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
			E14V0F2( ) ;
			return;
		}
		if ( bttbtt6.isEventSource(eventSource) ) {
			E15V0F2( ) ;
			return;
		}
	}

	/**
	 * Takes the cursor from whichever of the four data controls raised the event; buttons leave
	 * the cursor unchanged.
	 */
	protected void setCurrentGXCursor( Object eventSource )
	{
		if ( edtavPath.isEventSource(eventSource) ) {
			setGXCursor( edtavPath.getGXCursor() );
			return;
		}
		if ( cmbavMain.isEventSource(eventSource) ) {
			setGXCursor( cmbavMain.getGXCursor() );
			return;
		}
		if ( edtavMensaje.isEventSource(eventSource) ) {
			setGXCursor( edtavMensaje.getGXCursor() );
			return;
		}
		if ( chkavInccfg.isEventSource(eventSource) ) {
			setGXCursor( chkavInccfg.getGXCursor() );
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
	 * Copies only the control that raised the event into its field, unlike ControlsToVariables,
	 * which copies all four.
	 */
	protected void updateAttributes( Object eventSource )
	{
		if ( edtavPath.isEventSource(eventSource) )
		{
			AV8Path = edtavPath.getValue();
			return;
		}
		if ( cmbavMain.isEventSource(eventSource) )
		{
			AV19Main = cmbavMain.getValue();
			return;
		}
		if ( edtavMensaje.isEventSource(eventSource) )
		{
			AV24Mensaj = edtavMensaje.getValue();
			return;
		}
		if ( chkavInccfg.isEventSource(eventSource) )
		{
			AV25Inccfg = chkavInccfg.getValue();
			return;
		}
	}

	protected void itemEventDispatch( Object eventSource )
	{
	}

	public void mouseEventDispatch( Object eventSource , int modifier )
	{
	}

	/**
	 * Returns true only when triggerEventEnter handles the key.
	 */
	public boolean keyEventDispatch( Object eventSource , int keyCode )
	{
		if (triggerEventEnter(eventSource, keyCode))
			return true;
		return false;
	}

  /**
   * Creates a wmsexe with handle 0, discards it, and returns a new GXcfg.
   */
  public static Object refClasses( )
  {
    new wmsexe(0);
    return new GXcfg ();
  }

  public boolean menuActionPerformed( String action )
  {
    return false;
  }

  /**
   * The Exit button serves as the form's cancel button.
   */
  public IGXButton getCancelButton( )
  {
    return bttbtt3;
  }

  public void refreshArray( String array )
  {
		if ( array.equals("GXv_char1") )
		{
		}
		if ( array.equals("Files") )
		{
		}
	}

	/**
	 * Returns at once if cleanedUp is already set. Otherwise base cleanup runs before
	 * Application.cleanup receives the context, this object and the remote handle.
	 */
	protected void cleanup()
	{
		if (cleanedUp)
			return;
		super.cleanup();

		Application.cleanup(context, this, remoteHandle);
	}


	/**
	 * Starting every string field at "" means the first append in E14V0F2 begins from an empty
	 * message. The one-slot dialog array must exist before E15V0F2 writes into it.
	 */
	public void initialize()
	{
		AV8Path = "" ;
		AV19Main = "" ;
		AV25Inccfg = "" ;
		AV24Mensaj = "" ;
		GXv_char1 = new String [1];
		reloadDynamicLists(0) ;
		Gx_err = (short)(0) ;
        }
}
