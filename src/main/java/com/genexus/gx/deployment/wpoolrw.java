/*
 * Shows the connections of one data store's read/write pool, as reported by an application server,
 * in a non-modal grid with a data store selector, Refresh and Close. execute takes the server
 * host, port, namespace, an auto-refresh flag and an interval, then starts the panel. The start
 * event picks captions by client language, applies the refresh options, fills the selector from
 * the server through the shared ClientAdmin, and refreshes. The grid loads through PoolRW_load03,
 * whose runLoad reaches E11V0W2; that routine asks for the pool's connection ids and then for each
 * connection's details, one row per id. PoolRW_flow03 and the subwpoolrw03 holder move row values
 * between the grid and the AV fields.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.distributed.ClientAdmin;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectByte;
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

/**
 * Read/write pool of a namespace's data store: one row per connection with its user id, whether it
 * is idle or locked, and the seconds since it was last used. Built like wpoolro.
 */
public final  class wpoolrw extends GXWorkpanel
   {
   public  wpoolrw( int remoteHandle)
   {
      super( remoteHandle,new ModelContext(wpoolrw.class));
   }

   public  wpoolrw( int remoteHandle , ModelContext context)
   {
      super( remoteHandle , context);
   }

   protected  String  getFrmTitle( )
   {
      return "Read/Write Pool Information";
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
      return 519;
   }

   protected  int  getFrmHeight( )
   {
      return 359;
   }

   protected  int  getFrmBackground( )
   {
      return UIFactory.getColor( 15) ;
   }

   protected  boolean  isModal( )
   {
      return false;
   }

   protected  int  getRefreshTimeout( )
   {
      return 10;
   }

   protected  int  getBorderStyle( )
   {
      return 2;
   }

   protected  boolean  getAutocenter( )
   {
      return false;
   }

   /**
    * Element 0 of each array gives, in order, the server host, port, namespace, auto-refresh flag
    * and refresh interval. cleanup writes the same fields back to these arrays.
    */
   public void execute( String[] aP0 ,int[] aP1 ,String[] aP2 ,byte[] aP3 ,short[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   private void execute_int( String[] aP0 ,int[] aP1 ,String[] aP2 ,byte[] aP3 ,short[] aP4 )
   {
      // One-element in/out arrays, as in wpoolro: cleanup writes the values back.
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
    * Adapter that passes the grid's load, buffer and cursor callbacks to this panel's methods.
    */
   public final class PoolRW_load03 extends GXLoadProducer
   {
      wpoolrw panel;

      public PoolRW_load03( wpoolrw panel )
      {
         this.panel = panel;
      }

      public void loadToBuffer()
      {
         panel.loadToBuffer03();
      }

      public void runLoad()
        throws GXLoadInterruptException
      {
         panel.runLoad_load03();
      }

      public void closeCursors()
      {
         panel.closeCursors03();
      }

   };

   public void runLoad_load03()
      throws GXLoadInterruptException
   {
      // Each load starts with a fresh row holder before the load routine adds rows.
      subwpoolrw03 = new subwpoolrw03() ;
      /* User Code */
      E11V0W2( ) ;
   }

   protected  void GXRefresh( )
   {
      ControlsToVariables( ) ;
      GXRefreshCommand() ;
   }

   protected  void  GXRefreshCommand( )
   {
      /* Executing the refresh rules */
      ControlsToVariables( ) ;
      // ControlsToVariables has just re-read the selected data store, so a direct call also
      // reloads rows for the current selection when the grid refreshes.
      standAlone( ) ;
      VariablesToControls( ) ;
      subGxsf3.refresh() ;
   }

   /**
    * Adapter that routes the grid's flow callbacks to the panel; refreshScreen only pushes the
    * selector value back into its control.
    */
   public final class PoolRW_flow03 extends GXSubfileFlowBase implements GXSubfileFlow
   {
      wpoolrw panel;

      public PoolRW_flow03( wpoolrw panel )
      {
         this.panel = panel;
      }

      public boolean isLoadAtStartup( )
      {
         return panel.isLoadAtStartup_flow03();
      }

      public void autoRefresh( GXSubfile subfile , boolean loadedFirstTime )
      {
         panel.autoRefresh_flow03(subfile, loadedFirstTime);
      }

      public void refreshScreen( )
      {
         panel.VariablesToControls();
      }

      public void setConditionalColor( GUIObject comp , GXSubfileElement element )
      {
         panel.setConditionalColor_flow03(comp, element);
      }

      public boolean getNoaccept( int col , GXSubfileElement element , boolean enabled )
      {
         return panel.getNoaccept_flow03(col, element, enabled);
      }

      public void refresh( )
      {
          panel.refresh_flow03();
      }

   };

   public boolean  isLoadAtStartup_flow03( )
   {
      return false ;
   }

   public void  autoRefresh_flow03( GXSubfile subfile ,
                                    boolean loadedFirstTime )
   {
      // isLoadAtStartup_flow03 always returns false, so the test reduces to !loadedFirstTime. A
      // grid that has not loaded yet refreshes itself here.
      if ( ( ! loadedFirstTime ) && ! isLoadAtStartup_flow03() )
      {
         subfile.refresh( );
         resetSubfileConditions_flow03() ;
      }
   }

   public void  resetSubfileConditions_flow03( )
   {
   }

   public void  setConditionalColor_flow03( GUIObject comp ,
                                            GXSubfileElement element )
   {
   }

   public boolean  getNoaccept_flow03( int col ,
                                       GXSubfileElement element ,
                                       boolean enabled )
   {
      // Returns the inverse of enabled: a disabled cell reports that it accepts no input.
      return ( enabled ? false : true );
   }

   public void  refresh_flow03( )
   {
      // Re-reads only the selected data store; this path does not reload the rows.
      GXRefreshCommand03() ;
   }

   public void loadToBuffer03( )
   {
      // The current holder is saved and restored around the add. That way a row held for an event
      // is not replaced, and each loaded row gets its own new holder.
      subwpoolrw03 oAux;
      oAux = subwpoolrw03;
      subwpoolrw03 = new subwpoolrw03() ;
      variablesToSubfile03() ;
      subGxsf3.addElement(subwpoolrw03);
      subwpoolrw03 = oAux;
   }

   protected void closeCursors03( )
   {
   }

   protected  void  GXRefreshCommand03( )
   {
      /* Executing the refresh rules */
      ControlsToVariables( ) ;
   }

   protected  void  GXStart( )
   {
      /* Execute user event: Start */
      E12V0W2 ();
   }

   public void E12V0W2( )
   {
      /* Start Routine */
      eventNoLevelContext();
      AV16Langua = Application.getClientPreferences().getLANGUAGE() ;
      // The code is lowercased before comparing, so "POR" also matches. Any code other than por or
      // spa keeps the English captions from screen and only sets the English error text.
      if ( ( GXutil.strcmp(GXutil.lower( AV16Langua), "por") == 0 ) )
      {
         setCaption( "Informa\u00e7\u00e3o Pool Leitura/Grava\u00e7\u00e3o");
         bttRefr.setCaption( "&Renovar");
         bttClos.setCaption( "&Fechar");
         AV17Msgcan = "N\u00e3o \u00e9 poss\u00edvel conectar-se ao Servidor de Aplica\u00e7\u00f5es";
         // Column indexes follow the order of the column definitions in screen: connection id,
         // user id, idle, locked, last access.
         subGxsf3.getColumn( 0).setTitle( "Id.Conex\u00e3o BD");
         subGxsf3.getColumn( 1).setTitle( "Id.Usu\u00e1rio");
         subGxsf3.getColumn( 2).setTitle( "Inativa");
         subGxsf3.getColumn( 3).setTitle( "Bloqueada");
         subGxsf3.getColumn( 4).setTitle( "\u00daltimo Acesso");
      }
      else if ( ( GXutil.strcmp(GXutil.lower( AV16Langua), "spa") == 0 ) )
      {
         setCaption( "Informaci\u00f3n Pool de Lectura/Escritura");
         bttRefr.setCaption( "&Renovar");
         bttClos.setCaption( "&Cerrar");
         AV17Msgcan = "No es posible conectarse al Servidor de Aplicaciones";
         subGxsf3.getColumn( 0).setTitle( "Id.Conexi\u00f3n BD");
         subGxsf3.getColumn( 1).setTitle( "Id.Usuario");
         subGxsf3.getColumn( 2).setTitle( "Inactiva");
         subGxsf3.getColumn( 3).setTitle( "Bloqueada");
         subGxsf3.getColumn( 4).setTitle( "\u00daltimo Acceso");
      }
      else
      {
         AV17Msgcan = "Can't contact Application Server";
      }
      // Applies the auto-refresh flag and interval exactly as the caller passed them.
      setRefreshOptions( AV14Autore, AV15Interv);
      /* Execute user subroutine: S112 */
      S112 ();
      if ( returnInSub )
      {
         return;
      }
      // The refresh must come after S112, because the load calls on admin use the host and port
      // S112 set and the data store selected in the combo it filled.
      GXRefresh();
   }

   public void E13V0W2( )
   {
      // eventLevelContext picks up the new selection and the current row; GXRefresh then reloads
      // the grid for that data store.
      eventLevelContext();
      /* Ds Load Routine */
      GXRefresh();
   }

   private void E11V0W2()
     throws GXLoadInterruptException
   {
      /* Load Routine */
      try
      {
         // One row per read/write connection of the selected data store; each value is one more
         // server call.
         Vector connections = admin.getRWPoolList(AV8Ns, AV9Ds) ;

         for (int i = 0; i < connections.size() ; i++)
         {
            // Entries of the list are Integer connection ids. AV13Auxint holds the id here and is
            // reused below for the last-access value.
            AV13Auxint = (Integer) connections.elementAt(i) ;
            AV6Connid = AV13Auxint ;
            AV7Userid = admin.getRWConnectionUserId(AV8Ns, AV9Ds, AV6Connid) ;
            AV10Idle = admin.getRWConnectionIdle(AV8Ns, AV9Ds, AV6Connid) ;
            AV18Locked = admin.getRWConnectionLocked(AV8Ns, AV9Ds, AV6Connid) ;
            AV13Auxint = admin.getRWConnectionLastAccess(AV8Ns, AV9Ds, AV6Connid) ;
            AV19Atime = AV13Auxint ;
            // The row variables set above are what variablesToSubfile03 copies into a new row when
            // the grid buffers this load.
            subGxsf3.loadCommand();
         }
      }
      catch ( IOException e )
      {
         // An IOException ends the loop, and rows already loaded are not removed here. Unlike
         // S112, nothing is shown to the user; the error is only printed.
         System.out.println( "e " + e.getMessage() );
      }
   }

   /**
    * Rebuilds the data store selector for the namespace: it clears the selector, points admin at
    * the caller's host and port, and adds each name the server returns as both value and text. On
    * an IOException the selector stays empty and the localized AV17Msgcan is shown, which is why
    * the language block runs first.
    */
   public void S112( )
   {
      /* 'S112' Routine */
      ((GXComboBox)cmbavDs.getGXComponent()).removeAllItems();
      // admin keeps this host and port, and every later server call in E11V0W2 depends on them.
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
         System.out.println( "e " + e.getMessage() );
         GXutil.msg(me(), AV17Msgcan);
      }
      // Reads whatever the refilled selector now holds into AV9Ds, the data store the next load
      // asks about.
      ControlsToVariables();
   }

   protected  void  screen( )
   {
      GXPanel1 = new GXPanel( this, 3, 21, 519, 359);
      setIBackground( UIFactory.getColor( 15) );
      setIForeground( UIFactory.getColor( 6) );
      GXPanel1.refreshFrame();
      // S112's removeAllItems discards this initial item before the server's names are added.
      cmbavDs = new GUIObjectString ( new GXComboBox( GXPanel1), GXPanel1, 79, 16, 166, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), true, "AV9Ds") ;
      ( (GXComboBox)cmbavDs.getGXComponent() ).addItem( "1", "12345678901234567890");
      cmbavDs.addFocusListener( this );
      cmbavDs.addItemListener( this );
      cmbavDs.getGXComponent().setHelpId("HLP_WPoolRW.htm");
      // Five grid columns, each bound by name to a row variable: AV6Connid, AV7Userid, AV10Idle,
      // AV18Locked and AV19Atime. Their order fixes the indexes E12V0W2 uses when retitling.
      addSubfile( subGxsf3 = new GXSubfile( new PoolRW_load03( this), new PoolRW_flow03( this), false, new GXColumnDefinition[] {
                  new GXColumnDefinition( new GUIObjectInt( new GXEdit( 9, "ZZZZZZZZ9", UIFactory.getFont( "Courier New", 0, 9), 0, 0, 91, 19, GXPanel1, false, 0, GXTypeConstants.NUMERIC, false, false), null, 0, 0, 90, 18, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), false, "AV6Connid"), "Connection ID", UIFactory.getColor( 18), UIFactory.getColor( 15), 90, UIFactory.getFont( "MS Sans Serif", 1, 8), false, true),
                  new GXColumnDefinition( new GUIObjectInt( new GXEdit( 10, "ZZZZZZZZZ9", UIFactory.getFont( "Courier New", 0, 9), 0, 0, 81, 19, GXPanel1, false, 0, GXTypeConstants.NUMERIC, false, false), null, 0, 0, 80, 18, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), false, "AV7Userid"), "User ID", UIFactory.getColor( 18), UIFactory.getColor( 15), 80, UIFactory.getFont( "MS Sans Serif", 1, 8), false, true),
                  new GXColumnDefinition( new GUIObjectByte( new GXEdit( 1, "9", UIFactory.getFont( "Courier New", 0, 9), 0, 0, 49, 19, GXPanel1, false, 0, GXTypeConstants.NUMERIC, false, false), null, 0, 0, 48, 18, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), false, "AV10Idle"), "Idle", UIFactory.getColor( 18), UIFactory.getColor( 15), 48, UIFactory.getFont( "MS Sans Serif", 1, 8), false, true),
                  new GXColumnDefinition( new GUIObjectByte( new GXEdit( 1, "9", UIFactory.getFont( "Courier New", 0, 9), 0, 0, 61, 19, GXPanel1, false, 0, GXTypeConstants.NUMERIC, false, false), null, 0, 0, 60, 18, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), false, "AV18Locked"), "Locked", UIFactory.getColor( 18), UIFactory.getColor( 15), 60, UIFactory.getFont( "MS Sans Serif", 1, 8), false, true),
                  new GXColumnDefinition( new GUIObjectInt( new GXEdit( 9, "ZZZZZZZZ9", UIFactory.getFont( "Courier New", 0, 9), 0, 0, 81, 19, GXPanel1, false, 0, GXTypeConstants.NUMERIC, false, false), null, 0, 0, 80, 18, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), false, "AV19Atime"), "Last Access", UIFactory.getColor( 18), UIFactory.getColor( 15), 80, UIFactory.getFont( "MS Sans Serif", 1, 8), false, true)
               } , 14, 18, GXPanel1, 8, 54, 380, 284, 18));
      subGxsf3.addActionListener( this );
      subGxsf3.addFocusListener( this );
      // Clicking a column header sorts the rows already loaded.
      subGxsf3.setSortOnClick(true);
      bttRefr = UIFactory.getGXButton( GXPanel1 , "Refresh" , 411 ,  271 , 89 , 23 ,  UIFactory.getFont( "MS Sans Serif", 0, 8) ) ;
      bttRefr.setTooltip("Refresh");
      bttRefr.addActionListener(this);
      bttClos = UIFactory.getGXButton( GXPanel1 , "Close" , 411 ,  310 , 89 , 23 ,  UIFactory.getFont( "MS Sans Serif", 0, 8) ) ;
      bttClos.setTooltip("Close");
      bttClos.addActionListener(this);
      bttClos.setFiresEvents(false);
      lbllbl11 = UIFactory.getLabel(GXPanel1, "Data Store", 0, java.lang.Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 10, 18, 62,  13);
      // Sets the focus order: selector, grid, Refresh, then Close.
      focusManager.setControlList(new IFocusableControl[] {
                cmbavDs ,
                subGxsf3 ,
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

   protected  void  variablesToSubfile03( )
   {
      // Copies the row variables into the current holder; subfileToVariables03 below does the
      // reverse.
      subwpoolrw03.setVConnid( AV6Connid );
      subwpoolrw03.setVUserid( AV7Userid );
      subwpoolrw03.setVIdle( AV10Idle );
      subwpoolrw03.setVLocked( AV18Locked );
      subwpoolrw03.setVAtime( AV19Atime );
   }

   protected  void  subfileToVariables03( )
   {
      AV6Connid = subwpoolrw03.getVConnid() ;
      AV7Userid = subwpoolrw03.getVUserid() ;
      AV10Idle = subwpoolrw03.getVIdle() ;
      AV18Locked = subwpoolrw03.getVLocked() ;
      AV19Atime = subwpoolrw03.getVAtime() ;
   }

   protected  void  VariablesToControls( )
   {
      // Skipped after cleanup, so late refresh calls don't touch the selector.
      if ( cleanedUp )
      {
         return  ;
      }
      cmbavDs.setValue( AV9Ds );
   }

   protected  void  ControlsToVariables( )
   {
      if ( cleanedUp )
      {
         return  ;
      }
      AV9Ds = cmbavDs.getValue() ;
   }

   protected  void  eventNoLevelContext( )
   {
      ControlsToVariables();
   }

   protected  void  eventLevelContext( )
   {
      ControlsToVariables();
      // If the grid has a valid current row, it becomes the holder; otherwise an empty one does.
      // Either way its values are copied into the row variables, so an event sees the selected
      // row's data.
      if ( subGxsf3.inValidElement() )
      {
         subwpoolrw03 = (com.genexus.gx.deployment.subwpoolrw03)subGxsf3.getCurrentElement() ;
      }
      else
      {
         subwpoolrw03 = new subwpoolrw03() ;
      }
      subfileToVariables03();
   }

   protected  void  eventLevelResetContext( )
   {
      // Writes the row variables back into the holder and redraws that grid line.
      variablesToSubfile03();
      subGxsf3.refreshLineValue( subwpoolrw03 );
   }

   protected  void  actionEventDispatch( Object eventSource )
   {
      // Refresh re-runs the full refresh and reload. Close closes only when canCleanup allows.
      // Grid actions are consumed without any effect.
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
      else if ( subGxsf3.isEventSource(eventSource) )
      {
         return ;
      }
   }

   protected  void  setCurrentGXCursor( Object eventSource )
   {
      if ( cmbavDs.isEventSource(eventSource) )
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

   protected  void  updateAttributes( Object eventSource )
   {
      // Only the selector updates a variable here; grid cells don't.
      if ( cmbavDs.isEventSource(eventSource) )
      {
         AV9Ds = cmbavDs.getValue() ;
         return ;
      }
   }

   protected  void  itemEventDispatch( Object eventSource )
   {
      // Changing the data store reloads the grid.
      if ( cmbavDs.isEventSource(eventSource) )
      {
         E13V0W2();
         return ;
      }
   }

   public  void  mouseEventDispatch( Object eventSource ,
                                     int modifier )
   {
   }

   public  boolean  keyEventDispatch( Object eventSource ,
                                      int keyCode )
   {
      // Enter is reported as handled without running any event.
      if (triggerEventEnter( eventSource, keyCode)) {
         return true;
      }
      return false;
   }

   public  boolean  menuActionPerformed( String action )
   {
      return false;
   }

   public  IGXButton  getCancelButton( )
   {
      return bttClos ;
   }

   public  void  refreshArray( String array )
   {
   }

   @Override
   protected  void  cleanup( )
   {
      if ( cleanedUp )
      {
         return  ;
      }
      /* Clean up code */
      GXExit();
      // These five fields are assigned only in execute_int, so the caller gets back exactly the
      // values it passed.
      this.serverOut[ 0] = AV11Server;
      this.portOut[ 0] = AV12Port;
      this.nsOut[ 0] = AV8Ns;
      this.autoreOut[ 0] = AV14Autore;
      this.intervOut[ 0] = AV15Interv;
      /* Full cleanup */
      super.cleanup();
      Application.cleanup(context, this, remoteHandle);
   }

   public  void  initialize( )
   {
      // The final setValue uses cmbavDs, so screen must already have built the selector when this
      // runs.
      subwpoolrw03 = new com.genexus.gx.deployment.subwpoolrw03();
      AV16Langua = "" ;
      AV17Msgcan = "" ;
      returnInSub = false ;
      AV9Ds = "" ;
      AV6Connid = 0;
      AV13Auxint = 0;
      AV7Userid = 0;
      AV10Idle = 0;
      AV18Locked = 0;
      AV19Atime = 0;
      reloadDynamicLists( 0) ;
      AV9Ds = "" ;
      cmbavDs.setValue( AV9Ds );
      Gx_err = (short)(0) ;
   }

   /**
    * One ClientAdmin per panel, shared by S112 and the load routine; its host and port come from
    * S112.
    */
   ClientAdmin admin = new ClientAdmin();
   protected byte AV14Autore ;
   protected byte AV10Idle ;
   protected byte AV18Locked ;
   /**
    * Refresh interval from the caller, passed with AV14Autore to setRefreshOptions.
    */
   protected short AV15Interv ;
   protected short Gx_err ;
   protected int AV12Port ;
   protected int AV6Connid ;
   /**
    * Scratch value: first a connection id from the list, then that connection's last-access value.
    */
   protected int AV13Auxint ;
   protected int AV19Atime ;
   protected long AV7Userid ;
   protected String AV11Server ;
   protected String AV8Ns ;
   protected String AV16Langua ;
   protected String AV17Msgcan ;
   /**
    * Data store selected in the combo; the load routine passes it with AV8Ns on every pool call.
    */
   protected String AV9Ds ;
   protected boolean returnInSub ;
   protected String[] serverOut ;
   protected int[] portOut ;
   protected String[] nsOut ;
   protected byte[] autoreOut ;
   protected short[] intervOut ;
   /**
    * Current row holder, swapped by eventLevelContext and by loadToBuffer03.
    */
   protected subwpoolrw03 subwpoolrw03 ;
   protected GXPanel GXPanel1 ;
   protected GUIObjectString cmbavDs ;
   protected GXSubfile subGxsf3 ;
   protected IGXButton bttRefr ;
   protected IGXButton bttClos ;
   protected ILabel lbllbl11 ;
}
