/*
 * Serves a remote client's file requests inside a merchant's directory area, writing binary
 * replies to the servlet response. process reads the "method" parameter and sends the shared
 * DataOutputStream to one handler. Each handler normalises its path parameter, passes it through
 * checkAccess (getFile uses its own list of allowed roots), and then maps it with redirectPath
 * before it touches the disk. Every reply starts with a status byte, and most then send an int
 * length and a payload; ACCESS_DENIED from a check is sent as a bare status byte.
 */
package com.ibm.commerce.tools.nchs.misc;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.tasks.FileManagement.AllFilesFilter;
import com.ibm.commerce.tools.tasks.FileManagement.ExtensionFilter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Vector;

import javax.servlet.ServletResponse;

/**
 * The FileManagement wraps the java.io.File class, provides methods implemented Files
 * Processes and returns requests from a remote java.io.File instance.
 */
public class FileManagement extends Task {
	
	//-------------------------------------------------------------------------
	// Constant Declarations
	//-------------------------------------------------------------------------

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
	
	//-------------------------------------------------------------------------
	// Error code
	//-------------------------------------------------------------------------
	public final static byte UNKNOWN_METHOD = 2;
	
	/**
	 * Status bytes sent as the first byte of a reply; success is 0, and UNKNOWN_METHOD and
	 * EXCEPTION_OCCURED are followed by a UTF-16 message.
	 */
	public final static byte EXCEPTION_OCCURED = 3;
	
	public final static byte ACCESS_DENIED =  4;
	
	public final static byte YOUR_GALLERY_DELETE_ERROR = 5;
	
	public final static byte YOUR_GALLERY_RENAME_ERROR = 6;
	
	public final static byte DIRECTORY_NOT_EMPTY_ERROR = 7;
	
	public final static byte MOVE_FOLDER_INTO_YOUR_GALLERY_ERROR = 8;
		
	public final static byte GENERIC_RENAME_FILE_ERROR = 9;
	
	public final static byte CREATE_YOUR_GALLERY_DIR_ERROR = 10;

	/**
	 * Filled in lazily by redirectPath the first time a path under the html tree needs the runtime
	 * directory.
	 */
	private Merchant merchant;

	public void process() throws NCException, TaskException, DBException {

		DataOutputStream output = null; 

		String method = getParameter("method");
		// The value is trimmed only when it is non-empty, so an empty method falls through to the
		// unknown-method reply.
		if(method.length() > 0) {
		method = method.trim();
		}

		try {
			// Every handler writes to this one stream, so if opening it fails, output is still
			// null and the catch block's own writes fail silently.
			output = new DataOutputStream(((ServletResponse) getSession().getResponse()).getOutputStream());

			if(method.equals("putFile")) {
                putFile(output);
            }
            else if(method.equals("getFile")) {
                getFile(output);
            }
            else if(method.equals("isFile")) {
                isFile(output);
            }
            else if(method.equals("renameFile")) {
                renameFile(output);
            }
            else if(method.equals("deleteFile")) {
                deleteFile(output);
            }
            else if(method.equals("fileExists")) {
                fileExists(output);
            }
            else if(method.equals("fileSize")) {
                fileSize(output);
            }
            else if(method.equals("fileList")) {
                fileList(output, new AllFilesFilter());
            }
            else if(method.equals("fileListWithExtensions")) {
                fileListWithExtensions(output);
            }
            else if(method.equals("isDirectory")) {
                isDirectory(output);
            }
            else if(method.equals("makeDirectory")) {
                makeDirectory(output);
            }
            else if(method.equals("getSeparator")) {
                getSeparator(output);
            }
            else if(method.equals("getPathSeparator")) {
                getPathSeparator(output);
            }
            else if (method.equals("getHtmlDirectory")) {
                getHtmlDirectory(output);
            }
            else if (method.equals("getTopDirectory")) {
                getTopDirectory(output);
            }
            else {
                // writeChars sends two bytes per char, so the length prefix is twice the string
                // length; for example, "ab" is sent as length 4.
                output.write(UNKNOWN_METHOD);    // Service name error
                String methodName = "Unknown FileManagement method: " + method;
                output.writeInt(methodName.length() * 2);
                output.writeChars(methodName);
            }
		} catch (Throwable excp){
            // Any Throwable from a handler, including parse or index errors from bad parameters,
            // becomes an EXCEPTION_OCCURED reply with the message or, if there is none,
            // toString().
            try {
                String message = excp.getMessage() != null ? excp.getMessage() : excp.toString();
                output.write(EXCEPTION_OCCURED);
                output.writeInt(message.length() * 2);
                output.writeChars(message);
            } catch (Throwable excp2) {
            }
            // The error is logged even if writing the error reply failed.
            Log.error("FileManagement::exception ", excp);

		}
	}

	/*****************************************************************
    put one file with hex encoded content
    FileName: specific the file name that you want to put
    BA_FileContents: the hex encoded file's content
    ******************************************************************/
	private void putFile(DataOutputStream output) throws IOException, DBException {
		String fileName = getParameter("FileName");
		fileName = fileName.trim();
		// Doubled separators are collapsed before the access check, so the checked path and the
		// written path are the same.
		fileName = fixPathString(fileName);

		File file = new File(fileName);

		if (!checkAccess(file, output)) {
			return;
		}

		// On failure the reply is a status byte, a length of 1 and one zero byte, and nothing is
		// written to disk.
		if (!ensureExistMerchantGalleryDir()) {
			output.write(CREATE_YOUR_GALLERY_DIR_ERROR);
			output.writeInt(1); 
			output.write(0);
			return;
		}

		String byteArrayString = getParameter("BA_FileContents");
		byteArrayString = byteArrayString.trim();

		// get file content from hex string
		ByteArrayOutputStream tempByteArray = new ByteArrayOutputStream();
		// Each pass reads two hex digits and the extra i++ skips the second one, so "4A0f" gives
		// the bytes 0x4A and 0x0F; an odd-length string makes substring throw, and process reports
		// that as an exception.
		for (int i = 0, length = byteArrayString.length(); i < length; i++) {
			// per each 2 char as one byte
			tempByteArray.write((char)Integer.parseInt(byteArrayString.substring(i , i + 2), 16));
			i ++;
		}
		byte[] fileContents = tempByteArray.toByteArray();

		String redirectedName = redirectPath(fileName);
		// Only the last missing directory level above the target is created, because
		// ensureExistDir uses mkdir.
		ensureExistDir(redirectedName);
		file = new File(redirectedName);
		FileOutputStream fileOutputStream = new FileOutputStream(file);
		try {
			fileOutputStream.write(fileContents);
		} finally {
			fileOutputStream.close();
		}

		// Success is sent as status 0 with a zero length and no payload.
		output.write(0);
		output.writeInt(0); 
	}

	/*****************************************************************
    get one file
    FileName: specific the file's name and path that you want to get
    ******************************************************************/
	private void getFile(DataOutputStream output) throws IOException, DBException {
		FileInputStream fileInputStream = null;
		String fileName = getParameter("FileName");
		fileName = fileName.trim();

		File file = new File(fileName);
		// Reads are allowed from a wider set of roots than checkAccess allows: the merchant
		// source, the gallery base, images, PSP and help directories.
		File merchantSourceDirectoryFile = Directories.getMerchantSource(getSession());
		File galleryBaseFile = Directories.getGalleryBase();
		File imagesFile = Directories.getImagesDirectory();
		File PSPDirectoryFile = Directories.getPSPDirectory();
		File helpDirectoryFile = Directories.getHelpDirectory();

		if( !isWithin(file, merchantSourceDirectoryFile) &&
				!isWithin(file, galleryBaseFile) &&
				!isWithin(file, imagesFile) &&
				!isWithin(file, PSPDirectoryFile) &&
				!isWithin(file, helpDirectoryFile) ) {
			output.write(ACCESS_DENIED);
			return;
		}

		// The path is redirected only after the access check, so the check applies to the path the
		// client sent, not to the path on disk.
		file = new File(redirectPath(file.toString()));
		if( !file.exists() ) {
			// A missing file is sent as status 1 with length 0.
			output.write(1);
			output.writeInt(0);
			return;
		}
	
		fileInputStream = new FileInputStream(file);
		try {
			byte[] fileBuffer = new byte[200];
			int readSize;

			output.write(0);
			fileInputStream.available();
			// The length prefix is the stream's available() count at this point, and it is
			// followed by the file's bytes in chunks of 200.
			output.writeInt(fileInputStream.available());

			while( (readSize = fileInputStream.read(fileBuffer)) != -1) {
				output.write(fileBuffer, 0, readSize);
			}
		} finally {
			fileInputStream.close();
		}
	
	}

	/*****************************************************************
    get the separator
    ******************************************************************/
	private void getSeparator(DataOutputStream output) throws IOException {
		output.write(0);
		String separator = File.separator;
		output.writeInt(separator.length());
		// writeBytes sends one byte per char, so the length is the plain character count.
		output.writeBytes(separator);
	}

	/*****************************************************************
    get the path separator
    ******************************************************************/
	private void getPathSeparator(DataOutputStream output) throws IOException {
		output.write(0);
		String pathSeparator = File.pathSeparator;
		output.writeInt(pathSeparator.length());
		// Same reply shape as getSeparator, with File.pathSeparator as the payload.
		output.writeBytes(pathSeparator);
	}

	/*****************************************************************
    check if a path is a file
    writes 1: it's a file
    	0: otherwise
    ******************************************************************/
	private void isFile(DataOutputStream output) throws IOException, DBException {
		String path = getParameter("FileName");
		path = path.trim();

		File file = new File(path);

		if (!checkAccess(file, output)) {
			return;
		}

		// The success header goes out before the file is tested, and its payload is a single raw
		// byte: 1 for a file, 0 otherwise.
		output.write(0);
		output.writeInt(1);
		
		file = new File(redirectPath(file.toString()));
		if (file.isFile()) {
			output.write(1);
		} else {
			output.write(0);
		}
	}

	/*****************************************************************
    rename a file
    OldfileName : file's old name
    NewfileName : file's new name
    ******************************************************************/
	private void renameFile(DataOutputStream output) throws IOException, DBException {
		String oldPath = getParameter("OldFileName");
		oldPath = oldPath.trim();
		oldPath = fixPathString(oldPath);
		String newPath = getParameter("NewFileName");
		newPath = newPath.trim();
		newPath = fixPathString(newPath);

		File oldFile = new File(oldPath);
		File newFile = new File(newPath);

		// Both the source and the target must pass the merchant-root check before anything is
		// renamed.
		if (!checkAccess(oldFile, output)) {
			return;
		}
		if (!checkAccess(newFile, output)) {
			return;
		}
			
		// Both names are redirected on their own, so a rename can move a file between the gallery
		// directory and the html runtime directory.
		oldFile = new File(redirectPath(oldFile.toString()));
		newFile = new File(redirectPath(newFile.toString()));

		if (oldFile.renameTo(newFile)) {
			output.write(0);
			output.writeInt(0);
		} else {
			// A failed renameTo gives no reason; the client only sees GENERIC_RENAME_FILE_ERROR
			// with length 0.
			output.write(GENERIC_RENAME_FILE_ERROR);
			output.writeInt(0);
		}
	}

	/*****************************************************************
    check if a file is a directory.
    writes 1: it's a directory
    	0: otherwise
    ******************************************************************/
	private void isDirectory(DataOutputStream output) throws IOException, DBException {
		String path = getParameter("FileName");
		path = path.trim();
		File file = new File(path);

		if (!checkAccess(file, output)) {
			return;
		}
		
		output.write(0);
		output.writeInt(1);
		
		// Tested on the redirected path, so the answer is about the real storage location.
		file = new File(redirectPath(file.toString()));
		if(file.isDirectory()) {
			output.write(1);
		} else {
			output.write(0);
		}
	}

	/*****************************************************************
    delete directory or one file
    ******************************************************************/
	private void deleteFile(DataOutputStream output) throws IOException, DBException {
		String filename = getParameter("FileName");
		filename = filename.trim();
		filename = fixPathString(filename);
		File file = new File(filename);

		boolean deleted = false;

		if (!checkAccess(file, output)) {
			return;
		}

		file = new File(redirectPath(file.toString()));
		deleted = file.delete();

		if(deleted == false) {
			// A directory that could not be deleted is reported as not empty, and any other
			// failure as ACCESS_DENIED; both replies carry length 1 and a zero byte.
			if(file.isDirectory()) {
				output.write(DIRECTORY_NOT_EMPTY_ERROR);
			} else {
				output.write(ACCESS_DENIED);
			}
			output.writeInt(1);
			output.write(0);
			return;
		}

		// Success is sent as status 0, length 1 and a zero payload byte.
		output.write(0);
		output.writeInt(1);
		if (deleted) {
			output.write(0);
		} else {
			output.write(1);
		}
	}

	/*****************************************************************
    get all files under the directory
    output format: 'full_path_name'|'isFile'|'full_path_name'|'isFile'...
    where isFile is 1 for a file and 0 otherwise.
    writeBytes keeps only the low byte of each character, so non-English
    names are not transferred correctly.
    ******************************************************************/
	private void fileList(DataOutputStream output,
			FilenameFilter filter) 
	throws IOException, DBException {
		String path = getParameter("PathName");
		path = path.trim();
		File base = new File(path);
		
		if (!checkAccess(base, output)) {
			return;
		}
		// The gallery directory is created before listing, so a path under the yourgallery prefix
		// can be listed even before anything has been uploaded.
		if (!ensureExistMerchantGalleryDir()) {
			output.write(CREATE_YOUR_GALLERY_DIR_ERROR);
			output.writeInt(1); 
			output.write(0);
			return;
		}
		base = new File(redirectPath(base.toString()));
        // The redirected directory is listed, but each entry is reported under the path the client
        // asked for, so the client never sees the storage path. If base is not a directory, list
        // returns null and s.length throws.
        String s[] = base.list(filter);		
        String fileNameStr = "";
        
        for (int i = 0 ; i < s.length ; i++){
            // f keeps the client's path for the reply, and f2 points at the redirected entry so
            // isFile checks the real entry.
            File f = new File(path.toString(),s[i]);
            File f2 = new File(base.toString(),s[i]);
            if (f2.isFile())
				fileNameStr = fileNameStr + f.getPath() + "|" + "1" + "|";
			else
				fileNameStr = fileNameStr + f.getPath() + "|" + "0" + "|";
		}		

		// cut last "|"
		
		if (fileNameStr.endsWith("|"))
			fileNameStr = fileNameStr.substring(0, fileNameStr.lastIndexOf("|"));

		// The length is the character count, which matches writeBytes sending one byte per char.
		output.write(0);
		output.writeInt(fileNameStr.length());
		output.writeBytes(fileNameStr);
	}

	/*************************************************************************
	Use this method to list all the files/files with allowed extensions under 
        the specified folder.   The extensions must be seperated by |. File/
        folder names will be returned, separated by |.
	*************************************************************************/
	private void fileListWithExtensions(DataOutputStream output) 
	throws IOException, DBException {		
	 	String st = getParameter("Extensions");
		// Tokens are trimmed and empty ones dropped; for example, "gif| jpg||" gives the list
		// [gif, jpg].
		java.util.StringTokenizer token = new java.util.StringTokenizer(st, "|");
		Vector extensionsVector = new Vector();
		while (token.hasMoreElements())		{
			String curExt = token.nextToken().trim();
			if (curExt.length() > 0)
				extensionsVector.addElement(curExt);
		}
		// Returns the same reply format as fileList, with only the entries that ExtensionFilter
		// accepts.
		fileList(output, new ExtensionFilter(extensionsVector));
	} 
	
	/*************************************************************************
	Use this method to get the file size, in bytes. 
	*************************************************************************/
	private void fileSize(DataOutputStream output) throws IOException, DBException {
		// The reply differs from the others: the status byte itself is 1 when the file exists and
		// 0 when it does not, and it is followed by an 8-byte long with the size, or 0.
		String path = getParameter("FileName");
		path = path.trim();
		
		File file = new File(path);
		
		if (!checkAccess(file, output)) {
			return;
		}
		
		file = new File(redirectPath(file.toString()));
		
		if (file.exists()) {
			output.write(1);
			output.writeLong(file.length());
		} else {
			output.write(0);
			output.writeLong(0);
		}
	}
	
	/*****************************************************************
    check if a file exists.
    @return 0 : doesn't exist 
    	    1: exists
    ******************************************************************/
	private void fileExists(DataOutputStream output) throws IOException, DBException {
		String path = getParameter("FileName");
		path = path.trim();

		File file = new File(path);

		if (!checkAccess(file, output)) {
			return;
		}
		
		file = new File(redirectPath(file.toString()));

		// The payload is the ASCII character "1" or "0", not the raw byte that isFile and
		// isDirectory send.
		output.write(0);
		output.writeInt(1);
		if (file.exists())
			output.writeBytes("1");
		else 
			output.writeBytes("0");
	}
	
	/*************************************************************************
	Use this method to make directory. 
        No test for any spaces in directory. Leave it to OS to worry about it.
	*************************************************************************/	
	private void makeDirectory(DataOutputStream output) throws IOException, DBException {
		// mkdir creates a single level, so a missing parent gives status 1.
		String path = getParameter("PathName");
		path = path.trim();
		path = fixPathString(path);
		File file = new File(path);

		if (!checkAccess(file, output)) {
			return;
		}

		file = new File(redirectPath(file.toString()));
		// Status 0 means the directory was created, and 1 means it was not, including when it
		// already exists; the length that follows is always 0.
		if(file.mkdir()) {
			output.write(0);
		} else {
			output.write(1);
		}
		output.writeInt(0);
	}

	/**
	 * Used by every handler except getFile: the path must lie under the merchant's top directory.
	 * On refusal only the ACCESS_DENIED byte is written, and the caller must return at once.
	 */
	private boolean checkAccess(File destDir, DataOutputStream output)
	throws IOException {
		File rootDir = Directories.getMerchantTopDir(getSession());

		if (isWithin(destDir, rootDir)) {
			return true;
		} else {
			output.write(ACCESS_DENIED);
			return false;
		}
	}

	/**
	 * Both paths are made absolute and normalised, so "." and ".." segments are resolved before
	 * the comparison, and Path.startsWith compares whole name elements: "/a/b/c" is within "/a/b",
	 * but "/a/bc" is not.
	 */
	private static boolean isWithin(File file, File base) {
		Path filePath = file.getAbsoluteFile().toPath().normalize();
		Path basePath = base.getAbsoluteFile().toPath().normalize();
		return filePath.startsWith(basePath);
	}

	private void getHtmlDirectory(DataOutputStream output) throws IOException
	{
		output.write(0);

		// The separator is added to the end so the client can put a file name straight after it.
		File htmlFile = Directories.getHtmlDirectory(getSession());
		String htmlStr = htmlFile.toString() + File.separator;
		output.writeInt(htmlStr.length());
		output.writeBytes(htmlStr);
	}

	private void getTopDirectory(DataOutputStream output) throws IOException
	{
		output.write(0);

		File topFile = Directories.getMerchantTopDir(getSession());
		String topStr = topFile.toString();
		
		output.writeInt(topStr.length());
		output.writeBytes(topStr);
	}
	
	/**
	 * this function creates the parent directory of the given path
	 * if it does not exist.
	 */
	private void ensureExistDir(String dirName) {
		// Takes everything before the last separator; a name with no separator makes substring
		// throw.
		String pathName = dirName.substring(0, dirName.lastIndexOf(File.separator));
		File tempDir = new File(pathName);
		if ( !tempDir.exists() )
			tempDir.mkdir();
	}
	
	/**
	 * this function makes sure that the merchant's gallery directory exists.
	 */
	private boolean ensureExistMerchantGalleryDir() {
		// mkdirs creates any missing parent levels; false comes back only when the directory was
		// missing and could not be created.
		File merchantGalleryDirectory = Directories.getMerchantGalleryDir(getSession());
		if ( !merchantGalleryDirectory.exists()) {
			if (merchantGalleryDirectory.mkdirs()) {
				return true;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	/**
	 * Gives the part of _path after the html directory and its separator, or null when _path is
	 * not under it.
	 */
	private String getSubHTMLPath(String _path) {
		String htmlPrefix = Directories.getHtmlDirectory(getSession()).toString() + File.separator;

		if (_path.startsWith(htmlPrefix)) {
			return _path.substring(htmlPrefix.length());
		} else {
			return null;
		}
	}
	
	/**
	 * Same as getSubHTMLPath but uses the yourgallery folder inside the html directory as the
	 * prefix.
	 */
	private String getSubYourGalleryPath(String _path) {
		String yourGalleryPrefix = Directories.getHtmlDirectory(getSession()).toString() + File.separator 
				+ "yourgallery" + File.separator;

		if (_path.startsWith(yourGalleryPrefix)) {
			return _path.substring(yourGalleryPrefix.length());
		} else {
			return null;
		}
	}

	/**
	 * Removes one separator from the first doubled pair and calls itself again, so "a///b" becomes
	 * "a//b" and then "a/b". A pair at index 0 is left as it is because the test is pos > 0.
	 */
	private String fixPathString(String _path) {
		String dup = File.separator + File.separator;
		int pos = _path.indexOf(dup);
		if (pos > 0) {
			_path = _path.substring(0, pos) + _path.substring(pos+1);
			return fixPathString(_path);
		}

		return _path;
	}
	
	/**
	 * Maps a client path onto storage: the top/yourgallery prefix goes to the merchant gallery
	 * directory and the top/html prefix goes to the runtime directory. Any other path comes back
	 * normalised but otherwise unchanged.
	 */
	private String redirectPath(String _path)
	throws DBException {
		String topStr = Directories.getMerchantTopDir(getSession()).toString();
		String yourGalleryPrefix = topStr + File.separator + "yourgallery";
		String HTMLPrefix = topStr + File.separator + "html";
		Path path = new File(_path).toPath().normalize(); // the path checkAccess checked
		_path = path.toString();

		// Path.startsWith matches whole elements, so "yourgallery2" does not match. For example,
		// with top "/m/t", "/m/t/yourgallery/a.gif" becomes the gallery directory plus "/a.gif".
		if (path.startsWith(yourGalleryPrefix)) {
			int length = yourGalleryPrefix.length();
			ensureExistMerchantGalleryDir();
			return (new String(Directories.getMerchantGalleryDir(getSession()) + _path.substring(length)));
		} else if (path.startsWith(HTMLPrefix)) {
			int length = HTMLPrefix.length();
                        if (merchant == null)
                            merchant = getSession().getMerchant();
			// With no runtime directory the html path is used as it is; otherwise the part after
			// the html prefix is moved under the runtime directory.
			if (Directories.getRuntimeDir(merchant) == null) // not published: its pages are in html itself
				return _path;
			return new String(Directories.getRuntimeDir(merchant) + _path.substring(length));
		} else {
			return _path;
		}
	}

}
