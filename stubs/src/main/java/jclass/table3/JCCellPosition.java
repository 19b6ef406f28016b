// Stand-in for the vendor's JClass JCCellPosition (jclass.table3): a cell; row -1 is the column labels.
package jclass.table3;

public class JCCellPosition {
    public int row, column;

    public JCCellPosition(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
