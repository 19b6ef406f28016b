/*
 * Shows the entries of one directory, read through a FileClient, as a list of folder and file
 * glyphs, and lets the user move between directories. Every navigation path (activating a list
 * entry, the up button, typing a path and pressing Enter, or picking a file in a local FileDialog)
 * goes through setDirectory, which can refuse paths outside topDir, and then setFileList, which
 * fetches, filters, sorts and renders the entries. The m_refresh flag links the two: a refused
 * setDirectory makes the following setFileList skip once. Subclasses must create m_fileList,
 * m_dirField and m_upButton, since this class only uses them. hideTopDir shortens paths for
 * display and keyReleased restores the hidden prefix.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.ExtensionFilter;
import com.ibm.chs.db.common.util.FileClient;
import com.ibm.chs.db.common.util.FileObject;
import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.awt.ManagedContainer;
import com.ibm.extend.util.Item;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Image;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

public class FileListPanel extends Panel implements ActionListener, KeyListener
{
    static final String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

    protected ManagedContainer m_fileList;

    protected TextField m_dirField;

    protected StdToolbar m_upButton;

    private FileClient m_fileClient;

    /**
     * Entries behind m_fileList in the same order as its items, so a list position indexes
     * straight into this DList.
     */
    private DList m_fileObjects;

    private DList m_extensions;

    private String m_previousDir;

    private String m_currentDir;

    private String m_topDir;

    private int m_itemIndex;

    private Gallery m_gallery;

    /**
     * When true, setDirectory skips the topDir containment test (the .. test remains) and
     * setFileList shows only the entry whose full name equals m_topDir.
     */
    private boolean m_filterUsers;

    /**
     * One-shot flag: cleared by a refused setDirectory so the next setFileList keeps the old
     * listing, then set again by that setFileList.
     */
    private boolean m_refresh;

    public FileListPanel(FileClient fileClient, String currentDir, DList extensions, String topDir) {

        m_fileClient = fileClient;
        m_previousDir = currentDir;
        m_currentDir = currentDir;
        m_extensions = extensions;
        m_topDir = topDir;
        m_fileObjects = new DList();
        // -1 means no entry chosen; changeDirectory does nothing until setItemIndex supplies a
        // position.
        m_itemIndex = -1;
        m_filterUsers = false;
        m_refresh = true;

        try {
            // The gallery supplies the Folder and File glyphs used by setFileList; a creation
            // failure is only printed.
            m_gallery = (Gallery) GalleryFactory.getInstance().create("applet", null);
        }
        catch (HPCUtilException e) {
            System.out.println("FileListPanel:" + e.getMessage());
        }
    }

    public String getDirectory() {
        return m_currentDir;
    }

    public void setDirectory(String newDirectory) {
        // This code is to make sure the user does not directory surf
        // above the topDir directory.
        if (m_topDir != null) {
            String separator;
            try {
                // If the separator cannot be read, "/" is assumed.
                separator = m_fileClient.getSeparator();
            }
            catch (HPCUtilException e) {
                System.out.println(e.getMessage());
                separator = "/";
            }
            // A path is under topDir when it starts with it and either equals it, topDir already
            // ends with the separator, or the separator follows the prefix. Example with topDir
            // "/web/site": "/web/site" and "/web/site/img" pass, "/web/sitex" fails.
            boolean underTop = newDirectory.startsWith(m_topDir) && (newDirectory.length() == m_topDir.length()
                    || m_topDir.endsWith(separator) || newDirectory.startsWith(separator, m_topDir.length()));
            // We also need to make sure they are not using .. to get around it.
            if ((underTop || m_filterUsers) && (newDirectory.indexOf("/..") < 0) && (newDirectory.indexOf("\\..") < 0)) {
                m_currentDir = newDirectory;
                m_dirField.setText(hideTopDir(m_currentDir, m_topDir));
            }
            else {
                // The current directory and the field stay unchanged; clearing m_refresh makes the
                // caller's following setFileList keep the old listing.
                m_refresh = false;
                new MessageBox(StringLibrary.AccessDeniedDialogTitle, StringLibrary.AccessPermissionDeniedExceptionMsg,
                        StringLibrary.OkButton).show();
            }
        }
        else {
            // Without a topDir any path is accepted, including ones containing "..".
            m_currentDir = newDirectory;
            m_dirField.setText(hideTopDir(m_currentDir, m_topDir));
        }
    }

    public String getTopDir() {
        return m_topDir;
    }

    /**
     * Walks up the container chain and returns the nearest enclosing Dialog, or null when there is
     * none.
     */
    public Dialog getParentDialog() {
        Dialog parentDialog = null;
        Component parent = this;
        while (parent.getParent() != null) {
            parent = parent.getParent();
            if (parent instanceof Dialog) {
                parentDialog = (Dialog) parent;
                break;
            }
        }

        return parentDialog;
    }

    public FileClient getFileClient() {
        return m_fileClient;
    }

    public ManagedContainer getFileList() {
        return m_fileList;
    }

    public DList getFileObjects() {
        return m_fileObjects;
    }

    public DList getExtensions() {
        return m_extensions;
    }

    public void setItemIndex(int newItemIndex) {
        m_itemIndex = newItemIndex;
    }

    public void setFilterUsers(boolean newFilterUsers) {
        m_filterUsers = newFilterUsers;
    }

    /**
     * Hook with no effect here: setFileList calls setEnabled(false) after each listing and the
     * browse handler calls setEnabled(true), so subclasses can track the selection; the panel's
     * own Component enabled state is never changed through this method.
     */
    public void setEnabled(boolean b) {}

    public void setFileList() throws HPCUtilException {
        if (m_refresh) {
            // A null extension list lists everything; otherwise the FileClient is asked to filter
            // by those extensions.
            if (m_extensions == null) {
                m_fileObjects = m_fileClient.list(m_currentDir);
            }
            else {
                m_fileObjects = m_fileClient.list(m_currentDir, m_extensions);
            }

            // The widget is cleared only after the fetch returns, so an exception from list leaves
            // both the old items and the old m_fileObjects in place.
            m_fileList.removeAll();

            if (!m_fileObjects.isEmpty()) {
                // Filtering and sorting happen before rendering so widget positions line up with
                // m_fileObjects indexes.
                removeSomeFileObjects();
                sortFileObjects();
            }

            for (Enumeration e = m_fileObjects.elements(); e.hasMoreElements();) {
                FileObject fileObject = (FileObject) e.nextElement();
                String glyphDescription = fileObject.getBaseName();
                Image glyphImage;

                if (fileObject.isDirectory()) {
                    glyphImage = (Image) m_gallery.getGlyph("Folder").getContents();
                }
                else {
                    glyphImage = (Image) m_gallery.getGlyph("File").getContents();
                }

                // In normal mode every remaining entry is rendered in sorted order.
                if (!m_filterUsers) {
                    ContainerItem item = new ContainerItem(glyphImage, glyphDescription);
                    m_fileList.add(item);
                }
                else {
                    // When filtering users, only the top directory itself is listed.
                    if (!fileObject.getName().equals(m_topDir)) {
                        continue;
                    }
                    ContainerItem item = new ContainerItem(glyphImage, glyphDescription);
                    m_fileList.add(item);
                    // m_fileObjects is cut to the single matching entry so list position 0 still
                    // maps to it; the break ends the loop before the cleared list is enumerated
                    // again.
                    m_fileObjects.clear();
                    m_fileObjects.add_2(fileObject);
                    break;
                }
            }
            // Subclasses reset their buttons here because the rebuilt list has no selection.
            setEnabled(false);
        }
        else {
            // This call was skipped after a refused setDirectory; re-arm the flag for the next
            // one.
            m_refresh = true;
        }
    }

    /**
     * Insertion sort by base name, ignoring case. Each entry goes before the first sorted entry
     * whose name is strictly greater, so equal names keep their original order. Example: b, A, a
     * gives [b], then [A, b], then a is not less than A but is less than b, giving [A, a, b].
     */
    private void sortFileObjects() {
        DList sortedList = new DList();

        for (int i = 0; i < m_fileObjects.size(); i++) {
            FileObject fileObject = (FileObject) m_fileObjects.at(i); // The item to insert.
            String insertName = fileObject.getBaseName();

            // Special case: if list is empty.
            if (sortedList.isEmpty()) {
                sortedList.add_2(fileObject);
            }
            else {
                boolean inserted = false;

                // Take each item in the sorted list and compare it's name with
                // the name of the item that we are trying to insert...
                // on the first name in the sorted list that begins with
                // a letter that comes after the item we are inserting...
                // Insert the item we are inserting in front the current item
                // in the sorted list.
                for (int j = 0; j < sortedList.size(); j++) {
                    FileObject compareFileObject = (FileObject) sortedList.at(j);
                    String compareName = compareFileObject.getBaseName();

                    if (insertName.toLowerCase().compareTo(compareName.toLowerCase()) < 0) {
                        sortedList.insert(j, fileObject);
                        inserted = true;
                        break;
                    }
                }

                // The name we are trying to isnert comes after all the items in
                // the sorted list... so we need to insert the item at the end.
                if (inserted == false) {
                    sortedList.add_2(fileObject);
                }
            }
        }

        // Clean up and to sorted list into place, sorted by base name.
        m_fileObjects.swap(sortedList);
        sortedList.clear();
    }

    private void removeSomeFileObjects() {
        boolean dotDotFlag = false;

        // We remove '.', '..', *.sdb, *.cdb and *.pdb.

        for (int i = m_fileObjects.size() - 1; i >= 0; i--) {
            // Walking from the end means removing index i never shifts the entries still to be
            // visited.
            FileObject fileObject = (FileObject) m_fileObjects.at(i);

            if (fileObject != null) {
                if (fileObject.getBaseName().equals(".")) {
                    m_fileObjects.remove(i);
                }
                else if (fileObject.getBaseName().equals("..")) {
                    m_fileObjects.remove(i);
                    dotDotFlag = true;
                }
                else if (fileObject.getBaseName().toLowerCase().endsWith(".sdb")) {
                    m_fileObjects.remove(i);
                }
                else if (fileObject.getBaseName().toLowerCase().endsWith(".cdb")) {
                    m_fileObjects.remove(i);
                }
                else if (fileObject.getBaseName().toLowerCase().endsWith(".pdb")) {
                    m_fileObjects.remove(i);
                }
            }
            else {
                // Null entries are kept and only reported.
                System.out.println("FileListPanel: fileObject is null");
            }
        }
    }

    private void changeDirectory() {
        String newDirectory;

        // Nothing happens until setItemIndex has given a position.
        if (m_itemIndex == -1) {
            return;
        }

        String oldDir = m_currentDir;
        try {
            String separator = m_fileClient.getSeparator();
            // m_itemIndex indexes m_fileObjects, which matches the widget order set up by
            // setFileList.
            FileObject fileObject = (FileObject) m_fileObjects.at(m_itemIndex);
            newDirectory = fileObject.getName();

            // Change directory to ...
            if (fileObject.getBaseName().equals("..")) {
                // For a ".." entry the parent is the current path cut at its last separator:
                // "/web/site/img" becomes "/web/site".
                int index = m_currentDir.lastIndexOf(separator);
                newDirectory = m_currentDir.substring(0, index);
            }

            // Stay in the same directory...
            else if (fileObject.getBaseName().equals(".")) {
                newDirectory = m_currentDir;
            }

            // Activating a file does nothing; only directories are entered.
            if (!fileObject.isDirectory()) {
                return;
            }

            // setDirectory runs first so setFileList lists the new path, or skips once if the path
            // was refused.
            setDirectory(newDirectory);
            setFileList();
        }
        catch (HPCUtilException e) {
            System.out.println(e.getMessage());
            // A listing error restores the previous directory and its display text.
            m_currentDir = oldDir;
            m_dirField.setText(hideTopDir(m_currentDir, m_topDir));
        }
    }

    /**
     * No effect here; FileDirectorySubPanel overrides it to re-list on a "Done" notification.
     */
    public void updateEvent(AWTEvent event) {}

    public void actionPerformed(ActionEvent actionEvent) {
        // A ManagedContainer source is the file list itself being activated.
        if (actionEvent.getSource() instanceof ManagedContainer) {
            changeDirectory();
        }
        else if (actionEvent.getSource() instanceof ImageButton) {
            if (actionEvent.getActionCommand().equals(StringLibrary.UpOneLevelButton)) {
                String oldDir = m_currentDir;
                try {
                    String separator = m_fileClient.getSeparator();
                    // Cuts off the last path component, e.g. with separator "\" the path
                    // "C:\data\in" becomes "C:\data"; a path with no separator is left alone.
                    int index = m_currentDir.lastIndexOf(separator);
                    if (index < 0) {
                        return;
                    }
                    String newDirectory = m_currentDir.substring(0, index);
                    setDirectory(newDirectory);
                    setFileList();
                }
                catch (HPCUtilException e) {
                    System.out.println(e.getMessage());
                    m_currentDir = oldDir;
                    m_dirField.setText(hideTopDir(m_currentDir, m_topDir));
                }
            }
        }
        else if (actionEvent.getSource() instanceof Button) {
            // Browse button.
            if (actionEvent.getActionCommand().equals(StringLibrary.BrowseButton)) {
                // Opens a local FileDialog limited by this panel's extensions and starting at the
                // current directory.
                FileDialog fileDialog = new FileDialog(Utilities.getTopLevelParent(this), StringLibrary.BrowseFileDialogTitle,
                        FileDialog.LOAD);
                fileDialog.setFilenameFilter(new ExtensionFilter(getExtensions()));
                fileDialog.setDirectory(getDirectory());
                // The enclosing dialog is disabled while the FileDialog is up and re-enabled when
                // it returns.
                getParentDialog().setEnabled(false);
                fileDialog.show();
                getParentDialog().setEnabled(true);

                // getFile is null when the user cancels, which leaves the directory and the list
                // untouched.
                String file = fileDialog.getFile();
                if (file != null) {
                    String path;
                    boolean listed = false;
                    String oldDir = m_currentDir;
                    try {
                        path = fileDialog.getDirectory();
                        // The last character, the trailing separator of the returned directory, is
                        // dropped: "C:\data\" becomes "C:\data".
                        String newDirectory = path.substring(0, path.length() - 1);
                        setDirectory(newDirectory);
                        setFileList();
                        // listed is true only when setDirectory accepted the new path, so a
                        // refused path never selects anything.
                        listed = newDirectory.equals(m_currentDir);
                    }
                    catch (HPCUtilException e) {
                        System.out.println(e.getMessage());
                        m_currentDir = oldDir;
                        m_dirField.setText(hideTopDir(m_currentDir, m_topDir));
                    }
                    ContainerItem[] items = m_fileList.getItems();

                    for (int i = 0; listed && i < items.length; i++) {
                        // Selects the entry whose name matches the chosen file ignoring case, then
                        // setEnabled(true) lets subclasses enable their buttons for it.
                        if (((String) ((Item) items[i]).getDescription()).toLowerCase().equals(file.toLowerCase())) {
                            m_fileList.select(i);
                            setEnabled(true);
                            break;
                        }
                    }
                }
            }
        }
    }

    public void keyPressed(KeyEvent keyEvent) {}

    public void keyReleased(KeyEvent keyEvent) {
        // If the enter key was pressed.
        if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
            String separator;

            try {
                separator = m_fileClient.getSeparator();
            }
            catch (HPCUtilException e) {
                System.out.println(e.getMessage());
                separator = "/";
            }

            // Add the top directory so the user can not surf above it
            // with the directory name they type.
            String oldDir = m_currentDir;
            try {
                String dir = "";
                if (m_topDir != null) {
                    // The field shows paths with topDir's parent hidden by hideTopDir, so that
                    // parent is put back in front of the typed text. Example with topDir
                    // "/web/site": field text "/site/img" becomes "/web" + "/site/img" =
                    // "/web/site/img", which setDirectory then checks. Without a topDir the text
                    // is used as typed.
                    dir = m_topDir.substring(0, m_topDir.lastIndexOf(separator));
                }
                dir += m_dirField.getText();
                setDirectory(dir);
                setFileList();
            }
            catch (HPCUtilException e) {
                System.out.println(e.getMessage());
                m_currentDir = oldDir;
                m_dirField.setText(hideTopDir(m_currentDir, m_topDir));
            }
        }
    }

    public void keyTyped(KeyEvent keyEvent) {}

    /**
     * Strips everything up to and including the last occurrence of topDir's parent, so the display
     * starts at topDir's own name. Example: ugly "/web/site/img" with topDir "/web/site" gives
     * parent "/web", found at 0, startIndex 4, and "/site/img". With a null topDir, or a parent
     * that does not occur, the whole path is shown.
     */
    public String hideTopDir(String ugly, String topDir) {
        String separator = null;
        String topDirParentDir = null;

        try {
            separator = m_fileClient.getSeparator();
        }
        catch (HPCUtilException e) {
            System.out.println(e.getMessage());
            separator = "/";
        }

        // If topDir is a directory, then there should not be a separator
        // following the last token.  So, for example if topDir is "C:/foo/faa/fee"
        // topDirParentDir would be "C:/foo/faa"
        topDirParentDir = "";
        if (topDir != null) {
            topDirParentDir = topDir.substring(0, topDir.lastIndexOf(separator));
        }

        // If top directory is empty, just show the whole string.
        int startIndex = 0;
        if (topDirParentDir.length() > 0) {
            int found = ugly.lastIndexOf(topDirParentDir);
            if (found >= 0) {
                startIndex = found + topDirParentDir.length();
            }
        }

        // Make sure the startIndex is not greather than the length of the ugly string.
        if (startIndex > ugly.length()) {
            startIndex = ugly.length();
        }

        String pretty = ugly.substring(startIndex);
        if (pretty.length() > 0) {
            return pretty;
        }

        // An empty remainder, such as ugly equal to the parent itself, is shown as the separator
        // alone.
        return separator;
    }

}
