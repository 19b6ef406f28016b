package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;

/**
 * Panel that asks whether to delete the named file and offers Yes, Yes to All, No, Cancel and
 * Help.
 */
public class DeleteFilePanel extends Panel {

	static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

	FileDirectoryHandler  m_fileDirHandler;				// Handler for the FileDirectory
	Panel                 m_buttonPanel;					// button panel

	/**
	 * Constructor
	 *
	 *    fdh -                The FileDirectoryHandler that is doing the Delete File
	 */
	public DeleteFilePanel(FileDirectoryHandler fdh, String filename) {
		// Stored before createButtonPanel() runs, because the listener created there is built from
		// it.
		m_fileDirHandler = fdh;

		//********************************************
		// initialize layout
		//********************************************
		setLayout(new BorderLayout());

		//********************************************
		// create the querey components
		//********************************************
		String question = StringLibrary.DeleteText + filename + StringLibrary.QuestionMark;
		// A null filename appears as the text "null", following Java string concatenation.
		Label label = new Label(question);

		add("Center", label);

		createButtonPanel();
		add("South", m_buttonPanel);

		setData();

		setVisible(true);
	}


	/**
	 * Create button panel
	 */
	private void createButtonPanel() {
		// Create event listener
		DeleteFileHandler listener = new DeleteFileHandler(m_fileDirHandler);

		// One shared listener handles every button and tells them apart by label.
		m_buttonPanel = new Panel(new FlowLayout(FlowLayout.LEFT));

		// Yes
		Button but = new Button(StringLibrary.YesButton);
		but.addActionListener(listener);
		m_buttonPanel.add(but);

		// Yes to All
		but = new Button(StringLibrary.YesToAllButton);
		but.addActionListener(listener);
		m_buttonPanel.add(but);

		// No
		but = new Button(StringLibrary.NoButton);
		but.addActionListener(listener);
		m_buttonPanel.add(but);

		// Cancel
		but = new Button(StringLibrary.CancelButton);
		but.addActionListener(listener);
		m_buttonPanel.add(but);

		// Help
		but = new Button(StringLibrary.HelpButton);
		but.addActionListener(listener);
		m_buttonPanel.add(but);
	}


	/**
 	 * Initializes the contents of the Panel.
	 */
	private void setData() {
		// no initialization for now
	}
}
