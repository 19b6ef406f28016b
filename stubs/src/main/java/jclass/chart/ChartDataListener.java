// Stand-in for the vendor's JClass ChartDataListener (jclass.chart): hears changes of chart data.
package jclass.chart;

public interface ChartDataListener {
    void chartDataChange(ChartDataEvent e);
}
