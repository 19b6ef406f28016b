// Stand-in for the vendor's JClass TableDataView (jclass.table3): the table's reading view of
// its data source.
package jclass.table3;

public class TableDataView {
    VectorDataSource source;

    TableDataView(VectorDataSource source) {
        this.source = source;
    }

    public Object getData(int row, int column) {
        return source.getTableDataItem(row, column);
    }

    public int getNumRows() {
        return source.getNumRows();
    }

    public Object getColumnLabel(int column) {
        return source.getColumnLabel(column);
    }
}
