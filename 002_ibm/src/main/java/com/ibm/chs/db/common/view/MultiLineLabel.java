package com.ibm.chs.db.common.view;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.StringTokenizer;

/**
  * A MultiLineLabel is a <code>Canvas</code> that displays a string of text,
  * word-wrapping it across multiple lines if necessary. Each line is aligned
  * horizontally with LEFT, CENTER or RIGHT, and the block of lines is
  * centered vertically. By default the margins are 10 pixels; different
  * values can be passed to the constructor.
*/
public class MultiLineLabel extends Canvas
{
  // Define Copyright
  final static String copyRight = new String
      (" (C) Copyright Example Software 1999, 2000");
  
  // Horizontal alignments
  public static final int LEFT=0, CENTER=1, RIGHT=2;
  
  protected String [] lines;              // The labels, broken into lines
  protected String [] words;              // The label, broken into words
  protected int num_lines, num_words;     // How many of each
  protected int margin_width;             // Left and right margins
  protected int margin_height;            // Top and bottom margins
  protected int line_height;              // Total height of the font
  protected int line_ascent;              // Font height above baseline
  protected int [] line_widths;           // How wide each line is
  protected int max_width;                // The widest a line may be
  protected int alignment = LEFT;         // The alignment of the lines 
                                          // in the label.

  protected int comp_width, comp_height;  // The size of the component 
                                          // when we last measured oureselves
  protected int true_max_width;           // The widest the component can get
 
  /**
    * Breaks the label into words.
    * @param label  The new label to set.
  */
  protected void newLabel(String label)
  {
    // Splits on spaces only. A newline stays attached to its word and later forces a line break.
    // Runs of spaces produce no empty words, an empty label gives zero words, and a null label
    // throws NullPointerException.
    StringTokenizer t = new StringTokenizer(label, " ");
    num_words = t.countTokens();
    words = new String[num_words];
    for(int i = 0; i < num_words; i++)
      words[i] = t.nextToken();
  }

  /**
   * Figure out how big the label is and break it into lines.
   * It sets up the array of lines and their widths.
  */
  protected void measure()
  {
    // Width never drops below true_max_width, the widest size seen, so text laid out once is not
    // cut by a narrower size.
    if (getSize().width < true_max_width)
    {
      setSize(true_max_width, getSize().height);
    }

    String line = new String("");
    FontMetrics fm = getFontMetrics(getFont());
    // Without metrics or with a zero size, measure stops here and earlier lines and widths stay as
    // they were.
    if (fm == null) return;

    Dimension r = getSize();
    if (r.height == 0 || r.width == 0)
      return;

    /* If the resized component's width is more than
       true_max_width, update the true_max_width variable.
       This will prevent subsequent truncation of the text.
    */
    if (r.width > true_max_width)
    {
      true_max_width = r.width;
    }

    comp_width = r.width;
    comp_height = r.height;

    int start = 0;

    line_height = fm.getHeight();
    line_ascent = fm.getAscent();
    // Line capacity comes from the height. Example: 40 / 15 + 1 = 3 lines for a 15-pixel font;
    // words past the last line are dropped.
    num_lines = r.height/line_height + 1;

    lines = new String[num_lines];
    line_widths = new int[num_lines];

    // Example: width 275 with 10-pixel margins leaves 255 for text.
    max_width = r.width - 2 * margin_width;

    int line_width = 0;
    boolean prevWordForcedBreak  = false;
    
    int space_width = fm.stringWidth(" ");
    String [] words = this.words.clone();
    for(int i = 0; i < num_words && start < num_lines; i++)
    {
      boolean wordForcedBreak  = false;
      boolean strWordForcedBreak = false;
      int length = words[i].length();

      // A word starting with a newline closes the current line and starts the next. Its width
      // check is skipped, and line_width becomes that word's width plus a space.
      if(words[i].charAt(0) == '\n')
      {
        line_widths[start] = line_width;             // Store the line width.
        lines[start++] = line;                       // Store the line.
        words[i] = words[i].substring(1);            // Strip off the newline.
        line = new String(words[i]);                 // Start a new line.
        line_width = 0;
        strWordForcedBreak = true;
      }
      else if(words[i].charAt(length-1) == '\n')
      {
        // A trailing newline ends the line right after this word.
        wordForcedBreak  = true;                     // Set newline flag
        words[i] = words[i].substring(0, length-1);  // Strip off the newline.
      }  

      int word_width = fm.stringWidth(words[i]);     // How wide is the word.
      line_width += (word_width + space_width);      // Add it to line width.

      if (!strWordForcedBreak)
      {
        // line_width counts a space after every word, so the last one is removed. Example: words
        // of 40 and 50 with a 5-pixel space give 100, and 95 is compared.
        if(line_width - space_width > max_width)     // If its too wide..
        {                                            // Set line and width.
          // The stored width excludes the overflowing word and its space.
          line_widths[start] = line_width - word_width - space_width;
          lines[start++] = line;
          if (wordForcedBreak  == true && start < num_lines)
          {
            // An overflowing word with a trailing newline gets a line to itself, and the next word
            // starts a fresh line.
            line_widths[start] = word_width;         // This word is by itself
            lines[start++] = words[i];                 
            line = new String(""); 
            line_width = 0;
            prevWordForcedBreak = true;
          }
          else
          {
            line = new String(words[i]);
            line_width = word_width + space_width;
          }
        }
        else                        // The word fits on the line.
        {                           // Add it to the line.
          // No leading space is added after a forced break.
          if(i > 0 && !prevWordForcedBreak) 
            line = line.concat(" ");

          prevWordForcedBreak = false;
          line = line.concat(words[i]);

          if(wordForcedBreak  == true)
          {
             line_widths[start] = line_width - space_width;
             lines[start++] = line;
             line = new String(""); 
             line_width = 0;
             prevWordForcedBreak = true;
          }
        }     
      }        
    }

    // The last partial line is kept only if a slot is free. num_lines then shrinks to the lines
    // used, so paint centers only those.
    if (start < num_lines)
    {
      line_widths[start] = line_width - space_width;
      lines[start++] = line;
      num_lines = start;
    }
  }

  /**
    * This is the constructor with the arguments
    * @param label         the label string
    * @param margin_width  horizontal space
    * @param margin_height vertical space
    * @param alignment     the justification of the text
  */
  public MultiLineLabel(String label, int margin_width, int margin_height, 
    int alignment) 
  {
    newLabel(label);
    this.margin_width = margin_width; 
    this.margin_height = margin_height;
    this.alignment = alignment;
  }

  /**
    * This is the constructor without a specified
    * label alignment.
    * @param label         the label to display
    * @param margin_width  horizontal space
    * @param margin_height vertical space
  */
  public MultiLineLabel(String label, int margin_width, int margin_height)
  {
    this(label, margin_width, margin_height, LEFT);
  }
  
  /**
    * This is the constructor with a default margin width
    * and height.
  */
  public MultiLineLabel(String label, int alignment)
  {
    this(label, 10, 10, alignment);
  }
  
  /**
    * This is the constructor with the default margin width
    * and height and default label alignment.
  */
  public MultiLineLabel(String label)
  {
    this(label, 10, 10, LEFT);
  }
  
  /**
    * Sets the label.
    * @param label  the label to set
  */
  public void setLabel(String label)
  {
    newLabel(label);
    // Measures before repainting so lines match the new words.
    measure();
    repaint();
  }
  
  /**
    * Sets the label font.
    * @param font any font
  */
  public void setFont(Font font)
  {
    super.setFont(font);
    measure();
    repaint();
  }
  
  /**
    * Sets the label foreground.
    * @param foreground  any color
  */
  public void setForeground(Color foreground)
  {
    super.setForeground(foreground);
    repaint();
  }
  
  /**
    * Sets the alignment of the label.
    * @param alignment either LEFT, CENTER, or RIGHT
  */
  public void setAlignment(int alignment)
  {
    this.alignment = alignment;
    // Alignment and margin setters only repaint, so a margin change keeps the old max_width until
    // the next measure.
    repaint();     // only the alignment changed
  }
  
  /**
    * Sets the margin width.
    * @param width the margin width (horizontal space).
  */
  public void setMarginWidth(int width)
  {
    this.margin_width = width;
    repaint();
  }
  
  /**
    * Sets the margin height.
    * @param height the margin height (vertical space).
  */
  public void setMarginHeight(int height)
  {
    this.margin_height = height;
    repaint();
  }
  
  /**
    * Returns label's horizontal alignment
  */
  public int getAlignment()
  {
    return alignment;
  }
  
  /**
    * Returns the horizontal space.
  */
  public int getMarginWidth()
  {
    return margin_width;
  }
  
  /**
    * Returns the vertical space.
  */
  public int getMarginHeight()
  {
    return margin_height;
  }
  
  /**
   * Once we have an associated graphics context, we can measure ourselves.
  */
  public void addNotify()
  {
    super.addNotify();
    // The first real measurement, once the component has a peer.
    measure();
  }
  
  /**
    * Returns the preferred size, measuring again if the size has changed
    * since the last measurement.
  */
  public Dimension getPreferredSize()
  {
    Dimension r = super.getPreferredSize();
    // Remeasures when the preferred size differs from the size last measured.
    if (r.width != comp_width || r.height != comp_height)
      measure();
    return r;
  }
  
  /**
    * Returns the minimum size.
  */
  public Dimension getMinimumSize()
  {
    return super.getMinimumSize();
  }
  
  /**
   * This method displays the label.
   * @param g  A graphics context of the component.
  */
  public void paint(Graphics g)
  {
    Dimension r = getSize();
    int x;

    // Measures on first paint if no measurement has happened yet.
    if (line_ascent == 0 || line_height == 0)
      measure();

    // Centers the block vertically. Example: height 40, two 15-pixel lines and ascent 12 give 12 +
    // (40 - 30) / 2 = 17.
    int y = line_ascent + (r.height - num_lines * line_height)/2;

    for(int i = 0; i < num_lines; i++, y += line_height)
    {  
      switch(alignment)
      {  
         case LEFT:
           x = margin_width;
           break;  

         case CENTER:
           // Centering ignores the margins; unknown alignment values also center.
           x = (r.width - line_widths[i])/2;
           break;

         case RIGHT:
           x = r.width - margin_width - line_widths[i];
           break;

         default:
           x = (r.width - line_widths[i])/2;
      }

      if (lines[i] != null &&  lines[i].length() > 0)
        g.drawString(lines[i], x, y);
      else // Check for the wrap around case
        g.clearRect(0, y - line_ascent, r.width, line_height);
    }
  }
}
