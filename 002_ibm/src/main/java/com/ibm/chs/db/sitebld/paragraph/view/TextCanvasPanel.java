package com.ibm.chs.db.sitebld.paragraph.view;

import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.sitebld.paragraph.model.Text;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;

/**
 * Class that extends Panel and sets up the new canvas for editing paragraphs.
 */

public class TextCanvasPanel extends Panel {
    static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

    /**
     * Reference to the TextCanvas (the actual canvas).
     */
    private TextCanvas m_textCanvas;
    /**
     * Reference to the ScrollPane (the editable area).
     */
    private ScrollPane m_canvasScroller;
    /**
     * Clone of the Text Model.
     */
    private Text m_textClone;

    /**
     * Constructor for the TextCanvasPanel.
     * 
     * @param textClone Clone of the Text model.
     * @param paragraphLabel Label to be added to the paragraph panel.
     * @param canvasWidth Width of the canvas.
     * @param canvasHeight Height of the canvas.
     * @param canvasColor Background color.
     */
    public TextCanvasPanel(Text textClone, String paragraphLabel, int canvasWidth, int canvasHeight, Color canvasColor) {
	setLayout(new GridBagLayout());
	DialogConstraints constraintsUtility = new DialogConstraints();
	m_textClone = textClone;
	// The observer looks up the canvas on each update instead of holding it, so it can be
	// registered before the canvas exists.
	UpdateTextCanvasObserver textCanvasObserver = new UpdateTextCanvasObserver(this, m_textClone);
	m_textClone.addObserver(textCanvasObserver);
	// The TextCanvas constructor calls back getTextClone(), so m_textClone must be assigned before
	// this line.
	m_textCanvas = new TextCanvas(this, canvasWidth, canvasHeight, canvasColor);
	m_canvasScroller = new ScrollPane();
	m_canvasScroller.setBackground(canvasColor);
	// Scroller set to be 20 pixels wider than canvasWidth
	m_canvasScroller.setSize(canvasWidth + 20, canvasHeight);
	// TextCanvas.setCanvasSize() lays out this scroller again after the canvas grows.
	m_canvasScroller.add(m_textCanvas);
	constraintsUtility.addComponent(this, new Label(paragraphLabel), 0, 1, 1, 1);
	constraintsUtility.addComponent(this, m_canvasScroller, 0, 2, 4, 3);
    }

    /**
     * Returns a reference to the TextCanvas.
     * 
     * @return TextCanvas
     */
    public TextCanvas getTextCanvas() {
	return m_textCanvas;
    }

    /**
     * Returns a reference to the ScrollPane (the editable area).
     * 
     * @return ScrollPane
     */
    public ScrollPane getCanvasScroller() {
	return m_canvasScroller;
    }

    /**
     * Returns the clone of the Text model.
     * 
     * @return Text
     */
    public Text getTextClone() {
	return m_textClone;
    }
}
