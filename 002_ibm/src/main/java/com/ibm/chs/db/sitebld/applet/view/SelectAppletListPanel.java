/*
 * Lets the user pick an applet glyph. It first chooses among galleries whose type is the applet
 * glyph type, then picks a glyph within the chosen gallery. m_glyphVector is rebuilt together with
 * the on-screen list, so row i of the list shows the glyph at index i. That parallel order is what
 * turns a list click into a Glyph in m_selectedGlyph. Changing the gallery rebuilds the list and
 * reselects. refreshItem rebuilds the list only after setRefresh(true) has been called.
 */
package com.ibm.chs.db.sitebld.applet.view;

import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.common.view.RefreshImagePanel;

import java.awt.Button;
import java.awt.Choice;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Panel for the SelectAppletListDialog class. 
 */
public class SelectAppletListPanel extends Panel implements ItemListener, 
                                                            RefreshImagePanel
{
  static final String copyRight = 
      new String(" (C) Copyright Sample Vendor 1999, 2000"); 

  private Choice m_galleries;
  private DialogConstraints m_diagConst;
  /**
   * Kept parallel to m_appletList. It is cleared and refilled only in populateAppletList, in the
   * same order as the list rows.
   */
  private Vector m_glyphVector = new Vector();
  private Button m_customGallery;
  private int m_pageLimit = 21;
  private int m_startingItem;
  private String m_galleryName = "";
  private List m_appletList;
  /**
   * Starts as the constructor argument, which may be null. It is replaced by list clicks, by the
   * fallback in setSelectedName and by refreshItem, and getGlyph returns it.
   */
  private Glyph m_selectedGlyph;
  
  /**
   * Constructor
   */
  public SelectAppletListPanel(Glyph selectedGlyph) {
    super();
    m_selectedGlyph = selectedGlyph;
    setLayout(new GridBagLayout());
    m_diagConst = new DialogConstraints();
    m_galleries = new Choice();
    
    m_galleries.removeAll();
    m_galleries.addItemListener(this);
    // Must run before populateAppletList, which reads the gallery currently selected in the
    // Choice.
    populateGalleryList();

    Label applicationGalleriesLabel = new Label(StringLibrary.AppletCategoryLabel);
    Label appletListLabel = new Label(StringLibrary.AppletListLabel);    
    m_customGallery = new Button(StringLibrary.AppletCustomButton);
    
    m_appletList = new List(5);
    m_appletList.addItemListener(this);
    populateAppletList();

    // Build layout
    m_diagConst.weightx = 0.0;
    m_diagConst.addComponent(this, applicationGalleriesLabel, 0, 0, 1, 1);
    m_diagConst.addComponent(this, m_galleries, 0, 1, 2, 1);
    m_diagConst.insets = new Insets(0,50,0,0);
    m_diagConst.addComponent(this, m_customGallery, 1, 1, 1, 1);
    m_diagConst.insets = new Insets(15,0,0,0);
    m_diagConst.addComponent(this, appletListLabel, 0, 2, 1, 1);
    m_diagConst.insets = new Insets(0,0,0,0);
    m_diagConst.addComponent(this, m_appletList, 0, 3, 2, 3);
    setVisible(true);
    // Runs after the list is filled, so the incoming glyph can be found among its entries.
    setSelectedName();
  }

    private boolean m_isRefresh = false;
    
   /**
    * Populate the gallery list
    */
   public void populateGalleryList()
   {
    // Each gallery name from the factory is opened so its type can be checked. A gallery whose
    // creation throws HPCUtilException is skipped without a message.
    Enumeration enumeration = GalleryFactory.getInstance().list().elements();
    
    while (enumeration.hasMoreElements()) 
    {
      String galName = (String)enumeration.nextElement();
          
    	try 
      {
    	  Gallery selectedGallery =  (Gallery)GalleryFactory.getInstance().create(galName, null);
        
        if (selectedGallery.getGalleryType().equals(StringLibrary.AppletGlyphTypeName))
        {
          m_galleries.add(galName);
        }
      } 
      catch(HPCUtilException hputilEx) 
      {
      }
    }
 
    // Starts on the selected glyph's own gallery, or on the default applet gallery when no glyph
    // was given.
    if (m_selectedGlyph != null) 
    {
        m_galleries.select(m_selectedGlyph.getGalleryName());
    } 
    else
    {
   	    m_galleries.select(StringLibrary.MyAppletGalleryType);			
    }
  }
  
    /**
   * Populate the applet list
   */
  public void populateAppletList() 
  {
    // The vector and the list are cleared and filled together so their indexes stay aligned.
    Glyph thisGlyph = null;
	//initialize Vector
    m_glyphVector.removeAllElements();

	//clear list
	m_appletList.removeAll();

    // What is currently selected.
    String selected = m_galleries.getSelectedItem();

    Gallery selectedGallery;
    // If creating or listing the gallery throws, the loop stops and the list keeps only the glyphs
    // added so far, possibly none.
    try 
    {
      selectedGallery = (Gallery)GalleryFactory.getInstance().create(selected, null);
      Enumeration enumeration = selectedGallery.list().elements();
      
      while (enumeration.hasMoreElements()) 
      {
        thisGlyph = selectedGallery.getGlyph((String)(enumeration.nextElement()));
    	  m_glyphVector.addElement(thisGlyph);
        // Rows show each glyph's short name, while the vector at the same index holds the Glyph
        // itself.
        m_appletList.add(thisGlyph.getShortName());
      }
    } 
    catch(HPCUtilException hpcEx) 
    {
    }
  }
  
   /**
  * getSelectedGallery method
  */
	public String getSelectedGallery() 
  {
		return m_galleries.getSelectedItem();
	}
	  
   /**
   * Return the selected Glyph
   */
  public Glyph getGlyph() 
  {
    return m_selectedGlyph;
  }
  
    /**
   * Select the selected Glyph in the list, or the first entry if it
   * is not in the list.
   */
  public void setSelectedName() 
  {
    // The search compares object identity (==), not equals. Only the very Glyph instance stored in
    // m_glyphVector counts as found.
    boolean found = false;
    int glyphNameCount = 0;

    while (!found && (glyphNameCount < m_glyphVector.size())) 
    {
      // What is the current Glyph
      Glyph aGlyph = (Glyph)m_glyphVector.elementAt(glyphNameCount);
       
      if (m_selectedGlyph == aGlyph)
      {
    	  // it matches, select it in the list
        found = true;
        // For example, with the vector holding [A, B, C] and B selected, the search stops at count
        // 1 and list row 1 is highlighted.
        m_appletList.select(glyphNameCount);
      } 
      else 
      {
       	// Go to the next in the list
        glyphNameCount++;
      }
    }

    // The fallback selects the first row and makes its glyph the selection. An empty list leaves
    // m_selectedGlyph unchanged.
    if (!found && m_glyphVector.size() > 0) 
    {
      m_appletList.select(0);
      m_selectedGlyph = (Glyph)m_glyphVector.elementAt(0);
    }
  }
  
   /**
   * getCustomGalleryButton method
   */
	public Button getCustomGalleryButton() 
  {
		return m_customGallery;
	}
    
  /**
   * This method handles any events that take place on the Selection of
   * a new Gallery or Glyph.
   */
  public void itemStateChanged(ItemEvent e) 
  {
    // which component fired the event
    String buttonName = e.getItemSelectable().toString();

    // A click on the pick list
    if (buttonName.substring(9,13).equals("List")) 
    {

      // Set the selected Glyph accordingly.
      if (e.getStateChange() == ItemEvent.SELECTED) 
      {
        // The clicked row's index maps straight into m_glyphVector because the two are filled in
        // the same order.
        int currentIndex = m_appletList.getSelectedIndex();
        m_selectedGlyph = (Glyph) m_glyphVector.elementAt(currentIndex);
        
        return;
      }
    }
    
    //Set the selected name.
    else if (buttonName.substring(9,15).equals("Choice")) 
    {
      // A new gallery rebuilds the list. If the old glyph is not among the new entries,
      // setSelectedName falls back to the first row.
      populateAppletList();
      setSelectedName();
    }
  }

  /**
    * set m_isRefresh value
	*/
	public void setRefresh(boolean val) 
  {
		m_isRefresh =val;
	}
	
   /**
    * refreshItem method from the RefreshImagePanel interface
	*/
  public void refreshItem() 
  {
  	// This acts once for each setRefresh(true), since the flag is cleared at the end.
  	if(m_isRefresh) 
    {
  		populateAppletList();
  		m_appletList.select(0);	
  		// The guard keeps the previous glyph when the refreshed gallery has no entries.
  		if (m_glyphVector.size() > 0)
  		{
  		  m_selectedGlyph = (Glyph)m_glyphVector.elementAt(0);
  		}
  		m_isRefresh = false;	
  	}
  }		  	
}
