/*
 * Shows a single line of black text on a white label inside a group box that fills this panel;
 * getText and setText read and replace that label's text.
 */
package com.ibm.chs.db.common.view;

import com.ibm.extend.awt.GroupBox;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;

public class InfoLine extends Panel
{
	static final String copyRight = new String("\u0020\u0028C\u0029 Copyright Example Vendor 1999, 2000");
	private GroupBox groupBox;
	private Label infoLine;
	private DialogConstraints dlgConstraints;

	public InfoLine()
	{
		super();
		setLayout( new GridBagLayout() );

		dlgConstraints = new DialogConstraints();

		groupBox = new GroupBox();
		groupBox.setLayout(new GridBagLayout());

		infoLine = new Label();
		infoLine.setBackground(Color.white);
		infoLine.setForeground(Color.black);

		// The same horizontal fill and west anchor serve both additions, so the label stretches
		// across the box and the box across its cell.
		dlgConstraints.fill = GridBagConstraints.HORIZONTAL;
		dlgConstraints.anchor = GridBagConstraints.WEST;
		dlgConstraints.addComponent(groupBox, infoLine, 0, 0, 1, 1);
		dlgConstraints.addComponent(this, groupBox, 0, 0, 1, 1);
	}

	public String getText()
	{
		return infoLine.getText();
	}

	public void setText(String newText)
	{
		infoLine.setText(newText);
	}
}
