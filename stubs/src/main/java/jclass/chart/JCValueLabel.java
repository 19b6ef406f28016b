// Stand-in for the vendor's JClass JCValueLabel (jclass.chart): an axis annotation: a value and its text.
package jclass.chart;

public class JCValueLabel implements java.io.Serializable {
    public double value;
    public ChartText label = new ChartText();
    JCAxis parent;

    public JCValueLabel(JCAxis axis, double value, int precision) {
        this(value, axis.format(value, precision), false, axis);
    }

    public JCValueLabel(double value, String text, boolean isJCString, JCAxis axis) {
        this.value = value;
        label.setText(text, isJCString);
        setParent(axis);
    }

    public ChartText getChartText() {
        return label;
    }

    public void setParent(JCAxis axis) {
        parent = axis;
        label.setParent(axis);
    }
}
