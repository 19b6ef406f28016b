package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

/** 
 * This is the client panel that is displayed when user tries to add a page to a catalog, category, or item.
 * */
public class AddPageMessagePanel extends Panel {
	static final			 String copyRight 	= new String(" (C) Copyright IBM Corporation 1999, 2000");

/**
 * This is the constructor for a addPageMessagePanel.
 */
public AddPageMessagePanel() {
	// we'll be putting components in a GridBagLayout
	setLayout(new GridBagLayout());
	DialogConstraints gbc = new DialogConstraints();

	// init the text for the message labels
	String messageLabel1 = StringLibrary.AddPageMessage1;

	String messageLabel2 = StringLibrary.AddPageMessage2;

	String messageLabel3 = StringLibrary.AddPageMessage3;

	// insert the multi-line labels
	int xWidth = 325;
	// All three labels are 325 wide; the third is 40 high instead of 35.
	int yHeight = 35;
	Component labelComponent = new MultiLineLabel(messageLabel1);
	labelComponent.setBounds(0, 0, xWidth, yHeight);

	Component labelComponent2 = new MultiLineLabel(messageLabel2);
	labelComponent2.setBounds(0, 0, xWidth, yHeight);

	Component labelComponent3 = new MultiLineLabel(messageLabel3);
	labelComponent3.setBounds(0, 0, xWidth, 40);

	// place the components in the panel
	gbc.addComponent(this, labelComponent, 0, 0, 1, 1);
	// Set after the first label, so only the second and third get 10 pixels of space above.
	gbc.insets = new Insets(10, 0, 0, 0);
	gbc.addComponent(this, labelComponent2, 0, 1, 1, 1);
	gbc.addComponent(this, labelComponent3, 0, 2, 1, 1);

	// you can now see the panel
	setVisible(true);
	}
}
