/*
 * Edits the Client section of a .cfg settings file through a modal, tabbed form and writes the
 * section back to the file. Execution enters at execute with a one-element array holding the file
 * path. Start-up loads default values, then the file's values, into AV fields that each mirror one
 * screen control. It then hides the fields that the chosen protocol or LDAP flag make irrelevant.
 * Every event copies the controls into those fields before acting, and menu items, buttons and the
 * Enter key route to save, open and save-as. On cleanup the path last in use goes back through the
 * caller's array.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectInt;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXCommonDialogs;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXTabControl;
import com.genexus.ui.GXTabPage;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;
import com.genexus.util.IniFile;

final public  class uclicfg extends GXWorkpanel
{
	/**
	 * Command-line entry point. It registers GXcfg with Application, builds the form with remote
	 * handle -1 and a ModelContext keyed on this class, and records the form as the main program.
	 * It then hands the raw arguments to executeCmdLine.
	 */
	public static void main( String args[] )
	{
		Application .init (com.genexus.gx.deployment.GXcfg .class) ;
		uclicfg pgm = new uclicfg (-1);
		Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
	}

	public void executeCmdLine(String args[])
	{
		// Only the first argument is used, as the file path. With no arguments, reading args[0]
		// throws, the exception is caught and the path stays the empty string, so execute always
		// receives a one-element array.
		String tempString[] = { "" };
		try
		{
			tempString[0] = args[0];
		}
		catch (ArrayIndexOutOfBoundsException e) { }

		execute(tempString);
	}

  /**
   * remoteHandle is passed through to GXWorkpanel and later to wnamespa, getpath and
   * Application.cleanup. This overload builds its own ModelContext on this class; the other one
   * reuses a context given by the caller.
   */
  public uclicfg (int remoteHandle)
  {
    super (remoteHandle , new ModelContext (uclicfg .class ));
  }
  public uclicfg (int remoteHandle , ModelContext context )
  {
    super (remoteHandle , context);
  }
  /**
   * The getters from here to getAutocenter are fixed settings read by the GXWorkpanel base. They
   * give a 497 by 304 frame at 0,0, colours chosen by UIFactory index, a modal main program with
   * no database access, and a minimize button but no maximize button.
   */
  protected String  getObjectName( )
  {
    return "clicfg" ;
  }
  protected String  getFrmTitle( )
  {
    return "GeneXus Application Client Configuration";
  }
  /**
   * A new bcfgmenu is built for this form. The item ids this form answers are handled in
   * menuActionPerformed: id_save_cfg_file, id_open_cfg_file and id_save_as.
   */
  protected GXMenuBar  getMenuBar( )
  {
    return new bcfgmenu (this);
  }
  protected int  getFrmTop( )
  {
    return 0;
  }
  protected int  getFrmLeft( )
  {
    return 0;
  }
  protected int  getFrmWidth( )
  {
    return 497;
  }
  protected int  getFrmHeight( )
  {
    return 304;
  }
  protected String  getHelpId( )
  {
    // Every control created in screen uses this same help id, so one help page covers the whole
    // form.
    return "HLP_Wclicfg.htm";
  }
  protected int  getFrmBackground( )
  {
    return UIFactory .getColor ( 15 );
  }
  protected int  getFrmForeground( )
  {
    return UIFactory .getColor ( 6 );
  }
  protected boolean  isMainProgram( )
  {
    return true;
  }
  protected boolean  isModal( )
  {
    return true;
  }
  protected boolean  hasDBAccess( )
  {
    return false;
  }
  protected int  getRefreshTimeout( )
  {
    // A refresh timeout of 0, together with getRefreshTimeoutAlways returning true, is passed to
    // the base class as is. Its meaning is decided by GXWorkpanel.
    return 0;
  }
  public boolean getRefreshTimeoutAlways( )
  {
    return true ;
  }
  protected boolean  getPaintAfterStart( )
  {
    return true;
  }
  protected int  getBorderStyle( )
  {
    return 1;
  }
  protected boolean  getMaxButton( )
  {
    return false;
  }
  protected boolean  getMinButton( )
  {
    return true;
  }
  protected boolean  getCtrlBox( )
  {
    return true;
  }
  protected boolean  getShowInTaskbar( )
  {
    return true;
  }
  protected String  getFormIcon( )
  {
    return "";
  }
  protected boolean  getAutocenter( )
  {
    return false;
  }
  /**
   * Public entry that takes the path by reference. aP0 must hold at least one element, because
   * execute_int reads aP0[0] without a check. The same array receives the final path in cleanup.
   */
  public void execute(String[] aP0 )
  {
    execute_int (aP0);
  }
  private void execute_int(String[] aP0 )
  {
    // AV11IniFil is the path that S112 reads and S162 writes, and the open and save-as events
    // replace it. Keeping aP0 lets cleanup write that path back; start then runs the form's life
    // cycle, which reaches GXStart.
    AV11IniFil = aP0[0] ;
    this .aP0 = aP0 ;
    start ();
  }
  /**
   * standAlone reaches only e11V0T2 and the empty nextLoad, so a refresh loads nothing on its own.
   * What it shows comes from the fields as they stand.
   */
  protected void standAlone( )
  {
    e11V0T2 ();
  }
  protected void GXRefresh( )
  {
    // Controls are copied into the fields first, so the VariablesToControls inside
    // GXRefreshCommand puts back the user's current edits rather than older field values.
    ControlsToVariables ();
    GXRefreshCommand ();
  }
  protected void GXRefreshCommand( )
  {
    standAlone ();
    VariablesToControls ();
  }
  protected void GXStart( )
  {
    // GXStart runs the start-up event, which fills the form from defaults and then from
    // AV11IniFil.
    e12V0T2 ();
  }
  /**
   * Start-up order. eventNoLevelContext first copies the controls into their variables. S152 sets
   * the starting values first, so S112 then shows what the file holds. S112 must run before S122,
   * S132 and S142, because those decide visibility from AV8ServerP and AV16LDAP_L as loaded from
   * the file.
   */
  public void e12V0T2( )
  {
    eventNoLevelContext ();
    AV45FrmCap = "Genexus Application Client Configuration" ;
    S152 ();
    if (returnInSub) return;
    S112 ();
    if (returnInSub) return;
    S122 ();
    if (returnInSub) return;
    S132 ();
    if (returnInSub) return;
    S142 ();
    if (returnInSub) return;
  }
  /**
   * Runs when the protocol combo changes. eventLevelContext copies the new selection into
   * AV8ServerP before S122 and S132 read it; without that copy the visibility would follow the
   * previous protocol. With SUN_RMI the port shows and the CORBA name hides; with CORBA or VBROKER
   * it is the other way round.
   */
  public void e13V0T2( )
  {
    eventLevelContext ();
    S122 ();
    if (returnInSub) return;
    S132 ();
    if (returnInSub) return;
  }
  /**
   * Add handler. It clears AV41AuxNS and passes it, with AV11IniFil, to wnamespa in the
   * one-element arrays GXv_char1 and GXv_char2, so the call can replace either value. Both are
   * read back from the arrays afterwards.
   */
  public void e14V0T2( )
  {
    eventLevelContext ();
    AV41AuxNS = "" ;
    GXv_char1 [0 ] = AV41AuxNS;
    GXv_char2 [0 ] = AV11IniFil;
    new wnamespa(remoteHandle, context).execute( GXv_char1, GXv_char2) ;
    uclicfg.this.AV41AuxNS = GXv_char1[0] ;
    uclicfg.this.AV11IniFil = GXv_char2[0] ;
    // A result that is empty or only spaces adds nothing. Any other result is appended with the
    // same string as value and text, and a later save stores it under the next NameSpace number.
    if (GXutil.strcmp(GXutil.rtrim( AV41AuxNS), "") != 0)
    {
      ((GXListBox) lstavNamespace.getGXComponent()).addItem(AV41AuxNS, AV41AuxNS, 0);
    }
    eventLevelResetContext ();
  }
  /**
   * Edit handler. The selected namespace AV15NameSp goes in through GXv_char2 and the path through
   * GXv_char1, the reverse pairing of the Add event. Whatever wnamespa leaves in the first array
   * becomes AV15NameSp and the list box value.
   */
  public void e15V0T2( )
  {
    eventLevelContext ();
    GXv_char2 [0 ] = AV15NameSp;
    GXv_char1 [0 ] = AV11IniFil;
    new wnamespa(remoteHandle, context).execute( GXv_char2, GXv_char1) ;
    uclicfg.this.AV15NameSp = GXv_char2[0] ;
    lstavNamespace.setValue( AV15NameSp );
    uclicfg.this.AV11IniFil = GXv_char1[0] ;
    eventLevelResetContext ();
  }
  public void e16V0T2( )
  {
    eventLevelContext ();
    // GXutil.confirm shows the question, and the static GXutil.Confirmed is read right after it.
    // Only on confirmation is the item whose value equals the selected AV15NameSp removed. The
    // file changes only when a later save rewrites the NameSpace keys.
    GXutil.confirm( me(), "Do you really want to delete the Namespace", true);
    if ( GXutil.Confirmed )
    {
      ((GXListBox) lstavNamespace.getGXComponent()).removeItem(AV15NameSp);
    }
    eventLevelResetContext ();
  }
  /**
   * Save chosen from the menu. Its body is the same as e21V0T2, which the Save button and the
   * Enter key reach.
   */
  public void e17V0T2( )
  {
    eventLevelContext ();
    S162 ();
    if (returnInSub) return;
  }
  /**
   * Open. AV46Aux keeps the name held before getpath replaces AV11IniFil. S112 then reloads every
   * field from the name the dialog leaves in AV11IniFil, replacing unsaved edits on screen, and
   * S122, S132 and S142 show the fields the loaded protocol and LDAP flag allow.
   */
  public void e18V0T2( )
  {
    eventLevelContext ();
    AV46Aux = AV11IniFil ;
    GXv_char2 [0 ] = AV11IniFil;
    // getpath receives the current path through GXv_char2 and may replace it. Its result only
    // seeds the file dialog below; the name the dialog returns is what AV11IniFil finally holds.
    new getpath(remoteHandle, context).execute( GXv_char2) ;
    uclicfg.this.AV11IniFil = GXv_char2[0] ;
    GXv_char2 [0 ] = AV11IniFil;
    GXCommonDialogs .gxselfile (GXv_char2, AV46Aux, "Configuration Files (*.cfg)|*.cfg", "Select Configuration File", "Select", 0);
    uclicfg.this.AV11IniFil = GXv_char2[0] ;
    /* Execute user subroutine: S112 */
    S112 ();
    if (returnInSub) return;
    S122 ();
    if (returnInSub) return;
    S132 ();
    if (returnInSub) return;
    S142 ();
    if (returnInSub) return;
    eventLevelResetContext ();
  }
  /**
   * Save As. gxnewfile receives AV50NewIni through GXv_char2, together with the current path, and
   * returns the chosen name in the same array.
   */
  public void e19V0T2( )
  {
    eventLevelContext ();
    AV46Aux = AV11IniFil ;
    GXv_char2 [0 ] = AV50NewIni;
    GXCommonDialogs .gxnewfile (GXv_char2, AV46Aux, AV11IniFil, "Configuration Files (*.cfg)|*.cfg|All files (*.*)|*.*", "Save As ...");
    AV50NewIni = GXv_char2[0] ;
    IniFile ini = new IniFile (AV11IniFil) ;
    // saveAs is called, on an IniFile built from the current path, only when the new name is not
    // blank. S162 is not called in this handler, so values changed on screen reach the copy only
    // if they were saved first.
    if (GXutil.strcmp(GXutil.rtrim( AV50NewIni), "") != 0)
    {
      ini.saveAs(AV50NewIni) ;
      // After a save-as, AV11IniFil and the caption switch to the new name. Later saves, and the
      // path handed back in cleanup, then refer to the copy.
      AV11IniFil = AV50NewIni ;
      setCaption( AV45FrmCap+" - "+AV11IniFil );
    }
    eventLevelResetContext ();
  }
  /**
   * Runs when the LDAP check box changes. eventLevelContext copies the box into AV16LDAP_L before
   * S142 shows or hides the four LDAP label and field pairs.
   */
  public void e20V0T2( )
  {
    eventLevelContext ();
    S142 ();
    if (returnInSub) return;
  }
  public void GXEnter( )
  {
    e21V0T2 ();
  }

  /**
   * The Save button and the Enter key both end here. The field copy in eventLevelContext must come
   * before S162, so that the file receives what is on screen.
   */
  public void e21V0T2( )
  {
    eventLevelContext ();
    S162 ();
    if (returnInSub) return;
  }
  /**
   * The load step has no body, so standAlone and GXRefreshCommand reload nothing from the file.
   */
  protected void nextLoad( )
  {
  }
  protected void e11V0T2( )
  {
    nextLoad ();
  }
  /**
   * Builds every control once, inside a panel at 3,28. Each GUIObject wraps a component, sits on a
   * tab page, and is tied by its last string argument to the field of that name.
   * VariablesToControls and ControlsToVariables rely on that same pairing.
   */
  protected void screen( )
  {
    GXPanel1 = new GXPanel(this, 3, 28, 497, 304);
    setIBackground( UIFactory .getColor ( 15 ));
    setIForeground( UIFactory .getColor ( 6 ));
    GXPanel1 .refreshFrame ( );
    bttBtn_enter = UIFactory .getGXButton (GXPanel1 , "Save", 270, 271, 89, 23, UIFactory .getFont ( "MS Shell Dlg" , 0 , 8));
    bttBtn_enter .setTooltip ( "Save" );
    bttBtn_enter .addActionListener ( this );
    bttBtn_cancel = UIFactory .getGXButton (GXPanel1 , "Exit", 374, 271, 89, 23, UIFactory .getFont ( "MS Shell Dlg" , 0 , 8));
    bttBtn_cancel .setTooltip ( "Exit" );
    bttBtn_cancel .addActionListener ( this );
    // Exit is set not to fire events. Its click is handled directly in actionEventDispatch through
    // canCleanup and cleanup.
    bttBtn_cancel .setFiresEvents ( false );
    // The tab control holds six pages in this order: General, Paths/URLs, Namespaces,
    // Keys/Formats, Multitier and LDAP. All pages share one size and position.
    tctrltctrl4 = new GXTabControl (this, GXPanel1, 7, 7, 483, 255, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), 0, 0, 0, false);
    tpagetpage5 = new GXTabPage (tctrltctrl4, "General", 5, 29, 478, 226, UIFactory .getColor ( 15 ), UIFactory .getColor ( 18 ), 0, 0);
    // In each combo, addItem takes the stored code first and the shown text second. The code is
    // what getValue returns and what S162 writes, so BEST, not its description, reaches the file.
    cmbavPreferred_ui = new GUIObjectString (new GXComboBox (tpagetpage5 .getGXPanel ()), tpagetpage5 .getGXPanel (), 192, 23, 250, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV20PREFER");
    ((GXComboBox )cmbavPreferred_ui.getGXComponent()).addItem( "BEST", "Best possible (SWT, WFC, JFC)");
    ((GXComboBox )cmbavPreferred_ui.getGXComponent()).addItem( "JFC", "Java Foundation Classes (JFC)");
    ((GXComboBox )cmbavPreferred_ui.getGXComponent()).addItem( "SWT", "Standard Widget Toolkit (SWT)");
    ((GXComboBox )cmbavPreferred_ui.getGXComponent()).addItem( "WFC", "Windows Foundation Classes (WFC)");
    cmbavPreferred_ui .addFocusListener ( this );
    cmbavPreferred_ui .addItemListener ( this );
    cmbavPreferred_ui.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    cmbavJfc_lf = new GUIObjectString (new GXComboBox (tpagetpage5 .getGXPanel ()), tpagetpage5 .getGXPanel (), 192, 57, 173, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV27JFC_LF");
    ((GXComboBox )cmbavJfc_lf.getGXComponent()).addItem( "NATIVE", "Platform's native L&F");
    ((GXComboBox )cmbavJfc_lf.getGXComponent()).addItem( "CROSS", "Cross platform L&F");
    cmbavJfc_lf .addFocusListener ( this );
    cmbavJfc_lf .addItemListener ( this );
    cmbavJfc_lf.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    // Byte combos store 1 for Yes and 0 for No. S152 starts MDI at 1, and S112 then replaces that
    // with the file's MDI_FORMS value.
    cmbavMdi_forms = new GUIObjectByte (new GXComboBox (tpagetpage5 .getGXPanel ()), tpagetpage5 .getGXPanel (), 192, 91, 47, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV25MDI_FO");
    ((GXComboBox )cmbavMdi_forms.getGXComponent()).addItem( new Byte((byte)1), "Yes");
    ((GXComboBox )cmbavMdi_forms.getGXComponent()).addItem( new Byte((byte)0), "No");
    cmbavMdi_forms .addFocusListener ( this );
    cmbavMdi_forms .addItemListener ( this );
    cmbavMdi_forms.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    // Numeric edit with picture Z9, so the control takes at most two digits, 0 to 99, which fits
    // the byte field AV23YEAR_L.
    edtavYear_limit = new GUIObjectByte (new GXEdit( 2, "Z9", UIFactory .getFont ( "Courier New" , 0 , 9), 192, 125, 24, 21, tpagetpage5 .getGXPanel (), false, 2, GXTypeConstants.NUMERIC, false , true), tpagetpage5 .getGXPanel (), 192, 125, 24, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV23YEAR_L");
    ((GXEdit) edtavYear_limit.getGXComponent() ).setAlignment(1);
    edtavYear_limit .addFocusListener ( this );
    edtavYear_limit.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    // The decimal separator codes are L, a point or a comma, and that single code is what is saved
    // under DECIMAL_POINT.
    cmbavDecimal_point = new GUIObjectString (new GXComboBox (tpagetpage5 .getGXPanel ()), tpagetpage5 .getGXPanel (), 192, 159, 152, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV34DECIMA");
    ((GXComboBox )cmbavDecimal_point.getGXComponent()).addItem( "L", "Language Dependent");
    ((GXComboBox )cmbavDecimal_point.getGXComponent()).addItem( ".", "'.' Point");
    ((GXComboBox )cmbavDecimal_point.getGXComponent()).addItem( ",", "',' Comma");
    cmbavDecimal_point .addFocusListener ( this );
    cmbavDecimal_point .addItemListener ( this );
    cmbavDecimal_point.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    // The labels take no listeners and do not appear in the focus list, so they never raise
    // events.
    lbllbl8 = UIFactory .getLabel (tpagetpage5 .getGXPanel (), "User interface", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 27, 27, 81, 13);
    lbllbl9 = UIFactory .getLabel (tpagetpage5 .getGXPanel (), "JFC Look and Feel", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 27, 61, 107, 13);
    lbllbl10 = UIFactory .getLabel (tpagetpage5 .getGXPanel (), "MDI Application", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 27, 95, 91, 13);
    lbllbl12 = UIFactory .getLabel (tpagetpage5 .getGXPanel (), "First year of 20th century", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 27, 129, 143, 13);
    lbllbl14 = UIFactory .getLabel (tpagetpage5 .getGXPanel (), "Decimal Separator", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 26, 163, 105, 13);
    tpagetpage16 = new GXTabPage (tctrltctrl4, "Paths/URLs", 5, 29, 478, 226, UIFactory .getColor ( 15 ), UIFactory .getColor ( 18 ), 0, 0);
    // The path and URL edits share a picture of fifty X characters, which limits each entry to 50
    // characters of CHAR type.
    edtavCs_blob_path = new GUIObjectString (new GXEdit( 50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory .getFont ( "Courier New" , 0 , 9), 205, 19, 261, 21, tpagetpage16 .getGXPanel (), false, 2, GXTypeConstants.CHAR, false , true), tpagetpage16 .getGXPanel (), 205, 19, 261, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV17CS_BLO");
    ((GXEdit) edtavCs_blob_path.getGXComponent() ).setAlignment(0);
    edtavCs_blob_path .addFocusListener ( this );
    edtavCs_blob_path.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    edtavHelpurl = new GUIObjectString (new GXEdit( 50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory .getFont ( "Courier New" , 0 , 9), 205, 52, 261, 21, tpagetpage16 .getGXPanel (), false, 2, GXTypeConstants.CHAR, false , true), tpagetpage16 .getGXPanel (), 205, 52, 261, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV26HELPUR");
    ((GXEdit) edtavHelpurl.getGXComponent() ).setAlignment(0);
    edtavHelpurl .addFocusListener ( this );
    edtavHelpurl.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    edtavOrq_client_url = new GUIObjectString (new GXEdit( 50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory .getFont ( "Courier New" , 0 , 9), 205, 85, 261, 21, tpagetpage16 .getGXPanel (), false, 2, GXTypeConstants.CHAR, false , true), tpagetpage16 .getGXPanel (), 205, 85, 261, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV36ORQ_CL");
    ((GXEdit) edtavOrq_client_url.getGXComponent() ).setAlignment(0);
    edtavOrq_client_url .addFocusListener ( this );
    edtavOrq_client_url.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    edtavOrq_server_dir = new GUIObjectString (new GXEdit( 50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory .getFont ( "Courier New" , 0 , 9), 205, 118, 261, 21, tpagetpage16 .getGXPanel (), false, 2, GXTypeConstants.CHAR, false , true), tpagetpage16 .getGXPanel (), 205, 118, 261, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV37ORQ_SE");
    ((GXEdit) edtavOrq_server_dir.getGXComponent() ).setAlignment(0);
    edtavOrq_server_dir .addFocusListener ( this );
    edtavOrq_server_dir.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    edtavWeb_static_dir = new GUIObjectString (new GXEdit( 50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory .getFont ( "Courier New" , 0 , 9), 205, 151, 261, 21, tpagetpage16 .getGXPanel (), false, 2, GXTypeConstants.CHAR, false , true), tpagetpage16 .getGXPanel (), 205, 151, 261, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV38WEB_ST");
    ((GXEdit) edtavWeb_static_dir.getGXComponent() ).setAlignment(0);
    edtavWeb_static_dir .addFocusListener ( this );
    edtavWeb_static_dir.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    edtavHelp_baseurl = new GUIObjectString (new GXEdit( 50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory .getFont ( "Courier New" , 0 , 9), 205, 184, 261, 21, tpagetpage16 .getGXPanel (), false, 2, GXTypeConstants.CHAR, false , true), tpagetpage16 .getGXPanel (), 205, 184, 261, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV40HELP_B");
    ((GXEdit) edtavHelp_baseurl.getGXComponent() ).setAlignment(0);
    edtavHelp_baseurl .addFocusListener ( this );
    edtavHelp_baseurl.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    lbllbl19 = UIFactory .getLabel (tpagetpage16 .getGXPanel (), "Blob Path", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 8, 23, 56, 13);
    lbllbl18 = UIFactory .getLabel (tpagetpage16 .getGXPanel (), "Help Files Base URL", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 8, 56, 118, 13);
    lbllbl21 = UIFactory .getLabel (tpagetpage16 .getGXPanel (), "On request SSP URL", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 8, 89, 120, 13);
    lbllbl23 = UIFactory .getLabel (tpagetpage16 .getGXPanel (), "On request SSP server directory", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 8, 122, 183, 13);
    lbllbl25 = UIFactory .getLabel (tpagetpage16 .getGXPanel (), "SSP base URL", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 8, 155, 85, 13);
    lbllbl27 = UIFactory .getLabel (tpagetpage16 .getGXPanel (), "WebHelp base URL", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 8, 188, 113, 13);
    tpagetpage29 = new GXTabPage (tctrltctrl4, "Namespaces", 5, 29, 478, 226, UIFactory .getColor ( 15 ), UIFactory .getColor ( 18 ), 0, 0);
    // The list box starts with one item of empty value whose text is a 20-digit sample. S112
    // clears all items before loading, so at start-up the file's namespaces replace it.
    lstavNamespace = new GUIObjectString (new GXListBox (tpagetpage29 .getGXPanel ()), tpagetpage29 .getGXPanel (), 21, 22, 220, 182, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV15NameSp");
    ((GXListBox )lstavNamespace.getGXComponent()).addItem( "", "12345678901234567890");
    lstavNamespace .addFocusListener ( this );
    lstavNamespace .addItemListener ( this );
    lstavNamespace.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    // The Add, Edit and Remove buttons on this page map to e14V0T2, e15V0T2 and e16V0T2 in
    // actionEventDispatch.
    bttbtt31 = UIFactory .getGXButton (tpagetpage29 .getGXPanel (), "&Add", 317, 54, 89, 23, UIFactory .getFont ( "MS Shell Dlg" , 0 , 8));
    bttbtt31 .setTooltip ( "Add" );
    bttbtt31 .addActionListener ( this );
    bttbtt32 = UIFactory .getGXButton (tpagetpage29 .getGXPanel (), "&Edit", 317, 90, 89, 23, UIFactory .getFont ( "MS Shell Dlg" , 0 , 8));
    bttbtt32 .setTooltip ( "Edit" );
    bttbtt32 .addActionListener ( this );
    bttbtt33 = UIFactory .getGXButton (tpagetpage29 .getGXPanel (), "Re&move", 317, 126, 89, 23, UIFactory .getFont ( "MS Shell Dlg" , 0 , 8));
    bttbtt33 .setTooltip ( "Remove" );
    bttbtt33 .addActionListener ( this );
    tpagetpage34 = new GXTabPage (tctrltctrl4, "Keys/Formats", 5, 29, 478, 226, UIFactory .getColor ( 15 ), UIFactory .getColor ( 18 ), 0, 0);
    // DMY is the code for Portuguese, Spanish and Italian alike. The file therefore stores only
    // DMY, and the stored code cannot tell which of the three was picked.
    cmbavDate_fmt = new GUIObjectString (new GXComboBox (tpagetpage34 .getGXPanel ()), tpagetpage34 .getGXPanel (), 84, 23, 152, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV18DATE_F");
    ((GXComboBox )cmbavDate_fmt.getGXComponent()).addItem( "MDY", "English");
    ((GXComboBox )cmbavDate_fmt.getGXComponent()).addItem( "DMY", "Portuguese");
    ((GXComboBox )cmbavDate_fmt.getGXComponent()).addItem( "DMY", "Spanish");
    ((GXComboBox )cmbavDate_fmt.getGXComponent()).addItem( "DMY", "Italian");
    ((GXComboBox )cmbavDate_fmt.getGXComponent()).addItem( "YMD", "ANSI (Y/M/D)");
    cmbavDate_fmt .addFocusListener ( this );
    cmbavDate_fmt .addItemListener ( this );
    cmbavDate_fmt.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    // The time format is stored as default, 12 or 24. The CTOD combo below stores codes such as
    // ENG4 for mm/dd/yyyy.
    cmbavTime_fmt = new GUIObjectString (new GXComboBox (tpagetpage34 .getGXPanel ()), tpagetpage34 .getGXPanel (), 316, 23, 152, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV35TIME_F");
    ((GXComboBox )cmbavTime_fmt.getGXComponent()).addItem( "default", "Language Dependent");
    ((GXComboBox )cmbavTime_fmt.getGXComponent()).addItem( "12", "12 hour format");
    ((GXComboBox )cmbavTime_fmt.getGXComponent()).addItem( "24", "24 hour format");
    cmbavTime_fmt .addFocusListener ( this );
    cmbavTime_fmt .addItemListener ( this );
    cmbavTime_fmt.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    cmbavCtod_fmt = new GUIObjectString (new GXComboBox (tpagetpage34 .getGXPanel ()), tpagetpage34 .getGXPanel (), 144, 58, 152, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV19CTOD_F");
    ((GXComboBox )cmbavCtod_fmt.getGXComponent()).addItem( "L", "Language Dependent");
    ((GXComboBox )cmbavCtod_fmt.getGXComponent()).addItem( "ENG", "mm/dd/yy");
    ((GXComboBox )cmbavCtod_fmt.getGXComponent()).addItem( "SPA", "dd/mm/yy");
    ((GXComboBox )cmbavCtod_fmt.getGXComponent()).addItem( "YMD", "yy/mm/dd");
    ((GXComboBox )cmbavCtod_fmt.getGXComponent()).addItem( "ENG4", "mm/dd/yyyy");
    ((GXComboBox )cmbavCtod_fmt.getGXComponent()).addItem( "SPA4", "dd/mm/yyyy");
    ((GXComboBox )cmbavCtod_fmt.getGXComponent()).addItem( "Y4MD", "yyyy/mm/dd");
    cmbavCtod_fmt .addFocusListener ( this );
    cmbavCtod_fmt .addItemListener ( this );
    cmbavCtod_fmt.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    // The field exit codes are strings such as TabEnter or last_char, saved under FIELD_EXIT
    // exactly as listed here.
    cmbavField_exit = new GUIObjectString (new GXComboBox (tpagetpage34 .getGXPanel ()), tpagetpage34 .getGXPanel (), 79, 114, 349, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV22FIELD_");
    ((GXComboBox )cmbavField_exit.getGXComponent()).addItem( "Tab", "Tab, Shift-Tab");
    ((GXComboBox )cmbavField_exit.getGXComponent()).addItem( "TabEnter", "Enter, Tab, Shift-Tab");
    ((GXComboBox )cmbavField_exit.getGXComponent()).addItem( "Only+", "'+' Key, Tab, Shift-Tab");
    ((GXComboBox )cmbavField_exit.getGXComponent()).addItem( "Enter", "Enter, Down Arrow, Up Arrow, Tab, Shift-Tab");
    ((GXComboBox )cmbavField_exit.getGXComponent()).addItem( "+", "'+' Key, Down Arrow, Up Arrow, Tab, Shift-Tab");
    ((GXComboBox )cmbavField_exit.getGXComponent()).addItem( "last_char", "Passing last char");
    cmbavField_exit .addFocusListener ( this );
    cmbavField_exit .addItemListener ( this );
    cmbavField_exit.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    cmbavEscape_function = new GUIObjectString (new GXComboBox (tpagetpage34 .getGXPanel ()), tpagetpage34 .getGXPanel (), 110, 148, 89, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV21ESCAPE");
    ((GXComboBox )cmbavEscape_function.getGXComponent()).addItem( "Exit_form", "Exit form");
    ((GXComboBox )cmbavEscape_function.getGXComponent()).addItem( "None", "None");
    cmbavEscape_function .addFocusListener ( this );
    cmbavEscape_function .addItemListener ( this );
    cmbavEscape_function.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    // Key codes are the function key number as text, for example 10 for F10, and N stands for
    // None. The prompt list puts F4 first and the refresh list puts F5 first.
    cmbavKey_prompt = new GUIObjectString (new GXComboBox (tpagetpage34 .getGXPanel ()), tpagetpage34 .getGXPanel (), 110, 183, 54, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV32KEY_PR");
    ((GXComboBox )cmbavKey_prompt.getGXComponent()).addItem( "4", "F4");
    ((GXComboBox )cmbavKey_prompt.getGXComponent()).addItem( "N", "None");
    ((GXComboBox )cmbavKey_prompt.getGXComponent()).addItem( "2", "F2");
    ((GXComboBox )cmbavKey_prompt.getGXComponent()).addItem( "3", "F3");
    ((GXComboBox )cmbavKey_prompt.getGXComponent()).addItem( "5", "F5");
    ((GXComboBox )cmbavKey_prompt.getGXComponent()).addItem( "6", "F6");
    ((GXComboBox )cmbavKey_prompt.getGXComponent()).addItem( "7", "F7");
    ((GXComboBox )cmbavKey_prompt.getGXComponent()).addItem( "8", "F8");
    ((GXComboBox )cmbavKey_prompt.getGXComponent()).addItem( "9", "F9");
    ((GXComboBox )cmbavKey_prompt.getGXComponent()).addItem( "10", "F10");
    ((GXComboBox )cmbavKey_prompt.getGXComponent()).addItem( "11", "F11");
    ((GXComboBox )cmbavKey_prompt.getGXComponent()).addItem( "12", "F12");
    cmbavKey_prompt .addFocusListener ( this );
    cmbavKey_prompt .addItemListener ( this );
    cmbavKey_prompt.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    cmbavKey_refresh = new GUIObjectString (new GXComboBox (tpagetpage34 .getGXPanel ()), tpagetpage34 .getGXPanel (), 293, 183, 54, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV33KEY_RE");
    ((GXComboBox )cmbavKey_refresh.getGXComponent()).addItem( "5", "F5");
    ((GXComboBox )cmbavKey_refresh.getGXComponent()).addItem( "N", "None");
    ((GXComboBox )cmbavKey_refresh.getGXComponent()).addItem( "2", "F2");
    ((GXComboBox )cmbavKey_refresh.getGXComponent()).addItem( "3", "F3");
    ((GXComboBox )cmbavKey_refresh.getGXComponent()).addItem( "4", "F4");
    ((GXComboBox )cmbavKey_refresh.getGXComponent()).addItem( "6", "F6");
    ((GXComboBox )cmbavKey_refresh.getGXComponent()).addItem( "7", "F7");
    ((GXComboBox )cmbavKey_refresh.getGXComponent()).addItem( "8", "F8");
    ((GXComboBox )cmbavKey_refresh.getGXComponent()).addItem( "9", "F9");
    cmbavKey_refresh .addFocusListener ( this );
    cmbavKey_refresh .addItemListener ( this );
    cmbavKey_refresh.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    lbllbl39 = UIFactory .getLabel (tpagetpage34 .getGXPanel (), "Date Format", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 10, 27, 70, 13);
    lbllbl48 = UIFactory .getLabel (tpagetpage34 .getGXPanel (), "Time Format", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 242, 27, 70, 13);
    lbllbl41 = UIFactory .getLabel (tpagetpage34 .getGXPanel (), "Date Format in CTOD", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 10, 62, 122, 13);
    lbllbl37 = UIFactory .getLabel (tpagetpage34 .getGXPanel (), "Field Exit", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 10, 118, 53, 13);
    lbllbl35 = UIFactory .getLabel (tpagetpage34 .getGXPanel (), "Esc key action", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 10, 152, 85, 13);
    lbllbl44 = UIFactory .getLabel (tpagetpage34 .getGXPanel (), "Prompt Key", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 10, 187, 65, 13);
    lbllbl46 = UIFactory .getLabel (tpagetpage34 .getGXPanel (), "Refresh Key", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 194, 187, 70, 13);
    tpagetpage49 = new GXTabPage (tctrltctrl4, "Multitier", 5, 29, 478, 226, UIFactory .getColor ( 15 ), UIFactory .getColor ( 18 ), 0, 0);
    // The location edit holds up to 20 characters. S162 lower-cases the text before saving it.
    edtavLocation = new GUIObjectString (new GXEdit( 20, "XXXXXXXXXXXXXXXXXXXX", UIFactory .getFont ( "Courier New" , 0 , 9), 226, 28, 150, 21, tpagetpage49 .getGXPanel (), false, 2, GXTypeConstants.CHAR, false , true), tpagetpage49 .getGXPanel (), 226, 28, 150, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV5Locatio");
    ((GXEdit) edtavLocation.getGXComponent() ).setAlignment(0);
    edtavLocation .addFocusListener ( this );
    edtavLocation.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    // The protocol code chosen here drives S122 and S132: SUN_RMI shows the RMI port, and CORBA or
    // VBROKER show the server name. Any other code shows neither.
    cmbavServerprotocol = new GUIObjectString (new GXComboBox (tpagetpage49 .getGXPanel ()), tpagetpage49 .getGXPanel (), 226, 60, 124, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV8ServerP");
    ((GXComboBox )cmbavServerprotocol.getGXComponent()).addItem( "HTTP_STATEFUL", "HTTP Stateful");
    ((GXComboBox )cmbavServerprotocol.getGXComponent()).addItem( "SUN_RMI", "RMI");
    ((GXComboBox )cmbavServerprotocol.getGXComponent()).addItem( "DCOM", "DCOM");
    ((GXComboBox )cmbavServerprotocol.getGXComponent()).addItem( "CORBA", "CORBA");
    ((GXComboBox )cmbavServerprotocol.getGXComponent()).addItem( "VBROKER", "Visibroker");
    ((GXComboBox )cmbavServerprotocol.getGXComponent()).addItem( "HTTP_STATELESS", "HTTP Stateless");
    cmbavServerprotocol .addFocusListener ( this );
    cmbavServerprotocol .addItemListener ( this );
    cmbavServerprotocol.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    // The RMI port and the CORBA name share one place at y 94, as do their labels. S122 and S132
    // test codes that cannot both match, so at most one pair is visible at a time.
    edtavRmiport = new GUIObjectInt (new GXEdit( 5, "ZZZZ9", UIFactory .getFont ( "Courier New" , 0 , 9), 225, 94, 45, 21, tpagetpage49 .getGXPanel (), false, 2, GXTypeConstants.NUMERIC, false , true), tpagetpage49 .getGXPanel (), 225, 94, 45, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV6RmiPort");
    ((GXEdit) edtavRmiport.getGXComponent() ).setAlignment(1);
    edtavRmiport .addFocusListener ( this );
    edtavRmiport.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    edtavCorbaname = new GUIObjectString (new GXEdit( 20, "XXXXXXXXXXXXXXXXXXXX", UIFactory .getFont ( "Courier New" , 0 , 9), 226, 94, 150, 21, tpagetpage49 .getGXPanel (), false, 2, GXTypeConstants.CHAR, false , true), tpagetpage49 .getGXPanel (), 226, 94, 150, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV7CorbaNa");
    ((GXEdit) edtavCorbaname.getGXComponent() ).setAlignment(0);
    edtavCorbaname .addFocusListener ( this );
    edtavCorbaname.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    lbllbl50 = UIFactory .getLabel (tpagetpage49 .getGXPanel (), "Location", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 32, 31, 50, 13);
    lbllbl57 = UIFactory .getLabel (tpagetpage49 .getGXPanel (), "Server Protocol", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 32, 64, 89, 13);
    lblRmiport = UIFactory .getLabel (tpagetpage49 .getGXPanel (), "Port for RMI objects", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 32, 98, 115, 13);
    lblCorbaname = UIFactory .getLabel (tpagetpage49 .getGXPanel (), "CORBA/VisiBroker Server Name", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 33, 100, 183, 13);
    tpagetpage58 = new GXTabPage (tctrltctrl4, "LDAP", 5, 29, 478, 226, UIFactory .getColor ( 15 ), UIFactory .getColor ( 18 ), 0, 0);
    // The check box value is 1 when checked and 0 when not. S142 tests for exactly 1.
    chkavLdap_login = new GUIObjectByte (new GXCheckBox (tpagetpage58 .getGXPanel (), "Authenticate using LDAP", new Byte((byte)1), new Byte((byte)0)), tpagetpage58 .getGXPanel (), 21, 23, 164, 15, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 9 ), true, "AV16LDAP_L");
    chkavLdap_login .addFocusListener ( this );
    chkavLdap_login .addItemListener ( this );
    chkavLdap_login.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    // The authentication edit allows 10 characters. Its starting text, simple, comes from S152.
    edtavLdap_auth = new GUIObjectString (new GXEdit( 10, "XXXXXXXXXX", UIFactory .getFont ( "Courier New" , 0 , 9), 197, 42, 80, 21, tpagetpage58 .getGXPanel (), false, 2, GXTypeConstants.CHAR, false , true), tpagetpage58 .getGXPanel (), 197, 42, 80, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV28LDAP_A");
    ((GXEdit) edtavLdap_auth.getGXComponent() ).setAlignment(0);
    edtavLdap_auth .addFocusListener ( this );
    edtavLdap_auth.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    edtavLdap_host = new GUIObjectString (new GXEdit( 50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory .getFont ( "Courier New" , 0 , 9), 197, 70, 252, 21, tpagetpage58 .getGXPanel (), false, 2, GXTypeConstants.CHAR, false , true), tpagetpage58 .getGXPanel (), 197, 70, 252, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV29LDAP_H");
    ((GXEdit) edtavLdap_host.getGXComponent() ).setAlignment(0);
    edtavLdap_host .addFocusListener ( this );
    edtavLdap_host.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    edtavLdap_principal = new GUIObjectString (new GXEdit( 50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory .getFont ( "Courier New" , 0 , 9), 197, 98, 223, 21, tpagetpage58 .getGXPanel (), false, 2, GXTypeConstants.CHAR, false , true), tpagetpage58 .getGXPanel (), 197, 98, 223, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV30LDAP_P");
    ((GXEdit) edtavLdap_principal.getGXComponent() ).setAlignment(0);
    edtavLdap_principal .addFocusListener ( this );
    edtavLdap_principal.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    cmbavLdap_userid = new GUIObjectByte (new GXComboBox (tpagetpage58 .getGXPanel ()), tpagetpage58 .getGXPanel (), 197, 126, 47, 21, UIFactory .getColor ( 5 ), UIFactory .getColor ( 8 ), UIFactory .getFont ( "Courier New" , 0 , 9), true, "AV31LDAP_U");
    ((GXComboBox )cmbavLdap_userid.getGXComponent()).addItem( new Byte((byte)1), "Yes");
    ((GXComboBox )cmbavLdap_userid.getGXComponent()).addItem( new Byte((byte)0), "No");
    cmbavLdap_userid .addFocusListener ( this );
    cmbavLdap_userid .addItemListener ( this );
    cmbavLdap_userid.getGXComponent().setHelpId("HLP_Wclicfg.htm");
    lblLdapauth = UIFactory .getLabel (tpagetpage58 .getGXPanel (), "Authentication method", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 21, 46, 128, 13);
    lblLdapurl = UIFactory .getLabel (tpagetpage58 .getGXPanel (), "URL", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 21, 74, 26, 13);
    lblLdaptemp = UIFactory .getLabel (tpagetpage58 .getGXPanel (), "Principal Template", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 21, 98, 106, 13);
    lblLdapuserid = UIFactory .getLabel (tpagetpage58 .getGXPanel (), "Use user for userid('server')", 0, Integer.MAX_VALUE, UIFactory .getColor ( 8 ), UIFactory .getFont ( "MS Sans Serif" , 1 , 8 ), false, 0, 21, 130, 157, 13);
    // The controls are given to the focus manager in tab-page order, ending with Save and Exit. A
    // new control must be added here to take part in focus moves.
    focusManager .setControlList( new com.genexus.ui.IFocusableControl[]
    {
      cmbavPreferred_ui,
      cmbavJfc_lf,
      cmbavMdi_forms,
      edtavYear_limit,
      cmbavDecimal_point,
      edtavCs_blob_path,
      edtavHelpurl,
      edtavOrq_client_url,
      edtavOrq_server_dir,
      edtavWeb_static_dir,
      edtavHelp_baseurl,
      lstavNamespace,
      bttbtt31,
      bttbtt32,
      bttbtt33,
      cmbavDate_fmt,
      cmbavTime_fmt,
      cmbavCtod_fmt,
      cmbavField_exit,
      cmbavEscape_function,
      cmbavKey_prompt,
      cmbavKey_refresh,
      edtavLocation,
      cmbavServerprotocol,
      edtavRmiport,
      edtavCorbaname,
      chkavLdap_login,
      edtavLdap_auth,
      edtavLdap_host,
      edtavLdap_principal,
      cmbavLdap_userid,
      bttBtn_enter,
      bttBtn_cancel
    }
    );
  }
  protected void setFocusFirst( )
  {
    // Focus starts on the user interface combo, the first entry of the list above.
    setFocus(cmbavPreferred_ui, true);
  }
  /**
   * There are no dynamic lists to reload, so the call from initialize does nothing.
   */
  public void reloadDynamicLists(int id )
  {
  }
  /**
   * Pushes every field into its control; GXRefreshCommand calls it after standAlone. S112 and S152
   * set controls directly as they assign, so they do not depend on this method.
   */
  protected void VariablesToControls( )
  {
    cmbavPreferred_ui.setValue( AV20PREFER );
    cmbavJfc_lf.setValue( AV27JFC_LF );
    cmbavMdi_forms.setValue( AV25MDI_FO );
    edtavYear_limit.setValue( AV23YEAR_L );
    cmbavDecimal_point.setValue( AV34DECIMA );
    edtavHelpurl.setValue( AV26HELPUR );
    edtavCs_blob_path.setValue( AV17CS_BLO );
    edtavOrq_server_dir.setValue( AV37ORQ_SE );
    edtavWeb_static_dir.setValue( AV38WEB_ST );
    edtavHelp_baseurl.setValue( AV40HELP_B );
    edtavOrq_client_url.setValue( AV36ORQ_CL );
    lstavNamespace.setValue( AV15NameSp );
    cmbavEscape_function.setValue( AV21ESCAPE );
    cmbavField_exit.setValue( AV22FIELD_ );
    cmbavDate_fmt.setValue( AV18DATE_F );
    cmbavCtod_fmt.setValue( AV19CTOD_F );
    cmbavKey_prompt.setValue( AV32KEY_PR );
    cmbavKey_refresh.setValue( AV33KEY_RE );
    cmbavTime_fmt.setValue( AV35TIME_F );
    edtavLocation.setValue( AV5Locatio );
    edtavRmiport.setValue( AV6RmiPort );
    edtavCorbaname.setValue( AV7CorbaNa );
    cmbavServerprotocol.setValue( AV8ServerP );
    chkavLdap_login.setValue( AV16LDAP_L );
    edtavLdap_auth.setValue( AV28LDAP_A );
    edtavLdap_host.setValue( AV29LDAP_H );
    edtavLdap_principal.setValue( AV30LDAP_P );
    cmbavLdap_userid.setValue( AV31LDAP_U );
  }
  /**
   * Pulls every control into its field. Both event contexts call it, so each handler starts from
   * what is on screen. A control left out here would keep a stale field, and S162 would save that
   * stale value.
   */
  protected void ControlsToVariables( )
  {
    AV20PREFER = cmbavPreferred_ui.getValue( ) ;
    if (GXutil.strcmp(AV20PREFER, "") != 0)
    {
    }
    AV27JFC_LF = cmbavJfc_lf.getValue( ) ;
    if (GXutil.strcmp(AV27JFC_LF, "") != 0)
    {
    }
    AV25MDI_FO = cmbavMdi_forms.getValue( ) ;
    if (AV25MDI_FO != 0)
    {
    }
    AV23YEAR_L = edtavYear_limit.getValue( ) ;
    if (AV23YEAR_L != 0)
    {
    }
    AV34DECIMA = cmbavDecimal_point.getValue( ) ;
    if (GXutil.strcmp(AV34DECIMA, "") != 0)
    {
    }
    AV26HELPUR = edtavHelpurl.getValue( ) ;
    if (GXutil.strcmp(AV26HELPUR, "") != 0)
    {
    }
    AV17CS_BLO = edtavCs_blob_path.getValue( ) ;
    if (GXutil.strcmp(AV17CS_BLO, "") != 0)
    {
    }
    AV37ORQ_SE = edtavOrq_server_dir.getValue( ) ;
    if (GXutil.strcmp(AV37ORQ_SE, "") != 0)
    {
    }
    AV38WEB_ST = edtavWeb_static_dir.getValue( ) ;
    if (GXutil.strcmp(AV38WEB_ST, "") != 0)
    {
    }
    AV40HELP_B = edtavHelp_baseurl.getValue( ) ;
    if (GXutil.strcmp(AV40HELP_B, "") != 0)
    {
    }
    AV36ORQ_CL = edtavOrq_client_url.getValue( ) ;
    if (GXutil.strcmp(AV36ORQ_CL, "") != 0)
    {
    }
    AV15NameSp = lstavNamespace.getValue( ) ;
    if (GXutil.strcmp(AV15NameSp, "") != 0)
    {
    }
    AV21ESCAPE = cmbavEscape_function.getValue( ) ;
    if (GXutil.strcmp(AV21ESCAPE, "") != 0)
    {
    }
    AV22FIELD_ = cmbavField_exit.getValue( ) ;
    if (GXutil.strcmp(AV22FIELD_, "") != 0)
    {
    }
    AV18DATE_F = cmbavDate_fmt.getValue( ) ;
    if (GXutil.strcmp(AV18DATE_F, "") != 0)
    {
    }
    AV19CTOD_F = cmbavCtod_fmt.getValue( ) ;
    if (GXutil.strcmp(AV19CTOD_F, "") != 0)
    {
    }
    AV32KEY_PR = cmbavKey_prompt.getValue( ) ;
    if (GXutil.strcmp(AV32KEY_PR, "") != 0)
    {
    }
    AV33KEY_RE = cmbavKey_refresh.getValue( ) ;
    if (GXutil.strcmp(AV33KEY_RE, "") != 0)
    {
    }
    AV35TIME_F = cmbavTime_fmt.getValue( ) ;
    if (GXutil.strcmp(AV35TIME_F, "") != 0)
    {
    }
    AV5Locatio = edtavLocation.getValue( ) ;
    if (GXutil.strcmp(AV5Locatio, "") != 0)
    {
    }
    AV6RmiPort = edtavRmiport.getValue( ) ;
    if (AV6RmiPort != 0)
    {
    }
    AV7CorbaNa = edtavCorbaname.getValue( ) ;
    if (GXutil.strcmp(AV7CorbaNa, "") != 0)
    {
    }
    AV8ServerP = cmbavServerprotocol.getValue( ) ;
    if (GXutil.strcmp(AV8ServerP, "") != 0)
    {
    }
    AV16LDAP_L = chkavLdap_login.getValue( ) ;
    if (AV16LDAP_L != 0)
    {
    }
    AV28LDAP_A = edtavLdap_auth.getValue( ) ;
    if (GXutil.strcmp(AV28LDAP_A, "") != 0)
    {
    }
    AV29LDAP_H = edtavLdap_host.getValue( ) ;
    if (GXutil.strcmp(AV29LDAP_H, "") != 0)
    {
    }
    AV30LDAP_P = edtavLdap_principal.getValue( ) ;
    if (GXutil.strcmp(AV30LDAP_P, "") != 0)
    {
    }
    AV31LDAP_U = cmbavLdap_userid.getValue( ) ;
    if (AV31LDAP_U != 0)
    {
    }
  }
  /**
   * Both contexts make the same full copy. eventLevelResetContext does nothing, so handlers that
   * skip calling it behave the same.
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
  protected void reloadGridRow( )
  {
  }
  /**
   * Dispatches button clicks by source. Exit asks canCleanup and cleans up only if that allows it.
   * Save runs e21V0T2, and Add, Edit and Remove run their events. A source that matches no button
   * is ignored.
   */
  protected void actionEventDispatch(Object eventSource )
  {
    if (bttBtn_cancel .isEventSource( eventSource ))
    {
      if(!canCleanup())
        return;
      cleanup ();
      return ;
    }
    if (bttBtn_enter .isEventSource( eventSource ))
    {
      e21V0T2 ();
      return ;
    }
    if (bttbtt31 .isEventSource( eventSource ))
    {
      e14V0T2 ();
      return ;
    }
    if (bttbtt32 .isEventSource( eventSource ))
    {
      e15V0T2 ();
      return ;
    }
    if (bttbtt33 .isEventSource( eventSource ))
    {
      e16V0T2 ();
      return ;
    }
  }
  /**
   * Sets the form's cursor from the control that raised the event. No button is tested, so a
   * button click leaves the cursor unchanged.
   */
  protected void setCurrentGXCursor(Object eventSource )
  {
    if (cmbavPreferred_ui .isEventSource( eventSource ))
    {
      setGXCursor ( cmbavPreferred_ui .getGXCursor ( ));
      return ;
    }
    if (cmbavJfc_lf .isEventSource( eventSource ))
    {
      setGXCursor ( cmbavJfc_lf .getGXCursor ( ));
      return ;
    }
    if (cmbavMdi_forms .isEventSource( eventSource ))
    {
      setGXCursor ( cmbavMdi_forms .getGXCursor ( ));
      return ;
    }
    if (edtavYear_limit .isEventSource( eventSource ))
    {
      setGXCursor ( edtavYear_limit .getGXCursor ( ));
      return ;
    }
    if (cmbavDecimal_point .isEventSource( eventSource ))
    {
      setGXCursor ( cmbavDecimal_point .getGXCursor ( ));
      return ;
    }
    if (edtavHelpurl .isEventSource( eventSource ))
    {
      setGXCursor ( edtavHelpurl .getGXCursor ( ));
      return ;
    }
    if (edtavCs_blob_path .isEventSource( eventSource ))
    {
      setGXCursor ( edtavCs_blob_path .getGXCursor ( ));
      return ;
    }
    if (edtavOrq_server_dir .isEventSource( eventSource ))
    {
      setGXCursor ( edtavOrq_server_dir .getGXCursor ( ));
      return ;
    }
    if (edtavWeb_static_dir .isEventSource( eventSource ))
    {
      setGXCursor ( edtavWeb_static_dir .getGXCursor ( ));
      return ;
    }
    if (edtavHelp_baseurl .isEventSource( eventSource ))
    {
      setGXCursor ( edtavHelp_baseurl .getGXCursor ( ));
      return ;
    }
    if (edtavOrq_client_url .isEventSource( eventSource ))
    {
      setGXCursor ( edtavOrq_client_url .getGXCursor ( ));
      return ;
    }
    if (lstavNamespace .isEventSource( eventSource ))
    {
      setGXCursor ( lstavNamespace .getGXCursor ( ));
      return ;
    }
    if (cmbavEscape_function .isEventSource( eventSource ))
    {
      setGXCursor ( cmbavEscape_function .getGXCursor ( ));
      return ;
    }
    if (cmbavField_exit .isEventSource( eventSource ))
    {
      setGXCursor ( cmbavField_exit .getGXCursor ( ));
      return ;
    }
    if (cmbavDate_fmt .isEventSource( eventSource ))
    {
      setGXCursor ( cmbavDate_fmt .getGXCursor ( ));
      return ;
    }
    if (cmbavCtod_fmt .isEventSource( eventSource ))
    {
      setGXCursor ( cmbavCtod_fmt .getGXCursor ( ));
      return ;
    }
    if (cmbavKey_prompt .isEventSource( eventSource ))
    {
      setGXCursor ( cmbavKey_prompt .getGXCursor ( ));
      return ;
    }
    if (cmbavKey_refresh .isEventSource( eventSource ))
    {
      setGXCursor ( cmbavKey_refresh .getGXCursor ( ));
      return ;
    }
    if (cmbavTime_fmt .isEventSource( eventSource ))
    {
      setGXCursor ( cmbavTime_fmt .getGXCursor ( ));
      return ;
    }
    if (edtavLocation .isEventSource( eventSource ))
    {
      setGXCursor ( edtavLocation .getGXCursor ( ));
      return ;
    }
    if (edtavRmiport .isEventSource( eventSource ))
    {
      setGXCursor ( edtavRmiport .getGXCursor ( ));
      return ;
    }
    if (edtavCorbaname .isEventSource( eventSource ))
    {
      setGXCursor ( edtavCorbaname .getGXCursor ( ));
      return ;
    }
    if (cmbavServerprotocol .isEventSource( eventSource ))
    {
      setGXCursor ( cmbavServerprotocol .getGXCursor ( ));
      return ;
    }
    if (chkavLdap_login .isEventSource( eventSource ))
    {
      setGXCursor ( chkavLdap_login .getGXCursor ( ));
      return ;
    }
    if (edtavLdap_auth .isEventSource( eventSource ))
    {
      setGXCursor ( edtavLdap_auth .getGXCursor ( ));
      return ;
    }
    if (edtavLdap_host .isEventSource( eventSource ))
    {
      setGXCursor ( edtavLdap_host .getGXCursor ( ));
      return ;
    }
    if (edtavLdap_principal .isEventSource( eventSource ))
    {
      setGXCursor ( edtavLdap_principal .getGXCursor ( ));
      return ;
    }
    if (cmbavLdap_userid .isEventSource( eventSource ))
    {
      setGXCursor ( cmbavLdap_userid .getGXCursor ( ));
      return ;
    }
  }
  protected void gotFocusEventDispatch(Object eventSource )
  {
  }
  protected void focusEventDispatch(Object eventSource )
  {
  }
  /**
   * Copies only the control that raised the event into its field and then returns. Unlike
   * ControlsToVariables, it leaves every other field as it was.
   */
  protected void updateAttributes(Object eventSource )
  {
    if (cmbavPreferred_ui .isEventSource( eventSource ))
    {
      AV20PREFER = cmbavPreferred_ui .getValue( ) ;
      if (GXutil.strcmp(AV20PREFER, "") != 0)
      {
      }
      return ;
    }
    if (cmbavJfc_lf .isEventSource( eventSource ))
    {
      AV27JFC_LF = cmbavJfc_lf .getValue( ) ;
      if (GXutil.strcmp(AV27JFC_LF, "") != 0)
      {
      }
      return ;
    }
    if (cmbavMdi_forms .isEventSource( eventSource ))
    {
      AV25MDI_FO = cmbavMdi_forms .getValue( ) ;
      if (AV25MDI_FO != 0)
      {
      }
      return ;
    }
    if (edtavYear_limit .isEventSource( eventSource ))
    {
      AV23YEAR_L = edtavYear_limit .getValue( ) ;
      if (AV23YEAR_L != 0)
      {
      }
      return ;
    }
    if (cmbavDecimal_point .isEventSource( eventSource ))
    {
      AV34DECIMA = cmbavDecimal_point .getValue( ) ;
      if (GXutil.strcmp(AV34DECIMA, "") != 0)
      {
      }
      return ;
    }
    if (edtavHelpurl .isEventSource( eventSource ))
    {
      AV26HELPUR = edtavHelpurl .getValue( ) ;
      if (GXutil.strcmp(AV26HELPUR, "") != 0)
      {
      }
      return ;
    }
    if (edtavCs_blob_path .isEventSource( eventSource ))
    {
      AV17CS_BLO = edtavCs_blob_path .getValue( ) ;
      if (GXutil.strcmp(AV17CS_BLO, "") != 0)
      {
      }
      return ;
    }
    if (edtavOrq_server_dir .isEventSource( eventSource ))
    {
      AV37ORQ_SE = edtavOrq_server_dir .getValue( ) ;
      if (GXutil.strcmp(AV37ORQ_SE, "") != 0)
      {
      }
      return ;
    }
    if (edtavWeb_static_dir .isEventSource( eventSource ))
    {
      AV38WEB_ST = edtavWeb_static_dir .getValue( ) ;
      if (GXutil.strcmp(AV38WEB_ST, "") != 0)
      {
      }
      return ;
    }
    if (edtavHelp_baseurl .isEventSource( eventSource ))
    {
      AV40HELP_B = edtavHelp_baseurl .getValue( ) ;
      if (GXutil.strcmp(AV40HELP_B, "") != 0)
      {
      }
      return ;
    }
    if (edtavOrq_client_url .isEventSource( eventSource ))
    {
      AV36ORQ_CL = edtavOrq_client_url .getValue( ) ;
      if (GXutil.strcmp(AV36ORQ_CL, "") != 0)
      {
      }
      return ;
    }
    if (lstavNamespace .isEventSource( eventSource ))
    {
      AV15NameSp = lstavNamespace .getValue( ) ;
      if (GXutil.strcmp(AV15NameSp, "") != 0)
      {
      }
      return ;
    }
    if (cmbavEscape_function .isEventSource( eventSource ))
    {
      AV21ESCAPE = cmbavEscape_function .getValue( ) ;
      if (GXutil.strcmp(AV21ESCAPE, "") != 0)
      {
      }
      return ;
    }
    if (cmbavField_exit .isEventSource( eventSource ))
    {
      AV22FIELD_ = cmbavField_exit .getValue( ) ;
      if (GXutil.strcmp(AV22FIELD_, "") != 0)
      {
      }
      return ;
    }
    if (cmbavDate_fmt .isEventSource( eventSource ))
    {
      AV18DATE_F = cmbavDate_fmt .getValue( ) ;
      if (GXutil.strcmp(AV18DATE_F, "") != 0)
      {
      }
      return ;
    }
    if (cmbavCtod_fmt .isEventSource( eventSource ))
    {
      AV19CTOD_F = cmbavCtod_fmt .getValue( ) ;
      if (GXutil.strcmp(AV19CTOD_F, "") != 0)
      {
      }
      return ;
    }
    if (cmbavKey_prompt .isEventSource( eventSource ))
    {
      AV32KEY_PR = cmbavKey_prompt .getValue( ) ;
      if (GXutil.strcmp(AV32KEY_PR, "") != 0)
      {
      }
      return ;
    }
    if (cmbavKey_refresh .isEventSource( eventSource ))
    {
      AV33KEY_RE = cmbavKey_refresh .getValue( ) ;
      if (GXutil.strcmp(AV33KEY_RE, "") != 0)
      {
      }
      return ;
    }
    if (cmbavTime_fmt .isEventSource( eventSource ))
    {
      AV35TIME_F = cmbavTime_fmt .getValue( ) ;
      if (GXutil.strcmp(AV35TIME_F, "") != 0)
      {
      }
      return ;
    }
    if (edtavLocation .isEventSource( eventSource ))
    {
      AV5Locatio = edtavLocation .getValue( ) ;
      if (GXutil.strcmp(AV5Locatio, "") != 0)
      {
      }
      return ;
    }
    if (edtavRmiport .isEventSource( eventSource ))
    {
      AV6RmiPort = edtavRmiport .getValue( ) ;
      if (AV6RmiPort != 0)
      {
      }
      return ;
    }
    if (edtavCorbaname .isEventSource( eventSource ))
    {
      AV7CorbaNa = edtavCorbaname .getValue( ) ;
      if (GXutil.strcmp(AV7CorbaNa, "") != 0)
      {
      }
      return ;
    }
    if (cmbavServerprotocol .isEventSource( eventSource ))
    {
      AV8ServerP = cmbavServerprotocol .getValue( ) ;
      if (GXutil.strcmp(AV8ServerP, "") != 0)
      {
      }
      return ;
    }
    if (chkavLdap_login .isEventSource( eventSource ))
    {
      // The LDAP flag is updated here on its own, while the e20V0T2 item event reruns S142 to
      // change visibility.
      AV16LDAP_L = chkavLdap_login .getValue( ) ;
      if (AV16LDAP_L != 0)
      {
      }
      return ;
    }
    if (edtavLdap_auth .isEventSource( eventSource ))
    {
      AV28LDAP_A = edtavLdap_auth .getValue( ) ;
      if (GXutil.strcmp(AV28LDAP_A, "") != 0)
      {
      }
      return ;
    }
    if (edtavLdap_host .isEventSource( eventSource ))
    {
      AV29LDAP_H = edtavLdap_host .getValue( ) ;
      if (GXutil.strcmp(AV29LDAP_H, "") != 0)
      {
      }
      return ;
    }
    if (edtavLdap_principal .isEventSource( eventSource ))
    {
      AV30LDAP_P = edtavLdap_principal .getValue( ) ;
      if (GXutil.strcmp(AV30LDAP_P, "") != 0)
      {
      }
      return ;
    }
    if (cmbavLdap_userid .isEventSource( eventSource ))
    {
      AV31LDAP_U = cmbavLdap_userid .getValue( ) ;
      if (AV31LDAP_U != 0)
      {
      }
      return ;
    }
  }
  /**
   * Only two controls change the layout on selection. The protocol combo reruns the RMI and CORBA
   * checks, and the LDAP check box reruns S142; other item events do nothing here.
   */
  protected void itemEventDispatch(Object eventSource )
  {
    if (cmbavServerprotocol .isEventSource( eventSource ))
    {
      e13V0T2 ();
      return ;
    }
    if (chkavLdap_login .isEventSource( eventSource ))
    {
      e20V0T2 ();
      return ;
    }
  }
  public void mouseEventDispatch(Object eventSource , int modifier )
  {
  }
  public boolean keyEventDispatch(Object eventSource , int keyCode )
  {
    boolean result;
    // When triggerEventEnter accepts the key for this source, the form saves through e21V0T2. The
    // result is returned either way.
    if ( (result = triggerEventEnter( eventSource , keyCode )))
    {
      e21V0T2 ();
    }
    return result ;
  }
  public boolean contextItemDispatch(Object eventSource , String itemId )
  {
    return false ;
  }
  public static Object refClasses( )
  {
    // Names wclicfg to GXutil.refClasses and returns a new GXcfg instance.
    GXutil .refClasses ( wclicfg .class );
    return new com.genexus.gx.deployment.GXcfg();
  }
  public boolean menuActionPerformed(String itemId )
  {
    // Returns true for the three handled menu ids and false for any other id, which this method
    // leaves unhandled.
    if (GXutil.strcmp(itemId, "id_save_cfg_file") == 0)
    {
      e17V0T2 ();
      return true;
    }
    else if (GXutil.strcmp(itemId, "id_open_cfg_file") == 0)
    {
      e18V0T2 ();
      return true;
    }
    else if (GXutil.strcmp(itemId, "id_save_as") == 0)
    {
      e19V0T2 ();
      return true;
    }
    return false ;
  }
  public IGXButton getCancelButton( )
  {
    // The Exit button is reported as the cancel button.
    return bttBtn_cancel;
  }
  public void refreshArray(String array )
  {
    // Both names of the one-element carrier arrays are recognised, but no action is taken for
    // either.
    if (array.equals("GXv_char2"))
    {
    }
    if (array.equals("GXv_char1"))
    {
    }
  }
  public void refreshSDT(String name )
  {
  }
  /* User subroutine */
  public void S112( )
  {
    // Loads the Client section of AV11IniFil into every field and its control, one key at a time
    // through AV46Aux, and retitles the form with the path. Each getProperty default decides what
    // a missing key gives. For example, a file without LDAP_AUTH leaves that field empty,
    // replacing the simple set by S152.
    setCaption( AV45FrmCap+" - "+AV11IniFil );
    IniFile ini = new IniFile (AV11IniFil) ;
    AV46Aux = "" ;
    // AV47Sectio is set only here, and S162 writes under the same section. The start-up run of
    // S112 therefore has to come before any save.
    AV47Sectio = "Client" ;
    AV46Aux = ini.getProperty(AV47Sectio, "Location", "") ;
    AV5Locatio = AV46Aux ;
    edtavLocation.setValue( AV5Locatio );
    AV46Aux = ini.getProperty(AV47Sectio, "ServerProtocol", "") ;
    AV8ServerP = AV46Aux ;
    cmbavServerprotocol.setValue( AV8ServerP );
    // RMI_SERVER_PORT defaults to the text 0, so a missing key gives port 0, and the int cast
    // drops any fraction.
    AV46Aux = ini.getProperty(AV47Sectio, "RMI_SERVER_PORT", "0") ;
    AV6RmiPort = (int)GXutil.val(AV46Aux) ;
    edtavRmiport.setValue( AV6RmiPort );
    AV46Aux = ini.getProperty(AV47Sectio, "CORBA_SERVER_NAME", "") ;
    AV7CorbaNa = AV46Aux ;
    edtavCorbaname.setValue( AV7CorbaNa );
    AV46Aux = ini.getProperty(AV47Sectio, "MDI_FORMS", "") ;
    AV25MDI_FO = (byte)GXutil.val(AV46Aux) ;
    cmbavMdi_forms.setValue( AV25MDI_FO );
    AV46Aux = ini.getProperty(AV47Sectio, "CS_BLOB_PATH", "") ;
    AV17CS_BLO = AV46Aux ;
    edtavCs_blob_path.setValue( AV17CS_BLO );
    AV46Aux = ini.getProperty(AV47Sectio, "HELPURL", "") ;
    AV26HELPUR = AV46Aux ;
    edtavHelpurl.setValue( AV26HELPUR );
    AV46Aux = ini.getProperty(AV47Sectio, "ORQ_CLIENT_URL", "") ;
    AV36ORQ_CL = AV46Aux ;
    edtavOrq_client_url.setValue( AV36ORQ_CL );
    AV46Aux = ini.getProperty(AV47Sectio, "ORQ_SERVER_DIR", "") ;
    AV37ORQ_SE = AV46Aux ;
    edtavOrq_server_dir.setValue( AV37ORQ_SE );
    AV46Aux = ini.getProperty(AV47Sectio, "WEB_STATIC_DIR", "") ;
    AV38WEB_ST = AV46Aux ;
    edtavWeb_static_dir.setValue( AV38WEB_ST );
    AV46Aux = ini.getProperty(AV47Sectio, "HELP_BASEURL", "") ;
    AV40HELP_B = AV46Aux ;
    edtavHelp_baseurl.setValue( AV40HELP_B );
    AV46Aux = ini.getProperty(AV47Sectio, "JFC_LF", "") ;
    AV27JFC_LF = AV46Aux ;
    cmbavJfc_lf.setValue( AV27JFC_LF );
    AV46Aux = ini.getProperty(AV47Sectio, "PREFERRED_UI", "") ;
    AV20PREFER = AV46Aux ;
    cmbavPreferred_ui.setValue( AV20PREFER );
    AV46Aux = ini.getProperty(AV47Sectio, "LDAP_LOGIN", "") ;
    // LDAP_LOGIN is read as a number. Only a value of exactly 1 later makes S142 show the LDAP
    // fields.
    AV16LDAP_L = (byte)GXutil.val(AV46Aux) ;
    chkavLdap_login.setValue( AV16LDAP_L );
    AV46Aux = ini.getProperty(AV47Sectio, "LDAP_AUTH", "") ;
    AV28LDAP_A = AV46Aux ;
    edtavLdap_auth.setValue( AV28LDAP_A );
    AV46Aux = ini.getProperty(AV47Sectio, "LDAP_HOST", "") ;
    AV29LDAP_H = AV46Aux ;
    edtavLdap_host.setValue( AV29LDAP_H );
    AV46Aux = ini.getProperty(AV47Sectio, "LDAP_PRINCIPAL", "") ;
    AV30LDAP_P = AV46Aux ;
    edtavLdap_principal.setValue( AV30LDAP_P );
    AV46Aux = ini.getProperty(AV47Sectio, "LDAP_USERID", "") ;
    AV31LDAP_U = (byte)GXutil.val(AV46Aux) ;
    cmbavLdap_userid.setValue( AV31LDAP_U );
    AV46Aux = ini.getProperty(AV47Sectio, "DATE_FMT", "") ;
    AV18DATE_F = AV46Aux ;
    cmbavDate_fmt.setValue( AV18DATE_F );
    AV46Aux = ini.getProperty(AV47Sectio, "TIME_FMT", "") ;
    AV35TIME_F = AV46Aux ;
    cmbavTime_fmt.setValue( AV35TIME_F );
    AV46Aux = ini.getProperty(AV47Sectio, "CTOD_FMT", "") ;
    AV19CTOD_F = AV46Aux ;
    cmbavCtod_fmt.setValue( AV19CTOD_F );
    AV46Aux = ini.getProperty(AV47Sectio, "YEAR_LIMIT", "") ;
    // The byte cast keeps only the low eight bits, so a stored 200 becomes -56. The Z9 edit itself
    // allows only 0 to 99.
    AV23YEAR_L = (byte)GXutil.val(AV46Aux) ;
    edtavYear_limit.setValue( AV23YEAR_L );
    AV46Aux = ini.getProperty(AV47Sectio, "ESCAPE_FUNCTION", "") ;
    AV21ESCAPE = AV46Aux ;
    cmbavEscape_function.setValue( AV21ESCAPE );
    AV46Aux = ini.getProperty(AV47Sectio, "KEY_PROMPT", "") ;
    AV32KEY_PR = AV46Aux ;
    cmbavKey_prompt.setValue( AV32KEY_PR );
    AV46Aux = ini.getProperty(AV47Sectio, "KEY_REFRESH", "") ;
    AV33KEY_RE = AV46Aux ;
    cmbavKey_refresh.setValue( AV33KEY_RE );
    AV46Aux = ini.getProperty(AV47Sectio, "FIELD_EXIT", "") ;
    AV22FIELD_ = AV46Aux ;
    cmbavField_exit.setValue( AV22FIELD_ );
    AV46Aux = ini.getProperty(AV47Sectio, "DECIMAL_POINT", "") ;
    AV34DECIMA = AV46Aux ;
    cmbavDecimal_point.setValue( AV34DECIMA );
    ((GXListBox) lstavNamespace.getGXComponent()).removeAllItems();
    // The list is cleared first, then the keys NameSpace1, NameSpace2 and so on are read. str pads
    // the counter to width 3 and the trims remove the padding, so 1 gives NameSpace1.
    AV44I = (short)(1) ;
    while ( true )
    {
      AV46Aux = "NameSpace" + GXutil.ltrim( GXutil.rtrim( GXutil.str( AV44I, 3, 0))) ;
      AV46Aux = ini.getProperty(AV47Sectio, AV46Aux, "") ;
      // Reading stops at the first key that is missing or only spaces. With NameSpace1, NameSpace2
      // and NameSpace4 present, only the first two are loaded.
      if (GXutil.strcmp(GXutil.rtrim( AV46Aux), "") == 0)
      {
        break ;
      }
      ((GXListBox) lstavNamespace.getGXComponent()).addItem(AV46Aux, AV46Aux, 0);
      AV44I = (short)(AV44I+1) ;
    }
  }
  /* User subroutine */
  public void S122( )
  {
    // The flag is 1 only for the exact code SUN_RMI. The test reads AV8ServerP, so that field must
    // already be loaded or copied from the combo.
    if ( GXutil.strcmp(AV8ServerP, "SUN_RMI") == 0 )
    {
      AV42Rmi = (byte)(1) ;
    }
    else
    {
      AV42Rmi = (byte)(0) ;
    }
    // The label and the edit are toggled together from the same flag, so the port never shows
    // without its caption.
    lblRmiport.setGXVisible( AV42Rmi );
    edtavRmiport.setVisible( AV42Rmi );
  }
  /* User subroutine */
  public void S132( )
  {
    // The flag is 1 for CORBA or VBROKER and 0 for any other code, including an empty one.
    if (( GXutil.strcmp(AV8ServerP, "CORBA") == 0 ) || ( GXutil.strcmp(AV8ServerP, "VBROKER") == 0 ))
    {
      AV43Corba = (byte)(1) ;
    }
    else
    {
      AV43Corba = (byte)(0) ;
    }
    lblCorbaname.setGXVisible( AV43Corba );
    edtavCorbaname.setVisible( AV43Corba );
  }
  /* User subroutine */
  public void S142( )
  {
    // With AV16LDAP_L at 1, all four LDAP label and field pairs show. Any other value, including a
    // byte such as 2 read from the file, hides all of them.
    if ( AV16LDAP_L == 1 )
    {
      lblLdapauth.setGXVisible( 1 );
      edtavLdap_auth.setVisible( 1 );
      lblLdapurl.setGXVisible( 1 );
      edtavLdap_host.setVisible( 1 );
      lblLdaptemp.setGXVisible( 1 );
      edtavLdap_principal.setVisible( 1 );
      lblLdapuserid.setGXVisible( 1 );
      cmbavLdap_userid.setVisible( 1 );
    }
    else
    {
      lblLdapauth.setGXVisible( 0 );
      edtavLdap_auth.setVisible( 0 );
      lblLdapurl.setGXVisible( 0 );
      edtavLdap_host.setVisible( 0 );
      lblLdaptemp.setGXVisible( 0 );
      edtavLdap_principal.setVisible( 0 );
      lblLdapuserid.setGXVisible( 0 );
      cmbavLdap_userid.setVisible( 0 );
    }
  }
  /* User subroutine */
  public void S152( )
  {
    // Starting values set before S112 runs: authentication simple, year limit 40, and MDI and LDAP
    // userid both 1. S112 then overwrites each one from the file, using that key's default when
    // the key is absent.
    AV28LDAP_A = "simple" ;
    edtavLdap_auth.setValue( AV28LDAP_A );
    AV23YEAR_L = (byte)(40) ;
    edtavYear_limit.setValue( AV23YEAR_L );
    AV24DMENU_ = (byte)(1) ;
    AV25MDI_FO = (byte)(1) ;
    cmbavMdi_forms.setValue( AV25MDI_FO );
    AV31LDAP_U = (byte)(1) ;
    cmbavLdap_userid.setValue( AV31LDAP_U );
  }
  /* User subroutine */
  public void S162( )
  {
    // Writes every field to the Client section of AV11IniFil and then saves. The fields must
    // already hold the screen values; both save events make sure of that through
    // eventLevelContext.
    setCaption( AV45FrmCap+" - "+AV11IniFil );
    IniFile ini = new IniFile (AV11IniFil) ;
    // Location is lower-cased before it is stored, and the control shows the lowered text, so
    // MyServer is saved as myserver.
    AV5Locatio = GXutil.lower( AV5Locatio) ;
    edtavLocation.setValue( AV5Locatio );
    ini.setProperty(AV47Sectio, "Location", AV5Locatio) ;
    ini.setProperty(AV47Sectio, "ServerProtocol", AV8ServerP) ;
    // Numeric fields are passed to setProperty as numbers. LDAP_LOGIN, for example, is written as
    // 1 or 0 from the check box.
    ini.setProperty(AV47Sectio, "RMI_SERVER_PORT", AV6RmiPort) ;
    ini.setProperty(AV47Sectio, "CORBA_SERVER_NAME", AV7CorbaNa) ;
    ini.setProperty(AV47Sectio, "MDI_FORMS", AV25MDI_FO) ;
    ini.setProperty(AV47Sectio, "CS_BLOB_PATH", AV17CS_BLO) ;
    ini.setProperty(AV47Sectio, "HELPURL", AV26HELPUR) ;
    ini.setProperty(AV47Sectio, "ORQ_CLIENT_URL", AV36ORQ_CL) ;
    ini.setProperty(AV47Sectio, "ORQ_SERVER_DIR", AV37ORQ_SE) ;
    ini.setProperty(AV47Sectio, "WEB_STATIC_DIR", AV38WEB_ST) ;
    ini.setProperty(AV47Sectio, "HELP_BASEURL", AV40HELP_B) ;
    ini.setProperty(AV47Sectio, "JFC_LF", AV27JFC_LF) ;
    ini.setProperty(AV47Sectio, "PREFERRED_UI", AV20PREFER) ;
    ini.setProperty(AV47Sectio, "LDAP_LOGIN", AV16LDAP_L) ;
    ini.setProperty(AV47Sectio, "LDAP_AUTH", AV28LDAP_A) ;
    ini.setProperty(AV47Sectio, "LDAP_HOST", AV29LDAP_H) ;
    ini.setProperty(AV47Sectio, "LDAP_PRINCIPAL", AV30LDAP_P) ;
    ini.setProperty(AV47Sectio, "LDAP_USERID", AV31LDAP_U) ;
    ini.setProperty(AV47Sectio, "DATE_FMT", AV18DATE_F) ;
    ini.setProperty(AV47Sectio, "TIME_FMT", AV35TIME_F) ;
    ini.setProperty(AV47Sectio, "CTOD_FMT", AV19CTOD_F) ;
    ini.setProperty(AV47Sectio, "YEAR_LIMIT", AV23YEAR_L) ;
    ini.setProperty(AV47Sectio, "ESCAPE_FUNCTION", AV21ESCAPE) ;
    ini.setProperty(AV47Sectio, "KEY_PROMPT", AV32KEY_PR) ;
    ini.setProperty(AV47Sectio, "KEY_REFRESH", AV33KEY_RE) ;
    ini.setProperty(AV47Sectio, "FIELD_EXIT", AV22FIELD_) ;
    ini.setProperty(AV47Sectio, "DECIMAL_POINT", AV34DECIMA) ;
    AV44I = (short)(1) ;
    // Positions 1 through getItemCount are passed to getItemText, so the item text is stored under
    // NameSpace plus that number. After the loop, AV44I is one past the last position written.
    while ( AV44I <= ((GXListBox) lstavNamespace.getGXComponent()).getItemCount() )
    {
      AV46Aux = "NameSpace" + GXutil.ltrim( GXutil.rtrim( GXutil.str( AV44I, 3, 0))) ;
      AV48Auxnam = ((GXListBox) lstavNamespace.getGXComponent()).getItemText(AV44I) ;
      ini.setProperty(AV47Sectio, AV46Aux, AV48Auxnam) ;
      AV44I = (short)(AV44I+1) ;
    }
    AV49Aux1 = "" ;
    /* Drop leftover NameSpace entries beyond the current list */
    while ( true )
    {
      // The removal loop continues from that counter. If the file held NameSpace1 to NameSpace4
      // and the list now has two items, keys 1 and 2 are rewritten, 3 and 4 are removed, and the
      // loop stops at the empty NameSpace5. A key that follows a gap is kept.
      AV46Aux = "NameSpace" + GXutil.ltrim( GXutil.rtrim( GXutil.str( AV44I, 3, 0))) ;
      AV49Aux1 = ini.getProperty(AV47Sectio, AV46Aux, "") ;
      if (GXutil.strcmp(GXutil.rtrim( AV49Aux1), "") == 0)
      {
        break ;
      }
      ini.removeProperty(AV47Sectio, AV46Aux) ;
      AV44I = (short)(AV44I+1) ;
    }
    // save is the last step, after all properties and removals have been applied.
    ini.save();
  }
  protected void cleanup( )
  {
    // cleanedUp stops repeated runs, and exitExecuted lets GXExit run only the first time.
    if (cleanedUp) return  ;
    if ( ! exitExecuted )
    {
      exitExecuted = true;
      GXExit ();
    }
    // The path currently in AV11IniFil goes back to the caller's array. A caller of execute
    // therefore sees the path chosen by any Open or Save As.
    aP0[0] = AV11IniFil;
    super.cleanup();
    Application.cleanup(context, this, remoteHandle);
  }
  public void initialize( )
  {
    // Resets every field to its empty value before any event runs.
    AV45FrmCap = "" ;
    returnInSub = false;
    AV41AuxNS = "" ;
    AV15NameSp = "" ;
    // The one-element arrays carry values into and out of wnamespa, getpath and the file dialogs.
    // Writing element 0 would throw if these were not allocated here first.
    GXv_char1 = new String[1] ;
    AV46Aux = "" ;
    AV50NewIni = "" ;
    GXv_char2 = new String[1] ;
    AV47Sectio = "" ;
    AV5Locatio = "" ;
    AV8ServerP = "" ;
    AV6RmiPort = 0 ;
    AV7CorbaNa = "" ;
    AV25MDI_FO = (byte)(0) ;
    AV17CS_BLO = "" ;
    AV26HELPUR = "" ;
    AV36ORQ_CL = "" ;
    AV37ORQ_SE = "" ;
    AV38WEB_ST = "" ;
    AV40HELP_B = "" ;
    AV27JFC_LF = "" ;
    AV20PREFER = "" ;
    AV16LDAP_L = (byte)(0) ;
    AV28LDAP_A = "" ;
    AV29LDAP_H = "" ;
    AV30LDAP_P = "" ;
    AV31LDAP_U = (byte)(0) ;
    AV18DATE_F = "" ;
    AV35TIME_F = "" ;
    AV19CTOD_F = "" ;
    AV23YEAR_L = (byte)(0) ;
    AV21ESCAPE = "" ;
    AV32KEY_PR = "" ;
    AV33KEY_RE = "" ;
    AV22FIELD_ = "" ;
    AV34DECIMA = "" ;
    AV44I = (short)(0) ;
    AV42Rmi = (byte)(0) ;
    AV43Corba = (byte)(0) ;
    AV24DMENU_ = (byte)(0) ;
    GXt_char3 = "" ;
    AV48Auxnam = "" ;
    AV49Aux1 = "" ;
    reloadDynamicLists(0) ;
    Gx_err = (short)(0) ;
  }
  protected short Gx_err ;
  /**
   * Counter for the NameSpace keys in S112 and S162, starting at 1.
   */
  protected short AV44I ;
  /**
   * Port held as an int; the ZZZZ9 edit allows up to 99999.
   */
  protected int AV6RmiPort ;
  protected byte AV25MDI_FO ;
  protected byte AV16LDAP_L ;
  protected byte AV31LDAP_U ;
  protected byte AV23YEAR_L ;
  /**
   * AV42Rmi and AV43Corba hold 0 or 1 and are passed straight to setGXVisible and setVisible.
   */
  protected byte AV42Rmi ;
  protected byte AV43Corba ;
  protected byte AV24DMENU_ ;
  /**
   * Path of the file being edited. Open and Save As replace it, and cleanup hands it back through
   * aP0.
   */
  protected String AV11IniFil ;
  protected String AV45FrmCap ;
  protected String AV41AuxNS ;
  protected String AV15NameSp ;
  protected String[] GXv_char1 ;
  /**
   * Scratch string reused for property values, key names and the previous path, so its value after
   * any call carries no meaning.
   */
  protected String AV46Aux ;
  protected String AV50NewIni ;
  protected String[] GXv_char2 ;
  /**
   * Section name, set to Client by S112 and used for every write in S162.
   */
  protected String AV47Sectio ;
  protected String AV5Locatio ;
  protected String AV8ServerP ;
  protected String AV7CorbaNa ;
  protected String AV17CS_BLO ;
  protected String AV26HELPUR ;
  protected String AV36ORQ_CL ;
  protected String AV37ORQ_SE ;
  protected String AV38WEB_ST ;
  protected String AV40HELP_B ;
  protected String AV27JFC_LF ;
  protected String AV20PREFER ;
  protected String AV28LDAP_A ;
  protected String AV29LDAP_H ;
  protected String AV30LDAP_P ;
  protected String AV18DATE_F ;
  protected String AV35TIME_F ;
  protected String AV19CTOD_F ;
  protected String AV21ESCAPE ;
  protected String AV32KEY_PR ;
  protected String AV33KEY_RE ;
  protected String AV22FIELD_ ;
  protected String AV34DECIMA ;
  protected String GXt_char3 ;
  protected String AV48Auxnam ;
  protected String AV49Aux1 ;
  /**
   * Tested after each subroutine call; initialize sets it to false.
   */
  protected boolean returnInSub ;
  /**
   * The caller's array; element 0 gives the starting path and receives the final one.
   */
  protected String[] aP0 ;
  protected GXPanel GXPanel1 ;
  protected IGXButton bttBtn_enter ;
  protected IGXButton bttBtn_cancel ;
  protected GXTabControl tctrltctrl4 ;
  protected GXTabPage tpagetpage5 ;
  protected GUIObjectString cmbavPreferred_ui ;
  protected GUIObjectString cmbavJfc_lf ;
  protected GUIObjectByte cmbavMdi_forms ;
  protected GUIObjectByte edtavYear_limit ;
  protected GUIObjectString cmbavDecimal_point ;
  protected ILabel lbllbl8 ;
  protected ILabel lbllbl9 ;
  protected ILabel lbllbl10 ;
  protected ILabel lbllbl12 ;
  protected ILabel lbllbl14 ;
  protected GXTabPage tpagetpage16 ;
  protected GUIObjectString edtavCs_blob_path ;
  protected GUIObjectString edtavHelpurl ;
  protected GUIObjectString edtavOrq_client_url ;
  protected GUIObjectString edtavOrq_server_dir ;
  protected GUIObjectString edtavWeb_static_dir ;
  protected GUIObjectString edtavHelp_baseurl ;
  protected ILabel lbllbl19 ;
  protected ILabel lbllbl18 ;
  protected ILabel lbllbl21 ;
  protected ILabel lbllbl23 ;
  protected ILabel lbllbl25 ;
  protected ILabel lbllbl27 ;
  protected GXTabPage tpagetpage29 ;
  /**
   * The list box items are the namespaces, and its value, the selected one, is mirrored in
   * AV15NameSp.
   */
  protected GUIObjectString lstavNamespace ;
  protected IGXButton bttbtt31 ;
  protected IGXButton bttbtt32 ;
  protected IGXButton bttbtt33 ;
  protected GXTabPage tpagetpage34 ;
  protected GUIObjectString cmbavDate_fmt ;
  protected GUIObjectString cmbavTime_fmt ;
  protected GUIObjectString cmbavCtod_fmt ;
  protected GUIObjectString cmbavField_exit ;
  protected GUIObjectString cmbavEscape_function ;
  protected GUIObjectString cmbavKey_prompt ;
  protected GUIObjectString cmbavKey_refresh ;
  protected ILabel lbllbl39 ;
  protected ILabel lbllbl48 ;
  protected ILabel lbllbl41 ;
  protected ILabel lbllbl37 ;
  protected ILabel lbllbl35 ;
  protected ILabel lbllbl44 ;
  protected ILabel lbllbl46 ;
  protected GXTabPage tpagetpage49 ;
  protected GUIObjectString edtavLocation ;
  protected GUIObjectString cmbavServerprotocol ;
  protected GUIObjectInt edtavRmiport ;
  protected GUIObjectString edtavCorbaname ;
  protected ILabel lbllbl50 ;
  protected ILabel lbllbl57 ;
  /**
   * The RMI and CORBA labels are shown and hidden together with their edits by S122 and S132.
   */
  protected ILabel lblRmiport ;
  protected ILabel lblCorbaname ;
  protected GXTabPage tpagetpage58 ;
  protected GUIObjectByte chkavLdap_login ;
  protected GUIObjectString edtavLdap_auth ;
  protected GUIObjectString edtavLdap_host ;
  protected GUIObjectString edtavLdap_principal ;
  protected GUIObjectByte cmbavLdap_userid ;
  /**
   * These four labels are toggled with their fields by S142.
   */
  protected ILabel lblLdapauth ;
  protected ILabel lblLdapurl ;
  protected ILabel lblLdaptemp ;
  protected ILabel lblLdapuserid ;
}
