// Stand-in for the vendor's JClass JCPickEvent (jclass.chart): a point of the chart was picked.
package jclass.chart;

import java.util.EventObject;

public class JCPickEvent extends EventObject {
    JCDataIndex index;

    public JCPickEvent(Object source, JCDataIndex index) {
        super(source);
        this.index = index;
    }

    public JCDataIndex getPickResult() {
        return index;
    }
}
