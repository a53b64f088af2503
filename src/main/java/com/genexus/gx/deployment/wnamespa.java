/*
 * Shows a modal form that edits one namespace section of an ini file: the class archive path,
 * automatic reload, the list of data stores and the JDBC logging options. The caller passes the
 * namespace name and the ini path in one-element arrays. The start event loads the section into
 * fields and controls, each button dispatches to an event handler, and Ok writes every field back
 * and saves the file. Handlers share the AV fields as form state, kept in step with the controls
 * through ControlsToVariables and VariablesToControls. An import action can copy a section and its
 * data-store subsections from another configuration file into the edited namespace.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GXCommonDialogs;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXTabControl;
import com.genexus.ui.GXTabPage;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.UIFactory;
import com.genexus.util.IniFile;

import java.awt.Font;
import java.util.Vector;

public final  class wnamespa extends GXWorkpanel
{
	/**
	 * Constructor to be used when instatianting the program as a GXWorkpanel
	 */
	public  wnamespa( int remoteHandle)
	{
		// Builds a new ModelContext keyed on this class when the caller supplies none.
		super(remoteHandle, new ModelContext( wnamespa.class));
	}
	/**
	 * Constructor to be used when instatianting the program as a GXWorkpanel
	 */
	public  wnamespa( int remoteHandle ,
			com.genexus.ModelContext context )
	{
		super( remoteHandle , context);
	}
	protected String getObjectName( )
	{
		return "NameSpa" ;
	}

	protected String getFrmTitle( )
	{
		return "Application configuration" ;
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
		return 515 ;
	}

	protected int getFrmHeight( )
	{
		return 352 ;
	}

	protected String getHelpId( )
	{
		return "HLP_WNameSpa.htm";
	}

	protected int getFrmBackground( )
	{
		return UIFactory.getColor( 15);
	}

	protected int getFrmForeground( )
	{
		return UIFactory.getColor(6);
	}

	protected boolean isMainProgram( )
	{
		return false;
	}

	protected boolean isModal( )
	{
		return true;
	}

	protected boolean hasDBAccess( )
	{
		// The form reads and writes only ini files through IniFile, so it reports no database
		// access.
		return false;
	}

	protected int getRefreshTimeout( )
	{
		return 0 ;
	}

	public boolean getRefreshTimeoutAlways( )
	{
		return true ;
	}

	protected boolean getPaintAfterStart( )
	{
		return true;
	}

	protected int getBorderStyle( )
	{
		return 3;
	}

	protected boolean getMaxButton( )
	{
		return false;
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

	public void execute( String[] aP0 ,
			String[] aP1 )
	{
		execute_int(aP0, aP1);
	}

	/**
	 * Only element 0 of each array is read, so each array must hold at least one element. The
	 * arrays themselves are kept so that cleanup can write the final namespace name and ini path
	 * back into them after the form closes. start() comes last so both fields are set before the
	 * start event reads them.
	 */
	private void execute_int( String[] aP0 ,
			String[] aP1 )
	{
		this.AV14pNames = aP0[0];
		this.aP0 = aP0;
		this.AV15IniFil = aP1[0];
		this.aP1 = aP1;
		start();
	}

	protected void standAlone( )
	{
		// e11V0H2 only calls the empty nextLoad, so a refresh reloads nothing from the ini file;
		// it only redraws the controls from the fields.
		e11V0H2( ) ;
	}

	protected void GXRefresh( )
	{
		// Pulls control values into the fields first, so the refresh redraws from what the user
		// entered rather than from stale field values.
		ControlsToVariables();
		GXRefreshCommand();
	}

	protected void GXRefreshCommand( )
	{
		this.standAlone();
		VariablesToControls() ;
	}

	public void e12V0H2( )
	{
		// Runs when the JDBC log checkbox changes (see itemEventDispatch). It reads the controls
		// and recomputes visibility through S112, so the log controls appear or disappear at once.
		eventLevelContext();
		/* Item Event Start Routine */
		S112 ();
		if ( returnInSub )
		{
			return;
		}
	}

	public void e13V0H2( )
	{
		// Runs when the unique-name checkbox changes. Like e12V0H2, it re-runs S112 so the choice
		// between the file name and log path fields takes effect immediately.
		eventLevelContext();
		/* Item Event Start Routine */
		S112 ();
		if ( returnInSub )
		{
			return;
		}
	}

	protected void GXStart( )
	{
		e14V0H2( ) ;
	}

	public void e14V0H2( )
	{
		// Start event. It copies the passed-in name, loads that section and sets the visibility of
		// the log controls.
		eventNoLevelContext();
		/* Start Routine */
		AV13NameSp = AV14pNames;
		edtavNamespace.setValue(AV13NameSp);
		// A non-blank passed-in name fixes the namespace: the field is disabled, painted in the
		// form background color, and focus moves to Import. With a blank name the field stays
		// editable, so a new namespace can be typed.
		if ( GXutil.strcmp(GXutil.rtrim(AV13NameSp), "") != 0 )
		{
			edtavNamespace.setEnabled( 0 );
			edtavNamespace.setIBackground( UIFactory.getColor(15) );
			setFocus( bttImport);
		}
		// Loads the section named by AV13NameSp. With a blank name every lookup uses an empty
		// section name and gets its default value.
		S122 ();
		if ( returnInSub )
		{
			return;
		}
		// Pads the password field to 20 characters with trailing spaces.
		AV9Passwor = GXutil.padr( AV9Passwor, 20, " ");
	}

	public void e15V0H2( )
	{
		eventLevelContext();
		/* Bttbtt11_Click Routine */
		AV16Aux = AV5Package;
		GXv_char1[0] = AV5Package;
		GXCommonDialogs.gxselfile( GXv_char1, AV16Aux, "JAR Files (*.jar)|*.jar|ZIP Files (*.zip)|*.zip|All Archive files (*.zip; *.jar)|*.zip;*.jar|All files (*.*)|*.*", "Select Archive File", "Select", 0) ;
		AV5Package = GXv_char1[0];
		edtavPackage.setValue(AV5Package);
		eventLevelResetContext();
	}

	public void GXEnter( )
	{
		e16V0H2( ) ;
	}

	public void e16V0H2( )
	{
		eventLevelContext();
		/* Enter Routine */
		if ( GXutil.strcmp(AV13NameSp, "") != 0 )
		{
			// Copying into AV14pNames is what lets cleanup return the chosen name to the caller
			// through aP0. S132 then writes every setting, and the form closes.
			AV14pNames = AV13NameSp;
			S132 ();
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
			GXutil.msg( me(), "The namespace name can't be empty." );
		}
		eventLevelResetContext();
	}

	public void e17V0H2( )
	{
		eventLevelContext();
		/* 'Import From ...' Routine */
		AV26Import = "server.cfg";
		GXv_char1[0] = AV26Import;
		GXCommonDialogs.gxselfile( GXv_char1, ".", "CFG Files (*.cfg)|*.cfg|All files (*.*)|*.*", "Select Configuration File", "Select", 0) ;
		AV26Import = GXv_char1[0];
		// A blank result skips the import, but the reload through S122 below still runs.
		if ( GXutil.strcmp(AV26Import, "") != 0 )
		{
			IniFile iniFile;
			iniFile = new com.genexus.util.IniFile( AV26Import);
			// When NameSpace2 is absent or empty, the file is treated as holding one namespace and
			// NameSpace1 is copied without asking. Otherwise NameSpace1, NameSpace2 and so on are
			// collected until the first empty entry, and wselns picks one. Example: NameSpace1=A,
			// NameSpace2=B and no NameSpace3 gives the list [A, B].
			if ( iniFile.getProperty("Server", "NameSpace2", "").equals(""))
			{
				AV27Sectio = iniFile.getProperty("Server", "NameSpace1", "");
				// The source section name also becomes the edited namespace name, so S142 copies
				// into a section of the same name in the target file.
				AV13NameSp = AV27Sectio;
				edtavNamespace.setValue(AV13NameSp);
				S142 ();
				if ( returnInSub )
				{
					return;
				}
			}
			else
			{
				Vector AV28SelectS;
				AV28SelectS = new Vector<java.lang.String>();
				int i = 1;
				while (true)
				{
					AV27Sectio = iniFile.getProperty("Server", "NameSpace" + i, "");
					if ( AV27Sectio.equals(""))
					{
						break;
					}
					AV28SelectS.addElement(AV27Sectio);
					i++;
				}
				// Whatever wselns returns is used as both the source section and the target
				// namespace.
				AV27Sectio = new wselns(remoteHandle).customExecute(AV28SelectS);
				AV13NameSp = AV27Sectio;
				edtavNamespace.setValue(AV13NameSp);
				S142 ();
				if ( returnInSub )
				{
					return;
				}
			}
		}
		// Reloads from the target ini so the controls show the values just imported.
		S122 ();
		if ( returnInSub )
		{
			return;
		}
		eventLevelResetContext();
	}

	public void e18V0H2( )
	{
		eventLevelContext();
		/* Addds_Click Routine */
		AV44AuxDS = "";
		GXv_char1[0] = AV15IniFil;
		GXv_char2[0] = AV13NameSp;
		GXv_char3[0] = AV44AuxDS;
		new wdatasto(remoteHandle, context).execute( GXv_char1, GXv_char2, GXv_char3 );
		AV15IniFil = GXv_char1[0];
		AV13NameSp = GXv_char2[0];
		edtavNamespace.setValue(AV13NameSp);
		AV44AuxDS = GXv_char3[0];
		// Only a non-blank returned name is added to the list. The new store reaches the
		// DataSourceN keys only when Ok runs S132.
		if ( GXutil.strcmp(GXutil.rtrim(AV44AuxDS), "") != 0 )
		{
			((GXListBox) lstavDatastore.getGXComponent()).addItem(AV44AuxDS, AV44AuxDS, 0);
		}
		eventLevelResetContext();
	}

	public void e19V0H2( )
	{
		eventLevelContext();
		/* Editds_Click Routine */
		GXv_char3[0] = AV15IniFil;
		GXv_char2[0] = AV13NameSp;
		GXv_char1[0] = AV39DataSt;
		new wdatasto(remoteHandle, context).execute( GXv_char3, GXv_char2, GXv_char1 );
		AV15IniFil = GXv_char3[0];
		AV13NameSp = GXv_char2[0];
		edtavNamespace.setValue(AV13NameSp);
		AV39DataSt = GXv_char1[0];
		lstavDatastore.setValue(AV39DataSt);
		eventLevelResetContext();
	}

	public void e20V0H2( )
	{
		eventLevelContext();
		/* Renameds_Click Routine */
	}

	public void e21V0H2( )
	{
		eventLevelContext();
		/* Deleteds_Click Routine */
		GXutil.confirm( me(), "Do you really want to delete the Data Store", true );
		if ( GXutil.Confirmed )
		{
			((GXListBox) lstavDatastore.getGXComponent()).removeItem(AV39DataSt);
		}
		eventLevelResetContext();
	}

	public void e22V0H2( )
	{
		eventLevelContext();
		/* Selectpath_Click Routine */
		GXv_char3[0] = AV49LogPat;
		// Opens a directory chooser that starts at the current log path and shows the chosen
		// directory in the log path field.
		GXCommonDialogs.gxseldir( GXv_char3, AV49LogPat, "Select path for log files") ;
		AV49LogPat = GXv_char3[0];
		edtavLogpath.setValue(AV49LogPat);
		eventLevelResetContext();
	}

	public void S122( )
	{
		/* Loads the namespace settings and data stores from the ini file */
		IniFile iniFile;
		// Each key is read with a default for when it is missing. Numeric flags go through
		// GXutil.val and are cast to byte, while the unique-name flag and the log level stay as
		// text, matching their controls.
		iniFile = new com.genexus.util.IniFile( AV15IniFil);
		AV16Aux = "";
		AV16Aux = iniFile.getProperty(AV13NameSp, "AutoReload", "0");
		AV30AutoRe = (byte)(GXutil.val(AV16Aux));
		chkavAutoreload.setValue( AV30AutoRe );
		// AUTO_REMOTE has no control. It is held in AV21AutoPr only so that S132 writes it back
		// unchanged.
		AV16Aux = iniFile.getProperty(AV13NameSp, "AUTO_REMOTE", "");
		AV21AutoPr = AV16Aux;
		AV16Aux = iniFile.getProperty(AV13NameSp, "Archive", "");
		AV5Package = AV16Aux;
		edtavPackage.setValue(AV5Package);
		AV16Aux = iniFile.getProperty(AV13NameSp, "JDBCLogEnabled", "0");
		AV10JDBCLo = (byte)(GXutil.val(AV16Aux));
		chkavJdbclog.setValue( AV10JDBCLo );
		AV16Aux = iniFile.getProperty(AV13NameSp, "JDBCUniqueName", "0");
		AV47AutoLo = AV16Aux;
		chkavAutolog.setValue(AV47AutoLo);
		AV16Aux = iniFile.getProperty(AV13NameSp, "JDBC_LOG", "");
		AV12LogFil = AV16Aux;
		edtavLogfile.setValue(AV12LogFil);
		AV16Aux = iniFile.getProperty(AV13NameSp, "JDBCLogLevel", "0");
		AV46LogLev = AV16Aux;
		cmbavLoglevel.setValue(AV46LogLev);
		AV16Aux = iniFile.getProperty(AV13NameSp, "JDBCLogPath", "");
		AV49LogPat = AV16Aux;
		edtavLogpath.setValue(AV49LogPat);
		AV16Aux = iniFile.getProperty(AV13NameSp, "JDBCLogDetail", "0");
		AV48LogDet = (byte)(GXutil.val(AV16Aux));
		cmbavLogdetail.setValue( AV48LogDet );
		AV16Aux = iniFile.getProperty(AV13NameSp, "JDBCLogBuffer", "0");
		AV50LogBuf = (byte)(GXutil.val(AV16Aux));
		chkavLogbuffer.setValue( AV50LogBuf );
		((com.genexus.ui.GXListBox ) lstavDatastore.getGXComponent( )).removeAllItems();
		// Reads DataSource1, DataSource2 and so on, stopping at the first blank value, so the
		// numbering must be contiguous. With DataSource1 and DataSource3 but no DataSource2, only
		// the first is loaded.
		AV43i = 1;
		while (true)
		{
			// GXutil.str renders the counter in a field 3 characters wide, and trimming gives keys
			// such as "DataSource7" with no spaces.
			AV16Aux = "DataSource" + GXutil.ltrim( GXutil.rtrim( GXutil.str( AV43i, 3, 0)));
			AV16Aux = iniFile.getProperty(AV13NameSp, AV16Aux, "");
			if ( GXutil.strcmp("", GXutil.rtrim( AV16Aux)) == 0 )
			{
				break;
			}
			((GXListBox) lstavDatastore.getGXComponent()).addItem(AV16Aux, AV16Aux, 0);
			AV43i = (short)(AV43i+1);
		}
		// The flags just loaded decide which log controls are shown.
		S112 ();
		if ( returnInSub )
		{
			return;
		}
	}

	/**
	 * Derives which log controls show from two flags. JDBC log on with unique name "0" shows the
	 * file name field and forces the log level to "0", disabled. Unique name "1" shows the path
	 * field and its button instead and enables the log level. JDBC log off hides every log control
	 * except the enable checkbox itself.
	 */
	public void S112( )
	{
		/* 'ACTIVATE VALID CONTROLS' Routine */
		chkavAutolog.setVisible( AV10JDBCLo);
		if ( GXutil.strcmp(AV47AutoLo, "0") == 0 )
		{
			edtavLogfile.setVisible( AV10JDBCLo);
			lblLogfile.setGXVisible(AV10JDBCLo);
			lblLogpath.setGXVisible( 0);
			edtavLogpath.setVisible( 0);
		}
		else
		{
			edtavLogfile.setVisible( 0);
			lblLogfile.setGXVisible( 0);
			lblLogpath.setGXVisible(AV10JDBCLo);
			edtavLogpath.setVisible( AV10JDBCLo);
		}
		if ( GXutil.strcmp(AV47AutoLo, "0") == 0 )
		{
			// Forcing the level to "0" also changes the stored value, so with unique names off Ok
			// saves JDBCLogLevel as 0 whatever was read.
			AV46LogLev = "0";
			cmbavLoglevel.setValue(AV46LogLev);
			cmbavLoglevel.setEnabled( 0 );
			bttSelpath.setGXVisible( 0);
		}
		else
		{
			cmbavLoglevel.setEnabled( 1 );
			bttSelpath.setGXVisible( 1);
		}
		lblLoglevel.setGXVisible(AV10JDBCLo);
		cmbavLoglevel.setVisible( AV10JDBCLo);
		lblLogdetail.setGXVisible(AV10JDBCLo);
		cmbavLogdetail.setVisible( AV10JDBCLo);
		chkavLogbuffer.setVisible( AV10JDBCLo);
		// This runs last, so the path button shows only with logging on and the path field shown.
		bttSelpath.setGXVisible(GXutil.strcmp(AV47AutoLo, "0") == 0 ? 0 : AV10JDBCLo);
	}

	public void S132( )
	{
		/* 'SAVE DATA' Routine */
		IniFile iniFile;
		// Writes every field under the namespace section, including AUTO_REMOTE, which is carried
		// through unchanged from S122.
		iniFile = new com.genexus.util.IniFile( AV15IniFil);
		iniFile.setProperty(AV13NameSp, "Archive", AV5Package);
		iniFile.setProperty(AV13NameSp, "AUTO_REMOTE", AV21AutoPr);
		iniFile.setProperty(AV13NameSp, "AutoReload", AV30AutoRe);
		iniFile.setProperty(AV13NameSp, "JDBCLogEnabled", AV10JDBCLo);
		iniFile.setProperty(AV13NameSp, "JDBCUniqueName", AV47AutoLo);
		iniFile.setProperty(AV13NameSp, "JDBCLogPath", AV49LogPat);
		iniFile.setProperty(AV13NameSp, "JDBCLogLevel", AV46LogLev);
		iniFile.setProperty(AV13NameSp, "JDBCLogDetail", AV48LogDet);
		iniFile.setProperty(AV13NameSp, "JDBCLogBuffer", AV50LogBuf);
		iniFile.setProperty(AV13NameSp, "JDBC_LOG", AV12LogFil);
		AV43i = 1;
		// List item number i is stored as DataSource i, so the keys are renumbered from 1 and
		// deleted items leave no gaps.
		while (AV43i <= ((GXListBox) lstavDatastore.getGXComponent()).getItemCount())
		{
			AV16Aux = "DataSource" + GXutil.ltrim( GXutil.rtrim( GXutil.str( AV43i, 3, 0)));
			AV42AuxNam = ((GXListBox) lstavDatastore.getGXComponent()).getItemText(AV43i);
			iniFile.setProperty(AV13NameSp, AV16Aux, AV42AuxNam);
			AV43i = (short)(AV43i+1);
		}
		// After the write loop, AV43i is one past the list size. Example: with three stores before
		// and one deleted, DataSource1 and DataSource2 are rewritten, DataSource3 is removed, and
		// the blank DataSource4 stops the loop.
		AV45Aux1 = "";
		/* Remove data sources left over beyond the current list */
		while (true)
		{
			AV16Aux = "DataSource" + GXutil.ltrim( GXutil.rtrim( GXutil.str( AV43i, 3, 0)));
			AV45Aux1 = iniFile.getProperty(AV13NameSp, AV16Aux, "");
			if ( GXutil.strcmp(GXutil.rtrim( AV45Aux1), "") == 0 )
			{
				break;
			}
			iniFile.removeProperty(AV13NameSp, AV16Aux);
			AV43i = (short)(AV43i+1);
		}
		// Nothing reaches disk until this save, so an exception earlier in the routine leaves the
		// file as it was.
		iniFile.save();
	}

	public void S142( )
	{
		/* 'IMPORT DATA SOURCES' Routine */
		IniFile iniFile;
		// Relies on e17V0H2 having set AV26Import (the source file) and AV27Sectio (the source
		// section) before the call.
		iniFile = new com.genexus.util.IniFile( AV26Import);
		IniFile iniFile_2;
		iniFile_2 = new com.genexus.util.IniFile( AV15IniFil);
		// Copies the source section into the namespace section of the edited ini file. Then each
		// data-store subsection named "section|store" is copied to "namespace|store". Example:
		// source section A with DataSource1=db1 copies "A|db1" to "N|db1" for namespace N.
		iniFile_2.copySection(iniFile, AV27Sectio, AV13NameSp);
		AV43i = 1;
		while (true)
		{
			AV16Aux = "DataSource" + GXutil.ltrim( GXutil.rtrim( GXutil.str( AV43i, 3, 0)));
			AV16Aux = iniFile.getProperty(AV27Sectio, AV16Aux, "");
			// Stops at the first blank DataSourceN in the source section. Only the target file is
			// saved here.
			if ( GXutil.strcmp("", GXutil.rtrim( AV16Aux)) != 0 )
			{
				iniFile_2.copySection(iniFile, AV27Sectio + "|" + AV16Aux, AV13NameSp + "|" + AV16Aux);
				AV43i = (short)(AV43i+1);
			}
			else
			{
				break;
			}
		}
		iniFile_2.save();
	}

	protected void nextLoad( )
	{
	}

	protected void e11V0H2( )
	{
		nextLoad();
	}

	protected void screen( )
	{
		// Form starts here ...
		GXPanel1 = new GXPanel(this, 3, 21, 515, 352);
		setIBackground( UIFactory.getColor(15) );
		setIForeground( UIFactory.getColor(6) );
		GXPanel1.refreshFrame();
		edtavNamespace = new com.genexus.ui.GUIObjectString( new com.genexus.ui.GXEdit( 30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 100, 5, 220, 21, GXPanel1, false, 2, com.genexus.GXTypeConstants.CHAR, false, true), GXPanel1, 100, 5, 220, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV13NameSp");
		((com.genexus.ui.GXEdit) edtavNamespace.getGXComponent()).setAlignment(0);
		edtavNamespace.addFocusListener(this);
		edtavNamespace.getGXComponent().setHelpId("HLP_WNameSpa.htm");
		bttImport = UIFactory.getGXButton( GXPanel1, "&Import From ...", 406, 13, 89, 23, UIFactory.getFont("MS Shell Dlg", Font.PLAIN, 8));
		bttImport.setTooltip("Import From ...");
		bttImport.addActionListener(this);
		bttBtn_enter = UIFactory.getGXButton( GXPanel1, "&Ok", 306, 319, 89, 23, UIFactory.getFont("MS Shell Dlg", Font.PLAIN, 8));
		bttBtn_enter.setTooltip("Ok");
		bttBtn_enter.addActionListener(this);
		bttBtn_cancel = UIFactory.getGXButton( GXPanel1, "&Cancel", 406, 319, 89, 23, UIFactory.getFont("MS Shell Dlg", Font.PLAIN, 8));
		bttBtn_cancel.setTooltip("Cancel");
		bttBtn_cancel.addActionListener(this);
		bttBtn_cancel.setFiresEvents(false);
		lblLblnamespace = UIFactory.getLabel(GXPanel1, "Application:", 0, Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 13, 8, 68, 13);
		tctrlPool = new com.genexus.ui.GXTabControl(this, GXPanel1 ,7 ,43 ,487 ,266, UIFactory.getColor( 5), UIFactory.getColor( 8), 0, 0, 0, false);
		tpagetpage7 = new com.genexus.ui.GXTabPage(tctrlPool, "General Information", 5 ,29 ,482 ,237, UIFactory.getColor( 15), UIFactory.getColor( 18), 0, 0);
		edtavPackage = new com.genexus.ui.GUIObjectString( new com.genexus.ui.GXEdit( 100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 117, 28, 280, 21, tpagetpage7.getGXPanel(), false, 2, com.genexus.GXTypeConstants.CHAR, false, true), tpagetpage7.getGXPanel(), 117, 28, 280, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV5Package");
		((com.genexus.ui.GXEdit) edtavPackage.getGXComponent()).setAlignment(0);
		edtavPackage.addFocusListener(this);
		edtavPackage.getGXComponent().setHelpId("HLP_WNameSpa.htm");
		chkavAutoreload = new com.genexus.ui.GUIObjectByte( new com.genexus.ui.GXCheckBox(tpagetpage7.getGXPanel(), "Automatic Class Reloading", new Byte((byte)1), new Byte((byte)0)), tpagetpage7.getGXPanel(), 12, 93, 173, 15, Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 9), true, "AV30AutoRe");
		chkavAutoreload.addFocusListener(this);
		chkavAutoreload.addItemListener(this);
		chkavAutoreload.getGXComponent().setHelpId("HLP_WNameSpa.htm");
		bttbtt11 = UIFactory.getGXButton( tpagetpage7.getGXPanel(), "...", 407, 27, 21, 21, UIFactory.getFont("MS Shell Dlg", Font.PLAIN, 8));
		bttbtt11.setTooltip("...");
		bttbtt11.addActionListener(this);
		lbllbl8 = UIFactory.getLabel(tpagetpage7.getGXPanel(), "Path to classes :", 0, Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 13, 33, 96, 13);
		lbllbl12 = UIFactory.getLabel(tpagetpage7.getGXPanel(), "(directory or JAR file)", 0, Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 13, 58, 121, 13);
		tpagetpage13 = new com.genexus.ui.GXTabPage(tctrlPool, "Data Store information", 5 ,29 ,482 ,237, UIFactory.getColor( 15), UIFactory.getColor( 18), 0, 0);
		lstavDatastore = new com.genexus.ui.GUIObjectString( new com.genexus.ui.GXListBox(tpagetpage13.getGXPanel()), tpagetpage13.getGXPanel(), 8, 24, 299, 197, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV39DataSt");
		((com.genexus.ui.GXListBox) lstavDatastore.getGXComponent()).addItem("1", "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
		lstavDatastore.addFocusListener(this);
		lstavDatastore.addItemListener(this);
		lstavDatastore.getGXComponent().setHelpId("HLP_WNameSpa.htm");
		bttAddds = UIFactory.getGXButton( tpagetpage13.getGXPanel(), "&Add", 349, 29, 108, 23, UIFactory.getFont("MS Shell Dlg", Font.PLAIN, 8));
		bttAddds.setTooltip("Add");
		bttAddds.addActionListener(this);
		bttEditds = UIFactory.getGXButton( tpagetpage13.getGXPanel(), "&Edit", 349, 64, 108, 23, UIFactory.getFont("MS Shell Dlg", Font.PLAIN, 8));
		bttEditds.setTooltip("Edit");
		bttEditds.addActionListener(this);
		bttRenameds = UIFactory.getGXButton( tpagetpage13.getGXPanel(), "&Rename", 349, 99, 108, 23, UIFactory.getFont("MS Shell Dlg", Font.PLAIN, 8));
		bttRenameds.setTooltip("Rename");
		bttRenameds.addActionListener(this);
		bttDeleteds = UIFactory.getGXButton( tpagetpage13.getGXPanel(), "&Delete", 349, 134, 108, 23, UIFactory.getFont("MS Shell Dlg", Font.PLAIN, 8));
		bttDeleteds.setTooltip("Delete");
		bttDeleteds.addActionListener(this);
		tpagetpage19 = new com.genexus.ui.GXTabPage(tctrlPool, "JDBC Log Configuration", 5 ,29 ,482 ,237, UIFactory.getColor( 15), UIFactory.getColor( 18), 0, 0);
		chkavJdbclog = new com.genexus.ui.GUIObjectByte( new com.genexus.ui.GXCheckBox(tpagetpage19.getGXPanel(), "Log JDBC Activity", new Byte((byte)1), new Byte((byte)0)), tpagetpage19.getGXPanel(), 20, 23, 124, 15, Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV10JDBCLo");
		chkavJdbclog.addFocusListener(this);
		chkavJdbclog.addItemListener(this);
		chkavJdbclog.getGXComponent().setHelpId("HLP_WNameSpa.htm");
		chkavLogbuffer = new com.genexus.ui.GUIObjectByte( new com.genexus.ui.GXCheckBox(tpagetpage19.getGXPanel(), "Enable buffering", new Byte((byte)1), new Byte((byte)0)), tpagetpage19.getGXPanel(), 193, 23, 115, 15, Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV50LogBuf");
		chkavLogbuffer.addFocusListener(this);
		chkavLogbuffer.addItemListener(this);
		chkavLogbuffer.getGXComponent().setHelpId("HLP_WNameSpa.htm");
		// Log detail is held as a byte: 0 for High, 1 for Medium, 2 for Low.
		cmbavLogdetail = new com.genexus.ui.GUIObjectByte( new com.genexus.ui.GXComboBox(tpagetpage19.getGXPanel()), tpagetpage19.getGXPanel(), 94, 53, 68, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV48LogDet");
		((com.genexus.ui.GXComboBox) cmbavLogdetail.getGXComponent()).addItem(new Byte((byte)0), "High");
		((com.genexus.ui.GXComboBox) cmbavLogdetail.getGXComponent()).addItem(new Byte((byte)1), "Medium");
		((com.genexus.ui.GXComboBox) cmbavLogdetail.getGXComponent()).addItem(new Byte((byte)2), "Low");
		cmbavLogdetail.addFocusListener(this);
		cmbavLogdetail.addItemListener(this);
		cmbavLogdetail.getGXComponent().setHelpId("HLP_WNameSpa.htm");
		// Log level is held as the string "0", "1" or "2". S112 forces it to "0" and disables it
		// when unique names are off.
		cmbavLoglevel = new com.genexus.ui.GUIObjectString( new com.genexus.ui.GXComboBox(tpagetpage19.getGXPanel()), tpagetpage19.getGXPanel(), 263, 88, 96, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV46LogLev");
		((com.genexus.ui.GXComboBox) cmbavLoglevel.getGXComponent()).addItem("0", "Namespace");
		((com.genexus.ui.GXComboBox) cmbavLoglevel.getGXComponent()).addItem("1", "Data Store");
		((com.genexus.ui.GXComboBox) cmbavLoglevel.getGXComponent()).addItem("2", "Connection");
		cmbavLoglevel.addFocusListener(this);
		cmbavLoglevel.addItemListener(this);
		cmbavLoglevel.getGXComponent().setHelpId("HLP_WNameSpa.htm");
		// This checkbox yields the string "1" or "0", matching the "0" comparisons in S112 and the
		// JDBCUniqueName default of "0".
		chkavAutolog = new com.genexus.ui.GUIObjectString( new com.genexus.ui.GXCheckBox(tpagetpage19.getGXPanel(), "Use unique name", "1", "0"), tpagetpage19.getGXPanel(), 20, 91, 120, 15, Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV47AutoLo");
		chkavAutolog.addFocusListener(this);
		chkavAutolog.addItemListener(this);
		chkavAutolog.getGXComponent().setHelpId("HLP_WNameSpa.htm");
		edtavLogfile = new com.genexus.ui.GUIObjectString( new com.genexus.ui.GXEdit( 25, "XXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 92, 122, 130, 21, tpagetpage19.getGXPanel(), false, 2, com.genexus.GXTypeConstants.CHAR, false, true), tpagetpage19.getGXPanel(), 92, 122, 130, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV12LogFil");
		((com.genexus.ui.GXEdit) edtavLogfile.getGXComponent()).setAlignment(0);
		edtavLogfile.addFocusListener(this);
		edtavLogfile.getGXComponent().setHelpId("HLP_WNameSpa.htm");
		// The path field shares its row with the file name field, and S112 shows only one of the
		// two at a time.
		edtavLogpath = new com.genexus.ui.GUIObjectString( new com.genexus.ui.GXEdit( 20, "XXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 124, 122, 316, 21, tpagetpage19.getGXPanel(), false, 2, com.genexus.GXTypeConstants.CHAR, false, true), tpagetpage19.getGXPanel(), 124, 122, 316, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV49LogPat");
		((com.genexus.ui.GXEdit) edtavLogpath.getGXComponent()).setAlignment(0);
		edtavLogpath.addFocusListener(this);
		edtavLogpath.getGXComponent().setHelpId("HLP_WNameSpa.htm");
		bttSelpath = UIFactory.getGXButton( tpagetpage19.getGXPanel(), "...", 449, 122, 21, 21, UIFactory.getFont("MS Shell Dlg", Font.PLAIN, 8));
		bttSelpath.setTooltip("...");
		bttSelpath.addActionListener(this);
		lblLogdetail = UIFactory.getLabel(tpagetpage19.getGXPanel(), "Log Detail", 0, Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 20, 57, 59, 13);
		lblLoglevel = UIFactory.getLabel(tpagetpage19.getGXPanel(), "Log Level", 0, Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 193, 92, 57, 13);
		lblLogpath = UIFactory.getLabel(tpagetpage19.getGXPanel(), "Path for log files", 0, Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 16, 126, 94, 13);
		lblLogfile = UIFactory.getLabel(tpagetpage19.getGXPanel(), "Filename", 0, Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 20, 126, 51, 13);
		// The order of this array sets focus traversal. Import comes last even though it sits at
		// the top of the form.
		focusManager.setControlList(new IFocusableControl[] {
				edtavNamespace,
				edtavPackage,
				chkavAutoreload,
				bttbtt11,
				lstavDatastore,
				bttAddds,
				bttEditds,
				bttRenameds,
				bttDeleteds,
				chkavJdbclog,
				chkavLogbuffer,
				cmbavLogdetail,
				cmbavLoglevel,
				chkavAutolog,
				edtavLogfile,
				edtavLogpath,
				bttSelpath,
				bttBtn_enter,
				bttBtn_cancel,
				bttImport
		});
	}

	protected void setFocusFirst( )
	{
		// The start event moves focus to Import instead when the namespace arrives non-blank.
		setFocus(edtavNamespace, true);
	}

	public void reloadDynamicLists( int id )
	{
	}

	/**
	 * Pushes every bound field into its control. AV21AutoPr and AV9Passwor have no control and are
	 * not shown.
	 */
	protected void VariablesToControls( )
	{
		edtavNamespace.setValue(AV13NameSp);
		chkavAutoreload.setValue( AV30AutoRe);
		edtavPackage.setValue(AV5Package);
		lstavDatastore.setValue(AV39DataSt);
		edtavLogfile.setValue(AV12LogFil);
		chkavJdbclog.setValue( AV10JDBCLo);
		cmbavLogdetail.setValue( AV48LogDet);
		chkavAutolog.setValue(AV47AutoLo);
		cmbavLoglevel.setValue(AV46LogLev);
		chkavLogbuffer.setValue( AV50LogBuf);
		edtavLogpath.setValue(AV49LogPat);
	}

	/**
	 * Overwrites every bound field from its control. A value set in a field but not yet pushed to
	 * its control is therefore lost when the next event starts.
	 */
	protected void ControlsToVariables( )
	{
		AV13NameSp = edtavNamespace.getValue();
		if ( GXutil.strcmp(AV13NameSp, "") != 0 )
		{
		}
		AV30AutoRe = chkavAutoreload.getValue();
		if ( AV30AutoRe != 0 )
		{
		}
		AV5Package = edtavPackage.getValue();
		if ( GXutil.strcmp(AV5Package, "") != 0 )
		{
		}
		AV39DataSt = lstavDatastore.getValue();
		if ( GXutil.strcmp(AV39DataSt, "") != 0 )
		{
		}
		AV12LogFil = edtavLogfile.getValue();
		if ( GXutil.strcmp(AV12LogFil, "") != 0 )
		{
		}
		AV10JDBCLo = chkavJdbclog.getValue();
		if ( AV10JDBCLo != 0 )
		{
		}
		AV48LogDet = cmbavLogdetail.getValue();
		if ( AV48LogDet != 0 )
		{
		}
		AV47AutoLo = chkavAutolog.getValue();
		if ( GXutil.strcmp(AV47AutoLo, "") != 0 )
		{
		}
		AV46LogLev = cmbavLoglevel.getValue();
		if ( GXutil.strcmp(AV46LogLev, "") != 0 )
		{
		}
		AV50LogBuf = chkavLogbuffer.getValue();
		if ( AV50LogBuf != 0 )
		{
		}
		AV49LogPat = edtavLogpath.getValue();
		if ( GXutil.strcmp(AV49LogPat, "") != 0 )
		{
		}
	}

	protected void eventNoLevelContext( )
	{
		// Both context hooks pull the controls into the fields, so every handler starts from the
		// values on screen.
		this.ControlsToVariables();
	}

	protected void eventLevelContext( )
	{
		this.ControlsToVariables();
	}

	protected void eventLevelResetContext( )
	{
	}

	protected void reloadGridRow( )
	{
	}

	/**
	 * Cancel closes only when canCleanup allows it and never runs S132. No settings are written,
	 * and aP0 gets back the name exactly as it was passed in.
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
			e16V0H2();
			return;
		}
		if ( this.bttbtt11.isEventSource(eventSource) ) {
			e15V0H2();
			return;
		}
		if ( this.bttAddds.isEventSource(eventSource) ) {
			e18V0H2();
			return;
		}
		if ( this.bttEditds.isEventSource(eventSource) ) {
			e19V0H2();
			return;
		}
		if ( this.bttDeleteds.isEventSource(eventSource) ) {
			e21V0H2();
			return;
		}
		if ( this.bttRenameds.isEventSource(eventSource) ) {
			e20V0H2();
			return;
		}
		if ( this.bttSelpath.isEventSource(eventSource) ) {
			e22V0H2();
			return;
		}
		if ( this.bttImport.isEventSource(eventSource) ) {
			e17V0H2();
			return;
		}
	}

	/**
	 * Only bound input controls set the cursor. A button as the source falls through and the
	 * method does nothing.
	 */
	protected void setCurrentGXCursor( Object eventSource )
	{
		if ( this.edtavNamespace.isEventSource(eventSource) ) {
			setGXCursor( edtavNamespace.getGXCursor());
			return;
		}
		if ( this.chkavAutoreload.isEventSource(eventSource) ) {
			setGXCursor( chkavAutoreload.getGXCursor());
			return;
		}
		if ( this.edtavPackage.isEventSource(eventSource) ) {
			setGXCursor( edtavPackage.getGXCursor());
			return;
		}
		if ( this.lstavDatastore.isEventSource(eventSource) ) {
			setGXCursor( lstavDatastore.getGXCursor());
			return;
		}
		if ( this.edtavLogfile.isEventSource(eventSource) ) {
			setGXCursor( edtavLogfile.getGXCursor());
			return;
		}
		if ( this.chkavJdbclog.isEventSource(eventSource) ) {
			setGXCursor( chkavJdbclog.getGXCursor());
			return;
		}
		if ( this.cmbavLogdetail.isEventSource(eventSource) ) {
			setGXCursor( cmbavLogdetail.getGXCursor());
			return;
		}
		if ( this.chkavAutolog.isEventSource(eventSource) ) {
			setGXCursor( chkavAutolog.getGXCursor());
			return;
		}
		if ( this.cmbavLoglevel.isEventSource(eventSource) ) {
			setGXCursor( cmbavLoglevel.getGXCursor());
			return;
		}
		if ( this.chkavLogbuffer.isEventSource(eventSource) ) {
			setGXCursor( chkavLogbuffer.getGXCursor());
			return;
		}
		if ( this.edtavLogpath.isEventSource(eventSource) ) {
			setGXCursor( edtavLogpath.getGXCursor());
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
	 * Copies only the firing control's value into its field, unlike ControlsToVariables, which
	 * copies all of them.
	 */
	protected void updateAttributes( Object eventSource )
	{
		if ( this.edtavNamespace.isEventSource(eventSource) ) {
			AV13NameSp = edtavNamespace.getValue();
			if ( GXutil.strcmp(AV13NameSp, "") != 0 )
			{
			}
			return;
		}
		if ( this.chkavAutoreload.isEventSource(eventSource) ) {
			AV30AutoRe = chkavAutoreload.getValue();
			if ( AV30AutoRe != 0 )
			{
			}
			return;
		}
		if ( this.edtavPackage.isEventSource(eventSource) ) {
			AV5Package = edtavPackage.getValue();
			if ( GXutil.strcmp(AV5Package, "") != 0 )
			{
			}
			return;
		}
		if ( this.lstavDatastore.isEventSource(eventSource) ) {
			AV39DataSt = lstavDatastore.getValue();
			if ( GXutil.strcmp(AV39DataSt, "") != 0 )
			{
			}
			return;
		}
		if ( this.edtavLogfile.isEventSource(eventSource) ) {
			AV12LogFil = edtavLogfile.getValue();
			if ( GXutil.strcmp(AV12LogFil, "") != 0 )
			{
			}
			return;
		}
		if ( this.chkavJdbclog.isEventSource(eventSource) ) {
			AV10JDBCLo = chkavJdbclog.getValue();
			if ( AV10JDBCLo != 0 )
			{
			}
			return;
		}
		if ( this.cmbavLogdetail.isEventSource(eventSource) ) {
			AV48LogDet = cmbavLogdetail.getValue();
			if ( AV48LogDet != 0 )
			{
			}
			return;
		}
		if ( this.chkavAutolog.isEventSource(eventSource) ) {
			AV47AutoLo = chkavAutolog.getValue();
			if ( GXutil.strcmp(AV47AutoLo, "") != 0 )
			{
			}
			return;
		}
		if ( this.cmbavLoglevel.isEventSource(eventSource) ) {
			AV46LogLev = cmbavLoglevel.getValue();
			if ( GXutil.strcmp(AV46LogLev, "") != 0 )
			{
			}
			return;
		}
		if ( this.chkavLogbuffer.isEventSource(eventSource) ) {
			AV50LogBuf = chkavLogbuffer.getValue();
			if ( AV50LogBuf != 0 )
			{
			}
			return;
		}
		if ( this.edtavLogpath.isEventSource(eventSource) ) {
			AV49LogPat = edtavLogpath.getValue();
			if ( GXutil.strcmp(AV49LogPat, "") != 0 )
			{
			}
			return;
		}
	}

	/**
	 * Only the two log checkboxes run a handler on item changes, because they alone change which
	 * controls are visible.
	 */
	protected void itemEventDispatch( Object eventSource )
	{
		if ( this.chkavJdbclog.isEventSource(eventSource) ) {
			e12V0H2();
			return;
		}
		if ( this.chkavAutolog.isEventSource(eventSource) ) {
			e13V0H2();
			return;
		}
	}

	public void mouseEventDispatch( Object eventSource ,
			int modifier )
	{
	}

	public boolean keyEventDispatch( Object eventSource ,
			int keyCode )
	{
		// An Enter key recognized by triggerEventEnter runs the same handler as the Ok button and
		// reports the key as handled.
		if ( triggerEventEnter (eventSource, keyCode) )
		{
			e16V0H2 ();
			return true;
		}
		return false;
	}

	public boolean contextItemDispatch( Object eventSource ,
			String action )
	{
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
		if ( array.equals("GXv_char3") )
		{
		}
		if ( array.equals("GXv_char2") )
		{
		}
		if ( array.equals("GXv_char1") )
		{
		}
	}

	public void refreshSDT( String name )
	{
	}

	/**
	 * The cleanedUp guard makes repeated calls return at once, and exitExecuted ensures GXExit
	 * runs at most once. The parameters are written back before the base and Application cleanup,
	 * so the caller sees the final namespace name and ini path.
	 */
	protected void cleanup( )
	{
		if ( this.cleanedUp ) {
			return ;
		}
		if ( !this.exitExecuted ) {
			this.exitExecuted = true;
			this.GXExit();
		}
		aP0[0] = AV14pNames;
		aP1[0] = AV15IniFil;
		super.cleanup();
		Application.cleanup(context, this, remoteHandle );
	}

	/**
	 * Resets all form state. The one-element scratch arrays are created here, so any handler that
	 * uses them must run after initialize.
	 */
	public void initialize( )
	{
		returnInSub = false;
		AV13NameSp = "";
		AV9Passwor = "";
		AV16Aux = "";
		AV5Package = "";
		AV26Import = "";
		AV27Sectio = "";
		AV44AuxDS = "";
		GXv_char2 = new String[1] ;
		AV39DataSt = "";
		GXv_char1 = new String[1] ;
		AV49LogPat = "";
		GXv_char3 = new String[1] ;
		AV30AutoRe = (byte)(0);
		AV21AutoPr = "";
		AV10JDBCLo = (byte)(0);
		AV47AutoLo = "";
		AV12LogFil = "";
		AV46LogLev = "";
		AV48LogDet = (byte)(0);
		AV50LogBuf = (byte)(0);
		AV43i = (short)(0);
		AV42AuxNam = "";
		AV45Aux1 = "";
		reloadDynamicLists(0);
		Gx_err = (short)(0);
	}


	protected byte AV30AutoRe ;
	protected byte AV10JDBCLo ;
	protected byte AV48LogDet ;
	protected byte AV50LogBuf ;
	/**
	 * Loop counter shared by S122, S132 and S142. Each routine resets it to 1 before use.
	 */
	protected short AV43i ;
	protected short Gx_err ;
	/**
	 * The namespace name passed in. It changes only when Ok succeeds and is returned to the caller
	 * through aP0 in cleanup.
	 */
	protected String AV14pNames ;
	/**
	 * Path of the ini file being edited. wdatasto can change it through its array argument, and it
	 * is returned through aP1.
	 */
	protected String AV15IniFil ;
	/**
	 * Section name used by every read and write of the edited ini file. It comes from the
	 * namespace field, from an import, or from wdatasto.
	 */
	protected String AV13NameSp ;
	protected String AV9Passwor ;
	protected String AV16Aux ;
	protected String AV5Package ;
	protected String AV26Import ;
	/**
	 * Section read from the import file. S142 uses it as the source name for the section and for
	 * its "section|store" subsections.
	 */
	protected String AV27Sectio ;
	protected String AV44AuxDS ;
	/**
	 * One-element holders passed to dialogs and wdatasto as by-reference string parameters.
	 */
	protected String[] GXv_char2 ;
	protected String AV39DataSt ;
	protected String[] GXv_char1 ;
	protected String AV49LogPat ;
	protected String[] GXv_char3 ;
	protected String AV21AutoPr ;
	protected String AV47AutoLo ;
	protected String AV12LogFil ;
	protected String AV46LogLev ;
	protected String AV42AuxNam ;
	protected String AV45Aux1 ;
	/**
	 * Set to true just before the form closes after a successful Ok. Handlers check it after
	 * calling subroutines and return early when it is set.
	 */
	protected boolean returnInSub ;
	protected String[] aP0 ;
	protected String[] aP1 ;
	protected GXPanel GXPanel1 ;
	protected com.genexus.ui.GUIObjectString edtavNamespace ;
	protected IGXButton bttImport ;
	protected IGXButton bttBtn_enter ;
	protected IGXButton bttBtn_cancel ;
	protected com.genexus.uifactory.ILabel lblLblnamespace ;
	protected GXTabControl tctrlPool ;
	protected GXTabPage tpagetpage7 ;
	protected com.genexus.ui.GUIObjectString edtavPackage ;
	protected com.genexus.ui.GUIObjectByte chkavAutoreload ;
	protected IGXButton bttbtt11 ;
	protected com.genexus.uifactory.ILabel lbllbl8 ;
	protected com.genexus.uifactory.ILabel lbllbl12 ;
	protected GXTabPage tpagetpage13 ;
	protected com.genexus.ui.GUIObjectString lstavDatastore ;
	protected IGXButton bttAddds ;
	protected IGXButton bttEditds ;
	protected IGXButton bttRenameds ;
	protected IGXButton bttDeleteds ;
	protected GXTabPage tpagetpage19 ;
	protected com.genexus.ui.GUIObjectByte chkavJdbclog ;
	protected com.genexus.ui.GUIObjectByte chkavLogbuffer ;
	protected com.genexus.ui.GUIObjectByte cmbavLogdetail ;
	protected com.genexus.ui.GUIObjectString cmbavLoglevel ;
	protected com.genexus.ui.GUIObjectString chkavAutolog ;
	protected com.genexus.ui.GUIObjectString edtavLogfile ;
	protected com.genexus.ui.GUIObjectString edtavLogpath ;
	protected IGXButton bttSelpath ;
	protected com.genexus.uifactory.ILabel lblLogdetail ;
	protected com.genexus.uifactory.ILabel lblLoglevel ;
	protected com.genexus.uifactory.ILabel lblLogpath ;
	protected com.genexus.uifactory.ILabel lblLogfile ;
}
