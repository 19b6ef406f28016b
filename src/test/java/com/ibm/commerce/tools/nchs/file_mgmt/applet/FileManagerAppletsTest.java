/*
 * Drives the file manager applets as a user would, against a server on port 80 with a freshly
 * registered merchant. The merchant's cookies are copied into the JVM-wide CookieHandler, so the
 * applets' own HTTP calls carry the logon. Pages open in the applet host on a separate thread.
 * Every interaction is sent to the AWT event thread as a synthetic mouse, key or action event.
 * waitFor polls the UI or the gallery folder on disk until the expected state appears or about 30
 * seconds pass. Modal dialogs are pressed open asynchronously and then found among the showing
 * windows.
 */
package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import applethost.AppletHost;
import com.ibm.commerce.tools.request_management.ServerFixture;
import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.awt.ManagedContainer;
import com.ibm.extend.awt.support.ViewCanvas;
import java.applet.Applet;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.Callable;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The file manager applets from their pages in the applet host, against the server on port 80 (the
 * applets reach it on the host name alone) with a store administrator logged on: the host shares the
 * logon's cookies, as a browser's plug-in does.
 */
public class FileManagerAppletsTest {
	private static ServerFixture server;
	/**
	 * The merchant's gallery folder on disk, where tests create files and check what the applets
	 * did.
	 */
	private static File gallery;

	@BeforeClass
	public static void logOn() throws Exception {
		server = ServerFixture.start(80, false);
		server.get("TASK=CTcommon.RegisterShopper&logonid=filer&password=pw&c_password=pw");
		server.get("TASK=CTcommon.RegisterMerchant&store_name=File+Shop&currency=USD");
		gallery = new File("server/nchs/galleries/merchants/" + server.cookies().get("MERCHANT_ID"));
		// Sorting the walk in reverse puts each path after its children, so files are deleted
		// before the folders that hold them.
		if (gallery.exists()) // left by an earlier run of the same fresh store
			Files.walk(gallery.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		CookieManager cookies = new CookieManager();
		for (Map.Entry<String, String> e : server.cookies().entrySet()) {
			HttpCookie cookie = new HttpCookie(e.getKey(), e.getValue());
			// Version 0 makes it a plain cookie; with path / and the localhost URI it goes with
			// every request to that host.
			cookie.setVersion(0);
			cookie.setPath("/");
			cookies.getCookieStore().add(new URI("http://localhost/"), cookie);
		}
		// This is set process-wide, so stop clears it; otherwise later tests in the JVM would send
		// this logon.
		CookieHandler.setDefault(cookies);
	}

	@AfterClass
	public static void stop() throws Exception {
		CookieHandler.setDefault(null);
		// Disposing every frame closes the host windows and any dialogs the tests left open.
		for (Frame f : Frame.getFrames())
			f.dispose();
		server.stop();
	}

	@Test
	public void fileManagerListsMakesAFolderRenamesAndDeletes() throws Exception {
		new File(gallery, "photos").mkdirs();
		Files.write(new File(gallery, "photos/a.gif").toPath(), new byte[] { 'G', 'I', 'F' });
		Applet applet = open("filemgmt.html");
		ManagedContainer list = find(applet, ManagedContainer.class, null);
		// The top level lists two items; opening yourgallery and then photos reaches the folder
		// made on disk before the applet started.
		waitFor(() -> list.getItemCount() == 2);
		open(list, "yourgallery");
		open(list, "photos");
		waitFor(() -> names(list).equals("[a.gif]"));

		answer(find(applet, Button.class, "New folder"), TextEntryDialog.class, "fresh", "OK");
		waitFor(() -> new File(gallery, "photos/fresh").isDirectory() && names(list).equals("[a.gif, fresh]"));
		answer(find(applet, Button.class, "New folder"), TextEntryDialog.class, "sale items!", "OK");
		Window refused = waitForWindow(MessageDialog.class); // the message states the rule the name broke
		assertTrue(find(refused, TextArea.class, null).getText().contains("only the letters A-Z and a-z, digits, _ and dots"));
		click(find(refused, Button.class, "OK"));

		select(list, "a.gif");
		answer(find(applet, Button.class, "Rename"), TextEntryDialog.class, "b.gif", "OK");
		waitFor(() -> new File(gallery, "photos/b.gif").isFile() && names(list).equals("[b.gif, fresh]"));
		assertFalse(new File(gallery, "photos/a.gif").exists());

		select(list, "b.gif");
		// Delete asks for confirmation in a MessageDialog, answered with OK.
		answer(find(applet, Button.class, "Delete"), MessageDialog.class, null, "OK");
		waitFor(() -> names(list).equals("[fresh]"));
		assertArrayEquals(new String[] { "fresh" }, new File(gallery, "photos").list());

		Files.write(new File(gallery, "photos/fresh/zest+lemon.gif").toPath(), new byte[] { 'G', 'I', 'F' });
		open(list, "fresh"); // a name with '+' reaches the server as the same name
		select(list, "zest+lemon.gif");
		answer(find(applet, Button.class, "Delete"), MessageDialog.class, null, "OK");
		waitFor(() -> names(list).equals("[]"));
		assertFalse(new File(gallery, "photos/fresh/zest+lemon.gif").exists());
	}

	@Test
	public void uploadPutsAChosenPictureIntoTheGallery() throws Exception {
		File source = new File("target/upload-source/logo.gif").getAbsoluteFile();
		source.getParentFile().mkdirs();
		byte[] picture = { 'G', 'I', 'F', '8', '9', 'a', 0, -1 };
		Files.write(source.toPath(), picture);
		String arch = System.getProperty("os.arch");
		System.setProperty("os.arch", "x86_64"); // the applet starts on x86 processors only (this JDK says amd64)
		Applet applet;
		try {
			applet = open("fileupload.html");
		} finally {
			// Restored in finally so the faked os.arch does not reach later tests.
			System.setProperty("os.arch", arch);
		}
		assertEquals("the width and height of its <applet> tag", new Dimension(600, 400), applet.getSize());
		// Uses press, not click: Browse opens a modal dialog that holds the event thread, so the
		// action is queued with invokeLater and the test goes on to find the dialog.
		press(find(applet, Button.class, "Browse..."));
		ExtendFileDialog dialog = (ExtendFileDialog) waitForWindow(ExtendFileDialog.class);
		ManagedContainer files = find(dialog, ManagedContainer.class, null);
		// The absolute path starts with a slash, which substring(1) drops, so split yields no
		// empty first name.
		for (String folder : source.getParent().substring(1).split("/")) // from the root the dialog shows
			open(files, folder);
		select(files, "logo.gif");
		// activated again on coming back from another window (help, say): the choice stays
		EventQueue.invokeAndWait(() -> dialog.windowActivated(new WindowEvent(dialog, WindowEvent.WINDOW_ACTIVATED)));
		assertTrue(files.getSelectedItem() != null && files.getSelectedItem().getDescription().equals("logo.gif"));
		click(find(dialog, Button.class, "Select"));
		waitFor(() -> !dialog.isVisible());
		click(find(applet, Button.class, "Upload"));
		waitFor(() -> new File(gallery, "logo.gif").isFile());
		assertArrayEquals(picture, Files.readAllBytes(new File(gallery, "logo.gif").toPath()));
	}

	@Test
	public void moveDialogOpensWhenTheSeparatorCallFailed() throws Exception {
		Frame frame = new Frame();
		boolean[] failed = { false };
		RemoteServer server = new RemoteServer(frame, "localhost", "Mozilla") { // the first getSeparator call is cut off
			public CGIData callToServer(String command, String parms) throws IOException {
				// The assignment inside the condition records the failure and makes only the first
				// getSeparator call throw; later calls reach the server.
				if (command.equals("getSeparator") && !failed[0] && (failed[0] = true))
					throw new IOException("Connection reset");
				return super.callToServer(command, parms);
			}
		};
		// The reply's bytes, as text in the default charset, are the top directory path the
		// chooser is pointed at.
		String top = new String(server.callToServer("getTopDirectory", null).getBytes());
		BufferedImage icon = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
		DirectoryChooser[] chooser = new DirectoryChooser[1];
		// The chooser is built on the event thread. failed[0] being true shows that the cut-off
		// call happened, and the yourgallery listing shows the chooser still filled its list.
		EventQueue.invokeAndWait(() -> {
			chooser[0] = new DirectoryChooser(frame, server, "Move files", "Mozilla", icon, icon, true);
			chooser[0].setDirectory(top);
		});
		assertTrue(failed[0]);
		assertEquals("[yourgallery]", names(find(chooser[0], ManagedContainer.class, null)));
		frame.dispose();
	}

	/** Runs the page in the applet host and waits for its applet to finish init. */
	private static Applet open(String page) throws Exception {
		AppletHost host = new AppletHost();
		Thread t = new Thread(() -> {
			try {
				host.open(new URL("http://localhost/" + page));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		t.start();
		// join waits up to 60 seconds for open; after that, the applet named Applet must be
		// showing.
		t.join(60000);
		Applet applet = host.getApplet("Applet");
		assertTrue(applet.isShowing());
		return applet;
	}

	/**
	 * Builds text such as [a.gif, fresh] from the item descriptions in list order, or [] for an
	 * empty list, matching the strings the tests compare.
	 */
	private static String names(ManagedContainer list) {
		StringBuilder s = new StringBuilder("[");
		for (ContainerItem item : list.getItems())
			s.append(s.length() > 1 ? ", " : "").append(item.getDescription());
		return s.append(']').toString();
	}

	/** Selects the named item as a user does: a click on the first row, then Down to it. */
	private static void select(ManagedContainer list, String name) throws Exception {
		ViewCanvas canvas = find(list, ViewCanvas.class, null);
		int index = 0;
		// Counts the rows above the item. open waits for the name to be listed before calling
		// this, and the tests call it directly only for items already listed.
		while (!list.getItem(index).getDescription().equals(name))
			index++;
		EventQueue.invokeAndWait(() -> {
			// The canvas is painted into a throwaway image before the press at (8, 8) inside the
			// first row; from there, index Down presses reach the item.
			canvas.update(new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics());
			canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, 0, 8, 8, 1, false));
		});
		for (int i = 0; i < index; i++)
			key(canvas, KeyEvent.VK_DOWN);
		assertTrue(name, list.getSelectedItem().getDescription().equals(name));
	}

	/** Opens the named folder: selected, then Enter. */
	private static void open(ManagedContainer list, String name) throws Exception {
		waitFor(() -> names(list).contains(name));
		select(list, name);
		key(find(list, ViewCanvas.class, null), KeyEvent.VK_ENTER);
	}

	private static void key(Component c, int code) throws Exception {
		EventQueue.invokeAndWait(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED)));
	}

	private static void click(Button b) throws Exception {
		// Dispatched and waited for on the event thread, so it suits buttons that do not open a
		// modal dialog.
		EventQueue.invokeAndWait(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
	}

	/** Presses a button that opens a modal dialog (the event thread waits in it). */
	private static void press(Button b) {
		// invokeLater returns at once, so the caller can go on while the event thread stays inside
		// the dialog.
		EventQueue.invokeLater(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
	}

	/** Presses button, then fills the modal dialog it opens (text, if any) and presses answer in it. */
	private static void answer(Button button, Class<? extends Window> type, String text, String answer) throws Exception {
		press(button);
		Window dialog = waitForWindow(type);
		if (text != null)
			EventQueue.invokeAndWait(() -> find(dialog, TextField.class, null).setText(text));
		click(find(dialog, Button.class, answer));
	}

	private static Window waitForWindow(Class<? extends Window> type) throws Exception {
		Window[] found = new Window[1];
		waitFor(() -> {
			// Keeps the last showing window of the type; found stays null until one shows.
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					found[0] = w;
			return found[0] != null;
		});
		return found[0];
	}

	private static void waitFor(Callable<Boolean> condition) throws Exception {
		// 300 tries 100 ms apart give about 30 seconds; the sleep follows each failed check, so a
		// condition that is already true returns at once.
		for (int i = 0; i < 300; i++, Thread.sleep(100))
			if (condition.call())
				return;
		fail("timed out");
	}

	private static <T> T find(Component c, Class<T> type, String label) {
		// A label is compared only when one is given, and the match is then cast to Button, so
		// callers pass a label only when looking for buttons.
		if (type.isInstance(c) && (label == null || label.equals(((Button) c).getLabel())))
			return type.cast(c);
		// Searches depth first through the children in component order and returns the first
		// match, or null if none is found.
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, type, label);
				if (found != null)
					return found;
			}
		return null;
	}
}
