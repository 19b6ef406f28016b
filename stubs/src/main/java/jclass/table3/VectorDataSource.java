// Stand-in for the vendor's JClass VectorDataSource (jclass.table3): table cells held as a
// Vector of row Vectors, with column labels; every change is told to the listeners.
package jclass.table3;

import java.util.Vector;

public class VectorDataSource {
    Vector rows = new Vector();
    Vector labels = new Vector();
    int numColumns;
    Vector listeners = new Vector();

    public int getNumRows() {
        return rows.size();
    }

    public int getNumColumns() {
        return numColumns;
    }

    /** The cell, or null outside the table. */
    public Object getTableDataItem(int row, int column) {
        if (row < 0 || row >= rows.size() || column < 0 || column >= numColumns)
            return null;
        return ((Vector) rows.elementAt(row)).elementAt(column);
    }

    /** Sets a cell, growing the table to hold it. */
    public void setCell(int row, int column, Object value) {
        if (row >= rows.size())
            setNumRows(row + 1);
        if (column >= numColumns)
            setNumColumns(column + 1);
        ((Vector) rows.elementAt(row)).setElementAt(value, column);
        changed();
    }

    public Object getColumnLabel(int column) {
        return column < labels.size() ? labels.elementAt(column) : null;
    }

    public void setColumnLabel(int column, Object label) {
        if (column >= numColumns)
            setNumColumns(column + 1);
        labels.setElementAt(label, column);
        changed();
    }

    public void setNumRows(int n) {
        while (rows.size() > n)
            rows.removeElementAt(rows.size() - 1);
        while (rows.size() < n) {
            Vector row = new Vector();
            row.setSize(numColumns);
            rows.addElement(row);
        }
        changed();
    }

    public void setNumColumns(int n) {
        numColumns = n;
        labels.setSize(n);
        for (int r = 0; r < rows.size(); r++)
            ((Vector) rows.elementAt(r)).setSize(n);
        changed();
    }

    /** Inserts a column before column with the label and the values of each row. */
    public void addColumn(int column, String label, Vector values) {
        numColumns++;
        labels.insertElementAt(label, column);
        for (int r = 0; r < rows.size(); r++)
            ((Vector) rows.elementAt(r)).insertElementAt(r < values.size() ? values.elementAt(r) : null, column);
        changed();
    }

    /** Moves count rows from start to stand before row dest (numbered as before the move). */
    public void moveRows(int start, int count, int dest) {
        Vector block = new Vector();
        for (int i = 0; i < count; i++)
            block.addElement(rows.remove(start));
        if (dest > start)
            dest -= count;
        dest = Math.min(dest, rows.size());
        for (int i = 0; i < count; i++)
            rows.insertElementAt(block.elementAt(i), dest + i);
        changed();
    }

    void swapRows(int a, int b) {
        Object row = rows.elementAt(a);
        rows.setElementAt(rows.elementAt(b), a);
        rows.setElementAt(row, b);
        changed();
    }

    public void addTableDataListener(TableDataListener l) {
        listeners.addElement(l);
    }

    void changed() {
        for (int i = 0; i < listeners.size(); i++)
            ((TableDataListener) listeners.elementAt(i)).dataChanged(new TableDataEvent(this));
    }
}
