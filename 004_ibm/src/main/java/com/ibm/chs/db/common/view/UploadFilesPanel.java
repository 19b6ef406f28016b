package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.FileClient;
import com.ibm.chs.db.common.util.FileObject;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.RemoteFileClient;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.awt.ManagedContainer;

import java.awt.AWTEvent;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import netscape.security.PrivilegeManager;

/** The main panel for uploading files.
 *
 */
public class UploadFilesPanel extends FileListPanel
		implements ItemListener, ActionListener
{
static final String copyRight =
	new String(" (C) Copyright Example Vendor 1999, 2000");

	// Private variables
	private StdButtonPanel m_buttonPanel;
	private UploadFileAdaptor m_adaptor;
	private SharedViewInfo m_sharedViewInfo;
	private BaseDialog m_baseDialog;
	private UploadIndicatorDialog m_uploadDialog;



	/**
	 * Constructor
	 */
	public UploadFilesPanel(StdButtonPanel buttons, FileClient fc, String rmtDir, DList filterList, SharedViewInfo svInfo, BaseDialog baseDialog)
	{
		// call super
		super(fc, rmtDir, filterList, null);

		m_buttonPanel = buttons;
		m_sharedViewInfo = svInfo;
		m_baseDialog = baseDialog;

		// Create Adaptor here
		User.getInstance().getUserName();
		String tempDir = PlanInfo.getInstance().getTemporaryDirectory();

		RemoteFileClient rfc = new RemoteFileClient();
		// The adaptor keeps this panel, a new remote client and the temporary directory for
		// staging uploads.
		m_adaptor = new UploadFileAdaptor(this, rfc, tempDir);

		// Create graphical components of UploadFilePanel
		setLayout(new GridBagLayout());
		DialogConstraints constraints = new DialogConstraints();

		// The label and text box for the directory
		Label dirLabel = new Label(StringLibrary.CurrentDirectory);
		m_dirField = new TextField(rmtDir, 32);
		m_dirField.addKeyListener(this);

		// Create the list of files
		m_fileList = new ManagedContainer(10);
		m_fileList.setSelectionType(2);
		m_fileList.setSize(100, 160);
		m_fileList.addActionListener(this);
		m_fileList.addItemListener(this);

		// Create the Toolbar buttons
		StdToolbar selectToolbar = new StdToolbar(2);
		// actionPerformed compares action commands against these same StringLibrary strings;
		// change both together.
		selectToolbar.addButtonByName(StringLibrary.SelectAll, "Select", false);
		selectToolbar.addButtonByName(StringLibrary.InvertSelection, "Deselect", false);
		selectToolbar.addActionListener(this);

		// Up one level button
		m_upButton = new StdToolbar(1);     
		m_upButton.addButtonByName(StringLibrary.UpOneLevelButton, "ChangeFolder", false);
		m_upButton.addActionListener(this);

		// Add the directory box and toolbars
		Panel dirPanel = new Panel(new GridBagLayout());
		constraints.addComponent(dirPanel, dirLabel, 0, 0, 1, 1);
		constraints.addComponent(dirPanel, m_dirField, 1, 0, 1, 1);
		constraints.insets = new Insets(0, 10, 0, 0);
		constraints.addComponent(dirPanel, m_upButton, 2, 0, 1, 1);
		constraints.insets = new Insets(0, 20, 0, 0);
		constraints.addComponent(dirPanel, selectToolbar, 3, 0, 1, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(0, 0, 0, 0);
		constraints.addComponent(this, dirPanel, 0, 0, 1, 1);

		// Add the container which displays the filelisting
		constraints.insets = new Insets(10, 0, 0, 0);
		constraints.addComponent(this, m_fileList, 0, 1, 1, 1);

		// A listing failure is only printed; the panel is still laid out and shown.
		setData();
		setVisible(true);
		return;
	} // end of constructor

	private void setData()
	{
		try {
			setFileList();
			return;

		} catch (HPCUtilException e) {
			System.out.println(e.getMessage());
			return;
		}
	} // end of setData

	/**
	 * Overridden to enable or disable only the upload button
	 * of the button panel
	 */
	public void setEnabled(boolean s)
	{
		// Only button 10 of the shared button panel is toggled; this panel itself is not disabled.
		m_buttonPanel.setEnabled(10, s);
		return;
	} // end of setEnabled


	/**
	 * Checks the selected files and, if they are valid, starts the upload.
	 */
	public void uploadImages()
	{
		// Must run first: every check below inspects the selection built here.
		m_adaptor.buildSelectedFiles();

		// check for file names with spaces before doing anything else
		String dbcsFiles = m_adaptor.getFileNameWithSpace();
		// Checks run in order: spaces, illegal characters, size over limit, zero size. An empty
		// string means no offending file; the first non-empty result is shown and nothing is
		// uploaded.
		if (dbcsFiles.length() == 0)
		{
			// now check for illegal characters
			String illegalCharacters = m_adaptor.getFileNameWithIllegalCharacters();
			if (illegalCharacters.length() == 0)
			{
				String largeFiles = m_adaptor.getFileSizeOverLimit();
				if (largeFiles.length() == 0)
				{
					String zeroSizeFiles = m_adaptor.getFileSizeOfZero();
					if(zeroSizeFiles.length() == 0)
					{
						// The dialog must exist before its indicator panel is started.
						createUploadDialog();
						m_uploadDialog.getUploadIndicatorPanel().start();
					}
					else
					{
						// zero byte files
						m_adaptor.showErrorMessage(StringLibrary.UploadFileSizeOfZero, zeroSizeFiles);
					}
				}
				else {
					// files over limit
					m_adaptor.showErrorMessage(StringLibrary.UploadFileSizeOverLimit, largeFiles);
				}
			}
			else {
				// had characters that weren't allowed
				m_adaptor.showErrorMessage(StringLibrary.UploadFileNameWithIllegalCharacters, illegalCharacters, Component.DisplayableIllegalCharacters);
			}
		}
		else {
			// had file names with spaces
			m_adaptor.showErrorMessage(StringLibrary.UploadFileNameWithSpace, dbcsFiles);
		}
	} // end of uploadImages

	/**
	 * Handles notifications from the upload
	 */
	public void updateEvent(AWTEvent evt)
	{
		// if done, get rid of indicator dialog
		String notificationType = ((Notification)evt.getSource()).getNotificationId();
		// Only "Done" is handled; other notifications are ignored. This also assumes uploadImages
		// has created the dialog.
		if (notificationType.equals("Done") == true)
		{
			m_uploadDialog.setVisible(false);
			m_uploadDialog.dispose();
			m_uploadDialog.enableDisabledContainer();
		}
	} // end of updateEvent

	private void createUploadDialog()
	{
		// This panel is part of a base dialog, disabled the base dialog
		m_baseDialog.setEnabled(false);

		DialogData dialogData = new DialogData(m_baseDialog, StringLibrary.UploadIndicatorDialogTitle, m_sharedViewInfo);	

		// If the browser is netscape, set the extra privilege here
		if (User.getInstance().getBrowser().equals(StringLibrary.Netscape) == true)
		{
			// Granted before the dialog is constructed, since the dialog opens a top-level window.
			PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
		}

		m_uploadDialog = new UploadIndicatorDialog(dialogData, m_adaptor);
		return;
	} // end of createUploadDialog

	/**
	 * Enables the upload button only if files and no directories are selected
	 */
	private void enableUpload()
	{
		boolean enable = false;
		// Enabled only with at least one selection and no directory among it; a null or empty
		// selection disables upload.
		int selectedItems[] = getFileList().getSelectedIndexes();
		if (selectedItems != null)
		{
			if (selectedItems.length != 0)
			{
				enable = true;
				for(int x = 0; x < selectedItems.length; x++)
				{
					// Assumes file objects are in the same order as the list items.
					FileObject fo = (FileObject)getFileObjects().at(selectedItems[x]);
					if (fo.isDirectory() == true)
					{
						enable = false;
						break;
					}
				} // end of for selectedItems
			} // end of selectedItems not 0
		} // end of selectedItems not null
		setEnabled(enable);
		return;
	} // end of enableUpload

	/**
	 * implements ItemListener: remembers the index of the changed item
	 * and updates the upload button
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		// get the itemIndex here so can set it in superclass
		ContainerItem selectedItem = (ContainerItem)evt.getItem();
		ManagedContainer fileList = getFileList();
		// Linear search by equals; when no item matches, the stored item index is left unchanged.
		for(int i = 0; i < fileList.getItemCount(); i++)
		{
			if (selectedItem.equals(fileList.getItem(i)) == true)
			{
				setItemIndex(i);
				break;
			}
		}

		// enable upload button here
		enableUpload();
		return;
	} // end of itemStateChanged

	/*
	 * implement ActionListener interface here so can do something with toolbar items
	 */
	public void actionPerformed(ActionEvent evt)
	{
		// toolbar buttons are image buttons
		Object source = evt.getSource();
		if (source instanceof ImageButton)
		{
			String actionCommand = evt.getActionCommand();

			// After selecting everything the button is re-evaluated, so a selected directory still
			// keeps upload disabled.
			if (actionCommand.equals(StringLibrary.SelectAll))
			{
				ManagedContainer images = getFileList();
				for(int i = 0; i < images.getItemCount(); i++)
				{
					images.select(i);
				}
				// need to enable upload button here
				enableUpload();
				return;
			}
			else if(actionCommand.equals(StringLibrary.InvertSelection))
			{
				// Clears every current selection, so with nothing selected the button is disabled
				// directly.
				ManagedContainer images = getFileList();
				int selected[] = images.getSelectedIndexes();
				for(int i = 0; i < selected.length; i++)
				{
					images.deselect(selected[i]);
				}
				// need to disable upload button here
				setEnabled(false);
				return;
			}
		}
		// Other sources, including the up-one-level toolbar, are left to the superclass.
		super.actionPerformed(evt);
		return;
	} // end of actionPerformed

} // end of UploadFilesPanel
