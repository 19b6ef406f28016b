package com.ibm.netcommerce.reports;

import java.text.NumberFormat;
import java.util.Vector;

import jclass.chart.Chartable;
import jclass.table3.JCTable;
import jclass.table3.Table;
import jclass.table3.TableDataEvent;
import jclass.table3.TableDataListener;

// This class implementing Chartable and TableDataListener is in charge of
// building data in table, labels, marker labels format to be used by Chart.

public class ChartTblData implements Chartable, TableDataListener  {
    
    /**
     * alldata and alllabels hold one entry per measure, in measure order; only the four-argument
     * constructor fills them.
     */
    static final String copyRight= new String (" (C) Copyright Sample Vendor 1999, 2000");

    Vector alldata;
    Vector alllabels;
    Vector data;
    String[] labels;
    String curKey;
    String[] curLabel;

   /**
    * Builds chart data object for one chart by using measure value
    * 
    * @param   report  Report object as a source for chart
    * @param   m number of measure
    * @param   v measure value
    */
    public ChartTblData(Report report, int m, String v) {
        getTableData(report, m, v);
    }

   /**
    * Builds chart data object for all charts; the data and labels shown
    * are those of series sn.
    * 
    * @param   report  Report object as a source for chart
    * @param   m number of measure
    * @param   sn number of series
    * @param   name series value
    */
    public ChartTblData(Report report, int m, int sn, String name) {

        alldata = new Vector();
        alllabels = new Vector();

        // build all data
        for(int i = 0; i < report.numMeas_ ; i++) {
            getTableData(report, i, report.tbl_view.getData(i, 
                        report.colMeas_).toString());
            alldata.addElement(data);
            alllabels.addElement(labels);
        }

        // Point data and labels at the chosen series, after every measure has been built.
        getTableData(sn, name);
    }

    /**
     * Needs the four-argument constructor to have filled alldata first. Spaces in labels become
     * hyphens in place, so the stored label array changes too. The name argument is not read.
     */
    public void getTableData(int sn, String name) {
        data = (Vector) alldata.elementAt(sn);
        labels = (String[]) alllabels.elementAt(sn);
    for(int k = 0 ; k < labels.length; k++) {
        if (labels[k] != null) {
                labels[k] = labels[k].replace(' ', '-'); 
        }
    }
    }

    /**
     * If one of the first numMeas_ rows has measure value v, m becomes that row; otherwise the
     * given m is kept.
     */
    public void getTableData(Report report, int m, String v) {
      
    NumberFormat nf = NumberFormat.getInstance();
    for(int i=0; i < report.numMeas_; i++) {
        if (report.tbl_view.getData(i, report.colMeas_).
            equals(v)) {
               m = i;
               break;
        }
    }

    data = new Vector();
    // 1 row
    Vector r = new Vector();
    // Row 0 holds the x values: 0 and then 1..n for each data column after colMeas_+1. With
    // colMeas_=2 and 7 columns, columns 4..6 give 0,1,2,3.
    r.addElement(new Double(0));
    for(int j=report.colMeas_+2, k=1;j<((Table)report.table).getNumColumns();
     j++, k++) r.addElement(new Double(k));
    data.addElement(r);

    // labels
    labels = new String[((Table)report.table).getNumColumns()];
    // Rows of one measure recur every numMeas_ rows; numMeas_=3 and m=1 gives rows 1, 4, 7, and so
    // on.
    for(int i=m;i<report.NumRows;i+=report.numMeas_) {
        Vector r1 = new Vector();
        // series data
        r1.addElement(new Double(0));
        labels[0] = "";
        for(int j=report.colMeas_+2, k=1;
            j<((Table)report.table).getNumColumns(); j++, k++) {
            try {
            String s = JCStringRemove.getValue(
                report.tbl_view.getData(i, j));
            // A missing cell or a bare "0" is charted as 0.0. A value that fails to parse is
            // printed and also charted as 0.0, so later values keep their positions.
            if (s == null) { s = "0.0"; }
            if (s.equals("0")) { s = "0.0"; }
            r1.addElement(new Double(s));
            } catch(Exception e) { e.printStackTrace(); r1.addElement(new Double(0.0)); }
        // The labels array has one slot per table column, more than get filled, so trailing slots
        // stay null.
        labels[k] = ((JCTable)report.table).getColumnLabel(j).toString();
        }
        data.addElement(r1);
    }

    // label of every row group and the key of the selected measure
    curLabel = null;
    // One label per row group plus one spare slot; NumRows=9 and numMeas_=3 gives 4 slots.
    curLabel = new String[report.NumRows/report.numMeas_+1];
    for(int i=0,k=0;i<report.NumRows;i+=report.numMeas_,k++) {
            String s = JCStringRemove.getValue(
                report.tbl_view.getData(i, 0));
            if (s == null) { 
            s = JCStringRemove.getValueForHierarchy(
            report.tbl_view.getData(i, 0).toString());
            } 
            // ".." stands in when neither lookup yields a label.
            if (s== null) { s = ".."; }
            curLabel[k] = new String(s);
    }
    curKey = ((JCTable)report.table).getCell(m, report.colMeas_).toString();

    }

    /**
     * Table changes are ignored; the chart data is rebuilt only through getTableData.
     */
    public void dataChanged(TableDataEvent e){
    Object obj = e.getSource();
    return;
    }

    public int getDataInterpretation()
    {
    return 0;
    }

    public Object getDataItem(int row, int column)
    {
    // A row or column out of range returns null instead of throwing.
    Object o = null;
    try {
       Vector r = (Vector) data.elementAt(row);
       o = r.elementAt(column);
    } catch(Exception e) {} 
    return o;
    }

    public Vector getRow(int row) 
    {
    Vector r = null;
    try { 
        r = (Vector) data.elementAt(row);
    } catch(Exception e) {}
    return r;
    }

    public int getNumRows()
    {
    // Before any data is built the chart sees zero rows.
    if (data == null) { return 0; }
    return data.size();
    }

    public String[] getPointLabels()
    {
    return labels;
    }

    public String getSeriesName(int ctr)
    {
    // Series have no names, and getSeriesLabel returns the same null.
    return null;
    }

    public String getSeriesLabel(int row)
    {
    return getSeriesName(row);
    }

    public String getName()
    {
    return NCResource.getMessage("RPT_LABEL_LEGEND");
    }

}
