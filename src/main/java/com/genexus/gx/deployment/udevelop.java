/*
 * Shows a non-modal window that lists program objects of one chosen type (procedures, workpanels
 * or transactions), filtered by name and description, and runs the selected object by name. At
 * start E13V0Q2 restores the three filters from developer.properties, and on exit E15V0Q2 writes
 * them back. The grid's load adapter calls runLoad_load02, which runs E11V0Q2 to walk the object
 * list and call loadCommand for each match. The grid's buffer callback then copies AV5Name and
 * AV6Desc into a new row. Filter or type changes lead to GXRefresh, and autoRefresh_flow02 reloads
 * the grid whenever a filter differs from the cV snapshot. Enter, a grid action or a menu item
 * runs an object through DynamicExecute.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.DynamicExecute;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXColumnDefinition;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXLoadInterruptException;
import com.genexus.ui.GXLoadProducer;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXSubfile;
import com.genexus.ui.GXSubfileElement;
import com.genexus.ui.GXSubfileFlow;
import com.genexus.ui.GXSubfileFlowBase;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;
import com.genexus.util.FastVector;

public final  class udevelop extends GXWorkpanel
 {
   /**
    * Standalone entry point: initializes the application with GXcfg, registers this panel with
    * remote handle -1 as the real main program, then runs it.
    */
   public static void main( String args[] )
   {
      Application.init(GXcfg.class);
      udevelop pgm = new udevelop (-1);
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
   }

   public void executeCmdLine( String args[] )
   {
      execute();
   }

   /**
    * Stays 0 until a launched object's class is found and passed to Application.init. After that,
    * E14V0Q2 and E18V0Q2 skip initialization and only execute.
    */
   protected byte AV20Init ;
   protected short Gx_err ;
   /**
    * Snapshot of the filter values as of the last grid reload. autoRefresh_flow02 compares it with
    * the live AV values to decide whether to reload.
    */
   protected String cV10Condde ;
   protected String cV11Condna ;
   protected String cV9Tipo ;
   /**
    * Type code taken from the combo box. E11V0Q2 lists workpanels for "W" and procedures for "P";
    * any other value, including the empty string from initialize, lists transactions.
    */
   protected String AV9Tipo ;
   protected String AV7Name1 ;
   protected String AV8Desc1 ;
   protected String AV11Condna ;
   protected String tempChar1 ;
   protected String AV10Condde ;
   protected String tempChar2 ;
   /**
    * Row-level values for the Name and Description columns. They are copied into and out of the
    * current subfile element by variablesToSubfile02 and subfileToVariables02.
    */
   protected String AV5Name ;
   protected String AV6Desc ;
   /**
    * Properties file name. It is set only in E13V0Q2 at start, and E15V0Q2 reuses it when saving.
    */
   protected String AV12Proper ;
   /**
    * Last description filter seen by E16V0Q2, so that a focus event refreshes only when the text
    * has actually changed.
    */
   protected String AV14Ocondd ;
   protected String AV15Ocondn ;
   /**
    * One-element array that serves as an in/out argument. Slot 0 holds the current value before
    * readProperty and is read back afterwards.
    */
   protected String[] GXv_char3 ;
   public udevelop( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(udevelop.class));
   }
   public udevelop( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context);
   }

   protected String getObjectName( )
   {
      return "Develop";
   }

   protected String getFrmTitle( )
   {
      return "Developer Menu";
   }

   protected GXMenuBar getMenuBar( )
   {
      return new bdevelop (this);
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
      return 516;
   }

   protected int getFrmHeight( )
   {
      return 383;
   }

   protected String getHelpId( )
   {
      return "HLP_WDevelop.htm";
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

   public  boolean getRefreshTimeoutAlways( )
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
      return "";
   }

   protected boolean getAutocenter( )
   {
      return false;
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
   }

   /**
    * Starts each load with a fresh row buffer and fills the grid through E11V0Q2. It is reached
    * through Develop_load02.runLoad.
    */
   public void runLoad_load02( ) throws GXLoadInterruptException
   {
      subudevelop02 = new subudevelop02();
      E11V0Q2 ();
   }

   /**
    * Adapter that passes the grid's load callbacks (buffer, run, close) to the enclosing panel's
    * 02 methods.
    */
   public final class Develop_load02 extends GXLoadProducer
   {
      udevelop _sf;

      public Develop_load02 ( udevelop uType )
      {
         _sf = uType ;
      }

      public void loadToBuffer( )
      {
         _sf.loadToBuffer02();
      }

      public void runLoad( ) throws GXLoadInterruptException
      {
         _sf.runLoad_load02();
      }

      public void closeCursors( )
      {
         _sf.closeCursors02();
      }

   }

   /**
    * Reads the controls into variables, then runs the full refresh command. That command reads
    * them again, runs the empty standAlone, pushes the variables back and refreshes the grid.
    */
   protected void GXRefresh( )
   {
      ControlsToVariables();
      GXRefreshCommand();
   }

   protected void GXRefreshCommand( )
   {
      ControlsToVariables();
      standAlone();
      VariablesToControls();
      subControl.refresh() ;
   }

   protected void refreshEvent( )
   {
   }

   public  boolean isLoadAtStartup_flow02( )
   {
      return true ;
   }

   public  void autoRefresh_flow02( GXSubfile subfile , boolean loadedFirstTime )
   {
      // Reloads when any of the three filters differs from its snapshot. isLoadAtStartup_flow02
      // always returns true, so the last clause never holds. Example: the snapshot name is "" and
      // the user types "CUST"; strcmp is nonzero, so the grid refreshes.
      if (((GXutil.strcmp(AV10Condde, cV10Condde) != 0) || ((GXutil.strcmp(AV11Condna, cV11Condna) != 0) || ((GXutil.strcmp(AV9Tipo, cV9Tipo) != 0) || (!loadedFirstTime && !isLoadAtStartup_flow02() )))))
      {
         subfile.refresh() ;
         // The snapshot is taken after the refresh, so a second call with the same "CUST" filter
         // does nothing.
         resetSubfileConditions_flow02 ();
      }
   }

   public  void resetSubfileConditions_flow02( )
   {
      cV10Condde = AV10Condde ;
      cV11Condna = AV11Condna ;
      cV9Tipo = AV9Tipo ;
   }

   public  GXSubfileElement getNewSubfileElement_flow02( )
   {
      return new subudevelop02();
   }

   public  boolean getSearch_flow02( GXSubfileElement subfileElement )
   {
      return true ;
   }

   public  void setConditionalColor_flow02( GUIObject comp , GXSubfileElement element )
   {
   }

   /**
    * A grid cell refuses input exactly when its control is disabled.
    */
   public  boolean getNoaccept_flow02( int col , GXSubfileElement element , boolean enabled )
   {
      return !enabled ;
   }

   public  void refresh_flow02( )
   {
      GXRefreshCommand02();
   }

   /**
    * Flow adapter that forwards each grid flow callback to the matching _flow02 method of the
    * enclosing panel.
    */
   public final class Develop_flow02 extends GXSubfileFlowBase implements GXSubfileFlow
   {
      udevelop _sf;

      public Develop_flow02 ( udevelop uType )
      {
         _sf = uType ;
      }

      public  boolean isLoadAtStartup( )
      {
         return _sf.isLoadAtStartup_flow02() ;
      }

      public  void autoRefresh( GXSubfile subfile , boolean loadedFirstTime )
      {
         _sf.autoRefresh_flow02(subfile, loadedFirstTime);
      }

      public  void resetSubfileConditions( )
      {
         _sf.resetSubfileConditions_flow02();
      }

      public  GXSubfileElement getNewSubfileElement( )
      {
         return _sf.getNewSubfileElement_flow02();
      }

      /**
       * Repaints only the three filter controls; the grid rows are not touched here.
       */
      public  void refreshScreen( )
      {
         _sf.VariablesToControls() ;
      }

      public  boolean getSearch( GXSubfileElement subfileElement )
      {
         return _sf.getSearch_flow02( subfileElement);
      }

      public  void setConditionalColor( GUIObject comp , GXSubfileElement element )
      {
         _sf.setConditionalColor_flow02(comp, element);
      }

      public  boolean getNoaccept( int col , GXSubfileElement element , boolean enabled )
      {
         return _sf.getNoaccept_flow02(col, element, enabled);
      }

      public  void refresh( )
      {
         _sf.refresh_flow02();
      }

   }

   protected void GXRefreshCommand02( )
   {
      ControlsToVariables();
   }

   /**
    * Saves the current row buffer, builds a new row from AV5Name and AV6Desc, and appends it to
    * the grid. It then restores the saved buffer, so the element that event code is working on is
    * not replaced by the load.
    */
   public void loadToBuffer02( )
   {
      subudevelop02 oAux = subudevelop02 ;
      subudevelop02 = new subudevelop02();
      variablesToSubfile02();
      subControl.addElement(subudevelop02) ;
      subudevelop02 = oAux;
   }

   protected void closeCursors02( )
   {
   }

   public void E12V0Q2( )
   {
      eventLevelContext();
      GXRefresh();
   }

   /**
    * The "id_as400_sp" menu item is hidden whenever client preferences report ODBC calls as
    * disabled.
    */
   private void E11V0Q2( ) throws GXLoadInterruptException
   {
      if ( ! Application.getClientPreferences().getODBC_CALLS())
      {
         menuBar.getMenuItem("id_as400_sp").setVisible(false);
      }
      FastVector vec ;
      if ( ( GXutil.strcmp(AV9Tipo, "W") == 0 ) )
      {
         vec = GenexusObjects.getWorkpanels();
      }
      else if ( ( GXutil.strcmp(AV9Tipo, "P") == 0 ) )
      {
         vec = GenexusObjects.getProcedures();
      }
      else
      {
         vec = GenexusObjects.getTransactions();
      }
      for ( int i=0 ; i < vec.size() ; i++ )
      {
         // The name and description of each listed object are copied into the scratch fields
         // AV7Name1 and AV8Desc1 before filtering.
         AV7Name1 = ((GenexusObjectsInfo)vec.elementAt(i)).name;
         // Each non-empty filter becomes a case-insensitive "contains" pattern: "%" plus the
         // upper-cased, trimmed text, right-padded with "%" to 255. Example: filter " cust " gives
         // "%CUST%%…", which matches "MYCUSTOMER".
         AV8Desc1 = ((GenexusObjectsInfo)vec.elementAt(i)).description;
         // An empty filter matches every object
         if ( ( ( GXutil.strcmp(AV11Condna, "") == 0 ) || GXutil.like( GXutil.upper( AV7Name1), GXutil.padr( "%" + GXutil.ltrim( GXutil.rtrim( GXutil.upper( AV11Condna))), 255, "%") ) ) && ( ( GXutil.strcmp(AV10Condde, "") == 0 ) || GXutil.like( GXutil.upper( AV8Desc1), GXutil.padr( "%" + GXutil.ltrim( GXutil.rtrim( GXutil.upper( AV10Condde))), 255, "%") ) ) )
         {
            // These must be set before loadCommand, because the buffer callback loadToBuffer02
            // copies AV5Name and AV6Desc into the new row.
            AV5Name = AV7Name1;
            AV6Desc = AV8Desc1;
            subControl.loadCommand();
         }
      }
   }

   protected void GXStart( )
   {
      E13V0Q2 ();
   }

   /**
    * Runs at start. It reads each filter from the properties file into its variable and then into
    * its control, so the first grid load already uses the saved filters.
    */
   public void E13V0Q2( )
   {
      eventNoLevelContext();
      AV12Proper = "developer.properties";
      GXv_char3[0] = AV10Condde;
      GXutil.readProperty( AV12Proper, "CondDesc", GXv_char3);
      AV10Condde = GXv_char3[0];
      edtavConddesc.setValue(AV10Condde) ;
      edtavConddesc.setValue(AV10Condde) ;
      GXv_char3[0] = AV11Condna;
      GXutil.readProperty( AV12Proper, "CondName", GXv_char3);
      AV11Condna = GXv_char3[0];
      edtavCondname.setValue(AV11Condna) ;
      edtavCondname.setValue(AV11Condna) ;
      GXv_char3[0] = AV9Tipo;
      GXutil.readProperty( AV12Proper, "Type", GXv_char3);
      AV9Tipo = GXv_char3[0];
      cmbavTipo.setValue(AV9Tipo) ;
      cmbavTipo.setValue(AV9Tipo) ;
   }

   public void GXEnter( )
   {
      E14V0Q2 ();
   }

   /**
    * Runs the selected row's object. On the first launch it clears the developer-menu flag and
    * initializes the application with the class resolved from the lower-cased name. If that class
    * is missing, the flag is set back to true and AV20Init stays 0, so the next launch tries
    * again. Execution goes ahead in both cases.
    */
   public void E14V0Q2( )
   {
      eventLevelContext();
      if ( ( AV20Init == 0 ) )
      {
         try
         {
            ApplicationContext.getInstance().setDeveloperMenu( false );
            Application.init(Class.forName(GXutil.getClassName(AV5Name.toLowerCase())));
            AV20Init = (byte)(1) ;
         }
         catch (ClassNotFoundException e)
         {
            ApplicationContext.getInstance().setDeveloperMenu( true );
         }
      }
      DynamicExecute.dynamicExecute(remoteHandle, AV5Name);
      // Writes the row variables back into the current grid element and repaints that line.
      eventLevelResetContext();
   }

   protected void GXExit( )
   {
      E15V0Q2 ();
   }

   /**
    * Saves the three filters under the keys that E13V0Q2 reads. It is reached from cleanup through
    * GXExit.
    */
   public void E15V0Q2( )
   {
      eventLevelContext();
      GXutil.saveProperty( AV12Proper, "CondDesc", AV10Condde);
      GXutil.saveProperty( AV12Proper, "CondName", AV11Condna);
      GXutil.saveProperty( AV12Proper, "Type", AV9Tipo);
   }

   /**
    * Focus event of the description edit. Example: a change from "" to "ORD" triggers a refresh;
    * leaving the field again with "ORD" does not.
    */
   public void E16V0Q2( )
   {
      eventLevelContext();
      if ( ( GXutil.strcmp(AV14Ocondd, AV10Condde) != 0 ) )
      {
         GXRefresh();
      }
      AV14Ocondd = AV10Condde;
   }

   /**
    * Same change check as E16V0Q2, applied to the name filter with AV15Ocondn.
    */
   public void E17V0Q2( )
   {
      eventLevelContext();
      if ( ( GXutil.strcmp(AV15Ocondn, AV11Condna) != 0 ) )
      {
         GXRefresh();
      }
      AV15Ocondn = AV11Condna;
   }

   /**
    * Same launch sequence as E14V0Q2, but with the fixed object name "crtjdbccalls". AV5Name is
    * overwritten, so eventLevelResetContext then writes that name into the current grid row.
    */
   public void E18V0Q2( )
   {
      eventLevelContext();
      AV5Name = "crtjdbccalls";
      if ( ( AV20Init == 0 ) )
      {
         try
         {
            ApplicationContext.getInstance().setDeveloperMenu( false );
            Application.init(Class.forName(GXutil.getClassName(AV5Name.toLowerCase())));
            AV20Init = (byte)(1) ;
         }
         catch (ClassNotFoundException e)
         {
            ApplicationContext.getInstance().setDeveloperMenu( true );
         }
      }
      DynamicExecute.dynamicExecute(remoteHandle, AV5Name);
      eventLevelResetContext();
   }

   /**
    * Opens wexport with this panel's remote handle and context.
    */
   public void E19V0Q2( )
   {
      eventLevelContext();
      new wexport(remoteHandle, context).execute();
   }

   /**
    * Returns early once cleanedUp is set. Otherwise it saves the filters through GXExit before the
    * base-class and application cleanup.
    */
   protected void cleanup( )
   {
      if ( cleanedUp )
      {
         return  ;
      }
      GXExit() ;
      super.cleanup();
      Application.cleanup(context, this, remoteHandle) ;
   }

   /**
    * Builds the window: two 30-character edits bound to AV11Condna and AV10Condde, and a combo box
    * whose codes P, W and T match the checks in E11V0Q2. It also builds the sortable two-column
    * grid, wired to the load and flow adapters, and the two labels.
    */
   protected void screen( )
   {
      GXPanel1 = new GXPanel(this, 3, 21, 516, 383) ;
      setIBackground( UIFactory.getColor(15) );
      setIForeground( UIFactory.getColor(6) );
      GXPanel1.refreshFrame();
      edtavCondname = new GUIObjectString (new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 42, 10, 220, 21, GXPanel1 , false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 42, 10, 220, 21, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , true, "AV11Condna") ;
      ((GXEdit) edtavCondname.getGXComponent()).setAlignment(0);
      edtavCondname.addFocusListener(this);
      edtavCondname.getGXComponent().setHelpId("HLP_WDevelop.htm");
      edtavConddesc = new GUIObjectString (new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 264, 10, 220, 21, GXPanel1 , false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 264, 10, 220, 21, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , true, "AV10Condde") ;
      ((GXEdit) edtavConddesc.getGXComponent()).setAlignment(0);
      edtavConddesc.addFocusListener(this);
      edtavConddesc.getGXComponent().setHelpId("HLP_WDevelop.htm");
      cmbavTipo = new GUIObjectString (new GXComboBox(GXPanel1), GXPanel1, 91, 47, 103, 21, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , true, "AV9Tipo") ;
      ((GXComboBox) cmbavTipo.getGXComponent()).addItem("P", "Procedures");
      ((GXComboBox) cmbavTipo.getGXComponent()).addItem("W", "Workpanel");
      ((GXComboBox) cmbavTipo.getGXComponent()).addItem("T", "Transaction");
      cmbavTipo.addFocusListener(this);
      cmbavTipo.addItemListener(this);
      cmbavTipo.getGXComponent().setHelpId("HLP_WDevelop.htm");
      addSubfile( subControl = new GXSubfile(new Develop_load02 (this), new Develop_flow02 (this), false, new GXColumnDefinition[] {new GXColumnDefinition (new GUIObjectString (new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 0, 0, 218, 19, GXPanel1 , false, 0, GXTypeConstants.CHAR, false, false), null , 0, 0, 217, 18, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , false, "AV5Name"), "Name", UIFactory.getColor(18) , UIFactory.getColor(15), 217, UIFactory.getFont("MS Sans Serif", 1, 8), false, true),new GXColumnDefinition (new GUIObjectString (new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 0, 0, 218, 19, GXPanel1 , false, 0, GXTypeConstants.CHAR, false, false), null , 0, 0, 217, 18, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , false, "AV6Desc"), "Description", UIFactory.getColor(18) , UIFactory.getColor(15), 217, UIFactory.getFont("MS Sans Serif", 1, 8), false, true)}, 14, 18, GXPanel1, 21, 85, 473, 284, 18) ) ;
      subControl.addActionListener(this);
      subControl.addFocusListener(this);
      subControl.setSortOnClick(true);
      lbllbl7 = UIFactory.getLabel(GXPanel1, "Filter", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 8, 14, 29, 13);
      lbllbl9 = UIFactory.getLabel(GXPanel1, "Object type :", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 11, 51, 74, 13);
      // Sets the focus order: name filter, description filter, type combo, then the grid.
      focusManager.setControlList(new IFocusableControl[] {edtavCondname, edtavConddesc, cmbavTipo, subControl});
   }

   protected void setFocusFirst( )
   {
      // Initial focus goes to the grid, so Enter can run the first row directly.
      setFocus(subControl, true);
   }

   public void reloadDynamicLists( int id )
   {
   }

   /**
    * Copies the row variables into the current row buffer; it is the inverse of
    * subfileToVariables02.
    */
   protected void variablesToSubfile02( )
   {
      subudevelop02.setVName(AV5Name);
      subudevelop02.setVDesc(AV6Desc);
   }

   protected void subfileToVariables02( )
   {
      AV5Name = subudevelop02.getVName() ;
      AV6Desc = subudevelop02.getVDesc() ;
   }

   /**
    * Both transfer methods do nothing once cleanedUp is set, so late events cannot touch the
    * released controls.
    */
   protected void VariablesToControls( )
   {
      if ( cleanedUp  )
      {
         return;
      }
      edtavConddesc.setValue( AV10Condde) ;
      edtavCondname.setValue( AV11Condna) ;
      cmbavTipo.setValue( AV9Tipo) ;
   }

   protected void ControlsToVariables( )
   {
      if ( cleanedUp  )
      {
         return;
      }
      AV10Condde =  edtavConddesc.getValue()  ;
      AV11Condna =  edtavCondname.getValue()  ;
      AV9Tipo =  cmbavTipo.getValue()  ;
   }

   protected void eventNoLevelContext( )
   {
      ControlsToVariables();
   }

   protected subudevelop02 subudevelop02 ;
   protected GXSubfile subControl ;
   /**
    * Loads the filters, then the selected grid row, into variables. When no valid row is current,
    * a new empty element is used instead.
    */
   protected void eventLevelContext( )
   {
      ControlsToVariables();
      if ( subControl.inValidElement() )
      {
         subudevelop02 = (subudevelop02) subControl.getCurrentElement();
      }
      else
      {
         subudevelop02 = new subudevelop02();
      }
      subfileToVariables02();
   }

   protected void eventLevelResetContext( )
   {
      variablesToSubfile02();
      subControl.refreshLineValue(subudevelop02) ;
   }

   protected void reloadGridRow( )
   {
      if ( subControl.inValidElement() )
      {
         subudevelop02 = (subudevelop02) subControl.getCurrentElement();
      }
      else
      {
         subudevelop02 = new subudevelop02();
      }
      subfileToVariables02();
   }

   /**
    * Any action event from the grid runs the selected object, just as Enter does.
    */
   protected void actionEventDispatch( Object eventSource )
   {
      if (subControl.isEventSource(eventSource) ) {
         E14V0Q2 ();
         return;
      }
   }

   protected void setCurrentGXCursor( Object eventSource )
   {
      if (edtavConddesc.isEventSource(eventSource) ) {
         setGXCursor( edtavConddesc.getGXCursor() );
         return;
      }
      if (edtavCondname.isEventSource(eventSource) ) {
         setGXCursor( edtavCondname.getGXCursor() );
         return;
      }
      if (cmbavTipo.isEventSource(eventSource) ) {
         setGXCursor( cmbavTipo.getGXCursor() );
         return;
      }
   }

   protected void gotFocusEventDispatch( Object eventSource )
   {
   }

   /**
    * Leaving either filter edit runs its change check; the combo box is handled by
    * itemEventDispatch instead.
    */
   protected void focusEventDispatch( Object eventSource )
   {
      if (edtavConddesc.isEventSource(eventSource) ) {
         E16V0Q2 ();
         return;
      }
      if (edtavCondname.isEventSource(eventSource) ) {
         E17V0Q2 ();
         return;
      }
   }

   /**
    * Copies only the control that raised the event into its variable.
    */
   protected void updateAttributes( Object eventSource )
   {
      if (edtavConddesc.isEventSource(eventSource) ) {
         AV10Condde = edtavConddesc.getValue();
         return;
      }
      if (edtavCondname.isEventSource(eventSource) ) {
         AV11Condna = edtavCondname.getValue();
         return;
      }
      if (cmbavTipo.isEventSource(eventSource) ) {
         AV9Tipo = cmbavTipo.getValue();
         return;
      }
   }

   /**
    * A selection change in the type combo box refreshes at once through E12V0Q2.
    */
   protected void itemEventDispatch( Object eventSource )
   {
      if (cmbavTipo.isEventSource(eventSource) ) {
         E12V0Q2 ();
         return;
      }
   }

   public void mouseEventDispatch( Object eventSource , int modifier )
   {
   }

   /**
    * Returns true only when the key counts as Enter, after running the selected object.
    */
   public boolean keyEventDispatch( Object eventSource , int keyCode )
   {
      if (triggerEventEnter(eventSource, keyCode)) {
         E14V0Q2 ();
         return true;
      }
      return false;
   }

   /**
    * Creates a wdevelop with handle 0 and returns a new GXcfg.
    */
   public static Object refClasses( )
   {
      new wdevelop(0);
      return new GXcfg() ;
   }

   /**
    * Maps menu ids to events; any unknown id returns false.
    */
   public boolean menuActionPerformed( String action )
   {
      if ( ( GXutil.strcmp(action, "id_as400_sp") == 0 ) )
      {
         E18V0Q2 ();
         return true;
      }
      if ( ( GXutil.strcmp(action, "id_export") == 0 ) )
      {
         E19V0Q2 ();
         return true;
      }
      return false ;
   }

   public void refreshArray( String array )
   {
      if ( array.equals( "GXv_char3") )
      {
      }
   }

   /**
    * Sets every string to "", sets AV20Init to 0 so the first launch initializes, and sizes
    * GXv_char3 to the single slot used by readProperty.
    */
   public void initialize( )
   {
      subudevelop02 = new subudevelop02();
      cV10Condde = "" ;
      cV11Condna = "" ;
      cV9Tipo = "" ;
      AV9Tipo = "" ;
      AV7Name1 = "" ;
      AV8Desc1 = "" ;
      AV11Condna = "" ;
      tempChar1 = "" ;
      AV10Condde = "" ;
      tempChar2 = "" ;
      AV5Name = "" ;
      AV6Desc = "" ;
      AV12Proper = "" ;
      GXv_char3 = new String [1] ;
      AV20Init = (byte)(0) ;
      AV14Ocondd = "" ;
      AV15Ocondn = "" ;
      reloadDynamicLists(0) ;
      Gx_err = (short)(0) ;
   }

   protected GXPanel GXPanel1 ;
   protected GUIObjectString edtavCondname ;
   protected GUIObjectString edtavConddesc ;
   protected GUIObjectString cmbavTipo ;
   protected ILabel lbllbl7 ;
   protected ILabel lbllbl9 ;
}
