package com.ibm.extend.awt.support;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.util.StringTokenizer;

/**
 * Measuring and drawing helpers shared by the view canvases. An image stands to the
 * left of its text, 8 pixels apart, and a row is at least 4 pixels taller than its image.
 */
class Utilities {

   /** Baseline for one line of text centred in a row of the given height. */
   static int baseLineFromTop(FontMetrics fm, int top, int height) {
      return top + (height - fm.getHeight()) / 2 + fm.getAscent();
   }

   /** Dotted line from x1 to x2 at y. */
   static void drawHorizontalDottedLine(Graphics g, int x1, int y, int x2) {
      for (int x = x1; x <= x2; x += 2)
         g.drawLine(x, y, x, y);
   }

   /** Dotted line from y1 to y2 at x. */
   static void drawVerticalDottedLine(Graphics g, int x, int y1, int y2) {
      for (int y = y1; y <= y2; y += 2)
         g.drawLine(x, y, x, y);
   }

   /** Row height of an image with a line of text beside it. */
   static int itemHeight(FontMetrics fm, Image image, String text, Component c) {
      int height = fm.getHeight();
      if (image != null)
         height = Math.max(height, image.getHeight(c) + 4);
      return height;
   }

   /** Width of an image, 0 while it is null or not yet loaded. */
   static int itemWidth(FontMetrics fm, Image image, Component c) {
      return image == null ? 0 : Math.max(0, image.getWidth(c));
   }

   /** Width of a column value: an image or the text of any other object. */
   static int itemWidth(FontMetrics fm, Object value, Component c) {
      if (value instanceof Image)
         return itemWidth(fm, (Image)value, c);
      return fm.stringWidth(value.toString());
   }

   /** Width of an image and its text, 8 pixels apart. */
   static int lineWidth(FontMetrics fm, Image image, String text, Component c) {
      return itemWidth(fm, image, c) + 8 + fm.stringWidth(text);
   }

   /** Height of a details row: the tallest of its values, at least one text line. */
   static int lineHeight(FontMetrics fm, Object[] values, Component c) {
      int height = fm.getHeight();
      if (values != null)
         for (int i = 0; i < values.length; i++)
            if (values[i] instanceof Image)
               height = Math.max(height, ((Image)values[i]).getHeight(c));
      return height;
   }

   /** Width of the widest line and the height of all lines. */
   static Dimension lineSpan(FontMetrics fm, String[] lines) {
      Dimension span = new Dimension(0, lines.length * fm.getHeight());
      for (int i = 0; i < lines.length; i++)
         span.width = Math.max(span.width, fm.stringWidth(lines[i]));
      return span;
   }

   /** The lines of a text split at its newlines. */
   static String[] splitLine(String text) {
      StringTokenizer tokens = new StringTokenizer(text, "\n");
      String[] lines = new String[Math.max(1, tokens.countTokens())];
      lines[0] = "";
      for (int i = 0; tokens.hasMoreTokens(); i++)
         lines[i] = tokens.nextToken();
      return lines;
   }
}
