/*
 * Reacts to toolbar buttons by changing the formatting of the text, telling the buttons apart by
 * their component names. Bold and italic switch their attribute directly. Bigger and smaller read
 * the font size at the selection end or caret and step it by one within the text's limits. The
 * color button opens a selector under itself. Releasing the link button edits the link found at
 * that point, or a new link with no destination, by posting a create-link dialog event with this
 * dialog disabled. Model errors are shown through DisplayExceptionMessage.
 */
package com.ibm.chs.db.sitebld.paragraph.controller;

import com.ibm.chs.common.NCApplet;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.BuilderInfo;
import com.ibm.chs.db.common.view.ColorSelectionWindow;
import com.ibm.chs.db.common.view.CreateLinkDialogEvent;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.ImageButton;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.paragraph.model.AttributeSet;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.model.TextAttribute;
import com.ibm.chs.db.sitebld.paragraph.view.LinkTextObserver;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import netscape.security.PrivilegeManager;

public class TextToolbarHandler extends MouseAdapter
{
	static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
    Text m_text;
	SharedViewInfo m_sharedInfo;
	BaseDialog m_dialog;

	public TextToolbarHandler ( BaseDialog dialog, Text text,
		SharedViewInfo sharedInfo )
	{
		m_dialog = dialog;
		m_text = text;
		m_sharedInfo = sharedInfo;
	}

	public void mouseReleased (MouseEvent event)
	{
		// Only the link button acts on release; the other buttons act on press.
		if ( event.getComponent().getName().equals(StringLibrary.LinkButton) )
		{
            try
			{
                Link link = null;
                AttributeSet attrSet = null;
                // With a selection, the attributes are read at its end, so the link on the
                // selection's last character is the one edited.
                if ( m_text.hasSelection() )
                    attrSet = m_text.getAttributesAtPosition(m_text.getSelectionEnd());
                else
                    attrSet = m_text.getAttributesAtCaret();
                if ( attrSet.hasAttribute(TextAttribute.Link) )
                    link = (Link)attrSet.getAttributeValue(TextAttribute.Link);
                else
                {
                	// Where no link is present, editing starts from a new link with no
                	// destination.
                	link = new Link();
                	link.setDestinationTo(Link.NoDestination);
                }
			    
			    // Add an observer to the Link
			    link.addObserver(new LinkTextObserver(m_text, link));

			    // The current dialog stays disabled while the link dialog is in use and is passed
			    // along as the container to enable.
			    m_dialog.setEnabled(false);
			    
			    // Launch the create link dialog
			    DList containersToEnable = new DList();
			    containersToEnable.add_2(m_dialog);
			    DialogData dialogData = new DialogData();
			    dialogData.setSharedViewInfo(m_sharedInfo);
			    dialogData.setContainersToEnable(containersToEnable);
			    dialogData.setTitle(StringLibrary.LinkDialogTitle);
			    dialogData.setModel(link);
			    
			    CreateLinkDialogEvent createLinkDialogEvent = 
			    	new CreateLinkDialogEvent(dialogData);
			    // The link dialog is not built here; its creation event is posted to the shared
			    // work queue.
			    BuilderInfo.getInstance().getHPCWorkQueue().postEvent(createLinkDialogEvent);
			}
			catch (HPCModelException e)
			{
				new DisplayExceptionMessage
					(m_sharedInfo, e);
			}
		}
	}

	public void mousePressed ( MouseEvent event )
	{
		try
		{
			// A component has a single name, so at most one of these branches applies; bold and
			// italic pass no value.
			if ( event.getComponent().getName().equals(StringLibrary.BoldButton) )
				m_text.toggleAttribute(TextAttribute.Bold, null);
			if ( event.getComponent().getName().equals(StringLibrary.ItalicsButton) )
				m_text.toggleAttribute(TextAttribute.Italic, null);
			if ( event.getComponent().getName().equals(StringLibrary.TextBiggerButton) )
			{
                int newSize = -1;
                AttributeSet attrSet = null;
                if ( m_text.hasSelection() )
                	attrSet = m_text.getAttributesAtPosition(m_text.getSelectionEnd());
                else
                    attrSet = m_text.getAttributesAtCaret();
                // Text with no explicit font size at that point is left unchanged.
                if (!attrSet.hasAttribute(TextAttribute.FontSize))
                	return;
                // For example, size 3 with a maximum of 7 becomes 4; at 7 the press does nothing.
                newSize = ((Integer)attrSet.getAttributeValue(TextAttribute.FontSize)).intValue()+1;
                if (newSize > m_text.getMaximumTextSize())
                	return;
                m_text.toggleAttribute(TextAttribute.FontSize, new Integer(newSize));
			}
			if ( event.getComponent().getName().equals(StringLibrary.TextSmallerButton) )
			{
                int newSize = -1;
                AttributeSet attrSet = null;
                if ( m_text.hasSelection() )
                	attrSet = m_text.getAttributesAtPosition(m_text.getSelectionEnd());
                else
                    attrSet = m_text.getAttributesAtCaret();
                if (!attrSet.hasAttribute(TextAttribute.FontSize))
                	return;
                // Mirrors the bigger button: size 3 with a minimum of 1 becomes 2, and at the
                // minimum nothing happens.
                newSize = ((Integer)attrSet.getAttributeValue(TextAttribute.FontSize)).intValue()-1;
                if (newSize < m_text.getMinimumTextSize())
                	return;
                m_text.toggleAttribute(TextAttribute.FontSize, new Integer(newSize));
			}
			// Every button other than the color button stops here, including the bold, italic and
			// size buttons handled above.
			if ( !event.getComponent().getName().equals(StringLibrary.ColorButton) )
				return;
			// Under Netscape the top-level window privilege is requested before the selector
			// window is created.
			if ( NCApplet.isNetscape() )
				PrivilegeManager.enablePrivilege ("UniversalTopLevelWindow");

			// Open the color selector just below the button
			Point buttonLocation = event.getComponent().getLocationOnScreen();
			int buttonHeight = (event.getComponent()).getSize().height;
			int x = buttonLocation.x;
			// The selector sits at the button's left edge, just below it on screen; for example, a
			// 20-pixel button at y 100 puts it at y 120.
			int y = buttonLocation.y + buttonHeight;
			// The selector receives the text and the button itself, and no reference to it is kept
			// here.
			ColorSelectionWindow colorSelector = new ColorSelectionWindow( m_text,
							m_sharedInfo, x, y, (ImageButton)event.getComponent());
		}
		catch(HPCModelException e)
		{
			new DisplayExceptionMessage
				(m_sharedInfo, e);
		}
	}
}
