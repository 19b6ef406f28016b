// Stand-in for the vendor's JClass JCChartBundle (jclass.chart): the chart's messages; plain: a message is its key.
package jclass.chart;

public class JCChartBundle {

    public static String string(String key) {
        return key;
    }
}
