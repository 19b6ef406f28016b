/*
 * Builds an AWT panel for choosing a picture from a gallery. The left group picks a gallery
 * category (by theme, by type, all, or the user's own pictures) and then a gallery. The right
 * group lists that gallery's pictures and shows a preview. The constructor reads the owning
 * UpdateImagePanel's current glyph to decide which category, gallery and picture start selected.
 * Item events then drive the chain createGalleryList, setSelectedGallery, populatePictureList,
 * setSelectedName and drawPicturePreview. During each load the cursor shows a wait state and
 * components are disabled, and every path that finishes loading restores them; m_glyphVector stays
 * index-aligned with m_pictureList.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.SortStringHelper;
import com.ibm.chs.db.common.util.Sorting;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.GroupBox;

import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class builds the listpanel for selecting a predefined image
 */
public class SelectPictureListPanel extends Panel implements ItemListener, 
                                                             RefreshImagePanel,
                                                             PictureListPanel {

  static final String copyRight =
    new String (" (C) Copyright IBM Corporation 1999, 2000");

  /**
   * Gallery names shown on the "all" card, added in step with the Gallery objects in m_galleryList
   * by createGalleryList.
   */
  private List             m_galleries;
  /**
   * List on the "your" card; it only ever holds one fixed entry, so index 0 is its only valid
   * selection.
   */
  private List             m_yourGalList;
  private DialogConstraints m_diagConst;
  private GalleryPicturesSubPanel m_imageCanvas;
  /**
   * Glyphs of the current gallery in the same order as the entries of m_pictureList, so a list
   * index picks its glyph directly.
   */
  private Vector m_glyphVector             = new Vector();
  private Button           m_displayGallery;
  private Button           m_customGallery;
  private int              m_startingItem;
  private String           m_galleryName   = "";
  /**
   * Name prefix used to filter type galleries; an empty string matches every type gallery because
   * both sides become empty.
   */
  private String           m_galleryType;
  private Checkbox         m_showPreview;
  private List             m_pictureList;
  /**
   * Whether selecting a picture also draws its preview; it is toggled by the preview checkbox in
   * itemStateChanged.
   */
  private boolean          m_displayPicture = true;
  /**
   * Glyph to keep selected across reloads; null means the first picture of the list is used.
   */
  private Glyph            m_selectedGlyph;
  
  
  /**
   * Stays null until setComponentList is called, which is why enableComponentList checks for null.
   */
  private ComponentFocusHandler m_componentList;
  /**
   * Gallery objects for the galleries currently offered, handed out by getGalleryList.
   */
  private Vector m_galleryList = new Vector();

  private TextField        m_imageDesc;     
  private Checkbox         m_byTheme;
  private Checkbox         m_byType;
  private Checkbox         m_allGalleries;
  private Checkbox         m_yourGallery;
  private GroupBox         m_galleryGroup;
  private GroupBox         m_pictureGroup;
  private Panel            m_listPanel;
  private Panel            m_descPanel;
  private ToolTip          m_imageDescToolTip;
  private ToolTip          m_uploadPicToolTip;
  private ToolTip          m_viewGalleryToolTip;
  private UpdateImagePanel   m_updatePanel;   
  /**
   * Name or name prefix that setSelectedGallery(String) preselects; it is set from m_galleryType
   * in createGalleryList or from the current glyph's gallery in createPreviewPanel.
   */
  private String m_initialGallery = "";
  private Image    m_image;
  private Panel    m_galleryPanel;
  /**
   * Switches between the cards named "all" and "your"; these names must match every show() call.
   */
  private CardLayout m_galleryLayout;
  
  
  /**
   * Constructor
   *
   */ 

  public SelectPictureListPanel(UpdateImagePanel updateFrame, String threadName){

    setLayout(new GridBagLayout());
    m_diagConst = new DialogConstraints();

    // m_updatePanel must not be null, since it is dereferenced here and in several methods below.
    m_updatePanel = updateFrame;

    m_galleryType = threadName;
    // Must run before the branches below, which use m_galleryLayout, m_galleryPanel, the category
    // checkboxes and m_galleries.
    createGalleryGroup();

    if(m_updatePanel.getGlyph() != null){
      // A current glyph from the user's own gallery opens the "your" card. Any other gallery lists
      // galleries of its class and checks "by theme" for theme galleries, or "by type" for any
      // other class.
      if( m_updatePanel.getGlyph().getGallery().getName().equals(StringLibrary.MyPictures) ){    
        
        
        try{
          Gallery gallery = 
            (Gallery) GalleryFactory.getInstance().create(StringLibrary.MyPictures, null);
          m_galleryList.addElement(gallery);  
        } catch(HPCUtilException e){
          System.out.println("ImagePanel: " + e);
        }    

        m_galleryLayout.show(m_galleryPanel,"your");
        m_yourGallery.setState(true);
      } else {
        createGalleryList(m_updatePanel.getGlyph().getGallery().getGalleryClass());
        m_galleryLayout.show(m_galleryPanel,"all");
        if( m_updatePanel.getGlyph().getGallery().getGalleryClass().equals(
          GalleryFactory.ThemeGalleries))
          m_byTheme.setState(true);
        else
          m_byType.setState(true);
      }  
    } else {
      // With no current glyph, a non-empty type prefix starts on type galleries; otherwise all
      // galleries are listed.
      if (!m_galleryType.equals("")){
        createGalleryList(GalleryFactory.TypeGalleries);
        m_galleryLayout.show(m_galleryPanel,"all");
        m_byType.setState(true);
      } else {
        createGalleryList(GalleryFactory.AllGalleries);
        m_galleryLayout.show(m_galleryPanel,"all");
        m_allGalleries.setState(true);
      }
    }  

    // createPictureGroup runs createPreviewPanel, which may overwrite m_initialGallery with the
    // current glyph's gallery name, so the preselection below must come after it.
    createPictureGroup();
    setSelectedGallery(m_initialGallery);
    
    // Selecting programmatically does not raise item events, so pictures are loaded by the direct
    // call below rather than through this listener.
    m_galleries.addItemListener(this);
    // m_componentList is still null in the constructor, so disabling does nothing here. The wait
    // cursor is reset by setSelectedName, drawPicturePreview or the empty-list branch of
    // populatePictureList.
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    enableComponentList(false);
    populatePictureList();

    // populatePictureList has already picked the first glyph; when the current glyph's image
    // loaded, it replaces that choice and setSelectedName reselects it by short name.
    if( (m_glyphVector.size() > 0) && (m_image != null) ){
      m_selectedGlyph = m_updatePanel.getGlyph();
    }

    if( m_glyphVector.size() > 0 )
      setSelectedName();

    // The gallery group sits at column 0 and the picture group at column 2, each spanning 2
    // columns and 4 rows.
    m_diagConst.insets = new Insets(0,0,0,0);
    m_diagConst.addComponent(this, m_galleryGroup,0,0,2,4);
    m_diagConst.insets = new Insets(0,10,0,0);
    m_diagConst.addComponent(this, m_pictureGroup,2,0,2,4);

    // The cast works as a type test: for a GenericColorPagePanel owner no description row is
    // built. For any other owner, the exception branch adds the description panel at row 8, and
    // getDescription then returns its text.
    try {
      GenericColorPagePanel tempPanel = (GenericColorPagePanel) m_updatePanel;
    } catch(ClassCastException ex){
         
      createDescription();
      m_diagConst.insets = new Insets(10,0,0,0);
      m_diagConst.addComponent(this, m_descPanel, 0,8,4,1);
    } 
    
    this.setVisible(true);

  }

  private boolean m_isRefresh = false;

  /**
   * Create the galleryList based on the argument passed into the
   * method
   *
   */

  public void createGalleryList(String type){
    String galName;
    String typeName;
    // Each gallery name is cut to this length to compare with the type prefix.
    int typeLength = m_galleryType.length();

    // Both collections are cleared together so names and Gallery objects stay aligned.
    m_galleries.removeAll();
    m_galleryList.removeAllElements();

    DList arguments = new DList();
    arguments.add_2(type);

    // The DList argument carries the requested category, and the factory returns the matching
    // gallery names.
    Vector names = GalleryFactory.getInstance().list(arguments);
    // Names are sorted over the full range 0 to size-1 before being added, so the list shows them
    // in sorted order.
    Sorting.sort(names, 0, names.size()-1, new SortStringHelper());

    Enumeration items = names.elements();
    Gallery gallery = null;

    while(items.hasMoreElements()){
      try {
        galName = (String) items.nextElement();
        gallery = (Gallery) GalleryFactory.getInstance().create(galName,null);

        // Applet-related galleries and the user's own pictures are left out here; the user's
        // pictures have their own card.
        if( (!galName.equals("applet")) &&
            (!galName.equals(StringLibrary.CounterGalleryType)) &&
            (!galName.equals(StringLibrary.JavaAppletGalleryType)) &&
            (!galName.equals(StringLibrary.MyAppletGalleryType)) &&
            (!galName.equals(StringLibrary.MyPictures)) ){

          // Example: with prefix "photo" (length 5), "pho" is too short and gives "", while
          // "photoPeople" gives "photo".
          if(galName.length() < typeLength)
            typeName = "";
          else
            typeName = galName.substring(0,typeLength);

          // Placeholder and unused galleries are offered only when the current glyph itself
          // belongs to that gallery.
          if(galName.equals(StringLibrary.PlaceHolderGalleryType)){
            if((m_updatePanel.getGlyph() != null) && 
               (m_updatePanel.getGlyph().getGalleryName().equals(
                                         StringLibrary.PlaceHolderGalleryType))){
              m_galleries.add(galName);
              m_galleryList.addElement(gallery);             
            }   
          } else if(galName.equals(StringLibrary.UnusedGalleryType)){
            if((m_updatePanel.getGlyph() != null) && 
               (m_updatePanel.getGlyph().getGalleryName().equals(
                                         StringLibrary.UnusedGalleryType))){
              m_galleries.add(galName);
              m_galleryList.addElement(gallery);             
            }   
          } else if (gallery.getGalleryClass().equals("type")){

            
            if( (typeName.equals(m_galleryType)) ||
                (galName.equals(StringLibrary.MyPictures))){

              m_galleries.add(galName);
              m_galleryList.addElement(gallery);
            }
          } else {    

            
            // Galleries of any other class are always listed; when a prefix is set, it also
            // becomes the preselection target.
            if( !m_galleryType.equals("") )
              m_initialGallery = m_galleryType;
            m_galleries.add(galName);
            m_galleryList.addElement(gallery);
          }              
        }            
      }catch(HPCUtilException e) {
      }
    }
  }

  /**
   * Method to select the gallery corresponding to the string argument
   *
   * @param String galleryName   gallery to be selected
   */ 

  public void setSelectedGallery(String galleryName){

    String typeName;

    int index = 0;
    boolean done = false;

    // Each item is cut to the length of galleryName and compared, so the first item starting with
    // that prefix wins. Example: "photo" against "animals", "photoPeople" gives index 1. An empty
    // name or no match gives index 0.
    if(!galleryName.equals("")){

      done = false;
      index = 0;
      while ((!done) && (index < m_galleries.getItemCount())) {
        typeName = m_galleries.getItem(index);

        if(typeName.length() > galleryName.length())
          typeName = typeName.substring(0,galleryName.length());
        if(typeName.equals(galleryName)) {
          done = true;
        } else {
          index = index + 1;
        }
      }
      if(!done)
        index = 0;
    }

    // With the "your" card active, the one-entry list is selected instead. Selection raises no
    // item event, so the caller must load pictures itself.
    if(m_yourGallery.getState())
      m_yourGalList.select(index);
    else
      m_galleries.select(index);

  }

   /**
   * Method to set the current gallery for pictures based on the argument
   *
   * @param int index  current index of the active list box (should be "galleries")
   */

  public void setSelectedGallery(int index){
    // Unlike the String overload, this one also reloads pictures, and the cursor is restored along
    // that path.
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    enableComponentList(false);

    if(m_yourGallery.getState() )
      m_yourGalList.select(index);
    else
      m_galleries.select(index);

    populatePictureList();        
  }

  /**
   * Method to create the image description panel
   *
   */

  public void createDescription(){
    m_descPanel = new Panel();
    m_descPanel.setLayout(new GridBagLayout());
  
    Label descLab = new Label(StringLibrary.ImageDescription);
    m_imageDesc = new TextField(70); 
    // The field starts with the owner's current description, which getDescription later returns.
    m_imageDesc.setText(m_updatePanel.getImageDescription());
    m_imageDescToolTip = new ToolTip(StringLibrary.TextWhilePictureLoadingToolTip);

    try{
      Gallery gallery = 
        (Gallery) GalleryFactory.getInstance().create("applet",null);
    } catch(HPCUtilException e){
      System.out.println("SelectPictureListPanel: " + e);
    }  
  
    // Label on row 0, text field across columns 0 to 2 of row 1, tooltip in column 3.
    m_diagConst.insets = new Insets(0,0,0,0);
    m_diagConst.addComponent(m_descPanel, descLab,0,0,2,1);
    m_diagConst.addComponent(m_descPanel, m_imageDesc,0,1,3,1);
    m_diagConst.insets = new Insets(0,10,0,0);
    m_diagConst.addComponent(m_descPanel, m_imageDescToolTip,3,1,1,1);
  }

   
  /**
   * Method to create the panel which holds the list of the galleries
   *
   */

  public void createGalleryGroup(){
    m_galleryGroup = new GroupBox(StringLibrary.ImageCategoryLabel);
    ((Container) m_galleryGroup).setLayout(new GridBagLayout());

    // A null layout keeps the list at the explicit 140 by 81 size; the same applies to the "your"
    // panel.
    Panel allGalPanel = new Panel();
    allGalPanel.setLayout(null);
    m_galleries = new List(5);
    m_galleries.setSize(140,81);
    allGalPanel.add(m_galleries);
    allGalPanel.setSize(140,81);

    Panel yourGalPanel = new Panel();
    yourGalPanel.setLayout(null);
    m_yourGalList = new List(5);
    m_yourGalList.add(StringLibrary.MyPicturesExternal);
    m_yourGalList.setSize(140,81);
    yourGalPanel.add(m_yourGalList);
    yourGalPanel.setSize(140,81);

    m_galleryPanel = new Panel();
    m_galleryLayout = new CardLayout();
    m_galleryPanel.setLayout(m_galleryLayout);
    m_galleryPanel.add(allGalPanel,"all");
    m_galleryPanel.add(yourGalPanel,"your");

    // Sharing one CheckboxGroup makes the four category checkboxes mutually exclusive, with "all
    // galleries" checked first. Each checkbox reports to itemStateChanged.
    CheckboxGroup group = new CheckboxGroup();
    m_byTheme = new Checkbox(StringLibrary.ByThemeLabel, group,false);
    m_byTheme.addItemListener(this);

    m_byType = new Checkbox(StringLibrary.ByTypeLabel, group,false);
    m_byType.addItemListener(this);

    m_allGalleries = new Checkbox(StringLibrary.AllGalleriesLabel, group,true);
    m_allGalleries.addItemListener(this);

    m_yourGallery = new Checkbox(StringLibrary.MyPicturesExternal, group, false);
    m_yourGallery.addItemListener(this);  

    m_displayGallery = new Button(StringLibrary.DisplayGalleryButton);
    m_viewGalleryToolTip = new ToolTip(StringLibrary.ViewGalleryToolTip);

    // Checkboxes fill rows 0 to 3, the gallery label row 4, the card panel rows 5 to 8, and the
    // display button with its tooltip row 9.
    m_diagConst.insets = new Insets(0,5,0,5);
    m_diagConst.addComponent(m_galleryGroup, m_byTheme,0,0,2,1);
    m_diagConst.addComponent(m_galleryGroup, m_byType,0,1,2,1);
    m_diagConst.addComponent(m_galleryGroup, m_allGalleries,0,2,2,1);
    m_diagConst.addComponent(m_galleryGroup, m_yourGallery,0,3,2,1);
    m_diagConst.addComponent(m_galleryGroup, new Label(StringLibrary.GalleryLabel),0,4,2,1);
    m_diagConst.addComponent(m_galleryGroup, m_galleryPanel,0,5,2,4);
    m_diagConst.insets = new Insets(5,5,0,5);
    m_diagConst.addComponent(m_galleryGroup, m_displayGallery,0,9,1,1);
    m_diagConst.addComponent(m_galleryGroup, m_viewGalleryToolTip,1,9,1,1);
  }

   /**
   * Method to create the panel which holds the picture list
   *
   */

  public void createPictureGroup(){
    m_pictureGroup = new GroupBox( StringLibrary.PicturesInGalleryGroup);
    ((Container) m_pictureGroup).setLayout(new GridBagLayout());

    m_customGallery = new Button(StringLibrary.CustomGalleryButton);
    m_uploadPicToolTip = new ToolTip(StringLibrary.UploadPictureToolTip);

    // A null layout keeps the picture list at the explicit 130 by 155 size.
    Panel myPanel = new Panel();
    myPanel.setLayout(null);  
    m_pictureList = new List(10);
    m_pictureList.setSize(130,155);
    myPanel.add(m_pictureList);
    myPanel.setSize(130,155);
    m_pictureList.addItemListener(this);
    // Creates m_imageCanvas and m_showPreview, so it must run before the canvas is added to the
    // group below.
    createPreviewPanel();

    m_diagConst.insets = new Insets(0,5,0,0);
    m_diagConst.addComponent(m_pictureGroup, new Label(StringLibrary.PictureListLabel),0,0,1,1);
    m_diagConst.addComponent(m_pictureGroup,myPanel,0,1,2,3);
    m_diagConst.insets = new Insets(10,5,0,0);
    m_diagConst.addComponent(m_pictureGroup, m_customGallery,0,4,1,1);
    m_diagConst.addComponent(m_pictureGroup, m_uploadPicToolTip,1,4,1,1);
    m_diagConst.insets = new Insets(20,15,0,0);
    m_diagConst.addComponent(m_pictureGroup, m_imageCanvas,2,0,2,4);
 
  }

  /**
   * Method to create the preview panel
   *
   */

  public void createPreviewPanel(){
    
    try{
      if (m_updatePanel.getGlyph() != null){
        // The current glyph's contents are used as the preview image. If loading fails, a message
        // box names the glyph and m_image keeps its previous value.
        m_image =(Image) m_updatePanel.getGlyph().getContents();
      } else
        m_image = null;

    }catch(HPCUtilException genException){
       String message = 
         StringLibrary.UnableToLoadImageMsg + 
         m_updatePanel.getGlyph().getShortName() + ".\n\n" +
         StringLibrary.DetailsMsg + genException.getMessage();

       MessageBox msg = new MessageBox(
                                       StringLibrary.ExceptionTitle, 
                                       message,
                                       StringLibrary.OkButton);
       msg.show();
    }

    // When an image loaded, its gallery name becomes the gallery to preselect.
    if (m_image != null)
      m_initialGallery = m_updatePanel.getGlyph().getGalleryName();

    // The preview canvas is 116 by 116. Its checkbox is the preview toggle handled in the last
    // branch of itemStateChanged.
    m_imageCanvas = new GalleryPicturesSubPanel(m_image,null,false,116,116);
    m_showPreview = m_imageCanvas.getImageCheckbox();
    m_showPreview.addItemListener(this);
  }

  /**
   * Method to populate the picture list box based on the type of gallery chosen
   *
   */

  public void populatePictureList(){
    Glyph glyph;
    String item;
    new DList();
    String galleryName;

    // The glyph vector and the list are cleared together to keep their indexes aligned.
    m_glyphVector.removeAllElements();
    m_pictureList.removeAll();
    // The gallery comes from the "your" state or from the selected entry of m_galleries.
    if(m_yourGallery.getState())
      galleryName = StringLibrary.MyPictures;
    else
      galleryName = m_galleries.getSelectedItem();

    try {
      Gallery gallery =
        (Gallery) GalleryFactory.getInstance().create(galleryName,null);
      Enumeration items = gallery.list().elements();

      // Each name from the gallery becomes a glyph. Its short name is shown and the glyph is
      // stored at the same index.
      while(items.hasMoreElements()){

        item = (String) items.nextElement();

        glyph = gallery.getGlyph(item);

        m_pictureList.add(glyph.getShortName());
        m_glyphVector.addElement(glyph);
      }
    } catch(HPCUtilException genException){
    }
    // With pictures, the selection defaults to the first glyph and setSelectedName restores the
    // cursor. With none, everything is restored here, and the display and preview controls are
    // disabled and unchecked.
    if(m_pictureList.getItemCount() > 0){
      if(m_selectedGlyph == null){
        m_selectedGlyph = (Glyph) m_glyphVector.elementAt(0);
      }

         
         
       setSelectedName();
       m_displayGallery.setEnabled(true);
       m_showPreview.setEnabled(true); 
    } else {
         
      setCursor(Cursor.getDefaultCursor());
      enableComponentList(true);
      m_displayGallery.setEnabled(false);
      m_showPreview.setEnabled(false);
      m_showPreview.setState(false);
    }
  }
    
  /**
   * Method to order the glyphs in a string array list in sequential
   * alphabetical order (case insensitive). 
   *    
   */
  public void orderGlyphList(){
    // Bubble sort on short names compared in lower case, repeating passes until a pass makes no
    // swap. Example: "b", "A" compares "b" with "a", swaps, and gives "A", "b".
    boolean swaped = true;
    Glyph currGlyph;
    String currGly;
    Glyph nextGlyph;
    String nextGly;
    
    while(swaped == true)
    {
        swaped = false;
        for(int j = 0; j + 1 < m_glyphVector.size(); j++){
            currGlyph = (Glyph)m_glyphVector.elementAt(j);
            nextGlyph = (Glyph)m_glyphVector.elementAt(j + 1);

            currGly = currGlyph.getShortName(); 
            nextGly = nextGlyph.getShortName(); 
           
            // compare the shortName being compared to see if the order needs to be swapped
            if(currGly.toLowerCase().compareTo(nextGly.toLowerCase()) > 0)
            {
                // swap order
                m_glyphVector.setElementAt(nextGlyph, j);           
                m_glyphVector.setElementAt(currGlyph, (j + 1));
                swaped = true;
            }
        }
     }
    
    // clear out current list and add 
    m_pictureList.removeAll();
    // The list is rebuilt from the sorted vector to keep indexes aligned; entries are re-added, so
    // any earlier list selection is cleared.
    for(int i = 0; i < m_glyphVector.size(); i++){
        currGlyph = (Glyph)m_glyphVector.elementAt(i);    
        m_pictureList.add(currGlyph.getShortName());
    }                
    
    return;
  }  

  /**
   * Method to access the display gallery button
   *
   * @return Button   The gallery button
   */

  public Button getDisplayGalleryButton(){
    return m_displayGallery;
  }
    

   /**
   * Method to access the custom gallery button
   *
   * @return Button   custom gallery button
   */

  public Button getCustomGalleryButton(){
    return m_customGallery;
  }

   /**
   * Method to access the currently chosen gallery
   *
   * @return String   currently chosen gallery
   */

  public String getSelectedGallery(){
    // Reads from whichever list belongs to the active card; the result is null if that list has no
    // selection.
    if(m_yourGallery.getState()){
      return m_yourGalList.getSelectedItem();
    }   
    else {
      return m_galleries.getSelectedItem();
    }
  }

  /**
   * Method to get the selected glyph within the list
   *
   * @return Glyph
   */ 

  public Glyph getGlyph(){
    return m_selectedGlyph;
  }

   

  /**
   * Method to get the image Description if there is one
   *
   * @return String   the image description
   */

  public String getDescription(){
    // Returns "" when no description panel was built, which happens for a GenericColorPagePanel
    // owner.
    if (m_imageDesc == null)
      return "";
    else
      return m_imageDesc.getText();
  }

  /**
   * Method to set the selected glyph
   *
   * @param Glyph glyph   the glyph to be selected
   */

  public void setSelectedGlyph(Glyph glyph){
    // Only stores the glyph; the list selection follows only when setSelectedName runs.
    m_selectedGlyph = glyph;
  }

  /**
   * Method to get the number of items in the picture list
   *
   * @return int   number of items in the picture list
   */

  public int getPictureListCount(){
    return m_pictureList.getItemCount();
  }

  /** 
   * Method to set the selected name
   *
   */ 

   public void setSelectedName(){
     Glyph glyph;
     boolean done = false;
     int index = 0;

     // With no chosen glyph, the first entry is selected. It is previewed when previews are on;
     // otherwise the cursor and components are restored directly.
     if (m_selectedGlyph == null){
       m_pictureList.select(0);
       if(m_displayPicture)
         drawPicturePreview();
       else {
         setCursor(Cursor.getDefaultCursor());
         enableComponentList(true);
       }
       return;
     }

     // The match is by short name, not by object, so a glyph from another load still matches. The
     // first equal name is selected.
     while( (!done) && (index < m_glyphVector.size())){
        glyph = (Glyph) m_glyphVector.elementAt(index);
        if(m_selectedGlyph.getShortName().equals(glyph.getShortName())){
           done = true;
           m_pictureList.select(index);
           if(m_displayPicture)
             drawPicturePreview();
           else {
             setCursor(Cursor.getDefaultCursor());
             enableComponentList(true);
           }   

        } else {
           index = index + 1;
        }
     } 
   } 
    
   /**
   * Method to draw the preview.
   *
   */

  public void drawPicturePreview() {

    
    // Needs a selected entry in m_pictureList, and relies on m_glyphVector sharing its indexes.
    // The preview checkbox is forced on as a side effect.
    int index = m_pictureList.getSelectedIndex();
    m_selectedGlyph = (Glyph)m_glyphVector.elementAt(index);
    m_showPreview.setState(true);
    m_imageCanvas.drawPreview(m_selectedGlyph);
    setCursor(Cursor.getDefaultCursor());
    enableComponentList(true);
  }

  /**
   * Method to listen to the itemStateChange events in the Picture List Box
   * and the gallery button.
   *
   */

  public void itemStateChanged(ItemEvent e) {

    // A picture selection either draws its preview, which also updates m_selectedGlyph, or, with
    // previews off, just records the glyph.
    if (e.getSource() == m_pictureList) {
      int index;
      if (e.getStateChange() == ItemEvent.SELECTED) {
        if (m_displayPicture){      
        
          setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
          enableComponentList(false);
          drawPicturePreview();
        } else {
          index = m_pictureList.getSelectedIndex();
          m_selectedGlyph = (Glyph)m_glyphVector.elementAt(index);        
        }
      }
    } else if(e.getSource() == m_galleries){
      // A new gallery clears the chosen glyph and the preview, so the reload starts at its first
      // picture.
      if (e.getStateChange() == ItemEvent.SELECTED) {
        m_selectedGlyph = null;
        m_imageCanvas.removeImage();
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        enableComponentList(false);
        populatePictureList();
      }
    } else if(e.getSource() == m_byTheme && m_byTheme.getState()){
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        enableComponentList(false);
        m_initialGallery = "";
        createGalleryList(GalleryFactory.ThemeGalleries);
        setSelectedGallery(m_initialGallery);
        m_galleryLayout.show(m_galleryPanel,"all");       
        m_selectedGlyph = null;
        populatePictureList();
  
    } else if(e.getSource() == m_byType && m_byType.getState()){
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        enableComponentList(false);
        m_initialGallery = "";
        createGalleryList(GalleryFactory.TypeGalleries);
        setSelectedGallery(m_initialGallery);
        m_galleryLayout.show(m_galleryPanel,"all");       
        m_selectedGlyph = null;
        populatePictureList();
    } else if(e.getSource() == m_allGalleries && m_allGalleries.getState()){
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        enableComponentList(false);
        m_initialGallery = "";
        createGalleryList(GalleryFactory.AllGalleries);
        setSelectedGallery(m_initialGallery);
        m_galleryLayout.show(m_galleryPanel,"all");       
        m_selectedGlyph = null;
        populatePictureList();
    } else if(e.getSource() == m_yourGallery && m_yourGallery.getState()){
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        enableComponentList(false);       
        // The user's own gallery becomes the only entry of m_galleryList. setSelectedGallery(0)
        // then selects the single list entry and reloads its pictures.
        try{
          m_galleryList.removeAllElements();
          Gallery gallery = 
            (Gallery) GalleryFactory.getInstance().create(StringLibrary.MyPictures, null);
          m_galleryList.addElement(gallery);  
        } catch (HPCUtilException genException){
          System.out.println("ImagePanel: " + genException);
        }
        m_galleryLayout.show(m_galleryPanel,"your");       
        m_imageCanvas.removeImage();
        m_selectedGlyph = null;

        setSelectedGallery(0);
    } else {
      // The remaining source is the preview checkbox. Checking it previews the current selection
      // and turns automatic previews on; unchecking clears the canvas and turns them off.
      if (m_showPreview.getState()){
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        enableComponentList(false);
        drawPicturePreview();
        
        m_displayPicture = true;
      } else {
        m_imageCanvas.removeImage();
        
        m_displayPicture = false;
      } 
    } 
    // The tab order is rebuilt after every event, so setComponentList must have been called before
    // any event arrives.
    m_componentList.recreateTabList();

  }

  public void enableComponentList(boolean enable){
    if(m_componentList != null)
      m_componentList.enableComponents(enable);  
  }  

  /**
   * Returns the field itself, so callers see later changes made by createGalleryList or the "your"
   * branch.
   */
  public Vector getGalleryList(){
    return m_galleryList;
  }

  public void setComponentList(ComponentFocusHandler componentList){
    m_componentList = componentList;  
  }


  /**
   * Arms one call of refreshItem; refreshItem does nothing unless this was set to true.
   */
  public void setRefresh(boolean isRefresh){
    m_isRefresh = isRefresh;
  }

  public void refreshItem(){
    if(m_isRefresh){
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      enableComponentList(false);
      // When the user's gallery is already showing, its pictures are reloaded from the first one.
      if (m_yourGallery.getState()) {
          m_selectedGlyph = null;
          populatePictureList();
      } else {
          // Otherwise the checkbox is checked and an item event is sent through it, so
          // itemStateChanged runs the user-gallery branch. The DESELECTED state in the event does
          // not matter, because that branch tests getState.
          m_yourGallery.setState(true);

          String sLabel = m_yourGallery.getLabel();

          ItemEvent notifyEvent = 
          new ItemEvent(m_yourGallery, ItemEvent.ITEM_STATE_CHANGED, sLabel, ItemEvent.DESELECTED);
          m_yourGallery.dispatchEvent(notifyEvent);
      }
      // The flag is cleared so a later call does nothing until setRefresh(true) is called again.
      m_isRefresh = false;
    }

  }
 
}
