// Stand-in for the vendor's JClass HTMLSaveDriver (jclass.chart): writes settings as applet PARAM
// tags, each only where it differs from the default given first.
package jclass.chart;

import java.io.PrintStream;

public class HTMLSaveDriver {
    PrintStream out;

    public HTMLSaveDriver(PrintStream out) {
        this.out = out;
    }

    public void writeParam(String name, String value) {
        if (value != null)
            out.println("<PARAM NAME=\"" + name + "\" VALUE=\"" + value + "\">");
    }

    public void writeParam(String name, String otherwise, String value) {
        if (value != null && !value.equals(otherwise))
            writeParam(name, value);
    }

    public void writeParam(String name, boolean otherwise, boolean value) {
        if (value != otherwise)
            writeParam(name, String.valueOf(value));
    }

    public void writeParam(String name, int otherwise, int value) {
        if (value != otherwise)
            writeParam(name, String.valueOf(value));
    }

    public void writeParam(String name, JCAxis otherwise, JCAxis value) {
        if (value != null && value != otherwise)
            writeParam(name, value.getName());
    }
}
