package com.ibm.chs.db.sitebld.site.util;

import com.ibm.chs.common.AppletSupport;
import com.ibm.chs.common.NCApplet;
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
import com.ibm.chs.db.common.util.FileObject;
import com.ibm.chs.db.common.util.GalleryName;
import com.ibm.chs.db.common.util.GalleryRegistrar;
import com.ibm.chs.db.common.util.JarFileClient;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.PSPRegistrar;
import com.ibm.chs.db.common.util.Paths;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.RemoteAuthenticate;
import com.ibm.chs.db.common.util.RemoteFileClient;
import com.ibm.chs.db.common.util.SaveSiteHelper;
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
import com.ibm.chs.db.sitebld.site.model.Site;
import com.ibm.extend.awt.DataContainer;
import com.ibm.extend.util.Item;

import java.awt.Button;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.io.ByteArrayInputStream;
import java.util.Enumeration;

import netscape.security.PrivilegeManager;

/**
 * This class implements an applet that lets the user design the layout
 * for a page. It creates a tree based display of the page. Components
 * can then be added and removed from the tree. The browser identifies
 * the page to the user in a HTML output window.
 *
 * @see com.ibm.chs.common.AppletSupport
 */



public class PageEditor extends AppletSupport
{
  final static String copyRight = "(C) Copyright Example Software 1999, 2000";

  private MainTreeDialog m_mainWindow ;

  private StartUpDialog m_startUpDialog ;

  // Plan Info
   private PlanInfo plan;

  // The applet's button panel.
  private ButtonPanel m_appletButtonPanel ;

  // This view's HTML file editor.
  private HTMLView m_htmlView ;

  private RemoteFileClient m_fileClient ;
  private AppletFileClient m_appletFileClient ;
  private JarFileClient m_jarFileClient ;
  private String m_frameName ;
  private String m_browser ;
  private HTMLProvider m_htmlProvider ;

/**
 * Sets up the user, the localization, the galleries, the payment
 * providers and the main builder dialog, then shows the control window.
 */

public void init() throws Throwable
{

  /***********NETSCAPE SECURITY PREVIDGES *********************/

  if (NCApplet.isNetscape())
   {
    // Privileges are requested only under Netscape, before the file, clipboard and window access
    // that follows.
    PrivilegeManager.enablePrivilege("TerminalEmulator");
    PrivilegeManager.enablePrivilege("UniversalFileAccess");
    PrivilegeManager.enablePrivilege("UniversalSystemClipboardAccess");
    PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
   }

  /**************************************************************/

  /****** SET UP USER OBJECT***********************************/
  m_browser = getApplet().getParameter("browser");
  User.getInstance().setBrowser(m_browser);
  User.getInstance().setApplet(getApplet());

  //create singleton PlanInfo
   plan = RemoteAuthenticate.getInstance().getPlanInfo();

   User.getInstance().setUserName(plan.getUserId());
   // The token is set to the user id, the same value as the user name.
   User.getInstance().setToken(plan.getUserId());
   User.getInstance().setUserAccount(plan.getAccount());

 /******************* SET UP Localization Class********************/
  String language = plan.getLanguage();

 try
  {       // is the language supported?
   // The class name is built from the plan language; "fr_FR" gives
   // com.ibm.chs.db.common.util.fr_FRHPCStringLibrary.
   Class string_library = Class.forName("com.ibm.chs.db.common.util." + language + "HPCStringLibrary");
   string_library.newInstance();
  }
 catch(Throwable ignored) // no, default to en_US
  {
   // Any failure above falls back to en_US; if this also fails, init throws.
   Class string_library = Class.forName("com.ibm.chs.db.common.util." + "en_US" + "HPCStringLibrary");
   string_library.newInstance();
  }

/****************** SET UP COMMON OBJECTS ****************************/
  m_frameName = "previewWindow" ;

  m_fileClient = new RemoteFileClient();
  m_appletFileClient = new AppletFileClient();
  // Remote, applet and jar clients serve different sources and are not interchangeable in the
  // registrars below.
  m_jarFileClient = new JarFileClient();         // packaged jar libaries

  getApplet().setLayout(new FlowLayout(FlowLayout.LEFT));

  // Load every element class listed in the plan.

  for(Enumeration elements = plan.getElements("allElements") ;
     elements.hasMoreElements(); )

     Class.forName(((String)elements.nextElement())).newInstance();

 /******************** REGISTER GALLERIES *****************************************/

  /******************** IMAGE GALLERIES ****************************************/

  for(Enumeration imageGalleries = plan.getImageGalleryMaps();
      imageGalleries.hasMoreElements();)
    {
      GalleryName g = (GalleryName) imageGalleries.nextElement();
      // The registrar is created only for its constructor's effect; no reference is kept here.
      new GalleryRegistrar(g.getGalleryClass(), g.getGalleryName(), g.getGalleryPath(), m_jarFileClient);
    }

   /******************** APPLET GALLERIES ****************************************/

  for(Enumeration appletGalleries = plan.getAppletGalleryMaps();
      appletGalleries.hasMoreElements();)
  {
    GalleryName ag = (GalleryName) appletGalleries.nextElement();
    new GalleryRegistrar(ag.getGalleryClass(), ag.getGalleryName(), ag.getGalleryPath(), StringLibrary.AppletGlyphTypeName, m_fileClient);
  }

  /*******************User Galleries *****************************************/

     /*****************USER PICTURE GALLERY *******************************/

    String myProfileLoc = PlanInfo.getInstance().getTemporaryDirectory();

    // Both user galleries read the plan's temporary directory, each filtered by its own
    // extensions.
    new GalleryRegistrar(StringLibrary.MyPictures, myProfileLoc,
                                        m_fileClient, true, Paths.getInstance().getImageExtensions());

    /***************** USER APPLET GALLERY*******************************/

    new GalleryRegistrar( StringLibrary.MyAppletGalleryType, myProfileLoc,
                                                 StringLibrary.AppletGlyphTypeName, m_fileClient,
                                                 true, Paths.getInstance().getAppletExtensions());


  /********************** REGISTER PSP DATA ********************************************/

   String PSPRoot = Paths.getInstance().getPSPPath();

   // all users get access to secure/unsecure payment services

   new PSPRegistrar("secure", PSPRoot + "/secure/config", m_fileClient);
   // The secure and unsecure registrars are added for every user, before the plan's providers.
   new PSPRegistrar("unsecure", PSPRoot + "/unsecure/config", m_fileClient);


   // Register a provider for each service provider in the plan info.

   for(Enumeration providers = plan.getServiceProviders(); providers.hasMoreElements();)
     {
      String pm = (String)providers.nextElement();
      // The path uses the lowercased provider name; "ABC" gives PSPRoot + "/abc/config".
      new PSPRegistrar(pm, PSPRoot + "/" + pm.toLowerCase() + "/config", m_fileClient);
     }

   // This separate queue is handed to createBuilder and stored with the builder.
   EventQueue eventQueue = new EventQueue();

  /*********************** HISTORY and SITE OBJECTS ***************************************/

  User.getInstance().loadSite(m_fileClient);

  /*********************** HTMLPROVIDER ***************************************************/

  m_htmlProvider = new HTMLProvider();
  // The provider must be started before its port is passed to the HTML view.
  m_htmlProvider.start();

  getApplet().setBackground(Color.white) ;

  /************************THE APPLET BUTTONS ******************************************/

  // Create the button panel, handler.
  m_appletButtonPanel = new ButtonPanel(ButtonPanel.HORIZONTAL) ;

  getApplet().add(m_appletButtonPanel) ;

  AppletButtonHandler appletButtonHandler = new AppletButtonHandler(m_appletButtonPanel) ;
  // The handler is stored so showControlWindow can attach the same one to the hide and help
  // buttons.
  BuilderInfo.getInstance().setAppletButtonHandler(appletButtonHandler) ;

  m_appletButtonPanel.setBackground(getApplet().getBackground()) ;

  m_appletButtonPanel.addCustomButton(StringLibrary.StartButton).
    addActionListener(appletButtonHandler) ;

   /******HTML VIEW (SHOWS PAGE AND SITE PREVIEW WINDOWS) **************************/

   // Create the HTML view.
  m_htmlView = new HTMLView(getApplet(),m_frameName, m_browser);

  m_htmlView.setPort(m_htmlProvider.getPort());

 /********* ******** BUILD MAIN PAGE BUILDER ***********************************/

    DList classNames = new DList() ;
    classNames.add_2(StringLibrary.PageTypeName) ;
    // These are the types the builder's tree may contain.
    classNames.add_2(StringLibrary.SiteTypeName) ;

    DList elementsOnPage = new DList(1,DialogFactory.ElementOnPage) ;

    // Labels and commands pair by index, so both arrays must keep the same length and order.
    String[] buttonLabels = {StringLibrary.AddItemButton,
                             StringLibrary.EditItemButton,
                             StringLibrary.RemoveItemButton,
                             StringLibrary.MoveItemUpButton,
                             StringLibrary.MoveItemDownButton,
                             StringLibrary.SaveButton
                             } ;

    String[] buttonCommands = {"AddElement",
                               "EditElement",
                               "RemoveElement",
                               "MoveUp",
                               "MoveDown",
                               "Save"
                               } ;

    StdToolbar toolbar = new StdToolbar(buttonLabels, buttonCommands) ;

    StdToolbarHandler toolbarHandler = new StdToolbarHandler(toolbar,
                                       new SaveSiteHelper(m_appletFileClient)) ;

    toolbar.addHandler(toolbarHandler) ;

    InfoLine infoLine = new InfoLine() ;

    // createBuilder also sets the current builder type; the call below sets it again.
    createBuilder(StringLibrary.MySite, Site.getInstance(), classNames,
      elementsOnPage, StringLibrary.PageTypeName,
      "how_useControlPanel.html", toolbar, toolbarHandler, infoLine, eventQueue) ;

   // Runs after the builder is registered, so the toolbar reflects its initial selection.
   toolbarHandler.setToolbarButtonEnabledStatus() ;
   BuilderInfo.getInstance().setCurrentBuilderType(StringLibrary.MySite) ;

/**************BUILD MAIN DIALOG OBJECT *****************************/


  DList containersToEnable = new DList() ;

  DialogData mainDialog = new DialogData() ;
  mainDialog.setTitle(StringLibrary.MainTreeDialogTitle) ;
  // The main dialog reads the shared view info that comes from the builder set up above, so
  // createBuilder must run first.
  mainDialog.setSharedViewInfo(BuilderInfo.getInstance().getSharedViewInfo()) ;

  FlyOverHelp.getInstance().reset();
  mainDialog.setContainersToEnable(containersToEnable);

      m_mainWindow = new MainTreeDialog(mainDialog) ;

   getApplet().setVisible(true);

   // The preview top is requested with loadSite=false.
   m_htmlView.showFile("/servlet/MerchantAdmin?GOTO=PreviewTop&loadSite=false",
                       "previewTop");

  // Only a non-empty message is shown; the field starts as an empty string.
  if (!m_errorMessage.equals(""))
  {
     MessageBox err = new MessageBox(StringLibrary.LoadErrorTitle, m_errorMessage,
                              StringLibrary.OkButton);
     err.show();
  }

   // Needs both the main window and the registered builder created above.
   showControlWindow() ;
}
public void start() throws Throwable
{
  // Reset the busy indicator images.

  WaitImage.reset() ;
}
public void stop() throws Throwable
{
  // Release the shared singletons.

  BuilderInfo.getInstance().clean() ;
  // This only clears m_instance; the site itself leaves with the registry reset below.
  Site.getInstance().reset() ;
  User.getInstance().clean() ;
  PlanInfo.getInstance().reset() ;
  SiteHistory.reset() ;
  ComponentRegistry.getInstance().reset() ;

}
public void destroy()
{

}
/**
 * This is the typical process for setup before creating a new view.
 *
 * @param type the view type name, some string unique to the registry
 * @param component the top level with that type
 * @param canContain the list of component class name that this builder can add
 *   to the tree
 * @param editables the list of property editable classes
 * @param pageComponent the component name to be used when adding a page with the
 *   "add page" handler method
 * @param help the name of the source for the help pane HTML
 * @param toolbar the toolbar used to communicate with the user
 * @param toolbarHandler the StdToolbarHandler used to handle the toolbar conversation
 * @param infoLine the InfoLine the user uses to communicate with the application
 * @param eventq the working eventq (sub queue on the current thread)
 */

public void createBuilder(String type, Component component,
  DList canContain, DList editables, String pageComponent, String help,
  StdToolbar toolbar, StdToolbarHandler toolbarHandler, InfoLine infoLine,
  EventQueue eventq)
{
  // A component named "Your Pages" is renamed to the MySite name; a rename failure is ignored.
  if (component.getName().equals("Your Pages"))
    try{component.setName(StringLibrary.MySite);} catch(Exception ignore){}


  // get this display going

  ComponentTree tree =
    new ComponentTree(component,
      new DList(1, StringLibrary.ShowAllComponents)) ;

  ((DataContainer)tree).setSelectionType(1) ;

  SharedViewInfo sharedViewInfo =
    new SharedViewInfo(getApplet(), editables,
      tree, toolbar, infoLine, component.getType(),
      pageComponent, help) ;

  sharedViewInfo.setToolbarHandler(toolbarHandler) ;

  // HTML view of the component.
  ComponentHTMLView dlgview = new ComponentHTMLView(m_htmlView,
    component) ;

  ComponentTreeHTMLHandler htmlHandler = new ComponentTreeHTMLHandler(
    canContain, dlgview) ;

  sharedViewInfo.setHTMLHandler(htmlHandler) ;

  ComponentTreeEditHandler editHandler = new ComponentTreeEditHandler() ;

  // A doubleclick does a "edit" (runs property editors).
  ((DataContainer)tree).addActionListener(editHandler) ;
  // Selection changes update the HTML view.
  ((DataContainer)tree).addItemListener(htmlHandler) ;
  // Listen for selection changes to drive the toolbar.
   ((DataContainer)tree).addItemListener(toolbarHandler) ;

  // ancestor/selection handling for the tree
  tree.addSelectionHandler(toolbarHandler) ;

  // Create the observer that keeps this view in sync with the data.
  ComponentHTMLObserver cho = new ComponentHTMLObserver(component, canContain) ;

  cho.setup(dlgview, tree) ;

  // Register the view.

  BuilderInfo.getInstance().registerBuilder(type, component, tree, toolbar,
                       infoLine, sharedViewInfo, toolbarHandler, dlgview,
                       htmlHandler, editHandler, cho, eventq) ;

  BuilderInfo.getInstance().setCurrentBuilderType(type) ;


  // Either the first child or the root ends up selected, so the tree always has a selection for
  // showControlWindow.
  if (component.hasChildren())
   {

    // Select the first child and show it expanded.
    ((DataContainer)tree).getRoot().setSelected(false);

    // findItem is assumed to find the first child; a null here fails on the next line.
    ComponentTreeItem tli = tree.findItem((Component)component.getChildren().nextElement()) ;
    ((Item)tli).setChildrenVisible(true) ;
    tli.setSelected(true) ;
  }
  else
    ((DataContainer)tree).getRoot().setSelected(true);

  // The HTML handler joins the selection handlers only after the initial selection has been set.
  tree.addSelectionHandler(htmlHandler);
}
/**
 * Returns the timestamp of the local compressed site index, or -1 on any failure so any real
 * timestamp counts as newer.
 */
private long getLocalDbTimeStamp()
{
  // Get the contents file from the local file system temp directory
  try
  {
    // get the local file name
    String indexName = User.getInstance().getLocalSiteFilename() ;

    // copy index file into byte array
    FileObject tmp = m_appletFileClient.getFile(indexName) ;
	byte[] index = tmp.getBytes();

    // make compressed input stream
    ByteArrayInputStream compressedIO = new ByteArrayInputStream(index) ;

    // make decompressed input stream
    ByteArrayInputStream decompressedIO =
      DataCompression.decompress(compressedIO) ;

    // load the decompressed index
    IndexResourceManager local = new IndexResourceManager() ;

    local.loadIndex(decompressedIO) ;

    return(local.getTimeStamp()) ;
  }
  catch(Exception probablyFileNotFound)
  {
    // no local contents, return make belive old timestamp
    return(-1L) ;
  }
}
/**
 * This method replaces the start button of the applet with the hide and
 * help buttons and displays the control window.
 */

public void showControlWindow()
{
  // The start button is replaced by hide and help buttons, all served by the handler stored in
  // init.
  m_appletButtonPanel.removeButton(StringLibrary.StartButton) ;

  Button exitButton = m_appletButtonPanel.addCustomButton(StringLibrary.HideControlWindowButton) ;
  exitButton.addActionListener(
  BuilderInfo.getInstance().getAppletButtonHandler()) ;
  exitButton.setEnabled(true) ;

  Button aboutButton = m_appletButtonPanel.addCustomButton(StringLibrary.HelpButton) ;
  aboutButton.addActionListener(
  BuilderInfo.getInstance().getAppletButtonHandler()) ;
  aboutButton.setEnabled(true);

  // The layout is redone because buttons were removed and added.
  getApplet().doLayout() ;
  m_appletButtonPanel.doLayout() ;

  m_mainWindow.show() ;

    // Do a select for the toolbar update.
  ComponentTree tree = BuilderInfo.getInstance().getTree() ;

  // The update status is on only while the current item is reselected, then turned off again.
  BuilderInfo.getInstance().getHTMLView().setUpdateStatus(true) ;

  // A selected item must exist; createBuilder always leaves one selected.
  Utilities.getSelectedItem(tree).setSelected(true) ;

  BuilderInfo.getInstance().getHTMLView().setUpdateStatus(false) ;
}
public void displayHelp()
{
  BuilderInfo.getInstance().getAppletButtonHandler().displayHelp();
}
public void updateHTML()
{
  BuilderInfo.getInstance().getHTMLView().reshow() ;
}
 /**
  * It starts empty rather than null because init calls equals on it.
  */
 private String m_errorMessage = "";
}
