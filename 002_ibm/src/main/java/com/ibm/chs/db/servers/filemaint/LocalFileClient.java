package com.ibm.chs.db.servers.filemaint;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.ExtensionFilter;
import com.ibm.chs.db.common.util.FileClient;
import com.ibm.chs.db.common.util.FileObject;
import com.ibm.chs.db.common.util.HPCUtilException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class LocalFileClient
	extends FileClient
{
	static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

	/** Returns the contents of the directory indicated by path as a DList of FileObject Objects.
	 * The special directories "." the current directory, and "..", the parent of path, if it exists,
	 * are the first two elements in the DList regardless of other directory ordering.
	 * This method can be expensive for large directories.
	 * @param path the String pathname of the directory.
	 * @return the contents of the directory as a DList of FileObject Objects,
	 * empty if there is no directory found by that name.
	 */
	public DList list(String
	 path)
		throws HPCUtilException
	{
		if(path.endsWith(File.separator) && path.length() > 1)
		{ // Get rid of the last separator if appropriate
			path = path.substring(0, (path.length()-1));
		}
		// Build the DList to supply
		DList retval = new DList();
		if(exists(path))
		{ // Right now will quietly handle nonexistent directory
			File f1 = new File(path);
			if(f1.isDirectory())
			{ // Add the . and .. to the DList
				String myname = path + File.separator + ".";
				retval.add_2(new FileObject(myname, null, this, false));
				if(f1.getParent() != null)
				{
					myname = path + File.separator + "..";
					retval.add_2(new FileObject(myname, null, this, false));
				}
				String[] files = f1.list();
				if(files == null) files = new String[0];
				for(int i=0;i<files.length;i++)
				{
					String f = path + File.separator + files[i];
					File f2 = new File(f);
					if(f2.isFile())
					{
						FileObject file = new FileObject(f, null, this, true);
						retval.add_2(file);
					}
					else
					{
						FileObject subdir = new FileObject(f, null, this, false);
						retval.add_2(subdir);
					}
				}
			}
		}
		return retval;
	}

	/** Returns the contents of the directory indicated by path as a DList of FileObject Objects,
	 * filtered by the file extensions, which are Strings for each file extension.
	 * The special directories "." the current directory, and "..", the parent of path, if it exists,
	 * are the first two elements in the DList regardless of other directory ordering.
	 * This method can be expensive for large directories.
	 * @param path the String pathname of the directory.
	 * @param extensions the DList of extensions, given as Strings.
	 * @return the contents of the directory as a DList of FileObject Objects,
	 * empty if there is no directory found by that name.
	 */
	public DList list(String path, DList extensions)
		throws HPCUtilException
	{
		if(path.endsWith(File.separator))
		{ // Get rid of the last separator if appropriate
			path = path.substring(0, (path.length()-1));
		}
		// Build the DList to supply
		DList retval = new DList();
		DList exts = extensions;
		ExtensionFilter filter = new ExtensionFilter(exts);
		if(exists(path))
		{ // Right now will quietly handle nonexistent directory
			File f1 = new File(path);
			if(f1.isDirectory())
			{ // Add the . and .. to the DList
				String myname = path + File.separator + ".";
				retval.add_2(new FileObject(myname, null, this, false));
				if(f1.getParent() != null)
				{
					myname = path + File.separator + "..";
					retval.add_2(new FileObject(myname, null, this, false));
				}
				String[] files = f1.list(filter);
				if(files == null) files = new String[0];
				for(int i=0;i<files.length;i++)
				{
					String f = path + File.separator + files[i];
					File f2 = new File(f);
					if(f2.isFile())
					{
						FileObject file = new FileObject(f, null, this, true);
						retval.add_2(file);
					}
					else
					{
						FileObject subdir = new FileObject(f, null, this, false);
						retval.add_2(subdir);
					}
				}
			}
		}
		return retval;
	}

	/** Returns a FileObject representing the fully qualified file name on
	 * the local file system.
	 * @param path the String pathname of the file desired.
	 * @return the specified file as a FileObject, or null if it cannot be found or read.
	 */
	public FileObject getFile(String path)
		throws HPCUtilException
	{
		File f1 = new File(path);
		byte filedata[] = new byte[(int) f1.length()];
		try
		{
			FileInputStream fis = new FileInputStream(f1);
			DataInputStream dis = new DataInputStream(fis);
			try
			{
				dis.readFully(filedata);
				FileObject file =
						new FileObject(path, filedata, this, true);
				return file;
			}
			catch(IOException ioe)
			{
				System.out.println("LocalFileClient: Error reading file "
												 + path);
				ioe.printStackTrace();
			}
			finally
			{
				try
				{
					dis.close();
				}
				catch(IOException ce)
				{
				}
			}
		}
		catch(FileNotFoundException fo)
		{
			// A missing file yields null
		}
		return null;
	}

	/** Writes the data in the FileObject nfo to the path specified in the FileObject.
	 * If the file already exists, it is overwritten.
	 * Write errors are reported on standard output.
	 * @param nfo the FileObject to write.
	 */
	public void putFile(FileObject nfo)
		throws HPCUtilException
	{
		//Write out the file
		try
		{
			FileOutputStream fos = new FileOutputStream(nfo.getName());
			DataOutputStream dos = new DataOutputStream(fos);

			try
			{
				byte[] bytes = nfo.getBytes();
				dos.write(bytes, 0, bytes.length);
			}
			finally
			{
				dos.close();
			}
		}
		catch(IOException e)
		{
			System.out.println("Cant write: " + e);
			System.out.println("File is " + nfo.getName());
			e.printStackTrace();
		}
		return;
	}

	/** Deletes the file named by the path String.
	 * @param path the String pathname of the file to be deleted.
	 * @return true if successful.
	 */
	public boolean delete(String path)
		throws HPCUtilException
	{
		File f = new File(path);
		boolean retval = false;
		retval = f.delete();
		return retval;
	}

	/** Deletes the file named by nfo.
	 * @param nfo the FileObject of the file to be deleted.
	 * @return true if successful.
	 */
	public boolean delete(FileObject nfo)
		throws HPCUtilException
	{
		File f = new File(nfo.getName());
		boolean retval = false;
		retval = f.delete();
		return retval;
	}

	/** Renames the file named by oldname.  A failed rename is ignored.
	 * @param oldname the FileObject of the original file.
	 * @param newname the String pathname of the new file.
	 */
	public void rename(FileObject oldname, String newname)
		throws HPCUtilException
	{
		File f = new File(oldname.getName());
		f.renameTo(new File(newname));
		return;
	}

	/** Creates the directory type file as indicated in the path.
	 * A failure to create it is ignored.
	 * @param path the String pathname of the directory to create.
	 */
	public void makeDirectory(String path)
		throws HPCUtilException
	{
		File f = new File(path);
		f.mkdir();
		return;
	}

	/** Returns true if the file indicated by the pathname exists.
	 * @param path the String name of the file to test.
	 * @return true if the file exists.
	 */
	public boolean exists(String path)
		throws HPCUtilException
	{
		boolean retval = false;
		File f1 = new File(path);
		retval = f1.exists();
		return retval;
	}

	/** Returns true if the pathname represents a file.
	 * @param path the String name of the file to test.
	 * @return true if the pathname represents a file.
	 */
	public boolean isFile(String path)
		throws HPCUtilException
	{
		boolean retval = false;
		File f1 = new File(path);
		retval = f1.isFile();
		return retval;
	}

	/** Returns true if the String represents a directory.
	 * @return true if the String represents a directory.
	 */
	public boolean isDirectory(String path)
		throws HPCUtilException
	{
		boolean retval = false;
		retval = ((new File(path)).isDirectory());
		return retval;
	}

	/** Returns the directory separator for this system.
	 * @return the directory separator for this system.
	 */
	public String getSeparator()
		throws HPCUtilException
	{
		return File.separator;
	}

	/** Returns the pathname separator for this system.
	 * @return the pathname separator for this system.
	 */
	public String getPathSeparator()
		throws HPCUtilException
	{
		return File.pathSeparator;
	}

	/** Clones this FileClient.
	 * @return a new LocalFileClient.
	 */
	public Object clone()
	{
		return (new LocalFileClient());
	}

	/** Returns the size of this file in bytes.
	 * @return the size of this file in bytes.
	 */
	public long getSize(String filename)
		throws HPCUtilException
	{
		File f = new File(filename);
		return f.length();
	}

}
