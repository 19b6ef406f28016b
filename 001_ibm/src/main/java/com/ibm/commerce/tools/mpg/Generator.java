package com.ibm.commerce.tools.mpg;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.mpg.parser.TemplateParser;
import com.ibm.commerce.tools.mpg.parts.Scope;
import com.ibm.commerce.tools.request_management.Session;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.Stack;
import java.util.Vector;

/**
 * The Generator is the top-level class responsible for
 * parsing a template file and generating a page.
 *
 */
public class Generator 
{

   static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

   /**
    * Holds the parser current during parse(TemplateFile). The finally block pops it back into the
    * parser field, so getErrors and printErrors read from the popped parser.
    */
   private Stack parserStack = new Stack();


   private TemplateParser parser;




 
   private Scope scope = new Scope();

 
   private TemplateFile templateRoot;

    
   private boolean parsed = false;


  
   /**
    * File time of the template at the last successful parse. It is 0 until then and after a clear.
    */
   private long last_parse_time;


   /**
    * Constructs a new Generator object.
    *
    * @param templateName The name of the template file, relative to the
    * template path.
    */
   public Generator(String templateName)
   {
      // lookup returns null when the template is not found on the template path.
      templateRoot = TemplateDirectory.lookup(templateName);
   }


   /**
    * Returns <code>true</code> if the template file has been parsed,
    * or <code>false</code> if not.
    *
    * @return <code>true</code> if the template file has been parsed,
    * or <code>false</code> if not.
    */
   public boolean isParsed()
   {
      return parsed;
   }


   /**
    * Clears the internal variable storage.
    */
   private final void _clear()
   {
      // A fresh scope drops everything the previous parse put into it, so a reparse does not mix
      // old and new definitions.
      scope = new Scope();
      scope.setFilename(templateRoot.getTemplateFile().getAbsolutePath());
      last_parse_time = 0;
      
   }



   /**
    * Parses a template file.
    * This method should be called prior to
    * generating anything using this Generator instance.
    * @return <code>true</code> if the template parsed successfully,
    * otherwise <code>false</code>.
    */
   public final boolean parse()
   {
      // In development mode a changed file time forces a clear and a reparse. Otherwise an already
      // parsed template is returned as it is. A failed parse is retried on every call, and outside
      // development mode the retry reuses the existing scope.
      if(Configuration.isDevelopmentMode() && templateRoot != null && templateRoot.lastModified() != last_parse_time)
         _clear();
      else if(parsed)
         return parsed;
      
      parsed = parse(templateRoot);
      // Only a successful parse records the file time.
      if(parsed)
         last_parse_time = templateRoot.lastModified();
      
      return parsed;
   }


   /**
    * Parses a template file.
    * @param templateFile A <code>TemplateFile</code> describe the
    * location of the template file.
    * @return <code>true</code> if the template parsed successfully,
    * otherwise <code>false</code>.
    */
   public final boolean parse(TemplateFile templateFile)
   {
      Log.debug("Parsing template "+(templateFile == null ? null : templateFile.getTemplateFile().getAbsolutePath()));
      FileInputStream fis = null;
      boolean success = false;
      // A new parser is created on each call and replaces the field, so errors from an earlier
      // parse are no longer reported.
      parser = new TemplateParser(this);


      if(templateFile == null)
      {
         /*
          * A missing template file is logged and recorded as a parse error.
          */
         Log.fatalError("TEMPLATE_NOT_FOUND", MPGMessages.get("TEMPLATE_NOT_FOUND"));
         parser.addError(MPGMessages.get("TEMPLATE_NOT_FOUND"));
         return success;
      }

      try
      {
         fis = new FileInputStream(templateFile.getTemplateFile());
         parser.setInputStream(fis,templateFile.getTemplateFile().getAbsolutePath());
         parserStack.push(parser);
	 success = parser.parse(scope);
      }
      catch(FileNotFoundException e2)
      {
         /*
          * A missing template file is recorded as a parse error.
          */
         parser.addError(MPGMessages.get("TEMPLATE_NOT_FOUND"));
      }
      finally
      {
         Vector errs = null;
      	 try
      	 {
      	    // The stream is closed on every path; it stays null when the file could not be opened.
      	    if (fis != null)
            {
               fis.close();
            }

            // Errors of the parser now in the field are copied onto the parser popped from the
            // stack, which then becomes the field again.
            if (parser.errorsOccurred())
            {
               errs = parser.getErrors();
      	    }

            parser = (TemplateParser) parserStack.pop();
            parser.addErrors(errs);
      	    
      	 }
      	 catch (Throwable e)
      	 {
      	 }      	 
      }
      return success;
   }


   /**
    * Checks whether the template file contains a procedure with
    * a given name.
    *
    * @param procedureName The name of the procedure that is being looked for.
    *
    * @return <code>true</code> if a procedure with the given name is present in the
    * template file, otherwise <code>false</code>.
    */
   public final boolean containsProcedure(String procedureName)
   {
      // Looks only in the scope filled by parsing.
      if (scope.getProcedure(procedureName) == null)
      {
         return false;
      }
      return true;
   }


   /**
    * Generates a page to be written to the session's <code>PrintWriter</code>.
    *
    * @param session The session object associated with the current request.
    * @param procedureName The procedure to generate the page.
    *
    * @throws MPGException Indicate a processing exception. Use
    *                      <code>MPGException.getMessage()</code>
    *                      to obtain an error message.
    */
   public final void generate(Session session, String procedureName)
      throws MPGException
   {
      generate( session, session.getPrintWriter(), procedureName, null);
   }


   /**
    * Generates a page to be written to a custom <code>PrintWriter</code>.
    *
    * @param session The session object associated with the current request.
    * @param out The <code>PrintWriter</code> to which the page
    * should be written.
    * @param procedureName The procedure to generate the page.
    *
    * @throws MPGException Indicate a processing exception. Use
    *                      <code>MPGException.getMessage()</code>
    *                      to obtain an error message.
    */
   public final void generate(Session session, PrintWriter out, String procedureName)
      throws MPGException
   {
      generate(session, out, procedureName, null);
   }


   /**
    * Generates a page to be written to the session's
    * <code>PrintWriter</code>, with parameters.
    *
    * @param session The session object associated with the current request.
    * @param procedureName The procedure to generate the page.
    * @param params Input parameters to be passed to the page generator.
    *
    * @throws MPGException Indicate a processing exception. Use
    *                      <code>MPGException.getMessage()</code>
    *                      to obtain an error message.
    */
   public final void generate(Session session, String procedureName, Object[] params)
      throws MPGException
   {
      generate(session, session.getPrintWriter(), procedureName, params);
   }


   /**
    * Generates a page to be written to a custom
    * <code>PrintWriter</code>, with parameters.
    *
    * @param session The session object associated with the current request.
    * @param out The <code>PrintWriter</code> to which the page should be
    * written.
    * @param procedureName The procedure to generate the page.
    * @param params Input parameters to be passed to the page generator.
    *
    * @throws MPGException Indicate a processing exception. Use
    *                      <code>MPGException.getMessage()</code>
    *                      to obtain an error message.
    */
   public final void generate(Session session, PrintWriter out, String procedureName, Object[] params)
      throws MPGException
   {
      // The session is stored in the one scope this Generator keeps across calls, so each call
      // replaces the session of the previous one. The scope is initialized and processed to out
      // before the named procedure is executed.
      scope.setSession( session );
      scope.initialize();
      scope.process(out);
      scope.executeProcedure(out, procedureName, params);
   }


   /**
    * Returns a <code>Vector</code> of errors that have occurred during
    * parsing of the template.
    *
    * @return A <code>Vector</code> collection of errors.
    */
   public final Vector getErrors()
   {
      // parser is assigned only by parse(TemplateFile), so parse must be called before this.
      return parser.getErrors();
   }


   /**
    * Prints errors that have occurred during parsing of the
    * template. This is usually done when <code>isParsed()</code>
    * returns <code>false</code> or calling the <code>parse()</code> method
    * failed.
    *
    * @param out The <code>PrintWriter</code> to which the errors
    * should be printed.
    *
    * @see Generator#getErrors() Generator.getErrors()
    */
   public final void printErrors(PrintWriter out)
   {
      // Requires a prior parse, as getErrors does.
      parser.printErrors(out);
   }
}
