package com.ibm.commerce.tools.nchs.migration;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs a command-line program's main as its own process would: its classes (and so the tools'
 * static configuration, log and database pool) loaded apart from the server's, the database engine
 * shared, as a database server would be. Returns what it printed.
 */
public class Program {
	public static String run(String className, String... args) throws Exception {
		List<URL> urls = new ArrayList<URL>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			urls.add(new File(entry).toURI().toURL());
		ClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), Program.class.getClassLoader()) {
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> c = findLoadedClass(name);
					if (c == null && !name.startsWith("java") && !name.startsWith("org.apache.derby.") && !name.startsWith("org.junit."))
						try {
							c = findClass(name);
						} catch (ClassNotFoundException e) {
						}
					return c != null ? c : super.loadClass(name, resolve);
				}
			}
		};
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true));
		System.setErr(new PrintStream(b, true));
		try {
			loader.loadClass(className).getMethod("main", String[].class).invoke(null, (Object) args);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return b.toString();
	}
}
