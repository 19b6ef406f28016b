package com.ibm.commerce.tools.util;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.net.www.https.SSLNetworkClient;
import com.ibm.sslite.SSLContext;
import com.ibm.sslite.SSLException;
import com.ibm.sslite.SSLightKeyRing;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.net.ssl.HttpsURLConnection;

public class SSLConnection {

	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	private String parameters;
	private String returnString;
	private String headerInfo;
	private String urlString;

	public SSLConnection (String urlName) throws NCException
	{
		parameters = "";
		returnString = "";
		headerInfo = "";

		// A query string already in the URL becomes the starting parameters as given, without
		// re-encoding. Only the part before '?' is kept as the base URL.
		int parms = urlName.indexOf('?');

		if (parms != -1)
		{
			parameters = urlName.substring(parms + 1);
			urlName = urlName.substring(0 , parms);
		}

		urlString = urlName;
	}

	//**************************************************************************//

	public final void addParameter(String parmName, String parmValue)
	{
		if (!(parameters.equals("")) )
		{
			parameters += "&";
		}

		// Only the value is encoded, using URLEncoder's default encoding. The name is appended as
		// given.
		parameters += parmName + "=" +  URLEncoder.encode(parmValue);
	}

	//**************************************************************************//

	public final void clearParameters()
	{
		parameters = "";
	}

	//**************************************************************************//

	public final void sendRequest(Hashtable cookies) 
	throws NCException, IOException, InstantiationException, 
	ClassNotFoundException, IllegalAccessException, SSLException

	{
		String cookieString = "";

		// The query string is always appended, so empty parameters leave a trailing "?".
		URL url = new URL(urlString + "?" + parameters);

		// Open a connection

  	  HttpsURLConnection ncSSL = (HttpsURLConnection) url.openConnection();

		// Don't use a cached version of URL connection.
		ncSSL.setUseCaches(false);

		SSLContext context = SSLNetworkClient.getContext();

		//----------------------------------
		// Load keyring for making https connection and 
		// validate servlet. 
		//----------------------------------
		SSLightKeyRing skr = null;

		Log.info("loading keyring for server certification " );
		
		// The configuration must hold keyRingConfig with className and password. A missing entry
		// makes toString() throw NullPointerException.
		Hashtable keyRingConfig = (Hashtable)Configuration.getConfig().get("keyRingConfig");
		
		String keyRingClassName = 
		keyRingConfig.get("className").toString().trim();
		String keyringPwd = 
		keyRingConfig.get("password").toString().trim();
		//keyring name 
		Log.info("keyring name=" + keyRingClassName);
		
		// The class needs an accessible no-argument constructor and must be an SSLightKeyRing.
		// Otherwise newInstance or the cast throws.
		Class classObj = Class.forName(keyRingClassName);
		
		//Get a instance from the associated class.
		skr = (SSLightKeyRing)classObj.newInstance();
		
		// The keyring is imported into the context from SSLNetworkClient on every request.
		String kr_data = skr.getKeyRingData();
		// import the keyring into the SSL context
		context.importKeyRings(kr_data,keyringPwd);
		ncSSL.setSSLSocketFactory(context.getSocketFactory());

		// Specify that you'll be using the connection for both reading and writing.
		ncSSL.setUseCaches(false);
		ncSSL.setDoInput(true);
		ncSSL.setDoOutput(true);
		
		// Set the request property so that the NetCommerce server can "decode" the request
		ncSSL.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

		Log.info("# Executing the Net.Commerce Command " + urlString + "?" + parameters);
  

		Enumeration keys = cookies.keys();

		while(keys.hasMoreElements())
		{
			// Retrieve cookie value
			String key = (String)keys.nextElement();
			String value = (String)cookies.get(key);
			Log.debug("cookie name:" + key);
			
			// Only these three cookies are forwarded. They are joined with ";" in the order the
			// Hashtable enumerates them.
			if (key.equals("SESSION_ID") || key.equals("MERCHANT_ID")|| key.equals("REFERRER"))
      		{
				if (!cookieString.equals(""))
				{
					cookieString += ";";
				}

         			cookieString += key + "=" + value;
      		}
		}

		if (!cookieString.equals(""))
		{
			// Set cookie value
			ncSSL.setRequestProperty("Cookie", cookieString);
		}

		Log.debug("Get session cookie from server.");
		//----------------------------------

		// Set the request method as GET
		((HttpURLConnection)ncSSL).setRequestMethod("GET");

		// Read the response from the input stream.

		InputStream incoming = ncSSL.getInputStream();
		Log.debug("Get the input stream from host.");

		InputStreamReader streamReader = new InputStreamReader(incoming);
		BufferedReader inBuffer = new BufferedReader(streamReader);
		Log.debug("Get buffer reader ");

		String recvString;

		returnString = "";
		
		try {
			// readLine drops line terminators, so lines are joined without separators. A read
			// error stops reading and is passed on to the caller.
			while( (recvString = inBuffer.readLine()) != null)
			{	  
				returnString += recvString;
			}
		} finally {
			Log.debug("closing the buffer");
			inBuffer.close();
		}

		Log.info("# Net.Commerce server command completed!");
	}

	//**************************************************************************//

	public final String getDocument() throws NCException
	{
		// Holds the body of the last completed request, or "" before the first one.
		return(returnString);
	}
}
