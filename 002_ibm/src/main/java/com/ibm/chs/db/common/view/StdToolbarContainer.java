package com.ibm.chs.db.common.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

public class StdToolbarContainer extends Panel {
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");
	private DialogConstraints m_dialogConstraints;

	private int m_spaceBetweenToolbars;

	private int m_toolbarCount;

	/**
	 * The default constructor.
	 */
	public StdToolbarContainer() {
		super();
		setLayout(new GridBagLayout());
		m_dialogConstraints = new DialogConstraints();
		// The anchor and weight set here remain in effect for the first toolbar. Later toolbars
		// change only the inset and weight.
		m_dialogConstraints.anchor = GridBagConstraints.WEST;
		m_dialogConstraints.weightx = 1;
		// By default, set 25 points between toolbars
		m_spaceBetweenToolbars = 25;
		m_toolbarCount = 0;
	}

	/**
	 * This method is called to change the number of points between toolbars. This method should be called prior to the adding of any toolbars.
	 * 
	 * @param numberOfPoints
	 *            The number of points between toolbars
	 */
	public void setSpaceBetweenToolbars(int numberOfPoints) {
		// Insets are read when each toolbar is added, so a change affects only toolbars added
		// afterwards.
		m_spaceBetweenToolbars = numberOfPoints;
	}

	/**
	 * Add a toolbar to the container. This will always be done in a relative left to right manner. That is a vertical toolbar will be to the right of a horiozontal oriented toolbar. And a horiozontal toolbar will be to the right of any toolbar already added. The order in which the toolbars are added is the order in which they are displayed.
	 * 
	 * @param toolbar
	 *            the toolbar to add to container
	 */
	public Panel addToolbar(Panel toolbar) {
		// The first toolbar sits flush with weight 1. Each later toolbar gets a left gap and a
		// weight of its index times 100, so the third toolbar gets 200.
		if (m_toolbarCount > 0) {
			// Leave space to the left of the toolbar.
			m_dialogConstraints.insets = new Insets(0, m_spaceBetweenToolbars, 0, 0);
			m_dialogConstraints.weightx = m_toolbarCount * 100;
		}
		m_dialogConstraints.addComponent(this, toolbar, m_toolbarCount, 0, 1, 1);
		m_toolbarCount++;
		return toolbar;
	}
}
