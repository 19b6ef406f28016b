package com.ibm.chs.db.common.util;

/**
 * Class used to associate names with Ids, for use with dropdownlists
 */
public class TemplateObject
{
   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

   /**
    * The name of the object
    * type java.lang.String
    */
   private String m_name;

   /**
    * Unique identifier for the TemplateObject
    * type java.lang.String
    */
   private String m_id;

   /**
    * Copy Constructor
    */
   public TemplateObject(TemplateObject to)
   {
      m_name = to.getName();
      m_id = to.getId();
   }

   /**
    * Constructor
    * @param name the name of the object
    * @param id the id of the object
    */
   public TemplateObject(String name, String id)
   {
      m_name = name;
      m_id = id;
   }

   /**
    * Constructor
    */
   public TemplateObject()
   {
      m_name = "";
      m_id = "";
   }

   /**
    * Returns the name of the object
    * @return java.lang.String
    */
   public String getName()
   {
      return m_name;
   }

   /**
    * Sets the name of the object
    * @param name the name of the object
    */
   public void setName(String name)
   {
      m_name = name;
   }

   /**
    * Returns unique identifier
    * @return java.lang.String
    */
   public String getId()
   {
      return m_id;
   }

   /**
    * Sets unique identifier
    * @param id the unique identifier
    */
   public void setId(java.lang.String id)
   {
      m_id = id;
   }
}
