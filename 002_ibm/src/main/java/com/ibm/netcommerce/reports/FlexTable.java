package com.ibm.netcommerce.reports;

import java.applet.Applet;

import jclass.table3.JCTable;

    /**
    * This class defines the behavior for the flexible table.
    * Its width is capped at 580 pixels; at that width the first
    * column gets a fixed width of 150 pixels.
    *
    * @see                Report
    */

class FlexTable extends JCTable {

    public FlexTable() {
    super();
    }

    public FlexTable(Applet applet, String key) {
    super(applet, key);
    }

    public void setBounds(int x,int y,int width,int height)
    {

        // Do not allow repainting while the bounds are changed.
    setRepaint(false);

    // Width is capped at 580, and height gets 11 extra pixels.
    if (width > 580) { width = 580; }

    // Let JCTable do its usual setting up of boundaries and whatnot
    super.setBounds(x,y,width,height+11);

    int resizeWidth = width / getNumColumns();

    // Only at the cap does column 0 get a fixed 150 pixels; narrower tables keep their column
    // widths.
    if (width >= 580) {
            setPixelWidth(0, 150);
    }

    setRepaint(true);
    }

}
