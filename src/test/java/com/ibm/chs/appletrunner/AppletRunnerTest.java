/*
 * Writes a temporary page holding two AppletRunner applets that name a class which does not exist,
 * and opens it in the applet host. The test then polls the AWT windows for MessageBox dialogs: a
 * first one titled Merchant kit not installed, and after that is hidden, a second, distinct one
 * with the same title.
 */
package com.ibm.chs.appletrunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import applethost.AppletHost;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

/** AppletRunner started by the applet host from a page: a missing target class is reported. */
public class AppletRunnerTest {

	@Test
	public void missingTargetClassIsReportedInAMessageBox() throws Exception {
		File page = File.createTempFile("runner", ".html");
		page.deleteOnExit();
		Files.write(page.toPath(), ("<applet code=\"com.ibm.chs.appletrunner.AppletRunner\" width=300 height=200>"
				+ "<param name=\"appletClass\" value=\"no.such.Applet\">"
				+ "<param name=\"browser\" value=\"Mozilla/4.7\"></applet>"
				+ "<applet code=\"com.ibm.chs.appletrunner.AppletRunner\"><param name=\"appletClass\" value=\"no.such.Applet\"></applet>").getBytes("UTF-8"));
		// A daemon thread keeps a host that never returns from holding the JVM open.
		Thread host = new Thread(() -> {
			try {
				new AppletHost().open(page.toURI().toURL());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		host.setDaemon(true);
		host.start();
		Dialog box = null;
		// 100 polls 100 ms apart wait about ten seconds.
		for (int i = 0; i < 100 && box == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof MessageBox && w.isVisible())
					box = (Dialog) w;
		}
		assertNotNull("no message box", box);
		assertEquals("Merchant kit not installed", box.getTitle());
		// Hiding the first box leaves only the second applet's box visible for the next loop to
		// find.
		box.setVisible(false);
		Dialog first = box; // the second applet, without the browser parameter, reports it too
		for (int i = 0; i < 100 && box == first; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof MessageBox && w.isVisible())
					box = (Dialog) w;
		}
		// If no new box appeared, null is compared with the title, so the assertion fails.
		assertEquals("Merchant kit not installed", box == first ? null : box.getTitle());
		box.setVisible(false);
		// Waits at most ten seconds for the host thread.
		host.join(10000);
	}
}
