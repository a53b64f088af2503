/*
 * Entry wrapper that runs umonitor, either from the command line through main or as an applet
 * through init. Both paths end in execute, which initializes, runs umonitor's execute with this
 * object's remote handle and then cleans up.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class wmonitor extends GXApplet
{
   public static void main( String[] args)
   {
      Application.init(GXcfg.class);
      // -1 is the remote handle used when the program is started from the command line.
      wmonitor pgm = new wmonitor (-1) ;
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
   }

   /**
    * The arguments are ignored.
    */
   public void executeCmdLine(String[] args)
   {
      execute();
   }

   public wmonitor( int remoteHandle )
   {
      super( remoteHandle,  new ModelContext(wmonitor.class), "");
   }

   public wmonitor( int remoteHandle , ModelContext context )
   {
      super( remoteHandle, context, "");
   }

   public void execute( )
   {
      execute_int(  );
   }

   private void execute_int( )
   {
      initialize();
      (new umonitor( remoteHandle )).execute();
      cleanup();
   }

   public wmonitor()
   {
      // Default constructor for applet
   }

   public void init()
   {
      Application.setApplet(this);
      ApplicationContext.getInstance().setCurrentLocation("");
      ClientPreferences.resetPreferences();
      Application.init(GXcfg.class);
      ModelContext context = new ModelContext(wmonitor.class);
      // The applet path gets its own remote handle from a new context, which is then used for
      // umonitor.
      remoteHandle = Application.getNewRemoteHandle(context);
      execute();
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
