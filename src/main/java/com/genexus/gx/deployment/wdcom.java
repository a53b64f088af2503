/*
 * Modal dialog that edits five byte flags in place: index 0 of each caller array is read on
 * execute, shown in four checkboxes and a combo box, and written back when the dialog closes.
 * execute_int copies the inputs into the P-named fields and calls start. GXStart then moves those
 * values into the screen variables and controls, and GXExit, run from cleanup, copies the screen
 * variables back the other way. S112 keeps control visibility in step with the DCOM and HTTP
 * checkboxes and reruns whenever either of them changes. Pressing Ok leads to cleanup and the
 * write-back.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ModelContext;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

public final  class wdcom extends GXWorkpanel
{
   public wdcom( int remoteHandle )
   {
      super ( remoteHandle , new ModelContext(  wdcom.class));
   }

   public wdcom( int remoteHandle , ModelContext context )
   {
      super ( remoteHandle , context);
   }

   protected String getObjectName( )
   {
      return "dcom";
   }

   protected String getFrmTitle( )
   {
      return "DCOM Client Configuration";
   }

   protected GXMenuBar getMenuBar( )
   {
      return null;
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
      return 403;
   }

   protected int getFrmHeight( )
   {
      return 197;
   }

   protected String getHelpId( )
   {
      return "HLP_Wdcom.htm";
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
      return false;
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
      return 3;
   }

   protected boolean getMaxButton( )
   {
      return false;
   }

   protected boolean getMinButton( )
   {
      return false;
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

   /**
    * Each argument is a one-element array used as an in/out slot: only index 0 is read here, and
    * only index 0 is written in cleanup.
    */
   public void execute( byte[] aP0 ,
                        byte[] aP1 ,
                        byte[] aP2 ,
                        byte[] aP3 ,
                        byte[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   private void execute_int( byte[] aP0 ,
                             byte[] aP1 ,
                             byte[] aP2 ,
                             byte[] aP3 ,
                             byte[] aP4 )
   {
      // The slot mapping is aP0 authentication, aP1 DCOM, aP2 TCP, aP3 HTTP and aP4 HTTP-first,
      // which is not the field declaration order. cleanup writes back through the same mapping, so
      // both places must change together.
      AV9Pauth = aP0[0];
      this.aP0 = aP0;
      AV10Pdcomc = aP1[0];
      this.aP1 = aP1;
      AV14Ptcp = aP2[0];
      this.aP2 = aP2;
      AV11Phttp = aP3[0];
      this.aP3 = aP3;
      AV12Phttpf = aP4[0];
      this.aP4 = aP4;
      // The arrays are stored before start because cleanup writes the results through these
      // references.
      start();
   }

   protected void standAlone( )
   {
      E11V0B2 ();
   }

   /**
    * Pulls the current control values into the variables, runs standAlone (which only reaches the
    * empty nextLoad), then pushes the variables back to the controls.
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

   /**
    * Reached when the DCOM checkbox changes, through itemEventDispatch. eventLevelContext reloads
    * every variable from its control, so S112 sees the new AV5Dcomcon.
    */
   public void E12V0B2( )
   {
      eventLevelContext();
      S112 ();
      if ( returnInSub )
      {
         return;
      }
   }

   /**
    * Same as E12V0B2 but for the HTTP checkbox, whose value decides whether the HTTP-first box is
    * shown.
    */
   public void E13V0B2( )
   {
      eventLevelContext();
      S112 ();
      if ( returnInSub )
      {
         return;
      }
   }

   protected void GXExit( )
   {
      E14V0B2 ();
   }

   /**
    * Copies the screen variables into the parameter fields. cleanup runs this through GXExit just
    * before writing those fields into the caller arrays.
    */
   public void E14V0B2( )
   {
      eventLevelContext();
      AV9Pauth = AV8Auth ;
      AV10Pdcomc = AV5Dcomcon ;
      AV11Phttp = AV6Http ;
      AV12Phttpf = AV7Httpfir ;
      AV14Ptcp = AV13Tcp ;
   }

   protected void GXStart( )
   {
      E15V0B2 ();
   }

   /**
    * Seeds each screen variable and its control from the caller's value, then applies S112 so the
    * first visibility matches the incoming DCOM and HTTP flags.
    */
   public void E15V0B2( )
   {
      eventNoLevelContext();
      AV8Auth = AV9Pauth ;
      cmbavAuth.setValue( AV8Auth);
      AV5Dcomcon = AV10Pdcomc ;
      chkavDcomconfig.setValue( AV5Dcomcon);
      AV6Http = AV11Phttp ;
      chkavHttp.setValue( AV6Http);
      AV7Httpfir = AV12Phttpf ;
      chkavHttpfirst.setValue( AV7Httpfir);
      AV13Tcp = AV14Ptcp ;
      chkavTcp.setValue( AV13Tcp);
      S112 ();
      if ( returnInSub )
      {
         return;
      }
   }

   /**
    * The HTTP box, TCP box, authentication label and combo are shown only when AV5Dcomcon is 1.
    * HTTP-first also needs the HTTP box visible and AV6Http equal to 1. For example, Dcomcon=1
    * with Http=0 hides HTTP-first, and Dcomcon=0 hides it whatever Http holds, because the HTTP
    * box itself is then hidden.
    */
   public void S112( )
   {
      chkavHttp.setVisible(AV5Dcomcon);
      lblDcomaut.setGXVisible(AV5Dcomcon);
      cmbavAuth.setVisible(AV5Dcomcon);
      chkavTcp.setVisible(AV5Dcomcon);
      if ( ( chkavHttp.getVisible() == 1 ) && ( AV6Http == 1 ) )
      {
         chkavHttpfirst.setVisible(1);
      }
      else
      {
         chkavHttpfirst.setVisible(0);
      }
   }

   protected void nextLoad( )
   {
   }

   protected void E11V0B2( )
   {
      nextLoad();
   }

   protected void screen( )
   {
      // The panel sits at (3,21) and spans the form width; its height repeats the form height of
      // 197.
      GXPanel1 = new GXPanel( this ,
                              3 ,
                              21 ,
                              getFrmWidth() ,
                              197 );
      setIBackground(UIFactory.getColor(15));
      setIForeground(UIFactory.getColor(6));
      GXPanel1.refreshFrame();
      // Each checkbox stores 1 or 0 in the byte variable named by its last constructor argument.
      // Only this box and the HTTP box register item listeners, so only these two rerun S112 on
      // change.
      chkavDcomconfig = new GUIObjectByte (new GXCheckBox( GXPanel1, "Update Client's DCOM Configuration", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 13, 13, 227, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", java.awt.Font.BOLD, 9), true, "AV5Dcomcon");
      chkavDcomconfig.addFocusListener(this);
      chkavDcomconfig.addItemListener(this);
      chkavDcomconfig.getGXComponent().setHelpId("HLP_Wdcom.htm");
      chkavTcp = new GUIObjectByte (new GXCheckBox( GXPanel1, "Enable Connection-oriented TCP/IP", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 13, 40, 225, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", java.awt.Font.BOLD, 9), true, "AV13Tcp");
      chkavTcp.addFocusListener(this);
      chkavTcp.getGXComponent().setHelpId("HLP_Wdcom.htm");
      chkavHttp = new GUIObjectByte (new GXCheckBox( GXPanel1, "Enable HTTP Tunneling", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 13, 67, 158, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", java.awt.Font.BOLD, 9), true, "AV6Http");
      chkavHttp.addFocusListener(this);
      chkavHttp.addItemListener(this);
      chkavHttp.getGXComponent().setHelpId("HLP_Wdcom.htm");
      chkavHttpfirst = new GUIObjectByte (new GXCheckBox( GXPanel1, "Make HTTP Tunneling the default protocol", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 13, 93, 265, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", java.awt.Font.BOLD, 9), true, "AV7Httpfir");
      chkavHttpfirst.addFocusListener(this);
      chkavHttpfirst.getGXComponent().setHelpId("HLP_Wdcom.htm");
      // The combo offers 1 for None and 2 for Connect; any other byte value has no matching item.
      cmbavAuth = new GUIObjectByte( new GXComboBox (GXPanel1), GXPanel1, 180, 119, 75, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", java.awt.Font.PLAIN, 9), true, "AV8Auth");
      ((GXComboBox)cmbavAuth.getGXComponent()).addItem( new Byte((byte)1), "None" );
      ((GXComboBox)cmbavAuth.getGXComponent()).addItem( new Byte((byte)2), "Connect" );
      cmbavAuth.addFocusListener(this);
      cmbavAuth.getGXComponent().setHelpId("HLP_Wdcom.htm");
      bttbtt2 = UIFactory.getGXButton( GXPanel1 , "&Ok" ,
                                       297 ,
                                       151 ,
                                       89 ,
                                       23 ,
                                       UIFactory.getFont("MS Sans Serif", java.awt.Font.PLAIN, 8)) ;
      bttbtt2.setTooltip("Ok");
      bttbtt2.addActionListener(this);
      bttbtt2.setFiresEvents(false);
      lblDcomaut = UIFactory.getLabel( GXPanel1, "DCOM Authentication Mode", java.awt.Label.LEFT, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", java.awt.Font.BOLD, 8), false, 0, 13, 119, 158, 13);
      // Tab order follows this array. The label is not part of it.
      focusManager.setControlList(new IFocusableControl[] {
                chkavDcomconfig ,
                chkavTcp ,
                chkavHttp ,
                chkavHttpfirst ,
                cmbavAuth ,
                bttbtt2
      });
   }

   protected void setFocusFirst( )
   {
      setFocus(chkavDcomconfig, true);
   }

   public void reloadDynamicLists( int Gx_mode )
   {
   }

   /**
    * Used by GXRefreshCommand after standAlone to push the variables out to the controls.
    */
   protected void VariablesToControls( )
   {
      chkavDcomconfig.setValue( AV5Dcomcon);
      chkavHttpfirst.setValue( AV7Httpfir);
      chkavHttp.setValue( AV6Http);
      cmbavAuth.setValue( AV8Auth);
      chkavTcp.setValue( AV13Tcp);
   }

   /**
    * Reverse of VariablesToControls; both event-context methods call it so that handlers work on
    * the latest control values.
    */
   protected void ControlsToVariables( )
   {
      AV5Dcomcon = chkavDcomconfig.getValue();
      AV7Httpfir = chkavHttpfirst.getValue();
      AV6Http = chkavHttp.getValue();
      AV8Auth = cmbavAuth.getValue();
      AV13Tcp = chkavTcp.getValue();
   }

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
    * Only the Ok button is handled. cleanup runs only when canCleanup allows it, and the return
    * values are set there.
    */
   protected void actionEventDispatch( Object eventSource )
   {
      if ( bttbtt2.isEventSource(eventSource) ) {
         if ( canCleanup() ) {
            cleanup();
         }
         return;
      }
   }

   /**
    * Each control passes its own cursor; an event source not listed here leaves the cursor
    * unchanged.
    */
   protected void setCurrentGXCursor( Object eventSource )
   {
      if ( chkavDcomconfig.isEventSource(eventSource) ) {
         setGXCursor( chkavDcomconfig.getGXCursor() );
         return;
      }
      if ( chkavHttpfirst.isEventSource(eventSource) ) {
         setGXCursor( chkavHttpfirst.getGXCursor() );
         return;
      }
      if ( chkavHttp.isEventSource(eventSource) ) {
         setGXCursor( chkavHttp.getGXCursor() );
         return;
      }
      if ( cmbavAuth.isEventSource(eventSource) ) {
         setGXCursor( cmbavAuth.getGXCursor() );
         return;
      }
      if ( chkavTcp.isEventSource(eventSource) ) {
         setGXCursor( chkavTcp.getGXCursor() );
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
    * Copies only the changed control's value into its variable, a one-control form of
    * ControlsToVariables.
    */
   protected void updateAttributes( Object eventSource )
   {
      if ( chkavDcomconfig.isEventSource(eventSource) ) {
         AV5Dcomcon = chkavDcomconfig.getValue();
         return;
      }
      if ( chkavHttpfirst.isEventSource(eventSource) ) {
         AV7Httpfir = chkavHttpfirst.getValue();
         return;
      }
      if ( chkavHttp.isEventSource(eventSource) ) {
         AV6Http = chkavHttp.getValue();
         return;
      }
      if ( cmbavAuth.isEventSource(eventSource) ) {
         AV8Auth = cmbavAuth.getValue();
         return;
      }
      if ( chkavTcp.isEventSource(eventSource) ) {
         AV13Tcp = chkavTcp.getValue();
         return;
      }
   }

   /**
    * Only the DCOM and HTTP checkboxes registered item listeners in screen, so these are the only
    * two sources that reach this method.
    */
   protected void itemEventDispatch( Object eventSource )
   {
      if ( chkavDcomconfig.isEventSource(eventSource) ) {
         E12V0B2 ();
         return;
      }
      if ( chkavHttp.isEventSource(eventSource) ) {
         E13V0B2 ();
         return;
      }
   }

   public void mouseEventDispatch( Object eventSource ,  int modifier )
   {
   }

   /**
    * triggerEventEnter decides whether the key is consumed; returning true tells the caller the
    * event was handled.
    */
   public boolean keyEventDispatch( Object eventSource ,  int keyCode )
   {
      if (triggerEventEnter(eventSource, keyCode))
      {
         return true;
      }
      return false;
   }

   public boolean menuActionPerformed( String action )
   {
      return false;
   }

   /**
    * Reporting Ok as the cancel button ties cancel handling to the same control that
    * actionEventDispatch handles.
    */
   public IGXButton getCancelButton( )
   {
      return bttbtt2 ;
   }

   public void refreshArray( String array )
   {
   }

   /**
    * After cleanedUp is set, this returns at once, so a repeat call does not overwrite the arrays
    * again. GXExit must run before the array writes so the slots get the latest screen values
    * rather than the original inputs.
    */
   protected void cleanup( )
   {
   	  if (cleanedUp) {return  ;}
      GXExit();
      aP0[0] = AV9Pauth;
      aP1[0] = AV10Pdcomc;
      aP2[0] = AV14Ptcp;
      aP3[0] = AV11Phttp;
      aP4[0] = AV12Phttpf;
      super.cleanup();
      Application.cleanup(context, this, remoteHandle);
   }

   /**
    * Zeroes the screen variables; GXStart later overwrites them with the caller's values.
    */
   public void initialize( )
   {
      returnInSub = false;
      AV8Auth = (byte)(0) ;
      AV5Dcomcon = (byte)(0) ;
      AV6Http = (byte)(0) ;
      AV7Httpfir = (byte)(0) ;
      AV13Tcp = (byte)(0) ;
      reloadDynamicLists(0) ;
      Gx_err = (short)(0) ;
   }

   /**
    * The caller's one-element arrays, written at index 0 in cleanup.
    */
   protected byte[] aP0 ;
   protected byte[] aP1 ;
   protected byte[] aP2 ;
   protected byte[] aP3 ;
   protected byte[] aP4 ;
   protected GXPanel GXPanel1 ;
   protected GUIObjectByte chkavDcomconfig ;
   protected GUIObjectByte cmbavAuth ;
   protected GUIObjectByte chkavTcp ;
   protected GUIObjectByte chkavHttpfirst ;
   protected GUIObjectByte chkavHttp ;
   protected IGXButton bttbtt2 ;
   protected ILabel lblDcomaut ;
   /**
    * The P-named bytes hold the parameter values. The five bytes after them are bound to controls
    * through the names passed in screen.
    */
   protected byte AV11Phttp ;
   protected byte AV9Pauth ;
   protected byte AV10Pdcomc ;
   protected byte AV14Ptcp ;
   protected byte AV12Phttpf ;
   protected byte AV8Auth ;
   protected byte AV5Dcomcon ;
   protected byte AV6Http ;
   protected byte AV7Httpfir ;
   protected byte AV13Tcp ;
   protected short Gx_err ;
   protected boolean returnInSub ;
}
