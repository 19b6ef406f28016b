// Stand-in for the vendor's JClass JCEnvironment (jclass.util): finds the applet that holds a
// component and its applet context, and tells the Java version.
package jclass.util;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Component;

public class JCEnvironment {

    /** The component itself if it is an applet, else its nearest applet ancestor, or null. */
    public static Applet getApplet(Component c) {
        while (c != null && !(c instanceof Applet))
            c = c.getParent();
        return (Applet) c;
    }

    /** The applet's context, or null when there is no applet or it runs without a stub. */
    public static AppletContext getAppletContext(Applet applet) {
        try {
            return applet == null ? null : applet.getAppletContext();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The Java version as a number: 1.1 gives 110, and 9 and later give 900 and up. */
    public static int getJavaVersion() {
        String v = System.getProperty("java.specification.version");
        return v.startsWith("1.") ? 100 + 10 * Integer.parseInt(v.substring(2)) : 100 * Integer.parseInt(v);
    }

    public static boolean isJavaOS() {
        return "JavaOS".equals(System.getProperty("os.name"));
    }
}
