// Stand-in for the vendor's JClass DoubleCoord (jclass.chart): a point in data values.
package jclass.chart;

public class DoubleCoord implements java.io.Serializable {
    public double x, y;

    public DoubleCoord(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
