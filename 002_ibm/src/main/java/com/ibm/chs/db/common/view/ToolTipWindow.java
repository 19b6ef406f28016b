package com.ibm.chs.db.common.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseListener;

/**
 * Borderless tip window around a MultiLineLabel, sized so the text wraps at a maximum width and
 * placed next to a component.
 */
public class ToolTipWindow extends BasicWindow
{

    static final String copyRight =
    " (C) Copyright Sample Software 1999, 2000";

    public static final int NORTH = 1;
    public static final int SOUTH = 2;
    public static final int EAST  = 3;
    public static final int WEST  = 4;

    ToolTipWindowMouseHandler	m_handler;
    MultiLineLabel		m_label;
    String			m_text;
    int				m_lineWidth = 200;


    public ToolTipWindow()
    {
	this ("");
    }

    public ToolTipWindow (String text)
    {
	// The owner is the top-level parent of the shared applet, so BuilderInfo must already hold an
	// applet when a tip is built.
	super (Utilities.getTopLevelParent (BuilderInfo.getInstance().
		getSharedViewInfo().getApplet()));

	m_text = text;

	// Create the actual MultiLineLabel component.
	m_label = new MultiLineLabel (text);

	setWindowBackgroundColor (Color.white);

	setInsets (new Insets(10, 10, 10, 10));

	m_label.setFont (new Font ("Serif", Font.PLAIN, 12));

	// Set up the margins (the amount of space around the text)
	m_label.setMarginWidth (5);
	m_label.setMarginHeight (5);

	// Runs before the label is added or shown. If font metrics are not yet available, the size is
	// left unchanged.
	setDisplayAreaSize (m_lineWidth);

	add (m_label, "Center");
    }

    public void attachMouseListener (MouseListener listener)
    {
	addMouseListener (listener);

	// Receive notification of any mouse clicks.
	m_label.addMouseListener(listener);
    }

    public void setWindowBackgroundColor (Color color)
    {
	m_label.setBackground (color);

	setBackground (color);
    }


    /** This method will set the right and bottom sizes of the display area
    *   component based on the maximum allotted width.
    */
    public void setDisplayAreaSize (int maximumWidth)
    {
	int width;
	int height;

	FontMetrics fm =
	m_label.getFontMetrics(m_label.getFont());

	// If the font metrics do not yet exist, just return with no
	// size changes.
	if (fm == null)
	{
	    return;
	}

	// Get the total width of the ToolTip text we are dealing with.
	int totalWidth = fm.stringWidth (m_text);

	// Example: 150 px of text with a 200 px limit gives a width of 165 and a height of one line.
	if (totalWidth <= maximumWidth)
	{
	    width = totalWidth + 15;

	    height = fm.getHeight ();
	}
	else
	{
	    width = maximumWidth + 15;

	    // Integer division drops the partial line, and two extra lines are added. For example, 450
	    // px of text with a 200 px limit gives 450/200 + 2 = 4 lines.
	    int multiLines = (totalWidth / maximumWidth) + 2;

	    height = multiLines * fm.getHeight ();
	}

	// Set the size of the label.
	m_label.setBounds(0, 0, width, height);
    }

    /**
     * This only stores the value. The current size is not recomputed, and setText takes its own
     * width.
     */
    public void setLineWidth (int width)
    {
	m_lineWidth = width;
    }

    public void setText (String text, int width)
    {
	m_label.setLabel(text);
	m_text = text;

	setDisplayAreaSize (width);
    }


    // Based on the specified component and area, we position the
    // tip window such that it is immediately adjacent to the
    // control.
    public Point setWindowLocation (Component component, int area,
				    int margin)
    {
	// Keeps the window this many pixels away from the screen's right and bottom edges.
	int padding = 10;

	// Get the metrics of the tip window.
	Dimension size = getSize();

	int width  = size.width;
	int height = size.height;

	// Get metrics of the component.
	int cX      = component.getLocationOnScreen().x;
	int cY      = component.getLocationOnScreen().y;
	int cWidth  = (component.getSize()).width;
	int cHeight = (component.getSize()).height;

	// Get metrics of the screen.
	int sWidth  = Toolkit.getDefaultToolkit().getScreenSize().width;
	int sHeight = Toolkit.getDefaultToolkit().getScreenSize().height;

	Point position = new Point (0, 0);

	switch (area)
	{
	    case EAST:

		// If the tip would run past the right edge, it is pinned to the edge instead.
		if ((cX + cWidth + margin + width + padding) > sWidth)
		{
		    position.x = sWidth - padding - width;
		}
		else
		{
		    position.x = cX + cWidth + margin;
		}

		// When pinning pulls the tip back over the component, the tip drops below the component's
		// top by the component's height plus 2 px.
		if ((cX + cWidth + margin) > position.x)
		{
		    position.y = cY + cHeight + 2;
		}
		else
		{
		    position.y = cY;
		}
		
		break;

	    // NORTH, SOUTH, WEST and any unknown value all place the tip below the component, or above
	    // it if there is no room below.
	    default:

		if ((cY + cHeight + margin + height + padding) > sHeight)
		{
		    position.y = cY - margin - height;
		}
		else
		{
		    position.y = cY + cHeight + margin;
		}

		position.x = cX;
		
		if ((cX + width) > (sWidth - padding))
		{
		    position.x = sWidth - padding - width;
		}
		
		break;
	}

	// Placement uses the current window size, so the window should be sized before this call.
	setLocation (position);

	return position;

    }

}
