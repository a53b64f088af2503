/*
 * Starts the wizard from a command line or as an applet, passing one string to uwizard. main and
 * init both set up the application with GXcfg before calling execute. execute_int then calls
 * initialize, runs uwizard and calls cleanup, in that order.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class wwizard extends GXApplet
{
   public static void main( String args[] )
   {
      Application.init(GXcfg.class);
      // Runs with remote handle -1 and registers itself as the application's main program before
      // handling the command-line arguments.
      wwizard pgm = new wwizard (-1);
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
   }

   public void init()
   {
      Application.setApplet(this);
      ApplicationContext.getInstance().setCurrentLocation("");
      ClientPreferences.resetPreferences();
      Application.init(GXcfg.class);
	  ModelContext context = new ModelContext( wwizard.class );
      remoteHandle = Application.getNewRemoteHandle( context );
	  String aP0 ="";
	  // The applet's aP0 parameter takes the place of the first command-line argument.
	  aP0 = getParameter( "aP0" );
	  execute(aP0);
   }
                                     
   public wwizard()
   {
   }

   public void executeCmdLine( String args[] )
   {
	  String aP0 ="";
      // With no arguments, the index throws and aP0 stays empty, so the wizard still runs with an
      // empty string.
      try
      {
         aP0 = args[0];
      } catch ( ArrayIndexOutOfBoundsException e)
      {
      }
      execute(aP0);
   }

   public wwizard( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( wwizard.class ), "" );
   }

   public wwizard( int remoteHandle ,
                   ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public void execute( String aP0 )
   {
      execute_int(aP0) ;
   }

   private void execute_int( String aP0 )
   {
      AV2cmdLine = aP0 ;
      initialize();
      new uwizard(remoteHandle, context ).execute(aP0);
      cleanup();
   }

   protected void cleanup( )
   {
      Application.cleanup(context, this, remoteHandle) ;
   }

   public void initialize( )
   {
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private String AV2cmdLine ;
}
