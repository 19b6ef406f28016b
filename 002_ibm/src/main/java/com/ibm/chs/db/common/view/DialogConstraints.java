/*
 * Provides GridBagConstraints preset to anchor components west, with full horizontal weight and no
 * vertical weight. Callers reuse one instance, calling addComponent to set the cell and span and
 * add a component. GridBagLayout copies the constraints on each add, so reuse is possible.
 */
package com.ibm.chs.db.common.view;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;

public class DialogConstraints extends GridBagConstraints {

	static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

    /**
     * Constructs an instance of the DialogConstraints.
     */
	public DialogConstraints() {
		super();
		weightx = 100.0;
		weighty = 0.0;
		anchor = GridBagConstraints.WEST;
	}

	public void addComponent(Container container, Component component,
							 int x, int y, int w, int h) {
		gridx = x; gridy = y; gridwidth = w; gridheight = h;
		container.add(component, this);
	}

	/**
	 * This overload overwrites the weights on the shared instance, so later calls through the
	 * shorter overload keep these weights.
	 */
	public void addComponent(Container container, Component component,
							 int x, int y, int w, int h, int weightX, int weightY) {
		gridx = x; gridy = y; gridwidth = w; gridheight = h;
		weightx = (double) weightX;
		weighty = (double) weightY;
		container.add(component, this);
	}
}
