package jclass.chart;

import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import jclass.base.BaseComponent;
import jclass.base.TransientComponent;
import jclass.util.JCConverter;
import jclass.util.JCEnvironment;
import jclass.util.JCRectList;
import jclass.util.JCRectUtil;
import jclass.util.JCString;
import jclass.util.JCVector;

/**
* The JClass Chart component. Its separately handled parts are the header,
* footer, legend (JCLegend), chart area (JCChartArea) and the data views
* (ChartDataView).
*/
public class JCChart extends TransientComponent implements Changeable,
       Serializable,
       KeyListener,
       MouseListener,
       MouseMotionListener,
       TimerListener,
       ChartDataListener {

    protected JCChartArea chartArea;
    protected JCLegend legend;
    protected JCTitle footer;
    protected JCTitle header;
    protected JCVector labels = new JCVector();
    protected JCVector data = new JCVector();
    protected JCVector dwellLabels;
    protected JCChartLabel currentDwellLabel;
    protected Insets margins;
    protected JCVector triggers = new JCVector();
    protected JCVector listeners = new JCVector();
    protected JCVector pickListeners = new JCVector();

    private boolean isBatched = false;
    private boolean doubleBuffer = true;
    private boolean allowUserChanges = false;

    private int dwellPointerX;
    private int dwellPointerY;
    private Timer timer; 

    /** No chart type. */
    public static final int NONE = -1;
    /** Plot chart type. */
    public static final int PLOT = 0;
    /** Scatter plot chart type. */
    public static final int SCATTER_PLOT = 1;
    /** Polar chart type. */
    public static final int POLAR = 2;
    /** Radar chart type. */
    public static final int RADAR = 3;
    /** Filled radar chart type. */
    public static final int FILLED_RADAR = 4;
    /** High/low chart type. */
    public static final int HILO = 5;
    /** High/low chart type with open/close marks. */
    public static final int HILO_OPEN_CLOSE = 6;
    /** Candle chart type. */
    public static final int CANDLE = 7;
    /** Area chart type. */
    public static final int AREA = 8;
    /** Bar chart type. */
    public static final int BAR = 9;
    /** Stacking bar chart type. */
    public static final int STACKING_BAR = 10;
    /** Pie chart type. */
    public static final int PIE = 11;
    protected Hashtable dataviewHashtable; 
    protected Hashtable indexHashtable; 
    /**
     * This is the name of the <I>customizer</I> page.
     */
    protected String customizerName = "jclass.chart.customizer.ChartCustomizer";

    /**
     * Names of the trigger modifiers.
     */
    public static final String eventMod_strings[] = { 
        "None", "Ctrl", "Shift", "Alt", "Meta" 
    };
    /**
     * An array of modifier values corresponding to the values
     * in <CODE>eventMod_strings</CODE>.
     *
     * <P>The values are:
     * <BR>0: None
     * <BR>2: Control
     * <BR>1: Shift
     * <BR>8: Alt
     * <BR>4: Meta
     *
     */ 
    public static final int eventMod_values[] = { 
        EventTrigger.adjustModifier(0),
        EventTrigger.adjustModifier(Event.CTRL_MASK),
        EventTrigger.adjustModifier(Event.SHIFT_MASK),
        EventTrigger.adjustModifier(Event.ALT_MASK),
        EventTrigger.adjustModifier(Event.META_MASK) 
    };

    /**
     * Names of the trigger actions.
     */
    public static final String eventAction_strings[] = { 
        "Rotate", "Zoom", "Translate", 
        "Edit", "Pick", "Depth",
        "Customize" 
    };
    /**
     * An array of action values corresponding to the values
     * in <CODE>eventAction_strings</CODE>.
     *
     * <P>The values are:
     * <BR>0: Rotate
     * <BR>1: Zoom
     * <BR>2: Translate
     * <BR>3: Edit
     * <BR>4: Pick
     * <BR>5: Depth
     * <BR>6: Customize
     *
     */
    public static final int eventAction_values[] = { 
        EventTrigger.ROTATE,
        EventTrigger.ZOOM,
        EventTrigger.TRANSLATE,
        EventTrigger.EDIT,
        EventTrigger.PICK,
        EventTrigger.DEPTH,
        EventTrigger.CUSTOMIZE
    };

    protected int lineColorIndex;
    protected int symbolColorIndex;
    protected int fillColorIndex;
    protected int symbolShapeIndex;

    // Help with sizing and layout
    private Dimension prefSize = new Dimension( -1, -1);
    private Dimension curSize = new Dimension( -1, -1);

    private int offset = 5;

    protected int resetKey = 'r';

    protected int cancelKey = 'c';

    private boolean changed = false;

    private String url;

    transient JCCustomizerPage customizer;

    // last pointer position seen by mouseMove
    int lastx;
    int lasty;

    /**
    * Initialize all local variables to default values.
    */
    private void init() {
        highlight = 0;
        margins = getInsets();
        this.margins.top = 1;
        this.margins.left = 1;
        this.margins.bottom = 1;
        this.margins.right = 1;

        this.header = new JCTitle();
        this.header.setParent(this);

        this.chartArea = new JCChartArea();

        this.chartArea.setParent(this);

        this.footer = new JCTitle();
        this.footer.setParent(this);

        this.legend = new JCGridLegend();
        this.legend.setParent(this);

        resetDefaults();

        addDataView(0);

        setBorderWidth(0);
        this.enableEvents(AWTEvent.MOUSE_EVENT_MASK);
        this.enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    /**
     * Processes mouse events by passing them to the superclass.
     * @param e The mouse event.
     */
    public void processMouseEvent(MouseEvent e) {
       super.processMouseEvent(e);
    }
    public void mousePressed(MouseEvent evt){
        Event ev = new Event(this, evt.getWhen(), evt.getID(), evt.getX()+evt.getComponent().location().x,
	                		evt.getY()+evt.getComponent().location().y, 0, evt.getModifiers());
        ev.clickCount= evt.getClickCount();
        mouseDown(ev,ev.x,ev.y);
	}

    public void mouseClicked(MouseEvent evt){
	}

    public void mouseReleased(MouseEvent evt){
        Event ev = new Event(this, evt.getWhen(), evt.getID(), evt.getX()+evt.getComponent().location().x,
	                		evt.getY()+evt.getComponent().location().y, 0, evt.getModifiers());
        ev.clickCount = evt.getClickCount();
		mouseUp(ev, ev.x, ev.y);
	}
    
    public void mouseEntered(MouseEvent evt){
	}
    
    public void mouseExited(MouseEvent evt){
		Event ev = new Event(this, evt.getWhen(), evt.getID(), evt.getX()+evt.getComponent().location().x,
	                		evt.getY()+evt.getComponent().location().y, 
	                		0, evt.getModifiers());
		mouseExit(ev, ev.x, ev.y);
	}
    
    public void mouseDragged(MouseEvent evt){
		Event ev = new Event(this, evt.getWhen(), evt.getID(), evt.getX()+evt.getComponent().location().x,
	                		evt.getY()+evt.getComponent().location().y, 
	                		0, evt.getModifiers());
		mouseDrag(ev, ev.x, ev.y);
	}
	
    public void mouseMoved(MouseEvent evt){
		Event ev = new Event(this, evt.getWhen(), evt.getID(), evt.getX()+evt.getComponent().location().x,
	                		evt.getY()+evt.getComponent().location().y, 
	                		0, evt.getModifiers());
        ev.clickCount = evt.getClickCount();
		mouseMove(ev, ev.x, ev.y);
	}
    public void keyTyped(KeyEvent evt){
	}
	
    public void keyPressed(KeyEvent evt){
		keyDown(new Event(this, evt.getWhen(), evt.getID(), evt.getComponent().location().x, evt.getComponent().location().y, 
		                  0, evt.getModifiers()), evt.getKeyChar());
	}
	
    public void keyReleased(KeyEvent evt){
    }
    
    protected void launchPropertyPage(Point where) {
        if (allowUserChanges == false) return;
        // Customize

        if (customizer == null) {
            // launch customizer
            setCursor(Cursor.WAIT_CURSOR);
            try {
                JCCustomizerPage page;
                page = (JCCustomizerPage) Class.forName(getCustomizerName()).newInstance();
                page.init();
                customizer = page;
            } catch (Exception e) {
                e.printStackTrace(System.out);
                customizer = null;
                ErrorDialog.raise(this, 
                    JCChartBundle.string("jclass.chart.Key20") + "\n" + e);
            }
            setCursor(Cursor.DEFAULT_CURSOR);
        }
        if (customizer != null) {
            customizer.setObject(this);
            customizer.launch();
        }
    }
    /**
    * Constructs a JCChart with the chartType set to <B>type</B>.
    * @param type  Chart type.
    */
    public JCChart(int type) {
        init();
        ((ChartDataView)(data.elementAt(0))).setChartType(type);
    }

    /**
    * Constructs a JCChart with a PLOT chartType as default.
    */
    public JCChart() {
        try {
            init();
            ((ChartDataView)(data.elementAt(0))).setChartType(PLOT);
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
    }

    /**
     * Standard applet constructor. Set up environment, initialize
     * data structures.
     * @param   applet  The applet invoking this constructor.
     * @param   name    The name of this instance.
     */
    public JCChart(Applet applet, String name) {
        super(applet, name);
        init();
        ((ChartDataView)(data.elementAt(0))).setChartType(PLOT);
        if (getClass().getName().equals("jclass.chart.JCChart")) {
            if (getAppletContext() != null) {
                loadParams(name);
            }
        }
    }

    /**
    * Creates a JCChart instance from serialized binary data.  Returns
    * null if the serialized data isn't a JCChart.
    * <B>filename</B> is the filename of a file containing serialized binary data.
    */
    public static JCChart makeChart(String filename) {
        JCChart chart = null;
        Object o;
        ObjectInputStream inputstream = null;
        FileInputStream filein = null;

        try {
            filein = new FileInputStream(filename);
            inputstream = new ObjectInputStream(filein);
            o = (JCChart) inputstream.readObject();
            inputstream.close();
            chart = (JCChart) o;
        } catch (Exception e) {
            e.printStackTrace(System.out);
        } finally {
            try {
                if (filein != null) filein.close();
            } catch (Exception e) {
            }
        }
        return chart;
    }

    /**
     * Returns the applet that is associated with this chart.
     *
     * @return  The Applet instance, or null if none associated.
     */
    public Applet getApplet() {
        return applet;
    }

    String getParam(String param) {
        return getConverter().getParam(applet, this, getName(), param);
    }

    /**
    * Returns true if the chart display is changed (ie needs redrawing).
    */
    final public boolean isChanged() {
        return getChanged();
    }

    /**
    * Returns true if the chart is changed with respect to Changeable properties
    * <B>flags</B>.
    * <B>flags</B> contains values from the Changeable MASKS.
    * @see Changeable
    */
    final public boolean isChanged(int flags) {
        return getChanged(flags);
    }

    /**
    * Returns true if the chart display is changed (ie needs redrawing).
    */
    public boolean getChanged() {
        if (this.chartArea.isChanged() || this.legend.isChanged()
                 || this.header.isChanged() || this.footer.isChanged())
            return true;
        return false;
    }

    /**
    * Returns true if the chart is changed with respect to Changeable properties
    * <B>flags</B>.
    * <B>flags</B> contains values from the Changeable MASKS.
    * @see Changeable
    */
    public boolean getChanged(int flags) {
        if (this.chartArea.isChanged(flags) || 
                this.legend.isChanged(flags) ||
                this.header.isChanged(flags) || 
                    this.footer.isChanged(flags)) 
            return true;
        return false;
    }

    /**
    * Intelligently calls the sub components to recalculate and redraw themselves.
    */
    public void recalc() {
        if (!isChanged(2)) return;
        try {
            this.chartArea.recalc();
            updateChartLabels();
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }

        setChanged(false, 0);
    }

    /**
    * Sets whether the JCChart is changed or not.
    * @param c  Set to true if the JCChart has been changed.
    * @param flags  Specifies the Changeable properties which have been changed.
    * This also sets the changed status of the sub charts.
    * @see Changeable
    */
    public void setChanged(boolean c, int flags) {
        int localFlags;

        if (c == changed) 
            return;
        changed = c;
        if (changed) {
            // translate the chart flags into the legend's flags
            localFlags = 0;
            if ((flags & 0x20) > 0) 
                localFlags |= 2;
            if ((flags & 0x10) > 0) 
                localFlags |= 1;
            if (localFlags != 0) {
                legend.setChanged(true, localFlags, false);
            }

            // translate the chart flags into the chart area's flags
            localFlags = 0;
            if ((flags & 4) > 0) 
                localFlags |= 2;
            if ((flags & 0x200) > 0) 
                localFlags |= 2;
            if ((flags & 0x100) > 0) 
                localFlags |= 1;
            if (localFlags != 0) {
                chartArea.setChanged(true, localFlags, false);
            }

            if (getIsBatched()) {
                invalidate();
                return;
            }

            if (((flags & 2) > 0) || ((flags & 4) > 0)) {
                update();
                return;
            }

            if ((flags & 1) > 0) 
                repaint();
        }
    }

    /**
    * Sets whether the JCChart is changed or not.
    * @param c  Set to true if the JCChart has been changed.
    * @param flags  Specifies the Changeable properties which have been changed.
    * @param propagate true to propagate changed flags down through the tree.
    * @see Changeable
    */
    public void setChanged(boolean c, int flags, boolean propagate) {
        if (propagate) setChanged(c,flags);
        else {
            changed = c;
        }
    }

    /**
    * Paint the JCChart.
    * @param   g   The Graphics context in which to paint.
    */
    public void paint(Graphics g) {
        super.paint(g);
        for (Enumeration e = listeners.elements(); e.hasMoreElements(); ) {
            ((JCChartListener) e.nextElement()).paintChart(this);
        }
    }

    /**
    * Draw the JCChart and any newly revealed components.
    * @param gc  The Graphics in which to draw the JCChart.
    */
    public void paintComponent(Graphics gc) {
        Graphics g;

        if (gc == null) return;

        super.paintComponent(gc);
        g = gc.create();

        Rectangle r = getDrawingArea();
        g.translate(r.x, r.y);

        this.chartArea.draw(g);
        this.header.draw(g);
        this.footer.draw(g);
        this.legend.draw(g);

        Enumeration e = labels.elements();

        while (e.hasMoreElements()) {
            JCChartLabel label = (JCChartLabel) e.nextElement();
            if (label != null) 
                if (label.getIsShowing()) 
                    label.draw(g);
        }

        g.dispose();
        setChanged(false, 0);
    }

    /**
    * Prints the JCChart.
    * @param g  Graphics context in which to print the chart.
    */
    public void printAll(Graphics g) {
        super.printAll(g); 
    }

    /**
     * Validate the container.
     */
    public void layout() {
        try {
            performLayout();
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
    }

    /**
    * Lays out the legend, header, footer and chart area.
    */
    private void performLayout() {
        Dimension dim = new Dimension();

        Point location, headerloc, legendloc;
        Point footerloc;

        int hGap, vGap;

        Rectangle chartlocdim;
        Rectangle headerlocdim, footerlocdim;

        final int SPACING = 30;

        dim.width = getDrawingAreaWidth() - 
                                margins.left - margins.right;
        dim.height = getDrawingAreaHeight() - 
                                margins.top - margins.bottom;
        if (dim.width <= 0 || dim.height <= 0) return;

        if (!chartArea.isChanged(8) && 
            (dim.width == curSize.width) && (dim.height == curSize.height)
            && !legend.isChanged(2) && !legend.isChanged(8) 
            && !header.isChanged(2) && !header.isChanged(8) 
            && !footer.isChanged(2) && !footer.isChanged(8)) {
            if (chartArea.isChanged(2)) 
                recalc();

            repaint();
            return;
        }

        recalc();

        curSize = dim;

        // get preferred sizes.
        Dimension headerRequestSize = header.preferredSize();
        Dimension footerRequestSize = footer.preferredSize();
        Dimension legendRequestSize = legend.preferredSize();
        Dimension chartRequestSize = new Dimension(this.chartArea.getWidth(),
                                                   this.chartArea.getHeight());

        // need to factor in margins for proper positioning.

        location = new Point(chartArea.getLeft() - margins.left,
                                         chartArea.getTop() - margins.top);
        legendloc = new Point(legend.getLeft() - margins.left,
                                          legend.getTop() - margins.top);
        headerloc = new Point(header.getLeft() - margins.left,
                                          header.getTop() - margins.top);
        footerloc = new Point(footer.getLeft() - margins.left,
                                          footer.getTop() - margins.top);

        // horizontal and vertical spacing
        hGap = dim.width / SPACING;
        vGap = dim.height / SPACING;

        int anchor;

        // The first rectangle positions: this is based on
        // the rectangle (0,0, dim.x, dim.y)
        Rectangle rectangle = new Rectangle(0, 0, dim.width,
                                  dim.height);

        anchor = legend.getAnchor();
        // Is the user calculating the Legend themselves??
        if (legend.getTopIsDefault()) {
            switch (anchor & 0xf0) {      // position in vertical direction
            case 16:
                switch (anchor & 0xf) {            // align in horz direction
                case 1:
                case 2:
                    legendloc.y = rectangle.y + vGap;
                    break;
                default:
                    if (header.isShowing) 
                        legendloc.y = rectangle.y
                                + vGap * 2 + headerRequestSize.height;
                    else
                        legendloc.y = rectangle.y + vGap;
                    break;
                }
                break;
            case 32:
                switch (anchor & 0xf) {            // align in horz direction
                case 1:
                case 2:
                    legendloc.y = rectangle.y + rectangle.height - vGap
                            - legendRequestSize.height;
                    break;
                default:
                    if (footer.isShowing) 
                        legendloc.y = rectangle.y + rectangle.height
                                        - vGap * 2 - (legendRequestSize.height
                                                            + footerRequestSize.height);
                    else
                        legendloc.y = rectangle.y +  rectangle.height
                                    - vGap - legendRequestSize.height;
                    break;
                }
                break;
            default:
                // centered vertically
                legendloc.y = (rectangle.height - legendRequestSize.height)
                                / 2;
                break;
            }
            legendloc.y= JCChartUtil.clamp(legendloc.y,0,rectangle.height); 
        }
        if (legend.getLeftIsDefault()) {
            switch (anchor & 0xf) {     // align in horz direction
            case 1:
                legendloc.x = rectangle.x + rectangle.width - hGap
                        - legendRequestSize.width;
                break;
            case 2:
                legendloc.x = rectangle.x + hGap;
                break;
            default: // position in the middle
                legendloc.x = (rectangle.width - legendRequestSize.width)
                                / 2;
                break;
            }
            legendloc.x= JCChartUtil.clamp(legendloc.x,0,rectangle.width); 
        }

        // we've placed the legend--now put the header there.
        headerlocdim = new Rectangle(headerloc, headerRequestSize);
        if (header.getLeftIsDefault()) {
            headerlocdim.x = (rectangle.width - headerlocdim.width) / 2;
            headerlocdim.x = JCChartUtil.clamp(headerlocdim.x,0,rectangle.width); 
        }
        if (header.getTopIsDefault()) {
            headerlocdim.y = rectangle.y + vGap;
            headerlocdim.y = JCChartUtil.clamp(headerlocdim.y,0,rectangle.height); 
        }

        footerlocdim = new Rectangle(footerloc, footerRequestSize);
        if (footer.getLeftIsDefault()) {
            footerlocdim.x = (rectangle.width
                                        - footerlocdim.width) / 2;
            footerlocdim.x = JCChartUtil.clamp(footerlocdim.x,0,rectangle.width); 
        }
        if (footer.getTopIsDefault()) {
            footerlocdim.y = rectangle.y + rectangle.height
                    - footerlocdim.height - vGap;
            footerlocdim.y = JCChartUtil.clamp(footerlocdim.y,0,rectangle.height); 
        }

        chartlocdim = new Rectangle(location, chartRequestSize);

        // find an empty rectangle in which to place the chart;
        // user defined positions are not reset.
        if((chartArea.getLeftIsDefault()) || (chartArea.getTopIsDefault())||(chartArea.getWidthIsDefault()) || 
                       (chartArea.getHeightIsDefault())) {
            // set up the empty list-set up the first rectangle.
            JCRectList rl = new JCRectList();

            JCRectUtil.rl_init(rectangle, rl);
            // delete the holes.
            if (legend.isShowing == true) {
                JCRectUtil.rl_remove(new Rectangle(legendloc, legendRequestSize), rl, rl);
            }
            if (header.isShowing) {
                Rectangle tempRect = new Rectangle(headerlocdim.x, headerlocdim.y,
                                                                                     headerlocdim.width, headerlocdim.height);

                if (header.getLeftIsDefault()) {
                    tempRect.x = 0;
                    tempRect.width = rectangle.width;
                }

                JCRectUtil.rl_remove(tempRect, rl, rl);
            }
            if (footer.isShowing) {
                Rectangle tempRect = new Rectangle(footerlocdim.x, footerlocdim.y,
                                               footerlocdim.width, footerlocdim.height);

                if (footer.getLeftIsDefault()) {
                    tempRect.x = 0;
                    tempRect.width = rectangle.width;
                }

                JCRectUtil.rl_remove(tempRect, rl, rl);
            }

            // Use the largest-area-rect method to get a good rect for
            // the chart.
            Rectangle r;
            if (rl.head != null) 
                r = JCRectUtil.largest_rect(rl);
            else
                r = new Rectangle(0, 0, 0, 0);

            int phGap = r.width / 40; // these statements make the chart area
            int pvGap = r.height / 40; // have some border

            chartRequestSize.width = r.width;
            if (r.x == rectangle.x) {
                // touches the outer edge
                location.x = r.x + hGap;
                chartRequestSize.width -= hGap;
            } else {
                location.x = r.x + phGap;
                chartRequestSize.width -= phGap;
            }
            if ((r.x + r.width) == (rectangle.x
                                                            + rectangle.width)) 
                chartRequestSize.width -= hGap;
            else
                chartRequestSize.width -= phGap;

            chartRequestSize.height = r.height;
            if (r.y == rectangle.y) {
                location.y = r.y + vGap;
                chartRequestSize.height -= vGap;
            } else {
                location.y = r.y + pvGap;
                chartRequestSize.height -= pvGap;
            }
            if ((r.y + r.height) == (rectangle.y
                                                             + rectangle.height)) 
                chartRequestSize.height -= vGap;
            else
                chartRequestSize.height -= pvGap;
        }

        if (!chartArea.getLeftIsDefault()) {
            if (chartArea.getWidthIsDefault()) {
                // reverse leftside inset!
                chartRequestSize.width -= (chartlocdim.x - location.x);
                chartRequestSize.width = Math.max(0, chartRequestSize.width);
            }

            location.x = chartlocdim.x;
        }

        // deal with top
        if (!chartArea.getTopIsDefault()) {
            if (chartArea.getHeightIsDefault()) {
                // reverse topside inset!
                chartRequestSize.height -= (chartlocdim.y - location.y);
                chartRequestSize.height = Math.max(0, chartRequestSize.height);
            }
            location.y = chartlocdim.y;
        }

        if (!chartArea.getHeightIsDefault()) 
            chartRequestSize.height = chartlocdim.height;
        if (!chartArea.getWidthIsDefault()) 
            chartRequestSize.width = chartlocdim.width;

        if (chartRequestSize.width > Integer.MAX_VALUE) 
            chartRequestSize.width = 0;
        if (chartRequestSize.height > Integer.MAX_VALUE) 
            chartRequestSize.height = 0;

        if (header.getLeftIsDefault())  {
            headerloc.x = location.x
                + (chartRequestSize.width - headerlocdim.width) / 2;
            headerloc.x = Math.max(0,headerloc.x); 
        }
        if (header.getTopIsDefault()) 
            headerloc.y = headerlocdim.y; // room for the title above
        if (footer.getLeftIsDefault()) {
            footerloc.x = location.x
                + (chartRequestSize.width - footerlocdim.width) / 2;
            footerloc.x = Math.max(0, footerloc.x); 
        }

        if (footer.getTopIsDefault()) 
            footerloc.y = footerlocdim.y;

        // now relocate the sub components.
        legend.reshape(legendloc.x + margins.left,
                                         legendloc.y + margins.top,
                                         legendRequestSize.width, legendRequestSize.height);

        header.reshape(headerloc.x + margins.left, 
                                         headerloc.y + margins.top,
                                         headerRequestSize.width,
                                         headerRequestSize.height);

        footer.reshape(footerloc.x + margins.left, 
                                         footerloc.y + margins.top,
                                         footerRequestSize.width,
                                         footerRequestSize.height);

        chartArea.reshape(location.x + margins.left, 
                                            location.y + margins.top, 
                                            chartRequestSize.width,
                                            chartRequestSize.height);

        repaint();
    }

    /**
    * Returns the <B>preferred</B> dimensions of the JCChart as a Dimension object.
    */
    public Dimension preferredSize() {
        try {
            Dimension pref;

            recalc();

            if ((prefSize.width >= 0) && (prefSize.height >= 0)) 
                return prefSize;

            // start with chart area.
            prefSize = this.chartArea.preferredSize();

            // header
            if (this.header.getIsShowing() == true) {
                prefSize.width = Math.max(this.header.preferredSize().width,
                                                                    prefSize.width);
                prefSize.height += this.header.preferredSize().height + offset;
            }
            // footer
            if (this.footer.getIsShowing() == true) {
                prefSize.width = Math.max(this.footer.preferredSize().width,
                                                                    prefSize.width);
                prefSize.height += this.footer.preferredSize().height + offset;
            }

            // legend
            pref = this.legend.preferredSize();
            if (this.legend.getIsShowing() == true) {
                switch (this.legend.anchor) {
                case 1: // beside the chart
                case 2:
                    prefSize.width += pref.width + offset;
                    prefSize.height = Math.max(prefSize.height, pref.height);
                    break;
                case 16: // above or below the chart
                case 32:
                    prefSize.width = Math.max(prefSize.width, pref.width);
                    prefSize.height += pref.height + offset;
                    break;
                case 17: // in a corner
                case 18:
                case 33:
                case 34:
                    prefSize.width += pref.width + offset;
                    prefSize.height += pref.height + offset;
                    break;
                default:
                    break;
                }
            }

            // plus the margins.
            prefSize.width += margins.left + margins.right;
            prefSize.height += margins.top + margins.bottom;
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
        return prefSize;
    }

    /**
    * Returns the <B>minimum</B> dimensions of the JCChart as a Dimension object.
    * This implementation simply returns the value of the preferredSize() method.
    * @see #preferredSize()
    */
    public Dimension minimumSize() {
        return this.preferredSize();
    }

    /**
     * Sets the batching flag for this chart.
     *
     * In batching mode, the effects of directly changing properties are not
     * seen until the batching mode is turned off again. When batching mode
     * is turned off, the chart is updated with all the changes at once.
     * @param   batch   true to turn batching on, false to turn it off.
     */
    public void setIsBatched(boolean batch) {
        synchronized (this) {
            if (isBatched == batch) 
                return;
            isBatched = batch;
        }
        if (!batch)
            update();
    }

    /**
     * Returns the batching mode for this chart.
     * @see #setIsBatched
     * @return  The current batching mode.
     */
    public boolean getIsBatched() {
        return isBatched;
    }

    /**
     * Update the container.
     */
    public void update() {
        invalidate();
        if (!isDisplayable()) return;
        validate();
    }

    /**
     * Notify component of its creation.
     */
    public void addNotify() {
        super.addNotify();
        if (JCEnvironment.getJavaVersion() >= 110 || JCEnvironment.isJavaOS()) {
                layout();
        }
    }

    /**
    * Sets the JCChart background color.
    * @param c  the background color
    */
    public void setBackground(Color c) {
        super.setBackground(c);
        setChanged(true, 514);
    }

    /**
    * Sets the JCChart forground color.
    * @param c  the forground color
    */
    public void setForeground(Color c) {
        super.setForeground(c);
        setChanged(true, 514);
    }

    /**
    * Sets the JCChart font.
    *
    * @param f  the font to use.
    */
    public void setFont(Font f) {
        super.setFont(f);
        setChanged(true, 546);
    }

    /**
    * Sets whether user changes to this chart are permitted.
    *
    * @param u  Set to true to give the user permission to make changes to this chart
    */
    public void setAllowUserChanges(boolean u) {
        synchronized (this) {
            allowUserChanges = u;
        }
    }

    /**
    * Returns true if user changes are permitted.
    */
    public boolean getAllowUserChanges() {
        return allowUserChanges;
    }

    /**
    * Get the JCChart's header.
    * @return Returns the header for this chart as a JCTitle instance.
    */
    public JCTitle getHeader() {
        return this.header;
    }

    /**
    * Set the JCChart's header.
    * @param p  The header for this chart is set to <B>p</B> a JCTitle instance.
    */
    public void setHeader(JCTitle p) {
        if (p == null) return; 
        this.header = p;
        this.header.setParent(this);
        setChanged(true, 548);
    }

    /**
    * Returns the JCChart's footer.
    */
    public JCTitle getFooter() {
        return this.footer;
    }

    /**
    * Sets the JCChart's footer.
    */
    public void setFooter(JCTitle p) {
        if (p == null) return;
        this.footer = p;
        this.footer.setParent(this);
        setChanged(true, 548);
    }

    /**
    * Returns the JCChart's JCLegend.
    */
    public JCLegend getLegend() {
        return this.legend;
    }

    /**
    * Sets the JCChart's JCLegend.
    * @param p  The JCChart's JCLegend is set to <B>p</B>.
    */
    public void setLegend(JCLegend p) {
        if (p == null) return;
        this.legend = p;
        this.legend.setParent(this);
        setChanged(true, 548);
    }

    /**
    * Returns the JCChart's ChartArea.
    */
    public JCChartArea getChartArea() {
        return this.chartArea;
    }

    /**
    * Has no effect; the chart area is not replaced.
    */
    public void setChartArea(JCChartArea p) {
        if (p == null) return;
    }

    /**
    * Returns a specific instance of the JCChart's ChartDataView at specifed <B>index</B>.
    */
    public ChartDataView getDataView(int index) {
        ChartDataView cdv = null;

        try {
            cdv = (ChartDataView) data.elementAt(index);
        } catch (Exception e) {
        }

        return cdv;
    }

    /**
     * Add a dataview to the JCChart.
     * @param   index   The index at which to add the dataview.
     * @return  The new ChartDataView.
     */
    public ChartDataView addDataView(int index) {
        ChartDataView cdv = new ChartDataView();

        cdv.setParent(this);
        setDataView(index, cdv);
        return cdv;
    }

    /**
     * Sets a specific instance of a ChartDataView in the JCChart.
     * If index is in the range of existing chart data views, the chart data
     * view at that index is replaced; if index equals the number of existing
     * chart data views, the view is appended.
     * If index is less than 0 or greater than the number of existing chart data views,
     * an <B>IllegalArgumentException</B> is thrown.
     * @param   index   The index to set the value.
     * @param   p       The ChartDataView instance to add.
     */
    public void setDataView(int index, ChartDataView p) {
        synchronized (this) {
            if ((index < 0) || (index > data.size())) {
                throw new IllegalArgumentException(
                            JCChartBundle.string("jclass.chart.Key56"));
            }

            if (p != null) p.setParent(this);
            if (index < data.size()) 
                data.setElementAt(p, index);
            else // ==
                data.insertElementAt(p, index);
            // now iterate through the dataviews and layer accordingly.
            reorderDataViews();
        }
        this.chartArea.clearDrawables();
        setChanged(true, 548);
    }

    /**
     * Sets all instances of a ChartDataView in the JCChart at once.
     * @param   p   An array of ChartDataView instances to replace 
     *              the current array.
     */
    public void setDataView(ChartDataView p[]) {
        synchronized (this) {
            // nuke the data first.
            data = new JCVector();

            if (p == null) return;
            
            int i;
            for (i = 0; i < p.length; i++) {
                if (p[i] != null) 
                    p[i].setParent(this);
                data.setElementAt(i, p[i]);
            }

        }
        this.chartArea.clearDrawables();
        setChanged(true, 548);
    }

    /**
     * Find a dataview by name.
     * @param   s   The string name to search for.
     * @return  The dataview, or null if no match.
     */
    public ChartDataView findDataView(String s) {
        int i;
        if (s == null || s.length() == 0) return null;
        if (data == null || data.size() == 0) return null;

        for (i = 0; i < data.size(); i++) {
            ChartDataView p = (ChartDataView)data.elementAt(i);
            if (p.getName().equals(s)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Gets all instances of a ChartDataView in the JCChart at once.
     * @return  An array of ChartDataView instances.
     */
    public ChartDataView[] getDataView() {
        if (data == null || data.size() == 0) 
            return null;

        int i;
        ChartDataView chartDataView[] = new ChartDataView[data.size()];

        for (i = 0; i < chartDataView.length; i++) {
            chartDataView[i] = (ChartDataView) data.elementAt(i);
        }
        return chartDataView;
    }

    /**
    * Removes a particular ChartDataView from the JCChart.
    * @param index  The index of the ChartDataView to remove.
    */
    public void removeDataView(int index) {
        // remove the chartview from the drawables.
        try {
            this.chartArea.removeDrawable((ChartDataView) data.elementAt(index));
            data.removeElementAt(index);
            reorderDataViews();
            setChanged(true, 548);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the number of dataviews in this chart.
     */
    public int getNumData() {
        try {
            if (data != null) 
                return data.size();
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Returns the specified interactive changes trigger.
     */
    public EventTrigger getTrigger(int index) {
        EventTrigger p = null;

        try {
            p = (EventTrigger) triggers.elementAt(index);
        } catch (Exception e) {
        }
        return p;
    }

    /**
     * Returns the total number of interactive changes triggers.
     */
    public int getNumTriggers() {
        try {
            if (triggers != null) {
                return triggers.size();
            }
        } catch (Exception e) {
        }
        return 0;
    }
    
    /**
     * Add an interactive changes trigger.
     */
    public EventTrigger addTrigger() {
        try {
            EventTrigger e = new EventTrigger();
            triggers.addElement(e);
            return e;
        } catch (Exception e) {
        }
        return null;
    }

    /**
    * Inserts <B>p</B> as the trigger at <B>index</B>, or removes the trigger
    * at <B>index</B> if <B>p</B> is null.
    * @param index  The trigger index
    * @param p  The trigger object to associate with this chart
    */
    public void setTrigger(int index, EventTrigger p) {
        synchronized (this) {
            if (triggers == null) return; 
            if (p == null) {
                if ((index < 0) || (index >= triggers.size())) {
                    throw new IllegalArgumentException(
                            JCChartBundle.string("jclass.chart.Key61"));
                }
                removeTrigger(index);
            } else {
                if ((index < 0) || (index > triggers.size())) {
                    throw new IllegalArgumentException(
                            JCChartBundle.string("jclass.chart.Key61"));
                }
                triggers.insertElementAt(p, index);
            }
        }
    }

    /**
     * Remove an interactive changes trigger.
     */
    public void removeTrigger(int index) {
        synchronized (this) {
            try {
                triggers.removeElementAt(index);
            } catch (Exception e) {}
        }
    }

    // Returns the first trigger whose modifiers match the given event modifiers.
    EventTrigger findMatchingTrigger(int modifiers) {
        int i;
        int modifier;
        EventTrigger etrigger;
        EventTrigger found_trigger;

        modifier = EventTrigger.adjustModifier(modifiers);

        if (triggers == null) return null;

        found_trigger = null;
        for (i = 0; i < triggers.size(); i++) {
            etrigger = (EventTrigger) triggers.elementAt(i);

            if (etrigger.modifiers == modifier) {
                // This is the one.
                found_trigger = etrigger;
                break;
            }
        }
        return found_trigger;
    }

    /**
     * Set the reset key.  The default is <B>r</B>. Pressing this key resets
     * the chart.
     * @param   k   The ASCII code of the reset key.
     */
    public void setResetKey(int k) {
        synchronized (this) {
            resetKey = k;
        }
    }

    /**
     * Return the reset key.
     */
    public int getResetKey() {
        return resetKey;
    }

    /**
     * Set the cancel key.  The default is <B>c</B>.
     * @param   k   The ASCII code of the cancel key.
     */
    public void setCancelKey(int k) {
        synchronized (this) {
            cancelKey = k;
        }
    }

    /**
     * Return the cancel key.
     */
    public int getCancelKey() {
        return cancelKey;
    }

    /**
    * Starts a JCChart rotate action.
    */
    public void rotateStart() { 
    }
    /**
    * Performs a JCChart rotate action.
    */
    public void rotate() { 
    }
    /**
    * Ends a chart rotate action.
    */
    public void rotateEnd() { 
    }

    /**
    * Performs a JCChart zoom action.
     * <B>val1</B> and <B>val2</B> become the new axis minimum and maximum.
     * @param val1 The zoom startpoint.
     * @param val2 The zoom endpoint.
     * @param axis  The JCAxis whose range is to be changed.
     * @param updatescale If true, mark the chart area as changed.
     */
    public void zoom(double val1, double val2,
            JCAxis axis, boolean updatescale) {
        if (axis == null) 
            return;

        double eps = JCChartUtil.calcError(axis.precision.value);
        if (Math.abs(val1 - val2) < eps)
            return;

        double tmp;
        if (val1 > val2) {
            tmp= val1;
            val1= val2;
            val2= tmp;
        }
        axis.min.value= val1;
        axis.min.isDefault= false;
        axis.max.value= val2;
        axis.max.isDefault= false;
        axis.setChanged(true, 2, false);

        sendEvent(axis);
        
        if (updatescale) 
            chartArea.setChanged(true, 2);
    }

    /**
    * Performs a JCChart scale action.
     * @param factor The factor by which the axis minimum and maximum are divided.
     * @param axis  The JCAxis whose range is to be changed.
     * @param updatescale If true, mark the chart area as changed.
    */
    public void scale(double factor, JCAxis axis, boolean updatescale) {
        if (axis == null) return; 
        axis.min.value /= factor;
        axis.min.isDefault = false;
        axis.max.value /= factor;
        axis.max.isDefault = false;
        axis.setChanged(true, 2, false);

        sendEvent(axis);

        if (updatescale) 
            chartArea.setChanged(true, 2);
    }

    /**
    * Starts a chart translation action along an <B>axis</B>.
    */
    public void translateStart(JCAxis axis) { 
        if (axis == null) 
            return;

        axis.min.isDefault= false;
        axis.max.isDefault= false;
        
        sendEvent(axis);
        axis.setChanged(true, 2, false);
    }
    /**
    * Performs a JCChart translation along an <B>axis</B> by a <B>delta</B>.
    */
    public void translate(double delta, JCAxis axis, 
            boolean updatescale) { 
        if (axis == null) 
            return;
        
        axis.translate(delta);

        sendEvent(axis);
        
        if (updatescale) 
            chartArea.setChanged(true, 2);
    }

    /**
    * Reset the chart to its original axes min/max/steps.
    */
    public void reset() {
        this.chartArea.reset();
    }

    /**
    * Cancel all changes made to the chart.
    */
    public void cancel() {
        this.chartArea.cancel();
    }

    /**
    * Sets the drawing order of each dataview to its index.
    */
    synchronized void reorderDataViews() {
        int i;
        for (i = 0; i < data.size(); i++) {
            ((ChartDataView) data.elementAt(i)).drawingOrder = i;
        }
    }

    /**
    * Returns JCChart insets.
    */
    public Insets insets() {
        return this.margins;
    }

    /**
    * Sets the JCChart top offset in pixels.
    * @param t  the JCChart top offset
    */
    public void setTopMargin(int t) {
        synchronized (this) {
            this.margins.top = t;
        }
        setChanged(true, 4);
    }

    /**
    * Gets the JCChart top offset in pixels.
    * @return  the JCChart top offset
    */
    public int getTopMargin() {
        return this.margins.top;
    }

    /**
    * Sets the JCChart left offset in pixels.
    * @param l  the JCChart left offset
    */
    public void setLeftMargin(int l) {
        synchronized (this) {
            this.margins.left = l;
        }
        setChanged(true, 4);
    }

    /**
    * Gets the JCChart left offset.
    * @return  the JCChart left offset
    */
    public int getLeftMargin() {
        return this.margins.left;
    }

    /**
    * Sets the JCChart right offset in pixels.
    * @param r the JCChart right offset
    */
    public void setRightMargin(int r) {
        synchronized (this) {
            this.margins.right = r;
        }
        setChanged(true, 4);
    }

    /**
    * Gets the JCChart right offset.
    * @return  the JCChart right offset
    */
    public int getRightMargin() {
        return this.margins.right;
    }

    /**
    * Sets the JCChart bottom offset in pixels.
    * @param b the JCChart bottom offset
    */
    public void setBottomMargin(int b) {
        synchronized (this) {
            this.margins.bottom = b;
        }
        setChanged(true, 4);
    }

    /**
    * Gets the JCChart bottom offset.
    * @return  the JCChart bottom offset
    */
    public int getBottomMargin() {
        return this.margins.bottom;
    }

    int getOffset() {
        return this.offset;
    }

    void setOffset(int off) {
        synchronized (this) {
            this.offset = off;
        }
        setChanged(true, 4);
    }

    /**
    * Gets "About" box text string.
    * @return  text string
    */
    public String getAbout() {
        return JCChartBundle.string("jclass.chart.Key88");
    }

    /**
    * Sets the About box text string.
    * @param s text string
    */
    public void setAbout(String s) { }

    /**
    * Gets current version string.
    * @return  version string
    */
    public String getVersion() {
        return JCVersion.getVersionString();
    }

    /**
    * Sets current version string.
    * @param version
    */
    public void setVersion(String version) { }

    /**
    * Sets the JCChart border type
    * @param b  border type
    * @see jclass.chart.ChartRegion
    */
    public void setBorderType(int b) {
        setBorderStyle(b);
        setChanged(true, 1);
    }

    /**
    * Gets the JCChart border type
    * @return  JCChart border type
    * @see jclass.chart.ChartRegion
    */
    public int getBorderType() {
        return getBorderStyle();
    }

    /**
    * Sets the JCChart border width in pixels.
    * @param w the JCChart border width.
    * @see jclass.chart.ChartRegion
    */
    public void setBorderWidth(int w) {
        border = w;
        setBorderThickness(w);
        setChanged(true, 514);
    }

    /**
    * Gets the JCChart border width.
    * @return  the JCChart border width
    * @see jclass.chart.ChartRegion
    */
    public int getBorderWidth() {
        return border;
    }

    ChartDataView findData(JCAxis axisxy) {
        int i;
        if (axisxy == null) return null;

        for (i = 0; i < data.size(); i++) {
            ChartDataView cdv;
            cdv = (ChartDataView) data.elementAt(i);
            if (cdv.xaxis == axisxy) return cdv;
            if (cdv.yaxis == axisxy) return cdv;
        }
        return null;
    }

    /**
     * Find the nearest data point to the given point.
     * @param   point   The Point to check.
     * @param   view    The dataview to check.
     * @return  The nearest data point JCDataIndex, or null.
     */
    public JCDataIndex pick(Point point, ChartDataView view) {
        synchronized (getAWTLock()) {
            Point p = new Point(point.x, point.y);
    
            Rectangle r = this.getDrawingArea();
            p.x -= r.x;
            p.y -= r.y;
    
            ChartRegion region = locateChartRegion(p.x, p.y);
            if (region != null) 
                if (region instanceof JCTitle) {
                    JCDataIndex ret = new JCDataIndex( -1, null, -1);
                    ret.obj = region;
                    return ret;
                } else if (region instanceof JCLegend) {
                    return legend.pick(p, view);
                } else if (region instanceof JCChartArea) {
                    return chartArea.pick(p, view, ChartDataView.PICK_FOCUS_LOCAL);
                } else {
                    return null;
                }
            return null;
        }
    }

    /**
     * Map a data index to a chart point. Returns null if seriesIndex
     * is -1 or the index lies outside the series' points.
     * @param   view        The dataview.
     * @param   index       The data index.
     * @param   seriesIndex The series index.
     * @return  The point location, or null.
     */
    public Point unpick(ChartDataView view, int index, int seriesIndex) {
        if (seriesIndex == -1) 
            return null;

        synchronized (getAWTLock()) {
            if (seriesIndex >= 0) {
                ChartDataViewSeries seriesData =
                                view.getSeries(seriesIndex);
    
                int num_points = seriesData.getFirstPoint(),
                    i = seriesData.getLastPoint();
                if ((index < num_points) || (index > i)) {
                    return null;
                }
            }
    
            Point pt = chartArea.getDrawable(view).unpick(index, seriesIndex);
            if (pt != null) {
                Rectangle r = this.chartArea.getDrawingArea();
                pt.x += r.x;
                pt.y += r.y;
    
                r = this.getDrawingArea();
                pt.x += r.x;
                pt.y += r.y;
            }
            return pt;
        }
    }

    /**
     * Map a data index to a chart point.
     * @see #unpick(ChartDataView, int, int)
     * @param   index   The data index.
     * @param   series  The series for which index is given.
     * @return  The point location, or null.
     */
    public Point unpick(int index, ChartDataViewSeries series) {
        if (series == null) return null;
        return unpick(series.parent, index, series.parent.getSeriesIndex(series));
    }

    /**
     * Add an listener for JCChartEvents.
     *
     * This listener is called whenever an axis is changed by interactive
     * controls.
     * @param   l   The new JCChartListener.
     * @see JCChartListener
     */
    public void addChartListener(JCChartListener l) {
        this.listeners.addElement(l);
    }
    /**
     * Removes an instance of a JCChartListener listening to the JCChart.
     */
    public void removeChartListener(JCChartListener l) {
        this.listeners.removeElement(l);
    }

    void sendEvent(JCAxis axis) {    
        JCChartEvent e = new JCChartEvent(this, axis);
        Enumeration v = listeners.elements();
        while (v.hasMoreElements()) {
            ((JCChartListener) v.nextElement()).changeChart(e);
        }
    }

    /**
     * Add an listener for pick events.
     *
     * The listener is called when a pick trigger fires.
     * @param l The new PickListener.
     * @see JCPickEvent
     * @see JCPickListener
     */
    public void addPickListener(JCPickListener l) {
        this.pickListeners.addElement(l);
    }
    /**
    * Removes an instance of a JCPickListener listening to the JCChart.
    */
    public void removePickListener(JCPickListener l) {
        this.pickListeners.removeElement(l);
    }
    private void sendPickEvent(JCDataIndex index) {    
        JCPickEvent e = new JCPickEvent(this, index);
        Enumeration v = pickListeners.elements();
        while (v.hasMoreElements()) {
            ((JCPickListener) v.nextElement()).pick(e);
        }
    }
    
    public boolean isNetscape() {
        String browser = System.getProperty("browser");

        if (browser == null) return true;

        if (browser.equalsIgnoreCase("Netscape Navigator")) return true;

        return false;
    }
    /**
     * Handle mouse up events.
     * @param   evt     The Event.
     * @param   x       The mouse pointer X position.
     * @param   y       The mouse pointer Y position.
     * @return  true if the method successfully completes its work.
     */
    public boolean mouseUp(Event evt, int x, int y) {
        Applet ap;

        ap = getApplet();

        try {
            if ((url != null) && (ap != null)) {
    
                if (JCString.showURL(url, ap.getAppletContext(), ap))
                    return true;
            }
        } catch (Exception e) {
            // Ignore, if exception try and do the other stuff...
        }

        if (chartArea.handler != null) {
            Rectangle r = this.getDrawingArea();
            chartArea.endAction(x - r.x, y - r.y);
        }

        return super.mouseUp(evt, x, y);
    }

    /**
     * Handle mouse down events.
     * @param   evt     The Event.
     * @param   x       The mouse pointer X position.
     * @param   y       The mouse pointer Y position.
     * @return  true if the method successfully completes its work.
     */
    public boolean mouseDown(Event evt, int x, int y) {
        EventTrigger etrigger;

        if (url != null) return false;

        if (!evt.metaDown() && ((evt.modifiers & Event.ALT_MASK) == 0)) {
            // request focus
            if (isFocusTraversable()) requestFocus();
        }

        etrigger = findMatchingTrigger(evt.modifiers);

        if (etrigger != null) {
            if (!allowUserChanges && 
                    ((etrigger.action == EventTrigger.EDIT)
                        || (etrigger.action == EventTrigger.CUSTOMIZE))) return false;

            if (etrigger.action == EventTrigger.PICK) {
                // pick it
                sendPickEvent(this.pick(new Point(x, y), null));
            } else if (etrigger.action == EventTrigger.CUSTOMIZE) {
                launchPropertyPage(new Point(x, y));
            } else {
                // test for intersection with the chart area
                if (locateChartRegion(x, y) == this.chartArea) {
                    Rectangle r = this.getDrawingArea();
                    chartArea.startAction(etrigger, x - r.x, y - r.y);
                }
            }
        }

        return super.mouseDown(evt, x, y);
    }

    /**
     * Handle mouse drag events; only track the handler.
     * @param   evt     The Event.
     * @param   x       The mouse pointer X position.
     * @param   y       The mouse pointer Y position.
     * @return  true if the method successfully completes its work.
     */
    public boolean mouseDrag(Event evt, int x, int y) {
        if (this.chartArea.handler == null) {
            return super.mouseDrag(evt, x, y);
        } else {
            Rectangle r = this.getDrawingArea();
            chartArea.showAction(x - r.x, y - r.y);
        }
        return super.mouseDrag(evt, x, y);
    }

    /**
     * Handle mouse exit events; hides the dwell labels.
     * @param   evt     The Event.
     * @param   x       The mouse pointer X position.
     * @param   y       The mouse pointer Y position.
     * @return  false.
     */
    public boolean mouseExit(Event evt, int x, int y) {
        if (dwellLabels == null) return false;
        if (dwellLabels.size() == 0) return false;

        Enumeration e = dwellLabels.elements();
        while (e.hasMoreElements()) {
            JCChartLabel label;

            label = (JCChartLabel) e.nextElement();
            if (label != null) {
                label.hide();
            }
        }
        synchronized (this) {
            currentDwellLabel = null;
        }

        return false;
    }

    /**
     * Handle key press events.
     * @param   evt     The Event.
     * @param   k       The key pressed.
     * @return  true if the method successfully completes its work.
     */
    public boolean keyDown(Event evt, int k) {
        // print out an about....
        if (k == 'a') {
            JCAboutBox bx = new JCAboutBox(BaseComponent.getFrame(this), BaseComponent.getApplet(this));
            bx.show();
            return true;
        }
        // the reset key resets the chart.
        if (k == resetKey) {
            this.chartArea.reset();
            return true;
        }

        // the cancel key cancels changes to the chart.
        if (k == cancelKey) {
            this.chartArea.cancel();
            return true;
        }

        return super.keyDown(evt, k);
    }

    /**
    * Request the focus for the JCChart.
    */
    public void requestFocus() {
        super.requestFocus();
        if (isFocusTraversable()) 
            handleEvent(new Event(this, Event.GOT_FOCUS, null));
    }

    /**
     * Locate a chart region which has been hit.
     * @param   x       The mouse pointer X position.
     * @param   y       The mouse pointer Y position.
     * @return  The child ChartRegion.
     */
    public ChartRegion locateChartRegion(int x, int y) {
        Enumeration e = labels.elements();
        while (e.hasMoreElements()) {
            JCChartLabel label = (JCChartLabel) e.nextElement();
            if (label != null) {
                if (label.getIsShowing()) {
                    if (label.inside(x, y)) return label; 
                }
            }
        }
        if ((this.legend.getIsShowing() == true) && this.legend.inside(x, y)) 
            return this.legend;
        if ((this.header.getIsShowing() == true) && this.header.inside(x, y)) 
            return this.header;
        if ((this.footer.getIsShowing() == true) && this.footer.inside(x, y)) 
            return this.footer;
        if ((this.chartArea.getIsShowing() == true) && this.chartArea.inside(x, y)) 
            return this.chartArea;
        return null;
    }

    public boolean mouseMove(Event evt, int x, int y) {
        Point p;
        int i;
        Object s = null;
        ChartRegion region;

        // determine if it is inside a major region
        Rectangle r = this.getDrawingArea();
        int rx = x - r.x;
        int ry = y - r.y;
        if ((region = locateChartRegion(rx, ry)) == null) {
            if (url != null) {
                url = null;
                changeURLCursor();
            }

            return true;
        }

        if ((x == lastx) && (y == lasty)) return true;

        lastx = x;
        lasty = y;

        // determine if dwell label should be shown
        if ((region instanceof JCChartArea) && 
            dwellLabels != null && dwellLabels.size() != 0) {
            ChartDataView views[] = this.getDataView();
            JCDataIndex indices[] = new JCDataIndex[views.length];

            // pick the data
            for (i = 0; i < views.length; i++) {
                indices[i] = pick(new Point(x, y), views[i]);
            }

            // find the closest label, since several labels
            // may be attached to the same dataview
            int closest = Integer.MAX_VALUE;
            JCChartLabel closestLabel = null;

            Enumeration e = (dwellLabels).elements();
            while (e.hasMoreElements()) {
                JCChartLabel label = (JCChartLabel) e.nextElement();
                if (label != null) {
                    JCDataIndex index = null;
                    for (i = 0; i < views.length; i++) {
                        if (label.getDataView() == views[i]) {
                            index = indices[i];
                            break;
                        }
                    }
                    if ((index != null) && label.shouldPopupHere(index)) {
                        if (index.getDistance() <= closest) {
                            closest = index.getDistance();
                            closestLabel = label;
                        }
                    }
                }
            }

            if ((closestLabel != null) && (closestLabel != currentDwellLabel)) {
                int dwellDelay;

                synchronized (this) {
                    if (currentDwellLabel != null) 
                        currentDwellLabel.hide();
                }

                // install a timer for the dwell label
                dwellDelay = closestLabel.getDwellDelay();
                if (dwellDelay <= 0) {
                    closestLabel.show();
                    synchronized (this) {
                        currentDwellLabel = closestLabel;
                    }
                } else {
                    if (timer == null) {
                        timer = new Timer(1000);
                        timer.addTimerListener(this);
                    }
                    timer.setTime(dwellDelay);
                    synchronized (this) {
                        currentDwellLabel = closestLabel;
                    }
                }
            }

            dwellPointerX = x;
            dwellPointerY = y;
        }
        p = new Point(rx, ry);

        if (region instanceof JCTitle) {
            JCTitle title = ((JCTitle) region);
            s = title.getLabel();
            s = title.getLabel().getRealContents();
            
        } else if (region instanceof JCLegend) {
            JCDataIndex item;
            ChartDataView dv;
            ChartDataViewSeries sseries;

            if ((item = legend.pick(p, null)) == null) {
                // not at an element.
            } else if ((dv = item.getDataView()) != null) {
                if ((sseries = item.getSeries()) != null) {
                    s = sseries.getRealLabel();
                } else if (item.getSeriesIndex() == -10) {
                    // the pie chart's "other" slice
                    s = dv.getPieChartFormat().getRealOtherLabel();
                } else {
                    s = dv.getRealName();
                }
            }
        } else if (region instanceof JCChartArea) {
            p.x -= region.getDrawingArea().x;
            p.y -= region.getDrawingArea().y;
            s = axisChartLabelHit(((JCChartArea) region).xaxes, p);
            if (s == null)
                s = axisChartLabelHit(((JCChartArea) region).yaxes, p);
        } else {
            if (url != null) {
                url = null;
                changeURLCursor();
            }

            return true;
        }

        checkURL(s, p);
        changeURLCursor();

        return true;
    }

    void checkURL(Object s, Point p) {
        if ((s != null) && (s instanceof JCString)) {
            url = JCString.getURL(this.getApplet(), s, p.x, p.y);
        } else url = null;
    }

    void changeURLCursor() {
        Frame fr;

        fr = getFrame();
        if (fr != null) {
            if (url != null) {
                fr.setCursor(Frame.HAND_CURSOR);
            } else {
                fr.setCursor(Frame.DEFAULT_CURSOR);
            }
        }
    }

    /**
     * Shows the pending dwell label if the pointer is still over its data point.
     */
    public void timerExpired(Timer timer) {
        synchronized (this) {
            if (currentDwellLabel == null) 
                return;
            ChartDataView dv = currentDwellLabel.getDataView();
            if (dv == null) 
                return;
            JCDataIndex index = pick(new Point(dwellPointerX, dwellPointerY), dv);
            if (index == null) 
                return;
            if (!index.equals(currentDwellLabel.getDataIndex())) return;
            // otherwise
            currentDwellLabel.recalc();
            currentDwellLabel.show();
        }
    }

    /**
     * Called when observed Chartable object changed.
     * @param e The ChartDataEvent.
     */
    public void chartDataChange(ChartDataEvent e) {
        ChartDataView views[] = this.getDataView();
        if (views == null) views = new ChartDataView[0];
        Chartable p = (Chartable) e.getSource();
        int i;
        int other = -1;

        for (i = 0; i < views.length; i++) {
            if (views[i].getDataSource() == p) {
                other = -2;
                views[i].update(e.getDataUpdate());
            }
            if ((views[i].getDataSource() == null) && (other == -1)) 
                other = i;
        }


        if (other >= 0) {
            // use the first dataview without a data source.
            views[other].setDataSource(p);
        } else if (other == -1) {
            // add a new dataview and ask the dataview to handle this.
            ChartDataView dv = addDataView(getNumData());
            dv.setDataSource(p);
        }
    }
    
    /**
     * Test if user clicked on axis label or title.
     */
    private Object axisChartLabelHit(JCVector axi, Point point) {
        Object t = null;
        int i, j;
        int x = point.x;
        int y = point.y;

        for (i = 0; (i < axi.size()) && (t == null); i++) {
            JCAxis a = (JCAxis) axi.elementAt(i);
            JCAxisTitle title = a.getTitle();

            if ((title != null) && (title.isShowing == true)) {
                if ((x >= title.getLeft()) && (x < (title.getLeft() + title.getWidth()))
                        && (y >= title.getTop()) 
                        && (y < (title.getTop() + title.getHeight()))) {
                    t = title.realContents;
                    break;
                }
            }
            // look for annotations
            if ((a.isShowing == true) && 
                (x >= a.getLeft()) && (x< (a.getLeft()+a.getWidth())) &&
                (y >= a.getTop()) && (y< (a.getTop()+a.getHeight()))
                    ) {
                Vector cts = a.getAnnotations();
                for (j =0 ; j< cts.size(); j++ ) {
                    JCValueLabel vl = (JCValueLabel)cts.elementAt(j);
                    ChartText ct = vl.getChartText(); 
                    if ((ct.isShowing) &&
                        (x >= ct.getLeft()) && (x< (ct.getLeft()+ct.getWidth())) &&
                        (y >= ct.getTop()) && (y< (ct.getTop()+ct.getHeight()))
                            ) {
                        t = ct.realContents;
                        break;
                    }
                }
            }
        }
        return t;
    }

    /**
     * Returns a snapshot of the chart as an AWT Image.
     * @return  An AWT Image.
     */
    public Image snapshot() {
        Image image;

        image = this.createImage(size().width, size().height);

        if (image != null) {
            Graphics g = image.getGraphics();
            print(g);
            g.dispose();
        }

        return image;
    }

    /**
     * Resets the color and symbol shape indices to their defaults.
     */
    public void resetDefaults(){
        lineColorIndex = 0;
        fillColorIndex = 0;
        symbolColorIndex = 0;
        this.symbolShapeIndex = 1;
    }

    /**
     * Set the line color index to the given value.
     */
    public void setLineColorIndex(int index) {
        lineColorIndex = index;
    }

    /**
     * Set the fill color index to the given value.
     */
    public void setFillColorIndex(int index) {
        fillColorIndex = index;
    }

    /**
     * Set the symbol color index to the given value.
     */
    public void setSymbolColorIndex(int index) {
        symbolColorIndex = index;
    }

    /**
     * Set the symbol shape index to the given value.
     */
    public void setSymbolShapeIndex(int shape) {
        symbolShapeIndex = shape;
    }

    /**
     * Returns the line color index.
     *
     * @see #setLineColorIndex
     */
    public int getLineColorIndex() {
        return lineColorIndex;
    }

    /**
     * Returns the fill color index.
     *
     * @see #setFillColorIndex
     */
    public int getFillColorIndex() {
        return fillColorIndex;
    }

    /**
     * Returns the symbol color index.
     *
     * @see #setSymbolColorIndex
     */
    public int getSymbolColorIndex() {
        return symbolColorIndex;
    }

    /**
     * Returns the symbol shape index.
     *
     * @see #setSymbolShapeIndex
     */
    public int getSymbolShapeIndex() {
        return symbolShapeIndex;
    }
     
    /**
     * Add a chart label to this chart object.
     * @param   label   The JCChartLabel to add.
     */
    public void addChartLabel(JCChartLabel label) {
        if (label == null) return;
        appendChartLabel(label);
        label.setChanged(true, 2);
    }

    protected void appendChartLabel(JCChartLabel label) {
        synchronized (this) {
            Enumeration e = labels.elements();
            while (e.hasMoreElements()) {
                JCChartLabel currentLabel = (JCChartLabel) e.nextElement();
                if (currentLabel != null) {
                    if (currentLabel == label) {
                        // It's the same label, so just return to avoid duplicates.
                        return;
                    }
                }
            }
            labels.addElement(label);
            if (label.getIsDwellLabel()) {
                addToDwellLabels(label);
            }
        }
        label.setParent(this);
    }

    /**
     * Remove a chart label from this chart object.
     */
    public void removeChartLabel(JCChartLabel label) {
        if (label == null) return;
        deleteChartLabel(label);
        setChanged(true, 2);
    }

    protected void deleteChartLabel(JCChartLabel label) {
        if (label == null) return;
        synchronized (this) {
            labels.removeElement(label);
            removeFromDwellLabels(label);
        }
    }

    /**
     * Get the number of chart labels.
     */
    public int getNumChartLabels() {
        try {
            if (labels != null) {
                return labels.size();
            }
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Remove all chart labels from this chart.
     */
    public void removeAllChartLabels() {
        labels.removeAllElements();
        synchronized (this) {
            dwellLabels = null;
            currentDwellLabel = null;
        }
        setChanged(true, 1);
    }

    /**
     * Get a chart label from this chart.
     * @param   index   The index of the JCChartLabel to return.
     */
    public JCChartLabel getChartLabels(int index) {
        if ((index < 0) || (index >= labels.size())) {
            throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key59"));
        }
        return (JCChartLabel) labels.elementAt(index);
    }

    /**
     * Set a chart label for this chart.
     * @param   index   The index to set.
     * @param   label   The new JCChartLabel.
     */
    public void setChartLabels(int index, JCChartLabel label) {
        if ((index < 0) || (index > labels.size())) {
            throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key59"));
        }
        if (index < labels.size()) {    // !=
            if (label == null) {
                removeChartLabel((JCChartLabel) labels.elementAt(index));
            } else if (labels.contains(label) == false) {
                synchronized (this) {
                    labels.setElementAt(label, index);
                    if (label.getIsDwellLabel()) {
                        addToDwellLabels(label);
                    }
                }
                label.setParent(this);
            }

        } else {
            // index = labels.size()
            addChartLabel(label);
        }
        setChanged(true, 2);
    }

    /**
    * Get all chart labels for this chart.
    */
    public JCChartLabel[] getChartLabels() {
        int i;
        if ((labels != null) && (labels.size() != 0)) {
            JCChartLabel cl[] = new JCChartLabel[labels.size()];
            for (i = 0; i < cl.length; i++) {
                cl[i] = (JCChartLabel) labels.elementAt(i);
            }
            return cl;
        }
        return null;
    }
    
    /**
     * Set all chart labels for this chart. 
     * @param label The new array of labels.
     */
    public void setChartLabels(JCChartLabel label[]) {
        synchronized (this) {
            labels = new JCVector();
            dwellLabels = null;
            currentDwellLabel = null;
        }
        boolean oldBatched = getIsBatched();
        setIsBatched(true);
        if (label != null && label.length > 0) {
            synchronized (this) {
                for (int i = 0; i < label.length; i++) {
                    labels.addElement(label[i]);
                    if (label[i].getIsDwellLabel()) {
                        addToDwellLabels(label[i]);
                    }
                }
            }
            for(int i=0; i<label.length; i++) {
                label[i].setParent(this);
            }
        }
        setChanged(true, 2);
        setIsBatched(oldBatched);
    }
    
    public String getCustomizerName() {
        return customizerName;
    }

    public void setCustomizerName(String s) {
        if (s == null) return;
        customizerName = s;
    }

    /**
     * Adds the label to the list of dwell labels if it is a dwell label.
     */
    protected void addToDwellLabels(JCChartLabel label) {
        synchronized (this) {
            if (dwellLabels != null && dwellLabels.contains(label))  return;
            if (label.getIsDwellLabel()) {
                if (dwellLabels == null) {
                    dwellLabels = new JCVector();
                }
                dwellLabels.addElement(label);
            }
        }
    }

    /**
     * Removes the label from the list of dwell labels.
     */
    protected void removeFromDwellLabels(JCChartLabel label) {
        synchronized (this) {            
            if (dwellLabels == null || !dwellLabels.contains(label)) return;
            dwellLabels.removeElement(label);
            if (dwellLabels.size() == 0) {
                dwellLabels = null;
            }
        }
    }

    /**
     * Recalculates the chart labels of this chart object.
     */
    protected void updateChartLabels() {
        Enumeration e = labels.elements();
        while (e.hasMoreElements()) {
            JCChartLabel l = (JCChartLabel) e.nextElement();
            if (l != null) {
                l.recalc();
            }
        }
    }

    // *** HTML SAVE ***

    private static JCConverter conv = null;

    public static JCConverter getConverter() {
        if (conv == null)
            conv = new JCConverter();
        return conv;
    }

    private JCChartHTMLSave save = null;

    private JCChartHTMLSave getHTMLSave() {
        if (save == null)
            save = new JCChartHTMLSave(this);
        return save;
    }

    public void setSaveParamStream(OutputStream stream) {
        getHTMLSave().setSaveParamStream(stream);
    }

    public OutputStream getSaveParamStream() {
        return getHTMLSave().getSaveParamStream();
    }

    public void saveParams(String rootName) {
        getHTMLSave().saveParams(rootName);
    }

    public void loadParams(String rootName) {
        dataviewHashtable = new Hashtable();
        indexHashtable = new Hashtable();
        setIsBatched(true);
        setBackground(getConverter().toColor(
            getParam("background"), getBackground()));
        setForeground(getConverter().toColor(
            getParam("foreground"), getForeground()));
        setFont(getConverter().toFont(
            getParam("font"), getFont()));
        EventTrigger t;
        String s;
        if ((s = getParam("rotateTrigger")) != null) {
            t = addTrigger();
            t.setModifiers(getConverter().toEnum(s,
                "rotate trigger",
                eventMod_strings,
                eventMod_values,
                0));
            t.setAction(EventTrigger.ROTATE);
        }
        if ((s = getParam("zoomTrigger")) != null) {
            t = addTrigger();
            t.setModifiers(getConverter().toEnum(s,
                "rotate trigger",
                eventMod_strings,
                eventMod_values,
                0));
            t.setAction(EventTrigger.ZOOM);
        }
        if ((s = getParam("customizeTrigger")) != null) {
            t = addTrigger();
            t.setModifiers(getConverter().toEnum(s,
                "rotate trigger",
                eventMod_strings,
                eventMod_values,
                0));
           t.setAction(EventTrigger.CUSTOMIZE);
        }
        if ((s = getParam("translateTrigger")) != null) {
            t = addTrigger();
            t.setModifiers(getConverter().toEnum(s,
                "rotate trigger",
                eventMod_strings,
                eventMod_values,
                0));
            t.setAction(EventTrigger.TRANSLATE);
        }
        if ((s = getParam("editTrigger")) != null) {
            t = addTrigger();
            t.setModifiers(getConverter().toEnum(s,
                "rotate trigger",
                eventMod_strings,
                eventMod_values,
                0));
            t.setAction(EventTrigger.EDIT);
        }
        if ((s = getParam("pickTrigger")) != null) {
            t = addTrigger();
            t.setModifiers(getConverter().toEnum(s,
                "rotate trigger",
                eventMod_strings,
                eventMod_values,
                0));
            t.setAction(EventTrigger.PICK);
        }
        if ((s = getParam("depthTrigger")) != null) {
            t = addTrigger();
            t.setModifiers(getConverter().toEnum(s,
                "rotate trigger",
                eventMod_strings,
                eventMod_values,
                0));
            t.setAction(EventTrigger.DEPTH);
        }
        if ((s = getParam("resetKey")) != null) {
            setResetKey(Integer.parseInt(s));
        }
        if ((s = getParam("cancelKey")) != null) {
            setCancelKey(Integer.parseInt(s));
        }
        setBorderType(
            getConverter().toEnum(getParam("borderType"), "border type", 
            ChartRegion.border_strings, ChartRegion.border_values, getBorderType()));
        setBorderWidth(getConverter().toInt(getParam("borderWidth"), getBorderWidth()));
        setAllowUserChanges(getConverter().toBoolean(getParam("allowUserChanges"), getAllowUserChanges()));
        setLeftMargin(getConverter().toInt(getParam("leftMargin"), getLeftMargin()));
        setRightMargin(getConverter().toInt(getParam("rightMargin"), getRightMargin()));
        setTopMargin(getConverter().toInt(getParam("topMargin"), getTopMargin()));
        setBottomMargin(getConverter().toInt(getParam("bottomMargin"), getBottomMargin()));
        setDoubleBuffer(getConverter().toBoolean(getParam("doubleBuffer"), getDoubleBuffer()));
        setOffset(getConverter().toInt(getParam("offset"), getOffset()));

        getFooter().loadParams("footer", this);
        getHeader().loadParams("header", this);
        getLegend().loadParams("legend", this);
        getChartArea().loadParams("chartArea", this);

        dataviewHashtable.put("data", getDataView(0));
        getDataView(0).loadParams("data", this);

        int i; 

        for (i = 1; i < 100; i++) {
            String labelName = getParam("dataName" + i);
            if (labelName != null) {
                ChartDataView l = addDataView(getNumData());
                dataviewHashtable.put(labelName, l);
                l.loadParams(labelName, this);
            }
        }

        // create index table
        for (i = 1; i < 100; i++) {
            String indexName = getParam("indexName" + i);
            if (indexName != null) {
                JCDataIndex index = new JCDataIndex();
               indexHashtable.put(indexName, index);
               index.loadParams(indexName, this);
            }
        }

        for (i = 1; i < 100; i++) {
            String labelName = getParam("labelName" + i);
            if (labelName != null) {
                JCChartLabel l = new JCChartLabel();
                setChartLabels(labels.size(), l);
                l.loadParams(labelName, this);
            }
        }
        setIsBatched(false);
        setIsBatched(getConverter().toBoolean(getParam("isBatched"), getIsBatched()));
    }
    
    public static void main(String[] args) {
        ChartFrame c = new ChartFrame("JClass Chart");
        JCChart chart = new JCChart();
        chart.setAllowUserChanges(true);
        chart.setTrigger(0, new EventTrigger(4, 6));
        
        c.setLayout(new GridLayout(1,1));
        c.add(chart);
        c.pack();
        c.resize(500,300);
        c.show();
    }


}
