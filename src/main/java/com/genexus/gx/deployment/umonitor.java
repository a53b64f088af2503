/*
 * Desktop work panel that connects to an application server's remote admin port, lists the
 * server's namespaces in a combo box and shows the users connected to the chosen namespace in a
 * grid, with namespace and server totals. The start event sets localized captions and defaults
 * (server localhost, the preference admin port, interval 10, auto-refresh off). Refreshing reads
 * the controls into the AV variables, refills the namespace list through the shared ClientAdmin,
 * fetches the server total and reloads one grid row per user. Three byte flags carry state between
 * these steps: whether the last namespace query worked, whether a shutdown was just requested, and
 * whether any user was found. Buttons, menu items, the combo, the checkbox and the interval field
 * each map to an event method that ends in such a refresh or opens a pool-information panel.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.distributed.AdminUserInfo;
import com.genexus.distributed.ClientAdmin;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectDate;
import com.genexus.ui.GUIObjectInt;
import com.genexus.ui.GUIObjectShort;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXColumnDefinition;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXLoadInterruptException;
import com.genexus.ui.GXLoadProducerAll;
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
import java.util.Date;
import java.util.Vector;

public final  class    umonitor  extends GXWorkpanel
{
	 /**
	  * Initializes the runtime with GXcfg, builds the panel with remote handle -1, registers it as
	  * the real main program and runs it.
	  */
	 public static void main( String args[] )
	 {
		 Application.init(GXcfg.class);
		 umonitor pgm = new umonitor (-1);
		 Application.realMainProgram = pgm;
		 pgm.executeCmdLine(args);
	 }

	 /**
	  * The arguments are not read; this only calls execute.
	  */
	 public void executeCmdLine( String args[] )
	 {

		 execute();
	 }

  /**
   * Builds a fresh ModelContext for this class when no context is supplied.
   */
  public umonitor( int remoteHandle )
  {
    super( remoteHandle, new ModelContext( umonitor.class ));
  }

  public umonitor( int remoteHandle ,
                   ModelContext context )
  {
    super( remoteHandle , context);
  }

  protected  String getObjectName( )
  {
    return "Monitor" ;
  }

  protected  String getFrmTitle( )
  {
    return "GeneXus Application Server Monitor" ;
  }

  /**
   * E13V0S2 relabels this menu bar's items by id ("gx_file", "ro_pool", "shut_down_as" and
   * others), so bmonitor must provide items with those ids.
   */
  protected  GXMenuBar getMenuBar( )
  {
    return new bmonitor(this);
  }

  protected   int getFrmTop( )
  {
    return 0 ;
  }

  protected   int getFrmLeft( )
  {
    return 0 ;
  }

  /**
   * Width and height match the 652 by 405 GXPanel1 created in screen().
   */
  protected   int getFrmWidth( )
  {
    return 652 ;
  }

  protected   int getFrmHeight( )
  {
    return 405 ;
  }

  protected   String getHelpId( )
  {
    return "HLP_WMonitor.htm";
  }

  /**
   * Uses the same color indexes, 15 for background and 6 for foreground, that screen() applies to
   * the panel.
   */
  protected  int  getFrmBackground( )
  {
    return UIFactory.getColor( 15 ) ;
  }

  protected  int  getFrmForeground( )
  {
    return UIFactory.getColor( 6 ) ;
  }

  protected   boolean isMainProgram( )
  {
    return true;
  }

  protected   boolean isModal( )
  {
    return false;
  }

  /**
   * No database is used; all displayed data comes from ClientAdmin calls.
   */
  protected   boolean hasDBAccess( )
  {
    return false;
  }

  /**
   * Uses the same value, 10, that E13V0S2 gives AV22Interv as the default interval.
   */
  protected  int  getRefreshTimeout( )
  {
     return 10;
  }

  public boolean getRefreshTimeoutAlways( )
  {
     return true;
  }

  protected   boolean getPaintAfterStart( )
  {
    return true;
  }

  protected   int getBorderStyle( )
  {
    return 2;
  }

  protected   boolean getMaxButton( )
  {
    return true;
  }

  protected   boolean getMinButton( )
  {
    return true;
  }

  protected   boolean getCtrlBox( )
  {
    return true;
  }

  protected   boolean getShowInTaskbar( )
  {
    return true;
  }

  protected  String getFormIcon( )
  {
    return "";
  }

  protected   boolean getAutocenter( )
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

  /**
   * Empty, yet GXRefreshCommand still calls it between reading and writing the controls.
   */
  protected  void standAlone( )
  {
  }

	/**
	 * Called through Monitor_load07.runLoad; starts from a new empty row element and lets E11V0S2
	 * issue one load command per connected user.
	 */
	public void runLoad_load07() throws GXLoadInterruptException
	{
		subumonitor07 = new subumonitor07( ) ;
		E11V0S2( ) ;
 	}
  /**
   * Adapter that gives the grid its load-producer callbacks (loadToBuffer, runLoad, closeCursors)
   * and forwards each one to the matching method of the owning panel.
   */
  public final  class Monitor_load07 extends  GXLoadProducerAll
  {

    umonitor  _sf;

    public Monitor_load07( umonitor _sf )
    {
       this._sf = _sf;
    }

    public void loadToBuffer( )
    {
      _sf.loadToBuffer07();
    }
		public void runLoad( ) throws GXLoadInterruptException
    {
      _sf.runLoad_load07();
    }
		public void closeCursors( )
    {
      _sf.closeCursors07();
    }

  }
  /**
   * Reads the controls before running the refresh command, which reads them again itself, so edits
   * typed just before an event are seen.
   */
  protected  void GXRefresh( )
  {
    ControlsToVariables( );
    GXRefreshCommand( ) ;

  }

  /**
   * Reads the controls, writes the variables back to them, then asks the grid to refresh, which is
   * how rows are reloaded for the current server and namespace.
   */
  protected  void GXRefreshCommand( )
  {

    ControlsToVariables( );
    standAlone( ) ;
		VariablesToControls( );
 	subSubf.refresh( ) ;
  }

  protected  void refreshEvent( )
  {
  } 

	/**
	 * Returning false means the grid is not filled when the panel opens; the first fill comes from
	 * autoRefresh_flow07 or an explicit refresh.
	 */
	public  boolean isLoadAtStartup_flow07( )
	{
			return false;
	}
	/**
	 * Since isLoadAtStartup_flow07 is false, the condition reduces to "not loaded yet": the first
	 * call with loadedFirstTime false refreshes the grid, and later calls do nothing.
	 */
	public  void autoRefresh_flow07(GXSubfile subfile, boolean loadedFirstTime)
	{
		if ( ! loadedFirstTime && ! isLoadAtStartup_flow07( ) )
		{

			subfile.refresh( ) ;
			resetSubfileConditions_flow07( ) ;
		}
	}
	public  void resetSubfileConditions_flow07( )
	{
	}
	public  GXSubfileElement getNewSubfileElement_flow07( )
	{
		return new subumonitor07( ) ;
	}
	/**
	 * Every row passes the search test.
	 */
	public  boolean getSearch_flow07( GXSubfileElement subfileElement )
	{
		return true;
	}
	public  void setConditionalColor_flow07( GUIObject gxcomp, GXSubfileElement subfileElement )
	{
	}

	/**
	 * A column refuses input exactly when it is not enabled: enabled true gives false, enabled
	 * false gives true.
	 */
	public  boolean getNoaccept_flow07( int col, GXSubfileElement subfileElement, boolean enabled )
	{
		return !enabled;
	}

	/**
	 * Grid refreshes end in the Form_Refresh event E12V0S2 by way of GXRefreshCommand07.
	 */
	public  void refresh_flow07( )
	{
			GXRefreshCommand07();
	}

	/**
	 * Adapter giving the grid its flow callbacks; each forwards to the panel, and refreshScreen
	 * only pushes the variables to the controls.
	 */
	public final class Monitor_flow07 extends GXSubfileFlowBase implements GXSubfileFlow
	{
		umonitor  _sf;
		public  Monitor_flow07( umonitor _sf )
		{
			this._sf = _sf;
		}

		public boolean isLoadAtStartup( )
		{
			return _sf.isLoadAtStartup_flow07( );
		}
	
		public  void autoRefresh( GXSubfile subfile, boolean loadedFirstTime )
		{
			_sf.autoRefresh_flow07( subfile, loadedFirstTime );
		}

		public  void resetSubfileConditions( )
		{
			_sf.resetSubfileConditions_flow07( );
		}

		public  GXSubfileElement getNewSubfileElement( )
		{
			return _sf.getNewSubfileElement_flow07( );
		}

		public  void refreshScreen( )
		{
			_sf.VariablesToControls() ;
		}

		public  boolean getSearch( GXSubfileElement subfileElement )
		{
		 return _sf.getSearch_flow07( subfileElement );
		}

		public  void setConditionalColor( GUIObject gxcomp, GXSubfileElement subfileElement )
		{
		 _sf.setConditionalColor_flow07( gxcomp, subfileElement );
		} 

		public boolean getNoaccept( int col, GXSubfileElement subfileElement, boolean enabled )
		{
		 return _sf.getNoaccept_flow07( col, subfileElement , enabled);
		}

		public  void refresh( )
		{
			_sf.refresh_flow07( );
		}
 	}
	/**
	 * Rereads the controls so that E12V0S2 connects with the server, port and namespace currently
	 * typed or selected.
	 */
	protected  void GXRefreshCommand07( )
	{
		ControlsToVariables();
		E12V0S2( ) ;
	}

  /**
   * The start hook runs the start event E13V0S2.
   */
  protected  void GXStart( )
  {
    E13V0S2( ) ;
  }

  /**
   * Start event: picks captions by the client language preference, compared in lower case against
   * "por" and "spa"; any other value keeps the English captions built in screen() and only sets
   * English messages. The four message variables are set in every branch and are used later by the
   * confirm and error dialogs.
   */
  public  void  E13V0S2( )
  {
    eventNoLevelContext();
    AV26Langua = Application.getClientPreferences().getLANGUAGE( ) ;
    lblStotal.setAutoresize( 1);
    lblNstotal.setAutoresize( 1);
    if ( GXutil.strcmp(GXutil.lower( AV26Langua), "por") == 0 )
    {
      lblSrv.setCaption( "Servidor" );
      lblPrt.setCaption( "Porta" );
      bttBtn1.setCaption( "&Conectar" );
      chkavAutoref.setCaption( "Renovar Tela Automático" );
      lblInterval.setCaption( "Intervalo (segundos)" );
      // Counted from 0 in the column array built in screen(), indexes 1, 3 and 4 are the Protocol,
      // Connected since and Secs idle columns; Id and IP keep their titles.
      subSubf.getColumn( 1).setTitle( "Protocolo" );
      subSubf.getColumn( 3).setTitle( "Conectado Desde" );
      subSubf.getColumn( 4).setTitle( "Segs Inativo" );
      bttDisconnect.setCaption( "&Desconectar Usuário" );
      bttRefre.setCaption( "Renovar" );
      bttShutdown.setCaption( "Desligar &Servidor de Aplicações" );
      bttReset.setCaption( "Reiniciar &Namespace" );
      bttRopi.setCaption( "Inf&ormação Pool Leitura" );
      bttRwpi.setCaption( "Informação Pool Leitura/&Gravação" );
      lblStotal.setCaption( "Total Servidor" );
      lblNstotal.setCaption( "Total Namespace" );
      AV27Msgdis = "Tem certeza?" ;
      AV28Msgcan = "Nao é possível conectar-se ao Servidor de Aplicações" ;
      AV29Msgact = "Existem conexões ativas. Tem certeza?" ;
      AV30Msgsht = "Você quer realmente desligar o Servidor de Aplicações?" ;
      // Menu items are looked up by id; these ids are the same ones menuActionPerformed dispatches
      // on.
      menuBar.getMenuItem( "gx_file" ).setText( "&Arquivo" );
      menuBar.getMenuItem( "gx_exit" ).setText( "&Sair" );
      menuBar.getMenuItem( "gx_actions" ).setText( "Açõ&es" );
      menuBar.getMenuItem( "ro_pool" ).setText( "Inf&ormação Pool Leitura" );
      menuBar.getMenuItem( "rw_pool" ).setText( "Informação Pool Leitura/&Gravação" );
      menuBar.getMenuItem( "reset_ns" ).setText( "Reiniciar &Namespace" );
      menuBar.getMenuItem( "shut_down_as" ).setText( "Desligar &Servidor de Aplicações" );
      menuBar.getMenuItem( "gx_help" ).setText( "A&juda" );
      menuBar.getMenuItem( "gx_about" ).setText( "&Sobre" );
      menuBar.getToolbarItem( "gx_about" ).setTooltip( "&Sobre" );
    }
    else if ( GXutil.strcmp(GXutil.lower( AV26Langua), "spa") == 0 )
    {
      lblSrv.setCaption( "Servidor" );
      lblPrt.setCaption( "Puerto" );
      bttBtn1.setCaption( "&Conectar" );
      chkavAutoref.setCaption( "Refrescar Automáticamente" );
      lblInterval.setCaption( "Intervalo (segundos)" );
      subSubf.getColumn( 1).setTitle( "Protocolo" );
      subSubf.getColumn( 3).setTitle( "Conectado Desde" );
      subSubf.getColumn( 4).setTitle( "Segs Inactivo" );
      bttDisconnect.setCaption( "&Desconectar Usuario" );
      bttRefre.setCaption( "Renovar" );
      bttShutdown.setCaption( "Finalizar &Servidor de Aplicaciones" );
      bttReset.setCaption( "Reiniciar &Namespace" );
      bttRopi.setCaption( "Inf&ormación Pool Lectura" );
      bttRwpi.setCaption( "Información Pool de Lectura/&Escritura" );
      lblStotal.setCaption( "Total Servidor" );
      lblNstotal.setCaption( "Total Namespace" );
      AV27Msgdis = "¿Está seguro?" ;
      AV28Msgcan = "No es posible conectarse al Servidor de Aplicaciones" ;
      AV29Msgact = "Existen conexiones activas. ¿Está seguro?" ;
      AV30Msgsht = "¿Realmente quiere finalizar la ejecución del Servidor de Aplicaciones?" ;
      menuBar.getMenuItem( "gx_file" ).setText( "&Archivo" );
      menuBar.getMenuItem( "gx_exit" ).setText( "&Salir" );
      menuBar.getMenuItem( "gx_actions" ).setText( "A&cciones" );
      menuBar.getMenuItem( "ro_pool" ).setText( "Inf&ormación Pool Lectura" );
      menuBar.getMenuItem( "rw_pool" ).setText( "Información Pool de Lectura/&Escritura" );
      menuBar.getMenuItem( "reset_ns" ).setText( "Reiniciar &Namespace" );
      menuBar.getMenuItem( "shut_down_as" ).setText( "Finalizar &Servidor de Aplicaciones" );
      menuBar.getMenuItem( "gx_help" ).setText( "A&yuda" );
      menuBar.getMenuItem( "gx_about" ).setText( "Acerca de" );
      menuBar.getToolbarItem( "gx_about" ).setTooltip( "Acerca de" );
    }
    else
    {
      AV27Msgdis = "Are you sure?" ;
      AV28Msgcan = "Can't contact Application Server" ;
      AV29Msgact = "There are active connections. Are you sure?" ;
      AV30Msgsht = "Do you really want to shut down the Application Server?" ;
    }
    ((GXComboBox)cmbavNs.getGXComponent()).removeAllItems() ;
    // Server and port are pushed to the controls in one pass, and the checkbox and interval are
    // then set one by one, because VariablesToControls would also write the totals.
    AV5Server = "localhost" ;
    AV6Port = Application.getClientPreferences().getRemoteAdminPort() ;
    VariablesToControls();
    // Auto-refresh starts off with a 10 second interval; S112 then hides the interval controls and
    // applies these refresh options.
    AV21Autore = (byte)(0) ;
    chkavAutoref.setValue( AV21Autore);
    AV22Interv = (short)(10) ;
    edtavInterval.setValue( AV22Interv);
    S112 ();
    if (returnInSub) return;
  }

  /**
   * One ClientAdmin is shared by every event; S122 sets its host and port before each refresh, so
   * disconnect, reset and shutdown go to the last server and port entered.
   */
  ClientAdmin admin = new ClientAdmin ( );
  /**
   * Auto-refresh checkbox value: 1 checked, 0 unchecked, also used as the visibility flag for the
   * interval controls.
   */
  protected byte AV21Autore ;
  /**
   * Set to 1 by E11V0S2 when the last load found at least one user; reset and shutdown use it to
   * choose their confirmation text.
   */
  protected byte AV24Anycon ;
  /**
   * Set to 1 after a confirmed shutdown so the next refresh makes no server calls; E11V0S2 sets it
   * back to 0 at the end of every load.
   */
  protected byte AV32Shut ;
  /**
   * 1 while the last namespace-list query worked; E11V0S2 only asks for users when it is non-zero.
   */
  protected byte AV25Connec ;
  /**
   * The GXv arrays are one-element holders used to pass values in and out of the pool-information
   * panels.
   */
  protected byte[] GXv_int4 ;
  protected short AV22Interv ;
  protected short[] GXv_int5 ;
  protected short Gx_err ;
  protected int AV6Port ;
  /**
   * Handle of the user in the current row; E15V0S2 disconnects this handle.
   */
  protected int AV10Handle ;
  /**
   * Users counted in the last load of the namespace, shown as the namespace total.
   */
  protected int AV31Total ;
  /**
   * Idle time in whole seconds for the current row.
   */
  protected int AV13Idle ;
  /**
   * Total returned by getServerTotal, shown as the server total.
   */
  protected int AV33Totser ;
  protected int[] GXv_int2 ;
  protected long AV17Auxint ;
  protected long AV20Auxlon ;
  protected String AV26Langua ;
  protected String AV27Msgdis ;
  protected String AV28Msgcan ;
  protected String AV29Msgact ;
  protected String AV30Msgsht ;
  protected String AV5Server ;
  protected String AV7Ns ;
  protected String AV18Auxstr ;
  protected String AV14Protoc ;
  protected String AV15Ip ;
  protected String[] GXv_char3 ;
  protected String[] GXv_char1 ;
  /**
   * Namespace that was selected before S122 refilled the combo, used to restore that selection.
   */
  protected String AV23Antns ;
  protected Date AV19Auxdat ;
  protected Date AV12Connti ;
  protected boolean returnInSub ;
  protected subumonitor07 subumonitor07 ;
  protected GXPanel GXPanel1 ;
  protected GUIObjectString edtavServer ;
  protected GUIObjectInt edtavPort ;
  protected GUIObjectShort edtavInterval ;
  protected GUIObjectString cmbavNs ;
  protected GUIObjectByte chkavAutoref ;
  protected GXSubfile subSubf ;
  protected GUIObjectInt edtavTotal ;
  protected GUIObjectInt edtavTotserv ;
  protected IGXButton bttBtn1 ;
  protected IGXButton bttDisconnect ;
  protected IGXButton bttRefre ;
  protected IGXButton bttShutdown ;
  protected IGXButton bttRopi ;
  protected IGXButton bttReset ;
  protected IGXButton bttRwpi ;
  protected ILabel lblSrv ;
  protected ILabel lblPrt ;
  protected ILabel lblInterval ;
  protected ILabel lblTxt3 ;
  protected ILabel lblNstotal ;
  protected ILabel lblStotal ;

	void dummy() {}

  /**
   * Runs when the interval field's focus event fires, and applies the current auto-refresh flag
   * and interval to the panel's refresh timer.
   */
  public  void  E14V0S2( )
  {
    /* Interval Control Routine */
    eventLevelContext();
    setRefreshOptions( AV21Autore , AV22Interv) ;
  }

  /**
   * Disconnects the user of the selected row: eventLevelContext loads that row's handle into
   * AV10Handle before the confirm dialog. If the admin call throws IOException the cannot-contact
   * message is shown, and the grid is refreshed in either case.
   */
  public  void  E15V0S2( )
  {
    /* 'Disconnect' Routine */
    eventLevelContext();
    GXutil.confirm( me(), AV27Msgdis, true );
    if ( GXutil.Confirmed )
    {
      try
      {
        admin.userDisconnect( AV10Handle) ;
      }
      catch( IOException e )
      {
          GXutil.msg( me(), AV28Msgcan) ;
      }
      GXRefresh( ) ;
    }
  }

  /**
   * Refreshes first so AV24Anycon reflects the namespace's current users. Only when users exist is
   * a confirmation asked; with none, the reset goes ahead without a dialog because the first
   * operand is true.
   */
  public  void  E16V0S2( )
  {
    /* 'Reset NS' Routine */
    eventLevelContext();
    GXRefresh( ) ;
    if ( AV24Anycon == 1 )
    {
      GXutil.confirm( me(), AV29Msgact, true );
    }
    if ( ( AV24Anycon == 0 ) || ( GXutil.Confirmed ) )
    {
      try
      {
        admin.resetNamespace( AV7Ns) ;
      }
      catch( IOException e )
      {
          GXutil.msg( me(), AV28Msgcan) ;
      }
      GXRefresh( ) ;
    }
  }

  /**
   * Refreshes to update AV24Anycon, then always asks for confirmation, with the active-connections
   * text when users exist and the shutdown text otherwise.
   */
  public  void  E17V0S2( )
  {
    /* 'Shutdown' Routine */
    eventLevelContext();
    GXRefresh( ) ;
    if ( AV24Anycon == 1 )
    {
      GXutil.confirm( me(), AV29Msgact, true );
    }
    else
    {
      GXutil.confirm( me(), AV30Msgsht, true );
    }
    if ( GXutil.Confirmed )
    {
      try
      {
        admin.shutDown( ) ;
      }
      catch( IOException e )
      {
          GXutil.msg( me(), AV28Msgcan) ;
      }
      // Set even when shutDown threw IOException, so the refresh that follows makes no server
      // call; E12V0S2 leaves AV25Connec at 0 and E11V0S2 skips the user query and then clears this
      // flag.
      AV32Shut = (byte)(1) ;
      GXRefresh( ) ;
    }
  }

  /**
   * Choosing another namespace in the combo refreshes, which reloads the grid with that
   * namespace's users.
   */
  public  void  E18V0S2( )
  {
    /* Namespace_Click Routine */
    eventLevelContext();
    GXRefresh( ) ;
  }

	/**
	 * Copies the current row variables into a new element appended to the grid, then restores the
	 * previous current element so the event context is unchanged.
	 */
	public  void loadToBuffer07( )
	{
		subumonitor07 oAux = subumonitor07 ;
		subumonitor07 = new subumonitor07( ) ;
		variablesToSubfile07();
		subSubf.addElement( subumonitor07 );
		subumonitor07 = oAux ;
	}
	/**
	 * Load event: counters start at zero, and users are only queried while connected and not just
	 * after a shutdown, so in that case the grid stays empty and both total and flag stay 0. Each
	 * AdminUserInfo is copied into the row variables followed by a load command. An IOException
	 * prints its message and marks the panel as disconnected.
	 */
	private  void E11V0S2( ) throws GXLoadInterruptException
	{
		/* Load Routine */
		AV24Anycon = (byte)(0) ;
		AV31Total = 0 ;
		if ( ( AV25Connec != 0 ) && ( AV32Shut != 1 ) )
		{
			try
			{
				Vector users = admin.getUserInfo( AV7Ns) ;
				AdminUserInfo info;
				for (int i=0; i<users.size(); i++)
				{
					info = (AdminUserInfo) users.elementAt(i) ;
					AV17Auxint = info.handle ;
					AV10Handle = (int) AV17Auxint ;
					AV18Auxstr = info.protocol ;
					AV14Protoc = AV18Auxstr;
					AV18Auxstr = info.IP ;
					AV15Ip = AV18Auxstr;
					AV19Auxdat = info.connTime ;
					AV12Connti = AV19Auxdat;
					AV20Auxlon = info.idleTime ;
					// Milliseconds to whole seconds: an idle time of 125400 gives 125400 / 1000.0
					// = 125.4, truncated by the cast to 125.
					AV13Idle = (int) ( AV20Auxlon / (double)(1000) ) ;
					AV24Anycon = (byte)(1) ;
					AV31Total = (int) ( AV31Total + 1 ) ;
					subSubf.loadCommand( ) ;
				}
			}
			catch( IOException e )
			{
					System.out.println( "e " + e.getMessage( ) ) ;
					AV25Connec = (byte)(0) ;
			}
		}
		// Cleared after every load, whatever the branch taken, so a shutdown only suppresses one
		// refresh.
		AV32Shut = (byte)(0) ;

	}

	protected  void closeCursors07( )
	{					 
	}

  /**
   * Toggling auto-refresh shows or hides the interval controls and applies the new refresh
   * settings through S112.
   */
  public  void  E19V0S2( )
  {
    /* Autorefresh_Click Routine */
    eventLevelContext();
    S112 ();
    if (returnInSub) return;
  }

  /**
   * Form_Refresh: the connected flag starts at 0, S122 sets it to 1 and drops it back to 0 if the
   * namespace list cannot be read. A failed server-total query also clears it, which then stops
   * E11V0S2 from querying users.
   */
  public  void  E12V0S2( )
  {
    /* Form_Refresh Routine */
    AV25Connec = (byte)(0) ;
    if ( AV32Shut != 1 )
    {
      S122 ();
      if (returnInSub) return;
      try
      {
        AV33Totser = admin.getServerTotal( ) ;
      }
      catch( IOException e )
      {
          System.out.println( "e " + e.getMessage( ) ) ;
          AV25Connec = (byte)(0) ;
      }
    }
  }

  /**
   * Opens the read-only pool panel with server, port, namespace, auto-refresh and interval passed
   * in one-element arrays, then copies back whatever that panel left in them and shows it in the
   * controls. eventLevelResetContext writes the row variables back to the current grid row.
   */
  public  void  E20V0S2( )
  {
    /* 'Read Only Pool' Routine */
    eventLevelContext();
    GXv_char1[0] = AV5Server;
    GXv_int2[0] = AV6Port;
    GXv_char3[0] = AV7Ns;
    GXv_int4[0] = AV21Autore;
    GXv_int5[0] = AV22Interv;
    new wpoolro( remoteHandle, context).execute( GXv_char1 , GXv_int2 , GXv_char3 , GXv_int4 , GXv_int5 );
    AV5Server = GXv_char1[0];
    edtavServer.setValue( AV5Server);
    AV6Port = GXv_int2[0];
    edtavPort.setValue( AV6Port);
    AV7Ns = GXv_char3[0];
    cmbavNs.setValue( AV7Ns);
    AV21Autore = GXv_int4[0];
    chkavAutoref.setValue( AV21Autore);
    AV22Interv = GXv_int5[0];
    edtavInterval.setValue( AV22Interv);
    edtavServer.setValue( AV5Server);
    edtavPort.setValue( AV6Port);
    cmbavNs.setValue( AV7Ns);
    chkavAutoref.setValue( AV21Autore);
    edtavInterval.setValue( AV22Interv);
     eventLevelResetContext();
  }

  public  void  E21V0S2( )
  {
    /* 'Read/Write Pool' Routine */
    eventLevelContext();
    // Unlike E20V0S2, GXv_char3 carries the server and GXv_char1 the namespace here; each pair of
    // writes and reads uses the same array, so the order stays consistent.
    GXv_char3[0] = AV5Server;
    GXv_int2[0] = AV6Port;
    GXv_char1[0] = AV7Ns;
    GXv_int4[0] = AV21Autore;
    GXv_int5[0] = AV22Interv;
    new wpoolrw( remoteHandle, context).execute( GXv_char3 , GXv_int2 , GXv_char1 , GXv_int4 , GXv_int5 );
    AV5Server = GXv_char3[0];
    edtavServer.setValue( AV5Server);
    AV6Port = GXv_int2[0];
    edtavPort.setValue( AV6Port);
    AV7Ns = GXv_char1[0];
    cmbavNs.setValue( AV7Ns);
    AV21Autore = GXv_int4[0];
    chkavAutoref.setValue( AV21Autore);
    AV22Interv = GXv_int5[0];
    edtavInterval.setValue( AV22Interv);
    edtavServer.setValue( AV5Server);
    edtavPort.setValue( AV6Port);
    cmbavNs.setValue( AV7Ns);
    chkavAutoref.setValue( AV21Autore);
    edtavInterval.setValue( AV22Interv);
     eventLevelResetContext();
  }

  /**
   * Menu version of the read-only pool action, using the same array layout as E21V0S2.
   */
  public  void  E22V0S2( )
  {
    /* Menuro_pool_Click Routine */
    eventLevelContext();
    GXv_char3[0] = AV5Server;
    GXv_int2[0] = AV6Port;
    GXv_char1[0] = AV7Ns;
    GXv_int4[0] = AV21Autore;
    GXv_int5[0] = AV22Interv;
    new wpoolro( remoteHandle, context).execute( GXv_char3 , GXv_int2 , GXv_char1 , GXv_int4 , GXv_int5 );
    AV5Server = GXv_char3[0];
    edtavServer.setValue( AV5Server);
    AV6Port = GXv_int2[0];
    edtavPort.setValue( AV6Port);
    AV7Ns = GXv_char1[0];
    cmbavNs.setValue( AV7Ns);
    AV21Autore = GXv_int4[0];
    chkavAutoref.setValue( AV21Autore);
    AV22Interv = GXv_int5[0];
    edtavInterval.setValue( AV22Interv);
    edtavServer.setValue( AV5Server);
    edtavPort.setValue( AV6Port);
    cmbavNs.setValue( AV7Ns);
    chkavAutoref.setValue( AV21Autore);
    edtavInterval.setValue( AV22Interv);
     eventLevelResetContext();
  }

  public  void  E23V0S2( )
  {
    /* Menurw_pool_Click Routine */
    eventLevelContext();
    GXv_char3[0] = AV5Server;
    GXv_int2[0] = AV6Port;
    GXv_char1[0] = AV7Ns;
    GXv_int4[0] = AV21Autore;
    GXv_int5[0] = AV22Interv;
    new wpoolrw( remoteHandle, context).execute( GXv_char3 , GXv_int2 , GXv_char1 , GXv_int4 , GXv_int5 );
    AV5Server = GXv_char3[0];
    edtavServer.setValue( AV5Server);
    AV6Port = GXv_int2[0];
    edtavPort.setValue( AV6Port);
    AV7Ns = GXv_char1[0];
    cmbavNs.setValue( AV7Ns);
    AV21Autore = GXv_int4[0];
    chkavAutoref.setValue( AV21Autore);
    AV22Interv = GXv_int5[0];
    edtavInterval.setValue( AV22Interv);
    edtavServer.setValue( AV5Server);
    edtavPort.setValue( AV6Port);
    cmbavNs.setValue( AV7Ns);
    chkavAutoref.setValue( AV21Autore);
    edtavInterval.setValue( AV22Interv);
     eventLevelResetContext();
  }

  /**
   * Menu item for namespace reset; runs the same routine as the Reset button.
   */
  public  void  E24V0S2( )
  {
    /* Menureset_ns_Click Routine */
    eventLevelContext();
    E16V0S2( ) ;
  }

  /**
   * Menu item for shutdown; runs the same routine as the Shutdown button.
   */
  public  void  E25V0S2( )
  {
    /* Menushut_down_as_Click Routine */
    eventLevelContext();
    E17V0S2( ) ;
  }

  /**
   * Used by both the Refresh and the Connect buttons, since each refresh reconnects through S122
   * with the server and port currently entered.
   */
  public  void  E26V0S2( )
  {
    /* Refresh_Click Routine */
    eventLevelContext();
    GXRefresh( ) ;
  }

  /**
   * Fills the namespace combo from the server: marks the panel connected, remembers the selection,
   * points the admin client at the entered host and port, and adds each namespace as both value
   * and text. On IOException the flag is cleared and the cannot-contact message shown.
   */
  public  void  S122( )
  {
    /* 'FILLCOMBOBOX' Routine */
    ((GXComboBox)cmbavNs.getGXComponent()).removeAllItems() ;
    AV25Connec = (byte)(1) ;
    AV23Antns = AV7Ns;
    admin.setHost( AV5Server) ;
    admin.setPort( AV6Port) ;
    try
    {
      Vector     nameSpaces = admin.getNamespaceList( );
      String     ns = "";
      for (int i=0; i<nameSpaces.size(); i++)
      {
        ns = (String) nameSpaces.elementAt(i);
        ((GXComboBox)cmbavNs.getGXComponent()).addItem (ns, ns);
      }
    }
    catch( IOException e )
    {
       AV25Connec = (byte)(0) ;
       GXutil.msg( me(), AV28Msgcan) ;
    }
    // Reading the controls after the refill can change AV7Ns to whatever the rebuilt combo holds,
    // so the remembered value is put back when it is not blank after right-trimming; for example a
    // previous "ns1" is selected again, while a blank one leaves the combo's value.
    ControlsToVariables();
    if ( ( GXutil.strcmp(GXutil.rtrim( AV23Antns), "") != 0 ) )
    {
      AV7Ns = AV23Antns;
      cmbavNs.setValue( AV7Ns);
    }
  }

  /**
   * The interval label and field are visible only when AV21Autore is 1, and the refresh options
   * are applied with the same flag and interval.
   */
  public  void  S112( )
  {
    /* 'ENABLE' Routine */
    lblInterval.setGXVisible( AV21Autore);
    edtavInterval.setVisible( AV21Autore) ;
    setRefreshOptions( AV21Autore , AV22Interv) ;
  }

	/**
	 * Builds every control at fixed positions inside GXPanel1; each data control is tied by its
	 * last argument to the variable name it shows, and the focus list at the end gives the tab
	 * order.
	 */
	protected  void screen( )
	{
		GXPanel1 = new GXPanel( this, 3,21, 652, 405) ;
		setIBackground( UIFactory.getColor( 15 ) ) ;
		setIForeground( UIFactory.getColor( 6 ) ) ;
		GXPanel1.refreshFrame();
		// Server field holds 20 characters of free text.
		edtavServer = new GUIObjectString(new GXEdit( 20 , "XXXXXXXXXXXXXXXXXXXX", UIFactory.getFont( "Courier New", 0, 9), 97, 11, 165, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 97, 11, 165, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), true, "AV5Server");
		((GXEdit) edtavServer.getGXComponent()).setAlignment( 0) ;
		edtavServer.addFocusListener( this) ;
		edtavServer.getGXComponent().setHelpId("HLP_WMonitor.htm");

		// Port field accepts up to five digits, picture ZZZZ9.
		edtavPort = new GUIObjectInt(new GXEdit( 5 , "ZZZZ9", UIFactory.getFont( "Courier New", 0, 9), 317, 11, 45, 21, GXPanel1, false, 2, GXTypeConstants.NUMERIC, false, true), GXPanel1, 317, 11, 45, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), true, "AV6Port");
		((GXEdit) edtavPort.getGXComponent()).setAlignment( 1) ;
		edtavPort.addFocusListener( this) ;
		edtavPort.getGXComponent().setHelpId("HLP_WMonitor.htm");

		edtavInterval = new GUIObjectShort(new GXEdit( 4 , "ZZZ9", UIFactory.getFont( "Courier New", 0, 9), 588, 43, 38, 21, GXPanel1, false, 2, GXTypeConstants.NUMERIC, false, true), GXPanel1, 588, 43, 38, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), true, "AV22Interv");
		((GXEdit) edtavInterval.getGXComponent()).setAlignment( 1) ;
		edtavInterval.addFocusListener( this) ;
		edtavInterval.getGXComponent().setHelpId("HLP_WMonitor.htm");

		// The item added here is removed by E13V0S2 before S122 loads the real namespaces.
		cmbavNs = new GUIObjectString(new GXComboBox( GXPanel1), GXPanel1, 97, 46, 166, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), true, "AV7Ns");
		((GXComboBox)cmbavNs.getGXComponent()).addItem( "","Namespace1"+"Namespace1");
		cmbavNs.addFocusListener( this) ;
		// The item listener makes a selection change reach itemEventDispatch, which refreshes the
		// grid.
		cmbavNs.addItemListener( this) ;
		cmbavNs.getGXComponent().setHelpId("HLP_WMonitor.htm");

		// Checkbox stores byte 1 when checked and 0 when unchecked into AV21Autore.
		chkavAutoref = new GUIObjectByte(new GXCheckBox( GXPanel1, "Automatic Refresh",  new Byte((byte)1), new Byte((byte)0)), GXPanel1, 279, 47, 186, 15, Integer.MAX_VALUE, UIFactory.getColor( 8), UIFactory.getFont( "MS Sans Serif", 1, 9), true, "AV21Autore");
		chkavAutoref.addFocusListener( this) ;
		chkavAutoref.addItemListener( this) ;
		chkavAutoref.getGXComponent().setHelpId("HLP_WMonitor.htm");

		// Grid of five read-only columns bound to AV10Handle, AV14Protoc, AV15Ip, AV12Connti and
		// AV13Idle, the same variables the subfile copy methods move; its load and flow callbacks
		// come from the two adapter classes, and clicking a header sorts it.
		addSubfile( subSubf = new GXSubfile ( new Monitor_load07( this ), new Monitor_flow07( this ), true, new GXColumnDefinition[] {
			 new GXColumnDefinition( new GUIObjectInt(new GXEdit( 9 , "ZZZZZZZZ9", UIFactory.getFont( "Courier New", 0, 9), 0, 0, 71, 19, GXPanel1, false, 0, GXTypeConstants.NUMERIC, false, false), null, 0, 0, 70, 18, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), false, "AV10Handle"), "Id", UIFactory.getColor( 18), UIFactory.getColor( 15), 70, UIFactory.getFont( "MS Sans Serif", 1, 8), false, true )
			 ,
			 new GXColumnDefinition( new GUIObjectString(new GXEdit( 5 , "XXXXX", UIFactory.getFont( "Courier New", 0, 9), 0, 0, 63, 19, GXPanel1, false, 0, GXTypeConstants.CHAR, false, false), null, 0, 0, 62, 18, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), false, "AV14Protoc"), "Protocol", UIFactory.getColor( 18), UIFactory.getColor( 15), 62, UIFactory.getFont( "MS Sans Serif", 1, 8), false, true )
			 ,
			 new GXColumnDefinition( new GUIObjectString(new GXEdit( 15 , "XXXXXXXXXXXXXXX", UIFactory.getFont( "Courier New", 0, 9), 0, 0, 113, 19, GXPanel1, false, 0, GXTypeConstants.CHAR, false, false), null, 0, 0, 112, 18, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), false, "AV15Ip"), "IP", UIFactory.getColor( 18), UIFactory.getColor( 15), 112, UIFactory.getFont( "MS Sans Serif", 1, 8), false, true )
			 ,
			 new GXColumnDefinition( new GUIObjectDate(new GXEdit( 8 , "99/99/99 99:99:99", UIFactory.getFont( "Courier New", 0, 9), 0, 0, 149, 19, GXPanel1, false, 0, GXTypeConstants.DATETIME, false, false), null, 0, 0, 148, 18, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), false, "AV12Connti"), "Connected since", UIFactory.getColor( 18), UIFactory.getColor( 15), 148, UIFactory.getFont( "MS Sans Serif", 1, 8), false, true )
			 ,
			 new GXColumnDefinition( new GUIObjectInt(new GXEdit( 9 , "ZZZZZZZZ9", UIFactory.getFont( "Courier New", 0, 9), 0, 0, 90, 19, GXPanel1, false, 0, GXTypeConstants.NUMERIC, false, false), null, 0, 0, 89, 18, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), false, "AV13Idle"), "Secs idle", UIFactory.getColor( 18), UIFactory.getColor( 15), 89, UIFactory.getFont( "MS Sans Serif", 1, 8), false, true )
		},  11, 18, GXPanel1, 9, 84, 523, 218, 18));
		subSubf.addActionListener( this) ;
		subSubf.addFocusListener( this) ;
		subSubf.setSortOnClick( true) ;

		// Shows AV31Total, the number of users counted in the last load.
		edtavTotal = new GUIObjectInt(new GXEdit( 5 , "ZZZZ9", UIFactory.getFont( "Courier New", 0, 9), 487, 313, 45, 21, GXPanel1, false, 2, GXTypeConstants.NUMERIC, false, true), GXPanel1, 487, 313, 45, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), false, "AV31Total");
		((GXEdit) edtavTotal.getGXComponent()).setAlignment( 1) ;
		edtavTotal.addFocusListener( this) ;
		edtavTotal.getGXComponent().setHelpId("HLP_WMonitor.htm");

		// Shows AV33Totser, the total reported by getServerTotal.
		edtavTotserv = new GUIObjectInt(new GXEdit( 5 , "ZZZZ9", UIFactory.getFont( "Courier New", 0, 9), 487, 338, 45, 21, GXPanel1, false, 2, GXTypeConstants.NUMERIC, false, true), GXPanel1, 487, 338, 45, 21, UIFactory.getColor( 5), UIFactory.getColor( 8), UIFactory.getFont( "Courier New", 0, 9), false, "AV33Totser");
		((GXEdit) edtavTotserv.getGXComponent()).setAlignment( 1) ;
		edtavTotserv.addFocusListener( this) ;
		edtavTotserv.getGXComponent().setHelpId("HLP_WMonitor.htm");

		// Connect button; actionEventDispatch gives it the same refresh event as the Refresh
		// button.
		bttBtn1 = UIFactory.getGXButton( GXPanel1 , "Connect", 376, 10, 78, 24, UIFactory.getFont( "MS Sans Serif", 0, 8));
		bttBtn1.setTooltip("Connect");
		bttBtn1.addActionListener(this);

		bttDisconnect = UIFactory.getGXButton( GXPanel1 , "&Disconnect User", 543, 97, 108, 27, UIFactory.getFont( "MS Sans Serif", 0, 8));
		bttDisconnect.setTooltip("Disconnect User");
		bttDisconnect.addActionListener(this);

		bttRefre = UIFactory.getGXButton( GXPanel1 , "Refresh", 543, 144, 108, 27, UIFactory.getFont( "MS Sans Serif", 0, 8));
		bttRefre.setTooltip("Refresh");
		bttRefre.addActionListener(this);

		bttShutdown = UIFactory.getGXButton( GXPanel1 , "&ShutDown Application Server", 9, 318, 174, 30, UIFactory.getFont( "MS Sans Serif", 0, 8));
		bttShutdown.setTooltip("ShutDown Application Server");
		bttShutdown.addActionListener(this);

		bttRopi = UIFactory.getGXButton( GXPanel1 , "Read &Only Pool Information", 194, 318, 186, 30, UIFactory.getFont( "MS Sans Serif", 0, 8));
		bttRopi.setTooltip("Read Only Pool Information");
		bttRopi.addActionListener(this);

		bttReset = UIFactory.getGXButton( GXPanel1 , "Reset &Namespace", 9, 358, 174, 30, UIFactory.getFont( "MS Sans Serif", 0, 8));
		bttReset.setTooltip("Reset Namespace");
		bttReset.addActionListener(this);

		bttRwpi = UIFactory.getGXButton( GXPanel1 , "Read/&Write Pool Information", 193, 358, 185, 30, UIFactory.getFont( "MS Sans Serif", 0, 8));
		bttRwpi.setTooltip("Read/Write Pool Information");
		bttRwpi.addActionListener(this);

		lblSrv = UIFactory.getLabel( GXPanel1 , "Server", 0, Integer.MAX_VALUE , UIFactory.getColor( 8 ), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 15, 15, 80, 13);
		lblPrt = UIFactory.getLabel( GXPanel1 , "Port", 0, Integer.MAX_VALUE , UIFactory.getColor( 8 ), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 278, 15, 38, 13);
		lblInterval = UIFactory.getLabel( GXPanel1 , "Interval (seconds) :", 0, Integer.MAX_VALUE , UIFactory.getColor( 8 ), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 466, 48, 121, 13);
		lblTxt3 = UIFactory.getLabel( GXPanel1 , "Namespace", 0, Integer.MAX_VALUE , UIFactory.getColor( 8 ), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 15, 50, 67, 13);
		lblNstotal = UIFactory.getLabel( GXPanel1 , "Namespace Total", 0, Integer.MAX_VALUE , UIFactory.getColor( 8 ), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 384, 317, 100, 13);
		lblStotal = UIFactory.getLabel( GXPanel1 , "Server Total", 0, Integer.MAX_VALUE , UIFactory.getColor( 8 ), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 384, 339, 71, 13);
		// The focus list fixes the tab order, starting at the server field that setFocusFirst
		// selects.
		focusManager.setControlList(new IFocusableControl[] { edtavServer, edtavPort, edtavInterval, cmbavNs, chkavAutoref, subSubf, edtavTotal, edtavTotserv, bttBtn1, bttDisconnect, bttRefre, bttShutdown, bttRopi, bttReset, bttRwpi });
	}

	protected  void setFocusFirst( )
	{
		 setFocus( edtavServer, true);
	}


	public void reloadDynamicLists( int id )
	{
	}

	/**
	 * Copies the row variables into the current row element; loadToBuffer07 and
	 * eventLevelResetContext depend on it.
	 */
	protected  void variablesToSubfile07( )
	{
		subumonitor07.setVHandle( AV10Handle );
		subumonitor07.setVProtocol( AV14Protoc );
		subumonitor07.setVIp( AV15Ip );
		subumonitor07.setVConntime( AV12Connti );
		subumonitor07.setVIdle( AV13Idle );
	}
	
	/**
	 * Copies the current row element back into the row variables; eventLevelContext and
	 * reloadGridRow use it.
	 */
	protected  void subfileToVariables07( )
	{
		AV10Handle = subumonitor07.getVHandle();
		AV14Protoc = subumonitor07.getVProtocol();
		AV15Ip = subumonitor07.getVIp();
		AV12Connti = subumonitor07.getVConntime();
		AV13Idle = subumonitor07.getVIdle();
	}
	
	/**
	 * Does nothing once cleanup has run; otherwise writes every bound variable, including both
	 * totals, to its control.
	 */
	protected  void VariablesToControls( )
	{
		if ( cleanedUp ) return;
		edtavServer.setValue( AV5Server);
		edtavPort.setValue( AV6Port);
		cmbavNs.setValue( AV7Ns);
		chkavAutoref.setValue( AV21Autore);
		edtavInterval.setValue( AV22Interv);
		edtavTotal.setValue( AV31Total);
		edtavTotserv.setValue( AV33Totser);
 	}
 	
	/**
	 * Does nothing once cleanup has run; otherwise reads every bound control into its variable.
	 */
	protected  void ControlsToVariables( )
	{
		if ( cleanedUp ) return;
		AV5Server = edtavServer.getValue();
		AV6Port = edtavPort.getValue();
		AV7Ns = cmbavNs.getValue();
		AV21Autore = chkavAutoref.getValue();
		AV22Interv = edtavInterval.getValue();
		AV31Total = edtavTotal.getValue();
		AV33Totser = edtavTotserv.getValue();
	}


	protected  void eventNoLevelContext( )
	{
		ControlsToVariables();
	}

	/**
	 * Before each event, reads the controls and loads the selected grid row into the row
	 * variables, or a new empty element when no valid row is selected.
	 */
	protected  void eventLevelContext( )
	{
		ControlsToVariables();
		if ( subSubf.inValidElement() )
		{
			subumonitor07 = (subumonitor07) subSubf.getCurrentElement();
		}
		else
		{
			subumonitor07 = new subumonitor07();
		}
		subfileToVariables07();
 	}

 	/**
 	 * After an event, stores the row variables in the current element and redraws that grid line.
 	 */
 	protected  void eventLevelResetContext( )
	{
		variablesToSubfile07();
		subSubf.refreshLineValue( subumonitor07 );
 	}

	/**
	 * Reloads the row variables from the selected grid row, or from a new empty element when none
	 * is selected.
	 */
	protected  void reloadGridRow( )
	{
		if ( subSubf.inValidElement() )
			{
				subumonitor07 = (subumonitor07) subSubf.getCurrentElement();
			}
			else
			{
				subumonitor07 = new subumonitor07();
			}
			subfileToVariables07();
	}

	/**
	 * Maps each button to its event; the grid's own action event is accepted and ignored, and
	 * other sources are not handled.
	 */
	protected  void actionEventDispatch( Object eventSource )
	{
		if ( bttDisconnect.isEventSource(eventSource) ) {
			E15V0S2 ();
			return;
		}
		if ( bttReset.isEventSource(eventSource) ) {
			E16V0S2 ();
			return;
		}
		if ( bttShutdown.isEventSource(eventSource) ) {
			E17V0S2 ();
			return;
		}
		if ( bttRopi.isEventSource(eventSource) ) {
			E20V0S2 ();
			return;
		}
		if ( bttRwpi.isEventSource(eventSource) ) {
			E21V0S2 ();
			return;
		}
		if ( bttRefre.isEventSource(eventSource) ) {
			E26V0S2 ();
			return;
		}
		if ( bttBtn1.isEventSource(eventSource) ) {
			E26V0S2 ();
			return;
		}
		if ( subSubf.isEventSource(eventSource) ) {
			/* No code required. */
			return ;
		}
	}


	protected  void setCurrentGXCursor( Object eventSource )
	{
		if ( edtavServer.isEventSource(eventSource) ) {
			setGXCursor( edtavServer.getGXCursor() );
			return;
		}
		if ( edtavPort.isEventSource(eventSource) ) {
			setGXCursor( edtavPort.getGXCursor() );
			return;
		}
		if ( cmbavNs.isEventSource(eventSource) ) {
			setGXCursor( cmbavNs.getGXCursor() );
			return;
		}
		if ( chkavAutoref.isEventSource(eventSource) ) {
			setGXCursor( chkavAutoref.getGXCursor() );
			return;
		}
		if ( edtavInterval.isEventSource(eventSource) ) {
			setGXCursor( edtavInterval.getGXCursor() );
			return;
		}
		if ( edtavTotal.isEventSource(eventSource) ) {
			setGXCursor( edtavTotal.getGXCursor() );
			return;
		}
		if ( edtavTotserv.isEventSource(eventSource) ) {
			setGXCursor( edtavTotserv.getGXCursor() );
			return;
		}
	}
	/**
	 * No control has a got-focus event.
	 */
	protected  void gotFocusEventDispatch( Object eventSource )
	{
	}

	/**
	 * Only the interval field has a focus event, which applies the new interval through E14V0S2.
	 */
	protected  void focusEventDispatch( Object eventSource )
	{
				if ( edtavInterval.isEventSource(eventSource) ) {
					E14V0S2 ();
					return;
				}
	}


	/**
	 * Copies only the control that raised the event into its variable, leaving the others as they
	 * are.
	 */
	protected  void updateAttributes( Object eventSource )
	{
				if ( edtavServer.isEventSource(eventSource) ) {
				    AV5Server = edtavServer.getValue();
				    return;
				}
				if ( edtavPort.isEventSource(eventSource) ) {
				    AV6Port = edtavPort.getValue();
				    return;
				}
				if ( cmbavNs.isEventSource(eventSource) ) {
				    AV7Ns = cmbavNs.getValue();
				    return;
				}
				if ( chkavAutoref.isEventSource(eventSource) ) {
				    AV21Autore = chkavAutoref.getValue();
				    return;
				}
				if ( edtavInterval.isEventSource(eventSource) ) {
				    AV22Interv = edtavInterval.getValue();
				    return;
				}
				if ( edtavTotal.isEventSource(eventSource) ) {
				    AV31Total = edtavTotal.getValue();
				    return;
				}
				if ( edtavTotserv.isEventSource(eventSource) ) {
				    AV33Totser = edtavTotserv.getValue();
				    return;
				}
	}

	/**
	 * A combo selection refreshes the grid and a checkbox change reapplies the visibility and
	 * refresh settings.
	 */
	protected  void itemEventDispatch( Object eventSource )
	{
				if ( cmbavNs.isEventSource(eventSource) ) {
					E18V0S2 ();
					return;
				}
				if ( chkavAutoref.isEventSource(eventSource) ) {
					E19V0S2 ();
					return;
				}
	}


	public void mouseEventDispatch( Object eventSource , int modifiers )
	{
	}

	/**
	 * Only Enter is handled, through the base panel's triggerEventEnter; any other key returns
	 * false.
	 */
	public boolean keyEventDispatch( Object eventSource , int keyCode )
	{
		if (triggerEventEnter(eventSource, keyCode)) return true;
		return false;
	}

 	/**
 	 * Creates a wmonitor with remote handle 0 and returns a new GXcfg.
 	 */
 	public static Object refClasses( )
	{
		 new wmonitor(0);
		 return new GXcfg();
	}

	/**
	 * Maps menu ids to the menu events; any other id, such as gx_exit, returns false and is left
	 * to the caller.
	 */
	public boolean menuActionPerformed( String id )
	{
		if ( GXutil.strcmp(id, "ro_pool") == 0 ) {
			E22V0S2 ();
			return true;
		}
		if ( GXutil.strcmp(id, "rw_pool") == 0 ) {
			E23V0S2 ();
			return true;
		}
		if ( GXutil.strcmp(id, "reset_ns") == 0 ) {
			E24V0S2 ();
			return true;
		}
		if ( GXutil.strcmp(id, "shut_down_as") == 0 ) {
			E25V0S2 ();
			return true;
		}
		return false ;
	}

	/**
	 * No branch does anything for any of the GXv array names.
	 */
	public void refreshArray( String array )
	{

		if ( array.equals("GXv_int5") )
		{
		}

		if ( array.equals("GXv_int4") )
		{
		}

		if ( array.equals("GXv_char3") )
		{
		}

		if ( array.equals("GXv_int2") )
		{
		}

		if ( array.equals("GXv_char1") )
		{
		}

	}

	/**
	 * Guarded by cleanedUp so a repeated call returns at once; otherwise exits the panel, runs the
	 * base cleanup and then the application cleanup for this context and handle.
	 */
	@Override
	protected  void cleanup()	
	{
		if ( cleanedUp ) return ;
		GXExit();
		super.cleanup();
		Application.cleanup( context, this , remoteHandle) ;
	}

	/**
	 * Resets every variable to empty or zero, with the two date variables set to the null date
	 * with its time cleared. It also allocates the one-element GXv arrays, which the pool events
	 * E20V0S2 to E23V0S2 write into, so this must run before any of those events.
	 */
	public  void initialize( )
	{
		subumonitor07 = new subumonitor07( ) ;
		AV26Langua = "" ;
		AV27Msgdis = "" ;
		AV28Msgcan = "" ;
		AV29Msgact = "" ;
		AV30Msgsht = "" ;
		AV5Server = "" ;
		AV6Port = 0 ;
		AV21Autore = (byte)(0) ;
		AV22Interv = (short)(0) ;
		returnInSub = false;
		AV10Handle = 0 ;
		AV24Anycon = (byte)(0) ;
		AV7Ns = "" ;
		AV32Shut = (byte)(0) ;
		AV31Total = 0 ;
		AV25Connec = (byte)(0) ;
		AV17Auxint = 0L ;
		AV18Auxstr = "" ;
		AV14Protoc = "" ;
		AV15Ip = "" ;
		AV19Auxdat = GXutil.resetTime( GXutil.nullDate() );
		AV12Connti = GXutil.resetTime( GXutil.nullDate() );
		AV20Auxlon = 0L ;
		AV13Idle = 0 ;
		AV33Totser = 0 ;
		GXv_char3 = new String[1];
		GXv_int2 = new int[1];
		GXv_char1 = new String[1];
		GXv_int4 = new byte[1];
		GXv_int5 = new short[1];
		AV23Antns = "" ;
      reloadDynamicLists(0) ;
		Gx_err = (short)(0) ;
	}

}
