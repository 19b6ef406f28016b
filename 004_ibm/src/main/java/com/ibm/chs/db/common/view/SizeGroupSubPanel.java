package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.GroupBox;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;

/** The sub panel which specifies the size (in width and height pixels) for the main panel.
 *
 *
 */

public class SizeGroupSubPanel extends GroupBox {
	/**
	 * Columns used below: width label 0, width spin 1, width units 2, height label 4, height spin
	 * 5, height units 6; nothing is placed in column 3.
	 */
	static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

	// private variables, dialog-level widgets
	private GroupBox m_sizeGroup;
	private SpinButton m_widthSpin;
	private Label m_widthType;
	private SpinButton m_heightSpin;
	private Label m_heightType;

	private DialogConstraints m_diagConst;

	/**
	 * Constructor
	 */
	public SizeGroupSubPanel(String title, int width, int widthMax, int height, int heightMax) {
		// set up
		setTitle(title);
		setLayout(new GridBagLayout());
		m_diagConst = new DialogConstraints();

		// create controls

		// label for width
		Label widthLabel = new Label(StringLibrary.widthLabel);

		//	width edit field
		m_widthSpin = new SpinButton(width, widthMax, 1, widthMax);

		// label to describe units of width
		m_widthType = new Label(StringLibrary.widthPixelLabel);

		// label for height
		Label heightLabel = new Label(StringLibrary.heightLabel);

		//	height edit field
		m_heightSpin = new SpinButton(height, heightMax, 1, height);

		// label to describe units of height
		m_heightType = new Label(StringLibrary.pixelLabel);


		// lay out controls
		m_diagConst.insets = new Insets(5, 5, 0, 0);
		m_diagConst.addComponent(this, widthLabel, 0, 0, 1, 1);

		// Zero left inset keeps each spin button against its label; the height label gets 10
		// pixels instead, to separate the two pairs.
		m_diagConst.insets = new Insets(5, 0, 0, 0);
		m_diagConst.addComponent(this, m_widthSpin, 1, 0, 1, 1);
		m_diagConst.addComponent(this, m_heightSpin, 5, 0, 1, 1);

		m_diagConst.insets = new Insets(5, 10, 0, 0);
		m_diagConst.addComponent(this, heightLabel, 4, 0, 1, 1);

		m_diagConst.insets = new Insets(5, 5, 0, 0);
		m_diagConst.addComponent(this, m_widthType, 2, 0, 1, 1);
		m_diagConst.addComponent(this, m_heightType, 6, 0, 1, 1);

		// show it
		setVisible(true);
		return;

	} // end of constructor

	/**
	 * Replaces only the width units text; the height units label keeps the text set in the
	 * constructor.
	 */
	public void changeWidthTypeLabel(String newLabel) {
		// set text of width type label
		m_widthType.setText(newLabel);

		return;

	} // end of changeWidthTypeLabel

	/**
	 * Returns the spin button's current value, which may differ from the width passed to the
	 * constructor.
	 */
	public int getWidthValue() {
		return m_widthSpin.intValue();
	}

	public void setWidthValue(int newWidth) {
		m_widthSpin.setValue(newWidth);
	}

	public int getHeightValue() {
		return m_heightSpin.intValue();
	}

	public void setHeightValue(int newHeight) {
		m_heightSpin.setValue(newHeight);
	}

} // end of class SizeGroupSubPanel
