// Stand-in for the vendor's JClass CellRenderer (jclass.cell): draws a cell's value.
package jclass.cell;

import java.awt.Dimension;
import java.awt.Graphics;

public interface CellRenderer {
    /** Draws value into g, whose origin is the top left corner of the cell's drawing area. */
    void draw(Graphics g, CellInfo info, Object value, boolean selected);

    Dimension getPreferredSize(CellInfo info, Object value);
}
