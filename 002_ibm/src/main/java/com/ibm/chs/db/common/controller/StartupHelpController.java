/*
 * Controls the startup help dialog: perform hides the dialog window and then calls the inherited
 * cancel, while help does nothing.
 */
package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.StartupHelpPanel;

/**
 *   The purpose of this class is to handle events occurring on the
 *  startup help Panel.
 */
public class StartupHelpController extends BaseDialogController
{
  static final String copyRight = new String(" (C) Copyright Sample Vendor Inc. 1999, 2000");

  public StartupHelpPanel			m_helpPanel;
  public BaseDialog 				m_dialogWindow;
  public SharedViewInfo				m_sharedInfo;

  public StartupHelpController(DialogData data, StartupHelpPanel helpPanel, BaseDialog dialogWindow)
  {
    super(dialogWindow);

    m_helpPanel = helpPanel;
    m_dialogWindow = dialogWindow;

    // The shared view info is read once, at construction, so data must not be null.
    m_sharedInfo = data.getSharedViewInfo();
  }

  public void perform()
  {
    m_dialogWindow.setVisible(false);
	cancel();
  }

  /**
   * Left empty, so a Help button press routed here by StdButtonPanelHandler has no effect.
   */
  public void help()
  {

  }
}
