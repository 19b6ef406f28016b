package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.view.BaseDialog;

/**
 *   The purpose of this class is to handle events occurring on the
 *  start up Panel.
 */
public class StartUpController extends BaseDialogController
{
  static final String copyRight = new String(" (C) Copyright Sample Vendor Inc. 1999, 2000");

  /**
   * The windows object that this controller controls.
   *
   * @see BaseDialog
   * 
   */
  private BaseDialog				m_dialogWindow;

  /**
   * The general constructor.
   *
   * @param dialogWindow The panel associated with this controller.
   */
  public StartUpController(BaseDialog dialogWindow)
  {
    super(dialogWindow);
    m_dialogWindow = dialogWindow;
  }

  /**
   * Cleans up anything opened or in memory.
   * This override the BaseDialogControllers perform method.
   *
   */
  public void perform()
  {
    // OK and Cancel end the same way.
    cancel();
  }

  /**
   * Removes the window from the screen and disposes it.
   * This override the BaseDialogControllers cancel method.
   */
  public void cancel()
  {
    // This replaces the base cancel() entirely: it hides and disposes the window without calling
    // super.cancel().
    m_dialogWindow.setVisible(false);
    m_dialogWindow.dispose();
  }

  /**
   * This method overrides the BaseDialogController help method.
   */
  public void help()
  {

  }
}
