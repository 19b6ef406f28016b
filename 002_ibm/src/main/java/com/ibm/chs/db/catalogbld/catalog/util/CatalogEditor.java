/*
 * Starts a browser applet that edits a catalog as a tree with an HTML preview. init reads the plan
 * info, loads a string library for the plan's language, and instantiates the plan's element
 * classes. It then registers galleries and PSP configurations, loads the user's catalog, and
 * starts the HTML provider. It builds the button panel, preview view and toolbar, wires one
 * builder through createBuilder, and ends by calling showControlWindow. Most state is shared
 * through singletons such as User, PlanInfo, BuilderInfo and Catalog, and stop clears them.
 */
package com.ibm.chs.db.catalogbld.catalog.util;

import com.ibm.chs.common.AppletSupport;
import com.ibm.chs.common.NCApplet;
import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.common.controller.AppletButtonHandler;
import com.ibm.chs.db.common.controller.ComponentTreeEditHandler;
import com.ibm.chs.db.common.controller.ComponentTreeHTMLHandler;
import com.ibm.chs.db.common.controller.StdToolbarHandler;
import com.ibm.chs.db.common.db.IndexResourceManager;
import com.ibm.chs.db.common.html.HTMLProvider;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.model.SiteHistory;
import com.ibm.chs.db.common.util.AppletFileClient;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.DataCompression;
import com.ibm.chs.db.common.util.GalleryName;
import com.ibm.chs.db.common.util.GalleryRegistrar;
import com.ibm.chs.db.common.util.JarFileClient;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.PSPRegistrar;
import com.ibm.chs.db.common.util.Paths;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.RemoteAuthenticate;
import com.ibm.chs.db.common.util.RemoteFileClient;
import com.ibm.chs.db.common.util.SaveCatalogHelper;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.chs.db.common.view.BuilderInfo;
import com.ibm.chs.db.common.view.ButtonPanel;
import com.ibm.chs.db.common.view.ComponentHTMLObserver;
import com.ibm.chs.db.common.view.ComponentHTMLView;
import com.ibm.chs.db.common.view.ComponentTree;
import com.ibm.chs.db.common.view.ComponentTreeItem;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DialogFactory;
import com.ibm.chs.db.common.view.FlyOverHelp;
import com.ibm.chs.db.common.view.HTMLView;
import com.ibm.chs.db.common.view.InfoLine;
import com.ibm.chs.db.common.view.MainTreeDialog;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.StartUpDialog;
import com.ibm.chs.db.common.view.StdToolbar;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.common.view.WaitImage;

import java.awt.Button;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.io.ByteArrayInputStream;
import java.util.Enumeration;

import netscape.security.PrivilegeManager;

public class CatalogEditor extends AppletSupport {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
    /**
     * Built at the end of init from a DialogData. showControlWindow calls show on it, so it must
     * run only after init has set this field.
     */
    private MainTreeDialog m_mainWindow;
    private StartUpDialog m_startUpDialog;
    private PlanInfo plan;
    /**
     * Added to the applet with only a Start button. showControlWindow later removes that button
     * and adds Hide and Help buttons.
     */
    private ButtonPanel m_appletButtonPanel;
    private HTMLView m_htmlView;
    /**
     * The remote client loads the catalog and backs the applet galleries, the personal galleries
     * and all PSP registrars. The jar client backs image galleries, and the applet client backs
     * saving and the local timestamp read.
     */
    private RemoteFileClient m_fileClient;
    private AppletFileClient m_appletFileClient;
    private JarFileClient m_jarFileClient;
    private String m_frameName;
    private String m_browser;
    private HTMLProvider m_htmlProvider;

    @Override // com.ibm.chs.common.AppletSupport
    public void init() throws Throwable {
        // The Netscape privileges are requested only in that browser, before any file, clipboard
        // or window access below. Other browsers skip the request.
        if (NCApplet.isNetscape()) {
            PrivilegeManager.enablePrivilege("TerminalEmulator");
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
            PrivilegeManager.enablePrivilege("UniversalSystemClipboardAccess");
            PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
        }
        // The browser parameter from the applet tag goes both to User and to the HTMLView built
        // later.
        this.m_browser = getApplet().getParameter("browser");
        User.getInstance().setBrowser(this.m_browser);
        User.getInstance().setApplet(getApplet());
        this.plan = RemoteAuthenticate.getInstance().getPlanInfo();
        User.getInstance().setUserName(this.plan.getUserId());
        User.getInstance().setToken(this.plan.getUserId());
        User.getInstance().setUserAccount(this.plan.getAccount());
        // The class name is built from the plan language. For example, language "fr_FR" gives
        // "com.ibm.chs.db.common.util.fr_FRHPCStringLibrary".
        StringBuffer libClassName = new StringBuffer().append("com.ibm.chs.db.common.util.").append(this.plan.getLanguage()).append("HPCStringLibrary");
        try {
            // The new instance is not kept, so only what the class does when loaded and
            // constructed counts. Any Throwable, such as a missing class, falls through to the
            // en_US library. If that also fails, init throws.
            Class.forName(libClassName.toString()).newInstance();
        } catch (Throwable e) {
            // fall back to the English string library
            Class.forName("com.ibm.chs.db.common.util.en_USHPCStringLibrary").newInstance();
        }
        this.m_frameName = "previewWindow";
        this.m_fileClient = new RemoteFileClient();
        this.m_appletFileClient = new AppletFileClient();
        this.m_jarFileClient = new JarFileClient();
        getApplet().setLayout(new FlowLayout(FlowLayout.LEFT));
        // Each class name listed under "allElements" is loaded and constructed, and the instance
        // is dropped. A bad name throws out of init and stops all setup after it.
        Enumeration allHPC = this.plan.getElements("allElements");
        while (allHPC.hasMoreElements()) {
            String theClass = (String) allHPC.nextElement();
            Class.forName(theClass).newInstance();
        }
        // Image galleries read through the jar client. Applet galleries read through the remote
        // client and also pass the applet glyph type name.
        Enumeration enumeration = this.plan.getImageGalleryMaps();
        while (enumeration.hasMoreElements()) {
            GalleryName gn = (GalleryName) enumeration.nextElement();
            new GalleryRegistrar(gn.getGalleryClass(), gn.getGalleryName(), gn.getGalleryPath(), this.m_jarFileClient);
        }
        Enumeration enumeration2 = this.plan.getAppletGalleryMaps();
        while (enumeration2.hasMoreElements()) {
            GalleryName gn2 = (GalleryName) enumeration2.nextElement();
            new GalleryRegistrar(gn2.getGalleryClass(), gn2.getGalleryName(), gn2.getGalleryPath(), StringLibrary.AppletGlyphTypeName, this.m_fileClient);
        }
        // Both personal galleries sit in the plan's temporary directory and are filtered by the
        // image or the applet extensions from Paths.
        String tempDir = PlanInfo.getInstance().getTemporaryDirectory();
        new GalleryRegistrar(StringLibrary.MyPictures, tempDir, this.m_fileClient, true, Paths.getInstance().getImageExtensions());
        new GalleryRegistrar(StringLibrary.MyAppletGalleryType, tempDir, StringLibrary.AppletGlyphTypeName, this.m_fileClient, true, Paths.getInstance().getAppletExtensions());
        String pspPath = Paths.getInstance().getPSPPath();
        // Each config path is the PSP root plus a folder name plus "/config". A service provider
        // "ABC" therefore maps to pspPath + "/abc/config", because the name is lowercased.
        new PSPRegistrar("secure", new StringBuffer().append(pspPath).append("/secure/config").toString(), this.m_fileClient);
        new PSPRegistrar("unsecure", new StringBuffer().append(pspPath).append("/unsecure/config").toString(), this.m_fileClient);
        Enumeration sps = this.plan.getServiceProviders();
        while (sps.hasMoreElements()) {
            String sp = (String) sps.nextElement();
            new PSPRegistrar(sp, new StringBuffer().append(pspPath).append("/").append(sp.toLowerCase()).append("/config").toString(), this.m_fileClient);
        }
        // This queue is handed to createBuilder, which registers it with the catalog builder in
        // BuilderInfo.
        EventQueue queue = new EventQueue();
        // The catalog is loaded through the remote client before Catalog.getInstance() is used as
        // the builder root further down.
        User.getInstance().loadCatalog(this.m_fileClient);
        this.m_htmlProvider = new HTMLProvider();
        this.m_htmlProvider.start();
        getApplet().setBackground(Color.white);
        this.m_appletButtonPanel = new ButtonPanel(ButtonPanel.HORIZONTAL);
        getApplet().add(this.m_appletButtonPanel);
        // The same handler serves as the Start button's listener and is stored in BuilderInfo.
        // showControlWindow fetches it from there for the Hide and Help buttons.
        AppletButtonHandler appletButtonHandler = new AppletButtonHandler(this.m_appletButtonPanel);
        BuilderInfo.getInstance().setAppletButtonHandler(appletButtonHandler);
        this.m_appletButtonPanel.setBackground(getApplet().getBackground());
        this.m_appletButtonPanel.addCustomButton(StringLibrary.StartButton).addActionListener(appletButtonHandler);
        this.m_htmlView = new HTMLView(getApplet(), this.m_frameName, this.m_browser);
        // The preview view is given the port of the HTML provider, read after the provider has
        // been started.
        int port = this.m_htmlProvider.getPort();
        this.m_htmlView.setPort(port);
        SaveCatalogHelper saveHelper = new SaveCatalogHelper(this.m_appletFileClient);
        DList addTypes = new DList();
        // The two types passed as addTypes are catalog and category. The same list goes to the
        // HTML handler and the HTML observer in createBuilder.
        addTypes.add_2(StringLibrary.CatalogTypeName);
        addTypes.add_2(StringLibrary.CategoryTypeName);
        DList creatables = new DList(1, DialogFactory.CatalogElement);
        // Labels and commands are parallel arrays of seven entries: label i is shown for command
        // i. Both must change together.
        String[] labels = {StringLibrary.AddItemButton, StringLibrary.EditItemButton, StringLibrary.DuplicateItemButton, StringLibrary.RemoveItemButton, StringLibrary.MoveItemUpButton, StringLibrary.MoveItemDownButton, StringLibrary.SaveButton};
        String[] commands = {"AddElement", "EditElement", "DuplicateElement", "RemoveElement", "MoveUp", "MoveDown", "Save"};
        StdToolbar toolbar = new StdToolbar(labels, commands);
        StdToolbarHandler handler = new StdToolbarHandler(toolbar, saveHelper);
        toolbar.addHandler(handler);
        InfoLine infoLine = new InfoLine();
        // The catalog root is registered under MyCatalog, with category as the shared type and the
        // control panel page as help.
        createBuilder(StringLibrary.MyCatalog, Catalog.getInstance(), addTypes, creatables, StringLibrary.CategoryTypeName, "how_useControlPanel.html", toolbar, handler, infoLine, queue);
        // createBuilder has already set this type. Setting it again keeps MyCatalog current after
        // the call.
        BuilderInfo.getInstance().setCurrentBuilderType(StringLibrary.MyCatalog);
        // The list of containers to enable stays empty.
        DList containersToEnable = new DList();
        DialogData dd = new DialogData();
        dd.setTitle(StringLibrary.MainTreeDialogTitle);
        dd.setSharedViewInfo(BuilderInfo.getInstance().getSharedViewInfo());
        FlyOverHelp.getInstance().reset();
        dd.setContainersToEnable(containersToEnable);
        this.m_mainWindow = new MainTreeDialog(dd);
        getApplet().setVisible(true);
        // The top preview frame is loaded from the MerchantAdmin servlet with loadSite=false.
        this.m_htmlView.showFile("/servlet/MerchantAdmin?GOTO=PreviewTop&loadSite=false", "previewTop");
        // A load error is shown in a message box only when m_errorMessage is not empty.
        if (!this.m_errorMessage.equals("")) {
            new MessageBox(StringLibrary.LoadErrorTitle, this.m_errorMessage, StringLibrary.OkButton).show();
        }
        showControlWindow();
    }

    @Override // com.ibm.chs.common.AppletSupport
    public void start() {
        // The wait image is reset on each applet start.
        WaitImage.reset();
    }

    @Override // com.ibm.chs.common.AppletSupport
    public void stop() {
        // Clears the singletons filled during init: builder info, catalog, user, plan, site
        // history and the component registry.
        BuilderInfo.getInstance().clean();
        Catalog.getInstance().reset();
        User.getInstance().clean();
        PlanInfo.getInstance().reset();
        SiteHistory.reset();
        ComponentRegistry.getInstance().reset();
    }

    @Override // com.ibm.chs.common.AppletSupport
    public void destroy() {
    }

    /**
     * Builds one builder for the given root. It makes a tree of the root, bundles the tree,
     * toolbar and info line in a SharedViewInfo, and ties an HTML view and observer to the root.
     * It registers all of these under builderType in BuilderInfo, makes that type current, and
     * sets the first selection.
     */
    public void createBuilder(String builderType, Component root, DList addTypes, DList creatables, String sharedType, String helpFile, StdToolbar toolbar, StdToolbarHandler toolbarHandler, InfoLine infoLine, EventQueue eventQueue) {
        DList hideContainers = new DList(1, StringLibrary.ShowAllComponents);
        ComponentTree htmlTree = new ComponentTree(root, hideContainers);
        htmlTree.setSelectionType(1);
        SharedViewInfo sharedViewInfo = new SharedViewInfo(getApplet(), creatables, htmlTree, toolbar, infoLine, root.getType(), sharedType, helpFile);
        sharedViewInfo.setToolbarHandler(toolbarHandler);
        ComponentHTMLView componentHTMLView = new ComponentHTMLView(this.m_htmlView, root);
        ComponentTreeHTMLHandler componentTreeHTMLHandler = new ComponentTreeHTMLHandler(addTypes, componentHTMLView);
        sharedViewInfo.setHTMLHandler(componentTreeHTMLHandler);
        ComponentTreeEditHandler componentTreeEditHandler = new ComponentTreeEditHandler();
        // Tree action events go to the edit handler. Item events go to both the HTML handler and
        // the toolbar handler, and selections first go to the toolbar handler.
        htmlTree.addActionListener(componentTreeEditHandler);
        htmlTree.addItemListener(componentTreeHTMLHandler);
        htmlTree.addItemListener(toolbarHandler);
        htmlTree.addSelectionHandler(toolbarHandler);
        ComponentHTMLObserver oh = new ComponentHTMLObserver(root, addTypes);
        oh.setup(componentHTMLView, htmlTree);
        BuilderInfo.getInstance().registerBuilder(builderType, root, htmlTree, toolbar, infoLine, sharedViewInfo, toolbarHandler, componentHTMLView, componentTreeHTMLHandler, componentTreeEditHandler, oh, eventQueue);
        BuilderInfo.getInstance().setCurrentBuilderType(builderType);
        // When the root has children, the first child is expanded and selected instead of the
        // root. An empty root is selected itself.
        if (root.hasChildren()) {
            htmlTree.getRoot().setSelected(false);
            ComponentTreeItem cti = htmlTree.findItem((Component) root.getChildren().nextElement());
            cti.setChildrenVisible(true);
            cti.setSelected(true);
        } else {
            htmlTree.getRoot().setSelected(true);
        }
        // The HTML handler is added as a selection handler only after the first selection above
        // has been made.
        htmlTree.addSelectionHandler(componentTreeHTMLHandler);
    }

    /**
     * Reads the local site file through the applet client, decompresses it, loads it as an index
     * and returns the index timestamp. Any exception on the way, such as a missing file or bad
     * data, yields -1.
     */
    private long getLocalDbTimeStamp() {
        try {
            String filename = User.getInstance().getLocalSiteFilename();
            byte[] buf = this.m_appletFileClient.getFile(filename).getBytes();
            ByteArrayInputStream bais = new ByteArrayInputStream(buf);
            ByteArrayInputStream ds = DataCompression.decompress(bais);
            IndexResourceManager im = new IndexResourceManager();
            im.loadIndex(ds);
            long newStamp = im.getTimeStamp();
            return newStamp;
        } catch (Exception e) {
            return -1L;
        }
    }

    public void showControlWindow() {
        // Replaces the Start button with Hide and Help buttons that share the applet button
        // handler stored in BuilderInfo. It then lays out the applet and the panel again.
        this.m_appletButtonPanel.removeButton(StringLibrary.StartButton);
        Button hideButton = this.m_appletButtonPanel.addCustomButton(StringLibrary.HideControlWindowButton);
        hideButton.addActionListener(BuilderInfo.getInstance().getAppletButtonHandler());
        hideButton.setEnabled(true);
        Button helpButton = this.m_appletButtonPanel.addCustomButton(StringLibrary.HelpButton);
        helpButton.addActionListener(BuilderInfo.getInstance().getAppletButtonHandler());
        helpButton.setEnabled(true);
        getApplet().doLayout();
        this.m_appletButtonPanel.doLayout();
        this.m_mainWindow.show();
        // The current builder's selected tree item is selected again. The HTML view's update
        // status is true only during that step and is then set back to false.
        ComponentTree tree = BuilderInfo.getInstance().getTree();
        BuilderInfo.getInstance().getHTMLView().setUpdateStatus(true);
        Utilities.getSelectedItem(tree).setSelected(true);
        BuilderInfo.getInstance().getHTMLView().setUpdateStatus(false);
    }

    public void displayHelp() {
        // Delegates to the applet button handler kept in BuilderInfo.
        BuilderInfo.getInstance().getAppletButtonHandler().displayHelp();
    }

    public void updateHTML() {
        // Shows the current builder's HTML view again through reshow.
        BuilderInfo.getInstance().getHTMLView().reshow();
    }

    /**
     * Starts as the empty string. init shows a message box only when it is not empty.
     */
    private String m_errorMessage = "";
}
