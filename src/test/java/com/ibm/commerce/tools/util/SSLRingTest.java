/*
 * Runs SSLRing's main in child JVMs that connect to localhost:443 on the running server, and
 * checks that the generated key ring class holds the server's certificate. Four runs are made: one
 * writing TestRing, two writing KeptRing with the right and then a wrong password, and one aimed
 * at a folder that does not exist. After the server stops, the test loads the written classes with
 * a URLClassLoader and imports their key ring data with the password.
 */
package com.ibm.commerce.tools.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.commerce.tools.request_management.ServerFixture;
import com.ibm.sslite.SSLCert;
import com.ibm.sslite.SSLContext;
import com.ibm.sslite.SSLightKeyRing;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;

/** SSLRing's main (in its own JVM, as its import runs once a JVM) against the commerce server stand-in. */
public class SSLRingTest {
	@Test
	public void mainShowsTheChainAndWritesTheContainer() throws Exception {
		File dir = new File("target/sslring");
		dir.mkdirs();
		// Deleting old class output makes the load below see only what this run wrote.
		new File(dir, "TestRing.class").delete();
		File out = new File(dir, "out.txt");
		// a second container, written again with a wrong password
		File kept = new File("target/sslring-kept");
		kept.mkdirs();
		new File(kept, "KeptRing.class").delete();
		// The kept folder joins the classpath of the KeptRing runs, so KeptRing.class written by
		// the first run is visible to the second.
		String cp = System.getProperty("java.class.path") + File.pathSeparator + kept.getPath();
		ServerFixture server = ServerFixture.start(0, true);
		try {
			// Arguments are class name, host:port, password and output folder with a trailing
			// slash; output and errors both go to out.txt.
			Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
					SSLRing.class.getName(), "TestRing", "localhost:443", "secret", dir.getPath() + "/")
					.redirectErrorStream(true).redirectOutput(out).start();
			// Each run must exit 0, even the failing one below, which is why its printed text is
			// checked instead.
			assertEquals(0, p.waitFor());
			for (String password : new String[] { "secret", "wrong" }) {
				p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", cp,
						SSLRing.class.getName(), "KeptRing", "localhost:443", password, kept.getPath() + "/")
						.redirectErrorStream(true).redirectOutput(new File(kept, "out.txt")).start();
				assertEquals(0, p.waitFor());
			}
			// a folder that is not there: the container is not written, and init does not say Done
			File missing = new File(dir, "missing.txt");
			p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
					SSLRing.class.getName(), "TestRing", "localhost:443", "secret", dir.getPath() + "/none/")
					.redirectErrorStream(true).redirectOutput(missing).start();
			assertEquals(0, p.waitFor());
			String failed = new String(Files.readAllBytes(missing.toPath()), StandardCharsets.UTF_8);
			assertTrue(failed, failed.contains("ERROR - SSLRing: Cannot write container") && !failed.contains("Done."));
		} finally {
			server.stop();
		}
		// The output file is read after the server stops; the child process has already exited by
		// then.
		String shown = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
		assertTrue(shown, shown.contains("Subject: localhost, Commerce server stand-in, Merchant tools, US"));

		// The parent is the test's own loader, so the generated class resolves SSLightKeyRing to
		// the same type the cast uses.
		URLClassLoader loader = new URLClassLoader(new URL[] { dir.toURI().toURL() }, getClass().getClassLoader());
		String data = ((SSLightKeyRing) loader.loadClass("TestRing").newInstance()).getKeyRingData();
		SSLContext context = new SSLContext();
		assertTrue(context.importKeyRings(data, "secret"));
		// Component 3 of the subject of the first certificate in ring 0 is the host name.
		assertEquals("localhost", ((SSLCert) context.getKeyRing(0).elementAt(0)).getNameComponent(SSLCert.SUBJECT, 3));

		loader = new URLClassLoader(new URL[] { kept.toURI().toURL() }, getClass().getClassLoader());
		data = ((SSLightKeyRing) loader.loadClass("KeptRing").newInstance()).getKeyRingData();
		// After the run with the password wrong, the data still imports with secret.
		assertTrue("the container still opens with its own password", new SSLContext().importKeyRings(data, "secret"));
	}
}
