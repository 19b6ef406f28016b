/*
 * Transfers the link dialog panel's fields into the panel's model clone, then asks the panel to
 * update its real model from that clone.
 */
package com.ibm.chs.db.sitebld.link.controller;

public class LinkCopy {
  static final String copyRight = new String(" (C) Copyright Acme Works 1999, 2000");
  private com.ibm.chs.db.sitebld.link.view.LinkPanel m_linkPanel;
  private com.ibm.chs.db.sitebld.link.model.Link m_linkModelClone;

  public LinkCopy(com.ibm.chs.db.sitebld.link.view.LinkPanel linkPanel) {
    m_linkPanel = linkPanel;
    m_linkModelClone = m_linkPanel.getModelClone();
  }

  /**  
   *        This method copies the data from panel's link to link model
   */
  public void copyPanelToModel() throws com.ibm.chs.db.common.model.HPCModelException {
    m_linkModelClone.setURLDestination(m_linkPanel.getURLDestination());
    m_linkModelClone.setEmailDestination(m_linkPanel.getEmailDestination());
    m_linkModelClone.setFileDestination(m_linkPanel.getFileDestination());
    // The panel's site destination is taken only for the Site kind. Catalog stores the catalog
    // singleton instead. Any other kind leaves the clone's previous site destination in place.
    if (m_linkPanel.getDestinationTo() == com.ibm.chs.db.sitebld.link.model.Link. SiteDestination) {
      m_linkModelClone.setSiteDestination(m_linkPanel.getSiteDestination());
    } else if (m_linkPanel.getDestinationTo() == com.ibm.chs.db.sitebld.link.model.Link. CatalogDestination) {
      m_linkModelClone.setSiteDestination( com.ibm.chs.db.catalogbld.catalog.model.Catalog.getInstance());
    }
    // Set after the destination values, so DestinationToChangedNotification fires once the
    // matching destination is already in the clone. It also records the previous kind as the last
    // destination.
    m_linkModelClone.setDestinationTo(m_linkPanel.getDestinationTo());
    // Reached only if no setter threw, so a rejected site destination leaves the real model
    // unchanged.
    m_linkPanel.updateRealModel();
  }
}
