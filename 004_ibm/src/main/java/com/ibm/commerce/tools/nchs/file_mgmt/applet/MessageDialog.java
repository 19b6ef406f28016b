package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import netscape.security.PrivilegeManager;

/**
 * MessageDialog can be used to show some information to user
 */
public class MessageDialog extends Dialog implements ActionListener, WindowListener {
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

	private Button button1, button2, button3;
    /**
     * Both stay false until button1, button2 or the close box hides the dialog.
     */
    private boolean button1Clicked = false;
    private boolean button2Clicked = false;

	public MessageDialog(Frame parent, String title, String browserType, String message, String button1Label, String button2Label, String button3Label) {


		// Modal: setVisible(true) at the end of this constructor blocks until the dialog is
		// hidden, so the caller reads the click flags once construction returns.
		super(parent, title, true);
	    if( browserType == null || browserType.indexOf( "MSIE" ) == -1 )
		    PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");

		setLayout( new BorderLayout( 15, 15 ) );
		TextArea messageArea = new TextArea( message, 8, 50, TextArea.SCROLLBARS_VERTICAL_ONLY );
		messageArea.setEditable( false );
		add( "Center", messageArea );
		Container bottomPanel = new Panel();
		bottomPanel.setLayout( new FlowLayout( FlowLayout.CENTER, 25, 15 ) );
		add( "South", bottomPanel );
		
		// Make sure to listen to x in top corner
		addWindowListener( this );

		// Depending on button labels passed in, add the buttons
		if( button1Label != null ){
			// A null label leaves the button out. Its field stays null and never matches an event
			// source.
			button1 = new Button( button1Label );
			button1.addActionListener( this );
			bottomPanel.add( button1 );
		}

		if( button2Label != null ){
			button2 = new Button( button2Label );
			button2.addActionListener( this );
			bottomPanel.add( button2 );
		}

		if( button3Label != null ){
			button3 = new Button( button3Label );
			button3.addActionListener( this );
			bottomPanel.add( button3 );
		}

		// Packed before centering so getSize reflects the laid-out size.
		pack();

		// Get the dialog centered on the screen
		Dimension scrDimen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frmDimen = getSize();
		setLocation( ( scrDimen.width - frmDimen.width ) / 2,
					 ( scrDimen.height - frmDimen.height ) / 2	);

		// Must stay last, since every component and listener has to be in place before this
		// blocks.
		setVisible( true );
		dispose();
        
	}
	
	
    /**
     * Handle button clicks: button1 and button2 hide the dialog and record which one was clicked.
     */
    public void actionPerformed( ActionEvent ev ){
	  
		// A button3 click matches neither branch, so it neither hides the dialog nor sets a flag.
		if( ev.getSource() == button1 ){
			setVisible( false );
			button1Clicked = true;
			button2Clicked = false;
		}
		else if( ev.getSource() == button2 ){
			setVisible( false );
            button1Clicked = false;
			button2Clicked = true;
		}
        return;
	}

    /**
     * Overrides windowClosing.
     */
	public void windowClosing( WindowEvent we ){
		
		// The close box counts as button2.
		setVisible( false );
        button1Clicked = false;
        button2Clicked = true;
	}

    /**
     * Overrides windowOpened.
     */
	public void windowOpened(WindowEvent we){}
   
    /**
     * Overrides windowClosed.
     */
	public void windowClosed(WindowEvent we){}
	
    /**
     * Overrides windowIconified.
     */
	public void windowIconified(WindowEvent we){}
   
    /**
     * Overrides windowDeiconified.
     */
	public void windowDeiconified(WindowEvent we){}

    /**
     * Overrides windowActivated.
     */
	public void windowActivated(WindowEvent we){}
    
    /**
     * Overrides windowDeactivated.
     */
	public void windowDeactivated(WindowEvent we){}
	
    /**
     * @return true if button1 closed the dialog
     */
	public boolean isButton1Clicked(){
		return button1Clicked;
	}

    /**
     * @return true if button2 or the window's close box closed the dialog
     */
	public boolean isButton2Clicked(){
		return button2Clicked;
	}
}
