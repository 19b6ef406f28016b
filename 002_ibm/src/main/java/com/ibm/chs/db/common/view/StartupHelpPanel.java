/*
 * Panel that builds startup help content for a given type name. The site type gets a grid of three
 * message labels plus a checkbox; the catalog type calls a method that adds nothing.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Checkbox;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

public class StartupHelpPanel extends Panel {
    static final String copyRight = "" +
          " (C) Copyright Sample Vendor 1999, 2000";
    public StartupHelpPanel(String type) {
        super();
        // Any other type leaves the panel empty with its default layout, and a null type throws
        // NullPointerException from equals.
        if (type.equals(StringLibrary.SiteTypeName))
            createSiteHelp();
        else if (type.equals(StringLibrary.CatalogTypeName))
            createCatalogHelp();
        setVisible(true);
    }

    public void createSiteHelp() {
        setLayout(new GridBagLayout());
        DialogConstraints diagConst = new DialogConstraints();
        MultiLineLabel line1 = new MultiLineLabel(StringLibrary.NewSiteHelpMessage1);
        line1.setSize(600, 25);
        line1.setFont(new Font("Serif", Font.BOLD, 18));
        MultiLineLabel line2 = new MultiLineLabel(StringLibrary.NewSiteHelpMessage2);
        line2.setSize(600, 55);
        MultiLineLabel line3 = new MultiLineLabel(StringLibrary.NewSiteHelpMessage3);
        line3.setSize(600, 65);
        Checkbox dontAskAgain = new Checkbox(StringLibrary.NeverShowAgainCheckbox);

        // All four components sit in column 0, rows 0 to 3. Top insets of 30, 20 and 30 pixels
        // space the rows, and the checkbox is also indented 10 pixels.
        diagConst.addComponent(this, line1, 0, 0, 1, 1);
        diagConst.insets = new Insets(30, 0, 0, 0);
        diagConst.addComponent(this, line2, 0, 1, 1, 1);
        diagConst.insets = new Insets(20, 0, 0, 0);
        diagConst.addComponent(this, line3, 0, 2, 1, 1);
        diagConst.insets = new Insets(30, 10, 0, 0);
        diagConst.addComponent(this, dontAskAgain, 0, 3, 1, 1);
    }

    public void createCatalogHelp() {
    }
}
