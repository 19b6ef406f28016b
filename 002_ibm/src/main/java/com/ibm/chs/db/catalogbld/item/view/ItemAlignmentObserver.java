package com.ibm.chs.db.catalogbld.item.view;

import com.ibm.chs.db.catalogbld.item.model.Item;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.RelativePosition;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.StdToolbar;

import java.util.Observable;
import java.util.Observer;

/**
 * This class is used as an observer of model changes to check for 
 * RelativePosition changes so that the itemAlignmentPanel
 * buttons can be updated on the toolbar
 */
public class ItemAlignmentObserver implements Observer
{
    static final String copyRight = 
        new String(
            " (C) Copyright Example Software" + " 1999, 2000");

	/**
	 * Instance variable - Reference to the panels toolbar
	 */
	private StdToolbar m_toolbar;

	/**
	 * Holds a reference to shared view information
	 */
	private SharedViewInfo m_sharedInfo;

	/**
	 * Constructor
	 * 
	 * @param toolbar
	 */
	public ItemAlignmentObserver(StdToolbar toolbar, SharedViewInfo sharedInfo)
	{
		// The toolbar is the one whose buttons are latched on position changes. The shared info is
		// used only to report errors.
		m_toolbar = toolbar;
		m_sharedInfo = sharedInfo;
	}

	/**
	 * @see Observer#update(Observable, Object)
	 */
	public void update(Observable o, Object arg)
	{
		// check to see if it is the notifications that we need to react to
		Notification notify = (Notification) arg;
		// arg is cast to Notification without a check. Every other notification id is ignored.
		if (notify.getNotificationId() == Item.RelativePositionChanged)
		{
			// re-set all of the latched buttons 
			// when the relative position model data is changed
			Item model = (Item) notify.getChangedModel();
			try
			{
				// Validate may throw HPCModelException. The error is then shown and no button
				// state changes.
				int pos = RelativePosition.Validate(model.getRelativePosition());

				// Each branch latches exactly one of the four buttons and unlatches the rest, so
				// they act as a radio group. A position matching none of them leaves the buttons
				// as they were.
				if (pos == RelativePosition.Left)
				{
					m_toolbar.setButtonLatchedState(StringLibrary.PictureLeft, true);
					m_toolbar.setButtonLatchedState(StringLibrary.PictureRight, false);
					m_toolbar.setButtonLatchedState(StringLibrary.PictureTop, false);
					m_toolbar.setButtonLatchedState(StringLibrary.PictureBottom, false);
				}

				if (pos == RelativePosition.Right)
				{
					m_toolbar.setButtonLatchedState(StringLibrary.PictureLeft, false);
					m_toolbar.setButtonLatchedState(StringLibrary.PictureRight, true);
					m_toolbar.setButtonLatchedState(StringLibrary.PictureTop, false);
					m_toolbar.setButtonLatchedState(StringLibrary.PictureBottom, false);
				}

				if (pos == RelativePosition.Above)
				{
					m_toolbar.setButtonLatchedState(StringLibrary.PictureLeft, false);
					m_toolbar.setButtonLatchedState(StringLibrary.PictureRight, false);
					m_toolbar.setButtonLatchedState(StringLibrary.PictureTop, true);
					m_toolbar.setButtonLatchedState(StringLibrary.PictureBottom, false);
				}

				if (pos == RelativePosition.Below)
				{
					m_toolbar.setButtonLatchedState(StringLibrary.PictureLeft, false);
					m_toolbar.setButtonLatchedState(StringLibrary.PictureRight, false);
					m_toolbar.setButtonLatchedState(StringLibrary.PictureTop, false);
					m_toolbar.setButtonLatchedState(StringLibrary.PictureBottom, true);
				}
			}
			catch (HPCModelException e)
			{
             new DisplayExceptionMessage(m_sharedInfo,e);

			}
		} // end if
	}
}
