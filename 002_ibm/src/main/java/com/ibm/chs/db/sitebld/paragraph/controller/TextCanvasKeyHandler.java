/*
 * Turns keyboard events on the text canvas into edits, caret moves and clipboard transfers on the
 * text clone, the same object the paragraph controller gives to the mouse handler and toolbars.
 * keyPressed handles Enter, Delete, Backspace, Home, End, the arrow keys and Ctrl-C/X/V, while
 * keyTyped sends every non-control character through insertText. The system clipboard is fetched
 * on the first key press, before any branch that uses it. Most model errors are printed to
 * standard output rather than shown to the user.
 */
package com.ibm.chs.db.sitebld.paragraph.controller;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.chs.db.sitebld.paragraph.model.AttributeSet;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.view.TextCanvas;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import netscape.security.PrivilegeManager;

public class TextCanvasKeyHandler implements KeyListener
{
	static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
	private TextCanvas m_textCanvas;
	private Text m_textClone;
	Clipboard m_clipboard;

	public TextCanvasKeyHandler (TextCanvas c, Text t)
	{
		m_textCanvas = c;
		m_textClone = t;
	}

	/**
	 * Invoked when a key has been pressed.
	 *
	 * Handles the editing, navigation and clipboard keys.
	 */
    public void keyPressed(KeyEvent event)
	{
		int id = event.getKeyCode();
		// The clipboard is looked up once and kept; under Netscape the clipboard privilege is
		// requested before the toolkit is asked for it.
		if ( m_clipboard == null )
		{
			User user = User.getInstance();
			if ( user.getBrowser().equals(StringLibrary.Netscape) )
				PrivilegeManager.enablePrivilege ("UniversalSystemClipboardAccess");

			// Get a handle on the Sytem clipboard
			m_clipboard = m_textCanvas.getCanvasToolkit().getSystemClipboard();
		}

		if (id == KeyEvent.VK_ENTER)
		{
			Integer pos = new Integer(m_textClone.getCaretPosition());
			AttributeSet attrSet = m_textClone.getAttributesAtCaret();
			try
			{
				// With a selection no position is passed (null), so placement is left to the
				// model; otherwise the newline goes in at the caret, carrying the caret's
				// attributes.
				if(m_textClone.hasSelection())
				{
					m_textClone.insert("\n", null, attrSet);
				}
				else
				{
					m_textClone.insert("\n", pos, attrSet);
				}
			}
			catch(HPCModelException e)
            {
            	System.out.println("TextCanvasKeyHandler: "+e);
            }
		}
		// DELETE
		else if((id == KeyEvent.VK_DELETE) && !(m_textClone.getTextString().equals("")))
		{
			Integer position;
			int length;

			if (m_textClone.hasSelection())			
			{
				position = new Integer(m_textClone.getSelectionStart());
				// The selection end is inclusive, so a selection from 2 to 5 removes 4 characters.
				length = (m_textClone.getSelectionEnd()-m_textClone.getSelectionStart())+1;
			}
			else
			{
				position = new Integer(m_textClone.getCaretPosition());
				length = 1;
			}
			// A caret at the end of the text has nothing after it to delete; for example, caret 10
			// in a 10-character string is skipped.
			if (position.intValue() < m_textClone.getTextString().length())
            {
            	try
				{
					m_textClone.remove(position, length);
					return;
				}
				catch(HPCModelException e)
				{
					System.out.println("TextCanvasKeyHandler: "+e);
				}
			}
		}
		// BACKSPACE
		else if(id == KeyEvent.VK_BACK_SPACE)
		{
			// Backspace removes the character before the caret, so at position 0 nothing happens.
			if ((m_textClone.getCaretPosition() > 0))
            {
				try
				{
					Integer position = new Integer(m_textClone.getCaretPosition()-1);
					m_textClone.remove(position, 1);
					return;
				}
				catch(HPCModelException e)
					{System.out.println("TextCanvasKeyHandler: "+e);}
			}
		}
		// KEYPAD HOME
		else if(id == KeyEvent.VK_HOME)
		{
			// The canvas works out the target caret from its row layout; the codes 1 to 4 are used
			// here for Home, End, Up and Down.
			int pos = m_textCanvas.getNewCaretPosition(1);
			try
			{
				// Every navigation key moves the caret and then clears the selection, whether or
				// not Shift is held.
				m_textClone.setCaretPosition(pos);
				m_textClone.deselect();
				return;
			}
			catch(HPCModelException e)
				{System.out.println("TextCanvasKeyHandler: "+e);}
		}
		// KEYPAD END
		else if(id == KeyEvent.VK_END)
		{
			int pos = m_textCanvas.getNewCaretPosition(2);
			try
			{
				m_textClone.setCaretPosition(pos);
				m_textClone.deselect();
				return;
			}
			catch(HPCModelException e)
				{System.out.println("TextCanvasKeyHandler: "+e);}
		}
		// RIGHT ARROW
		else if(id == KeyEvent.VK_RIGHT)
		{
			int amount = 1;
			try
			{
				m_textClone.advanceCaret(amount);
				m_textClone.deselect();
				return;
			}
			catch(HPCModelException e)
			{
			}
		}
		// LEFT ARROW
		else if(id == KeyEvent.VK_LEFT)
		{
			int amount = 1;
			try
			{
				m_textClone.backupCaret(amount);
				m_textClone.deselect();
				return;
			}
			catch(HPCModelException e)
				{m_textClone.getCaretPosition();}
		}
		// UP ARROW
		else if(id == KeyEvent.VK_UP)
		{
			int newPos = m_textCanvas.getNewCaretPosition(3);
			try
			{
				m_textClone.setCaretPosition(newPos);
				m_textClone.deselect();
				return;
			}
			catch(HPCModelException e)
				{System.out.println("TextCanvasKeyHandler: "+e);}
		}
		// DOWN ARROW
		else if(id == KeyEvent.VK_DOWN)
		{
			int newPos = m_textCanvas.getNewCaretPosition(4);
			try
			{
				m_textClone.setCaretPosition(newPos);
				m_textClone.deselect();
				return;
			}
			catch(HPCModelException e)
				{System.out.println("TextCanvasKeyHandler: "+e);}
		}
		// CTRL-C, CTRL-X
		else if (((id == KeyEvent.VK_C) || (id == KeyEvent.VK_X)) &&
				event.isControlDown())
		{
			// Without a selection, Ctrl-C and Ctrl-X do nothing.
			if ( m_textClone.hasSelection() )
			{
				String text = m_textClone.getTextString();
				int startPos = m_textClone.getSelectionStart();
				int stopPos = m_textClone.getSelectionEnd();
				// The selection end is inclusive
				if (stopPos < text.length()) stopPos++;
				// The inclusive end was raised by one for substring's exclusive end unless it was
				// already at the text length; for example, selection 2..5 copies substring(2,6),
				// four characters.
				StringSelection s = new StringSelection(
					text.substring(startPos,stopPos));
				m_clipboard.setContents(s, s);
				if ( id == KeyEvent.VK_X )
				{
					// Do the cut
					try
					{
						// The cut removes exactly the span that was copied, stopPos-startPos
						// characters.
						m_textClone.remove(new Integer(startPos), stopPos-startPos);
					}
					catch(HPCModelException e)
						{System.out.println("TextCanvasKeyHandler: "+e);}
				}
				return;
			}
		}
		// CTRL-V
		else if ((id == KeyEvent.VK_V) && event.isControlDown())
		{
			// Paste reads the clipboard as a string; any failure, including contents that are not
			// text, is ignored and nothing is inserted.
			Transferable contents = m_clipboard.getContents(this);
			try  {
				String t=(String)contents.getTransferData(DataFlavor.stringFlavor);
				insertText(t);
			}
			catch(Exception e) { }
		}
	}


	public void keyReleased(KeyEvent event)
	{
	}
	

	/**
     * Invoked when a key has been typed.
     */
	public void keyTyped(KeyEvent event)
	{
		char k = event.getKeyChar();
		// Control characters such as Enter, Backspace and Ctrl-C also arrive here but are skipped,
		// since keyPressed deals with them.
		if (!Character.isISOControl(k))
			insertText((new Character(k)).toString());
	}
	
	
	/**
	 * Typed or pasted text takes the attributes at the caret, so it inherits the surrounding
	 * formatting; a selection makes the position null, as with Enter.
	 */
	public void insertText(String text)
	{
		int pos = m_textClone.getCaretPosition();
		Integer position = new Integer(pos);
		AttributeSet attrSet = m_textClone.getAttributesAtCaret();
		try
		{
			if(m_textClone.hasSelection())
			{
				m_textClone.insert(text, null, attrSet);
			}
			else
			{
				m_textClone.insert(text, position, attrSet);
			}
		}
		catch(HPCModelException e)
        {
        	System.out.println("TextCanvasKeyHandler: "+e);
        }
	}
}
