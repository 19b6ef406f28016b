// Stand-in for the vendor's JClass JCSelectListener (jclass.table3).
package jclass.table3;

import java.util.EventListener;

public interface JCSelectListener extends EventListener {
    void selectBegin(JCSelectEvent e);

    void selectEnd(JCSelectEvent e);
}
