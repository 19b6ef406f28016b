/*
 * Hands the one MPGLog created with this instantiator to every createBean call; the session is
 * ignored, since the logger keeps no per-session state.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class MPGLogInst
  implements BeanInstantiator
{

   static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

   private MPGLog                log                    = new MPGLog();

   public Object createBean(Session session)
   {
      return log;
   }

}
