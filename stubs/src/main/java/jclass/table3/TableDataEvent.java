// Stand-in for the vendor's JClass TableDataEvent (jclass.table3): the table data changed.
package jclass.table3;

import java.util.EventObject;

public class TableDataEvent extends EventObject {
    public TableDataEvent(Object source) {
        super(source);
    }
}
