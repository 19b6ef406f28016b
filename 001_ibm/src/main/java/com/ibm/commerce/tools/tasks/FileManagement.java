package com.ibm.commerce.tools.tasks;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletResponse;

/**
 * This task is responsible for any server side file management needs. 
 */

public class FileManagement extends Task {

  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  /**
   * Each response starts with a status byte. The routines use 0 for success and 1 for failure
   * inline; these codes add the other cases.
   */
  public static final byte UNKNOWN_METHOD = 2;
  public static final byte EXCEPTION_OCCURED = 3;
  public static final byte ACCESS_DENIED = 4;

  /**
   * Access the 'method' parameter, and pass control off to another method to handle the request.
   */

  public void process() throws NCException, TaskException {
    // Open the response stream
    DataOutputStream out = null; 
    String meth = getParameter("method");
				
    if (meth.length() > 0) {
      meth = meth.trim();
    }
    try {
      out = new DataOutputStream(((ServletResponse)getSession().getResponse()).getOutputStream());
      if (meth.equals("putFile")) {
        putFile(out);
      }
      else if (meth.equals("getFile")) {
        getFile(out);
      }
      else if (meth.equals("isFile")) {
        isFile(out);
      }
      else if (meth.equals("renameFile")) {
        renameFile(out);
      }
      else if (meth.equals("deleteFile")) {
        deleteFile(out);
      }
      else if (meth.equals("fileExists")) {
        fileExists(out);
      }
      else if (meth.equals("fileSize")) {
        fileSize(out);
      }
      else if (meth.equals("fileList")) {
        fileList(out, new AllFilesFilter());
      }
      else if (meth.equals("fileListWithExtensions")) {
        fileListWithExtensions(out);
      }
      else if (meth.equals("isDirectory")) {
        isDirectory(out);
      }
      else if (meth.equals("makeDirectory")) {
        makeDirectory(out);
      }
      else if (meth.equals("getSeparator")) {
        getSeparator(out);
      }
      else if (meth.equals("getPathSeparator")) {
        getPathSeparator(out);
      }
      else {
        // Unknown File Management Method
        out.write(UNKNOWN_METHOD);
        String msg = new StringBuffer("Unknown FileManagement method: ").append(meth).toString();
        // The length is in bytes, because writeChars writes two bytes per char.
        out.writeInt(msg.length()*2);
        out.writeChars(msg);
      }
    }
    catch (Throwable e) {
      try {
        // If the stream was never opened, this throws, and the inner catch drops it. The error is
        // still logged. An exception without a message is described by its class name.
        String message = e.getMessage() != null ? e.getMessage() : e.toString();
        out.write(EXCEPTION_OCCURED);
        out.writeInt(message.length() * 2);
        out.writeChars(message);
      }
      catch (Throwable f) {}

      Log.error("FileManagement::exception ", e);
    }
  }

  /**
   * File Management Routine. Put a file on the server.
   *
   * @param out The output stream.
   *
   * @exception java.io.IOException An I/O error has occurred.
   */

  private void putFile(DataOutputStream out) throws IOException {
    String strFileName = (getParameter("FileName")).trim();

    File localFile = new File(strFileName);

    // checkAccess has already written ACCESS_DENIED when it returns false.
    if (!checkAccess(localFile, out)) {
      return;
    }

    int i, c, length;
    String strFileContents = getParameter("BA_FileContents").trim();
    String strFileNameShort, strExtension;

    // Decode the hex-encoded file contents, two characters per byte

    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

    length = strFileContents.length();

    // Each byte takes two hex digits and the loop advances by two. For example, "4142" gives 0x41
    // 0x42. An odd length makes substring throw, and process reports that as EXCEPTION_OCCURED.
    for (i = 0; i < length; i++) {
      c = (char)Integer.parseInt(strFileContents.substring(i,i+2), 16);
      byteStream.write((char)c);
      i++;
    }

    byte[] bFileContents = byteStream.toByteArray();

    // Any existing file is overwritten, and it is written before the image copy below.
    FileOutputStream fout = new FileOutputStream(localFile);

    try {
      fout.write(bFileContents);
    }
    finally {
      fout.close();
    }

    // Let us test if we are writing graphics image files and if
    // so let us copy them to hosted store directory as well.
    strFileNameShort = localFile.getName();
    strFileNameShort = strFileNameShort.trim();
    // This takes the last four characters, or the whole name when it is shorter than four
    // characters.
    strExtension = strFileNameShort.substring(Math.max(0, strFileNameShort.length()-4));
    if (strExtension.equalsIgnoreCase(".gif") || strExtension.equalsIgnoreCase(".jpg")) {
      // The copy goes to the NCHS base directory under the short name, overwriting any file of
      // that name.
      FileOutputStream foutest = new FileOutputStream(Configuration.getNCHSBaseDir() + File.separator + strFileNameShort);
      try {
        foutest.write(bFileContents);
      }
      finally {
        foutest.close();
      }
    }

    // Return success flag, and no error...
    out.write((byte)0);
    out.writeInt(0);
  }

  /**
   * File Management Routine. This method gets a file from the server.
   *
   * @param out The output stream.
   *
   * @exception java.io.IOException An I/O error has occurred.
   */

  private void getFile(DataOutputStream out) throws IOException {
    byte[] buffer = null;
    File localFile = new File(getParameter("FileName").trim());
    File merchantSourceDir = Configuration.getMerchantSourceDir();
    File nchsBaseDir  = Configuration.getNCHSBaseDir();
    File nchsBaseDir2 = Configuration.getNCHSBaseDir();
    File nchsBaseDir3 = Configuration.getNCHSBaseDir();
    File nchsBaseDir4 = Configuration.getNCHSBaseDir();
		
    // Check that directory to retrieve from is in valid drive...
    if (!isWithin(localFile, merchantSourceDir) && 
	!isWithin(localFile, nchsBaseDir) && 
	!isWithin(localFile, nchsBaseDir2) && 
	!isWithin(localFile, nchsBaseDir3) && 
	!isWithin(localFile, nchsBaseDir4)) {
      out.write(ACCESS_DENIED);
      return;
    }

    if (!localFile.exists()) {
      // A missing file gives status 1 with length 0.
      out.write((byte)1);
      out.writeInt(0);
      return;
    }

    int c;
    FileInputStream fin = new FileInputStream(localFile);

    // The file is streamed in 200-byte chunks.
    buffer = new byte[200]; 

    try {
      // Return success flag, and no error...
      out.write((byte)0);

      fin.available();
      out.writeInt(fin.available());

      while ((c = fin.read(buffer)) != -1) {
        out.write(buffer, 0, c);
      }
    }
    finally {
      fin.close();
    }
  }

  /**
   * File Management Routine. Get the separator character of the server OS.
   *
   * @param out The output stream.
   *
   * @exception java.io.IOException An I/O error has occurred.
   */

  private void getSeparator(DataOutputStream out) throws IOException {
    // Return success flag, and no error...
    out.write(0);
    // Write length of separator ...
    out.writeInt(File.separator.length());
    // Write file separator ...
    out.writeBytes(File.separator);
  }

  /**
   * File Management Routine. Get the separator character of two paths used by the server OS.
   *
   * @param out The output stream.
   *
   * @exception java.io.IOException An I/O error has occurred.
   */

  private void getPathSeparator(DataOutputStream out) throws IOException {
    // Return success flag, and no error...
    out.write(0);
    // Write length of separator ...
    out.writeInt(File.pathSeparator.length());
    // Write path separator ...
    out.writeBytes(File.pathSeparator);
  }

  /**
   * File Management Routine. Determine if the parameter is a file.
   *
   * @param out The output stream.
   *
   * @exception java.io.IOException An I/O error has occurred.
   */

  private void isFile(DataOutputStream out) throws IOException {
    File localFile = new File(getParameter("FileName").trim());
    if (!checkAccess(localFile, out)) {
      return;
    }
    // Return success flag, and no error...
    out.write((byte)0);
    // The payload length is 1, followed by one byte: 1 for a file, 0 otherwise.
    out.writeInt(1);
    // Return 1 and yes, we know that filename is a file...
    if (localFile.isFile()) {
      out.write((byte)1);
    }
    // Return 0 and no, we don't know that filename is a file...
    else {
      out.write((byte)0);
    }
  }

  /**
   * File Management Routine. Rename a file.
   *
   * @param out The output stream.
   *
   * @exception java.io.IOException An I/O error has occurred.
   */

  private void renameFile(DataOutputStream out) throws IOException {
    String oldFileName = (getParameter("OldFileName")).trim();
    String newFileName = (getParameter("NewFileName")).trim();
    File localOldFile = new File(oldFileName);
    File newOldFile = new File(newFileName);

    // Both the source and the target must lie under the merchant source directory.
    if (!checkAccess(localOldFile, out)) {
      return;
    }
    if (!checkAccess(newOldFile, out)) {
      return;
    }

    // Check success flag, and no error...
    if (localOldFile.renameTo(newOldFile)) {
      // A failed rename gives status 1, and in both cases no payload follows.
      out.write((byte)0);
      out.writeInt(0);
    }
    else {
      out.write((byte)1);
      out.writeInt(0);
    }
  }

  /**
   * File Management Routine. Determine if the parameter is a directory.
   *
   * @param out The output stream.
   *
   * @exception java.io.IOException An I/O error has occurred.
   */

  private void isDirectory(DataOutputStream out) throws IOException {
    File localFile = new File(getParameter("FileName").trim());
    if (!checkAccess(localFile, out)) {
      return;
    }

    // Return success flag, and no error...
    out.write((byte)0);
    out.writeInt(1);

    // Return 1 and yes, we know that filename is a directory...
    if (localFile.isDirectory()) {
      out.write((byte)1);
    }

    // Return 0 and no, we don't know that filename is a directory...
    else {
      out.write((byte)0);
    }
  }

  /**
   * File Management Routine. Delete a file.
   *
   * @param out The output stream.
   *
   * @exception java.io.IOException An I/O error has occurred.
   */

  private void deleteFile(DataOutputStream out) throws IOException {
    File localFile = new File(getParameter("FileName").trim());
    if (!checkAccess(localFile, out)) {
      return;
    }

    boolean isDeleted = localFile.delete();

    // Check success flag, and no error...
    out.write((byte)0);
    // The status byte is always 0. The payload byte is 0 when the file was deleted and 1 when it
    // was not, the reverse of isFile.
    out.writeInt(1);

    if (isDeleted) {
      out.write((byte)0);
    }
    else {
      out.write((byte)1);
    }
  }

  /**
   * File Management Routine. Get the list of files.
   *
   * @param out The output stream.
   * @param filter The filter used to select the files returned.
   *
   * @exception java.io.IOException An I/O error has occurred.
   */

  private void fileList(DataOutputStream out, FilenameFilter filter) throws IOException {
    File localFile = new File(getParameter("PathName").trim());
    if (!checkAccess(localFile, out)) {
      return;
    }

    // list returns null when PathName is not a listable directory. The loop below then throws, and
    // process reports it.
    String names[] = localFile.list(filter);
    String fileList = "";

    for (int i=0; i < names.length; i++) {
      // Entries are built from the PathName as given, not from the canonical path.
      File thisFile = new File(getParameter("PathName").trim(), names[i]);
      if (thisFile.isFile()) {
        // Entries alternate path and flag (1 for a file, 0 otherwise). "a/x.gif|1|a/sub|0|" is
        // trimmed to "a/x.gif|1|a/sub|0".
        fileList = new StringBuffer().append(fileList).append(thisFile.getPath()).append("|1|").toString();
      }
      else {
        fileList = new StringBuffer().append(fileList).append(thisFile.getPath()).append("|0|").toString();
      }
    }
    if (fileList.endsWith("|")) {
      fileList = fileList.substring(0, fileList.lastIndexOf("|"));
    }

    // Check success flag, and no error...
    out.write((byte)0);
    // writeBytes writes one byte per char, so the char count equals the byte count.
    out.writeInt(fileList.length());
    out.writeBytes(fileList);
  }
	
  /**
   * File Management Routine. Get the list of files based on extension.
   *
   * @param out The output stream.
   *
   * @exception java.io.IOException An I/O error has occurred.
   */

  private void fileListWithExtensions(DataOutputStream out) throws IOException {
    String extensions = getParameter("Extensions");
    // Extensions are separated by '|', and blank entries are dropped.
    StringTokenizer tokenizer = new StringTokenizer(extensions, "|");
    Vector exts = new Vector();

    while (tokenizer.hasMoreElements()) {
      String ext = tokenizer.nextToken().trim();
      if (ext.length() > 0) {
        exts.addElement(ext);
      }
    }

    fileList(out, new ExtensionFilter(exts));
  }

  /**
   * File Management Routine. Get the size of a file. 
   *
   * @param out The output stream.
   *
   * @exception java.io.IOException An I/O error has occurred.
   */

  private void fileSize(DataOutputStream out) throws IOException {
    File localFile = new File(getParameter("FileName").trim());
    if (!checkAccess(localFile, out)) {
      return;
    }

    // Here status 1 means the file exists, and a long follows rather than an int.
    if (localFile.exists()) {
      out.write((byte)1);
      out.writeLong(localFile.length());
    }
    else {
      out.write((byte)0);
      out.writeLong((long)0);
    }
  }

  /**
   * File Management Routine. Determine if a particular file exists. 
   *
   * @param out The output stream.
   *
   * @exception java.io.IOException An I/O error has occurred.
   */

  private void fileExists(DataOutputStream out) throws IOException {
    File localFile = new File(getParameter("FileName").trim());
    if (!checkAccess(localFile, out)) {
      return;
    }

    // Only a single byte is written, with no length.
    if (localFile.exists()) {
      out.write((byte)1);
    }
    else {
      out.write((byte)0);
    }
  }

  /**
   * File Management Routine. Create a new directory. 
   *
   * @param out The output stream.
   *
   * @exception java.io.IOException An I/O error has occurred.
   */

  private void makeDirectory(DataOutputStream out) throws IOException {
    File localFile = new File(getParameter("PathName").trim());
    if (!checkAccess(localFile, out)) {
      return;
    }

    // mkdir creates only the last level. It fails if the parent is missing or the directory
    // already exists.
    if (localFile.mkdir()) {
      out.write((byte)0);
    }
    else {
      out.write((byte)1);
    }
    out.writeInt(0);
  }
	
  /**
   * Verify that a file is within the merchant source directory.
   *
   * @param file The file whose location may need to be checked.
   * @param out The output steam.
   *
   * @return <b>true</b> if the file is within the merchant source directory.
   *
   * @exception java.io.IOException An I/O error has occurred.
   */

  private boolean checkAccess(File file, DataOutputStream out) throws IOException {
    File merchantSourceDir = Configuration.getMerchantSourceDir();

    // Only the merchant source directory is accepted here.
    if (!isWithin(file, merchantSourceDir)) {
      out.write(ACCESS_DENIED);
      return false;
    }
    return true;
  }

  /**
   * Determine whether a file resolves to the given directory or a location beneath it.
   *
   * @param file The file to be checked.
   * @param baseDir The directory the file must lie within.
   *
   * @return <b>true</b> if the file is the directory itself or lies within it.
   *
   * @exception java.io.IOException An I/O error has occurred.
   */

  private static boolean isWithin(File file, File baseDir) throws IOException {
    // A directory that is not configured denies access.
    if (baseDir == null) {
      return false;
    }
    // Canonical paths resolve ".." and links before the comparison.
    String basePath = baseDir.getCanonicalPath();
    String filePath = file.getCanonicalPath();
    if (filePath.equals(basePath)) {
      return true;
    }
    // The separator is appended so that /a/store does not accept /a/storeX.
    String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
    return filePath.startsWith(prefix);
  }


  /** Filter for accepting files with the passed in extensions. */

  public static class ExtensionFilter implements FilenameFilter {
    private Vector exts;

    /**
     * Create a filter for the given extensions.
     *
     * @param exts A list of the desired extensions.
     */

    public ExtensionFilter(Vector exts) {
      super();
      this.exts = exts;
    }

    /**
     * Accept files whose names contain one of the extensions.
     */

    public boolean accept(File dir, String name) {
      int len = exts.size();
      for (int i = 0; i < len; i++) {
        // A match must start after the first character, and it may appear anywhere in the name.
        // For example, ".gif" accepts "x.gif.bak" but not ".gif".
        if (name.indexOf((String)exts.elementAt(i)) > 0 ) {
          return true;
        }
      }
      return false;
    }
  }


  /** Filter for accepting all files. */

  public static class AllFilesFilter implements FilenameFilter {
    /**
     * Accept all files.
     */

    public boolean accept(File dir, String name) {
      return true;
    }
  }
}
