package com.ibm.chs.appletrunner;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * MessageBox Dialog to display status messages to the user.
 * An OK button is provided to exit the Dialog.
 * The message text is displayed at the top of the Dialog,
 * with the OK button below it.
 */
public class MessageBox extends Dialog implements ActionListener {
   static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";
	/**
	 * MessageBox constructor. Lays out the read-only message area
	 * and the OK button and adds the event listener to the button.
	 *
	 * @param parent owner frame of the modal dialog.
	 */
	public MessageBox(Frame parent) {
		// true makes the dialog modal, so show() blocks its caller.
		super(parent, true);
		messageArea.setEditable(false);
		
		this.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// All components use column 0, so the message area sits above the button in add order.
		gbc.gridx = 0;
		gbc.insets = new Insets(5, 5, 5, 5);
		this.add(messageArea, gbc);
		this.add(okButton, gbc);
		okButton.addActionListener(this);
		this.doLayout();
		// The size is fixed after layout and cannot be changed by the user.
		this.setSize(450, 250);
		this.setResizable(false);
	} 

	/**
	 * Display the given message in the message Dialog.
	 *
	 * @param message messageText to be displayed in the Dialog.
	 */
	public void setMessage(String message) {
		messageArea.setText(message);
	} 

	/**
	 * Responsible for user's interaction with the pushbuttons.
	 *
	 * @param event
	 */
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == okButton) {
			// The dialog is only hidden, which ends the blocking show() in the caller.
			this.setVisible(false);
		} 
	} 

	/**
	 * Field initializers run before the constructor body, so both components exist when the
	 * constructor uses them.
	 */
	private TextArea messageArea = new TextArea();
	/**
	 * The label is looked up at construction. If the bundle fails to load, the label is the
	 * fallback text.
	 */
	private Button okButton = new Button(AppletResource.getMessage(AppletResource.OK_BUTTON));
}
