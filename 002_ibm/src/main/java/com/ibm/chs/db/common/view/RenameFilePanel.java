/*
 * Lays out a rename prompt: a label naming the old file, a 32-column text field, a question line,
 * and a left-aligned row of Yes, No, Cancel and Help buttons. All four buttons share one
 * RenameFileHandler, which reads the typed name back through getName.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

public class RenameFilePanel extends Panel {	
  static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

  // Field variable declarations
  TextField m_nameField;
  Panel m_buttonPanel;
  /**
   * Only handed on to the button handler. The panel calls nothing on it.
   */
  FileDirectoryHandler m_fileDirHandler;

  public RenameFilePanel(FileDirectoryHandler fileDirHandler, String oldName) {
    super();

    m_fileDirHandler = fileDirHandler;

    setLayout(new BorderLayout());

    Label nameFieldLabel = new Label(StringLibrary.RenameLabel + oldName + StringLibrary.Colon);
    m_nameField = new TextField(32);

    Label messageLabel = new Label(StringLibrary.RenameText + oldName + StringLibrary.QuestionMark);

    Panel contentsPanel = new Panel(new GridBagLayout());
    DialogConstraints dialogConstraints = new DialogConstraints();

    dialogConstraints.addComponent(contentsPanel, nameFieldLabel, 0, 0, 1, 1);
    dialogConstraints.addComponent(contentsPanel, m_nameField, 0, 1, 1, 1);

    // Set after the label and field are placed, so only the question line gets the 10-pixel top
    // gap.
    dialogConstraints.insets = new Insets(10, 0, 0, 0);
    dialogConstraints.addComponent(contentsPanel, messageLabel, 0, 2, 1, 1);

    this.add("Center", contentsPanel);

    // Must run before the add below, because it assigns m_buttonPanel.
    createButtonPanel();
    this.add("South", m_buttonPanel);	

    this.setData();

    this.setVisible(true);
  }

  private void createButtonPanel() {
    RenameFileHandler renameFileHandler = new RenameFileHandler(this, m_fileDirHandler);
    m_buttonPanel = new Panel(new FlowLayout(FlowLayout.LEFT));

    Button button = new java.awt.Button(StringLibrary.YesButton);
    button.addActionListener(renameFileHandler);
    m_buttonPanel.add(button);	

    button = new java.awt.Button(StringLibrary.NoButton);
    button.addActionListener(renameFileHandler);
    m_buttonPanel.add(button);	

    button = new java.awt.Button(StringLibrary.CancelButton);
    button.addActionListener(renameFileHandler);
    m_buttonPanel.add(button);	

    button = new java.awt.Button(StringLibrary.HelpButton);
    button.addActionListener(renameFileHandler);
    m_buttonPanel.add(button);	
  }

  private void setData() {
  }

  /**
   * Overrides Component.getName, so anything that asks this component for its name gets the
   * field's current text.
   */
  public String getName() {
    return m_nameField.getText();
  }
}
