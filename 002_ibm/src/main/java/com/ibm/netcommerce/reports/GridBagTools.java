/*
 * Sets all the grid bag constraints of a component from the arguments and adds the component to
 * its container in one call.
 */
package com.ibm.netcommerce.reports;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Adds a component to a container laid out by a GridBagLayout, with its constraints given in
 * one call.
 */
public class GridBagTools {

    /**
     * The container's layout must be a GridBagLayout, or the cast before setConstraints throws
     * ClassCastException.
     */
    public void constrain(Container container, Component component, int gridx, int gridy,
            int gridwidth, int gridheight, int fill, int anchor, double weightx, double weighty,
            int top, int left, int bottom, int right) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = gridx;
        c.gridy = gridy;
        c.gridwidth = gridwidth;
        c.gridheight = gridheight;
        c.fill = fill;
        c.anchor = anchor;
        c.weightx = weightx;
        c.weighty = weighty;
        // Insets are set only when the four sum above zero, so top -2 with left 2 keeps the
        // default zero insets.
        if (top + left + bottom + right > 0) {
            c.insets = new Insets(top, left, bottom, right);
        }
        ((GridBagLayout) container.getLayout()).setConstraints(component, c);
        container.add(component);
    }
}
