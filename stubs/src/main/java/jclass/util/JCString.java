// Stand-in for the vendor's JClass JCString (jclass.util), a string with markup held as a
// Vector of its parts. parse() reads "[HREF=url]text[/HREF]", "[HIERARCHY=n_m]..[/HIERARCHY]",
// "[CURRENCY_FORMAT=USD]12.50" and "[FONT=name]": each start tag becomes its marker followed by
// its argument, each end tag its end marker, and the text between them plain String elements.
// "[CURRENCY_FORMAT=EUR][HREF=a]12[/HREF]" gives {CURRENCY_FORMAT, "EUR", HREF, "a", "12", END_HREF}.
package jclass.util;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.net.URL;
import java.util.Vector;

public class JCString extends Vector {

    /** A markup tag; its text is the tag as the markup writes it. */
    public static class Tag {
        final String text;
        final boolean start;

        Tag(String text, boolean start) {
            this.text = text;
            this.start = start;
        }

        public String toString() {
            return start ? text + "=" : "/" + text;
        }
    }

    public static final Tag HREF = new Tag("HREF", true);
    public static final Tag END_HREF = new Tag("HREF", false);
    public static final Tag HIERARCHY = new Tag("HIERARCHY", true);
    public static final Tag END_HIERARCHY = new Tag("HIERARCHY", false);
    public static final Tag CURRENCY_FORMAT = new Tag("CURRENCY_FORMAT", true);
    public static final Tag FONT = new Tag("FONT", true);
    private static final Tag[] TAGS = { HREF, END_HREF, HIERARCHY, END_HIERARCHY, CURRENCY_FORMAT, FONT };

    public JCString() {
    }

    public JCString(String s) {
        add(this, s);
    }

    /** The JCString of the markup s. */
    public static JCString parse(Object component, String s) {
        if (s == null)
            return null;
        JCString js = new JCString();
        add(js, s);
        return js;
    }

    /** Whether the string holds a tag. */
    public boolean hasTag() {
        for (int i = 0; i < size(); i++)
            if (elementAt(i) instanceof Tag)
                return true;
        return false;
    }

    private static void add(JCString js, String s) {
        int i = 0;
        while (i < s.length()) {
            int open = s.indexOf('[', i);
            int close = open < 0 ? -1 : s.indexOf(']', open);
            Tag tag = null;
            String arg = null;
            if (close > 0) {
                String body = s.substring(open + 1, close);
                for (int t = 0; t < TAGS.length && tag == null; t++) {
                    String name = TAGS[t].toString();
                    if (TAGS[t].start && body.startsWith(name)) {
                        tag = TAGS[t];
                        arg = body.substring(name.length());
                    } else if (!TAGS[t].start && body.equals(name))
                        tag = TAGS[t];
                }
            }
            if (tag == null) {
                int next = open < 0 ? s.length() : (close > 0 ? close + 1 : s.length());
                text(js, s.substring(i, next));
                i = next;
                continue;
            }
            text(js, s.substring(i, open));
            js.addElement(tag);
            if (arg != null)
                js.addElement(arg);
            i = close + 1;
        }
    }

    private static void text(JCString js, String s) {
        if (s.length() == 0)
            return;
        int last = js.size() - 1;
        if (last >= 0 && js.elementAt(last) instanceof String && !isArgument(js, last))
            js.setElementAt(js.elementAt(last) + s, last);
        else
            js.addElement(s);
    }

    private static boolean isArgument(Vector v, int i) {
        return i > 0 && v.elementAt(i - 1) instanceof Tag && ((Tag) v.elementAt(i - 1)).start;
    }

    /** The markup this string was parsed from. */
    public String toString2() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < size(); i++) {
            Object o = elementAt(i);
            if (o instanceof Tag) {
                Tag t = (Tag) o;
                sb.append('[').append(t.start ? t.text + "=" + elementAt(++i) : "/" + t.text).append(']');
            } else
                sb.append(o);
        }
        return sb.toString();
    }

    /** The visible text: the markup without its tags and their arguments. */
    public String getString() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < size(); i++)
            if (!(elementAt(i) instanceof Tag) && !isArgument(this, i))
                sb.append(elementAt(i));
        return sb.toString();
    }

    /** Adds the size of the visible text in font to size; line is not used (one line). */
    public void getLineSize(Component c, Font font, int line, Dimension size) {
        FontMetrics fm = c.getFontMetrics(font);
        size.width += fm.stringWidth(getString());
        size.height += fm.getHeight();
    }

    /** The link of a JCString, or null; the point is not used. */
    public static String getURL(Applet applet, Object s, int x, int y) {
        return s instanceof JCString ? ((JCString) s).getArgument(HREF) : null;
    }

    /** Shows the link, relative to the applet's document, and tells whether it could. */
    public static boolean showURL(String url, AppletContext context, Applet applet) {
        try {
            context.showDocument(new URL(applet.getDocumentBase(), url));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The argument of the first start tag t, or null. */
    public String getArgument(Tag t) {
        int i = indexOf(t);
        return i < 0 || i + 1 >= size() ? null : String.valueOf(elementAt(i + 1));
    }
}
