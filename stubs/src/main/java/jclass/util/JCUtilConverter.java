// Stand-in for the vendor's JClass JCUtilConverter (jclass.util): loads an image from a URL and
// waits until it is there, so its size is known; names enum values.
package jclass.util;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.net.URL;

public class JCUtilConverter {

    /** The name of value among the names, or null. */
    public static String fromEnum(int value, String[] strings, int[] values) {
        for (int i = 0; i < values.length; i++)
            if (values[i] == value)
                return strings[i];
        return null;
    }

    public static Image toImage(Component c, String url) {
        try {
            Image image = c.getToolkit().getImage(new URL(url));
            MediaTracker tracker = new MediaTracker(c);
            tracker.addImage(image, 0);
            tracker.waitForID(0);
            return tracker.isErrorID(0) ? null : image;
        } catch (Exception e) {
            return null;
        }
    }
}
