/*
 * Builds a panel where the user picks a gallery from a dropdown and selects one of its images from
 * a canvas that shows 21 items per page, with previous and next page buttons. The constructor
 * fills the dropdown and loads the selected gallery; changing the selection reloads the canvas,
 * and the page buttons redraw it. Loading runs a background worker behind a progress dialog, and
 * updateEvent closes that dialog and refreshes the buttons when the worker reports it is done.
 * setComponentList must be called before any selection change or page action, since both rebuild
 * the tab list through it.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import netscape.security.PrivilegeManager;

/**
 * Panel that lets the user choose a gallery and select one of its images,
 * which are shown page by page in an image canvas.
 */

public class SelectImagePanel extends Panel implements ItemListener, MouseListener, 
    ActionListener {
    // copyright message
    static final String copyRight = new String(
        " (C) Copyright Northwind Labs 1999, 2000");

    private Choice m_galleries;
    private DialogConstraints m_diagConst;
    private ImageSelectionCanvas m_imageCanvas;
    private Vector m_glyphVector = new Vector();
    private Button m_nextPage, m_previousPage;
    /**
     * Exclusive end index of the current page, stepped by 21: the first page covers items 0 to 20
     * with a limit of 21, and the second covers items 21 to 41 with a limit of 42.
     */
    private int m_pageLimit=21; 
    /**
     * Index of the first item drawn on the current page, handed to the canvas when it draws a new
     * page.
     */
    private int m_startingItem;      
    private int m_imageWidth, m_imageHeight;
    private String m_galleryName;
    private ComponentFocusHandler m_componentList;
    private UploadIndicatorDialog m_indicator;
    private BaseDialog m_dialogWindow;
    private SharedViewInfo m_sharedInfo;
    private Container m_containerToDisable;

    public SelectImagePanel(Vector g, String selectItem, 
                            Container containerToDisable, BaseDialog dialog, 
                            SharedViewInfo sharedInfo) {

        Label galleryChoices, myImages;
        Gallery myGallery;
        int i;
        boolean isMyPictures=false;
        this.m_galleries = new Choice();

        this.setLayout(new GridBagLayout());
        this.m_diagConst = new DialogConstraints();

        // Only a gallery whose name equals the internal My Pictures name is listed under its
        // external label, and the flag records that it was present so the first load can map the
        // label back.
        for (i=0; i < g.size(); i++) {
            myGallery = (Gallery) g.elementAt(i);
            String s = myGallery.getName();
            if (s.equals(StringLibrary.MyPictures)) {

                this.m_galleries.add(StringLibrary.MyPicturesExternal);
                isMyPictures = true;
            } 
            else
                this.m_galleries.add(s);
        }
        
       this.m_containerToDisable = containerToDisable;
       this.m_dialogWindow = dialog;
       this.m_sharedInfo = sharedInfo;
       // The caller must pass the displayed name, so My Pictures matches here only by its external
       // label.
       m_galleries.select(selectItem);
       m_galleries.addItemListener(this);

       galleryChoices = new Label(StringLibrary.GalleryLabel);
       myImages = new Label(StringLibrary.ImagesLabel);

       m_imageCanvas = new ImageSelectionCanvas();
       m_imageCanvas.addMouseListener(this);

       m_previousPage = new Button(StringLibrary.PreviousPageButton);
       m_previousPage.setEnabled(false);
       m_previousPage.addActionListener(this);

       m_nextPage = new Button(StringLibrary.NextPageButton);
       m_nextPage.setEnabled(false);
       m_nextPage.addActionListener(this);

       // If the My Pictures gallery is the selected item, its images are loaded under the
       // internal name.
       if (isMyPictures && StringLibrary.MyPicturesExternal.equals(this.m_galleries.getSelectedItem())) 
           displayImages(StringLibrary.MyPictures);
       else
           displayImages(this.m_galleries.getSelectedItem());

       // Each insets value set here applies to every component added after it until it is
       // replaced, so the order of these assignments sets the spacing. The canvas spans four
       // columns and four rows from row 3, and the buttons sit beside it in column 4.
       this.m_diagConst.weightx=0;
       this.m_diagConst.addComponent(this, galleryChoices, 0, 0, 1, 1);
       this.m_diagConst.addComponent(this, this.m_galleries, 1, 0, 1, 1);

       this.m_diagConst.insets = new Insets(10,
                                            0,0,0);

       this.m_diagConst.addComponent(this, myImages, 0, 2, 1, 1);

       this.m_diagConst.insets = new Insets(0,0,0,0);
       this.m_diagConst.addComponent(this, m_imageCanvas, 0, 3, 4, 4);

       this.m_diagConst.insets = new Insets(65,
                                            20,0,0);
       this.m_diagConst.addComponent(this, m_previousPage, 4, 3, 1, 1);

       this.m_diagConst.insets = new Insets(20,
                                            32,0,0);
       this.m_diagConst.addComponent(this, m_nextPage, 4, 4, 1, 1);

       this.setVisible(true);

    }

    /**
     * Bubble sort that ignores case, repeating passes until one makes no swap. A swap removes item
     * j+1 and reinserts it at j, so ["b","A"] becomes ["A","b"].
     */
    public void orderGalleryList() {

        boolean sorting = true;
	String temp1, temp2;

	while (sorting) {

	    sorting = false;

	    for (int j=0; j+1 < this.m_galleries.getItemCount(); j++) {

		temp1 = this.m_galleries.getItem(j);
		temp2= this.m_galleries.getItem(j+1);
	
		if (temp1.toLowerCase().compareTo(temp2.toLowerCase()) > 0) {

		    this.m_galleries.remove(j+1);
		    this.m_galleries.insert(temp2,j);
		    sorting = true;
		    
		} // end if
	    } // end for loop
	} // end while
    }

    /**
     * Fills m_glyphVector, which getGlyph indexes by canvas position, and a DList that the worker
     * uses to draw the canvas, both in the order the gallery lists its images. An HPCUtilException
     * is swallowed, so the progress dialog still starts with whatever glyphs were gathered,
     * possibly none.
     */
    public void displayImages(String galleryName) {

        Gallery myGallery;
        Vector myVector;
        Glyph myGlyph;
        DList myDList = new DList();

        this.m_glyphVector.removeAllElements();
        try {

            myGallery = (Gallery) GalleryFactory.getInstance().create(galleryName,
                                                                      null);
            // obtain Vector of all the image names in the gallery
            myVector = (Vector) myGallery.list();
            Enumeration enumeration= myVector.elements();
            
            while (enumeration.hasMoreElements()) {

                // get the image and add it to the Vector
               myGlyph = myGallery.getGlyph((String) enumeration.nextElement());
               this.m_glyphVector.addElement(myGlyph);
               myDList.add_2(myGlyph);
                
            } // end while

        } catch (HPCUtilException x) {}

        DialogData dialogData = new DialogData(this.m_containerToDisable, 
                                    StringLibrary.UploadIndicatorDialogTitle,
                                    this.m_sharedInfo);
        RetrieveImagesAdapter workThread = new RetrieveImagesAdapter(
                                                this.m_imageCanvas, 
                                                myDList, this);
        // On Netscape the privilege is requested before the progress dialog opens its top-level
        // window.
        if ((User.getInstance().getBrowser()).equals(StringLibrary.Netscape))
            PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");

        m_indicator = new UploadIndicatorDialog(dialogData, workThread);
        m_indicator.getUploadIndicatorPanel().start();   
    }

    /**
     * Next is enabled only when images exist past the current page, and Previous only when the
     * page is past the first. With 50 images, a limit of 21 enables only Next, 42 enables both,
     * and 63 enables only Previous.
     */
    public void enableButtons() {
        
        if (this.m_imageCanvas.getNumberOfImages() > this.m_pageLimit)
            this.m_nextPage.setEnabled(true);
        else
            this.m_nextPage.setEnabled(false);

        if (this.m_pageLimit > 21)
            this.m_previousPage.setEnabled(true);
        else
            this.m_previousPage.setEnabled(false);                    
    }

    /**
     * The event source must be a Notification. Only the "Done" id acts: it closes the progress
     * dialog, sets the page buttons from the new image count and shows the owning dialog.
     */
    public void updateEvent(AWTEvent e) {

        Notification n = (Notification) e.getSource();
        String id = n.getNotificationId();

        if (id.equals("Done")) {

            this.m_indicator.setVisible(false);
            this.m_indicator.dispose();
            enableButtons();
            this.m_dialogWindow.show();
        }
    }  

    public void itemStateChanged(ItemEvent ie) {

        if (ie.getStateChange() == ItemEvent.SELECTED) {

            // A new gallery goes back to the first page and is loaded under its internal name when
            // the external My Pictures label is selected.
            if (m_galleryName != this.m_galleries.getSelectedItem()) {

                this.m_galleryName= this.m_galleries.getSelectedItem();
                this.m_pageLimit = 21;
                String selected = this.m_galleries.getSelectedItem();
                displayImages(StringLibrary.MyPicturesExternal.equals(selected) ? StringLibrary.MyPictures : selected);
                this.m_componentList.recreateTabList();
            }
        }
    }     
   
    public void actionPerformed(ActionEvent e) {
        String action = e.getActionCommand(); 

        // move to the next or previous page and update the page buttons
        if (action.equals(StringLibrary.NextPageButton)) {

            // The old limit becomes the new start. For example, a limit of 21 draws from item 21
            // and moves the limit to 42.
            m_startingItem = this.m_pageLimit;
            this.m_imageCanvas.drawNewPage(m_startingItem);
            this.m_pageLimit += 21; // next page
            enableButtons();
        }
        
        else if (action.equals(StringLibrary.PreviousPageButton)) {

            // Stepping back lowers the limit first and then starts one page below it. For example,
            // a limit of 42 becomes 21, and drawing starts at item 0.
            this.m_pageLimit -= 21; // previous page
            m_startingItem = this.m_pageLimit - 21;
            this.m_imageCanvas.drawNewPage(m_startingItem);
            enableButtons();
        }

        this.m_componentList.recreateTabList();
    }

    /**
     * Selection is made by click coordinates. The size is read with no image observer, and Image
     * returns -1 for a width or height that is not yet known.
     */
    public void mousePressed(MouseEvent me) {

        int x = me.getX();
        int y = me.getY();

	this.m_imageCanvas.selectImage(x, y);

        Image img = this.m_imageCanvas.getImage();

        this.m_imageWidth = img.getWidth(null);
	this.m_imageHeight = img.getHeight(null);
    }

    public void mouseReleased(MouseEvent me) {
        //not used but must implement   
    }
    public void mouseClicked(MouseEvent me) {
        //not used but must implement   
    }
    public void mouseEntered(MouseEvent me) {
        //not used but must implement   
    }
    public void mouseExited(MouseEvent me) {
        //not used but must implement   
    }

    public Image getImage() {
        return this.m_imageCanvas.getImage();
    }

    public int getImageWidth() {
        return this.m_imageWidth;
    }

    public int getImageHeight() {
        return this.m_imageHeight;
    }      

    /**
     * The canvas position is used as a direct index into m_glyphVector, so the canvas order must
     * match the order displayImages added the glyphs.
     */
    public Glyph getGlyph() {

        int position = m_imageCanvas.getImagePosition();
        return (Glyph) this.m_glyphVector.elementAt(position);       
    }

    /**
     * Returns the dropdown index of the selected gallery, not its name.
     */
    public int getGallery() {
        return this.m_galleries.getSelectedIndex();
    }

    public void setComponentList(ComponentFocusHandler pcl) {
        this.m_componentList = pcl;
    }

}
