// Stand-in for the vendor's JClass JCSelectEvent (jclass.table3): a click on a cell, which a
// listener may refuse to select.
package jclass.table3;

import java.util.EventObject;

public class JCSelectEvent extends EventObject {
    int row, column;
    boolean allowSelection = true;

    public JCSelectEvent(Object source, int row, int column) {
        super(source);
        this.row = row;
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public void setAllowSelection(boolean allow) {
        allowSelection = allow;
    }

    public boolean getAllowSelection() {
        return allowSelection;
    }
}
