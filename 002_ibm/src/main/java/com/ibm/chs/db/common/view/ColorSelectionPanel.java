package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

/**
 * ColorSelectionPanel is used to display a panel of colors so users can
 * select a color from the list.
 *
 */
public class ColorSelectionPanel extends Panel implements FocusListener {
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

	/**
	 * Starts true, so any focus loss closes the window until panelWasLeft(false) is called.
	 */
	private boolean m_leftWindow=true;  //used for focus change, flag indicates whether focus left window or clicked in it
	private Color m_currentColor;
	private Vector m_colorCanvases = new Vector();
	private ColorSelectionWindow m_window;
	private ImageButton m_colorButton;

	/**
	 * 40 canvases over 10 columns gives 4 rows.
	 */
	private static final int COLORS_PER_LINE = 10;

	/**
	 * Constructor.
	 *
	 */
	public ColorSelectionPanel(Color currentColor, ColorSelectionWindow window, ImageButton button ) {
		// Must be set before the canvases below are built, because isColorSelected reads it for
		// each one.
		m_currentColor = currentColor;
		m_colorButton = button;
		m_window = window;
		setLayout( new GridBagLayout() );
		DialogConstraints c = new DialogConstraints();
		// The right inset starts at 0. The loop changes it to 2 on reaching the last column, and
		// that value is kept for every cell added afterwards.
		c.insets = new Insets(2,2,2,0); //Top, Left, Bottom, Right
		// The panel listens to its own focus, and losing focus may close the window (see
		// focusLost).
		addFocusListener( this );

		// Vector order is grid order, filled row by row with ten per row. Index 0 is the top-left
		// cell and index 10 starts the second row.
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.brown,StringLibrary.Brown, isColorSelected(HPCColor.brown)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.darkRed,StringLibrary.DarkRed, isColorSelected(HPCColor.darkRed)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(Color.red,StringLibrary.Red, isColorSelected(Color.red)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.lightRed,StringLibrary.LightRed, isColorSelected(HPCColor.lightRed)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(Color.pink,StringLibrary.Pink, isColorSelected(Color.pink)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.darkOrange,StringLibrary.DarkOrange, isColorSelected(HPCColor.darkOrange)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(Color.orange,StringLibrary.Orange, isColorSelected(Color.orange)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.lightOrange,StringLibrary.LightOrange, isColorSelected(HPCColor.lightOrange)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(Color.yellow,StringLibrary.Yellow, isColorSelected(Color.yellow)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.lightYellow,StringLibrary.LightYellow, isColorSelected(HPCColor.lightYellow)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.ivory,StringLibrary.Ivory, isColorSelected(HPCColor.ivory)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.darkYellow,StringLibrary.DarkYellow, isColorSelected(HPCColor.darkYellow)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.olive,StringLibrary.Olive, isColorSelected(HPCColor.olive)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.kellyGreen,StringLibrary.KellyGreen, isColorSelected(HPCColor.kellyGreen)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.darkGreen,StringLibrary.DarkGreen, isColorSelected(HPCColor.darkGreen)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(Color.green,StringLibrary.Green, isColorSelected(Color.green)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.lightGreen,StringLibrary.LightGreen, isColorSelected(HPCColor.lightGreen)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.seafoamGreen,StringLibrary.SeafoamGreen, isColorSelected(HPCColor.seafoamGreen)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.teal,StringLibrary.Teal, isColorSelected(HPCColor.teal)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.darkCyan,StringLibrary.DarkCyan, isColorSelected(HPCColor.darkCyan)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(Color.cyan,StringLibrary.Cyan, isColorSelected(Color.cyan)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.lightCyan,StringLibrary.LightCyan, isColorSelected(HPCColor.lightCyan)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.cornflower2,StringLibrary.Cornflower2, isColorSelected(HPCColor.cornflower2)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.ultraMarine,StringLibrary.UltraMarine, isColorSelected(HPCColor.ultraMarine)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.darkBlue,StringLibrary.DarkBlue, isColorSelected(HPCColor.darkBlue)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(Color.blue,StringLibrary.Blue, isColorSelected(Color.blue)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.lightBlue,StringLibrary.LightBlue, isColorSelected(HPCColor.lightBlue)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.maroon,StringLibrary.Maroon, isColorSelected(HPCColor.maroon)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.violet,StringLibrary.Violet, isColorSelected(HPCColor.violet)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.darkMagenta,StringLibrary.DarkMagenta, isColorSelected(HPCColor.darkMagenta)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(Color.magenta,StringLibrary.Magenta, isColorSelected(Color.magenta)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.lightMagenta,StringLibrary.LightMagenta, isColorSelected(HPCColor.lightMagenta)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.lavender,StringLibrary.Lavender, isColorSelected(HPCColor.lavender)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.cornflower1,StringLibrary.Cornflower1, isColorSelected(HPCColor.cornflower1)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(Color.lightGray,StringLibrary.LightGray, isColorSelected(Color.lightGray)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(Color.gray,StringLibrary.Gray, isColorSelected(Color.gray)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(Color.darkGray,StringLibrary.DarkGray, isColorSelected(Color.darkGray)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(HPCColor.charcoal,StringLibrary.Charcoal, isColorSelected(HPCColor.charcoal)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(Color.black,StringLibrary.Black, isColorSelected(Color.black)));
		m_colorCanvases.addElement(new ColorSelectionCanvas(Color.white,StringLibrary.White, isColorSelected(Color.white)));

		int idx=0;
		// Integer division lays out only whole rows. Canvases beyond a multiple of COLORS_PER_LINE
		// would be created but never added to the panel.
		for(int j=0; j < m_colorCanvases.size()/COLORS_PER_LINE; j++) {
			for(int i=0; i < COLORS_PER_LINE; i++) {
				if(i == COLORS_PER_LINE-1) c.insets = new Insets(2,2,2,2);
				// Column i and row j come from the loops, and idx walks the Vector in the same
				// row-by-row order.
				c.addComponent( this, (Canvas)m_colorCanvases.elementAt(idx),i,j,1,1);
				idx++;
			}
		}
		setVisible(true);
	}

	/**
	 * Returns the color canvases used in this panel
	 * @return a <Code>Vector</Code> of <Code>ColorSelectionCanvas</Code>
	 * objects displayed in the panel.
	 */
	public Vector getColorVector() {
		// Returns the panel's own Vector, not a copy, so changes made through it affect the list
		// the panel holds.
		return m_colorCanvases;
	}

	/**
	 * Returns a true if the color canvas with the given color is currently
	 * selected, false otherwise
	 * @param color the color to be compared to the current selected color
	 * @return true if the color canvas with the given color is currently
	 * selected, false otherwise
	 */
	public boolean isColorSelected(Color color) {
		// Uses Color.equals on the packed RGB value. A null current color, or one that is not
		// among the 40 swatches, leaves every swatch unselected.
		if(color.equals(m_currentColor)) return true;
		else return false;
	}

	/**
	 * Sets the flag that tells whether a focus loss means the user left the
	 * color window. It is checked in <Code>focusLost()</Code>.
	 * @param aValue true if a focus loss should close the color window
	 */
	public void panelWasLeft(boolean aValue) {
		m_leftWindow=aValue;
	}

	/**
	 * Invoked when this panel has lost focus. If the flag set by
	 * <Code>panelWasLeft()</Code> is true, the button is unselected and the
	 * color window is hidden and disposed.
	 * @param event the FocusEvent to be processed
	 */
	public void focusLost(FocusEvent event) {
		// Clears the button's state as well as closing the window, so the two stay in step.
		// dispose releases the window, and the panel inside goes with it.
		if(m_leftWindow) {
			m_colorButton.setState(false);
			m_window.setVisible(false);
			m_window.dispose();

		}
	}

	/**
	 * Unused.
	 * @param event ignored
	 */
	public void focusGained( FocusEvent event ) {}

} // End of ColorSelectionPanel.java
