package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The StdButtonPanelHandler Class helps call the button functions
 * by using the ActionCommand property of the buttons
 * to call the correct corresponding method in the 
 * BaseDialogController.
 * 
 */
public class StdButtonPanelHandler implements ActionListener
{
  static final String 		copyRight = new String(" (C) Copyright Sample Vendor Inc. 1999, 2000");

  BaseDialogController 	 	m_dialogController;

  public StdButtonPanelHandler(BaseDialogController dialogController)
  {
    m_dialogController = dialogController;
  }
  /**
   * Depending on which button was clicked, the action associated
   * with that button will be carried out.
   *
   * @param e The event that occurred.
   */
  public void actionPerformed(ActionEvent e)
  {
    // Events whose source is not an AWT Button are ignored.
    if (e.getSource() instanceof Button)
    {
      // Dispatch goes by action command text compared to StringLibrary constants, not by the
      // button object.
      if (((Button)e.getSource()).getActionCommand().equals(StringLibrary.OkButton))
      {
        m_dialogController.perform();
      }
      else if (((Button)e.getSource()).getActionCommand().equals(StringLibrary.CancelButton))
      {
        m_dialogController.cancel();
      }
      else if (((Button)e.getSource()).getActionCommand().equals(StringLibrary.HelpButton))
      {
        m_dialogController.help();
      }	  
	  else
	  {
	    // Any command matching none of the three constants is passed unchanged to customAction().
	    m_dialogController.customAction(((Button)e.getSource()).getActionCommand());
	  }
    }
  }

} // end StdButtonPanelHandler
