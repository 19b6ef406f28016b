/*
 * Builds the panel for editing a List and holds two models: the original List and a clone that
 * this panel's edits go to. The constructor lays out a header field, a bullet-type Choice and a
 * group box holding an add field, an add button and a two-column StdContainer, then fills them
 * from the clone through setData. Pressing Enter in the add field or clicking the add button adds
 * a new Text element to the clone; changes to the clone reach the container through observers such
 * as ListItemObserver, which reads the clone through getModelClone. This panel writes to the
 * original model only in updateRealModel.
 */
package com.ibm.chs.db.sitebld.list.view;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.common.view.StdContainer;
import com.ibm.chs.db.common.view.ToolTip;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.list.model.List;
import com.ibm.chs.db.sitebld.list.model.ListType;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.extend.awt.GroupBox;

import java.awt.Button;
import java.awt.Choice;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

/**
 * This class is the user interface for managing a list.  This UI
 * is made up of a container surrounded by other labeled user
 * interface elements.
 */
////////////////////////////////////////////////////////////////////////////////
public class ListPanel extends Panel implements ActionListener
//////////////////////////////////////////////////////////////////////////////
{

   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
   private DialogConstraints m_dialogConstraints;
   /**
    * Each row is a ListContainerObject for one Text of the clone, with the text in column 0 and
    * its link destination in column 1.
    */
   private StdContainer      m_container;
   private Label             m_listboxLabel;
   private Panel             m_bulletPanel;
   private Label             m_bulletLabel;
   private Choice            m_bulletType;
   private List              m_listModel;         // the actual model used by this list
   private List              m_listModelClone;    // the clone model edited by the dialog
   private Label             m_headerLabel;
   private TextField         m_headerField;
   private Panel             m_headerPanel;
   private TextField         m_addField;
   private Button            m_addButton;
   private GroupBox          m_groupBox;

   /**
     * ListPanel.constructor
     * <P>
     * @param model -- The <code>List</code> model edited through a clone.
     */
   //----------------------------------------------------------------------------
   public ListPanel(List model)
   //----------------------------------------------------------------------------
   {
      m_listModel = model;
      // The clone is made before any component is filled, since setData reads only the clone.
      m_listModelClone = (List)m_listModel.clone();

      setLayout(new GridBagLayout());
      m_dialogConstraints = new DialogConstraints();
      m_headerLabel = new Label(StringLibrary.ListHeaderLabel);
      // The header field starts with no text and is filled by setData.
      m_headerField = new TextField(null, 64);
      m_headerPanel = new Panel(new GridBagLayout());
      m_dialogConstraints.addComponent(m_headerPanel, m_headerLabel, 0, 0, 1, 1);
      m_dialogConstraints.addComponent(m_headerPanel, m_headerField, 0, 1, 1, 1);
      m_dialogConstraints.insets = new Insets(0, 5, 0, 0);
      // The tooltip sits to the right of the header field, in column 1, with a 5-pixel left inset.
      m_dialogConstraints.addComponent(m_headerPanel, (new ToolTip(StringLibrary.ListHeaderToolTip)), 1, 1, 1, 1);
      m_bulletPanel = new Panel(new GridBagLayout());
      m_bulletLabel = new Label(StringLibrary.ListBulletType);
      m_bulletType = new Choice();
      // The order of these entries fixes the index mapping in getListType and setListType: 0 disc,
      // 1 square, 2 circle, 3 numbered.
      m_bulletType.add(StringLibrary.ListFilledCircle);
      m_bulletType.add(StringLibrary.ListSquare);
      m_bulletType.add(StringLibrary.ListCircle);
      m_bulletType.add(StringLibrary.ListNumbers);
      
      // insert bullet panel items
      m_dialogConstraints.insets = new Insets(0, 0, 0, 0);
      m_dialogConstraints.addComponent(m_bulletPanel, m_bulletLabel, 0, 0, 1, 1);
      m_dialogConstraints.addComponent(m_bulletPanel, m_bulletType, 0, 1, 1, 1);


      // create group box to hold elements of list
      m_groupBox = new GroupBox(StringLibrary.ListItemsLabel);
      m_groupBox.setLayout(new GridBagLayout());

      m_addField = new TextField(62);
      // Both the field, on Enter, and the button send their events to actionPerformed, which tells
      // them apart by source type.
      m_addField.addActionListener(this);
      m_addButton = new Button(StringLibrary.ListAddButton);
      m_addButton.addActionListener(this);
      
      // container control ids
      int[] ids = {StdContainer.EDIT, StdContainer.LINK, StdContainer.REMOVE, StdContainer.MOVEUP, StdContainer.MOVEDOWN};
      // The container gets an empty title and the edit, link, remove, move-up and move-down
      // controls.
      m_container = new StdContainer("", ids);
      m_container.createColumn(StringLibrary.ListItemDescription, StdContainer.LEFT_JUSTIFY, StdContainer.NO_VERTICAL_LINE);
      m_container.createColumn(StringLibrary.ListItemHypertextLink, StdContainer.LEFT_JUSTIFY, StdContainer.NO_VERTICAL_LINE);
      // The split bar starts at 65 between the description and link columns.
      m_container.setSplitBar(0, 65);
      m_container.setContainerSize(400, 130);

      // insert group box items
      m_dialogConstraints.insets = new Insets(10, 10, 0, 5);
      m_dialogConstraints.fill = GridBagConstraints.HORIZONTAL;
      // The add field takes no extra width; settings on DialogConstraints stay set between calls,
      // so the weight of 100 set below also applies to the container.
      m_dialogConstraints.weightx = 0.0;
      m_dialogConstraints.addComponent(m_groupBox, m_addField, 0, 0, 1, 1);
      m_dialogConstraints.weightx = 100.0;
      m_dialogConstraints.insets = new Insets(10, 1, 0, 10);
      m_dialogConstraints.addComponent(m_groupBox, m_addButton, 1, 0, 1, 1);
      m_dialogConstraints.insets = new Insets(0, 10, 10, 10);
      m_dialogConstraints.addComponent(m_groupBox, m_container, 0, 1, 2, 1);

      // insert panel items
      m_dialogConstraints.fill = GridBagConstraints.NONE;
      m_dialogConstraints.anchor = GridBagConstraints.NORTHWEST;
      m_dialogConstraints.insets = new Insets(0, 0, 10, 0);
      m_dialogConstraints.addComponent(this, m_headerPanel, 0, 0, 1, 1);
      m_dialogConstraints.addComponent(this, m_bulletPanel, 0, 1, 1, 1);
      // This large vertical weight gives the group box almost all extra height when the panel
      // grows.
      m_dialogConstraints.weighty = 5000;
      m_dialogConstraints.fill = GridBagConstraints.BOTH;
      m_dialogConstraints.addComponent(this, m_groupBox, 0, 2, 1, 1);

      // setData runs only after the container and fields exist, since it writes into them.
      setData();
      setVisible(true);
   }

   /**
     * ListPanel.setData
     * <P>
     * Method to refresh the data associated with the <code>List</code>
     * object being interrogated.
     */
   //----------------------------------------------------------------------------
   public void setData()
   //----------------------------------------------------------------------------
   {
      setHeader(getModelClone().getHeader());
      setListType(getModelClone().getListType());
      // Rows are built from the clone, not the original model.
      Enumeration e  = getModelClone().getListElements();

      if (e.hasMoreElements())
      {
         while (e.hasMoreElements())
         {
            ListContainerObject listObject = new ListContainerObject((Text)e.nextElement());
            // Each row is added after the selected row and then selected, so rows keep model
            // order: A, then B after A, then C after B. Afterwards row 0 is selected; an empty
            // list adds no rows and selects nothing.
            m_container.addObjectAfterSelected(listObject);
            m_container.selectObjectAtIndex(m_container.getObjectPosition(listObject));
         }
         m_container.selectObjectAtIndex(0);
      }

      // make sure the buttons are set up correctly
      Utilities.validateButtons(m_container);

   }

   /**
     * ListPanel.getHeader
     * <P>
     * Method to get the header associated with the <code>List</code>
     * object being modeled.
     */
   //----------------------------------------------------------------------------
   public String getHeader()
   //----------------------------------------------------------------------------
   {
      return m_headerField.getText();
   }

   //----------------------------------------------------------------------------
   public void setHeader(String header)
   //----------------------------------------------------------------------------
   {
      m_headerField.setText(header);
   }

   /**
     * ListPanel.getListType
     * <P>
     * Method to get the type of list being modeled.
     */
   //----------------------------------------------------------------------------
   public int getListType()
   //----------------------------------------------------------------------------
   {
      // Any index other than 0 to 2, including -1 when nothing is selected, maps to Numbered.
      int type = m_bulletType.getSelectedIndex();
      if (type == 0) return ListType.Disc;
      if (type == 1) return ListType.Square;
      if (type == 2) return ListType.Circle;
      return ListType.Numbered;

   }

   //----------------------------------------------------------------------------
   public void setListType(int type)
   //----------------------------------------------------------------------------
   {
      if (type == ListType.Disc)
      { m_bulletType.select(0); return; };
      if (type == ListType.Square)
      { m_bulletType.select(1); return; };
      if (type == ListType.Circle)
      { m_bulletType.select(2); return; };
      // Any type not matched above, not only Numbered, selects the numbers entry.
      m_bulletType.select(3);
   }

   /**
     * ListPanel.getModel
     */
   //----------------------------------------------------------------------------
   public List getModel()
   //----------------------------------------------------------------------------
   {
      return m_listModel;
   }

   /**
     * ListPanel.getModelClone
     */
   //----------------------------------------------------------------------------
   public List getModelClone()
   //----------------------------------------------------------------------------
   {
      return m_listModelClone;
   }

   /**
     * ListPanel.updateRealModel
     * <P>
     * Copies the clone into the real model and releases the clone's references.
     */
   //----------------------------------------------------------------------------
   public void updateRealModel()
   //----------------------------------------------------------------------------
   {
      // The clone's content is copied into the real model before the clone's references are
      // released, so the copy sees the edits.
      m_listModel.assign(m_listModelClone);
      m_listModelClone.removeAllReferences();
   }

   /**
     * ListPanel.getContainer
     */
   //----------------------------------------------------------------------------
   public StdContainer getContainer()
   //----------------------------------------------------------------------------
   {
      return m_container;
   }

   /**
     * ListPanel.getAddField
     */
   //----------------------------------------------------------------------------
   public TextField getAddField()
   //----------------------------------------------------------------------------
   {
      return m_addField;
   }

   //----------------------------------------------------------------------------
   public void setAddFieldText(String text)
   //----------------------------------------------------------------------------
   {
      m_addField.setText(text);
   }

   //----------------------------------------------------------------------------
   public String getAddFieldText()
   //----------------------------------------------------------------------------
   {
      return m_addField.getText();
   }

   /**
    * Adds the text of the add field to the cloned model when the add
    * button is pressed; an action from the add field is forwarded to
    * the add button.
    *
    * @param action
    */
   //----------------------------------------------------------------------------
   public void actionPerformed(ActionEvent action)
   //----------------------------------------------------------------------------
   {
      // Only the add button's own event adds an element; the field's Enter event is turned into a
      // button event below.
      if (action.getSource() instanceof Button)
      {
         // Blank or whitespace-only input is ignored; other input is added as typed, untrimmed.
         if (m_addField.getText().trim().length() == 0) return;        // make sure it's not blank
         Text element = new Text();

         try
         {
            // The text goes in at offset 0 with the caret attributes and is then selected from 0
            // to length - 1: for "abc", 0 to 2.
            element.insert(m_addField.getText(), new Integer (0), element.getAttributesAtCaret());
            element.select(0, m_addField.getText().length()-1);
         }
         catch (HPCModelException e) {}
         // Adding to the clone triggers its notifications; ListItemObserver reacts to the
         // added-item notification by creating the container row.
         m_listModelClone.addElement(element);
      }
      else
      {
         // The event is dispatched to the add button, whose listeners include this panel, so the
         // add path above runs with the button as source.
         ActionEvent clickActionEvent = new ActionEvent(m_addButton, ActionEvent.ACTION_PERFORMED, m_addButton.getLabel());
         m_addButton.dispatchEvent(clickActionEvent);
      }
   }
}
