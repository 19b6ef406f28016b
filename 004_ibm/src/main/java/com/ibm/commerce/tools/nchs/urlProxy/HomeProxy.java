package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/* --------------------------------------------------------------------------------------
 * This class is the servlet that generates and issues
 * storefront home URLs from an external server.
 *
 * -------------------------------------------------------------------------------------- 
 */
 
public class HomeProxy extends ServletProxy {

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

        // Open session.
        Session session = new Session();
        session.setRequest(request);

        // Get the parameters.
        String merchantId = session.getParameter("merchant.refno");
        String directory = getStoreDirectory(merchantId);

        // Build the URL string.		 
        String hostName = getHostname();

        StringBuffer buffer = new StringBuffer(String.valueOf(directory));
		buffer.append("index.html");
		directory = buffer.toString();

        buffer = new StringBuffer("http://");
        buffer.append(hostName);
        buffer.append(directory);
        String redirectURL = buffer.toString();

        // Finally send the redirect URL.
        debug(redirectURL);
        response.sendRedirect(redirectURL);
	}
}
