/*
 * A controller for the upload indicator dialog. It stops the indicator panel and then closes the
 * dialog through the base controller, and it opens the page that goes with this dialog when the
 * user asks for help.
 */
package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.UploadIndicatorPanel;
import com.ibm.chs.db.common.view.Utilities;

public class UploadIndicatorController extends BaseDialogController
{
	static final String copyRight = (new String(" (C) Copyright Sample Vendor 1999, 2000"));

	private UploadIndicatorPanel m_uploadIndicatorPanel;
	private BaseDialog m_dialogWindow;
	private DialogData m_dialogData;

	public UploadIndicatorController(UploadIndicatorPanel uploadIndicatorPanel, BaseDialog dialogWindow, DialogData dialogData)
	{
		super(dialogWindow);
		m_uploadIndicatorPanel = uploadIndicatorPanel;
		m_dialogWindow = dialogWindow;
		m_dialogData = dialogData;
	}

	/**
	 * The event string is ignored. Any custom action stops the indicator panel first and only then
	 * calls cancel().
	 */
	public void customAction(String event)
	{
		m_uploadIndicatorPanel.stop();
		cancel();
	}

	public void help()
	{
		Utilities.displayHelp("sb_uploadind.html");
	}
}
