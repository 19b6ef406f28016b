/*
 * Builds and runs the picture-choosing panel of the image dialog: a gallery group with four radio
 * choices and two card-swapped gallery lists, a picture list with a preview, and a description
 * field. All edits go to a clone of the Picture model, and updateRealModel copies them back. A
 * gallery choice rebuilds the gallery list through createGalleryList, and a gallery selection
 * refills the picture list through populatePictureList. That method calls setSelectedName, which
 * calls drawPicturePreview. Callers set the wait cursor and disable the focus-handled components
 * first, and the end of that chain restores them. m_pictureList rows and m_glyphVector entries
 * stay index-aligned.
 */
package com.ibm.chs.db.sitebld.picture.view;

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
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.common.view.GalleryPicturesSubPanel;
import com.ibm.chs.db.common.view.PictureListPanel;
import com.ibm.chs.db.common.view.RefreshImagePanel;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.ToolTip;
import com.ibm.chs.db.sitebld.picture.model.Picture;
import com.ibm.extend.awt.GroupBox;

import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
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

public class ImagePanel extends Panel implements ItemListener, RefreshImagePanel, PictureListPanel {

	static final String copyRight = new String (" (C) Copyright Example Company 1999, 2000");
	
	// Class variables	
	private List m_galleries, m_yourGalList;
	/**
	 * Shared GridBag helper: each addComponent call uses whatever insets were last assigned to it,
	 * so every block below sets insets before adding.
	 */
	private DialogConstraints m_diagConst;

	/**
	 * m_glyphVector holds one Glyph per row of m_pictureList, in the same order. m_galleryList
	 * holds the Gallery objects for the listed or chosen galleries.
	 */
	private Vector m_glyphVector = new Vector(), m_galleryList = new Vector();
	private Button m_displayGallery, m_customGallery;

	private int m_startingItem;
	private String m_galleryName = "", m_galleryType;
	private Checkbox m_showPreview;
	private List m_pictureList;
	/**
	 * True while the preview checkbox is on. When false, a picture selection only records the
	 * glyph and draws nothing.
	 */
	private boolean m_displayPicture = true;
	/**
	 * Glyph that setSelectedName tries to keep selected across list reloads. Null means "select
	 * the first picture".
	 */
	private Glyph m_selectedGlyph;
	private Gallery m_appletGallery;
	private boolean m_uploadImage = true;
	private ComponentFocusHandler m_componentList;

	private TextField m_imageDesc;
	private Checkbox m_byTheme, m_byType, m_allGalleries, m_yourGallery;
	
	private GroupBox m_galleryGroup, m_pictureGroup;
	private GalleryPicturesSubPanel m_previewPanel;

	private Panel m_descPanel;
	private ToolTip m_imageDescToolTip, m_uploadPicToolTip, m_viewGalleryToolTip;
	private SharedViewInfo m_sharedInfo;
	
	/**
	 * Gallery of the model's current image, set by createPreviewPanel. The constructor selects it
	 * once, and each radio change resets it to "".
	 */
	private String m_initialGallery= "";
	/**
	 * m_pictureModel is the caller's model. m_pictureModelClone is the working copy that this
	 * panel and its toolbar edit.
	 */
	private Picture m_pictureModel, m_pictureModelClone;

	private Image m_image;
	private Panel m_galleryPanel; 
	private CardLayout m_galleryLayout;
	private ImageDialog m_imageDialog;
	
	/**
	 * Construction order matters: the description and gallery group must exist before the branch
	 * below uses m_galleryLayout and the radio boxes. The picture group must exist before
	 * populatePictureList, since it creates m_previewPanel and m_showPreview.
	 */
	public ImagePanel (Picture pictureModel, SharedViewInfo sharedInfo, ImageDialog imageDialog) {
		super ();
		m_sharedInfo = sharedInfo;
		m_imageDialog = imageDialog;
		m_pictureModel = pictureModel;
		// Edits are made on a clone so the dialog can be cancelled. The observer redraws the
		// preview border when the clone changes.
		m_pictureModelClone = (Picture) m_pictureModel.clone ();
		m_pictureModelClone.addObserver (new UpdatePictureBorderObserver(this, m_pictureModelClone));
		
    	setLayout (new GridBagLayout ());
    	
    	m_diagConst = new DialogConstraints ();
    	
    	// Description
    	createDescription ();
    	 	
    	// Gallery group 
    	createGalleryGroup ();

    	// Sets the starting radio choice and card from the current image's gallery. A MyPictures
    	// image opens the "your" card. Any other image opens its gallery class. No image opens all
    	// galleries.
    	if (m_pictureModelClone.getImage () != null) {
    		
    		if (m_pictureModelClone.getImage ().getGallery ().getName ().equals (StringLibrary.MyPictures)) {
				try {
				    // For MyPictures, m_galleryList holds just that one gallery instead of a built
				    // list. A creation failure leaves it empty and is only printed.
				    Gallery gal = (Gallery) GalleryFactory.getInstance ().create (StringLibrary.MyPictures, null);
				    m_galleryList.addElement (gal);
				} catch (HPCUtilException e) {
					System.out.println ("ImagePanel: " + e);
				}
		
				m_galleryLayout.show(m_galleryPanel, "your");
				m_yourGallery.setState (true);
				
	    	} else {
	    		createGalleryList (m_pictureModelClone.getImage ().getGallery ().getGalleryClass ());
	     		m_galleryLayout.show(m_galleryPanel, "all");

	    		if (m_pictureModelClone.getImage ().getGallery ().getGalleryClass ().equals (GalleryFactory.ThemeGalleries))
	    			m_byTheme.setState(true);
	    		else
	    			m_byType.setState(true);
	    	}    		
    	} else {
    		createGalleryList (GalleryFactory.AllGalleries);
    		m_galleryLayout.show(m_galleryPanel, "all");
    		m_allGalleries.setState(true);
    	}
    	
    	
    	// Picture group
    	createPictureGroup ();
    	
    	// Selects the image's gallery by name, or row 0 if the name is empty or absent. The
    	// listener is added afterwards, so this selection fires no handler.
    	setSelectedGallery (m_initialGallery);
    	m_galleries.addItemListener (this);
    	
    	// Starts the busy state that the populatePictureList chain ends once the picture is drawn
    	// or the list turns out empty.
    	setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
    	enableComponentList (false);
    	populatePictureList ();
    	
    	// With a loaded image, the model's own glyph becomes the selection to restore. Otherwise
    	// the first picture stays selected.
    	if (m_glyphVector.size () > 0) {
    		if (m_image != null)
    			m_selectedGlyph = m_pictureModelClone.getImage ();
    	}
    	    	
    	if (m_glyphVector.size () > 0) 
   			setSelectedName ();
   		
    	// Position the groups and description:
    	
    	m_diagConst.insets = new Insets (0, 0, 0, 0);
    	// The gallery and picture groups sit side by side in the top four rows, and the
    	// description spans the row below them.
    	m_diagConst.addComponent (this, m_galleryGroup, 0, 0, 2, 4);
    	
		m_diagConst.insets = new Insets (0, 10, 0, 0);
		m_diagConst.addComponent (this, m_pictureGroup, 2, 0, 2, 4);
		
		m_diagConst.insets = new Insets (10, 0, 0, 0);
		m_diagConst.addComponent (this, m_descPanel, 0, 4, 4, 1);
		
		setVisible (true);
	}

	/**
	 * Set through setRefresh and consumed once by refreshItem.
	 */
	private boolean m_isRefresh = false;
		
	/**
	 * Refills the gallery list for the given gallery class, sorted by name, keeping m_galleries
	 * rows and m_galleryList entries parallel. Galleries whose creation throws HPCUtilException
	 * are silently left out.
	 */
	public void createGalleryList (String galleryClass) {

    	m_galleries.removeAll ();
    	m_galleryList.removeAllElements ();

		DList list = new DList();
		list.add_2(galleryClass);
		
		Vector galleryListTemp = GalleryFactory.getInstance ().list(list);
		// Sorts the whole vector in place, since the bounds 0..size-1 cover every entry. An empty
		// vector passes 0..-1.
		Sorting.sort(galleryListTemp, 0, galleryListTemp.size()-1, new SortStringHelper());
		Enumeration galleryNames = galleryListTemp.elements();

		while (galleryNames.hasMoreElements ()) {
			try {
				String galName = (String) galleryNames.nextElement ();
 				// Each gallery is created before filtering, so excluded names are still created
 				// and then dropped.
 				Gallery gal = (Gallery) GalleryFactory.getInstance ().create (galName, null);
				
				// applet, counter and MyPictures galleries are not listed
				if ( (galName.equals ("applet")) || (galName.equals (StringLibrary.CounterGalleryType)) || (galName.equals (StringLibrary.JavaAppletGalleryType))
					|| (galName.equals (StringLibrary.MyAppletGalleryType)) || (galName.equals (StringLibrary.MyPictures))) { 
					
				} else if (galName.equals (StringLibrary.PlaceHolderGalleryType)) {
					
					// The placeholder and unused galleries are listed only when the clone's
					// current image lives in that gallery, so the user can still see and keep it.
					if ((m_pictureModelClone.getImage () != null) && (m_pictureModelClone.getImage ().getGalleryName ().equals (StringLibrary.PlaceHolderGalleryType))) {
						m_galleries.add (galName);
						m_galleryList.addElement (gal);
					}
					
				} else if (galName.equals (StringLibrary.UnusedGalleryType)) {
					
					if ((m_pictureModelClone.getImage () != null) && (m_pictureModelClone.getImage ().getGalleryName ().equals (StringLibrary.UnusedGalleryType))) {
						m_galleries.add (galName);
						m_galleryList.addElement (gal);
					}
				} else {
					m_galleries.add (galName);
					m_galleryList.addElement (gal);
				}
			} catch (HPCUtilException e) {}
		}
		
	}

	/**
	 * Finds the row whose text equals the name; an empty or unmatched name falls back to row 0.
	 * For example, "Animals" at row 2 selects row 2. Programmatic select fires no item event in
	 * AWT, so callers reload the pictures themselves.
	 */
	public void setSelectedGallery (String gallery) {   
		int galIndex = 0;

		if (!gallery.equals ("")) {   	
			boolean match = false;
	    	while (match == false && galIndex < m_galleries.getItemCount ()) {
	    		String currGallery = m_galleries.getItem (galIndex);
	    		if (currGallery.equals (gallery)) 
	    			match = true;
	    		else
	    			galIndex++;
	    	}
	    	if (match == false)
	    		galIndex = 0;
		}
		
		// The index is computed against m_galleries but applied to m_yourGalList when MyPictures
		// is chosen. That list has one row, so only index 0 fits it.
		if (m_yourGallery.getState ()) 
			m_yourGalList.select (galIndex);
		else
			m_galleries.select (galIndex);
	}
	
	/**
	 * Selects the gallery at the given index in the visible gallery list
	 * and reloads the picture list.
	 *
	 * @param galIndex index of the gallery to select.
	 */
	public void setSelectedGallery (int galIndex) {   	
    	// Unlike the String overload, this one starts the busy state and reloads the pictures
    	// itself.
    	setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
  		enableComponentList (false);
		if (m_yourGallery.getState ()) 
			m_yourGalList.select (galIndex);
		else
			m_galleries.select (galIndex);
		populatePictureList ();
	}

    /**
     * Builds the description row from the clone's description. getImageDescription reads the text
     * back.
     */
    public void createDescription () {

		m_descPanel = new Panel ();
		m_descPanel.setLayout (new GridBagLayout ());
    	
		Label descLabel = new Label (StringLibrary.ImageDescription);
    	m_imageDesc = new TextField (70);
    	m_imageDesc.setText (m_pictureModelClone.getDescription ());
    	m_imageDescToolTip = new ToolTip (StringLibrary.TextWhilePictureLoadingToolTip);
    	
		m_diagConst.insets = new Insets (0, 0, 0, 0);
		m_diagConst.addComponent (m_descPanel, descLabel, 0, 0, 2, 1);
		
		m_diagConst.addComponent (m_descPanel, m_imageDesc, 0, 1, 3, 1);
		
		m_diagConst.insets = new Insets (0, 5, 0, 0);
		m_diagConst.addComponent (m_descPanel, m_imageDescToolTip, 3, 1, 1, 1);
	}

	public void createGalleryGroup () {

		m_galleryGroup = new GroupBox (StringLibrary.ImageCategoryLabel);
		((Container) m_galleryGroup).setLayout (new GridBagLayout ());
		
		//  Gallery panel
		Panel galPan = new Panel ();	
		// Null layouts with fixed 140x81 sizes keep both gallery lists the same size on either
		// card.
		galPan.setLayout(null);
		
		m_galleries = new List (5);		
		m_galleries.setSize (140, 81);
		galPan.add (m_galleries);		
		galPan.setSize (140, 81);
	
		//  Your Gallery panel
		Panel yourGalPan = new Panel ();	
		yourGalPan.setLayout(null);
		
		m_yourGalList = new List (5);
		// The MyPictures card always holds one fixed row, so setSelectedGallery(0) selects it.
		m_yourGalList.add (StringLibrary.MyPicturesExternal);
		m_yourGalList.setSize (140, 81);
		yourGalPan.add (m_yourGalList);	
		yourGalPan.setSize (140, 81);
		
		// The two lists live on separate cards; one or the other
		// is shown as the gallery setting changes.
		m_galleryPanel = new Panel ();
		m_galleryLayout = new CardLayout ();
		m_galleryPanel.setLayout (m_galleryLayout);
		
		// The card names "all" and "your" are the keys passed to m_galleryLayout.show throughout
		// the class.
		m_galleryPanel.add (galPan, "all");
		m_galleryPanel.add (yourGalPan, "your");
	
		CheckboxGroup galCBG = new CheckboxGroup ();
		
		m_byTheme = new Checkbox (StringLibrary.ByThemeLabel, galCBG, false);
		m_byTheme.addItemListener (this);
		
		m_byType = new Checkbox (StringLibrary.ByTypeLabel, galCBG, false);
		m_byType.addItemListener (this);
		
		// All galleries is the default radio choice. The constructor may switch to another.
		m_allGalleries = new Checkbox (StringLibrary.AllGalleriesLabel, galCBG, true);	
		m_allGalleries.addItemListener (this);
		
		m_yourGallery = new Checkbox (StringLibrary.MyPicturesExternal, galCBG, false);	
		m_yourGallery.addItemListener (this);
		
		m_displayGallery = new Button (StringLibrary.DisplayGalleryButton);
		m_viewGalleryToolTip = new ToolTip (StringLibrary.ViewGalleryToolTip);

		m_diagConst.insets = new Insets (0, 5, 0, 5);
		
		m_diagConst.addComponent (m_galleryGroup, m_byTheme, 0, 0, 2, 1);
		m_diagConst.addComponent (m_galleryGroup, m_byType, 0, 1, 2, 1);
		m_diagConst.addComponent (m_galleryGroup, m_allGalleries, 0, 2, 2, 1);
		m_diagConst.addComponent (m_galleryGroup, m_yourGallery, 0, 3, 2, 1);
		m_diagConst.addComponent (m_galleryGroup, new Label (StringLibrary.GalleryLabel), 0, 4, 2, 1);
		m_diagConst.addComponent (m_galleryGroup, m_galleryPanel, 0, 5, 2, 4);

		m_diagConst.insets = new Insets (5, 5, 0, 5);
		m_diagConst.addComponent (m_galleryGroup, m_displayGallery, 0, 9, 1, 1);
		m_diagConst.addComponent (m_galleryGroup, m_viewGalleryToolTip, 1, 9, 1, 1);
    }
    	
    public void createPictureGroup () {

		m_pictureGroup = new GroupBox (StringLibrary.PicturesInGalleryGroup);
		((Container) m_pictureGroup).setLayout (new GridBagLayout ());
		
		m_customGallery = new Button (StringLibrary.CustomGalleryButton);
		m_uploadPicToolTip = new ToolTip (StringLibrary.UploadPictureToolTip);
	
		//  Picture list panel	
		Panel picPan = new Panel ();	
		// Null layout with a fixed 130x155 size keeps the picture list from resizing with the
		// group.
		picPan.setLayout (null);
		
		m_pictureList = new List (10);
		m_pictureList.setSize (130, 155);
		picPan.add (m_pictureList);
		picPan.setSize (130, 155);
		
		m_pictureList.addItemListener (this);
		
		createPreviewPanel ();
		
		m_diagConst.insets = new Insets (0, 5, 0, 0);
		m_diagConst.addComponent (m_pictureGroup, new Label (StringLibrary.PictureListLabel), 0, 0, 1, 1);
		m_diagConst.addComponent (m_pictureGroup, picPan, 0, 1, 2, 3);
		
		m_diagConst.insets = new Insets (15, 5, 0, 0);
		m_diagConst.addComponent (m_pictureGroup, m_customGallery, 0, 4, 1, 1);
		m_diagConst.addComponent (m_pictureGroup, m_uploadPicToolTip, 1, 4, 1, 1);
		
		m_diagConst.insets = new Insets (0, 15, 0, 0);
		m_diagConst.addComponent (m_pictureGroup, m_previewPanel, 2, 1, 2, 4);
	}
	
    /**
     * Loads the clone's image contents for the preview. A load failure is reported in a message
     * box and leaves m_image as before, null unless already set.
     */
    public void createPreviewPanel () {
    	try {
    		if (m_pictureModelClone.getImage () != null)
    			m_image = (Image) m_pictureModelClone.getImage ().getContents ();
    		else
    			m_image = null;
    	} catch (HPCUtilException e){
    		String msg = StringLibrary.UnableToLoadImageMsg + m_pictureModelClone.getImage ().getShortName () + ".\n\n" + StringLibrary.DetailsMsg + e.getMessage ();
    		MessageBox mb = new MessageBox (StringLibrary.ExceptionTitle, msg, StringLibrary.OkButton);
			mb.show ();
    	}
    	
    	// Only a successfully loaded image sets the gallery that the constructor selects.
    	if (m_image != null)
    		m_initialGallery = m_pictureModelClone.getImage ().getGalleryName ();
    	
		// Make a panel with buttons on it, to give to the GalleryPicturesSubPanel.	
		PictureToolbarPanel buttonPanel = new PictureToolbarPanel (m_pictureModelClone, m_sharedInfo, m_imageDialog);
		
		// Preview panel
		m_previewPanel = new GalleryPicturesSubPanel (m_image, buttonPanel, true, 116, 116);
		// The preview panel owns the show-preview checkbox and the scale spin button. This panel
		// listens to the checkbox and seeds the spinner from the clone's scale.
		m_showPreview = m_previewPanel.getImageCheckbox ();
		m_showPreview.addItemListener (this);
		setScale (m_pictureModelClone.getImageScale ());
		// Blue border marks a picture that has an active link.
		if (m_pictureModelClone.isLinkActive ())
			m_previewPanel.setBorderColor (Color.blue);
    }
    
    public String getImageDescription () {
    		
    	return m_imageDesc.getText ();
    }

	/**
	 * Reloads the pictures of the chosen gallery, MyPictures when that radio is on, sorted by
	 * name. It then reselects m_selectedGlyph, or the first picture if that is null.
	 */
	public void populatePictureList () {
		new DList ();
		
		// Both containers are cleared together so row i of m_pictureList always matches element i
		// of m_glyphVector.
		m_glyphVector.removeAllElements ();
		m_pictureList.removeAll ();
		
		String gallery;
		
		if (m_yourGallery.getState ()) 
			gallery = StringLibrary.MyPictures;
		else
			gallery = m_galleries.getSelectedItem ();
    	
    	try {
    		// If the gallery cannot be created or listed, the exception is swallowed and the list
    		// stays empty, taking the empty branch below.
    		Gallery currGal = (Gallery) GalleryFactory.getInstance ().create (gallery, null);

 			Vector glyphList = currGal.list ();
 			
			Sorting.sort(glyphList, 0, glyphList.size() - 1, new SortStringHelper());
			
			Enumeration e = glyphList.elements ();
			while (e.hasMoreElements ()) {
				Glyph glyph = currGal.getGlyph ((String)e.nextElement ());
				// Glyphs whose string form is blank are skipped in both containers, keeping them
				// aligned.
				if (glyph.toString ().trim ().length () > 0) {
				    m_pictureList.add (glyph.getShortName ()); 
					m_glyphVector.addElement (glyph); 
				}
			}

    	} catch (HPCUtilException e) { }
    	
    	// With pictures, setSelectedName ends the busy state. With none, it ends here, and the
    	// gallery and preview controls are disabled because there is nothing to show.
    	if (m_pictureList.getItemCount () > 0) {
    		if (m_selectedGlyph == null)
    			m_selectedGlyph = (Glyph) m_glyphVector.elementAt (0);
    		
    		setSelectedName ();
    		m_displayGallery.setEnabled (true);
    		m_showPreview.setEnabled (true);

    	} else {
    		setCursor (Cursor.getDefaultCursor ());
    		enableComponentList (true);
    		m_displayGallery.setEnabled (false);
    		m_showPreview.setEnabled (false);
    		m_showPreview.setState (false); 	
    	}
		
	}
	
	public Button getDisplayGalleryButton () {
		
		return m_displayGallery;
	}
	
	public Button getCustomGalleryButton () {
		
		return m_customGallery;
	}
	
	public String getSelectedGallery () {
		
		if (m_yourGallery.getState ()) 
			return m_yourGalList.getSelectedItem ();
		else
			return m_galleries.getSelectedItem ();
	}
	
	public Vector getGalleryList () {

		return m_galleryList;
	}
	
	public Glyph getGlyph () {
		
		return m_selectedGlyph;
	}
	
	public void setSelectedGlyph (Glyph selectedGlyph) {
		
		m_selectedGlyph = selectedGlyph;
	}
	
	/**
	 * Scales the original width by the spinner percentage and truncates. For example, 200 px at
	 * 150 gives (int)(200 * 1.5) = 300. A failed load makes the width 0.
	 */
	public int getImageWidth () {
		
		int scalePer = m_previewPanel.getImageSpinButton ().intValue ();

		return (int) (getGlyphWidth () * (scalePer * .01));
	}		

	public int getImageHeight () {
		
		int scalePer = m_previewPanel.getImageSpinButton ().intValue ();

		return (int) (getGlyphHeight () * (scalePer * .01));
	}

	/**
	 * Reads the clone's image width in pixels. On a load failure it shows a message box and
	 * returns 0.
	 */
	public float getGlyphWidth () {
		float origWidth = 0;
		try {
			origWidth = ((Image)m_pictureModelClone.getImage ().getContents ()).getWidth (null);
    	} catch (HPCUtilException e){ 
    		String msg = StringLibrary.UnableToLoadImageMsg + m_pictureModelClone.getImage ().getShortName () + ".\n\n" + StringLibrary.DetailsMsg + e.getMessage ();
    		MessageBox mb = new MessageBox (StringLibrary.ExceptionTitle, msg, StringLibrary.OkButton);
			mb.show ();
    	}
		return origWidth;
	}		

	/**
	 * Same as getGlyphWidth but for height.
	 */
	public float getGlyphHeight () {
		float origHeight = 0;
		try {
			origHeight = ((Image)m_pictureModelClone.getImage ().getContents ()).getHeight (null);
		} catch (HPCUtilException e){ 
    		String msg = StringLibrary.UnableToLoadImageMsg + m_pictureModelClone.getImage ().getShortName () + ".\n\n" + StringLibrary.DetailsMsg + e.getMessage ();
    		MessageBox mb = new MessageBox (StringLibrary.ExceptionTitle, msg, StringLibrary.OkButton);
			mb.show ();
    	}
		
		return origHeight;	
	}

	public int getScale () {

		return  m_previewPanel.getImageSpinButton ().intValue ();
	}

	public void setScale (int scalePer) {

		m_previewPanel.getImageSpinButton ().setValue (scalePer);
	}
	
	public int getPictureListCount () {
		
		return m_pictureList.getItemCount ();
	}
	
	/**
	 * Selects the list row for m_selectedGlyph by short name, or row 0 when it is null. It then
	 * draws the preview, or only ends the busy state when previews are off.
	 */
	public void setSelectedName () {
		boolean found = false;
		int ctr = 0;
		
		if (m_selectedGlyph == null) {
			m_pictureList.select (0);
			if (m_displayPicture == false) {
				setCursor (Cursor.getDefaultCursor ());
				enableComponentList (true);
			} else {
				drawPicturePreview ();
			}
		} else {
			// Stops at the first short-name match; names are compared, not glyph identity.
			while (found == false && ctr < m_glyphVector.size ()) {
				Glyph tempGlyph = (Glyph)m_glyphVector.elementAt (ctr);
				if (m_selectedGlyph.getShortName ().equals (tempGlyph.getShortName ())) {
					found = true;
					m_pictureList.select (ctr);
					if (m_displayPicture == false) {
						setCursor (Cursor.getDefaultCursor ());
						enableComponentList (true);
					} else {
						drawPicturePreview ();
					}
				} else
					ctr++;
			}
		}
	}
	
	/**
	 * Needs a selected row: the selected index is used directly on m_glyphVector, relying on the
	 * two staying aligned.
	 */
	public void drawPicturePreview () {

		int selectedIndex = m_pictureList.getSelectedIndex ();

		m_selectedGlyph = (Glyph) m_glyphVector.elementAt (selectedIndex);

		// Make sure the preview checkbox is selected.
		m_showPreview.setState (true);
				
		m_previewPanel.drawPreview (m_selectedGlyph);
			
		setCursor (Cursor.getDefaultCursor ());
		enableComponentList (true);	
	}
	/**
	 * This method is the handler for all item state changed events
	 * @param event An item event to be interpreted.
	 */
	public void itemStateChanged (ItemEvent event)  {
		if (event.getSource () == m_pictureList) {
		 	if (event.getStateChange () == ItemEvent.SELECTED) {
		 		// With previews on, selecting a row draws it. With previews off, only the glyph is
		 		// recorded so getGlyph still reflects the choice.
		 		if (m_displayPicture) {
		 			setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
		 			enableComponentList (false);
					drawPicturePreview ();
		 		} else {
					int selectedIndex = m_pictureList.getSelectedIndex ();
					m_selectedGlyph = (Glyph) m_glyphVector.elementAt (selectedIndex);
				}
		 	}
			
		} else if (event.getSource () == m_galleries) {
			if (event.getStateChange () == ItemEvent.SELECTED)  {
				// clear out old glyph, glyph name, and picture preview, and add all new glyphs and names
				m_selectedGlyph = null;
				m_previewPanel.removeImage ();
			 	setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
			 	enableComponentList (false);
				populatePictureList ();
			}

		} else if ((event.getSource () == m_byTheme) && (m_byTheme.getState ())) {
			 	setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
			 	enableComponentList (false);
		 		// Clearing m_initialGallery makes setSelectedGallery pick row 0 of the rebuilt
		 		// list.
		 		m_initialGallery = "";
		 		createGalleryList (GalleryFactory.ThemeGalleries);
				setSelectedGallery (m_initialGallery);
 		 		m_galleryLayout.show(m_galleryPanel, "all");
 				m_selectedGlyph = null;
				populatePictureList ();
		
		} else if ((event.getSource () == m_byType) && (m_byType.getState ())) {
			 	setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
			 	enableComponentList (false);
		 		m_initialGallery = "";
		 		createGalleryList (GalleryFactory.TypeGalleries);
				setSelectedGallery (m_initialGallery);
  		 		m_galleryLayout.show(m_galleryPanel, "all");
 				m_selectedGlyph = null;
				populatePictureList ();
				
		} else if ((event.getSource () == m_allGalleries) && (m_allGalleries.getState ())) {
			 	setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
			 	enableComponentList (false);
		 		m_initialGallery = "";
		 		createGalleryList (GalleryFactory.AllGalleries);
				setSelectedGallery (m_initialGallery);
  		 		m_galleryLayout.show(m_galleryPanel, "all");
 				m_selectedGlyph = null;
				populatePictureList ();			
				
		} else if ((event.getSource () == m_yourGallery) && (m_yourGallery.getState ())) {
		 	setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
		 	enableComponentList (false);

		 	try {
		 		// MyPictures replaces the gallery list with the single MyPictures gallery instead
		 		// of calling createGalleryList.
		 		m_galleryList.removeAllElements ();

 			    Gallery gal = (Gallery) GalleryFactory.getInstance ().create (StringLibrary.MyPictures, null);
 			    m_galleryList.addElement (gal);
			} catch (HPCUtilException e) {
				System.out.println ("ImagePanel: " + e);
			}
	
    		m_galleryLayout.show(m_galleryPanel, "your");
    		
 			m_previewPanel.removeImage ();
 			m_selectedGlyph = null;
 			
			// Selects the one MyPictures row and reloads its pictures, ending the busy state
			// started above.
			setSelectedGallery (0);
 			 			
		} else if (m_showPreview.getState ()) {		
		 	setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
		 	enableComponentList (false);
			drawPicturePreview ();
			m_displayPicture =  true;
		} else {		
			m_previewPanel.removeImage ();
			m_displayPicture = false;	
		}

		// Runs after every event and has no null check, so setComponentList must be called before
		// any item event reaches this panel.
		m_componentList.recreateTabList ();
	}
	
	/**
	 * Does nothing until setComponentList has supplied a focus handler.
	 */
	public void enableComponentList (boolean enable) {
		if (m_componentList != null)
			m_componentList.enableComponents (enable);
	}
	
	// Data setters
	public void setComponentList (ComponentFocusHandler componentList) {
		m_componentList = componentList;
	}

	public void setBorderColor (Color borderColor) {
		m_previewPanel.setBorderColor (borderColor);
	}
	
	public void setRefresh (boolean refresh) {
	
		m_isRefresh = refresh;
	}
	
	/**
	 * Reloads MyPictures after an outside change once setRefresh(true) has been called, then
	 * clears the flag so later calls do nothing.
	 */
	public void refreshItem () {
		
		// When a refresh is pending, reload the MyPictures gallery.
		if (m_isRefresh) {
			setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
			enableComponentList (false);
			if (m_yourGallery.getState ()) {
				m_selectedGlyph = null;
				populatePictureList ();	
			} else {
				// setState fires no item event, so an event is dispatched by hand. The handler
				// checks the checkbox state, not the event's DESELECTED value, so it takes the
				// MyPictures branch.
				m_yourGallery.setState (true);			
	    		String label = m_yourGallery.getLabel ();
				ItemEvent tmpEvent = new ItemEvent(m_yourGallery, ItemEvent.ITEM_STATE_CHANGED, label, ItemEvent.DESELECTED);
				 	
				// Run the MyPictures branch of the item handler, which also clears the selected glyph.
				m_yourGallery.dispatchEvent(tmpEvent);
			}
			m_isRefresh = false;
		}
	}

	public Picture getModelClone () {

		return m_pictureModelClone;
	}
	
	public Picture getModel () {

		return m_pictureModel;
	}
	
	/**
	 * Copies the clone's edits into the caller's model. Until this runs, the real model is
	 * unchanged.
	 */
	public void updateRealModel () {
		
		m_pictureModel.assign (m_pictureModelClone);
	}
	
}
