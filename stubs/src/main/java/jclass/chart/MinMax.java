// Stand-in for the vendor's JClass MinMax (jclass.chart): a range of values, empty until something is added.
package jclass.chart;

public class MinMax implements java.io.Serializable {
    public double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;

    public MinMax() {
    }

    public MinMax(double min, double max) {
        this.min = min;
        this.max = max;
    }

    public void reset(MinMax m) {
        min = m.min;
        max = m.max;
    }

    public void union(MinMax m) {
        min = Math.min(min, m.min);
        max = Math.max(max, m.max);
    }

    public void add(double v) {
        min = Math.min(min, v);
        max = Math.max(max, v);
    }
}
