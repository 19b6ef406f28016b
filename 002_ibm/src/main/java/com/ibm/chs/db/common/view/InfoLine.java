package com.ibm.chs.db.common.view;

import com.ibm.extend.awt.GroupBox;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;

/**
 * A panel showing one line of black-on-white text inside a group box. getText and setText pass
 * straight through to the inner label.
 */
public class InfoLine extends Panel
{
  // Define Copyright
  final static String copyRight = new String 
      (" (C) Copyright Example Software 1999, 2000");

  private GroupBox groupBox;
  private Label infoLine;

  private DialogConstraints dlgConstraints;

  //------------------------------------------------------------------------//
  /** Default Constructor
  */
  //------------------------------------------------------------------------//
  public InfoLine()
  {
    setLayout(new GridBagLayout());

    groupBox = new GroupBox();
    groupBox.setLayout(new GridBagLayout());

    infoLine = new Label();
    infoLine.setBackground(Color.white);
    infoLine.setForeground(Color.black);

    dlgConstraints = new DialogConstraints();
    dlgConstraints.fill = GridBagConstraints.HORIZONTAL;
    dlgConstraints.anchor = GridBagConstraints.WEST;
    // The label goes into the group box before the group box goes into this panel. Each GridBag
    // layout then holds a single cell at 0,0, and the text stretches horizontally, anchored left.
    dlgConstraints.addComponent(groupBox, infoLine, 0, 0, 1, 1);
    dlgConstraints.addComponent(this, groupBox, 0, 0, 1, 1);
  }

  //------------------------------------------------------------------------//
  /** Get the information that is displayed on the info line
    *
    * @return  A string containing the info line text
  */
  //------------------------------------------------------------------------//
  public String getText()
  {
    return infoLine.getText();
  }

  //------------------------------------------------------------------------//
  /** Set the information that is displayed on the info line
    *
    * @param value The info line message
  */
  //------------------------------------------------------------------------//
  public void setText(String value)
  {
    infoLine.setText(value);
  }
}
