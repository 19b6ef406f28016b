// Stand-in for the vendor's JClass FeatherweightCellEditor (jclass.cell.editors): an editor
// without a component of its own; the table hands it the clicked cell's value.
package jclass.cell.editors;

import jclass.cell.CellInfo;
import jclass.cell.InitialEvent;

public class FeatherweightCellEditor {
    protected Object value;

    public void initialize(InitialEvent e, CellInfo info, Object value) {
        this.value = value;
    }

    public Object getCellEditorValue() {
        return value;
    }
}
