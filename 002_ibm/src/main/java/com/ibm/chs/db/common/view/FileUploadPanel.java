/*
 * Lays out two FileDirectorySubPanels side by side: the left one browses fileClient from
 * currentDir with no top directory and an upload action, and the right one browses destClient
 * confined to topDir with a create-subdirectory action. Each panel is linked as the other's
 * destination, so either side can reach the opposite client and directory.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.FileClient;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

public class FileUploadPanel extends Panel
{
    static final String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

    private DialogConstraints m_diagConst;

    private FileDirectorySubPanel m_srcFileDirPanel;

    private FileDirectorySubPanel m_destFileDirPanel;

    private String m_destSeparator;

    public FileUploadPanel(FileClient fileClient,
                           String currentDir, DList extensions, FileClient destClient, String topDir, DList destExt,
                           SharedViewInfo sharedViewInfo) {
        this.setLayout(new GridBagLayout());

        // m_destSeparator must be read before fixDirString runs below; "/" is assumed if it cannot
        // be read.
        try {
            m_destSeparator = destClient.getSeparator();
        }
        catch (HPCUtilException e) {
            System.out.println(e.getMessage());
            m_destSeparator = "/";
        }

        m_diagConst = new DialogConstraints();

        m_srcFileDirPanel = new FileDirectorySubPanel(fileClient, currentDir, extensions,
                                                      null, StringLibrary.UploadButton, "Left",
                                                      sharedViewInfo);
        m_destFileDirPanel = new FileDirectorySubPanel(destClient, fixDirString(topDir), destExt,
                                                       fixDirString(topDir), StringLibrary.CreateSubdirButton, "Right",
                                                       sharedViewInfo);

        m_srcFileDirPanel.setDestFileDirPanel(m_destFileDirPanel);
        m_destFileDirPanel.setDestFileDirPanel(m_srcFileDirPanel);

        m_diagConst.addComponent(this, m_srcFileDirPanel, 0, 0, 1, 1);

        m_diagConst.insets = new Insets(0, 5, 0, 0);
        m_diagConst.addComponent(this, m_destFileDirPanel, 1, 0, 1, 1);

        setData();
        setVisible(true);
    }

    private void setData() {}

    /**
     * Drops one trailing destination separator so topDir ends in a name, as hideTopDir and
     * setDirectory expect: "/web/site/" becomes "/web/site". Null passes through unchanged.
     */
    private String fixDirString(String dirString) {
        if (dirString != null) {
            if (dirString.endsWith(m_destSeparator)) {
                dirString = dirString.substring(0, dirString.length() - 1);
            }
        }
        return dirString;
    }

}
