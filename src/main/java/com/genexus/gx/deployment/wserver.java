/*
 * Starts the deployment application and runs userver inside it, either as a command-line program
 * through main or as an applet through init. Both paths first initialise the application with
 * GXcfg. main uses remote handle -1, and init asks Application for a new handle. execute then
 * resets the error code, runs userver with the same handle and releases the application's
 * resources.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class wserver extends GXApplet
{
   /**
    * This constructor leaves remoteHandle to be assigned later by init.
    */
   public wserver( )
   {
   }

   public wserver( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(wserver.class), "");
   }

   public wserver( int remoteHandle ,
                   ModelContext context )
   {
      super(remoteHandle, context, "");
   }

   public static  void  main( String args [] )
   {
      Application.init(com.genexus.gx.deployment.GXcfg.class);
      wserver pgm = new wserver (-1);
      // Registers this instance as the main program before executeCmdLine runs.
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
   }

   public  void  executeCmdLine( String args [] )
   {
      // The command-line arguments are not used.
      execute();
   }

   public void init()
   {
      com.genexus.Application.setApplet(this);
      com.genexus.ApplicationContext.getInstance().setCurrentLocation("");
      // Application.init follows the applet, location and preference resets.
      com.genexus.ClientPreferences.resetPreferences();
      com.genexus.Application.init(com.genexus.gx.deployment.GXcfg.class);
      ModelContext context = new ModelContext(wserver.class);
      // userver receives this handle in execute_int.
      remoteHandle = com.genexus.Application.getNewRemoteHandle(context);
      execute();
   }

   public  void  execute( )
   {
      execute_int();
   }

   private void execute_int( )
   {
      initialize();
      new userver (remoteHandle ).execute();
      // Runs after userver's execute returns, freeing resources tied to remoteHandle.
      cleanup();
   }

   protected void cleanup( )
   {
      Application.cleanup( context, this, remoteHandle) ;
   }

   public  void  initialize( )
   {
      Gx_err = 0 ;
   }

   private short Gx_err ;
}
