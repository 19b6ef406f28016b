package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.view.BuilderInfo;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class MainTreeFrameHandler extends WindowAdapter 
{
   // Copyright notice string
   static final String copyRight = 
      new String(" (C) Copyright IBM Corporation 1999, 2000");
        
   /**
    * The exit request is processed before the applet control window is hidden.
    */
   public void windowClosing(WindowEvent e) 
   {
      // Exit the application
      BuilderInfo.getInstance().getToolbarHandler().processExitRequest();
	  
	  //hide applet control window if visible.
      BuilderInfo.getInstance().getAppletButtonHandler().hideControlWindow(true);
   }
}
