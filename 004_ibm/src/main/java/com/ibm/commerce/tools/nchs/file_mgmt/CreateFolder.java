package com.ibm.commerce.tools.nchs.file_mgmt;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.Util;

import java.io.File;
import java.io.IOException;

/**
 * This class represents a task that will create a folder within the
 * home directory of a merchant.
 */
public class CreateFolder extends Task
{
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	/**
	 * Process the create folder task.  This method reads the name of the new diretory
	 * and the current directory from the request properties.  This method then creates
	 * a directory within the home directory of the merchant under the folder that
	 * the user had selected when the create folder task was called.
	 *
	 * @exception com.ibm.commerce.tools.common.NCException Thrown when an error occurs while
	 * trying to perform non-critical task.
	 * @exception com.ibm.commerce.tools.persistence.DBException Thrown when an error occurs while
	 * trying to access data stored in the database.
	 * @exception com.ibm.commerce.tools.request_management.TaskException If this task was not able to
	 * process a request.
	 */
	public void process() throws NCException, DBException, TaskException
	{
		String fn = getParameter("filename");
		String sl = getParameter("selectedGallery");
		sl = Util.replace(sl, "/", java.io.File.separator);
		fn = sl + java.io.File.separator + fn;

		File f = new File(Configuration.getBaseDir() + java.io.File.separator + "public" + java.io.File.separator + "gallery");
		if(!f.exists())
		{
			f.mkdir();
		}			
				
		f = new File(Configuration.getBaseDir() + java.io.File.separator + "public" + java.io.File.separator + "gallery" + java.io.File.separator + "merchants");
		if(!f.exists())
		{
			f.mkdir();
		}

		f = new File(Configuration.getBaseDir() + java.io.File.separator + "public" + java.io.File.separator + "gallery"+ java.io.File.separator + "merchants" + java.io.File.separator + getSession().getMerchantRefno());
		if(!f.exists())
		{
			f.mkdir();
		}
		
		File merchantDir = f;
		f = new File(Configuration.getBaseDir() + java.io.File.separator + "public" + java.io.File.separator + "gallery" + java.io.File.separator + "merchants" + java.io.File.separator + getSession().getMerchantRefno() + java.io.File.separator + fn);
		if(!f.exists() && isWithin(merchantDir, f))
		{
			f.mkdir();
		}					
		println("<SCRIPT>window.opener.recreateList(); window.close();</SCRIPT>");
	}

	private static boolean isWithin(File base, File target)
	{
		try
		{
			String basePath = base.getCanonicalPath();
			String targetPath = target.getCanonicalPath();
			return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
		}
		catch (IOException e)
		{
			return false;
		}
	}

}
