// Stand-in for the vendor's JClass JCFillStyle (jclass.chart): a fill colour (pattern 1 is solid).
package jclass.chart;

import java.awt.Color;
import java.awt.Graphics;

public class JCFillStyle implements java.io.Serializable {
    Color color;
    int pattern;

    public JCFillStyle(Color color, int pattern) {
        this.color = color;
        this.pattern = pattern;
    }

    public void fillRect(Graphics g, int x, int y, int w, int h) {
        if (pattern == 0 || color == null)
            return;
        g.setColor(color);
        g.fillRect(x, y, w, h);
    }
}
