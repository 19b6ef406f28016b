package jclass.chart;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import jclass.util.JCString;
import jclass.util.JCVector;

/**
 * Handles a visual representation of a data source in the ChartArea.
 * It is the link between a {@link ChartData} object and the JCChart.
 * <p>
 * The ChartDataView determines how a {@link ChartData} object is to be
 * rendered.
 */
public class ChartDataView implements Observer, Changeable, Serializable, HTMLHandler {
    // the ChartDataViewSeries of this view
    protected JCVector     series = new JCVector();
    /**
     * An integer constant for pickFocus.
     * @see #setPickFocus
     */
    public static final int PICK_FOCUS_LOCAL = -1;
    /**
     * An integer constant for pickFocus, which takes into consideration both
     * x and y data.
     * @see #setPickFocus
     */
    public static final int PICK_FOCUS_XY    = 0;
    /**
     * An integer constant for pickFocus, which takes into consideration only
     * x data.
     * @see #setPickFocus
     */
    public static final int PICK_FOCUS_X     = 1;
    /**
     * An integer constant for pickFocus, which takes into consideration only
     * y data.
     * @see #setPickFocus
     */
    public static final int PICK_FOCUS_Y     = 2;
    private double[]          xvalues;
    boolean                   isBatched      = false;
    boolean                   fastUpdate     = false;
    boolean                   bufferPlotData = true;
    /**
     * Values equal to this are treated as missing data throughout.
     */
    double                    holeValue      = Double.MAX_VALUE;
    int                       chartType      = 0;
    String                    name;
    JCString                  realName;
    int                       drawingOrder   = -1;
    boolean                   drawFrontPlane = true;
    Chartable                 dataSource;
    DataInterpretation        dataInterpretation;
    int                       datatype       = 0;
    JCAxis                    xaxis;
    JCAxis                    yaxis;
    JCVector               pointLabels    = new JCVector();      // labels
    JCBarChartFormat          barChartFormat;
    JCPieChartFormat          pieChartFormat;
    JCHiloChartFormat         hiloChartFormat;
    JCHLOCChartFormat         HLOCChartFormat;
    JCCandleChartFormat       CandleChartFormat;
    transient private Object  transientData;
    boolean                   isInverted     = false;
    int                       pickFocus      = PICK_FOCUS_XY;
    boolean                   isShowingInLegend = true;

    private JCVector styles       = new JCVector();  // Vector of JCChartStyle
    boolean               autoLabel     = false;
    JCChartLabel[][] autoLabelList;
    Color                 outlineColor;
    boolean               isShowing     = true;

    boolean    changed = true;
    int        changedFlag = 0;

    boolean    allowPick = true;

    JCChart    chart;

    /**
     * Null until calcLimits() runs, and set back to null by clearLimits().
     */
    MinMax     xLimits, yLimits;

    /**
     * Names of the chart types; each entry matches the value at the same
     * index in chartType_values.
     * @see JCChart
     */
    public static final String[] chartType_strings = { "PLOT", "SCATTER_PLOT", "AREA", "BAR",
                                                      "STACKING_BAR", "PIE", "HILO",
                                                      "HILO_OPEN_CLOSE", "CANDLE"
    };
    /** @exclude */
    public static final int[] chartType_values = {0, 1, 8, 9, 10, 11, 5, 6, 7};
    static   int              dataViewNum;

    /**
     * This package-level constructor sets up all the internal data, specifies
     * the type of chart to draw, and provides the JCChart object.
     */
    ChartDataView(JCChart chart) {
        setChartType(JCChart.PLOT);
        setParent(chart);
        // The default name is a bundle string followed by a counter shared by all views, so each
        // view gets a different number.
        this.name = JCChartBundle.string("jclass.chart.Key26") + ++dataViewNum;
    }

    /**
     * This constructor sets up all the internal data and
     * specifies the type of chart to draw.
     */
    public ChartDataView() {
        setChartType(JCChart.PLOT);     // set the defaults
        this.name = JCChartBundle.string("jclass.chart.Key26") + ++dataViewNum;
    }

    /**
     * Axes that do not belong to the new chart are replaced by its first x and y axes. The change
     * is recorded without asking the chart to update.
     */
    void setParent(JCChart chart) {
        this.chart = chart;
        if (this.chart != null && this.chart.chartArea != null) {
            if (xaxis == null || ! this.chart.chartArea.xaxes.contains(xaxis)) {
                xaxis = this.chart.chartArea.getXAxis(0);
            }
            if (yaxis == null || ! this.chart.chartArea.yaxes.contains(yaxis)) {
                yaxis = this.chart.chartArea.getYAxis(0);
            }
        }
        setChanged(true, 2, false);
    }

    JCChart getParent() {
        return this.chart;
    }

    /**
     * Draws nothing; drawing is done through the chart area's ChartDraw objects.
     * @param g the graphics context of the visual component being drawn into.
     */
    void draw(Graphics g) {}

    /**
     * Called by a ChartDataViewSeries to edit the point
     * @return true if the point was changed or there is no data source,
     * false if the data source is not editable
     */
    boolean editPoint(ChartDataViewSeries dataSeries, int point, double value) {
        // With no source there is nothing to write back, so the edit counts as done. A series that
        // does not belong to this view is an error.
        if (dataSource == null) {
            return true;
        } // done
        if (! (dataSource instanceof EditableChartable)) {
            return false;
        }                                                                // not editable!
        int i = -1;
        i = series.indexOf(dataSeries);
        if (i == -1) {
            throw new RuntimeException(JCChartBundle.string("jclass.chart.Key8"));
        }
        return dataInterpretation.editPoint(i, point, value);
    }

    public void update(Observable o, Object arg) {
        if (! (arg instanceof ChartDataModelUpdate)) {
            return;
        }
        ChartDataModelUpdate ue = (ChartDataModelUpdate)arg;
        switch (ue.message) {
            case 0:
                dataInterpretation.changeValue(ue.row, ue.column);
                break;

            case 1:
                dataInterpretation.addValue(ue.row, ue.column);
                break;

            case 2:
                dataInterpretation.removeValue(ue.row, ue.column);
                break;

            case 3:
                dataInterpretation.changeRow(ue.row, ue.column);
                break;

            case 4:
                dataInterpretation.addRow(ue.row, ue.column);
                break;

            case 5:
                dataInterpretation.removeRow(ue.row, ue.column);
                break;

            case 6:
                dataInterpretation.changeColumn(ue.row, ue.column);
                break;

            case 7:
                dataInterpretation.addColumn(ue.row, ue.column);
                break;

            case 8:
                dataInterpretation.removeColumn(ue.row, ue.column);
                break;

            case 9:
                dataInterpretation.changePointLabel(ue.row, ue.column);
                break;

            case 10:
                dataInterpretation.changeSeriesName(ue.row, ue.column);
                break;

            case 11:
                dataInterpretation.changeSeriesLabel(ue.row, ue.column);
                break;

            // Appends ue.row points per series, starting at point ue.column. For PLOT,
            // SCATTER_PLOT and AREA (0, 1, 8), when fast updates are on, the chart is displayed
            // and no new point leaves an auto-scaled axis range, only the new points are
            // recalculated and drawn. For example, column 10 and row 3 cover points 10..12. On
            // success the method returns without setChanged, so no full redraw follows. In any
            // other case, including an exception while drawing, it falls through to the full
            // update at the end.
            case 12: {
                dataInterpretation.appendColumns(0, ue.column, ue.row); // append ue.row, number of points per serie.
                int         type = getChartType();
                boolean     done = false;
                if (fastUpdate && chart.isDisplayable() &&
                    (type == JCChart.PLOT || type == JCChart.SCATTER_PLOT || type == JCChart.AREA) && checkNewPoints(ue.row)) {
                    ChartDraw drawable = chart.chartArea.getDrawable(this);

                    if (drawable != null) {
                        synchronized (chart.chartArea.getRegionLock()) {
                            Graphics g  = null, g2 = null;

                            try {
                                drawable.recalc(ue.column, ue.column + ue.row - 1); // this exception will be caught
                                g = chart.chartArea.getGraphics();
                                Rectangle ca = chart.getDrawingArea();
                                // Both translations are needed. The first moves to the chart's
                                // drawing area and the second to the chart area's, so drawing
                                // coordinates line up with those used by map().
                                g.translate(ca.x, ca.y);
                                ca = chart.chartArea.getDrawingArea();
                                g.translate(ca.x, ca.y);
                                g2 = chart.chartArea.clipForDrawing(g);
                                drawable.draw(g2, ue.column, ue.column + ue.row - 1);
                                done = true;    // wasn't a problem so it was completed.
                            } catch (Exception e) { }

                            if (g != null) {
                                g.dispose();
                            }
                            if (g2 != null) {
                                g2.dispose();
                            }
                        }
                        // Listeners are told of the paint here because the normal update path,
                        // which would otherwise do it, is skipped.
                        if (done) {
                            Enumeration e  = chart.listeners.elements();

                            while (e.hasMoreElements()) {
                                JCChartListener receiver = (JCChartListener)e.nextElement();

                                receiver.paintChart(chart);
                            }
                        }
                    }    // end if drawable != null
                    if (done) {
                        return;                                // completed its work
                    }
                }
                break;
            }
            case 13:
                setChartType(ue.row);
                break;

            // The data is reset while this view is batched, so the interpretation's own changes
            // start no redraws of their own. Restoring the previous batch state flushes the change
            // marked just before, if the view was not batched already. The method returns because
            // that flag is already set.
            case 14:
            case 21: {
                setChanged(true, 34, false);
                boolean save = getIsBatched();

                setIsBatched(true);
                dataInterpretation.reset(ue.row, ue.column);
                setIsBatched(save);
                return;
            }
            // Reloads the interpretation from the current source with copy false. Names and point
            // labels are not copied, the observer is not added again, and the source is kept
            // whatever its type.
            case 15:
                setDataSource(dataSource, false);
                return;

            case 16:
                setChanged(true, 34, false);
                dataInterpretation.loadData(dataSource);
                return;

            case 17:
                dataInterpretation.changePointLabels();
                break;

            case 18:
                dataInterpretation.changeSeriesNames();
                break;

            case 19:
                dataInterpretation.changeSeriesLabels();
                break;

            case 20:
                dataInterpretation.changeName();
                break;

            default:;
        }
        // Every message that does not return above ends in one full change covering the chart area
        // and the legend (34).
        setChanged(true, 34);
    }

    /** @exclude */
    public void update(Object event) {
        // The observable argument is not used, so passing null is allowed.
        update(null, event);
    }

    // returns true if the new points fall within the range of the axes,
    // returns false if you need to do a full redraw
    public boolean checkNewPoints(int num) {
        for (int i = 0; i < series.size(); i++) {
            ChartDataViewSeries s = getSeries(i);
            int lastPoint = s.maxIndex();

            for (int j = lastPoint - num + 1; j <= lastPoint; j++) {
                double val = s.getX(j);

                // missing data is skipped
                if (val != holeValue &&
                    ((xaxis.getMaxIsDefault() && val > xaxis.getMax()) ||
                     (xaxis.getMinIsDefault() && val < xaxis.getMin()))) {
                    return false;
                }
                val = s.getY(j);
                if (val != holeValue &&
                    ((yaxis.getMaxIsDefault() && val > yaxis.getMax()) ||
                     (yaxis.getMinIsDefault() && val < yaxis.getMin()))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Sets the hole value to be interpreted as missing data.
     * @param holeValue The value that marks a hole in the data.
     * The default hole value is Double.MAX_VALUE.
     * @see #getHoleValue
     */
    public void setHoleValue(double holeValue) {
        // 130 marks the axes too, because holes change the data limits.
        synchronized (this) {
            this.holeValue = holeValue;
        }
        setChanged(true, 130);
    }

    /**
     * Returns the value used to mark a hole in the data.
     * The default value for this is Double.MAX_VALUE.
     * @return The value used to mark a hole in the data.
     * @see #setHoleValue
     */
    public double getHoleValue() {
        return this.holeValue;
    }

    /**
     * Specifies that the  chart is not be updated when this ChartDataView is
     * changed.  This is useful when many repeated changes are about
     * to be made. Lets the ChartDataView accumulate a large number of changes
     * without bothering the chart with each change.  When <em>IsBatched</em>
     * is changed from <code>true</code> to <code>false</code>, it causes a
     * chart update.
     * @param isBatched - true to stop the chart from redrawing with every
     * change.
     * @see #getIsBatched
     */
    public void setIsBatched(boolean isBatched) {
        // Setting the same value does nothing. Turning batching off flushes changes that were held
        // while batched, outside the lock.
        synchronized (this) {
            if (this.isBatched == isBatched) {
                return;
            }            // done
            this.isBatched = isBatched;
        }    // NO EVENTS

        // If we are now permitted to update, propagate any waiting changes.
        if (! isBatched) {
            propagateChange();
        }
    }

    /**
     * Returns whether the ChartDataView batches changes or not.
     * @return is change batching turned on
     * @see #setIsBatched
     */
    public boolean getIsBatched() {
        return this.isBatched;
    }

    /**
     * Tells the ChartDataView to try to draw updates incrementally if
     * possible.  This is only possible in certain update situations.
     * @param fastUpdate - true to allow the partial drawing of ChartDataView
     * objects.
     * @see #getFastUpdate
     */
    public void setFastUpdate(boolean fastUpdate) {
        // Only how updates are drawn depends on this, so no change is marked.
        synchronized (this) {
            if (this.fastUpdate != fastUpdate) {
                this.fastUpdate = fastUpdate;
            }
        }    // NO EVENTS
    }

    /**
     * Returns the present status of fastUpdate.
     * @return fastUpdate - true to allow the partial drawing of ChartDataView
     * objects.
     * @see #setFastUpdate
     */
    public boolean getFastUpdate() {
        return this.fastUpdate;
    }

    /**
     * Tells whether to buffer plot data for improved performance. This
     * applies to visual components only.
     * @param bufferPlotData - true to buffer plot data.
     * @see #getBufferPlotData
     * @exclude
     */
    public void setBufferPlotData(boolean bufferPlotData) {
        synchronized (this) {
            if (this.bufferPlotData != bufferPlotData) {
                this.bufferPlotData = bufferPlotData;
            }
        }    // NO EVENTS
    }

    /**
     * Returns the status of the bufferPlotData flag.
     * @return bufferPlotData - true if buffering plot data.
     * @see #setBufferPlotData
     * @exclude
     */
    public boolean getBufferPlotData() {
        return this.bufferPlotData;
    }

    /**
     * Sets the chart type.
     * @param chartType one of the values in chartType_values
     * @see #getChartType
     */
    public void setChartType(int chartType) {
        // An unchanged type returns at once. Because chartType starts at 0, the constructors'
        // setChartType(0) does nothing, and no format or axis setup happens for the default PLOT
        // type. Any x axis annotation saved by a bar type is restored before the new type applies.
        synchronized (this) {
            if (this.chartType == chartType) {
                return;
            }             // done
            if (xaxis != null) {
                xaxis.annotationMethod = xaxis.savedXAxisAnnotationMethod;
            }

            switch (chartType) {
                case JCChart.PLOT:
                case JCChart.SCATTER_PLOT:
                case JCChart.HILO:
                case JCChart.HILO_OPEN_CLOSE:
                case JCChart.CANDLE:
                case JCChart.AREA:
                case JCChart.BAR:
                case JCChart.STACKING_BAR:
                case JCChart.PIE:
                    // This undoes what the previous type set on the axes. Bar types mark the x
                    // axis changed for the restored annotation. PIE shows both axes again, since
                    // PIE hides them.
                    switch (this.chartType) {                                // what we are changing from - turn off what needs to be turned off.
                        case JCChart.BAR:
                        case JCChart.STACKING_BAR:
                            if (xaxis != null) {
                                xaxis.setChanged(true, 2, false);
                            }
                            break;

                        case JCChart.PIE:
                            if (yaxis != null) {
                                yaxis.isShowing = true;
                                yaxis.setChanged(true, 2, false);
                            }
                            if (xaxis != null) {
                                xaxis.isShowing = true;
                                xaxis.setChanged(true, 2, false);
                            }
                            break;

                        default:;
                    }
                    this.chartType = chartType; // useful to know the chart type first.

                    // Formats are created on first use of their type and kept when the type
                    // changes away, so their settings return when the type is chosen again.
                    if (this.chartType == JCChart.PIE && pieChartFormat == null) {
                        pieChartFormat = new JCPieChartFormat(this);
                    }
                    if ((this.chartType == JCChart.BAR || this.chartType == JCChart.STACKING_BAR) && barChartFormat == null) {
                        barChartFormat = new JCBarChartFormat(this);
                    }
                    if (this.chartType == JCChart.HILO &&
                        hiloChartFormat == null) {
                        hiloChartFormat = new JCHiloChartFormat(this);
                    }
                    if (this.chartType == JCChart.HILO_OPEN_CLOSE &&
                        HLOCChartFormat == null) {
                        HLOCChartFormat = new JCHLOCChartFormat(this);
                    }
                    if (this.chartType == JCChart.CANDLE &&
                        CandleChartFormat == null) {
                        CandleChartFormat = new JCCandleChartFormat(this);
                    }
                    // turn on those things needed, turn off those things which must be turned off.
                    switch (this.chartType) {
                        // For PLOT, SCATTER_PLOT and the stock types, placements that are still
                        // default are reset to 0. An axis is marked changed only when a value
                        // actually moved.
                        case JCChart.PLOT:
                        case JCChart.SCATTER_PLOT:
                        case JCChart.HILO:
                        case JCChart.HILO_OPEN_CLOSE:
                        case JCChart.CANDLE:
                            if ((yaxis == null) || (xaxis == null)) {
                                break;
                            }
                            boolean yChanged = false;
                            if (yaxis.getOriginPlacementIsDefault() &&
                                yaxis.originPlacement.value != 0) {
                                yaxis.originPlacement.value = 0;
                                yChanged = true;
                            }
                            if (yaxis.getPlacementIsDefault() &&
                                yaxis.placement.value != 0) {
                                yaxis.placement.value = 0;
                                yChanged = true;
                            }
                            if (yChanged) {
                                yaxis.setChanged(true, 2, false);
                            }

                            if (xaxis.getPlacementIsDefault() &&
                                xaxis.placement.value != 0) {
                                xaxis.placement.value = 0;
                                xaxis.setChanged(true, 2, false);
                            }
                            break;

                        // AREA hangs the x axis on the y axis. Only placements still at their
                        // defaults are rewritten.
                        case JCChart.AREA:
                            if ((yaxis == null) || (xaxis == null)) {
                                break;
                            }
                            yChanged = false;
                            if (yaxis.getPlacementIsDefault()) {
                                yaxis.placement.value = 1;
                                yChanged = true;
                            }
                            if (yaxis.getOriginPlacementIsDefault()) {
                                yaxis.originPlacement.value = 3;
                                yChanged = true;
                            }
                            if (yChanged) {
                                yaxis.setChanged(true, 2, false);
                            }

                            if (xaxis.getPlacementIsDefault()) {
                                xaxis.placement.value = 5;
                            }
                            xaxis.placementAxis = yaxis;
                            xaxis.setChanged(true, 2, false);
                            break;

                        case JCChart.BAR:
                        case JCChart.STACKING_BAR:
                            if ((yaxis == null) || (xaxis == null)) {
                                break;
                            }
                            // The x annotation method is saved so that leaving a bar type can
                            // restore it. Value labels are switched to method 3 only when no x
                            // axis of the chart already uses a nonzero method.
                            xaxis.savedXAxisAnnotationMethod = xaxis.annotationMethod;
                            xaxis.placementAxis = yaxis;
                            boolean noAxesHaveLabels = true;

                            if (chart != null) {
                                for (int i = 0; i < chart.chartArea.xaxes.size(); i++) {
                                    if (chart.chartArea.getXAxis(i).annotationMethod != 0) {
                                        noAxesHaveLabels = false;
                                        break;
                                    }
                                }
                            }
                            if (noAxesHaveLabels) {
                                xaxis.annotationMethod = 3;
                            }
                            if (xaxis.getPlacementIsDefault()) {
                                xaxis.placement.value = 5;
                            }
                            xaxis.setChanged(true, 2, false);
                            yChanged = false;
                            if (yaxis.getPlacementIsDefault()) {
                                yaxis.placement.value = 1;
                                yChanged = true;
                            }
                            if (yaxis.getOriginPlacementIsDefault()) {
                                yaxis.originPlacement.value = 3;
                                yChanged = true;
                            }
                            if (yChanged) {
                                yaxis.setChanged(true, 2, false);
                            }
                            break;

                        case JCChart.PIE:
                            if (yaxis != null) {
                                yaxis.isShowing = false;
                                yaxis.setChanged(true, 2, false);
                            }
                            if (xaxis != null) {
                                xaxis.isShowing = false;
                                xaxis.setChanged(true, 2, false);
                            }
                            break;

                        default:;
                    }
                    break;

                // Types 2, 3 and 4, and any other value outside chartType_values, are rejected
                // with IllegalArgumentException.
                case 2:
                case 3:
                case 4:
                    throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key21"));
                default:
                    throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key55"));
            }
        }
        // The chart area's drawable for this view is dropped so one matching the new type is made
        // on the next draw.
        if (chart != null) {
            chart.chartArea.removeDrawable(this);
        }
        setChanged(true, 34);
    }

    /**
     * Returns the chart type, one of the values in chartType_values.
     * @return the chart type
     * @see #setChartType
     */
    public int getChartType() {
        return this.chartType;
    }

    /**
     * Returns the name of this chart data view.
     * @return The name of this data object.
     * @see #setName
     */
    public String getName() {
        return this.name;
    }

    JCString getRealName() {
        return this.realName;
    }

    /**
     * Specifies the name of this data view. This is to be used
     * by the user to name data for later manipulation.
     * @param name The name of this ChartDataView.
     * @exclude
     */
    public void setName(String name) {
        // A null name keeps the current name but still rebuilds realName from it. An equal name
        // does nothing. realName is parsed against the chart when there is one.
        synchronized (this) {
            if ((this.name != null) && this.name.equals(name)) {
                return;
            }                        // done
            if (name != null) {
                this.name = name;
            }
            if (this.name == null) {
                this.realName = null;
            } else {
                if (chart != null) {
                    this.realName = JCString.parse(chart, this.name);
                } else {
                    this.realName = JCString.parse(null, this.name);
                }
            }
        }

        setChanged(true, 33);
    }

    /**
     * Sets the drawing order of the ChartDataView.
     * The value must not be negative and, if the view has a chart, must be
     * less than the size of the chart's <b>data</b> vector.
     * @param drawingOrder the drawing order value
     * @see #getDrawingOrder
     */
    public void setDrawingOrder(int drawingOrder) {
        synchronized (this) {
            // Allowed values are 0 up to the chart's data count minus one. A view without a chart
            // accepts any non-negative value.
            if (drawingOrder < 0 || (chart != null && drawingOrder >= this.chart.data.size())) {
                throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key30"));
            }

            this.drawingOrder = drawingOrder;
        }

        setChanged(true, 17);
    }

    /**
     * Returns the drawing order of this ChartDataView.
     * The default is -1.
     * @return The drawing order value.
     * @see #setDrawingOrder
     */
    public int getDrawingOrder() {
        return this.drawingOrder;
    }

    /**
     * Sets how to place planes either in the foreground or background.
     * @param drawFrontPlane if true, places planes in front of data sets;
     *		if false, places planes in back of data sets
     * @see #getDrawFrontPlane
     */
    public void setDrawFrontPlane(boolean drawFrontPlane) {
        synchronized (this) {
            this.drawFrontPlane = drawFrontPlane;
        }

        setChanged(true, 1);
    }

    /**
     * Returns the boolean determining how to place planes either in
     * the foreground or background.
     * @return drawFrontPlane
     * @see #setDrawFrontPlane
     */
    public boolean getDrawFrontPlane() {
        return this.drawFrontPlane;
    }

    /**
     * Returns the data source with which
     * the ChartDataView is associated.
     * @return The data source associated with this
     * ChartDataView.
     * @see #setDataSource
     */
    public Chartable getDataSource() {
        return this.dataSource;
    }

    /**
     * Specifies the source of the data to be charted.
     * Passing in null will remove the data.
     * The ChartDataView is set as an observer to the data source
     * (if it is Observable).
     * Gives this ChartDataView the name, point label and series label
     * information of the data source.
     * @param data The data source to be associated with
     * this ChartDataView.
     * @see #getDataSource
     */
    public void setDataSource(Chartable data) {
        setDataSource(data, true);
    }

    /**
     * With copy false, only the interpretation is rebuilt. Names and point labels stay as they
     * are, and the source is kept even if it cannot be observed or edited. A null source clears
     * the series, the auto labels and the x values, and returns before batching starts.
     */
    void setDataSource(Chartable data, boolean copy) {
        boolean initialBatchedState;

        synchronized (this) {
            this.dataSource = data;

            if (this.dataSource == null) {
                dataInterpretation = null;
                series       = new JCVector();         // get rid of old data
                removeAutoLabels();
                setX(null);
                setChanged(true, 162);
                return;
            }
            initialBatchedState = getIsBatched();

            // The view is batched while the new interpretation fills the series, so every step
            // waits for one update when the previous batch state is restored below.
            setIsBatched(true);
            dataInterpretation = DataInterpretation.getData(this, data);
            datatype           = this.dataSource.getDataInterpretation();
            if (copy) {
                String[] l = this.dataSource.getPointLabels();
                if (l != null) {
                    pointLabels = new JCVector();
                    for (int i = 0; i < l.length; i++) {
                        pointLabels.addElement(l[i]);
                    }
                }

                // Names and labels are copied only for series that exist at this point; a source
                // name at index i goes to series i.
                for (int i = 0; i < series.size(); i++) {
                    ChartDataViewSeries s = (ChartDataViewSeries)series.elementAt(i);

                    s.setName(this.dataSource.getSeriesName(i));
                    s.setLabel(this.dataSource.getSeriesLabel(i));
                }

                setName(this.dataSource.getName());
                // The observer is added before the check below, so an observable source that is
                // then dropped is not possible; only sources that are neither editable, observable
                // nor ChartData are released after their data is loaded.
                if (this.dataSource instanceof java.util.Observable) {
                    ((java.util.Observable)this.dataSource).addObserver(this); //add as an observer
                }

                // A source that is neither editable nor observable (nor ChartData) is not kept.
                if (! (this.dataSource instanceof  EditableChartable) &&
                    ! (this.dataSource instanceof java.util.Observable) &&
                    ! (this.dataSource instanceof ChartData)) {
                    this.dataSource = null;
                }
            }
        }

        // Labels are built outside the lock. Restoring the batch state last sends the one combined
        // change to the chart when it was not batched before.
        generateAutoLabels();
        setChanged(true, 162, false);
        setIsBatched(initialBatchedState);
    }

    /**
     * Returns the label for the data point identified by the given index.
     * Points labels are user-defined labels for accessing particular points
     * in the ChartType.
     * @param dataIndex The index within the pointLabels array to get the label.
     * @see #setPointLabel
     */
    public String getPointLabel(int dataIndex) {
        if (dataIndex < 0 || dataIndex >= this.pointLabels.size()) {
            throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key65"));
        }
        return (String)this.pointLabels.elementAt(dataIndex);
    }

    /**
     * Sets the label for the data point identified by the given index.
     * Points labels are user-defined labels for accessing particular points
     * in a series.
     * @param dataIndex The data point to adjust the label for.
     * @param label The data point label to be set.
     * @see #getPointLabel
     */
    public void setPointLabel(int dataIndex, String label) {
        synchronized (this) {
            if (dataIndex < 0 || dataIndex >= this.pointLabels.size()) {
                throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key65"));
            }

            this.pointLabels.setElementAt(dataIndex, label);
        }

        setChanged(true, 130);
    }

    /**
     * Returns the labels of the data points.
     * @see #setPointLabels
     */
    public String[] getPointLabels() {
        // An empty list gives null instead of an empty array.
        if ((this.pointLabels == null) || (this.pointLabels.size() == 0)) {
            return null;
        }

        String[] result = new String[this.pointLabels.size()];

        for (int i = 0; i < result.length; i++) {
            result[i] = (String)this.pointLabels.elementAt(i);
        }

        return result;
    }

    /**
     * Specify the list of Labels for the data points.
     * Points labels are user-defined labels for accessing
     * particular points.  This is different from the axis annotation strings.
     * @param newLabels The new labels to use for theses point labels.
     * @see #getPointLabels
     */
    public void setPointLabels(String[] newLabels) {
        synchronized (this) {
            this.pointLabels = new JCVector(newLabels);
        }

        setChanged(true, 130);
    }

    /**
     * Returns the number of point labels.
     * @return Returns the number of point labels for the ChartDataView.
     */
    public int getNumPointLabels() {
        return this.pointLabels.size();
    }

    /**
     * Returns the current auto labels (JCChartLabels) for each point.
     */
    public JCChartLabel[][] getAutoLabelList() {
        return this.autoLabelList;
    }

    /**
     * Returns the list of series as an array of series.
     * @return An array of ChartDataViewSeries.
     * @see #setSeries
     */
    public ChartDataViewSeries[] getSeries() {
        ChartDataViewSeries[] outSeries = new ChartDataViewSeries[this.series.size()];

        for (int i = 0; i < series.size(); i++) {
            outSeries[i] = (ChartDataViewSeries)series.elementAt(i);
        }

        return outSeries;
    }

    /**
     * Returns a ChartDataViewSeries for the series Vector at  index.
     * @return ChartDataViewSeries
     * @see #setSeries
     */
    public ChartDataViewSeries getSeries(int index) {
        if (index < 0 || index >= series.size()) {
            throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key58"));
        }
        return (ChartDataViewSeries)series.elementAt(index);
    }

    /**
     * Specifies the list of series to use.  The series Vector will be replaced.
     * @param target An array of ChartDataViewSeries to replace the <b>series</b> Vector.
     * @see #getSeries
     */
    public void setSeries(ChartDataViewSeries[] target) {
        // The old labels refer to the old series, so they are removed before the vector is
        // replaced and rebuilt after.
        removeAutoLabels();
        synchronized (this) {
            series = new JCVector(target);
        }
        generateAutoLabels();
        // Each series index gets its chart style now, created with defaults if needed, and PIE
        // also gets its "other" slice style.
        if (chart != null) {
            if (chartType == JCChart.PIE) {
                getPieChartFormat().getOtherStyle(); // create an 'other' slice chart style.
            }
            for (int i = 0; i < series.size(); i++) {
                getChartStyle(i);
            }
        }
        setChanged(true, 162);
    }

    /**
     * Replaces the series at the given index.
     * @param which The index of the series to replace.
     * @param target The new ChartDataViewSeries.
     * @see #getSeries
     */
    public void setSeries(int which, ChartDataViewSeries target) {
        synchronized (this) {
            if (which < 0 || which >= series.size()) {
                throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key58"));
            }
            series.setElementAt(which, target);
            for (int i = 0; i <= target.maxIndex(); i++) {
                setAutoLabelText(which, i);
            }
        }
        setChanged(true, 162);
    }

    /**
     * Adds a series to the series array.
     * @param index where to add the ChartDataViewSeries.
     * @return The new ChartDataViewSeries so that values may be set for it.
     */
    public ChartDataViewSeries addSeries(int index) {
        ChartDataViewSeries   newSeries = null;

        // The index is clamped to 0..size, so -3 inserts first and size + 5 appends. Drawing
        // orders of the existing series are left as they are.
        if (index < 0) {
            index = 0;
        }
        if (index > series.size()) {
            index = series.size();
        }

        newSeries = new ChartDataViewSeries();
        newSeries.init(null, null, this);
        newSeries.setDrawingOrder(index);
        series.insertElementAt(newSeries, index);
        // Runs after the insertion because addAutoLabels reads the new series at index.
        addAutoLabels(index, -1);
        setChanged(true, 2);
        return newSeries;
    }

    /**
     * Appends a series to the series array.
     * @param target The ChartDataViewSeries to add.
     */
    public void addSeries(ChartDataViewSeries target) {
        synchronized (this) {
            // An appended series draws after all current ones.
            target.setDrawingOrder(series.size());
            series.addElement(target);
            addAutoLabels(series.size() - 1, -1);
        }
        setChanged(true, 2);
    }

    /**
     * Removes a ChartDataViewSeries from the series Vector.
     * @param index The index into the Vector to remove the ChartDataViewSeries.
     */
    public void removeSeries(int index) {
        synchronized (this) {
            if (index < 0 || index >= series.size()) {
                throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key57"));
            }
            series.removeElementAt(index);
        }
        // Runs after the removal, since removeAutoLabels takes the new series count.
        removeAutoLabels(index, -1);
        setChanged(true, 2);
    }

    /**
     * Returns the index of the series in the Vector of series.
     *                          @return the index of the series in the Vector of series.
     */
    public int getSeriesIndex(String name) {
        // A null name throws inside the try and gives -1, the same as no match.
        try {
            for (int i = 0; i < series.size(); i++) {
                if (name.equals(((ChartDataViewSeries)series.elementAt(i)).getName())) {
                    return i;
                }
            }
        } catch (Exception e) { }
        return -1;
    }

    /**
     * Returns the index of the series in the Vector of series.
     *                          @return the index of the series in the Vector of series.
     */
    public int getSeriesIndex(ChartDataViewSeries series) {
        return this.series.indexOf(series);
    }

    /**
     * Returns the JCPieChartFormat of this ChartDataView.
     * @return The JCPieChartFormat of this ChartDataView.
     */
    public JCPieChartFormat getPieChartFormat() {
        if (pieChartFormat == null) {
            pieChartFormat = new JCPieChartFormat(this);
        }
        return pieChartFormat;
    }

    /**
     * Returns the JCBarChartFormat of this ChartDataView. Note that the BarChartFormat and
     * StackingBarChartFormat are the same.
     * @return The JCBarChartFormat of this ChartDataView.
     */
    public JCBarChartFormat getBarChartFormat() {
        if (barChartFormat == null) {
            barChartFormat = new JCBarChartFormat(this);
        }
        return barChartFormat;
    }

    /**
     * Returns the JCHiloChartFormat of this ChartDataView.
     * @return The JCHiloChartFormat of this ChartDataView.
     */
    public JCHiloChartFormat getHiloChartFormat() {
        if (hiloChartFormat == null) {
            hiloChartFormat = new JCHiloChartFormat(this);
        }
        return hiloChartFormat;
    }

    /**
     * Returns the JCHLOCChartFormat of this ChartDataView.
     * @return The JCHLOCChartFormat of this ChartDataView.
     */
    public JCHLOCChartFormat getHLOCChartFormat() {
        if (HLOCChartFormat == null) {
            HLOCChartFormat = new JCHLOCChartFormat(this);
        }
        return HLOCChartFormat;
    }

    /**
     * Returns the JCCandleChartFormat of this ChartDataView.
     * @return The JCCandleChartFormat of this ChartDataView.
     */
    public JCCandleChartFormat getCandleChartFormat() {
        if (CandleChartFormat == null) {
            CandleChartFormat = new JCCandleChartFormat(this);
        }
        return CandleChartFormat;
    }

    /**
     * Specifies the x axis this ChartDataView should use.
     * @param axis A JCAxis to specify for the x axis.
     * @see #getXAxis
     */
    public void setXAxis(JCAxis axis) {
        synchronized (this) {
            xaxis = axis;
        }

        setChanged(true, 130);
    }

    /**
     * Returns the x axis this ChartDataView is using.
     * @return xaxis
     * @see #setXAxis
     */
    public JCAxis getXAxis() {
        return this.xaxis;
    }

    /**
     * Specifies the y axis this ChartDataView should use.
     * @param axis A JCAxis to specify for the y axis.
     * @see #getYAxis
     */
    public void setYAxis(JCAxis axis) {
        synchronized (this) {
            yaxis = axis;
        }

        setChanged(true, 130);
    }

    /**
     * Returns the y axis this ChartDataView is using.
     * @return yaxis
     * @see #setYAxis
     */
    public JCAxis getYAxis() {
        return this.yaxis;
    }

    /**
     * Screen to data. Both the chart's and the chart area's drawing-area offsets are removed, then
     * each axis reads the coordinate along its own direction. On an inverted view the x axis is
     * vertical and reads y. An axis that is null leaves holeValue in its slot.
     */
    public JCDataCoord map(int x, int y) {
        Rectangle carea = this.chart.chartArea.getDrawingArea();
        Rectangle cchart = this.chart.getDrawingArea();

        x -= (carea.x + cchart.x);
        y -= (carea.y + cchart.y);
        JCDataCoord mc = new JCDataCoord(holeValue, holeValue);

        if (xaxis != null) {
            mc.x = (xaxis.isVertical) ? xaxis.toData(y) : xaxis.toData(x);
        }
        if (yaxis != null) {
            mc.y = (yaxis.isVertical) ? yaxis.toData(y) : yaxis.toData(x);
        }

        return mc;
    }

    /**
     * @exclude
     */
    public Point unmap(double x, double y) {
        Rectangle carea = this.chart.chartArea.getDrawingArea();
        Rectangle cchart = this.chart.getDrawingArea();
        Point mc = new Point(carea.x + cchart.x, carea.y + cchart.y);

        if (xaxis != null) {
            if (xaxis.isVertical) {
                mc.y += xaxis.toPixel(x);
            } else {
                mc.x += xaxis.toPixel(x);
            }
        }
        if (yaxis != null) {
            if (yaxis.isVertical) {
                mc.y += yaxis.toPixel(y);
            } else {
                mc.x += yaxis.toPixel(y);
            }
        }

        return mc;
    }

    /**
     * Maps a point in pixel coordinates to data coordinates
     * relative to the x axis and y axis of the data before any scaling.
     * If there is no x or y axis, it uses the value
     * ChartDataView.holeValue
     * @param x The screen x position to find the data coordinate for.
     * @param y The screen y position to find the data coordinate for.
     */
    public JCDataCoord coordToDataCoord(int x, int y) {
        return map(x, y);
    }

    /**
     * Translates the specified data coordinates to screen coordinates
     *  (for the center of the specified data point).
     * @exclude
     */
    public Point dataCoordToCoord(double dataX, double dataY) {
        return unmap(dataX, dataY);
    }

    /**
     * Translates the data index to a Point.
     *  (for the center of the specified data point).
     */
    public Point dataIndexToCoord(JCDataIndex which) {
        return this.chart.unpick(this, which.point, which.seriesIndex);
    }

    /**
     * Maps a point in screen coordinates to a JCDataIndex.
      */
    public JCDataIndex coordToDataIndex(int x, int y, int focus) {
        // Picking works in chart area coordinates, so the chart area's location is taken off
        // first.
        Point p = this.chart.chartArea.location();

        return this.chart.chartArea.pick(new Point(x - p.x, y - p.y), this, focus);
    }

    /**
     * True for BAR and STACKING_BAR.
     */
    public boolean is3DChartType() {
        if (chartType == JCChart.BAR || chartType == JCChart.STACKING_BAR) {
            return true;
        }
        return false;
    }

    public int getNumSeries() {
        if (this.series == null) {
            return 0;
        }
        return series.size();
    }

    /* CONVERT VECTOR TO ARRAY OF 'DOUBLE' FOR INTERNAL USE AS QUICKLY AS POSSIBLE. */
    double[] toDoubleArray(Vector source) {
        if (source != null && source.size() > 0) {
            double[] result = new double[source.size()];

            for (int i = 0; i < result.length; i++) {
                Object element = source.elementAt(i);

                if (element == null) {
                    result[i] = holeValue;
                } else if (element instanceof Number) {
                    result[i] = ((Number)element).doubleValue();
                } else if (element instanceof String) {
                    result[i] = Double.valueOf((String)element).doubleValue();
                } else {
                    result[i] = holeValue;    // hole
                }
            }    // end for
            return result;
        } else { // source empty
            return null;
        }
    }

    public String toString() {
        String name = getName();

        if (name == null) {
            return JCChartBundle.string("jclass.chart.Key142"); // default legend entry name
        }
        return name;
    }

    /*
     * All methods beginning with 'calc' perform an update of the data
     */
    void calcXMinMax(MinMax mm) {
        // step is set to Double.MAX_VALUE first so included series can lower it through calcStep.
        // If none does, the previous step is put back.
        double oldXstep = xaxis.step;
        xaxis.step = java.lang.Double.MAX_VALUE;

        for (int i = 0; i < series.size(); i++) {
            ChartDataViewSeries ds = (ChartDataViewSeries)series.elementAt(i);

            if (ds.isIncluded) {
                ds.getXMinMax(mm);
                ds.calcStep(xaxis);
            }
        }
        if (xaxis.step == java.lang.Double.MAX_VALUE) {
            xaxis.step = oldXstep; // no series set a step
        }
    }

    /* Method sets 'mm' to the data's limits */
    void calcYMinMax(MinMax mm) {
        for (int i = 0; i < series.size(); i++) {
            ChartDataViewSeries ds = (ChartDataViewSeries)series.elementAt(i);

            if (ds.isIncluded) {
                ds.getYMinMax(mm);
            }
        }
    }

    // find the sum of the values, then find min and max.
    private void calcYMinMaxOfTotals(MinMax mm) {
        Point ends = getFirstLast();

        if (ends == null) {
            return;
        }
        int num = series.size();
        MinMax     yTotals = new MinMax(); // running min and max of the y-totals
        for (int pt = ends.x; pt <= ends.y; pt++) {
            MinMax stackTotal = new MinMax(0.0, 0.0); // a running total of negative and of positive numbers within the stack
            for (int srx = 0; srx < num; srx++) {
                ChartDataViewSeries ds = (ChartDataViewSeries)series.elementAt(srx);

                if (! ds.isIncluded) {
                    continue;
                }
                double val = ds.getY(pt);
                if (val == holeValue) {
                    continue;
                }

                if (val >= 0) {
                    stackTotal.max += val;
                } else {
                    stackTotal.min += val;
                }
            }
            yTotals.union(stackTotal); // finds min and max of this stack, stores if gt or lt previous min/max
        }
        mm.union(yTotals); // finds min and max of all data.
    }

    void getDataBounds(MinMax dataXLimits, MinMax dataYLimits) { // this gets the maximum range based on the attributes of the plot and the axis setting: a mini-axis-update
        boolean isArea = (chartType == 2);
        boolean isBar  = (chartType == 3 || chartType == 4);
        boolean isFixedScale = (isArea || isBar);
        boolean isHLOCorCandle = (chartType == 6 || chartType == 7);

        calcXMinMax(dataXLimits);
        calcYMinMax(dataYLimits);
        // HILO_OPEN_CLOSE and CANDLE bars are drawn around their x value, so the range grows by
        // one tick spacing on each side. For example, data 1..10 with spacing 1 becomes 0..11.
        if (isHLOCorCandle) { // widen the x range by one tick spacing on each side
            double tspacing = JCChartUtil.abs(xaxis.getTickSpacing());

            dataXLimits.min -= tspacing;
            dataXLimits.max += tspacing;
        }
        // if axis min or max is set, it will override data min or max, or if it is a fixed scale type.
        if ((! xaxis.min.isDefault && xaxis.min.value > dataXLimits.min) || isFixedScale) {
            dataXLimits.min = xaxis.min.value;
        }
        if ((! xaxis.max.isDefault && xaxis.max.value < dataXLimits.max) || isFixedScale) {
            dataXLimits.max = xaxis.max.value;
        }
        // values from the user take precedence over values from the data.
        if ((! yaxis.min.isDefault && yaxis.min.value > dataYLimits.min) || isFixedScale) {
            dataYLimits.min = yaxis.min.value;
        }
        // For chartType 2, a negative y minimum becomes 0 and the maximum grows to at least its
        // magnitude. For example, -7..4 becomes 0..7.
        if (isArea && dataYLimits.min < 0) {
            if (JCChartUtil.abs(dataYLimits.min) > dataYLimits.max) {
                dataYLimits.max = JCChartUtil.abs(dataYLimits.min);
            }
            dataYLimits.min = 0;
        }
        if ((! yaxis.max.isDefault && yaxis.max.value < dataYLimits.max) || isFixedScale) {
            dataYLimits.max = yaxis.max.value;
        }
    }

    // Finds the origin from the given limits and the axis settings.
    DoubleCoord getOrigin(MinMax xLimits1, MinMax yLimits1, boolean applyDefaults) {
        // Without defaults, the origin is the lower corner of the given limits.
        DoubleCoord o = new DoubleCoord(xLimits1.min, yLimits1.min); // determine the origin for the center of this Chart Type

        if (!applyDefaults) {
            return o;
        }

        int aMode = chart.getChartArea().angleUnit;
        // x axis origin
        if (! xaxis.origin.isDefault) {
            o.x = JCChartUtil.boundAngle(aMode, xaxis.origin.value);
        } else if (chartType == 2 || chartType == 3 || chartType == 4) {
            switch (aMode) {
                case 1:
                    o.x = 90;
                    break;

                case 2:
                    o.x = Math.PI / 2;
                    break;

                case 3:
                    o.x = 100;
                    break;

                default:;
            }
        } else {
            // Origin placement for x. With 0, the origin is 0 if the range spans zero and
            // otherwise the minimum. With 1 it is the minimum, with 2 the maximum, and with 3 it
            // is 0.
            switch (xaxis.originPlacement.value) {
                case 0:
                    if (xLimits1.min <= 0 && xLimits1.max >= 0) {
                        o.x = 0;
                    } else {
                        o.x = xLimits1.min;
                    }
                    break;

                case 1:
                    o.x = xLimits1.min;
                    break;

                case 2:
                    o.x = xLimits1.max;
                    break;

                case 3:
                    o.x = 0;
                    break;

                default:;
            }
        }

        // y axis origin
        if (chartType == JCChart.STACKING_BAR) {
            if (yaxis.isLogarithmic) {
                o.y = JCChartUtil.max(yLimits1.min, 0.0);
            } else {
                o.y = 0;
            }
        } else if (chartType == 2 || chartType == 3 || chartType == 4) {
            if (yaxis.isReversed) {
                o.y = yLimits1.min;
            } else {
                o.y = yLimits1.max;
            }
        } else if (! yaxis.origin.isDefault) {
            o.y = yaxis.origin.value;
        } else {
            switch (yaxis.originPlacement.value) {
                case 0:
                    // BAR and AREA on a linear axis keep the origin at 0 even when the range does
                    // not include it.
                    if (((chartType == JCChart.BAR) || (chartType == JCChart.AREA)) && ! yaxis.isLogarithmic) {
                        o.y = 0;
                    } else {
                        if (yLimits1.min <= 0 && yLimits1.max >= 0) {
                            o.y = 0;
                        } else {
                            o.y = yLimits1.min;
                        }
                    }
                    break;

                case 1:
                    o.y = yLimits1.min;
                    break;

                case 2:
                    o.y = yLimits1.max;
                    break;

                case 3:
                    o.y = 0;
                    break;

                default:;
            }
        }

        return o;
    }

    void clearLimits() {
        if (xaxis != null) {
            xaxis.clearLimits();
        }
        if (yaxis != null) {
            yaxis.clearLimits();
        }
        xLimits = yLimits = null;
    }

    void calcLimits() {
        if (xaxis != null) {
            xLimits = new MinMax();
            calcXMinMax(xLimits);
            xaxis.setLimits(xLimits);
        }
        if (yaxis != null) {
            yLimits = new MinMax();
            // STACKING_BAR limits are the stack totals rather than the single values. In 100
            // percent mode they are fixed at -100..100.
            if (chartType == JCChart.STACKING_BAR) {
                if (barChartFormat.get100Percent()) {
                    yLimits.max = 100;
                    yLimits.min = -100;
                } else {
                    calcYMinMaxOfTotals(yLimits); // sum up all the point values.
                }
            } else {
                calcYMinMax(yLimits);
            }
            yaxis.setLimits(yLimits);
        }
    }

    /**
     * Returns the minimum and maximum x values for the ChartDataView.
     * @exclude
     */
    public MinMax getXLimits() {
        return xLimits;
    }

    /**
     * Returns the minimum and maximum y values for the ChartDataView.
     * @exclude
     */
    public MinMax getYLimits() {
        return yLimits;
    }

    /**
     * Copies the x and y data limits into the given objects, where known.
     */
    void getDataBoundValues(MinMax xd, MinMax yd) {
        if (xLimits != null) {
            xd.reset(xLimits);
        }
        if (yLimits != null) {
            yd.reset(yLimits);
        }
    }

    /**
     * @exclude
     */
    public boolean isChanged() {
        return getChanged();
    }

    /**
     * @exclude
     */
    public boolean isChanged(int flag) {
        return getChanged(flag);
    }

    public boolean getChanged() {
        return this.changed;
    }

    /**
     * True only if every bit of flag is set. With changedFlag 2, a query for 34 returns false and
     * a query for 2 returns true.
     */
    public boolean getChanged(int flag) {
        if ((changedFlag & flag) != flag) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Records a change and, when it is a new one, pushes it to the dependents and to the chart. A
     * call returns at once if the state is already equal and every bit of type is already set, so
     * repeated marks cost nothing. Clearing replaces changedFlag with type instead of removing
     * bits.
     */
    public void setChanged(boolean _changed, int type) {
        synchronized (this) {
            if (changed == _changed && ((changedFlag & type) == type)) {
                return;
            }

            changed = _changed;
            if (changed == false) {
                changedFlag = type;
                return;
            }
            changedFlag |= type;
        }

        markAsChanged(type);
        propagateChange();
    }

    /**
     * Flushes pending changes to the chart. It stops while nothing is changed, while this view or
     * the chart is batched, or while the view has no chart. chart.update() runs outside the lock.
     * Afterwards the flags are cleared through setChanged(false, 0), which leaves changedFlag at
     * 0.
     */
    private void propagateChange() {
        synchronized (this) {
            if (! changed) { return; }
            if (getIsBatched()) { return; }
            if (chart == null) { return; }
            if (chart.getIsBatched()) { return; }
        }
        chart.update();
        setChanged(false, 0);
    }

    // forwards the change flags to the axes, the chart area and the legend
    private void markAsChanged(int changedFlag) {
        int axisChanges = 0;
        if ((changedFlag & 0x80) > 0) {
            axisChanges |= 2;
        } else if ((changedFlag & 0x40) > 0) {
            axisChanges |= 1;
        }
        if (axisChanges != 0) {
            if (xaxis != null) {
                xaxis.setChanged(true, axisChanges, false);
            }
            if (yaxis != null) {
                yaxis.setChanged(true, axisChanges, false);
            }
        }
        if (chart != null && chart.chartArea != null) {
            this.chart.chartArea.setChanged(true, changedFlag & 3, false);
        }

        int legendChanges = 0;
        if ((changedFlag & 0x20) > 0) {
            legendChanges |= 2;
        } else if ((changedFlag & 0x10) > 0) {
            legendChanges |= 1;
        }
        if (legendChanges != 0 && chart != null && chart.legend != null) {
            chart.legend.setChanged(true, legendChanges, false);
        }
    }

    /**
     * Same bookkeeping as the two-argument form. With fireEvents false, the change is recorded and
     * forwarded to the axes, chart area and legend, but chart.update() is never called. Code that
     * must not start a redraw midway uses this form, for example setParent and setDataSource while
     * batched.
     */
    public void setChanged(boolean _changed, int type, boolean fireEvents) {
        if (changed == _changed && ((changedFlag & type) == type)) {
            return;
        }
        if (fireEvents) {
            setChanged(_changed, type);
        } else {
            changed = _changed;
            if (changed) {
                changedFlag |= type;
                markAsChanged(type);
            } else {
                changedFlag = type;
            }
        }
    }

    /** @exclude
     * Returns the range of point indices shared by all showing series,
     * or null if there is none.
     */
    public Point getFirstLast() {
        if (this.series == null) {
            return null;  // need data!
        }

        int pt = -1, firstPoint = Integer.MAX_VALUE,
            lastPoint = Integer.MAX_VALUE;

        for (int srx = 0; srx < this.series.size(); srx++) {
            ChartDataViewSeries srs = (ChartDataViewSeries)this.series.elementAt(srx);

            if (! srs.isShowing) {
                continue;
            }
            if (pt < srs.getFirstPoint()) {
                pt = srs.getFirstPoint();
            }
            if (firstPoint > srs.getLastPoint()) {
                firstPoint = srs.getLastPoint();
            }
            int maxIndex = srs.maxIndex();
            if (lastPoint > maxIndex) {
                lastPoint = maxIndex;
            }
        }
        if (lastPoint == Integer.MAX_VALUE) {
            return null;
        }
        if (pt > lastPoint) {
            return null;
        }
        if (firstPoint > lastPoint) {
            firstPoint = lastPoint;
        }
        if (pt > firstPoint) {
            return null;
        }
        return new Point(pt, firstPoint);
    }

    public int getVisibleDataSeries() {
        int n = 0;

        for (int i = 0; i < this.series.size(); i++) {
            ChartDataViewSeries series = (ChartDataViewSeries)this.series.elementAt(i);

            if (series.isShowing) {
                n++;
            }
        }
        return n;
    }

    /**
     * Internal use only.
     * If a ChartDataView has transient data that is used for the display (rather than the
     * application), then this may be used to invoke the calculation of that data.
     * This is done for pie charts only.
     * @exclude
     */
    public void calcTransientData() {
        // Only PIE keeps transient drawing data, calculated by its drawable.
        boolean findPieExplosion = false;
        synchronized (this) {
            findPieExplosion = (getChartType() == JCChart.PIE);
        }

        if (findPieExplosion) {
            ChartDraw d = chart.chartArea.getDrawable(this);

            if (d != null) {
                d.calcTransientData();
            }
        }
    }

    /**
     * Specifies that the x axis is vertical and the y axis is horizontal.
     *
     * @param invert if vertical
     * @see #getIsInverted
     */
    public void setIsInverted(boolean invert) {
        int changeFlags = 0;
        synchronized (this) {
            if (isInverted == invert) {
                return;
            }

            isInverted    = invert;
            if (xaxis != null) {
                xaxis.isVertical = invert;
            }
            if (yaxis != null) {
                yaxis.isVertical = ! invert;
            }
            // For HILO, HILO_OPEN_CLOSE and CANDLE the legend changes too, giving 162 instead of
            // 130.
            changeFlags = 130;
            if ((chartType == JCChart.HILO) || (chartType == JCChart.HILO_OPEN_CLOSE) || (chartType == JCChart.CANDLE)) {
                changeFlags = changeFlags | 0x20;
            }
        }

        setChanged(true, changeFlags);
    }

    /**
     * Returns whether or not the x axis is vertical and the y axis is horizontal.
     *
     * @return true if x axis is vertical and y axis is horizontal
     * @see #setIsInverted
     */
    public boolean getIsInverted() {
        return this.isInverted;
    }

    /**
     * Specifies on which axis to base mouse pick selection.
     *
     * @param pFocus <code>PICK_FOCUS_XY</code> (default), <code>PICK_FOCUS_X</code>, <code>PICK_FOCUS_Y</code>, <code>PICK_FOCUS_LOCAL</code>.
     * @see #getPickFocus
     */
    public void setPickFocus(int pFocus) {
        synchronized (this) {
            pickFocus = pFocus;
        }
    }

    /**
     * Returns on which axis mouse pick selection is based.
     *
     * @return <code>PICK_FOCUS_XY</code> (default), <code>PICK_FOCUS_X</code>, <code>PICK_FOCUS_Y</code>, <code>PICK_FOCUS_LOCAL</code>.
     * @see #setPickFocus
     */
    public int getPickFocus() {
        return this.pickFocus;
    }

    /**
     *  Specifies whether or not to show the ChartDataView objects in the
     *  ChartArea ChartLegend.
     * @param isShowingInLegend - flag determining whether the data object
     * shows in the legend
     * @see #getIsShowingInLegend
     */
    public void setIsShowingInLegend(boolean isShowingInLegend) {
        synchronized (this) {
            if (isShowingInLegend == this.isShowingInLegend) {
                return;
            }        // done
            this.isShowingInLegend = isShowingInLegend;
        }

        setChanged(true, 32);
    }

    /**
     * Returns whether or not to show the ChartDataView objects
     * in the ChartLegend.
     * @return Flag determining whether the data view object
     * appears in the legend.
     * @see #setIsShowingInLegend
     */
    public boolean getIsShowingInLegend() {
        return this.isShowingInLegend;
    }

    /**
     * Defines whether or not labels will be shown next to each corresponding data series's
     * point value.  Defaults to false.  For plot and scatter plot types the label is the
     * x value followed by the y value: comma-separated, inside parentheses, and with a
     * space at each end (eg " (0,1) "); for the other types it is the y value with a
     * space at each end.  Setting this to false removes the labels.
     * @param newFlag true to show the labels.
     * @see #getAutoLabel
     */
    public void setAutoLabel(boolean newFlag) {
        synchronized (this) {
            if (this.autoLabel == newFlag) {
                return; // already set
            }

            this.autoLabel = newFlag;
        }

        // Labels are created or removed outside the lock, after the flag is set.
        if (this.autoLabel) {
            generateAutoLabels();
        } else {
            removeAutoLabels();
        }


        setChanged(true, 2);
    }

    /**
     * Returns whether auto labels are on or off. For information on the auto labels
     * see setAutoLabel().
     * @return true if auto labels are on.
     * @see #setAutoLabel
     */
    public boolean getAutoLabel() {
        return this.autoLabel;
    }

    /**
     * Returns the color to be used for ChartArea outlines.  Outlines include all shape
     * outlines done with this data view.
     * @return The outline color, or the chart area's foreground color if none is set.
     * @see #setOutlineColor
     */
    public Color getOutlineColor() {
        // Falls back to the chart area's foreground. It returns null when there is no chart area.
        if (outlineColor == null) {
            if ((chart == null) || (chart.chartArea == null)) {
                return null;
            } else {
                return chart.chartArea.getForeground();
            }
        } else {
            return outlineColor;
        }
    }

    /**
     * Specifies the color to be used for ChartArea outlines. Outlines include all shape
     * outlines done with this data view.
     * @param newColor The new Color to set the outline color to.
     * @see #getOutlineColor
     */
    public void setOutlineColor(Color newColor) {
        synchronized (this) {
            // Colors are compared by reference, so an equal but distinct Color still marks a
            // change.
            if (outlineColor == newColor) {
                return; // already set
            }

            outlineColor = newColor;
        }
        setChanged(true, 2);
    }

    /***********************************************************************************/
    /*                    C H A R T S T Y L E  D E F I N I T I O N S                   */
    /***********************************************************************************/
    /**
     * Sets the JCChartStyle at the specified index.
     * @param which Index into the array for which style to change.
     * @param newStyle JCChartStyle to set into the Vector.
     * @see #getChartStyle
     */
    public void setChartStyle(int which, JCChartStyle newStyle) {
        synchronized (this) {
            // which may equal the current size, which appends. The view is registered as a parent
            // of the style.
            if (which < 0 || which > styles.size()) {
                throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key60"));
            } else {
                newStyle.addParent(this);
                if (which < styles.size()) {
                    styles.setElementAt(newStyle, which);
                } else {
                    styles.insertElementAt(newStyle, which); // append at the end
                }
            }    // end else
        }
        setChanged(true, 33);
    }

    /**
     * Gets the JCChartStyle at the specified index.
     * @param which Index into the array for which style to use.
     * @return The JCChartStyle at the index 'which'.
     * @see #setChartStyle
     */
    public JCChartStyle getChartStyle(final int which) {
        if (which < 0) {
            throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key13"));
        }
        synchronized (this) {
            // Indexes beyond the end are padded with nulls. A null slot gets a default style on
            // first request, so every index up to which ends up with a style.
            if (which >= styles.size()) {
                while (which >= styles.size()) { // resize and fill with nulls up to the index
                    styles.addElement(null);
                }
            }
            JCChartStyle[] casted = new JCChartStyle[1];
            casted[0] = (JCChartStyle)styles.elementAt(which);
            if (casted[0] == null) { // not set, so create a new one
                casted[0] = new JCChartStyle();
                casted[0] = JCChartStyle.makeDefault(chart, this);
                styles.setElementAt(casted[0], which);
            }
            return casted[0];
        } // end sync
    }

    /**
     * Gets the JCChartStyle array.
     * @return the JCChartStyle array, as an array of JCChartStyle[].
     * This method can return null if there are no values in the array.
     */
    public JCChartStyle[] getChartStyle() {
        // Returns null, not an empty array, when no styles exist.
        if ((styles == null) || (styles.size() == 0)) {
            return null;
        }
        JCChartStyle[] result = new JCChartStyle[styles.size()];

        for (int i = 0; i < result.length; i++) {
            result[i] = (JCChartStyle)styles.elementAt(i);
        }

        return result;
    }

    /**
     * Specifies the JCChartStyle array.
     * @param newStyles The JCChartStyle array to use.
     * @see #getChartStyle
     */
    public void setChartStyle(JCChartStyle[] newStyles) {
        synchronized (this) {
            styles = new JCVector();
            if (newStyles == null) {
                return;
            }

            for (int i = 0; i < newStyles.length; i++) {
                newStyles[i].addParent(this);
                styles.setElementAt(i, newStyles[i]);
            }
        }
        setChanged(true, 33);
    }
    /***********************************************************************************/
    /*     P R I M A R Y   D A T A  & E T C .                                        */
    /***********************************************************************************/
    double[] getX() {
        return this.xvalues;
    }

    void setX(double[] values) {
        this.xvalues = values;
    }

    /**
     * Observable is not Serializable, so a restored data source comes back without its observers
     * and this view registers again. Any exception is printed to standard output and not rethrown.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            in.defaultReadObject();
            if (dataSource != null &&
                dataSource instanceof java.util.Observable) {
                ((java.util.Observable)dataSource).addObserver(this);        // reset link to observers
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
    }

    /***********************************************************************************/
    /* I N T E R N A L   U S E   O N L Y: TRANSIENT DATA OBJECT FOR LEGEND AND JCCHART. */
    /***********************************************************************************/
    Object getTransientData() {
        return this.transientData;
    }

    void setTransientData(Object obj) {
        // The legend shows this data, so it is marked changed without starting an update.
        this.transientData = obj;
        if ((chart != null) && (chart.legend != null)) {
            chart.legend.setChanged(true, 2, false);
        }
    }

    /**
     * Series used for each plotted point: 2 for HILO, 4 for HILO_OPEN_CLOSE and CANDLE, and 1
     * otherwise.
     */
    int getNumSeriesPerData() {
        int numSeries    = 1;

        switch (chartType) {
            case 5:
                numSeries  = 2;
                break;

            case 6:
                numSeries  = 4;
                break;

            case 7:
                numSeries  = 4;
                break;

            default:
                numSeries  = 1;
                break;
        }

        return numSeries; // 1, or number of data per series consumed per point - applies to Stock Charts
    }

    /***********************************************************************************/
    /*                     A U T O M A T I C   D A T A   L A B E L S                   */
    /***********************************************************************************/
    void generateAutoLabels() {
        if (! autoLabel) {
            return;
        }
        JCChartLabel[][] oldLabels = autoLabelList;
        int i = 0, j = 0;
        int nSRs = series.size();
        autoLabelList = new JCChartLabel[nSRs][];

        for (i = 0; i < nSRs; i++) {
            ChartDataViewSeries srs  = (ChartDataViewSeries)series.elementAt(i);
            int                 nPts = srs.maxIndex() + 1;

            if (srs.getX() == null || srs.getY() == null) {
                nPts = 0; // both x and y data are needed for a label
            }
            autoLabelList[i] = new JCChartLabel[nPts]; // having length zero is fine.

            for (j = 0; j < nPts; j++) {
                if ((oldLabels != null) && (i < oldLabels.length) && (oldLabels[i] != null) && (j < oldLabels[i].length)) {
                    chart.deleteChartLabel(oldLabels[i][j]);
                }
                autoLabelList[i][j] = createAutoLabel(createAutoLabelText(i, j), srs, j);
                chart.appendChartLabel(autoLabelList[i][j]);
            } // end for j
        } // end for i
        if (oldLabels != null) {
            for (i = 0; i < oldLabels.length; i++) {
                if (oldLabels[i] == null) {
                    continue;
                }
                for (j = (i < nSRs) ? autoLabelList[i].length : 0; j < oldLabels[i].length; j++) {
                    chart.deleteChartLabel(oldLabels[i][j]);
                }
            }
        }
    }

    JCChartLabel createAutoLabel(String text, ChartDataViewSeries srs, int point) {
        JCChartLabel theLabel = new JCChartLabel(text, false);
        theLabel.setDataIndex(new JCDataIndex(point, srs));
        theLabel.setAttachMethod(3);
        theLabel.setAnchor(10);
        theLabel.setBorderType(4);
        theLabel.setBorderWidth(1);
        theLabel.setDataView(this);
        theLabel.setInsets(new Insets(0, 0, 0, 0));
        theLabel.setOffset(new Point(0, -1));
        theLabel.setDwellDelay(500);
        theLabel.setIsDwellLabel(true);
        return theLabel;
    }

    /**
     * Doubles are appended in Java's default form, so x 2 and y 3.5 give " (2.0,3.5) " for PLOT
     * and SCATTER_PLOT, and y 3.5 alone gives " 3.5 " for the other types.
     */
    String createAutoLabelText(int srx, int pt) { // called in ChartDataView only
        ChartDataViewSeries srs  = getSeries(srx);
        StringBuffer initialText = new StringBuffer();

        switch (getChartType()) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                initialText.append(" ");
                initialText.append(srs.getY(pt));
                initialText.append(" ");
                break;

            case 0:
            case 1:
                initialText.append(" (");
                initialText.append(srs.getX(pt));
                initialText.append(",");
                initialText.append(srs.getY(pt));
                initialText.append(") ");
                break;

            default:
                initialText.append(" ");
                break;
        }

        return initialText.toString();
    }

    /**
     * Refreshes the text of the auto label of the given point.
     */
    void setAutoLabelText(int srx, int pt) {
        if (! autoLabel) {
            return;            // no labels
        }
        if (autoLabelList[srx][pt] != null) {
            autoLabelList[srx][pt].setText(createAutoLabelText(srx, pt));
        }
    }

    /**
     * Attempts to intelligently avoid re-generating all the labels by inserting a single series-worth of labels, or a single row of labels.
     */
    void addAutoLabels(int which, int oper) {
        if (! autoLabel || autoLabelList == null) {
            return; // no labels
        }
        int i = 0;

        if (which != -1 && oper == -1) { // insert a series
            i = which;
            // insert a new one, at pt=i
            int nSRs = series.size();
            JCChartLabel[][] oldLabels = autoLabelList;
            autoLabelList = new JCChartLabel[nSRs][];
            // Inserting a series at 1 into 3 rows, so nSRs is 4, copies row 0, then rows 1..2 into
            // 2..3, which is nSRs - i - 1 = 2 rows.
            System.arraycopy(oldLabels, 0, autoLabelList, 0, i);
            if (oldLabels.length > i) {
                System.arraycopy(oldLabels, i, autoLabelList, i + 1, nSRs - i - 1);
            }
            ChartDataViewSeries srs  = (ChartDataViewSeries)series.elementAt(i);
            int nPts = srs.maxIndex() + 1;

            autoLabelList[i] = new JCChartLabel[nPts];
            for (int j = 0; j < nPts; j++) {
                autoLabelList[i][j] = createAutoLabel(createAutoLabelText(i, j), srs, j);
                chart.appendChartLabel(autoLabelList[i][j]);
            }
            return;
        }
        if (oper != -1) { // insert a point at oper
            int j = oper;
            int start = (which != -1) ? which : 0;
            int end = (which != -1) ? which + 1 : series.size();

            for (i = start; i < end; i++) {
                ChartDataViewSeries srs = (ChartDataViewSeries)series.elementAt(i);
                int nPts = autoLabelList[i].length + 1;
                JCChartLabel[] oldLabels = autoLabelList[i];
                autoLabelList[i] = new JCChartLabel[nPts];
                // Inserting at j = 2 into 5 labels copies labels 0..1 and then 2..4 into 3..5,
                // which is nPts - j - 1 = 3 labels. The new label fills slot 2.
                if (j != 0) {
                    System.arraycopy(oldLabels, 0, autoLabelList[i], 0, j);
                }
                if (j != nPts - 1) {
                    System.arraycopy(oldLabels, j, autoLabelList[i], j + 1, nPts - j - 1);
                }
                autoLabelList[i][j] = createAutoLabel(createAutoLabelText(i, j), srs, j); // insert it here; the existing one is shifted up to the right
                chart.appendChartLabel(autoLabelList[i][j]);
            }
            return;
        }
    }

    /**
     * Attempts to intelligently avoid re-generating all the labels by removing a single series-worth of labels, or a single row of labels.
     */
    void removeAutoLabels(int which, int oper) {
        if (! autoLabel || autoLabelList == null) {
            return; // no labels
        }
        int i = 0;

        if (which != -1 && oper == -1) { // one series
            int nSRs = series.size();
            i = which;
            int nPts = autoLabelList[i].length;
            for (int j = 0; j < nPts; j++) {
                chart.deleteChartLabel(autoLabelList[i][j]);
            }
            JCChartLabel[][] oldLabels = autoLabelList;
            autoLabelList = new JCChartLabel[nSRs][];

            // Removing row 1 of 4, with nSRs 3, copies row 0 and then rows 2..3 into 1..2, which
            // is nSRs - i = 2 rows.
            System.arraycopy(oldLabels, 0, autoLabelList, 0, i);
            if (oldLabels.length > i) {
                System.arraycopy(oldLabels, i + 1, autoLabelList, i, nSRs - i);
            }
            return;
        }
        if (oper != -1) {
            int j = oper;
            int start = (which != -1) ? which : 0;
            int end = (which != -1) ? which + 1 : series.size();

            for (i = start; i < end; i++) {
                ChartDataViewSeries srs = (ChartDataViewSeries)series.elementAt(i);
                int nPts = autoLabelList[i].length;
                chart.deleteChartLabel(autoLabelList[i][j]);
                // a point at j, remove it
                JCChartLabel[] oldLabels = autoLabelList[i];
                autoLabelList[i] = new JCChartLabel[nPts - 1];
                // Removing point 2 of 5 copies labels 0..1, then labels 3..4 into 2..3.
                System.arraycopy(oldLabels, 0, autoLabelList[i], 0, j);
                System.arraycopy(oldLabels, j + 1, autoLabelList[i], j, nPts - j - 1);
            }
            return;
        }
    }

    /**
     * Deletes every auto label from the chart and forgets the table. Rows that are null are
     * skipped, and a missing table does nothing.
     */
    void removeAutoLabels() {
        JCChartLabel[][] oldLabels;

        synchronized (this) {
            if (autoLabelList == null) {
                return;
            }
            oldLabels = autoLabelList;
            autoLabelList = null;
        } // labels are deleted outside the lock
        for (int q = 0; q < oldLabels.length; q++) {
            if (oldLabels[q] == null) {
                continue;
            }
            for (int r = 0; r < oldLabels[q].length; r++) {
                chart.deleteChartLabel(oldLabels[q][r]);
            }
        }
    }

    public void setIsShowing(boolean isShowing) {
        if (this.isShowing == isShowing) {
            return; // already set
        }
        // Hiding a view also removes it from the legend, and showing it restores the legend entry.
        setIsShowingInLegend(isShowing);

        this.isShowing = isShowing;

        setChanged(true, 2);
    }

    public boolean getIsShowing() {
        return this.isShowing;
    }

    /* HTMLHandler methods  */

    public void outputData(OutputStream os) {
        // DataOutputStream.writeBytes keeps only the low byte of each char. The stream is flushed
        // but not closed, since the caller owns it.
        String result = new ChartDataViewHTMLSave(this).getDataString();

        if (result != null) {
            DataOutputStream dos = null;

            try {
                dos = new DataOutputStream(os);
                dos.writeBytes(result);
                dos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveParams(String className, HTMLSaveDriver driver) {
        new ChartDataViewHTMLSave(this).save(className, driver);
    }

    public void loadParams(String className, JCChart parent) {
        new ChartDataViewHTMLLoad(this).load(className, parent);
    }

    /**
     * The stream always records changed true with flag 2, so a restored view is redrawn. The live
     * flags are put back after writing.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        boolean x_changed = this.changed;
        this.changed = true;
        int x_changedFlag = this.changedFlag;
        this.changedFlag = 2;
        out.defaultWriteObject();
        this.changed = x_changed;
        this.changedFlag = x_changedFlag;
    }

}
