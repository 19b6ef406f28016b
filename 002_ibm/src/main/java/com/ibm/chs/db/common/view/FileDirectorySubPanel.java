/*
 * Builds one side of a two-pane file transfer view on top of FileListPanel: a directory field with
 * an up button, the file list, and a column of command buttons whose set depends on the location
 * argument. List item changes and all command buttons report to a FileDirectoryHandler, while list
 * activation, the up button and Enter in the field go to the inherited FileListPanel listeners.
 * Two panels are linked through setDestFileDirPanel, and getDestFileClient and getDestDir read the
 * linked panel, so linking must come before either is called. The setEnabled override keeps button
 * states in step with the selection, and updateEvent re-lists the directory on a "Done"
 * notification.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.FileClient;
import com.ibm.chs.db.common.util.FileObject;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.GroupBox;
import com.ibm.extend.awt.ManagedContainer;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

public class FileDirectorySubPanel extends FileListPanel
{
    static final String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

    private BaseDialog m_currentDialog;

    private DialogConstraints m_diagConst;

    private FileClient m_destFileClient;

    private FileDirectoryHandler m_handler;

    private String m_destDir;

    public FileDirectorySubPanel(FileClient fileClient, String currentDir, DList extensions,
            String topDir, String buttonActionTitle, String location,
            SharedViewInfo viewInfo) {
        super(fileClient, currentDir, extensions, topDir);

        // Created before any widget so the list and the buttons below can register it as their
        // listener.
        m_handler = new FileDirectoryHandler(this, viewInfo);

        this.setLayout(new GridBagLayout());

        m_diagConst = new DialogConstraints();

        Panel panel1 = new Panel(new GridBagLayout());
        Label label1 = new Label(StringLibrary.CurrentDirectory);
        m_dirField = new TextField(32);
        m_dirField.setText(hideTopDir(currentDir, topDir));
        m_dirField.addKeyListener(this);

        m_upButton = new StdToolbar(1);
        m_upButton.addButtonByName(StringLibrary.UpOneLevelButton, "ChangeFolder", false);
        m_upButton.addActionListener(this);

        m_diagConst.addComponent(panel1, label1, 0, 0, 1, 1);
        m_diagConst.addComponent(panel1, m_dirField, 1, 0, 1, 1);
        // insets, fill, anchor and weightx are fields of the one shared m_diagConst, so each
        // assignment stays in force for every later addComponent call until reassigned; the order
        // of these assignments decides the spacing.
        m_diagConst.insets = new Insets(0, 10, 0, 0);
        m_diagConst.addComponent(panel1, m_upButton, 2, 0, 1, 1);

        m_fileList = new ManagedContainer(10);
        m_fileList.setSelectionType(2);
        m_fileList.setSize(100, 160);
        m_fileList.addActionListener(this);
        m_fileList.addItemListener(m_handler);

        m_deleteButton = new Button(StringLibrary.DeleteButton);
        m_deleteButton.addActionListener(m_handler);
        m_renameButton = new Button(StringLibrary.RenameButton);
        m_renameButton.addActionListener(m_handler);
        m_moveButton = new Button(StringLibrary.MoveButton);
        m_moveButton.addActionListener(m_handler);
        m_refreshButton = new Button(StringLibrary.RefreshButton);
        m_refreshButton.addActionListener(m_handler);

        m_actionButton = new Button(buttonActionTitle);
        m_actionButton.addActionListener(m_handler);

        GroupBox panel2 = new GroupBox();
        panel2.setLayout(new GridBagLayout());
        // Reset to zero so the directory row sits at the top of the group box without the 10-pixel
        // left inset set for the up button.
        m_diagConst.insets = new Insets(0, 0, 0, 0);
        m_diagConst.addComponent(panel2, panel1, 0, 0, 6, 1);
        m_diagConst.fill = GridBagConstraints.HORIZONTAL;
        m_diagConst.anchor = GridBagConstraints.NORTHWEST;
        // The "Left" literal that FileUploadPanel passes selects the local layout with only
        // refresh and action buttons; any other value selects the server layout, which adds
        // delete, rename and move. Delete, rename and move are still created and wired in the left
        // layout, and setEnabled still toggles them there.
        if (location == "Left") {
            panel2.setTitle(StringLibrary.YourComputer);
            m_diagConst.weightx = 0;
            m_diagConst.insets = new Insets(10, 0, 0, 0);
            m_diagConst.addComponent(panel2, m_refreshButton, 0, 1, 1, 1);
            m_diagConst.addComponent(panel2, m_actionButton, 0, 2, 1, 1);
            m_diagConst.insets = new Insets(10, 10, 0, 0);
            m_diagConst.addComponent(panel2, getFileList(), 1, 1, 5, 7);
        }
        else {
            panel2.setTitle(StringLibrary.YourWebServer);
            m_diagConst.weightx = 0;
            m_diagConst.insets = new Insets(10, 0, 0, 0);
            m_diagConst.addComponent(panel2, m_deleteButton, 0, 1, 1, 1);
            m_diagConst.addComponent(panel2, m_renameButton, 0, 2, 1, 1);
            m_diagConst.addComponent(panel2, m_moveButton, 0, 3, 1, 1);
            m_diagConst.addComponent(panel2, m_refreshButton, 0, 4, 1, 1);
            m_diagConst.addComponent(panel2, m_actionButton, 0, 5, 1, 1);
            m_diagConst.insets = new Insets(10, 10, 0, 0);
            m_diagConst.addComponent(panel2, getFileList(), 1, 1, 5, 7);

        }
        m_diagConst.insets = new Insets(10, 10, 10, 10);
        m_diagConst.addComponent(this, panel2, 0, 0, 1, 1);

        // setData lists the starting directory now; setFileList ends by calling the setEnabled
        // override, so all buttons must already be assigned at this point. A listing failure is
        // only printed.
        setData();
        setVisible(true);

    }

    private FileDirectorySubPanel m_destFileDirPanel = null;

    private Button m_deleteButton;

    private Button m_renameButton;

    private Button m_moveButton;

    private Button m_refreshButton;

    private Button m_actionButton;

    private void setData() {
        try {
            setFileList();
        }
        catch (HPCUtilException e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * FileListPanel.setFileList calls setEnabled(false) after each listing and its browse handling
     * calls setEnabled(true) after selecting a matched file, so both reach this override. The
     * panel's own Component enabled state is never changed here.
     */
    public void setEnabled(boolean flag) {
        if (flag) {
            enableButtons();
        }
        else {
            disableButtons();
        }
    }

    private void disableButtons() {
        m_deleteButton.setEnabled(false);
        m_renameButton.setEnabled(false);
        m_moveButton.setEnabled(false);

        // Only the upload-side action button is disabled; on the other side the action, such as
        // creating a subdirectory, stays available with nothing selected.
        if (m_actionButton.getLabel() == StringLibrary.UploadButton) {
            m_actionButton.setEnabled(false);
        }
    }

    private void enableButtons() {
        // The action button stays enabled unless this is the upload side and at least one selected
        // entry is a directory. Example: two files and one folder selected on the upload side
        // disable it; the same selection on the other side leaves it enabled. Selected list
        // positions index getFileObjects directly, which relies on both sharing one order.
        boolean noDirsSelected = true;

        int[] selectedIndexes = getFileList().getSelectedIndexes();
        for (int i = 0; i < selectedIndexes.length; i++) {
            if (((FileObject) getFileObjects().at(selectedIndexes[i])).isDirectory() &&
                m_actionButton.getLabel() == StringLibrary.UploadButton) {
                noDirsSelected = false;
                break;
            }
        }
        m_actionButton.setEnabled(noDirsSelected);
        // Delete, rename and move are enabled whatever and however many entries are selected.
        m_deleteButton.setEnabled(true);
        m_renameButton.setEnabled(true);
        m_moveButton.setEnabled(true);
    }

    public FileDirectorySubPanel getDestFileDirPanel() {
        return m_destFileDirPanel;
    }

    public void setDestFileDirPanel(FileDirectorySubPanel m_destFileDirPanel) {
        this.m_destFileDirPanel = m_destFileDirPanel;
    }

    public FileClient getDestFileClient() {
        // Requires setDestFileDirPanel to have linked a partner first; with no partner this
        // dereferences null. FileUploadPanel links both panels right after creating them.
        return m_destFileDirPanel.getFileClient();
    }

    public String getDestDir() {
        return m_destFileDirPanel.getDirectory();
    }

    public FileDirectoryHandler getHandler() {
        return m_handler;
    }

    public void updateEvent(AWTEvent event) {
        // The event source must be a Notification, or the cast fails.
        Notification notification = (Notification) event.getSource();

        // Only the "Done" id re-lists the current directory; any other id is ignored.
        if (notification.getNotificationId().equals("Done")) {
            try {
                setFileList();
            }
            catch (HPCUtilException e) {
                System.out.println(e.getMessage());
            }
        }
    }

}
