/*
 * Guards the inherited sep update with the merchant's "settings" lock, which ConfigColors and
 * NavBarView also request. The lock is asked for first, a refusal ends the task with the localized
 * BUSY_WRITING_SETTINGS error, and super.process() runs only while the lock is held.
 */
package com.ibm.commerce.tools.nchs.settings;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.io.IOException;

/**
 * This class is a NCHS task to update the sep configuration.
 * 
 */
 
public class ConfigSep extends Task {

    static final String copyRight = 
    "(C) Copyright Example Vendor 1999, 2000";

    public void process() throws DBException, NCException, TaskException, IOException {
        int merchantrefno = getSession().getMerchantRefno();
        boolean notBusy = false;       
        try {
            notBusy = Security.request_lock(getDBSession(), merchantrefno, "settings");
            
            if (notBusy == false) {
                throw new TaskException(HSErrors.get("BUSY_WRITING_SETTINGS", getLocale()), "BUSY_WRITING_SETTINGS");
            }
                       
            super.process();
            
        } catch (NCException ex) {
            throw ex;
        } finally {           
            // Releasing only when the lock was granted keeps a refused or failed request from
            // freeing a lock this task never held.
            if (notBusy == true) {
                Security.release_lock(getDBSession(), merchantrefno, "settings");
            }
        }
    }
}
