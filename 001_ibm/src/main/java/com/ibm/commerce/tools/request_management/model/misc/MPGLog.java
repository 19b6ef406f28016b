/*
 * Exposes the static Log calls as instance methods so a logger can be passed around as an object;
 * each one forwards its message unchanged to the Log method of the same level.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.Log;

public class MPGLog {

   static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

   public void debug(String message) {
      Log.debug(message);
   }

   public void warning(String message) {
      Log.warning(message);
   }

   public void error(String message) {
      Log.error(message);
   }

   public void info(String message) {
      Log.info(message);
   }

   public void fatalError(String message) {
      Log.fatalError(message);
   }

}
