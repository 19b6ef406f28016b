/*
 * Deletes queued files and directories on its own thread and retries those that fail. Callers add
 * files and adjust the interval and try limit before starting the thread. run makes up to maxTries
 * passes, drops each entry once it is deleted, sleeps between passes, and logs an error for each
 * file still left.
 */
package com.ibm.chs.common;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

public class FileRemover extends Thread
{
   static final String copyRight = "(C) Copyright Acme Software 1999, 2000";

   public static final long DEFAULT_INTERVAL = 500L;

   public long getInterval()           { return interval; }
   public void setInterval(long ms)    { interval = ms; }
   private long interval = DEFAULT_INTERVAL;

   public static final int DEFAULT_MAX_TRIES = 15;

   public long getMaxTries()           { return maxTries; }
   public void setMaxTries(int n)      { maxTries = n; }
   private int maxTries = DEFAULT_MAX_TRIES;

   /**
    * The File is both key and value, so adding an equal File twice keeps one entry.
    */
   public void addFile(File f)         { files.put(f, f); }

   public synchronized void run()
   {
      int tries = 0;
      // With the defaults this allows up to 15 passes, sleeping 500 ms after each unfinished one,
      // about 7.5 seconds in all.
      while (tries < maxTries)
      {
         Enumeration keys = files.keys();
         while (keys.hasMoreElements())
         {
            File f = (File) keys.nextElement();
            if (removeFileOrDir(f))    { files.remove(f); }
         }

         if (files.isEmpty())          { break; }

         try                           { Thread.sleep(interval); }
         catch(InterruptedException x) { }
         tries++;
      }

      // Display an error message for any files that could not be deleted.
      Enumeration keys = files.keys();
      while (keys.hasMoreElements())
      {
         NCEnvironment.getErrorLog().println(NCResource.getMessage("ERROR_DEL_FILE", keys.nextElement()));
      }
   }

   /**
    * Children are removed depth first and their results are ignored. The directory itself goes
    * only once it is empty; otherwise it stays queued for the next pass.
    */
   private boolean removeFileOrDir(File f)
   {
      if (f.isDirectory() == false)
      {
         return f.delete();
      }
      else
      {
         String[] contents = f.list();
         for (int i=0; i<contents.length; i++)
         {
            removeFileOrDir(new File(f.getAbsolutePath() + File.separator + contents[i]));
         }
         return f.delete();
      }
   }

   private Hashtable files = new Hashtable();
}
