// Stand-in for the vendor's JClass JCCellRange (jclass.table3): a block of cells, corners included.
package jclass.table3;

public class JCCellRange {
    public int start_row, start_column, end_row, end_column;

    public JCCellRange(int start_row, int start_column, int end_row, int end_column) {
        this.start_row = start_row;
        this.start_column = start_column;
        this.end_row = end_row;
        this.end_column = end_column;
    }

    public boolean inside(int row, int column) {
        return row >= start_row && row <= end_row && column >= start_column && column <= end_column;
    }
}
