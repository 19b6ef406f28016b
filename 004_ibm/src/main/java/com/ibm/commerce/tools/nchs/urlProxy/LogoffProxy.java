package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/* --------------------------------------------------------------------------------------
 * This class is the servlet that generates and issues
 * storefront logoff URLs from an external server.
 *
 * -------------------------------------------------------------------------------------- 
 */
public class LogoffProxy extends ServletProxy {

    static final String copyRight = 
    "(C) Copyright Example Vendor 1999, 2000";

    /**
     * Generate the URL.
     * @param request the servlet request
     * @param response the servlet response
     * @throw ServletException a servlet exception
     * @throw IOException an i/o exception.
     */
	public void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
        // Open session
        Session session = new Session();
        session.setRequest(request);
        
        // Get the parameters
        String merchantId = session.getParameter("merchant.refno");
        String urlString = session.getParameter("merchant.homeURL");
        
        // Build the URL string
        String hostName = getHostname();
        String buffer;
        
        // Start the URL string
        String leader = "http://";
        String path = "/cgi-bin/ncommerce3/Logoff?";
        
        // Add the return URL.
        buffer = (urlString == null) ? "" : "&url=" + URLEncoder.encode(urlString);
        urlString = leader + hostName + path + buffer;
        
        // Finally send the redirect URL.
        debug(urlString);
        response.sendRedirect(urlString);
	}
}
