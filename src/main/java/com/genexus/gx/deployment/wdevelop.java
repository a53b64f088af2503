/*
 * Runs udevelop with no input. Both main and the applet init set up the application with GXcfg and
 * call execute. execute zeroes the error code, runs udevelop, and then calls Application.cleanup.
 * Command-line arguments are ignored.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class wdevelop extends GXApplet
{
    public static void main( String args[] )
    {
      Application.init(GXcfg.class);
      wdevelop pgm = new wdevelop (-1);
      Application.realMainProgram = pgm;
      // Runs synchronously; main returns only after the full execute sequence has finished.
      pgm.executeCmdLine(args);
    }

    public void init()
    {
        Application.setApplet(this);
        ApplicationContext.getInstance().setCurrentLocation("");
		ClientPreferences.resetPreferences();
        Application.init(GXcfg.class);
    	ModelContext  context = new ModelContext ( wdevelop.class );
        remoteHandle = Application.getNewRemoteHandle(context);
        execute();
    }

   public wdevelop ()
   {
   }

   public void executeCmdLine( String args[])
   {

      execute();
   }

   public wdevelop( int remoteHandle)
   {
      super ( remoteHandle , new ModelContext(  wdevelop.class)  , "");
   }

   public wdevelop( int remoteHandle , ModelContext context)
   {
      super ( remoteHandle , context, "");
   }

   public void execute( )
   {
      execute_int( ) ;
   }

   /**
    * udevelop receives only the remote handle, not this object's context as the other launchers
    * pass.
    */
   private void execute_int( )
   {
		initialize();


		(new udevelop(remoteHandle)).execute();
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
