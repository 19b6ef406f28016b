// Stand-in for the vendor's JClass JCLineStyle (jclass.chart): the colour of a line.
package jclass.chart;

import java.awt.Color;

public class JCLineStyle implements java.io.Serializable {
    Color color = Color.black;

    public void setColor(Color c) {
        color = c;
    }

    public Color getColor() {
        return color;
    }
}
