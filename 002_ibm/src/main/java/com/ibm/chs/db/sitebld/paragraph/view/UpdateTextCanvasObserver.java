package com.ibm.chs.db.sitebld.paragraph.view;

import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.sitebld.paragraph.model.Text;

import java.util.Observable;
import java.util.Observer;

/**
 * This ia an Observer Class for the TextCanvasPanel.
 */

public class UpdateTextCanvasObserver implements Observer {
    static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

    /**
     * Reference to the TextCanvasPanel.
     */
    private TextCanvasPanel m_textPanel;
    /**
     * Clone of the Text Model.
     */
    private Text m_textClone;

    /**
     * Constructor for the UpdateTextCanvasObserver.
     * 
     * @param textPanel TextCanvasPanel.
     * @param textClone The clone of the Text.
     */

    public UpdateTextCanvasObserver(TextCanvasPanel textPanel, Text textClone) {
	m_textPanel = textPanel;
	m_textClone = textClone;
    }

    /**
     * Method that responds to when the Text model indicates that a model change has been made.
     * 
     * @param observable The Text model.
     * @param object Object that has to be cast to a Notification object.
     */

    public void update(Observable observable, Object object) {
	TextCanvas textCanvas = m_textPanel.getTextCanvas();
	// Every update must carry a Notification. Any other object, or null, fails here.
	Notification notification = (Notification) object;
	if (notification.getNotificationId() == Text.CaretMovedNotification) {
	    // A repaint also redraws the caret, because paint() ends with drawCaret() or
	    // toggleSelection().
	    textCanvas.repaint();
	} else if (notification.getNotificationId() == Text.TextInsertedNotification || notification.getNotificationId() == Text.TextRemovedNotification) {
	    // The empty flag has to be set before updateCanvas(), which skips createRows() for empty
	    // text.
	    if (m_textClone.getTextString().equals("")) {
		textCanvas.isStringEmpty(true);
	    } else {
		textCanvas.isStringEmpty(false);
	    }
	    // createRows() reads this string, so it must be stored before the canvas is updated.
	    textCanvas.setTextString(m_textClone.getTextString());

	    textCanvas.updateCanvas();
	    // This comes after the rebuild because createRows() can raise the canvas height.
	    textCanvas.setCanvasSize();
	} else if (notification.getNotificationId() == Text.CaretAdvancedNotification || notification.getNotificationId() == Text.CaretBackedUpNotification) {
	    // Argument 1 holds the new caret position as an Integer.
	    textCanvas.drawCaret(((Integer) notification.getArgument1()).intValue());
	} else if (notification.getNotificationId() == Text.SelectionActivatedNotification) {
	    Integer selectionStart = (Integer) notification.getArgument1();
	    Integer selectionEnd = (Integer) notification.getArgument2();
	    textCanvas.selectText(selectionStart.intValue(), selectionEnd.intValue());
	} else if (notification.getNotificationId() == Text.AttributesChangedNotification) {
	    // With a selection, attribute changes can alter fonts and widths, so every row is rebuilt.
	    // Without one, only the caret is redrawn.
	    if (m_textClone.hasSelection()) {
		textCanvas.updateCanvas();
		textCanvas.setCanvasSize();
	    } else {
		textCanvas.drawCaret(m_textClone.getCaretPosition());
		textCanvas.requestFocus();
	    }
	}
    }
}
