package com.ibm.chs.db.sitebld.textpicture.view;

import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.picture.model.Picture;

import java.awt.Color;
import java.util.Observable;
import java.util.Observer;

/**
   This observer understands how to update the border of the
   text with picture image panel.
*/
public class UpdateTextPicBorderObserver implements Observer
{
	static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

	private TextWithImagePanel m_imagePanel;
	private Picture            m_pictureClone;

	/**
	   Construct an observer based on the given panel and picture
	   @param imagePanel panel whose border is updated
	   @param pictureClone clone picture
	*/
	public UpdateTextPicBorderObserver( TextWithImagePanel imagePanel, Picture pictureClone)
	{
		m_imagePanel = imagePanel;
		m_pictureClone = pictureClone;
	}

	/**
	   Blue border when the picture has an active link with a destination,
	   black otherwise.
	*/
	public void update(Observable o, Object arg)
	{
	    // This runs on every change notification from the picture clone. && keeps getLink() from
	    // being called when no link is active. Black is set explicitly, so clearing the link or
	    // its destination resets the border.
	    if (m_pictureClone.isLinkActive() && 
 			m_pictureClone.getLink().getDestinationTo() != Link.NoDestination) {
			m_imagePanel.setBorderColor( Color.blue);
	    } else {
			m_imagePanel.setBorderColor( Color.black);
	    }
	}
}
