/*
 * Drives the report applet through the applet host. page() edits the PARAMs of web/report.html,
 * and open() writes that page to a temp file under target, hosts it and finds the Report through
 * its Print table button; press and click dispatch events directly. At class load, System.out is
 * teed into a buffer so that shown() can read the URLs the host prints for showDocument. A
 * PrintServiceLookup is also registered whose default service is the PostScript file printer that
 * print() installs while it clicks the dialog's Print button.
 */
package com.ibm.netcommerce.reports;

import applethost.AppletHost;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;
import javax.swing.AbstractButton;
import jclass.table3.Table;

/** Test helper: report pages in the applet host, their components, showDocument and a file printer. */
class Pages {
	/**
	 * Holds everything written to System.out since the last shown() call.
	 */
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static {
		final PrintStream console = System.out;
		// This autoflushing PrintStream copies each byte both into the buffer and to the original
		// console, so test output still appears.
		System.setOut(new PrintStream(new OutputStream() {
			public void write(int b) {
				out.write(b);
				console.write(b);
			}
		}, true));
	}

	/** web/report.html with the PARAMs given as name, value pairs set (rows given replace its rows). */
	static String page(String... params) throws Exception {
		String html = new String(Files.readAllBytes(Paths.get("web/report.html")), "UTF-8");
		// The relative codebase becomes the absolute URI of web/applets, because the page is
		// written under target and the host resolves codebase against the page's URL.
		html = html.replace("codebase=\"applets/\"", "codebase=\"" + new File("web/applets").toURI() + "\"");
		for (int i = 0; i < params.length; i += 2) {
			// Passing Row0 deletes every RowN param line of the page, together with its newline.
			// Row0 must therefore come before the other rows, or rows added earlier would be
			// deleted too.
			if (params[i].equals("Row0"))
				html = html.replaceAll("<param name=\"Row\\d+\"[^>]*>\\n", "");
			String tag = "<param name=\"" + params[i] + "\" value=\"" + params[i + 1] + "\">";
			String old = "<param name=\"" + params[i] + "\" value=\"[^\"]*\">";
			// A PARAM already on the page has its value replaced in place; a new one is inserted
			// before </applet>. "(?s)" lets .* cross lines, and '$' is escaped because replaceAll
			// reads it as a group reference.
			html = html.matches("(?s).*" + old + ".*") ? html.replaceAll(old, tag.replace("$", "\\$"))
					: html.replace("</applet>", tag + "\n</applet>");
		}
		return html;
	}

	/** Opens the page in the applet host and returns its Report. */
	static Report open(String html) throws Exception {
		// createTempFile throws unless the target directory exists; the file is deleted when the
		// JVM exits.
		File file = File.createTempFile("report", ".html", new File("target"));
		file.deleteOnExit();
		Files.write(file.toPath(), html.getBytes("UTF-8"));
		// AppletHost.open makes the frame visible and runs init and start before it returns, so
		// the frame can be looked up at once.
		new AppletHost().open(file.toURI().toURL());
		Frame frame = null;
		// The host titles each frame with the applet tag's name, or with its code when the tag has
		// no name; the last visible match is taken.
		for (Frame f : Frame.getFrames())
			if (f.isVisible() && f.getTitle().equals("Report"))
				frame = f;
		// The Report is the first action listener of its Print table button. If no frame or button
		// is found, this line fails with a NullPointerException.
		return (Report) button(frame, "Print table").getActionListeners()[0];
	}

	/**
	 * Walks up the parents to the enclosing Window and disposes it; a component outside any Window
	 * reaches null and throws.
	 */
	static void close(Component c) {
		while (!(c instanceof Window))
			c = c.getParent();
		((Window) c).dispose();
	}

	/**
	 * Depth-first search for an AWT Button with exactly this label; the first match in component
	 * order wins, and null means none was found.
	 */
	static Button button(Container c, String label) {
		for (Component k : c.getComponents()) {
			if (k instanceof Button && ((Button) k).getLabel().equals(label))
				return (Button) k;
			Button b = k instanceof Container ? button((Container) k, label) : null;
			if (b != null)
				return b;
		}
		return null;
	}

	/** Presses the button as a click does. */
	static void press(Button b) {
		// dispatchEvent delivers the ActionEvent to the listeners on the calling thread instead of
		// queuing it on the event thread.
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	/** Clicks the table at a point. */
	static void click(Table t, int x, int y) {
		// Only a MOUSE_PRESSED event with a click count of 1 is sent; no release or click event
		// follows.
		t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
	}

	/** The last URL passed to showDocument since the last call. */
	static String shown() {
		// Reading clears the buffer, so a second call with no new output gives null. The 13 skips
		// "showDocument ", and splitting at whitespace drops any target printed after the URL:
		// "showDocument file:/t/r.html _blank" gives "file:/t/r.html".
		String s = out.toString();
		out.reset();
		int i = s.lastIndexOf("showDocument ");
		return i < 0 ? null : s.substring(i + 13).split("\\s")[0];
	}

	// ---- a printer that writes PostScript to a file ----
	static PrintService printer;

	static {
		// The lookup offers only the current printer, for every flavor and attribute set, and no
		// multi-doc services; until print() sets a printer, no service is found.
		PrintServiceLookup.registerServiceProvider(new PrintServiceLookup() {
			public PrintService getDefaultPrintService() {
				return printer;
			}

			public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
				return printer == null ? new PrintService[0] : new PrintService[] { printer };
			}

			public PrintService[] getPrintServices() {
				return getPrintServices(null, null);
			}

			public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
				return new MultiDocPrintService[0];
			}
		});
	}

	/**
	 * Runs the print action while pressing Print in the print dialog; returns the PostScript printed.
	 */
	static String print(Button b) throws Exception {
		File printed = File.createTempFile("print", ".ps", new File("target"));
		// Element 0 is the first stream factory the JRE offers for pageable PostScript; its
		// service writes into the temp file.
		printer = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(DocFlavor.SERVICE_FORMATTED.PAGEABLE,
				"application/postscript")[0].getPrintService(new FileOutputStream(printed));
		// The button is pressed on another thread so that this thread can keep polling for the
		// print dialog while the action waits on it.
		Thread t = new Thread(() -> press(b));
		t.start();
		// About every 100 ms, for up to 100 rounds (roughly 10 s) while the action runs, each
		// visible window is searched for a Swing button labelled Print. Any button found is
		// clicked on the event thread, and a dialog still open in a later round is clicked again.
		for (int i = 0; i < 100 && t.isAlive(); i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				AbstractButton print = w.isVisible() ? swingButton(w, "Print") : null;
				if (print != null)
					EventQueue.invokeLater(print::doClick);
			}
		}
		// This waits at most another 10 s, and the file is read even if the action has not ended.
		// ISO-8859-1 maps each byte to one char, so the PostScript is kept byte for byte.
		t.join(10000);
		return new String(Files.readAllBytes(printed.toPath()), "ISO-8859-1");
	}

	/**
	 * The same depth-first search as button, but for Swing buttons by their text. Calling
	 * text.equals tolerates buttons whose text is null.
	 */
	static AbstractButton swingButton(Container c, String text) {
		for (Component k : c.getComponents()) {
			if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()))
				return (AbstractButton) k;
			AbstractButton b = k instanceof Container ? swingButton((Container) k, text) : null;
			if (b != null)
				return b;
		}
		return null;
	}
}
