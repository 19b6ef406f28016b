// Stand-in for the vendor's JClass JCAxisFormula (jclass.chart): an axis whose range follows
// another's; none are made.
package jclass.chart;

public class JCAxisFormula implements java.io.Serializable {

    public void calcRelatedParams() {
    }
}
