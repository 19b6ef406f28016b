/*
 * Turns clicks on the delete-file buttons into calls on a FileDirectoryHandler by comparing the
 * action command with StringLibrary label strings. Yes, Yes to All, No and Cancel each call a
 * different handler method. Help opens the file-delete help page.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * DeleteFileHandler
 */
public class DeleteFileHandler implements ActionListener {

	static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

	private FileDirectoryHandler m_fileDirHandler;				// Handler for the FileDirectory

	/**
	 *    Constructor
	 */
	public DeleteFileHandler(FileDirectoryHandler fdh) {
		m_fileDirHandler = fdh;
	}

	/**
	 * Handles Button actions.
	 *
	 * @param e     the standard Java ActionEvent
	 */
	public void actionPerformed(ActionEvent e) {
		// DeletePanel buttons never set an action command, so AWT returns each button's label
		// here.
		String command = e.getActionCommand();
		// A command matching none of the labels is ignored.
		if (command.equals(StringLibrary.YesButton)) {
			m_fileDirHandler.yesDeleteFile();
		}
		else if (command.equals(StringLibrary.YesToAllButton)) {
			m_fileDirHandler.yesToAllDeleteFiles();
		}
		else if (command.equals(StringLibrary.NoButton)) {
			m_fileDirHandler.noDeleteFile();
		}
		else if (command.equals(StringLibrary.CancelButton)) {
			m_fileDirHandler.cancel();
		}
		else if (command.equals(StringLibrary.HelpButton)) {
			Utilities.displayHelp("cb_filedelete.html");
		}
	}
}
