// Part of the stand-in for the vendor's JClass chart (jclass.chart): a text setting that is
// computed (isDefault) until a value is set.
package jclass.chart;

public class StringValue implements java.io.Serializable {
    public String value;
    public boolean isDefault = true;
}
