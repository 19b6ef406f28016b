package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Bind the access groups XML file to a Hashtable so it can be read by the JSP.
 */

public class AccessGroupMapInst
   implements BeanInstantiator
{
   static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

   /**
    * Built on the first call and reused for every later call. The XML file is not read again.
    */
   Hashtable map;

  /**
   * Generate a Hashtable of all the access groups using the XML file.
   * The key is the reference number of the group as an Integer.
   * The value is the name of the group.
   *
   * @return A Hashtable.
   * 
   * @exception NCException Thrown if there is WebSphere Commerce error.
   * @exception DBException Thrown if there is a database error.
   */
   public synchronized Object createBean (com.ibm.commerce.tools.request_management.Session session)
      throws NCException, DBException
   {
      int refno;
      String name;
      
      if (map != null) {
         return map;
      }
      map = new Hashtable();
      
      // Reads accessGroups/group from common.accessGroups.xml. Each group needs a refno string
      // that parses as an integer.
      Vector groups = Util.convertToVector(((Hashtable) XMLFileDirectory.lookup("common.accessGroups.xml").read().get("accessGroups")).get("group"));

      for (int i = 0; i < groups.size() ;i++) {
         Hashtable group = (Hashtable) groups.elementAt(i);
         refno = new Integer((String)group.get("refno")).intValue();
         name = (String)group.get("name");
         // Keys are Integer objects, so callers must look up with an Integer, not a String. A
         // duplicate refno keeps the last name.
         map.put(new Integer(refno), name);
      }
      
      return map;
   }
}
