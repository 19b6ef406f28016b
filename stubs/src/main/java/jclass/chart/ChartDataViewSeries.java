// Stand-in for the vendor's JClass ChartDataViewSeries (jclass.chart): one series of a data view,
// its x and y values, the points shown (first to last) and whether it is included in the axis
// ranges and shown.
package jclass.chart;

public class ChartDataViewSeries implements java.io.Serializable {
    double[] x, y;
    public ChartDataView parent;
    public boolean isIncluded = true, isShowing = true;
    int firstPoint, lastPoint = Integer.MAX_VALUE, drawingOrder;
    String name, label;

    public void init(double[] x, double[] y, ChartDataView parent) {
        this.x = x;
        this.y = y;
        this.parent = parent;
    }

    private void changed(int flags) {
        if (parent != null)
            parent.setChanged(true, flags);
    }

    /** The x values: the series' own, else those of its view. */
    public double[] getX() {
        return x != null ? x : parent == null ? null : parent.getX();
    }

    public double getX(int i) {
        return getX()[i];
    }

    public double[] getY() {
        return y;
    }

    public double getY(int i) {
        return y[i];
    }

    public int maxXIndex() {
        return getX() == null ? -1 : getX().length - 1;
    }

    /** The last point that has both an x and a y value. */
    public int maxIndex() {
        return y == null ? -1 : Math.min(y.length - 1, maxXIndex());
    }

    public void getXMinMax(MinMax mm) {
        for (int i = getFirstPoint(); i <= getLastPoint(); i++)
            if (getX(i) != parent.getHoleValue())
                mm.add(getX(i));
    }

    public void getYMinMax(MinMax mm) {
        for (int i = getFirstPoint(); i <= getLastPoint(); i++)
            if (y[i] != parent.getHoleValue())
                mm.add(y[i]);
    }

    /** Lowers the axis step to the smallest gap between neighbouring x values. */
    public void calcStep(JCAxis axis) {
        for (int i = getFirstPoint() + 1; i <= getLastPoint(); i++) {
            double d = Math.abs(getX(i) - getX(i - 1));
            if (d > 0 && d < axis.step)
                axis.step = d;
        }
    }

    public int getFirstPoint() {
        return firstPoint;
    }

    public void setFirstPoint(int p) {
        firstPoint = p;
        changed(162);
    }

    public int getLastPoint() {
        return Math.min(lastPoint, maxIndex());
    }

    public void setLastPoint(int p) {
        lastPoint = p;
        changed(162);
    }

    public void setIsIncluded(boolean included) {
        isIncluded = included;
        changed(162);
    }

    public boolean getIsIncluded() {
        return isIncluded;
    }

    public void setIsShowing(boolean showing) {
        isShowing = showing;
        changed(34);
    }

    public boolean getIsShowing() {
        return isShowing;
    }

    public void setDrawingOrder(int order) {
        drawingOrder = order;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        changed(33);
    }

    /** The label, else the name, else "Series n". */
    public String getRealLabel() {
        if (label != null)
            return label;
        if (name != null)
            return name;
        return "Series " + (parent == null ? 0 : parent.getSeriesIndex(this) + 1);
    }
}
