/*
 * Runs a four-page deployment wizard. Page 1 moves locations and mains between available and
 * selected lists, page 2 edits the objects of one selected location, page 3 edits transfer
 * settings per location, and page 4 picks output processors. Control events reach the eNN handlers
 * through the dispatch methods, and most handlers first copy every bound control into its AV field
 * through ControlsToVariables. List contents are loaded from a configuration file by S112 and
 * saved back by S192, both through getvariables, while the four helpers wizard1 to wizard4 receive
 * the page controls at start and do each page's work. A "/batch" command line runs the whole
 * sequence in S122 without user input and then closes the panel.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.Preferences;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectByte;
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
import com.genexus.uifactory.IGXRectangle;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

import java.io.File;

/**
 * Modal main-program panel with no database access. Its AV fields mirror the bound controls and
 * are the values the event handlers read.
 */
public final  class uwizard extends GXWorkpanel
{
	protected void nextLoad( )
	{
	}

	/**
	 * Entry point. A first argument that does not start with "/" is taken as the package holding
	 * the configuration class, and the remaining arguments are shifted down so that args[0] is the
	 * wizard's own command line.
	 */
	public static void main( String args[] )
	{
		// Leading and trailing blanks are ignored only for this "/" test, not in the package name
		// itself.
		if ( args.length > 0 &&  !args[0].trim().startsWith("/"))
		{
			String packagePath = args[0];
			// Adds the separator so the class name can be built by concatenation, for example
			// "com.acme" becomes "com.acme." and then "com.acme.GXcfg".
			if ( !packagePath.endsWith("."))
				packagePath += ".";
			try
			{
				Preferences.defaultResourceClass = Class.forName(packagePath + "GXcfg");
				Application.init(Preferences.defaultResourceClass);
			}
			catch (ClassNotFoundException e)
			{
				// On this path Application.init is not called; only the message is printed, and
				// the panel is still created below.
				System.err.println("Class Not Found " + packagePath + "GXcfg");
			}
			// Shifts the arguments left by one. For example ["com.acme", "/batch"] becomes
			// ["/batch", "/batch"], so args[0] now holds what was the second argument.
			System.arraycopy(args, 1, args, 0, args.length - 1);
		}
		else
		{
			// With no package argument, a GXcfg in the default package is tried by name first.
			try
			{
				Application.init(Class.forName("GXcfg"));
			}
			catch (Throwable ee)
			{
				// Any failure to load or initialise by name, not only a missing class, falls back
				// to the GXcfg class compiled next to this panel.
				Application.init(GXcfg.class);
			}
		}
		// Remote handle -1 is passed through to the base panel unchanged.
		uwizard pgm = new uwizard (-1);
		Application.realMainProgram = pgm;
      // Passes on the possibly shifted array, of which only element 0 is used.
      pgm.executeCmdLine(args);
	}

	/**
	 * Takes only the first argument as the command line, or an empty string when there are none,
	 * and runs the panel with it.
	 */
	public void executeCmdLine( String args[] )
	{
		String aP0 = "";
		try
		{
			// Reading past the end is caught below, so an empty array leaves aP0 as "".
			aP0 = args[0];
		}
		catch( ArrayIndexOutOfBoundsException e )
		{
		}
		execute (aP0);
	}

	/**
	 * Creates its own model context keyed on this class.
	 */
	public uwizard( int remoteHandle )
	{
		super( remoteHandle , new ModelContext (uwizard.class));
	}

	/**
	 * Uses a model context supplied by the caller, for example when the panel is opened from
	 * another program.
	 */
	public uwizard( int remoteHandle ,
						   ModelContext context )
	{
	 super( remoteHandle , context);
	}

  protected String getObjectName( )
  {
    return "Wizard" ;
  }

  protected String getFrmTitle( )
  {
    return "Deployment Wizard Advanced" ;
  }

  protected GXMenuBar getMenuBar( )
  {
    return new bwizardm (this);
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
    // The form is 576 by 404, the same size screen() gives GXPanel1.
    return 576 ;
  }

  protected int getFrmHeight( )
  {
    return 404 ;
  }

  protected String getHelpId( )
  {
    return "HLP_WWizard.htm";
  }

  protected int getFrmBackground( )
  {
    // Background and foreground use the same colour indexes that screen() applies to the form.
    return UIFactory.getColor(15) ;
  }

  protected int getFrmForeground( )
  {
    return UIFactory.getColor(6) ;
  }

  /**
   * In batch mode the panel is not MDI. The test lower-cases the command line and looks for
   * "/batch" anywhere in it, so "/BATCH" or "x /batch" both match; strSearch returns a position
   * greater than 0 when found.
   */
  public boolean isMDI( )
  {
		if ( GXutil.strSearch( GXutil.lower( AV13cmdLin), "/batch", 1) > 0 )
		{
			return false ;
		}
    return super.isMDI() ;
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
    return 1;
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

  /**
   * The command line must be stored before start(), because the start event e13V0Q2 reads it to
   * choose batch mode.
   */
  public void execute( String aP0 )
  {
    execute_int(aP0) ;
  }

  private void execute_int( String aP0 )
  {
    AV13cmdLin = aP0;
    start();
  }

  private void dummy( )
  {
  }

  /**
   * Called on every refresh through GXRefreshCommand; its event chain ends in the empty nextLoad.
   */
  protected void standAlone( )
  {
    e11V0Q2( ) ;
  }

  /**
   * Start event of the panel; e13V0Q2 wires the helpers and loads the configuration.
   */
  protected void GXStart( )
  {
    e13V0Q2( ) ;
  }

  /**
   * Reads controls into variables first, so that refreshing and writing the variables back does
   * not lose what the user typed.
   */
  protected void GXRefresh( )
  {
		ControlsToVariables () ;
    GXRefreshCommand() ;
  }

  protected void GXRefreshCommand( )
  {
    // standAlone runs before VariablesToControls, so any variable it changes is shown in the
    // controls.
    standAlone() ;
    VariablesToControls () ;
  }

  /**
   * Enabled flag for the Remove File button, copied from wizard2.canDelete in e22V0Q2.
   */
  protected byte AV30Enable ;
  /**
   * Set to 1 in e25V0Q2 when page 3 validation fails; while it is 1 the Next event does not start
   * page 4 or change page.
   */
  protected byte AV34goback ;
  /**
   * Value of the Transfer location files checkbox, 1 when checked and 0 when not; S162 uses it
   * directly as a visibility flag.
   */
  protected byte AV28Transf ;
  protected byte AV36j ;
  /**
   * Value of the Add classes from file checkbox, 1 or 0, passed to wizard2.setClassListFile.
   */
  protected byte AV32AddFro ;
  /**
   * One-element array used as an in/out argument to the error dialog in S132.
   */
  protected byte[] GXv_int3 ;
  /**
   * Length of the client package name, checked before ubrowser can be selected as an output
   * processor.
   */
  protected short AV29lenpac ;
  protected short GX_I ;
  protected short Gx_err ;
  /**
   * Result read back from the error dialog in S132; 0 leaves the wizard on Previous only.
   */
  protected double AV49Ok ;
  /**
   * Command line given to execute; a "/batch" in it switches to batch mode.
   */
  protected String AV13cmdLin ;
  protected String AV7SelecLo ;
  protected String AV5AvailLo ;
  protected String AV8SelecMa ;
  protected String AV6AvailMa ;
  protected String AV10Object ;
  protected String AV12SelOut ;
  protected String AV11Output ;
  /**
   * One-element output arrays filled by wizard3.validate: the message in AV41rmsg and the failing
   * location in AV40rlocat. Both are sized in initialize.
   */
  protected String[] AV41rmsg ;
  protected String[] AV40rlocat ;
  protected String AV15tlocat ;
  protected String Gx_msg ;
  protected String GXt_char2 ;
  protected String AV35mens ;
  /**
   * One-element in/out array that passes a path to and from the file and directory dialogs.
   */
  protected String[] GXv_char1 ;
  /**
   * Selected transfer type from cmbavTipotransf, "F" or "C" as added in screen().
   */
  protected String AV16tipotr ;
  protected String AV17host ;
  protected String AV18user ;
  protected String AV19passwo ;
  protected String AV9Locatio ;
  protected String AV27locnam ;
  /**
   * Set to true once the panel has been closed through cleanup in the Exit, Finish or batch paths;
   * callers check it after each subroutine.
   */
  protected boolean returnInSub ;
  /**
   * Path of the configuration file in use, shown in the caption and used by the Open and Save As
   * dialogs.
   */
  protected String AV44confFi ;
  /**
   * Scratch value: the path chosen in a file dialog, or the bare file name built for the caption
   * in S182.
   */
  protected String AV43tempCo ;
  protected String AV45aux ;
  protected String AV20target ;
  protected GXPanel GXPanel1 ;
  protected IGXButton bttbtt52 ;
  protected IGXButton bttBprev ;
  protected IGXButton bttBnext ;
  protected IGXButton bttBfinish ;
  protected IGXRectangle rctrct53 ;
  /**
   * Tab control of the four wizard pages; its active page is numbered from 1, and the navigation
   * code compares it with 1 to 4.
   */
  protected GXTabControl tctrlTab ;
  protected GXTabPage tpagetpage3 ;
  /**
   * The four page-1 lists, bound by name in screen() to AV5AvailLo, AV7SelecLo, AV6AvailMa and
   * AV8SelecMa.
   */
  protected GUIObjectString lstavAvaillocat ;
  protected GUIObjectString lstavSeleclocat ;
  protected GUIObjectString lstavAvailmains ;
  protected GUIObjectString lstavSelecmains ;
  protected IGXButton bttbtt11 ;
  protected IGXButton bttbtt10 ;
  protected IGXButton bttbtt13 ;
  protected IGXButton bttbtt12 ;
  protected ILabel lbllbl14 ;
  protected ILabel lbllbl15 ;
  protected IGXRectangle rctrct5 ;
  protected IGXRectangle rctrct4 ;
  protected GXTabPage tpagetpage16 ;
  /**
   * Location combo on page 2; a change to it reloads the object list through e19V0Q2.
   */
  protected GUIObjectString cmbavLocation ;
  protected GUIObjectByte chkavAddfrom ;
  protected GUIObjectString lstavObjects ;
  protected IGXButton bttSelfile ;
  protected IGXButton bttAddimages ;
  protected IGXButton bttbtt21 ;
  protected IGXButton bttBtndel ;
  protected ILabel lbllbl19 ;
  protected ILabel lblFname ;
  protected GXTabPage tpagetpage26 ;
  protected GUIObjectString lstavTlocations ;
  protected GUIObjectString edtavLocname ;
  /**
   * Checkbox on page 3 that drives the visibility of the transfer fields through S162.
   */
  protected GUIObjectByte chkavTransfer ;
  protected GUIObjectString cmbavTipotransf ;
  protected GUIObjectString edtavTargetdir ;
  protected GUIObjectString edtavHost ;
  protected GUIObjectString edtavUser ;
  protected GUIObjectString edtavPassword ;
  protected IGXButton bttBtntargetdirectory ;
  protected ILabel lbllbl28 ;
  protected ILabel lblLfn ;
  protected ILabel lblTm ;
  protected ILabel lblTd ;
  protected ILabel lblHost ;
  protected ILabel lblUser ;
  protected ILabel lblPassword ;
  protected IGXRectangle rctFtprect ;
  protected GXTabPage tpagetpage44 ;
  /**
   * Page-4 lists of available and selected output processors; the selected list also decides
   * whether Finish is enabled.
   */
  protected GUIObjectString lstavOutputproc ;
  protected GUIObjectString lstavSeloutputp ;
  protected IGXButton bttbtt49 ;
  protected IGXButton bttbtt48 ;
  protected ILabel lbllbl47 ;

  /**
   * Reached from standAlone on every refresh; it only calls nextLoad.
   */
  protected void e11V0Q2( )
  {
    nextLoad();
  }

  public void e12V0Q2( )
  {
    eventLevelContext ();
  }

  /**
   * Start event. It hands the page controls to the four helpers, loads the last configuration file
   * and, in batch mode, runs the whole deployment straight away.
   */
  public void e13V0Q2( )
  {
    eventNoLevelContext ();
		{
			// wizard1 receives the GUIObject wrappers, while the other helpers below receive the
			// underlying list and combo components.
			wizard1.availableLocations = lstavAvaillocat ;
			wizard1.selectedLocations = lstavSeleclocat ;
			wizard1.availableMains = lstavAvailmains ;
			wizard1.selectedMains = lstavSelecmains ;
			wizard1.statusBar = statusBar ;
		}
		wizard2.selectedLocations = (GXListBox)lstavSeleclocat.getGXComponent() ;
		wizard2.selectedMains = (GXListBox)lstavSelecmains.getGXComponent() ;
		wizard2.locationCombo = (GXComboBox)cmbavLocation.getGXComponent() ;
		wizard2.locationObjects = (GXListBox)lstavObjects.getGXComponent() ;
		wizard2.classListFile = lblFname ;
		wizard2.addFromFile = (GXCheckBox)chkavAddfrom.getGXComponent() ;
		wizard2.statusBar = statusBar ;
		// Lets DWizardTabObjects set up the Add images button itself.
		com.genexus.gx.deployment.DWizardTabObjects.setupButton (bttAddimages) ;
		{
			// wizard3 shares the selected-locations list with page 1 and gets the page-3 fields
			// that describe each location's transfer.
			wizard3.selectedLocations = (GXListBox) lstavSeleclocat.getGXComponent() ;
			wizard3.locations = (GXListBox) lstavTlocations.getGXComponent () ;
			wizard3.transferLocation = chkavTransfer ;
			wizard3.locationName = edtavLocname ;
			wizard3.transferType = cmbavTipotransf ;
			wizard3.targetDir = edtavTargetdir ;
			wizard3.ftpHost = edtavHost ;
			wizard3.ftpUser = edtavUser ;
			wizard3.ftpPassword = edtavPassword ;
			wizard3.statusBar = statusBar ;
		}
		{
			wizard4.processors = (GXListBox) lstavOutputproc.getGXComponent () ;
			wizard4.selectedProcessors = (GXListBox) lstavSeloutputp.getGXComponent () ;
			// wizard4 gets the selected mains too, next to the two output-processor lists.
			wizard4.selectedMains = (GXListBox) lstavSelecmains.getGXComponent () ;
			wizard4.statusBar = statusBar ;
		}
		// The wizard opens on page 1, where there is no previous page.
		bttBprev.setGXEnabled( 0 );
		rctFtprect.setCaption( " FTP Information " );
		rctFtprect.setFontBold( 1 );
		// Opens the file used last; S112 loads every list from it.
		AV44confFi = getvariables.getLastConfigurationFileName () ;
		S112 ();
		if ( returnInSub )
		{
			return;
		}
		// Batch mode hides any MDI frame and runs without a visible wizard.
		if ( GXutil.strSearch( GXutil.lower( AV13cmdLin), "/batch", 1) > 0 )
		{
			isBatch = true ;
			if ( UIFactory.getMDIFrame() != null )
			{
				UIFactory.getMDIFrame().setVisible(false);
			}
			// After S112, Finish is disabled only when the loaded file has no selected location,
			// no selected main or no selected output processor, so a file saved from an
			// interactive run is required.
			if ( ( bttBfinish.getGXEnabled() == 0 ) )
			{
				com.genexus.GXutil.msg( me() ,  "You have to interactively deploy at least once to use batch deployment" );
				returnInSub = true;
				cleanup();
				return;
			}
			// S122 runs every page transition from page 1, calls the processors and closes the
			// panel.
			S122 ();
			if ( returnInSub )
			{
				return;
			}
		}
  }

  /**
   * "<" on the locations: moves the highlighted selected location back to the available list,
   * keeping its description.
   */
  public void e14V0Q2( )
  {
    eventLevelContext ();
	// Does nothing to the lists when no selected location is highlighted; rtrim makes a blank
	// value count as none.
	if ( GXutil.strcmp("", GXutil.rtrim( AV7SelecLo))!= 0 )
	{
		((GXListBox)lstavAvaillocat.getGXComponent()).addItem( AV7SelecLo, lstavSeleclocat.getDescription() , 0);
		((GXListBox)lstavSeleclocat.getGXComponent()).removeItem( AV7SelecLo );
		// Both lists are re-sorted because addItem inserts the moved item at position 0.
		getvariables.sortListBox (lstavAvaillocat);
		getvariables.sortListBox (lstavSeleclocat);
		// The mains lists are redisplayed after every location move.
		wizard1.showMains();
	}
	// A move can only empty a list, so here buttons are only disabled: Next and Finish both go off
	// once either selected list is empty.
	if ( ( ((GXListBox)lstavSeleclocat.getGXComponent()).getItemCount() == 0 ) || ( ((GXListBox)lstavSelecmains.getGXComponent()).getItemCount() == 0 ) )
	{
		bttBnext.setGXEnabled( 0 );
		bttBfinish.setGXEnabled( 0 );
	}
    eventLevelResetContext();
  }

  /**
   * ">" on the locations: moves the highlighted available location to the selected list.
   */
  public void e15V0Q2( )
  {
    eventLevelContext ();
	if ( GXutil.strcmp("", GXutil.rtrim( AV5AvailLo))!= 0 )
	{
		((GXListBox)lstavSeleclocat.getGXComponent()).addItem( AV5AvailLo, lstavAvaillocat.getDescription() , 0);
		((GXListBox)lstavAvaillocat.getGXComponent()).removeItem( AV5AvailLo );
		getvariables.sortListBox (lstavAvaillocat);
		getvariables.sortListBox (lstavSeleclocat);
		wizard1.showMains();
	}
	// Next needs at least one selected location and one selected main; Finish additionally needs a
	// selected output processor. For example, with 2 locations, 1 main and 0 processors selected,
	// only Next is enabled.
	if ( ( ((GXListBox)lstavSeleclocat.getGXComponent()).getItemCount() > 0 ) && ( ((GXListBox)lstavSelecmains.getGXComponent()).getItemCount() > 0 ) )
	{
		bttBnext.setGXEnabled( 1 );
		if ( ( ((GXListBox)lstavSeloutputp.getGXComponent()).getItemCount() > 0 ) )
		{
			bttBfinish.setGXEnabled( 1 );
		}
	}
    eventLevelResetContext();
  }

  /**
   * "<" on the mains: moves the highlighted selected main back to the available list. Unlike the
   * location moves, it does not call showMains.
   */
  public void e16V0Q2( )
  {
    eventLevelContext ();
	if ( GXutil.strcmp("", GXutil.rtrim( AV8SelecMa))!= 0 )
	{
		((GXListBox)lstavAvailmains.getGXComponent()).addItem( AV8SelecMa, lstavSelecmains.getDescription() , 0);
		((GXListBox)lstavSelecmains.getGXComponent()).removeItem( AV8SelecMa );
		getvariables.sortListBox (lstavAvailmains);
		getvariables.sortListBox (lstavSelecmains);
	}
	// Removing the last selected main disables Next and Finish.
	if ( ( ((GXListBox)lstavSeleclocat.getGXComponent()).getItemCount() == 0 ) || ( ((GXListBox)lstavSelecmains.getGXComponent()).getItemCount() == 0 ) )
	{
		bttBnext.setGXEnabled( 0 );
		bttBfinish.setGXEnabled( 0 );
	}
    eventLevelResetContext();
  }

  /**
   * ">" on the mains: moves the highlighted available main to the selected list, with the same
   * enabling rule as for locations.
   */
  public void e17V0Q2( )
  {
    eventLevelContext ();
	if ( GXutil.strcmp("", GXutil.rtrim( AV6AvailMa))!= 0 )
	{
		((GXListBox)lstavSelecmains.getGXComponent()).addItem( AV6AvailMa, lstavAvailmains.getDescription() , 0);
		((GXListBox)lstavAvailmains.getGXComponent()).removeItem( AV6AvailMa );
		getvariables.sortListBox (lstavAvailmains) ;
		getvariables.sortListBox (lstavSelecmains) ;
	}
	if ( ( ((GXListBox)lstavSeleclocat.getGXComponent()).getItemCount() > 0 ) && ( ((GXListBox)lstavSelecmains.getGXComponent()).getItemCount() > 0 ) )
	{
		bttBnext.setGXEnabled( 1 );
		if ( ( ((GXListBox)lstavSeloutputp.getGXComponent()).getItemCount() > 0 ) )
		{
			bttBfinish.setGXEnabled( 1 );
		}
	}
    eventLevelResetContext();
  }

  /**
   * Add images: wizard2 adds the files, then S132 reloads and re-sorts the object list of the
   * current location.
   */
  public void e18V0Q2( )
  {
    eventLevelContext ();
	wizard2.addImages ();
	S132 ();
	if ( returnInSub )
	{
		return;
	}
  }

  /**
   * Location combo change: reloads the object list for the newly chosen location.
   */
  public void e19V0Q2( )
  {
    eventLevelContext ();
	S132 ();
	if ( returnInSub )
	{
		return;
	}
  }

  /**
   * Add classes: wizard2 adds the objects, then the list is reloaded.
   */
  public void e20V0Q2( )
  {
    eventLevelContext ();
	wizard2.addObjects ();
	S132 ();
	if ( returnInSub )
	{
		return;
	}
  }

  /**
   * Remove File: wizard2 deletes the highlighted object, then the list is reloaded.
   */
  public void e21V0Q2( )
  {
    eventLevelContext ();
	wizard2.deleteFile( AV10Object );
	S132 ();
	if ( returnInSub )
	{
		return;
	}
  }

  /**
   * Selection change in the object list: Remove File is enabled only when wizard2 allows deleting
   * the highlighted entry.
   */
  public void e22V0Q2( )
  {
    eventLevelContext ();
	AV30Enable = wizard2.canDelete ( AV10Object );
	bttBtndel.setGXEnabled( AV30Enable );
    eventLevelResetContext();
  }

  /**
   * "<" on the output processors: moves the highlighted selected processor back; Finish goes off
   * when none are left selected.
   */
  public void e23V0Q2( )
  {
    eventLevelContext ();
	if ( GXutil.strcmp("", GXutil.rtrim( AV12SelOut))!= 0 )
	{
		((GXListBox)lstavOutputproc.getGXComponent()).addItem( AV12SelOut, lstavSeloutputp.getDescription() , 0);
		((GXListBox)lstavSeloutputp.getGXComponent()).removeItem( AV12SelOut );
		getvariables.sortListBox (lstavOutputproc) ;
		getvariables.sortListBox (lstavSeloutputp ) ;
	}
	if ( ( ((GXListBox)lstavSeloutputp.getGXComponent()).getItemCount() == 0 ) )
	{
		bttBfinish.setGXEnabled( 0 );
	}
    eventLevelResetContext();
  }

  /**
   * ">" on the output processors: moves the highlighted available processor to the selected list.
   */
  public void e24V0Q2( )
  {
    eventLevelContext ();
	if ( GXutil.strcmp("", GXutil.rtrim( AV11Output))!= 0 )
	{
		// The cast to short keeps the package length for the test below.
		AV29lenpac = (short)(Application.getClientPreferences().getPACKAGE().length());
		// ubrowser is refused when no client package is set; the message is shown and the lists
		// stay as they were.
		if ( ( GXutil.strcmp( AV11Output ,  "com.genexus.gx.deployment.ubrowser" ) == 0 ) && ( AV29lenpac <= 0 ) )
		{
			com.genexus.GXutil.msg( me() ,  "Can't execute this without package" );
		}
		else
		{
			((GXListBox)lstavSeloutputp.getGXComponent()).addItem( AV11Output, lstavOutputproc.getDescription() , 0);
			((GXListBox)lstavOutputproc.getGXComponent()).removeItem( AV11Output );
			getvariables.sortListBox (lstavOutputproc) ;
			getvariables.sortListBox (lstavSeloutputp) ;
		}
	}
	// Finish is enabled here as soon as any processor is selected.
	if ( ( ((GXListBox)lstavSeloutputp.getGXComponent()).getItemCount() > 0 ) )
	{
		bttBfinish.setGXEnabled( 1 );
	}
    eventLevelResetContext();
  }

  /**
   * Transition from page 1 to page 2: ends wizard1, starts wizard2, loads the location's objects,
   * then reads the controls so that S202 sees the file label as loaded.
   */
  public void S142( )
  {
	wizard1.endTab () ;
	wizard2.startTab () ;
	S132 ();
	if ( returnInSub )
	{
		return;
	}
	ControlsToVariables () ;
	S202 ();
	if ( returnInSub )
	{
		return;
	}
  }

  /**
   * Transition from page 2 to page 3: ends wizard2, starts wizard3, reads the controls and applies
   * the transfer visibility through S162.
   */
  public void S152( )
  {
	wizard2.endTab () ;
	wizard3.startTab () ;
	ControlsToVariables () ;
	S162 ();
	if ( returnInSub )
	{
		return;
	}
  }

  /**
   * Start of page 4. wizard3 is not ended here, and no page change is made.
   */
  public void S172( )
  {
	wizard4.startTab () ;
  }

  /**
   * Next. Runs the transition for the current page and then moves one page forward, unless page 3
   * validation failed.
   */
  public void e25V0Q2( )
  {
    eventLevelContext ();
	AV34goback = (byte)(0) ;
	// The three page tests are separate ifs, but the page only changes further down, so exactly
	// one of them runs per click.
	if ( ( tctrlTab.getActivePage() == 1 ) )
	{
		S142 ();
		if ( returnInSub )
		{
			return;
		}
		// After the first transition there is a previous page to go back to.
		bttBprev.setGXEnabled( 1 );
	}
	if ( ( tctrlTab.getActivePage() == 2 ) )
	{
		S152 ();
		if ( returnInSub )
		{
			return;
		}
	}
	if ( ( tctrlTab.getActivePage() == 3 ) )
	{
		AV34goback = (byte)(0) ;
		// Validation runs only when the transfer checkbox is checked; otherwise page 3 always
		// passes.
		if ( AV28Transf == 1 )
		{
			// Writes the fields now shown back to the current location before validating all
			// locations.
			wizard3.locationChange ();
			ControlsToVariables () ;
			AV36j = (byte)(1) ;
			GUIObject focus;
			// Returns the control to focus on failure and fills AV41rmsg[0] and AV40rlocat[0]; a
			// non-empty message means a location failed.
			focus = wizard3.validate ( AV41rmsg, AV40rlocat );
			if ( GXutil.strcmp(AV41rmsg[0], "") != 0 )
			{
				// Selects the failing location in the list and reloads its fields, so that the
				// user sees the location the message refers to.
				AV15tlocat = AV40rlocat[0];
				lstavTlocations.setValue( AV15tlocat );
				Gx_msg = AV41rmsg[0];
				com.genexus.GXutil.msg( me() ,  Gx_msg );
				wizard3.locationChange ();
				ControlsToVariables () ;
				S162 ();
				if ( returnInSub )
				{
					return;
				}
				setFocus(focus);
				// Blocks the page change and the page-4 start below.
				AV34goback = (byte)(1) ;
			}
		}
		if ( AV34goback == 0 )
		{
			S172 ();
			if ( returnInSub )
			{
				return;
			}
			// Page 4 is the last page, so Next is disabled once it has started.
			bttBnext.setGXEnabled( 0 );
		}
	}
	// Moves forward only while the page is below getPageCount, for example from 3 to 4, but never
	// past 4.
	if ( ( AV34goback == 0 ) && ( tctrlTab.getActivePage() < tctrlTab.getPageCount() ) )
	{
		tctrlTab.setActivePage((short)(tctrlTab.getActivePage()+1));
	}
	// Refreshes the caption, which shows the page number.
	S182 ();
	if ( returnInSub )
	{
		return;
	}
    eventLevelResetContext();
  }

  /**
   * Previous. Only changes the page; no helper startTab or endTab is called on the way back.
   */
  public void e26V0Q2( )
  {
    eventLevelContext ();
	if ( tctrlTab.getActivePage() > 1 )
	{
		tctrlTab.setActivePage((short)(tctrlTab.getActivePage()-1));
	}
	S182 ();
	if ( returnInSub )
	{
		return;
	}
	if ( tctrlTab.getActivePage() == 1 )
	{
		bttBprev.setGXEnabled( 0 );
	}
	// Coming back from page 4 to page 3 re-enables Next, which page 4 had disabled.
	if ( tctrlTab.getActivePage() == 3 )
	{
		bttBnext.setGXEnabled( 1 );
	}
    eventLevelResetContext();
  }

  /**
   * Exit. Saves the configuration through S192, then closes the panel.
   */
  public void e27V0Q2( )
  {
    eventLevelContext ();
	S192 ();
	if ( returnInSub )
	{
		return;
	}
	returnInSub = true;
	cleanup();
  }

  /**
   * Finish. Runs the remaining transitions, saves and calls the processors through S122.
   */
  public void e28V0Q2( )
  {
    eventLevelContext ();
	S122 ();
	if ( returnInSub )
	{
		return;
	}
  }

  /**
   * Runs, in order, each transition from the current page on, then saves and calls the output
   * processors and closes. For example, on page 2 it skips S142 and runs S152, S172 and S192. The
   * active page is not changed here.
   */
  public void S122( )
  {
	// The selected processors are saved before the transitions, and S192 saves them again with the
	// other lists.
	getvariables.setListBoxProperty ("General", "SelecOutputProcessors", lstavSeloutputp );
	if ( tctrlTab.getActivePage() <= 1 )
	{
		S142 ();
		if ( returnInSub )
		{
			return;
		}
	}
	if ( tctrlTab.getActivePage() <= 2 )
	{
		S152 ();
		if ( returnInSub )
		{
			return;
		}
	}
	if ( tctrlTab.getActivePage() <= 3 )
	{
		S172 ();
		if ( returnInSub )
		{
			return;
		}
	}
	S192 ();
	if ( returnInSub )
	{
		return;
	}
	// Called only after S192 has saved the configuration; cleanup then closes the panel, which in
	// batch mode ends the run.
	wizard4.callProcessors () ;
	returnInSub = true;
	cleanup();
  }

  /**
   * Runs on exit; cleanup makes sure it runs at most once.
   */
  protected void GXExit( )
  {
    e29V0Q2( ) ;
  }

  public void e29V0Q2( )
  {
    eventLevelContext ();
	// Clears all state held by LocationClasses when the panel exits.
	com.genexus.gx.deployment.LocationClasses.cleanupAll () ;
  }

  /**
   * "..." button: lets wizard2 choose the class list file, then reloads the objects.
   */
  public void e30V0Q2( )
  {
    eventLevelContext ();
	wizard2.selectClassListFile () ;
	S132 ();
	if ( returnInSub )
	{
		return;
	}
  }

  /**
   * Add from file checkbox: passes its 1 or 0 value to wizard2, updates the file chooser
   * visibility, then reloads the objects.
   */
  public void e31V0Q2( )
  {
    eventLevelContext ();
	wizard2.setClassListFile( AV32AddFro );
	S202 ();
	if ( returnInSub )
	{
		return;
	}
	S132 ();
	if ( returnInSub )
	{
		return;
	}
  }

  /**
   * The file chooser button and its label are shown only while the label has a file name, that is,
   * a non-empty caption.
   */
  public void S202( )
  {
	if ( GXutil.strcmp(lblFname.getCaption(), "") != 0 )
	{
		bttSelfile.setGXVisible(1);
		lblFname.setGXVisible(1);
	}
	else
	{
		bttSelfile.setGXVisible(0);
		lblFname.setGXVisible(0);
	}
  }

  /**
   * Click with modifier 1 on the page-3 location list: writes the fields through locationChange,
   * reads the controls back into the variables, and applies the transfer visibility.
   */
  public void e32V0Q2( )
  {
    eventLevelContext ();
	wizard3.locationChange () ;
	ControlsToVariables () ;
	S162 ();
	if ( returnInSub )
	{
		return;
	}
  }

  /**
   * Transfer type change: shows or hides the FTP fields.
   */
  public void e33V0Q2( )
  {
    eventLevelContext ();
	S212 ();
	if ( returnInSub )
	{
		return;
	}
  }

  /**
   * Transfer checkbox change: shows or hides the transfer fields and, through S212, the FTP
   * fields.
   */
  public void e34V0Q2( )
  {
    eventLevelContext ();
	S162 ();
	if ( returnInSub )
	{
		return;
	}
  }

  /**
   * Open configuration. Nothing changes when the chosen path equals the current file.
   */
  public void e35V0Q2( )
  {
    eventLevelContext ();
	GXv_char1[0] =  AV43tempCo  ;
	GXCommonDialogs.gxselfile(GXv_char1, AV45aux, "Configuration files (*.ini)|*.ini|All files (*.*)|*.*", "Select Configuration File", "Open", 0);
	AV43tempCo = GXv_char1[0];
	if ( GXutil.strcmp(AV43tempCo, AV44confFi) != 0 )
	{
		// The path is updated first, then S192 saves the current lists and S112 opens the new file
		// and reloads every list on page 1.
		AV44confFi = AV43tempCo;
		S192 ();
		if ( returnInSub )
		{
			return;
		}
		S112 ();
		if ( returnInSub )
		{
			return;
		}
	}
    eventLevelResetContext();
  }

  public void e36V0Q2( )
  {
    eventLevelContext ();
	S192 ();
	if ( returnInSub )
	{
		return;
	}
  }

  /**
   * Save As. For a new name the current lists are saved, written through saveAs and then
   * reloaded; the same name only saves.
   */
  public void e37V0Q2( )
  {
    eventLevelContext ();
	GXv_char1[0] =  AV43tempCo  ;
	// The dialog proposes the current file as the default name.
	GXCommonDialogs.gxnewfile(GXv_char1, AV45aux, AV44confFi, "Configuration files (*.ini)|*.ini|All files (*.*)|*.*", "Save Configuration File As...");
	AV43tempCo = GXv_char1[0];
	if ( GXutil.strcmp(AV43tempCo, AV44confFi) != 0 )
	{
		S192 ();
		if ( returnInSub )
		{
			return;
		}
		AV44confFi = AV43tempCo;
		getvariables.saveAs ( AV44confFi );
		S112 ();
		if ( returnInSub )
		{
			return;
		}
	}
	else
	{
		S192 ();
		if ( returnInSub )
		{
			return;
		}
	}
    eventLevelResetContext();
  }

  /**
   * "..." next to Target Directory: opens a directory dialog at the current value and writes the
   * result into the edit, where the next ControlsToVariables picks it up.
   */
  public void e38V0Q2( )
  {
    eventLevelContext ();
	GXv_char1[0] =  AV20target  ;
	GXCommonDialogs.gxseldir(GXv_char1, AV20target, "Select Target Directory");
	AV20target = GXv_char1[0];
	edtavTargetdir.setValue( AV20target );
    eventLevelResetContext();
  }

  /**
   * Shows or hides the transfer mode and target directory fields, their labels and the browse
   * button according to the checkbox value 1 or 0.
   */
  public void S162( )
  {
	cmbavTipotransf.setVisible(AV28Transf);
	edtavTargetdir.setVisible(AV28Transf);
	lblTm.setGXVisible(AV28Transf);
	lblTd.setGXVisible(AV28Transf);
	bttBtntargetdirectory.setGXVisible(AV28Transf);
	// Must run after the combo's visibility is set, because S212 tests cmbavTipotransf.getVisible.
	S212 ();
	if ( returnInSub )
	{
		return;
	}
  }

  /**
   * Sets the window title to the page number and the configuration file name. For example, page 2
   * with "C:\cfg\deploy.ini" gives "GeneXus Deployment Wizard Advanced 2/4 - deploy.ini".
   */
  public void S182( )
  {
	AV43tempCo = new File(AV44confFi).getName();
	setCaption(new StringBuilder().append("GeneXus Deployment Wizard Advanced ").append(GXutil.str( tctrlTab.getActivePage(), 1, 0)).append("/4").append(" - ").append(AV43tempCo).toString());
  }

  /**
   * Reloads the objects of the selected location into lstavObjects; the finally block keeps the
   * list sorted even when loading fails.
   */
  public void S132( )
  {
	try
	{
		try
		{
			wizard2.reloadSelectedLocation();
		}
		finally
		{
			getvariables.sortListBox(lstavObjects);
		}
	}
	catch (LoadException e)
	{
		// On a LoadException the message goes to the werrorli dialog through the one-element
		// arrays, and its answer is read back into AV49Ok.
		AV35mens = e.getMessage();
		GXv_char1[0] =  AV35mens  ;
		GXv_int3[0] = (byte)(AV49Ok)  ;
		new com.genexus.gx.deployment.werrorli(remoteHandle, context).execute( GXv_char1, GXv_int3 );
		AV35mens = GXv_char1[0];
		AV49Ok = GXv_int3[0];
		// An answer of 0 leaves only Previous enabled, so the user cannot go on with a location
		// that failed to load.
		if ( AV49Ok == 0 )
		{
			bttBprev.setGXEnabled( 1 );
			bttBnext.setGXEnabled( 0 );
			bttBfinish.setGXEnabled( 0 );
		}
	}
  }

  /**
   * The host, user and password fields and their frame are shown only when the type is "F" and the
   * type combo is visible.
   */
  public void S212( )
  {
	if ( ( GXutil.strcmp(AV16tipotr, "F") == 0 ) && ( cmbavTipotransf.getVisible() == 1 ) )
	{
		edtavHost.setVisible(1);
		edtavUser.setVisible(1);
		edtavPassword.setVisible(1);
		lblHost.setGXVisible(1);
		lblUser.setGXVisible(1);
		lblPassword.setGXVisible(1);
		rctFtprect.setGXVisible(1);
	}
	else
	{
		// Otherwise all three values are cleared as well as hidden, so switching to Copy or
		// unchecking transfer drops any FTP details entered.
		AV17host = "";
		edtavHost.setValue( AV17host );
		AV18user = "";
		edtavUser.setValue( AV18user );
		AV19passwo = "";
		edtavPassword.setValue( AV19passwo );
		edtavHost.setVisible(0);
		edtavUser.setVisible(0);
		edtavPassword.setVisible(0);
		lblHost.setGXVisible(0);
		lblUser.setGXVisible(0);
		lblPassword.setGXVisible(0);
		rctFtprect.setGXVisible(0);
	}
  }

  /**
   * Resets the wizard to page 1 and fills every list from AV44confFi.
   */
  public void S112( )
  {
	// Next and Finish start enabled and are switched off below according to the loaded lists.
	tctrlTab.setActivePage( 1 );
	bttBnext.setGXEnabled( 1 );
	bttBfinish.setGXEnabled( 1 );
	((GXListBox)lstavAvaillocat.getGXComponent()).removeAllItems();
	((GXListBox)lstavAvailmains.getGXComponent()).removeAllItems();
	((GXListBox)lstavSeleclocat.getGXComponent()).removeAllItems();
	((GXListBox)lstavSelecmains.getGXComponent()).removeAllItems();
	((GXListBox)lstavObjects.getGXComponent()).removeAllItems();
	((GXListBox)lstavOutputproc.getGXComponent()).removeAllItems();
	((GXListBox)lstavSeloutputp.getGXComponent()).removeAllItems();
	// The caption is updated before the file is opened, so it already shows page 1 and the new
	// file name.
	S182 ();
	if ( returnInSub )
	{
		return;
	}
	bttBprev.setGXEnabled( 0 );
	// The file must be open before the list properties are read from it.
	getvariables.openProperties ( AV44confFi );
	getvariables.getListBoxProperty ("General", "AvailOutputProcessors", lstavOutputproc );
	getvariables.getListBoxProperty ("General", "SelecOutputProcessors", lstavSeloutputp );
	// wizard1 fills the location and mains lists for page 1.
	wizard1.startTab () ;
	// The same rule as for the list moves: Next and Finish need a selected location and a selected
	// main, and Finish also needs a selected output processor.
	if ( ( ((GXListBox)lstavSeleclocat.getGXComponent()).getItemCount() == 0 ) || ( ((GXListBox)lstavSelecmains.getGXComponent()).getItemCount() == 0 ) )
	{
		bttBnext.setGXEnabled( 0 );
		bttBfinish.setGXEnabled( 0 );
	}
	if ( ( ((GXListBox)lstavSeloutputp.getGXComponent()).getItemCount() == 0 ) )
	{
		bttBfinish.setGXEnabled( 0 );
	}
  }

  /**
   * Saves all six lists under section "General", then writes the file. S122 also saves the
   * selected output processors on its own before the page transitions. From page 3 on, the
   * transfer fields shown are first written back to their location.
   */
  public void S192( )
  {
	if ( tctrlTab.getActivePage() >= 3 )
	{
		wizard3.locationChange () ;
	}
	getvariables.setListBoxProperty ("General", "SelectedLocations", lstavSeleclocat );
	getvariables.setListBoxProperty ("General", "AvailableLocations", lstavAvaillocat );
	getvariables.setListBoxProperty ("General", "SelectedMains", lstavSelecmains );
	getvariables.setListBoxProperty ("General", "AvailableMains", lstavAvailmains );
	getvariables.setListBoxProperty ("General", "AvailOutputProcessors", lstavOutputproc );
	getvariables.setListBoxProperty ("General", "SelecOutputProcessors", lstavSeloutputp );
	// Writes every property set above in one call.
	getvariables.save () ;
  }

  /**
   * Builds the form, the four tab pages and their controls. Each bound control names, as its last
   * argument, the AV field it mirrors.
   */
  protected void screen( )
  {
    GXPanel1 =  new GXPanel(this, 3, 21, 576, 404);
    setIBackground( UIFactory.getColor(15) );
    setIForeground( UIFactory.getColor(6) );
    GXPanel1.refreshFrame();
    bttbtt52 = UIFactory.getGXButton( GXPanel1, "E&xit", 10, 373, 72, 23, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttbtt52.setTooltip( "Exit" );
    bttbtt52.addActionListener( this );
    bttBprev = UIFactory.getGXButton( GXPanel1, "&Previous", 332, 373, 72, 23, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttBprev.setTooltip( "Previous" );
    bttBprev.addActionListener( this );
    bttBnext = UIFactory.getGXButton( GXPanel1, "&Next", 410, 373, 72, 23, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttBnext.setTooltip( "Next" );
    bttBnext.addActionListener( this );
    bttBfinish = UIFactory.getGXButton( GXPanel1, "&Finish", 490, 373, 72, 23, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttBfinish.setTooltip( "Finish" );
    bttBfinish.addActionListener( this );
    // Frame drawn around the tab control.
    rctrct53 = UIFactory.getGXRectangle( GXPanel1, 1, 5, 9, 562, 357, Integer.MAX_VALUE, UIFactory.getColor(8), 2);
    tctrlTab = new GXTabControl( this, GXPanel1, 10, 13, 552, 347,  UIFactory.getColor(5), UIFactory.getColor(8), 0, 0, 0 ,true);
    tpagetpage3 = new GXTabPage( tctrlTab, "Page 1", 5, 6, 547, 341,  UIFactory.getColor(15), UIFactory.getColor(18), 0, 0);
    // Every list starts with one empty item; S112 clears the lists before loading them from the
    // file.
    lstavAvaillocat = new GUIObjectString (new GXListBox(tpagetpage3.getGXPanel()), tpagetpage3.getGXPanel(), 15, 29, 113, 78, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV5AvailLo" );
    ((GXListBox)lstavAvaillocat.getGXComponent()).addItem( "", "");
    lstavAvaillocat.addFocusListener(this);
    lstavAvaillocat.addItemListener(this);
    lstavAvaillocat .getGXComponent().setHelpId("HLP_WWizard.htm");
    lstavSeleclocat = new GUIObjectString (new GXListBox(tpagetpage3.getGXPanel()), tpagetpage3.getGXPanel(), 174, 29, 113, 78, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV7SelecLo" );
    ((GXListBox)lstavSeleclocat.getGXComponent()).addItem( "", "");
    lstavSeleclocat.addFocusListener(this);
    lstavSeleclocat.addItemListener(this);
    lstavSeleclocat .getGXComponent().setHelpId("HLP_WWizard.htm");
    lstavAvailmains = new GUIObjectString (new GXListBox(tpagetpage3.getGXPanel()), tpagetpage3.getGXPanel(), 15, 158, 226, 166, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV6AvailMa" );
    ((GXListBox)lstavAvailmains.getGXComponent()).addItem( "", "");
    lstavAvailmains.addFocusListener(this);
    lstavAvailmains.addItemListener(this);
    lstavAvailmains .getGXComponent().setHelpId("HLP_WWizard.htm");
    lstavSelecmains = new GUIObjectString (new GXListBox(tpagetpage3.getGXPanel()), tpagetpage3.getGXPanel(), 297, 158, 226, 166, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV8SelecMa" );
    ((GXListBox)lstavSelecmains.getGXComponent()).addItem( "", "");
    lstavSelecmains.addFocusListener(this);
    lstavSelecmains.addItemListener(this);
    lstavSelecmains .getGXComponent().setHelpId("HLP_WWizard.htm");
    bttbtt11 = UIFactory.getGXButton( tpagetpage3.getGXPanel(), "next1.bmp", 139, 44, 27, 23);
    bttbtt11.setTooltip( ">" );
    bttbtt11.addActionListener( this );
    bttbtt10 = UIFactory.getGXButton( tpagetpage3.getGXPanel(), "prev1.bmp", 139, 71, 27, 23);
    bttbtt10.setTooltip( "<" );
    bttbtt10.addActionListener( this );
    bttbtt13 = UIFactory.getGXButton( tpagetpage3.getGXPanel(), "next1.bmp", 257, 219, 27, 23);
    bttbtt13.setTooltip( ">" );
    bttbtt13.addActionListener( this );
    bttbtt12 = UIFactory.getGXButton( tpagetpage3.getGXPanel(), "prev1.bmp", 257, 247, 27, 23);
    bttbtt12.setTooltip( "<" );
    bttbtt12.addActionListener( this );
    lbllbl14 = UIFactory.getLabel(tpagetpage3.getGXPanel(), "Available locations", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 16, 14, 108, 13);
    lbllbl15 = UIFactory.getLabel(tpagetpage3.getGXPanel(), "Available mains", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 18, 143, 89, 13);
    rctrct5 = UIFactory.getGXRectangle( tpagetpage3.getGXPanel(), 1, 5, 138, 532, 195, Integer.MAX_VALUE, UIFactory.getColor(8), 2);
    rctrct4 = UIFactory.getGXRectangle( tpagetpage3.getGXPanel(), 1, 5, 10, 291, 103, Integer.MAX_VALUE, UIFactory.getColor(8), 2);
    tpagetpage16 = new GXTabPage( tctrlTab, "Page 2", 5, 6, 547, 341,  UIFactory.getColor(15), UIFactory.getColor(18), 0, 0);
    cmbavLocation = new GUIObjectString (new GXComboBox(tpagetpage16.getGXPanel()), tpagetpage16.getGXPanel(), 77, 9, 164, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV9Locatio" );
    ((GXComboBox)cmbavLocation.getGXComponent()).addItem( "", "");
    cmbavLocation.addFocusListener(this);
    cmbavLocation.addItemListener(this);
    cmbavLocation .getGXComponent().setHelpId("HLP_WWizard.htm");
    // The checkbox stores 1 when checked and 0 when not; the handlers compare the stored value
    // with 0.
    chkavAddfrom = new GUIObjectByte ( new GXCheckBox ( tpagetpage16.getGXPanel(), "Add classes from file", new Byte(( byte)(1)), new Byte(( byte)(0)) ), tpagetpage16.getGXPanel(), 263, 12, 152, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8),  true , "AV32AddFro" );
    chkavAddfrom.addFocusListener(this);
    chkavAddfrom.addItemListener(this);
    chkavAddfrom .getGXComponent().setHelpId("HLP_WWizard.htm");
    lstavObjects = new GUIObjectString (new GXListBox(tpagetpage16.getGXPanel()), tpagetpage16.getGXPanel(), 16, 70, 513, 256, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV10Object" );
    ((GXListBox)lstavObjects.getGXComponent()).addItem( "", "");
    lstavObjects.addFocusListener(this);
    lstavObjects.addItemListener(this);
    lstavObjects .getGXComponent().setHelpId("HLP_WWizard.htm");
    bttSelfile = UIFactory.getGXButton( tpagetpage16.getGXPanel(), "...", 417, 8, 19, 23, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttSelfile.setTooltip( "..." );
    bttSelfile.addActionListener( this );
    bttAddimages = UIFactory.getGXButton( tpagetpage16.getGXPanel(), "Add &images ...", 258, 40, 77, 23, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttAddimages.setTooltip( "Add images ..." );
    bttAddimages.addActionListener( this );
    bttbtt21 = UIFactory.getGXButton( tpagetpage16.getGXPanel(), "Add &classes ...", 355, 40, 77, 23, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttbtt21.setTooltip( "Add classes ..." );
    bttbtt21.addActionListener( this );
    bttBtndel = UIFactory.getGXButton( tpagetpage16.getGXPanel(), "&Remove File", 452, 40, 77, 23, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttBtndel.setTooltip( "Remove File" );
    bttBtndel.addActionListener( this );
    lbllbl19 = UIFactory.getLabel(tpagetpage16.getGXPanel(), "Location:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 16, 13, 54, 13);
    lblFname = UIFactory.getLabel(tpagetpage16.getGXPanel(), "FileName", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 452, 13, 89, 13);
    tpagetpage26 = new GXTabPage( tctrlTab, "Page 3", 5, 6, 547, 341,  UIFactory.getColor(15), UIFactory.getColor(18), 0, 0);
    lstavTlocations = new GUIObjectString (new GXListBox(tpagetpage26.getGXPanel()), tpagetpage26.getGXPanel(), 19, 36, 151, 280, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV15tlocat" );
    ((GXListBox)lstavTlocations.getGXComponent()).addItem( "", "");
    lstavTlocations.addFocusListener(this);
    lstavTlocations.addItemListener(this);
    // Only this list has a mouse listener, which mouseEventDispatch maps to e32V0Q2.
    lstavTlocations.addMouseListener(this);
    lstavTlocations .getGXComponent().setHelpId("HLP_WWizard.htm");
    edtavLocname = new GUIObjectString (new GXEdit(50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont( "Courier New", 0, 9), 311, 41, 209, 22, tpagetpage26.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage26.getGXPanel(), 311, 41, 209, 22,  UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV27locnam" );
	( (GXEdit)edtavLocname.getGXComponent() ).setAlignment(0);
    edtavLocname.addFocusListener(this);
    edtavLocname .getGXComponent().setHelpId("HLP_WWizard.htm");
    chkavTransfer = new GUIObjectByte ( new GXCheckBox ( tpagetpage26.getGXPanel(), "Transfer location files", new Byte(( byte)(1)), new Byte(( byte)(0)) ), tpagetpage26.getGXPanel(), 190, 83, 289, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8),  true , "AV28Transf" );
    chkavTransfer.addFocusListener(this);
    chkavTransfer.addItemListener(this);
    chkavTransfer .getGXComponent().setHelpId("HLP_WWizard.htm");
    // The two items store "F" and "C"; S212 shows the FTP fields only for "F".
    cmbavTipotransf = new GUIObjectString (new GXComboBox(tpagetpage26.getGXPanel()), tpagetpage26.getGXPanel(), 311, 117, 84, 23, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV16tipotr" );
    ((GXComboBox)cmbavTipotransf.getGXComponent()).addItem( "F", "FTP");
    ((GXComboBox)cmbavTipotransf.getGXComponent()).addItem( "C", "Copy");
    cmbavTipotransf.addFocusListener(this);
    cmbavTipotransf.addItemListener(this);
    cmbavTipotransf .getGXComponent().setHelpId("HLP_WWizard.htm");
    edtavTargetdir = new GUIObjectString (new GXEdit(1024, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont( "Courier New", 0, 9), 311, 156, 202, 22, tpagetpage26.getGXPanel(), false, 2, GXTypeConstants.VARCHAR, false, true), tpagetpage26.getGXPanel(), 311, 156, 202, 22,  UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV20target" );
	( (GXEdit)edtavTargetdir.getGXComponent() ).setAlignment(0);
    edtavTargetdir.addFocusListener(this);
    edtavTargetdir .getGXComponent().setHelpId("HLP_WWizard.htm");
    edtavHost = new GUIObjectString (new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont( "Courier New", 0, 9), 311, 208, 220, 21, tpagetpage26.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage26.getGXPanel(), 311, 208, 220, 21,  UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV17host" );
	( (GXEdit)edtavHost.getGXComponent() ).setAlignment(0);
    edtavHost.addFocusListener(this);
    edtavHost .getGXComponent().setHelpId("HLP_WWizard.htm");
    edtavUser = new GUIObjectString (new GXEdit(20, "XXXXXXXXXXXXXXXXXXXX", UIFactory.getFont( "Courier New", 0, 9), 311, 239, 86, 21, tpagetpage26.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage26.getGXPanel(), 311, 239, 86, 21,  UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV18user" );
	( (GXEdit)edtavUser.getGXComponent() ).setAlignment(0);
    edtavUser.addFocusListener(this);
    edtavUser .getGXComponent().setHelpId("HLP_WWizard.htm");
    edtavPassword = new GUIObjectString (new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont( "Courier New", 0, 9), 311, 269, 89, 21, tpagetpage26.getGXPanel(), true, 2, GXTypeConstants.CHAR, false, true), tpagetpage26.getGXPanel(), 311, 269, 89, 21,  UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV19passwo" );
	( (GXEdit)edtavPassword.getGXComponent() ).setAlignment(0);
    edtavPassword.addFocusListener(this);
    edtavPassword .getGXComponent().setHelpId("HLP_WWizard.htm");
    bttBtntargetdirectory = UIFactory.getGXButton( tpagetpage26.getGXPanel(), "...", 519, 157, 18, 21, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttBtntargetdirectory.setTooltip( "..." );
    bttBtntargetdirectory.addActionListener( this );
    lbllbl28 = UIFactory.getLabel(tpagetpage26.getGXPanel(), "Locations", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 20, 13, 56, 13);
    lblLfn = UIFactory.getLabel(tpagetpage26.getGXPanel(), "Location File Name:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 190, 45, 114, 13);
    lblTm = UIFactory.getLabel(tpagetpage26.getGXPanel(), "Transfer Mode :", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 190, 122, 91, 13);
    lblTd = UIFactory.getLabel(tpagetpage26.getGXPanel(), "Target Directory:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 190, 160, 97, 13);
    lblHost = UIFactory.getLabel(tpagetpage26.getGXPanel(), "Host:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 213, 211, 31, 13);
    lblUser = UIFactory.getLabel(tpagetpage26.getGXPanel(), "User:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 213, 242, 31, 13);
    lblPassword = UIFactory.getLabel(tpagetpage26.getGXPanel(), "Password:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 213, 272, 59, 13);
    // Frame around the FTP fields; e13V0Q2 gives it the caption " FTP Information ".
    rctFtprect = UIFactory.getGXRectangle( tpagetpage26.getGXPanel(), 1, 190, 192, 347, 110, Integer.MAX_VALUE, UIFactory.getColor(8), 2);
    tpagetpage44 = new GXTabPage( tctrlTab, "Page 4", 5, 6, 547, 341,  UIFactory.getColor(15), UIFactory.getColor(18), 0, 0);
    lstavOutputproc = new GUIObjectString (new GXListBox(tpagetpage44.getGXPanel()), tpagetpage44.getGXPanel(), 7, 66, 240, 219, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV11Output" );
    ((GXListBox)lstavOutputproc.getGXComponent()).addItem( "", "");
    lstavOutputproc.addFocusListener(this);
    lstavOutputproc.addItemListener(this);
    lstavOutputproc .getGXComponent().setHelpId("HLP_WWizard.htm");
    lstavSeloutputp = new GUIObjectString (new GXListBox(tpagetpage44.getGXPanel()), tpagetpage44.getGXPanel(), 299, 66, 240, 219, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV12SelOut" );
    ((GXListBox)lstavSeloutputp.getGXComponent()).addItem( "", "");
    lstavSeloutputp.addFocusListener(this);
    lstavSeloutputp.addItemListener(this);
    lstavSeloutputp .getGXComponent().setHelpId("HLP_WWizard.htm");
    bttbtt49 = UIFactory.getGXButton( tpagetpage44.getGXPanel(), "next1.bmp", 256, 136, 35, 23);
    bttbtt49.setTooltip( ">" );
    bttbtt49.addActionListener( this );
    bttbtt48 = UIFactory.getGXButton( tpagetpage44.getGXPanel(), "prev1.bmp", 256, 189, 35, 23);
    bttbtt48.setTooltip( "<" );
    bttbtt48.addActionListener( this );
    lbllbl47 = UIFactory.getLabel(tpagetpage44.getGXPanel(), "Select output processors", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 17, 36, 258, 13);
		// Order in which the focus manager moves between controls, from page 1 to page 4, followed
		// by the four bottom buttons.
		focusManager.setControlList(new IFocusableControl[]{lstavAvaillocat,
				lstavSeleclocat,
				lstavAvailmains,
				lstavSelecmains,
				bttbtt11,
				bttbtt10,
				bttbtt13,
				bttbtt12,
				cmbavLocation,
				chkavAddfrom,
				lstavObjects,
				bttSelfile,
				bttAddimages,
				bttbtt21,
				bttBtndel,
				lstavTlocations,
				edtavLocname,
				chkavTransfer,
				cmbavTipotransf,
				edtavTargetdir,
				edtavHost,
				edtavUser,
				edtavPassword,
				bttBtntargetdirectory,
				lstavOutputproc,
				lstavSeloutputp,
				bttbtt49,
				bttbtt48,
				bttbtt52,
				bttBprev,
				bttBnext,
				bttBfinish});
  }

	/**
	 * The available locations list on page 1 gets the first focus.
	 */
	protected void setFocusFirst( )
	{
		setFocus(lstavAvaillocat, true) ;
	}

  public void reloadDynamicLists( int id )
  {
  }

	/**
	 * Writes every AV field into its bound control; GXRefreshCommand calls it after standAlone.
	 */
	protected void VariablesToControls( )
	{
		lstavAvailmains.setValue( AV6AvailMa );
		lstavSelecmains.setValue( AV8SelecMa );
		lstavAvaillocat.setValue( AV5AvailLo );
		lstavSeleclocat.setValue( AV7SelecLo );
		cmbavLocation.setValue( AV9Locatio );
		lstavObjects.setValue( AV10Object );
		chkavAddfrom.setValue( AV32AddFro );
		lstavTlocations.setValue( AV15tlocat );
		cmbavTipotransf.setValue( AV16tipotr );
		edtavHost.setValue( AV17host );
		edtavUser.setValue( AV18user );
		edtavPassword.setValue( AV19passwo );
		edtavTargetdir.setValue( AV20target );
		edtavLocname.setValue( AV27locnam );
		chkavTransfer.setValue( AV28Transf );
		lstavOutputproc.setValue( AV11Output );
		lstavSeloutputp.setValue( AV12SelOut );
	}

	/**
	 * Reads every bound control into its AV field, and is called at the start of most events. The
	 * empty ifs have no effect.
	 */
	protected void ControlsToVariables( )
	{
		AV6AvailMa =  lstavAvailmains.getValue() ;
		if ( GXutil.strcmp(AV6AvailMa, "") != 0 )
		{
		}
		AV8SelecMa =  lstavSelecmains.getValue() ;
		if ( GXutil.strcmp(AV8SelecMa, "") != 0 )
		{
		}
		AV5AvailLo =  lstavAvaillocat.getValue() ;
		if ( GXutil.strcmp(AV5AvailLo, "") != 0 )
		{
		}
		AV7SelecLo =  lstavSeleclocat.getValue() ;
		if ( GXutil.strcmp(AV7SelecLo, "") != 0 )
		{
		}
		AV9Locatio =  cmbavLocation.getValue() ;
		if ( GXutil.strcmp(AV9Locatio, "") != 0 )
		{
		}
		AV10Object =  lstavObjects.getValue() ;
		if ( GXutil.strcmp(AV10Object, "") != 0 )
		{
		}
		AV32AddFro =  chkavAddfrom.getValue() ;
		if ( AV32AddFro != 0 )
		{
		}
		AV15tlocat =  lstavTlocations.getValue() ;
		if ( GXutil.strcmp(AV15tlocat, "") != 0 )
		{
		}
		AV16tipotr =  cmbavTipotransf.getValue() ;
		if ( GXutil.strcmp(AV16tipotr, "") != 0 )
		{
		}
		AV17host =  edtavHost.getValue() ;
		if ( GXutil.strcmp(AV17host, "") != 0 )
		{
		}
		AV18user =  edtavUser.getValue() ;
		if ( GXutil.strcmp(AV18user, "") != 0 )
		{
		}
		AV19passwo =  edtavPassword.getValue() ;
		if ( GXutil.strcmp(AV19passwo, "") != 0 )
		{
		}
		AV20target =  edtavTargetdir.getValue() ;
		if ( GXutil.strcmp(AV20target, "") != 0 )
		{
		}
		AV27locnam =  edtavLocname.getValue() ;
		if ( GXutil.strcmp(AV27locnam, "") != 0 )
		{
		}
		AV28Transf =  chkavTransfer.getValue() ;
		if ( AV28Transf != 0 )
		{
		}
		AV11Output =  lstavOutputproc.getValue() ;
		if ( GXutil.strcmp(AV11Output, "") != 0 )
		{
		}
		AV12SelOut =  lstavSeloutputp.getValue() ;
		if ( GXutil.strcmp(AV12SelOut, "") != 0 )
		{
		}
	}

  /**
   * Both context calls read all controls, so each handler sees current values; the reset call does
   * nothing.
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
	 * Maps each button to its handler; the first match returns.
	 */
	protected void actionEventDispatch( Object eventSource )
	{
		if ( bttbtt10.isEventSource(eventSource)) {
			e14V0Q2 ();
			return;
		}
		if ( bttbtt11.isEventSource(eventSource)) {
			e15V0Q2 ();
			return;
		}
		if ( bttbtt12.isEventSource(eventSource)) {
			e16V0Q2 ();
			return;
		}
		if ( bttbtt13.isEventSource(eventSource)) {
			e17V0Q2 ();
			return;
		}
		if ( bttAddimages.isEventSource(eventSource)) {
			e18V0Q2 ();
			return;
		}
		if ( bttbtt21.isEventSource(eventSource)) {
			e20V0Q2 ();
			return;
		}
		if ( bttBtndel.isEventSource(eventSource)) {
			e21V0Q2 ();
			return;
		}
		if ( bttSelfile.isEventSource(eventSource)) {
			e30V0Q2 ();
			return;
		}
		if ( bttBtntargetdirectory.isEventSource(eventSource)) {
			e38V0Q2 ();
			return;
		}
		if ( bttbtt48.isEventSource(eventSource)) {
			e23V0Q2 ();
			return;
		}
		if ( bttbtt49.isEventSource(eventSource)) {
			e24V0Q2 ();
			return;
		}
		if ( bttBnext.isEventSource(eventSource)) {
			e25V0Q2 ();
			return;
		}
		if ( bttBprev.isEventSource(eventSource)) {
			e26V0Q2 ();
			return;
		}
		if ( bttbtt52.isEventSource(eventSource)) {
			e27V0Q2 ();
			return;
		}
		if ( bttBfinish.isEventSource(eventSource)) {
			e28V0Q2 ();
			return;
		}
	}

  /**
   * Takes the cursor of whichever bound control raised the event.
   */
  protected void setCurrentGXCursor( Object eventSource )
  {
		if ( lstavAvailmains.isEventSource(eventSource) ) { 
			setGXCursor( lstavAvailmains.getGXCursor() );
			return;
		}
		if ( lstavSelecmains.isEventSource(eventSource) ) { 
			setGXCursor( lstavSelecmains.getGXCursor() );
			return;
		}
		if ( lstavAvaillocat.isEventSource(eventSource) ) { 
			setGXCursor( lstavAvaillocat.getGXCursor() );
			return;
		}
		if ( lstavSeleclocat.isEventSource(eventSource) ) { 
			setGXCursor( lstavSeleclocat.getGXCursor() );
			return;
		}
		if ( cmbavLocation.isEventSource(eventSource) ) { 
			setGXCursor( cmbavLocation.getGXCursor() );
			return;
		}
		if ( lstavObjects.isEventSource(eventSource) ) { 
			setGXCursor( lstavObjects.getGXCursor() );
			return;
		}
		if ( chkavAddfrom.isEventSource(eventSource) ) { 
			setGXCursor( chkavAddfrom.getGXCursor() );
			return;
		}
		if ( lstavTlocations.isEventSource(eventSource) ) { 
			setGXCursor( lstavTlocations.getGXCursor() );
			return;
		}
		if ( cmbavTipotransf.isEventSource(eventSource) ) { 
			setGXCursor( cmbavTipotransf.getGXCursor() );
			return;
		}
		if ( edtavHost.isEventSource(eventSource) ) { 
			setGXCursor( edtavHost.getGXCursor() );
			return;
		}
		if ( edtavUser.isEventSource(eventSource) ) { 
			setGXCursor( edtavUser.getGXCursor() );
			return;
		}
		if ( edtavPassword.isEventSource(eventSource) ) { 
			setGXCursor( edtavPassword.getGXCursor() );
			return;
		}
		if ( edtavTargetdir.isEventSource(eventSource) ) { 
			setGXCursor( edtavTargetdir.getGXCursor() );
			return;
		}
		if ( edtavLocname.isEventSource(eventSource) ) { 
			setGXCursor( edtavLocname.getGXCursor() );
			return;
		}
		if ( chkavTransfer.isEventSource(eventSource) ) { 
			setGXCursor( chkavTransfer.getGXCursor() );
			return;
		}
		if ( lstavOutputproc.isEventSource(eventSource) ) { 
			setGXCursor( lstavOutputproc.getGXCursor() );
			return;
		}
		if ( lstavSeloutputp.isEventSource(eventSource) ) { 
			setGXCursor( lstavSeloutputp.getGXCursor() );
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
   * Copies only the value of the control that raised the event, unlike ControlsToVariables, which
   * copies them all.
   */
  protected void updateAttributes( Object eventSource )
  {
		if ( lstavAvailmains.isEventSource(eventSource) ) { 
			AV6AvailMa =  lstavAvailmains.getValue() ;
			if ( GXutil.strcmp(AV6AvailMa, "") != 0 )
			{
			}
			return;
		}
		if ( lstavSelecmains.isEventSource(eventSource) ) { 
			AV8SelecMa =  lstavSelecmains.getValue() ;
			if ( GXutil.strcmp(AV8SelecMa, "") != 0 )
			{
			}
			return;
		}
		if ( lstavAvaillocat.isEventSource(eventSource) ) { 
			AV5AvailLo =  lstavAvaillocat.getValue() ;
			if ( GXutil.strcmp(AV5AvailLo, "") != 0 )
			{
			}
			return;
		}
		if ( lstavSeleclocat.isEventSource(eventSource) ) { 
			AV7SelecLo =  lstavSeleclocat.getValue() ;
			if ( GXutil.strcmp(AV7SelecLo, "") != 0 )
			{
			}
			return;
		}
		if ( cmbavLocation.isEventSource(eventSource) ) { 
			AV9Locatio =  cmbavLocation.getValue() ;
			if ( GXutil.strcmp(AV9Locatio, "") != 0 )
			{
			}
			return;
		}
		if ( lstavObjects.isEventSource(eventSource) ) { 
			AV10Object =  lstavObjects.getValue() ;
			if ( GXutil.strcmp(AV10Object, "") != 0 )
			{
			}
			return;
		}
		if ( chkavAddfrom.isEventSource(eventSource) ) { 
			AV32AddFro =  chkavAddfrom.getValue() ;
			if ( AV32AddFro != 0 )
			{
			}
			return;
		}
		if ( lstavTlocations.isEventSource(eventSource) ) { 
			AV15tlocat =  lstavTlocations.getValue() ;
			if ( GXutil.strcmp(AV15tlocat, "") != 0 )
			{
			}
			return;
		}
		if ( cmbavTipotransf.isEventSource(eventSource) ) { 
			AV16tipotr =  cmbavTipotransf.getValue() ;
			if ( GXutil.strcmp(AV16tipotr, "") != 0 )
			{
			}
			return;
		}
		if ( edtavHost.isEventSource(eventSource) ) { 
			AV17host =  edtavHost.getValue() ;
			if ( GXutil.strcmp(AV17host, "") != 0 )
			{
			}
			return;
		}
		if ( edtavUser.isEventSource(eventSource) ) { 
			AV18user =  edtavUser.getValue() ;
			if ( GXutil.strcmp(AV18user, "") != 0 )
			{
			}
			return;
		}
		if ( edtavPassword.isEventSource(eventSource) ) { 
			AV19passwo =  edtavPassword.getValue() ;
			if ( GXutil.strcmp(AV19passwo, "") != 0 )
			{
			}
			return;
		}
		if ( edtavTargetdir.isEventSource(eventSource) ) { 
			AV20target =  edtavTargetdir.getValue() ;
			if ( GXutil.strcmp(AV20target, "") != 0 )
			{
			}
			return;
		}
		if ( edtavLocname.isEventSource(eventSource) ) { 
			AV27locnam =  edtavLocname.getValue() ;
			if ( GXutil.strcmp(AV27locnam, "") != 0 )
			{
			}
			return;
		}
		if ( chkavTransfer.isEventSource(eventSource) ) { 
			AV28Transf =  chkavTransfer.getValue() ;
			if ( AV28Transf != 0 )
			{
			}
			return;
		}
		if ( lstavOutputproc.isEventSource(eventSource) ) { 
			AV11Output =  lstavOutputproc.getValue() ;
			if ( GXutil.strcmp(AV11Output, "") != 0 )
			{
			}
			return;
		}
		if ( lstavSeloutputp.isEventSource(eventSource) ) { 
			AV12SelOut =  lstavSeloutputp.getValue() ;
			if ( GXutil.strcmp(AV12SelOut, "") != 0 )
			{
			}
			return;
		}
  }

	/**
	 * Selection changes in the location combo, the Add from file checkbox, the type combo, the
	 * transfer checkbox and the object list each run their own handler; other controls raise no
	 * item event here.
	 */
	protected void itemEventDispatch( Object eventSource )
	{
		if ( cmbavLocation.isEventSource(eventSource) ) {
			e19V0Q2 ();
			return;
		}
		if ( chkavAddfrom.isEventSource(eventSource) ) {
			e31V0Q2 ();
			return;
		}
		if ( cmbavTipotransf.isEventSource(eventSource) ) {
			e33V0Q2 ();
			return;
		}
		if ( chkavTransfer.isEventSource(eventSource) ) {
			e34V0Q2 ();
			return;
		}
		if ( lstavObjects.isEventSource(eventSource) ) {
			e22V0Q2 ();
			return;
		}
	}

	/**
	 * Only a modifier value of 1 on the page-3 location list runs e32V0Q2; other modifiers are
	 * ignored.
	 */
	public void mouseEventDispatch( Object eventSource , int modifier )
	{
		if ( lstavTlocations.isEventSource(eventSource) ) {
			if ( modifier == 1 )
			{
				e32V0Q2 ();
			}
			return;
		}
	}

	/**
	 * Returns true only when triggerEventEnter handles the key.
	 */
	public boolean keyEventDispatch( Object eventSource , int keyCode )
	{
		if (triggerEventEnter(eventSource, keyCode)){
			return true;
		}
		return false;
	}

	/**
	 * Menu actions for open, save and save-as run their handlers and return true; any other id
	 * returns false.
	 */
	public boolean menuActionPerformed( String actionId )
	{
		if (GXutil.strcmp(actionId, "id_open_configuration_file") == 0)
		{
			e35V0Q2( ) ;
			return true;
		}
		else if (GXutil.strcmp(actionId, "id_save_configuration_file") == 0)
		{
			e36V0Q2( ) ;
			return true;
		}
		else if (GXutil.strcmp(actionId, "id_save_as") == 0)
		{
			e37V0Q2( ) ;
			return true;
		}
	return false ;
	}

  public boolean contextItemDispatch( Object eventSource , String actionId )
  {
    return false;
  }

  /**
   * Makes sure the wwizard class and GXcfg are referenced.
   */
  public static Object refClasses( )
  {
    GXutil.refClasses(com.genexus.gx.deployment.wwizard.class );
    return new GXcfg () ;
  }

  /**
   * Does nothing for any array name.
   */
  public void refreshArray( String array )
  {
		if ( array.equals("GXv_int3") )
		{
		}
		if ( array.equals("GXv_char1") )
		{
		}
		if ( array.equals("Rlocation") )
		{
		}
		if ( array.equals("Rmsg") )
		{
		}
  }

  public void refreshSDT( String name )
  {
  }

  /**
   * Runs once: the cleanedUp test stops repeated calls, and exitExecuted makes sure GXExit runs
   * before the base cleanup and Application.cleanup.
   */
  protected void cleanup( )
  {
		if ( cleanedUp )
		{
			return;
		}
		if ( !exitExecuted )
		{
			exitExecuted = true;
			GXExit();
		}
		super.cleanup();
		Application.cleanup(context, this, remoteHandle);
  }

  /**
   * Sets all AV and scratch fields to empty values.
   */
  public void initialize( )
  {
		AV44confFi = "" ;
		returnInSub = false;
		AV7SelecLo = "" ;
		AV5AvailLo = "" ;
		AV8SelecMa = "" ;
		AV6AvailMa = "" ;
		AV10Object = "" ;
		AV30Enable = (byte)(0) ;
		AV12SelOut = "" ;
		AV11Output = "" ;
		AV29lenpac = (short)(0) ;
		AV34goback = (byte)(0) ;
		AV28Transf = (byte)(0) ;
		AV36j = (byte)(0) ;
		// The two result arrays hold one element each, which wizard3.validate fills; the loop only
		// sets index 0 to "".
		AV41rmsg = new String[1];
		GX_I = (short)(1) ;
		while ( GX_I <= 1 )
		{
			AV41rmsg[GX_I-1] = "" ;
			GX_I = (short)(GX_I+1) ;
		}
		AV40rlocat = new String[1];
		GX_I = (short)(1) ;
		while ( GX_I <= 1 )
		{
			AV40rlocat[GX_I-1] = "" ;
			GX_I = (short)(GX_I+1) ;
		}
		AV15tlocat = "" ;
		Gx_msg = "" ;
		AV32AddFro = (byte)(0) ;
		AV43tempCo = "" ;
		AV45aux = "" ;
		AV20target = "" ;
		GXt_char2 = "" ;
		AV35mens = "" ;
		// The one-element in/out arrays are created here; dialogs and werrorli need them before
		// any event runs.
		GXv_char1 = new String[1];
		AV49Ok = 0.0;
		GXv_int3 = new byte[1];
		AV16tipotr = "" ;
		AV17host = "" ;
		AV18user = "" ;
		AV19passwo = "" ;
		AV9Locatio = "" ;
		AV27locnam = "" ;
		GX_I = (short)(0) ;
		reloadDynamicLists(0);
		Gx_err = (short)(0) ;
  }

  /**
   * Set to true in e13V0Q2 when "/batch" is found; static, so it is shared by every instance in
   * the process.
   */
  public static boolean isBatch = false ;

	/**
	 * One helper per page, created with the panel and given its controls in e13V0Q2.
	 */
	DWizardTabMains wizard1 =  new DWizardTabMains( ) ;
	DWizardTabObjects wizard2 =  new DWizardTabObjects( ) ;
	DWizardTabTransfer wizard3 =  new DWizardTabTransfer( ) ;
	DWizardTabOutput wizard4 =  new DWizardTabOutput( ) ;
}
