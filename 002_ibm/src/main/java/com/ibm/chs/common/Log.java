package com.ibm.chs.common;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import netscape.security.PrivilegeManager;

/**
 * This class creates a single logfile for an application. 
 * Multiple logfiles may not be created by an application process.
 */

public class Log {
    /**
     * All state is static, so one log serves the whole process, and init can succeed at most once.
     */
    static final String copyRight =
	"(C) Copyright Example Corp. 1999, 2000";


    /**
     * Internal error. 
     */
    public static final long INT_ERROR = 1;

    /**
     * Error. 
     */
    public static final long ERROR     = 2;

    /**
     * Warning. 
     * Warning is a report that is less than an Error but still requires attention. 
     */
    public static final long WARNING   = 4;

    /**
     * Informational message. 
     * Informational messages include trace messages.
     */
    public static final long INFO      = 8;

    /**
     * Debug message. 
     * Debug messages are detailed reports of program execution.
     */
    public static final long DEBUG     = 16;
   
    private static final String ENDL = 
	System.getProperty("line.separator");
    /**
     * This is a bit mask of the level constants. For example, 14 enables ERROR, WARNING and INFO
     * but not INT_ERROR or DEBUG.
     */
    private static long logLevel_;   // specifies enabled messages

    private static File logFile_;    // actual log file

    private static String logFileName_;   // name plus path of log file

    private static long maxSize_;    // max size in bytes that the log
				     // file is allowed to attain
    private static DataOutputStream dos_ = null;    
				     // use to get size of current log file
    private static PrintWriter pw_;
    /**
     * SimpleDateFormat is not thread-safe. It is used only inside the synchronized writeLog
     * methods, which serializes access to it.
     */
    private static SimpleDateFormat dateFmt_;
    private static boolean initialized_; // ensures that the log file has been initialized
    private static String fileName1_;     // path + filename of log file be rolled to
                                          //  (filename.1)
    private static String fileName2_;     //  (filename.2)
    private static String fileName3_;     //  (filename.3)
    private static String fileName4_;     //  (filename.4)
    private static String fileName5_;     //  (filename.5)
    private static String fileName6_;     //  (filename.6)
    private static File file1_;      // first file to be rolled to
    private static File file2_;      // second file to be rolled to
    private static File file3_;      // third file to be rolled to
    private static File file4_;      // fourth file to be rolled to
    private static File file5_;      // fifth file to be rolled to
    private static File file6_;      // sixth file to be rolled to
    private static String browser_;

    private Log() {}

    /** 
     * Opens or creates a logfile for an application 
     * 
     * @param fileName  Base logfile file name that will be created. 
     *
     * @param path      Path to the log where the logfile will be created. 
     *
     * @param logLevel  Logging level, a bit mask of the levels to be logged.
     *
     * @param maxSize   The largest size a log will grow to before a new log is rolled;
     *                  specified in bytes.
     *
     * @return <tt>true</tt>  If the log was initialized by this call. 
     * @return <tt>false</tt> If the log could not be opened or was previously initialized. 
     */
    public static boolean init(String fileName, String path,
			       String logLevel, String maxSize) {
	if(!initialized_) {
	    String pch = path + "/";

	    logFileName_ = pch + fileName;
	    // Both strings are parsed outside the try block, so a non-numeric value throws
	    // NumberFormatException to the caller. The size cannot exceed Integer.MAX_VALUE.
	    logLevel_ = new Integer(logLevel).longValue(); 
	    maxSize_  = new Integer(maxSize).longValue(); 
	    try {
		// browser_ must be set before open() and every other file method, since each of them reads
		// it.
		if(AppletSupport.getBrowserType() != null)
		    if(AppletSupport.isNetscape())
			browser_ = "Netscape";
		    else
			browser_ = "IE";
		else
		    browser_ = "None";
		
		// Under the Netscape browser this privilege is requested before each file operation. The
		// same call precedes every open, close, write and roll.
		if(browser_.equals("Netscape"))
		    PrivilegeManager.
			enablePrivilege("UniversalFileAccess");
		
		File dir = new File(pch);
		if(! dir.exists())
		    dir.mkdirs();
		// The file is opened in append mode, so an existing log keeps its contents across
		// restarts.
		open();

		fileName1_ = logFileName_ + ".1"; 
		fileName2_ = logFileName_ + ".2";
		fileName3_ = logFileName_ + ".3";
		fileName4_ = logFileName_ + ".4";
		fileName5_ = logFileName_ + ".5";
		fileName6_ = logFileName_ + ".6";
		file1_  = new File(fileName1_);
		file2_  = new File(fileName2_);
		file3_  = new File(fileName3_);
		file4_  = new File(fileName4_);
		file5_  = new File(fileName5_);
		file6_  = new File(fileName6_);

		dateFmt_ = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS");
		// initialized_ is set only after every field above is ready. Any exception leaves the log
		// uninitialized, and every level method then returns false.
		initialized_ = true;
		// This line goes straight to writeLog, so it is written whatever the level mask.
		writeLog("Log level set to: " + logLevel_);
	    }catch(Exception e) {
		// Nothing to do. Log remains uninitialized.
	    }
	    return(initialized_);
	}
	else
	    return(false);
    }

    /** 
     * Opens an existing logfile
     *
     * @exception IOException An error if the log could not be opened;
     */

    private static void open() throws IOException{
	// Does nothing while a stream is already open.
	if(dos_ == null) {
	    if(browser_.equals("Netscape"))
		PrivilegeManager.
		    enablePrivilege("UniversalFileAccess");
		
	    logFile_ = new File(logFileName_);
	    dos_ = new DataOutputStream(new
		FileOutputStream(logFileName_, true));
	    // Autoflush on println sends each entry to the file at once, so checkError reflects that
	    // write.
	    pw_ = new PrintWriter(dos_, true);
	}
    }

    /** 
     * Closes a log that is already open.
     *
     * @exception IOException An error if the log could not be closed.
     */
    private static void close() throws IOException {
	if(browser_.equals("Netscape"))
	    PrivilegeManager.enablePrivilege("UniversalFileAccess");
	// dos_ is cleared so that open() creates a fresh stream.
	dos_.close();
	dos_ = null;
    }

    /** 
     * Write a log entry with level equal to Log.INFO.
     *
     * @param desc Log entry message. 
     *
     * @return <tt>true</tt> If the log was written successfully;
     *         <tt>false</tt> If the level does not list INFO
     *                        or the log could not be written.
     */
    public static boolean info(String desc) {
	if(initialized_) {
	    if((logLevel_ & INFO) != 0)
		return(writeLog(desc));
	    else
		return (false);
	}
	else
	    return(false);
    }

    /** 
     * Write a log entry with level equal to Log.DEBUG
     *
     * @param desc Log entry message. 
     *
     * @return <tt>true</tt> If the log was written successfully;
     *         <tt>false</tt> If the level does not list DEBUG
     *                        or the log could not be written.
     */
    public static boolean debug(String desc) {
	if(initialized_) {
	    if((logLevel_ & DEBUG) != 0)
		return(writeLog(desc));
	    else
		return (false);
	}
	else
	    return(false);
    }

    /** 
     * Write a log entry with level equal to Log.WARNING
     *
     * @param desc Log entry message. 
     *
     * @return <tt>true</tt> If the log was written successfully;
     *         <tt>false</tt> If the level does not list WARNING
     *                        or the log could not be written.
     */
    public static boolean warning(String desc) {
	if(initialized_) {
	    if((logLevel_ & WARNING) != 0)
		return(writeLog("WARNING - " + desc));
	    else
		return (false);
	}
	else
	    return(false);
    }
    /**
     * Write a log entry with level equal to Log.WARNING
     *
     * @param desc Log entry message.
     * @param throwable The exception which cause this warning
     *
     * @return <tt>true</tt> If the log was written successfully;
     *         <tt>false</tt> If the level does not list WARNING
     *                        or the log could not be written.
     */
    public static boolean warning(String desc, Throwable throwable) {
	if(initialized_) {
	    if((logLevel_ & WARNING) != 0)
		return(writeLog("WARNING - " + desc, throwable));
	    else
		return (false);
	}
	else
	    return(false);
    }
    /**
     * Write a log entry with level equal to Log.ERROR.
     *
     * @param desc Log entry message. 
     *
     * @return <tt>true</tt> If the log was written successfully;
     *         <tt>false</tt> If the level does not list ERROR
     *                        or the log could not be written.
     */
    public static boolean error(String desc) {
	if(initialized_) {
	    if((logLevel_ & ERROR) != 0)
		return(writeLog("ERROR - " + desc));
	    else
		return (false);
	}
	else
	    return(false);
    }
    /**
     * Write a log entry with level equal to Log.ERROR.
     *
     * @param desc Log entry message.
     * @param throwable The exception which cause this error
     *
     * @return <tt>true</tt> If the log was written successfully;
     *         <tt>false</tt> If the level does not list ERROR
     *                        or the log could not be written.
     */
    public static boolean error(String desc, Throwable throwable) {
	if(initialized_) {
	    if((logLevel_ & ERROR) != 0)
		return(writeLog("ERROR - " + desc, throwable));
	    else
		return (false);
	}
	else
	    return(false);
    }

    /** 
     * Write a log entry with level equal to Log.INT_ERROR
     *
     * @param desc Log entry message. 
     *
     * @return <tt>true</tt> If the log was written successfully;
     *         <tt>false</tt> If the level does not list INT_ERROR
     *                        or the log could not be written.
     */
    public static boolean intError(String desc) {
	if(initialized_) {
	    if((logLevel_ & INT_ERROR) != 0)
		return(writeLog("INTERNAL ERROR - " + desc));
	    else
		return (false);
	}
	else
	    return(false);
    }
    /**
     * Write a log entry with level equal to Log.INT_ERROR.
     *
     * @param desc Log entry message.
     * @param throwable The exception which cause this internal error
     *
     * @return <tt>true</tt> If the log was written successfully;
     *         <tt>false</tt> If the level does not list INT_ERROR
     *                        or the log could not be written.
     */
    public static boolean intError(String desc, Throwable throwable) {
	if(initialized_) {
	    if((logLevel_ & INT_ERROR) != 0)
		return(writeLog("INTERNAL ERROR - " + desc,throwable));
	    else
		return (false);
	}
	else
	    return(false);
    }

    /** 
     * Write to the log file. 
     *   Log level are handled by the calling methods. 
     * 
     * @param desc Log description to be written.
     *
     * @return <tt>true</tt> If the log was successfully written;
     *         <tt>false</tt> If the log could not be written.
     */
    private static synchronized boolean writeLog(String desc) {
	// The size is checked before the entry is written, so a roll happens ahead of the entry that
	// would cross the limit.
	if(browser_.equals("Netscape"))
	    PrivilegeManager.enablePrivilege("UniversalFileAccess");

	try {
	    if(logFile_.length() >= 
	       maxSize_) 
		rollLog();

	    boolean noErrors = true;
	    Date curDate = new Date();
	    String dateString = dateFmt_.format(curDate);
	    // Each entry is the timestamp in yyyy.MM.dd HH:mm:ss.SSS form, then the thread name in
	    // brackets, then the message.
	    pw_.println(dateString + " [" + Thread.currentThread().getName() + "] " +
			desc);
	    // PrintWriter hides IOExceptions, so checkError is the only sign of a failed write. The
	    // failure is then reported on standard output.
	    if(pw_.checkError()) {
		System.out.println(dateString + " [" + Thread.currentThread().getName() + "] " + 
			"LOG ERROR: Cannot write description to log");
		noErrors = false;
	    }

	    return(noErrors);
	}catch(Exception e) {
	    e.printStackTrace(System.out);
	}
	return(false);
    }
    /**
     * Write to the log file with the format from Thowable.printStackTrace();
     *
     * @param desc Log description to be written.
	 * @param throwable Throwable object
     *
     * @return <tt>true</tt> If the log was successfully written;
     *         <tt>false</tt> If the log could not be written.
     */
    private static synchronized boolean writeLog(String desc, Throwable throwable) {
	if(browser_.equals("Netscape"))
	    PrivilegeManager.enablePrivilege("UniversalFileAccess");

	try {
	    if(logFile_.length() >= 
	       maxSize_) 
		rollLog();

	    boolean noErrors = true;
	    Date curDate = new Date();
	    String dateString = dateFmt_.format(curDate);
	    //write first desc line
	    pw_.println(dateString + " [" + Thread.currentThread().getName() + "] " +
			desc);
	    if(pw_.checkError()) {
		System.out.println(dateString + " [" + Thread.currentThread().getName() + "] " + 
			"LOG ERROR: Cannot write description to log");
		noErrors = false;
	    }
	    //write from printStackTrace()
	    throwable.printStackTrace(pw_);
	    if(pw_.checkError()) {
		System.out.println(dateString + " [" + Thread.currentThread().getName() + "] " + 
			"LOG ERROR: Cannot write exception to log");
		noErrors = false;
	    }
	    return(noErrors);
	}catch(Exception e) {
	    e.printStackTrace(System.out);
	}
	return(false);
    }

    /**
     *   Rolls the log if the size of the current log exceeds maxSize_.
     *
     * @exception IOException Any exception cause while closing/opening/deleting a file.
     */
    private static void rollLog() throws IOException {
	// Renames run from oldest to newest (.6 deleted, .5 to .6, and so on down to .1 to .2), so
	// each target name is free before it is reused. At most six old logs are kept.
	if(browser_.equals("Netscape"))
            PrivilegeManager.enablePrivilege("UniversalFileAccess");

	if(file6_.exists())
	    file6_.delete();

	if(file5_.exists())
	    file5_.renameTo(file6_);

	if( file4_.exists())
	    file4_.renameTo(file5_);

	if( file3_.exists())
	    file3_.renameTo(file4_);

	if( file2_.exists())
	    file2_.renameTo(file3_);

	if( file1_.exists())
	    file1_.renameTo(file2_);

	// The stream is closed before the current file becomes .1. open() then starts a new empty file
	// under the original name.
	close();
	logFile_.renameTo(file1_);
	open();
    }
    /**
     *  Return the log level of current log
     *
     * @return long logLevel_ Log Level.
     */
    public static long getLogLevel() {
	return(logLevel_);
    }
    /**
     *  Return the logFileName_ of current log
     *
     * @return String logFileName_ Log File Name.
     */
    public static String getLogFileName() {
	return(logFileName_);
    }
    /**
     *  Return maxSize_ of current log
     *
     * @return long maxSize_ : Max size in bytes the log file may 
	 *				 grow to before rolling a new log.
     */
    public static long getMaxSize() {
	return(maxSize_);
    }
    /**
     *  Return initialized_ of current log
     *
     * @return boolean initialized_ : True->Log initialized 
	 *								False->Log not initialized.
     */
    public static boolean isInitialized() {
	return(initialized_);
    }
}
