package com.ibm.chs.db.common.util;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.StringTokenizer;

/**
 * A <CODE>FileObject</CODE> is a byte array, filename,  and a
 * <CODE>FileClient</CODE> combination.
 * 
 * For some functions, the filename and byte array are used. For other
 * functions, the <CODE>FileClient</CODE> is used.
 *
 * This is a POJO class for holding the various file information associated with
 * a file.
 *
 * @see FileClient
*/
public class FileObject
{
  final static String copyRight = new String (" (C) Copyright Example Vendor 1999, 2000");
 
  /**
   * The path name of the file.
   */
  String                  m_filename;
  /** byte array */
  byte[]	          m_data;
  /** input stream to use for reading from the byte array */
  ByteArrayInputStream    m_byteInputStream;
  /** DataStream interface to use for reading from the byte array */
  DataInputStream         m_dataInputStream;

  // used by readline() below:
  private StringTokenizer strtok;
 
  private FileClient   m_fileClient;
 
  private boolean m_isFile;
 
  /**
   * Construct a FileObject given a path-filename and byte array
   *
   * @param  fn     pathname of the file
   * @param  data   the data in the file. A null may be passed in, in which
   *                case the data is loaded through the FileClient when
   *                first requested.
   * @param  fc     the FileClient that can load the file when requested using
   *                the getFile() function
   * @param  isFile true if this FileObject represents a file
   */
  public FileObject (String fn, byte [] data, FileClient fc,
                     boolean isFile)
  {
    super();

    // Copying through new String throws NullPointerException for a null name, so every FileObject
    // needs a name.
    m_filename           = new String (fn);
    m_data               = data;
    // The member streams are built only when data is supplied here. Data loaded later by
    // getBytes() never fills them, and getDataInputStream() builds its own stream.
    if (m_data != null) {
      m_byteInputStream = new ByteArrayInputStream (m_data);
      m_dataInputStream = new DataInputStream (m_byteInputStream);
    }

    strtok = null;
    m_isFile = isFile;
    m_fileClient = fc;
  }

  /**
   * Return a String containing the filename.
   *
   * @return  String that is the pathname to the file contained in
   *          the <CODE>FileObject</CODE>
   */
  public String getName()
  {
    return (new String (m_filename));
  }

  /**
   * Return a byte array containing the data that defines this FileObject
   *
   * @return byte array containing the data in this FileObject
   */
  public byte[] getBytes()
  {
    // A lazy load happens only for a file with a client. A directory, or an object with no client,
    // returns whatever array was passed in, which may be null.
    if ((m_data == null) && isFile() && (this.m_fileClient != null))
    {
       try {
        FileObject tmpFile = this.m_fileClient.getFile(this.getName());
        // When the client reports a size of zero or less, m_data stays null, so every later call
        // asks the client again.
        if (tmpFile.getSize() <= 0)
            return null;
        // The loaded array is cached. On an exception the message is printed, null is returned,
        // and the next call retries.
        this.m_data = tmpFile.getBytes();
       } catch (HPCUtilException e) {
        System.out.println(e.getMessage());
       }
    }
    return (m_data);
  }

  /**
   * Returns an image if it is found in byte array, throws exception
   * if not found in byte array
   *
   * @return Image generated from the byte array that holds the file contents
   * @throws HPCUtilException if the file contents are empty
   */
  public Image getBytesAsImage()
    throws HPCUtilException
  {
    // The first getBytes() call may load the data. The second call below then returns the same
    // cached array.
    if (null == this.getBytes()) {
      throw new HPCUtilException(StringLibrary.ImageFileEmptyExceptionMsg + this.getName() + ".");
    }
    return (Toolkit.getDefaultToolkit().createImage(this.getBytes()));
  }

 /**
   * return DataInputStream for reading binary data from the byte array
   *
   * @return the DataInputStream object to read bytes from the byte array
   */
  public DataInputStream getDataInputStream()
  {
    // Each call starts a new stream at byte 0. A null result from getBytes() makes the
    // ByteArrayInputStream constructor throw NullPointerException.
    ByteArrayInputStream m_lclByteInputStream = new ByteArrayInputStream (this.getBytes ());
    return(new DataInputStream (m_lclByteInputStream));
  }


  /** 
   *  For String FileObjects only 
   *
   *  readline provides a method of reading the data as separate
   *  Strings delimited by newline characters from within the
   *  currently held data.  
   *
   *  @return String - the next line of input as a String
   */
   public String readline()
   {
     String	   s;

     // The tokenizer is built once from the whole content using the platform default charset.
     // Later calls continue from where the last one stopped, and there is no way to rewind.
     if (strtok == null) {
       String	   t = new String(getBytes());
       // StringTokenizer merges consecutive delimiters, so blank lines are dropped: "a\n\nb"
       // yields "a" then "b". A "\r" before each "\n" stays on the line.
       strtok = new StringTokenizer(t, "\n");
     }

     // null marks the end of the data, and every later call also returns null.
     if (strtok.hasMoreTokens() == false) {
       return (null);
     }

     s = new String (strtok.nextToken());
     return (s);
   }

  /**
   * Is FileObject representing a directory - true if the FileObject
   * is not a file.
   *
   * @return true if FileObject is *** not *** representing a file
   */
  public boolean isDirectory ()
  {
    if (!m_isFile)
      return(true);
    return(false);
  }

  /**
   * Is FileObject representing a file
   *
   * @return true if FileObject is representing a file
   */
  public boolean isFile ()
  {
    return(m_isFile);
  }

  /**
   * Access function to return the FileClient associated with the
   * FileObject. This may be needed in order to fill in the contents
   * of a file from a remote system.
   *
   * @return FileClient associated with this FileObject
   */
   public FileClient getFileClient ()
   {
     return(m_fileClient);
   }


  /**
   * Access function to return the base filename assosiated with the
   * FileObject. 
   *
   * @return base filename as a String, or null if the name contains
   *         no separator after its first character
   */
   public String getBaseName()
   {
     String baseFn = null;
     int nameIndex=0;

     try {   
       // If the separator lookup throws, nameIndex stays 0 and the method returns null. A null
       // FileClient throws NullPointerException.
       nameIndex = m_filename.lastIndexOf (this.getFileClient().getSeparator ());
     } catch (HPCUtilException e) {
        System.out.println(e.getMessage());
     }

     // Only an index above 0 counts, so a name with no separator (-1) or one that starts with it
     // (0) gives null. With separator "/", "dir/pic.gif" has index 3 and gives "pic.gif".
     if (nameIndex > 0)
      baseFn = new String(this.m_filename.substring(nameIndex+1));

     return(baseFn);
   }

  /**
   * Access function to return the size in bytes of the file associated with the
   * FileObject.
   *
   * @return long of file size in bytes
   */
   public long getSize()
   {
     // Zero is returned for a directory, for a file with no client, and when the client throws.
     long result = 0;
     if (this.isFile()) {
       if (m_fileClient == null)
        return result;

       try {
        result = this.m_fileClient.getSize( this.getName());
       } catch (HPCUtilException e) {
        System.out.println(e.getMessage());
       }
     }

     return(result);
   }

}
