// Part of the stand-in for the vendor's JClass chart (jclass.chart): an int setting that is
// computed (isDefault) until a value is set.
package jclass.chart;

public class IntValue implements java.io.Serializable {
    public int value;
    public boolean isDefault = true;
}
