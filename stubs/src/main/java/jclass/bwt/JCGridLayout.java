// Stand-in for the vendor's JClass JCGridLayout (jclass.bwt): a grid of equal cells.
package jclass.bwt;

import java.awt.GridLayout;

public class JCGridLayout extends GridLayout {
    public JCGridLayout(int rows, int columns) {
        super(rows, columns);
    }
}
