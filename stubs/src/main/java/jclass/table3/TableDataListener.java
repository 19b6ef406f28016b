// Stand-in for the vendor's JClass TableDataListener (jclass.table3).
package jclass.table3;

import java.util.EventListener;

public interface TableDataListener extends EventListener {
    void dataChanged(TableDataEvent e);
}
