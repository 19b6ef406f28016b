// Stand-in for the vendor's JClass Extents (jclass.chart): how far an axis's annotations reach along (major, minor) and across (ortho) it.
package jclass.chart;

public class Extents implements java.io.Serializable {
    public int major, minor, ortho;
}
