package com.ibm.chs.db.sitebld.picture.view;

import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.picture.model.Picture;

import java.awt.Color;
import java.util.Observable;
import java.util.Observer;

/**
 * An observer that updates the image panel's border colour
 * from the picture's link state
 */
public class UpdatePictureBorderObserver implements Observer {	

  static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

  private ImagePanel m_imagePanel;
  /**
   * The border is decided from this clone's state, not from the notifying Observable.
   */
  private Picture m_pictureClone;

  public UpdatePictureBorderObserver(ImagePanel imagePanel, Picture pictureClone) {
    m_imagePanel = imagePanel;
    m_pictureClone = pictureClone;
  }

  /**
   * Runs on every notification and ignores o and arg. Blue needs both an active link and a
   * destination other than Link.NoDestination; any other state resets to black.
   */
  public void update(Observable o, java.lang.Object arg) {
    // Colour the picture blue if it has an active link and destination         
    if (m_pictureClone.isLinkActive() && m_pictureClone.getLink()
         .getDestinationTo() != Link.NoDestination) {
      m_imagePanel.setBorderColor(Color.blue);
    } else {
      m_imagePanel.setBorderColor(Color.black);
    }
  }
}
