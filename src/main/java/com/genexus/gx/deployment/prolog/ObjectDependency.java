/*
 * Builds a call graph of deployed objects and collects, for one object, the class names of
 * everything it reaches through calls. Each constructed object registers itself in a static table
 * keyed by its type and numeric id, and call edges enter a static list through addCalledPrograms.
 * Both must be filled before getCalledProgramsClassList is first called, because that walk runs
 * once and its result is then cached. getObjectType turns a name and an id-type code into the
 * integer type used in the keys.
 */
package com.genexus.gx.deployment.prolog;

import com.genexus.gx.deployment.DeploymentUtil;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ObjectDependency
{
   /**
    * Shared by all instances, this maps each (type, id) key to its object. A later object with an
    * equal key replaces the earlier one, and walks map unknown callees to NULL_CALLEE here.
    */
   private static Hashtable internalIds = new Hashtable();
   private static Vector calledPrograms = new Vector();
   /**
    * Every edge accepted by any object's walk is appended here, so it accumulates across objects
    * and resetInternalIds does not empty it.
    */
   private static Vector calledProgramList = new Vector();
   private String name;
   private Vector classList, extraClassList, tableList;
   private DuplaInteger internalIdKey;
   private boolean walkedThruCaller = false;
   private Vector calledProgramsClassList = new Vector();
   /**
    * Sentinel for callee ids with no registered object. Its name makes getObjectType return -1, so
    * it registers itself under (-1, -1), and its null lists skip the class merge.
    */
   private static ObjectDependency NULL_CALLEE = new ObjectDependency("NullCallee",null,null,null,"-1",null);
   
   public ObjectDependency(String name, Vector classList, Vector tableList, Vector extraClassesList, String internalId, String internalIdType)
   {
        this.name = name;
        this.classList = classList;
        this.tableList = tableList;
        internalIdKey = new DuplaInteger(getObjectType(name,internalIdType),new Integer(internalId));
        extraClassList = extraClassesList;
        internalIds.put(internalIdKey,this);
        // Extra classes are merged into the passed classList vector itself, without duplicates.
        // extraClassesList must be non-null whenever classList is.
        if  (classList != null)
        {
          Enumeration enumera = extraClassesList.elements();
          while (enumera.hasMoreElements())
          {
            String extraClass = (String)enumera.nextElement();            
            if (!classList.contains(extraClass))
              classList.addElement(extraClass);
          }
        }
   }
   
   protected void setData(Vector classList, Vector tableList, Vector extraClassesList)
   {
      this.classList = classList;
      this.tableList = tableList;
      extraClassList = extraClassesList;
      if  (classList != null)
      {
        Enumeration enumera = extraClassesList.elements();
        while (enumera.hasMoreElements())
        {
          String extraClass = (String)enumera.nextElement();            
          if (!classList.contains(extraClass))
            classList.addElement(extraClass);
        }
      }
   }
   
   protected void setId(String internalId)
   {
      // Only the id half of the existing key object is replaced; the type keeps the value computed
      // at construction.
      internalIdKey.y = new Integer(internalId);
   }
    
   public String getName()
   {
       return name;
   }
    
   public Vector getTableList()
   {
       return tableList;
   }
   
   public Vector getClassList()
   {
       return classList;
   }
   
   public Vector getExtraClassList()
   {
       return extraClassList;
   }   
   
   public Vector getCalledProgramsClassList()
   {
     // Only the first call walks the graph. Later calls return the same vector, so edges added
     // afterwards are not seen.
     if (! walkedThruCaller)
     {
       walkThruCaller();
       if (!calledProgramsClassList.contains("GXcfg.class"))
       {
         calledProgramsClassList.addElement("GXcfg.class");
       }
     }
     return calledProgramsClassList;
   }
   
   private void walkThruCaller()
   {
       walkThruCaller(new Hashtable(2048), internalIdKey);
   }
   
   /**
    * Scans every known edge for ones leaving currentInternalIdKey, then recurses into each
    * accepted callee once the scan is done. walkedCalls holds the edges already taken, so a cycle
    * such as A calls B calls A stops once both edges are recorded.
    */
   private void walkThruCaller(Hashtable walkedCalls ,DuplaInteger currentInternalIdKey)
   {
       Vector nextListToWalk = new Vector();
       ObjectDependency callee;
       Enumeration enumera = calledPrograms.elements();
       while (enumera.hasMoreElements())
       {
           CalledProgramObject calledProg = (CalledProgramObject)enumera.nextElement();
           String calleeName;

           if (walkedCalls.containsKey(calledProg))
           continue;
           
           if (! calledProg.getCaller().equals(currentInternalIdKey))
           continue;

           
           if ( calledProg.getCallee().x==14 && !internalIds.containsKey(calledProg.getCallee()) )
           {
             // unknown type-14 callees are only counted as notes
             ARILoader.diagnosisNotes++;
             continue;
           }
           else if ((callee = (ObjectDependency) internalIds.get(calledProg.getCallee())) == null)
           {
             // Any other unknown callee is reported once. Mapping its key to NULL_CALLEE sends
             // later lookups to the next branch, where they are skipped silently.
             ARILoader.diagnosisWarnings++;
             System.err.println("ARILoader Warning: 'Called_Program_i [" + getName() + "]' seems to be invalid: callee with Id " + calledProg.getCallee() + " not found");
             internalIds.put(calledProg.getCallee(), NULL_CALLEE);
             continue;
           }
           
           else if (callee == NULL_CALLEE) continue;
           
           calleeName = callee.getName();
           
           // main objects located in the EJB are not walked, except business components (type 1000)
           if (calledProg.getCallee().x != 1000 && ARILoader.isMain(calleeName) && ARILoader.getMainObject(calleeName).getLocation().equalsIgnoreCase("<EJB>"))
              continue;
                                  
           // A callee's name is added only if it is neither one of this object's own classes nor
           // already collected.
           if (!classList.contains(calleeName) && !calledProgramsClassList.contains(calleeName))
               calledProgramsClassList.addElement(calleeName);
           
           // Recording the edge before recursing is what keeps deeper calls from walking it again.
           walkedCalls.put(calledProg,calledProg);
           nextListToWalk.addElement(calledProg);
           calledProgramList.addElement(calledProg);
        }        
       
        enumera = nextListToWalk.elements();
        while (enumera.hasMoreElements())
        {
            CalledProgramObject cpo = (CalledProgramObject)enumera.nextElement();
            walkThruCaller(walkedCalls,cpo.getCallee());
        }
        
        // Recursive calls also set this flag; it only matters once the outermost call returns.
        walkedThruCaller = true;
   }
   
   public static void addCalledPrograms(CalledProgramObject obj)
   {
       calledPrograms.addElement(obj);
   }
   
   public static Vector getAllCalledProgramsList()
   {
       return calledPrograms;
   }


   public static Vector getCalledProgramsList()
   {
       return calledProgramList;
   }
   
   public static Hashtable getAllInternalIdsList()
   {
       return internalIds;
   }
   
   public static void resetInternalIds()
   {
       internalIds.clear();
       // Clears the registry, NULL_CALLEE's own entry included, and the edge list. Instances keep
       // their cached walk results.
       calledPrograms.removeAllElements();
   }
   
   public static int getObjectType(String name, String internalIdType)
   {
     try
       {
         
         // A null name throws here, and the catch returns -1.
         if ( name.equals("NullCallee") || (internalIdType != null && (internalIdType.equals("sdsvc") || internalIdType.equals("wwsd") || internalIdType.equals("sdp"))))
            return -1;
         
         int idx;
         // Business components are recognised by "_bc" just before the last dot. For
         // "inv_bc.class" the dot is at 6 and characters 3 to 5 are "_bc", giving 1000. The idx >=
         // 3 test keeps the substring start non-negative.
         if ((idx = name.lastIndexOf(".")) >= 3 && name.substring(idx - 3,idx).equals("_bc"))
            return 1000;
         
         // Explicit id-type codes take precedence over the file-name checks below, and an
         // unrecognised code falls through to them.
         if (internalIdType != null)
         {
            if (internalIdType.equals("trn"))
               return 0;
            
             if (internalIdType.equals("web"))
               return 13;
            
            if (internalIdType.equals("proc"))
               return 1;
            
            if (internalIdType.equals("mnproc"))
               return 33;

            if (internalIdType.equals("rpt"))
               return 2;

            if (internalIdType.equals("scr"))
               return 4;

            if (internalIdType.equals("mbr"))
               return 17;
         }
         
         // The "gxu" test must come before the broader "gx" one, or those names would get -2
         // instead of 14.
         String fileName = DeploymentUtil.getFileName(name);
          
         // The prefix checks look at the file name and ignore case. A one-character name starting
         // with "c" makes charAt(1) throw, which the catch turns into -1.
         if (fileName.toLowerCase().startsWith("gxu"))
           return 14;
         else if (fileName.toLowerCase().startsWith("gx") || (fileName.toLowerCase().startsWith("c") && Character.isDigit(fileName.charAt(1))))
           return -2;
         else
         {
           System.err.println("Unknown ObjectType for name '" + name + "'");
         }
         
       }
       catch (Exception e)
       {
         System.err.println("Unknown ObjectType for name '" + name + "'");
          return -1;
       }
       // Reached only after the unknown-type message above, when no rule matched.
       return -3;
   }
}
