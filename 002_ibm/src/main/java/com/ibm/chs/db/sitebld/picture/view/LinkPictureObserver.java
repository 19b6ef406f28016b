package com.ibm.chs.db.sitebld.picture.view;

import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.picture.model.Picture;

import java.util.Observable;
import java.util.Observer;

/**
 * An observer of links to pictures
 */
public class LinkPictureObserver implements Observer {	

  static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

  private Picture m_picture;
  private Link m_link;

  public LinkPictureObserver(Picture picture
                           , Link link
                           ) {
    m_picture = picture;    
    m_link = link;    
  }

  /**
   * Any notification, whatever o and arg are, detaches every observer from the link (this one too,
   * if it observes the link) before the link is set on the picture.
   */
  public void update(Observable o, java.lang.Object arg) {
    // Detach the link's observers and attach the link to the picture
    m_link.deleteObservers();
    m_picture.setLink(m_link);
  }


}
