package com.ibm.commerce.tools.mpg;

/**
 * MPGException is used to indicate a processing exception.
 */
public class MPGException extends Exception
{

   static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

   /**
    * The message is resolved from the bundle when the exception is built, in the locale current at
    * that time. An unknown id leaves the id itself as the message.
    */
   private String message;
   private String filename;
   private String id;
   private int line;
   private int col;
   /**
    * Kept in its own field and returned by getTargetException; it is not handed to the Exception
    * constructor.
    */
   private Throwable targetException;



   public MPGException (String id)
   {
      this.message = MPGMessages.get( id );
      this.id = id;
   }

    public MPGException (String id, Throwable targetException)
    {
      this.message = MPGMessages.get( id );
      this.id = id;
      this.targetException = targetException;
    }

    public MPGException (String id, Object param1)
    {
      this.message = MPGMessages.get( id, param1 );
      this.id = id;
    }

    public MPGException (String id, Object param1, Throwable targetException)
    {
      this.message = MPGMessages.get( id, param1 );
      this.id = id;
      this.targetException = targetException;
    }
    public MPGException (String id, Object param1, Object param2 )
    {
      this.message = MPGMessages.get( id, param1, param2 );
      this.id = id;
    }

    public MPGException (String id, Object param1, Object param2, Throwable targetException )
    {
      this.message = MPGMessages.get( id, param1, param2 );
      this.id = id;
      this.targetException = targetException;
    }

    public MPGException (String id, Object param1, Object param2, Object param3 )
    {
      this.message = MPGMessages.get( id, param1, param2, param3 );
      this.id = id;
    }


   /**
    * Returns the message id.
    *
    * @return A string represention of a message id.
    */
   public final String getID()
   {
      return this.id;
   }


   /**
    * Returns the exception's message.
    *
    * @return A detailed message description.
    */
   public final String getMessage()
   {
      // Filename, line and column are set after construction. Unset ones print as null and 0, as
      // in "null(0,0): text", and set ones as in "a.tpl(3,7): text".
      return filename + "(" + line + "," + col + "): " + message;
   }


   /**
    * Returns the target exception.
    */
    public final Throwable getTargetException()
    {
      return targetException;
    }


   /**
    * Converts the exception into a string.
    *
    * @return The exception's message in form of a string.
    */
    public final String toString ()
    {
       // Returns only the formatted message, without the class name that Throwable.toString would
       // add.
       return this.getMessage();
    }


   /**
    * Sets the line number of the generation process that threw
    * the exception.
    *
    * @param line The line number relevant to the exception.
    */
   public void setLineNumber( int line )
   {
      this.line = line;
   }

   /**
    * Sets the column number of the generation process that threw
    * the exception.
    *
    * @param column The column number relevant to the exception.
    */
   public void setColumnNumber( int column )
   {
      this.col = column;
   }


   /**
    * Sets the filename of the template that threw
    * the exception.
    *
    */
   public void setFilename( String fileName )
   {
      this.filename = fileName;
   }
}
