package com.ibm.chs.db.catalogbld.catalog.view;

import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;

import java.util.Observable;
import java.util.Observer;

/**
 * ChangeSeparatorObserver
 *
 * Redraws the separator preview of the catalog panel
 * when the horizontal rule changes
 */
public
class ChangeSeparatorObserver implements Observer
{
static final String copyRight =  new String( " (C) Copyright IBM Corporation 1999, 2000" );
 
 private CatalogPanel m_updatePanel;

 public ChangeSeparatorObserver( CatalogPanel in_updatePanel )
 {
  m_updatePanel = in_updatePanel;
 }

 /**
  * Expects to be registered only on a HorizontalRule; any other Observable fails the cast. arg is
  * ignored.
  */
 public void update( Observable o, Object arg )
 {
  HorizontalRule hrule = (HorizontalRule)o;
  m_updatePanel.drawPreview( hrule );
 }
}
