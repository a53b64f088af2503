/*
 * Passes one string to udeployw: the first command-line argument, or the applet parameter "aP0"
 * when started as an applet. execute keeps a copy in AV2cmdLine, calls initialize, runs udeployw
 * with this object's handle and context, and then calls Application.cleanup.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class wdeployw extends GXApplet
{
    public static void main( String args[] )
    {
      Application.init(GXcfg.class);
      wdeployw pgm = new wdeployw (-1);
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
    }

    public void init()
    {
        Application.setApplet(this);
        ApplicationContext.getInstance().setCurrentLocation("");
		ClientPreferences.resetPreferences();
        Application.init(GXcfg.class);
    	ModelContext  context = new ModelContext ( wdeployw.class );
        remoteHandle = Application.getNewRemoteHandle(context);
       String aP0 = ""; 
        aP0 = getParameter("aP0");
        execute(aP0);
    }

   public wdeployw ()
   {
   }

   public void executeCmdLine( String args[])
   {
      String aP0 = ""; 
      // A missing argument leaves aP0 as the empty string instead of failing, because the
      // out-of-range index exception is caught.
      try 
	  { 
		  aP0 = args[0] ; 
	  } 
	  catch( ArrayIndexOutOfBoundsException e ) 
	  {
	  }

	  execute(aP0);
   }

   public wdeployw( int remoteHandle)
   {
      super ( remoteHandle , new ModelContext(  wdeployw.class)  , "");
   }

   public wdeployw( int remoteHandle , ModelContext context)
   {
      super ( remoteHandle , context, "");
   }

   public void execute( String aP0 )
   {
      execute_int(aP0) ;
   }

   /**
    * The string is passed by value, so unlike the array-based launchers nothing flows back to the
    * caller.
    */
   private void execute_int( String aP0 )
   {
      AV2cmdLine = aP0;

      initialize();
      (new udeployw(remoteHandle, context)).execute(aP0);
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
   private String AV2cmdLine ;
}
