package com.ibm.commerce.tools.xml;

import com.ibm.commerce.tools.common.NCException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 *  This class is responsible for writing out an XML file.
 */
public class XMLFileWriter extends XMLWriter
{
  /**
   *  Set the default directory to write files into.  The setFilename method uses
   *  this defined directory when determining the fully qualified file name to
   *  use.  It is generally expected that the setDirectory method would be called
   *  only once prior to repeatedly calling the setFilename method for each file
   *  that needs to be written out.  This allows one to generate files containing
   *  xml in a common directory.
   *  @param  directory objects that define the directory to write generated files into
   */
  public final void setDirectory(File directory)
  {
    // Must be set before setFilename and before getStream, even when setFile supplied a full path.
    this.directory = directory;
  }
  
  /**
   *  Set the name of the file to write the xml data to.  It is expected that the
   *  setDirectory is always called prior to calling the setFilename method.  The
   *  method will throw an exception if the setDirectory method was not called prior
   *  to calling this method.
   *  @param  sFilename filename to use for writing out the xml data
   */
  public final void setFilename(String sFilename) throws NCException
  {
    if (directory == null)
    {
      //  base directory has not been set
      throw new NCException("XML_DIR_NOT_SET");
    }
    //  create file pointer to the file to write
    file = new File(directory, sFilename);
  }
  
  /**
   *  Set the fully qualified filename to use for writing out the xml.  This
   *  method should only be called when overriding the default directory.
   *  @param  sFilename filename to use for writing out the xml data
   */
  public final void setFile(String sFilename)
  {
    setFile(new File(sFilename));
  }
  
  /**
   *  Set the fully qualified filename to use for writing out the xml.  This
   *  method should only be called when overriding the default directory.
   *  @param  file to use for writing out the xml data
   */
  public final void setFile(File file)
  {
    this.file = file;
  }

  /**
   *  Get a string representing the file that the xml defined in the
   *  hashtable contents is written into
   *  @return absolute path of the file, or "null" if no file has been set
   */
  public final String getStreamInfo()
  {
    // Returns the text "null" so that log and error messages can always include this value.
    if (file == null) return ("null");
    return (file.getAbsolutePath());
  }

  /**
   *  Get an OutputStream to use to write the xml defined by the hashtable contents
   *  @return OutputStream to use to write to
   */
  public final OutputStream getStream() throws NCException, IOException
  {
    // The directory check applies even when setFile supplied an absolute file.
    if (directory == null)
    {
      //  base directory has not been set
      throw new NCException("XML_DIR_NOT_SET");
    }
    if (file == null)
    {
      //  file to write out to has not been set
      throw new NCException("XML_FILE_NOT_SET");
    }
    // Creates the file or truncates an existing one. The caller owns the stream and must close it;
    // XMLWriter.write does so.
    return (new FileOutputStream(file));
  }
  
  //  directory to write files into
  private File directory;
  //  filename to write generated xml to
  private File file;
}
