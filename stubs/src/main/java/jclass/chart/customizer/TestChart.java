// Stand-in for the vendor's JClass TestChart (jclass.chart.customizer): a chart to try the property pages on.
package jclass.chart.customizer;

import jclass.chart.JCChart;

public class TestChart extends JCChart {
}
