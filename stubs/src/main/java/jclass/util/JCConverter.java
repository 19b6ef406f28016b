// Stand-in for the vendor's JClass JCConverter (jclass.util): reads a component's settings from
// applet PARAMs named "<component name>.<setting>" and converts them, keeping the given default
// for a missing or unreadable value.
package jclass.util;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

public class JCConverter {

    public String getParam(Applet applet, Component c, String name, String param) {
        if (applet == null)
            return null;
        try {
            return applet.getParameter(name == null ? param : name + "." + param);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public Color toColor(String s, Color otherwise) {
        try {
            return s == null ? otherwise : Color.decode(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    public Font toFont(String s, Font otherwise) {
        return s == null ? otherwise : Font.decode(s.trim());
    }

    public int toInt(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    public boolean toBoolean(String s, boolean otherwise) {
        return s == null ? otherwise : s.trim().equalsIgnoreCase("true");
    }

    /** The value of the name among strings, matched without case; what names the setting. */
    public int toEnum(String s, String what, String[] strings, int[] values, int otherwise) {
        for (int i = 0; s != null && i < strings.length; i++)
            if (strings[i].equalsIgnoreCase(s.trim()))
                return values[i];
        return otherwise;
    }
}
