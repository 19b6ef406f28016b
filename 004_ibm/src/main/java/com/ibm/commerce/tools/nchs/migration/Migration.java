package com.ibm.commerce.tools.nchs.migration;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.chs.common.HttpConnection;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class runs from the command line to republish the stores of all
 * merchants through the Merchant Administrator.
 *
 */
public class Migration
{
    static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

    /**
     * 300 * 1000 ms = 300000 ms, five minutes, used for the logon and for each publish request.
     */
    private static final int TIMEOUT_MS = 300 * 1000; //Timeout value for servlet connection

    private String sessionID;
    private DatabaseSession		dbSession;

	/**
	 * Get the database session from this migration object.  dbSession is
	 * acquired in migrateAllStores().
	 */
	private DatabaseSession getDBSession()
	{
		return dbSession;
	}

	/**
	 * Closes the given connection, if any, ignoring errors raised by the close.
	 */
	private static void closeConnection( HttpConnection connection )
	{
		if ( connection == null ) return;
		try {
		connection.close();
		} catch ( Exception ex ) {
		}
	}

	/**
	 * Encapsulates error handling needed to terminate this application.
	 *
	 * @param s  The error message to log.
	 *
	 * @return  void - this method does not return its caller.
	 */
	private static void handleFatalError (String s)
	{
		System.err.println (s);
		// Exits with status 1, so no statement after a call to this method runs.
		System.exit (1);
	}

    /**
     * This method attempts to log on to the Merchant Administrator.
     *
     *@return TRUE if the logon was successful FALSE if it was not.
     *         Also, this sets the sessionID from the returned cookies.
     */
    private boolean login( String logonID, String logonPassword )
    {
	boolean loggedOn = false;
	HttpConnection connection = null;

	try
	{
	    System.out.println( MigrationMessages.get( MigrationMessages.LOGIN ) );

	    // Logon and publish both go to the MerchantAdmin servlet on this host, over plain HTTP.
	    connection = new HttpConnection( "http://" + InetAddress.getLocalHost().getHostName() + "/servlet/MerchantAdmin" );

	    connection.setTimeout( TIMEOUT_MS ); //Set 5 minute timeout

	    // Send a Mozilla user agent
	    connection.addToRequestHeader( "USER-AGENT:Mozilla" );

	    // Add parameters to the request.
	    connection.addParameter( "PROCESS", "CTnchs.mtool.Logon" );
	    connection.addParameter( "logonid", logonID );
	    connection.addParameter( "password", logonPassword );

	    connection.sendPostRequest();

	    // Logon success is recognized only by the return code OK. The SESSION_ID cookie returned
	    // with it is sent with every publishStore request.
	    if ( "OK".equalsIgnoreCase( connection.getCTReturnCode() ) )
	    {
		// We are interested in the cookies, session id should be returned.
		sessionID = connection.getResponseCookie( "SESSION_ID" );
		connection.close();
		return true;
	    }
	    connection.close();
	}
	catch ( Exception ex )
	{
	    closeConnection( connection );
	    String errString = MigrationMessages.get( MigrationMessages.LOGIN_EXCEPTION );
	    Log.error( errString, ex );
	    handleFatalError( errString );
	}

	// Reached only when the logon was refused, so the result is false.
	return loggedOn;
    }

    /**
     * This method is the main entry point of the Merchant Migration.
     * Expects the user id, the password and the configuration file.
     */
    public static void main( String args[] )
    {
	Migration migration = null;
	File CC;
	String configurationFile;
	String userId;
	String password;

	// Exactly three arguments, in order: user id, password, configuration file.
	if ( args.length != 3 )
	{
	    String msg = MigrationMessages.get( MigrationMessages.USAGE );
	    handleFatalError( msg );
	}

	userId = args[0];
	password = args[1];
	configurationFile = args[2];
	
	CC = new File (configurationFile);
	// The path must name an existing regular file; a directory is rejected.
	if (  !(CC.exists ()) || !(CC.isFile()) )
	{
	   String msg = MigrationMessages.get( MigrationMessages.CONF_FILE_NOT_EXIT );
	   handleFatalError (msg);
	}
		 
	
	// create new Migration object
	migration = new Migration();

	try
	{
	    // load configuration properties
	    Configuration.loadConfiguration( CC );

	    // login to the merchant admin servlet
	    if ( migration.login( userId, password ) )
	    {
		migration.migrateAllStores();
	    }
	    else
	    {
		String errMsg = MigrationMessages.get( MigrationMessages.LOGIN_FAILURE );
		System.err.println( errMsg );
	    }
	}
	catch ( NCException ex )
	{
	    String errString = MigrationMessages.get( MigrationMessages.CONFIGURATION_FAILURE );
	    Log.error( errString, ex );
	    handleFatalError( errString );
	}
	catch ( DBException ex )
	{
	    String errString = MigrationMessages.get( MigrationMessages.DB_FAILURE );
	    Log.error( errString, ex );
	    handleFatalError( errString );
	}
    }

    /**
     * This function searches for all merchant stores and uses publishStore() to republish
     * each store.  An unpublished store is published.  Failures are logged and a subsequent
     * store is attempted.
     */
    private void migrateAllStores()
    {
        int mpPublish = 0;
		boolean success = true;
        String merchantID = null;
	String storeName = null;
	String contactEMail = null;
	String storeCategory = null;
	String storeDescription = null;
	String domain = null;
	String currency = null;
	String directoryName = null;

        String msg = null;

	try {
	dbSession = DBSessionPool.acquireSystemDB();
	} catch ( DBException e ) {
	    String errString = MigrationMessages.get( MigrationMessages.DB_FAILURE );
	    Log.error( errString, e );
	    handleFatalError( errString );
	}
	ResultSet rs = null;

        String str = MigrationMessages.get( MigrationMessages.MIGRATION_BEGIN );
        System.out.println( str );
        Log.info( str );

	// searchMerchants exits the process on any query failure, so rs is never null after this call.
	rs = searchMerchants();

	try
	{
	while ( rs.next() ) {
		// A SQLException while reading one row is logged, and the loop moves on to the next
		// merchant. A failure of rs.next itself ends the run.
		try {
		merchantID = Integer.toString(rs.getInt( "MPMENBR" ));
		storeCategory = rs.getString( "MESCNBR" );
		if (storeCategory != null)
		storeCategory = storeCategory.trim();
		contactEMail = rs.getString( "MECMAIL1" );
		if (contactEMail != null)
		contactEMail = contactEMail.trim();
		storeName = rs.getString( "MESTNAME" );
		if (storeName != null)
		storeName = storeName.trim();
		storeDescription = rs.getString( "MESTDESC" );
		if (storeDescription != null)
		storeDescription = storeDescription.trim();
	    	currency = rs.getString( "MECUR" );
	    	domain = rs.getString("MPDOMAIN");
		if ( domain != null )
	        domain = domain.trim();
		directoryName = rs.getString( "MPDIRNAME" );
		if (directoryName != null)
		directoryName = directoryName.trim();
		
	    	mpPublish = rs.getInt( "MPPUBLISH" );
	    	// MPPUBLISH 0 marks a store never published. Such a store gets directory
	    	// "merchant<id>" (merchant 42 gives "merchant42"), contact "@", category "1", and the
	    	// initial-publish parameters.
	    	if ( mpPublish == 0)
	    	{
			//log error message, the store currently was not published
			msg = MigrationMessages.get( MigrationMessages.NOT_PUBLISHED, merchantID, storeName );
			System.out.println( msg );
			Log.error( msg );
			// publish store 
			directoryName = "merchant" + merchantID;
			contactEMail = "@";
			storeCategory = "1";
			success = publishStore( merchantID, storeName, directoryName, contactEMail, 
						storeCategory, domain, storeDescription, currency, true );
		} else {
			success = publishStore( merchantID, storeName, directoryName, contactEMail, 
						storeCategory, domain, storeDescription, currency );
		}	
		if ( success == true )
		{
		    msg = MigrationMessages.get( MigrationMessages.MERCHANT_PUBLISH_SUCCESS, merchantID );
		    System.out.println( msg );
		    Log.info( msg );
		}
		else
		{
		    msg = MigrationMessages.get( MigrationMessages.MERCHANT_PUBLISH_ERR, merchantID );
		    System.out.println( msg );
		    Log.error( msg );
		}
		} catch ( SQLException e ) {
		      msg = MigrationMessages.get( MigrationMessages.FAILURE_READ_MERCHANT_TABLE, merchantID );
		      System.out.println( msg );
		      Log.error( msg, e );
		}
	}
	}
	catch ( SQLException sqle )
	{
	    msg = MigrationMessages.get( MigrationMessages.FAILURE_QUERY_TABLE, "mcspinfo or merchant" );
	    Log.error( msg,
		       sqle );
	    handleFatalError( msg );
	}

        str = MigrationMessages.get( MigrationMessages.MIGRATION_END );
        Log.info( str );
        System.out.println( str );

        DBSessionPool.releaseSystemDB();
        dbSession = null;
    }

    /**
     * This method will publish the merchants store.
     */
    private boolean publishStore( String merchantID, String storeName, String directoryName,
                                  String contactEMail, String storeCategory,
                                  String domain, String storeDescription, String currency)
    {
        return publishStore( merchantID, storeName, directoryName,
                             contactEMail, storeCategory,
                             domain, storeDescription, currency, false);
    }
    private boolean publishStore( String merchantID, String storeName, String directoryName,
                                  String contactEMail, String storeCategory,
                                  String domain, String storeDescription, String currency, boolean initialPublish)
    {
        boolean result = false;
        HttpConnection connection = null;

        // Merchant id, store name and contact e-mail are required. A directory name is required
        // only when there is no domain, because it is sent only in that case.
        if ( merchantID == null || storeName == null ||
             contactEMail == null || (directoryName == null && domain == null) )
        {
            //return false, mcspinfo record should have all the required fields for
            // each merchant
            Log.error( MigrationMessages.get( MigrationMessages.MERCHANT_RECORD_ERR, merchantID ) );
            return result;
        }

        try
        {
	    // merchantID comes from Integer.toString, so it parses back to the same number.
	    int mid = Integer.parseInt( merchantID );
	    // Any "publish" lock held for this merchant is released before the publish request is
	    // sent.
	    Security.release_lock( getDBSession(), mid, "publish" );
            connection = new HttpConnection( "http://" + InetAddress.getLocalHost().getHostName() + "/servlet/MerchantAdmin" );

            connection.setTimeout( TIMEOUT_MS ); //Set 5 minute timeout

            // Send a Mozilla user agent
            connection.addToRequestHeader( "USER-AGENT:Mozilla" );

	    // Identify the merchant and the logged on session.
	    connection.addCookie( "MERCHANT_ID", merchantID );
	    // SESSION_ID is the value captured at logon. Together with MERCHANT_ID it names both the
	    // session and the store to publish.
	    connection.addCookie( "SESSION_ID", sessionID );

            // Add parameters to the request.
	    connection.addParameter( "PROCESS", "CTnchs.migration.PublishMigration" );

	    connection.addParameter( "storeName", storeName );
	    connection.addParameter( "category", storeCategory );
	    connection.addParameter( "email", contactEMail );
	    connection.addParameter( "currency", currency );
	    // A missing description is sent as an empty string rather than left out.
	    if (storeDescription == null) storeDescription = "";
	    connection.addParameter( "description", storeDescription );
	    // With a domain present, no directory name is sent.
	    if (domain == null) connection.addParameter( "directory", directoryName );

	    // An initial publish also sends the store name and directory as their initial values.
	    if ( initialPublish == true ) {
	         connection.addParameter("initStoreName", storeName); 
		 connection.addParameter("initDirectoryName", directoryName); 
		}

	    connection.sendPostRequest();

            // Only the return code OK counts as success. Any exception leaves result false and
            // is logged.
            result = "OK".equalsIgnoreCase( connection.getCTReturnCode() );

            connection.close();
	} catch ( Exception ex ) {
            closeConnection( connection );
            Log.error( MigrationMessages.get( MigrationMessages.MERCHANT_PUBLISH_ERR, merchantID ), ex );
	} 

        return result;
    }

    private ResultSet searchMerchants()
    {
       ResultSet rs = null;
      // The tab before "from" is the only separator between the select list and the FROM clause.
      // The join keeps only merchants that have an mcspinfo row.
      String query = "select mpmenbr,mestname,mescnbr,mestdesc,mecur,mecmail1,mpdomain,mpdirname,mppublish" +
	                   "\tfrom mcspinfo,merchant where mpmenbr=merfnbr";


       try
       {
         rs = getDBSession().prepareStatement( query ).executeQuery();
       }
       catch (Exception e)
       {
	  String errMsg = MigrationMessages.get( MigrationMessages.FAILURE_QUERY_TABLE, "mcspinfo or merchant" );
          Log.error( errMsg, e );
          handleFatalError( errMsg );
       }
       return rs;
    }
}
