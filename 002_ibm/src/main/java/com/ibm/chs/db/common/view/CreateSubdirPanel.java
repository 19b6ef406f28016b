package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

/**
 * Panel with one text field for a new directory name. The actual creation is handed to the
 * FileDirectoryHandler.
 */
public class CreateSubdirPanel extends Panel {

	static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

	FileDirectoryHandler  m_fileDirHandler;				// Handler for the FileDirectory
	TextField             m_dirField;            // directory name widget

	/**
	 * Constructor
	 *
	 *    fdh -                The FileDirectoryHandler that is doing the Create Subdirectory
	 */
	public CreateSubdirPanel(FileDirectoryHandler fdh) {
		m_fileDirHandler = fdh;

		//********************************************
		// initialize layout
		//********************************************
		setLayout(new GridBagLayout());
		DialogConstraints constraints = new DialogConstraints();
	
		//********************************************
		// create the querey components
		//********************************************
		Label dirListLabel = new Label(StringLibrary.DirectoryLabel);
		m_dirField = new TextField(32);

		// Label in row 0 and field in row 1, both in column 0. One constraints object is reused,
		// since GridBagLayout copies the constraints on each add.
		constraints.addComponent(this,dirListLabel,      0, 0, 1, 1);
		constraints.addComponent(this,m_dirField,        0, 1, 1, 1);

		setData();

		setVisible(true);
	}


	/**
 	 * Initializes the contents of the Panel.
	 */
	private void setData() {
		// no initialization for now
	}


	/**
 	 * Gets the name of the directory name 
	 */
	public String getDirectoryName() {
		// Returns the text as typed, untrimmed. It is an empty string when the field is blank.
		return m_dirField.getText();
	}

	/**
 	 * Asks the FileDirectoryHandler to create the named directory.
	 * @param dirName the name of the directory
	 */
	public void setDirectoryName(String dirName) {
		// Despite the setter name, this creates the directory through the handler and stores
		// nothing.
		m_fileDirHandler.createDirectory(dirName);
	}
}
