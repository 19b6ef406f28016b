package com.ibm.commerce.tools.mpg;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.util.Util;

import java.io.File;
import java.util.Hashtable;

/**
 * Representation of the templates directory.
 */
public class TemplateDirectory 
{

   static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

   /**
    * Constructs an empty TemplateDirectory object.
    */
   private TemplateDirectory()
   {
   }


   private static Hashtable directory = new Hashtable();


   /**
    * Looks up the requested template on the template path.
    *
    * @param templateName name of the template being requested
    *
    * @return a reference to the template file, or <code>null</code>
    * if it cannot be found
    */
   public static final TemplateFile lookup(String templateName)
   {
      // Each call searches the template path again and returns a new TemplateFile. A miss is
      // logged at info level and yields null.
      String fileName = Util.convertFilename(templateName);
      File template = Util.findFile(fileName,MPGSettings.getTemplatePath());

      if (template == null)
      {
         Log.info(MPGMessages.get("TEMPLATE_NOT_FOUND",fileName,MPGSettings.getTemplatePath()));
         return null;
      }
      return new TemplateFile(template);
   }



}
