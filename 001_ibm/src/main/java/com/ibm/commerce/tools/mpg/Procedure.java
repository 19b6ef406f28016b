/*
 * Runs one named template procedure: parameter references are registered in order, the body is set
 * once, and execute binds the caller's arguments by position, then processes the body to the
 * writer.
 */
package com.ibm.commerce.tools.mpg;

import com.ibm.commerce.tools.mpg.parts.Part;
import com.ibm.commerce.tools.mpg.parts.constructs.Reference;
import com.ibm.commerce.tools.mpg.parts.constructs.ReturnException;
import com.ibm.commerce.tools.mpg.util.Array;

import java.io.PrintWriter;

public class Procedure 
{

    static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";


    private Part body;


    private String name;



    public Procedure(String s)
    {
      name = s;
    }


    public void setBody(Part p)
    {
       body = p;
    }

    /**
     * The order of calls decides which argument each reference receives in execute.
     */
    public void addParameter(Reference ref)
    {
       parameters.addElement(ref);
    }



    public void execute(PrintWriter out, Object[] params) throws MPGException
    {
       /*
        * Set the parameter values
        */

       if(params != null)
          for(int i = 0; i < params.length; i++)
          {
             // Argument i goes to the i-th reference that was added, so a null params array leaves
             // every parameter unbound.
             Reference ref = (Reference)parameters.elementAt(i);
             if(ref != null)
                ref.setTarget(params[i]);
          }

       // setBody must have been called before execute.
       try 
       { 
          body.process(out); 
       }
       catch(ReturnException re)
       { 
          // a return statement ends the procedure body
       }
    }


    public String getName()
    {
       return name;
    }


    private Array parameters = new Array();



}
