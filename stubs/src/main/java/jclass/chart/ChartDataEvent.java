// Stand-in for the vendor's JClass ChartDataEvent (jclass.chart): a change of a chart's data.
package jclass.chart;

import java.util.EventObject;

public class ChartDataEvent extends EventObject {
    ChartDataModelUpdate update;

    public ChartDataEvent(Object source, ChartDataModelUpdate update) {
        super(source);
        this.update = update;
    }

    public ChartDataModelUpdate getDataUpdate() {
        return update;
    }
}
