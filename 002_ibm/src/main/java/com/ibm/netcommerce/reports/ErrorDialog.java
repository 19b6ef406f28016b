/*
 * Shows a message box with one line of text and an OK button. The constructor only passes parent,
 * title and modality to Dialog, so setMessagePanel must be called before showing to add the
 * centered label and the button; clicking OK calls setVisible(false), which hides the dialog.
 */
package com.ibm.netcommerce.reports;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// The class for Error Messages dialog box by showing either no data
// or program in error.

public class ErrorDialog extends Dialog implements ActionListener {

    static final String copyRight= new String (" (C) Copyright Sample Vendor 1999, 2000");
    
	Button buttonOK; 
	Panel drawArea; 

    public ErrorDialog(Frame parent, String resId, boolean modal) {
	super(parent, resId, modal);
    }

    public void setMessagePanel(String message)
    {
    Color bkgClr = new Color(204,204,255);
    Color panelClr = new Color(211,211,211);
    setLayout(new BorderLayout());
    setBackground(panelClr);
	setLayout(new BorderLayout(0,5));
	setSize(200,100);
	buttonOK = new Button(NCResource.getMessage("RPT_BUTTON_OK"));

	// Add Info Label
    add("Center", new Label(message, Label.CENTER));

	// Add Close Button
	add("South",buttonOK);
	buttonOK.addActionListener(this);
    }
	
	public void setVisible(boolean show)
	{	
	Dimension d = getParent().getSize();
	Point p = getParent().getLocation();
	Dimension dm = getSize();

	// Centers the dialog on its parent each time visibility changes, e.g. parent at (100,100)
	// sized 400x300 with a 200x100 dialog gives x = 100 + 200 - 100 = 200, y = 100 + 150 - 50 =
	// 200.
	setBounds(p.x+(d.width/2) - (dm.width/2),
		p.y+(d.height/2) - (dm.height/2),
		getSize().width,
		getSize().height);

	super.setVisible(show);
	}

    public void actionPerformed(ActionEvent evt) {
    setVisible(false);
    }

}
