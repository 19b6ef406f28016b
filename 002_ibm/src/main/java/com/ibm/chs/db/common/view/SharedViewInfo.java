/*
 * Holds the objects that several views of one applet share: the applet, component tree, factory
 * filter list, toolbar, info line, the top and child component type names, and the main help page
 * name. The constructor fixes these values. The class only hands out the stored references, so
 * every holder of the same instance works with the same tree and toolbar. The toolbar and HTML
 * handlers are not constructor arguments; they are attached later through their setters and read
 * back as null until then.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentTreeHTMLHandler;
import com.ibm.chs.db.common.controller.StdToolbarHandler;
import com.ibm.chs.db.common.util.DList;

import java.applet.Applet;

public class SharedViewInfo {
    static final String copyRight = "" +
          " (C) Copyright Sample Vendor 1999, 2000";
    // data

    private Applet m_applet;
    private ComponentTree m_tree;
    private DList m_factoryFilters;
    /**
     * Stays null until setToolbarHandler is called, since the constructor does not assign it.
     */
    private StdToolbarHandler m_toolbarHandler;
    private ComponentTreeHTMLHandler m_htmlHandler;

    private String m_topComponentType;
    private String m_immediateChildOfTopComponentType;

    private StdToolbar m_toolbar;
    private InfoLine m_infoLine;
    private MainTreeDialog m_mainTreeDialog;

    private String m_mainHelpPageName;
    

    // constructor

    public SharedViewInfo(Applet applet, DList factoryFilters, ComponentTree tree,
                          StdToolbar toolbar, InfoLine infoLine, String topComponentType,
                          String immediateChildOfTopComponentType, String mainHelpPageName) {
        m_applet = applet;
        m_factoryFilters = factoryFilters;
        m_tree = tree;
        m_toolbar = toolbar;
        m_infoLine = infoLine;
        m_topComponentType = topComponentType;
        m_immediateChildOfTopComponentType = immediateChildOfTopComponentType;
        // Cleared here, so getHTMLHandler returns null until setHTMLHandler attaches a handler.
        m_htmlHandler = null;
        m_mainTreeDialog = null;
        m_mainHelpPageName = mainHelpPageName;
    }

    public ComponentTree getTree() {
        return m_tree;
    }

    public Applet getApplet() {
        return m_applet;
    }

    public DList getFactoryFilters() {
        return m_factoryFilters;
    }

    public StdToolbar getToolbar() {
        return m_toolbar;
    }

    public InfoLine getInfoLine() {
        return m_infoLine;
    }

    public void setToolbarHandler(StdToolbarHandler handler) {
        m_toolbarHandler = handler;
    }

    public StdToolbarHandler getToolbarHandler() {
        return m_toolbarHandler;
    }

    public void setHTMLHandler(ComponentTreeHTMLHandler handler) {
        m_htmlHandler = handler;
    }
    
    public ComponentTreeHTMLHandler getHTMLHandler() {
        return m_htmlHandler;
    }

    public String getTopComponentType() {
        return m_topComponentType;
    }

    /**
     * Returns the value passed to the constructor as immediateChildOfTopComponentType.
     */
    public String getImmediateChildComponentType() {
        return m_immediateChildOfTopComponentType;
    }

    public String getMainHelpPage() {
        return m_mainHelpPageName;
    }

    

    
    
    
}

//end of file
