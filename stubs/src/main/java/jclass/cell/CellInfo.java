// Stand-in for the vendor's JClass CellInfo (jclass.cell): what a renderer or editor may know
// about the cell it works on. Alignments: 0 left/top, 1 centre, 2 right/bottom.
package jclass.cell;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;

public interface CellInfo {
    Color getForeground();

    Color getBackground();

    Color getSelectedForeground();

    Color getSelectedBackground();

    Font getFont();

    FontMetrics getFontMetrics();

    Rectangle getDrawingArea();

    int getHorizontalAlignment();

    int getVerticalAlignment();
}
