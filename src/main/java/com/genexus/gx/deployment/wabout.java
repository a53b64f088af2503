/*
 * Shows a small non-modal About dialog with a fixed heading, the generator build, and the names of
 * the UI and ORB in use, closed by a single button. GXStart runs E12V0O2, which replaces the
 * window caption and the captions of the second and third labels and of the button with text taken
 * from the client messages and the runtime factories. The panel has no bound fields, so its
 * transfer and context methods do nothing, and the only event it handles is the button, which
 * cleans the panel up.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.Messages;
import com.genexus.ModelContext;
import com.genexus.PrivateUtilities;
import com.genexus.distributed.ORBClientFactory;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.IGXImage;
import com.genexus.uifactory.IGXRectangle;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

public final  class wabout extends GXWorkpanel
{

   /**
    * Builds a context from this class, while the two-argument constructor reuses the caller's
    * context.
    */
   public wabout( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(wabout.class));
   }

   public wabout( int remoteHandle ,
                  ModelContext context )
   {
      super( remoteHandle , context);
   }

   protected String getObjectName( )
   {
      return "About" ;
   }

   protected String getFrmTitle( )
   {
      return "About" ;
   }

   protected GXMenuBar getMenuBar( )
   {
      return ApplicationUI.getDefaultMenuBar(this);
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
      return 302 ;
   }

   protected int getFrmHeight( )
   {
      return 138 ;
   }

   protected String getHelpId( )
   {
      return "HLP_WAbout.htm";
   }

   protected int getFrmBackground( )
   {
      return UIFactory.getColor(  15 ) ;
   }

   protected int getFrmForeground( )
   {
      return UIFactory.getColor(  6 ) ;
   }

   protected boolean isMainProgram( )
   {
      return false;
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
      return 0 ;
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
      return 3 ;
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
      E11V0O2 ();
   }

   protected void GXRefresh( )
   {
      ControlsToVariables();
      GXRefreshCommand() ;
   }

   protected void GXRefreshCommand( )
   {
      standAlone() ;
      VariablesToControls();
   }

   protected void GXStart( )
   {
      E12V0O2 ();
   }

   public void E12V0O2( )
   {
      /* Fill in the localized captions and the build and runtime details */
      eventNoLevelContext();
      // Captions come from the client message set, so the title and button text follow that
      // message set rather than the strings given in screen.
      Messages msg = Application.getClientMessages();
      // The mnemonic marker is removed from the menu text so it does not show up in the window
      // title.
      setCaption( PrivateUtilities.removeMnemonicKey(msg.getMessage("GX_MnuAbout")));
      lblLbl2.setCaption( "Generator Build 10.2.75990");
      // The UI and ORB names are read at run time, so the label shows what the current run
      // actually uses.
      lblLbl3.setCaption( "Using " + UIFactory.getUIName() + ", " + ORBClientFactory.getORBName());
      // Replaces the "&Ok" caption given in screen with the message text for the button.
      bttCancel.setCaption( msg.getMessage("GXM_button_ok"));
   }

   protected void nextLoad( )
   {
   }

   protected void E11V0O2( )
   {
      nextLoad();
   }

   protected short Gx_err ;
   protected GXPanel GXPanel1 ;
   protected IGXButton bttCancel ;
   protected ILabel lblLbl1 ;
   protected ILabel lblLbl2 ;
   protected ILabel lblLbl3 ;
   protected IGXImage imgimg4 ;
   protected IGXRectangle rctrct3 ;

   protected void screen( )
   {
      GXPanel1 = new GXPanel(this, 3, 21, 302, 138);
      setIBackground(UIFactory.getColor(15) );
      setIForeground(UIFactory.getColor(6) );
      GXPanel1.refreshFrame();
      bttCancel = UIFactory.getGXButton( GXPanel1 , "&Ok" ,  223,  106,  71,  23, UIFactory.getFont( "MS Sans Serif", 0, 8) ) ;
      bttCancel.setTooltip("Ok");
      bttCancel.addActionListener(this);
      // The button fires no events; actionEventDispatch closes the panel when canCleanup allows
      // it.
      bttCancel.setFiresEvents(false);
      lblLbl1 = UIFactory.getLabel( GXPanel1, "GeneXus Java Application", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 13, 21, 150, 13);
      // This caption and the next are overwritten in E12V0O2 once the panel starts.
      lblLbl2 = UIFactory.getLabel( GXPanel1, "XXXXXXXXXXXXXXXXXXX", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 13, 45, 153, 13);
      lblLbl3 = UIFactory.getLabel( GXPanel1, "XXXXXXXXXXXXXXXXXXX", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 13, 70, 153, 13);
      imgimg4 = UIFactory.getGXImage( GXPanel1, "logochico1.jpg", 223, 9, 72, 84 );
      rctrct3 = UIFactory.getGXRectangle( GXPanel1, 1, 0, 8, 209, 120, Integer.MAX_VALUE,  UIFactory.getColor(8), 2);
      // The button is the only focusable control, so it also takes the first focus in
      // setFocusFirst.
      focusManager.setControlList(new IFocusableControl[] {
                bttCancel
            });  
   }

   protected void setFocusFirst( )
   {
      setFocus(bttCancel, true);
   }

   public void reloadDynamicLists( int id )
   {
   }

   protected void VariablesToControls( )
   {
   }

   protected void ControlsToVariables( )
   {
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

   protected void actionEventDispatch( Object eventSource )
   {
      // Clicking the button ends the panel only when canCleanup allows it; any other source is
      // ignored.
      if ( bttCancel.isEventSource(eventSource) ) {
         if (canCleanup()) {
            cleanup();
         }
         return;
      }
   }

   protected void setCurrentGXCursor( Object eventSource )
   {
   }

   protected void gotFocusEventDispatch( Object eventSource )
   {
   }

   protected void focusEventDispatch( Object eventSource )
   {
   }

   protected void updateAttributes( Object eventSource )
   {
   }

   protected void itemEventDispatch( Object eventSource )
   {
   }

   public void  mouseEventDispatch( Object eventSource ,
                                    int modifier )
   {
   }

   public boolean  keyEventDispatch( Object eventSource ,
                                     int keyCode )
   {
      // Returns true only when triggerEventEnter handled the key.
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
      return bttCancel ;
   }

   public void refreshArray( String array )
   {
   }

   @Override
   protected  void cleanup( )
   {
      // The guard makes any call after the first do nothing, so the button and the framework can
      // both reach cleanup.
      if (cleanedUp) {return  ;}
      super.cleanup();
      Application.cleanup(context, this, remoteHandle);
   }

   /**
    * Gx_err is the only field this panel has to reset; there are no bound variables.
    */
   public void initialize( )
   {
      reloadDynamicLists(0) ;
      Gx_err = (short)(0) ;
   }

}
