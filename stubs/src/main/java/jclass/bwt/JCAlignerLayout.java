// Stand-in for the vendor's JClass JCAlignerLayout (jclass.bwt): lays components out in rows of the given number of columns.
package jclass.bwt;

import java.awt.GridLayout;

public class JCAlignerLayout extends GridLayout {
    public JCAlignerLayout(int columns, int hgap, int vgap) {
        super(0, columns, hgap, vgap);
    }
}
