// Stand-in for the vendor's JClass JCWordWrap (jclass.util): breaks text into lines that fit a
// pixel width, and replaces substrings.
package jclass.util;

import java.awt.FontMetrics;

public class JCWordWrap {

    /**
     * Breaks each line of text (lines end with newline) at spaces so that no line is wider than
     * width, joining the lines with newline. With strip, leading spaces of a new line are dropped.
     */
    public static String wrapText(String text, FontMetrics fm, int width, String newline, boolean strip) {
        StringBuffer out = new StringBuffer();
        String[] lines = JCStringTokenizer.parse(text, newline.charAt(0));
        for (int l = 0; l < lines.length; l++) {
            if (l > 0)
                out.append(newline);
            String line = lines[l];
            while (fm.stringWidth(line) > width) {
                int cut = line.lastIndexOf(' ');
                while (cut > 0 && fm.stringWidth(line.substring(0, cut)) > width)
                    cut = line.lastIndexOf(' ', cut - 1);
                if (cut <= 0)
                    break;
                out.append(line.substring(0, cut)).append(newline);
                line = line.substring(cut + 1);
                if (strip)
                    line = line.trim();
            }
            out.append(line);
        }
        return out.toString();
    }

    /** Replaces every occurrence of from in s with to. */
    public static String replace(String s, String from, String to) {
        StringBuffer out = new StringBuffer();
        int i = 0;
        for (int j; (j = s.indexOf(from, i)) >= 0; i = j + from.length())
            out.append(s.substring(i, j)).append(to);
        return out.append(s.substring(i)).toString();
    }
}
