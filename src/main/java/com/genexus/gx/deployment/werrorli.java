/*
 * Shows a message in a modal window and waits for a yes-or-no answer. execute stores the message
 * and the caller's two arrays, then starts the panel. The start event shows the message in a large
 * edit and presets the answer. Each of the two buttons sets the answer and closes. cleanup copies
 * the edit's text and the answer back into element 0 of the caller's arrays.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.ModelContext;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

/**
 * Modal list of the errors found while loading a location's classes. The message comes in and
 * goes out through a one-element array. Continue answers ok 1; Stop or closing the window answers
 * ok 0.
 */
public final  class werrorli extends GXWorkpanel
{
   public werrorli( int remoteHandle )
   {
      super ( remoteHandle , new ModelContext(  werrorli.class));
   }

   public werrorli( int remoteHandle , ModelContext context )
   {
      super ( remoteHandle , context);
   }

   protected String getFrmTitle( )
   {
      return "Errors";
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
      return 460;
   }

   protected int getFrmHeight( )
   {
      return 300;
   }

   protected int getFrmBackground( )
   {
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
      return 3;
   }

   protected boolean getAutocenter( )
   {
      return true;
   }

   /**
    * Both arrays need at least one element. aP0 carries the message in and back out, and aP1
    * receives the answer byte.
    */
   public void execute( String[] aP0 ,
                        byte[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String[] aP0 ,
                             byte[] aP1 )
   {
      // AV7Pmensaje keeps the caller's text apart from AV5Mensaje, which ControlsToVariables
      // overwrites from the edit.
      AV7Pmensaje = aP0[0];
      this.aP0 = aP0;
      this.aP1 = aP1;
      start();
   }

   protected void standAlone( )
   {
      E11V0E2 ();
   }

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

   protected void GXStart( )
   {
      E12V0E2 ();
   }

   /**
    * The message parameter overwrites what eventNoLevelContext read from the empty edit. Closing
    * the window without a button leaves the answer at 0 (Stop).
    */
   public void E12V0E2( )
   {
      eventNoLevelContext();
      AV5Mensaje = AV7Pmensaje ;
      edtavMensaje.setValue( AV5Mensaje);
      AV6Ok = (byte)(0) ;
   }

   /**
    * Continue.
    */
   public void E13V0E2( )
   {
      // eventLevelContext re-reads the edit into AV5Mensaje, so cleanup hands back the edit's
      // current text along with the answer.
      eventLevelContext();
      AV6Ok = (byte)(1) ;
      returnInSub = true;
      cleanup();
   }

   /**
    * Stop.
    */
   public void E14V0E2( )
   {
      // Sets the answer explicitly rather than relying on the preset from the start event.
      eventLevelContext();
      AV6Ok = (byte)(0) ;
      returnInSub = true;
      cleanup();
   }

   protected void nextLoad( )
   {
   }

   protected void E11V0E2( )
   {
      nextLoad();
   }

   protected void screen( )
   {
      GXPanel1 = new GXPanel( this , 3 , 21 , getFrmWidth() , getFrmHeight() );
      setIBackground(UIFactory.getColor(15));
      setIForeground(UIFactory.getColor(6));
      GXPanel1.refreshFrame();
      lbllbl3 = UIFactory.getLabel( GXPanel1, "Some classes could not be loaded:", java.awt.Label.LEFT, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", java.awt.Font.BOLD, 8), false, 0, 12, 10, 300, 13);
      // The message edit holds up to 4096 characters of long text and fills most of the window
      // above the buttons.
      edtavMensaje = new GUIObjectString (new GXEdit(4096, "", UIFactory.getFont( "Courier New", 0, 9), 12, 30, 430, 192, GXPanel1, false, 2, GXTypeConstants.LONGVARCHAR, false, true), GXPanel1, 12, 30, 430, 192, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9), false , "AV5Mensaje" );
      edtavMensaje.addFocusListener(this);
      edtavMensaje.getGXComponent().setHelpId("HLP_WErrorLi.htm");
      bttbtt1 = UIFactory.getGXButton( GXPanel1 , "&Continue" , 262 , 234 , 86 , 23 , UIFactory.getFont("MS Sans Serif", java.awt.Font.PLAIN, 8)) ;
      bttbtt1.setTooltip("Continue");
      bttbtt1.addActionListener(this);
      bttbtt2 = UIFactory.getGXButton( GXPanel1 , "&Stop" , 356 , 234 , 86 , 23 , UIFactory.getFont("MS Sans Serif", java.awt.Font.PLAIN, 8)) ;
      bttbtt2.setTooltip("Stop");
      bttbtt2.addActionListener(this);
      // The two buttons come before the message edit in the focus order.
      focusManager.setControlList(new IFocusableControl[] {
                bttbtt1 ,
                bttbtt2 ,
                edtavMensaje
      });
   }

   protected void setFocusFirst( )
   {
      // Focus starts on Continue, so that answer is the one under the keyboard.
      setFocus(bttbtt1, true);
   }

   public void reloadDynamicLists( int Gx_mode )
   {
   }

   protected void VariablesToControls( )
   {
      edtavMensaje.setValue( AV5Mensaje);
   }

   protected void ControlsToVariables( )
   {
      AV5Mensaje = edtavMensaje.getValue();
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

   protected void actionEventDispatch( Object eventSource )
   {
      // Continue runs E13V0E2 and Stop runs E14V0E2. Each sets the answer and then closes.
      if ( bttbtt1.isEventSource(eventSource) ) {
         E13V0E2 ();
         return;
      }
      if ( bttbtt2.isEventSource(eventSource) ) {
         E14V0E2 ();
         return;
      }
   }

   protected void setCurrentGXCursor( Object eventSource )
   {
      if ( edtavMensaje.isEventSource(eventSource) ) {
         setGXCursor( edtavMensaje.getGXCursor() );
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
      if ( edtavMensaje.isEventSource(eventSource) ) {
         AV5Mensaje = edtavMensaje.getValue();
         return;
      }
   }

   protected void itemEventDispatch( Object eventSource )
   {
   }

   public void mouseEventDispatch( Object eventSource ,  int modifier )
   {
   }

   public boolean keyEventDispatch( Object eventSource ,  int keyCode )
   {
      // Enter is reported as handled but runs neither button's routine, so only a button or
      // closing the window decides the answer.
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

   public IGXButton getCancelButton( )
   {
      // Stop is reported as the panel's cancel button.
      return bttbtt2 ;
   }

   public void refreshArray( String array )
   {
   }

   protected void cleanup( )
   {
      if (cleanedUp) {return  ;}
      // Once cleanedUp is set this is skipped. Otherwise element 0 of each array receives the edit
      // text and the answer, for example 1 in aP1[0] after Continue.
      aP0[0] = AV5Mensaje;
      aP1[0] = AV6Ok;
      super.cleanup();
      Application.cleanup(context, this, remoteHandle);
   }

   public void initialize( )
   {
      // Starts with an empty message and answer 0, before the start event copies in the caller's
      // text.
      returnInSub = false;
      AV5Mensaje = "" ;
      AV6Ok = (byte)(0) ;
      reloadDynamicLists(0) ;
      Gx_err = (short)(0) ;
   }

   protected String[] aP0 ;
   protected byte[] aP1 ;
   protected GXPanel GXPanel1 ;
   protected GUIObjectString edtavMensaje ;
   protected IGXButton bttbtt1 ;
   protected IGXButton bttbtt2 ;
   protected ILabel lbllbl3 ;
   protected String AV5Mensaje ;
   /**
    * The caller's message as passed to execute.
    */
   protected String AV7Pmensaje ;
   /**
    * The answer returned through aP1: 1 after Continue, 0 after Stop or any other close.
    */
   protected byte AV6Ok ;
   protected short Gx_err ;
   protected boolean returnInSub ;
}
