/*
 * Runs uclicfg on a single string held in a one-element array. The string comes from the first
 * command-line argument or, when started as an applet, from the parameter "aP0". Both main and
 * init set up the application with GXcfg. execute then calls initialize, passes the same array to
 * uclicfg, and calls cleanup, in that order.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class wclicfg extends GXApplet
{
    public static void main( String args[] )
    {
      Application.init(GXcfg.class);
      wclicfg pgm = new wclicfg (-1);
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
    }

    public void init()
    {
        Application.setApplet(this);
        ApplicationContext.getInstance().setCurrentLocation("");
		ClientPreferences.resetPreferences();
        Application.init(GXcfg.class);
    	ModelContext  context = new ModelContext ( wclicfg.class );
        remoteHandle = Application.getNewRemoteHandle(context);
        String aP0[] = {""};
        aP0[0] = getParameter("aP0");
        execute(aP0);
    }

   public wclicfg ()
   {
   }

   public void executeCmdLine( String args[])
   {
      String aP0[] = { "" } ;
      // With no arguments the index throws and the exception is swallowed, so aP0[0] stays the
      // empty string.
      try { aP0[0] = args[0] ; } catch( ArrayIndexOutOfBoundsException e ) {} ;

      execute(  aP0) ;
   }

   public wclicfg( int remoteHandle)
   {
      super ( remoteHandle , new ModelContext(  wclicfg.class)  , "");
   }

   public wclicfg( int remoteHandle , ModelContext context)
   {
      super ( remoteHandle , context, "");
   }

   public void execute(  String[]  aP0 )
   {
      execute_int(  aP0) ;
   }

   private void execute_int(  String[]  aP0 )
   {
      AV2IniFile = aP0[0];
      this.aP0 = aP0;
		initialize();
		(new uclicfg(remoteHandle, context)).execute(aP0);
		cleanup();
   }

   protected void cleanup( )
   {
      // AV2IniFile holds the value read before uclicfg ran, so this puts the caller's original
      // string back into aP0[0].
      aP0[0] = AV2IniFile;
      Application.cleanup(context, this, remoteHandle);
   }

   public void initialize( )
   {
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private String AV2IniFile ;
   private String[] aP0;
}
