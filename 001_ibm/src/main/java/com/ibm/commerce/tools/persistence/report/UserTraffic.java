/*
 * Holds one user traffic row as fifteen Attribute fields plus the refno key that the
 * ReferencedRecord base receives, each bound to the column descriptor of the same name in
 * UserTrafficHome. Getters cast the stored value to the class that descriptor names. The status
 * and HTTPS flags are kept as the string codes from UserTrafficHome, and the boolean methods
 * convert to and from them. The login and request times can be set from a Timestamp or from the
 * database's system timestamp expression. The constructor is package-private, so records come from
 * UserTrafficHome.createRecord, which also attaches the DB session.
 */
package com.ibm.commerce.tools.persistence.report;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.sql.Timestamp;

/**
 * The UserTraffic class is the persistent record representation of a
 * shopper activity entry.
 */
public class UserTraffic extends ReferencedRecord {
    static final String copyRight = "(C) Copyright Acme Works 1999, 2000";

    /**
     * Each field wraps the matching descriptor from UserTrafficHome, so a getter's cast must agree
     * with that descriptor's Java class: Integer for shopperRefno, Timestamp for loginTime and
     * requestTime, and String for the rest.
     */
    private Attribute shopperRefno = new Attribute(UserTrafficHome.shopperRefno); 
    private Attribute loginTime = new Attribute(UserTrafficHome.loginTime); 
    private Attribute requestTime = new Attribute(UserTrafficHome.requestTime); 
    private Attribute visitorAddress = new Attribute(UserTrafficHome.visitorAddress);     
    private Attribute accessMethod = new Attribute(UserTrafficHome.accessMethod);     
    private Attribute serverName = new Attribute(UserTrafficHome.serverName);     
    private Attribute script = new Attribute(UserTrafficHome.script);     
    private Attribute path = new Attribute(UserTrafficHome.path);     
    private Attribute query = new Attribute(UserTrafficHome.query);     
    private Attribute browserType = new Attribute(UserTrafficHome.browserType);     
    private Attribute referral = new Attribute(UserTrafficHome.referral);     
    private Attribute HTTPS = new Attribute(UserTrafficHome.HTTPS);     
    private Attribute status = new Attribute(UserTrafficHome.status);     
    private Attribute redirectedURL = new Attribute(UserTrafficHome.redirectedURL);  
    private Attribute viewTask = new Attribute(UserTrafficHome.viewTask);  

    /**
     * Default constructor. Clients must use associated finder.
     */
    UserTraffic() {
        // The refno descriptor, mapped to REFNUM, is handed to the base as the key attribute
        // rather than registered below with the data attributes.
        super(UserTrafficHome.refno);
        // Registers all fifteen data attributes declared above with the base record in one call.
        addAttributes(new Attribute[] 
                      {shopperRefno, loginTime, requestTime, visitorAddress, accessMethod, 
                       serverName, script, path, query, browserType, referral, HTTPS, 
                       status, redirectedURL, viewTask});

        // Gives both flags the "0" code up front, so getStatus and isHTTPS_On have a stored string
        // to trim on a new record.
        setStatus(false);
        setHTTPS(false);
    }

    public final String getAccessMethod() {
        return (String) accessMethod.getValue();
    }

    public final String getBrowserType() {
        return (String) browserType.getValue();
    }

    public final Timestamp getLoginTime() {
        return (Timestamp) loginTime.getValue();
    }

    public final String getPath() {
        return (String) path.getValue();
    }

    public final String getQuery() {
        return (String) query.getValue();
    }

    public final String getRedirectedURL() {
        return (String) redirectedURL.getValue();
    }  

    public final String getReferral() {
        return (String) referral.getValue();
    }

    public final Timestamp getRequestTime() {
        return (Timestamp) requestTime.getValue();
    }

    public final String getScript() {
        return (String) script.getValue();
    }

    public final String getServerName() {
        return (String) serverName.getValue();
    }

    public final Integer getShopperRefno() {
        return (Integer) shopperRefno.getValue();
    }

    /**
     * @return true if the stored result flag equals the success value
     */
    public final boolean getStatus() {
        // Trims the value and compares it ignoring case, so blank padding from the CHAR column
        // does not matter. For example, "1 " trims to "1" and equals SUCCESS, giving true, while
        // "0" or any other code gives false. The value must be a non-null String, or the cast or
        // trim fails.
        if (((String) status.getValue()).trim().equalsIgnoreCase(UserTrafficHome.SUCCESS)) {
            return true;
        } else {
            return false;
        }
    }

    public final String getViewTask() {
        return (String) viewTask.getValue();
    }

    public final String getVisitorAddress() {
        return (String) visitorAddress.getValue();
    }

    /**
     * @return true if the stored HTTPS flag equals the "on" value
     */
    public final boolean isHTTPS_On() {
        // Uses the same rule as getStatus: a trimmed value of "1" matches HTTPS_ON, and any other
        // code reads as off.
        if (((String) HTTPS.getValue()).trim().equalsIgnoreCase(UserTrafficHome.HTTPS_ON)) {
            return true;
        } else {
            return false;
        }
    }

    public final void setAccessMethod(String str) {
        accessMethod.setValue(str);
    }

    public final void setBrowserType(String str) {
        browserType.setValue(str);
    }

    public final void setHTTPS(boolean yes) {
        // Starts from the off code and switches to the on code only when yes is true, so every
        // call stores one of the two codes.
        String str = UserTrafficHome.HTTPS_OFF;
        
        if (yes) {
            str = UserTrafficHome.HTTPS_ON;
        } 
        
        HTTPS.setValue(str);
    }

    /**
     * Sets the login time to the database's current timestamp.
     */
    public final void setLoginTime() {
        // Calls setUpdateString instead of setValue, so the column gets the expression from
        // getTimeStampSystemValue rather than a Java Timestamp.
        loginTime.setUpdateString(PersistentBase.getTimeStampSystemValue());
    }

    public final void setLoginTime(Timestamp aTime) {
        loginTime.setValue(aTime);
    }
    
    public final void setPath(String aPath) {
        path.setValue(aPath);
    }

    public final void setQuery(String aQuery) {
        query.setValue(aQuery);
    }

    public final void setRedirectedURL(String aURL) {
        redirectedURL.setValue(aURL);
    }

    public final void setReferral(String aReferralURL) {
        referral.setValue(aReferralURL);
    }

    /**
     * Sets the request time to the database's current timestamp.
     */
    public final void setRequestTime() {    
        // Follows the same pattern as setLoginTime(): the request time is written as the database
        // timestamp expression, not as a client-side value.
        requestTime.setUpdateString(PersistentBase.getTimeStampSystemValue());
    }

    public final void setRequestTime(Timestamp aTime) {
        requestTime.setValue(aTime);
    }

    public final void setScript(String aScript) {
        script.setValue(aScript);
    }

    public final void setServerName(String aName) {
        serverName.setValue(aName);
    }

    public final void setShopperRefno(int x) {
        // Boxes the primitive and delegates, so both overloads store an Integer, the class the
        // shopperRefno descriptor declares.
        setShopperRefno(new Integer(x));
    }
    
    public final void setShopperRefno(Integer x) {
        shopperRefno.setValue(x);
    }

    public final void setStatus(boolean yes) {
        // Stores FAILURE unless yes is true, which keeps the RESULT column limited to the two
        // codes that getStatus checks.
        String str = UserTrafficHome.FAILURE;
        
        if (yes) {
            str = UserTrafficHome.SUCCESS;
        } 
        
        status.setValue(str);
    }

    public final void setViewTask(String aTask) {
        viewTask.setValue(aTask);
    }

    public final void setVisitorAddress(String anAddress) {
        visitorAddress.setValue(anAddress);
    }
}
