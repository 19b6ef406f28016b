// Stand-in for the vendor's JClass JCChartEvent (jclass.chart): an axis of the chart changed.
package jclass.chart;

import java.util.EventObject;

public class JCChartEvent extends EventObject {
    JCAxis axis;

    public JCChartEvent(Object source, JCAxis axis) {
        super(source);
        this.axis = axis;
    }

    public JCAxis getAxis() {
        return axis;
    }
}
