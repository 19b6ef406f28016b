package com.ibm.commerce.tools.common;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * 
 * FileRemover thread removes a file (or a directory)
 * 
 */
public class FileRemover extends Thread
{
    static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

    /**
     * The defaults give at most 50 rounds with 50 ms pauses, about 2.5 seconds of waiting.
     */
    public static final long DEFAULT_INTERVAL = 50L;
    public static final int DEFAULT_MAX_TRIES = 50;

    /** Retreive the time interval between two attempts of removing the file 
     * 
     * @return time in milliseconds
     */
    public long getInterval()
    {
        return interval;
    }

    /** Set the time interval between two attempts of removing the file
     * 
     * @param interval time in milliseconds
     */
    public void setInterval(long interval)
    {
        this.interval = interval;
    }
    private long interval = DEFAULT_INTERVAL;

    /** Retreive the maximum number of attempts for removing file
     * 
     * @return maximum number of attempts
     */
    public long getMaxTries()
    {
        return maxTries;
    }

    /** Set the maximum number of attempts for removing a file
     * 
     * @param maxTries maximum number of attempts
     */
    public void setMaxTries(int maxTries)
    {
        this.maxTries = maxTries;
    }
    private int maxTries = DEFAULT_MAX_TRIES;

    /** Add a file to the removal list
     * 
     * @param file file to be removed
     */
    public void addFile(File file)
    {
        // The file is both key and value, so adding the same file twice leaves one entry.
        files.put(file, file);
    }

    /** Remove a file (recursive)
     * 
     * @param file file to be removed
     * @return true, if the operation succeeded
     */
    private boolean removeFileOrDir(File file)
    {
        // remove the file
        if (!file.isDirectory())
            return file.delete();

        // remove directory, recursively
        String[] list = file.list();
        // Children go first because File.delete fails on a non-empty directory. A failed child is
        // not reported here; the directory delete then fails, and the whole entry is retried next
        // round.
        for (int i = 0; i < list.length; ++i)
            removeFileOrDir(new File(file.getAbsolutePath()
                    + File.separator + list[i]));
        return file.delete();
    }

    /** Run the FileRemover thread; report fails as errors
     */
    public synchronized void run()
    {
        // try multiple attempts
        for (int i = 0; i < maxTries; ++i)
        {
            Enumeration enumeration = files.keys();
            while (enumeration.hasMoreElements())
            {
                File file = (File)enumeration.nextElement();

                // A file that is already gone counts as removed and is not reported.
                if (!file.exists())
                {
                    files.remove(file);
                    continue;
                }

                // Only a full success drops the entry; otherwise it is retried after the pause.
                if (removeFileOrDir(file))
                    files.remove(file);
            }

            if (files.isEmpty())
                break;

            try
            {
                sleep(interval);
            }
            catch (InterruptedException e)
            {
            }
        }

        // if files remain that cannot be removed, report as errors
        Enumeration enumeration = files.keys();
        // %1 is the path that could not be deleted.
        while (enumeration.hasMoreElements())
            Log.error(Errors.get(Errors.ERROR_DEL_FILE,
                    enumeration.nextElement()));
    }

    /** Disctionary of files
     */
    private Hashtable files = new Hashtable();
}
