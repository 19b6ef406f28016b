package com.ibm.commerce.tools.common;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
 * This class is a static class that logs events in a file or standard output.
 * 
 */
public class Log
{
    static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";
    // These bit fields define the different logging levels.
    public static final long FATAL_ERROR = 1L;

    public static final long ERROR = 2L;

    public static final long WARNING = 4L;

    public static final long INFO = 8L;

    public static final long DEBUG = 16L;

    // Platform independent new line character
    private static final String ENDL = System.getProperty("line.separator");

    // This represents a bit field of enabled logging levels.
    private static long logLevel_ = FATAL_ERROR | ERROR | WARNING | INFO
            | DEBUG;

    // The log file
    private static File logFile_;

    // The name of the log file
    private static String logFileName_;

    // Maximum size in bytes of each log file. Once a log file reaches this size
    // another log file is opened and the original is named logfile.1.
    private static long maxSize_;

    // This indicates whether we should use the pre-existing log file
    private static boolean append_;

    // The file output stream, PrintWriter, and data output writer.
    private static DataOutputStream dos_;

    private static PrintWriter pw_;

    private static PrintWriter stdout_;
    /**
     * Standard output gets its own autoflushing writer, so each println empties the 128-byte
     * buffer. It is used before initialize and as the fallback when the file cannot be written.
     */
    static
    {
        FileOutputStream fos = new FileOutputStream(FileDescriptor.out);
        BufferedOutputStream bos = new BufferedOutputStream(fos, 128);
        stdout_ = new PrintWriter(bos, true);

        dos_ = null;
    }

    // Used to throw the date&time on the front of the log file messages
    private static SimpleDateFormat dateFmt_ = new SimpleDateFormat(
            "yyyy.MM.dd HH:mm:ss.SSS");

    // Indicates whether this class has been initialized.
    private static boolean initialized_ = false;

    // These are the names of the various rolled log files
    private static String fileName1_;

    private static String fileName2_;

    private static String fileName3_;

    private static String fileName4_;

    private static String fileName5_;

    private static String fileName6_;

    // These are the file objects for the various rolled log files.
    private static File file1_;

    private static File file2_;

    private static File file3_;

    private static File file4_;

    private static File file5_;

    private static File file6_;

    // The constructor is private because this class is static. There is no need
    // to create objects of this class.
    private Log()
    {
    }

    /**
     * This static function is used to initialize the Log class so it knows
     * where to set up the log file and what settings to use.
     * 
     * @param logFileName
     *            The name of the log file.
     * @param logFilePath
     *            The path to the log file.
     * @param configLevel
     *            A long numeric value that indicates which levels of logging to
     *            enable and disable.
     * @param maxSize
     *            The maximum size of a log file. Once it reaches this size, it
     *            will be rolled.
     * @param noAppend
     *            Indicates whether we should start a new log file or append
     *            rather than starting over.
     * @return A boolean value indicating whether initialization was successful.
     */
    public static boolean initialize(String logFileName, String logFilePath,
            String configLevel, String maxSize, String noAppend)
    {
        if (!initialized_)
        {
            // The path always gets a trailing "/", so logFilePath "logs" with logFileName
            // "tools.log" gives "logs/tools.log".
            String canonicalPath = logFilePath + "/";
            logFileName_ = canonicalPath + logFileName;
            // Both strings are parsed as decimal int values before the try, so a malformed or null
            // value throws NumberFormatException out of initialize and leaves the class
            // uninitialized. The size is therefore limited to the int range.
            logLevel_ = (new Integer(configLevel)).longValue();
            maxSize_ = (new Integer(maxSize)).longValue();
            Boolean appendObject = Boolean.valueOf(noAppend);
            // Only "true", in any letter case, starts a fresh file; any other text, including
            // null, appends.
            append_ = !(appendObject.booleanValue());

            try
            {
                File dir = new File(canonicalPath);
                if (!dir.exists())
                    dir.mkdirs();

                // If open fails, the exception is swallowed below and initialized_ stays false, so
                // messages keep going to standard output.
                open();

                fileName1_ = logFileName_ + ".1";
                fileName2_ = logFileName_ + ".2";
                fileName3_ = logFileName_ + ".3";
                fileName4_ = logFileName_ + ".4";
                fileName5_ = logFileName_ + ".5";
                fileName6_ = logFileName_ + ".6";

                file1_ = new File(fileName1_);
                file2_ = new File(fileName2_);
                file3_ = new File(fileName3_);
                file4_ = new File(fileName4_);
                file5_ = new File(fileName5_);
                file6_ = new File(fileName6_);
                // This flag is set only after the rolled file objects exist, because write calls
                // rollLog as soon as it is true.
                initialized_ = true;

                // The first entry records the effective level, since config ignores the level
                // mask.
                config("Log level", String.valueOf(logLevel_));
            } catch (Exception exc)
            {
            }

            // A second call leaves the existing settings in place and returns false.
            return initialized_;
        }
        else
            return false;
    }

    /**
     * This Method opens up the log file and gets the PrintWriter and the
     * DataOutputStream ready. If any exceptions are thrown, they are
     * propogated.
     * 
     */
    private static final void open() throws IOException
    {
        // Does nothing while a stream is open, so the file is never opened twice.
        if (dos_ == null)
        {
            logFile_ = new File(logFileName_);
            dos_ = new DataOutputStream(new FileOutputStream(logFileName_,
                    append_));
            // The PrintWriter flushes on every println, so each entry reaches the file before the
            // lock is released.
            pw_ = new PrintWriter(dos_, true);
        }
    }

    /**
     * This Method closes up the log file.
     * 
     */
    private static final void close() throws IOException
    {
        dos_.close();
        dos_ = null;

        pw_.close();
        pw_ = null;
    }

    /**
     * Write to log as general information. References the message according to
     * the messageID from Messages.
     */
    public final static boolean infoByID(String messageID)
    {
        return info(Messages.get(messageID));
    }

    /**
     * Write to log as general information. log level - INFO .
     */
    public static boolean info(String message)
    {
        // Each level method checks its bit first and returns false, without formatting or writing,
        // when the level is off.
        if ((logLevel_ & INFO) == 0)
            return false;

        // No need to assemble message if nothing will be output
        String result = "INFO - ";

        result += message;

        return writeLog(result);
    }

    /**
     * Write to log as general information. log level - INFO .
     * 
     */
    public static boolean info(String message, String methodName)
    {
        if ((logLevel_ & INFO) == 0)
            return false;

        // No need to assemble message if nothing will be output
        String result = "INFO - ";

        result += message + " - " + methodName;

        return writeLog(result);
    }

    /**
     * Write to log as debugging information. log level - DEBUG .
     */
    public static boolean debug(String message)
    {
        if ((logLevel_ & DEBUG) == 0)
            return false;

        // No need to assemble message if nothing will be output
        String result = "DEBUG - ";

        result += message;

        return writeLog(result);
    }

    /**
     * Write to log as warning. log level - WARNING .
     */
    public static boolean warning(String message)
    {
        if ((logLevel_ & WARNING) == 0)
            return false;

        // No need to assemble message if nothing will be output
        String result = "WARNING - ";

        result += message;

        return writeLog(result);
    }

    /**
     * Write to log as warning. log level - WARNING .
     */
    // to use warning(msg, methodName)
    public static boolean warning(String message, String methodName)
    {
        if ((logLevel_ & WARNING) == 0)
            return false;

        // No need to assemble message if nothing will be output
        String result = "WARNING - ";
        result += message + " - " + methodName;
        return writeLog(result);
    }

    // to use warning(message, e)
    public static boolean warning(String message, Throwable exc)
    {
        if ((logLevel_ & WARNING) == 0)
            return false;

        // No need to assemble message if nothing will be output
        String result = "WARNING - ";

        result += message;

        return writeLog(result, exc);
    }

    // to use warning(message, methodName, e)
    public static boolean warning(String message, String methodName,
            Throwable exc)
    {
        if ((logLevel_ & WARNING) == 0)
            return false;

        // No need to assemble message if nothing will be output
        String result = "WARNING - ";
        result += message + " - " + methodName;
        return writeLog(result, exc);
    }

    /**
     * Write to log as error message. log level - ERROR .
     */
    public final static boolean error(String message)
    {
        if ((logLevel_ & ERROR) == 0)
            return false;

        // No need to assemble message if nothing will be output
        String result = "ERROR - ";

        result += message;

        return writeLog(result);
    }

    // to use error(msg, methodName)
    public final static boolean error(String message, String methodName)
    {
        if ((logLevel_ & ERROR) == 0)
            return false;

        // No need to assemble message if nothing will be output
        String result = "ERROR - ";
        result += message + " - " + methodName;
        return writeLog(result);
    }

    /**
     * Write to log as error message. log level - ERROR .
     */
    public final static boolean errorByID(String messageID)
    {
        return error(Errors.get(messageID));
    }

    /**
     * Write to log as error message. log level - ERROR .
     */
    public final static boolean errorByID(String messageID, Throwable exc)
    {
        return error(Errors.get(messageID), exc);
    }

    /**
     * Write to log as error message followed by the exception stack trace.
     * log level - ERROR .
     */
    public final static boolean error(String message, Throwable exc)
    {
        if ((logLevel_ & ERROR) == 0)
            return false;

        // No need to assemble message if nothing will be output
        String result = "ERROR - ";

        result += message;

        return writeLog(result, exc);
    }

    // to use error(message, methodName, e)
    public final static boolean error(String message, String methodName,
            Throwable exc)
    {
        if ((logLevel_ & ERROR) == 0)
            return false;

        // No need to assemble message if nothing will be output
        String result = "ERROR - ";
        result += message + " - " + methodName;
        return writeLog(result, exc);
    }

    /**
     * Write to log as fatal error. This will be used in exceptional
     * situation that normal handling could not resume any more. log level -
     * FATAL_ERROR .
     */
    public final static boolean fatalError(String message)
    {
        if ((logLevel_ & FATAL_ERROR) == 0)
            return false;

        // No need to assemble message if nothing will be output
        String result = "FATAL ERROR - ";

        result += message;

        return writeLog(result);
    }

    // to use fatalError(message, methodName)
    public final static boolean fatalError(String message, String methodName)
    {
        if ((logLevel_ & FATAL_ERROR) == 0)
            return false;

        // No need to assemble message if nothing will be output
        String result = "FATAL ERROR - ";
        result += message + " - " + methodName;
        return writeLog(result);
    }

    /**
     * Write to log as fatal error. This will be used in exceptional
     * situation that normal handling could not resume any more. log level -
     * FATAL_ERROR .
     */
    public final static boolean fatalError(String message, Throwable exc)
    {
        if ((logLevel_ & FATAL_ERROR) == 0)
            return false;

        // No need to assemble message if nothing will be output
        String result = "FATAL ERROR - ";

        result += message;

        return writeLog(result, exc);
    }

    // to use fatalEror(message, methodName, e)
    public final static boolean fatalError(String message, String methodName,
            Throwable exc)
    {
        if ((logLevel_ & FATAL_ERROR) == 0)
            return false;

        // No need to assemble message if nothing will be output
        String result = "FATAL ERROR - ";
        result += message + " - " + methodName;
        return writeLog(result, exc);
    }

    /**
     * Write log configurations. Written regardless of the log level.
     * 
     * @param name
     *            String name of configuration.
     * @param value
     *            String value of configuration.
     */
    public final static boolean config(String name, String value)
    {
        // Always written, whatever logLevel_ holds.
        StringBuffer logEntry = new StringBuffer();

        logEntry.append("CONFIG - ");
        logEntry.append(name);
        logEntry.append(": ");
        logEntry.append(value);

        return writeLog(logEntry.toString());
    }

    /**
     * This is a synchronized function that just sends a text string to the log
     * file by calling the write function. However, since many threads may be
     * trying to write to the log at once, we want to avoid having the operation
     * interrupted and would rather have the threads be put in a queue.
     * 
     * @param message
     *            The text that will be sent to the log file.
     */
    private final static synchronized boolean writeLog(String message)
    {
        // Synchronized on the Log class, so entries, rolls and the shared date format are used by
        // one thread at a time.
        return write(message);
    }

    /**
     * This is a synchronized function that sends a text string followed by
     * formatted information about a Throwable to the log file by calling the
     * write functions.
     * 
     * @param message
     *            The text that will be sent to the log file.
     * @param exc
     *            The Throwable object which will be printed to the log file.
     */
    private final static synchronized boolean writeLog(String message,
            Throwable exc)
    {
        boolean stat1 = write(message);
        boolean stat2 = write(exc);
        // True only when both the message and the stack trace were written.
        return ((stat1 && stat2) ? true : false);
    }

    /**
     * This function is called to send information to the log file. It checks to
     * see if the file needs to be rolled. If it is being used, it writes the
     * information to the log file. On the other hand, if the class has not yet
     * been initialized, it prints it to the standard output.
     * 
     * @param message
     *            The text that will be written to the log file.
     */
    private final static boolean write(String message)
    {
        try
        {
            // The size is checked before writing, so a file can exceed maxSize_ by its last entry.
            // With maxSize_ 1000, a file at 990 bytes still takes a 60-byte entry and is rolled on
            // the next write. A maxSize_ of 0 rolls before every entry.
            if (initialized_ && logFile_.length() >= maxSize_)
                rollLog();

            boolean status = true;
            // Until initialize succeeds, output goes to standard output.
            if (initialized_)
                pw_.println(formatLogEntry(message));
            else
                stdout_.println(formatLogEntry(message));

            // fall back to standard output if the log file could not be written
            if (pw_ != null && pw_.checkError())
            {
                // PrintWriter never throws on write errors. checkError flushes and reports a
                // sticky error flag, so once the file fails, every later entry is also copied to
                // standard output.
                stdout_.println(formatLogEntry(message));
            }
            // The result reflects only standard output, so a failing file alone still returns
            // true.
            if (stdout_.checkError())
            {
                status = false;
            }
            return status;
        }
        catch (Exception exception)
        {
            // Exceptions from rolling or writing go to standard output, and the call returns
            // false.
            exception.printStackTrace(stdout_);
            return false;
        }
    }

    /**
     * This function is called to send information about a Throwable object to
     * the log file. It performs the same basic functionality as the write
     * function except it prints information about the Throwable instead of
     * generic text.
     * 
     * @param t
     *            The Throwable object that will be performed to the log file.
     */
    private final static boolean write(Throwable t)
    {
        try
        {
            if (initialized_ && logFile_.length() >= maxSize_)
                rollLog();

            boolean status = true;
            if (initialized_)
                t.printStackTrace(pw_);
            else
                t.printStackTrace(stdout_);
            // fall back to standard output if the log file could not be written
            if (pw_ != null && pw_.checkError())
                t.printStackTrace(stdout_);
            if (stdout_.checkError())
                status = false;
            return status;
        }
        catch (Exception exception)
        {
            exception.printStackTrace(stdout_);
            return false;
        }
    }

    /**
     * This function formats the logged messages. It throws a timestamp and a
     * string indicating the currently executing thread on to the front end of
     * the message.
     * 
     * @param message
     *            The text of the message actually written to the log.
     */
    private static String formatLogEntry(String message)
    {
        StringBuffer logEntry = new StringBuffer();
        Date date = new Date();
        // SimpleDateFormat is not thread-safe; this point is only reached through the synchronized
        // writeLog methods.
        logEntry.append(dateFmt_.format(date));
        logEntry.append(" [");
        logEntry.append(java.lang.Thread.currentThread().getName());
        logEntry.append("] ");
        logEntry.append(message);
        return logEntry.toString();
    }

    /**
     * This function "rolls" the log files. In other words, it starts the log
     * file over. However, it is more complicated than this because it
     * automatically renames the six correctly named "rolled" log file copies.
     * In addition, when it rolls the logs more than 6 times, it start erasing
     * the oldest log.
     */
    private final static void rollLog() throws IOException
    {
        // Renames run from oldest to newest so each target name is free: .6 is deleted, .5 becomes
        // .6, and so on. At most six rolled files are kept besides the current one.
        if (file6_.exists())
            file6_.delete();

        if (file5_.exists())
            file5_.renameTo(file6_);

        if (file4_.exists())
            file4_.renameTo(file5_);

        if (file3_.exists())
            file3_.renameTo(file4_);

        if (file2_.exists())
            file2_.renameTo(file3_);

        if (file1_.exists())
            file1_.renameTo(file2_);

        // The stream is closed before the rename and reopened afterward, so writing continues in a
        // new file under the original name.
        close();
        logFile_.renameTo(file1_);
        try
        {
            open();
        }
        catch (IOException exc)
        {
            // Without a file writer, entries go to standard output from here on.
            initialized_ = false;
            exc.printStackTrace(stdout_);
        }
    }

    /**
     * This is a simple access function to get the log level value.
     * 
     * @return The bitfield of enabled logging levels.
     */
    public final static long getLogLevel()
    {
        return logLevel_;
    }

    /**
     * This is a simple access function to get the log file name.
     * 
     * @return The name of the log file.
     */
    public final static String getLogFileName()
    {
        return logFileName_;
    }

    /**
     * This is a simple access function to get the maximum size of each log
     * file.
     * 
     * @return The maximum size of the log file.
     */
    public final static long getMaxSize()
    {
        return maxSize_;
    }

    /**
     * This is a simple access function to see if the class has already been
     * initialized.
     * 
     * @return A boolean value indicating whether this class has been
     *         initialized.
     */
    public final static boolean isInitialized()
    {
        return initialized_;
    }
}
