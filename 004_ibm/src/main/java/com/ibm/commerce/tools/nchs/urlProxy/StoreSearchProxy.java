/*
 * Redirects a store-directory search to store_search.jsp on the configured host, renaming incoming
 * search parameters to the JSP's own names. The service method reads each value through a Session
 * wrapper, starts the URL with the merchant number, then appends each optional parameter only when
 * it is present. A timestamp is appended last, and the finished URL is logged through the base
 * class's debug method before the redirect.
 */
package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class StoreSearchProxy extends ServletProxy{

    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    // keys to the incoming store directory search parameters
    private final String SEARCH_ACTION  ="search.action";
    private final String SEARCH_BY      ="search.searchBy";
    private final String SEARCH_TYPE    ="search.type";
    private final String SEARCH_CATEGORY="search.category";
    /**
     * Read into the maxResultsPerPage parameter of the outgoing URL.
     */
    private final String SEARCH_MAC     ="search.maxResults";
    private final String SEARCH_START   ="search.startIndex";
    private final String SEARCH_NAME    ="search.name";

    /**
     *  Passes a standard set of store search parameters to
     *  store_search.jsp.  
     */
    public void service(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException, IOException {

	Session session = new Session();
	session.setRequest(req);

	String merchantNumber=session.getParameter(MERCHANT_NUMBER);
	String action        =session.getParameter(SEARCH_ACTION);
	String searchBy      =session.getParameter(SEARCH_BY);
	String type          =session.getParameter(SEARCH_TYPE);
	String category      =session.getParameter(SEARCH_CATEGORY);
	String mac           =session.getParameter(SEARCH_MAC);
	String start         =session.getParameter(SEARCH_START);
	String name          =session.getParameter(SEARCH_NAME);

	// get the hostname
	String hostname=getHostname();  
	
	//allocate a new string buffer to hold the outgoing request
	StringBuffer request=new StringBuffer(150);

	request.append ("http://");
	request.append (hostname);
	request.append ("/cspstore/store_search.jsp?");
	// Appended even when merchant.refno is absent, in which case string concatenation yields the
	// text merchantRefNum=null.
	request.append ("merchantRefNum="+merchantNumber);
	
	// verify that optional parameters were not left null
	if (action!=null)
	    request.append(               "&action="            +action);
	if (searchBy!=null)
	    request.append(               "&searchBy="          + searchBy);
	if (type!=null)
	    request.append(               "&type="              + type);
	if (category!=null)
	    request.append(               "&searchCategory="    + category);
	if (mac!=null)
	    request.append(               "&maxResultsPerPage=" + mac);
	if (start!=null)
	    request.append(               "&startResultsIndex=" + start);
	// The name is the only value passed through URLEncoder, so a space becomes + and characters
	// such as & cannot split the query; all other values are copied exactly as received.
	if (name!=null)
	    request.append(               "&name="    +URLEncoder.encode(name));

	// The current time in milliseconds makes redirects issued in different milliseconds produce
	// different URLs.
	request.append(               "&CTS="               + System.currentTimeMillis());
        // NOTE: the URL can only contain printable characters.
	
	String requestURL=request.toString();
	debug(requestURL);

	// The client receives a redirect to the built URL rather than content from this servlet.
	resp.sendRedirect(requestURL);

    } 
}
