/*
 * Bridges a link change to an identifier: on any notification it clears every observer of the
 * link, then stores that link on the identifier.
 */
package com.ibm.chs.db.sitebld.id.view;

import com.ibm.chs.db.sitebld.id.model.Identifier;
import com.ibm.chs.db.sitebld.link.model.Link;

import java.util.Observable;
import java.util.Observer;

public class LinkIdentifierObserver implements Observer
{
  static final String copyRight = new String(" (C) Copyright Northwind Labs 1999, 2000");
  private Identifier m_id;
  private Link m_link;

  public LinkIdentifierObserver(Identifier id, Link link)
  {
      m_id = id;
      m_link = link;
  }
  

  /**
   * Both arguments are ignored.
   */
  public void update(Observable o, Object arg)
  {
       m_link.deleteObservers();
       m_id.setLink(m_link);
  }
}
