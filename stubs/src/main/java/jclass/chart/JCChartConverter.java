// Stand-in for the vendor's JClass JCChartConverter (jclass.chart): finds an axis by its PARAM name.
package jclass.chart;

public class JCChartConverter {

    public JCAxis toAxis(JCChart chart, String name, JCAxis otherwise) {
        Object a = chart.getChartArea().axisHashtable == null ? null : chart.getChartArea().axisHashtable.get(name);
        return a instanceof JCAxis ? (JCAxis) a : otherwise;
    }
}
