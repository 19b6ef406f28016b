// Stand-in for the vendor's JClass JCAboutBox (jclass.chart): the about box; plain: prints the version.
package jclass.chart;

import java.applet.Applet;
import java.awt.Frame;

public class JCAboutBox {

    public JCAboutBox(Frame frame, Applet applet) {
    }

    public void show() {
        System.out.println("JClass Chart " + JCVersion.getVersionString());
    }
}
