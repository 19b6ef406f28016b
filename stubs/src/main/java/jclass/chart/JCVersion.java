// Stand-in for the vendor's JClass JCVersion (jclass.chart): the library version.
package jclass.chart;

public class JCVersion {

    public static String getVersionString() {
        return "stand-in";
    }
}
