/*
 * Gives an applet access to the local file system: it lists directories, reads, writes, deletes
 * and renames files, and answers questions about paths. Every public method first asks the browser
 * for file rights. It uses PolicyEngine when User reports MSIE, and otherwise PrivilegeManager
 * with "UniversalFileAccess". Listings come back as a DList of FileObject entries named by full
 * display paths, with "." first and usually "..". getFile returns a FileObject holding the file's
 * bytes, and putFile writes such an object's bytes back to the path in its name.
 */
package com.ibm.chs.db.common.util;

import com.ms.security.PermissionID;
import com.ms.security.PolicyEngine;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import netscape.security.PrivilegeManager;

/**
    This class provides access to the local file system.
    Ensures we have local access so can proceed
*/
public class AppletFileClient extends FileClient {
    /**
     * Copyright message.
     */
     
    static final String copyRight =
        new String(" (C) Copyright IBM Corporation 1999, 2000");

    /**
        Default constructor.
    */
    public AppletFileClient() {
    }

    /**
        Get list(s) of strings.
        @param s For a directory, use "."
        @return DList
    */
    public DList list( String s ) throws HPCUtilException {

        // s is the path handed to File, and strToDisplay is the prefix joined to each listed name,
        // so the two can end up different for a root.
        boolean rootDirP = false;
        String strToDisplay = s;
        
        // The same browser check comes before every file operation in this class, so each call
        // asks for rights before touching java.io.File.
        if ( User.getInstance().getBrowser().equals(
                StringLibrary.MSIE)) {

            PolicyEngine.assertPermission(PermissionID.FILEIO);
        } else {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }


        // a bare drive such as "C:" needs a separator to name its root.
        if ( s.endsWith(":") ) {

            // A bare drive "C:" becomes "C:\." for File and "C:\" for display, and is marked as a
            // root.
            rootDirP = true;
            s += File.separator + ".";

            strToDisplay += File.separator;
        } else if ( s.length() > 2 ) { // our limit so we don't have exceptions

            // The length check above keeps charAt(2) in range; for "C:\" the character at index 2
            // is the separator.
            String subStr = String.valueOf(s.charAt(2));

            // Only a three-character path such as "C:\" counts as a root here; "." is appended
            // because the separator is already present.
            if ( s.length() == 3 && subStr.equals(File.separator)) {
                rootDirP = true;
                s += "."; // we already had 1 File.separator char
            }

            // A non-root path such as "C:\temp" gets a trailing separator for display, so children
            // become "C:\temp\a.txt".
            if(!rootDirP) {
                strToDisplay += File.separator;

            }
        } else if ( !s.endsWith(File.separator) ) {
            // Paths of one or two characters, such as "." or "D", get a separator for display; "/"
            // already ends with one and is left alone.
            strToDisplay += File.separator;
        }
        DList vec = new DList();

        // exists() asks for file rights again; a missing path or a plain file yields an empty
        // list.
        if (exists(s)) {
            File f = new File(s);

            if (f.isDirectory()) {
				String temp = strToDisplay + ".";

                // Directory entries are flagged false in FileObject's last argument, and only true
                // files are flagged true.
                vec.add_2(new FileObject(temp, null, this, false));


                // already checked if we are root
                if ( f.getParent() != null && rootDirP == false) {

                    temp = strToDisplay + "..";

                    vec.add_2(new FileObject(temp, null, this, false));
                }

				// File.list() returns null when the directory cannot be read, so the list then
				// holds only "." and perhaps "..".
				if ( f.list() == null ) {
					return vec;
				}
                String files[] = new String[f.list().length];

                files = f.list();

				for (int i = 0; i < files.length; i++) {
                    temp = strToDisplay + files[i];

                    // The isFile test uses the display path, so a subdirectory among the names is
                    // added with the flag false.
                    boolean rs = new File(temp).isFile();

                    vec.add_2(new FileObject(temp, null, this, rs ));
                }
            }
        }

        return vec;
    }
    
    
    
     /**
        Get list(s) of strings.
        @param s For a directory, use "."
        @return DList
    */
    public DList list( String s, DList filter ) throws HPCUtilException {

        // Builds paths exactly as list(String) does; the only difference is that the child names
        // pass through the extension filter.
        boolean rootDirP = false;
        String strToDisplay = s;
        
        if ( User.getInstance().getBrowser().equals(
                StringLibrary.MSIE)) {

            PolicyEngine.assertPermission(PermissionID.FILEIO);
        } else {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }


        // a bare drive such as "C:" needs a separator to name its root.
        if ( s.endsWith(":") ) {

            rootDirP = true;
            s += File.separator + ".";

            strToDisplay += File.separator;
        } else if ( s.length() > 2 ) { // our limit so we don't have exceptions

            String subStr = String.valueOf(s.charAt(2));

            if ( s.length() == 3 && subStr.equals(File.separator)) {
                rootDirP = true;
                s += "."; // we already had 1 File.separator char
            }

            if(!rootDirP) {
                strToDisplay += File.separator;

            }
        } else if ( !s.endsWith(File.separator) ) {
            strToDisplay += File.separator;
        }
        DList vec = new DList();
        // The filter keeps names ending with any listed extension (case ignored) plus
        // subdirectories; with an empty extension list it keeps nothing, though "." and ".." are
        // still added.
        ExtensionFilter filterer = new ExtensionFilter (filter);

        if (exists(s)) {
            File f = new File(s);

            if (f.isDirectory()) {
                String temp = strToDisplay + ".";

                vec.add_2(new FileObject(temp, null, this, false));


                // already checked if we are root
                if ( f.getParent() != null && rootDirP == false) {

                    temp = strToDisplay + "..";

                    vec.add_2(new FileObject(temp, null, this, false));
                }

				if ( f.list() == null ) {
					return vec;
				}
                // Only names accepted by the filter reach the loop below.
                String files[] = new String[f.list(filterer).length];

                files = f.list(filterer);

                for (int i = 0; i < files.length; i++) {
                    temp = strToDisplay + files[i];

                    boolean rs = new File(temp).isFile();

                    vec.add_2(new FileObject(temp, null, this, rs ));
                }
            }
        }

        return vec;
    }

    /**
    Get file contents
    */
    public FileObject getFile(String s) throws HPCUtilException {
        if ( User.getInstance().getBrowser().equals(
                StringLibrary.MSIE)) {

            PolicyEngine.assertPermission(PermissionID.FILEIO);
        } else {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }

        File f = new File(s);
        // The buffer is sized from File.length(), cast to int, so readFully must fill exactly that
        // many bytes.
        byte contents [] = new byte[(int)f.length()];

        try {
            FileInputStream fis = new FileInputStream(f);
            
            DataInputStream dis = new DataInputStream(fis);
            
            try {
                // readFully throws if the stream ends before the buffer is full, which lands in
                // the handler below.
                dis.readFully(contents);
            } catch ( IOException e ){
                System.out.println("AppletFileClient: Error reading file " + s);
                e.printStackTrace();
                return null;
            } finally {
                try { dis.close(); } catch ( IOException e ) { }
            }

        } catch ( FileNotFoundException e ) {
            System.out.println("AppletFileClient: " + s + " not found.");
            e.printStackTrace();
            // A missing file gives null rather than an exception, so callers must check the
            // result.
            return null;
        }

        return new FileObject(s, contents, this, true);
    }
    
    /**
        Send file contents
    */
    public void putFile (FileObject f) throws HPCUtilException {
        if ( User.getInstance().getBrowser().equals(
                StringLibrary.MSIE)) {

            PolicyEngine.assertPermission(PermissionID.FILEIO);
        } else {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }

        try {
            // FileOutputStream truncates an existing file, so putFile replaces its contents rather
            // than appending.
            FileOutputStream fos = new FileOutputStream(f.getName());
            DataOutputStream dos = new DataOutputStream (fos);

            try {
                byte contents [] = f.getBytes();
        
                dos.write(contents, 0, contents.length);
            } finally {
                dos.close();
            }
            
        } catch (IOException e) {	           
            // Write errors are printed and then thrown, so the caller does not take the file as saved.
            System.out.println("Cant write: " + e);            
            System.out.println("File is " + f.getName());
            e.printStackTrace();
            throw new HPCUtilException(e.getMessage());
        }
    }

    /**
        Delete existing file
    */
    public boolean delete (String s) throws HPCUtilException {

        if ( User.getInstance().getBrowser().equals(
                StringLibrary.MSIE)) {

            PolicyEngine.assertPermission(PermissionID.FILEIO);
        } else {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }

        File f = new File(s);
        // Returns File.delete's result: false when nothing was removed, for example when the path
        // does not exist.
        return f.delete();
    }

    /**
        Delete existing file
    */
    public boolean delete (FileObject f) throws HPCUtilException { 

        if ( User.getInstance().getBrowser().equals(
                StringLibrary.MSIE)) {

            PolicyEngine.assertPermission(PermissionID.FILEIO);
        } else {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }

        File f1 = new File(f.getName());
        // The FileObject's name is used as the path, as in putFile.
        return f1.delete();
    }

    /**
        Rename existing file.
    */
    public void rename (FileObject f, String s) throws HPCUtilException {
        if ( User.getInstance().getBrowser().equals(
                StringLibrary.MSIE)) {

            PolicyEngine.assertPermission(PermissionID.FILEIO);
        } else {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }

        File f1 = new File(f.getName());
        File f2 = new File(s);
        
        // The new name s is a full path, not a name relative to the old file's directory.
        f1.renameTo(f2);
    }
    
    /**
        Make Directory
    */
    public void makeDirectory (String s) throws HPCUtilException {

        if ( User.getInstance().getBrowser().equals(
                StringLibrary.MSIE)) {

            PolicyEngine.assertPermission(PermissionID.FILEIO);
        } else {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }
        
        File f = new File (s);
        // mkdir creates only the last directory in the path, so the parent must already exist.
        f.mkdir();
    }
    
    public boolean exists ( String s ) throws HPCUtilException {

        if ( User.getInstance().getBrowser().equals(
                StringLibrary.MSIE)) {

            PolicyEngine.assertPermission(PermissionID.FILEIO);
        } else {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }

        File f = new File ( s );
        if ( f == null ) {
            return false;
        }
        
        // Returns false for a missing path; list() relies on this before it builds its entries.
        return f.exists();
    }
  
    public boolean isFile ( String s ) throws HPCUtilException {

        if ( User.getInstance().getBrowser().equals(
                StringLibrary.MSIE)) {

            PolicyEngine.assertPermission(PermissionID.FILEIO);
        } else {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }

        File f = new File ( s );
        return f.isFile();
    }
    
    public boolean isDirectory ( String s ) throws HPCUtilException {
        if ( User.getInstance().getBrowser().equals(
                StringLibrary.MSIE)) {

            PolicyEngine.assertPermission(PermissionID.FILEIO);
        } else {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }

        File f = new File ( s );
        return f.isDirectory();
    }
    
    public String getSeparator() throws HPCUtilException {

        if ( User.getInstance().getBrowser().equals(
                StringLibrary.MSIE)) {

            PolicyEngine.assertPermission(PermissionID.FILEIO);
        } else {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }
        
        // The separator between parts of a path, such as "\" on Windows or "/" elsewhere.
        return File.separator;
    }
    
    public String getPathSeparator() throws HPCUtilException {

        if ( User.getInstance().getBrowser().equals(
                StringLibrary.MSIE)) {

            PolicyEngine.assertPermission(PermissionID.FILEIO);
        } else {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }
        
        // The separator between entries in a list of paths, such as ";" on Windows or ":"
        // elsewhere.
        return File.pathSeparator;
    }
    
    public Object clone() {
        // Builds a fresh client instead of calling super.clone(); the class keeps no instance
        // fields of its own, and each call requests rights again.
        return new AppletFileClient();
    }
    
    public long getSize( String s ) throws HPCUtilException {
        if ( User.getInstance().getBrowser().equals(
                StringLibrary.MSIE)) {

            PolicyEngine.assertPermission(PermissionID.FILEIO);
        } else {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }
    
        // File.length() gives 0 for a missing path, so a size of 0 does not prove the file exists.
        return (new File(s)).length();
    }

}
