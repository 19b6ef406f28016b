/*
 * Describes the USRTRAFFIC table for UserTraffic records. Each public static AttributeInfo maps a
 * property name to a java.sql.Types code, a column name and, for non-string columns, a Java class.
 * The constructor passes the shared key pool and the refno key descriptor to ReferencedHome, then
 * names the table. createRecord builds a UserTraffic bound to this home's DB session. The four
 * string codes are shared with UserTraffic, which writes and matches them in the HTTPS and RESULT
 * columns.
 */
package com.ibm.commerce.tools.persistence.report;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;

public class UserTrafficHome extends ReferencedHome {
    static final String copyRight = "(C) Copyright Acme Works 1999, 2000";

    /**
     * refno maps to REFNUM, the same column that keyPool names, so the key descriptor and the key
     * pool point at one column.
     */
    public static AttributeInfo refno = 
            new AttributeInfo("refno", Types.INTEGER, "REFNUM", 
                               Integer.class);

    public static AttributeInfo shopperRefno = 
            new AttributeInfo("shopperRefno", Types.INTEGER, "SHRFNBR", 
                               Integer.class);

    public static AttributeInfo loginTime = 
            new AttributeInfo("loginTime", Types.TIMESTAMP, "SHLUSTMP", 
                               java.sql.Timestamp.class);

    public static AttributeInfo requestTime = 
            new AttributeInfo("requestTime", Types.TIMESTAMP, "STMP",
                               java.sql.Timestamp.class);

    public static AttributeInfo visitorAddress = 
            new AttributeInfo("visitorAddress", Types.VARCHAR, "REMADDR");

    public static AttributeInfo accessMethod = 
            new AttributeInfo("accessMethod", Types.CHAR, "CLIMETH", "CLIMETH", 8);
                      
     public static AttributeInfo serverName = 
            new AttributeInfo("serverName", Types.VARCHAR, "SERVNAME");   
                      
     public static AttributeInfo script = 
            new AttributeInfo("script", Types.VARCHAR, "SCRIPT");   
                      
     public static AttributeInfo path = 
            new AttributeInfo("path", Types.VARCHAR, "PATHINFO");   
                      
     public static AttributeInfo query = 
            new AttributeInfo("query", Types.VARCHAR, "QUERYSTRING");   

     public static AttributeInfo browserType = 
            new AttributeInfo("browserType", Types.VARCHAR, "BRAGENT");   
                      
     public static AttributeInfo referral = 
            new AttributeInfo("referral", Types.VARCHAR, "REFURL");   
                      
     /**
      * HTTPS and status are CHAR columns that hold only the codes defined below, written through
      * UserTraffic's boolean setters.
      */
     public static AttributeInfo HTTPS = 
            new AttributeInfo("HTTPS", Types.CHAR, "HTTPS");   
                      
     public static AttributeInfo status = 
            new AttributeInfo("status", Types.CHAR, "RESULT");   
                      
     public static AttributeInfo redirectedURL = 
            new AttributeInfo("redirectedURL", Types.VARCHAR, "REDIR");
     
     public static AttributeInfo viewTask = 
            new AttributeInfo("viewTask", Types.VARCHAR, "VIEWTASK");
        
    /**
     * Static, so every UserTrafficHome instance shares one key pool for the usrtraffic table.
     */
    static ReferencedKeyPool keyPool = new ReferencedKeyPool("usrtraffic", "refnum");

    static String[] tables = {"USRTRAFFIC"};

    /**
     * The on and off codes match the SUCCESS and FAILURE values. These fields are not final, so
     * reassigning one changes what every UserTraffic writes and matches.
     */
    public static String HTTPS_ON = "1";

    public static String HTTPS_OFF = "0";

    public static String SUCCESS = "1";

    public static String FAILURE = "0";
      
    /**
     * A default initalizer.
     */
    public UserTrafficHome() {
        // The base constructor receives the key pool and key descriptor before the table list is
        // set.
        super(keyPool, refno);
        setTables(tables);
    }

    /**
     * This method creates a new UserTraffic Record. 
     * @return A newly created UserTraffic Object.
     */
    public PersistentRecord createRecord() {
        // The record's constructor is package-private, so this method is how callers outside the
        // package obtain one. Copying the session ties the record to this home's database session.
        UserTraffic aTraffic = new UserTraffic();
        aTraffic.setDBSession(getDBSession());

        return aTraffic;
    }
}
