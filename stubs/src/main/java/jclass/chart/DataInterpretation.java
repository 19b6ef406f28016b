// Stand-in for the vendor's JClass DataInterpretation (jclass.chart): reads a Chartable into a
// data view. Interpretation 0 (array): row 0 holds the x values shared by all series and each
// further row the y values of one series. Any change of the source reloads it all.
package jclass.chart;

import java.util.Vector;

public class DataInterpretation implements java.io.Serializable {
    ChartDataView view;
    Chartable source;

    public static DataInterpretation getData(ChartDataView view, Chartable source) {
        DataInterpretation d = new DataInterpretation();
        d.view = view;
        d.loadData(source);
        return d;
    }

    /** Rebuilds the view's series from the source, keeping the series that stay. */
    public void loadData(Chartable source) {
        // The source's getDataInterpretation is never consulted, so every source is read as
        // interpretation 0. JClass reads each interpretation in its own layout.
        this.source = source;
        int n = source.getNumRows();
        view.setX(n > 0 ? row(source.getRow(0)) : null);
        ChartDataViewSeries[] old = view.getSeries();
        for (int i = 1; i < n; i++) {
            ChartDataViewSeries s = i - 1 < old.length ? old[i - 1] : new ChartDataViewSeries();
            s.init(null, row(source.getRow(i)), view);
            if (i - 1 >= old.length)
                view.series.addElement(s);
        }
        while (view.series.size() > Math.max(0, n - 1))
            view.series.removeElementAt(view.series.size() - 1);
        view.setChanged(true, 162);
    }

    double[] row(Vector r) {
        double[] d = new double[r == null ? 0 : r.size()];
        for (int i = 0; i < d.length; i++) {
            Object o = r.elementAt(i);
            d[i] = o instanceof Number ? ((Number) o).doubleValue() : view.getHoleValue();
        }
        return d;
    }

    public boolean editPoint(int series, int point, double value) {
        ((EditableChartable) source).setDataItem(series + 1, point, new Double(value));
        loadData(source);
        return true;
    }

    public void reset(int row, int column) {
        loadData(source);
    }

    public void appendColumns(int row, int column, int count) {
        loadData(source);
    }

    public void changeValue(int row, int column) { loadData(source); }
    public void addValue(int row, int column) { loadData(source); }
    public void removeValue(int row, int column) { loadData(source); }
    public void changeRow(int row, int column) { loadData(source); }
    public void addRow(int row, int column) { loadData(source); }
    public void removeRow(int row, int column) { loadData(source); }
    public void changeColumn(int row, int column) { loadData(source); }
    public void addColumn(int row, int column) { loadData(source); }
    public void removeColumn(int row, int column) { loadData(source); }

    public void changePointLabel(int row, int column) {
        changePointLabels();
    }

    public void changePointLabels() {
        String[] l = source.getPointLabels();
        if (l != null)
            view.setPointLabels(l);
    }

    public void changeSeriesName(int row, int column) {
        changeSeriesNames();
    }

    public void changeSeriesNames() {
        for (int i = 0; i < view.getNumSeries(); i++)
            view.getSeries(i).setName(source.getSeriesName(i));
    }

    public void changeSeriesLabel(int row, int column) {
        changeSeriesLabels();
    }

    public void changeSeriesLabels() {
        for (int i = 0; i < view.getNumSeries(); i++)
            view.getSeries(i).setLabel(source.getSeriesLabel(i));
    }

    public void changeName() {
        view.setName(source.getName());
    }
}
