package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ModelContext;

import java.io.File;

/**
 * Procedure that resolves a configuration file name in place: the one-element array comes in with
 * the name and goes out with the full path of the file GXCheckPath.getTruePath finds for it (the
 * name as given, else appended to each class path entry). A name that is not found goes out as it
 * came in.
 */
public final  class getpath
{
   public getpath( int remoteHandle )
   {
      this( remoteHandle , new ModelContext( getpath.class ));
   }

   public getpath( int remoteHandle ,
                   ModelContext context )
   {
      this.remoteHandle = remoteHandle;
      this.context = context;
   }

   public void execute( String[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( String[] aP0 )
   {
      initialize();
      AV1File = aP0[0];
      this.aP0 = aP0;
      privateExecute();
   }

   private void privateExecute( )
   {
      AV2Path = GXCheckPath.getTruePath(AV1File);
      if ( AV2Path != null )
      {
         AV1File = new File(AV2Path).getAbsolutePath();
      }
      cleanup();
   }

   protected void cleanup( )
   {
      aP0[0] = AV1File;
      Application.cleanup(context, this, remoteHandle);
   }

   public void initialize( )
   {
      AV1File = "";
      AV2Path = "";
   }

   protected int remoteHandle ;
   protected ModelContext context ;
   protected String AV1File ;
   protected String AV2Path ;
   protected String[] aP0 ;
}
