package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ColorSelectionController;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.paragraph.model.AttributeSet;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.model.TextAttribute;

import java.awt.Color;

/**
 * This window is used to display a panel for selecting a color.  The color
 * of the text at the selection end or caret is shown as the current color.
 *
 */
public class ColorSelectionWindow extends BasicWindow {
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

	private ColorSelectionPanel m_dlgPanel;
	private ImageButton m_colorButton;

	/**
	 * Constructor.
	 * @param text the text this window is to style (used to find the current color)
	 * @param ssi contains the applet for the view which is used to find the parent window
	 * @param x the x position of this window
	 * @param y the y position of this window
	 * @param button the button associated with this window
	 */
	public ColorSelectionWindow( Text text, SharedViewInfo ssi, int x, int y, ImageButton button) {
		super( Utilities.getTopLevelParent( ssi.getApplet()) );
		m_colorButton = button;
		// Used when the attribute lookup throws, so the panel always gets a starting color.
		Color lastColor = Color.black;
		try {
			AttributeSet attrs;
			// With a selection, the color is read at the selection end; otherwise it is read at
			// the caret.
			if(text.hasSelection()) attrs = text.getAttributesAtPosition( text.getSelectionEnd() );
			else attrs = text.getAttributesAtCaret();
			lastColor = (Color)attrs.getAttributeValue(TextAttribute.Color);
		} catch (HPCModelException e) {
			// The failure is only printed, and the window still opens with black as the current
			// color.
			System.out.println("ColorSelectionWindow: "+e);
		}
		// The panel is built before the controller, which is handed the panel.
		m_dlgPanel = new ColorSelectionPanel( lastColor, this, m_colorButton);
		add( m_dlgPanel, "Center" );

		//set up the controller
		new ColorSelectionController( m_dlgPanel, this, text );

		// pack sizes the window to the panel before it is placed and shown.
		pack();
		// Places the window one pixel below the given y.
		setLocation(x, y+1);
		show();
		// Focus is requested after show so the panel owns it. Its focusLost then closes the window
		// when focus moves elsewhere.
		m_dlgPanel.requestFocus();
	}

	/**
	 * Returns the panel inside this window so that a controller may be
	 * set up to handle events on the panel, such as focus and mouse
	 * events caused by mouse clicking on a color.
	 * @return the panel inside this window so that a controller may be set up
	 */
	public ColorSelectionPanel getColorPanel() {
		return m_dlgPanel;
	}

	/**
	 * Returns the button associated with this window so that actions
	 * can be performed on the button, such as setting its status or
	 * changing its icon.
	 * @return the button associated with this window
	 */
	public ImageButton getColorButton() {
		return m_colorButton;
	}

} // End of ColorSelectionWindow.java
