/*
 * Writes a set of link pages into the session's HTML directory, one file per page name, each
 * filled by the shared link template. process builds every path from the directory plus a file
 * name, and generateLink opens a writer, lets the template produce that page's content, then
 * closes the writer.
 */
package com.ibm.commerce.tools.nchs.migration;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.request_management.TemplateSupport;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class GenerateLinks_WithFrames extends Task {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * One static template serves every instance and every page; the page name passed to generate
     * selects the output.
     */
    private static TemplateSupport linkTemplate = new TemplateSupport("nchs/mtool/LinkPages_WithFrames.tem");


    public void process() throws NCException, DBException, TaskException, IOException {

		// Appending the separator lets each file name below join as a child path.
		String htmlDir = Directories.getHtmlDirectory(getSession()) + File.separator;

		generateLink("register", htmlDir + "register.html");
		generateLink("logon", htmlDir + "logon.html");
		generateLink("catalog", htmlDir + "catalog.html");
		generateLink("customer_service", htmlDir + "customer_service.html");
		generateLink("shop_cart", htmlDir + "shop_cart.html");
		generateLink("search", htmlDir + "search.html");
		// The search page name is written a second time, to zzz.html.
		generateLink("search", htmlDir + "zzz.html");

	}


    private void generateLink (String pagename, String pathname) throws IOException, NCException, TaskException {

		File file = new File (pathname);
		// FileWriter replaces any existing file at this path.
		PrintWriter writer = new PrintWriter(new FileWriter(file));
		try {
			linkTemplate.generate(getSession(),writer,pagename);
		} finally {
			writer.close();
		}

	}

}
