// Stand-in for the vendor's JClass ChartDataModelUpdate (jclass.chart): what changed in a data source: message, row and column.
package jclass.chart;

public class ChartDataModelUpdate implements java.io.Serializable {
    public int message, row, column;

    public ChartDataModelUpdate(int message, int row, int column) {
        this.message = message;
        this.row = row;
        this.column = column;
    }
}
