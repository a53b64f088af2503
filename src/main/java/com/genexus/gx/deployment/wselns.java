/*
 * A non-modal window that lists namespace strings and reports the one the user picks.
 * customExecute stores the caller's Vector in list and runs the panel. screen builds the window
 * and a list box bound to AV5Ns, and GXStart fills that list box from list. A mouse event with
 * modifier 2 on the list box copies the current selection into AV6Ns1 and closes the window.
 * customExecute then returns AV6Ns1, which initialize sets to "" and only E12V0X2 changes.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ModelContext;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.UIFactory;

import java.util.Vector;

public final  class wselns extends GXWorkpanel
{
   public wselns( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( wselns.class ));
   }

   public wselns( int remoteHandle ,
                  ModelContext context )
   {
      super( remoteHandle , context);
   }

   protected String getObjectName( )
   {
      return "SelNS";
   }

   protected String getFrmTitle( )
   {
      return "Select Namespace";
   }

   protected GXMenuBar getMenuBar( )
   {
      return ApplicationUI.getDefaultMenuBar( this) ;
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
      return 189;
   }

   protected int getFrmHeight( )
   {
      return 150;
   }

   protected String getHelpId( )
   {
      return "HLP_WSelNS.htm";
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
      return false;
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
      E11V0X2 ();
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

   public void E12V0X2( )
   {
      // This pulls the list box's current value into AV5Ns first; without it the copy below could
      // return a stale selection.
      eventLevelContext();
      /* Keep the selected namespace as the result and close the panel */
      AV6Ns1 = AV5Ns;
      returnInSub = true;
      // This closes the window; the cleanedUp guard in cleanup keeps a later framework call from
      // cleaning up twice.
      cleanup();
   }

   protected void GXStart( )
   {
      E13V0X2 ();
   }

   public void E13V0X2( )
   {
      eventNoLevelContext();
      /* Fill the list box with the namespaces passed to customExecute */
      ((GXListBox)lstavNs.getGXComponent()).removeAllItems();
      // Requires list to be set by customExecute; calling execute on its own leaves list null.
      // Each element is used as both the item value and its shown text, in Vector order, so a
      // Vector of two names gives two rows.
      for (int i=0; i<list.size(); i++)
         ((GXListBox)lstavNs.getGXComponent()).addItem(list.elementAt(i), list.elementAt(i));
   }

   /* Shows the given namespaces and returns the selected one */
   public  String  customExecute(Vector list)
   {
	  // The field must be set before execute, because the start event reads it to fill the list
	  // box.
	  this.list=list;
      execute();
      // Returns "" unless E12V0X2 ran and copied a selection.
      return AV6Ns1;
   }

   protected void nextLoad( )
   {
   }

   protected void E11V0X2( )
   {
      // nextLoad is empty, so a refresh only moves AV5Ns between the list box and the variable.
      nextLoad();
   }

   protected void screen( )
   {
      GXPanel1 = new GXPanel(this, 3, 21, 189, 150);
      setIBackground(UIFactory.getColor(15));
      setIForeground(UIFactory.getColor(6));
      GXPanel1.refreshFrame();
      // The final argument binds this control to AV5Ns, which VariablesToControls and
      // ControlsToVariables keep in step.
      lstavNs = new GUIObjectString (new GXListBox( GXPanel1), GXPanel1, 12, 7, 167, 127, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV5Ns");
      ((GXListBox)lstavNs.getGXComponent()).addItem("12345678901234567890", "12345678901234567890");
      lstavNs.addFocusListener(this);
      lstavNs.addMouseListener(this);
      lstavNs.getGXComponent().setHelpId("HLP_WSelNS.htm");
      // The list box is the only focusable control, so it also gets the focus in setFocusFirst.
      focusManager.setControlList(new IFocusableControl[] {
                lstavNs
      });


   }

   protected void setFocusFirst( )
   {
      setFocus(lstavNs, true);
   }

   public void reloadDynamicLists( int id )
   {
   }

   protected void VariablesToControls( )
   {
      lstavNs.setValue( AV5Ns );
   }

   protected void ControlsToVariables( )
   {
      AV5Ns = lstavNs.getValue();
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
   }

   protected void setCurrentGXCursor( Object eventSource )
   {
      if ( lstavNs.isEventSource(eventSource) )
      {
         setGXCursor( lstavNs.getGXCursor());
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
      // Keeps AV5Ns equal to the list box value whenever that control changes.
      if ( lstavNs.isEventSource(eventSource) )
      {
         AV5Ns = lstavNs.getValue();
         return;
      }
   }

   protected void itemEventDispatch( Object eventSource )
   {
   }

   public  void  mouseEventDispatch( Object eventSource ,  int modifier )
   {
      if ( lstavNs.isEventSource(eventSource) )
      {
         // Only modifier 2 confirms a choice; other mouse events on the list box are ignored.
         if ( modifier == 2 )
         {
            E12V0X2 ();
         }
         return;
      }
   }

   public  boolean  keyEventDispatch( Object eventSource ,  int keyCode )
   {
      // Reports the key as handled only when triggerEventEnter does; otherwise it returns false.
      if ( triggerEventEnter(eventSource, keyCode) )
      {
         return true;
      }
      return false;
   }

   public  boolean  menuActionPerformed( String action )
   {
      return false;
   }

   public  void  refreshArray( String array )
   {
   }

   protected void cleanup( )
   {
      // Returns at once after the first cleanup, so repeated calls do nothing.
      if ( cleanedUp ) {return  ;}
      super.cleanup();
      Application.cleanup( context, this, remoteHandle) ;
   }

   public  void  initialize( )
   {
      // Both namespace variables start empty, so a window closed without a selection yields "".
      AV6Ns1 = "" ;
      AV5Ns = "" ;
      returnInSub = false ;
      reloadDynamicLists( 0) ;
      Gx_err = 0 ;
   }

   protected short Gx_err ;
   protected String AV6Ns1 ;
   protected String AV5Ns ;
   protected boolean returnInSub ;
   protected GXPanel GXPanel1 ;
   protected GUIObjectString lstavNs;
   Vector list;
}
