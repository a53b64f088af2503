/*
 * A holder whose getters and setters read and write four protected fields without checking or
 * converting them. The constructor starts them at an empty string, the 0 ms date, an empty CRC and
 * size 0.
 */
package com.genexus.gx.deployment;

import java.util.Date;

/**
 * One file compared by DeploymentCheck: its name, date, CRC32 (in decimal) and size.
 */
public final class SdtItem
{
   public SdtItem( )
   {
      gxTv_Nombre = "" ;
      // Starting at Date(0) rather than null means getFecha returns a Date until setFecha is given
      // null.
      gxTv_Fecha = new Date(0) ;
      gxTv_Crc = "" ;
      gxTv_Size = 0 ;
   }

   public String getNombre( )
   {
      return gxTv_Nombre ;
   }

   public void setNombre( String value )
   {
      gxTv_Nombre = value ;
   }

   public Date getFecha( )
   {
      return gxTv_Fecha ;
   }

   public void setFecha( Date value )
   {
      gxTv_Fecha = value ;
   }

   public String getCrc( )
   {
      return gxTv_Crc ;
   }

   public void setCrc( String value )
   {
      gxTv_Crc = value ;
   }

   public int getSize( )
   {
      return gxTv_Size ;
   }

   public void setSize( int value )
   {
      gxTv_Size = value ;
   }

   protected String gxTv_Nombre ;
   protected Date gxTv_Fecha ;
   protected String gxTv_Crc ;
   protected int gxTv_Size ;
}
