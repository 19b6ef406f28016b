/*
 * Abstract ActiveEvent base: an EventQueue calls an ActiveEvent's own dispatch() instead of
 * sending it to a component.
 */
package com.ibm.chs.db.common.view;

import java.awt.AWTEvent;
import java.awt.ActiveEvent;

/** An AWT event that dispatches itself.
  */
  
public abstract class HPCEvent extends AWTEvent implements ActiveEvent {

   static final String copyRight =
      new String(" (C) Copyright IBM Corporation 1999, 2000");

 public HPCEvent(Object source, int id) {
  super(source,id);
 }

 abstract public void dispatch();

}
