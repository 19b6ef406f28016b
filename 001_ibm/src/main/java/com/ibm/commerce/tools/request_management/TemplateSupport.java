/*
 * Renders pages from one named template, using a per-instance pool of Generator objects so that
 * each call borrows a generator of its own. Each operation borrows a generator, parses the
 * template and does its work. The generator goes back in a finally block, so it is reused even
 * after an error.
 */
package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.mpg.Generator;
import com.ibm.commerce.tools.mpg.MPGException;

import java.io.PrintWriter;
import java.util.Stack;

public final class TemplateSupport {
  
  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

  private String templateName;
  
  public TemplateSupport(String templateName) {
    this.templateName = templateName;
  }

  public final void generate(Session session, String page)
    throws TaskException
  {
    // Output goes to the session's own print writer.
    generate(session, session.getPrintWriter(), page);
  }
  
  public final void generate(Session session, PrintWriter out, String page)
    throws TaskException
  {
    Generator g = _getGenerator();

    try {
      if ( parse(session, out, g) ) {
        g.generate(session, out, page);
      }
    } 
    catch (MPGException e) {
      Throwable cause = e.getTargetException();
      if (cause instanceof TaskException) {
        // if the cause of a MPGException was a TaskException,
        // rethrow the cause instead of wrapping it in another
        // TaskException
        throw (TaskException)cause;
      } 

      // Any other MPG failure is logged, with its cause when there is one, and wrapped in a new
      // TaskException.
      Log.error(Errors.get("ERROR_GEN_PAGE"), e);
      
      if (cause != null) {
        Log.error("", cause);
      }
      throw new TaskException(e);
    } finally {
      _putGenerator(g);
    }
  }
  
  /**
   * Parse errors are printed to the same output the page would go to, and the result decides
   * whether generation runs.
   */
  private final boolean parse(Session session, PrintWriter out, Generator g) {
    if (!g.parse()) {
      g.printErrors(out);
    }

    return g.isParsed();
  }

  /**
   * Pops a free pooled generator or creates a new one, so allocated counts every generator ever
   * created for this template.
   */
  private Generator _getGenerator() {
    Generator g = null;

    synchronized (generators) {
      if (!generators.empty()) {
        g = (Generator)generators.pop();
      } else {
        allocated++;
        g = new Generator(templateName);
        Log.debug("Allocated generator for: " + templateName + " now allocated " + allocated);
      }
    }
    
    return g;
  }
  
  private void _putGenerator(Generator g) {
    if (g != null) {
      generators.push(g);
      Log.debug("Returning generator for: " + templateName + " leaving " + generators.size() + " of " + allocated + " in cache");
    }
  }

  /**
   * Returns false when the template fails to parse.
   */
  public final boolean containsProcedure(Session session, String name) {
    boolean retval = false;
    
    Generator g = _getGenerator();
    
    try {
      if (parse(session, session.getPrintWriter(), g)) {
        retval = g.containsProcedure(name);
      }
    } finally {
      _putGenerator(g);
    }

    return retval;
  }
  
  // cache of reusable generators for this template
  private Stack generators = new Stack();
  private int allocated;
}
