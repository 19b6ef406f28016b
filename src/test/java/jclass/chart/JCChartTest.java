/*
 * Runs JCChart.main and checks that it opens a visible "JClass Chart" frame holding a laid-out
 * plot chart whose first trigger action is CUSTOMIZE; the frame is then disposed.
 */
package jclass.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import org.junit.Test;

/** JCChart.main, the chart's own test frame. */
public class JCChartTest {

	@Test
	public void mainOpensAPlotChartInAFrame() {
		JCChart.main(new String[0]);
		Frame frame = null;
		for (Frame f : Frame.getFrames())
			if (f.isVisible() && f.getTitle().equals("JClass Chart"))
				frame = f;
		JCChart chart = (JCChart) frame.getComponent(0);
		assertTrue(chart.isShowing());
		assertEquals(JCChart.PLOT, chart.getDataView(0).getChartType());
		assertEquals(EventTrigger.CUSTOMIZE, chart.getTrigger(0).getAction());
		assertTrue(chart.getChartArea().getWidth() > 0);
		frame.dispose();
	}
}
