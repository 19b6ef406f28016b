package com.ibm.chs.db.common.util;

/**
 * This abstract class defines the interface for objects used
 * to access files in local or non-local file systems.
 *
 * Defines the basic file access functions supported by all types
 * of FileClients.
 */
public abstract class FileClient implements Cloneable
{
  /**
   * Other classes here rely on implementations as follows. list(path, ext) must return
   * FileObjects, because Gallery casts each element. getSeparator() is passed to lastIndexOf in
   * FileObject.getBaseName. A getSize() of zero or less makes FileObject.getBytes return null
   * without loading the file. getFile must accept the name that FileObject.getName returns.
   */
  final static String copyRight = new String (" (C) Copyright Example Vendor 1999, 2000");

  /**
   * Abstract method to provide list of files contained in path passed in
   * for this FileClient. 
   *
   * @param path the path to use as the parent of the resulting DList of entries
   * @exception HPCUtilException thrown if an error specific to the
   *            FileClient occurs.
   * @return list of files in the path.
   */
  public abstract DList list(String path)
     throws HPCUtilException;

  /**
   * This is an abstract method, to return the list of files maching the
   * passed in extension list.
   *
   * @throws HPCUtilException thrown if an error specific to the FileClient occurs.
   * @return list of files in the path.
   */
  public abstract DList list(String path, DList ext)
    throws HPCUtilException;

  /**
   * This abstract method is used to get a file and return it as a 
   * FileObject.
   *
   * @throws HPCUtilException thrown if an error specific to the FileClient occurs.
   * @return a FileObject
   */
  public abstract FileObject getFile(String fn)
    throws HPCUtilException;
  
  /**
   * FileClient abstract method for writing a FileObject. The
   * FileObject will be written to the file identified within
   * it with the getName() method. 
   *
   * @param f the FileObject to write 
   * @throws HPCUtilException thrown if an error specific to the FileClient occurs.
   */
  public abstract void putFile(FileObject f)
    throws HPCUtilException;

  /**
   * This interface function provides the mechanism for deleting a file
   * or a directory.
   *
   * This method returns a boolean indicating if the delete was successful.
   *
   * @throws HPCUtilException thrown if an error specific to the FileClient occurs.
   */
  public abstract boolean delete(String filename)
    throws HPCUtilException;

  /**
   * This interface function provides the mechanism for deleting a file
   * or a directory.
   *
   * This method returns a boolean indicating if the delete was successful.
   *
   * @throws HPCUtilException thrown if an error specific to the FileClient occurs.
   */
  public abstract boolean delete(FileObject f)
    throws HPCUtilException;



  /**
   * This is an abstract method, used to rename a file.
   *
   * @param oldFile  The FileObject instance representing the file to
   *                 be renamed
   * @param newName  The String representing the desired new name for the file.
   * @throws HPCUtilException thrown if the rename fails or is 
   *         not supported
   */
  public abstract void rename(FileObject oldFile, String newName)
    throws HPCUtilException;

  /**
   * This is an abstract method, used to create a directory.
   *
   * @param path The path of the directory to be created.
   * @throws HPCUtilException thrown if the directory cannot be created or
   *         the operation is not supported
   */
  public abstract void makeDirectory(String path)
    throws HPCUtilException;


  /**
   * This is an abstract method, used to query whether a file exists or
   * not.
   *
   * @param  path The String representing the path to ask about
   * @return true if the file exists, false if not.
   * @throws HPCUtilException thrown if the query fails or is 
   *         not supported
   */
  public abstract boolean exists(String path)
    throws HPCUtilException;

  /**
   * This is an abstract method, used to return the system specific name separator.
   *
   * @return String of the system specific name separator character
   * @throws HPCUtilException thrown if an error specific to the FileClient occurs.
   */
  public abstract String getSeparator()
    throws HPCUtilException;

  /**
   * This is an abstract method, used to return the system specific path separator.
   *
   * @return String of the system specific path separator character
   * @throws HPCUtilException thrown if an error specific to the FileClient occurs.
   */
  public abstract String getPathSeparator()
    throws HPCUtilException;

  /**
   * This is an abstract method, used to return the size of the file in bytes.
   *
   * @param  filePath  pathname to the file we want the size for.
   * @return  long  number of bytes in file
   * @throws HPCUtilException thrown if an error specific to the FileClient occurs.
   */
  public abstract long getSize(String filePath)
    throws HPCUtilException;

  /**
   * Return a copy of this FileClient.
   *
   * @return Object 
   */
  public abstract Object clone();

}
