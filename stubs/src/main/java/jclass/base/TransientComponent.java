// Stand-in for the vendor's JClass TransientComponent (jclass.base): a BaseComponent that paints
// through an off-screen image, calling paintComponent.
package jclass.base;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;

public class TransientComponent extends BaseComponent {

    public TransientComponent() {
    }

    public TransientComponent(Applet applet, String name) {
        super(applet, name);
    }

    public void update(Graphics g) {
        paint(g);
    }

    public void paint(Graphics g) {
        Image buffer = getDoubleBuffer() && getSize().width > 0 && getSize().height > 0 ? createImage(getSize().width, getSize().height) : null;
        Graphics bg = buffer == null ? g : buffer.getGraphics();
        paintComponent(bg);
        if (buffer != null) {
            g.drawImage(buffer, 0, 0, this);
            bg.dispose();
        }
    }

    /** Clears the component to its background; subclasses draw on top. */
    public void paintComponent(Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getSize().width, getSize().height);
    }
}
