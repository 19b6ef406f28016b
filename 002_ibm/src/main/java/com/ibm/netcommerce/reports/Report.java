/*
 * Builds a report applet around a configurable table: init reads applet parameters, fills and
 * formats the table, and lays out a title, a description table and either a plain table with a
 * print button or a measurement view. In the measurement view rows come in groups of numMeas_
 * rows, one per measurement, with the first colMeas_ columns spanned down each group, and
 * checkboxes choose which measurements are shown. A button press goes through actionPerformed to
 * redrawTable, which either navigates to a new page for extra measurements or drags, hides and
 * shows rows in place and then rebuilds the spans. NumRows, numMeas_, checkbox_vector and
 * save_checkbox are shared state that redrawTable, setSpanVector and setHideRows must keep
 * consistent with each other.
 */
package com.ibm.netcommerce.reports;

import com.ibm.chs.common.AppletSupport;
import com.ibm.chs.common.NCApplet;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.net.URL;
import java.text.NumberFormat;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import jclass.contrib.ContribFrame;
import jclass.table3.JCCellPosition;
import jclass.table3.JCCellRange;
import jclass.table3.JCSelectEvent;
import jclass.table3.JCSelectListener;
import jclass.table3.TableDataView;
import jclass.table3.VectorDataSource;
import jclass.util.JCEnvironment;
import jclass.util.JCString;
import jclass.util.JCUtilConverter;
import jclass.util.JCVector;

import netscape.security.PrivilegeManager;

/**
 * Serves as the applet body and also as the listener for its own buttons, table selections and
 * mouse motion over the table.
 */
@SuppressWarnings({"unchecked","deprecation"})
public class Report extends AppletSupport implements ActionListener, JCSelectListener, MouseMotionListener {
    static final String copyRight =
            new String(" (C) Copyright IBM Corporation 1999, 2000");
            
    //for the program
    Button print_table;
    Button show_graph;
    Button help_button;
    // Main report table; its data source tbl_src and view tbl_view are fetched once in init and
    // used for all later reads and writes.
    FlexTable table;
    DescTable desc_table;
    JCVector meas;
    // checkbox_vector holds one checkbox per measurement, the measurement boxes first and the
    // extra ones after; save_checkbox holds each box's state as of the last applied redraw, index
    // for index.
    Vector checkbox_vector, save_checkbox;
    Button checkbox_submit;
    // colMeas_ is the measurement-name column, and 0 or less selects the plain layout; numMeas_ is
    // the row count per group; NumRows counts rows in use, which can be fewer than
    // table.getNumRows() once rows are dragged to the end.
    int colMeas_, numMeas_, tbl_width, NumRows;
    // Created with the object so that either layout branch in init can fill it with title,
    // description and table.
    Panel finalprintpanel = new Panel();
    Panel tablepanel, optionpanel, checkboxpanel, chartpanel, finaltable, printpanel;
    // Rebuilt by setSpanVector from NumRows, numMeas_ and colMeas_.
    Vector tablespan;
    Hierarchy hierarchy;
    // Records whether hierarchy.buildHash succeeded in getHierarchy.
    boolean table_hierarchy;
    VectorDataSource tbl_src;
    TableDataView tbl_view;
    // for applet
    String Title, Description, helpfile, measlist, nonemeaslist, nonemeasnames, href;
    // Codes split on '_' from MeasList and NoneMeasList, kept in checkbox order so that
    // redrawTable can map a checkbox index to its code.
    Vector measlistVec, nonemeasVec;
    // A single GridBagLayout instance is shared by the applet and several panels; gbc is only used
    // in the no-data case.
    GridBagLayout gbl;
    GridBagTools gbt;
    GridBagConstraints gbc;
    SortTbl sort_option;
    TblChart chart;
    VectorDataSource evds;
    // Loaded in init from the code base; a failure there is printed and leaves the images null.
    Image plus_image, minus_image, circle_image;
    String serverLang;
    boolean isNetscape;
    public void init() {
        // Records the browser kind once; actionPerformed asks NCApplet again instead of reading
        // this field.
        if (NCApplet.isNetscape()) {
            isNetscape = true;
        } else {
            isNetscape = false;
        }
        
        // The table reads its own data and settings from the applet parameters before any further
        // setup.
        table = new FlexTable(getApplet(), null);
        table.getParameters(getApplet());
        table.setColumnLabelDisplay(true);
        table.setEditable(-998, -998, true);
        table.setMode(0);
        table.setTraversable(-997, -997, true);
        table.setEditWidthPolicy(1);
        table.setRowLabelDisplay(false);
        table.setTrackJCStringURL(true);
        table.setSelectIncludeLabels(false);
        table.setSelectionPolicy(2);
        table.addSelectListener(this);
        // If the table's source is not a VectorDataSource the cast throws, the exception is
        // printed and tbl_src stays null.
        try {
            tbl_src = (VectorDataSource) table.getDataSource();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tbl_view = table.getDataView();
        table.setPixelWidth(-998, 33001);
        table.setTrackCursor(true);
        table.setCursor(Cursor.HAND_CURSOR);
        table.setVisibleRows(15);
        table.setFrozenRows(0);
        table.setVertSBDisplay(0);
        table.setVertSBAttachment(0);
        table.setVertSBPosition(0);
        table.setVertSBOffset(0);
        table.setHorizSBDisplay(0);
        table.setHorizSBAttachment(0);
        table.setHorizSBPosition(0);
        table.setMarginWidth(3);
        table.setMarginHeight(3);
        table.setClipArrows(0);
        // NumRows is captured here, before the hierarchy and totals steps run, and redrawTable
        // grows and shrinks it from this baseline.
        NumRows = table.getNumRows();
        gbl = new GridBagLayout();
        gbt = new GridBagTools();
        gbc = new GridBagConstraints();
        getApplet().setLayout(gbl);
        serverLang = getApplet().getParameter("Locale");
        // The locale is set ahead of every getMessage call below, so labels and buttons come out
        // in the server language.
        NCResource.setLocale(serverLang);
        Title = getApplet().getParameter("Label");
        Label label = new Label(Title);
        label.setFont(new Font("Helvetica", Font.BOLD, 20));
        helpfile = getApplet().getParameter("HelpFile");
        Description = getApplet().getParameter("Desc");
        // A one-row, two-column table shows the description text, which lets long text use the
        // table's scroll bars.
        desc_table = new DescTable();
        desc_table.setNumRows(1);
        desc_table.setNumColumns(2);
        desc_table.setAlignment(-998, -998, 0);
        desc_table.setAlignment(1, 1, 7);
        desc_table.setAllowCellResize(0);
        desc_table.setCellBorderSides(-998, -998, 0);
        desc_table.setDisplayClipArrows(false);
        desc_table.setColumnLabelDisplay(false);
        desc_table.setEditable(-997, -997, false);
        desc_table.setPixelHeight(-998, 33001);
        desc_table.setPixelWidth(-998, 580);
        desc_table.setRowLabelDisplay(false);
        desc_table.setSelectionPolicy(1);
        desc_table.setTraversable(-997, -997, false);
        Font fnt = new Font("Helvetica", Font.PLAIN, 13);
        desc_table.setCell(0, 0, Description);
        desc_table.setCellRenderer(-997, 0, new DescCellRenderer());
        desc_table.setFont(new JCCellRange(0, 0, 0, 0), fnt);
        desc_table.setIgnoreContainerSize(false);
        desc_table.setVertSBDisplay(2);
        desc_table.setHorizSBDisplay(2);
        
        JCEnvironment.getAppletContext(getApplet());
        try {
            // Image paths are built by appending to the code base string.
            circle_image =
                    JCUtilConverter.toImage(table, getApplet().getCodeBase() +
                    "com/ibm/netcommerce/reports/circle.gif");
            plus_image =
                    JCUtilConverter.toImage(table, getApplet().getCodeBase() +
                    "com/ibm/netcommerce/reports/plus.gif");
            minus_image =
                    JCUtilConverter.toImage(table, getApplet().getCodeBase() +
                    "com/ibm/netcommerce/reports/minus.gif");
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no data rows, the description cell is reused for a bold no-data message placed
        // alone in the applet, and nothing else is built.
        if (table.getNumRows() == 0) {
            desc_table.setCell(0, 0, NCResource.getMessage("RPT_LABEL_NODATA"));
            desc_table.setFont(new JCCellRange(0, 0, 0, 0), new Font("Helvetica", Font.BOLD, 20));
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.anchor = GridBagConstraints.NORTH;
            gbl.setConstraints(desc_table, gbc);
            gbt.constrain(getApplet(), desc_table, 0, 0, 0, 0, GridBagConstraints.NONE,
                    GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 0, 0);
            return;
        } else {
            // Integer.parseInt throws NumberFormatException if MeasNum or MeasCol is missing or
            // not a number, which ends init.
            String m = getApplet().getParameter("MeasNum");
            String c = getApplet().getParameter("MeasCol");
            colMeas_ = Integer.parseInt(c);
            numMeas_ = Integer.parseInt(m);
            measlist = getApplet().getParameter("MeasList");
            nonemeaslist = getApplet().getParameter("NoneMeasList");
            nonemeasnames = getApplet().getParameter("NoneMeasNames");
            href = getApplet().getParameter("HREF");
        }
        // A non-positive measurement column selects the plain layout: one frozen column, a print
        // button, left-aligned cells, and no checkboxes, sorting or spans.
        if (colMeas_ <= 0) {
            printpanel = getPrintPanel();
            table.setFrozenColumns(1);
            table.setFrozenColumnPlacement(0);
            // Scrolls past column 0 only when there is a second column to show.
            if (table.getNumColumns() >= 2) {
                table.setLeftColumn(1);
            }
            JCCellRange range = new JCCellRange(0, 0, table.getNumRows(), table.getNumColumns());
            table.setAlignment(range, 0);
            // alignCurrency runs after the full left alignment, so its right alignment of currency
            // columns is the one that stays.
            alignCurrency();
            // URL encoding runs before setEditableList, which then checks the rewritten cells for
            // links.
            setURLEncode();
            setEditableList();
            //bind motion event on table
            table.addMouseMotionListener(this);
            tablepanel = new Panel();
            tablepanel.setLayout(gbl);
            gbt.constrain(tablepanel, table, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                    1.0, 1.0, 10, 10, 10, 10);
            gbt.constrain(tablepanel, printpanel, 0, 1, 1, 1, GridBagConstraints.VERTICAL, GridBagConstraints.NORTHWEST,
                    0.0, 0.0, 5, 5, 5, 5);
            finalprintpanel.setLayout(gbl);
            gbt.constrain(finalprintpanel, label, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                    1.0, 0.0, 0, 0, 0, 0);
            gbt.constrain(finalprintpanel, desc_table, 0, 1, 1, 1, GridBagConstraints.NONE,
                    GridBagConstraints.NORTHWEST, 1.0, 0.0, 3, 0, 3, 5);
            gbt.constrain(finalprintpanel, tablepanel, 0, 2, 1, 1, GridBagConstraints.BOTH,
                    GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 1, 0);
            
            gbt.constrain(getApplet(), finalprintpanel, 0, 0, 0, 0, GridBagConstraints.NONE,
                    GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 1, 0);
            
        } else {
            // Freezes every column up to the measurement column plus one more, the slot
            // setTotalsColumn fills with row totals; for example, colMeas_ 2 freezes columns 0 to
            // 3.
            table.setFrozenColumns(colMeas_ + 2);
            table.setFrozenColumnPlacement(0);
            // The left column moves to colMeas_ + 3 only when more than three columns lie beyond
            // the frozen ones; for example, 10 columns with colMeas_ 2 leave 6, so it moves.
            if (table.getNumColumns() - colMeas_ - 2 > 3) {
                table.setLeftColumn(colMeas_ + 3);
            }
            // The hierarchy is built on the table as loaded, before setTotalsColumn inserts its
            // column at colMeas_ + 1.
            hierarchy = new Hierarchy();
            getHierarchy();
            setURLEncode();
            setTotalsColumn();
            setEditableList();
            //bind motion event on table
            table.addMouseMotionListener(this);
            checkbox_vector = new Vector();
            save_checkbox = new Vector();
            // The checkbox labels are read from the first group's rows, 0 to numMeas_ - 1, in the
            // measurement name column.
            checkboxpanel = getCheckboxPanel(colMeas_, numMeas_);
            
            // A non-null sort_option turns on header-click sorting in selectBegin, which skips
            // sorting while it is null.
            sort_option = new SortTbl(this);
            
            sort_option.setSortOptions();
            
            JCCellRange range = new JCCellRange(0, colMeas_, table.getNumRows(), colMeas_);
            table.setAlignment(range, 0);
            // right align for all others
            JCCellRange range1 = new JCCellRange(0, colMeas_ + 1, table.getNumRows(), table.getNumColumns());
            table.setAlignment(range1, 2);
            
            // Spans merge the first colMeas_ cells of each group of numMeas_ rows.
            setSpanVector();
            tablepanel = new Panel();
            tablepanel.setLayout(gbl);
            gbt.constrain(tablepanel, checkboxpanel, 0, 0, 1, 1, GridBagConstraints.VERTICAL,
                    GridBagConstraints.NORTHWEST, 0.0, 0.0, 10, 10, 10, 10);
            gbt.constrain(tablepanel, table, 0, 2, 1, 1, GridBagConstraints.BOTH,
                    GridBagConstraints.NORTHWEST, 1.0, 1.0, 10, 10, 10, 10);
            
            tbl_width = 0;
            // An extra panel wraps tablepanel to add vertical insets around it.
            Panel ttpanel = new Panel();
            ttpanel.setLayout(gbl);
            gbt.constrain(ttpanel, tablepanel, 0, 0, 1, 1, GridBagConstraints.BOTH,
                    GridBagConstraints.NORTHWEST, 1.0, 1.0, 5, 0, 5, 0);
            
            finalprintpanel.setLayout(gbl);
            gbt.constrain(finalprintpanel, label, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                    0.0, 0.0, 0, 0, 1, 0);
            gbt.constrain(finalprintpanel, desc_table, 0, 1, 1, 1, GridBagConstraints.NONE,
                    GridBagConstraints.NORTHWEST, 0.0, 0.0, 2, 0, 2, 5);
            gbt.constrain(finalprintpanel, ttpanel, 0, 2, 1, 1, GridBagConstraints.BOTH,
                    GridBagConstraints.NORTHWEST, 1.0, 1.0, 1, 0, 1, 0);
            
            gbt.constrain(getApplet(), finalprintpanel, 0, 0, 0, 0, GridBagConstraints.NONE,
                    GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 1, 0);
            
            table.repaint();
            
        }
        
    }
    
    // Appends the values in column col of rows 0 to num - 1 to meas, in row order.
    public void listMeas(int col, int num) {
        // add measurements name to vector
        for (int i = 0; i < num; i++) {
            meas.addElement(tbl_src.getTableDataItem(i, col));
        }
    }
    
    //----------------------------------------------------------------------------
    // interface MouseMotionListener for table editable handle field
    //----------------------------------------------------------------------------
    public void mouseDragged(MouseEvent mevent) {
    }
    
    // Over an editable cell, as set by setEditableList, tracking stops and a hand cursor is shown;
    // elsewhere, including outside any cell, tracking is restored.
    public void mouseMoved(MouseEvent mevent) {
        JCCellPosition position = table.XYToCell(mevent.getX(), mevent.getY());
        if (position == null || !table.getEditable(position.row, position.column)) {
            table.setTrackCursor(true);
        } else {
            table.setTrackCursor(false);
            table.setCursor(Cursor.HAND_CURSOR);
        }
    }
    
    //----------------------------------------------------------------------------
    // interface SelectListener on table
    //----------------------------------------------------------------------------
    public void selectBegin(JCSelectEvent e) {
        // Row -1 marks a click on a column label; sorting works only in the measurement layout,
        // and editability is recomputed because the flags belong to cell positions while sorting
        // moves the contents.
        if (e.getRow() == -1 && sort_option != null) {
            sort_option.sortColumn(e.getColumn());
            setEditableList();
        }
        // Selection is refused for every click, so cells never stay highlighted.
        e.setAllowSelection(false);
    }
    
    public void selectEnd(JCSelectEvent e) {
    }
    
    //----------------------------------------------------------------------------
    // construct checkbox panel
    //----------------------------------------------------------------------------
    public Panel getCheckboxPanel(int numColumn, int numMeas) {
        Panel rpanel = new Panel();
        rpanel.setLayout(gbl);
        String title = NCResource.getMessage("RPT_LABEL_SELECTMEAS");
        Label ltitle = new Label(title);
        Font ft = new Font("Helvetica", Font.BOLD, 12);
        ltitle.setFont(ft);
        Panel cpanel = new Panel();
        // The extra measurements are counted only to size the grid; measlist, nonemeaslist and
        // nonemeasnames must be non-null here.
        StringTokenizer token_non = new StringTokenizer(nonemeaslist, "_");
        int non_total = token_non.countTokens();
        // Labels are packed as if into lines of limit pixels to choose a column count: max is the
        // width used on the current line, count the widest label, num_last_line the labels on the
        // current line, and columns the smallest number of labels that filled a line.
        int limit = 400;
        int columns = 0;
        int max = 0;
        int count = 0;
        int num_last_line = 0;
        measlistVec = new Vector();
        if (measlist.length() > 0) {
            StringTokenizer token = new StringTokenizer(measlist, "_");
            // Labels come from the table's first numMeas rows in column numColumn, and each takes
            // the next MeasList token, so MeasList needs at least numMeas tokens or nextToken
            // throws.
            for (int i = 0; i < numMeas; i++) {
                String meas = tbl_src.getTableDataItem(i, numColumn).toString();
                Checkbox check = new Checkbox(meas, true);
                checkbox_vector.addElement(check);
                cpanel.add(check);
                measlistVec.addElement(token.nextToken());
                max += check.getFontMetrics(ft).stringWidth(meas);
                if (check.getFontMetrics(ft).stringWidth(meas) > count) {
                    count = check.getFontMetrics(ft).stringWidth(meas);
                }
                // For example, with label widths 150, 150 and 150, max reaches 150 and then 300,
                // both under 400, so num_last_line becomes 2; the third label makes 450, so
                // columns becomes 2 and a new line starts with max 150.
                if (max < limit) {
                    num_last_line++;
                } else {
                    if (columns == 0 || columns > num_last_line) {
                        columns = num_last_line;
                    }
                    max = check.getFontMetrics(ft).stringWidth(meas);
                    num_last_line = 1;
                }
            }
        }
        nonemeasVec = new Vector();
        if (nonemeaslist.length() > 0) {
            StringTokenizer token = new StringTokenizer(nonemeaslist, "_");
            int num_non = token.countTokens();
            // Extra names come from NoneMeasNames split on commas and are paired by index with
            // NoneMeasList codes split on '_'; these boxes start unchecked.
            StringTokenizer non_token = new StringTokenizer(nonemeasnames, ",");
            for (int i = 0; i < num_non; i++) {
                String meas = non_token.nextToken();
                Checkbox check = new Checkbox(meas, false);
                checkbox_vector.addElement(check);
                cpanel.add(check);
                nonemeasVec.addElement(token.nextToken());
                max += check.getFontMetrics(ft).stringWidth(meas);
                if (check.getFontMetrics(ft).stringWidth(meas) > count) {
                    count = check.getFontMetrics(ft).stringWidth(meas);
                }
                if (max < limit) {
                    num_last_line++;
                } else {
                    if (columns == 0 || columns > num_last_line) {
                        columns = num_last_line;
                    }
                    max = check.getFontMetrics(ft).stringWidth(meas);
                    num_last_line = 1;
                }
            }
        }
        // If the last line plus the widest label passes the limit, the last line's count replaces
        // columns; in the example above 150 + 150 stays under 400, so columns stays 2.
        if (max + count > limit) {
            columns = num_last_line;
        }
        
        // The initial states are saved so that redrawTable can tell which boxes changed.
        for (int a = 0; a < checkbox_vector.size(); a++) {
            Checkbox stat1 = (Checkbox) checkbox_vector.elementAt(a);
            save_checkbox.addElement(new Boolean(stat1.getState()));
        }
        // columns is capped at 3, and it falls back to 3 when no line ever filled.
        if (columns > 3 || columns == 0) {
            columns = 3;
        }
        // The row count rounds up: 7 boxes in 3 columns give 7 / 3 = 2 rows plus 1 for the
        // remainder, so 3 rows.
        int total_rows = numMeas + non_total;
        int rows = total_rows / columns;
        if (!(total_rows % columns == 0)) {
            rows++;
        }
        cpanel.setLayout(new GridLayout(rows, columns));
        checkbox_submit = new Button(NCResource.getMessage("RPT_BUTTON_GENRPT"));
        checkbox_submit.addActionListener(this);
        
        show_graph = new Button(NCResource.getMessage("RPT_BUTTON_SHOWGRAPH"));
        show_graph.addActionListener(this);
        
        print_table = new Button(NCResource.getMessage("RPT_BUTTON_PRINTTBL"));
        print_table.addActionListener(this);
        
        help_button = new Button(NCResource.getMessage("RPT_LABEL_HELP"));
        help_button.addActionListener(this);
        
        Panel button_panel = new Panel();
        button_panel.setLayout(gbl);
        // The four buttons sit in one row left to right: generate, graph, print, help.
        gbt.constrain(button_panel, checkbox_submit, 0, 0, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST, 1.0, 0.0, 1, 1, 1, 1);
        
        gbt.constrain(button_panel, show_graph, 1, 0, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST, 1.0, 0.0, 1, 5, 1, 1);
        
        gbt.constrain(button_panel, print_table, 2, 0, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST, 1.0, 0.0, 1, 5, 1, 1);
        
        gbt.constrain(button_panel, help_button, 3, 0, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST, 1.0, 0.0, 1, 5, 1, 1);
        
        gbt.constrain(rpanel, ltitle, 0, 0, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST, 1.0, 1.0, 1, 1, 1, 1);
        
        gbt.constrain(rpanel, cpanel, 0, 1, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST, 1.0, 1.0, 1, 1, 1, 1);
        
        gbt.constrain(rpanel, button_panel, 0, 2, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST, 1.0, 1.0, 1, 1, 1, 1);
        
        return rpanel;
    }
    
    //----------------------------------------------------------------------------
    // construct print button panel
    //----------------------------------------------------------------------------
    public Panel getPrintPanel() {
        Panel rpanel = new Panel();
        rpanel.setLayout(new FlowLayout());
        print_table = new Button(NCResource.getMessage("RPT_BUTTON_PRINTTBL"));
        print_table.addActionListener(this);
        rpanel.add(print_table);
        return rpanel;
    }
    
    //----------------------------------------------------------------------------
    // handle all the button event
    //----------------------------------------------------------------------------
    public void actionPerformed(ActionEvent event) {
        // Dispatch compares the event source with the button fields; in the plain layout only
        // print_table is assigned, so the other branches never match.
        if (event.getSource() == print_table) {
            try {
                try {
                    // Under the browser's privilege manager the print-job privilege is requested
                    // first; if that throws, printing is abandoned.
                    if (NCApplet.isNetscape()) {
                        PrivilegeManager
                                .enablePrivilege("UniversalPrintJobAccess");
                    } else {
                        NCApplet.isInternetExplorer();
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    return;
                }
                
                Toolkit toolkit = null;
                toolkit = getApplet().getToolkit();
                Properties format = new Properties();
                PrintJob job = null;
                // A temporary Frame parents the print dialog and is disposed in finally whether
                // printing succeeds or not, while job.end() runs only if a job was obtained.
                Frame main = new Frame();
                try {
                    // ask the Toolkit for a print job
                    job = toolkit.getPrintJob(main, "Print", format);
                    // A null job means the user cancelled the print dialog.
                    if (job == null) {
                        return;
                    }
                    table.print(job);
                    if (job == null) {
                        return;
                    }
                } finally {
                    if (job != null) {
                        job.end();
                    }
                    main.dispose();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else if (event.getSource() == checkbox_submit) {
            // At least one checkbox must be ticked before any redraw; otherwise an error dialog is
            // shown.
            boolean select = false;
            for (int i = 0; i < checkbox_vector.size(); i++) {
                Checkbox stat = (Checkbox) checkbox_vector.elementAt(i);
                if (stat.getState()) {
                    select = true;
                    break;
                }
            }
            if (!select) {
                errorDialog(NCResource.getMessage("RPT_SELECT_ERROR"));
                return;
            }
            redrawTable();
            setEditableList();
        } else if (event.getSource() == show_graph) {
            runChart();
        } else if (event.getSource() == help_button) {
            createHelp();
        }
    }
    
    //----------------------------------------------------------------------------
    // refactoring the table
    //----------------------------------------------------------------------------
    public void redrawTable() {
        // Repainting is held off and spans are cleared while rows move, because the spans follow
        // group boundaries that are about to change.
        table.setRepaint(false);
        table.setSpans(null);
        // A ticked box whose label appears anywhere within NoneMeasNames means the table cannot be
        // rebuilt locally: the codes of all ticked boxes are joined and the page navigates to HREF
        // with them.
        for (int a = 0; a < checkbox_vector.size(); a++) {
            Checkbox check = (Checkbox) checkbox_vector.elementAt(a);
            if (check.getState()) {
                if (nonemeasnames.indexOf(check.getLabel()) > -1) {
                    String measurement = "";
                    for (int b = 0; b < checkbox_vector.size(); b++) {
                        Checkbox chk = (Checkbox) checkbox_vector.elementAt(b);
                        if (chk.getState()) {
                            // Indexes below measlistVec.size() are measurement boxes; higher
                            // indexes map to nonemeasVec at b - measlistVec.size().
                            if (b < measlistVec.size()) {
                                // keep none diplicatable measurements in the list
                                boolean diplicated = false;
                                // A code equal to the code at any earlier index, ticked or not, is
                                // left out, so repeated codes appear only once.
                                for (int c = 0; c < b; c++) {
                                    if (measlistVec.elementAt(b).toString()
                                            .equals(
                                            measlistVec.elementAt(c)
                                            .toString())) {
                                        diplicated = true;
                                    }
                                }
                                if (!diplicated) {
                                    measurement +=
                                            measlistVec.elementAt(b).toString() +
                                            "_";
                                }
                                continue;
                            }
                            measurement +=
                                    nonemeasVec.elementAt(b - measlistVec.size()).toString() +
                                    "_";
                        }
                    }
                    // Drops the trailing '_'; for example, codes A and B give A_B.
                    measurement = measurement.substring(0, measurement.length() - 1);
                    // The field href itself is extended, so it keeps the added parameter
                    // afterwards.
                    href = href + "&measurement=" + measurement;
                    if (href != null) {
                        Applet applet = JCEnvironment.getApplet(getApplet());
                        AppletContext appletcontext = JCEnvironment.getAppletContext(applet);
                        try {
                            // The link is resolved against the page's document base and shown in
                            // the browser in place of the current page.
                            URL newurl = new URL(applet.getDocumentBase(), href);
                            appletcontext.showDocument(newurl);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            }
        }
        // Local redraw: each box whose state differs from save_checkbox is applied in checkbox
        // order, and each change updates numMeas_ and NumRows before the next one.
        for (int a = 0; a < checkbox_vector.size(); a++) {
            Checkbox stat = (Checkbox) checkbox_vector.elementAt(a);
            boolean state = ((Boolean) save_checkbox.elementAt(a)).booleanValue();
            if (state != stat.getState()) {
                // b starts as the checkbox index, and if a row with this label already lies past
                // NumRows, parked there by an earlier removal, that row is used instead.
                int b = a;
                if (stat.getState()) {
                    // check again in the extending area, whether the row already exists
                    // if so, then we'll try to show the row instead of dragging new row
                    for (int c = NumRows; c < table.getNumRows(); c++) {
                        if (tbl_view.getData(c, colMeas_).equals(stat.getLabel())) {
                            b = c;
                            break;
                        }
                    }
                    // Adding: the measurement becomes the last row of each of the row_Num groups;
                    // for example, numMeas_ 2 and NumRows 6 give 3 groups, numMeas_ becomes 3 and
                    // the target rows j are 2, 5 and 8.
                    int row_Num = NumRows / numMeas_;
                    numMeas_++;
                    int c = 0;
                    int d = 0;
                    int i = b;
                    int j = numMeas_ - 1;
                    for (c = 0; c < row_Num; c++) {
                        // A moved row is shown only when the first row of its target group, d, has
                        // a nonzero height, so rows joining hidden groups stay hidden.
                        if (table.getPixelHeight(d) != 0) {
                            showRow(i);
                        }
                        table.dragRow(i, j);
                        NumRows++;
                        i++;
                        d += numMeas_;
                        j += numMeas_;
                    }
                } else {
                    // Removing: the label's row is found in the first group, then i walks through
                    // the groups and each matching row is dragged to the end, beyond NumRows.
                    for (int c = 0; c < numMeas_; c++) {
                        if (tbl_view.getData(c, colMeas_).equals(stat.getLabel())) {
                            b = c;
                            break;
                        }
                    }
                    numMeas_--;
                    int c = 0;
                    int i = b;
                    while (i < NumRows) {
                        Vector hidden = new Vector();
                        Vector show = new Vector();
                        // indexes are taken one lower, as the rows move up after the drag
                        for (int e = i + 1; e < NumRows; e++) {
                            if (table.getPixelHeight(e) == 0) {
                                hidden.addElement(new Integer(e - 1));
                            } else {
                                show.addElement(new Integer(e - 1));
                            }
                        }
                        table.dragRow(i, Integer.MAX_VALUE);
                        // now, check for hidden and show rows
                        if (hidden.size() != 0) {
                            for (int e = 0; e < hidden.size(); e++) {
                                hideRow(Integer.parseInt(hidden.elementAt(e).toString()));
                            }
                        }
                        if (show.size() != 0) {
                            for (int e = 0; e < show.size(); e++) {
                                showRow(Integer.parseInt(show.elementAt(e).toString()));
                            }
                        }
                        
                        NumRows--;
                        // Every group is now one row shorter, so adding the reduced numMeas_ lands
                        // on the same measurement in the next group; removing row 1 from groups of
                        // 3 visits rows 1, 3 and 5 while NumRows drops 9, 8, 7, 6.
                        i += numMeas_;
                        c++;
                    }
                    // make sure that the exceeding end rows are hidden
                    hideRows(NumRows, table.getNumRows() - NumRows);
                }
            }
        }
        // save_checkbox is brought up to date only after every change has been applied.
        for (int a = 0; a < checkbox_vector.size(); a++) {
            Checkbox stat = (Checkbox) checkbox_vector.elementAt(a);
            save_checkbox.setElementAt(new Boolean(stat.getState()), a);
        }
        // This matches the 15 visible rows set in init, shrinking the view when fewer rows
        // are in use and restoring it otherwise.
        if (NumRows < 15) {
            table.setVisibleRows(NumRows);
        } else {
            table.setVisibleRows(15);
        }
        // Spans are rebuilt from the new NumRows and numMeas_ before repainting resumes.
        setSpanVector();
        table.setRepaint(true);
        table.repaint();
        return;
    }
    
    // Shows or hides row a of every group according to checkbox a, stepping through all table rows
    // by numMeas_, so row order within each group must match checkbox order.
    public void setHideRows() {
        for (int a = 0; a < checkbox_vector.size(); a++) {
            Checkbox stat = (Checkbox) checkbox_vector.elementAt(a);
            for (int b = a; b < table.getNumRows(); b += numMeas_) {
                if (stat.getState()) {
                    showRow(b);
                } else {
                    hideRow(b);
                }
            }
        }
    }
    
    // Adds one vertical span per leading column for each group; for example, NumRows 6, numMeas_ 3
    // and colMeas_ 2 give rows 0 to 2 and rows 3 to 5 in both columns 0 and 1.
    public void setSpanVector() {
        tablespan = new Vector();
        tbl_src.getNumColumns();
        for (int a = 0; a < NumRows; a += numMeas_) {
            for (int b = 0; b < colMeas_; b++) {
                tablespan.addElement(new JCCellRange(a, b, a + numMeas_ - 1, b));
            }
        }
        table.setSpans(tablespan);
        table.repaint();
    }
    
    // Counts the ticked boxes into numMeas_ without moving any rows.
    public void setNumMeas() {
        int num = 0;
        for (int a = 0; a < checkbox_vector.size(); a++) {
            Checkbox check = (Checkbox) checkbox_vector.elementAt(a);
            if (check.getState()) {
                num++;
            }
        }
        numMeas_ = num;
    }
    
    public void setTotalsColumn() {
        // Sums each row's cells from colMeas_ + 1 onward and inserts the sums as a new column at
        // colMeas_ + 1, pushing the summed columns one place right.
        NumberFormat formatter = NumberFormat.getInstance();
        
        Vector col_total = new Vector();
        
        double dTotal = 0;
        
        formatter.setMaximumFractionDigits(2);
        for (int a = 0; a < table.getNumRows(); a++) {
            String coin = null;
            
            dTotal = 0.0;
            for (int b = colMeas_ + 1; b < table.getNumColumns(); b++) {
                try {
                    Object obj = tbl_src.getTableDataItem(a, b);
                    // The first cell in the row that reports a currency format sets the format of
                    // that row's total.
                    if (coin == null) {
                        coin = JCStringRemove.isCurrencyFormat(obj);
                    }
                    // Cells with no numeric value are skipped, and a cell that fails to parse is
                    // printed and skipped.
                    String str = JCStringRemove.getValue(obj);
                    if (str != null) {
                        double dNum = Double.valueOf(str).doubleValue();
                        dTotal += dNum;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            
            // Plain totals use the default locale with at most two decimals; for example, 1234.567
            // becomes 1,234.57 in an English locale.
            if (coin == null) {
                col_total.addElement(formatter.format(dTotal));
            } else {
                // Currency totals are formatted from the raw double text with the row's format and
                // the server locale, then parsed back into a rich cell string.
                String current =
                        JCStringRemove.getCurrencyFormat(Double.toString(dTotal),
                        coin,
                        serverLang);
                JCString jcs = new JCString();
                col_total.addElement(jcs.parse(null, current));
            }
        }
        tbl_src.addColumn(colMeas_ + 1, NCResource.getMessage("RPT_SUMMARY"), col_total);
    }
    
    public void setEditableList() {
        // A cell is editable only when its text is a rich cell string that is either not currency
        // or holds a link; mouseMoved reads these flags to pick the cursor.
        Vector vTotal = new Vector();
        for (int a = 0; a < table.getNumRows(); a++) {
            for (int b = 0; b < table.getNumColumns(); b++) {
                Object obj = tbl_view.getData(a, b);
                if (JCStringRemove.isJCString(obj.toString())) {
                    if (JCStringRemove.isCurrencyFormat(obj) == null || JCStringRemove.isHREF(obj)) {
                        table.setEditable(a, b, true);
                    } else {
                        table.setEditable(a, b, false);
                    }
                } else {
                    table.setEditable(a, b, false);
                }
            }
        }
    }
    
    public void setURLEncode() {
        // For each rich-string cell, currency is first reformatted for the server locale and the
        // cell is read again, then any link value is URL-encoded; the second step works on the
        // result of the first.
        Vector vTotal = new Vector();
        for (int a = 0; a < table.getNumRows(); a++) {
            for (int b = 0; b < table.getNumColumns(); b++) {
                tbl_src.getTableDataItem(a, b).toString();
                Object obj = tbl_src.getTableDataItem(a, b);
                if (JCStringRemove.isJCString(obj.toString())) {
                    String coin = JCStringRemove.getCurrencyFormat(obj, serverLang);
                    if (coin != null) {
                        JCString jcs = new JCString();
                        tbl_src.setCell(a, b, jcs.parse(null, coin));
                        obj = tbl_src.getTableDataItem(a, b);
                    }
                    
                    coin = JCStringRemove.urlEncodeHREFValue(obj);
                    if (coin != null) {
                        JCString jcs = new JCString();
                        tbl_src.setCell(a, b, jcs.parse(table, coin));
                    }
                }
            }
        }
    }
    
    // A column is right-aligned only when both its first and its last row hold currency; for
    // example, a currency column whose last row is plain text stays left-aligned.
    public void alignCurrency() {
        Vector vTotal = new Vector();
        for (int b = 0; b < table.getNumColumns(); b++) {
            Object obj = tbl_src.getTableDataItem(0, b);
            String coin = JCStringRemove.isCurrencyFormat(obj);
            if (coin != null) {
                JCCellRange range = new JCCellRange(0, b, table.getNumRows(), b);
                obj = tbl_src.getTableDataItem(table.getNumRows() - 1, b);
                coin = JCStringRemove.isCurrencyFormat(obj);
                if (coin != null) {
                    table.setAlignment(range, 2);
                }
            }
        }
    }
    
    
    // The hierarchy display and cell renderer are set up only when buildHash returns true, and
    // table_hierarchy records the outcome.
    public void getHierarchy() {
        if (hierarchy.buildHash(this)) {
            table_hierarchy = true;
            hierarchy.displayHierarchy(this, "0", 0);
            hierarchy.setCellRenderer(this);
        } else {
            table_hierarchy = false;
        }
    }
    
    // Hides num rows starting at row; a num of zero or less hides nothing.
    public void hideRows(int row, int num) {
        for (int a = row; a < row + num; a++) {
            hideRow(a);
        }
    }
    
    // Hiding sets a zero height, which redrawTable tests to tell hidden rows apart; showRow
    // restores the height value that init applies to all rows.
    public void hideRow(int row) {
        table.setPixelHeight(row, 0);
    }
    
    // Shows num rows starting at row; a num of zero or less shows nothing.
    public void showRows(int row, int num) {
        for (int a = row; a < row + num; a++) {
            showRow(a);
        }
    }
    
    public void showRow(int row) {
        table.setPixelHeight(row, 33001);
    }
    
    // Opens a dialog on the applet's enclosing Frame; with no Frame ancestor it only prints a note
    // to standard output.
    public void errorDialog(String check_empty_msg) {
        try {
            Frame frame = getFrame(getApplet());
            if (frame == null) {
                System.out.println("NULL frame");
                return;
            }
            ErrorDialog dlg = new ErrorDialog(frame, " ", true);
            dlg.setMessagePanel(check_empty_msg);
            dlg.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Get the Frame component of the given component
    public Frame getFrame(Component component) {
        // Checks the component itself first, then walks up its parents; returns null when none of
        // them is a Frame.
        Component c = component;
        if (c instanceof Frame) {
            return (Frame) c;
        } else {
            while ((c = c.getParent()) != null) {
                if (c instanceof Frame) {
                    return (Frame) c;
                }
            }
            return null;
        }
    }
    
    // Requires a ticked checkbox, as generating does, then opens a resizable 600 by 500 frame
    // holding a new TblChart built from this report; closing the frame does not exit.
    private void runChart() {
        try {
            
            boolean select = false;
            for (int i = 0; i < checkbox_vector.size(); i++) {
                Checkbox stat = (Checkbox) checkbox_vector.elementAt(i);
                if (stat.getState()) {
                    select = true;
                    break;
                }
            }
            if (!select) {
                errorDialog(NCResource.getMessage("RPT_SELECT_ERROR"));
                return;
            }
            
            final ContribFrame frame = new ContribFrame("Chart");
            final TblChart chart = new TblChart(this);
            frame.setExitOnClose(false);
            frame.setFrameLayout(new GridLayout(1, 1));
            frame.setTitle(Title);
            frame.add(chart);
            frame.setResizable(true);
            frame.setSize(600, 500);
            frame.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void createHelp() {
        try {
            Applet applet = JCEnvironment.getApplet(table);
            AppletContext appletcontext = JCEnvironment.getAppletContext(applet);
            try {
                // resolve the help file against the parent folder of the code base
                String folder = applet.getCodeBase().toString();
                // Cuts the code base back to its parent folder: searching for '/' from length - 2
                // skips the trailing slash, so a code base ending in /app/classes/ ends in /app/.
                String current_path = folder.substring(0, folder.lastIndexOf("/", folder.length() - 2) + 1);
                URL newbase = new URL(current_path);
                URL newurl = new URL(newbase, helpfile);
                
                
                // The named target helpfile lets repeated help clicks reuse the same browser
                // window.
                appletcontext.showDocument(newurl, "helpfile");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
}
