/*
 * Runs ueardepl with no input. Both main and the applet init set up the application with GXcfg and
 * call execute. execute zeroes the error code, runs ueardepl on this object's handle and context,
 * and then calls Application.cleanup. Command-line arguments are accepted but ignored.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class weardepl extends GXApplet
{
    public static void main( String args[] )
    {
      Application.init(GXcfg.class);
      // -1 is the remote handle for a command-line start; an applet start gets one from
      // Application.getNewRemoteHandle.
      weardepl pgm = new weardepl (-1);
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
    }

    public void init()
    {
        Application.setApplet(this);
        ApplicationContext.getInstance().setCurrentLocation("");
		ClientPreferences.resetPreferences();
        Application.init(GXcfg.class);
    	ModelContext  context = new ModelContext ( weardepl.class );
        remoteHandle = Application.getNewRemoteHandle(context);
        execute();
    }

   public weardepl ()
   {
   }

   public void executeCmdLine( String args[])
   {

      execute();
   }

   public weardepl( int remoteHandle)
   {
      super ( remoteHandle , new ModelContext(  weardepl.class)  , "");
   }

   public weardepl( int remoteHandle , ModelContext context)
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


		(new ueardepl(remoteHandle, context)).execute();
		// cleanup follows the ueardepl call directly with no finally block, so it is skipped if
		// that call throws.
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
