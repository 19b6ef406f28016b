/*
 * Carries out FileClient operations on server files by sending FileManagement tasks through the
 * shared RemoteExecute and reading the replies. Each call first fixes the path with fixPathName,
 * then URL-encodes it as a form parameter and sends it with runCGI. Depending on the task, the
 * reply is read as a "|"-separated list of names and flags, as a flag in the first body byte, as
 * text, or as the size header alone. The file separator is fetched once and cached in m_separator.
 */
package com.ibm.chs.db.common.util;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.StringTokenizer;

public class RemoteFileClient
    extends FileClient
{
    static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

    /**
     * Cached server separator; it stays null until getSeparator first asks the server.
     */
    String m_separator;

    String server = "";
    int port = 80;

    /**
     * Task names with their method parameter, which RemoteExecute sends unchanged after TASK=. The
     * fileSize task makes runCGI stop after the size header.
     */
    String fileListCGI = "FileManagement&method=fileList";
    String fileListWithExtensionsCGI = "FileManagement&method=fileListWithExtensions";
    String getFileCGI = "FileManagement&method=getFile";
    String putFileCGI = "FileManagement&method=putFile";
    String deleteFileCGI = "FileManagement&method=deleteFile";
    String renameFileCGI = "FileManagement&method=renameFile";
    String makeDirectoryCGI = "FileManagement&method=makeDirectory";
    String fileExistsCGI = "FileManagement&method=fileExists";
    String fileSizeCGI = "FileManagement&method=fileSize";
    String isFileCGI = "FileManagement&method=isFile";
    String isDirectoryCGI = "FileManagement&method=isDirectory";
    String getSeparatorCGI = "FileManagement&method=getSeparator";
    String getPathSeparatorCGI = "FileManagement&method=getPathSeparator";

    /**
     * Expects the body as name|flag pairs, where flag "0" marks a file and any other flag a
     * directory. For example, "a.gif|0|img|1" gives file a.gif and directory img. A reply with no
     * body gives an empty list, and the entries carry no contents.
     */
    public DList list(String path) throws HPCUtilException
    {
        DList retval = new DList();
        String fixedPath = fixPathName(path);
        String parameters = "PathName=" + encode(fixedPath);
        CGIData data = RemoteExecute.getInstance().runCGI(fileListCGI, parameters);
        if (data.getBytes() != null)
        {
            String fileListString = new String(data.getBytes());
            StringTokenizer st = new StringTokenizer(fileListString, "|");
            while(st.hasMoreElements())
            {
                String name = new String(st.nextToken());
                if (name.length() > 0)
                {
                    // The token after each name is read as its flag; a name with no flag after it
                    // makes nextToken throw NoSuchElementException.
                    String isDirectory = new String(st.nextToken());
                    boolean isDir = true;
                    if (isDirectory.equals("0"))
                        isDir = false;
                    retval.add(new FileObject(name, null, this, isDir));
                }
            }
        }
        return retval;
    }

    /**
     * Reads the same reply format as list(String). The extensions are joined with "|" into one
     * Extensions parameter, so gif and jpg give "&Extensions=gif|jpg", and an empty list sends no
     * Extensions parameter.
     */
    public DList list(String path, DList extensions) throws HPCUtilException
    {
        DList retval = new DList();
        String fixedPath = fixPathName(path);
        String parameters = "PathName=" + encode(fixedPath);
        Enumeration e = extensions.elements();
        boolean firstLoop = true;
        while(e.hasMoreElements())
        {
            if (firstLoop)
            {
                parameters += "&Extensions=" + e.nextElement();
                firstLoop = false;
            }
            else
                parameters += "|" + e.nextElement();
        }
        CGIData data = RemoteExecute.getInstance().runCGI(fileListWithExtensionsCGI, parameters);
        if (data.getBytes() != null)
        {
            String fileListString = new String(data.getBytes());
            StringTokenizer st = new StringTokenizer(fileListString, "|");
            while(st.hasMoreElements())
            {
                String name = new String(st.nextToken());
                if (name.length() > 0)
                {
                    String isDirectory = new String(st.nextToken());
                    boolean isDir = true;
                    if (isDirectory.equals("0"))
                        isDir = false;
                    retval.add(new FileObject(name, null, this, isDir));
                }
            }
        }
        return retval;
    }

    /**
     * Sends the whole contents as BA_FileContents, hex-escaped by RemoteExecute.escape, so that
     * part of the request is twice the file size. The reply is not checked here, though runCGI
     * still shows its status message boxes.
     */
    public void putFile(FileObject f) throws HPCUtilException
    {
        String fixedName = fixPathName(f.getName());
        String parameters = "FileName=" + encode(fixedName);
        byte bytes[] = f.getBytes();
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        DataInputStream dis = new DataInputStream(bis);
        String theBytes = RemoteExecute.getInstance().escape(dis);
        parameters += "&BA_FileContents=" + theBytes;
        RemoteExecute.getInstance().runCGI(putFileCGI, parameters);
    }

    public FileObject getFile(String name) throws HPCUtilException
    {
        FileObject f = null;
        String fixedName = fixPathName(name);
        String parameters = "FileName=" + encode(fixedName);
        CGIData cgiData = RemoteExecute.getInstance().runCGI(getFileCGI, parameters);
        // A file the server has not got gives null, as the local file clients give it.
        if (cgiData.getStatus() != 0)
            return null;
        f = new FileObject(fixedName, cgiData.getBytes(), this, true);
        return f;
    }

    /**
     * Returns true only when the status is 0 and the first body byte is 0; a missing or empty body
     * counts as not deleted.
     */
    public boolean delete(String name) throws HPCUtilException
    {
        boolean deleted = false;
        String fixedName = fixPathName(name);
        String parameters = "FileName=" + encode(fixedName);
        CGIData data = RemoteExecute.getInstance().runCGI(deleteFileCGI, parameters);
        if (data.getStatus() != 0 || data.getBytes() == null || data.getBytes().length == 0)
            deleted = false;
        else if (data.getBytes()[0] != 0)
            deleted = false;
        else
            deleted = true;
        return deleted;
    }

    /**
     * Applies the same status and first-byte test as delete(String) to the object's name.
     */
    public boolean delete(FileObject f) throws HPCUtilException
    {
        boolean deleted = false;
        String fixedName = fixPathName(f.getName());
        String parameters = "FileName=" + encode(fixedName);
        CGIData data = RemoteExecute.getInstance().runCGI(deleteFileCGI, parameters);
        if (data.getStatus() != 0)
            deleted = false;
        else if (data.getBytes()[0] != 0)
            deleted = false;
        else
            deleted = true;
        return deleted;
    }

    /**
     * Sends both names fixed and encoded; the reply is not read, so a failure shows only through
     * runCGI's messages or exception.
     */
    public void rename(FileObject f, String newName) throws HPCUtilException
    {
        String fixedOldName = fixPathName(f.getName());
        String fixedNewName = fixPathName(newName);
        String parameters = "OldFileName=" + encode(fixedOldName) + "&NewFileName=" + encode(fixedNewName);
        RemoteExecute.getInstance().runCGI(renameFileCGI, parameters);
    }

    public void makeDirectory(String name) throws HPCUtilException
    {
        String fixedName = fixPathName(name);

        String parameters = "PathName=" + encode(fixedName);
        RemoteExecute.getInstance().runCGI(makeDirectoryCGI, parameters);
    }

    /**
     * True when the first body byte is nonzero; isFile and isDirectory read their replies the same
     * way.
     */
    public boolean exists(String name) throws HPCUtilException
    {
        boolean exists = false;
        String fixedName = fixPathName(name);
        String parameters = "FileName=" + encode(fixedName);
        CGIData data = RemoteExecute.getInstance().runCGI(fileExistsCGI, parameters);
        if (data.getBytes()[0] == 0)
            exists = false;
        else
            exists = true;
        return exists;
    }

    public boolean isFile(String name) throws HPCUtilException
    {
        boolean isFile = false;
        String fixedName = fixPathName(name);
        String parameters = "FileName=" + encode(fixedName);
        CGIData data = RemoteExecute.getInstance().runCGI(isFileCGI, parameters);
        if (data.getBytes()[0] == 0)
            isFile = false;
        else
            isFile = true;
        return isFile;
    }

    public boolean isDirectory(String name) throws HPCUtilException
    {
        boolean retval = false;
        String fixedName = fixPathName(name);
        String parameters= "FileName=" + encode(fixedName);
        CGIData data = RemoteExecute.getInstance().runCGI(isDirectoryCGI, parameters);
        if (data.getBytes()[0] == 0)
            retval = false;
        else
            retval = true;
        return retval;
    }

    /**
     * The first call asks the server and caches the body text; later calls return the cache
     * without a request.
     */
    public String getSeparator() throws HPCUtilException
    {
        if (m_separator == null)
        {
            CGIData data = RemoteExecute.getInstance().runCGI(getSeparatorCGI, null);
            m_separator = new String(data.getBytes());
            return m_separator;
        }
        else
            return m_separator;
    }

    /**
     * This value is not cached, so each call is a server round trip.
     */
    public String getPathSeparator() throws HPCUtilException
    {
      CGIData data = RemoteExecute.getInstance().runCGI(getPathSeparatorCGI, null);
      return new String(data.getBytes());
    }

    /**
     * Returns the size header of the reply rather than a body, because runCGI returns before the
     * body for task names containing fileSize.
     */
    public long getSize(String name) throws HPCUtilException
    {
        String fixedName = fixPathName(name);
        String parameters = "FileName=" + encode(fixedName);
        CGIData data = RemoteExecute.getInstance().runCGI(fileSizeCGI, parameters);
        return data.getSize();
    }

    /**
     * Changes only names whose second character is ':', so "C:/dir/a.gif" becomes "C:\dir\a.gif",
     * while "/dir/a.gif" and one-character names stay as they are.
     */
    private String fixPathName(String name)
    {
        String retval = name;
        // A drive letter path such as "C:/dir" gets backslashes
        if (name.length() > 1 && name.charAt(1) == ':')
            retval = name.replace('/', '\\');
        return retval;
    }

    // The server reads the form as UTF-8, so a name with '&', '+', '%' or '=' reads back the same.
    private String encode(String name) throws HPCUtilException
    {
        try
        {
            // UTF-8 is a charset every Java platform supports, so the catch exists only for the
            // checked exception.
            return URLEncoder.encode(name, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new HPCUtilException(e.getMessage());
        }
    }

    /**
     * Returns a fresh client built from the applet's code base; it does not copy server, port or
     * the cached separator.
     */
    public Object clone()
    {
        return new RemoteFileClient();
    }

    public RemoteFileClient()
    {
        server = User.getInstance().getApplet().getCodeBase().getHost();
        port = User.getInstance().getApplet().getCodeBase().getPort();
    }

    public RemoteFileClient(String s, int p)
    {
        server = s;
        port = p;
    }
}
