package com.genexus.gx.deployment;

/**
 * One object of the generated application, as the Developer Menu lists it.
 */
public final class GenexusObjectsInfo
{
   public String name ;
   public String description ;

   public GenexusObjectsInfo( String name , String description )
   {
      this.name = name ;
      this.description = description ;
   }
}
