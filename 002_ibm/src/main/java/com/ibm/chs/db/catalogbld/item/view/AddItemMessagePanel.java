/*
 * Builds a panel that stacks three message texts from StringLibrary as multi-line labels, one per
 * grid bag row in a single column, from top to bottom.
 */
package com.ibm.chs.db.catalogbld.item.view;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.common.view.MultiLineLabel;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

/**
 * This Panel describes what to do after the item is created.
 * 
 */
public class AddItemMessagePanel extends Panel {

    static final String copyRight =
            new String(" (C) Copyright Example Software 1999, 2000");

    /**
     * Constructor<br>
     * Creates the panel with the three message labels.
     */
    public AddItemMessagePanel() {

        // Create the dialog panel
        this.setLayout(new GridBagLayout());

        DialogConstraints gridBag = new DialogConstraints();

        String addItemMessage1 = StringLibrary.AddItemMessage1;
        String addItemMessage2 = StringLibrary.AddItemMessage2;
        String addItemMessage3 = StringLibrary.AddItemMessage3;

        Component message1 = new MultiLineLabel(addItemMessage1);
        message1.setBounds(0, 0, 325, 35);
        Component message2 = new MultiLineLabel(addItemMessage2);
        message2.setBounds(0, 0, 325, 35);
        Component message3 = new MultiLineLabel(addItemMessage3);
        message3.setBounds(0, 0, 325, 40);
        gridBag.addComponent(this, message1, 0, 0, 1, 1);
        // The insets are set only after the first message is added, so the first row has no top
        // padding while the second and third rows each get 10 pixels above them. The same
        // constraints object is reused, so this padding carries over to every later add.
        Insets padding = new Insets(10, 0, 0, 0);
        gridBag.insets = padding;
        gridBag.addComponent(this, message2, 0, 1, 1, 1);
        gridBag.addComponent(this, message3, 0, 2, 1, 1);

        this.setVisible(true);
    }

}
