package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.chs.common.HttpConnection;

import java.net.InetAddress;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

/*
 * Common base for the Proxy servlets.  Provides basic
 * functionality used to construct URLs.
 */
public abstract class ServletProxy extends HttpServlet {

    // default unexpected error message
    private String errorMessage;
    private String defaultErrorMessage;
    private String defaultPage;

    /**
     * 200 * 1000 ms is 200 seconds. It is used only for the startup request sent from init.
     */
    private static final int TIMEOUT_MS=(200*1000);

    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    protected static final String MERCHANT_NUMBER  = "merchant.refno";
    protected static final String CATEGORY_NUMBER  = "catalog.refno";
    protected static final String PRODUCT_NUMBER   = "product.refno";
    protected static final String SKU              = "product.SKU";
    protected static final String MERCHANT_HOME_URL= "merchant.homeURL";

    private boolean DEBUG = false;

    /**
     * Prints the given string to standard output when DEBUG is set.
     * 
     * @param message text to display
     */
    protected void debug(String message) {
	if (DEBUG) 
	    System.out.println(message);
    }

   /**
    * Provides a general error message when things break.
    */
    protected String getDefaultServerErrorMessage() {
	// The message is looked up once and then cached. If HSErrors returns null, the lookup runs
	// again on every call.
	if (defaultErrorMessage == null) {
	     defaultErrorMessage=HSErrors.get("DEFAULT_SERVER_ERROR_MESSAGE");
	}
	return defaultErrorMessage;
    }

    /**
     * Returns the hostname from the configuration.
     */
    protected String getHostname() {
	return Configuration.getHostname();
    }

    /**
     * Returns the internal unique product number (product.prrfnbr) for this
     * merchant and SKU.  Returns 0 if the product is not found.
     *
     * @param merchantNumber must match the received merchant number.
     * @param sku freetext identification (PRNBR) entered when sku was created
     */
    protected int getProductRefno(String merchantNumber, String sku) {
	// A result of 0 covers several cases: product not found, empty or null input, a non-numeric
	// merchant number, and a database error. Callers cannot tell them apart.
	int result=0;
	ResultSet rs=null;
	String selectStat=null;
	DatabaseSession dbSession=null;

	if (merchantNumber==null || merchantNumber.length()==0 )
	    return result;

	if (sku==null || sku.length()==0 )
	    return result;

	// Both values are trimmed, so " 12 " parses. Trailing blanks in the stored prnbr are removed
	// by rtrim in the query.
	String r = merchantNumber.trim();
	String s = sku.trim();

	try { 
	      int merNum=Integer.parseInt(r);
              
	      // The merchant number is concatenated only after parseInt, so only an int reaches the
	      // SQL text. The SKU goes through the bind parameter.
	      selectStat= "select prrfnbr from product where prmenbr="+merNum+
		          " AND rtrim(prnbr)=?";

	      dbSession=DBSessionPool.getDBSession();
	      PreparedStatement ps = dbSession.cacheStatement(selectStat).getStatement();
	      ps.setString(1, s);
	      rs =  ps.executeQuery();

	      // Only the first matching row is read, so the SKU is expected to be unique per merchant.
	      if (rs.next()) {
		 result=rs.getInt("PRRFNBR");
	      }

	} catch (NumberFormatException e) {
		// non-numeric merchant number: not logged
	} catch (Exception e){
		Log.error(HSErrors.get("DB_SESSION_ERROR"),e);
	} finally {
	    // Commit and release run even after a failed query. Errors here are logged, not thrown, so
	    // the computed result is still returned.
	    try { 
        	if (dbSession!=null) {
        	    try {
        	        dbSession.commit();
        	    } finally {
        	        DBSessionPool.freeDBSession(dbSession);
        	    }
        	}
            }
            catch (Throwable t) {
                Log.fatalError("",t);
            }
	}

	return result;
    }


    /**
     * Returns the trimmed METBASE of the merchant. Returns "" for empty or non-numeric input, no
     * row, or a database error, and null if the column is null. Unlike getProductRefno, the input
     * is not trimmed, so " 12" fails to parse.
     */
    protected String getStoreDirectory(String merchantNumber) {
	String result="";
	ResultSet rs=null;
	String selectStat=null;
	DatabaseSession dbSession=null;

	if (merchantNumber==null || merchantNumber.length()==0 )
	    return result;

	try {  int merNum=Integer.parseInt(merchantNumber);

	      selectStat= "select metbase from merchant where merfnbr="+merNum;

              dbSession=DBSessionPool.getDBSession();
	      PreparedStatement ps = dbSession.cacheStatement(selectStat).getStatement();
	      rs =  ps.executeQuery();

	      if (rs.next()) {
		 result=rs.getString("METBASE");
		 if (result!=null)
		     result=result.trim();
	      }

	} catch (NumberFormatException e) {
		// non-numeric merchant number: not logged
	} catch (Exception e){
		Log.error(HSErrors.get("DB_SESSION_ERROR"),e);
	} finally {
	    try { 
        	if (dbSession!=null) {
        	    try {
        	        dbSession.commit();
        	    } finally {
        	        DBSessionPool.freeDBSession(dbSession);
        	    }
        	}
            }
            catch (Throwable t) {
                Log.fatalError("",t);
            }
        }

	return result;
    }        

    /**
     * Sends a request to the local MerchantAdmin servlet on startup.
     */
    public void init(ServletConfig config) throws ServletException {
	// Any failure here, including a timeout, aborts servlet initialization with the default error
	// message.
	super.init(config);
 	try {
	    // This uses the local machine name, not the configured hostname.
	    String host=InetAddress.getLocalHost().getHostName();
	    String userServletPath="/servlet/MerchantAdmin";
	    String request="http://"+host+userServletPath;
	    HttpConnection connect = new HttpConnection(request);
	    connect.setTimeout(TIMEOUT_MS);
	    connect.addToRequestHeader("USER-AGENT:Mozilla");
	    connect.addParameter("DISPLAY","CTcommon.Ack");
	    connect.sendGetRequest();

	} catch (Exception e){
	    Log.error(HSErrors.get("INIT_ERROR"),e);
	    throw new ServletException(getDefaultServerErrorMessage());
	} 
    }

    public ServletProxy () {
    } 
}
