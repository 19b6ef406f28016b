// Stand-in for the vendor's JClass JCAxis (jclass.chart): an axis of the chart area. Plain: it
// keeps its settings and the range of its data (min and max, computed while isDefault) and maps
// values to pixels along its length; the axis lines, ticks, grids and annotations are drawn
// with the plot by ChartDraw, so the axis itself takes no room and draws nothing.
package jclass.chart;

import java.awt.Graphics;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Vector;

public class JCAxis extends ChartRegion {
    public JCChartArea chartArea;
    public boolean isVertical, isReversed, isLogarithmic, isEditable = true, gridIsShowing;
    public DoubleValue min = new DoubleValue(), max = new DoubleValue(), origin = new DoubleValue(),
            numSpacing = new DoubleValue();
    public IntValue precision = new IntValue(), placement = new IntValue(), originPlacement = new IntValue();
    public StringValue timeFormat = new StringValue(), timeFormat11 = new StringValue();
    public double step = Double.MAX_VALUE;
    public int logIncrement = 1, gap = 2, tickLength = 5, annotationMethod, savedXAxisAnnotationMethod,
            annotationRotation;
    public Date timeBase;
    public long timeUnit = 1000;
    public String name;
    public JCAxisTitle title = new JCAxisTitle();
    public JCAxis otherAxis, placementAxis;
    public JCAxisFormula formula;
    public AnnotationHandler annoHandler = new AnnotationHandler(this);
    boolean numberLocalization;
    JCChartStyle gridStyle = new JCChartStyle();
    Extents extents = new Extents();

    public JCAxis(JCChartArea area, boolean vertical, int index) {
        chartArea = area;
        isVertical = vertical;
        title.isShowing = false;
    }

    public void setParent(JCChart chart) {
        super.setParent(chart);
        title.setParent(chart);
    }

    public void setPlacement(int p) {
        placement.value = p;
        placement.isDefault = false;
        setChanged(true, 2);
    }

    public int getPlacement() {
        return placement.value;
    }

    public boolean getPlacementIsDefault() {
        return placement.isDefault;
    }

    public boolean getOriginPlacementIsDefault() {
        return originPlacement.isDefault;
    }

    public double getPlacementLocation() {
        return otherAxis == null ? 0 : otherAxis.getOrigin();
    }

    public int getAdjustedRealPlacement() {
        return placement.value;
    }

    public void setGridIsShowing(boolean showing) {
        gridIsShowing = showing;
        setChanged(true, 1);
    }

    public JCChartStyle getGridStyle() {
        return gridStyle;
    }

    public void setNumSpacingIsDefault(boolean isDefault) {
        numSpacing.isDefault = isDefault;
    }

    public void setIsEditable(boolean editable) {
        isEditable = editable;
    }

    public void setTitle(JCAxisTitle t) {
        title = t;
        t.setParent(this);
        t.isShowing = true;
        setChanged(true, 2);
    }

    public JCAxisTitle getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public double getMin() {
        return min.value;
    }

    public double getMax() {
        return max.value;
    }

    public boolean getMinIsDefault() {
        return min.isDefault;
    }

    public boolean getMaxIsDefault() {
        return max.isDefault;
    }

    public double getOrigin() {
        return origin.value;
    }

    public boolean getIsReversed() {
        return isReversed;
    }

    public double getTickSpacing() {
        return numSpacing.value;
    }

    public String getTimeFormat11() {
        return timeFormat11.value;
    }

    public boolean getNumberLocalization() {
        return numberLocalization;
    }

    public void setNumberLocalization(boolean b) {
        numberLocalization = b;
    }

    public Extents getExtents() {
        return extents;
    }

    public Vector getAnnotations() {
        return new Vector();
    }

    public boolean isBar() {
        return false;
    }

    public boolean isLeftSide() {
        return isVertical;
    }

    /**
     * The side follows only isVertical, so a vertical axis is always on the left and a horizontal
     * one at the bottom. The placement given to setPlacement is not consulted here, unlike in
     * JClass, which moves the axis by it.
     */
    public boolean isRightSide() {
        return false;
    }

    public boolean isTopSide() {
        return false;
    }

    public boolean isBottomSide() {
        return !isVertical;
    }

    // ---- the range ----
    public void clearLimits() {
        if (min.isDefault)
            min.value = 0;
        if (max.isDefault)
            max.value = 0;
    }

    /** Takes the data's range where the axis has none set. */
    public void setLimits(MinMax mm) {
        if (mm.min > mm.max)
            return;
        if (min.isDefault)
            min.value = mm.min;
        if (max.isDefault)
            max.value = mm.max;
    }

    public void calcAxisParams(boolean fromData) {
        if (numSpacing.isDefault)
            numSpacing.value = (max.value - min.value) / 10;
    }

    public double firstInc(double spacing) {
        return spacing <= 0 ? min.value : Math.ceil(min.value / spacing) * spacing;
    }

    String format(double value, int precision) {
        NumberFormat f = NumberFormat.getInstance();
        f.setMaximumFractionDigits(Math.max(0, precision));
        return f.format(value);
    }

    /** The pixel of a value along the axis. */
    public int toPixel(double value) {
        // The mapping is linear even when isLogarithmic is set, whereas JClass maps logarithmic
        // axes by the logarithm. A zero range puts every value at the start of the axis, which is
        // the bottom edge for a vertical axis.
        double range = max.value - min.value;
        double f = range == 0 ? 0 : (value - min.value) / range;
        if (isReversed)
            f = 1 - f;
        return isVertical ? getTop() + getHeight() - (int) (f * getHeight()) : getLeft() + (int) (f * getWidth());
    }

    /** The value at a pixel along the axis. */
    public double toData(int pixel) {
        double f = isVertical ? (getTop() + getHeight() - pixel) / (double) Math.max(1, getHeight())
                : (pixel - getLeft()) / (double) Math.max(1, getWidth());
        if (isReversed)
            f = 1 - f;
        return min.value + f * (max.value - min.value);
    }

    /** Moves the range by delta. */
    public void translate(double delta) {
        min.value += delta;
        max.value += delta;
        min.isDefault = max.isDefault = false;
        setChanged(true, 2);
    }

    // ---- layout and drawing: the axis takes no room and draws nothing of its own ----
    public void calcAnchors() {
    }

    public void makeAnnotations() {
    }

    public void calcAnnotationExtents() {
    }

    public void calcTransformation() {
    }

    public void layoutAxis(boolean fromOrigin) {
    }

    public void layoutOrigin() {
    }

    public void layoutAnnotations() {
    }

    public void checkAnnotations() {
    }

    public void adjustForOrthoExtent() {
    }

    public void preDrawCalc() {
    }

    public void preDraw(Graphics g, boolean grid, boolean outline) {
    }

    public void preDrawOutlineTrough(Graphics g) {
    }

    public void draw(Graphics g) {
    }

    public void drawGrid(Graphics g) {
    }

    public void drawAnnotationsAndTitle(Graphics g) {
    }
}
