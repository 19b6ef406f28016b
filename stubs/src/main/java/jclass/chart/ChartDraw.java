// Stand-in for the vendor's JClass ChartDraw (jclass.chart): draws a data view into the plot
// rectangle. The plot is handed to JFreeChart: the shown series of the view (from their first to
// their last point, holes left out) in their style colours, as a line chart (PLOT, SCATTER_PLOT),
// an area chart (AREA), a bar chart (BAR, STACKING_BAR) or one pie per point (PIE), with the
// view's point labels along the x axis and the axis titles of the view's axes.
package jclass.chart;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.SymbolAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.MultiplePiePlot;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.util.TableOrder;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class ChartDraw {
    public int chartType;
    public ChartDataView dataObject;
    public boolean drawFront;

    ChartDraw(ChartDataView view) {
        dataObject = view;
        chartType = view.getChartType();
    }

    public static ChartDraw makeDrawObject(ChartDataView view) {
        return new ChartDraw(view);
    }

    /** Draws the view into the clip of g, the plot rectangle. */
    public void draw(Graphics g) {
        Rectangle r = g.getClipBounds();
        if (r == null || r.width <= 1 || r.height <= 1 || !dataObject.getIsShowing())
            return;
        JFreeChart chart = makeChart();
        if (g instanceof Graphics2D)
            chart.draw((Graphics2D) g, new Rectangle2D.Double(r.x, r.y, r.width, r.height));
        else {
            BufferedImage image = chart.createBufferedImage(r.width, r.height);
            g.drawImage(image, r.x, r.y, null);
        }
    }

    public void draw(Graphics g, int first, int last) {
        draw(g);
    }

    JFreeChart makeChart() {
        ChartDataView v = dataObject;
        String xTitle = title(v.getXAxis()), yTitle = title(v.getYAxis());
        ChartDataViewSeries[] series = v.getSeries();
        String[] labels = v.getPointLabels();
        JFreeChart chart;
        if (chartType == JCChart.BAR || chartType == JCChart.STACKING_BAR || chartType == JCChart.PIE) {
            DefaultCategoryDataset data = new DefaultCategoryDataset();
            for (int i = 0; i < series.length; i++)
                for (int p = series[i].getFirstPoint(); series[i].isShowing && p <= series[i].getLastPoint(); p++)
                    if (series[i].getY(p) != v.getHoleValue())
                        data.addValue(series[i].getY(p), key(series, i), label(labels, series[i], p));
            if (chartType == JCChart.PIE) {
                chart = ChartFactory.createMultiplePieChart(null, data, TableOrder.BY_COLUMN, false, false, false);
                JFreeChart pies = ((MultiplePiePlot) chart.getPlot()).getPieChart();
                pies.setBackgroundPaint(null);
                PiePlot pie = (PiePlot) pies.getPlot();
                pie.setBackgroundPaint(null);
                pie.setOutlineVisible(false);
                for (int i = 0; i < series.length; i++)
                    if (series[i].isShowing)
                        pie.setSectionPaint(key(series, i), v.getChartStyle(i).getFillColor());
            } else {
                chart = chartType == JCChart.BAR
                        ? ChartFactory.createBarChart(null, xTitle, yTitle, data, PlotOrientation.VERTICAL, false, false, false)
                        : ChartFactory.createStackedBarChart(null, xTitle, yTitle, data, PlotOrientation.VERTICAL, false, false, false);
                CategoryPlot plot = chart.getCategoryPlot();
                for (int i = 0, k = 0; i < series.length; i++)
                    if (series[i].isShowing && data.getRowIndex(key(series, i)) >= 0)
                        plot.getRenderer().setSeriesPaint(k++, v.getChartStyle(i).getFillColor());
            }
        } else {
            XYSeriesCollection data = new XYSeriesCollection();
            for (int i = 0; i < series.length; i++) {
                if (!series[i].isShowing)
                    continue;
                XYSeries s = new XYSeries(key(series, i), false);
                for (int p = series[i].getFirstPoint(); p <= series[i].getLastPoint(); p++)
                    if (series[i].getY(p) != v.getHoleValue())
                        s.add(series[i].getX(p), series[i].getY(p));
                data.addSeries(s);
            }
            chart = chartType == JCChart.AREA
                    ? ChartFactory.createXYAreaChart(null, xTitle, yTitle, data, PlotOrientation.VERTICAL, false, false, false)
                    : ChartFactory.createXYLineChart(null, xTitle, yTitle, data, PlotOrientation.VERTICAL, false, false, false);
            XYPlot plot = chart.getXYPlot();
            if (labels != null) {
                int n = 0;
                for (int i = 0; i < series.length; i++)
                    if (series[i].isShowing)
                        n = Math.max(n, Math.min(labels.length, series[i].getLastPoint() + 1));
                String[] symbols = new String[n];
                for (int i = 0; i < n; i++)
                    symbols[i] = labels[i] == null ? "" : labels[i];
                SymbolAxis axis = new SymbolAxis(xTitle, symbols);
                axis.setGridBandsVisible(false);
                plot.setDomainAxis(axis);
            }
            for (int i = 0, k = 0; i < series.length; i++)
                if (series[i].isShowing)
                    plot.getRenderer().setSeriesPaint(k++, v.getChartStyle(i).getFillColor());
        }
        JCChart parent = v.getParent();
        Color background = parent == null ? Color.white : parent.getChartArea().getPlotArea().getBackground();
        chart.setBackgroundPaint(background);
        chart.getPlot().setBackgroundPaint(background);
        return chart;
    }

    static String title(JCAxis axis) {
        return axis == null || axis.title == null || !axis.title.isShowing ? null : axis.title.shown();
    }

    /** The series' label, made unique among the series. */
    static String key(ChartDataViewSeries[] series, int i) {
        String label = series[i].getRealLabel();
        for (int j = 0; j < i; j++)
            if (series[j].getRealLabel().equals(label))
                return label + " (" + (i + 1) + ")";
        return label;
    }

    static String label(String[] labels, ChartDataViewSeries s, int p) {
        return labels != null && p < labels.length && labels[p] != null ? labels[p] : String.valueOf(s.getX(p));
    }

    public void recalc() {
    }

    public void recalc(int first, int last) {
    }

    public void calcTransientData() {
    }

    public void setChanged(boolean changed, int flags, boolean propagate) {
    }

    /** Plain: no point is picked. */
    public JCDataIndex pick(Point p, int focus) {
        return null;
    }

    /**
     * In this stub unpick gives null for every point and series, while the JClass chart gives the
     * pixel location at which the given point of the series is drawn.
     */
    public Point unpick(int point, int series) {
        return null;
    }
}
