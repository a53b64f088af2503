/*
 * Shows a modal window that transfers groups of files to locations, either through its buttons or,
 * when the batch flag is 1, unattended. The caller passes a table and two one-element byte arrays:
 * each table row holds a location name in its first column and file names after it, and the arrays
 * hold the AS400 and batch flags. execute_int stores these inputs and calls start(), and GXStart
 * then runs E12V052, which fills the location combo and calls S112 to load the chosen location's
 * transfer options and files. The Transfer button, the Exit button and combo changes reach
 * E13V052, E15V052 and E14V052 through the dispatch methods. cleanup writes both flags back into
 * the caller's arrays.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.IGXRectangle;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

public final  class wtransfi extends GXWorkpanel
{
   public wtransfi( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( wtransfi.class ));
   }

   public wtransfi( int remoteHandle ,
                    ModelContext context )
   {
      super( remoteHandle , context);
   }

   protected String getObjectName( )
   {
      return "Transfi" ;
   }

   protected String getFrmTitle( )
   {
      return "Transfer Files" ;
   }

   protected GXMenuBar getMenuBar( )
   {
      return ApplicationUI.getDefaultMenuBar(this) ;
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
      return 558 ;
   }

   protected int getFrmHeight( )
   {
      return 364 ;
   }

   protected String getHelpId( )
   {
      return "HLP_WTransfi.htm";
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
      return 0 ;
   }

   public boolean getRefreshTimeoutAlways( )
   {
      return true ;
   }

   protected boolean getPaintAfterStart( )
   {
      return true;
   }

   protected int getBorderStyle( )
   {
      return 2 ;
   }

   protected boolean getMaxButton( )
   {
      return true ;
   }

   protected boolean getMinButton( )
   {
      return true ;
   }

   protected boolean getCtrlBox( )
   {
      return true ;
   }

   protected boolean getShowInTaskbar( )
   {
      return true ;
   }

   protected String getFormIcon( )
   {
      return "" ;
   }

   protected boolean getAutocenter( )
   {
      return false ;
   }

   /**
    * aP0 needs at least 10 rows, because E12V052 reads the first column of rows 1 to 10. Any row
    * S112 loads is read up to column index 298. aP1 and aP2 need at least one element each.
    */
   public void execute( String[][] aP0 ,
                        byte[] aP1 ,
                        byte[] aP2 )
   {
      execute_int(aP0, aP1, aP2) ;
   }

   private void execute_int( String[][] aP0 ,
                             byte[] aP1 ,
                             byte[] aP2 )
   {
      AV5Files = aP0 ;
      // Only element 0 of each flag array is read. The arrays themselves are kept so cleanup can
      // write the flags back into them.
      this.AV22As400 = aP1[0];
      this.aP1 = aP1;
      this.AV19Batch = aP2[0];
      this.aP2 = aP2;
      // Control passes to the workpanel base class, and the start routine E12V052 runs from
      // GXStart.
      start();
   }

   protected void standAlone( )
   {
      E11V052( ) ;
   }

   protected void GXRefresh( )
   {
      // Control values are read into the variables first, so standAlone works on what the user
      // entered. GXRefreshCommand then pushes the variables back to the controls.
      ControlsToVariables( ) ;
      GXRefreshCommand( ) ;
   }

   protected void GXRefreshCommand( )
   {
      standAlone( ) ;
      VariablesToControls( ) ;
   }

   protected void GXStart( )
   {
      E12V052( ) ;
   }

   public void E12V052( )
   {
      /* Start Routine */
      eventNoLevelContext();
      lblInfo.setCaption("");
      lblMensaje.setCaption("");
      AV21Displa = "";
      edtavDisplay.setValue( AV21Displa );
      // Carriage return plus line feed, used by S112 to split the location information over
      // several lines of the info label.
      AV17Nl = GXutil.chr( (byte)(13)) + GXutil.chr( (byte)(10)) ;
      ((GXComboBox)cmbavLocation.getGXComponent()).removeAllItems();
      AV8I = (short)(1) ;
      while ( ( AV8I <= 10 ) )
      {
         // Only rows whose first column is non-empty become combo entries. Unlike the batch loop
         // below, an empty row here is skipped and does not end the scan.
         if ( GXutil.strcmp(AV5Files[AV8I-1][0], "") != 0 )
         {
            AV10Tmp1 = AV5Files[AV8I-1][0];
            ((GXComboBox)cmbavLocation.getGXComponent()).addItem(AV10Tmp1, AV10Tmp1, 0);
         }
         AV8I = (short)(AV8I+1) ;
      }
      // Item positions are 1-based, as in the search in S112, so this selects the first location
      // listed.
      AV7Locatio = ((GXComboBox)cmbavLocation.getGXComponent()).getStringValue(1);
      cmbavLocation.setValue( AV7Locatio );
      /* Execute user subroutine: S112 */
      S112 ();
      if (returnInSub) return;
      if ( AV19Batch == 1 )
      {
         System.out.println( "Transfering files ..." ) ;
         AV20K = (short)(1) ;
         // Rows are visited from the first one onward, up to the tenth. The first row with an empty
         // location ends the run, so rows after it are never transferred.
         while ( AV20K <= 10 )
         {
            // Setting the combo value keeps the control in step with AV7Locatio, which S112 reads
            // next.
            AV7Locatio = AV5Files[AV20K-1][0];
            cmbavLocation.setValue( AV7Locatio );
            if ( GXutil.strcmp(AV7Locatio, "") == 0 )
            {
               break;
            }
            /* Execute user subroutine: S112 */
            S112 ();
            if (returnInSub) return;
            ((GXListBox)lstavListfiles.getGXComponent()).removeAllItems();
            // The list is rebuilt straight from the row, starting at the second column and
            // stopping at the first empty entry. A row must therefore hold an empty entry after
            // its last file name.
            AV9J = (short)(2) ;
            while ( true )
            {
               AV10Tmp1 = AV5Files[AV20K-1][AV9J-1];
               if ( GXutil.strcmp(AV10Tmp1, "") == 0 )
               {
                  break;
               }
               ((GXListBox)lstavListfiles.getGXComponent()).addItem(AV10Tmp1, AV10Tmp1, 0);
               AV9J = (short)(AV9J+1) ;
            }
            AV6Listfil = ((GXListBox)lstavListfiles.getGXComponent()).getStringValue(1);
            lstavListfiles.setValue( AV6Listfil );
            // With a zero AS400 flag, a trimmed transfer type of exactly F chooses FTP, and any
            // other type chooses a plain copy to the target directory.
            if ( AV22As400 == 0 )
            {
               if ( GXutil.strcmp(AV12Tipotr, "F") == 0 )
               {
                  transfer.ftp(lstavListfiles, edtavDisplay, AV19Batch, AV13Host, AV14User, AV15Passwo, AV16Target);
               }
               else
               {
                  transfer.copy(lstavListfiles, edtavDisplay, AV19Batch, AV16Target);
               }
            }
            else
            {
               // Port, optimize, compile and reset settings are read from the AS400 section.
               // Compile and reset take effect only when equal to 1.
               AV24Port = getvariables.getStringProperty("AS400", "Port");
               AV25Optimi = getvariables.getStringProperty("AS400", "Optimize");
               AV27Compil = getvariables.getByteProperty("AS400", "Compile");
               AV28Reset = getvariables.getByteProperty("AS400", "Reset");
               // The port text becomes a number narrowed to short; for example, the text 8080
               // gives 8080.
               AV23Num = (short)(GXutil.val( AV24Port)) ;
               // The order matters: the app server is stopped before the upload, the files are
               // uploaded, they are compiled if asked, and the server is started again only after
               // that.
               if ( AV28Reset == 1 )
               {
                  transfer.stopappserver(edtavDisplay, AV19Batch, AV13Host, AV23Num);
               }
               transfer.ftp(lstavListfiles, edtavDisplay, AV19Batch, AV13Host, AV14User, AV15Passwo, AV16Target);
               if ( AV27Compil == 1 )
               {
                  transfer.compile(lstavListfiles, edtavDisplay, AV19Batch, AV13Host, AV14User, AV15Passwo, AV16Target, AV25Optimi);
               }
               if ( AV28Reset == 1 )
               {
                  transfer.startappserver(edtavDisplay, AV19Batch, AV13Host, AV14User, AV15Passwo, AV16Target);
               }
            }
            AV20K = (short)(AV20K+1) ;
         }
         System.out.println( "...done" ) ;
         // A batch run closes the panel here instead of waiting for Exit, and cleanup writes both
         // flags back.
         returnInSub = true;
         cleanup();
         if (true) return;
      }
   }

   /**
    * Sends the files now in the list using the settings S112 last loaded. These match the combo
    * only once E14V052 has run for the current choice.
    */
   public void E13V052( )
   {
      /* Transfer Control Routine */
      eventLevelContext();
      if ( AV22As400 == 0 )
      {
         // The caption is set and a repaint is requested before the transfer call. The caption is
         // cleared again once the call returns.
         lblMensaje.setCaption("Transferring files ...");
         lblMensaje.repaint();
         AV21Displa = "";
         // The display box is emptied before each transfer.
         edtavDisplay.setValue( AV21Displa );
         if ( GXutil.strcmp(AV12Tipotr, "F") == 0 )
         {
            transfer.ftp(lstavListfiles, edtavDisplay, AV19Batch, AV13Host, AV14User, AV15Passwo, AV16Target);
         }
         else
         {
            transfer.copy(lstavListfiles, edtavDisplay, AV19Batch, AV16Target);
         }
         lblMensaje.setCaption("");
         lblMensaje.repaint();
      }
      else
      {
         // Same stop, upload, compile and restart sequence as the batch run, without the status
         // caption.
         AV24Port = getvariables.getStringProperty("AS400", "Port");
         AV25Optimi = getvariables.getStringProperty("AS400", "Optimize");
         AV27Compil = getvariables.getByteProperty("AS400", "Compile");
         AV28Reset = getvariables.getByteProperty("AS400", "Reset");
         AV23Num = (short)(GXutil.val( AV24Port)) ;
         if ( AV28Reset == 1 )
         {
            transfer.stopappserver(edtavDisplay, AV19Batch, AV13Host, AV23Num);
         }
         transfer.ftp(lstavListfiles, edtavDisplay, AV19Batch, AV13Host, AV14User, AV15Passwo, AV16Target);
         if ( AV27Compil == 1 )
         {
            transfer.compile(lstavListfiles, edtavDisplay, AV19Batch, AV13Host, AV14User, AV15Passwo, AV16Target, AV25Optimi);
         }
         if ( AV28Reset == 1 )
         {
            transfer.startappserver(edtavDisplay, AV19Batch, AV13Host, AV14User, AV15Passwo, AV16Target);
         }
      }
      eventLevelResetContext();
   }

   public void E14V052( )
   {
      /* Location_Controlvaluechanged Routine */
      eventLevelContext();
      /* Execute user subroutine: S112 */
      S112 ();
      if (returnInSub) return;
   }

   /**
    * Loads everything tied to AV7Locatio: its transfer options, the info label and the file list.
    * AV7Locatio must be set before the call.
    */
   public void S112( )
   {
      /* 'LOADLIST' Routine */
      AV21Displa = "";
      edtavDisplay.setValue( AV21Displa );
      AV18Sectio = AV7Locatio ;
      // Options are looked up by location name, and each value is trimmed before use, so the FTP
      // test compares the type without surrounding blanks.
      TransferOptions options = LocationClasses.getLocationClasses(AV7Locatio).getTransferOptions();
      AV12Tipotr = options.getTransferType();
      AV13Host   = options.getFTPHost() ;
      AV14User   = options.getFTPUser() ;
      AV15Passwo = options.getFTPPassword() ;
      AV16Target = options.getTargetDir() ;
      AV12Tipotr = GXutil.trim( AV12Tipotr) ;
      AV13Host = GXutil.trim( AV13Host) ;
      AV14User = GXutil.trim( AV14User) ;
      AV15Passwo = GXutil.trim( AV15Passwo) ;
      AV16Target = GXutil.trim( AV16Target) ;
      if ( GXutil.strcmp(AV12Tipotr, "F") == 0 )
      {
         // For FTP the label shows type, host and user on separate lines, then an empty line, then
         // the target directory. A copy shows only the type and the target.
         Gx_msg = "Transfer type: FTP" + AV17Nl + "Host: " + AV13Host + AV17Nl + "User: " + AV14User + AV17Nl ;
         Gx_msg = Gx_msg + AV17Nl + "Target directory: " + AV16Target ;
         lblInfo.setCaption(Gx_msg);
      }
      else
      {
         lblInfo.setCaption("Transfer type: Copy" + AV17Nl + "Target directory: " + AV16Target);
      }
      // Finds the 1-based position of the selected location among the combo items, and that
      // position is then used as the row of AV5Files. With no match, AV8I ends one past the item
      // count; for example, it ends at 4 when there are three items.
      AV8I = (short)(1) ;
      AV10Tmp1 = AV7Locatio ;
      while ( ( AV8I <= ((GXComboBox)cmbavLocation.getGXComponent()).getItemCount() ) )
      {
         AV11Tmp2 = ((GXComboBox)cmbavLocation.getGXComponent()).getStringValue(AV8I);
         if ( GXutil.strcmp(AV10Tmp1, AV11Tmp2) == 0 )
         {
            break;
         }
         AV8I = (short)(AV8I+1) ;
      }
      ((GXListBox)lstavListfiles.getGXComponent()).removeAllItems();
      AV9J = (short)(2) ;
      // AV9J runs from 2 to 299, so column indices 1 to 298 are scanned. Empty entries are
      // skipped, so gaps between file names do not cut the list short.
      while ( ( AV9J < 300 ) )
      {
         AV10Tmp1 = AV5Files[AV8I-1][AV9J-1];
         if ( GXutil.strcmp(AV10Tmp1, "") != 0 )
         {
            ((GXListBox)lstavListfiles.getGXComponent()).addItem(AV10Tmp1, AV10Tmp1, 0);
         }
         AV9J = (short)(AV9J+1) ;
      }
   }

   public void E15V052( )
   {
      /* Exit_Click Routine */
      eventLevelContext();
      // Exit closes the panel. In batch mode, E12V052 has already done this.
      returnInSub = true;
      cleanup();
      if (true) return;
   }

   protected void nextLoad( )
   {
   }

   /**
    * Reached through standAlone on each refresh. nextLoad is empty here, so the call has no
    * effect.
    */
   protected void E11V052( )
   {
      /* After Trn Routine */
      nextLoad();
   }

   /**
    * Builds every control at fixed pixel positions on one panel and registers this panel as their
    * listener. The last argument of each GUIObjectString names the variable the control is bound
    * to. The combo and the list each start with one blank item, which E12V052 and S112 remove.
    */
   protected void screen( )
   {
      GXPanel1 = new GXPanel(this, 3, 21, 558, 364);
      this.setIBackground(UIFactory.getColor(15));
      this.setIForeground(UIFactory.getColor(6));
      GXPanel1.refreshFrame();
      cmbavLocation = new GUIObjectString (new GXComboBox(GXPanel1), GXPanel1, 15, 30, 150, 23, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV7Locatio"  );
      ((GXComboBox)cmbavLocation.getGXComponent()).addItem("", "");
      cmbavLocation.addFocusListener(this);
      cmbavLocation.addItemListener(this);
      cmbavLocation.getGXComponent().setHelpId("HLP_WTransfi.htm");
      lstavListfiles = new GUIObjectString (new GXListBox(GXPanel1), GXPanel1, 15, 93, 177, 231, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV6Listfil"  );
      ((GXListBox)lstavListfiles.getGXComponent()).addItem("", "");
      lstavListfiles.addFocusListener(this);
      lstavListfiles.getGXComponent().setHelpId("HLP_WTransfi.htm");
      // The display box is a long text field bound to AV21Displa, and it is passed to each
      // transfer call.
      edtavDisplay = new GUIObjectString (new GXEdit(40, "", UIFactory.getFont("Courier New", 0, 9), 209, 193, 322, 129, GXPanel1, false, 2, GXTypeConstants.LONGVARCHAR, false, true), GXPanel1, 209, 193, 322, 129, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV21Displa");
      ((GXEdit)edtavDisplay.getGXComponent()).setAlignment(0);
      edtavDisplay.addFocusListener(this);
      edtavDisplay.getGXComponent().setHelpId("HLP_WTransfi.htm");
      bttbtt12 = UIFactory.getGXButton( GXPanel1 , "E&xit", 11, 337, 71, 23, UIFactory.getFont("MS Sans Serif", 0, 8));
      bttbtt12.setTooltip("Exit");
      bttbtt12.addActionListener(this);
      bttbtt4 = UIFactory.getGXButton( GXPanel1 , "&Transfer", 478, 337, 71, 23, UIFactory.getFont("MS Sans Serif", 0, 8));
      bttbtt4.setTooltip("Transfer");
      bttbtt4.addActionListener(this);
      lbllbl3 = UIFactory.getLabel(GXPanel1,"Location:", 0, Integer . MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 15, 12, 54, 13);
      lbllbl6 = UIFactory.getLabel(GXPanel1,"Location information:", 0, Integer . MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 210, 21, 120, 13);
      lblInfo = UIFactory.getLabel(GXPanel1,"Text", 0, Integer . MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 225, 52, 250, 108);
      lbllbl8 = UIFactory.getLabel(GXPanel1,"Files to transfer:", 0, Integer . MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 15, 75, 93, 13);
      // Starts with the transfer caption, but E12V052 clears it when the panel starts.
      lblMensaje = UIFactory.getLabel(GXPanel1,"Transferring files ...", 0, Integer . MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 191, 342, 140, 13);
      rctrct9 = UIFactory.getGXRectangle(GXPanel1, 1, 6, 7, 545, 325, Integer . MAX_VALUE, UIFactory.getColor(8), 2);
      rctrct10 = UIFactory.getGXRectangle(GXPanel1, 1, 210, 37, 321, 143, Integer . MAX_VALUE, UIFactory.getColor(8), 2);
      // Sets the focus order: location, file list, display, Exit, Transfer.
      focusManager.setControlList(new IFocusableControl[] {
                cmbavLocation ,
                lstavListfiles ,
                edtavDisplay ,
                bttbtt12 ,
                bttbtt4
      });
   }

   protected void setFocusFirst( )
   {
      setFocus(cmbavLocation, true);
   }

   public void reloadDynamicLists( int id )
   {
   }

   /**
    * Only these three controls are bound to variables; the labels are set directly.
    */
   protected void VariablesToControls( )
   {
      lstavListfiles.setValue( AV6Listfil );
      cmbavLocation.setValue( AV7Locatio );
      edtavDisplay.setValue( AV21Displa );
   }

   protected void ControlsToVariables( )
   {
      AV6Listfil = lstavListfiles.getValue();
      AV7Locatio = cmbavLocation.getValue();
      AV21Displa = edtavDisplay.getValue();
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

   protected void actionEventDispatch(Object eventSource)
   {
      // Transfer goes to E13V052 and Exit goes to E15V052. Other sources are ignored.
      if ( bttbtt4.isEventSource(eventSource) ) {
         E13V052 ();
         return  ;
      }

      if ( bttbtt12.isEventSource(eventSource) ) {
         E15V052 ();
         return  ;
      }
   }

   protected void setCurrentGXCursor( Object eventSource )
   {
      if ( lstavListfiles.isEventSource(eventSource) ) {
         setGXCursor( lstavListfiles.getGXCursor());
         return  ;
      }
      if ( cmbavLocation.isEventSource(eventSource) ) {
         setGXCursor( cmbavLocation.getGXCursor());
         return  ;
      }
      if ( edtavDisplay.isEventSource(eventSource) ) {
         setGXCursor( edtavDisplay.getGXCursor());
         return  ;
      }
   }

   protected void gotFocusEventDispatch(Object eventSource)
   {
   }

   protected void focusEventDispatch(Object eventSource)
   {
   }

   protected void updateAttributes(Object eventSource)
   {
      // Copies only the control that raised the event into its variable.
      if ( lstavListfiles.isEventSource(eventSource) ) {
         AV6Listfil = lstavListfiles.getValue();
         return  ;
      }
      if ( cmbavLocation.isEventSource(eventSource) ) {
         AV7Locatio = cmbavLocation.getValue();
         return  ;
      }
      if ( edtavDisplay.isEventSource(eventSource) ) {
         AV21Displa = edtavDisplay.getValue();
         return  ;
      }
   }

   protected void itemEventDispatch(Object eventSource)
   {
      // Only the location combo reacts to item changes, running E14V052.
      if ( cmbavLocation.isEventSource(eventSource) ) {
         E14V052 ();
      }
   }

   public void mouseEventDispatch(Object eventSource, int modifier)
   {
   }

   public boolean keyEventDispatch( Object eventSource, int keyCode )
   {
      // Returns true only when triggerEventEnter handled the key.
      if ( triggerEventEnter(eventSource, keyCode) )
      {
         return true;
      }
      return false;
   }

   public boolean menuActionPerformed( String action )
   {
      return false;
   }

   public void refreshArray( String array )
   {
      if (array.equals("Files"))
      {
      }
   }

   protected void cleanup( )
   {
      // The body runs only while cleanedUp is false. The current AS400 and batch flags are written
      // to element 0 of the caller's arrays before the base class and application cleanup run.
      if (!cleanedUp)
      {
         this.GXExit();
         aP1[0] = AV22As400;
         aP2[0] = AV19Batch;
         super.cleanup();
         Application.cleanup(context, this, remoteHandle) ;
      }
   }

   protected GXPanel GXPanel1;
   protected GUIObjectString cmbavLocation;
   protected GUIObjectString lstavListfiles;
   protected GUIObjectString edtavDisplay;
   protected IGXButton bttbtt12 ;
   protected IGXButton bttbtt4 ;
   protected ILabel lbllbl3 ;
   protected ILabel lbllbl6 ;
   protected ILabel lblInfo ;
   protected ILabel lbllbl8 ;
   protected ILabel lblMensaje ;
   protected IGXRectangle rctrct9 ;
   protected IGXRectangle rctrct10 ;

   /**
    * Resets every variable to empty text or zero. reloadDynamicLists does nothing in this class.
    */
   public void initialize( )
   {
      AV21Displa = "";
      AV17Nl = "";
      AV8I = (short)(0) ;
      AV10Tmp1 = "";
      AV7Locatio = "";
      returnInSub = false ;
      AV20K = (short)(0) ;
      AV9J = (short)(0) ;
      AV6Listfil = "";
      AV12Tipotr = "";
      AV13Host = "";
      AV14User = "";
      AV15Passwo = "";
      AV16Target = "";
      AV24Port = "";
      AV25Optimi = "";
      AV27Compil = (byte)(0) ;
      AV28Reset = (byte)(0) ;
      AV23Num = (short)(0) ;
      AV18Sectio = "";
      Gx_msg = "";
      GXt_char1 = "";
      AV11Tmp2 = "";
      reloadDynamicLists(0);
      Gx_err = (short)(0) ;
   }

   protected byte AV22As400 ;
   protected byte AV19Batch ;
   protected byte AV27Compil ;
   protected byte AV28Reset ;
   protected short AV8I ;
   protected short AV20K ;
   protected short AV9J ;
   protected short AV23Num ;
   protected short Gx_err ;
   /**
    * The caller's table, held by reference: one row per location, with the name in column 0 and
    * file names in the later columns.
    */
   protected String[][] AV5Files ;
   protected String AV17Nl ;
   protected String AV10Tmp1 ;
   protected String AV7Locatio ;
   protected String AV6Listfil ;
   protected String AV12Tipotr ;
   protected String AV13Host ;
   protected String AV14User ;
   protected String AV15Passwo ;
   protected String AV16Target ;
   protected String AV24Port ;
   protected String AV25Optimi ;
   protected String AV18Sectio ;
   protected String Gx_msg ;
   protected String GXt_char1 ;
   protected String AV11Tmp2 ;
   protected boolean returnInSub ;
   protected String AV21Displa ;
   /**
    * The caller's flag arrays, kept so cleanup can write the flags back.
    */
   protected byte[] aP1 ;
   protected byte[] aP2 ;
}
