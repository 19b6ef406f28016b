package com.ibm.chs.db.sitebld.list.view;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.paragraph.model.AttributeSet;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.model.TextAttribute;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.Enumeration;

/**
 * This class contains and manages the items that reside in a
 * a List Item Dialog.
 */
////////////////////////////////////////////////////////////////////////////////
public class ListItemPanel extends Panel
//////////////////////////////////////////////////////////////////////////////
{

   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
   private DialogConstraints   m_dialogConstraints;
   private Label               m_listItemLabel;
   private TextField           m_listItemField;
   private Label               m_hypertextLinkLabel;
   private TextField           m_hypertextLinkField;
   private ListPanel           m_listPanel;
   private int                 m_dialogAction;

   /**
     * ListItemPanel.constructor
     * <P>
     * @param listPanel -- The list panel whose items are added or edited.
     * @param dialogAction -- Flag indicating dialog access for either adding or editing.
     */
   //----------------------------------------------------------------------------
   public ListItemPanel(ListPanel listPanel, int dialogAction)
   //----------------------------------------------------------------------------
   {
      // This constructor shows only the list item label and field.
      m_listPanel = listPanel;
      m_dialogAction = dialogAction;
      setLayout(new GridBagLayout());
      m_dialogConstraints = new DialogConstraints();
      m_listItemLabel = new Label(StringLibrary.ListItemLabel);
      // 62 columns, the same width as ListPanel's add field.
      m_listItemField = new TextField("", 62);
      m_hypertextLinkLabel = new Label(StringLibrary.HypertextLinkLabel);
      // The link field is created in both constructors, so getHypertextLinkDestination always has
      // a field to read even when the field is not shown.
      m_hypertextLinkField = new TextField(40);

      // insert dialog items
      m_dialogConstraints.anchor = GridBagConstraints.NORTHWEST;
      m_dialogConstraints.fill = GridBagConstraints.BOTH;
      m_dialogConstraints.addComponent(this, m_listItemLabel, 0, 0, 1, 1);
      m_dialogConstraints.addComponent(this, m_listItemField, 0, 1, 1, 1);
      m_dialogConstraints.insets = new Insets(15, 0, 0, 0);

      // setData must run after both fields exist, because it writes into them.
      setData();
      setVisible(true);

      m_listItemField.requestFocus();
   }

   /**
     * ListItemPanel.constructor
     * <P>
     * Variant that shows the hypertext link fields.
     *
     * @param listPanel -- The list panel whose items are added or edited.
     * @param dialogAction -- Flag indicating dialog access for either adding or editing.
     * @param preSelect -- Not used by this panel.
     */
   //----------------------------------------------------------------------------
   public ListItemPanel(ListPanel listPanel, int dialogAction, String preSelect)
   //----------------------------------------------------------------------------
   {
      // This constructor shows only the hypertext link label and field. The item field is created
      // but not added.
      m_listPanel = listPanel;
      m_dialogAction = dialogAction;
      setLayout(new GridBagLayout());
      m_dialogConstraints = new DialogConstraints();
      m_listItemLabel = new Label(StringLibrary.ListItemLabel);
      m_listItemField = new TextField("", 62);
      m_hypertextLinkLabel = new Label(StringLibrary.HypertextLinkLabel);
      m_hypertextLinkField = new TextField(40);

      // insert dialog items
      m_dialogConstraints.anchor = GridBagConstraints.NORTHWEST;
      m_dialogConstraints.fill = GridBagConstraints.BOTH;
      m_dialogConstraints.addComponent(this, m_hypertextLinkLabel, 0, 0, 1, 1);
      // The link field is placed with zero insets.
      m_dialogConstraints.insets = new Insets(0, 0, 0, 0);
      m_dialogConstraints.addComponent(this, m_hypertextLinkField, 0, 1, 1, 1);

      setData();
      setVisible(true);

      m_listItemField.requestFocus();
   }

   /**
     * ListItemPanel.setData
     * <P>
     * Method to refresh the data associated with the <code>Text</code>
     * object being interrogated.
     */
   //----------------------------------------------------------------------------
   public void setData()
   //----------------------------------------------------------------------------
   {
      // Only editing fills the fields. Adding starts with them empty.
      if (m_dialogAction == ListItemDialog.EDIT_ITEM)
      {
         // get text object selected and dress dialog...
         Text textObject = ((ListContainerObject) m_listPanel.getContainer().getSelectedObject()).getTextObject();
         // EDIT_ITEM requires a selected row in the container, whose Text supplies the item text.
         setListItem(textObject.getTextString());

         // Each linked set overwrites the field, so the last linked run wins. Only
         // getURLDestination is shown, whatever the link's destination kind.
         for (Enumeration e = textObject.getAttributeSets(); e.hasMoreElements();)
         {
            AttributeSet attributeSet = (AttributeSet) e.nextElement();
            Link link = null;
            try
            {
               link = (Link)attributeSet.getAttributeValue(TextAttribute.Link);
            }
            catch (HPCModelException hpce)
            {
               // A failed lookup is printed, and that set is skipped.
               hpce.printStackTrace();
            }
            if (link != null)
               setHypertextLinkDestination(link.getURLDestination());
         }
      }
   }

   /**
     * ListItemPanel.getListItem
     * <P>
     * Method to return the text associated with the list item being
     * modeled by the <code>ListItemPanel</code> being interrogated.
     *
     * @return String -- The text associated with the list item being modeled.
     */
   //----------------------------------------------------------------------------
   public String getListItem()
   //----------------------------------------------------------------------------
   {
      return m_listItemField.getText();
   }

   //----------------------------------------------------------------------------
   public void setListItem(String text)
   //----------------------------------------------------------------------------
   {
      m_listItemField.setText(text);
   }

   /**
     * ListItemPanel.getHypertextLinkDestination
     * <P>
     * Method to return the URL field associated with this <code>ListItemPanel</code>.
     *
     * @return String -- The URL field destination associated with this
     * <code>ListItemPanel</code>.
     */
   //----------------------------------------------------------------------------
   public String getHypertextLinkDestination()
   //----------------------------------------------------------------------------
   {
      return m_hypertextLinkField.getText();
   }

   //----------------------------------------------------------------------------
   public void setHypertextLinkDestination(String text)
   //----------------------------------------------------------------------------
   {
      m_hypertextLinkField.setText(text);
   }

}
