package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class is the servlet that generates and issues
 * storefront logon form based URLs from an external server.
 *
 */
 
public class LogonProxy extends ServletProxy {

    static final String copyRight = 
    "(C) Copyright Example Vendor 1999, 2000";

    private final static String INTERNAL_MERCHANT_NUMBER = "merchant_rn";

    /**
     * Generate the URL.
     * @param request the servlet request
     * @param response the servlet response
     * @throw ServletException a servlet exception
     * @throw IOException an i/o exception.
     */
	public void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

        Session session = new Session();
        session.setRequest(request);

        // Get the parameters
        String merchantId = session.getParameter("merchant.refno");
        String urlString = session.getParameter("merchant.homeURL");

        StringBuffer buffer = null;
        String hostName = getHostname();

        // Begin the URL string		 
        String leader = "https://";
        String path = "/cgi-bin/ncommerce3/LogonForm";

        // Add the merchant ID.
        buffer = new StringBuffer(INTERNAL_MERCHANT_NUMBER);
        buffer.append("=");
        buffer.append(merchantId);
        merchantId = buffer.toString();

        // Add the URL.
        buffer = new StringBuffer((urlString == null) ? "" : "&url=" + URLEncoder.encode(urlString));
        urlString = buffer.toString();

        // Build the URL.
        buffer = new StringBuffer(leader);
        buffer.append(hostName);
        buffer.append(path);
        buffer.append("?");
        buffer.append(merchantId);
        buffer.append(urlString);

        // Add time.      
        String time = "" + System.currentTimeMillis();
        buffer.append("&CTS=" + time);

        urlString = buffer.toString();

        // Finally send the redirect URL.
        debug(urlString);
        response.sendRedirect(urlString);

	}
}
