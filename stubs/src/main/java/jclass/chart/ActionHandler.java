// Stand-in for the vendor's JClass ActionHandler (jclass.chart): a mouse action on the chart area (zoom, rotate, ...). Plain: none is made, so the chart stays as drawn.
package jclass.chart;

public class ActionHandler {

    public static ActionHandler makeHandler(int action, JCChartArea area) {
        return null;
    }

    public void start(int x, int y) {
    }

    public void animate(int x, int y) {
    }

    public void reanimate(int x, int y) {
    }

    public void end(int x, int y) {
    }
}
