/*
 * Maps a category to a row in the Category table and back. write stores the name, reference number
 * and attribute count, then each attribute, then, if asked, the children under CategoryElements.
 * read loads the same pieces in the same order. Both methods fill one row that createRow builds
 * once and keeps for this instance. The attribute count stored by write is what read uses to
 * decide how many attribute records to load.
 */
package com.ibm.chs.db.catalogbld.category.db;

import com.ibm.chs.db.catalogbld.category.model.Category;
import com.ibm.chs.db.catalogbld.item.db.DbSUAttributeHolder;
import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.DatabaseStorageUnit;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;

import java.util.Enumeration;

public class DbSUCategory extends DatabaseStorageUnit
{
	static final String copyRight = 
		new String(" (C) Copyright Sample Vendor 1999, 2000");

    /**
     * Column names shared by createRow, read and write; TableName names the table that both
     * methods use.
     */
    private static String  CategoryName  = "CategoryName" ;
    private static String  RefNum        = "RefNum" ;
    private static String  NumberOfAttributes="NumberOfAttributes";
    private static String  HasParent     ="HasParent";
    private static String  ParentId      ="ParentId";
    private static String  TableName     ="Category";

    /**
     * Row template, created on first use and then reused by every read and write of this instance.
     */
    private DBRow      m_row;
   
   public
     void write(Component p_obj,
                DBComponentStorage p_storage)
     throws HPCDbSUException
     {
         // The two-argument forms always include children.
         write(p_obj,p_storage,true);
     }

   public
     void write(Component p_obj,
                DBComponentStorage p_storage,
	        boolean p_includesChildren)
     throws HPCDbSUException
     {
        DBRow  l_rows = null;
        Category l_categoryObj = (Category) p_obj;
        l_rows = createRow();  

        l_rows.get(CategoryName).m_value =  l_categoryObj.getCategoryName();
        l_rows.get(RefNum).    m_value =  l_categoryObj.getRefNum();
        l_rows.get(NumberOfAttributes).m_value = 
	   new Integer(l_categoryObj.getNumberOfAttributes());

        // The category row is stored before its attributes and children, the same order read loads
        // them.
        p_storage.write(TableName,l_rows);

	// write attributes
        Enumeration e = l_categoryObj.getAttributes();
        while (e.hasMoreElements())
        {
           Attribute l_a = (Attribute) e.nextElement();
           // Each attribute is stored under the category's id, with no index of its own.
           new DbSUAttributeHolder().write(l_categoryObj.getId(),
			                   l_a,
		                           p_storage);
        }

	// write any children
	if (p_includesChildren)
           p_storage.writeChildren("CategoryElements",
			           l_categoryObj);
     }

   public
     void read(Component p_obj,
               DBComponentStorage p_storage)
   throws HPCDbSUException, HPCModelException
   {
       read(p_obj, p_storage, true);
   }

   public
     void read(Component p_obj,
               DBComponentStorage p_storage,
               boolean p_includesChildren)
   throws HPCDbSUException, HPCModelException
   {
        DBRow            l_row = null;
        Attribute        l_attribute = null;
        DbSUAttributeHolder ah = null;
        Category         l_categoryObj = (Category) p_obj;
        boolean          l_hasParent;
        int              l_numberOfAttributes = 0;
        l_row =   createRow(); 

        p_storage.read(TableName,l_row);
        l_categoryObj.setCategoryName((String)l_row.get(CategoryName).m_value);
        l_categoryObj.setRefNum((Integer) l_row.get(RefNum).m_value);
        l_hasParent = ((Boolean) l_row.get(HasParent).m_value).booleanValue();
        l_numberOfAttributes = 
          ((Integer) l_row.get(NumberOfAttributes).m_value).intValue();
        // Existing attributes are cleared first, so reading replaces them rather than appending.
        // With a count of 0 the loop does not run and the category ends up with no attributes.
        // With a count of 3 it reads three records under the same id.
        l_categoryObj.removeAllAttributes();
        for (int i = 1;i <= l_numberOfAttributes;++i)
        {
            ah = new DbSUAttributeHolder();
            l_attribute = ah.read(l_categoryObj.getId(),p_storage);
	    l_categoryObj.addAttribute(l_attribute);
        }

	// read any children
	if (p_includesChildren)
           p_storage.readChildren("CategoryElements",
			          l_categoryObj);
      
   }

   /**
    * Builds the column layout once. The name defaults to an empty string, RefNum to -1,
    * NumberOfAttributes and ParentId to 0, and HasParent to false. Later calls return the same
    * object, still holding whatever values the last read or write left in it.
    */
   private DBRow createRow()
   {
        if (m_row == null)
        {
          m_row = new DBRow();

          
          m_row.add(new DBColumn( CategoryName ,new String() 
              , false ));
          m_row.add(new DBColumn( RefNum ,    0, 13, 99, 99, new Integer(-1), false ));
          m_row.add(new DBColumn( NumberOfAttributes,new Integer(0) ,false ));
          m_row.add(new DBColumn( HasParent ,new Boolean(false), false ));
          m_row.add(new DBColumn( ParentId ,  new Integer(0),  false ));
          
        }
        return m_row;
    }
   

   
}
