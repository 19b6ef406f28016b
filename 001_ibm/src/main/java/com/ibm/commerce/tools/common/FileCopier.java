package com.ibm.commerce.tools.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * 
 * FileCopier thread is used to copy a file (or files/directories) from 
 * one location to another.
 * 
 */
public class FileCopier extends Thread
{
    static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";
    
    /**
     * With both defaults a run makes at most 50 rounds with 50 ms pauses, about 2.5 seconds of
     * waiting, before giving up. A maxTries of zero or less makes no attempt and reports every
     * entry as an error.
     */
    public static final long DEFAULT_INTERVAL = 50L;
    public static final int DEFAULT_MAX_TRIES = 50;

    /** Retreive the time interval between two copy 
     * 
     * @return time in milliseconds
     */
    public long getInterval()
    {
        return interval;
    }
    
    /** Set the time interval between two copy 
     * 
     * @param interval time in milliseconds
     */
    public void setInterval(long interval)
    {
        this.interval = interval;
    }
    private long interval = DEFAULT_INTERVAL;

    /** Retreive the maximum number of attempts for copying a file
     * 
     * @return maximum number of attempts
     */
    public long getMaxTries()
    {
        return maxTries;
    }
    
    /** Set the maximum number of attempts for copying a file
     * 
     * @param maxTries maximum number of attempts
     */
    public void setMaxTries(int maxTries)
    {
        this.maxTries = maxTries;
    }
    private int maxTries = DEFAULT_MAX_TRIES;

    /** Add a file to the copy list
     * 
     * @param file file to be copied
     * @param dest target directory
     */
    public void addFile(File file, File dest)
    {
        // A directory is flattened into its regular files, each keyed to the target directory it
        // belongs in. An empty directory adds nothing, and adding the same file again replaces its
        // target.
        if (file.isDirectory())
        {
            String[] list = file.list();
            for (int i = 0; i < list.length; ++i)
            {
                String name = File.separator + list[i];
                File f = new File(file.getAbsolutePath() + name);
                if (f.isDirectory())
                {
                    // The target follows the source tree: /src/a/b.txt, added through /src with
                    // target /out, is stored as b.txt going to /out/a.
                    addFile(f, new File(dest.getAbsolutePath() + name));
                }
                else
                    files.put(f, dest);
            }
        }
        else
            files.put(file, dest);
    }
    
    /** Copy a file
     * 
     * @param file file to be copied
     * @param target target directory
     */
    private void copyFileOrDir(File file, File target)
    {
        // if the input file does not exist anymore, remove it
        if (!file.exists())
        {
            files.remove(file);
            return;
        }
        
        // if the target directory does not exist, create it
        if (!target.exists())
            target.mkdirs();
        
        // mkdirs also creates any missing parent levels of the target directory.
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try
        {
            fis = new FileInputStream(file);
            String fName = target.getAbsolutePath() + File.separator + file.getName();
            fos = new FileOutputStream(fName);
            int BUFFER_SIZE = 512;
            byte[] buffer = new byte[BUFFER_SIZE];
            int bytesRead;
            // read returns -1 only at end of file, and a short read writes only the bytes actually
            // read.
            while ((bytesRead = fis.read(buffer)) != -1)
                fos.write(buffer, 0, bytesRead);
            fis.close();
            fos.close();
        }
        catch (Throwable t)
        {
            // A failed copy keeps its entry, so run tries it again in the next round.
            System.out.println(t);
            return;
        }
        finally
        {
            if (fis != null)
                try { fis.close(); } catch (Throwable t) { }
            if (fos != null)
                try { fos.close(); } catch (Throwable t) { }
        }
        
        files.remove(file);
    }
    
    /** Run the FileCopier thread; fails, if any, report as errors
     */
    public synchronized void run()
    {
        // try to copy the file 'maxTries' times
        for (int i = 0; i < maxTries; ++i)
        {
            // Hashtable key enumerations are not fail-fast, so entries removed by copyFileOrDir
            // during this walk do not break the loop.
            Enumeration enumeration = files.keys();
            while (enumeration.hasMoreElements())
            {
                File file = (File)enumeration.nextElement();
                copyFileOrDir(file, (File)files.get(file));
            }
            
            if (files.isEmpty())
                break;
            
            try
            {
                // An interrupt is ignored and the next round starts as usual.
                sleep(interval);
            }
            catch (InterruptedException e)
            {
            }
        }
        
        // report files that could not be copied as error.
        Enumeration enumeration = files.keys();
        while (enumeration.hasMoreElements())
        {
            Object file = enumeration.nextElement();
            // %1 is the source file and %2 its target directory.
            Log.error(Errors.get(Errors.ERROR_COPY_FILE, file, files.get(file)));
        }
    }
    
    /** Dictionary of files and associated target locations
     */
    private Hashtable files = new Hashtable();
}
