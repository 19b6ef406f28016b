/*
 * Drives the link dialog. The constructor hooks the panel's upload button to a custom-image
 * selection handler. perform pushes the panel's edits through a LinkCopy into the panel's model
 * clone and on to the real model. cancel detaches observers from that clone before handing off to
 * the base dialog controller. perform ends with cancel even when copying fails, so the clone's
 * observers are cleared on both paths.
 */
package com.ibm.chs.db.sitebld.link.controller;

public class LinkController extends com.ibm.chs.db.common.controller.BaseDialogController {
  static final String copyRight = new String(" (C) Copyright Acme Works 1999, 2000");
  private com.ibm.chs.db.sitebld.link.view.LinkPanel m_linkPanel;
  private com.ibm.chs.db.common.view.BaseDialog m_dialogWindow;
  private com.ibm.chs.db.sitebld.link.controller.LinkCopy m_linkCopy;
  private com.ibm.chs.db.sitebld.link.model.Link m_linkModel;
  private com.ibm.chs.db.sitebld.link.model.Link m_linkModelClone;
  private com.ibm.chs.db.common.view.DialogData m_dialogData;

  /**
   *  constructor of LinkController
   */
  public LinkController(com.ibm.chs.db.sitebld.link.view.LinkPanel linkPanel, com.ibm.chs.db.common.view.BaseDialog dialogWindow, com.ibm.chs.db.common.view.DialogData dialogData, com.ibm.chs.db.common.controller.ComponentFocusHandler focusHandler) {
    super(dialogWindow);
    this.m_linkPanel = linkPanel;
    m_dialogWindow = dialogWindow;
    this.m_linkModel = m_linkPanel.getModel();
    this.m_linkModelClone = m_linkPanel.getModelClone();
    this.m_dialogData = dialogData;
    // LinkCopy reads the clone from the same panel, so it writes into the clone this controller
    // later detaches observers from.
    this.m_linkCopy = new com.ibm.chs.db.sitebld.link.controller.LinkCopy(m_linkPanel);
    //upload button
    m_linkPanel.getUploadButton().addActionListener(new com.ibm.chs.db.common.controller.SelectCustomImageHandler(m_dialogWindow,
                                                                                                             m_dialogData.getSharedViewInfo(),
                                                                                                             m_linkPanel,
                                                                                                             focusHandler,
                                                                                                             com.ibm.chs.db.common.util.StringLibrary.UploadFileDialogTitle));
  }

  /**
   *  This method updates the link model with changes made in link dialog view.
   */
  public void perform() {
    try {
      // An HPCModelException from setSiteDestination stops the copy partway: setters before it are
      // already applied to the clone, and the real model is not updated.
      m_linkCopy.copyPanelToModel();
    } catch (com.ibm.chs.db.common.model.HPCModelException e) {
      new com.ibm.chs.db.common.util.DisplayExceptionMessage(m_dialogWindow, m_dialogData, e);
    }
    // Runs after a failed copy as well, so the cancel path is taken on success and failure alike.
    cancel();
  }

  /**
   *  This method performs the cancel button event
   */
  public void cancel() {
    // Drops every observer registered on the clone before the base cancel runs, so none of them
    // keeps receiving the clone's change notifications.
    m_linkModelClone.deleteObservers();
    super.cancel();
  }

  /**
   *  This method invokes the help utility and displays the help HTML page for the link
   */
  public void help() {
    com.ibm.chs.db.common.view.Utilities.displayHelp("sb_link.html");
  }
}
