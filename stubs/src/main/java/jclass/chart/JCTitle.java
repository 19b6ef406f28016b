// Stand-in for the vendor's JClass JCTitle (jclass.chart): the header or footer text of a chart.
package jclass.chart;

public class JCTitle extends ChartText {

    /** The text label of the title: the title itself. */
    public ChartText getLabel() {
        return this;
    }
}
