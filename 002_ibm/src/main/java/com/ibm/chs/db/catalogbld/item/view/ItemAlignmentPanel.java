package com.ibm.chs.db.catalogbld.item.view;

import com.ibm.chs.db.catalogbld.item.controller.ItemAlignmentHandler;
import com.ibm.chs.db.catalogbld.item.model.Item;
import com.ibm.chs.db.common.model.RelativePosition;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.StdToolbar;

/**
 * This class manages the toolbar buttons that are displayed when
 * the user selected the tab for item alignment.
 */



public class ItemAlignmentPanel extends StdToolbar
{
    static final String copyRight = 
        new String(
            " (C) Copyright Example Software" + " 1999, 2000");

	/**
	 * This constant is used to specify the number of buttons on the object
	 * alignment toolbar.
	 */
	public static final int m_totalNumberOfButtonsInToolbar = 4;

	/**
	 * This constuctor builds the panel passed in base on the tool bar tool
	 * bar button information.
	 * @param model - Holds the item data
	 */
	public ItemAlignmentPanel(Item model, SharedViewInfo sharedInfo)
	{
		// The capacity matches the four buttons added below.
		super(m_totalNumberOfButtonsInToolbar);

		this.setOrientation(VERTICAL);

		// add buttons and set the default latched button

		this.addButtonByName(StringLibrary.PictureLeft, "PictureLeft", true);

		// Each button is latched right after it is added, so the initial state matches the model.
		// The raw position is compared here without RelativePosition.Validate.
		if (model.getRelativePosition() == RelativePosition.Left)
		{
			this.setButtonLatchedState(StringLibrary.PictureLeft, true);
		}

		this.addButtonByName(StringLibrary.PictureRight, "PictureRight", true);

		if (model.getRelativePosition() == RelativePosition.Right)
		{
			this.setButtonLatchedState(StringLibrary.PictureRight, true);
		}

		this.addButtonByName(StringLibrary.PictureTop, "PictureTop", true);

		if (model.getRelativePosition() == RelativePosition.Above)
		{
			this.setButtonLatchedState(StringLibrary.PictureTop, true);
		}

		this.addButtonByName(StringLibrary.PictureBottom, "PictureBottom", true);

		if (model.getRelativePosition() == RelativePosition.Below)
		{
			this.setButtonLatchedState(StringLibrary.PictureBottom, true);
		}

		// add the contoller
		ItemAlignmentHandler handler = new ItemAlignmentHandler(model, sharedInfo);
		// The handler receives the same model and shared info that the observer below uses.
		this.addHandler(handler);

		// add the observer
		ItemAlignmentObserver observ = new ItemAlignmentObserver(this, sharedInfo);
		// The observer keeps the latched button in step with every later position change made on
		// the model.
		model.addObserver(observ);

	}
}
