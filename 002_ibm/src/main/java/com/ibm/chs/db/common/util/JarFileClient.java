package com.ibm.chs.db.common.util;

import com.ms.security.PermissionID;
import com.ms.security.PolicyEngine;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import netscape.security.PrivilegeManager;

/**
 * The JarFileClient obtains files through the server; its other
 * file operations do nothing.
 *
 */
public class JarFileClient
	extends FileClient
{
static final String copyRight = new String (" (C) Copyright Acme Holdings 1999, 2000"); 
	
	/**
	 * <p>Returns an empty directory listing.</p>
	 * 
	 * @return  DList  A directory listing.
	 * @exception HPCUtilException  Thrown on an exception from the system.
	 */
	public DList list(String pathName) throws HPCUtilException
	{
		// A new empty list is returned on each call, so callers may change it freely.
		DList temp = new DList(); 
		return temp;
	} 
	
	/**
	 * <p>An NYI list with filter for the basic file client; returns an empty list.</p>
	 * @param dir The name of the directory to be filtered.
	 * @param files A list for which to apply the filter.
	 * @return An empty DList.
	 * @exception HPCUtilException
	 */
	public DList list (String dir, DList files) throws HPCUtilException
	{
		DList temp = new DList();
		return temp;
	}
	
/**
 * <p>Gets a file; the jar lookup is switched off, so the file is requested from the server.</p>
 * 
 * @param fileName The FileObject desired from the server.  This is really the filePath
 * which should be accessed on the server.
 * @return A FileObject representing the requested file.
 * @exception HPCUtilException
 */
	public FileObject getFile ( String fileName ) 
	throws HPCUtilException
	{	
		// File access must be granted by the browser before reading: IE through PolicyEngine, any
		// other browser through the Netscape PrivilegeManager. A null browser string throws
		// NullPointerException here.
		if (User.getInstance().getBrowser().equals(StringLibrary.MSIE) ) {
			PolicyEngine.assertPermission(PermissionID.FILEIO);
		} 
		else { // user is presumably using Netscape
			PrivilegeManager.enablePrivilege("UniversalFileAccess");
		}

		String tempName="";

		InputStream inputFile = null;
	    byte fileBytes[] = null;
	    boolean activateBrowser = false;
		if(activateBrowser) {
			if(User.getInstance().getBrowser().equals(StringLibrary.MSIE)) {
				// read the value of streamname as the full pathname
		        String streamName = "images"+tempName;
				inputFile = this.getClass().getClassLoader().getResourceAsStream(streamName);
			} // end if
			if(inputFile == null) {
				inputFile = getClass().getResourceAsStream (tempName);
			}
		} // end if Activate VA

		// When no resource stream was opened, the file is requested from the server through a new
		// RemoteFileClient.
		if(inputFile == null) {
			// check server for the files	
			try {
				return new RemoteFileClient().getFile(fileName);				
			}
			catch (HPCUtilException e) {
				// The server error text is kept and the archive-or-server message is appended. The
				// original exception itself is not chained.
				throw new HPCUtilException(new StringBuffer().
					append(e).
					append(StringLibrary.JarFileClientNoFileInArchiveOrServer).
					toString());
			}
		}
		else
		{    
			  try {
			  	fileBytes = new byte[inputFile.available()];
			  	inputFile.read (fileBytes);
								
			  	FileObject temp = new FileObject (tempName,fileBytes,this,true);
			  	return temp;
			  } 
			  catch (IOException e) {
				// A read error is only printed, and null is returned. ImageGlyph turns a null file
				// into an unknown glyph error.
				System.out.println(new StringBuffer().
						append(StringLibrary.JarFileClientErrorReadingFile).
						append(fileName).
						toString());
			  	e.printStackTrace();
			  	return null;
			  }
		}
	}
	
	/**
	 * <p>The putFile is not used nor supported for this instantiation of the FileClient.</p>
	 *
	 * @param file The file to be put to the server.
	 * @exception HPCUtilException
	 */
	public void putFile ( FileObject file ) 
		throws HPCUtilException
	{
	}
	
	/**
	 * <p>Delete is not used nor supported for this instantiation of the FileClient.</p>
	 *
	 * exception HPCUtilException
	 */
	public boolean delete (String directory) 
		throws HPCUtilException
	{
		return false;
	}
	
	/**
	 * <p>Another NYI method that should be tweaked to specific fileclient implementations.</p>
	 * 
	 * @parameter file A file that is to be deleted.
	 * @return boolean Always false.
	 * @exception HPCUtilException
	 */
	public boolean delete (FileObject file) throws HPCUtilException
	{
		return false;
	}

	/**
	 * <p>Another NYI method that should be tweaked to specific fileclient implementations.</p>
	 * 
	 * @parameter file A file that is to be renamed. 
	 * @parameter newName The new name of the file.
	 * @exception HPCUtilException
	 */
	public void rename (FileObject file, String newName)
		throws HPCUtilException
	{
	}

	/**
	 * <p>An NYI method to make directories in this instantiation of the FileClient.</p> 
	 * 
	 * @parameter dir The name of the directory which is to be created.
	 * @exception HPCUtilException
	 */
	public void makeDirectory(String dir)
		throws HPCUtilException
	{
	}
	
	/**
	 * <p> The exists method always returns false.</p>
	 * 
	 * @param file A fully qualified file specification. 
	 * @return boolean Always false.
	 * @exception HPCUtilException
	 */
	public boolean exists (String file)
		throws HPCUtilException
	{
		return false;
	}

	/**
	 * <p> The isFile method always returns false.</p> 
	 * 
	 * @param file A fully qualified file specification. 
	 * @return boolean Always false.
	 * @exception HPCUtilException
	 */
	public boolean isFile (String file)
		throws HPCUtilException
	{
		return false;
	}

	/**
	 * <p> The isDirectory method always returns false.</p>
	 * 
	 * @param directory	A fully qualified directory specification. 
	 * @return boolean Always false.
	 * @exception HPCUtilException
	 */
	public boolean isDirectory (String directory)
		throws HPCUtilException
	{
		return false;
	}

	/**
	 * <p> The getSeparator method returns the separator used for directories
	 * by the local operating system.</p>
	 * 
	 * @return String The character used by the OS to separate directories.
	 * @exception HPCUtilException
	 */
	public String getSeparator () throws HPCUtilException
	{
		// This is the separator of the local JVM, not of the server the files come from.
		return File.separator;
	}

	public String getPathSeparator () throws HPCUtilException
	{
		return File.pathSeparator;
	}

	/**
	 * @return  A newly constructed copy of this.
	 */
	public Object clone()
	{
		// This does not call super.clone; a fresh JarFileClient is returned instead.
		FileClient returnedTemp = new JarFileClient();
		return returnedTemp;
	}

	/** 
	 * <p>Always returns 0 as the size of a file or directory.</p> 
	 * 
	 * @param name 	A fully qualified file specification.
	 * @return long Always 0. 
	 * @exception HPCUtilException
	 */
	public long getSize (String name) 
		throws HPCUtilException
	{
		// 0 is returned even for files the server can supply.
		return 0;
	}
	
}
