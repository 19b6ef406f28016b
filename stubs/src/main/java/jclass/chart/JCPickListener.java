// Stand-in for the vendor's JClass JCPickListener (jclass.chart): hears picks.
package jclass.chart;

public interface JCPickListener {
    void pick(JCPickEvent e);
}
