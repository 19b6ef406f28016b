package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BuilderInfo;
import com.ibm.chs.db.common.view.ButtonPanel;
import com.ibm.chs.db.common.view.Utilities;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
Class: AppletButtonHandler()

This class implements a mouse click handler for the Site Builder buttons.
*/
public class AppletButtonHandler
   implements ActionListener
{
   // Define Copyright
   static final String copyRight = new String(" (C) Copyright Example Software Ltd. 1999, 2000");

   // Fields:
   private ButtonPanel m_appletButtonPanel;

/*
Constructor:   AppletButtonHandler

Set up the User interface stuff for this class.  Saved button panel
*/
   public AppletButtonHandler (ButtonPanel pnl)
   {
      m_appletButtonPanel = pnl;
   }

/*
Function:   actionPerformed

This method is called when a mouse clicks over the buttons.
It sets the label on the buttons according to the action
performed.
*/
   public void actionPerformed (ActionEvent e)
   {
        // Only Button events are handled, and the Start button's command is left for another
        // listener.
        if ((e.getSource() instanceof Button) &&
            (((Button)e.getSource()).getActionCommand().equals(StringLibrary.StartButton) == false))
      {
            // An AWT Button with no command set reports its label as its command, so the label
            // swaps below make one button alternate between show and hide.
            if (((Button)e.getSource()).getActionCommand().equals(StringLibrary.ShowControlWindowButton))
         {
            showControlWindow();
         }
            else if (((Button)e.getSource()).getActionCommand().equals(StringLibrary.HideControlWindowButton))
         {
            hideControlWindow(true);
         }
           else if (((Button)e.getSource()).getActionCommand().equals(StringLibrary.HelpButton))
         {
            displayHelp();
         }
      }
   }

/*
Function:   hideControlWindow
*/
   public void hideControlWindow (boolean deactivateObjects)
   {
      // Set information which may have changed
      m_appletButtonPanel.getButton(StringLibrary.HideControlWindowButton).setLabel(StringLibrary.ShowControlWindowButton);
      // The button is looked up under its Hide text, the label it carries while the window is
      // visible, and relabelled Show.
      BuilderInfo.getInstance().getBuilderWindow().setVisible(false);
   }

/*
Function:   showControlWindow
*/
   public void showControlWindow ()
   {
      // Set information which may have changed
      m_appletButtonPanel.getButton(StringLibrary.ShowControlWindowButton).setLabel(StringLibrary.HideControlWindowButton);
      // Mirror of hideControlWindow: the button showing Show is relabelled Hide before the window
      // appears.
      BuilderInfo.getInstance().getBuilderWindow().setVisible(true);
   }

/*
Function:   displayHelp
*/
   public void displayHelp ()
   {
      Utilities.displayHelp("");
   }
}
