// Stand-in for the vendor's JClass JCAxisTitle (jclass.chart): the title of an axis.
package jclass.chart;

public class JCAxisTitle extends ChartText {

    public JCAxisTitle() {
    }

    public JCAxisTitle(String s) {
        setText(s, false);
    }

    public void setText(String s, boolean isJCString, boolean changed) {
        setText(s, isJCString);
    }
}
