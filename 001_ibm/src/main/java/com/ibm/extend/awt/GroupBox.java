package com.ibm.extend.awt;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.SystemColor;

/**
 * A panel drawn with an etched border and an optional title set into its top edge.
 * Its insets keep the components it holds inside the border.
 */
public class GroupBox extends Panel {

   private String title;

   public GroupBox() {
   }

   public GroupBox(String title) {
      this.title = title;
   }

   public void setTitle(String title) {
      this.title = title;
      repaint();
   }

   public Insets getInsets() {
      int top = getFont() == null ? 0 : getFontMetrics(getFont()).getHeight();
      return new Insets(top + 4, 8, 8, 8);
   }

   public void paint(Graphics g) {
      FontMetrics fm = g.getFontMetrics();
      int top = fm.getHeight() / 2;
      int w = getSize().width - 2, h = getSize().height - top - 2;
      g.setColor(SystemColor.controlShadow);
      g.drawRect(0, top, w, h);
      g.setColor(SystemColor.controlLtHighlight);
      g.drawRect(1, top + 1, w, h);
      if (title != null && title.length() > 0) {
         g.setColor(getBackground());
         g.fillRect(6, 0, fm.stringWidth(title) + 6, fm.getHeight());
         g.setColor(getForeground());
         g.drawString(title, 9, fm.getAscent());
      }
      super.paint(g);
   }
}
