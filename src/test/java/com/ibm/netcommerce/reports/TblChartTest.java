/*
 * Tests of the graph window that a Report opens from its Show graph button. The window is found
 * among the frames, chart styles are switched by feeding ItemEvents to the TblChart, and drawing
 * is checked by counting red pixels in an off-screen rendering. Paging is checked by which series
 * are showing.
 */
package com.ibm.netcommerce.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import jclass.chart.ChartDataView;
import jclass.chart.ChartDataViewSeries;
import jclass.chart.JCChart;
import org.junit.Test;

/** Show graph of a report from its page: the chart styles, pages of ten series, printing. */
public class TblChartTest {

	/**
	 * The graph is the visible frame whose only component is a TblChart; if none is found, the
	 * test fails.
	 */
	static TblChart showGraph(Report r) {
		Pages.press(r.show_graph);
		for (Frame f : Frame.getFrames())
			if (f.isVisible() && f.getComponentCount() == 1 && f.getComponent(0) instanceof TblChart)
				return (TblChart) f.getComponent(0);
		throw new AssertionError("no graph window");
	}

	/** The pixels of the chart area that are mostly red, the colour of the first series. */
	static int redPixels(TblChart t) {
		// The chart is painted with printAll into an RGB image of its own size, and only its
		// drawing area is counted.
		BufferedImage image = new BufferedImage(t.chart.getWidth(), t.chart.getHeight(), BufferedImage.TYPE_INT_RGB);
		t.chart.printAll(image.getGraphics());
		Rectangle area = t.chart.getChartArea().getDrawingArea();
		int n = 0;
		for (int x = area.x; x < area.x + area.width; x++)
			for (int y = area.y; y < area.y + area.height; y++) {
				int rgb = image.getRGB(x, y), red = rgb >> 16 & 255;
				// A pixel counts when red exceeds both green and blue by more than 80: (255,0,0)
				// counts, while (200,150,150) differs by only 50 and does not.
				if (red - Math.max(rgb >> 8 & 255, rgb & 255) > 80)
					n++;
			}
		return n;
	}

	@Test
	public void graphDrawsPlotBarPieAndAreaAndPrints() throws Exception {
		Report r = Pages.open(Pages.page());
		TblChart t = showGraph(r);
		ChartDataView view = t.chart.getDataView(0);
		assertEquals(3, view.getNumSeries());
		assertEquals("Books", view.getSeries(0).getRealLabel());
		int[] types = { JCChart.PLOT, JCChart.BAR, JCChart.PIE, JCChart.AREA };
		for (int style = 0; style < 4; style++) {
			t.stylechoice.select(style);
			// Choice.select fires no ItemEvent, so the event is built and passed to the listener
			// by hand.
			t.itemStateChanged(new ItemEvent(t.stylechoice, ItemEvent.ITEM_STATE_CHANGED, t.stylechoice.getSelectedItem(), ItemEvent.SELECTED));
			// Style indexes 0 to 3 map to PLOT, BAR, PIE and AREA, in that order, and each style
			// must draw more than 50 red pixels.
			assertEquals(types[style], view.getChartType());
			assertTrue("style " + style, redPixels(t) > 50);
		}
		String ps = Pages.print(t.print_screen);
		assertTrue(ps.startsWith("%!PS") && ps.contains("%%Page"));
		// the window's close button closes the graph only
		Window w = (Window) t.getParent();
		// Dispatching WINDOW_CLOSING runs the window's listeners just as the title bar's close
		// button would.
		w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
		assertTrue(r.table.isShowing());
		Pages.close(r.table);

		// a value that is not a number keeps the later values at their points
		r = Pages.open(Pages.page("Row0", "Books|Revenue|1|n/a|3", "Row1", "Books|Units|1|2|3"));
		t = showGraph(r);
		assertEquals(3, t.chart.getDataView(0).getSeries(0).getY(3), 0);
		Pages.close(t);
		Pages.close(r.table);
	}

	@Test
	public void nextAndPreviousShowTenSeriesAtATime() throws Exception {
		// 24 rows give twelve items with two measurements each, so there is one series per item,
		// twelve in all.
		String[] rows = new String[48];
		for (int i = 0; i < 24; i++) {
			rows[2 * i] = "Row" + i;
			rows[2 * i + 1] = "Item" + (i / 2) + "|" + (i % 2 == 0 ? "Revenue" : "Units") + "|1|2|3";
		}
		Report r = Pages.open(Pages.page(rows));
		TblChart t = showGraph(r);
		ChartDataViewSeries[] series = t.chart.getDataView(0).getSeries();
		assertEquals(12, series.length);
		assertEquals("0123456789", showing(series));
		// Next shows the following series, here only 10 and 11; Previous goes back to the first
		// ten.
		Pages.press(t.next_button);
		assertEquals("1011", showing(series));
		assertEquals("Item10", series[10].getLabel());
		Pages.press(t.prev_button);
		assertEquals("0123456789", showing(series));
		Pages.close(t);
		Pages.close(r.table);
	}

	/**
	 * Concatenates the indexes of the showing series, so "1011" means series 10 and 11.
	 */
	static String showing(ChartDataViewSeries[] series) {
		String s = "";
		for (int i = 0; i < series.length; i++)
			s += series[i].getIsShowing() ? i : "";
		return s;
	}
}
