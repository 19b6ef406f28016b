/*
 * Takes the merchant's "settings" lock through Security.request_lock, runs the inherited
 * Task.process() while holding it, and releases the lock in a finally block. If the lock is busy,
 * the call fails with a TaskException carrying the BUSY_WRITING_SETTINGS message and the inherited
 * processing never runs.
 */
package com.ibm.commerce.tools.nchs.page_editor;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.io.IOException;

//------------------------------------------------------------------------------
//      CustomerService - Runs the task while holding the merchant's
//                      settings lock.
//------------------------------------------------------------------------------

public class CustomerService extends Task
{
    static final String copyRight =
            "(C) Copyright IBM Corporation 1999, 2000";

    //----------------------------------------------------------------------------
    // process() - locks the settings and runs the default processing
    //----------------------------------------------------------------------------

    public void process() throws DBException, NCException, TaskException, IOException
    {
        int mrefno;
        // Starts false so that the finally block releases only a lock this call actually obtained;
        // if request_lock itself throws, nothing is released.
        boolean lockSucceeded = false;
        mrefno = getSession().getMerchantRefno();

        try
        {
            lockSucceeded = Security.request_lock(getDBSession(), mrefno, "settings");
            if (lockSucceeded == false)
            {
                // Thrown inside the try, so the finally still runs but skips the release because
                // lockSucceeded is false.
                throw new TaskException(HSErrors.get("BUSY_WRITING_SETTINGS", getLocale()),"BUSY_WRITING_SETTINGS");
            }

            super.process();
        }
        catch(NCException e)
        {
            // An NCException from the locked work passes up unchanged, after the finally has
            // released the lock.
            throw e;
        }
        finally
        {
            // Release our lock on the merchant.
            if (lockSucceeded == true)
            {
                Security.release_lock(getDBSession(), mrefno, "settings");
            }
        }
    }
}
