package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Binds a session so that tasks can be processed or displayed from a bean. Every call passes this
 * session to TaskDirectory.
 */
public class TaskDir
{
    /**
     * Constructs an TaskDir closly tie to the given global session/
     *
     * @param session the given global session
     */
    public TaskDir(Session session)
    {
        this.session = session;
    }// TaskDir


    /**
     * Process task with given name with UI specific file.
     *
     * @param task File specifies the task to be processed.
     *
     * @returns boolean
     *
     * @throws NCException NCException.
     * @throws DBException DBException.
     * @throws TaskException TaskException
     * @throws IOException IOException
     */
    public final boolean process(String task)
        throws NCException, DBException, TaskException, IOException
    {
        // Output goes to whatever writer the session currently holds.
        return TaskDirectory.process(task, getSession());
    }// process(String)


    /**
     * Process task with given name with UI specific file.
     *
     * @param task File specifies the task to be processed.
     *
     * @returns String.
     *
     * @throws NCException NCException.
     * @throws DBException DBException.
     * @throws TaskException TaskException
     * @throws IOException IOException
     */
    public final String getProcessResult(String task)
        throws NCException, DBException, TaskException, IOException
    {
        // The session's writer is swapped for one backed by a string buffer so the task's output
        // can be captured. The previous writer is kept so it can be restored.
        PrintWriter pwPrevious = getSession().getPrintWriter();
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        try
        {
            getSession().setPrintWriter(pw);
            // The boolean from process is dropped; only the written text is returned.
            TaskDirectory.process(task, getSession());
        }
        catch(NCException ne)
        {
            throw ne;
        }
        finally
        {
            // This runs in finally so the session gets its original writer back even when the task
            // throws. In that case the captured text is lost.
            getSession().setPrintWriter(pwPrevious);
        }

        // Flushing before reading makes sure everything written through pw is in sw.
        pw.flush();

        return sw.toString();
    }// getProcessResult(String)


    /**
     * Display task with given name with UI specific file.
     *
     * @param task File specifies the task to be displayed.
     *
     * @returns String.
     *
     * @throws NCException NCException.
     * @throws DBException DBException.
     * @throws TaskException TaskException
     * @throws IOException IOException
     */
    public final String getDisplayResult(String task)
        throws NCException, DBException, TaskException, IOException
    {
        // Same capture pattern as getProcessResult, but it runs display and drops its boolean
        // result.
        PrintWriter pwPrevious = getSession().getPrintWriter();
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        try
        {
            getSession().setPrintWriter(pw);
            TaskDirectory.display(task, getSession());
        }
        catch(NCException ne)
        {
            throw ne;
        }
        finally
        {
            getSession().setPrintWriter(pwPrevious);
        }

        pw.flush();

        return sw.toString();
    }// getDisplayResult(String)


    /**
     * display task with given name with UI specific file.
     *
     * @param task File specifies the task to be displayed.
     *
     * @returns boolean
     *
     * @throws NCException NCException.
     * @throws DBException DBException.
     * @throws TaskException TaskException
     * @throws IOException IOException
     */
    public final boolean display(String task)
        throws NCException, DBException, TaskException, IOException
    { 
        return TaskDirectory.display(task, getSession());
    }// display(String)


    /**
     * Returns this task directory's global session.
     *
     * @returns Session
     */
    public final Session getSession()
    {
        return session;
    }// getSession


    static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";

    /**
     * Set only by the constructor and never reassigned.
     */
    private Session session = null;
}// TaskDir
