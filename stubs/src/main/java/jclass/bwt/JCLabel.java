// Stand-in for the vendor's JClass JCLabel (jclass.bwt): a text label; alignment 0-8 as in a 3 by 3 grid (top left to bottom right).
package jclass.bwt;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class JCLabel extends JCComponent {
    String text;
    int alignment = 3;

    public JCLabel(String text) {
        this.text = text;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
        repaint();
    }

    public Dimension getPreferredSize() {
        FontMetrics fm = getFontMetrics(getFont());
        return new Dimension(fm.stringWidth(text) + insets.left + insets.right, fm.getHeight() + insets.top + insets.bottom);
    }

    public void paint(Graphics g) {
        FontMetrics fm = g.getFontMetrics();
        int w = getSize().width - insets.left - insets.right, h = getSize().height - insets.top - insets.bottom;
        g.drawString(text, insets.left + (alignment % 3) * (w - fm.stringWidth(text)) / 2,
                insets.top + (alignment / 3) * (h - fm.getHeight()) / 2 + fm.getAscent());
    }
}
