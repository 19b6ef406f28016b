// Stand-in for the vendor's JClass JCRectList (jclass.util): a list of free rectangles, kept by
// JCRectUtil; head is the first one, or null.
package jclass.util;

import java.awt.Rectangle;
import java.util.Vector;

public class JCRectList {
    public Rectangle head;
    Vector rects = new Vector();

    void set(Vector v) {
        rects = v;
        head = v.isEmpty() ? null : (Rectangle) v.elementAt(0);
    }
}
