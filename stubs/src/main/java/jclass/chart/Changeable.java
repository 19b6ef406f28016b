// Stand-in for the vendor's JClass Changeable (jclass.chart): a part that records what of it
// changed (flags: 1 repaint, 2 recalc, 8 layout, and higher bits for the chart's parts).
package jclass.chart;

public interface Changeable {
    boolean getChanged();

    boolean getChanged(int flags);

    void setChanged(boolean changed, int flags);
}
