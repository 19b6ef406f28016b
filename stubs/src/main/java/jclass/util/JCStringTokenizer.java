// Stand-in for the vendor's JClass JCStringTokenizer (jclass.util): splits a string at a
// delimiter; a backslash before the delimiter keeps it in the token.
package jclass.util;

import java.util.Vector;

public class JCStringTokenizer {
    String string;

    public JCStringTokenizer(String s) {
        string = s;
    }

    /** "a,b\\,c,,d" split at ',' gives {"a", "b,c", "", "d"}. */
    public static String[] parse(String s, char delimiter) {
        Vector tokens = new Vector();
        StringBuffer token = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length() && s.charAt(i + 1) == delimiter)
                token.append(s.charAt(++i));
            else if (c == delimiter) {
                tokens.addElement(token.toString());
                token.setLength(0);
            } else
                token.append(c);
        }
        tokens.addElement(token.toString());
        String[] out = new String[tokens.size()];
        tokens.copyInto(out);
        return out;
    }
}
