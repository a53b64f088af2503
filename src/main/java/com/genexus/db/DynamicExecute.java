package com.genexus.db;

import com.genexus.GXutil;

import java.lang.reflect.InvocationTargetException;

/**
 * Runs an object of the generated application by name: the class GXutil.getClassName gives for
 * it (the client PACKAGE plus the name) is built with its (int remoteHandle) constructor and its
 * execute() is called.
 */
public class DynamicExecute
{
   /**
    * Returns false, after reporting why on the error stream, when the object cannot be run.
    */
   public static boolean dynamicExecute( int remoteHandle , String objectName )
   {
      String className = GXutil.getClassName(objectName);
      try
      {
         Class objectClass = Class.forName(className);
         Object object = objectClass.getConstructor(new Class[] {int.class}).newInstance(new Object[] {Integer.valueOf(remoteHandle)});
         objectClass.getMethod("execute", new Class[0]).invoke(object, new Object[0]);
         return true;
      }
      catch (InvocationTargetException e)
      {
         System.err.println("Error executing " + className + ": " + e.getTargetException());
         e.getTargetException().printStackTrace();
      }
      catch (ClassNotFoundException e)
      {
         System.err.println("Class not found: " + className);
      }
      catch (Exception e)
      {
         System.err.println("Cannot execute " + className + ": " + e);
      }
      return false;
   }
}
