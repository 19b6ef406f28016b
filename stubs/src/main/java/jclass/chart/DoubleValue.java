// Part of the stand-in for the vendor's JClass chart (jclass.chart): a double setting that is
// computed (isDefault) until a value is set.
package jclass.chart;

public class DoubleValue implements java.io.Serializable {
    public double value;
    public boolean isDefault = true;
}
