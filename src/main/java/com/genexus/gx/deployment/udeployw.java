/*
 * Runs a modal deployment wizard window in which the user moves locations and main programs
 * between "available" and "selected" list boxes, then hands the result to DeployWizE. The static
 * main loads the GXcfg configuration, builds the panel and passes the first remaining argument
 * through executeCmdLine and execute to start(). Each button press goes through
 * actionEventDispatch to one e..V0W2 handler. Before a handler runs, ControlsToVariables copies
 * the highlighted item of every list into its AV field, and the handler reads that field. The four
 * list components and the location combo are shared by reference with DeployWizE and with the
 * wizard2 tab object, so their contents act as the wizard's working state.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.Preferences;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXComboBox;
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
 * Easy deployment wizard. Locations and mains are picked in four lists; the logic lives in the
 * statics of DeployWizE, which are called in this order: initializeLocationsList at start,
 * showMains after the selected locations change, and on Finish setupRemainingLocations,
 * removeUnusedLocationsFromList, saveConfigurationFile, callProcessors and
 * resetRemainingLocations.
 */
public final  class udeployw extends GXWorkpanel
{
	protected void nextLoad( )
	{
	}

	/**
	 * A first argument not starting with "/" names the package holding GXcfg; it is consumed.
	 * Otherwise GXcfg is loaded by plain name.
	 */
	public static void main( String args[] )
	{
		// The argument is trimmed only for the "/" test; packagePath below keeps the untrimmed
		// text. An argument that starts with "/" is left in args and no package prefix is applied.
		if ( args.length > 0 &&  !args[0].trim().startsWith("/"))
		{
			String packagePath = args[0];
			// A trailing dot is added only when missing, so "app.config" and "app.config." both
			// lead to the class name "app.config.GXcfg".
			if ( !packagePath.endsWith("."))
				packagePath += ".";
			try
			{
				Preferences.defaultResourceClass = Class.forName(packagePath + "GXcfg");
				Application.init(Preferences.defaultResourceClass);
			}
			catch (ClassNotFoundException e)
			{
				// The failure is only printed. Application.init is not called on this path, and
				// the argument is still dropped by the shift below.
				System.err.println("Class Not Found " + packagePath + "GXcfg");
			}
			// This shifts every element left by one without shrinking the array, so the last slot
			// keeps its old value. For example {"pkg", "/x"} becomes {"/x", "/x"}, and
			// executeCmdLine then reads "/x".
			System.arraycopy(args, 1, args, 0, args.length - 1);
		}
		else
		{
			try
			{
				// Any Throwable, not only ClassNotFoundException, makes the code fall back to the
				// GXcfg class referenced at compile time.
				Application.init(Class.forName("GXcfg"));
			}
			catch (Throwable ee)
			{
				Application.init(GXcfg.class);
			}
		}
		// The panel is built with remote handle -1, which the one-argument constructor passes on
		// together with a new ModelContext keyed to this class.
		udeployw pgm = new udeployw (-1);
		Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
	}

	public void executeCmdLine( String args[] )
	{
		// An empty args array raises ArrayIndexOutOfBoundsException on the next read, which is
		// swallowed, so execute then receives "".
		String aP0 = "";
		try
		{
			aP0 = args[0];
		}
		catch( ArrayIndexOutOfBoundsException e )
		{
		}
		execute (aP0);
	}

	public udeployw( int remoteHandle )
	{
		super( remoteHandle , new ModelContext (udeployw.class));
	}

	public udeployw( int remoteHandle ,
	                 ModelContext context )
	{
		super( remoteHandle , context);
	}

  protected String getFrmTitle( )
  {
    return "GeneXus Deployment Wizard" ;
  }

  protected GXMenuBar getMenuBar( )
  {
    return null ;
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
    // The width and height here match the 576 x 404 size of the panel created in screen().
    return 576 ;
  }

  protected int getFrmHeight( )
  {
    return 404 ;
  }

  protected int getFrmBackground( )
  {
    // Colour index 15 is also set as the panel background in screen(), so the form and the panel
    // share one colour.
    return UIFactory.getColor(15) ;
  }

  protected boolean isModal( )
  {
    return true;
  }

  protected int getRefreshTimeout( )
  {
    return 0;
  }

  protected int getBorderStyle( )
  {
    return 1;
  }

  protected boolean getAutocenter( )
  {
    return false;
  }

  protected boolean hasStatusBar( )
  {
    return true;
  }

  public void execute( String aP0 )
  {
    execute_int(aP0) ;
  }

  private void execute_int( String aP0 )
  {
    // The argument is stored before start(), so it is already in place by the time the start event
    // e12V0W2 runs through GXStart.
    AV13cmdLin = aP0;
    start();
  }

  protected void standAlone( )
  {
    e11V0W2( ) ;
  }

  protected void GXStart( )
  {
    e12V0W2( ) ;
  }

  protected void GXRefresh( )
  {
    // A refresh first pulls the current control values into the AV fields. It then reruns
    // standAlone, which only reaches the empty nextLoad, and writes the fields back through
    // VariablesToControls.
    ControlsToVariables () ;
    GXRefreshCommand() ;
  }

  protected void GXRefreshCommand( )
  {
    standAlone() ;
    VariablesToControls () ;
  }

  protected void e11V0W2( )
  {
    nextLoad();
  }

  /**
   * Start: the four lists are filled from the ARI data and handed to DeployWizE.
   */
  public void e12V0W2( )
  {
    // The control values are copied into the AV fields before DeployWizE fills the lists.
    eventNoLevelContext ();
    DeployWizE.initializeLocationsList( lstavAvaillocat, lstavSeleclocat, lstavAvailmains, lstavSelecmains );
    // wizard2 receives the live list and combo components rather than copies of their items. Its
    // Finish-time work therefore sees exactly what the user left in the selected lists.
    wizard2.selectedLocations = (GXListBox)lstavSeleclocat.getGXComponent() ;
    wizard2.selectedMains = (GXListBox)lstavSelecmains.getGXComponent() ;
    wizard2.locationCombo = (GXComboBox)cmbavLocation.getGXComponent() ;
    // The location combo stays hidden on this screen; it is reached only through wizard2 during
    // Finish.
    cmbavLocation.setVisible(0);
  }

  /**
   * ">" for locations: the highlighted available location becomes selected, and the mains follow.
   */
  public void e13V0W2( )
  {
    eventLevelContext ();
    // The move happens only when an item is highlighted, meaning the right-trimmed value is not
    // empty. The item is added to the target list at index 0 with the source list's description
    // text, and only then removed from the source.
    if ( GXutil.strcmp("", GXutil.rtrim( AV5AvailLo))!= 0 )
    {
      ((GXListBox)lstavSeleclocat.getGXComponent()).addItem( AV5AvailLo, lstavAvaillocat.getDescription() , 0);
      ((GXListBox)lstavAvaillocat.getGXComponent()).removeItem( AV5AvailLo );
      // Changing the selected locations changes which mains apply, so the mains lists are rebuilt
      // right after the move.
      DeployWizE.showMains();
    }
    eventLevelResetContext();
  }

  /**
   * "<" for locations.
   */
  public void e14V0W2( )
  {
    eventLevelContext ();
    // This mirrors e13V0W2 in the other direction. The item goes back to the available list and
    // the mains are rebuilt the same way.
    if ( GXutil.strcmp("", GXutil.rtrim( AV7SelecLo))!= 0 )
    {
      ((GXListBox)lstavAvaillocat.getGXComponent()).addItem( AV7SelecLo, lstavSeleclocat.getDescription() , 0);
      ((GXListBox)lstavSeleclocat.getGXComponent()).removeItem( AV7SelecLo );
      DeployWizE.showMains();
    }
    eventLevelResetContext();
  }

  /**
   * ">>" for locations.
   */
  public void e15V0W2( )
  {
    eventLevelContext ();
    // selectAll takes the source list first and the target second, so every available location is
    // moved into the selected list.
    DeployWizE.selectAll( lstavAvaillocat, lstavSeleclocat );
    DeployWizE.showMains();
    eventLevelResetContext();
  }

  /**
   * "<<" for locations.
   */
  public void e16V0W2( )
  {
    eventLevelContext ();
    // The arguments are swapped compared with e15V0W2, so every selected location returns to the
    // available list before the mains are rebuilt.
    DeployWizE.selectAll( lstavSeleclocat, lstavAvaillocat );
    DeployWizE.showMains();
    eventLevelResetContext();
  }

  /**
   * ">" for mains.
   */
  public void e17V0W2( )
  {
    eventLevelContext ();
    // Moving a main leaves the location lists untouched, so unlike the location handlers no
    // showMains call follows.
    if ( GXutil.strcmp("", GXutil.rtrim( AV6AvailMa))!= 0 )
    {
      ((GXListBox)lstavSelecmains.getGXComponent()).addItem( AV6AvailMa, lstavAvailmains.getDescription() , 0);
      ((GXListBox)lstavAvailmains.getGXComponent()).removeItem( AV6AvailMa );
    }
    eventLevelResetContext();
  }

  /**
   * "<" for mains.
   */
  public void e18V0W2( )
  {
    eventLevelContext ();
    if ( GXutil.strcmp("", GXutil.rtrim( AV8SelecMa))!= 0 )
    {
      ((GXListBox)lstavAvailmains.getGXComponent()).addItem( AV8SelecMa, lstavSelecmains.getDescription() , 0);
      ((GXListBox)lstavSelecmains.getGXComponent()).removeItem( AV8SelecMa );
    }
    eventLevelResetContext();
  }

  /**
   * ">>" for mains.
   */
  public void e19V0W2( )
  {
    eventLevelContext ();
    // Only the two mains lists take part, so the location lists and the combo are left as they
    // are.
    DeployWizE.selectAll( lstavAvailmains, lstavSelecmains );
    eventLevelResetContext();
  }

  /**
   * "<<" for mains.
   */
  public void e20V0W2( )
  {
    eventLevelContext ();
    DeployWizE.selectAll( lstavSelecmains, lstavAvailmains );
    eventLevelResetContext();
  }

  /**
   * Finish. The objects tab starts over the location combo: it gets the selected locations and
   * each selected main is registered with its location, so removeUnusedLocationsFromList can drop
   * the locations with no classes from the combo.
   */
  public void e21V0W2( )
  {
    eventLevelContext ();
    // setupRemainingLocations runs before startTab, so the remaining locations are prepared before
    // the objects tab reads the selected lists through wizard2.
    DeployWizE.setupRemainingLocations();
    wizard2.startTab();
    try
    {
      // A LoadException only shows a message box. Saving the configuration and calling the
      // processors still run afterwards.
      DeployWizE.removeUnusedLocationsFromList( wizard2 );
    }
    catch (LoadException e)
    {
      com.genexus.GXutil.msg( me() ,  e.getMessage() );
    }
    DeployWizE.saveConfigurationFile();
    DeployWizE.callProcessors();
    // This call pairs with setupRemainingLocations at the start of the event. The panel is not
    // cleaned up after Finish; only Exit closes it.
    DeployWizE.resetRemainingLocations();
    eventLevelResetContext();
  }

  /**
   * Exit.
   */
  public void e22V0W2( )
  {
    eventLevelContext ();
    // returnInSub is set before cleanup, which tears the panel down through Application.cleanup.
    returnInSub = true;
    cleanup();
  }

  protected void screen( )
  {
    // The panel starts at (3, 21) and uses the same 576 x 404 size that getFrmWidth and
    // getFrmHeight report.
    GXPanel1 =  new GXPanel(this, 3, 21, 576, 404);
    setIBackground( UIFactory.getColor(15) );
    setIForeground( UIFactory.getColor(6) );
    GXPanel1.refreshFrame();
    // The last constructor argument names the AV field bound to the list; the other three lists
    // follow the same pattern. The focus and item listeners route this list's events to this
    // panel's dispatch methods.
    lstavAvaillocat = new GUIObjectString (new GXListBox(GXPanel1), GXPanel1, 15, 32, 200, 100, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV5AvailLo" );
    lstavAvaillocat.addFocusListener(this);
    lstavAvaillocat.addItemListener(this);
    lstavAvaillocat .getGXComponent().setHelpId("HLP_WDeployW.htm");
    lstavSeleclocat = new GUIObjectString (new GXListBox(GXPanel1), GXPanel1, 300, 32, 200, 100, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV7SelecLo" );
    lstavSeleclocat.addFocusListener(this);
    lstavSeleclocat.addItemListener(this);
    lstavSeleclocat .getGXComponent().setHelpId("HLP_WDeployW.htm");
    lstavAvailmains = new GUIObjectString (new GXListBox(GXPanel1), GXPanel1, 15, 172, 226, 160, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV6AvailMa" );
    lstavAvailmains.addFocusListener(this);
    lstavAvailmains.addItemListener(this);
    lstavAvailmains .getGXComponent().setHelpId("HLP_WDeployW.htm");
    lstavSelecmains = new GUIObjectString (new GXListBox(GXPanel1), GXPanel1, 300, 172, 226, 160, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV8SelecMa" );
    lstavSelecmains.addFocusListener(this);
    lstavSelecmains.addItemListener(this);
    lstavSelecmains .getGXComponent().setHelpId("HLP_WDeployW.htm");
    // The combo is bound to AV9Locatio but gets no focus or item listener, so updateAttributes
    // never refreshes AV9Locatio.
    cmbavLocation = new GUIObjectString (new GXComboBox(GXPanel1), GXPanel1, 15, 345, 164, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9),  true , "AV9Locatio" );
    cmbavLocation .getGXComponent().setHelpId("HLP_WDeployW.htm");
    // The button field numbers do not follow the arrow order; for example bttbtt10 is "<" and
    // bttbtt11 is ">". actionEventDispatch matches each button object to its handler, so the
    // number in a field name says nothing about its role.
    bttbtt11 = UIFactory.getGXButton( GXPanel1, ">", 240, 36, 35, 23, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttbtt11.setTooltip( "Select location" );
    bttbtt11.addActionListener( this );
    bttbtt12 = UIFactory.getGXButton( GXPanel1, ">>", 240, 60, 35, 23, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttbtt12.setTooltip( "Select all locations" );
    bttbtt12.addActionListener( this );
    bttbtt10 = UIFactory.getGXButton( GXPanel1, "<", 240, 84, 35, 23, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttbtt10.setTooltip( "Remove location" );
    bttbtt10.addActionListener( this );
    bttbtt13 = UIFactory.getGXButton( GXPanel1, "<<", 240, 108, 35, 23, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttbtt13.setTooltip( "Remove all locations" );
    bttbtt13.addActionListener( this );
    bttbtt15 = UIFactory.getGXButton( GXPanel1, ">", 253, 192, 35, 23, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttbtt15.setTooltip( "Select main" );
    bttbtt15.addActionListener( this );
    bttbtt16 = UIFactory.getGXButton( GXPanel1, ">>", 253, 220, 35, 23, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttbtt16.setTooltip( "Select all mains" );
    bttbtt16.addActionListener( this );
    bttbtt14 = UIFactory.getGXButton( GXPanel1, "<", 253, 248, 35, 23, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttbtt14.setTooltip( "Remove main" );
    bttbtt14.addActionListener( this );
    bttbtt17 = UIFactory.getGXButton( GXPanel1, "<<", 253, 276, 35, 23, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttbtt17.setTooltip( "Remove all mains" );
    bttbtt17.addActionListener( this );
    bttbtt52 = UIFactory.getGXButton( GXPanel1, "E&xit", 10, 345, 72, 23, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttbtt52.setTooltip( "Exit" );
    bttbtt52.addActionListener( this );
    bttBfinish = UIFactory.getGXButton( GXPanel1, "&Finish", 454, 345, 72, 23, UIFactory.getFont( "MS Shell Dlg", 0, 8));
    bttBfinish.setTooltip( "Finish" );
    bttBfinish.addActionListener( this );
    // Each label's last four arguments give its position and size, placing it just above the list
    // it names.
    lbllbl1 = UIFactory.getLabel(GXPanel1, "Available locations", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 16, 14, 150, 13);
    lbllbl2 = UIFactory.getLabel(GXPanel1, "Selected locations", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 300, 14, 150, 13);
    lbllbl3 = UIFactory.getLabel(GXPanel1, "Available mains", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 16, 154, 150, 13);
    lbllbl4 = UIFactory.getLabel(GXPanel1, "Selected mains", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 300, 154, 150, 13);
    // The rectangle frames the four lists and the arrow buttons; the Exit and Finish buttons sit
    // below it.
    rctrct5 = UIFactory.getGXRectangle( GXPanel1, 1, 5, 5, 540, 333, Integer.MAX_VALUE, UIFactory.getColor(8), 2);
    // The entries give the focus order: each list is followed by the buttons that act on it, and
    // the combo, Exit and Finish come last.
    focusManager.setControlList(new IFocusableControl[]{lstavAvaillocat,
        bttbtt11,
        bttbtt12,
        bttbtt10,
        bttbtt13,
        lstavSeleclocat,
        lstavAvailmains,
        bttbtt15,
        bttbtt16,
        bttbtt14,
        bttbtt17,
        lstavSelecmains,
        cmbavLocation,
        bttbtt52,
        bttBfinish});
  }

  /**
   * The available-locations list gets focus first, which is also the first entry of the focus
   * order.
   */
  protected void setFocusFirst( )
  {
    setFocus(lstavAvaillocat, true) ;
  }

  public void reloadDynamicLists( int id )
  {
  }

  /**
   * This is the inverse of ControlsToVariables. The two methods must list the same five pairs, or
   * a refresh would lose a value.
   */
  protected void VariablesToControls( )
  {
    lstavAvaillocat.setValue( AV5AvailLo );
    lstavSeleclocat.setValue( AV7SelecLo );
    lstavAvailmains.setValue( AV6AvailMa );
    lstavSelecmains.setValue( AV8SelecMa );
    cmbavLocation.setValue( AV9Locatio );
  }

  protected void ControlsToVariables( )
  {
    AV5AvailLo =  lstavAvaillocat.getValue() ;
    AV7SelecLo =  lstavSeleclocat.getValue() ;
    AV6AvailMa =  lstavAvailmains.getValue() ;
    AV8SelecMa =  lstavSelecmains.getValue() ;
    AV9Locatio =  cmbavLocation.getValue() ;
  }

  protected void eventNoLevelContext( )
  {
    ControlsToVariables();
  }

  protected void eventLevelContext( )
  {
    ControlsToVariables();
  }

  /**
   * No cleanup is done after an event, so the AV fields keep whatever the last ControlsToVariables
   * call read.
   */
  protected void eventLevelResetContext( )
  {
  }

  /**
   * The checks run in order and the first match returns, so each button runs exactly one handler.
   * bttbtt11, 10, 12 and 13 drive the location moves >, <, >> and <<. bttbtt15, 14, 16 and 17
   * drive the mains moves in the same order.
   */
  protected void actionEventDispatch( Object eventSource )
  {
    if ( bttbtt11.isEventSource(eventSource)) {
      e13V0W2 ();
      return;
    }
    if ( bttbtt10.isEventSource(eventSource)) {
      e14V0W2 ();
      return;
    }
    if ( bttbtt12.isEventSource(eventSource)) {
      e15V0W2 ();
      return;
    }
    if ( bttbtt13.isEventSource(eventSource)) {
      e16V0W2 ();
      return;
    }
    if ( bttbtt15.isEventSource(eventSource)) {
      e17V0W2 ();
      return;
    }
    if ( bttbtt14.isEventSource(eventSource)) {
      e18V0W2 ();
      return;
    }
    if ( bttbtt16.isEventSource(eventSource)) {
      e19V0W2 ();
      return;
    }
    if ( bttbtt17.isEventSource(eventSource)) {
      e20V0W2 ();
      return;
    }
    if ( bttBfinish.isEventSource(eventSource)) {
      e21V0W2 ();
      return;
    }
    if ( bttbtt52.isEventSource(eventSource)) {
      e22V0W2 ();
      return;
    }
  }

  /**
   * Only the four lists supply a cursor; events from the buttons or the combo leave the current
   * cursor unchanged.
   */
  protected void setCurrentGXCursor( Object eventSource )
  {
    if ( lstavAvaillocat.isEventSource(eventSource) ) {
      setGXCursor( lstavAvaillocat.getGXCursor() );
      return;
    }
    if ( lstavSeleclocat.isEventSource(eventSource) ) {
      setGXCursor( lstavSeleclocat.getGXCursor() );
      return;
    }
    if ( lstavAvailmains.isEventSource(eventSource) ) {
      setGXCursor( lstavAvailmains.getGXCursor() );
      return;
    }
    if ( lstavSelecmains.isEventSource(eventSource) ) {
      setGXCursor( lstavSelecmains.getGXCursor() );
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
   * When a list fires an event, its highlighted value is copied straight into its AV field,
   * keeping the handlers' emptiness checks in step between events.
   */
  protected void updateAttributes( Object eventSource )
  {
    if ( lstavAvaillocat.isEventSource(eventSource) ) {
      AV5AvailLo =  lstavAvaillocat.getValue() ;
      return;
    }
    if ( lstavSeleclocat.isEventSource(eventSource) ) {
      AV7SelecLo =  lstavSeleclocat.getValue() ;
      return;
    }
    if ( lstavAvailmains.isEventSource(eventSource) ) {
      AV6AvailMa =  lstavAvailmains.getValue() ;
      return;
    }
    if ( lstavSelecmains.isEventSource(eventSource) ) {
      AV8SelecMa =  lstavSelecmains.getValue() ;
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
   * Only the Enter handling provided by triggerEventEnter is applied; every other key is reported
   * as not handled.
   */
  public boolean keyEventDispatch( Object eventSource , int keyCode )
  {
    if (triggerEventEnter(eventSource, keyCode)){
      return true;
    }
    return false;
  }

  public boolean menuActionPerformed( String actionId )
  {
    return false ;
  }

  /**
   * The panel's cancel action is mapped to the Exit button, so it runs e22V0W2.
   */
  public IGXButton getCancelButton( )
  {
    return bttbtt52 ;
  }

  /**
   * This references the wdeployw class and creates a GXcfg, so both classes are loaded when this
   * method is called.
   */
  public static Object refClasses( )
  {
    GXutil.refClasses(com.genexus.gx.deployment.wdeployw.class );
    return new GXcfg () ;
  }

  public void refreshArray( String array )
  {
  }

  protected void cleanup( )
  {
    // The cleanedUp check makes repeated calls return early, so Application.cleanup runs for this
    // panel at most once.
    if ( cleanedUp )
    {
      return;
    }
    super.cleanup();
    Application.cleanup(context, this, remoteHandle);
  }

  public void initialize( )
  {
    // All five AV fields start as "", so the move handlers treat every list as having nothing
    // highlighted until the user picks an item.
    returnInSub = false;
    AV5AvailLo = "" ;
    AV7SelecLo = "" ;
    AV6AvailMa = "" ;
    AV8SelecMa = "" ;
    AV9Locatio = "" ;
    reloadDynamicLists(0);
    Gx_err = (short)(0) ;
  }

  protected short Gx_err ;
  protected String AV13cmdLin ;
  protected String AV5AvailLo ;
  protected String AV7SelecLo ;
  protected String AV6AvailMa ;
  protected String AV8SelecMa ;
  protected String AV9Locatio ;
  protected boolean returnInSub ;
  protected GXPanel GXPanel1 ;
  protected GUIObjectString lstavAvaillocat ;
  protected GUIObjectString lstavSeleclocat ;
  protected GUIObjectString lstavAvailmains ;
  protected GUIObjectString lstavSelecmains ;
  protected GUIObjectString cmbavLocation ;
  protected IGXButton bttbtt10 ;
  protected IGXButton bttbtt11 ;
  protected IGXButton bttbtt12 ;
  protected IGXButton bttbtt13 ;
  protected IGXButton bttbtt14 ;
  protected IGXButton bttbtt15 ;
  protected IGXButton bttbtt16 ;
  protected IGXButton bttbtt17 ;
  protected IGXButton bttbtt52 ;
  protected IGXButton bttBfinish ;
  protected ILabel lbllbl1 ;
  protected ILabel lbllbl2 ;
  protected ILabel lbllbl3 ;
  protected ILabel lbllbl4 ;
  protected IGXRectangle rctrct5 ;

  /**
   * wizard2 is created together with the panel. e12V0W2 fills it with this panel's components, and
   * e21V0W2 hands it to DeployWizE on Finish.
   */
  DWizardTabObjects wizard2 =  new DWizardTabObjects( ) ;
}
