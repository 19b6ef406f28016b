// Stand-in for the vendor's JClass JCImageCreator (jclass.util): builds an image from rows of
// characters, each character mapped to a colour; unmapped characters are transparent.
package jclass.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.image.MemoryImageSource;
import java.util.Hashtable;

public class JCImageCreator {
    Component component;
    Hashtable colors = new Hashtable();
    int width, height;

    public JCImageCreator(Component c) {
        component = c;
    }

    public void setColor(char c, Color color) {
        colors.put(new Character(c), color);
    }

    public void setSize(int w, int h) {
        width = w;
        height = h;
    }

    public Image create(String[] pixels) {
        int[] rgb = new int[width * height];
        for (int y = 0; y < height && y < pixels.length; y++)
            for (int x = 0; x < width && x < pixels[y].length(); x++) {
                Color color = (Color) colors.get(new Character(pixels[y].charAt(x)));
                rgb[y * width + x] = color == null ? 0 : color.getRGB();
            }
        return component.getToolkit().createImage(new MemoryImageSource(width, height, rgb, 0, width));
    }
}
