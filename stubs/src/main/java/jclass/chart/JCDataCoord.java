// Stand-in for the vendor's JClass JCDataCoord (jclass.chart): a point in data values.
package jclass.chart;

public class JCDataCoord implements java.io.Serializable {
    public double x, y;

    public JCDataCoord(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
