package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.view.FlyOverHelp;
import com.ibm.chs.db.common.view.ImageButton;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 *   The StdFlyOverHelpHandler will display the flyover help for
 *  any image button that is hovered over.
 *
 */
public class StdFlyOverHelpHandler extends MouseAdapter
{
  static final String copyRight = new String(" (C) Copyright Sample Vendor Inc. 1999, 2000");

  /**
   * Any orientation value other than HORIZONTAL gets the VERTICAL offsets.
   */
  public static final int HORIZONTAL = 1;
  public static final int VERTICAL = 2;

  int m_toolbarOrientation;

  /**
   * The general constructor.
   *
   * @param toolbarOrientation HORIZONTAL or VERTICAL.
   */
  public StdFlyOverHelpHandler(int toolbarOrientation)
  {
    m_toolbarOrientation = toolbarOrientation;
  }

  /**
   * Activates the message associated with a given component.
   */
  public void mouseEntered (MouseEvent e)
  {
    // The source must be a Component; components other than ImageButtons are ignored.
    Component comp = (Component)e.getSource();

    if (comp instanceof ImageButton)
    {
      // All buttons share the single FlyOverHelp window, so entering a button replaces the text
      // left by the previous one.
      FlyOverHelp.getInstance().getWindow().setText(comp.getName(), 300);
      // pack() comes after setText so the window is sized to the new text before it is placed.
      FlyOverHelp.getInstance().getWindow().pack();

	  int xLoc, yLoc;
      if (m_toolbarOrientation == HORIZONTAL)
      {
        xLoc = 2;
        yLoc = 7;
      }
      else
      {
        xLoc = 3;
        yLoc = 5;
      }
      FlyOverHelp.getInstance().getWindow().setWindowLocation(comp, xLoc, yLoc);
      FlyOverHelp.getInstance().getWindow().setVisible(true);
    }
  }

  /**
   * Turns off the message associated with a given component.
   */
  public void mouseExited(MouseEvent e)
  {
    Component comp = (Component)e.getSource();

    if (comp instanceof ImageButton)
    {
      // The help is hidden whenever the mouse leaves the button.
      FlyOverHelp.getInstance().getWindow().setVisible(false);
    }
  }

  /**
   * Turns off the message associated with a given component.
   */
  public void mousePressed(MouseEvent e)
  {
    Component comp = (Component)e.getSource();

    if (comp instanceof ImageButton)
    {
      // The help is also hidden on a press, so it does not stay over a button that is being
      // clicked.
      FlyOverHelp.getInstance().getWindow().setVisible(false);
    }
  }

}
