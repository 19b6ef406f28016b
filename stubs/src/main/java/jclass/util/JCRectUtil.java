// Stand-in for the vendor's JClass JCRectUtil (jclass.util): the free space of a rectangle as a
// list of rectangles, with holes cut out of it, and the largest free rectangle.
package jclass.util;

import java.awt.Rectangle;
import java.util.Vector;

public class JCRectUtil {

    public static void rl_init(Rectangle r, JCRectList list) {
        Vector v = new Vector();
        v.addElement(new Rectangle(r));
        list.set(v);
    }

    /** Cuts the hole out of every rectangle of from, leaving the parts above, below, left and right. */
    public static void rl_remove(Rectangle hole, JCRectList from, JCRectList to) {
        Vector out = new Vector();
        for (int i = 0; i < from.rects.size(); i++) {
            Rectangle r = (Rectangle) from.rects.elementAt(i);
            if (!r.intersects(hole)) {
                out.addElement(r);
                continue;
            }
            add(out, r.x, r.y, r.width, hole.y - r.y);
            add(out, r.x, hole.y + hole.height, r.width, r.y + r.height - hole.y - hole.height);
            add(out, r.x, r.y, hole.x - r.x, r.height);
            add(out, hole.x + hole.width, r.y, r.x + r.width - hole.x - hole.width, r.height);
        }
        to.set(out);
    }

    private static void add(Vector v, int x, int y, int w, int h) {
        if (w > 0 && h > 0)
            v.addElement(new Rectangle(x, y, w, h));
    }

    public static Rectangle largest_rect(JCRectList list) {
        Rectangle best = new Rectangle();
        for (int i = 0; i < list.rects.size(); i++) {
            Rectangle r = (Rectangle) list.rects.elementAt(i);
            if (r.width * r.height > best.width * best.height)
                best = r;
        }
        return new Rectangle(best);
    }
}
