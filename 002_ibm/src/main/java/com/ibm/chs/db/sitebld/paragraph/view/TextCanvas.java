package com.ibm.chs.db.sitebld.paragraph.view;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.paragraph.model.AttributeSet;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.model.TextAttribute;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Class that extends Canvas and displays Text.
 */

public class TextCanvas extends Canvas implements FocusListener {
    static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

    /**
     * A Vector of Row objects that contain all the information necessary to draw the caret and highlight
     * selected text.
     */
    private Vector m_rowVector = new Vector();
    /**
     * Vector that holds Strings of same attribute.
     */
    private Vector m_setString = new Vector();
    /**
     * Vector that holds Fonts for attribute Sets.
     */
    private Vector m_attributeSetFont = new Vector();
    /**
     * Vector that holds Font Colors for attribute Sets.
     */
    private Vector m_attributeSetColor = new Vector();
    /**
     * Clone of the String in the Text Model.
     */
    private String m_textString = "";
    /**
     * Old clone of the String in the Text Model.
     */
    private String m_oldTextString = "";
    /**
     * Width of the canvas.
     */
    private int m_canvasWidth;
    /**
     * Height of the canvas.
     */
    private int m_canvasHeight;
    /**
     * Height of all the rows.
     */
    private int m_totalHeight;
    /**
     * Length of a line.
     */
    private int m_lineLength;
    /**
     * X-Coordinate corresponding to the character position of the caret.
     */
    private int m_xValue = 5;
    /**
     * Height of the row.
     */
    private int m_rowHeight = 17;
    /**
     * Y-Coordinate of the Strings in a row.
     */
    private int m_startStringY;
    /**
     * Row number.
     */
    private int m_rowNumber;
    /**
     * Row number for selections.
     */
    private int m_oldRowNumber;
    /**
     * Row number that is clicked on.
     */
    private int m_rowClicked;
    /**
     * X-Coordinate of the end of a selection.
     */
    private int m_charEnd;
    /**
     * What is visible in the viewport.
     */
    private int m_viewportStart;
    private int m_viewportEnd;
    /**
     * Attribute set start position.
     */
    private int[] m_attributeSetStart = new int[1];
    /**
     * Displays whether the set has a link attribute.
     */
    private boolean[] m_setHasLink = new boolean[1];
    /**
     * Set to true if there is nothing in the paragraph.
     */
    private boolean m_emptyString = false;
    /**
     * Set to true if the paint() method was called.
     */
    private boolean m_canvasPainted = false;
    /**
     * Set to true if focusLost() was called.
     */
    private boolean m_focusLost = false;
    /**
     * Set to true if a fast mouse is causing an interesting selection.
     */
    private boolean m_selectAcross = false;
    /**
     * Set to true when a string has a link attribute.
     */
    private boolean m_hasLink = false;
    /**
     * Reference to TextCanvasPanel.
     */
    private TextCanvasPanel m_textPanel;
    /**
     * Clone of the Text Model.
     */
    private Text m_textClone;
    /**
     * Background color.
     */
    private Color m_canvasColor;
    /**
     * Hashtable of Fonts to translate the attribute codes.
     */
    private Hashtable m_fontTable = new Hashtable(30, 1);
    /**
     * Left margin in pixels, followed by the categories of the Caret Action.
     */
    public static final int FIRST_PIXEL = 5;
    public static final int HOME = 1;
    public static final int END = 2;
    public static final int UP = 3;
    public static final int DOWN = 4;

    /**
     * Constructs a TextCanvas.
     * 
     * @param textPanel Panel used to create a reference to the ScrollPane
     * @param canvasWidth Width of the canvas
     * @param canvasHeight Height of the canvas
     * @param canvasColor Background color
     */

    public TextCanvas(TextCanvasPanel textPanel, int canvasWidth, int canvasHeight, Color canvasColor) {
	m_textPanel = textPanel;
	m_textClone = textPanel.getTextClone();
	m_textString = m_textClone.getTextString();
	m_canvasColor = canvasColor;
	addFocusListener(this);
	if (m_textString.equals("")) {
	    m_emptyString = true;
	}
	m_canvasWidth = canvasWidth;
	m_canvasHeight = canvasHeight;
	m_viewportEnd = canvasHeight;
	// Allow 5 pixels on both sides for margins.
	m_lineLength = m_canvasWidth - 10;
	// This runs before setSize because createRows() can raise m_canvasHeight when the rows need
	// more room than was asked for.
	createRows();
	setSize(m_canvasWidth, m_canvasHeight);
	repaint();
    }

    /**
     * Method that responsible for arranging the String into rows and attribute sets.
     */

    public void createRows() {
	int previousStartPosition = 0;
	int startPosition = 0;
	int setStart = 0;
	int setCount = 0;
	int rowStartY = 3;
	String expressionString = m_textString;
	AttributeSet currentSet = new AttributeSet();
	// There is at most one attribute set per character, so arrays sized to the text length always
	// have room. Empty text gives zero-length arrays.
	m_attributeSetStart = new int[m_textString.length()];
	m_setHasLink = new boolean[m_textString.length()];
	m_totalHeight = 0;
	m_rowVector.removeAllElements();
	m_attributeSetFont.removeAllElements();
	m_attributeSetColor.removeAllElements();
	m_setString.removeAllElements();
	// Create a Row Object, fill its length
	while (expressionString != null) {
	    Row row = new Row(expressionString, startPosition, m_lineLength, rowStartY);
	    // Attribute sets are added to this row until the row is wider than a line or the text runs
	    // out.
	    while ((row.getCurrentLength() <= m_lineLength) && (startPosition < m_textString.length())) {
		m_attributeSetStart[setCount] = row.getCurrentChar();
		try {
		    // If the lookup fails, currentSet keeps the previous set, or the empty initial set on
		    // the first pass.
		    currentSet = m_textClone.getAttributesAtPosition(startPosition);
		} catch (HPCModelException e) {
		    System.out.println("TextCanvas: " + e);
		}
		// setAttributeFont() sets m_hasLink and may append a colour, so it must run before the
		// flag is read. The flag is cleared at once so the next set starts unlinked.
		Font currentFont = setAttributeFont(currentSet);
		if (m_hasLink) {
		    m_setHasLink[setCount] = true;
		    m_hasLink = false;
		} else {
		    m_setHasLink[setCount] = false;
		}
		m_attributeSetFont.addElement(currentFont);
		// Calculate the length of the String
		FontMetrics fm = getFontMetrics(currentFont);
		row.setFontMetrics(fm);
		int setEnd = currentSet.getEndOffset();
		// getEndOffset() is inclusive and substring's end is exclusive, hence the +1. For "Hello
		// world", a set ending at 4 gives substring(0, 5) = "Hello".
		if ((setEnd + 1) < m_textString.length()) {
		    m_setString.addElement(m_textString.substring(startPosition, setEnd + 1));
		} else {
		    m_setString.addElement(m_textString.substring(startPosition));
		}
		row.updateRow((String) m_setString.elementAt(setCount));
		setStart = startPosition;
		// The next set begins at the character after this set's last one.
		startPosition = setEnd + 1;
		setCount++;
	    }
	    m_rowVector.addElement(row);
	    m_totalHeight = m_totalHeight + row.getRowHeight();
	    // A row can break in the middle of a set, so the next row restarts at the row's own
	    // current character, not at the set end.
	    previousStartPosition = row.getCurrentChar();
	    startPosition = previousStartPosition;
	    if (startPosition >= m_textString.length()) {
		row.fillPixelArray();
	    }
	    expressionString = row.getNewString();
	    // Rows stack downwards: the first row starts at y = 3 and each later row starts at the
	    // previous row's top plus its height.
	    rowStartY = row.getStartingY() + row.getRowHeight();
	    if ((expressionString != null) && (row.enterPressed() == false)) {
		if (setStart > row.getLastChar() + 1) {
		    // The previous set runs past this row, so it is replaced by the row string
		    m_setString.setElementAt(row.getRowString(), m_setString.size() - 2);
		    setStart = row.getLastChar() + 1;
		}
		// A wrapped row trims its last set string so it ends at the row's last character. The rest
		// of that set is measured again on the next row.
		m_setString.setElementAt(m_textString.substring(setStart, row.getLastChar() + 1), m_setString.size() - 1);
	    } else if (row.enterPressed()) {
		if (m_setString.size() == 1) {
		    // There is only one Set.
		    m_setString.setElementAt(row.getRowString(), m_setString.size() - 1);
		} else {
		    m_setString.setElementAt(row.getCurrentSetString(), m_setString.size() - 1);
		}
	    }
	}
	// The canvas grows to fit every row plus 10 pixels. It never shrinks here.
	if (m_totalHeight > m_canvasHeight) {
	    m_canvasHeight = m_totalHeight + 10;
	}
    }

    /**
     * Method that gets the attribute sets and sets the attributes on the attribute sets as they need to be
     * displayed.
     * 
     * @param as Current AttributeSet.
     * @return Font The Font corresponding to that attribute combination.
     */

    public Font setAttributeFont(AttributeSet as) {
	int fontSize = 12;
	int fontStyle = Font.PLAIN;
	Integer currentSize = new Integer(3);
	String tableAttribute = "P";
	// Set style according to attributes
	try {
	    if (as.hasAttributes()) {
		Enumeration attributeEnum = as.getAttributes();
		while (attributeEnum.hasMoreElements()) {
		    String nextElement = (String) attributeEnum.nextElement();
		    // Bold and Italic give "BI" in either order. Each one alone gives "B" or "I".
		    if (nextElement.equals(TextAttribute.Bold)) {
			if (fontStyle == Font.PLAIN) {
			    fontStyle = Font.BOLD;
			    tableAttribute = "B";
			} else {
			    fontStyle = Font.BOLD + Font.ITALIC;
			    tableAttribute = "BI";
			}
		    } else if (nextElement.equals(TextAttribute.Italic)) {
			if (fontStyle == Font.PLAIN) {
			    fontStyle = Font.ITALIC;
			    tableAttribute = "I";
			} else {
			    fontStyle = Font.BOLD + Font.ITALIC;
			    tableAttribute = "BI";
			}
		    } else if (nextElement.equals(TextAttribute.FontSize)) {
			// currentSize keeps the size code for the table key, and fontSize holds the point size
			// mapped from it.
			currentSize = (Integer) as.getAttributeValue(TextAttribute.FontSize);
			fontSize = setFontSize(currentSize);
		    } else if (nextElement.equals(TextAttribute.Color)) {
			// paint() reads this Vector by attribute-set index, so each set is expected to carry a
			// Color attribute.
			m_attributeSetColor.addElement((Color) as.getAttributeValue(TextAttribute.Color));
		    } else if (nextElement.equals(TextAttribute.Link) && (Link) as.getAttributeValue(TextAttribute.Link) != null) {
			// This flag is a side effect that createRows() reads and resets after each call.
			m_hasLink = true;
		    }
		}
	    }
	} catch (HPCModelException e) {
	    // On failure, the style and size gathered so far are still used.
	    System.out.println("TextCanvas: " + e);
	}
	Font stringFont;
	// The key is the style letters plus the size code, for example "B3" for bold at size 3 (12
	// point). Each combination is created only once and then reused.
	String hashtableKey = tableAttribute + currentSize.toString();
	if (m_fontTable.containsKey(hashtableKey)) {
	    stringFont = (Font) m_fontTable.get(hashtableKey);
	} else {
	    stringFont = new Font("SansSerif", fontStyle, fontSize);
	    m_fontTable.put(hashtableKey, stringFont);
	}
	return stringFont;
    }

    /**
     * Method that assigns fontSize values to corresponding font size constants.
     * 
     * @return int Font size to be used.
     */

    public int setFontSize(int currentSize) {
	int fontSize = 12;
	// Size codes 1 to 7 map to point sizes. Any other code falls back to 12, the same as code 3.
	switch (currentSize) {
	    case 1: fontSize = 8; break;
	    case 2: fontSize = 10; break;
	    case 3: fontSize = 12; break;
	    case 4: fontSize = 14; break;
	    case 5: fontSize = 18; break;
	    case 6: fontSize = 24; break;
	    case 7: fontSize = 36; break;
	}
	return fontSize;
    }

    /**
     * Method that returns the Vector which contains the Row Objects that represent the rows on the canvas.
     * 
     * @return Vector Vector of Row Objects.
     */

    public Vector getRowVector() {
	return m_rowVector;
    }

    /**
     * Method that calls createRows() and repaint().
     */

    public void updateCanvas() {
	if (!m_emptyString) {
	    createRows();
	}
	repaint();
    }

    /**
     * Paint method for the canvas that gets the strings from the Vector m_setString and draws them out in
     * the fonts in m_attributeSetFont. It also sets the color based on the values in m_attributeSetColor and
     * sets the Y-coord depending on the current row.
     * 
     * @param g Graphics object that is used to draw the String on the canvas.
     */

    public void paint(Graphics g) {
	// This counter runs across all rows. It indexes m_setString, m_attributeSetFont,
	// m_attributeSetColor, m_attributeSetStart and m_setHasLink in step.
	int attributeSet = 0;
	m_canvasPainted = true;
	m_startStringY = 0;
	if (!m_emptyString) {
	    g.setColor(m_canvasColor);
	    g.fillRect(0, 0, m_canvasWidth, m_canvasHeight);
	    for (int i = 0; i < m_rowVector.size(); i++) {
		Row row = (Row) m_rowVector.elementAt(i);
		// drawString takes a baseline, so y is the bottom of the current row, which is the sum of
		// the row heights so far.
		m_startStringY = m_startStringY + row.getRowHeight();
		for (int s = 0; s < row.getNumberOfAttributeSets(); s++) {
		    g.setFont((Font) m_attributeSetFont.elementAt(attributeSet));
		    int startPixel = row.getCharStartPixel(m_attributeSetStart[attributeSet]);
		    if (startPixel == -1) {
			// Rows have changed - string has not been updated yet
			attributeSet++;
		    } else {
			// Linked sets are always drawn blue and underlined one pixel below the baseline.
			if (m_setHasLink[attributeSet]) {
			    g.setColor(Color.blue);
			    FontMetrics fm = g.getFontMetrics();
			    int nextStartChar = m_attributeSetStart[attributeSet + 1];
			    int endOfString;
			    // The underline stops one pixel before the next set when that set starts later on
			    // this row. Otherwise it runs to the end of the row's last character.
			    if ((m_attributeSetStart[attributeSet] < nextStartChar) && ((nextStartChar <= row.getLastChar()))) {
				endOfString = row.getCharStartPixel(nextStartChar) - 1;
			    } else {
				endOfString = row.getCharEndPixel(row.getLastChar());
			    }
			    g.drawString((String) m_setString.elementAt(attributeSet), startPixel, m_startStringY);
			    g.drawLine(startPixel, m_startStringY + 1, endOfString, m_startStringY + 1);
			} else {
			    g.setColor((Color) m_attributeSetColor.elementAt(attributeSet));
			    g.drawString((String) m_setString.elementAt(attributeSet), startPixel, m_startStringY);
			}
			attributeSet++;
		    }
		}
	    }
	} else {
	    // There is nothing to show
	    g.setColor(m_canvasColor);
	    g.fillRect(0, 0, m_canvasWidth, m_canvasHeight);
	}
	// The caret or selection is drawn last because it is XORed over pixels that have just been
	// painted.
	if (m_textClone.hasSelection()) {
	    toggleSelection();
	} else {
	    drawCaret(m_textClone.getCaretPosition());
	}
    }

    /**
     * Method that checks the size of the canvas to make sure all available rows are seen.
     */

    public void setCanvasSize() {
	setSize(m_canvasWidth, m_canvasHeight);
	// The ScrollPane has to lay out again to notice the canvas's new size.
	m_textPanel.getCanvasScroller().doLayout();
    }

    /**
     * Method that decides when to scroll the viewport when the caret is moved up and down in multiline
     * paragraphs.
     */

    public void scrollCanvas() {
	Row row = (Row) m_rowVector.elementAt(m_rowNumber);
	int preferredHeight = row.getStartingY() + row.getRowHeight();
	Point p = new Point();
	int totalHeight = getPreferredSize().height;
	int viewportHeight = m_textPanel.getCanvasScroller().getViewportSize().height;
	// This scrolls in proportion to the bottom of the current row. With total 200, viewport 100
	// and row bottom 100, y = 100 * 100 / 200 = 50. Multiplying first keeps the integer result
	// exact.
	int canvasLocation = (totalHeight - viewportHeight) * preferredHeight;
	p.y = canvasLocation / totalHeight;
	m_textPanel.getCanvasScroller().setScrollPosition(p);
    }

    /**
     * Method that returns the Graphics.
     * 
     * @return Graphics
     */

    public Graphics getCanvasGraphics() {
	return this.getGraphics();
    }

    /**
     * Method that gets the String held in the text model.
     * 
     * @return String
     */

    public String getTextString() {
	return m_textString;
    }

    /**
     * Method that sets the String in text model.
     * 
     * @param newString New String in text model
     */

    public void setTextString(String newString) {
	m_oldTextString = m_textString;
	m_textString = newString;
    }

    /**
     * Method that signifies whether there is a String to show.
     * 
     * @param isEmpty Set to true if there is nothing in the paragraph.
     */

    public void isStringEmpty(boolean isEmpty) {
	m_emptyString = isEmpty;
    }

    /**
     * Method that returns the new caret position determined by the caret actions HOME, END, UP, DOWN.
     * 
     * @param keyPressed The key that identifies what will be added to the model.
     * @return int New caret position.
     */

    public int getNewCaretPosition(int keyPressed) {
	int caretPosition = 0;
	if (keyPressed == HOME) {
	    Row row = (Row) m_rowVector.elementAt(m_rowNumber);
	    caretPosition = row.getFirstChar();
	} else if (keyPressed == END) {
	    Row row = (Row) m_rowVector.elementAt(m_rowNumber);
	    // END puts the caret after the row's last character.
	    caretPosition = row.getLastChar() + 1;
	} else if (keyPressed == UP) {
	    // Keep m_xValue
	    if (m_rowNumber > 0) {
		m_oldRowNumber = m_rowNumber;
		m_rowNumber--;
	    }
	    Row newRow = (Row) m_rowVector.elementAt(m_rowNumber);
	    caretPosition = newRow.getCharPosition(m_xValue);
	} else if (keyPressed == DOWN) {
	    // Keep m_xValue
	    if (m_rowNumber < m_rowVector.size() - 1) {
		m_oldRowNumber = m_rowNumber;
		m_rowNumber++;
	    }
	    Row newRow = (Row) m_rowVector.elementAt(m_rowNumber);
	    caretPosition = newRow.getCharPosition(m_xValue);
	}
	// Any key other than the four caret actions gives position 0.
	return caretPosition;
    }

    /**
     * Method that draws the caret on the canvas at an increment of a character.
     * 
     * @param caretPosition The character position of the caret.
     */

    public void drawCaret(int caretPosition) {
	boolean charFound = false;
	int startY = 3;
	int rowCount = 0;
	requestFocus();
	Graphics g = getGraphics();
	if (!m_emptyString) {
	    if (m_textClone.hasSelection()) {
		toggleSelection();
	    }
	    // After focusLost() the caret is already erased, and after paint() the canvas was redrawn.
	    // In both cases another XOR would draw a caret instead of removing one.
	    if (m_focusLost) {
		m_focusLost = false;
	    } else if (!m_canvasPainted) {
		removeCaret();
	    }
	    // Need to use XORMode so that the caret appears in the correct foreground & background colors
	    g.setXORMode(m_canvasColor);
	    // The row will be on the same row normally
	    Row row = (Row) m_rowVector.elementAt(0);
	    while (!charFound && (rowCount < m_rowVector.size())) {
		row = (Row) m_rowVector.elementAt(rowCount);
		m_rowHeight = row.getRowHeight();
		startY = row.getStartingY();
		// A caret position before this row's first character belongs at the end of the previous
		// row.
		if (caretPosition < row.getFirstChar()) {
		    rowCount = rowCount - 1;
		    m_rowNumber = rowCount;
		    row = (Row) m_rowVector.elementAt(m_rowNumber);
		    if (row.getRowString().equals("")) {
			m_xValue = FIRST_PIXEL;
		    } else {
			m_xValue = row.getEndOfLine();
		    }
		    startY = row.getStartingY();
		    m_rowHeight = row.getRowHeight();
		    charFound = true;
		} else {
		    // A value of -1 means the position is not on this row.
		    int characterPixels = row.getCharStartPixel(caretPosition);
		    if (characterPixels >= 0) {
			m_oldRowNumber = m_rowNumber;
			m_rowNumber = rowCount;
			m_xValue = characterPixels;
			if (m_xValue < FIRST_PIXEL) {
			    m_xValue = FIRST_PIXEL;
			}
			charFound = true;
		    } else {
			rowCount++;
		    }
		}
	    }
	    // If no row holds the position, the caret goes past the end of the text. After a final
	    // Enter it sits at the margin of the next line.
	    if (!charFound) {
		if (row.enterPressed() && (caretPosition == m_textString.length())) {
		    m_xValue = FIRST_PIXEL;
		    startY = startY + m_rowHeight;
		} else {
		    m_xValue = row.getEndOfLine();
		}
		m_rowNumber = rowCount - 1;
		m_rowClicked = m_rowNumber;
	    } else {
		m_rowClicked = m_rowNumber;
	    }
	}
	m_charEnd = m_xValue;
	g.drawLine(m_xValue, startY, m_xValue, startY + m_rowHeight);
	// The next drawCaret() must erase the caret drawn here unless a paint comes first.
	m_canvasPainted = false;
	g.setPaintMode();
	g.dispose();
    }

    /**
     * Method that removes the caret from the canvas only.
     */

    public void removeCaret() {
	Graphics g = getGraphics();
	if (g != null) {
	    // XOR drawing undoes itself, so redrawing the same line at m_xValue on m_rowNumber removes
	    // the caret. This only works while those still describe the caret that was last drawn.
	    g.setXORMode(m_canvasColor);
	    Row row = (Row) m_rowVector.elementAt(m_rowNumber);
	    int startY = row.getStartingY();
	    g.drawLine(m_xValue, startY, m_xValue, startY + row.getRowHeight());
	    g.setPaintMode();
	    g.dispose();
	}
    }

    /**
     * Method that selects text in the paragraph.
     * 
     * @param selectionStart Caret position of the start of the selection.
     * @param selectionEnd Caret position of the end of the selection.
     */

    public void selectText(int selectionStart, int selectionEnd) {
	int rowClicked;
	if ((m_rowNumber >= m_rowClicked) && !m_selectAcross) {
	    rowClicked = m_rowClicked;
	} else {
	    rowClicked = m_rowNumber;
	}
	// The old selection is XORed again to erase it before the new one is drawn.
	if (!m_selectAcross && (m_textClone.getOldSelectionEnd() > 0)) {
	    if ((rowClicked == m_rowClicked) && (m_oldRowNumber > m_rowClicked)) {
		toggleSelection(m_textClone.getOldSelectionStart(), m_textClone.getOldSelectionEnd(), m_rowClicked);
	    } else {
		toggleSelection(m_textClone.getOldSelectionStart(), m_textClone.getOldSelectionEnd(), m_oldRowNumber);
	    }
	}
	toggleSelection(selectionStart, selectionEnd, rowClicked);
    }

    /**
     * Method that toggles the selection found in the text model.
     */

    public void toggleSelection() {
	// Because of XOR, calling this twice with an unchanged model both draws and then erases the
	// highlight.
	int selectionStart = m_textClone.getSelectionStart();
	int selectionEnd = m_textClone.getSelectionEnd();
	if (m_rowNumber > m_rowClicked) {
	    toggleSelection(selectionStart, selectionEnd, m_rowClicked);
	} else {
	    toggleSelection(selectionStart, selectionEnd, m_rowNumber);
	}
	// Update the row number and the character end pixel
	m_oldRowNumber = m_rowNumber;
	m_rowNumber = m_rowClicked;
	m_charEnd = m_xValue;
    }

    /**
     * Method that adds a rectangle over highlighted text in the canvas using the current row and values of
     * selection.
     * 
     * @param selectionStart Caret position at the start of the selection - should be less than selectionEnd
     * @param selectionEnd Caret position at the end of the selection - should be greater than selectionStart
     * @param rowNumber The row number of the current selection start and end
     */

    public void toggleSelection(int selectionStart, int selectionEnd, int rowNumber) {
	Graphics g = getGraphics();
	g.setXORMode(m_canvasColor);
	int startY;
	int rectangleWidth;
	int rowCount = rowNumber;
	Row row = (Row) m_rowVector.elementAt(rowCount);
	int rectangleHeight = row.getRowHeight();
	// A multi-row selection fills the first row from selectionStart, and any middle rows from the
	// margin, to the end of each line. The last row is then filled up to selectionEnd.
	if ((selectionStart < row.getFirstChar()) || (selectionEnd > row.getLastChar())) {
	    while (selectionEnd > row.getLastChar()) {
		if (selectionStart > row.getFirstChar()) {
		    startY = row.getCharStartPixel(selectionStart);
		    int endX = row.getEndOfLine();
		    g.fillRect(startY, row.getStartingY(), endX - startY, rectangleHeight);
		} else {
		    int endX = row.getEndOfLine();
		    g.fillRect(FIRST_PIXEL, row.getStartingY(), endX - FIRST_PIXEL, rectangleHeight);
		}
		rowCount++;
		if (rowCount < m_rowVector.size()) {
		    row = (Row) m_rowVector.elementAt(rowCount);
		    rectangleHeight = row.getRowHeight();
		}
	    }
	    if (selectionEnd > row.getFirstChar()) {
		int endX = row.getCharEndPixel(selectionEnd) + 1;
		g.fillRect(FIRST_PIXEL, row.getStartingY(), endX - FIRST_PIXEL, rectangleHeight);
	    }
	} else {
	    // startY here is an x coordinate: the pixel where the selected character begins.
	    startY = row.getCharStartPixel(selectionStart);
	    // The +1 includes the last pixel of the end character. Start 20 and end 29 give a width of
	    // 10.
	    rectangleWidth = row.getCharEndPixel(selectionEnd) - startY + 1;
	    g.fillRect(startY, row.getStartingY(), rectangleWidth, rectangleHeight);
	}
	g.setPaintMode();
	g.dispose();
    }

    /**
     * Method that tells the canvas what the current row will be.
     * 
     * @param currentRow The current row.
     */

    public void setCurrentRow(int currentRow) {
	m_oldRowNumber = m_rowNumber;
	m_rowNumber = currentRow;
    }

    /**
     * Method that tells the canvas if a selection is going over more than one line.
     * 
     * @param selectAcross Set to true if the selection involves more than one row
     */

    public void isSelectionAcross(boolean selectAcross) {
	m_selectAcross = selectAcross;
    }

    /**
     * Method that returns the current toolkit, used to find the focus.
     * 
     * @return Toolkit
     */

    public Toolkit getCanvasToolkit() {
	return getToolkit();
    }

    /**
     * Empty Method that is invoked when there is a focus gained.
     * 
     * @param e Focus event.
     */

    public void focusGained(FocusEvent e) {
    }

    /**
     * Method that is invoked when there is a focus lost.
     * 
     * @param e Focus event.
     */

    public void focusLost(FocusEvent e) {
	// The flag tells the next drawCaret() not to XOR away a caret that is already gone.
	removeCaret();
	m_focusLost = true;
    }
}
