package com.ibm.chs.db.sitebld.list.view;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.paragraph.model.AttributeSet;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.model.TextAttribute;
import com.ibm.extend.awt.ContainerItem;

import java.util.Enumeration;

/**
 * This class is the user interface representation for an item of a list.
 * The list of these (along with other <code>ListContainerObjects</code>)
 * participate in a <code>StdContainer</code> object.
 */
////////////////////////////////////////////////////////////////////////////////
public class ListContainerObject extends ContainerItem
//////////////////////////////////////////////////////////////////////////////
{

   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
   public Text m_textObject;

   /**
    * ListContainerObject.constructor
    * <P>
    * @param textObject -- The containerized <code>Text</code> model object associated with
    * <code>ListContainerObject</code>  object being created.
    */
   //----------------------------------------------------------------------------
   public ListContainerObject (Text textObject)
   //----------------------------------------------------------------------------
   {
      m_textObject = textObject;
      // The columns are filled as soon as the item is built, so a new row shows its text and link
      // before it is added to a container.
      updateView();
   }

   /**
    * ListContainerObject.updateView
    * <P>
    * Method to update the view of this list item to accurately reflect the <code>Text/Link</code> object
    * associated with it.
    */
   //----------------------------------------------------------------------------
   public void updateView ()
   //----------------------------------------------------------------------------
   {
      String linkText="";

      setColumn(0, m_textObject.getTextString());
      // Column 1 keeps NoLinkSpecified when no attribute set carries a link.
      linkText = StringLibrary.NoLinkSpecified;
      Link link = null;

      // Every attribute set is scanned, and a later link overwrites an earlier one, so the column
      // shows the destination of the last linked run.
      for (Enumeration e = m_textObject.getAttributeSets(); e.hasMoreElements();)
      {
         AttributeSet attributeSet = (AttributeSet) e.nextElement();
         // Reset for each set, so a failed lookup does not reuse the previous set's link.
         link = null;
         try
         {
            link = (Link)attributeSet.getAttributeValue(TextAttribute.Link);
         }
         catch (HPCModelException hpce)
         {
            // A failed lookup is printed, and that set counts as having no link.
            hpce.printStackTrace();
         }
         if (link != null)
         {
            // Destination kinds are tested in this fixed order. A catalog destination shows the
            // catalog's name.
            if (link.isURLDestination())
               linkText = link.getURLDestination();
            else if (link.isFileDestination())
               linkText = link.getFileDestination();
            else if (link.isEmailDestination())
               linkText = link.getEmailDestination();
            else if (link.isSiteDestination())
               linkText = link.getSiteDestination().getName();
            else if (link.isCatalogDestination())
               linkText = Catalog.getInstance().getName();
            else linkText = StringLibrary.NoLinkSpecified;
         }
      }
      setColumn(1, linkText);
   }

   /**
    * ListContainerObject.getTextObject()
    * <P>
    * Method to return the containerized <code>Text/Link</code> model object associated with
    * this <code>ListContainerObject</code>.
    */
   //----------------------------------------------------------------------------
   public Text getTextObject ()
   //----------------------------------------------------------------------------
   {
      return (m_textObject);
   }

}
