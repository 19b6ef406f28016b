package com.ibm.netcommerce.reports;

import jclass.table3.JCTable;

class DescTable extends JCTable {

    public DescTable() {
    super();

    }

    /**
     * The requested width is ignored: the table is always 580 pixels wide and 11 taller than
     * asked, and column 0 spans the full 580.
     */
    public void setBounds(int x,int y,int width,int height)
    {

        // Do not allow repainting while the bounds are changed.
    setRepaint(false);

    // Let JCTable do its usual setting up of boundaries and whatnot
    super.setBounds(x,y,580,height+11);
    setPixelWidth(0, 580);

    setRepaint(true);
    }

}
