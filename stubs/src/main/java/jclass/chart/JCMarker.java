// Stand-in for the vendor's JClass JCMarker (jclass.chart): a marker line on the chart area (none are made).
package jclass.chart;

public class JCMarker implements java.io.Serializable {
}
