/*
 * Builds a titled group box of four labelled colour choices for text, link, visited link and
 * active link, with a tooltip next to the text row. Each choice registers this object as its item
 * listener, so a user selection is forwarded to the owning GenericColorPagePanel, which updates
 * its preview. The get and set methods read or write a choice's selected colour directly and do
 * not call the panel. The panel uses them to fill the controls from its page model.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.GroupBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class ForegroundColorGroup extends GroupBox implements ItemListener {

    static final String copyRight =
	 new String(" (C) Copyright IBM Corporation 1999, 2000");

 private ColorChoice m_textChoice;
 private ColorChoice m_linkChoice;
 private ColorChoice m_visitedLinkChoice;
 private ColorChoice m_activeLinkChoice;
 private ToolTip m_groupBoxHelp;
 /**
  * One constraints object is shared by every addComponent call, and its insets are changed between
  * calls, so the order of the layout steps matters.
  */
 private DialogConstraints m_diagConst;
 /**
  * Receives every colour change. It must not be null, because itemStateChanged calls it without a
  * check.
  */
 private GenericColorPagePanel		m_pagePanel;

  public ForegroundColorGroup(String title, GenericColorPagePanel pagePanel) {
 super();

    this.setTitle(title);
    this.setLayout(new GridBagLayout());
    m_diagConst = new DialogConstraints();

    m_pagePanel = pagePanel;

    m_groupBoxHelp = new ToolTip(StringLibrary.PageColorsToolTip2);

    Label textLabel = new Label(StringLibrary.TextColorLabel);
   m_textChoice = new ColorChoice();
   m_textChoice.addItemListener(this);

    Label linkLabel = new Label(StringLibrary.LinkColorLabel);
    m_linkChoice = new ColorChoice();
    m_linkChoice.addItemListener(this);

    Label visitedLinkLabel = new Label(StringLibrary.VisitedLinkColorLabel);
    m_visitedLinkChoice = new ColorChoice();
    m_visitedLinkChoice.addItemListener(this);

    Label activeLinkLabel = new Label(StringLibrary.ActiveLinkColorLabel);
    m_activeLinkChoice = new ColorChoice();
    m_activeLinkChoice.addItemListener(this);

    // Grid layout: column 0 holds the labels, column 1 the choices, and column 2 holds only the
    // tooltip on row 0. Rows 0 to 3 are text, link, visited link and active link.
    m_diagConst.insets = new Insets(3, 5, 3, 5);

    m_diagConst.addComponent(this, textLabel, 0, 0, 1, 1);
    m_diagConst.addComponent(this, m_textChoice, 1, 0, 1, 1);
   // The tooltip gets zero top and bottom insets. The 3-pixel vertical insets are restored before
   // the remaining rows are added.
   m_diagConst.insets = new Insets(0, 5, 0, 5);
    m_diagConst.addComponent(this, m_groupBoxHelp, 2, 0, 1, 1);
   m_diagConst.insets = new Insets(3, 5, 3, 5);
    m_diagConst.addComponent(this, linkLabel, 0, 1, 1, 1);
    m_diagConst.addComponent(this, m_linkChoice, 1, 1, 1, 1);

   m_diagConst.addComponent(this, visitedLinkLabel, 0, 2, 1, 1);
   m_diagConst.addComponent(this, m_visitedLinkChoice, 1, 2, 1, 1);
   m_diagConst.addComponent(this, activeLinkLabel, 0, 3, 1, 1);
   m_diagConst.addComponent(this, m_activeLinkChoice, 1, 3, 1, 1);

   this.setVisible(true);
  }


  /**
   * Matches the event source by identity against the four choices and pushes that choice's colour
   * to the panel. Events from any other source fall through all branches and are ignored.
   */
  public void itemStateChanged(ItemEvent ie){
  	if(ie.getSource()==m_textChoice){
  		m_pagePanel.setTextColor(m_textChoice.getSelectedColor());
  	}else{
  		if(ie.getSource()==m_linkChoice){
  			m_pagePanel.setLinkColor(m_linkChoice.getSelectedColor());
  		}else{
  			if(ie.getSource()==m_visitedLinkChoice){
  				m_pagePanel.setVisitedLinkColor(m_visitedLinkChoice.getSelectedColor());
  			}else{
  				if(ie.getSource()==m_activeLinkChoice){
  					m_pagePanel.setActiveLinkColor(m_activeLinkChoice.getSelectedColor());
  				}
  			}
  		}
  	}
  }

  public Color getTextColor(){
  	return m_textChoice.getSelectedColor();
  }

  public void setTextColor(Color selColor){
  	m_textChoice.setSelectedColor(selColor);
  }

  public Color getLinkColor(){
  	return m_linkChoice.getSelectedColor();
  }

  public void setLinkColor(Color selColor){
  	m_linkChoice.setSelectedColor(selColor);
  }

  public Color getVisitedLinkColor(){
  	return m_visitedLinkChoice.getSelectedColor();
  }

  public void setVisitedLinkColor(Color selColor){
  	m_visitedLinkChoice.setSelectedColor(selColor);
  }

  public Color getActiveLinkColor(){
  	return m_activeLinkChoice.getSelectedColor();
  }

  public void setActiveLinkColor(Color selColor){
  	m_activeLinkChoice.setSelectedColor(selColor);
  }

}
