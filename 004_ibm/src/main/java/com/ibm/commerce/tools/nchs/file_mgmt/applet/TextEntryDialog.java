/*
 * A modal AWT dialog that asks for one line of text, with up to three optional buttons under the
 * field. The first two buttons hide the dialog and record which of them closed it, while the third
 * opens help by file name and leaves the dialog open. A caller shows the dialog, then after it is
 * hidden reads isOkButtonClicked or isCancelButtonClicked and, on OK, getText. Closing the window
 * counts as cancel.
 */
package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class TextEntryDialog extends Dialog implements ActionListener, WindowListener {

    static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
    private Panel topPanel = new Panel();
    private Panel buttonPanel = new Panel();
    private Button okButton, cancelButton, helpButton;
    private TextField txtField;
    /**
     * Both flags start false, so a dialog that has not been closed yet reports neither button;
     * each close sets exactly one of them true.
     */
    private boolean okButtonClicked = false;
    private boolean cancelButtonClicked = false;
    private String helpFileName;

    /**
     * Constructs the dialog.
     */
    public TextEntryDialog(Frame parent,
			   String title,
			   String message,
			   String textLabel,
			   String defaultText,
			   String button1Label,
			   String button2Label,
			   String button3Label,
			   String helpFileName) {
        // The true argument makes the dialog modal, blocking input to the parent frame while it is
        // shown.
        super(parent, title, true);
        this.helpFileName = helpFileName;
	
        // add the panel to display the text label
        setLayout(new BorderLayout(5,5));
        
	Panel panel = new Panel();
	panel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
        panel.add(new Label(textLabel));

        add("North", panel);

	// 32 is the width in columns; the field starts with defaultText, which getText returns
	// unchanged if the user edits nothing.
	txtField = new TextField(32);
	txtField.setText(defaultText);
	add("Center", txtField);

        Panel buttonPanel = new Panel();
        buttonPanel.setLayout( new FlowLayout(FlowLayout.RIGHT, 10, 25));
        add("South", buttonPanel);

        // The empty West and East panels only pad the text field on its sides.
        Panel pan1 = new Panel();
        pan1.setSize(5,10);
        Panel pan2 = new Panel();
        pan2.setSize(5,1);
        add("West", pan1);
        add("East", pan2);

        addWindowListener(this);

        // A null label leaves that button out and its field null, so no event source can match it
        // in actionPerformed.
        if ( button1Label != null ) {
            okButton = new Button(button1Label);
            okButton.addActionListener(this);
            buttonPanel.add(okButton);
        }

        if ( button2Label != null ) {
            cancelButton = new Button(button2Label);
            cancelButton.addActionListener(this);
            buttonPanel.add(cancelButton);
        }

        if ( button3Label != null ) {
            helpButton = new Button(button3Label);
            helpButton.addActionListener(this);
            buttonPanel.add(helpButton);
        }

        // size and center on screen
        setSize(250,180);
        // The dialog is centred from its fixed 250 by 180 size, e.g. on a 1024 by 768 screen it is
        // placed at ((1024-250)/2, (768-180)/2) = (387, 294).
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension dialogSize = getSize();
	setLocation( ( screenSize.width - dialogSize.width) / 2, ( screenSize.height - dialogSize.height) / 2);
    }

    /**
     * Handles the buttons.
     */
    public void actionPerformed(ActionEvent event) {
        // OK and cancel set both flags together so exactly one is true; help changes neither flag.
        if (event.getSource() == okButton) {
            setVisible(false);
            okButtonClicked = true;
            cancelButtonClicked = false;
        } else if ( event.getSource() == cancelButton ) {
            setVisible(false);
            okButtonClicked = false;
            cancelButtonClicked = true;
        } else if ( event.getSource() == helpButton ) {
            // show the help
            Utilities.displayHelp(helpFileName);
	}
    }

    /**
     * Implements all the window listener methods.
     */
    public void windowClosing(WindowEvent event) {
        // Closing from the window frame is treated the same as the cancel button.
        setVisible(false);
        okButtonClicked = false;
        cancelButtonClicked = true;
    }
    public void windowOpened(WindowEvent event) {}
    public void windowClosed(WindowEvent event) {}
    public void windowIconified(WindowEvent event) {}
    public void windowDeiconified(WindowEvent event) {}
    public void windowActivated(WindowEvent event) {}
    public void windowDeactivated(WindowEvent event) {}

    /**
     * Return the text in the entry field.
     * @return The text within the entry field.
     */

    public String getText() {
      // Works after the dialog is hidden and returns the field's text no matter how the dialog was
      // closed.
      return txtField.getText();
    }

    /**
     * Checks whether the ok button was clicked.
     * @return true if the ok button was clicked, else false.
     */
    public boolean isOkButtonClicked() {
        return okButtonClicked;
    }

    /**
     * Checks whether the cancel button was clicked.
     * @return true if the cancel button was clicked, else false.
     */
    public boolean isCancelButtonClicked() {
        return cancelButtonClicked;
    }
}
