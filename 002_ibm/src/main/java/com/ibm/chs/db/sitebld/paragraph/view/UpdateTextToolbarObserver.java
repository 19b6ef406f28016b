/*
 * Keeps a text editor's toolbar in step with the formatting where the user is working in a text
 * model. On each notification it reads the attribute set at the caret, or at the selection end
 * when there is a selection, and latches or releases the bold and italic buttons to match. It then
 * enables or disables the grow and shrink buttons by comparing the font size with the model's
 * limits. Util and model errors are reported through the shared view info given at construction.
 */
package com.ibm.chs.db.sitebld.paragraph.view;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.StdToolbar;
import com.ibm.chs.db.sitebld.paragraph.model.AttributeSet;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.model.TextAttribute;

import java.util.Observable;
import java.util.Observer;

public class UpdateTextToolbarObserver implements Observer {
  
 final static String copyRight = new String(" (C) Copyright Acme Widgets 1999, 2000"); 
 private StdToolbar m_toolbar;
 private SharedViewInfo m_sharedInfo;

public UpdateTextToolbarObserver(StdToolbar toolbar, SharedViewInfo sharedInfo) {
  super();
  m_toolbar = toolbar;
  m_sharedInfo = sharedInfo;
}
/*
 * Invoked when the observed object calls notify().  When a text model's caret or selection changes, check if the text at that position has the same 
 * attributes as the enabled buttons. If not, change button's states appropriately.
 */
public void update(Observable o, Object arg) {
  // The notification argument must be a Notification whose changed model is a Text, or the casts
  // throw.
  Text text = (Text) ((Notification) arg).getChangedModel();  
  try {
    AttributeSet attributes;
  
		// With a selection, the formatting at its end decides the button states, so a selection
		// that starts bold and ends plain shows bold released.
		if (text.hasSelection()) {
			attributes = text.getAttributesAtPosition(text.getSelectionEnd());
		}
		else {
			attributes = text.getAttributesAtCaret();
		}

    Glyph hyperTextIcon=null; 
    Gallery gallery = (Gallery)GalleryFactory.getInstance().create("applet", null);
            
    // A button is only touched when its latched state differs from the text, so repeated
    // notifications with unchanged formatting change nothing.
    if (attributes.hasAttribute(TextAttribute.Bold) && !m_toolbar.getButtonLatchedState(StringLibrary.BoldButton)) {
			m_toolbar.setButtonLatchedState(StringLibrary.BoldButton, true);
    }
    else {
      if (!attributes.hasAttribute(TextAttribute.Bold) && m_toolbar.getButtonLatchedState(StringLibrary.BoldButton)) m_toolbar.setButtonLatchedState(StringLibrary.BoldButton, false);
		}

    if (attributes.hasAttribute(TextAttribute.Italic) && !m_toolbar.getButtonLatchedState(StringLibrary.ItalicsButton)) {
			m_toolbar.setButtonLatchedState(StringLibrary.ItalicsButton, true);
    }
    else {
      if (!attributes.hasAttribute(TextAttribute.Italic) && m_toolbar.getButtonLatchedState(StringLibrary.ItalicsButton)) m_toolbar.setButtonLatchedState(StringLibrary.ItalicsButton, false);
		}


    // The FontSize value is taken as an Integer, and that one size drives both bound checks below.
    int fontsize = ((Integer) attributes.getAttributeValue(TextAttribute.FontSize)).intValue();
    // The upper bound is inclusive: with a maximum of 36, a size of 36 disables the bigger button
    // and a size of 35 enables it.
    if (fontsize >= text.getMaximumTextSize()) { 
      if(m_toolbar.isButtonEnabled(StringLibrary.TextBiggerButton)) m_toolbar.disableButton(StringLibrary.TextBiggerButton);
    }
    else {
      if(!m_toolbar.isButtonEnabled(StringLibrary.TextBiggerButton)) 
        m_toolbar.enableButton(StringLibrary.TextBiggerButton);
    }

    // The lower bound is inclusive as well, so if the minimum equals the maximum, both size
    // buttons end up disabled.
    if (fontsize <= text.getMinimumTextSize()) { 
      if (m_toolbar.isButtonEnabled(StringLibrary.TextSmallerButton)) m_toolbar.disableButton(StringLibrary.TextSmallerButton);
    }
    else {
      if(!m_toolbar.isButtonEnabled(StringLibrary.TextSmallerButton)) 
        m_toolbar.enableButton(StringLibrary.TextSmallerButton);
    }

  }
  catch (HPCUtilException e) {
    // Creating the message shows the error, and any toolbar updates after the failing call are
    // skipped.
    new DisplayExceptionMessage(m_sharedInfo, e);
  }
  catch (HPCModelException e) {
    new DisplayExceptionMessage(m_sharedInfo, e);
  }
}
}
