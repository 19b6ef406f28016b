// Stand-in for the vendor's JClass JCDataIndex (jclass.chart): a point of a series (point -1: the whole series; obj may also be the region picked), and how far a pick was from it.
package jclass.chart;

public class JCDataIndex implements java.io.Serializable {
    public ChartDataView dataView;
    public Object obj;
    public int point = -1, seriesIndex = -1, distance;

    public JCDataIndex() {
    }

    public JCDataIndex(int point, ChartDataViewSeries series) {
        this.point = point;
        obj = series;
        if (series != null) {
            dataView = series.parent;
            seriesIndex = dataView == null ? -1 : dataView.getSeriesIndex(series);
        }
    }

    public JCDataIndex(int point, ChartDataViewSeries series, int distance) {
        this(point, series);
        this.distance = distance;
    }

    public ChartDataView getDataView() { return dataView; }
    public ChartDataViewSeries getSeries() { return obj instanceof ChartDataViewSeries ? (ChartDataViewSeries) obj : null; }
    public int getSeriesIndex() { return seriesIndex; }
    public int getPoint() { return point; }
    public int getDistance() { return distance; }

    public void loadParams(String name, JCChart chart) {
    }
}
