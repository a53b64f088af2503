/*
 * Shows the read-only connections an application server holds for a chosen data store and pool
 * user, and lets the user close one of them. All server queries go through the shared ClientAdmin
 * field. execute copies element 0 of each caller array into working variables and keeps the arrays
 * for cleanup. The Start event E12V0V2 sets captions by language, fills the data-store combo
 * (S112) and then the user combo (S122), and refreshes. E11V0V2 loads the grid with one row per
 * connection id. Changing the data store reloads the user list, Disconnect closes the selected
 * connection, and cleanup writes the five inputs back into the caller's arrays.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.distributed.ClientAdmin;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectInt;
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
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

import java.io.IOException;
import java.util.Vector;

public final  class wpoolro extends GXWorkpanel
   {
   /**
    * Builds a fresh ModelContext keyed to this class; the other constructor reuses a
    * caller-supplied context.
    */
   public  wpoolro( int remoteHandle)
   {
      super( remoteHandle,new ModelContext(wpoolro.class));
   }

   public  wpoolro( int remoteHandle , ModelContext context)
   {
      super( remoteHandle , context);
   }

   protected  String  getObjectName( )
   {
      return "PoolRO";
   }

   protected  String  getFrmTitle( )
   {
      return "Read-Only Pool Information";
   }

   protected  GXMenuBar  getMenuBar( )
   {
      return  ApplicationUI.getDefaultMenuBar(  this) ;
   }

   protected  int  getFrmTop( )
   {
      return 0;
   }

   protected  int  getFrmLeft( )
   {
      return 0;
   }

   protected  int  getFrmWidth( )
   {
      return 439;
   }

   protected  int  getFrmHeight( )
   {
      return 359;
   }

   protected  String  getHelpId( )
   {
      return "HLP_WPoolRO.htm";
   }

   protected  int  getFrmBackground( )
   {
      return UIFactory.getColor( 15) ;
   }

   protected  int  getFrmForeground( )
   {
      return UIFactory.getColor( 6) ;
   }

   protected  boolean  isMainProgram( )
   {
      return false;
   }

   protected  boolean  isModal( )
   {
      return false;
   }

   protected  boolean  hasDBAccess( )
   {
      return false;
   }

   /**
    * Together with getRefreshTimeoutAlways returning true, this gives the framework's refresh
    * timing; E12V0V2 also passes the caller's auto-refresh flag and interval to setRefreshOptions.
    */
   protected  int  getRefreshTimeout( )
   {
      return 10;
   }

   public  boolean  getRefreshTimeoutAlways( )
   {
      return true;
   }

   protected  boolean  getPaintAfterStart( )
   {
      return true;
   }

   protected  int  getBorderStyle( )
   {
      return 2;
   }

   protected  boolean  getMaxButton( )
   {
      return true;
   }

   protected  boolean  getMinButton( )
   {
      return true;
   }

   protected  boolean  getCtrlBox( )
   {
      return true;
   }

   protected  boolean  getShowInTaskbar( )
   {
      return true;
   }

   protected  String  getFormIcon( )
   {
      return "";
   }

   protected  boolean  getAutocenter( )
   {
      return false;
   }

   /**
    * Each array works as an in/out parameter: only element 0 is read here, and cleanup writes
    * element 0 back.
    */
   public void execute( String[] aP0 ,int[] aP1 ,String[] aP2 ,byte[] aP3 ,short[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   private void execute_int( String[] aP0 ,int[] aP1 ,String[] aP2 ,byte[] aP3 ,short[] aP4 )
   {
      // An empty array throws ArrayIndexOutOfBoundsException here. Each array is kept next to its
      // value so cleanup can return the result through the same array.
      this.AV11Server = aP0[0];
      this.serverOut = aP0;
      this.AV12Port = aP1[0];
      this.portOut = aP1;
      this.AV8Ns = aP2[0];
      this.nsOut = aP2;
      this.AV14Autore = aP3[0];
      this.autoreOut = aP3;
      this.AV15Interv = aP4[0];
      this.intervOut = aP4;
      this.start();
   }

   protected  void  standAlone( )
   {
   }

   /**
    * Adapter handed to the GXSubfile in screen(); it forwards each load callback to the panel's
    * matching *05 method, so the grid's loading logic stays in the panel.
    */
   public final class PoolRO_load05 extends GXLoadProducer
   {
      wpoolro panel;

      public PoolRO_load05( wpoolro panel )
      {
         this.panel = panel;
      }

      public void loadToBuffer()
      {
         panel.loadToBuffer05();
      }

      public void runLoad()
        throws GXLoadInterruptException
      {
         panel.runLoad_load05();
      }

      public void closeCursors()
      {
         panel.closeCursors05();
      }

   };

   public void runLoad_load05()
      throws GXLoadInterruptException
   {
      // Resets the current row buffer to a fresh element before E11V0V2 queries the server and
      // emits rows.
      subwpoolro05 = new subwpoolro05() ;
      /* User Code */
      E11V0V2( ) ;
   }

   /**
    * Reads the combos into AV5User/AV9Ds first, so the refresh rules work from what is on screen.
    * GXRefreshCommand then reads them again, runs the empty standAlone, writes the variables back
    * to the combos and refreshes the grid.
    */
   protected  void GXRefresh( )
   {
      ControlsToVariables( ) ;
      GXRefreshCommand() ;
   }

   protected  void  GXRefreshCommand( )
   {
      /* Executing the refresh rules */
      ControlsToVariables( ) ;
      standAlone( ) ;
      VariablesToControls( ) ;
      subGxsf5.refresh() ;
   }

   protected  void  refreshEvent( )
   {
   }

   /**
    * Adapter passed to the GXSubfile as its flow; each callback delegates to a *_flow05 method or,
    * for refreshScreen, to VariablesToControls.
    */
   public final class PoolRO_flow05 extends GXSubfileFlowBase implements GXSubfileFlow
   {
      wpoolro panel;

      public PoolRO_flow05( wpoolro panel )
      {
         this.panel = panel;
      }

      public boolean isLoadAtStartup( )
      {
         return panel.isLoadAtStartup_flow05();
      }

      public void autoRefresh( GXSubfile subfile , boolean loadedFirstTime )
      {
         panel.autoRefresh_flow05(subfile, loadedFirstTime);
      }

      public void resetSubfileConditions( )
      {
         panel.resetSubfileConditions_flow05();
      }

      public GXSubfileElement getNewSubfileElement( )
      {
         return panel.getNewSubfileElement_flow05();
      }

      public void refreshScreen( )
      {
         panel.VariablesToControls();
      }

      public boolean getSearch( GXSubfileElement subfileElement )
      {
         return panel.getSearch_flow05(subfileElement);
      }

      public void setConditionalColor( GUIObject comp , GXSubfileElement element )
      {
         panel.setConditionalColor_flow05(comp, element);
      }

      public boolean getNoaccept( int col , GXSubfileElement element , boolean enabled )
      {
         return panel.getNoaccept_flow05(col, element, enabled);
      }

      public void refresh( )
      {
          panel.refresh_flow05();
      }

   };

   public boolean  isLoadAtStartup_flow05( )
   {
      return false ;
   }

   public void  autoRefresh_flow05( GXSubfile subfile ,
                                    boolean loadedFirstTime )
   {
      // isLoadAtStartup_flow05 always returns false, so this reduces to refreshing only when
      // loadedFirstTime is false.
      if ( ( ! loadedFirstTime ) && ! isLoadAtStartup_flow05() )
      {
         subfile.refresh( );
         resetSubfileConditions_flow05() ;
      }
   }

   public void  resetSubfileConditions_flow05( )
   {
   }

   public GXSubfileElement  getNewSubfileElement_flow05( )
   {
      return new subwpoolro05() ;
   }

   public boolean  getSearch_flow05( GXSubfileElement subfileElement )
   {
      return true ;
   }

   public void  setConditionalColor_flow05( GUIObject comp ,
                                            GXSubfileElement element )
   {
   }

   public boolean  getNoaccept_flow05( int col ,
                                       GXSubfileElement element ,
                                       boolean enabled )
   {
      // Equivalent to !enabled: a disabled cell is reported as no-accept, and an enabled one as
      // accepting input.
      return ( enabled ? false : true );
   }

   public void  refresh_flow05( )
   {
      GXRefreshCommand05() ;
   }

   /**
    * Saves the row buffer that event handlers may be using, builds a new element from AV6Connid,
    * AV7Concoun and AV18Userco, appends it to the grid, then restores the saved buffer so the
    * caller's row is not replaced.
    */
   public void loadToBuffer05( )
   {
      subwpoolro05 oAux;
      oAux = subwpoolro05;
      subwpoolro05 = new subwpoolro05() ;
      variablesToSubfile05() ;
      subGxsf5.addElement(subwpoolro05);
      subwpoolro05 = oAux;
   }

   protected void closeCursors05( )
   {
   }

   protected  void  GXRefreshCommand05( )
   {
      /* Executing the refresh rules */
      ControlsToVariables( ) ;
   }

   protected  void  GXStart( )
   {
      /* Execute user event: Start */
      E12V0V2 ();
   }

   /**
    * Start event: picks captions, starts auto-refresh with the caller's settings, and fills both
    * combos before the first refresh.
    */
   public void E12V0V2( )
   {
      /* Start Routine */
      eventNoLevelContext();
      AV16Langua = Application.getClientPreferences().getLANGUAGE() ;
      // Compared after lowercasing, so "POR" or "Por" also selects Portuguese. Any language other
      // than "por" or "spa" keeps the English captions set in screen() and only sets the English
      // error message.
      if ( ( GXutil.strcmp(GXutil.lower( AV16Langua), "por") == 0 ) )
      {
         setCaption( "Informa\u00e7\u00e3o Pool Leitura");
         bttDiscon.setCaption( "&Desconectar");
         bttRefr.setCaption( "&Renovar");
         bttClos.setCaption( "&Fechar");
         AV17Msgcan = "N\u00e3o \u00e9 poss\u00edvel conectar-se ao Servidor de Aplica\u00e7\u00f5es";
         // Column indexes 0, 1 and 2 follow the order of the GXColumnDefinition array in screen():
         // connection id, open cursors, user count.
         subGxsf5.getColumn( 0).setTitle( "Id.Conex\u00e3o BD");
         subGxsf5.getColumn( 1).setTitle( "Cursores Abertos");
         subGxsf5.getColumn( 2).setTitle( "Usuarios");
      }
      else if ( ( GXutil.strcmp(GXutil.lower( AV16Langua), "spa") == 0 ) )
      {
         setCaption( "Informaci\u00f3n Pool Lectura");
         bttDiscon.setCaption( "&Desconectar");
         bttRefr.setCaption( "&Renovar");
         bttClos.setCaption( "&Cerrar");
         AV17Msgcan = "No es poss\u00edv   el conectarse al Servidor de Aplicaciones";
         subGxsf5.getColumn( 0).setTitle( "Id.Conexi\u00f3n BD");
         subGxsf5.getColumn( 1).setTitle( "Cursores Abiertos");
         subGxsf5.getColumn( 2).setTitle( "Usuarios");
      }
      else
      {
         AV17Msgcan = "Can't contact Application Server";
      }
      // AV14Autore and AV15Interv come from the caller through execute.
      setRefreshOptions( AV14Autore, AV15Interv);
      /* Execute user subroutine: S112 */
      S112 ();
      // Stops the Start event early when a subroutine has set returnInSub.
      if ( returnInSub )
      {
         return;
      }
      /* Execute user subroutine: S122 */
      S122 ();
      if (returnInSub) return;
      GXRefresh();
   }

   /**
    * Runs when the data-store combo's item changes (see itemEventDispatch). It rebuilds the user
    * list for the newly selected AV9Ds and then refreshes the grid.
    */
   public void E13V0V2( )
   {
      eventLevelContext();
      /* Ds Load Routine */
      /* Execute user subroutine: S122 */
      S122 ();
      if (returnInSub) return;
      GXRefresh();
   }

   /**
    * Disconnect: eventLevelContext loads AV6Connid from the current grid row, or from a fresh
    * element when no row is valid, so the row the user selected is the one closed.
    */
   public void E14V0V2( )
   {
      eventLevelContext();
      /* 'Disconnect' Routine */
      try
      {
         admin.getROConnectionClose(AV8Ns, AV9Ds, AV5User, AV6Connid) ;
      }
      catch ( IOException e )
      {
         // A failed call shows the language-specific message chosen in E12V0V2 instead of
         // propagating.
         GXutil.msg(me(), AV17Msgcan);
      }
      GXRefresh();
   }

   public void E15V0V2( )
   {
      eventLevelContext();
      /* User Combo Run Routine */
      GXRefresh();
   }

   /**
    * Grid load: one server call lists connection ids for the current namespace, data store and
    * user, then each id costs two more calls for its counts.
    */
   private void E11V0V2()
     throws GXLoadInterruptException
   {
      /* Load Routine */
      try
      {
         Vector connections = admin.getROPoolListUser(AV8Ns, AV9Ds, AV5User) ;

         for (int i = 0; i < connections.size() ; i++)
         {
            // Elements are cast to Integer and auto-unboxed into int variables; a non-Integer
            // element would throw ClassCastException. AV13Auxint is reused as scratch space for
            // all three results.
            AV13Auxint = (Integer) connections.elementAt(i) ;
            AV6Connid = AV13Auxint ;
            AV13Auxint = admin.getROConnectionRSCount(AV8Ns, AV9Ds, AV5User, AV6Connid) ;
            AV7Concoun = AV13Auxint ;
            AV13Auxint = admin.getROConnectionUserCount(AV8Ns, AV9Ds, AV5User, AV6Connid) ;
            AV18Userco = AV13Auxint ;
            // Called only after all three row variables are set for this connection, so the grid
            // line gets the id, cursor count and user count together.
            subGxsf5.loadCommand();
         }
      }
      catch ( IOException e )
      {
         // An I/O failure during loading is only printed to standard output; unlike S112 and S122,
         // no message is shown to the user.
         System.out.println( "e " + e.getMessage() );
      }
   }

   /**
    * Rebuilds the user combo from the server's read-only pool list for AV8Ns and AV9Ds, so AV9Ds
    * must already hold the selected data store.
    */
   public void S122( )
   {
      /* 'S122' Routine */
      ((GXComboBox)cmbavUser.getGXComponent()).removeAllItems();
      // Host and port are set again before each listing; E11V0V2 and E14V0V2 do not set them and
      // use whatever the last S112/S122 call configured on the shared admin.
      admin.setHost(AV11Server);
      admin.setPort(AV12Port);
      try
      {
         Vector poolUsers = admin.getROPoolList(AV8Ns, AV9Ds) ;
         // Each pool user name serves as both the item's value and its displayed text.
         for (int i = 0; i < poolUsers.size(); i++)
         {
            String poolUser = (String)poolUsers.elementAt(i) ;
            ((GXComboBox)cmbavUser.getGXComponent()).addItem(poolUser, poolUser);
         }
      }
      catch ( IOException e )
      {
         e.printStackTrace();
         System.out.println( "e " + e.getMessage() );
         GXutil.msg(me(), AV17Msgcan);
      }
   }

   void dummy( )
   {
   }

   /**
    * Rebuilds the data-store combo from the server's list for namespace AV8Ns. removeAllItems also
    * removes the entry added when the combo was created in screen().
    */
   public void S112( )
   {
      /* 'S112' Routine */
      ((GXComboBox)cmbavDs.getGXComponent()).removeAllItems();
      admin.setHost(AV11Server);
      admin.setPort(AV12Port);
      try
      {
         Vector dataSources = admin.getDataSourceList(AV8Ns) ;
         for (int i = 0; i < dataSources.size(); i++)
         {
            String dataSource = (String)dataSources.elementAt(i) ;
            ((GXComboBox)cmbavDs.getGXComponent()).addItem(dataSource, dataSource);
         }
      }
      catch ( IOException e )
      {
         e.printStackTrace();
         System.out.println( "e " + e.getMessage() );
         GXutil.msg(me(), AV17Msgcan);
      }
      // Syncs AV9Ds with the combo after refilling, so the following S122 queries the data store
      // now shown.
      ControlsToVariables();
   }

   /**
    * Builds the form: both combos on GXPanel1, the three-column grid, the three buttons and a
    * label. Each control registers this panel as its listener, so the *EventDispatch methods
    * receive its events.
    */
   protected  void  screen( )
   {
      GXPanel1 = new GXPanel( this, 3, 21, 439, 359);
      setIBackground( UIFactory.getColor( 15) );
      setIForeground( UIFactory.getColor( 6) );
      GXPanel1.refreshFrame();
      cmbavDs = new GUIObjectString ( new GXComboBox( GXPanel1), GXPanel1, 79, 16, 166, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), true, "AV9Ds") ;
      ( (GXComboBox)cmbavDs.getGXComponent() ).addItem( "1", "12345678901234567890");
      // Focus and item listeners route combo changes to itemEventDispatch (E13V0V2 for the data
      // store, E15V0V2 for the user).
      cmbavDs.addFocusListener( this );
      cmbavDs.addItemListener( this );
      cmbavDs.getGXComponent().setHelpId("HLP_WPoolRO.htm");
      cmbavUser = new GUIObjectString ( new GXComboBox( GXPanel1), GXPanel1, 10, 54, 235, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), true, "AV5User") ;
      ( (GXComboBox)cmbavUser.getGXComponent() ).addItem( "1", "XXXXXXXXXXXXXXXXXXXX");
      cmbavUser.addFocusListener( this );
      cmbavUser.addItemListener( this );
      cmbavUser.getGXComponent().setHelpId("HLP_WPoolRO.htm");
      // Each column is bound by name to an int variable: AV6Connid and AV7Concoun use a nine-digit
      // picture ("ZZZZZZZZ9"), and AV18Userco a five-digit one ("ZZZZ9").
      addSubfile( subGxsf5 = new GXSubfile( new PoolRO_load05( this), new PoolRO_flow05( this), false, new GXColumnDefinition[] {
                  new GXColumnDefinition( new GUIObjectInt( new GXEdit( 9, "ZZZZZZZZ9", UIFactory.getFont( "Courier New", 0, 9), 0, 0, 91, 19, GXPanel1, false, 0, GXTypeConstants.NUMERIC, false, false), null, 0, 0, 90, 18, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), false, "AV6Connid"), "Connection ID", UIFactory.getColor( 18), UIFactory.getColor( 15), 90, UIFactory.getFont( "MS Sans Serif", 1, 8), false, true),
                  new GXColumnDefinition( new GUIObjectInt( new GXEdit( 9, "ZZZZZZZZ9", UIFactory.getFont( "Courier New", 0, 9), 0, 0, 102, 19, GXPanel1, false, 0, GXTypeConstants.NUMERIC, false, false), null, 0, 0, 101, 18, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), false, "AV7Concoun"), "Open Cursors", UIFactory.getColor( 18), UIFactory.getColor( 15), 101, UIFactory.getFont( "MS Sans Serif", 1, 8), false, true),
                  new GXColumnDefinition( new GUIObjectInt( new GXEdit( 5, "ZZZZ9", UIFactory.getFont( "Courier New", 0, 9), 0, 0, 73, 19, GXPanel1, false, 0, GXTypeConstants.NUMERIC, false, false), null, 0, 0, 72, 18, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), false, "AV18Userco"), "User Count", UIFactory.getColor( 18), UIFactory.getColor( 15), 72, UIFactory.getFont( "MS Sans Serif", 1, 8), false, true)
               } , 12, 18, GXPanel1, 8, 103, 303, 235, 18));
      subGxsf5.addActionListener( this );
      subGxsf5.addFocusListener( this );
      // Clicking a column header sorts the grid rows.
      subGxsf5.setSortOnClick(true);
      bttDiscon = UIFactory.getGXButton( GXPanel1 , "Disconnect" , 333 ,  119 , 89 , 23 ,  UIFactory.getFont( "MS Sans Serif", 0, 8) ) ;
      bttDiscon.setTooltip("Disconnect");
      bttDiscon.addActionListener(this);
      bttRefr = UIFactory.getGXButton( GXPanel1 , "Refresh" , 333 ,  271 , 89 , 23 ,  UIFactory.getFont( "MS Sans Serif", 0, 8) ) ;
      bttRefr.setTooltip("Refresh");
      bttRefr.addActionListener(this);
      bttClos = UIFactory.getGXButton( GXPanel1 , "Close" , 333 ,  310 , 89 , 23 ,  UIFactory.getFont( "MS Sans Serif", 0, 8) ) ;
      bttClos.setTooltip("Close");
      bttClos.addActionListener(this);
      // Close is dispatched directly in actionEventDispatch, which cleans up when canCleanup
      // allows.
      bttClos.setFiresEvents(false);
      lbllbl11 = UIFactory.getLabel(GXPanel1, "Data Store", 0, java.lang.Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 10, 18, 62,  13);
      // Sets the tab order: data store, user, grid, then Disconnect, Refresh and Close.
      focusManager.setControlList(new IFocusableControl[] {
                cmbavDs ,
                cmbavUser ,
                subGxsf5 ,
                bttDiscon ,
                bttRefr ,
                bttClos
      });
   }

   protected  void  setFocusFirst( )
   {
      setFocus(cmbavDs, true);
   }

   public void reloadDynamicLists( int id )
   {
   }

   /**
    * Copies the three row variables into the current row buffer; loadToBuffer05 calls it on a
    * fresh element for each loaded row.
    */
   protected  void  variablesToSubfile05( )
   {
      subwpoolro05.setVConnid( AV6Connid );
      subwpoolro05.setVConcount( AV7Concoun );
      subwpoolro05.setVUsercount( AV18Userco );
   }

   /**
    * Reverse of variablesToSubfile05: loads the current row buffer into the three row variables.
    */
   protected  void  subfileToVariables05( )
   {
      AV6Connid = subwpoolro05.getVConnid() ;
      AV7Concoun = subwpoolro05.getVConcount() ;
      AV18Userco = subwpoolro05.getVUsercount() ;
   }

   protected  void  VariablesToControls( )
   {
      // Once cleanup has run, the controls are no longer synced.
      if ( cleanedUp )
      {
         return  ;
      }
      cmbavUser.setValue( AV5User );
      cmbavDs.setValue( AV9Ds );
   }

   protected  void  ControlsToVariables( )
   {
      if ( cleanedUp )
      {
         return  ;
      }
      AV5User = cmbavUser.getValue() ;
      AV9Ds = cmbavDs.getValue() ;
   }

   protected  void  eventNoLevelContext( )
   {
      ControlsToVariables();
   }

   /**
    * Used by grid-aware events: reads the combos, then loads the selected grid row into AV6Connid,
    * AV7Concoun and AV18Userco, or loads a fresh element when no row is valid.
    */
   protected  void  eventLevelContext( )
   {
      ControlsToVariables();
      if ( subGxsf5.inValidElement() )
      {
         subwpoolro05 = (com.genexus.gx.deployment.subwpoolro05)subGxsf5.getCurrentElement() ;
      }
      else
      {
         subwpoolro05 = new subwpoolro05() ;
      }
      subfileToVariables05();
   }

   /**
    * Pushes the row variables back into the buffer and redraws that grid line, so changes an event
    * made to the row become visible.
    */
   protected  void  eventLevelResetContext( )
   {
      variablesToSubfile05();
      subGxsf5.refreshLineValue( subwpoolro05 );
   }

   protected  void  reloadGridRow( )
   {
      if ( subGxsf5.inValidElement() )
      {
         subwpoolro05 = (com.genexus.gx.deployment.subwpoolro05)subGxsf5.getCurrentElement() ;
      }
      else
      {
         subwpoolro05 = new subwpoolro05() ;
      }
      subfileToVariables05();
   }

   /**
    * Refresh reloads through GXRefresh, Close cleans up only when canCleanup agrees, and
    * Disconnect runs E14V0V2. Grid actions are consumed without any effect.
    */
   protected  void  actionEventDispatch( Object eventSource )
   {
      if ( bttRefr.isEventSource(eventSource) )
      {
         GXRefresh();
         return ;
      }
      else if ( bttClos.isEventSource(eventSource) )
      {
         if ( canCleanup() )
         {
            /* Close button */
            cleanup();
         }
         return ;
      }
      else if ( bttDiscon.isEventSource(eventSource) )
      {
         E14V0V2();
         return ;
      }
      else if ( subGxsf5.isEventSource(eventSource) )
      {
         return ;
      }
   }

   protected  void  setCurrentGXCursor( Object eventSource )
   {
      if ( cmbavUser.isEventSource(eventSource) )
      {
         setGXCursor( cmbavUser.getGXCursor() );
         return ;
      }
      else if ( cmbavDs.isEventSource(eventSource) )
      {
         setGXCursor( cmbavDs.getGXCursor() );
         return ;
      }
   }

   protected  void  gotFocusEventDispatch( Object eventSource )
   {
   }

   protected  void  focusEventDispatch( Object eventSource )
   {
   }

   /**
    * Copies just the combo that fired into its variable, so the other variable keeps its value.
    */
   protected  void  updateAttributes( Object eventSource )
   {
      if ( cmbavUser.isEventSource(eventSource) )
      {
         AV5User = cmbavUser.getValue() ;
         return ;
      }
      else if ( cmbavDs.isEventSource(eventSource) )
      {
         AV9Ds = cmbavDs.getValue() ;
         return ;
      }
   }

   protected  void  itemEventDispatch( Object eventSource )
   {
      if ( cmbavDs.isEventSource(eventSource) )
      {
         E13V0V2();
         return ;
      }
      else if ( cmbavUser.isEventSource(eventSource) )
      {
         E15V0V2();
         return ;
      }
   }

   public  void  mouseEventDispatch( Object eventSource ,
                                     int modifier )
   {
   }

   /**
    * Returns true only when triggerEventEnter handled the key; every other key is reported as
    * unhandled.
    */
   public  boolean  keyEventDispatch( Object eventSource ,
                                      int keyCode )
   {
      if (triggerEventEnter( eventSource, keyCode)) {
         return true;
      }
      return false;
   }

   public  boolean  menuActionPerformed( String action )
   {
      return false;
   }

   /**
    * Close is the panel's cancel button.
    */
   public  IGXButton  getCancelButton( )
   {
      return bttClos ;
   }

   public  void  refreshArray( String array )
   {
   }

   /**
    * The cleanedUp guard makes repeated calls harmless. The five write-backs happen after GXExit
    * and before super.cleanup. In this class those variables are only assigned in execute_int, so
    * each caller array gets back the value it passed in.
    */
   @Override
   protected  void  cleanup( )
   {
      if ( cleanedUp )
      {
         return  ;
      }
      /* Clean up code */
      GXExit();
      this.serverOut[ 0] = AV11Server;
      this.portOut[ 0] = AV12Port;
      this.nsOut[ 0] = AV8Ns;
      this.autoreOut[ 0] = AV14Autore;
      this.intervOut[ 0] = AV15Interv;
      /* Full cleanup */
      super.cleanup();
      Application.cleanup(context, this, remoteHandle);
   }

   /**
    * Resets the working and row variables to empty or zero and clears the data-store combo;
    * AV11Server, AV12Port, AV8Ns, AV14Autore and AV15Interv are left as execute set them.
    */
   public  void  initialize( )
   {
      subwpoolro05 = new com.genexus.gx.deployment.subwpoolro05();
      AV16Langua = "" ;
      AV17Msgcan = "" ;
      returnInSub = false ;
      AV9Ds = "" ;
      AV5User = "" ;
      AV6Connid = 0;
      AV13Auxint = 0;
      AV7Concoun = 0;
      AV18Userco = 0;
      reloadDynamicLists( 0) ;
      AV9Ds = "" ;
      cmbavDs.setValue( AV9Ds );
      Gx_err = (short)(0) ;
   }

   /**
    * Shared by all server calls; S112 and S122 set its host and port from AV11Server and AV12Port
    * before querying.
    */
   ClientAdmin admin = new ClientAdmin();
   protected byte AV14Autore ;
   protected short AV15Interv ;
   protected short Gx_err ;
   protected int AV12Port ;
   protected int AV6Connid ;
   protected int AV13Auxint ;
   protected int AV7Concoun ;
   protected int AV18Userco ;
   protected String AV11Server ;
   protected String AV8Ns ;
   protected String AV16Langua ;
   protected String AV17Msgcan ;
   protected String AV9Ds ;
   protected String AV5User ;
   protected boolean returnInSub ;
   protected String[] serverOut ;
   protected int[] portOut ;
   protected String[] nsOut ;
   protected byte[] autoreOut ;
   protected short[] intervOut ;
   /**
    * Current grid row buffer; loadToBuffer05 swaps it temporarily, and
    * eventLevelContext/reloadGridRow repoint it at the selected row.
    */
   protected subwpoolro05 subwpoolro05 ;
   protected GXPanel GXPanel1 ;
   protected GUIObjectString cmbavDs ;
   protected GUIObjectString cmbavUser ;
   protected GXSubfile subGxsf5 ;
   protected IGXButton bttDiscon ;
   protected IGXButton bttRefr ;
   protected IGXButton bttClos ;
   protected ILabel lbllbl11 ;
}
