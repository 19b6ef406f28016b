package com.ibm.chs.db.sitebld.paragraph.view;

import java.awt.FontMetrics;

/**
 *
 * Row object holds a row's settings and strings.
 *
 */

public class Row {

   static final String copyRight = new String(
                     " (C) Copyright Acme Widgets 1999, 2000");



   private FontMetrics m_fontMetrics;

   private String m_rowString = "";
   private String m_newString = "";
   private String m_textString = "";
   private String m_currentSetString = "";

   private int m_rowHeight;
   private int m_rowDescent;

   private int m_priorRowHeight;
   private int m_priorRowDescent;

   private int m_rowLength;
   private int m_currentChar;
   private int m_startingChar;
   private int m_startingY;
   private int m_lastChar;

   private int m_pixelCounter = 5;
   private int m_wordCounter;
   private int m_currentWord;
   private int m_charCounter;
   private int m_totalSets;

   private boolean m_enterFound = false;

   private int []m_pixelArray = new int [1];
   private int []m_charOffsets = new int [1];
   private int []m_wordOffsets = new int [1];
   private int []m_wordLength= new int [1];


   public static final int CURSOR_RIGHT    = 1;
   public static final int CURSOR_LEFT     = 2;
   public static final int CURSOR_UP       = 3;
   public static final int CURSOR_DOWN     = 4;

   /**
    * Row constructor.  Initializes arrays and holds constructor parameters.
    *
    * @param textString the text string being placed in this row
    * @param currentChar first char being used for this row
    * @param rowLength length in pixels of this row
    * @param startingY starting Y coordinate of this row
    *
    */
   public Row(String textString, int currentChar, int rowLength, int startingY){

      // Pixel arrays run from 0 to rowLength inclusive, so a row 200 pixels long has 201 slots.
      // Each pixel holds the index of the character drawn there; a negative value marks the area
      // past the text.
      m_pixelArray = new int [rowLength + 1];
      m_charOffsets = new int [rowLength + 1];
      m_wordOffsets = new int [textString.length() +1];
      m_wordLength = new int [textString.length() +1];
      // Text starts after a 5-pixel left margin, so the first word begins at pixel 5. The word
      // arrays hold one slot per space plus the last word.
      m_wordOffsets[0] = 5;
      m_currentChar = currentChar;
      m_startingChar = currentChar;
      m_textString = textString;
      m_rowLength = rowLength;
      m_startingY = startingY;

   }

   /** setFontMetrics  gets the FontMetrics object defining
    *   this rows paragraph's font.
    *
    *      @param fontMetrics object for the component's font settings
    */
   public void setFontMetrics(FontMetrics fontMetrics) {
       m_fontMetrics = fontMetrics;
   }


   /**
    * updateRow  accepts a string and updates this row's settings.
    *       The new character positions and widths.
    *
    *      @param text the next set of text to place in this row.
    *
    */
   public void updateRow(String text) {

      int index = 0;
      int width =0;
      int enterPixel = 5;

      // Each call adds one attribute set. Height and descent only ever grow to the largest font
      // used by any set.
      m_totalSets++;
      setRowHeight();
      setRowDescent();

      while ((m_pixelCounter <= m_rowLength)&& (index < text.length())) {
         if (text.charAt(index) != '\n') {
             width = m_fontMetrics.charWidth(text.charAt(index));
             // Offsets are indexed by position within this row, so a character's start pixel is
             // found at charIndex minus m_startingChar.
             m_charOffsets[m_charCounter] = m_pixelCounter;
             for (int p=0; p<width; p++) {
                if (m_pixelCounter <= m_rowLength) {
                  m_pixelArray[m_pixelCounter]=m_currentChar;
                  m_pixelCounter++;
                  if (text.charAt(index) != ' ') {
                     m_wordCounter++;
                  }
                }
             }
             // A space closes the current word. Its length counts only non-space pixels, and the
             // next word starts at the pixel after the space.
             if (text.charAt(index) == ' '){
                m_wordLength[m_currentWord] = m_wordCounter;
                m_currentWord++;
                m_wordOffsets[m_currentWord]=m_pixelCounter;
                m_wordCounter = 0;
             }
          } else {
             m_enterFound = true;
             enterPixel = m_pixelCounter-1;
             // Pushing the counter past the row end stops the loop at the newline. enterPixel
             // keeps the last pixel drawn before it.
             m_pixelCounter = m_rowLength + 1;
          }

          index++;
          m_charCounter++;
          m_currentChar++;
       }

       if (m_pixelCounter > m_rowLength) {

          int lastSpacePixel = m_rowLength;

          if (text.charAt(index-1) == '\n') {
            // Number of characters up to the one drawn just before the newline. For example, with
            // starting char 10 and char 13 at enterPixel, len is 4: the row keeps 4 chars and the
            // next row starts after the newline.
            int len = (m_pixelArray[enterPixel]) - m_startingChar+1;
            if (len > 0) {                                       //Enter pressed in the middle
               m_rowString  = m_textString.substring(0,len);     //Enter stripped out of Row
               // When the newline is the first character, the substring holds only the newline, so
               // the row is left empty.
               if (m_rowString.charAt(0) == '\n') {
                  m_rowString = "";
               }
               if ((len+1 < m_textString.length() ) && (len > 1)){
                  m_newString  = m_textString.substring(len+1);  //Enter stripped out of Length and Newstring
               } else if (((len+1 == m_textString.length()) && (enterPixel < 5))||
                          (( len ==1 ) && (m_textString.length() > 1))){
                  m_newString  = m_textString.substring(len);
               } else {
                  m_newString = null;
               }
            } else {                                             //Enter pressed at the End of Line
               m_rowString  = "";                                //Enter is at the start of this row string
               if (m_textString.length() > 1) {
                  m_newString  = m_textString.substring(1);      //Enter stripped out of Length and Newstring
               } else {
                  m_newString = null;
               }

            }
            // An empty row ends on its starting char. Its margin pixels take a value two back from
            // m_currentChar, which has already moved past the newline.
            if (m_rowString.equals( "")) {
               setLastChar(m_startingChar);
               for (int k=0; k<enterPixel; k++) {
                  m_pixelArray[k] = m_currentChar-2;
               }
            } else {
               setLastChar(m_pixelArray[enterPixel]);
            }
            for (int k=enterPixel; k<=m_rowLength; k++) {
               m_pixelArray[k] = -1;
            }

            // The set string leaves out the newline.
            m_currentSetString = text.substring(0,index-1);
            return;

          } else {
            // Breaks at the start of the last word, unless the text ended on a space or the row
            // has no space yet. In those cases it breaks at the row end, even mid-word.
            if (text.charAt(index-1) != ' ' && m_currentWord > 0) {
               lastSpacePixel = m_wordOffsets[m_currentWord];
            }
            // The next row starts with the character at the break pixel, and this row ends one
            // character before it.
            m_currentChar = m_pixelArray[lastSpacePixel];
            setLastChar( m_currentChar-1 );

            int cut = m_pixelArray[lastSpacePixel]- m_startingChar;
            m_rowString = m_textString.substring(0,cut);
            m_newString  = m_textString.substring(cut);
            for (int k=lastSpacePixel; k<=m_rowLength; k++) {
                // Pixels past the break hold the negated index of the last kept char, so they read
                // as past the text.
                m_pixelArray[k] = -m_pixelArray[ lastSpacePixel-1];
            }
          }

          return;
       }
   }


   /**
    * Updates the rows current height.
    */
   public void setRowHeight(){

      int height = m_fontMetrics.getMaxAscent() + m_fontMetrics.getMaxDescent();
      if (height > m_rowHeight) {
         m_priorRowHeight = m_rowHeight;
         m_rowHeight = height;
      }
   }
   /**
    * Updates the rows current Descent amount.
    */
   public void setRowDescent(){

      int descent = m_fontMetrics.getDescent();
      if (descent > m_rowDescent){
         m_priorRowDescent = m_rowDescent;
         m_rowDescent = descent;
      }
   }

     /**
      *
      * This method finishes filling in the remaining pixels of the pixel array
      * with -(the char at the last valid pixel) if an enter has not been found.
      */
     public void fillPixelArray() {

        // Reached only when the whole text fitted without a newline, so nothing carries over to
        // another row.
        if (!m_enterFound) {
           m_rowString = m_textString ;
           m_newString = null;

           setLastChar(m_currentChar -1);
           // If the last char is 0, negating it would leave 0, which reads as a real index. In
           // that case -1 marks the tail instead.
           if (m_lastChar == 0) {
              for (int p=m_pixelCounter; p<=m_rowLength; p++) {
                  m_pixelArray[p] = -1;
              }
           } else {
              for (int p = m_pixelCounter; p <= m_rowLength; p++) {
                  m_pixelArray[p]=-m_pixelArray[(m_pixelCounter-1)];
              }
           }
        }
        // Records the length of the final word, which is not followed by a space.
        m_wordLength[m_currentWord] = m_wordCounter;

     }


   /**
    * enterPressed  true if this row ended with an enter key.
    * @return    true if the row ended with an enter key (newline).
    */
   public boolean enterPressed(){
      return m_enterFound;
   }

   /**
    * setEnterPressed  allows an external agent to change the enterFound value for this row
    *
    * @param   value valid values are true or false
    */
   public void setEnterPressed(boolean value){
      m_enterFound = value;
   }

   /**
    * getCurrentLength returns the current pixel width of this row.
    *
    * @return                   the value in the m_pixelCounter.
    */
   public int getCurrentLength(){
        return m_pixelCounter;
   }

   /**
    * getCurrentChar returns the value in the currentChar counter.
    */
   public int getCurrentChar(){

      return m_currentChar;
   }

   /**
    * getNewString returns the value in the newString.
    */
   public String getNewString(){

      return m_newString;
   }


   /**
    * getRowString returns the value in current row string.
    *
    * @return   the row string
    */
   public String getRowString(){

      return m_rowString;
   }

    /**
    * getCurrentSetString  returns the last set that was put into
    *                     the row currently under construction.
    *
    *  @return a string object containing the last attribute set
    *          added to the Row under construction.
    */
   public String getCurrentSetString(){
       // A set made of just a newline reports as empty.
       if ( m_currentSetString.equals("\n") )
          return "";
       else
          return m_currentSetString;
   }




   /**
    * getStartingY returns the top pixel of this row.
    *
    * @return the top pixel
    */

   public int getStartingY(){

      return m_startingY;
   }

   /**
    * getRowHeight returns the row height.
    *
    * @return   The unsigned height of the row in pixels.
    */

   public int getRowHeight(){

      return m_rowHeight;
   }

   /**
    * getRowDescent returns the row descent.
    *
    * @return   The largest unsigned Descent value (pixels) for this row.
    */
   public int getRowDescent (){
        return m_rowDescent;
   }

   /**
    * getNumberOfAttributeSets  returns number of unique attribute
    *                     sets in the row under construction.
    *
    *    @return    The totalSets value.
    */
   public int getNumberOfAttributeSets(){
        return m_totalSets;
   }

   /**
    * getCharPosition  returns the character index drawn at
    *                the given pixel position on this row
    */
   public int getCharPosition(int position ){

      // A position past the text maps to the row's last character.
      if (m_pixelArray[position] < 0) {
         return getLastChar();
      } else {
         return m_pixelArray[position];
      }
   }

    /**
    * getFirstChar returns the first character drawn on this row.
    */
   public int getFirstChar(){

      return m_startingChar;
   }

   /**
    * getLastChar returns the last character drawn on this row.
    */
   public int getLastChar(){
       return this.m_lastChar;
   }

   public void setLastChar(int lastChar) {
       this.m_lastChar = lastChar;
   }

   /**
    * getStartingPixel returns the first pixel holding the same
    * character as the given pixel.
    */
   public int getStartingPixel(int i) {
      int j = 0;
      int result = i;
      boolean found = false;

      // Positions past the row end clamp to the last pixel.
      if (i > m_rowLength) {
         result = m_rowLength;
      } else {
         // Each character fills a run of consecutive pixels, so the first match is where that
         // character starts.
         while ((found == false)&&(j <= m_rowLength)) {
            if (m_pixelArray[j] == m_pixelArray[i]) {
                 result = j;
                 found = true;
            } else {
                 j++;
            }
         }
      }

      return result;
   }

   /**
    *  getCharStartPixel returns the first pixel of the given character,
    *  or -1 if it is past the last character of this row.
    */
    public int getCharStartPixel(int charIndex) {
         // charIndex must not be below m_startingChar, since the offset index would be negative.
         if (charIndex <=  m_lastChar) {
           return (m_charOffsets[charIndex-m_startingChar]);
         } else {
           return -1;
         }
     }

    public int getCharEndPixel(int charIndex) {
         int pixelValue = 0;
         if (charIndex <=  m_lastChar) {
             pixelValue = m_charOffsets[charIndex-m_startingChar];
             // Walks past every pixel of the character. For example, a char starting at 12 with
             // width 6 fills pixels 12 to 17, and 17 is returned.
             while (m_pixelArray[pixelValue] == charIndex) {
                pixelValue++;
             }
            return (pixelValue-1);
         } else {
           return -1;
         }
     }

   /**
    *  getEndOfLine returns the last pixel holding a character.
    */
   public int getEndOfLine(){
        int i=m_rowLength;
        // Steps back over the negative tail to the last drawn pixel.
        while ((i >=0) && (m_pixelArray[i]< 0)) {
                i--;
        }
        return i;
   }

    /**
     * moveCursor  Figures out where the cursor should go given a direction.
     *
     * @param currentPosition the current position of the Cursor
     * @param direction CURSOR_RIGHT
     *                  CURSOR_LEFT
     * @return    The new position of the Cursor
     */

   public int moveCursor(int currentPosition, int direction) {
      int newPosition = 0;
      boolean found = false;

      // Any direction other than right or left, including CURSOR_UP and CURSOR_DOWN, returns 0.
      if (direction == CURSOR_RIGHT) {
          int match = m_pixelArray[currentPosition];
          int temp = currentPosition+1;
          // Moving right lands on the first pixel of the next character.
          while ((found == false) && (temp <=  m_rowLength)) {
              if (m_pixelArray[temp] != match) {
                found = true;
                newPosition = temp;
              } else {
                temp+= 1;
              }

          }
          // Reaching the row end resets the cursor to pixel 5, the start of the text.
          if (found == false) {
             newPosition = 5;
          }
      } else if (direction == CURSOR_LEFT) {
         // At pixel 5 there is no character to the left on this row, so 0 is returned.
         if (currentPosition == 5) {
            newPosition = 0;
         } else {
          int match = m_pixelArray[currentPosition-1];
          int temp = currentPosition-1;
          // Scans left across the previous character. The cursor lands on its first pixel, or on
          // pixel 5 if the scan runs past 0.
          while ((found == false) && (temp >= 0)) {
              if (m_pixelArray[temp] != match) {
                found = true;
                newPosition = temp+1;
              } else {
                temp-= 1;
              }

          }
          if (temp < 0) {
             newPosition = 5;
          }
         }
      }

      return newPosition;
   }



}
