/*
 * Lets the user pick a target directory for moving files, browsing with a clone of the given
 * directory panel's file client and starting from that panel's directory, extensions and top
 * directory. A path field, an up-one-level toolbar and a single-list view are laid out here, and
 * the inherited browsing code drives them through the listeners registered on this object. Each
 * list selection enables button 1 of the shared button panel only when the entry is a directory;
 * getDirectoryPath then yields the selected name, and setDirectoryPath passes a chosen directory
 * to the handler's moveFiles.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.FileClient;
import com.ibm.chs.db.common.util.FileObject;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.ManagedContainer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class MoveFilesPanel extends FileListPanel implements ItemListener
{
	static final String copyRight = new String("\u0020\u0028C\u0029 Copyright Example Vendor 1999, 2000");
	private FileDirectoryHandler m_fileDirHandler;
	private StdButtonPanel m_buttonPanel;

	public MoveFilesPanel(StdButtonPanel b, FileDirectorySubPanel dirPanel)
	{
		super((FileClient) dirPanel.getFileClient().clone(),dirPanel.getDirectory(), dirPanel.getExtensions(), dirPanel.getTopDir());

		m_buttonPanel = b;

		m_fileDirHandler = dirPanel.getHandler();

		setLayout(new GridBagLayout());
		DialogConstraints constraints = new DialogConstraints();

		Label lbl_currDir = new Label(StringLibrary.CurrentDirectory);

		// The field shows the directory with the top directory hidden by hideTopDir.
		m_dirField = new TextField(hideTopDir(dirPanel.getDirectory(), dirPanel.getTopDir()), 32);
		m_dirField.addKeyListener(this);

		Label lbl_directoryToMoveTo = new Label(StringLibrary.SelectDirectory);

		m_fileList = new ManagedContainer(10);
		m_fileList.setSelectionType(0);
		m_fileList.setSize(100, 160);
		m_fileList.addActionListener(this);
		m_fileList.addItemListener(this);

		m_upButton = new StdToolbar(1);
		m_upButton.addButtonByName(StringLibrary.UpOneLevelButton, "ChangeFolder", false);
		m_upButton.addActionListener(this);

		Panel panel = new Panel(new GridBagLayout());
		constraints.addComponent(panel,lbl_currDir,0,0,1,1);
		constraints.addComponent(panel,m_dirField,1,0,1,1);
		constraints.insets = new Insets(0,10,0,0);
		constraints.addComponent(panel,m_upButton,2,0,1,1);

		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(0,0,0,0);
		constraints.addComponent(this, panel,0,0,1,1);

		constraints.insets = new Insets(10,0,0,0);
		constraints.addComponent(this, lbl_directoryToMoveTo, 0,1,1,1);
		constraints.addComponent(this, m_fileList, 0,2,1,1);

		// A listing failure is only printed, leaving the list as it is.
		setData();
		setVisible(true);
	}

	private void setData()
	{
		try
		{
			setFileList();
		}
		catch (HPCUtilException e)
		{
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Returns the selected entry's name, or an empty string when that entry is a plain file rather
	 * than a directory.
	 */
	public String getDirectoryPath()
	{
		int index = m_fileList.getSelectedIndex();
		FileObject fileObj = (FileObject) this.getFileObjects().at(index);
		String result = fileObj.getName();

		// Make sure it is a directory
		if (!fileObj.isDirectory())
			result = new String();

		return result;
	}

	public void setDirectoryPath(String dir)
	{
		m_fileDirHandler.moveFiles(dir);
	}
	/**
	 * Instead of changing this panel, toggles button 1 of the button panel given to the
	 * constructor.
	 */
	public void setEnabled(boolean isEnabled)
	{
		m_buttonPanel.setEnabled(1, isEnabled);
	}

	/**
	 * User filtering is switched on only when dir equals the top directory's parent: with top
	 * directory /data/home and separator /, the parent is /data, so setDirectory("/data") filters
	 * users and any other directory does not.
	 */
	public void setDirectory(String dir)
	{
		setFilterUsers(false);
		String tDir = getTopDir();

		if (tDir != null)
		{
			try
			{
				tDir = tDir.substring(0, tDir.lastIndexOf(this.getFileClient().getSeparator()));
				if (dir.equals(tDir))
					setFilterUsers(true);
			}
			catch (HPCUtilException e)
			{
				System.out.println(e.getMessage());
			}
		}

		super.setDirectory(dir);
	}

	// ===================================================================
	// Item Listener
	// ===================================================================
	public void itemStateChanged(ItemEvent e)
	{
		// Index -1 means nothing is selected, which leaves select false and disables the button.
		int index = m_fileList.getSelectedIndex();
		boolean select = false;
		setItemIndex(index);

		if (index != -1)
		{
			FileObject fileObj = (FileObject) this.getFileObjects().at(index);
			if (fileObj.isDirectory())
				select = true;
		}
		setEnabled(select);
	}
}
