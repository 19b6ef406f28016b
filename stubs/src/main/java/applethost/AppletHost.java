// Stand-in for a web browser's Java plug-in: a short applet host. It reads an applet page
// (HTML with <applet> tags) from a URL, gives each applet its PARAMs, code base and document
// base through AppletStub and AppletContext, and runs it in a Frame at the width and height
// of its tag. showDocument and showStatus are printed on standard output. The applet classes
// come from this program's own class path. Like a browser it keeps the cookies the server
// sets: URLs given before the page (a logon, say) are fetched first.
//
//   java applethost.AppletHost [<URL to fetch first> ...] http://localhost/pageeditor.html
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppletHost implements AppletContext {
	private static final Pattern APPLET = Pattern.compile("<applet\\b([^>]*)>(.*?)</applet>",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	private static final Pattern PARAM = Pattern.compile("<param\\b([^>]*)>", Pattern.CASE_INSENSITIVE);
	private static final Pattern ATTRIBUTE = Pattern.compile(
			"([\\w-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))");

	private final Map<String, Applet> applets = new LinkedHashMap<String, Applet>();
	private final Map<String, InputStream> streams = new HashMap<String, InputStream>();
	private final Vector<Frame> frames = new Vector<Frame>();

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.err.println("usage: java applethost.AppletHost [<URL to fetch first> ...] <URL of an applet page>");
			System.exit(2);
		}
		CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
		for (int i = 0; i < args.length - 1; i++)
			read(new URL(args[i]));
		new AppletHost().open(new URL(args[args.length - 1]));
	}

	/** Reads the page, then creates, initializes, shows and starts each applet on it. */
	public void open(URL page) throws Exception {
		String html = read(page);
		Matcher m = APPLET.matcher(html);
		while (m.find()) {
			Map<String, String> attributes = attributes(m.group(1));
			Map<String, String> params = new HashMap<String, String>();
			Matcher p = PARAM.matcher(m.group(2));
			while (p.find()) {
				Map<String, String> a = attributes(p.group(1));
				if (a.get("name") != null)
					params.put(a.get("name").toLowerCase(), a.get("value") == null ? "" : a.get("value"));
			}
			start(page, attributes, params);
		}
		if (applets.isEmpty())
			throw new IllegalArgumentException("no <applet> tag on " + page);
	}

	private void start(URL page, Map<String, String> attributes, final Map<String, String> params)
			throws Exception {
		String code = attributes.get("code");
		if (code.endsWith(".class"))
			code = code.substring(0, code.length() - 6);
		String base = attributes.get("codebase");
		final URL codeBase = new URL(page, base == null ? "." : (base.endsWith("/") ? base : base + "/"));
		final URL documentBase = page;
		final Applet applet = (Applet) Class.forName(code).newInstance();
		String name = attributes.get("name");
		applets.put(name == null ? code : name, applet);

		final Frame frame = new Frame(name == null ? code : name);
		frames.add(frame);
		applet.setStub(new AppletStub() {
			public boolean isActive() {
				// Active here means the frame is visible, unlike the Applet API, where an applet
				// is active from just before start until just before stop.
				return frame.isVisible();
			}

			public URL getDocumentBase() {
				return documentBase;
			}

			public URL getCodeBase() {
				return codeBase;
			}

			public String getParameter(String key) {
				return params.get(key.toLowerCase());
			}

			public AppletContext getAppletContext() {
				return AppletHost.this;
			}

			public void appletResize(int width, int height) {
				applet.setPreferredSize(new Dimension(width, height));
				frame.pack();
			}
		});
		applet.setPreferredSize(new Dimension(size(attributes.get("width"), 600), size(attributes.get("height"), 400)));
		frame.add(applet);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				frame.dispose();
				frames.remove(frame);
				// Closing the last applet window ends the whole JVM, which a browser does not do.
				if (frames.isEmpty())
					System.exit(0);
			}
		});
		frame.pack();
		frame.setVisible(true);
		applet.init();
		applet.validate();
		frame.pack();
		applet.start();
	}

	private static int size(String value, int otherwise) {
		try {
			return Integer.parseInt(value.trim());
		} catch (RuntimeException e) {
			return otherwise;
		}
	}

	private static Map<String, String> attributes(String tag) {
		Map<String, String> map = new HashMap<String, String>();
		Matcher m = ATTRIBUTE.matcher(tag);
		while (m.find()) {
			String value = m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4);
			map.put(m.group(1).toLowerCase(), value);
		}
		return map;
	}

	private static String read(URL url) throws Exception {
		InputStream in = url.openStream();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}

	/**
	 * Gives null for every URL, whereas a browser's applet context returns an AudioClip for it.
	 */
	public AudioClip getAudioClip(URL url) {
		return null;
	}

	public Image getImage(URL url) {
		return Toolkit.getDefaultToolkit().getImage(url);
	}

	public Applet getApplet(String name) {
		return applets.get(name);
	}

	public Enumeration<Applet> getApplets() {
		return Collections.enumeration(applets.values());
	}

	public void showDocument(URL url) {
		System.out.println("showDocument " + url);
	}

	/**
	 * The target is only printed; unlike a browser, which loads the document into the named window
	 * or frame, no window is chosen here.
	 */
	public void showDocument(URL url, String target) {
		System.out.println("showDocument " + url + " " + target);
	}

	public void showStatus(String status) {
		System.out.println("status " + status);
	}

	public void setStream(String key, InputStream stream) {
		streams.put(key, stream);
	}

	public InputStream getStream(String key) {
		return streams.get(key);
	}

	public Iterator<String> getStreamKeys() {
		return streams.keySet().iterator();
	}
}
