/*
 * Edits the JDBC connection keys of one namespace's data store in a configuration file, using a
 * modal form with five edits plus Ok and Cancel. execute keeps the caller's arrays and starts the
 * panel. The start event copies the passed name into the name edit, locks that edit when the name
 * is non-blank, and calls S112 to fill the edits from the file. Ok or the Enter key runs e13V0D2,
 * which refuses a blank name, saves the four keys through S122 and closes. Every close ends in
 * cleanup, which returns the values through element 0 of the arrays.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.UIFactory;
import com.genexus.util.IniFile;

import java.awt.Font;

/**
 * Modal panel that edits one data store of a namespace: the section "namespace|data store" of the
 * configuration file, with its JDBC connection keys. The ini file, namespace and data store name
 * come in and go out through one-element arrays; the name goes out changed only on Ok.
 */
public final  class wdatasto extends GXWorkpanel
{
	/**
	 * Builds a fresh ModelContext for this class; the second constructor uses the context the
	 * caller supplies instead.
	 */
	public  wdatasto( int remoteHandle)
	{
		super(remoteHandle, new ModelContext( wdatasto.class));
	}

	public  wdatasto( int remoteHandle ,
			com.genexus.ModelContext context )
	{
		super( remoteHandle , context);
	}

	protected String getFrmTitle( )
	{
		return "Data Store configuration" ;
	}

	protected GXMenuBar getMenuBar( )
	{
		return ApplicationUI.getDefaultMenuBar( this );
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
		return 455 ;
	}

	protected int getFrmHeight( )
	{
		return 232 ;
	}

	protected int getFrmBackground( )
	{
		return UIFactory.getColor( 15);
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
		return 3;
	}

	protected boolean getAutocenter( )
	{
		return false;
	}

	/**
	 * Each array must have at least one element: element 0 is read here and written again in
	 * cleanup. aP0 carries the file path, aP1 the namespace and aP2 the data store name.
	 */
	public void execute( String[] aP0 ,
			String[] aP1 ,
			String[] aP2 )
	{
		execute_int(aP0, aP1, aP2);
	}

	private void execute_int( String[] aP0 ,
			String[] aP1 ,
			String[] aP2 )
	{
		// The array references are kept so cleanup can write into the caller's arrays. start()
		// comes last because the start event and S112 read these fields.
		this.AV5IniFile = aP0[0];
		this.aP0 = aP0;
		this.AV6NameSp = aP1[0];
		this.aP1 = aP1;
		this.AV7pDataSt = aP2[0];
		this.aP2 = aP2;
		start();
	}

	protected void standAlone( )
	{
		e11V0D2( ) ;
	}

	/**
	 * A round trip: edit text goes into the variables, standAlone runs (its load hook is empty
	 * here), and the variables are pushed back into the edits.
	 */
	protected void GXRefresh( )
	{
		ControlsToVariables();
		GXRefreshCommand();
	}

	protected void GXRefreshCommand( )
	{
		this.standAlone();
		VariablesToControls() ;
	}

	protected void GXStart( )
	{
		e12V0D2( ) ;
	}

	public void e12V0D2( )
	{
		// This copies the still-empty edits into the variables first; the next line then
		// overwrites AV8DataSto with the caller's name.
		eventNoLevelContext();
		/* Start Routine */
		AV8DataSto = AV7pDataSt;
		edtavDatastore.setValue(AV8DataSto);
		// A data store passed in by the caller is edited under its own name: the name is locked.
		if ( GXutil.strcmp(GXutil.rtrim(AV8DataSto), "") != 0 )
		{
			// Locking the name keeps AV8DataSto equal to the caller's name, so Ok saves into the
			// same section that S112 loaded. Focus skips to the driver edit because the name can't
			// be typed.
			edtavDatastore.setEnabled( 0 );
			edtavDatastore.setIBackground( UIFactory.getColor(15) );
			setFocus( edtavDriver);
		}
		// With a blank name S112 still runs, on the section "namespace|". Unless such a section
		// exists, every key falls back to "" and all four edits start empty.
		S112 ();
		if ( returnInSub )
		{
			return;
		}
	}

	public void e13V0D2( )
	{
		// eventLevelContext pulls the current edit text into the variables, so a typed name is
		// what gets checked and saved. For example, name "DS1" in namespace "Ns" is saved under
		// section "Ns|DS1", while a name of only spaces fails the rtrim check.
		eventLevelContext();
		/* Enter Routine */
		if ( GXutil.strcmp(GXutil.rtrim(AV8DataSto), "") != 0 )
		{
			// AV7pDataSt is assigned only here, and cleanup returns it, so only a non-blank Ok
			// changes the name the caller gets back.
			AV7pDataSt = AV8DataSto;
			S122 ();
			if ( returnInSub )
			{
				return;
			}
			returnInSub = true;
			cleanup();
			return;
		}
		else
		{
			// The panel stays open after the message, so the user can type a name and press Ok
			// again.
			GXutil.msg( me(), "The data store name can't be empty." );
		}
		eventLevelResetContext();
	}

	/**
	 * Loads the data store section "namespace|data store" into the variables and controls.
	 */
	public void S112( )
	{
		/* 'LOAD DATA' Routine */
		IniFile iniFile;
		iniFile = new com.genexus.util.IniFile( AV5IniFile);
		// For namespace "Ns" and data store "DS1" the section is "Ns|DS1". S122 builds the key
		// with the same expression, so load and save address the same section only while the two
		// stay alike.
		AV9Section = AV6NameSp + "|" + AV8DataSto;
		// A missing key yields "" through the default argument. AV14Aux only carries each value
		// from the read into its variable.
		AV14Aux = iniFile.getProperty(AV9Section, "JDBC_DRIVER", "");
		AV10Driver = AV14Aux;
		edtavDriver.setValue(AV10Driver);
		AV14Aux = iniFile.getProperty(AV9Section, "DB_URL", "");
		AV11Url = AV14Aux;
		edtavUrl.setValue(AV11Url);
		AV14Aux = iniFile.getProperty(AV9Section, "USER_ID", "");
		AV12User = AV14Aux;
		edtavUser.setValue(AV12User);
		AV14Aux = iniFile.getProperty(AV9Section, "USER_PASSWORD", "");
		AV13Passwo = AV14Aux;
		edtavPassword.setValue(AV13Passwo);
	}

	/**
	 * Writes the connection keys to the data store section and saves the file.
	 */
	public void S122( )
	{
		/* 'SAVE DATA' Routine */
		IniFile iniFile;
		iniFile = new com.genexus.util.IniFile( AV5IniFile);
		// The section comes from the current AV8DataSto. That equals the loaded name when the edit
		// was locked, but it is whatever the user typed when the form started blank.
		AV9Section = AV6NameSp + "|" + AV8DataSto;
		iniFile.setProperty(AV9Section, "JDBC_DRIVER", AV10Driver);
		iniFile.setProperty(AV9Section, "DB_URL", AV11Url);
		iniFile.setProperty(AV9Section, "USER_ID", AV12User);
		iniFile.setProperty(AV9Section, "USER_PASSWORD", AV13Passwo);
		iniFile.save();
	}

	protected void nextLoad( )
	{
	}

	protected void e11V0D2( )
	{
		nextLoad();
	}

	protected void screen( )
	{
		GXPanel1 = new GXPanel(this, 3, 21, 455, 232);
		setIBackground( UIFactory.getColor(15) );
		setIForeground( UIFactory.getColor(6) );
		GXPanel1.refreshFrame();
		edtavDatastore = new com.genexus.ui.GUIObjectString( new com.genexus.ui.GXEdit( 30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 110, 13, 220, 21, GXPanel1, false, 2, com.genexus.GXTypeConstants.CHAR, false, true), GXPanel1, 110, 13, 220, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV8DataSto");
		((com.genexus.ui.GXEdit) edtavDatastore.getGXComponent()).setAlignment(0);
		edtavDatastore.addFocusListener(this);
		edtavDatastore.getGXComponent().setHelpId("HLP_WDataSto.htm");
		edtavDriver = new com.genexus.ui.GUIObjectString( new com.genexus.ui.GXEdit( 255, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 110, 53, 330, 21, GXPanel1, false, 2, com.genexus.GXTypeConstants.CHAR, false, true), GXPanel1, 110, 53, 330, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV10Driver");
		((com.genexus.ui.GXEdit) edtavDriver.getGXComponent()).setAlignment(0);
		edtavDriver.addFocusListener(this);
		edtavDriver.getGXComponent().setHelpId("HLP_WDataSto.htm");
		edtavUrl = new com.genexus.ui.GUIObjectString( new com.genexus.ui.GXEdit( 512, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 110, 83, 330, 21, GXPanel1, false, 2, com.genexus.GXTypeConstants.CHAR, false, true), GXPanel1, 110, 83, 330, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV11Url");
		((com.genexus.ui.GXEdit) edtavUrl.getGXComponent()).setAlignment(0);
		edtavUrl.addFocusListener(this);
		edtavUrl.getGXComponent().setHelpId("HLP_WDataSto.htm");
		edtavUser = new com.genexus.ui.GUIObjectString( new com.genexus.ui.GXEdit( 128, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 110, 113, 160, 21, GXPanel1, false, 2, com.genexus.GXTypeConstants.CHAR, false, true), GXPanel1, 110, 113, 160, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV12User");
		((com.genexus.ui.GXEdit) edtavUser.getGXComponent()).setAlignment(0);
		edtavUser.addFocusListener(this);
		edtavUser.getGXComponent().setHelpId("HLP_WDataSto.htm");
		// Apart from position and variable, this differs from the user edit only in passing true
		// as the argument after GXPanel1.
		edtavPassword = new com.genexus.ui.GUIObjectString( new com.genexus.ui.GXEdit( 128, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 110, 143, 160, 21, GXPanel1, true, 2, com.genexus.GXTypeConstants.CHAR, false, true), GXPanel1, 110, 143, 160, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV13Passwo");
		((com.genexus.ui.GXEdit) edtavPassword.getGXComponent()).setAlignment(0);
		edtavPassword.addFocusListener(this);
		edtavPassword.getGXComponent().setHelpId("HLP_WDataSto.htm");
		bttBtn_enter = UIFactory.getGXButton( GXPanel1, "&Ok", 252, 190, 89, 23, UIFactory.getFont("MS Shell Dlg", Font.PLAIN, 8));
		bttBtn_enter.setTooltip("Ok");
		bttBtn_enter.addActionListener(this);
		bttBtn_cancel = UIFactory.getGXButton( GXPanel1, "&Cancel", 351, 190, 89, 23, UIFactory.getFont("MS Shell Dlg", Font.PLAIN, 8));
		bttBtn_cancel.setTooltip("Cancel");
		bttBtn_cancel.addActionListener(this);
		bttBtn_cancel.setFiresEvents(false);
		lblLbldatastore = UIFactory.getLabel(GXPanel1, "Data Store:", 0, Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 13, 17, 68, 13);
		lbllbl3 = UIFactory.getLabel(GXPanel1, "JDBC Driver:", 0, Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 13, 57, 74, 13);
		lbllbl4 = UIFactory.getLabel(GXPanel1, "JDBC URL:", 0, Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 13, 87, 65, 13);
		lbllbl5 = UIFactory.getLabel(GXPanel1, "User:", 0, Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 13, 117, 39, 13);
		lbllbl6 = UIFactory.getLabel(GXPanel1, "Password:", 0, Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 13, 147, 63, 13);
		// Sets the focus order: the five edits from top to bottom, then Ok and Cancel.
		focusManager.setControlList(new IFocusableControl[] {
				edtavDatastore,
				edtavDriver,
				edtavUrl,
				edtavUser,
				edtavPassword,
				bttBtn_enter,
				bttBtn_cancel
		});
	}

	protected void setFocusFirst( )
	{
		// Focus starts on the name edit; when the name is locked, the start event moves it on to
		// the driver edit.
		setFocus(edtavDatastore, true);
	}

	public void reloadDynamicLists( int id )
	{
	}

	/**
	 * Pushes all five variables into their edits; ControlsToVariables below is its exact reverse.
	 */
	protected void VariablesToControls( )
	{
		edtavDatastore.setValue(AV8DataSto);
		edtavDriver.setValue(AV10Driver);
		edtavUrl.setValue(AV11Url);
		edtavUser.setValue(AV12User);
		edtavPassword.setValue(AV13Passwo);
	}

	protected void ControlsToVariables( )
	{
		AV8DataSto = edtavDatastore.getValue();
		AV10Driver = edtavDriver.getValue();
		AV11Url = edtavUrl.getValue();
		AV12User = edtavUser.getValue();
		AV13Passwo = edtavPassword.getValue();
	}

	protected void eventNoLevelContext( )
	{
		this.ControlsToVariables();
	}

	protected void eventLevelContext( )
	{
		this.ControlsToVariables();
	}

	protected void eventLevelResetContext( )
	{
	}

	/**
	 * Cancel closes only when canCleanup allows, and it touches neither the file nor AV7pDataSt.
	 * Ok runs the same Enter routine as the Enter key.
	 */
	protected void actionEventDispatch( Object eventSource )
	{
		if ( this.bttBtn_cancel.isEventSource(eventSource) ) {
			if ( canCleanup() ) {
				cleanup();
			}
			return;
		}
		if ( this.bttBtn_enter.isEventSource(eventSource) ) {
			e13V0D2();
			return;
		}
	}

	protected void setCurrentGXCursor( Object eventSource )
	{
		if ( this.edtavDatastore.isEventSource(eventSource) ) {
			setGXCursor( edtavDatastore.getGXCursor());
			return;
		}
		if ( this.edtavDriver.isEventSource(eventSource) ) {
			setGXCursor( edtavDriver.getGXCursor());
			return;
		}
		if ( this.edtavUrl.isEventSource(eventSource) ) {
			setGXCursor( edtavUrl.getGXCursor());
			return;
		}
		if ( this.edtavUser.isEventSource(eventSource) ) {
			setGXCursor( edtavUser.getGXCursor());
			return;
		}
		if ( this.edtavPassword.isEventSource(eventSource) ) {
			setGXCursor( edtavPassword.getGXCursor());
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
		// Only the variable of the control that raised the event is refreshed; the others keep
		// their values.
		if ( this.edtavDatastore.isEventSource(eventSource) ) {
			AV8DataSto = edtavDatastore.getValue();
			return;
		}
		if ( this.edtavDriver.isEventSource(eventSource) ) {
			AV10Driver = edtavDriver.getValue();
			return;
		}
		if ( this.edtavUrl.isEventSource(eventSource) ) {
			AV11Url = edtavUrl.getValue();
			return;
		}
		if ( this.edtavUser.isEventSource(eventSource) ) {
			AV12User = edtavUser.getValue();
			return;
		}
		if ( this.edtavPassword.isEventSource(eventSource) ) {
			AV13Passwo = edtavPassword.getValue();
			return;
		}
	}

	protected void itemEventDispatch( Object eventSource )
	{
	}

	public void mouseEventDispatch( Object eventSource ,
			int modifier )
	{
	}

	public boolean keyEventDispatch( Object eventSource ,
			int keyCode )
	{
		// Enter on any control acts as Ok, running the same validate, save and close routine.
		if ( triggerEventEnter (eventSource, keyCode) )
		{
			e13V0D2 ();
			return true;
		}
		return false;
	}

	public boolean menuActionPerformed( String action )
	{
		return false;
	}

	public com.genexus.uifactory.IGXButton getCancelButton( )
	{
		return bttBtn_cancel;
	}

	public void refreshArray( String array )
	{
	}

	protected void cleanup( )
	{
		// A panel already marked cleanedUp returns at once. exitExecuted limits GXExit to a single
		// run even if cleanup is reached twice.
		if ( this.cleanedUp ) {
			return ;
		}
		if ( !this.exitExecuted ) {
			this.exitExecuted = true;
			this.GXExit();
		}
		// AV7pDataSt changes only on the Enter path, so Cancel hands back the name it was given.
		aP0[0] = AV5IniFile;
		aP1[0] = AV6NameSp;
		aP2[0] = AV7pDataSt;
		super.cleanup();
		Application.cleanup(context, this, remoteHandle );
	}

	public void initialize( )
	{
		// Resets the edited and scratch fields to "". The file path, namespace, caller name and
		// arrays are left alone, since only execute_int sets them.
		returnInSub = false;
		AV8DataSto = "";
		AV9Section = "";
		AV10Driver = "";
		AV11Url = "";
		AV12User = "";
		AV13Passwo = "";
		AV14Aux = "";
		reloadDynamicLists(0);
		Gx_err = (short)(0);
	}

	protected short Gx_err ;
	protected String AV5IniFile ;
	protected String AV6NameSp ;
	/**
	 * The caller's data store name; it is replaced by the edited name only after an Ok with a
	 * non-blank name.
	 */
	protected String AV7pDataSt ;
	/**
	 * The name shown in the name edit. S112 and S122 use it to build the section key.
	 */
	protected String AV8DataSto ;
	protected String AV9Section ;
	protected String AV10Driver ;
	protected String AV11Url ;
	protected String AV12User ;
	protected String AV13Passwo ;
	protected String AV14Aux ;
	/**
	 * Set to true by the Enter routine just before it closes the panel.
	 */
	protected boolean returnInSub ;
	protected String[] aP0 ;
	protected String[] aP1 ;
	protected String[] aP2 ;
	protected GXPanel GXPanel1 ;
	protected com.genexus.ui.GUIObjectString edtavDatastore ;
	protected com.genexus.ui.GUIObjectString edtavDriver ;
	protected com.genexus.ui.GUIObjectString edtavUrl ;
	protected com.genexus.ui.GUIObjectString edtavUser ;
	protected com.genexus.ui.GUIObjectString edtavPassword ;
	protected IGXButton bttBtn_enter ;
	protected IGXButton bttBtn_cancel ;
	protected com.genexus.uifactory.ILabel lblLbldatastore ;
	protected com.genexus.uifactory.ILabel lbllbl3 ;
	protected com.genexus.uifactory.ILabel lbllbl4 ;
	protected com.genexus.uifactory.ILabel lbllbl5 ;
	protected com.genexus.uifactory.ILabel lbllbl6 ;
}
