/*
 * Runs udeploymentcheck with no input. Both main and the applet init set up the application with
 * GXcfg and call execute. execute zeroes the error code, runs udeploymentcheck on this object's
 * handle and context, and then calls Application.cleanup. Command-line arguments are accepted but
 * ignored.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class wdeploymentcheck extends GXApplet
{
    public static void main( String args[] )
    {
      Application.init(GXcfg.class);
      // A command-line start passes -1 as the remote handle, while init asks Application for a new
      // one.
      wdeploymentcheck pgm = new wdeploymentcheck (-1);
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
    }

    public void init()
    {
        Application.setApplet(this);
        ApplicationContext.getInstance().setCurrentLocation("");
		ClientPreferences.resetPreferences();
        Application.init(GXcfg.class);
    	ModelContext  context = new ModelContext ( wdeploymentcheck.class );
        remoteHandle = Application.getNewRemoteHandle(context);
        execute();
    }

   public wdeploymentcheck ()
   {
   }

   public void executeCmdLine( String args[])
   {

      execute();
   }

   public wdeploymentcheck( int remoteHandle)
   {
      super ( remoteHandle , new ModelContext(  wdeploymentcheck.class)  , "");
   }

   public wdeploymentcheck( int remoteHandle , ModelContext context)
   {
      super ( remoteHandle , context, "");
   }

   public void execute( )
   {
      execute_int( ) ;
   }

   private void execute_int( )
   {
		initialize();


		(new udeploymentcheck(remoteHandle, context)).execute();
		// cleanup follows the call directly with no finally block, so if udeploymentcheck throws,
		// it is skipped.
		cleanup();
   }

   protected void cleanup( )
   {
      Application.cleanup(context, this, remoteHandle);
   }

   public void initialize( )
   {
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
}
