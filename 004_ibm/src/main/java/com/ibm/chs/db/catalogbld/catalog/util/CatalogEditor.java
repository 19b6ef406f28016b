/*
 * Sets up an applet for editing a catalog, working on the applet that getApplet returns. init runs
 * in a fixed order: it fills the User object from the plan info, loads a language string library,
 * instantiates the plan's elements, and registers galleries and PSPs. It then loads the catalog,
 * starts a local HTML provider and builds the button panel and toolbar. After that it wires the
 * tree, HTML view and handlers through createBuilder, opens the main tree dialog and shows the
 * control window. The parts share state through objects reached with getInstance, chiefly
 * BuilderInfo, User, PlanInfo and Catalog. stop resets these objects, and showControlWindow,
 * displayHelp and updateHTML rely on what init has put into BuilderInfo.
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
    static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";
   /**
    * Created near the end of init and shown by showControlWindow, so showControlWindow cannot run
    * before init has built it.
    */
   private MainTreeDialog m_mainWindow;
   private StartUpDialog m_startUpDialog;
   /**
    * Plan info from RemoteAuthenticate; init reads the user id, account, language, element list,
    * gallery maps and service providers from it.
    */
   private PlanInfo plan;

   private ButtonPanel m_appletButtonPanel;
   private HTMLView m_htmlView;
   private RemoteFileClient m_fileClient;
   private AppletFileClient m_appletFileClient;
   private JarFileClient m_jarFileClient;
   /**
    * Frame name handed to the HTMLView; init sets it to "previewWindow".
    */
   private String m_frameName;
   private String m_browser;
   /**
    * Local HTML provider; init starts it and passes its port to the HTMLView so the view can reach
    * it.
    */
   private HTMLProvider m_htmlProvider;

   /**
    * Declared to throw Throwable, so a failure in the fallback language load, a plan element class
    * or any registrar stops init and reaches the caller.
    */
   public void init() throws Throwable {
      // Privileges are enabled only when NCApplet reports a Netscape browser; on other browsers
      // this step is skipped.
      if (NCApplet.isNetscape()) {
         PrivilegeManager.enablePrivilege("TerminalEmulator");
         PrivilegeManager.enablePrivilege("UniversalFileAccess");
         PrivilegeManager.enablePrivilege("UniversalSystemClipboardAccess");
         PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
      }

      // Set user data: browser, applet, plan info
      User.getInstance().setBrowser(getApplet().getParameter("browser"));
      User.getInstance().setApplet(getApplet());
      // The plan is fetched once here, and every later step of init that depends on the plan uses
      // this same object.
      plan = RemoteAuthenticate.getInstance().getPlanInfo();
      User.getInstance().setUserName(plan.getUserId());
      User.getInstance().setToken(plan.getUserId());
      User.getInstance().setUserAccount(plan.getAccount());

      // Load the string library for the plan's language, falling back to en_US
      final String languageHandler = "com.ibm.chs.db.common.util." + plan.getLanguage() + "HPCStringLibrary";
      // The class name joins the plan language with a fixed prefix and suffix; for example,
      // language "en_US" gives "com.ibm.chs.db.common.util.en_USHPCStringLibrary", the same class
      // as the fallback. The new instance is not kept, and if the fallback also fails, its
      // Throwable leaves init.
      try {
         Class.forName(languageHandler).newInstance();
      }
      catch (Throwable t) {
         Class.forName("com.ibm.chs.db.common.util.en_USHPCStringLibrary").newInstance();
      }         
      
      // Create various filers
      m_frameName = "previewWindow";
      m_fileClient = new RemoteFileClient();
      m_appletFileClient = new AppletFileClient();
      m_jarFileClient = new JarFileClient();
      
      // Instantiate all elements of the plan
      getApplet().setLayout(new FlowLayout(FlowLayout.LEFT));
      // Each name in the "allElements" list is loaded and instantiated by reflection, and the
      // object is discarded; an unknown class name aborts init.
      Enumeration elements = plan.getElements("allElements");
      while (elements.hasMoreElements()) {
         Class.forName((String) elements.nextElement()).newInstance();
      }

      // Register image galleries, loaded through the JAR file client
      Enumeration maps = plan.getImageGalleryMaps();
      while (maps.hasMoreElements()) {
         GalleryName galleryName = (GalleryName) maps.nextElement();
         // Image galleries are read through the JAR file client, while the applet galleries below
         // use the remote file client and the applet glyph type name.
         GalleryRegistrar registrar = new GalleryRegistrar(galleryName.getGalleryClass(),galleryName.getGalleryName(), galleryName.getGalleryPath(), m_jarFileClient);
      }
      // Register applet galleries, loaded through the remote file client
      maps = plan.getAppletGalleryMaps();
      while (maps.hasMoreElements()) {
         GalleryName galleryName = (GalleryName) maps.nextElement();
         GalleryRegistrar registrar = new GalleryRegistrar(galleryName.getGalleryClass(),galleryName.getGalleryName(), galleryName.getGalleryPath(), StringLibrary.AppletGlyphTypeName, m_fileClient);
      }
      // Register private galleries in the plan's temporary directory.
      String path = PlanInfo.getInstance().getTemporaryDirectory();
      // Both private galleries sit in the plan's temporary directory: one for pictures limited to
      // image extensions, and one for applets limited to applet extensions.
      GalleryRegistrar registrar = new GalleryRegistrar(StringLibrary.MyPictures, path, m_fileClient, true, Paths.getInstance().getImageExtensions());
      registrar = new GalleryRegistrar(StringLibrary.MyAppletGalleryType, path,  StringLibrary.AppletGlyphTypeName, m_fileClient, true, Paths.getInstance().getAppletExtensions());

      // Register the secure, unsecure and service provider PSPs below the root PSP path
      String pspRoot = Paths.getInstance().getPSPPath();
      // Config paths hang below the PSP root; for example, with root "/psp", provider "ABC" gives
      // "/psp/abc/config", since the provider name is lower-cased.
      PSPRegistrar pspRegistrar = new PSPRegistrar("secure", pspRoot + "/secure/config", m_fileClient);
      pspRegistrar = new PSPRegistrar("unsecure", pspRoot + "/unsecure/config", m_fileClient);
      Enumeration providerList = plan.getServiceProviders();
      while (providerList.hasMoreElements()) {
         String provider = (String) providerList.nextElement();
         pspRegistrar = new PSPRegistrar(provider, pspRoot + "/" + provider.toLowerCase() + "/config", m_fileClient);
      }
      
      // This queue is passed to createBuilder, which registers it with the builder in BuilderInfo.
      EventQueue eventQueue = new EventQueue();
      
      // Load the catalog from the server
      User.getInstance().loadCatalog(m_fileClient);
      
      // Start the local HTML provider
      m_htmlProvider = new HTMLProvider();
      // The provider is started here, before getPort is read further down for the HTMLView.
      m_htmlProvider.start();

      getApplet().setBackground(Color.white);
      
      // Add a button panel and attach an AppletButtonHandler
      m_appletButtonPanel = new ButtonPanel(1);
      getApplet().add(m_appletButtonPanel);
      // The handler is stored in BuilderInfo so that showControlWindow and displayHelp can reach
      // it later; the Start button added here is removed by showControlWindow.
      AppletButtonHandler appletButtonHandler = new AppletButtonHandler(m_appletButtonPanel);
      BuilderInfo.getInstance().setAppletButtonHandler(appletButtonHandler);
      m_appletButtonPanel.setBackground(getApplet().getBackground());
      Button startButton = m_appletButtonPanel.addCustomButton(StringLibrary.StartButton);
      startButton.addActionListener(appletButtonHandler);

      // Add the HTMLView and set the port of the HTML provider
      m_htmlView = new HTMLView(getApplet(), m_frameName, m_browser);
      int port = m_htmlProvider.getPort();
      m_htmlView.setPort(port);

      // Saving goes through the applet file client; the helper reaches the toolbar only through
      // StdToolbarHandler.
      SaveCatalogHelper saveHelper = new SaveCatalogHelper(m_appletFileClient);

      DList builderTypes = new DList();
      // Catalog and category type names; createBuilder hands this list to the HTML handler and to
      // the observer.
      builderTypes.add_2(StringLibrary.CatalogTypeName);
      builderTypes.add_2(StringLibrary.CategoryTypeName);
       
      DList containers = new DList(1,DialogFactory.CatalogElement);
      // Labels and names are parallel arrays: entry i of one pairs with entry i of the other, so,
      // for example, index 6 joins SaveButton with "Save". Both must keep the same length and
      // order.
      String[] buttonLabels = new String[] {
         StringLibrary.AddItemButton,
         StringLibrary.EditItemButton,
         StringLibrary.DuplicateItemButton,
         StringLibrary.RemoveItemButton,
         StringLibrary.MoveItemUpButton,
         StringLibrary.MoveItemDownButton,
         StringLibrary.SaveButton };
      String[] buttonNames = new String[] {
         "AddElement",
         "EditElement",
         "DuplicateElement",
         "RemoveElement",
         "MoveUp",
         "MoveDown",
         "Save" };
      StdToolbar toolbar = new StdToolbar(buttonLabels,buttonNames);
      StdToolbarHandler handler = new StdToolbarHandler(toolbar, saveHelper) ;
      toolbar.addHandler(handler);
      InfoLine infoLine = new InfoLine();
      
     // Registers the catalog builder in BuilderInfo; this must happen before the dialog data below
     // reads the shared view info from BuilderInfo.
     createBuilder(StringLibrary.MyCatalog,
                 Catalog.getInstance(),
                 builderTypes,
                 containers,
                 StringLibrary.CategoryTypeName,
                 "how_useControlPanel.html",
                 toolbar,
                 handler,
                 infoLine,
                 eventQueue);
           
     BuilderInfo.getInstance().setCurrentBuilderType(StringLibrary.MyCatalog);
     DList enabledWindows = new DList();

     // Create the main dialog
     final DialogData data = new DialogData();
     data.setTitle(StringLibrary.MainTreeDialogTitle);
     data.setSharedViewInfo(BuilderInfo.getInstance().getSharedViewInfo());
     FlyOverHelp.getInstance().reset();
     // An empty list, so no extra containers are named for enabling.
     data.setContainersToEnable(enabledWindows);
     m_mainWindow = new MainTreeDialog(data);
     
     getApplet().setVisible(true);
     // Shows the preview top page in the "previewTop" frame with loadSite=false.
     m_htmlView.showFile("/servlet/MerchantAdmin?GOTO=PreviewTop&loadSite=false","previewTop");
     // A non-empty error message is shown in a box before the control window opens.
     if (!m_errorMessage.equals("")) {
        MessageBox mb = new MessageBox(StringLibrary.LoadErrorTitle, m_errorMessage, StringLibrary.OkButton);
        mb.show();
     }
     // Show the control window automatically
     showControlWindow();
  }

   /**
    * start only resets WaitImage; the real setup happens in init.
    */
   public void start() {
    WaitImage.reset();
   }

   /**
    * Resets every shared object that init filled, so a later init starts without old builders,
    * catalog, user or plan data.
    */
   public void stop() {
    BuilderInfo.getInstance().clean();
    Catalog.getInstance().reset();
    User.getInstance().clean();
    PlanInfo.getInstance().reset();
    SiteHistory.reset();
    ComponentRegistry.getInstance().reset();
   }
   
   public void destroy() {}

/**
 * Factor builder creation here for reuse.
 *
 */

public void createBuilder(String builderType,
                          Component abstractRoot,
                          DList builderTypes,
                          DList containerTypes,
                          String contentTypeName,
                          String prefix,
                          StdToolbar toolbar,
                          StdToolbarHandler handler,
                          InfoLine infoLine,
                          EventQueue eventQueue)
{
    // Create tree view
    ComponentTree tree = new ComponentTree(abstractRoot,
                                           new DList(1,StringLibrary.ShowAllComponents));
    tree.setSelectionType(1);

    // Make the SharedViewInfo and super structure
    SharedViewInfo svi = new SharedViewInfo(getApplet(),
                                            containerTypes,
                                            tree,
                                            toolbar,
                                            infoLine,
                                            abstractRoot.getType(),
                                            contentTypeName,
                                            prefix);
    // Attach toolbar to this info
    svi.setToolbarHandler(handler);
    // Attach html viewer
    ComponentHTMLView htmlView = new ComponentHTMLView(m_htmlView, abstractRoot);
    // Attach HTML handler to SharedViewInfo
    ComponentTreeHTMLHandler html = new ComponentTreeHTMLHandler(builderTypes,
                                                                 htmlView);
    svi.setHTMLHandler(html);
    // Attach tree edit handler to tree
    ComponentTreeEditHandler edit = new ComponentTreeEditHandler();
    // The edit handler listens for tree actions, while the HTML and toolbar handlers listen for
    // item changes.
    tree.addActionListener(edit);
    // Attach html and toolbar handlers to tree
    tree.addItemListener(html);
    tree.addItemListener(handler);
    // The toolbar handler is both an item listener and a selection handler of the tree.
    tree.addSelectionHandler(handler);
    // Observe the root component for the HTML view and tree
    ComponentHTMLObserver obs = new ComponentHTMLObserver(abstractRoot, builderTypes);
    obs.setup(htmlView,tree);
    // Register this complete system
    BuilderInfo.getInstance().registerBuilder(builderType,abstractRoot,tree,toolbar,infoLine,svi,handler,htmlView,html,edit,obs,eventQueue);
    // Make this the current builder
    BuilderInfo.getInstance().setCurrentBuilderType(builderType);

   // Select the first child if there is one, otherwise the root
   if (abstractRoot.hasChildren()) {
      // When the root has children, the root is deselected and the first child is found in the
      // tree, expanded and selected; findItem must find that child, or item is null here.
      tree.getRoot().setSelected(false);
      Component root = (Component) abstractRoot.getChildren().nextElement(); // Get first category and make it selected
      ComponentTreeItem item = tree.findItem(root);
      item.setChildrenVisible(true);
      item.setSelected(true);
   }
   else {
      // The HTML handler becomes a selection handler only after this initial selection has been
      // made.
      tree.getRoot().setSelected(true);
   }
    // Attach the HTML handler to selection changes
    tree.addSelectionHandler(html);
} 

  // Read the timestamp of the local site index; -1 if it cannot be read
  private long getLocalDbTimeStamp() {

     // The local site file is read as bytes through the applet file client, decompressed and
     // loaded as an index; its timestamp is returned, and any Exception along the way gives -1.
     try {
      String localCatalog = User.getInstance().getLocalSiteFilename();
      byte[] localIndexBytes = m_appletFileClient.getFile(localCatalog).getBytes();
      ByteArrayInputStream bais = new ByteArrayInputStream(localIndexBytes);
      ByteArrayInputStream uncompressedStream = DataCompression.decompress(bais);
      IndexResourceManager localIndexResourceManager = new IndexResourceManager();
      localIndexResourceManager.loadIndex(uncompressedStream);

         return localIndexResourceManager.getTimeStamp();
    }
    catch (Exception e) {
      return -1L; 
    }
  }

  public void showControlWindow() {
     // The Start button is swapped for Hide Control Window and Help buttons, both served by the
     // handler stored in BuilderInfo during init; the layout is redone so the new buttons appear.
     m_appletButtonPanel.removeButton(StringLibrary.StartButton);
     Button hideControlWindowButton = m_appletButtonPanel.addCustomButton(StringLibrary.HideControlWindowButton);
     hideControlWindowButton.addActionListener(BuilderInfo.getInstance().getAppletButtonHandler());
     hideControlWindowButton.setEnabled(true);
     Button helpButton = m_appletButtonPanel.addCustomButton(StringLibrary.HelpButton);
     helpButton.addActionListener(BuilderInfo.getInstance().getAppletButtonHandler());
     helpButton.setEnabled(true);
     getApplet().doLayout();
     m_appletButtonPanel.doLayout();

     m_mainWindow.show();

     // Reselect the selected item of the main window's tree with HTML updating enabled
     ComponentTree tree = BuilderInfo.getInstance().getTree();
     HTMLView htmlView = BuilderInfo.getInstance().getHTMLView();
     // Update status is true only while the current selection is selected again, and false
     // afterwards; getSelectedItem must return an item, or this throws.
     htmlView.setUpdateStatus(true);
     ComponentTreeItem item = Utilities.getSelectedItem(tree);
     item.setSelected(true);
     htmlView.setUpdateStatus(false);
	}

   // Show help through the applet button handler
   public void displayHelp() {
         BuilderInfo.getInstance().getAppletButtonHandler().displayHelp();
   }


   // Update HTML in HTML viewer
   public void updateHTML() {
      HTMLView htmlView = BuilderInfo.getInstance().getHTMLView();
      // Redisplays the HTMLView registered in BuilderInfo; it works only after createBuilder has
      // registered a builder.
      htmlView.reshow();
   }

   private String m_errorMessage = ""; // Shown in a load error message box when not empty
}
