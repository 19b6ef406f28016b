package com.ibm.commerce.tools.nchs.file_mgmt;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;

/**
 * This class represents a task that processes the file transfer requested by a 
 * file upload control.
 */
public class FileUpload extends Task
{
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	/**
	 * Process the file upload task.  This method reads the name of the destination
	 * folder from the selected gallery (which is a directory within the directory
	 * structure of the merchant) and the name of the source file from the request body.
	 * This method then reads the request body line by line, up to 8k bytes at a time,
	 * and writes the file data to the destination file.
	 *
	 * @exception com.ibm.commerce.tools.common.NCException Thrown when an error occurs while
	 * trying to perform non-critical task.
	 * @exception com.ibm.commerce.tools.persistence.DBException Thrown when an error occurs while
	 * trying to access data stored in the database.
	 * @exception com.ibm.commerce.tools.request_management.TaskException If this task was not able to
	 * process a request.
	 */
	public void process() throws NCException, DBException, TaskException, IOException
	{
		ServletRequest tempreq = getSession().getRequest();
		ByteArrayOutputStream content = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		String filename = "";
		String sl = getParameter("selectedGallery");
		if (sl == null)
		{
			sl = ".";
		}
		sl = Util.replace(sl, "/", java.io.File.separator);

		try
		{
			ServletInputStream in = tempreq.getInputStream();

			// read in the first line.	This is the boundary line (without its line end).
			int count = in.readLine(buf, 0, buf.length);
			String boundary = new String(buf, 0, count).trim();
			
			// read in the second line.	This is the name of the file.
			count = in.readLine(buf, 0, buf.length);
			String tempfile = new String(buf, 0, count);

			// skip the next two lines, then read the first line of file data
			count = in.readLine(buf, 0, buf.length);
			count = in.readLine(buf, 0, buf.length);
			count = in.readLine(buf, 0, buf.length);
				
			// take the file name from the filename attribute, without any client directory
			String tempfilename = tempfile.toLowerCase();
			int spos = tempfilename.indexOf("filename=\"");
			String origfilename = tempfile.substring(spos + 10, tempfilename.indexOf("\"", spos + 10)).trim();
			spos = origfilename.lastIndexOf('\\');
			int len = origfilename.length();
			filename = sl +	java.io.File.separator + origfilename.substring(spos + 1, len);

			File gallery = new File(Configuration.getBaseDir() + java.io.File.separator + "public" + java.io.File.separator + "gallery");
			if(!gallery.exists())
			{
				gallery.mkdir();
			}

			File f = new File(Configuration.getBaseDir() + java.io.File.separator + "public" + java.io.File.separator + "gallery" + java.io.File.separator + "merchants");
			if(!f.exists())
			{
				f.mkdir();
			}

			f = new File(Configuration.getBaseDir() + java.io.File.separator + "public" + java.io.File.separator + "gallery" + java.io.File.separator + "merchants" + java.io.File.separator + getSession().getMerchantRefno());
			if(!f.exists())
			{
				f.mkdir();
			}
			
			File merchantDir = f;
			f = new File(Configuration.getBaseDir() + java.io.File.separator + "public" + java.io.File.separator + "gallery" + java.io.File.separator + "merchants" + java.io.File.separator + getSession().getMerchantRefno() + java.io.File.separator + filename);
			if (!isWithin(merchantDir, f))
			{
				throw new IOException("Upload path is outside the merchant gallery: " + filename);
			}

			// Now write the actual file as raw bytes, in case it is a binary file.
			FileOutputStream fos = new FileOutputStream(f);
			try
			{
			int held = 0; // the line end before the trailing boundary is not the file's
			while (count != -1)
			{
				// check to see if we have read the trailing boundary bytes
				String temp = new String(buf, 0, count);
				if (temp.startsWith(boundary))
				{
					break;
				}
				else
				{
					fos.write("\r\n".getBytes(), 0, held);
					held = temp.endsWith("\r\n") ? 2 : 0;
					fos.write(buf, 0, count - held);
				}
				count = in.readLine(buf, 0, buf.length);
			}
			fos.flush();
			}
			finally
			{
				fos.close();
			}
			if (Util.isUnixOS())
			{
				Runtime.getRuntime().exec("chmod -R a+r " + gallery);
			}

			// Modify the client side to show the proper file list and select the new file.
			println("<SCRIPT>parent.doneUpload('"+ toScriptString(Util.replace(filename, java.io.File.separator, "/")) +"');</SCRIPT>");
		}
		catch (IOException ioe)
		{
			Log.error("Loading servlet input stream", ioe);
			throw ioe;
		}
	}

	private static String toScriptString(String s)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (Character.isLetterOrDigit(c) || c == '/' || c == '.' || c == '_' || c == '-' || c == ' ')
			{
				sb.append(c);
			}
			else
			{
				String hex = Integer.toHexString(c);
				sb.append("\\u").append("0000".substring(hex.length())).append(hex);
			}
		}
		return sb.toString();
	}

	private static boolean isWithin(File base, File target) throws IOException
	{
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
	}

}
