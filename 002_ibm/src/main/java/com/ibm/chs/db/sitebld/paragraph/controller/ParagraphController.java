package com.ibm.chs.db.sitebld.paragraph.controller;

import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.view.AlignmentPanel;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdToolbarContainer;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.view.ParagraphPanel;
import com.ibm.chs.db.sitebld.paragraph.view.TextCanvas;
import com.ibm.chs.db.sitebld.paragraph.view.TextToolbarPanel;

//  The following exception handling has been used.  Since these events happen in response to
//  actions on the GUI, and the HPCModelException message is descriptive, it will be simply displayed.

public class ParagraphController extends BaseDialogController
{
	static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
	
	private ParagraphPanel m_paragraphPanel;
	private BaseDialog m_dialogWindow;
	private DialogData m_dialogData;
	/**
	 * All listeners and toolbars below edit this clone, so the real paragraph changes only when
	 * perform copies the clone's attributes into it.
	 */
	private Text m_paragraphClone;
	private Text m_paragraph;

	public ParagraphController (ParagraphPanel paragraphPanel, BaseDialog dialogWindow,
			DialogData dialogData)
	{
	    super (dialogWindow);
		
		m_paragraphPanel = paragraphPanel;		
		m_dialogWindow = dialogWindow;
		m_dialogData = dialogData;

		// Get the handle on the paragraph clone
		m_paragraphClone = m_paragraphPanel.getTextClone();
		// Get a handle on the real paragraph
		m_paragraph = m_paragraphPanel.getModel();
		// Add a key listener to the TextCanvas
		TextCanvas c = m_paragraphPanel.getTextCanvasPanel().getTextCanvas();
		// The key handler, mouse handler and both toolbars share the one clone, so caret,
		// selection and attributes set by any of them are seen by the others.
		c.addKeyListener( new TextCanvasKeyHandler(c, m_paragraphClone) );
		TextCanvasMouseHandler m = new TextCanvasMouseHandler(
											c, m_paragraphClone);
		c.addMouseListener( m );
		c.addMouseMotionListener( m );

		// Add the panel that houses the toolbars
		StdToolbarContainer toolbars = new StdToolbarContainer();
		toolbars.addToolbar(new AlignmentPanel(m_paragraphClone, AlignmentPanel.HORIZONTAL, AlignmentPanel.TEXT,
						m_dialogData.getSharedViewInfo()));
		toolbars.addToolbar(new TextToolbarPanel(m_dialogWindow, m_paragraphClone,
						m_dialogData.getSharedViewInfo()));
		m_dialogWindow.addPanelToTop(toolbars);
	}


	/**
	 * Commits the edit: copies the clone into the real paragraph, adds it to the parent for dialog
	 * type 1, then closes the dialog.
	 */
	public void perform()
	{
		try
		{
			// Put all the attributes from the paragraph clone into the real paragraph
			m_paragraphPanel.updateRealModel();
			// Dialog type 1 adds the paragraph to its parent at the recorded position; for other
			// types the existing paragraph is only updated in place.
			if (m_dialogData.getDialogType() == 1)
			{
				m_dialogData.getParent().addChild(m_paragraph, 
					m_dialogData.getAddPosition());
			}
			// Reached only if the update succeeded; on an HPCModelException the dialog stays open
			// with the message shown.
			m_dialogWindow.setVisible(false);
			cancel();
		}
		catch(HPCModelException e)
		{
			new DisplayExceptionMessage (m_dialogWindow, m_dialogData, e);
			return;
		}
	}
	
	public void help()
	{
        // Display the help pane for this dialog
		Utilities.displayHelp("sb_para.html");	
	}	
}
