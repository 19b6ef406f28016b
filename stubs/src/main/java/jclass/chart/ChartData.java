// Stand-in for the vendor's JClass ChartData (jclass.chart): a data source object.
package jclass.chart;

public interface ChartData {
}
