package com.ibm.chs.appletrunner;

import applethost.AppletHost;
import com.ibm.commerce.tools.request_management.ServerFixture;
import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Robot;
import java.awt.TextComponent;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

/**
 * An applet page of web/ run in the applet host against the server on port 80, for a store
 * administrator who has registered a store: the applet's requests carry the session's cookies, as a
 * browser's plug-in sends them. Input is posted as AWT events to the components a user would use.
 */
public class AppletDriver {
	public final ServerFixture server;
	public final List<String> shown = Collections.synchronizedList(new ArrayList<String>());
	private AppletHost host;
	private final Robot robot = new Robot();

	public AppletDriver() throws Exception {
		server = ServerFixture.start(80, false);
		server.get("TASK=CTcommon.RegisterShopper&logonid=owner&password=pw&c_password=pw");
		server.get("TASK=CTcommon.RegisterMerchant&store_name=Bakery&currency=USD");
		deleteTree(new File("server/public/" + store())); // the store's files of an earlier run
		CookieHandler.setDefault(new CookieHandler() {
			public Map<String, List<String>> get(URI uri, Map<String, List<String>> headers) {
				StringBuilder s = new StringBuilder();
				for (Map.Entry<String, String> e : server.cookies().entrySet())
					s.append(s.length() == 0 ? "" : "; ").append(e.getKey()).append('=').append(e.getValue());
				return Collections.singletonMap("Cookie", Collections.singletonList(s.toString()));
			}

			public void put(URI uri, Map<String, List<String>> headers) {
			}
		});
	}


	public static void deleteTree(File f) {
		File[] children = f.listFiles();
		for (int i = 0; children != null && i < children.length; i++)
			deleteTree(children[i]);
		f.delete();
	}

	public String store() {
		return server.cookies().get("MERCHANT_ID");
	}

	/**
	 * Logs the applets opened next on as the administrator of a store the server installed, e.g.
	 * the published sample Gift Shop; the builders' files of that store are removed before and after.
	 */
	public void logOn(String logonid, String password) throws Exception {
		server.cookies().clear();
		server.get("TASK=CTcommon.Logon&logonid=" + URLEncoder.encode(logonid, "UTF-8") + "&password=" + password);
		installed = new File("server/public/" + store());
		removeBuilderFiles();
	}

	private File installed;

	private void removeBuilderFiles() {
		new File(installed, "site.sdb").delete();
		new File(installed, "catalog.cdb").delete();
	}

	/** Opens http://localhost/page in the applet host; showDocument's URLs (and targets) are kept. */
	public void open(String page) throws Exception {
		host = new AppletHost() {
			public void showDocument(URL url, String target) {
				shown.add(url + " " + target);
			}
		};
		Thread t = new Thread(() -> {
			try {
				host.open(new URL("http://localhost/" + page));
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		t.setDaemon(true);
		t.start();
	}

	/** The last document shown in the frame target. */
	public String lastShown(String target) {
		synchronized (shown) {
			for (int i = shown.size() - 1; i >= 0; i--)
				if (shown.get(i).endsWith(" " + target))
					return shown.get(i).substring(0, shown.get(i).length() - target.length() - 1);
		}
		return null;
	}

	public static String fetch(String url) throws Exception {
		InputStream in = new URL(url).openStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int n; (n = in.read()) >= 0;)
			out.write(n);
		in.close();
		return out.toString("ISO-8859-1");
	}

	/** The showing window of the class (simple name), waited for. */
	public Window window(String cls) throws Exception {
		for (int i = 0; i < 150; i++) {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w.getClass().getSimpleName().equals(cls)) {
					robot.waitForIdle();
					Thread.sleep(500);
					return w;
				}
			Thread.sleep(200);
		}
		throw new AssertionError("no window " + cls);
	}

	/** The component named text, or the button or check box labelled text. */
	public static Component find(Container c, String text) {
		for (Component k : c.getComponents()) {
			if (text.equals(k.getName()) || k instanceof Button && text.equals(((Button) k).getLabel())
					|| k instanceof Checkbox && text.equals(((Checkbox) k).getLabel()))
				return k;
			if (k instanceof Container && find((Container) k, text) != null)
				return find((Container) k, text);
		}
		if (c instanceof Window)
			throw new AssertionError("no " + text + " in " + c);
		return null;
	}

	public static <T> List<T> all(Container c, Class<T> cls, List<T> found) {
		for (Component k : c.getComponents()) {
			if (cls.isInstance(k))
				found.add(cls.cast(k));
			if (k instanceof Container)
				all((Container) k, cls, found);
		}
		return found;
	}

	public static <T> T first(Container c, Class<T> cls) {
		return all(c, cls, new ArrayList<T>()).get(0);
	}

	/** The input a click on c gives: the button's action, the check box's check, an image button's press and release. */
	public void click(Component c) throws Exception {
		if (c instanceof Button)
			post(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ((Button) c).getLabel()));
		else if (c instanceof Checkbox) {
			EventQueue.invokeAndWait(() -> ((Checkbox) c).setState(true));
			post(new ItemEvent((Checkbox) c, ItemEvent.ITEM_STATE_CHANGED, ((Checkbox) c).getLabel(), ItemEvent.SELECTED));
		} else {
			post(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
			post(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false));
		}
		Thread.sleep(300);
	}

	public void click(Container c, String text) throws Exception {
		click(find(c, text));
	}

	public void post(AWTEvent e) throws Exception {
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(e);
		robot.waitForIdle();
	}

	/** Keys go to the focus owner: the component is given the focus first, as a user's click gives it. */
	public void focus(Component c) throws Exception {
		EventQueue.invokeAndWait(() -> c.requestFocus());
		for (int i = 0; i < 20 && java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() != c; i++)
			Thread.sleep(100);
	}

	public void type(Component c, String text) throws Exception {
		focus(c);
		for (char ch : text.toCharArray())
			post(new KeyEvent(c, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ch));
	}

	public void key(Component c, int code) throws Exception {
		post(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
	}

	public static void setText(Container c, int index, String text) throws Exception {
		List<TextComponent> fields = all(c, TextComponent.class, new ArrayList<TextComponent>());
		EventQueue.invokeAndWait(() -> fields.get(index).setText(text));
	}

	/** Enters text in the index-th text field as a user types it and presses Enter. */
	public void enter(Container c, int index, String text) throws Exception {
		setText(c, index, text);
		TextComponent field = all(c, TextComponent.class, new ArrayList<TextComponent>()).get(index);
		focus(field);
		post(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		post(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		post(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, text));
		Thread.sleep(300);
	}

	/** Selects the item of the window's first list box. */
	public static void choose(Container c, String item) throws Exception {
		java.awt.List list = first(c, java.awt.List.class);
		for (int i = 0; i < list.getItemCount(); i++)
			if (list.getItem(i).equals(item)) {
				int n = i;
				EventQueue.invokeAndWait(() -> list.select(n));
				return;
			}
		throw new AssertionError(item);
	}

	/** Selects the row-th shown item of the window's tree: a click on the first row, then Down. */
	public void selectRow(Window w, int row) throws Exception {
		selectRow(first(w, com.ibm.extend.awt.DataContainer.class), row);
	}

	/** Selects the row-th shown item of the container: a click on the first row, then Down. */
	public void selectRow(com.ibm.extend.awt.DataContainer container, int row) throws Exception {
		Component canvas = container.getComponent(0) instanceof java.awt.Canvas ? container.getComponent(0) : container.getComponent(1);
		post(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, 0, 40, 12, 1, false));
		for (int i = 0; i < row; i++)
			key(canvas, KeyEvent.VK_DOWN);
		Thread.sleep(300);
	}

	/** Ends the applets as the host does when its window closes. */
	public void close() throws Exception {
		if (host != null)
			for (Enumeration<Applet> e = host.getApplets(); e.hasMoreElements();) {
				Applet a = e.nextElement();
				a.stop();
				a.destroy();
			}
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/** Ends the applets, then the server. */
	public void stop() throws Exception {
		try {
			close();
		} finally {
			if (installed != null)
				removeBuilderFiles();
			CookieHandler.setDefault(null);
			server.stop();
		}
	}
}
