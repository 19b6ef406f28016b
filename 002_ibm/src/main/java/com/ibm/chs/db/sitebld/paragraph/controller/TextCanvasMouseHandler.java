/*
 * Maps mouse presses and drags on the text canvas to caret placement and selection on the text
 * clone, and switches to a text cursor while the pointer is over the canvas. findCurrentRow walks
 * the canvas's row layout to turn a point into a row number, an x pixel and a caret index, storing
 * them in fields. mousePressed resets the drag state and places the caret. mouseDragged then
 * compares the new point with the row and x left by the previous event to set the selection. The
 * row vector and caret stored by a press are what the following drag works from.
 */
package com.ibm.chs.db.sitebld.paragraph.controller;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.view.Row;
import com.ibm.chs.db.sitebld.paragraph.view.TextCanvas;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

public class TextCanvasMouseHandler implements MouseListener, MouseMotionListener
{
	static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
	private Text m_textClone;
	private TextCanvas m_textCanvas;

	/**
	 * Filled from the canvas on each press; until then it is empty.
	 */
	private Vector m_rowVector;
	private int m_xValue;
	private int m_rowNumber;
	private int m_caretPos;
	/**
	 * Caret index produced by the last successful findCurrentRow.
	 */
	private int m_holdCaret;
	private int m_charsSelected;
	private int m_rowEOL;
	/**
	 * Character reached by the previous drag step; -1 right after a press.
	 */
	private int m_holdChar;

	public TextCanvasMouseHandler (TextCanvas c, Text t)
	{
		m_rowVector = new Vector();
		m_textCanvas = c;
		m_textClone = t;
	}

	public void mouseEntered(MouseEvent event)
	{
		m_textCanvas.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
	}


	public void mouseExited(MouseEvent event)
	{
		m_textCanvas.setCursor(Cursor.getDefaultCursor());
	}

	/**
	 * Invoked when the mouse button has been clicked (pressed and released)
	 * on this component.
	 */
	public void mouseClicked(MouseEvent event)
	{
	}

	/**
	 * Called when a mouse button is pressed in the TextCanvas.
	 */
	public void mousePressed(MouseEvent event)
	{
		// Each press starts fresh; if the point lies below every row, the caret falls back to 0.
		m_caretPos = 0;
		m_charsSelected = 0;
		m_holdChar = -1;
		if (!(m_textCanvas.getTextString().equals("")))
		{
			m_rowVector = m_textCanvas.getRowVector();
			if (findCurrentRow(event.getX(), event.getY()))
				m_caretPos = m_holdCaret;
			try
			{
				m_textClone.setCaretPosition(m_caretPos);
				m_textClone.deselect();
			}
			catch(HPCModelException e)
			{
				System.out.println("TextCanvasMouseHandler: "+e);
			}
		}
	}

	/**
	 * Invoked when a mouse button is pressed on a component and then
	 * dragged.
	 */
	public void mouseDragged(MouseEvent event)
	{
		if (!(m_textClone.getTextString().equals("")))
		{
			int selectionStart = 0;
			// Saved before findCurrentRow overwrites m_xValue and m_rowNumber, so the previous
			// drag point can be compared with the new one.
			int xValue = m_xValue;
			int previousRow = m_rowNumber;
			if (findCurrentRow(event.getX(), event.getY()))
			{
				Row selectedRow;
				// On moving to another row, the selection runs from the press caret to the
				// character under the pointer; when the pointer is before the press caret, the
				// start is taken one back.
				if (m_rowNumber != previousRow)
				{
					m_textCanvas.isSelectionAcross(false);
					m_textCanvas.setCurrentRow(m_rowNumber);
					selectedRow = (Row)m_rowVector.elementAt(m_rowNumber);
					int rowCaret = selectedRow.getCharPosition(m_xValue);
					m_holdChar = rowCaret-1;
					try
					{
						if (rowCaret < m_caretPos)
							m_textClone.select((m_caretPos-1),rowCaret);
						else if ((rowCaret == selectedRow.getLastChar()) || (rowCaret == selectedRow.getFirstChar()))
							m_textClone.select(m_caretPos,rowCaret);
						else
							m_textClone.select(m_caretPos,rowCaret-1);
					}
					catch(HPCModelException e)
					{
						System.out.println("TextCanvasMouseHandler: "+e);
					}
				}
				else
				{
					m_textCanvas.isSelectionAcross(true);
					selectedRow = (Row)m_rowVector.elementAt(m_rowNumber);
					int lastChar = selectedRow.getCharPosition(m_xValue);
					int rowCaret = selectedRow.getCharPosition(xValue);
					// Nothing changes while the pointer stays over the same character.
					if (lastChar != rowCaret)
					{
						// Skips the step when the pointer is just left of the press caret and no
						// drag step has been recorded yet, or when the previous character is
						// mid-row and equals the last recorded step.
						if(!((lastChar == (m_caretPos -1)) && (m_holdChar <= -1)))
						{
							if (!((rowCaret != selectedRow.getFirstChar()) &&
								(rowCaret != selectedRow.getLastChar()) &&
								(m_holdChar == lastChar)))
							{
								m_holdChar = rowCaret;
								try
								{
									if ((lastChar == selectedRow.getLastChar()) ||
										(lastChar == selectedRow.getFirstChar()))
											m_textClone.select(rowCaret,lastChar);
									else if (lastChar < rowCaret)
										m_textClone.select(rowCaret,lastChar+1);
									else
										m_textClone.select(rowCaret,lastChar-1);
									// The selection is then anchored at the press caret; for
									// example, press caret 10 with the pointer moving from 5 to 6
									// gives start 6 and end 9, while a pointer past the caret
									// makes the caret the start.
									if ((lastChar-1) < m_caretPos)
									{
										if ((lastChar <= rowCaret) && !(lastChar == selectedRow.getFirstChar()))
											m_textClone.setSelectionStart(lastChar+1);
										else
											m_textClone.setSelectionStart(lastChar);
										m_textClone.setSelectionEnd(m_caretPos-1);
									}
									else
									{
										if(lastChar < rowCaret)
											m_textClone.setSelectionEnd(lastChar);
										m_textClone.setSelectionStart(m_caretPos);
									}
									
								}
								catch(HPCModelException e)
								{
									System.out.println("TextCanvasMouseHandler: "+e);
								}
							}
						}
					}
				}
			}
		}
	}


	// Locates the row under the given point and records its row number,
	// pixel position and caret position
	public boolean findCurrentRow (int x, int y)
	{
		// Rows are stacked below a 3-pixel top offset and the first row whose cumulative bottom
		// reaches y is chosen; for example, heights 12 and 12 put y=20 in row 1, whose bottom is
		// 27.
		int i = 0;
		int previousY = 3;
		boolean found = false;
		// Reading element 0 requires the row vector to hold at least one row.
		Row row = (Row)m_rowVector.elementAt(0);
		while (!found && i < m_rowVector.size())
		{
			row = (Row)m_rowVector.elementAt(i);
			previousY += row.getRowHeight();
			if (y <= previousY)
			{
				m_rowNumber = i;
				m_rowEOL = row.getEndOfLine();
				// Points left of the 5-pixel margin snap to the row's first character, and points
				// past the row's end of line go just after its last character. An empty row gives
				// its first character and leaves m_xValue unchanged.
				if (x < 5)
				{
					m_xValue = 5;
					m_holdCaret = row.getFirstChar();
				}
				else if ((x > m_rowEOL) && (m_rowEOL >= 5))
				{
					m_xValue = m_rowEOL;
					m_holdCaret = row.getCharPosition(m_xValue)+1;
				}
				else if (row.getRowString().equals(""))
					m_holdCaret = row.getFirstChar();
				else
				{
					// Otherwise x snaps to the starting pixel of the character under it, kept
					// inside the margin.
					m_xValue = row.getStartingPixel(x);
					if (m_xValue < 5)
						m_xValue = 5;
					m_holdCaret = row.getCharPosition(m_xValue);
				}
				found = true;
			}
			else
				i++;
		}
		return found;
	}

	public void mouseMoved(MouseEvent event)
	{
	}

	/**
	 * Invoked when a mouse button has been released on a component.
	 */
	public void mouseReleased(MouseEvent event)
	{
	}
}
