package com.ibm.chs.db.common.util;

import com.ibm.chs.db.common.view.BuilderInfo;
import com.ibm.chs.db.common.view.ConfirmationDialog;
import com.ibm.chs.db.common.view.Utilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import netscape.security.PrivilegeManager;

/**
 * <p>This class implements a message box.  A custom message, title, and number of buttons can be added</p>
 * <p> This function is for simple dialog usage only.  Please see the ConfirmationDialog object for explanation
 * of programming in this or a more customized manner.</p>
 * <p> Usage: Create a MessageBox and call show(); it returns the action command of the
 * button that was pressed.</p>
 *
 */
public class MessageBox implements ActionListener {
static final String copyRight = new String (" (C) Copyright Acme Holdings 1999, 2000"); 
	
	/**
	 * Constructor with two buttons.
	 * @param title The contents of the message box title.
	 * @param message The Message of the messagebox.
	 * @param buttonOne The contents of the leading button.
	 * @param buttonTwo The second button on the ConfirmationDialog.
	 */
	public MessageBox (String title, String message, String buttonOne, String buttonTwo) 
	{
			// Under Netscape, opening a top-level window from the applet needs this privilege, and
			// it must be enabled before the dialog is built.
			if (User.getInstance().getBrowser().equals(StringLibrary.Netscape) )
		{
			PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
		}
		// The dialog's parent is the top-level container of the shared applet. A null is passed
		// for each unused button.
		m_confirmDialog = new ConfirmationDialog(
			Utilities.getTopLevelParent(
			BuilderInfo.getInstance().getSharedViewInfo().getApplet()),
			title, message, buttonOne, buttonTwo, null);
	}
	
/**
 * Constructor with one button.
 * @param title The contents of the message box title.
 * @param message The Message of the messagebox.
 * @param buttonOne The contents of the leading button.
 */
	public MessageBox (String title, String message, String buttonOne) 
	{
		if (User.getInstance().getBrowser().equals(StringLibrary.Netscape) )
				{
					PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
				}
		m_confirmDialog = new ConfirmationDialog(
			Utilities.getTopLevelParent(
			BuilderInfo.getInstance().getSharedViewInfo().getApplet()),
			title, message, buttonOne, null, null);
	}
	/**
	 * Constructor with three buttons.
	 * @param title The contents of the message box title.
	 * @param message The Message of the messagebox.
	 * @param buttonOne The contents of the first button.
	 * @param buttonTwo The contents of the second button.
	 * @param buttonThree The contents of the third button.
	 */
	public MessageBox (String title, String message, String buttonOne, 
		String buttonTwo, String buttonThree) 
	{
		if (User.getInstance().getBrowser().equals(StringLibrary.Netscape) )
				{
					PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
				}
		m_confirmDialog = new ConfirmationDialog(
			Utilities.getTopLevelParent(
			BuilderInfo.getInstance().getSharedViewInfo().getApplet()),
			title, message, buttonOne, buttonTwo, buttonThree);
	}

	/**
	 * Shows the ConfirmationDialog and listens for the button pressed.
	 * 
	 * @return A String representing the action command of the pressed button.
	 */
	public String show () 
	{
	  // The listener is added on every call, so repeated show calls register it more than once.
	  // Each copy stores the same command.
	  m_confirmDialog.addActionListener(this);
	  m_confirmDialog.show();
	  // This holds the pressed button only if show() returns after a press. Otherwise it still
	  // holds the default value.
	  return (m_buttonPressed);
	}
	
	public void actionPerformed(ActionEvent e) 
	{
		m_buttonPressed = e.getActionCommand();
	}

	private ConfirmationDialog m_confirmDialog;
	/**
	 * This is returned when no button press has been reported.
	 */
	protected String m_buttonPressed = "Invalid Button";

}
