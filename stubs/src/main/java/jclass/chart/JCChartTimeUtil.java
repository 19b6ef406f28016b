// Stand-in for the vendor's JClass JCChartTimeUtil (jclass.chart): the default date format for a
// time axis spanning a range (in seconds).
package jclass.chart;

public class JCChartTimeUtil {

    public static String getDefaultTimeFormat(double range) {
        return range < 60 * 60 * 24 ? "HH:mm" : range < 60 * 60 * 24 * 365 ? "MMM d" : "yyyy";
    }
}
