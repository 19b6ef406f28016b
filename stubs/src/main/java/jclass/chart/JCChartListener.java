// Stand-in for the vendor's JClass JCChartListener (jclass.chart): hears changes and paints of a chart.
package jclass.chart;

public interface JCChartListener {
    void changeChart(JCChartEvent e);

    void paintChart(JCChart chart);
}
