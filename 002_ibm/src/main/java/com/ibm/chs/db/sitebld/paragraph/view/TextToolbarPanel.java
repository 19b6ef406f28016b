/*
 * Builds a toolbar of six named text-formatting buttons: bold, italic, bigger, smaller, color and
 * link. The full constructor also attaches a TextToolbarHandler built from the dialog, Text clone
 * and shared view info, and registers an UpdateTextToolbarObserver on that Text clone so the
 * toolbar is told of model changes. The one-argument constructor only lays out the buttons.
 */
package com.ibm.chs.db.sitebld.paragraph.view;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.StdToolbar;
import com.ibm.chs.db.sitebld.paragraph.controller.TextToolbarHandler;
import com.ibm.chs.db.sitebld.paragraph.model.Text;

/**
 * Class that performs the gui layout of the text toolbar
 */

public class TextToolbarPanel extends StdToolbar {
    static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

    /**
     * Passed to the superclass before any button is added; it equals the six addButtonByName calls
     * in each constructor.
     */
    public static final int m_totalNumberOfButtonsInToolbar = 6;

    /**
     * Constructor for the TextToolbarPanel.
     * 
     * @param mainframe Reference to BaseDialog.
     * @param textClone Clone of the Text model.
     * @param viewInfo SharedViewInfo object to pass around certain variables.
     */
    public TextToolbarPanel(BaseDialog mainframe, Text textClone, SharedViewInfo viewInfo) {
	super(m_totalNumberOfButtonsInToolbar);
	addButtonByName(StringLibrary.BoldButton, "Bold", true);
	addButtonByName(StringLibrary.ItalicsButton, "Italic", true);
	addButtonByName(StringLibrary.TextBiggerButton, "TextBigger", false);
	addButtonByName(StringLibrary.TextSmallerButton, "TextSmaller", false);
	addButtonByName(StringLibrary.ColorButton, "Color", true);
	addButtonByName(StringLibrary.LinkButton, "Link", false);
	// The handler is added after all six buttons exist.
	addHandler(new TextToolbarHandler(mainframe, textClone, viewInfo));
	UpdateTextToolbarObserver textToolbarObserver = new UpdateTextToolbarObserver(this, viewInfo);
	textClone.addObserver(textToolbarObserver);
    }

    /**
     * Constructor for the TextToolbarPanel.
     */
    public TextToolbarPanel(SharedViewInfo viewInfo) {
	// Builds the same six buttons, but adds no handler and registers no observer on any Text
	// model.
	super(m_totalNumberOfButtonsInToolbar);
	addButtonByName(StringLibrary.BoldButton, "Bold", true);
	addButtonByName(StringLibrary.ItalicsButton, "Italic", true);
	addButtonByName(StringLibrary.TextBiggerButton, "TextBigger", false);
	addButtonByName(StringLibrary.TextSmallerButton, "TextSmaller", false);
	addButtonByName(StringLibrary.ColorButton, "Color", true);
	addButtonByName(StringLibrary.LinkButton, "Link", false);
    }
}
