package com.ibm.chs.install;

import com.ibm.chs.common.HttpConnection;
import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;
import com.ibm.chs.common.NCResource;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * This class registers and publishes the CHS sample and services stores.
 */
public class SampleStoreInstall {

	static final String copyRight = new String(
			" (C) Copyright Example Vendor 1999, 2000");

	// error message; indicate args when incorrect number are input
	private static final String USAGE_STRING = "Usage: SampleStoreInstall <Net.Commerce configuration file name> <locale>";

	// name of error log file; differs from Content Handler error log file
	private static final String ERROR_LOG_NAME = "chsinstall.log";

	// define NetCommerce merchant top directory
	private static final String MTOOL_BASE = "MTOOL_BASE";

	// define NetCommerce merchant seed directory
	private static final String MTOOL_MSOURCE = "MTOOL_MSOURCE";

	// error log, created on first use
	private static PrintWriter errorLog = null;

	// default CHS category to store demo under
	private static String DEFAULT_DEMO_STORE_CATEGORY;

	// define setting for the default CHS store's password
	private static final String SAMPLE_STORE_PWD = "SAMPLE_STORE_PWD";

	// define setting for the default services store's password
	private static final String SERVICES_STORE_PWD = "SERVICES_STORE_PWD";

	// store ID and password for default CHS store; the setting SAMPLE_STORE_PWD replaces this password
	private static final String DEFAULT_SAMPLE_STORE_ID = "chssamplestore";

	private static String DEFAULT_SAMPLE_STORE_PWD = "chssamplestore";

	// store name for default CHS store
	private static String DEFAULT_SAMPLE_STORE_NAME;

	// currency default CHS store runs in (depends on the locale)
	private static String DEFAULT_SAMPLE_STORE_CURRENCY;

	// sample email address for default CHS store
	private static final String DEFAULT_SAMPLE_STORE_EMAIL = "chssamplestore@localhost";

	// store ID and password for default services store; the setting SERVICES_STORE_PWD replaces this password
	private static final String DEFAULT_SERVICES_STORE_ID = "chsservicesstore";

	private static String DEFAULT_SERVICES_STORE_PWD = "chsservicesstore";

	// store name for default services store
	private static String DEFAULT_SERVICES_STORE_NAME;

	// currency default services store runs in (depends on the locale)
	private static String DEFAULT_SERVICES_STORE_CURRENCY;

	// sample email address for service store
	private static final String DEFAULT_SERVICES_STORE_EMAIL = "chsservicesstore@localhost";

	// define miliseconds in period of time to wait before connection times out
	private static final int TIMEOUT_MS = 300000;

	private String locale;

	private String merchantID;

	private String sessionID;

	private Connection DBConnection;

	public static void main(String[] args) {
		// One or two arguments are allowed: the configuration file, then an optional locale.
		if ((args.length < 1) || (args.length > 2)) {
			System.err.println(USAGE_STRING);
			System.exit(-1);
		}
		SampleStoreInstall installUtils = new SampleStoreInstall();
		try {
			// The configuration must be loaded first. The locale, the MTOOL_BASE and MTOOL_MSOURCE
			// paths and the error log all come from it.
			NCEnvironment.loadConfiguration(args[0]);
			if (args.length == 1) {
				// no locale passed, so derive it from config file
				installUtils.locale = String.valueOf(NCEnvironment
						.getLocale());
			} else if (args.length == 2) {
				// locale override passed in as argument
				installUtils.locale = args[1];
			}
			// These messages and settings are read only after loadConfiguration has run.
			DEFAULT_DEMO_STORE_CATEGORY = NCResource
					.getMessage("DEFAULT_DEMO_STORE_CATEGORY");
			DEFAULT_SAMPLE_STORE_NAME = NCResource
					.getMessage("DEFAULT_SAMPLE_STORE_NAME");
			DEFAULT_SERVICES_STORE_NAME = NCResource
					.getMessage("DEFAULT_SERVICES_STORE_NAME");
			if (NCEnvironment.getConfiguration().get(SAMPLE_STORE_PWD) != null)
				DEFAULT_SAMPLE_STORE_PWD = ((String) NCEnvironment.getConfiguration().get(SAMPLE_STORE_PWD)).trim();
			if (NCEnvironment.getConfiguration().get(SERVICES_STORE_PWD) != null)
				DEFAULT_SERVICES_STORE_PWD = ((String) NCEnvironment.getConfiguration().get(SERVICES_STORE_PWD)).trim();

			// Only these locales set a currency. Any other locale is rejected before either store
			// is registered.
			if (installUtils.locale.equals("en_US")) {
				DEFAULT_SAMPLE_STORE_CURRENCY = "USD";
				DEFAULT_SERVICES_STORE_CURRENCY = "USD";
			}

			if (installUtils.locale.equals("fr_FR")) {
				DEFAULT_SAMPLE_STORE_CURRENCY = "FRF";
				DEFAULT_SERVICES_STORE_CURRENCY = "FRF";
			}

			// Both casings of the Japanese locale are accepted.
			if (installUtils.locale.equals("Ja_JP")
					|| installUtils.locale.equals("ja_JP")) {
				DEFAULT_SAMPLE_STORE_CURRENCY = "JPY";
				DEFAULT_SERVICES_STORE_CURRENCY = "JPY";
			}

			if (installUtils.locale.equals("de_DE")) {
				DEFAULT_SAMPLE_STORE_CURRENCY = "DEM";
				DEFAULT_SERVICES_STORE_CURRENCY = "DEM";
			}

			if (DEFAULT_SAMPLE_STORE_CURRENCY == null) {
				System.err.println(USAGE_STRING);
				System.exit(-1);
			}

			// delete error log
			installUtils.deleteErrorLog();

			// try logging in to the sample store first; register it if the
			// login fails
			boolean loggedIn = installUtils.login(DEFAULT_SAMPLE_STORE_ID,
					DEFAULT_SAMPLE_STORE_PWD);
			// Registration is tried only when login fails. Rerunning the installer against an
			// existing store logs in instead of registering it twice.
			if (loggedIn == false) {
				loggedIn = installUtils.register(DEFAULT_SAMPLE_STORE_ID,
						DEFAULT_SAMPLE_STORE_PWD, DEFAULT_SAMPLE_STORE_NAME,
						DEFAULT_SAMPLE_STORE_CURRENCY, DEFAULT_SAMPLE_STORE_EMAIL);
			}
			if (loggedIn == false) {
				// if it wasn't registered OK, write an error message and exit
				getErrorLog().println(
						NCResource.getMessage("ERROR_CREATING_SAMPLE_STORE_ID"));
				System.exit(-1);
			}
			// now copy all files from MTOOL_MSOURCE\sample\<locale>\samplestore
			// into MTOOL_MSOURCE\<merchantID>; login/register have set
			// merchantID/sessionID
			String sourceDir = ((String) (NCEnvironment.getConfiguration()
					.get(MTOOL_MSOURCE))).trim();
			// On a system where the separator is '/', this gives "sample/en_US/samplestore" for
			// locale en_US.
			String subDir = (new StringBuffer("sample")).append(File.separator)
					.append(installUtils.locale).append(File.separator).append(
							"samplestore").toString();
			installUtils.copyFiles(new File(sourceDir, subDir), new File(
					sourceDir, installUtils.merchantID));

			// finally, publish the store
			boolean publishOK = installUtils.publishStore(
					DEFAULT_SAMPLE_STORE_NAME, DEFAULT_SAMPLE_STORE_CURRENCY,
					DEFAULT_SAMPLE_STORE_ID, DEFAULT_SAMPLE_STORE_EMAIL);
			// A failed publish here is logged but not fatal, so the services store is still
			// installed. The sample store is opened only after a successful publish.
			if (publishOK) {
				// if it published successfully, set SampleStore to open
				installUtils.openStore(installUtils.merchantID);
			} else {
				// if not published, write error message and continue
				getErrorLog().println(
						NCResource.getMessage("ERROR_PUBLISHING_SAMPLE_STORE"));
			}

			// try logging in to the services store first; register it if the
			// login fails
			installUtils.merchantID = null;
			// This clears the sample store's identity before the services store is handled.
			// Neither store's cookies may be sent for the other.
			installUtils.sessionID = null;
			loggedIn = installUtils.login(DEFAULT_SERVICES_STORE_ID,
					DEFAULT_SERVICES_STORE_PWD);
			if (loggedIn == false) {
				loggedIn = installUtils.register(DEFAULT_SERVICES_STORE_ID,
						DEFAULT_SERVICES_STORE_PWD,
						DEFAULT_SERVICES_STORE_NAME,
						DEFAULT_SERVICES_STORE_CURRENCY, DEFAULT_SERVICES_STORE_EMAIL);
			}
			if (loggedIn == false) {
				// if it wasn't registered OK, write an error message and exit
				getErrorLog().println(
						NCResource
								.getMessage("ERROR_CREATING_SERVICES_STORE_ID"));
				System.exit(-1);
			}
			// now copy all files from
			// MTOOL_MSOURCE\sample\<locale>\servicesstore into
			// MTOOL_MSOURCE\<merchantID>; login/register have set
			// merchantID/sessionID
			sourceDir = ((String) (NCEnvironment.getConfiguration().get(
					MTOOL_MSOURCE))).trim();
			subDir = (new StringBuffer("sample")).append(File.separator).append(
					installUtils.locale).append(File.separator).append(
					"servicesstore").toString();
			installUtils.copyFiles(new File(sourceDir, subDir), new File(
					sourceDir, installUtils.merchantID));
			// finally, publish the store
			publishOK = installUtils.publishStore(DEFAULT_SERVICES_STORE_NAME,
					DEFAULT_SERVICES_STORE_CURRENCY,
					DEFAULT_SERVICES_STORE_ID, DEFAULT_SERVICES_STORE_EMAIL);
			if (publishOK) {
				// if it published successfully, set ServicesOnlyStore to open
				installUtils.openStore(installUtils.merchantID);
			} else {
				// if not published, write error message and return
				getErrorLog().println(
						NCResource
								.getMessage("ERROR_PUBLISHING_SERVICES_STORE"));
				// A publish failure for the services store ends main normally rather than through
				// System.exit(-1).
				return;
			}
		} catch (Exception ex) {
			// Any exception from either store's setup is logged and ends the run with -1.
			getErrorLog().println(ex);
			System.exit(-1);
		}
	}

	/**
	 * Deletes the error log if one already exists from a previous install.
	 * Returns nothing.
	 */
	private void deleteErrorLog() {
		// String.valueOf turns a missing MTOOL_BASE entry into the text "null", which becomes the
		// directory name.
		String baseDir = String.valueOf((String) (NCEnvironment
				.getConfiguration().get(MTOOL_BASE)));
		StringBuffer path = (new StringBuffer(baseDir)).append(File.separator)
				.append(ERROR_LOG_NAME);
		new File(path.toString()).delete();
	}

	/**
	 * Creates the error log with the specified log name. Returns the
	 * PrintWriter.
	 */
	private static PrintWriter getErrorLog() {
		// create only one log, since file lock is held
		if (errorLog == null) {
			try {
				String baseDir = String.valueOf((String) (NCEnvironment
						.getConfiguration().get(MTOOL_BASE)));
				StringBuffer path = (new StringBuffer(baseDir)).append(
						File.separator).append(ERROR_LOG_NAME);
				// Autoflush is on, so each println reaches the file before any following
				// System.exit.
				errorLog = new PrintWriter(new FileWriter(
						new File(path.toString())), true);
			} catch (Throwable t) {
				// ignore problem, since cannot log at this time
			}
		}
		// If the file could not be opened, messages go to standard error, and the next call tries
		// to open it again.
		return (errorLog != null) ? errorLog : new PrintWriter(System.err, true);
	}

	/**
	 * Logs the store into the MerchantAdmin servlet and gets and sets the
	 * sessionID and merchantID. Returns true on success, false on failure.
	 */
	private boolean login(String userID, String password)
			throws MalformedURLException, UnknownHostException, IOException,
			NCException {
		boolean loginOK = false;
		// connect via MerchantAdmin servlet
		URL servletURL = new URL((new StringBuffer("http://")).append(
				InetAddress.getLocalHost().getHostName()).append(
				"/servlet/MerchantAdmin").toString());
		HttpConnection httpCx = new HttpConnection(servletURL);
		httpCx.setTimeout(TIMEOUT_MS); // set connection timeout
		httpCx.addToRequestHeader("USER-AGENT:Mozilla");
		// log in the default store
		StringBuffer data = (new StringBuffer("PROCESS=CTnchs.mtool.Logon"))
				.append("&logonid=").append(userID).append(
				"&password=").append(java.net.URLEncoder.encode(password));
		// The credentials go in the body of a POST, as register sends them.
		httpCx.sendPostRequest(data.toString());
		// check for null response--this indicates connection timed out
		InputStream is = httpCx.getResponse();
		if (is == null) {
			// close connection with httpServer timed out
			httpCx.close();
			throw new NCException("CONNECTION_TIMED_OUT");
		}
		// now set the sessionID and merchantID for InstallUtils
		sessionID = httpCx.getResponseCookie("SESSION_ID");
		merchantID = httpCx.getResponseCookie("MERCHANT_ID");
		// create reader on response stream
		BufferedReader responseStream = new BufferedReader(
				new InputStreamReader(is));
		// check for null reader indicating some error here
		if (responseStream == null) {
			// close connection with ready for unexpected stream
			httpCx.close();
			throw new NCException("ERROR_READING_SERVER_RESPONSE");
		}
		// login succeeded if the server answers OK
		loginOK = "OK".equalsIgnoreCase(httpCx.getCTReturnCode());
		// close connection immediately since not needed
		httpCx.close();
		return loginOK;
	}

	/**
	 * Registers the store with the MerchantAdmin servlet and gets and sets the
	 * sessionID and merchantID. Returns true on success, false on failure.
	 */
	private boolean register(String userID, String password, String storeName,
			String storeCurrency, String email) throws MalformedURLException,
			UnknownHostException, IOException, NCException {
		boolean loginOK = false;
		// open connection via MerchantAdmin servlet
		URL servletURL = new URL((new StringBuffer("http://")).append(
				InetAddress.getLocalHost().getHostName()).append(
				"/servlet/MerchantAdmin").toString());
		HttpConnection httpCx = new HttpConnection(servletURL);
		httpCx.setTimeout(TIMEOUT_MS); // set connection timeout
		httpCx.addToRequestHeader("USER-AGENT:Mozilla");
		// register the default store
		StringBuffer data = (new StringBuffer("PROCESS=CTcommon.RegisterShopper+CTnchs.mtool.RegisterMerchant"))
				.append("&logonid=").append(userID).append(
				"&password=").append(java.net.URLEncoder.encode(password)).append("&c_password=").append(
				java.net.URLEncoder.encode(password)).append("&store_name=").append(
				java.net.URLEncoder.encode(storeName)).append("&currency=")
				.append(storeCurrency).append("&email=").append(email)
				.append("&level=ADVANCED");

		httpCx.sendPostRequest(data.toString());
		// check for null response--this indicates connection timed out
		InputStream is = httpCx.getResponse();
		if (is == null) {
			// close connection with httpServer timed out
			httpCx.close();
			throw new NCException("CONNECTION_TIMED_OUT");
		}
		// now set the sessionID and merchantID for InstallUtils
		sessionID = httpCx.getResponseCookie("SESSION_ID");
		merchantID = httpCx.getResponseCookie("MERCHANT_ID");
		// create reader on response stream
		BufferedReader responseStream = new BufferedReader(
				new InputStreamReader(is));
		// check for null reader indicating some error here
		if (responseStream == null) {
			// close connection with ready for unexpected stream
			httpCx.close();
			throw new NCException("ERROR_READING_SERVER_RESPONSE");
		}
		// registration succeeded if the server answers OK
		loginOK = "OK".equalsIgnoreCase(httpCx.getCTReturnCode());
		// close connection immediately since not needed
		httpCx.close();
		return loginOK;
	}

	/**
	 * Copies all files from the source directory into the target directory by
	 * uploading them through the MerchantAdmin servlet.
	 */
	private void copyFiles(File sourceDir, File targetDir)
			throws MalformedURLException, UnknownHostException, IOException,
			FileNotFoundException, NCException {
		if (!targetDir.exists())
			targetDir.mkdir();
		// sourceDir must be an existing directory; a file is copied as a whole subtree, recursing
		// into subdirectories.
		String[] fileList = sourceDir.list();
		for (int j = 0; j < fileList.length; j++) {
			File checkFile = new File(sourceDir.getAbsolutePath(), fileList[j]);
			if (checkFile.isDirectory()) {
				File subSource = new File(sourceDir.getAbsolutePath(),
						fileList[j]);
				File subTarget = new File(targetDir.getAbsolutePath(),
						fileList[j]);
				if (!subTarget.exists())
					subTarget.mkdir();
				copyFiles(subSource, subTarget);
			} else {
				File targetFile = new File(targetDir.getAbsolutePath(),
						fileList[j]);
				// The whole file is read into memory, and its length is cast to int.
				byte tmpArray[] = new byte[(int) checkFile.length()];
				FileInputStream fis = new FileInputStream(checkFile);
				try {
					DataInputStream dis = new DataInputStream(fis);
					dis.readFully(tmpArray);
				} finally {
					fis.close();
				}
				String inputData = escapeData(tmpArray);
				// open connection via MerchantAdmin servlet
				URL servletURL = new URL((new StringBuffer("http://")).append(
						InetAddress.getLocalHost().getHostName()).append(
						"/servlet/MerchantAdmin").toString());
				HttpConnection httpCx = new HttpConnection(servletURL);
				httpCx.setTimeout(TIMEOUT_MS); // set connection timeout
				httpCx.addToRequestHeader("USER-AGENT:Mozilla");
				// The uploads are accepted under the session that login or register established,
				// so those cookies must be set first.
				httpCx.addCookie("MERCHANT_ID", merchantID);
				httpCx.addCookie("SESSION_ID", sessionID);
				// set up the data string and send request
				StringBuffer data = (new StringBuffer(
						"TASK=FileManagement&method=putFile&FileName=")).append(
						java.net.URLEncoder.encode(targetFile.getAbsolutePath())).append(
						"&BA_FileContents=").append(inputData);

				httpCx.sendPostRequest(data.toString());
				// null response indicates connection timed out
				InputStream is = httpCx.getResponse();
				if (is == null) {
					// close connection with httpServer timed out
					httpCx.close();
					throw new NCException("CONNECTION_TIMED_OUT");
				}
				// close connection immediately since not needed
				httpCx.close();
			}
		}
	}

	/**
	 * Obtains NetCommerce database connection and returns the Connection.
	 */
	private Connection getDBConnection() throws NCException {
		// One connection is made per run and reused by every later database call.
		if (DBConnection != null)
			return DBConnection;
		// otherwise, connect and take the default session's connection
		NCEnvironment.connect();
		DBConnection = NCEnvironment.getDefaultDBSession().getConnection();
		return DBConnection;
	}

	/**
	 * Inserts a store category record into the CHS database. Returns the SCRFNBR
	 * field of the store category from the DB.
	 * 
	 * @see #getStoreCategory
	 */
	private String createStoreCategory(String storeCategoryName)
			throws NCException {
		// get a key from NetCommerce for this store
		int create_key = NCEnvironment.create_key("strcgry", "scrfnbr");
		// now insert store/category reference into CHS store category table
		Connection conn = getDBConnection();
		PreparedStatement stmt = null;
		if (conn == null)
			throw new NCException("NO_CONN_AVAIL");
		try {
			StringBuffer buf = new StringBuffer(
					"INSERT INTO STRCGRY (SCRFNBR, SCGRY) VALUES (");
			// The generated key is written into the SQL as a decimal literal. Only the category
			// name is bound as a parameter.
			buf.append(Integer.toString(create_key, 10)).append(", ?)");
			stmt = conn.prepareStatement(buf.toString());
			stmt.setString(1, storeCategoryName);
			int inserted = stmt.executeUpdate();
			// The commit comes before the row count is checked, so the insert is kept even when
			// the count check throws.
			conn.commit();
			if (inserted == 0)
				throw new NCException("ERROR_CREATING_CHS_CATEGORY");
		} catch (SQLException e) {
			throw new NCException("ERROR_CREATING_CHS_CATEGORY");
		} finally {
			closeStatement(stmt);
		}
		return Integer.toString(create_key, 10);
	}

	/**
	 * Retrieves a store category record from the CHS database and returns the
	 * corresponding SCRFNBR field. If it doesn't exist, the category is
	 * created via createStoreCategory.
	 * 
	 * @see #createStoreCategory
	 */
	private String getStoreCategory(String storeCategoryName)
			throws NCException {
		String storeFRepNbr = null;
		Connection conn = getDBConnection();
		ResultSet res = null;
		PreparedStatement stmt = null;
		try {
			stmt = conn
					.prepareStatement("SELECT SCRFNBR FROM STRCGRY WHERE SCGRY=?");
			stmt.setString(1, storeCategoryName);
			res = stmt.executeQuery();
			// If no row matches, the category is created. A second run reuses the existing SCRFNBR
			// instead of inserting a duplicate.
			conn.commit();
			if (res.next())
				storeFRepNbr = res.getString("SCRFNBR").trim();
			else
				storeFRepNbr = createStoreCategory(storeCategoryName);
		} catch (SQLException e) {
			throw new NCException("ERROR_RETRIEVING_CHS_CATEGORY");
		} finally {
			closeStatement(stmt);
		}
		return storeFRepNbr;
	}

	/**
	 * Processes publication by setting up request data and sending to
	 * MerchantAdmin servlet. Returns true if the store was published, false
	 * otherwise.
	 */
	private boolean publishStore(String storeName, String currency,
			String directoryName, String contactEmail)
			throws MalformedURLException, UnknownHostException, IOException,
			NCException {
		boolean published = false;
		// get the store category in which to register the store
		String storeCategory = getStoreCategory(DEFAULT_DEMO_STORE_CATEGORY);
		// open connection via MerchantAdmin servlet
		URL servletURL = new URL((new StringBuffer("http://")).append(
				InetAddress.getLocalHost().getHostName()).append(
				"/servlet/MerchantAdmin").toString());
		HttpConnection httpCx = new HttpConnection(servletURL);
		httpCx.setTimeout(TIMEOUT_MS); // set connection timeout
		httpCx.addToRequestHeader("USER-AGENT:Mozilla");
		httpCx.addCookie("MERCHANT_ID", merchantID);
		httpCx.addCookie("SESSION_ID", sessionID);

		// set up the data string and send request
		StringBuffer data = (new StringBuffer("PROCESS=CTnchs.mtool.Publish"))
				.append("&storeName=")
				.append(java.net.URLEncoder.encode(storeName)).append(
						"&initStoreName=").append(
						java.net.URLEncoder.encode(storeName)).append(
						"&category=").append(storeCategory).append(
						"&directory=").append(directoryName).append(
						"&initDirectoryName=").append(directoryName).append(
						"&storeCurrency=").append(currency).append(
						"&email=").append(contactEmail).append(
						"&contactFirstName=").append("&contactLastName=")
				.append("&contactPhone1=").append("&merchantAddress1=").append(
						"&merchantAddress2=").append("&merchantCity=").append(
						"&merchantState=").append("&merchantCountry=").append(
						"&merchantZip=").append("&contactFax=").append(
						"&description=");

		httpCx.sendPostRequest(data.toString());
		// check for null response--this indicates connection timed out
		InputStream is = httpCx.getResponse();
		if (is == null) {
			// close connection with httpServer timed out
			httpCx.close();
			throw new NCException("CONNECTION_TIMED_OUT");
		}
		// create reader on response stream
		BufferedReader responseStream = new BufferedReader(
				new InputStreamReader(is));
		// check for null reader indicating some error here
		if (responseStream == null) {
			// close connection with ready for unexpected stream
			httpCx.close();
			throw new NCException("ERROR_READING_SERVER_RESPONSE");
		}
		// publishing succeeded if the server answers OK
		published = "OK".equalsIgnoreCase(httpCx.getCTReturnCode());
		// close connection immediately since not needed
		httpCx.close();
		return published;
	}

	/**
	 * Processes opening of store by setting MPSTATE flag in MCSPINFO table of
	 * MRDB. Returns nothing.
	 */
	private void openStore(String merchantID) throws NCException {
		// get NetCommerce DB connection
		Connection conn = getDBConnection();
		PreparedStatement stmt = null;
		if (conn == null)
			throw new NCException("NO_CONN_AVAIL");
		try {
			stmt = conn
					.prepareStatement("UPDATE MCSPINFO SET MPSTATE = 'O' WHERE MPMENBR = ?");
			stmt.setString(1, merchantID);
			// Zero rows means no MCSPINFO record has this merchant ID. That NCException is not a
			// SQLException, so it passes through the catch unchanged.
			int inserted = stmt.executeUpdate();
			conn.commit();
			// if inserted is still 0, it means no record was updated
			if (inserted == 0)
				throw new NCException("ERROR_OPENING_STORE");
		} catch (SQLException e) {
			throw new NCException("ERROR_UPDATING_DB", "MCSPINFO", e);
		} finally {
			closeStatement(stmt);
		}
	}

	/**
	 * Closes the statement, and with it any open result set, ignoring errors.
	 */
	private static void closeStatement(Statement stmt) {
		if (stmt != null) {
			try {
				stmt.close();
			} catch (SQLException e) {
				// nothing more can be done here
			}
		}
	}

	/**
	 * Encodes the bytes as a string of two-digit lowercase hexadecimal values.
	 */
	private String escapeData(byte bytes[]) {
		// Each byte becomes exactly two lowercase hex digits, so the result is always twice the
		// input length. For example, byte -1 becomes 255 and then "ff", and byte 10 becomes "a"
		// and is padded to "0a".
		StringBuffer inputData = new StringBuffer(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			int byteValue = bytes[i];
			// Java bytes are signed, so adding 256 maps -128..-1 onto 128..255 before formatting.
			if (byteValue < 0)
				byteValue += 256;
			String hexValue = Integer.toString(byteValue, 16);
			if (hexValue.length() == 1)
				inputData.append("0");
			inputData.append(hexValue);
		}
		return inputData.toString();
	}

}
