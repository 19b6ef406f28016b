// Stand-in for the vendor's JClass Table (jclass.table3), the AWT table component under JCTable.
// It shows the cells of a VectorDataSource under a row of column labels, hides rows of height
// 0, draws spanned cells as one, keeps the frozen columns at the left while the others scroll,
// calls the cell renderers and editors, fires select events on a click and prints its rows.
// Row and column -998 mean all, labels included; -997 all cells; row -1 is the labels. A width
// or height of 33001 is computed from the cells. Alignment a is horizontal a % 3 (left, centre,
// right) and vertical a / 3 (top, middle, bottom). Cell properties belong to positions, not rows.
package jclass.table3;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

import jclass.cell.CellInfo;
import jclass.cell.CellRenderer;
import jclass.cell.InitialEvent;
import jclass.cell.editors.FeatherweightCellEditor;
import jclass.util.JCEnvironment;
import jclass.util.JCString;

public class Table extends Panel implements TableDataListener {
    static final int ALL = -998, ALLCELLS = -997, LABEL = -1, VARIABLE = 33001, SB = 11;
    static final Color LABEL_BACKGROUND = new Color(102, 102, 153), SELECTED = new Color(0, 0, 128);

    VectorDataSource source;
    TableDataView view;
    Hashtable props = new Hashtable();
    long serial;
    Vector spans = new Vector();
    Vector selectListeners = new Vector();
    int frozenColumns, leftColumn, topRow, visibleRows = -1, marginWidth = 3, marginHeight = 3;
    int vertSBDisplay, horizSBDisplay;
    boolean columnLabelDisplay = true, repaintOn = true, trackCursor, trackURL, selectIncludeLabels;
    JCCellPosition selected;
    Scrollbar vsb = new Scrollbar(Scrollbar.VERTICAL), hsb = new Scrollbar(Scrollbar.HORIZONTAL);

    public Table() {
        setLayout(null);
        setFont(new Font("Dialog", Font.PLAIN, 12));
        setBackground(Color.white);
        setForeground(Color.black);
        setDataSource(new VectorDataSource());
        add(vsb);
        add(hsb);
        vsb.setVisible(false);
        hsb.setVisible(false);
        AdjustmentListener scroll = new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                if (e.getSource() == vsb)
                    topRow = e.getValue();
                else
                    leftColumn = frozenColumns + e.getValue();
                repaint();
            }
        };
        vsb.addAdjustmentListener(scroll);
        hsb.addAdjustmentListener(scroll);
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                click(e);
            }
        });
        addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                if (!trackCursor)
                    return;
                JCCellPosition p = XYToCell(e.getX(), e.getY());
                Object v = p == null || p.row < 0 ? null : getCell(p.row, p.column);
                setCursor(Cursor.getPredefinedCursor(link(v) != null ? Cursor.HAND_CURSOR : Cursor.DEFAULT_CURSOR));
            }
        });
    }

    // ---- data ----
    public VectorDataSource getDataSource() {
        return source;
    }

    public void setDataSource(VectorDataSource source) {
        this.source = source;
        view = new TableDataView(source);
        source.addTableDataListener(this);
        repaint();
    }

    public TableDataView getDataView() {
        return view;
    }

    public void dataChanged(TableDataEvent e) {
        repaint();
    }

    public int getNumRows() {
        return source.getNumRows();
    }

    public int getNumColumns() {
        return source.getNumColumns();
    }

    public void setNumRows(int n) {
        source.setNumRows(n);
    }

    public void setNumColumns(int n) {
        source.setNumColumns(n);
    }

    public Object getCell(int row, int column) {
        return source.getTableDataItem(row, column);
    }

    public void setCell(int row, int column, Object value) {
        source.setCell(row, column, value);
    }

    public Object getColumnLabel(int column) {
        return source.getColumnLabel(column);
    }

    /** Moves a row to stand before row to (numbered as before the move); past the end appends it. */
    public void dragRow(int from, int to) {
        source.moveRows(from, 1, to == Integer.MAX_VALUE ? getNumRows() : to);
    }

    public void swapRows(int a, int b) {
        source.swapRows(a, b);
    }

    // ---- cell properties: the latest setting that covers a cell wins ----
    void set(String name, int row, int column, Object value) {
        props.put(name + " " + row + " " + column, new Object[] { value, new Long(serial++) });
        repaint();
    }

    Object get(String name, int row, int column, Object otherwise) {
        int[] rows = row < 0 ? new int[] { row, ALL } : new int[] { row, ALLCELLS, ALL };
        int[] columns = { column, ALLCELLS, ALL };
        Object[] best = null;
        for (int r = 0; r < rows.length; r++)
            for (int c = 0; c < columns.length; c++) {
                Object[] e = (Object[]) props.get(name + " " + rows[r] + " " + columns[c]);
                if (e != null && (best == null || ((Long) e[1]).longValue() > ((Long) best[1]).longValue()))
                    best = e;
            }
        return best == null ? otherwise : best[0];
    }

    void set(String name, JCCellRange range, Object value) {
        for (int r = range.start_row; r <= range.end_row && r < getNumRows(); r++)
            for (int c = range.start_column; c <= range.end_column && c < getNumColumns(); c++)
                set(name, r, c, value);
    }

    public void setAlignment(int row, int column, int alignment) {
        set("align", row, column, new Integer(alignment));
    }

    public void setAlignment(JCCellRange range, int alignment) {
        set("align", range, new Integer(alignment));
    }

    public void setFont(JCCellRange range, Font font) {
        set("font", range, font);
    }

    public void setEditable(int row, int column, boolean editable) {
        set("editable", row, column, Boolean.valueOf(editable));
    }

    public boolean getEditable(int row, int column) {
        return ((Boolean) get("editable", row, column, Boolean.FALSE)).booleanValue();
    }

    /**
     * The setting is stored under "traversable", but nothing in this stub reads it back, so it
     * changes nothing; in JClass it decides whether keyboard traversal may move into the cell.
     */
    public void setTraversable(int row, int column, boolean traversable) {
        set("traversable", row, column, Boolean.valueOf(traversable));
    }

    /** Sides 0 draws no grid lines around the cells. */
    public void setCellBorderSides(int row, int column, int sides) {
        set("border", row, column, new Integer(sides));
    }

    public void setCellRenderer(int row, int column, CellRenderer renderer) {
        set("renderer", row, column, renderer);
    }

    public void setCellEditor(int row, int column, FeatherweightCellEditor editor) {
        set("editor", row, column, editor);
    }

    public void setPixelWidth(int column, int width) {
        set("width", ALL, column, new Integer(width));
    }

    public void setPixelHeight(int row, int height) {
        set("height", row, ALL, new Integer(height));
    }

    public int getPixelHeight(int row) {
        return ((Integer) get("height", row, 0, new Integer(VARIABLE))).intValue();
    }

    public void setSpans(Vector spans) {
        this.spans = spans == null ? new Vector() : (Vector) spans.clone();
        repaint();
    }

    // ---- layout and look ----
    public void setFrozenColumns(int n) {
        frozenColumns = n;
    }

    /** Only placement 0, at the left, is drawn. */
    public void setFrozenColumnPlacement(int placement) {
    }

    /** No rows are frozen: the labels stay on top. */
    public void setFrozenRows(int n) {
    }

    public void setLeftColumn(int column) {
        leftColumn = column;
        repaint();
    }

    /** The rows the preferred height holds; the others scroll. */
    public void setVisibleRows(int rows) {
        visibleRows = rows;
        invalidate();
        if (getParent() != null)
            getParent().validate();
    }

    /** Rows have no labels. */
    public void setRowLabelDisplay(boolean display) {
    }

    public void setColumnLabelDisplay(boolean display) {
        columnLabelDisplay = display;
    }

    /** 0 shows the scrollbar when needed, 2 never. */
    public void setVertSBDisplay(int display) {
        vertSBDisplay = display;
    }

    public void setHorizSBDisplay(int display) {
        horizSBDisplay = display;
    }

    /** The scrollbars sit at the right and bottom edges. */
    public void setVertSBAttachment(int attachment) {
    }

    public void setVertSBPosition(int position) {
    }

    public void setVertSBOffset(int offset) {
    }

    public void setHorizSBAttachment(int attachment) {
    }

    public void setHorizSBPosition(int position) {
    }

    public void setMarginWidth(int width) {
        marginWidth = width;
    }

    public void setMarginHeight(int height) {
        marginHeight = height;
    }

    /** Clipped text is cut at the cell edge, without arrows. */
    public void setClipArrows(int arrows) {
    }

    public void setDisplayClipArrows(boolean display) {
    }

    /** Cells are edited by their cell editors only. */
    public void setMode(int mode) {
    }

    public void setEditWidthPolicy(int policy) {
    }

    /**
     * The policy is ignored here, so a click on a data cell that the select listeners allow always
     * selects just that one cell; in JClass the policy chooses between no selection, a single
     * cell, one range or several ranges.
     */
    public void setSelectionPolicy(int policy) {
    }

    public void setSelectIncludeLabels(boolean include) {
        selectIncludeLabels = include;
    }

    /** Cells are not resized by dragging. */
    public void setAllowCellResize(int allow) {
    }

    public void setIgnoreContainerSize(boolean ignore) {
    }

    /** With tracking, the pointer becomes a hand over links. */
    public void setTrackCursor(boolean track) {
        trackCursor = track;
    }

    /** With tracking, a click on a link ([HREF=..] markup) shows its document. */
    public void setTrackJCStringURL(boolean track) {
        trackURL = track;
    }

    public void setCursor(int cursor) {
        setCursor(Cursor.getPredefinedCursor(cursor));
    }

    /** With false, the table is not repainted until it is set true again. */
    public void setRepaint(boolean on) {
        repaintOn = on;
    }

    public void repaint() {
        if (repaintOn)
            super.repaint();
    }

    public void addSelectListener(JCSelectListener l) {
        selectListeners.addElement(l);
    }

    // ---- measuring ----
    class Info implements CellInfo {
        int row, column;
        Rectangle area;
        boolean label;

        Info(int row, int column, int width, int height) {
            this.row = row;
            this.column = column;
            area = new Rectangle(0, 0, width, height);
            label = row == LABEL;
        }

        public Color getForeground() {
            return label ? Color.white : Table.this.getForeground();
        }

        public Color getBackground() {
            return label ? LABEL_BACKGROUND : Table.this.getBackground();
        }

        public Color getSelectedForeground() {
            return Color.white;
        }

        public Color getSelectedBackground() {
            return SELECTED;
        }

        public Font getFont() {
            return (Font) get("font", row, column, Table.this.getFont());
        }

        public FontMetrics getFontMetrics() {
            return Table.this.getFontMetrics(getFont());
        }

        public Rectangle getDrawingArea() {
            return area;
        }

        public int getHorizontalAlignment() {
            return alignment() % 3;
        }

        public int getVerticalAlignment() {
            return alignment() / 3;
        }

        int alignment() {
            return ((Integer) get("align", row, column, new Integer(0))).intValue();
        }
    }

    /** The widths of the columns, the heights of the rows and of the label row. */
    class Sizes {
        int[] widths = new int[getNumColumns()], heights = new int[getNumRows()];
        int label;

        Sizes() {
            for (int c = 0; c < widths.length; c++) {
                widths[c] = ((Integer) get("width", LABEL, c, new Integer(VARIABLE))).intValue();
                if (widths[c] == VARIABLE) {
                    widths[c] = columnLabelDisplay ? preferred(LABEL, c, 10000).width : 0;
                    for (int r = 0; r < heights.length; r++)
                        widths[c] = Math.max(widths[c], preferred(r, c, 10000).width);
                    widths[c] += 2 * marginWidth;
                }
            }
            for (int r = 0; r < heights.length; r++) {
                heights[r] = getPixelHeight(r);
                if (heights[r] == VARIABLE)
                    heights[r] = rowHeight(r);
            }
            label = columnLabelDisplay ? rowHeight(LABEL) : 0;
        }

        int rowHeight(int r) {
            int h = getFontMetrics(getFont()).getHeight();
            for (int c = 0; c < widths.length; c++)
                h = Math.max(h, preferred(r, c, widths[c] - 2 * marginWidth).height);
            return h + 2 * marginHeight;
        }

        /** The rows shown, from the first scrolled-to one on; all when all is set. */
        int[] rows(boolean all, int height) {
            Vector shown = shownRows();
            int top = all ? 0 : Math.max(0, Math.min(topRow, lastStart(shown, height)));
            int[] out = new int[shown.size() - top];
            for (int i = 0; i < out.length; i++)
                out[i] = ((Integer) shown.elementAt(top + i)).intValue();
            return out;
        }

        Vector shownRows() {
            Vector shown = new Vector();
            for (int r = 0; r < heights.length; r++)
                if (heights[r] > 0)
                    shown.addElement(new Integer(r));
            return shown;
        }

        /** The first shown row from which the rest fill the height. */
        int lastStart(Vector shown, int height) {
            int h = label, i = shown.size();
            while (i > 0 && h + heights[((Integer) shown.elementAt(i - 1)).intValue()] <= height)
                h += heights[((Integer) shown.elementAt(--i)).intValue()];
            return i;
        }

        /** The first scrolling column from which the rest fill the width. */
        int maxLeft(int width) {
            int frozen = Math.min(frozenColumns, widths.length), w = 0, left = widths.length;
            for (int c = 0; c < frozen; c++)
                w += widths[c];
            while (left > frozen && w + widths[left - 1] <= width)
                w += widths[--left];
            return left;
        }

        /** The frozen columns, then the others from the left column on. */
        int[] columns(boolean all, int width) {
            int frozen = Math.min(frozenColumns, widths.length);
            int left = all ? frozen : Math.max(frozen, Math.min(leftColumn, maxLeft(width)));
            int[] out = new int[frozen + widths.length - left];
            for (int i = 0; i < out.length; i++)
                out[i] = i < frozen ? i : left + i - frozen;
            return out;
        }
    }

    Dimension preferred(int row, int column, int width) {
        Object value = row == LABEL ? getColumnLabel(column) : getCell(row, column);
        CellRenderer renderer = (CellRenderer) get("renderer", row, column, null);
        Info info = new Info(row, column, width, 10000);
        if (renderer != null) {
            Dimension d = renderer.getPreferredSize(info, value);
            return d == null ? new Dimension() : d;
        }
        FontMetrics fm = info.getFontMetrics();
        String[] lines = text(value).split("\n");
        int w = 0;
        for (int i = 0; i < lines.length; i++)
            w = Math.max(w, fm.stringWidth(lines[i]));
        return new Dimension(w, lines.length * fm.getHeight());
    }

    static String text(Object value) {
        return value == null ? "" : value instanceof JCString ? ((JCString) value).getString() : value.toString();
    }

    static String link(Object value) {
        return value instanceof JCString ? ((JCString) value).getArgument(JCString.HREF) : null;
    }

    public Dimension getPreferredSize() {
        Sizes s = new Sizes();
        Vector shown = s.shownRows();
        int w = 0, h = s.label, n = visibleRows < 0 ? shown.size() : Math.min(visibleRows, shown.size());
        for (int c = 0; c < s.widths.length; c++)
            w += s.widths[c];
        for (int i = 0; i < n; i++)
            h += s.heights[((Integer) shown.elementAt(i)).intValue()];
        if (n < shown.size() && vertSBDisplay != 2)
            w += SB;
        return new Dimension(w, h);
    }

    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    // ---- painting ----
    public void update(Graphics g) {
        paint(g);
    }

    public void paint(Graphics g) {
        int w = getSize().width, h = getSize().height;
        if (w <= 0 || h <= 0)
            return;
        Sizes s = new Sizes();
        Vector shown = s.shownRows();
        int sumWidth = 0;
        for (int c = 0; c < s.widths.length; c++)
            sumWidth += s.widths[c];
        boolean horiz = horizSBDisplay != 2 && sumWidth > w;
        boolean vert = vertSBDisplay != 2 && s.lastStart(shown, h - (horiz ? SB : 0)) > 0;
        horiz = horizSBDisplay != 2 && sumWidth > w - (vert ? SB : 0);
        int bw = w - (vert ? SB : 0), bh = h - (horiz ? SB : 0);
        int[] rows = s.rows(false, bh), columns = s.columns(false, bw);
        scrollbar(vsb, vert, bw, 0, SB, bh, shown.size() - rows.length, s.lastStart(shown, bh));
        int frozen = Math.min(frozenColumns, columns.length);
        scrollbar(hsb, horiz, 0, bh, bw, SB, columns.length > frozen ? columns[frozen] - frozen : 0, s.maxLeft(bw) - frozen);
        Image buffer = createImage(bw, bh);
        Graphics bg = buffer == null ? g : buffer.getGraphics();
        paintCells(bg, s, rows, columns, bw, bh);
        if (buffer != null) {
            g.drawImage(buffer, 0, 0, this);
            bg.dispose();
        }
    }

    private void scrollbar(Scrollbar sb, boolean show, int x, int y, int w, int h, int value, int max) {
        if (sb.isVisible() != show)
            sb.setVisible(show);
        if (!show)
            return;
        if (!sb.getBounds().equals(new Rectangle(x, y, w, h)))
            sb.setBounds(x, y, w, h);
        if (sb.getValue() != value || sb.getMaximum() != max + 1)
            sb.setValues(value, 1, 0, max + 1);
    }

    void paintCells(Graphics g, Sizes s, int[] rows, int[] columns, int width, int height) {
        g.setColor(getBackground());
        g.fillRect(0, 0, width, height);
        int x = 0;
        if (columnLabelDisplay)
            for (int j = 0; j < columns.length; x += s.widths[columns[j++]])
                paintCell(g, LABEL, columns[j], x, 0, s.widths[columns[j]], s.label);
        int y = s.label;
        for (int i = 0; i < rows.length && y < height; y += s.heights[rows[i++]]) {
            x = 0;
            for (int j = 0; j < columns.length; x += s.widths[columns[j++]]) {
                int r = rows[i], c = columns[j], w = s.widths[c], h = s.heights[r];
                JCCellRange span = span(r, c);
                if (span != null) {
                    if (c != span.start_column || (r != span.start_row && i > 0))
                        continue;
                    for (int k = i + 1; k < rows.length && rows[k] <= span.end_row; k++)
                        h += s.heights[rows[k]];
                    for (int k = j + 1; k < columns.length && columns[k] <= span.end_column; k++)
                        w += s.widths[columns[k]];
                    r = span.start_row;
                }
                paintCell(g, r, c, x, y, w, h);
            }
        }
    }

    void paintCell(Graphics g, int row, int column, int x, int y, int w, int h) {
        boolean sel = selected != null && selected.row == row && selected.column == column;
        Info info = new Info(row, column, w - 2 * marginWidth, h - 2 * marginHeight);
        g.setColor(sel ? info.getSelectedBackground() : info.getBackground());
        g.fillRect(x, y, w, h);
        if (((Integer) get("border", row, column, new Integer(15))).intValue() != 0) {
            g.setColor(Color.gray);
            g.drawRect(x, y, w - 1, h - 1);
        }
        Graphics cg = g.create(x + marginWidth, y + marginHeight, info.area.width, info.area.height);
        Object value = row == LABEL ? getColumnLabel(column) : getCell(row, column);
        CellRenderer renderer = (CellRenderer) get("renderer", row, column, null);
        cg.setFont(info.getFont());
        if (renderer != null)
            renderer.draw(cg, info, value, sel);
        else {
            FontMetrics fm = info.getFontMetrics();
            String[] lines = text(value).split("\n");
            int ty = info.getVerticalAlignment() * (info.area.height - lines.length * fm.getHeight()) / 2;
            cg.setColor(link(value) != null ? Color.blue : sel ? info.getSelectedForeground() : info.getForeground());
            for (int i = 0; i < lines.length; i++, ty += fm.getHeight()) {
                int tx = info.getHorizontalAlignment() * (info.area.width - fm.stringWidth(lines[i])) / 2;
                cg.drawString(lines[i], tx, ty + fm.getAscent());
                if (link(value) != null)
                    cg.drawLine(tx, ty + fm.getAscent() + 1, tx + fm.stringWidth(lines[i]), ty + fm.getAscent() + 1);
            }
        }
        cg.dispose();
    }

    JCCellRange span(int row, int column) {
        for (int i = 0; i < spans.size(); i++)
            if (((JCCellRange) spans.elementAt(i)).inside(row, column))
                return (JCCellRange) spans.elementAt(i);
        return null;
    }

    // ---- clicks ----
    /** The cell at a point (a span gives its first cell), row -1 on the labels, or null. */
    public JCCellPosition XYToCell(int x, int y) {
        Sizes s = new Sizes();
        int bw = getSize().width - (vsb.isVisible() ? SB : 0), bh = getSize().height - (hsb.isVisible() ? SB : 0);
        int[] rows = s.rows(false, bh), columns = s.columns(false, bw);
        int column = -1, row = -2;
        for (int j = 0, cx = 0; j < columns.length && column < 0; cx += s.widths[columns[j++]])
            if (x >= cx && x < cx + s.widths[columns[j]] && x < bw)
                column = columns[j];
        if (y >= 0 && y < s.label)
            row = LABEL;
        for (int i = 0, cy = s.label; i < rows.length && row == -2; cy += s.heights[rows[i++]])
            if (y >= cy && y < cy + s.heights[rows[i]] && y < bh)
                row = rows[i];
        if (column < 0 || row == -2)
            return null;
        JCCellRange span = row == LABEL ? null : span(row, column);
        return span == null ? new JCCellPosition(row, column) : new JCCellPosition(span.start_row, span.start_column);
    }

    void click(MouseEvent e) {
        JCCellPosition p = XYToCell(e.getX(), e.getY());
        if (p == null)
            return;
        JCSelectEvent ev = new JCSelectEvent(this, p.row, p.column);
        for (int i = 0; i < selectListeners.size(); i++)
            ((JCSelectListener) selectListeners.elementAt(i)).selectBegin(ev);
        if (ev.getAllowSelection() && (p.row >= 0 || selectIncludeLabels)) {
            selected = p;
            repaint();
            for (int i = 0; i < selectListeners.size(); i++)
                ((JCSelectListener) selectListeners.elementAt(i)).selectEnd(ev);
        }
        if (p.row < 0 || p.row >= getNumRows())
            return;
        Object value = getCell(p.row, p.column);
        FeatherweightCellEditor editor = (FeatherweightCellEditor) get("editor", p.row, p.column, null);
        if (editor != null && getEditable(p.row, p.column))
            editor.initialize(new InitialEvent(e), new Info(p.row, p.column, 0, 0), value);
        else if (trackURL && link(value) != null) {
            Applet applet = JCEnvironment.getApplet(this);
            AppletContext context = JCEnvironment.getAppletContext(applet);
            try {
                context.showDocument(new URL(applet.getDocumentBase(), link(value)));
            } catch (Exception x) {
                x.printStackTrace();
            }
        }
    }

    // ---- printing ----
    /** Prints every shown row and column on as many pages as they need, the labels on each. */
    public void print(PrintJob job) {
        Sizes s = new Sizes();
        Dimension page = job.getPageDimension();
        int[] rows = s.rows(true, 0), columns = s.columns(true, 0);
        int i = 0;
        do {
            int n = 0;
            for (int h = s.label; i + n < rows.length && (n == 0 || h + s.heights[rows[i + n]] <= page.height); n++)
                h += s.heights[rows[i + n]];
            int[] pageRows = new int[n];
            System.arraycopy(rows, i, pageRows, 0, n);
            Graphics g = job.getGraphics();
            if (g == null)
                return;
            paintCells(g, s, pageRows, columns, page.width, page.height);
            g.dispose();
            i += n;
        } while (i < rows.length);
    }
}
