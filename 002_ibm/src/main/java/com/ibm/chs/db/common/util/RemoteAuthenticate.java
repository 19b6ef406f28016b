package com.ibm.chs.db.common.util;

import com.ibm.chs.db.common.db.DatabaseReader;
import com.ibm.chs.db.common.db.DbSUPlanInfoRegistrar;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.HPCModelException;

import java.io.ByteArrayInputStream;

/**
 * Retrieves the plan information from the server by running
 * the CreatePlan CGI command and reading its output.
 */
public class RemoteAuthenticate
{

    static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

    /**
     * Synchronized so concurrent first callers share one instance.
     */
    public static synchronized RemoteAuthenticate getInstance()
    {
        if (m_remoteAuthenticateInstance == null)
        {
            m_remoteAuthenticateInstance = new RemoteAuthenticate();
        }
        return m_remoteAuthenticateInstance;
    }
    private static RemoteAuthenticate m_remoteAuthenticateInstance = null;

    public PlanInfo getPlanInfo() throws HPCUtilException, HPCDbSUException, HPCModelException
    {
        // command "CreatePlan"...
// search is empty.
        CGIData data = RemoteExecute.getInstance().runCGI("CreatePlan", "");

// register the PlanInfo registrars...
        new DbSUPlanInfoRegistrar();
        new PlanInfoRegistrar();

        // The registrars above register themselves when constructed, so they exist before the
        // read. Each call constructs and registers another pair.
        DatabaseReader dbReader = new DatabaseReader();
        // The whole CGI output is parsed from memory. An error status, or a reply without data,
        // leaves no bytes.
        if (data.getBytes() == null)
            throw new HPCUtilException("CreatePlan failed, status " + data.getStatus());
        ByteArrayInputStream s = new ByteArrayInputStream(data.getBytes());
        return (PlanInfo) dbReader.read(StringLibrary.PlanInfoTypeName, s);
    }
}
