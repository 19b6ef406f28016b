package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

//-------------------------------------------------------------------------------
/**
* This class is the servlet that generates and issues
* storefront customer service URLs from an external server.
*
*/
//-------------------------------------------------------------------------------
 
public class CustomerServiceProxy extends ServletProxy {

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
        
        // Build the URL string
        String leader = "http://";
        String host = getHostname();
        String path = "/cgi-bin/ncommerce3/ExecMacro/";
        String macro = merchantId + "/cservice.d2w/report";
        String urlString = leader + host + path + macro; 
        
        // Finally send the redirect URL.
        debug(urlString);
        response.sendRedirect(urlString);
	}
}
