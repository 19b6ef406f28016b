package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.HPCException;

/** Defines an exception thrown by the <code>com.ibm.chs.db.common.view</code>
  * package.
  */
  
public class HPCViewException extends HPCException {

   static final String copyRight =
      new String(" (C) Copyright IBM Corporation 1999, 2000");

 /** Constructor for the exception with the given message.
  */
  
 public HPCViewException(String message) { super(message); }
}
