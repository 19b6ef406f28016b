/*
 * Holds a chart's plotting region: its lists of x and y axes, the two axes that interactive
 * actions drive, the 3D view settings, and a table that maps each data view to a drawing object.
 * Property setters change state under the object's lock and then call setChanged, which records
 * change bits and, for a displayable chart that is not batched, runs recalc and/or repaints.
 * recalc works out 3D offsets, data limits, axis parameters and annotations, then layoutChartArea
 * fits a plot rectangle inside the area around the axes and their annotation extents. draw paints
 * backplane, grids, axes and series in a fixed layer order through several clipped Graphics
 * copies, then clears the change flags. Picking, rubber band drawing and the action handler hooks
 * serve mouse interaction, and saveParams and loadParams write and read the settings as named
 * parameters.
 */
package jclass.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import jclass.base.TransientComponent;
import jclass.util.JCUtilConverter;
import jclass.util.JCVector;

/**
 * Layout and painting both run under getRegionLock(), while simple property writes and the
 * drawables table use this object's monitor; setChanged takes the monitor only briefly so that
 * drawables can be notified outside it.
 */
public class JCChartArea extends ChartRegion implements HTMLHandler {

    /**
     * Each list holds axes in drawing order; the constructor puts one axis in each, and
     * saveParams, loadParams and the save names assume index 0 exists. An entry's orientation
     * comes from its isVertical flag, so layout sorts both lists by that flag rather than by list.
     */
    JCVector xaxes      = new JCVector();
    JCVector yaxes      = new JCVector();
    /**
     * Starts at 1, the value paired with "DEGREES" in the tables below.
     */
    int angleUnit       = 1;
    /**
     * Only read here, by getMarkers and getMarker.
     */
    JCVector markers    = new JCVector();
    /**
     * Each must be null or a member of xaxes or yaxes with the matching orientation, as the
     * setters check; reset restores their default limits.
     */
    JCAxis horizActionAxis, vertActionAxis;
    /**
     * When true the backplane is filled and outlined even in 2D, and the plot clip is drawn one
     * pixel inside the plot rectangle.
     */
    boolean axisBoundingBox = false;
    /**
     * Takes effect only while inAction is true: recalc, layout and draw then skip anchors,
     * annotations, grids and labels.
     */
    boolean fastAction = false;

    /**
     * Depth is a percentage and the two angles are degrees; calc3D turns them into the deltaX and
     * deltaY screen offsets.
     */
    int depth;
    int elevation;
    int rotation;


    /* localize */
    static final String [] angleUnit_strings = { "DEGREES",
                                                 "RADIANS",
                                                 "GRADS" };
    /**
     * Parallel to angleUnit_strings: the name at each index stands for the value at the same index
     * when settings are saved and loaded.
     */
    static final int [] angleUnit_values     = { 1,
                                                 2,
                                                 3 };
    /**
     * Builds one horizontal x axis and one vertical y axis, names them from the resource bundle,
     * and makes them the action axes.
     */
    public JCChartArea () {
	JCAxis axis;
	// The boolean argument is the vertical flag, as loadParams also shows by passing true for y
	// axes.
	axis = new JCAxis(this, false, 0);
	axis.setParent(getParent());
        axis.name = JCChartBundle.string("jclass.chart.Key28");
	JCAxis axis2 = new JCAxis(this, true, 0);
	axis2.setParent(getParent());
        axis2.name = JCChartBundle.string("jclass.chart.Key29");
        xaxes.addElement(axis);
        yaxes.addElement(axis2);
	// Must come after the axes are added, since the action-axis setters throw for an axis that is
	// in neither list.
	setHorizActionAxis(axis);
	setVertActionAxis(axis2);
	// The chart area paints its own background, so it is not marked transparent.
	transparent = false;
    }

    /**
     * Passes the new chart down to every axis in both lists, so axes created before the area was
     * attached get the same parent.
     */
    public void setParent(JCChart obj) {
        parent = obj;
        Enumeration enum_xaxis = xaxes.elements();
        while (enum_xaxis.hasMoreElements()) {
            ((JCAxis)enum_xaxis.nextElement()).setParent(obj);
        }
        Enumeration enum_yaxis = yaxes.elements();
        while (enum_yaxis.hasMoreElements()) {
            ((JCAxis)enum_yaxis.nextElement()).setParent(obj);
        }
    }
    // ---------------------------------------------------------------------
    /**
     * Unit for polar and pie chart angles.
     * <br>Default: DEG
     * <br>See JCChartConstants for other angle units
     */
    public int getAngleUnit () { return angleUnit; }
    /**
     * Rejects any unit that JCChartUtil.validUnit refuses, with an IllegalArgumentException,
     * before any state changes.
     */
    public void setAngleUnit (int angleUnit) {
        if (!JCChartUtil.validUnit(angleUnit)) {
            throw new IllegalArgumentException( JCChartBundle.string("jclass.chart.Key71"));
        }

        // Only the write is locked; setChanged runs outside the lock because it takes the region
        // lock and may recalc.
        synchronized (this) {
            this.angleUnit = angleUnit;
        }
        // Change bit 2 asks for a full recalc before the repaint.
        setChanged(true, 2);
    }
    // ---------------------------------------------------------------------
    /**
     * Retrieves the chart area markers.
     */
    public JCMarker[] getMarkers() {
        // An empty or absent list gives null rather than a zero-length array, so callers must test
        // for null.
        JCMarker [] m =null;
        if (markers == null || markers.size() == 0) return m;
        m = new JCMarker[markers.size()];
        for (int i=0; i < m.length; i++) {
            m[i] = (JCMarker) markers.elementAt(i);
        }
        return m;
    }
    /**
     * Returns a single marker, or null if there is none at the index.
     * @param n
     */
    public JCMarker getMarker(int n) {
        JCMarker m = null;
        // Any failure, such as an index out of range, is swallowed, and the null set above is
        // returned.
        try {
            m = (JCMarker)markers.elementAt(n);
        } catch (Exception e) {}
        return m;
    }
    // ---------------------------------------------------------------------
    /**
     * Retrieves the x axis at the given index of this chart area.
     */
    public JCAxis getXAxis(int n) {
        // Unlike getMarker there is no range check here, so a bad index fails in the vector
        // lookup.
        if (xaxes == null) return null;
        return (JCAxis) xaxes.elementAt(n);
    }
    /**
     * Inserts the axis at the given index, or removes the axis at
     * that index if axis is null.
     * @param axis
     */
    public void setXAxis(int n, JCAxis axis) {
        // A null axis means removal, which needs 0 <= n < size; insertion also accepts n == size,
        // which appends. With two axes, n = 2 appends a third, but removing at 2 throws.
        if (axis == null) {
            synchronized (this) {
                if (n < 0 || n >= xaxes.size()) {
                    throw new IllegalArgumentException( JCChartBundle.string("jclass.chart.Key82"));
                }
                removeAxis(n, xaxes);
            }
        } else {
            synchronized (this) {
                if (n < 0 || n > xaxes.size()) {
                    throw new IllegalArgumentException( JCChartBundle.string("jclass.chart.Key82"));
                }

                // The inserted axis keeps its own vertical flag; only the array setter forces the
                // orientation.
                axis.setParent(getParent());
                addAxis(n, xaxes, axis);
            }
        }

        // Reached after either branch succeeds; an out-of-range index throws before any change is
        // recorded.
        setChanged(true, 2);
    }
    /**
     * Replaces all x axes with the given ones.
     */
    public void setXAxis(JCAxis axis[]) {
        // The old list is dropped and replaced with a fresh one that is filled in array order.
        synchronized (this) {
            xaxes = new JCVector();

            // A null array leaves the list empty and returns without calling setChanged.
            if (axis == null) return;

            for (int i = 0; i < axis.length; i++) {
                if (axis[i] != null) {
                    axis[i].setParent(getParent());
                    // Every non-null entry is attached to this chart and forced horizontal,
                    // whatever its flag was.
                    axis[i].isVertical = false;
                }
                // Null entries are stored as well; they are not attached or reoriented.
                xaxes.setElementAt(i, axis[i]);
            }
        }
        setChanged(true, 2);
    }
    /**
     * Retrieves all the X axes that have been added to this chart.
     */
    public synchronized JCAxis[] getXAxis() {
        // Returns a fresh array, so changing it does not change the list; an empty list gives
        // null.
        if (xaxes == null || xaxes.size() == 0) return (JCAxis[]) null;

        JCAxis[] accessor = new JCAxis[xaxes.size()];
        for (int i = 0; i < accessor.length; i++) {
            accessor[i] = (JCAxis) xaxes.elementAt(i);
        }
        return accessor;
    }
    // ---------------------------------------------------------------------
    /**
     * Retrieves the y axis at the given index of this chart area.
     */
    public JCAxis getYAxis(int n) {
        // No range check, the same as getXAxis(int).
        if (yaxes == null) return null;
        return (JCAxis) yaxes.elementAt(n);
    }
    /**
     * Inserts the axis at the given index, or removes the axis at
     * that index if axis is null.
     * @param axis
     */
    public void setYAxis(int n, JCAxis axis) {
        // Same index rules as setXAxis(int, JCAxis): removal needs n < size, insertion allows n ==
        // size.
        if (axis == null) {
            synchronized (this) {
                if (n < 0 || n >= yaxes.size()) {
                    throw new IllegalArgumentException( JCChartBundle.string("jclass.chart.Key83"));
                }
                removeAxis(n, yaxes);
            }
        } else {
            synchronized (this) {
                if (n < 0 || n > yaxes.size()) {
                    throw new IllegalArgumentException( JCChartBundle.string("jclass.chart.Key83"));
                }
                axis.setParent(getParent());
                addAxis(n, yaxes, axis);
            }
        }
        setChanged(true, 2);
    }
    /**
     * Replaces all y axes with the given ones.
     */
    public void setYAxis(JCAxis axis[]) {
        // Replaces the whole list; a null array leaves it empty and skips setChanged.
        synchronized (this) {
            yaxes = new JCVector();

            if (axis == null) return;

            for (int i = 0; i < axis.length; i++) {
                if (axis[i] != null) {
                    axis[i].setParent(getParent());
                    // Every non-null entry is forced vertical.
                    axis[i].isVertical = true;
                }
                yaxes.setElementAt(i, axis[i]);
            }
        }
        setChanged(true, 2);
    }
    /**
     * Retrieves all the Y axes that have been added to this chart.
     */
    public synchronized JCAxis[] getYAxis() {
        // Null when there are no y axes, otherwise a copy.
        if (yaxes == null || yaxes.size() ==0) return (JCAxis[]) null;

        JCAxis[] accessor = new JCAxis[yaxes.size()];
        for (int i = 0; i < accessor.length; i++) {
            accessor[i] = (JCAxis) yaxes.elementAt(i);
        }
        return accessor;
    }
    // ---------------------------------------------------------------------
    private void removeAxis(int n, JCVector axisVector) {
        // Ignores indexes at or past the end; the public setters have already rejected negative
        // ones.
        if (n < axisVector.size()) axisVector.removeElementAt(n);
    }

    private void replaceAxis(int n, JCVector axisVector, JCAxis axis) {
        axisVector.setElementAt(axis, n);
    }

    /**
     * Sets the parent before inserting, so an axis loaded by loadParams is attached as soon as it
     * is in the list; n equal to size appends.
     */
    private void addAxis(int n, JCVector axisVector, JCAxis axis) {
        axis.setParent(getParent());
        axisVector.insertElementAt(axis, n);
    }
    // ---------------------------------------------------------------------
    /**
     * Specifies the horizontal (or x) axis that is attached to
     * the x axis of the action.
     */
    public void setHorizActionAxis(JCAxis horizActionAxis) {
        synchronized (this) {
            // Refuses a vertical axis, or one that is in neither axis list; null is accepted and
            // detaches the horizontal action axis.
            if ((horizActionAxis != null) &&
                    ((horizActionAxis.isVertical) ||
                    (
						(!xaxes.contains(horizActionAxis) &&
						!yaxes.contains(horizActionAxis))
                    )
                  ))
              	{
                    throw new IllegalArgumentException( JCChartBundle.string("jclass.chart.Key62"));
                }

            // An x list member is not required: a horizontal axis held in yaxes passes the check
            // too.
            this.horizActionAxis = horizActionAxis;
        }
    }
    public JCAxis getHorizActionAxis() { return horizActionAxis; }

    /**
     * Specifies the vertical (or y) axis that is attached to
     * the y axis of the action.
     */
    public void setVertActionAxis(JCAxis vertActionAxis) {
        synchronized (this) {
            // Mirror of the horizontal check: the axis must be vertical and belong to one of the
            // two lists, or be null.
            if ((vertActionAxis != null) &&
                    ((!vertActionAxis.isVertical) ||
                    (
                    !(xaxes.contains(vertActionAxis)) &&
                    !(yaxes.contains(vertActionAxis))
                    )
                  ))
              	{
                    throw new IllegalArgumentException( JCChartBundle.string("jclass.chart.Key81"));
                }

            this.vertActionAxis = vertActionAxis;
        }
    }
    public JCAxis getVertActionAxis() { return vertActionAxis; }
    // ---------------------------------------------------------------------
    /**
     * If set to TRUE, will draw axis bounding box around the plot area
     * containing the graph. Otherwise bounding box drawn based on plot area.
     * @see PlotArea#setLeft
     * @see PlotArea#setTop
     * @see PlotArea#setRight
     * @see PlotArea#setBottom
     */
    public void setAxisBoundingBox(boolean flag) {
        synchronized (this) {
            // Setting the current value does nothing, so no repaint is queued.
            if (flag == axisBoundingBox) return;
            axisBoundingBox = flag;
        }
        // Bit 1 alone means repaint without a recalc, because only the backplane and clip change.
        setChanged(true, 1);
    }
    public boolean getAxisBoundingBox() { return axisBoundingBox; }
    // ---------------------------------------------------------------------
    /**
     * If true, annotations and grids are skipped while an action is in progress.
     * <br>Default value is false.
     */
    public boolean getFastAction() {
        return fastAction;
    }
    public void setFastAction(boolean flag) {
        synchronized (this) {
            // Only stores the flag and queues no recalc or repaint; it takes effect on the next
            // recalc or draw during an action.
            if (flag != fastAction) fastAction = flag;
            else return;
        }
    }
    // ---------------------------------------------------------------------

    /**
     * Specifies how deep the axes are from the front of the chart, as
     * a percentage of the chart area width.
     */
    public int getDepth() { return depth; }

    public void setDepth(int value) {
        // Values are clamped to 0..500, so setDepth(800) stores 500 and setDepth(-5) stores 0.
        int val = (int)JCChartUtil.clamp(value, 0.0D, 500D);
        synchronized (this) {
            // Comparing after clamping means setDepth(600) on a depth of 500 is a no-op.
            if (depth == val) return;

            depth = val;
        }
        setChanged(true, 2);
    }
    /**
     * Specifies the height of the view in a 3D chart.
     * Allowable values range from -45 to 45 degrees.
     * <p>
     * Use this method and <code>setRotation()</code> together
     * to view the chart axis from different perspectives.
     * @see #setRotation
     */
    public int getElevation() { return elevation; }

    public void setElevation(int value) {
        // Clamped to -45..45, so setElevation(60) stores 45.
        int val = (int)JCChartUtil.clamp(value, -45D, 45D);
        synchronized (this) {
            if (val == elevation) return;

            elevation = val;
        }
        setChanged(true, 2);
    }
    /**
     * Set the rotation of the chart in the horizontal direction.
     * Allowable values range from -45 to 45 degrees.
     * <p>
     * Use this method and <code>setElevation</code> together to
     *  view the chart axis from different perspectives.
     * @param value specifies chart rotation in degrees.
     * @see #setElevation
     */
    public int getRotation() { return rotation; }

    public void setRotation(int value) {
        // Clamped to -45..45 like elevation; an unchanged value skips setChanged.
        int val = (int)JCChartUtil.clamp(value, -45D, 45D);
        synchronized (this) {
            if (val == rotation) return;

            rotation = val;
        }
        setChanged(true, 2);
    }
    // ---------------------------------------------------------------------
    /*
     * Set while super.reshape() runs, so that repaint() does nothing.
     */
    boolean inSuperReshape = false;

    /*
     * Returns true if some of the data, axes or chart area
     * has been changed.
     */
    public boolean getChanged() {
        // The region's own flag or any changed data view or axis counts as a change.
        if (super.getChanged() || isDirty()) 	return true;
        return false;
    }

    /**
     * Only stored and returned by the two accessors below.
     */
    boolean showReentrance;
    // ---------------------------------------------------------------------
    public void setReentrance(boolean flag) { showReentrance = flag; }
    public boolean getReentrance() { return showReentrance; }
    // ---------------------------------------------------------------------
    public void setChanged(boolean changed, int how) {
        // Without a chart there is nothing to notify, so even the flags stay as they are.
        JCChart c = getParent();
		if (c == null) return;
        // Drawables are copied under the lock and notified after it is released, so a drawable's
        // setChanged never runs inside this object's monitor.
        Vector drawArr = new JCVector();
        synchronized(this) {
            // Brings the table up to date first, so a newly shown data view's drawable is marked
            // too.
            ensureDrawables();
            Enumeration enum_drawables = drawables.keys();
            while (enum_drawables.hasMoreElements()) {
                Object o = enum_drawables.nextElement();
                drawArr.addElement(drawables.get(o));
            }
        }

        for (int i = 0; i < drawArr.size(); i++) {
            ChartDraw d = (ChartDraw)drawArr.elementAt(i);
            d.setChanged(true, how, false);
            // When clearing, the data view behind each drawable is cleared as well, so isDirty no
            // longer reports it.
            if (!changed) d.dataObject.setChanged(false, 0, false);
        }

        synchronized (this) {
            this.changed = changed;
            // A change adds its bits to the pending ones: a pending 1 plus a new 2 gives 3. A
            // clear replaces the bits with how, which every call in this class passes as 0.
            if (this.changed) changedFlag |= how;
            else changedFlag = how;
        }

        // Tests the field, which was just set to the changed argument.
        if (this.changed) {
            // nothing to do without a peer or while batched
            if (!c.isDisplayable() || c.getIsBatched()) return;

            // A size change is passed to updateParent; otherwise the area recalcs and repaints in
            // place.
            if (sizeChanged()) {
                updateParent(how);
            } else {
                // Runs under the region lock so that it cannot interleave with draw or another
                // recalc.
                synchronized (getRegionLock()) {
                    // Bit 2 recalcs and repaints, bit 1 only repaints; with how = 3 the first test
                    // wins, so the recalc happens once.
                    if ((how & 2) > 0) {
                        recalc();
                        c.repaint();
                    } else if ((how & 1) > 0) {
                        c.repaint();
                    }
                }
            }
        } else {

            // still propagate change down to axis level
            JCAxis[] ax = getXAxis();
            // A clear is also passed to every axis in both lists, so isDirty sees them as
            // unchanged.
            if (ax != null) {
                for (int i =0; i < ax.length; i++) {
                    ax[i].setChanged(false, 0, false);
                }
            }

            ax = getYAxis();

            if (ax == null) return;

            for (int i =0; i < ax.length; i++) {
                ax[i].setChanged(false, 0, false);
            }
        }
    }
    // ---------------------------------------------------------------------
    private PlotArea plotArea = new PlotArea(this);
    /**
     * Created on demand if the field is null, so callers always get a PlotArea.
     */
    public PlotArea getPlotArea() {
        if (plotArea == null) {
            plotArea = new PlotArea(this);
        }
        return plotArea;
    }
        // ---------------------------------------------------------------------
        boolean draw3D = false;
        /**
         * True when some data view is not one of the line, area or financial types that calc3D
         * treats as flat.
         */
        boolean hasBar = false;
        /**
         * The drawing area from the last resetPlotArea. Layout and clipping use only its width and
         * height, because draw translates to its origin.
         */
        Rectangle chartAreaRect = new Rectangle(0, 0, 0, 0);
        /**
         * Plot rectangle relative to the drawing area's origin, rebuilt by each layoutChartArea.
         */
        Rectangle plotRect = new Rectangle(0, 0, 0, 0);

        /**
         * Screen offsets of the 3D depth set by calc3D and clamped to the plot size by
         * checkDeltaValues; a positive deltaX moves the backplane right and a positive deltaY
         * moves it down.
         */
        int deltaX, deltaY;

        /**
         * Paints in layers from back to front, each through the Graphics copy whose clip fits it,
         * and ends by clearing the change flags even if a layer threw.
         */
        public void draw(Graphics gc) {
            if (getParent() == null) return;
            if (gc == null) return;
            // A hidden area paints nothing, and its change flags stay set.
            if (!isShowing) return;

            synchronized (getRegionLock()) {
                // Works on a copy so that the translate and clips below do not reach the caller's
                // Graphics.
                Graphics gqh = gc.create();
                super.draw(gqh);

                Rectangle r = getDrawingArea();
                // From here on, coordinates are relative to the drawing area, matching plotRect
                // and chartAreaRect.
                gqh.translate(r.x, r.y);
                Graphics gqhAxis = gqh.create();
                // Axes may draw anywhere in the chart area, outside the plot rectangle, so their
                // clip covers the whole area.
                gqhAxis.clipRect(0, 0, chartAreaRect.width, chartAreaRect.height);

                Graphics gqhChart = null;
                Graphics gqh2 = null;

                JCChart chart = getParent();
                try {
                    // PLOT and SCATTER_PLOT series use this clip, which reaches a few pixels past
                    // the plot rectangle so that markers on the edge are not cut.
                    gqhChart = clipForDrawing(gqh);
					// The backplane goes first so that every later layer paints over it.
					drawBackplane(gqhChart);
					// Other series, grids and troughs use this clip, which fits the plot rectangle
					// itself.
					gqh2 = clipToEntirePlotRect(gqh);

                    // In 3D, axes are split into back-plane and front-plane passes so that bar
                    // axes and series overlap the right way.
                    if (draw3D) {
                        ensureDrawables();
                        JCAxis topX = null;
                        JCAxis rightY = null;
                        // The axes of the first data view whose type counts as 3D become the top
                        // and right axes for the 3D axis walls; if none qualify both stay null and
                        // preDraw3DAxes does nothing.
                        for (int i = 0; i < chart.data.size(); i++) {
                            ChartDataView cdv = chart.getDataView(i);
                            if (is3DChartType(cdv.chartType)) {
                                topX = cdv.getXAxis();
                                rightY = cdv.getYAxis();
                                break;
                            }
                        }
						// A chart whose only data views are pies has no axes to draw, as
						// ensureDrawables records.
						if (axisDrawOkay) {
							preDraw3DAxes(gqh2, topX, rightY);

 							// Outlines the backplane rectangle saved by drawBackplane in the plot
 							// area's foreground colour.
 							gqhChart.setColor(plotArea.getForeground());
							gqhChart.drawRect(backplane.x, backplane.y,
								backplane.width, backplane.height);

							// Grids are skipped during a fast action to keep dragging responsive.
							if (!(fastAction && inAction)) {
								preDrawGrids(gqh2, xaxes);
								preDrawGrids(gqh2, yaxes);
							}
							// Troughs are drawn only for shown axes, after the grids so that they
							// sit above them.
							if (topX != null && topX.isShowing)
								topX.preDrawOutlineTrough(gqh2);
							if (rightY != null && rightY.isShowing)
								rightY.preDrawOutlineTrough(gqh2);
						}

						// Back-plane pass: only axes for which isBar() is false.
						if (axisDrawOkay) {
							drawBpAxes(gqhAxis, xaxes);
							drawBpAxes(gqhAxis, yaxes);

							if (!(fastAction && inAction)) {
								drawBpAxisAnnotationsAndTitle(gqhAxis, xaxes);
								drawBpAxisAnnotationsAndTitle(gqhAxis, yaxes);
							}
						}

                        // draw background series
                        for (int i = 0; i < chart.data.size(); i++) {
                            // First data pass: 2D series that are not meant to be in front are
                            // drawn behind the 3D ones.
                            ChartDataView cdv = chart.getDataView(i);

                            ChartDraw d = getDrawable(cdv);
                            if (d == null) continue;
                            // The drawFront flag of the drawable splits 2D series into the back
                            // and front passes.
                            if (!d.drawFront && !cdv.is3DChartType()) {
								if (cdv.chartType == JCChart.PLOT
								 || cdv.chartType == JCChart.SCATTER_PLOT)
									d.draw(gqhChart);
								else d.draw(gqh2);
                            }
                        }

                        // draw 3-dimensional stuff
                        for (int i = 0; i < chart.data.size(); i++) {
                            // Second data pass: the series whose views report a 3D chart type.
                            ChartDataView cdv = chart.getDataView(i);

                            ChartDraw d = getDrawable(cdv);
                            if (d == null) continue;
                            if (cdv.is3DChartType()) {
								if (cdv.chartType == JCChart.PLOT
								 || cdv.chartType == JCChart.SCATTER_PLOT)
									d.draw(gqhChart);
								else d.draw(gqh2);
                            }
                        }
						// Front-plane pass: only bar axes, drawn over the 3D series.
						if (axisDrawOkay) {
							drawFpAxes(gqhAxis, xaxes);
							drawFpAxes(gqhAxis, yaxes);

							if (!(fastAction && inAction)) {
								drawFpAxisAnnotationsAndTitle(gqhAxis, xaxes);
								drawFpAxisAnnotationsAndTitle(gqhAxis, yaxes);
							}
						}

                        // draw foreground series
                        for (int i = 0; i < chart.data.size(); i++) {
                            // Last data pass: 2D series flagged to be drawn in front.
                            ChartDataView cdv = chart.getDataView(i);

                            ChartDraw d = getDrawable(cdv);
                            if (d == null) continue;

                            if (!cdv.is3DChartType()) {
                                if (d.drawFront) {
									if (cdv.chartType == JCChart.PLOT
									 || cdv.chartType == JCChart.SCATTER_PLOT)
										d.draw(gqhChart);
									else d.draw(gqh2);
                                }
                            }
                        }
                    } else { // else not a 3d chart


						// allow grids first if needed
						if (axisDrawOkay && !(fastAction && inAction)) {
							// In 2D the grids go under all series.
							preDrawGrids(gqh2, xaxes);
							preDrawGrids(gqh2, yaxes);
						}

                        // draw series data
                        ensureDrawables();
                        // Bar-like series go first, under the axes; PLOT and SCATTER_PLOT are held
                        // back for the pass after the axes.
                        for (int i = 0; i < chart.data.size(); i++) {
                            ChartDataView cdv = chart.getDataView(i);
                            ChartDraw d = (ChartDraw) drawables.get(cdv);

                            if (d == null) continue;
                            if (cdv.chartType == JCChart.PLOT
                             || cdv.chartType == JCChart.SCATTER_PLOT) {
                                continue;
                            }
                            d.draw(gqh2);
                        }

						// Axis lines are always drawn when any view is not a pie; annotations and
						// titles are skipped during a fast action.
						if (axisDrawOkay) {
							drawAxes(gqhAxis, xaxes);
							drawAxes(gqhAxis, yaxes);
							if (!(fastAction && inAction)) {
								drawAxisAnnotationsAndTitle(gqhAxis, xaxes);
								drawAxisAnnotationsAndTitle(gqhAxis, yaxes);
							}
						}

                        // Last layer: lines and scatter points, through the slightly larger clip.
                        for (int i = 0; i < chart.data.size(); i++) {
                            ChartDataView cdv = chart.getDataView(i);
                            ChartDraw d = (ChartDraw) drawables.get(cdv);

                            if (d == null) continue;
                            if (cdv.chartType == JCChart.PLOT
                             || cdv.chartType == JCChart.SCATTER_PLOT) {
                            	d.draw(gqhChart);
                            }
                        }
                    }
                } catch (Exception e) { e.printStackTrace(System.out); }

                // Every copy made in this method is released, including gqh, which the others were
                // made from.
                if (gqh2 != null) gqh2.dispose();

                if (gqhChart != null) gqhChart.dispose();
                if (gqh != null) gqh.dispose();
                if (gqhAxis != null) gqhAxis.dispose();

				// While the handler redraws its feedback, rubber band drawing uses the paint
				// Graphics, which still has the caller's origin and no translate.
				rbGC = gc;

				// Redraws the in-progress action feedback at the last pointer position, because
				// the repaint has just painted over it.
				if (handler != null) {
					handler.reanimate(last.x, last.y);
				}

				rbGC = null;
            }
            // A successful paint clears the change flags for this area, its drawables, their data
            // views and the axes.
            setChanged(false, 0);
        }

	// ---------------------------------------------------------------------
	Point last = new Point(0, 0);
	/**
	 * Runs between startAction and endAction, while handler is set; a repeated point is ignored so
	 * the XOR feedback is not redrawn for nothing.
	 */
	void showAction (int x, int y) {
		if ((last.x == x) && (last.y == y))
			return;
		last.x = x;
		last.y = y;
		handler.animate(x, y);
	}
	/**
	 * Does nothing if no action is running.
	 */
	void endAction (int x, int y) {
		if (handler == null) return;
        ActionHandler zh =  handler;
        // The handler is cleared before end() is called, so a repaint during end() sees no handler
        // and does not redraw the old feedback.
        handler = null;
		zh.end(x, y);
	}
	/**
	 * The handler comes from the event's action; a null handler means that action needs no
	 * tracking, and showAction must not be called then.
	 */
	void startAction (EventTrigger ev, int x, int y) {
        handler = ActionHandler.makeHandler(ev.getAction(), this);
        if (handler != null) {
			handler.start(x, y);
        }
	}

    /**
     * Non-null only while an action is in progress; draw asks it to redraw its feedback.
     */
    transient ActionHandler handler;
	transient boolean saveDBState = false;

    // ---------------------------------------------------------------------
    public Dimension preferredSize() {
        getParent();
		Dimension size = new Dimension();


        if (size == null ||
            size.width <= 0 ||
            size.height <= 0)
        {
            size = super.preferredSize();
            size.width = 100;
            size.height = 100;
        }

        return size;
    }
    // ---------------------------------------------------------------------
    public Dimension minimumSize() {
        return preferredSize();
    }
    // ---------------------------------------------------------------------
    public void recalc() {
        // Needs an attached, displayable chart and a pending change; otherwise it returns and
        // leaves the flags alone.
        if (getParent() == null || !getParent().isDisplayable()) return;
		if (!isChanged()) return;
        synchronized (getRegionLock()) {
            ensureDrawables();

            // A zero-sized area returns here, so its flags stay set and a later reshape can
            // recalc.
            if (size().width <= 0
             || size().height <= 0) return;

            try {
                // The order matters: 3D deltas and data limits feed the axis parameters, which
                // feed anchors, annotations and their extents, and layout uses those extents.
                resetPlotArea();
                // Clamps against the plot rectangle from the previous layout, since the new one is
                // not known yet.
                calc3D();
                calcLimits();
                calcAxisParams(xaxes);
                calcAxisParams(yaxes);
                // During a fast action only limits and axis parameters are updated; the annotation
                // work is deferred.
                if (!inAction || !fastAction) {
                    calcAnchors(xaxes);
                    calcAnchors(yaxes);
                    makeAnnotations(xaxes);
                    makeAnnotations(yaxes);
                    calcAnnotationExtents(xaxes);
                    calcAnnotationExtents(yaxes);
                }
            } catch (Exception e) { e.printStackTrace(System.out); }

            /* layout will fix axis locations and will call annotation
               layout to get their locations */
            layoutChartArea();

            /* if the 3D deltas had to be clamped to the plot rectangle,
               lay out once more */
            if (checkDeltaValues()) {
                layoutChartArea();
            }

            // Called last, so each drawable computes its graph against the laid-out plot rectangle
            // and axes.
            calcGraphExtents();

            // Chart labels are updated only outside fast actions.
            if (!inAction || !fastAction) getParent().updateChartLabels();

            // Set while still under the region lock, after the layout has finished.
            needsRepaint = true;
        }

        // A finished recalc clears all change flags, the same as a paint does.
        setChanged(false, 0);
    }
    // ---------------------------------------------------------------------
    public void layoutChartArea() {
        // Zeroes the margins still at their defaults, so the first plotRect takes only the
        // explicit margins away from the chart area.
        resetPlotArea();
        int wid, hgt;
        // With a 400 by 300 area and all margins at their defaults, plotRect starts as (0, 0, 400,
        // 300).
        wid =  chartAreaRect.width - plotArea.left.value - plotArea.right.value;
        hgt = chartAreaRect.height - plotArea.top.value - plotArea.bottom.value;
        plotRect = new Rectangle(plotArea.left.value,
                                 plotArea.top.value,
                                 wid,
                                 hgt);
        JCVector vertAxes = new JCVector();
        JCVector horizAxes = new JCVector();
        // Sorting by orientation lets the extent adjustments treat x and y axes alike, whichever
        // list they are in.
        getHorizVertAxes(horizAxes, vertAxes);

        // Shrinks plotRect by the thickness of the axes on each side and puts the axes there.
        adjustPlotRectForAxes(xaxes);
        adjustPlotRectForAxes(yaxes);
        // The first pass lays the axes out without origin-based placement; the second, after the
        // extents are fixed, places them from their origins.
        layoutAxes(xaxes, false);
        layoutAxes(yaxes, false);
        // Shrinks plotRect further where annotations would reach past the area's edges.
        adjustForExtents(horizAxes, vertAxes);
        layoutAxes(xaxes, true);
        layoutAxes(yaxes, true);
        layoutOrigins(xaxes);
        layoutOrigins(yaxes);
        // Last geometric step, since it may move plotRect and must re-place origins.
        adjustForOrthoExtents(horizAxes, vertAxes);

        // Annotation layout and checks need the final axis positions, and are skipped during a
        // fast action.
        if (!inAction || !fastAction) {
            layoutAnnotations(xaxes);
            layoutAnnotations(yaxes);
   			checkAnnotations(xaxes);
   			checkAnnotations(yaxes);
		}

		// Margins left at their defaults get back the computed values, so getters report the real
		// layout. In the 400 by 300 example with a 40 wide left axis and a 30 high bottom axis,
		// plotRect becomes (40, 0, 360, 270), giving left 40, bottom 30, top 0 and right 0.
		if (plotArea.top.isDefault) {
			plotArea.top.value = plotRect.y;
		}
		if (plotArea.left.isDefault) {
			plotArea.left.value = plotRect.x;
		}
		if (plotArea.bottom.isDefault) {
			plotArea.bottom.value = chartAreaRect.height - plotRect.y - plotRect.height;
		}
		if (plotArea.right.isDefault) {
            plotArea.right.value = chartAreaRect.width - plotRect.x - plotRect.width;
		}
    }
    // ---------------------------------------------------------------------
    // Overrides
    // ---------------------------------------------------------------------

    public boolean isDirty() {
        // Refreshes the table first so that only data views that are currently shown count.
        ensureDrawables();
        Enumeration enum_drawables = drawables.keys();
        while (enum_drawables.hasMoreElements()) {
            Object o = enum_drawables.nextElement();
            ChartDataView cdv = ((ChartDraw) drawables.get(o)).dataObject;
            if (cdv.isChanged()) return true;
        }
	    for (int i=0; i < xaxes.size(); i++) {
			JCAxis axis = (JCAxis) xaxes.elementAt(i);
			if (axis.isChanged()) return true;
		}
		for (int i=0; i < yaxes.size(); i++) {
			JCAxis axis = (JCAxis) yaxes.elementAt(i);
			if (axis.isChanged()) return true;
		}
        return false;
    }
    /**
     * Does nothing when the bounds are unchanged, which prevents a needless recalc.
     */
    public void reshape(int x, int y, int width, int height) {
        if (x == location().x
         && y == location().y
         && width == size().width
         && height == size().height) return;
		// Set while the superclass reshapes, so any repaint it triggers is dropped by the repaint
		// override.
		inSuperReshape = true;
		super.reshape(x, y, width, height);
		inSuperReshape = false;

        // Marks a full recalc directly instead of calling setChanged, which would notify every
        // drawable and could call updateParent, and recalcs at once.
        changed = true;
        changedFlag |= 2;
        recalc();
    }

    public void repaint() {
            // An empty area or one in the middle of a reshape is not repainted.
            if (size().width <= 0 || size().height <= 0) return;

		if (inSuperReshape) return;
		super.repaint();
    }

     // ---------------------------------------------------------------------
     // ortho layout for annotations
     void layoutAnnotations(JCVector axisVector) {
         // Asks each axis in turn to lay out its annotations.
         if (axisVector == null) return;
         for (int i=0; i < axisVector.size(); i++) {
             ((JCAxis)axisVector.elementAt(i)).layoutAnnotations();
         }
     }
     // ---------------------------------------------------------------------
     private transient Hashtable drawables = new Hashtable();
     /**
      * A stale drawable, one whose type no longer matches its view, is dropped and replaced by a
      * new one for the current type.
      */
     private synchronized void addDrawable(ChartDataView cdv) {
         if (cdv == null) return;

         if (hasMatchingDrawable(cdv)) removeDrawable(cdv);
         ChartDraw draw = ChartDraw.makeDrawObject(cdv);
         drawables.put(cdv, draw);
     }
     /**
      * Does nothing if the table has been cleared to null.
      */
     synchronized void removeDrawable(ChartDataView cdv) {
         if (drawables != null) drawables.remove(cdv);
     }
     /**
      * Drops the table; ensureDrawables builds a new one on its next call.
      */
     synchronized void clearDrawables() {
         drawables = null;
     }
     /**
      * True only when a drawable exists for the view and was built for the view's current chart
      * type.
      */
     synchronized boolean hasMatchingDrawable(ChartDataView cdv) {
         if (drawables.containsKey(cdv)) {
             ChartDraw draw = (ChartDraw)drawables.get(cdv);
             if (draw.chartType == draw.dataObject.getChartType()) return true;
         }
         return false;
     }
     /**
      * Returns null for a missing or stale drawable, so callers skip that view until
      * ensureDrawables rebuilds it.
      */
     synchronized ChartDraw getDrawable(ChartDataView cdv) {
         ChartDraw draw = null;
		 if (drawables.containsKey(cdv)) {
         	draw = (ChartDraw)drawables.get(cdv);
			if (draw.chartType != draw.dataObject.getChartType()) draw = null;
		}
         return draw;
     }
     // ---------------------------------------------------------------------
     void calcAnchors(JCVector axisArr) {
         // Asks each axis in turn to compute its anchors.
         if (axisArr == null) return;
         for (int i=0; i < axisArr.size(); i++) {
             ((JCAxis)axisArr.elementAt(i)).calcAnchors();
         }
     }
     // ---------------------------------------------------------------------
     void calcLimits() {
         // Limits of every view are cleared first, so a hidden view is left with cleared limits
         // while only the shown views are recomputed.
         clearLimits();
         JCChart chart = (JCChart) getParent();
         if (chart == null) return;
         for (int i=0; i < ((JCChart)getParent()).data.size(); i++) {
             ChartDataView cdv = (ChartDataView)chart.data.elementAt(i);
             if (cdv.getIsShowing()) {    // calc limits for data only if not hidden
                 cdv.calcLimits();
             }
         }
     }
     /**
      * Clears the limits of every data view, shown or hidden.
      */
     void clearLimits() {
         JCChart chart = (JCChart) getParent();
         if (chart == null) return;
         for (int i=0; i < chart.data.size(); i++) {
             ((ChartDataView)chart.data.elementAt(i)).clearLimits();
         }
     }

     // ---------------------------------------------------------------------
     boolean inAction = false;   // is an action in progress
     /**
      * Drops the handler without calling end(), so no end-of-action work is done, and asks for a
      * full recalc.
      */
     void cancel() {
         handler = null;
         inAction = false;
         setChanged(true, 2);
     }
     /**
      * The chart is batched while both action axes go back to default limits, so each change only
      * records flags; the previous batch state is restored at the end.
      */
     void reset() {
         JCChart chart = getParent();
         if (chart == null) return;
         boolean flag = chart.getIsBatched();
		 chart.setIsBatched(true);
         if (horizActionAxis != null){
		     // Marking min and max as default makes the next axis calculation choose them from the
		     // data again.
		     horizActionAxis.min.isDefault = true;
		     horizActionAxis.max.isDefault = true;
			 horizActionAxis.setChanged(true, 2, false);
			// Listeners are told about each action axis that was reset.
			chart.sendEvent(horizActionAxis);
		}
         if (vertActionAxis != null) {
		     vertActionAxis.min.isDefault = true;
		     vertActionAxis.max.isDefault = true;
			 vertActionAxis.setChanged(true, 2, false);
			 chart.sendEvent(vertActionAxis);
		}
         cancel();
		 chart.setIsBatched(flag);
     }
     Graphics rbGC;
     /**
      * Draws a dashed-looking rectangle in XOR mode, so drawing the same rectangle again erases
      * it. Nothing is drawn if p is null or the two corners share an x or a y.
      */
     void drawRubberBand(Point p, Point q) {
        if (p == null) return;
         if (p.x == q.x || p.y == q.y) return;

         int x0 = q.x;
         int y0 = q.y;
         int x1 = p.x;
         int y1 = p.y;

         // During draw this uses the paint Graphics; otherwise it uses a fresh one from the
         // component, translated to the chart's drawing area.
         Graphics gc = (rbGC == null ? getGraphics().create() : rbGC.create());
		 if (rbGC == null ) {
				TransientComponent pForm = getParent();
				if (pForm == null) return;
				Rectangle r = pForm.getDrawingArea();
				gc.translate(r.x, r.y);
		}

         // order the coordinates so rectangle is not drawn backwards
         if (x1 - x0 < 0) {
             int t = x1; x1 = x0; x0 = t;
         }
         if (y1 - y0 < 0) {
             int t = y1; y1 = y0; y0 = t;
         }

         // Two XOR passes in white and black, the second offset by one pixel, keep the outline
         // visible on both light and dark backgrounds.
         gc.setXORMode(Color.white);
         gc.drawRect(x0, y0, x1-x0, y1-y0);
         gc.setXORMode(Color.black);
         gc.drawRect(x0+1, y0+1, x1-x0, y1-y0);
		 gc.dispose();
	 }

    /**
     * Same XOR technique as the rubber band, for a line between two points, so a second call with
     * the same points erases it.
     */
    void drawRubberLine(Point pI, Point pF) {
        if (pI == null) return;
        if (pF == null) return;

        Graphics gc = getGraphics().create();
		TransientComponent pForm = getParent();
		if (pForm == null) return;
		Rectangle r = pForm.getDrawingArea();
		gc.translate(r.x, r.y);

        gc.setXORMode(Color.white);
        gc.drawLine(pI.x, pI.y, pF.x, pF.y);
        gc.setXORMode(Color.black);
        gc.drawLine(pI.x+1, pI.y+1, pF.x+1, pF.y+1);
        gc.dispose();
    }

    /**
     * With a given view, only its drawable is asked; otherwise every drawable is tried in the
     * order the series appear on screen, front first, and the closest hit wins.
     */
    JCDataIndex pick(Point p, ChartDataView cdv, int which) {
		JCChart chart = getParent();
        if (chart == null) return null;

        // try the prime dataview
        JCDataIndex pr = null;
        ChartDraw pDraw = null;
        if (cdv != null) {
            pDraw = getDrawable(cdv);
            // PICK_FOCUS_LOCAL means the view's own pickFocus setting decides the focus.
            if (pDraw != null) pr = pDraw.pick(p, which == ChartDataView.PICK_FOCUS_LOCAL ? cdv.pickFocus : which);
            if (pr != null) {
                pr.obj = this;
                pr.dataView = cdv;
            }
        } else { // pick all series, and closest to clicked point
            // first, try all bar series, whose 2d components are in front
            for (int i=chart.data.size()-1; i >= 0; i--) {
                // Each pass runs from the last view to the first.
                ChartDataView temp = chart.getDataView(i);
                ChartDraw draw = getDrawable(temp);
				if (draw == null) continue;
				if (temp.is3DChartType()) continue;
                if (draw.drawFront) {
                    // Front 2D series are tried first, so on a tie in distance they win, as
                    // pickOne keeps the earlier result.
                    pr = pickOne(draw, p, which, pr);
                }
            }

            // then all 3d series
            for (int i=chart.data.size()-1; i >= 0; i--) {
                ChartDataView temp = chart.getDataView(i);
                ChartDraw draw = getDrawable(temp);
				if (draw == null) continue;
                if (temp.is3DChartType()) {
                    // 3D series come second.
                    pr = pickOne(draw, p, which, pr);
                }
            }

            // then the remaining 2d series drawn behind
            for (int i=chart.data.size()-1; i >= 0; i--) {
                ChartDataView temp = chart.getDataView(i);
                ChartDraw draw = getDrawable(temp);
				if (draw == null) continue;
				if (draw.drawFront) continue;
				if (temp.is3DChartType()) continue;
				// Back 2D series come last.
				pr = pickOne(draw, p, which, pr);
            }
        }

		return pr;
    }
    // ---------------------------------------------------------------------
    private JCDataIndex pickOne(ChartDraw draw, Point p, int which, JCDataIndex pr) {
		// Tags the hit with this area and its data view before comparing it with the best so far.
		JCDataIndex d = draw.pick(p, which == ChartDataView.PICK_FOCUS_LOCAL ? draw.dataObject.pickFocus : which);
		if (d != null) {
			d.obj = this;
			d.dataView = draw.dataObject;
		}
		// Only a strictly smaller distance replaces the current result, so equal distances keep
		// the earlier hit.
		if (pr == null) pr = d; else {
		   // choose which one is closer
		   if ((d != null) && (pr.distance > d.distance)) pr = d;
		}
		return pr;
    }
    // ---------------------------------------------------------------------
    boolean isXAxis(JCAxis a) {
        // Tests list membership, not orientation.
        return xaxes.contains(a);
    }

 // ---------------------------------------------------------------------
 //   Private methods and variables
 // ---------------------------------------------------------------------

    // true for the 3D bar chart types
    private boolean is3DChartType(int type) {
        // Takes a raw type code, while the layer passes in draw use each view's own
        // is3DChartType().
        switch(type) {
            case 9:
            case 10:
                    return true;
            default:
                    return false;
        }
    }

    // sorts all x and y axes into horizontal and vertical ones
    private void getHorizVertAxes(JCVector horiz, JCVector vert) {
        // Axes from both lists go by their isVertical flag, keeping list order within each group.
        for (int i=0; i < xaxes.size(); i++) {
            JCAxis x = (JCAxis)xaxes.elementAt(i);
            if (x.isVertical) vert.addElement(x);
            else horiz.addElement(x);

        }
        for (int i=0; i < yaxes.size(); i++) {
            JCAxis x = (JCAxis)yaxes.elementAt(i);
            if (x.isVertical) vert.addElement(x);
            else horiz.addElement(x);
        }
    }

    // fills the plot background and remembers its rectangle
   private void drawBackplane(Graphics gq0) {
            JCChart chart = (JCChart) getParent();
            if (chart == null) return;
            // A chart whose only view is a pie gets no backplane, and the saved backplane
            // rectangle is left as it was.
            if (chart.data.size() == 1
            && ((ChartDataView)chart.data.elementAt(0)).getChartType() == JCChart.PIE) {
                return;
            }
			JCFillStyle bckgrnd = new JCFillStyle(plotArea.getBackground(),
                                1);
            // debug output, disabled
            if (false) {
                System.out.println(JCChartBundle.string("jclass.chart.Key122"));
                return;
            }
            int startX = plotRect.x;
            int startY = plotRect.y;
            int wid = plotRect.width;
            int hgt = plotRect.height;

            // Flat charts without a bounding box get a plain fill of the plot rectangle and no
            // outline.
            if (!draw3D && !axisBoundingBox) {
                bckgrnd.fillRect(gq0, startX,
                                     startY,
                                     wid,
                                     hgt);
                // Saved for the outline that draw adds in 3D.
                backplane = new Rectangle(startX, startY, wid, hgt);
                return;
            }

            // shift the backplane by the 3D depth
            if (draw3D && deltaX > 0) startX += deltaX;
            // Only positive deltas move the start corner; the rectangle shrinks by the absolute
            // delta on either sign.
            if (draw3D && deltaY > 0) startY += deltaY;

            // With plotRect (40, 10, 350, 270), deltaX = 23 and deltaY = -18, the backplane is
            // (63, 10, 327, 252).
            int DX = draw3D ? JCChartUtil.abs(deltaX) : 0;
            int DY = draw3D ? JCChartUtil.abs(deltaY) : 0;
            // Clamped so that a delta larger than the plot gives an empty rectangle rather than a
            // negative one.
            int WW1 = java.lang.Math.max(0, wid  - (DX));
            int HH1 = java.lang.Math.max(0, hgt - (DY));

            bckgrnd.fillRect(gq0, startX,
                                  startY,
                                  WW1,
                                  HH1);
            gq0.setColor(plotArea.getForeground());
            gq0.drawRect(startX, startY, WW1, HH1);
            // Saved for the outline that draw adds in 3D.
            backplane = new Rectangle(startX, startY, WW1, HH1);
    }
    private Rectangle backplane;


    /**
     * 2D pass: draws every shown axis.
     */
    private void drawAxes(Graphics g, JCVector axisVector) {
        if (axisVector == null) return;
        for (int i=0; i < axisVector.size(); i++) {
            JCAxis axis = (JCAxis)axisVector.elementAt(i);
            if (!axis.isShowing) continue;
            axis.draw(g);
        }
    }
    /**
     * 3D back-plane pass: shown axes for which isBar() is false.
     */
    private void drawBpAxes(Graphics g, JCVector axisVector) {
        if (axisVector == null) return;
        for (int i=0; i < axisVector.size(); i++) {
            JCAxis axis = (JCAxis)axisVector.elementAt(i);
            if (!axis.isShowing) continue;
			if (axis.isBar()) continue;
            axis.draw(g);
        }
    }
    /**
     * 3D front-plane pass: shown bar axes only, the complement of drawBpAxes.
     */
    private void drawFpAxes(Graphics g, JCVector axisVector) {
        if (axisVector == null) return;
        for (int i=0; i < axisVector.size(); i++) {
            JCAxis axis = (JCAxis)axisVector.elementAt(i);
            if (!axis.isShowing) continue;
			if (axis.isBar())
				axis.draw(g);
        }
    }
    /**
     * 2D pass: annotations and titles of every shown axis.
     */
    private void drawAxisAnnotationsAndTitle(Graphics g, JCVector axisVector) {
        if (axisVector == null) return;
        for (int i=0; i < axisVector.size(); i++) {
            JCAxis axis = (JCAxis)axisVector.elementAt(i);
            if (!axis.isShowing) continue;
            axis.drawAnnotationsAndTitle(g);
        }
    }
    /**
     * Back-plane annotations: shown axes for which isBar() is false.
     */
    private void drawBpAxisAnnotationsAndTitle(Graphics g, JCVector axisVector) {
        if (axisVector == null) return;
        for (int i=0; i < axisVector.size(); i++) {
            JCAxis axis = (JCAxis)axisVector.elementAt(i);
            if (!axis.isShowing) continue;
			if (!axis.isBar())
				axis.drawAnnotationsAndTitle(g);
        }
    }
    /**
     * Front-plane annotations: shown bar axes only.
     */
    private void drawFpAxisAnnotationsAndTitle(Graphics g, JCVector axisVector) {
        if (axisVector == null) return;
        for (int i=0; i < axisVector.size(); i++) {
            JCAxis axis = (JCAxis)axisVector.elementAt(i);
            if (!axis.isShowing) continue;
			if (axis.isBar())
				axis.drawAnnotationsAndTitle(g);
        }
    }

    /**
     * Draws the 3D axis walls for the given top and right axes, choosing which one goes first from
     * where each is placed and from the signs of the 3D deltas, so that the nearer wall covers the
     * farther one.
     */
    private void preDraw3DAxes(Graphics g, JCAxis top, JCAxis right) {
        // Both axes are needed to resolve each other's placement.
        if (top == null || right == null) return;
        int plctX = top.getPlacement();
        int plctY = right.getPlacement();

        // resolve origin based placement (5) and value placement (4)
        // into placement at max (2) or at min (1)
        if (plctX == 5 ||
            plctX == 4)
        {
            if (plctX == 5) {
                // plctX describes where the top axis sits along the right axis's range, so it is
                // resolved against the right axis's origin, max and min; an origin between them
                // leaves it unresolved.
                if (right.getOrigin() == right.getMax()) {
                    plctX = 2;
                } else if (right.getOrigin() == right.getMin()) {
                    plctX = 1;
                }
            } else {
                // A value placement compares the top axis's placement location with the right
                // axis's max and min.
                if (top.getPlacementLocation() == right.getMax()) {
                    plctX = 2;
                } else if (top.getPlacementLocation() == right.getMin()) {
                    plctX = 1;
                }
            }
        }

        if (plctY == 5 ||
            plctY == 4)
        {
            if (plctY == 5) {
                // plctY is resolved the same way against the top axis's range.
                if (top.getOrigin() == top.getMax()) {
                    plctY = 2;
                } else if (top.getOrigin() == top.getMin()) {
                    plctY = 1;
                }
            } else {
                if (right.getPlacementLocation() == top.getMax()) {
                     plctY = 2;
                 } else if (right.getPlacementLocation() == top.getMin()) {
                     plctY = 1;
                 }
            }
        }
        // revert the placement if the axis is reversed
        // (since max displays at min and vice versa)
        if (top.getIsReversed()) {
            // The swap is crosswise: each placement is a position on the other axis, so reversing
            // that axis flips it.
            if (plctY == 1) plctY = 2;
            else if (plctY == 2) plctY = 1;
        }
        if (right.getIsReversed()) {
            if (plctX == 1) plctX = 2;
            else if (plctX == 2) plctX = 1;
        }

        // Shown axes compute their pre-draw data before either is drawn, because the drawing order
        // below may draw one axis twice.
        if (top.isShowing) {
            top.preDrawCalc();
        }
        if (right.isShowing) {
            right.preDrawCalc();
        }


        // Case with deltaX not negative and deltaY negative.
        if (deltaX >= 0 && deltaY < 0) {
            if (plctY == 2 ||
                plctY == 1 ||
                plctX == 1 ||
                plctX == 2)
            {
                boolean rightFirst;
                // A resolved plctY decides first; otherwise plctX decides, read the other way
                // round when the top axis is vertical.
                if (plctY == 2) rightFirst = false;
                else if (plctY == 1) rightFirst = true;
                else if (top.isVertical) rightFirst = plctX != 1;
                else rightFirst = plctX == 2;

                if (rightFirst) {
                    if (right.isShowing) {
	                    right.preDraw(g, true, false);
					}
                    if (top.isShowing) {
	                    top.preDraw(g, true, false);
					}
                } else {
                    if (top.isShowing) {
	                    top.preDraw(g, true, false);
					}
                    if (right.isShowing) {
	                    right.preDraw(g, true, false);
					}
                }
            } else {
                // Neither placement resolved: the right axis is drawn in two calls with different
                // flags, around the top axis.
                if (right.isShowing) {
	                right.preDraw(g, false, true);
				}
                if (top.isShowing) {
	                top.preDraw(g, true, false);
				}
                if (right.isShowing) {
	                right.preDraw(g, false, false);
				}
            }
        } else if (deltaX < 0 && deltaY >= 0) {
            if (plctY == 2 ||
                plctY == 1 ||
                plctX == 1 ||
                plctX == 2)
            {
                boolean rightFirst;
                // The opposite delta case reverses the plctY rule and the plctX tests of the first
                // case.
                if (plctY == 1) rightFirst = false;
                else if (plctY == 2) rightFirst = true;
                else if (top.isVertical) rightFirst = plctX == 1;
                else rightFirst = plctX != 2;

                if (rightFirst) {
                    if (right.isShowing) {
	                    right.preDraw(g, true, false);
					}
                    if (top.isShowing) {
	                    top.preDraw(g, true, false);
					}
                } else {
                    if (top.isShowing) {
	                    top.preDraw(g, true, false);
					}
                    if (right.isShowing) {
	                    right.preDraw(g, true, false);
					}
                }
            } else {
                // Unresolved in this case: the top axis is drawn in two calls, around the right
                // axis.
                if (top.isShowing) {
					top.preDraw(g, false, false);
				}
                if (right.isShowing) {
		            right.preDraw(g, true, false);
				}
                if (top.isShowing) {
		            top.preDraw(g, false, true);
				}
            }
        } else { // no 3d effect
            // Both deltas pointing the same way, including both zero: top first, then right.
            if (top.isShowing) {
                top.preDraw(g, true, false);
			}
            if (right.isShowing) {
                right.preDraw(g, true, false);
			}
        }
    }

    /**
     * Draws the grid of each shown axis in list order.
     */
    private void preDrawGrids(Graphics g, JCVector axisVector) {
        if (axisVector == null) return;
        for (int i=0; i < axisVector.size(); i++) {
            JCAxis axis = (JCAxis)axisVector.elementAt(i);
            if (!axis.isShowing) continue;
            axis.drawGrid(g);
        }
    }
    // ---------------------------------------------------------------------
    // layout related methods/variables
    // ---------------------------------------------------------------------
    private void adjustPlotRectForAxes (JCVector axisVector) {
        // Two passes: the first measures how thick the shown axes are on each side, the second
        // moves each axis into place. The plot rectangle then loses those thicknesses on the sides
        // whose margins are at their default.
        int lEDGE, rEDGE, tEDGE, bEDGE;
        lEDGE = rEDGE = tEDGE = bEDGE = 0;

        if (axisVector == null) return;

        // here we determine how much space all the axes will take on each side
        for (int i=0; i < axisVector.size(); i++) {
            JCAxis axis = (JCAxis)axisVector.elementAt(i);
            if (!axis.isShowing) continue;
            if (axis.isVertical) {
                // An axis is first grown to fit its annotation extent, so the sums below include
                // the labels.
                if (axis.annoHandler.extents.ortho > axis.getWidth()) {
                    axis.resize(axis.annoHandler.extents.ortho, axis.getHeight());
                }
                if (axis.isLeftSide()) {
                    // In 3D, axes on one side share the same band, so the widest sets the edge; in
                    // 2D they stack and their widths add up.
                    if (draw3D) lEDGE = java.lang.Math.max(lEDGE, axis.getWidth());
                    else lEDGE += axis.getWidth();
                } else if (axis.isRightSide()) {
                    if (draw3D) rEDGE = java.lang.Math.max(rEDGE, axis.getWidth());
                    else rEDGE += axis.getWidth();
                }
            } else {
                if (axis.annoHandler.extents.ortho > axis.getHeight()) {
                    axis.resize(axis.getWidth(), axis.annoHandler.extents.ortho);
                }
                if (axis.isTopSide()) {
                    if (draw3D) tEDGE = java.lang.Math.max(tEDGE, axis.getHeight());
                    else tEDGE += axis.getHeight();
                } else if (axis.isBottomSide()) {
                    if (draw3D) bEDGE = java.lang.Math.max(bEDGE, axis.getHeight());
                    else bEDGE += axis.getHeight();
                }
            }
        }

        // Explicit left and top margins fix the plot origin before the axes are placed around it.
        if (getPlotArea().getLeftIsDefault() == false) {
            plotRect.x = getPlotArea().getLeft();
        }
        if (getPlotArea().getTopIsDefault() == false) {
            plotRect.y = getPlotArea().getTop();
        }

        // The counters start at the plot rectangle's edges, or at the explicit right and bottom
        // margins, and walk outward or inward as axes are placed.
        int lEDGECTR = plotRect.x;
        int rEDGECTR = getPlotArea().getRightIsDefault() ?
                            plotRect.x + plotRect.width :
                            chartAreaRect.width - getPlotArea().getRight() ;
        int tEDGECTR = plotRect.y;
        int bEDGECTR = getPlotArea().getBottomIsDefault() ?
                            plotRect.y + plotRect.height :
                            chartAreaRect.height - getPlotArea().getBottom() ;

	    for (int i=0; i < axisVector.size(); i++) {
	        JCAxis axis = (JCAxis)axisVector.elementAt(i);
            if (!axis.isShowing) continue;
	        if (axis.isVertical) {
				if (axis.isLeftSide()) {
					if (getPlotArea().getLeftIsDefault()) {
                        if (draw3D) {
                            // Default left margin: in 3D each axis is right-aligned in the shared
                            // band. With widths 30 and 20 the band is 30 wide and they start at 0
                            // and 10; in 2D they would stack at 0 and 30 for a 50 wide band.
                            axis.move(lEDGECTR+lEDGE-axis.getWidth(), axis.getTop());
						} else {
                           	axis.move(lEDGECTR, axis.getTop());
                            lEDGECTR += axis.getWidth();
						}
					} else {
						if (draw3D) {
                            axis.move(lEDGECTR-axis.getWidth(), axis.getTop());
						} else {
 							// Explicit left margin: axes are placed before the fixed plot edge,
 							// the 2D ones starting lEDGE to its left.
 							axis.move(lEDGECTR-lEDGE, axis.getTop());
                            lEDGECTR += axis.getWidth();
						}
					}
				} else if (axis.isRightSide()) {
					if (getPlotArea().getRightIsDefault()) {
						if (draw3D) {
							// Right axes start rEDGE inside the current right edge, which becomes
							// the plot's right edge once the width is reduced below.
							axis.move(rEDGECTR-rEDGE, axis.getTop());
						} else {
    						axis.move(rEDGECTR-rEDGE, axis.getTop());
    						rEDGECTR += axis.getWidth();
						}
					} else {
						if (draw3D) {
                            axis.move(rEDGECTR, axis.getTop());
						} else {
                            axis.move(rEDGECTR, axis.getTop());
                            rEDGECTR += axis.getWidth();
						}
					}
                }
            } else {
				if (axis.isTopSide()) {
					if (getPlotArea().getTopIsDefault()) {
						if (draw3D) {
							// Top axes follow the left rule, with heights in place of widths.
							axis.move(axis.getLeft(), tEDGECTR+tEDGE-axis.getHeight());
                        } else {
                            axis.move(axis.getLeft(), tEDGECTR);
                            tEDGECTR += axis.getHeight();
                        }
					} else {
						if (draw3D) {
							axis.move(axis.getLeft(), tEDGECTR-axis.getHeight());
                        } else {
							axis.move(axis.getLeft(), tEDGECTR-tEDGE);
                        	tEDGECTR += axis.getHeight();
                        }
					}
				} else if (axis.isBottomSide()) {
					if (getPlotArea().getBottomIsDefault()) {
						if (draw3D) {
							// Bottom axes follow the right rule, with heights.
							axis.move(axis.getLeft(), bEDGECTR-bEDGE);
						} else {
                        	axis.move(axis.getLeft(), bEDGECTR-bEDGE);
                        	bEDGECTR += axis.getHeight();
						}
					} else {
						if (draw3D) {
                            axis.move(axis.getLeft(), bEDGECTR);
						} else {
	                       	axis.move(axis.getLeft(), bEDGECTR);
    	                    bEDGECTR += axis.getHeight();
						}
					}
				}
            }
        }

        // Only sides at their default margin make room for axes; an explicit margin keeps the plot
        // edge where the user set it.
        if (getPlotArea().getLeftIsDefault()) {
            plotRect.x += lEDGE;
            plotRect.width -= lEDGE;
        }
        if (getPlotArea().getRightIsDefault()) {
            plotRect.width -= rEDGE;
        }
        if (getPlotArea().getTopIsDefault()) {
            plotRect.y += tEDGE;
            plotRect.height -= tEDGE;
        }
        if (getPlotArea().getBottomIsDefault()) {
            plotRect.height -= bEDGE;
        }
    }

    // here we let all the axes determine their positions before data
    // is drawn
    private void layoutAxes(JCVector axisVector, boolean calcFromOrigin) {
        // Lets each axis place itself; true means its origin is used in the placement.
        if (axisVector == null) return;
        for (int i=0; i < axisVector.size(); i++) {
            ((JCAxis)axisVector.elementAt(i)).layoutAxis(calcFromOrigin);
        }
    }
    // ---------------------------------------------------------------------
    private void layoutOrigins(JCVector axisVector) {
        // Asks each axis to place its origin within the current layout.
        if (axisVector == null) return;
        for (int i=0; i < axisVector.size(); i++) {
            ((JCAxis)axisVector.elementAt(i)).layoutOrigin();
        }
    }
    // ---------------------------------------------------------------------
  
	void checkAnnotations(JCVector axisVector) {
		// Asks each axis to check its laid-out annotations.
		if (axisVector == null) return;
	    for (int i=0; i < axisVector.size(); i++) {
	        JCAxis axis = (JCAxis)axisVector.elementAt(i);
			axis.checkAnnotations();
		}
	}
// ---------------------------------------------------------------------
    private boolean axisDrawOkay = false;
    /**
     * Keeps the table in step with the chart's data views: a shown view without a matching
     * drawable gets one, and a hidden view with one loses it.
     */
    private synchronized void ensureDrawables() {
        JCChart chart = (JCChart) getParent();
        if (chart == null) return;
        if (drawables == null) drawables = new Hashtable();

        // Recomputed on every call, so a chart with no data views ends with false and draws no
        // axes.
        axisDrawOkay = false;
        for (int i=0; i < chart.data.size(); i++) {
            ChartDataView temp = (ChartDataView)chart.data.elementAt(i);
            if (( !hasMatchingDrawable(temp)) &&
                 (temp.getIsShowing()))
            {
                addDrawable(temp);
            } else {
                if (( hasMatchingDrawable(temp)) &&
                      (!temp.getIsShowing())) {
                    removeDrawable(temp);
                }
            }
            // Counted for hidden views as well, since the test is outside the showing check.
            if (temp.getChartType() != JCChart.PIE) axisDrawOkay = true;
        }
    }
    // ---------------------------------------------------------------------
    private void calcAxisParams(JCVector axisVector) {
        // Every axis is computed once; only when some axis has a formula does a second loop let
        // those formulas recompute from the first loop's results.
        if (axisVector == null) return;
		boolean lazy = false;

		// first calc the params without formulas
		// so formulas that depend on them will be computed properly
	    for (int i=0; i < axisVector.size(); i++) {
	        JCAxis axis = (JCAxis)axisVector.elementAt(i);
       		// Any axis with a formula makes lazy true, which enables the second loop.
       		if (axis.formula != null) lazy = true;
			axis.calcAxisParams(true);
		}

		if (!lazy) return;

		// now we know that at least one axis has a formula
		for (int i=0; i < axisVector.size(); i++) {
	        JCAxis axis = (JCAxis)axisVector.elementAt(i);
			if (axis.formula != null)
				axis.formula.calcRelatedParams();
		}

    }
// ---------------------------------------------------------------------
	private void makeAnnotations(JCVector axisVector) {

        // Asks each axis to build its annotations.
        if (axisVector == null) return;
	    for (int i=0; i < axisVector.size(); i++) {
	        ((JCAxis)axisVector.elementAt(i)).makeAnnotations();
		}
	}
// ---------------------------------------------------------------------
    private void calcAnnotationExtents(JCVector axisVector) {

        // Asks each axis to measure its annotation extents, which later grow axis thickness in
        // adjustPlotRectForAxes.
        if (axisVector == null) return;
	    for (int i=0; i < axisVector.size(); i++) {
	        ((JCAxis)axisVector.elementAt(i)).calcAnnotationExtents();
		}
	}
// ---------------------------------------------------------------------
    private synchronized void calcGraphExtents() {
        // Lets every drawable recompute its graph; the enumeration walks the hashtable's keys, in
        // no fixed order.
        Enumeration enum_drawables = drawables.keys();
        while (enum_drawables.hasMoreElements()) {
            Object o = enum_drawables.nextElement();
            ChartDraw d = (ChartDraw)drawables.get(o);
            d.recalc();
        }

    }
// ---------------------------------------------------------------------
    private void calcTransformation(JCVector axisVector) {
        // Asks each axis in the list to compute its transformation.
        if (axisVector == null) return;
	    for (int i=0; i < axisVector.size(); i++) {
            ((JCAxis)axisVector.elementAt(i)).calcTransformation();
		}
	}
    // ---------------------------------------------------------------------
    private void adjustForExtents(JCVector horiz, JCVector vert) {
        // For each side, the largest overhang among the axes is measured, and plotRect is shrunk
        // when annotations would cross the area's edge on a side whose margin is at its default.
        Extents horizEx = new Extents();
        Extents vertEx = new Extents();

        // accumulate horiz and vert extents separately
        findMaxExtents(horiz, horizEx);
        findMaxExtents(vert, vertEx);

        /* compute adjustment for left extent */
        // only if the extent exceeds the left border
		// and the left border is not explicitly set
        int adjust_x = horizEx.minor - plotRect.x;
        // Left overhang: minor extents of horizontal axes beyond plotRect.x push the plot right
        // and narrow it; horizontal axes narrow with it and vertical axes placed at 1 move with
        // it.
        if ((adjust_x > 0)
		 && (plotArea.left.isDefault == true)) {

 			plotRect.width -= adjust_x;
            plotRect.x += adjust_x;

            // adjust axes to match
            adjust(horiz, adjust_x, 0, -adjust_x, 0);
            // The last argument picks axes by their adjusted placement; 0 would mean every axis.
            adjust(vert, adjust_x, 0 , 0, 0, 1);
        }

        /* compute adjustment for right extent */
		int shift = horizEx.major - ((chartAreaRect.width - plotRect.x) - plotRect.width);

        // The right overhang is the part of the major extent past the free space right of the
        // plot. With width 400, x 40 and plot width 350 there are 10 pixels free; a major extent
        // of 25 gives a shift of 15, so the plot becomes 335 wide.
        if ((shift > 0)
		 && (plotArea.right.isDefault == true)) {
			plotRect.width -= shift;

			adjust(horiz, 0, 0, -shift, 0);
			// Vertical axes at placement 2 move left by the same shift.
			adjust(vert, -shift, 0, 0, 0, 2);
		}

        /* compute adjustment for bottom extent */
		shift = vertEx.major - ((chartAreaRect.height - plotRect.y) - plotRect.height);

        // The bottom overhang uses the vertical axes' major extent against the free space below
        // the plot.
        if ((shift > 0)
		 && (plotArea.bottom.isDefault == true)) {

			plotRect.height -= shift;
	         adjust(vert, 0, -shift, 0, -shift);
		    adjust(horiz, 0, -shift, 0, 0, 1);
		}
        /* compute adjustment for top extent */
		shift = vertEx.minor - plotRect.y;
        // The top overhang moves the plot down and shortens it, and vertical axes shorten to
        // match.
        if ((shift > 0)
		 && (plotArea.top.isDefault == true)) {
			plotRect.y += shift;
			plotRect.height -= shift;
			adjust(vert, 0, shift, 0, -shift);
			adjust(horiz, 0, shift, 0, 0, 2);
		}
    }
    // ---------------------------------------------------------------------
    private void adjustForOrthoExtents(JCVector horiz, JCVector vert) {
       // Keeps a copy of plotRect, lets every axis adjust for its orthogonal extent, and if
       // plotRect ended up different, moves and resizes the axes by the change and places their
       // origins again.
       Rectangle errPlotRect = new Rectangle(plotRect.x, plotRect.y, plotRect.width, plotRect.height);
        for (int i=0; i < horiz.size(); i++) {
            ((JCAxis)horiz.elementAt(i)).adjustForOrthoExtent();
        }
        for (int i=0; i < vert.size(); i++) {
            ((JCAxis)vert.elementAt(i)).adjustForOrthoExtent();
        }
        // Unchanged plot, nothing to redo.
        if (plotRect.equals(errPlotRect)) return;

        // move the axes along with the changed plot rectangle
        adjust(vert, 0, plotRect.y     - errPlotRect.y,
                     0, plotRect.height - errPlotRect.height);
        // Horizontal axes follow the plot's x and width change, vertical ones its y and height
        // change.
        adjust(horiz, plotRect.x     - errPlotRect.x,
                      0,
                      plotRect.width  - errPlotRect.width,
                      0);
        // Origins depend on axis positions, so they are placed again after the move.
        layoutOrigins(horiz);
        layoutOrigins(vert);
    }
    // ---------------------------------------------------------------------
    private void findMaxExtents(JCVector axisVector, Extents extent) {
        // Takes the largest value of each component separately over the axes; axes without extents
        // are skipped, and values below what the passed object already holds never lower it.
        if (axisVector == null) return;
        for (int i=0; i < axisVector.size(); i++) {
            Extents ext = ((JCAxis)axisVector.elementAt(i)).getExtents();
            if (ext != null) {
                if (ext.major > extent.major) extent.major = ext.major;
                if (ext.minor > extent.minor) extent.minor = ext.minor;
                if (ext.ortho > extent.ortho) extent.ortho = ext.ortho;
            }
        }
    }
    // ---------------------------------------------------------------------
    private void adjust(JCVector axisVector, int dx, int dy, int dWID, int dHGT) {
        // Applies the change to every axis in the list.
        adjust(axisVector, dx, dy, dWID, dHGT, 0);
    }
    // ---------------------------------------------------------------------
    private void adjust(JCVector axisVector, int dx, int dy, int dWID, int dHGT, int loc)
    {
        // Moves and resizes the matching axes by the given deltas.
        if (axisVector == null) return;
        // All-zero deltas return early and avoid reshaping every axis.
        if (dx == 0 && dy == 0 && dWID == 0 && dHGT == 0) return;
        for (int i=0; i < axisVector.size(); i++) {
            JCAxis x = (JCAxis)axisVector.elementAt(i);
            // loc 0 applies to every axis, otherwise only to axes whose adjusted placement equals
            // loc.
            if (loc == 0 ||
                loc == x.getAdjustedRealPlacement())
            {
                x.reshape(x.getLeft()+dx,
                          x.getTop()+dy,
                          x.getWidth()+dWID,
                          x.getHeight()+dHGT);
            }
        }
    }
    // ---------------------------------------------------------------------
    private void calc3D() {
        // Turns depth, rotation and elevation into the screen offsets deltaX and deltaY and
        // decides whether the chart is drawn in 3D.
        double rotTrans = JCChartUtil.degToRad(rotation);
        double elevTrans = JCChartUtil.degToRad(elevation);
        double sinRotTrans = java.lang.Math.sin(rotTrans);
        double sinElevTrans = java.lang.Math.sin(elevTrans);
        double cosElevTrans = java.lang.Math.cos(elevTrans);


        // Depth is a percentage of the area width; the divisor stops the offset from growing past
        // the width. With width 400, depth 10, rotation 45 and elevation 30: diu = 0.1 and the
        // divisor is 1 + 0.7071 * 0.866 * 0.1, about 1.061, so depth2 is about 37.7.
        double diu = depth / 100D;
        double depth2 = (JCChartUtil.max(1D, size().width)
                         / (1D + (JCChartUtil.abs(sinRotTrans) * cosElevTrans * diu))
                        ) * diu;
        // Continuing the example, deltaX = (int)(37.7 * 0.7071 * 0.866) = 23 and deltaY =
        // (int)(-37.7 * 0.5) = -18; the casts drop the fraction towards zero.
        deltaX = (int) (depth2 * sinRotTrans * cosElevTrans);
        deltaY = (int) (-depth2 * sinElevTrans);
        // Clamps against the previous plot rectangle; recalc clamps again after the new layout.
        checkDeltaValues();

        // Stays true only if every view is one of the listed line, area or financial types; any
        // other type, bars and pies included, makes the chart 3D-capable.
        boolean plotIsNot3D = true;
        JCChart chart = (JCChart) getParent();
        if (chart != null) {
            ChartDataView[] cdv = chart.getDataView();
            if (cdv != null) {
                for (int i=0; i < cdv.length; i++) {
                    if (cdv[i].getChartType() == JCChart.PLOT ||
                        cdv[i].getChartType() == JCChart.SCATTER_PLOT  ||
                        cdv[i].getChartType() == JCChart.AREA  ||
                        cdv[i].getChartType() == JCChart.HILO  ||
                        cdv[i].getChartType() == JCChart.HILO_OPEN_CLOSE ||
                        cdv[i].getChartType() == JCChart.CANDLE) {
                        continue;
                    } else {
                        plotIsNot3D = false;
                        break;
                    }
                }
            }
        }

        // Zero depth, or angles that give zero offsets, keep even a bar chart flat; hasBar still
        // reports the bar-type views.
        boolean isAllZero3Ds = (deltaX == 0 && deltaY == 0);
        hasBar = !plotIsNot3D;
        draw3D = !plotIsNot3D && !isAllZero3Ds;
    }
    // ---------------------------------------------------------------------
    private boolean checkDeltaValues () {
        // Limits each offset to the plot's size, keeping its sign, and reports whether anything
        // was clamped. An empty plot rectangle clamps nothing and returns false.
        boolean stuffChanged = false;
        if ((plotRect.width <= 0) ||
             (plotRect.height <= 0)) return false;
        int rw = plotRect.width;
        // With a plot 300 wide, deltaX = -500 becomes -300.
        if (java.lang.Math.abs(deltaX) > rw) {
            deltaX = deltaX < 0 ? -rw : rw;
            stuffChanged = true;
        }
        int rh = plotRect.height;
        if (java.lang.Math.abs(deltaY) > rh) {
            deltaY = deltaY < 0 ? -rh : rh;
            stuffChanged = true;
        }
        return stuffChanged;
    }
    // ---------------------------------------------------------------------
    private Graphics clipToEntirePlotRect(Graphics gc) {
        // Returns a new Graphics, which the caller must dispose, clipped to the plot rectangle.
        Graphics g = gc.create();
        int newWID, newHGT, newX, newY;
        // With a bounding box the clip sits one pixel inside the outline so that data does not
        // paint over it; without one it is one pixel larger, so lines on the right and bottom
        // edges are kept.
        if (axisBoundingBox) {
            newWID = plotRect.width - 1;
            newHGT = plotRect.height - 1;
            newX = plotRect.x + 1;
            newY = plotRect.y + 1;
        } else {
            newWID = plotRect.width + 1;
            newHGT = plotRect.height + 1;
            newX = plotRect.x;
            newY = plotRect.y;
        }
        // make sure the clip origin is not negative
        int xx = java.lang.Math.max(0, newX);
        int yy = java.lang.Math.max(0, newY);
        // The clip is also cut at the chart area. With plotRect (40, 10, 350, 270), a 400 by 300
        // area and no bounding box it is (40, 10, 351, 271).
        g.clipRect(xx,
                   yy,
                   java.lang.Math.min(newWID, chartAreaRect.width - xx),
                   java.lang.Math.min(newHGT, chartAreaRect.height - yy));
        return g;
    }
    Graphics clipForDrawing(Graphics gc) {
        // enlarge the plot rectangle a little on all sides
        // so the edges of the data don't get clipped
        Graphics g = gc.create();

        // Total extra pixels: half of them before the plot's left and top edges, the rest plus one
        // after the right and bottom edges.
        int overDrawingArea = 6;

        // With plotRect x = 40 and width 350 the clip runs from 37 and is 357 wide, under the 363
        // pixels left in a 400 wide area.
        int newX = java.lang.Math.max(0, plotRect.x-overDrawingArea/2);
        int newY = java.lang.Math.max(0, plotRect.y-overDrawingArea/2);;

        g.clipRect(newX,
                   newY,
                   java.lang.Math.min(plotRect.width+1+overDrawingArea,
                                      chartAreaRect.width-newX),
                   java.lang.Math.min(plotRect.height+1+overDrawingArea,
                                      chartAreaRect.height-newY));
        return g;
    }
    // ---------------------------------------------------------------------

    private void resetPlotArea() {
        // Takes the current drawing area and zeroes only the margins at their defaults, so
        // explicit margins survive every layout.
        chartAreaRect = getDrawingArea();
        if (plotArea.top.isDefault) plotArea.top.value = 0;
        if (plotArea.left.isDefault) plotArea.left.value = 0;
        if (plotArea.bottom.isDefault) plotArea.bottom.value = 0;
        if (plotArea.right.isDefault) plotArea.right.value = 0;
    }

    /**
     * Writes this area's settings, its plot area and every axis as named parameters, and builds
     * axisHashtable from axis names to the prefixes they were saved under.
     */
    public void saveParams (String name, HTMLSaveDriver d) {
        // A new table per save, so prefixes from an earlier save do not linger.
        axisHashtable = new Hashtable();
        super.saveParams(name, d);
        // A freshly built area supplies the default for each setting, passed to the driver next to
        // the current value.
        JCChartArea ttt = new JCChartArea();
        d.writeParam(name+".axisBoundingBox", ttt.getAxisBoundingBox(), this.getAxisBoundingBox());
        d.writeParam(name+".depth", ttt.getDepth(), this.getDepth());
        d.writeParam(name+".elevation", ttt.getElevation(), this.getElevation());
        d.writeParam(name+".rotation", ttt.getRotation(), this.getRotation());
        // The angle unit is written as its name from the parallel tables, not as a number.
        d.writeParam(name+".angleUnit",
                                            JCUtilConverter.fromEnum(ttt.angleUnit,
                                                                     angleUnit_strings,
                                                                     angleUnit_values),
                                            JCUtilConverter.fromEnum(this.angleUnit,
                                                                     angleUnit_strings,
                                                                     angleUnit_values));
        d.writeParam(name+".fastAction", ttt.getFastAction(), this.getFastAction());
        this.getPlotArea().saveParams(name+".plotArea", d);
        // The first axes are keyed by the bundle names the constructor gives them and saved under
        // the fixed prefixes xaxis and yaxis.
        axisHashtable.put(JCChartBundle.string("jclass.chart.Key28"), "xaxis");
        axisHashtable.put(JCChartBundle.string("jclass.chart.Key29"), "yaxis");
        this.getXAxis(0).saveParams("xaxis", d);
        this.getYAxis(0).saveParams("yaxis", d);
        // Each further axis gets the prefix xaxis1, xaxis2 and so on; the area records the prefix
        // under name.xaxisNameN, which loadParams reads back.
        for (int i=1; i < xaxes.size(); i++) {
            d.writeParam(name+".xaxisName"+i, "xaxis"+i);
            axisHashtable.put(this.getXAxis(i).getName(), "xaxis"+i);
            this.getXAxis(i).saveParams("xaxis"+i, d);
        }
        for (int i=1; i < yaxes.size(); i++) {
            d.writeParam(name+".yaxisName"+i, "yaxis"+i);
            axisHashtable.put(this.getYAxis(i).getName(), "yaxis"+i);
            this.getYAxis(i).saveParams("yaxis"+i, d);
        }
        // Written last, once axisHashtable holds every axis prefix.
        d.writeParam(name+".horizActionAxis", ttt.getHorizActionAxis(), this.getHorizActionAxis());
        d.writeParam(name+".vertActionAxis", ttt.getVertActionAxis(), this.getVertActionAxis());
    }

    /**
     * Maps axis names to prefixes while saving, and prefixes to axes while loading.
     */
    public transient Hashtable axisHashtable;
    /**
     * Reads each setting with the current value as its fallback, so a missing parameter leaves
     * that setting unchanged.
     */
    public void loadParams(String name, JCChart chart) {
        super.loadParams(name, chart);
        // Reset for this load; it maps each prefix to the axis it names.
        axisHashtable = new Hashtable();
        setAxisBoundingBox(JCChart.getConverter().toBoolean(chart.getParam(name+".axisBoundingBox"), this.getAxisBoundingBox()));
        setDepth(JCChart.getConverter().toInt(chart.getParam(name+".depth"), this.getDepth()));
        setElevation(JCChart.getConverter().toInt(chart.getParam(name+".elevation"), this.getElevation()));
        setRotation(JCChart.getConverter().toInt(chart.getParam(name+".rotation"), this.getRotation()));
        // Read only when present, since setAngleUnit rejects units that fail validation.
        if (chart.getParam(name+".angleUnit") != null)
            setAngleUnit(JCChart.getConverter().toEnum(chart.getParam(name+".angleUnit"),
                                                       name + " angle unit",
                                                       angleUnit_strings,
                                                       angleUnit_values,
                                                       this.getAngleUnit()));
        setFastAction(JCChart.getConverter().toBoolean(chart.getParam(name+".fastAction"), this.getFastAction()));
        this.getPlotArea().loadParams(name+".plotArea", chart);

        // The first axes already exist and are only filled in under their fixed prefixes.
        axisHashtable.put("xaxis", this.getXAxis(0));
        axisHashtable.put("yaxis", this.getYAxis(0));
        this.getXAxis(0).loadParams("xaxis", chart);
        this.getYAxis(0).loadParams("yaxis", chart);
        // Indexes 1 through 99 are tried for both lists, and a gap does not stop the scan. Each
        // name found appends a new axis of the right orientation, loaded under that name.
        for (int i=1; i < 100; i++) {
            String xais = chart.getParam(name+".xaxisName"+i);
            if (xais != null) {
                JCAxis axis = new JCAxis(this, false, 0);
                addAxis(xaxes.size(), xaxes, axis);
                axisHashtable.put(xais, axis);
                axis.loadParams(xais, chart);
            }
            String yais = chart.getParam(name+".yaxisName"+i);
            if (yais != null) {
                JCAxis axis = new JCAxis(this, true, 0);
                addAxis(yaxes.size(), yaxes, axis);
                axisHashtable.put(yais, axis);
                axis.loadParams(yais, chart);
            }
        }

		// The action axes are set last, after every axis is in its list, because the setters throw
		// for an axis in neither list.
		JCChartConverter x = new JCChartConverter();
        String ss = chart.getParam(name+".horizActionAxis");
 		// Only a present parameter changes the action axis; the current axis is the converter's
 		// fallback.
 		if (ss != null) setHorizActionAxis(x.toAxis(chart, ss, this.getHorizActionAxis()));
        ss = chart.getParam(name+".vertActionAxis");
 		if (ss != null) setVertActionAxis(x.toAxis(chart, ss, this.getVertActionAxis()));
    }
}
