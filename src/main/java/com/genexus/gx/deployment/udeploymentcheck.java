/*
 * Shows a window that compares an archive (jar or zip) with a classes directory and lists the
 * result in three grids: equal files, files on one side only, and files that differ. The Check
 * button passes the two chosen paths to DeploymentCheck.process and then reloads the grids. Each
 * grid's load routine runs DeploymentCheck's static lists allArchives and allClasses through a
 * filter and, for each match, stages the name, dates and sizes in AV7Name..AV11Clssize before
 * asking the grid to load a row. loadToBuffer02, 03 and 04 all build their row through
 * variablesToSubfile02 from those staged fields, so each load loop must set all five before every
 * loadCommand. The load and flow inner classes only forward to the matching _02, _03 or _04
 * methods of this panel.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectDate;
import com.genexus.ui.GUIObjectInt;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXColumnDefinition;
import com.genexus.ui.GXCommonDialogs;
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

import java.util.Date;
import java.util.Vector;

/**
 * Deployment check: compares an archive with a classes directory through DeploymentCheck and
 * shows the files that are equal, the ones found on one side only and the ones that differ.
 */
public final  class udeploymentcheck extends GXWorkpanel
 {
   public static void main( String args[] )
   {
      // Application setup has to run before the panel is built, since the constructor below
      // already creates a ModelContext.
      Application.init(GXcfg.class);
      // A remote handle of -1 is what the command-line entry passes; the second constructor lets a
      // caller supply both handle and context.
      udeploymentcheck pgm = new udeploymentcheck (-1);
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
   }

   /**
    * The arguments are not read; running from the command line just opens the panel.
    */
   public void executeCmdLine( String args[] )
   {
      execute();
   }

   public udeploymentcheck( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(udeploymentcheck.class));
   }

   public udeploymentcheck( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context);
   }

   protected String getFrmTitle( )
   {
      return "Deployment Check";
   }

   protected GXMenuBar getMenuBar( )
   {
      return ApplicationUI.getDefaultMenuBar(this);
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
      // Width and height match the 650 by 590 panel that screen() creates.
      return 650;
   }

   protected int getFrmHeight( )
   {
      return 590;
   }

   protected int getFrmBackground( )
   {
      return UIFactory.getColor(15) ;
   }

   protected boolean isModal( )
   {
      return false;
   }

   protected int getRefreshTimeout( )
   {
      return 0;
   }

   protected int getBorderStyle( )
   {
      return 2;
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
    * Pulls the edit box values first, so the refresh works from what the user typed, then reloads
    * all three grids.
    */
   protected void GXRefresh( )
   {
      ControlsToVariables();
      GXRefreshCommand();
   }

   /**
    * Reloads the three grids from the tables the last check filled.
    */
   protected void GXRefreshCommand( )
   {
      ControlsToVariables();
      standAlone();
      VariablesToControls();
      // Each refresh reruns that grid's load producer, which rereads DeploymentCheck's static
      // lists as they stand now.
      subGxsf2.refresh() ;
      subGxsf3.refresh() ;
      subGxsf4.refresh() ;
   }

   /**
    * A fresh row object is set before the load loop starts; loadToBuffer02 swaps in its own object
    * per row and puts this one back afterwards.
    */
   public void runLoad_load02( ) throws GXLoadInterruptException
   {
      subudeploymentcheck02 = new subudeploymentcheck02();
      E11V0W2 ();
   }

   /**
    * Load producer for the equal-files grid: loadToBuffer, runLoad and closeCursors each forward
    * to the _02 method of the owning panel.
    */
   public final class DeploymentCheck_load02 extends GXLoadProducer
   {
      udeploymentcheck _sf;

      public DeploymentCheck_load02 ( udeploymentcheck uType )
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

   public  boolean isLoadAtStartup_flow02( )
   {
      return true ;
   }

   /**
    * isLoadAtStartup_flow02 returns true, so the condition is false and no refresh happens here;
    * it would only act if that method returned false and the grid had not yet loaded.
    */
   public  void autoRefresh_flow02( GXSubfile subfile , boolean loadedFirstTime )
   {
      if ( ( ! loadedFirstTime ) && ! isLoadAtStartup_flow02() )
      {
         subfile.refresh() ;
         resetSubfileConditions_flow02 ();
      }
   }

   public  void resetSubfileConditions_flow02( )
   {
   }

   public  void setConditionalColor_flow02( GUIObject comp , GXSubfileElement element )
   {
   }

   /**
    * A column refuses input exactly when it is disabled; no per-row rule is applied.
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
    * Flow object for the equal-files grid; refreshScreen pushes the panel variables back into the
    * edit boxes, the rest forwards to the _flow02 methods.
    */
   public final class DeploymentCheck_flow02 extends GXSubfileFlowBase implements GXSubfileFlow
   {
      udeploymentcheck _sf;

      public DeploymentCheck_flow02 ( udeploymentcheck uType )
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

      public  void refreshScreen( )
      {
         _sf.VariablesToControls() ;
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
    * The current row object is set aside and a new one is filled and added, so no two rows in the
    * grid share one instance; the saved object is then restored into the field.
    */
   public void loadToBuffer02( )
   {
      subudeploymentcheck02 oAux = subudeploymentcheck02 ;
      subudeploymentcheck02 = new subudeploymentcheck02();
      // Reads AV7Name..AV11Clssize, which the load loop set just before calling loadCommand.
      variablesToSubfile02();
      subGxsf2.addElement(subudeploymentcheck02) ;
      subudeploymentcheck02 = oAux;
   }

   protected void closeCursors02( )
   {
   }

   /**
    * Loads the one-side-only grid with the same row type as the equal grid, because all three
    * grids have the same five columns.
    */
   public void runLoad_load03( ) throws GXLoadInterruptException
   {
      subudeploymentcheck02 = new subudeploymentcheck02();
      E16V0W2 ();
   }

   /**
    * Load producer for the one-side-only grid, forwarding to the _03 methods.
    */
   public final class DeploymentCheck_load03 extends GXLoadProducer
   {
      udeploymentcheck _sf;

      public DeploymentCheck_load03 ( udeploymentcheck uType )
      {
         _sf = uType ;
      }

      public void loadToBuffer( )
      {
         _sf.loadToBuffer03();
      }

      public void runLoad( ) throws GXLoadInterruptException
      {
         _sf.runLoad_load03();
      }

      public void closeCursors( )
      {
         _sf.closeCursors03();
      }

   }

   public  boolean isLoadAtStartup_flow03( )
   {
      return true ;
   }

   /**
    * Same test as autoRefresh_flow02: with isLoadAtStartup_flow03 returning true, the refresh
    * branch is not taken.
    */
   public  void autoRefresh_flow03( GXSubfile subfile , boolean loadedFirstTime )
   {
      if ( ( ! loadedFirstTime ) && ! isLoadAtStartup_flow03() )
      {
         subfile.refresh() ;
         resetSubfileConditions_flow03 ();
      }
   }

   public  void resetSubfileConditions_flow03( )
   {
   }

   public  void setConditionalColor_flow03( GUIObject comp , GXSubfileElement element )
   {
   }

   public  boolean getNoaccept_flow03( int col , GXSubfileElement element , boolean enabled )
   {
      return !enabled ;
   }

   public  void refresh_flow03( )
   {
      GXRefreshCommand03();
   }

   /**
    * Flow object for the one-side-only grid, forwarding to the _flow03 methods.
    */
   public final class DeploymentCheck_flow03 extends GXSubfileFlowBase implements GXSubfileFlow
   {
      udeploymentcheck _sf;

      public DeploymentCheck_flow03 ( udeploymentcheck uType )
      {
         _sf = uType ;
      }

      public  boolean isLoadAtStartup( )
      {
         return _sf.isLoadAtStartup_flow03() ;
      }

      public  void autoRefresh( GXSubfile subfile , boolean loadedFirstTime )
      {
         _sf.autoRefresh_flow03(subfile, loadedFirstTime);
      }

      public  void refreshScreen( )
      {
         _sf.VariablesToControls() ;
      }

      public  void setConditionalColor( GUIObject comp , GXSubfileElement element )
      {
         _sf.setConditionalColor_flow03(comp, element);
      }

      public  boolean getNoaccept( int col , GXSubfileElement element , boolean enabled )
      {
         return _sf.getNoaccept_flow03(col, element, enabled);
      }

      public  void refresh( )
      {
         _sf.refresh_flow03();
      }

   }

   protected void GXRefreshCommand03( )
   {
      ControlsToVariables();
   }

   /**
    * Same swap as loadToBuffer02, but the row goes to subGxsf3.
    */
   public void loadToBuffer03( )
   {
      subudeploymentcheck02 oAux = subudeploymentcheck02 ;
      subudeploymentcheck02 = new subudeploymentcheck02();
      variablesToSubfile02();
      subGxsf3.addElement(subudeploymentcheck02) ;
      subudeploymentcheck02 = oAux;
   }

   protected void closeCursors03( )
   {
   }

   /**
    * Loads the different-files grid, again reusing the shared row type.
    */
   public void runLoad_load04( ) throws GXLoadInterruptException
   {
      subudeploymentcheck02 = new subudeploymentcheck02();
      E17V0W2 ();
   }

   /**
    * Load producer for the different-files grid, forwarding to the _04 methods.
    */
   public final class DeploymentCheck_load04 extends GXLoadProducer
   {
      udeploymentcheck _sf;

      public DeploymentCheck_load04 ( udeploymentcheck uType )
      {
         _sf = uType ;
      }

      public void loadToBuffer( )
      {
         _sf.loadToBuffer04();
      }

      public void runLoad( ) throws GXLoadInterruptException
      {
         _sf.runLoad_load04();
      }

      public void closeCursors( )
      {
         _sf.closeCursors04();
      }

   }

   public  boolean isLoadAtStartup_flow04( )
   {
      return true ;
   }

   /**
    * With isLoadAtStartup_flow04 returning true, the condition is false and nothing is refreshed.
    */
   public  void autoRefresh_flow04( GXSubfile subfile , boolean loadedFirstTime )
   {
      if ( ( ! loadedFirstTime ) && ! isLoadAtStartup_flow04() )
      {
         subfile.refresh() ;
         resetSubfileConditions_flow04 ();
      }
   }

   public  void resetSubfileConditions_flow04( )
   {
   }

   public  void setConditionalColor_flow04( GUIObject comp , GXSubfileElement element )
   {
   }

   public  boolean getNoaccept_flow04( int col , GXSubfileElement element , boolean enabled )
   {
      return !enabled ;
   }

   public  void refresh_flow04( )
   {
      GXRefreshCommand04();
   }

   /**
    * Flow object for the different-files grid, forwarding to the _flow04 methods.
    */
   public final class DeploymentCheck_flow04 extends GXSubfileFlowBase implements GXSubfileFlow
   {
      udeploymentcheck _sf;

      public DeploymentCheck_flow04 ( udeploymentcheck uType )
      {
         _sf = uType ;
      }

      public  boolean isLoadAtStartup( )
      {
         return _sf.isLoadAtStartup_flow04() ;
      }

      public  void autoRefresh( GXSubfile subfile , boolean loadedFirstTime )
      {
         _sf.autoRefresh_flow04(subfile, loadedFirstTime);
      }

      public  void refreshScreen( )
      {
         _sf.VariablesToControls() ;
      }

      public  void setConditionalColor( GUIObject comp , GXSubfileElement element )
      {
         _sf.setConditionalColor_flow04(comp, element);
      }

      public  boolean getNoaccept( int col , GXSubfileElement element , boolean enabled )
      {
         return _sf.getNoaccept_flow04(col, element, enabled);
      }

      public  void refresh( )
      {
         _sf.refresh_flow04();
      }

   }

   protected void GXRefreshCommand04( )
   {
      ControlsToVariables();
   }

   /**
    * Same swap as loadToBuffer02, but the row goes to subGxsf4.
    */
   public void loadToBuffer04( )
   {
      subudeploymentcheck02 oAux = subudeploymentcheck02 ;
      subudeploymentcheck02 = new subudeploymentcheck02();
      variablesToSubfile02();
      subGxsf4.addElement(subudeploymentcheck02) ;
      subudeploymentcheck02 = oAux;
   }

   protected void closeCursors04( )
   {
   }

   /**
    * Equal files: in both, with the same CRC and size.
    */
   private void E11V0W2( ) throws GXLoadInterruptException
   {
      // The filter is handed AV12Items to fill; the loop then reads AV12Items as the filter leaves
      // it.
      DeploymentCheck.filterEq(DeploymentCheck.allArchives, AV12Items, DeploymentCheck.allClasses);
      for ( int i=0 ; i < AV12Items.size() ; i++ )
      {
         AV13Item = (SdtItem) AV12Items.elementAt(i);
         // The classes-side counterpart is dereferenced with no null check, so every item the
         // equal filter returns must have a match in allClasses.
         AV14Comp = DeploymentCheck.findItem(DeploymentCheck.allClasses, AV12Items, AV13Item);
         AV7Name = AV13Item.getNombre();
         AV8Arcdate = AV13Item.getFecha();
         AV9Arcsize = AV13Item.getSize();
         AV10Clsdate = AV14Comp.getFecha();
         AV11Clssize = AV14Comp.getSize();
         // All five staged values must be set before this call, because the row is built from
         // them; a value left over from the previous item would show up in the new row.
         subGxsf2.loadCommand();
      }
   }

   /**
    * Files on one side only: first those only in the archive, then those only in the classes
    * directory. The missing side stays empty.
    */
   private void E16V0W2( ) throws GXLoadInterruptException
   {
      // First pass: items in allArchives with no counterpart in allClasses; the classes columns
      // get nullDate and 0.
      DeploymentCheck.filterUnique(DeploymentCheck.allArchives, AV12Items, DeploymentCheck.allClasses);
      for ( int i=0 ; i < AV12Items.size() ; i++ )
      {
         AV13Item = (SdtItem) AV12Items.elementAt(i);
         AV7Name = AV13Item.getNombre();
         AV8Arcdate = AV13Item.getFecha();
         AV9Arcsize = AV13Item.getSize();
         AV10Clsdate = GXutil.nullDate();
         AV11Clssize = 0;
         subGxsf3.loadCommand();
      }
      // Second pass with the two lists swapped, reusing the same AV12Items vector; these rows take
      // their date and size from the item itself and leave the archive columns empty.
      DeploymentCheck.filterUnique(DeploymentCheck.allClasses, AV12Items, DeploymentCheck.allArchives);
      for ( int i=0 ; i < AV12Items.size() ; i++ )
      {
         AV13Item = (SdtItem) AV12Items.elementAt(i);
         AV7Name = AV13Item.getNombre();
         AV8Arcdate = GXutil.nullDate();
         AV9Arcsize = 0;
         AV10Clsdate = AV13Item.getFecha();
         AV11Clssize = AV13Item.getSize();
         subGxsf3.loadCommand();
      }
   }

   /**
    * Different files: in both, with another CRC or size.
    */
   private void E17V0W2( ) throws GXLoadInterruptException
   {
      // The loop has the same shape as the equal-files loop, and findItem must again return a
      // counterpart for every item.
      DeploymentCheck.filterDiff(DeploymentCheck.allArchives, AV12Items, DeploymentCheck.allClasses);
      for ( int i=0 ; i < AV12Items.size() ; i++ )
      {
         AV13Item = (SdtItem) AV12Items.elementAt(i);
         AV14Comp = DeploymentCheck.findItem(DeploymentCheck.allClasses, AV12Items, AV13Item);
         AV7Name = AV13Item.getNombre();
         AV8Arcdate = AV13Item.getFecha();
         AV9Arcsize = AV13Item.getSize();
         AV10Clsdate = AV14Comp.getFecha();
         AV11Clssize = AV14Comp.getSize();
         subGxsf4.loadCommand();
      }
   }

   /**
    * The panel's start hook only runs the start routine, which pulls the current edit box values
    * into the variables.
    */
   protected void GXStart( )
   {
      E15V0W2 ();
   }

   public void E15V0W2( )
   {
      /* Start Routine */
      eventNoLevelContext();
   }

   /**
    * 'Check' button: compares the archive with the classes directory. An error (an archive that
    * cannot be read, for one) is shown, and the grids show what could be read.
    */
   public void E12V0W2( )
   {
      // Copies the typed paths into AV5Archive and AV6Classes so process sees the current text,
      // not the last value set in code.
      eventLevelContext();
      try
      {
         // AV15Arcitems and AV16Clsitems are passed in, but the grids load from
         // DeploymentCheck.allArchives and allClasses instead.
         DeploymentCheck.process(AV5Archive, AV6Classes, AV15Arcitems, AV16Clsitems);
      }
      catch (Exception e)
      {
         // The message uses the exception's toString, so a FileNotFoundException with message
         // x.jar shows as "Error : java.io.FileNotFoundException: x.jar".
         Gx_msg = "Error : " + e ;
         GXutil.msg( me(), Gx_msg );
      }
      // Runs whether or not process threw, so the grids always reload after Check.
      GXRefresh();
   }

   /**
    * '...' button beside the archive.
    */
   public void E13V0W2( )
   {
      eventLevelContext();
      // The one-slot array is the in/out parameter of the dialog call; the current path goes in,
      // the chosen one is read back from slot 0.
      GXv_char1[0] = AV5Archive;
      // The current path is also passed as the starting value, and the filter string offers jar
      // and zip first, then all files.
      GXCommonDialogs.gxselfile(GXv_char1, AV5Archive, "Archives (*.jar;*.zip)|*.jar;*.zip|All files (*.*)|*.*", "Select the archive", "Open", 0);
      AV5Archive = GXv_char1[0];
      // Pushes the new path back into the edit box, which the next ControlsToVariables would
      // otherwise overwrite with the old text.
      edtavArchive.setValue(AV5Archive);
      eventLevelResetContext();
   }

   /**
    * '...' button beside the classes directory.
    */
   public void E14V0W2( )
   {
      eventLevelContext();
      // Same in/out pattern as E13V0W2, with a directory chooser instead of a file chooser.
      GXv_char1[0] = AV6Classes;
      GXCommonDialogs.gxseldir(GXv_char1, AV6Classes, "Select the classes directory");
      AV6Classes = GXv_char1[0];
      edtavClasses.setValue(AV6Classes);
      eventLevelResetContext();
   }

   protected void cleanup( )
   {
      // The cleanedUp flag makes a second cleanup call a no-op, so the Close button and a later
      // shutdown cannot release the panel twice.
      if ( cleanedUp )
      {
         return  ;
      }
      super.cleanup();
      Application.cleanup(context, this, remoteHandle) ;
   }

   protected void screen( )
   {
      // The grids are stacked at y 130, 275 and 420, each 126 high, so each caption label sits
      // just below the grid above it: 130+126=256 and the next label is at 257, 275+126=401 and
      // the next is at 402, and the last grid ends at 546, above the Close button at 555.
      GXPanel1 = new GXPanel(this, 3, 21, 650, 590) ;
      setIBackground( UIFactory.getColor(15) );
      setIForeground( UIFactory.getColor(6) );
      GXPanel1.refreshFrame();
      // The archive edit box holds up to 255 characters and is tied to AV5Archive by name; the
      // classes box below is built the same way for AV6Classes.
      edtavArchive = new GUIObjectString (new GXEdit(255, "", UIFactory.getFont("Courier New", 0, 9), 130, 12, 460, 21, GXPanel1 , false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 130, 12, 460, 21, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , true, "AV5Archive") ;
      ((GXEdit) edtavArchive.getGXComponent()).setAlignment(0);
      edtavArchive.addFocusListener(this);
      edtavArchive.getGXComponent().setHelpId("HLP_WDeploymentCheck.htm");
      edtavClasses = new GUIObjectString (new GXEdit(255, "", UIFactory.getFont("Courier New", 0, 9), 130, 42, 460, 21, GXPanel1 , false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 130, 42, 460, 21, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , true, "AV6Classes") ;
      ((GXEdit) edtavClasses.getGXComponent()).setAlignment(0);
      edtavClasses.addFocusListener(this);
      edtavClasses.getGXComponent().setHelpId("HLP_WDeploymentCheck.htm");
      bttbtt3 = UIFactory.getGXButton(GXPanel1, "...", 597, 11, 23, 23, UIFactory.getFont("MS Sans Serif", 0, 8));
      bttbtt3.setTooltip("Select the archive");
      bttbtt3.addActionListener(this);
      bttbtt4 = UIFactory.getGXButton(GXPanel1, "...", 597, 41, 23, 23, UIFactory.getFont("MS Sans Serif", 0, 8));
      bttbtt4.setTooltip("Select the classes directory");
      bttbtt4.addActionListener(this);
      bttCheck = UIFactory.getGXButton(GXPanel1, "&Check", 531, 74, 89, 23, UIFactory.getFont("MS Sans Serif", 0, 8));
      bttCheck.setTooltip("Check");
      bttCheck.addActionListener(this);
      // All three grids are built with the same five columns, named after AV7Name..AV11Clssize,
      // with widths 200+120+60+120+60=560 inside the 608-wide grid; only the y position differs
      // between them.
      addSubfile( subGxsf2 = new GXSubfile(new DeploymentCheck_load02 (this), new DeploymentCheck_flow02 (this), false, new GXColumnDefinition[] {new GXColumnDefinition (new GUIObjectString (new GXEdit(128, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 0, 0, 201, 19, GXPanel1 , false, 0, GXTypeConstants.CHAR, false, false), null , 0, 0, 200, 18, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , false, "AV7Name"), "Name", UIFactory.getColor(18) , UIFactory.getColor(15), 200, UIFactory.getFont("MS Sans Serif", 1, 8), false, true),new GXColumnDefinition (new GUIObjectDate (new GXEdit(8, "99/99/99 99:99:99", UIFactory.getFont("Courier New", 0, 9), 0, 0, 121, 19, GXPanel1 , false, 0, GXTypeConstants.DATETIME, false, false), null , 0, 0, 120, 18, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , false, "AV8Arcdate"), "Archive date", UIFactory.getColor(18) , UIFactory.getColor(15), 120, UIFactory.getFont("MS Sans Serif", 1, 8), false, true),new GXColumnDefinition (new GUIObjectInt (new GXEdit(9, "ZZZZZZZZ9", UIFactory.getFont("Courier New", 0, 9), 0, 0, 61, 19, GXPanel1 , false, 0, GXTypeConstants.NUMERIC, false, false), null , 0, 0, 60, 18, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , false, "AV9Arcsize"), "Size", UIFactory.getColor(18) , UIFactory.getColor(15), 60, UIFactory.getFont("MS Sans Serif", 1, 8), false, true),new GXColumnDefinition (new GUIObjectDate (new GXEdit(8, "99/99/99 99:99:99", UIFactory.getFont("Courier New", 0, 9), 0, 0, 121, 19, GXPanel1 , false, 0, GXTypeConstants.DATETIME, false, false), null , 0, 0, 120, 18, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , false, "AV10Clsdate"), "Classes date", UIFactory.getColor(18) , UIFactory.getColor(15), 120, UIFactory.getFont("MS Sans Serif", 1, 8), false, true),new GXColumnDefinition (new GUIObjectInt (new GXEdit(9, "ZZZZZZZZ9", UIFactory.getFont("Courier New", 0, 9), 0, 0, 61, 19, GXPanel1 , false, 0, GXTypeConstants.NUMERIC, false, false), null , 0, 0, 60, 18, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , false, "AV11Clssize"), "Size", UIFactory.getColor(18) , UIFactory.getColor(15), 60, UIFactory.getFont("MS Sans Serif", 1, 8), false, true)}, 6, 18, GXPanel1, 12, 130, 608, 126, 18) ) ;
      subGxsf2.addActionListener(this);
      subGxsf2.addFocusListener(this);
      // Clicking a column header sorts the rows, which goes through the row class's compareTo for
      // that column index.
      subGxsf2.setSortOnClick(true);
      addSubfile( subGxsf3 = new GXSubfile(new DeploymentCheck_load03 (this), new DeploymentCheck_flow03 (this), false, new GXColumnDefinition[] {new GXColumnDefinition (new GUIObjectString (new GXEdit(128, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 0, 0, 201, 19, GXPanel1 , false, 0, GXTypeConstants.CHAR, false, false), null , 0, 0, 200, 18, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , false, "AV7Name"), "Name", UIFactory.getColor(18) , UIFactory.getColor(15), 200, UIFactory.getFont("MS Sans Serif", 1, 8), false, true),new GXColumnDefinition (new GUIObjectDate (new GXEdit(8, "99/99/99 99:99:99", UIFactory.getFont("Courier New", 0, 9), 0, 0, 121, 19, GXPanel1 , false, 0, GXTypeConstants.DATETIME, false, false), null , 0, 0, 120, 18, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , false, "AV8Arcdate"), "Archive date", UIFactory.getColor(18) , UIFactory.getColor(15), 120, UIFactory.getFont("MS Sans Serif", 1, 8), false, true),new GXColumnDefinition (new GUIObjectInt (new GXEdit(9, "ZZZZZZZZ9", UIFactory.getFont("Courier New", 0, 9), 0, 0, 61, 19, GXPanel1 , false, 0, GXTypeConstants.NUMERIC, false, false), null , 0, 0, 60, 18, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , false, "AV9Arcsize"), "Size", UIFactory.getColor(18) , UIFactory.getColor(15), 60, UIFactory.getFont("MS Sans Serif", 1, 8), false, true),new GXColumnDefinition (new GUIObjectDate (new GXEdit(8, "99/99/99 99:99:99", UIFactory.getFont("Courier New", 0, 9), 0, 0, 121, 19, GXPanel1 , false, 0, GXTypeConstants.DATETIME, false, false), null , 0, 0, 120, 18, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , false, "AV10Clsdate"), "Classes date", UIFactory.getColor(18) , UIFactory.getColor(15), 120, UIFactory.getFont("MS Sans Serif", 1, 8), false, true),new GXColumnDefinition (new GUIObjectInt (new GXEdit(9, "ZZZZZZZZ9", UIFactory.getFont("Courier New", 0, 9), 0, 0, 61, 19, GXPanel1 , false, 0, GXTypeConstants.NUMERIC, false, false), null , 0, 0, 60, 18, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , false, "AV11Clssize"), "Size", UIFactory.getColor(18) , UIFactory.getColor(15), 60, UIFactory.getFont("MS Sans Serif", 1, 8), false, true)}, 6, 18, GXPanel1, 12, 275, 608, 126, 18) ) ;
      subGxsf3.addActionListener(this);
      subGxsf3.addFocusListener(this);
      subGxsf3.setSortOnClick(true);
      addSubfile( subGxsf4 = new GXSubfile(new DeploymentCheck_load04 (this), new DeploymentCheck_flow04 (this), false, new GXColumnDefinition[] {new GXColumnDefinition (new GUIObjectString (new GXEdit(128, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 0, 0, 201, 19, GXPanel1 , false, 0, GXTypeConstants.CHAR, false, false), null , 0, 0, 200, 18, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , false, "AV7Name"), "Name", UIFactory.getColor(18) , UIFactory.getColor(15), 200, UIFactory.getFont("MS Sans Serif", 1, 8), false, true),new GXColumnDefinition (new GUIObjectDate (new GXEdit(8, "99/99/99 99:99:99", UIFactory.getFont("Courier New", 0, 9), 0, 0, 121, 19, GXPanel1 , false, 0, GXTypeConstants.DATETIME, false, false), null , 0, 0, 120, 18, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , false, "AV8Arcdate"), "Archive date", UIFactory.getColor(18) , UIFactory.getColor(15), 120, UIFactory.getFont("MS Sans Serif", 1, 8), false, true),new GXColumnDefinition (new GUIObjectInt (new GXEdit(9, "ZZZZZZZZ9", UIFactory.getFont("Courier New", 0, 9), 0, 0, 61, 19, GXPanel1 , false, 0, GXTypeConstants.NUMERIC, false, false), null , 0, 0, 60, 18, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , false, "AV9Arcsize"), "Size", UIFactory.getColor(18) , UIFactory.getColor(15), 60, UIFactory.getFont("MS Sans Serif", 1, 8), false, true),new GXColumnDefinition (new GUIObjectDate (new GXEdit(8, "99/99/99 99:99:99", UIFactory.getFont("Courier New", 0, 9), 0, 0, 121, 19, GXPanel1 , false, 0, GXTypeConstants.DATETIME, false, false), null , 0, 0, 120, 18, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , false, "AV10Clsdate"), "Classes date", UIFactory.getColor(18) , UIFactory.getColor(15), 120, UIFactory.getFont("MS Sans Serif", 1, 8), false, true),new GXColumnDefinition (new GUIObjectInt (new GXEdit(9, "ZZZZZZZZ9", UIFactory.getFont("Courier New", 0, 9), 0, 0, 61, 19, GXPanel1 , false, 0, GXTypeConstants.NUMERIC, false, false), null , 0, 0, 60, 18, UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , false, "AV11Clssize"), "Size", UIFactory.getColor(18) , UIFactory.getColor(15), 60, UIFactory.getFont("MS Sans Serif", 1, 8), false, true)}, 6, 18, GXPanel1, 12, 420, 608, 126, 18) ) ;
      subGxsf4.addActionListener(this);
      subGxsf4.addFocusListener(this);
      subGxsf4.setSortOnClick(true);
      bttClose = UIFactory.getGXButton(GXPanel1, "C&lose", 531, 555, 89, 23, UIFactory.getFont("MS Sans Serif", 0, 8));
      bttClose.setTooltip("Close");
      bttClose.addActionListener(this);
      bttClose.setFiresEvents(false);
      lbllbl5 = UIFactory.getLabel(GXPanel1, "Archive", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 12, 16, 110, 13);
      lbllbl6 = UIFactory.getLabel(GXPanel1, "Classes directory", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 12, 46, 110, 13);
      lbllbl7 = UIFactory.getLabel(GXPanel1, "Equal", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 12, 112, 400, 13);
      lbllbl8 = UIFactory.getLabel(GXPanel1, "Only in the archive or only in the classes directory", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 12, 257, 400, 13);
      lbllbl9 = UIFactory.getLabel(GXPanel1, "Different", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 12, 402, 400, 13);
      // The control list follows the screen from top to bottom, each '...' button right after its
      // edit box, then Check, the three grids and Close.
      focusManager.setControlList(new IFocusableControl[] {edtavArchive, bttbtt3, edtavClasses, bttbtt4, bttCheck, subGxsf2, subGxsf3, subGxsf4, bttClose});
   }

   protected void setFocusFirst( )
   {
      setFocus(edtavArchive, true);
   }

   public void reloadDynamicLists( int id )
   {
   }

   /**
    * Shared by all three loadToBuffer methods; it writes into whatever row object the field holds
    * at that moment, so callers swap in a fresh object first.
    */
   protected void variablesToSubfile02( )
   {
      subudeploymentcheck02.setVName(AV7Name);
      subudeploymentcheck02.setVArcdate(AV8Arcdate);
      subudeploymentcheck02.setVArcsize(AV9Arcsize);
      subudeploymentcheck02.setVClsdate(AV10Clsdate);
      subudeploymentcheck02.setVClssize(AV11Clssize);
   }

   /**
    * After cleanup the controls are gone, so both copy directions return early once cleanedUp is
    * set.
    */
   protected void VariablesToControls( )
   {
      if ( cleanedUp  )
      {
         return;
      }
      edtavArchive.setValue( AV5Archive) ;
      edtavClasses.setValue( AV6Classes) ;
   }

   protected void ControlsToVariables( )
   {
      if ( cleanedUp  )
      {
         return;
      }
      AV5Archive =  edtavArchive.getValue()  ;
      AV6Classes =  edtavClasses.getValue()  ;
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

   /**
    * Close is checked first and only closes when canCleanup allows it; each branch returns, so one
    * event runs one handler at most.
    */
   protected void actionEventDispatch( Object eventSource )
   {
      if (bttClose.isEventSource(eventSource) ) {
         if (canCleanup()) {
            cleanup();
         }
         return;
      }
      if (bttCheck.isEventSource(eventSource) ) {
         E12V0W2 ();
         return;
      }
      if (bttbtt3.isEventSource(eventSource) ) {
         E13V0W2 ();
         return;
      }
      if (bttbtt4.isEventSource(eventSource) ) {
         E14V0W2 ();
         return;
      }
   }

   protected void setCurrentGXCursor( Object eventSource )
   {
      if (edtavArchive.isEventSource(eventSource) ) {
         setGXCursor( edtavArchive.getGXCursor() );
         return;
      }
      if (edtavClasses.isEventSource(eventSource) ) {
         setGXCursor( edtavClasses.getGXCursor() );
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
    * Copies only the edit box that raised the event, leaving the other variable untouched.
    */
   protected void updateAttributes( Object eventSource )
   {
      if (edtavArchive.isEventSource(eventSource) ) {
         AV5Archive = edtavArchive.getValue();
         return;
      }
      if (edtavClasses.isEventSource(eventSource) ) {
         AV6Classes = edtavClasses.getValue();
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
    * Returns true only when triggerEventEnter handled the key; other keys are left to the caller.
    */
   public boolean keyEventDispatch( Object eventSource , int keyCode )
   {
      if (triggerEventEnter(eventSource, keyCode)) {
         return true;
      }
      return false;
   }

   public static Object refClasses( )
   {
      new wdeploymentcheck(0);
      return new GXcfg() ;
   }

   public boolean menuActionPerformed( String action )
   {
      return false ;
   }

   public IGXButton getCancelButton( )
   {
      // Close serves as the panel's cancel button.
      return bttClose;
   }

   public void refreshArray( String array )
   {
      if ( array.equals( "GXv_char1") )
      {
      }
   }

   /**
    * Dates start at nullDate and sizes at 0, the same values E16V0W2 uses for the missing side of
    * a file.
    */
   public void initialize( )
   {
      subudeploymentcheck02 = new subudeploymentcheck02();
      AV5Archive = "" ;
      AV6Classes = "" ;
      AV7Name = "" ;
      AV8Arcdate = GXutil.nullDate() ;
      AV9Arcsize = 0 ;
      AV10Clsdate = GXutil.nullDate() ;
      AV11Clssize = 0 ;
      AV12Items = new Vector() ;
      AV15Arcitems = new Vector() ;
      AV16Clsitems = new Vector() ;
      // A single slot is enough, since each dialog call passes exactly one path in and out.
      GXv_char1 = new String [1] ;
      Gx_msg = "" ;
      reloadDynamicLists(0) ;
      Gx_err = (short)(0) ;
   }

   protected short Gx_err ;
   /**
    * Path of the archive to check, kept in step with edtavArchive by ControlsToVariables and
    * VariablesToControls.
    */
   protected String AV5Archive ;
   protected String AV6Classes ;
   /**
    * AV7Name..AV11Clssize hold one staged grid row; the load loops write them and
    * variablesToSubfile02 reads them.
    */
   protected String AV7Name ;
   protected Date AV8Arcdate ;
   protected int AV9Arcsize ;
   protected Date AV10Clsdate ;
   protected int AV11Clssize ;
   /**
    * Working list that each filter call fills and each load loop reads, shared by all three grids.
    */
   protected Vector AV12Items ;
   protected SdtItem AV13Item ;
   /**
    * Counterpart of AV13Item found in allClasses, used only by the equal and different loops.
    */
   protected SdtItem AV14Comp ;
   protected Vector AV15Arcitems ;
   protected Vector AV16Clsitems ;
   protected String[] GXv_char1 ;
   protected String Gx_msg ;
   /**
    * Current row object; the loadToBuffer methods replace it while adding a row and then restore
    * it.
    */
   protected subudeploymentcheck02 subudeploymentcheck02 ;
   /**
    * Grids for equal files, files on one side only and different files, in that order.
    */
   protected GXSubfile subGxsf2 ;
   protected GXSubfile subGxsf3 ;
   protected GXSubfile subGxsf4 ;
   protected GXPanel GXPanel1 ;
   protected GUIObjectString edtavArchive ;
   protected GUIObjectString edtavClasses ;
   protected IGXButton bttbtt3 ;
   protected IGXButton bttbtt4 ;
   protected IGXButton bttCheck ;
   protected IGXButton bttClose ;
   protected ILabel lbllbl5 ;
   protected ILabel lbllbl6 ;
   protected ILabel lbllbl7 ;
   protected ILabel lbllbl8 ;
   protected ILabel lbllbl9 ;
}
