/*
 * A borderless window that reports its own insets and paints a one-pixel black outline around its
 * edge.
 */
package com.ibm.chs.db.common.view;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Window;

public class BasicWindow extends Window {
   static final String copyRight = new String(
         " (C) Copyright Example Vendor 1999, 2000");
   Insets m_insets = new Insets(1, 5, 1, 5);
   public Insets getInsets() {
      return m_insets;
   }
   public void setInsets(Insets insets) {
      m_insets = insets;
   }
   public BasicWindow() {
      // With no parent given, a new Frame is created to own the window and is not shown.
      this(new Frame());
   }
   public BasicWindow(Frame parent) {
      super(parent);
      Insets insets = getInsets();
      // The starting size is just the sum of the insets, 10 by 2 pixels with the defaults, so the
      // caller has to enlarge it.
      setSize(insets.left + insets.right, insets.top + insets.bottom);
   }
   public void paint(Graphics g) {
      Insets insets = getInsets();
      int width = getSize().width;
      int height = getSize().height;
      g.setColor(Color.black);
      g.drawRect(0, 0, width - 1, height - 1);
   }
}
