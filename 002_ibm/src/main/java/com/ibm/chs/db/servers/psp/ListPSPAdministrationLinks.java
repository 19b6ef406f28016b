package com.ibm.chs.db.servers.psp;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.PSPFactory;
import com.ibm.chs.db.common.util.PSPObject;
import com.ibm.chs.db.common.util.PSPRegistrar;
import com.ibm.chs.db.common.util.Paths;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.servers.common.Command;
import com.ibm.chs.db.servers.filemaint.LocalFileClient;
import com.ibm.chs.db.servers.util.CGIHelper;

import java.util.Enumeration;

/** Class ListPSPAdministrationLinks is part of the PSP Registration capability in
 * Common CGI Package.
 * @see com.ibm.chs.db.servers.psp
 */

public class ListPSPAdministrationLinks extends Command
{
	static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

	public static String CommandName = "ListPSPAdministrationLinks";

	public ListPSPAdministrationLinks() { super(CommandName); }


	/**
	 * main() function
	 * Entry point into server.
	 */
	public static void main(String[]args)
	{

		HashMap hm = CGIHelper.createHash();
		(new ListPSPAdministrationLinks()).execute(hm);
	}

	public void execute(HashMap hm)
	{
		//output the HTML response header
		System.out.println("Content-type: text/html\n\n");

		//given the QUERY_STRING, populate the PlanInfo object.
		PlanInfo.populate(hm);

		//Instantiate the StringLibrary.
		instantiateStringLibrary();

		//////////////////////////////////////////////////////////////////////
		// Obtain paths
		//////////////////////////////////////////////////////////////////////
		//Initialize the Paths Object
		Paths p = Paths.getInstance();

		//obtain the path name for the user's services directory
		String servicedir = p.getServicesPath();

		//obtain the CGI path used to form the link names
		String userId = p.getCGIPath();

		//////////////////////////////////////////////////////////////////////
		// Register available PSPs
		//////////////////////////////////////////////////////////////////////
		String baseDir = p.getPSPPath();

		DList l = new DList();
		Enumeration list = PlanInfo.getInstance().getServiceProviders();
		while (list.hasMoreElements())
		{
			PSPRegistrar registrar = null;
			String pspname = (String) list.nextElement();
			LocalFileClient fc = new LocalFileClient();
			try
			{
				registrar = new PSPRegistrar(pspname,
												baseDir + "/" + pspname.toLowerCase() + "/config",
												fc);
			}
			catch(HPCUtilException e)
			{
				System.out.println(e);
			}

		}


		//////////////////////////////////////////////////////////////////////
		// Declare and initialize the response String
		//////////////////////////////////////////////////////////////////////
		String response = "<HTML>\n" +
			"<BODY BGCOLOR=\"#FFFFFF\">\n" + "\n" +
			"<P>\n" +
			"<H2>" + StringLibrary.PSPEnterPSPSettings + "</H2>\n" +
			"</P>\n" + "\n" +
			"<P>\n" +
			StringLibrary.PSPAdminInstructions1 + "\n" +
			"</P>\n" + "\n" +
			"<UL>\n";

			boolean SetFootnote = false;
			String key = null;
			// for every entry in the registrar, create a link for the key.
			Enumeration elements = PSPFactory.getInstance().list().elements();
			while( elements.hasMoreElements())
			{
				try
				{
					key = (String)elements.nextElement();
					PSPObject pspo = (PSPObject)PSPFactory.getInstance().create(key, null);
					if (pspo.getAdministrationURL() != null && (pspo.getAdministrationURL()).startsWith("http")) //skip pspo's that don't have web URLs
					{
						response += "<LI><A HREF=\"" + userId + "/javaexec?"
								+ "com.ibm.chs.db.servers.psp.ShowPSPPage+PSPPage="
								+ pspo.getAdministrationURL()
								+ "\" TARGET=\"_new\">" + pspo.getName() + "</A>";
						if ((pspo.getAdministrationURL()).startsWith("https"))
						{
							SetFootnote = true;
							response += " *";
						}

						response += "\n";
					}

				}
				catch(HPCUtilException e)
				{
					System.out.println(e);
				}
			}
			response +=
					"</UL>\n" + "\n";
			if (SetFootnote)
			{
				response +=
					"<P>\n" +
					"* - " +
					StringLibrary.PSPAdminFootnote + "\n" +
					"</P>\n" + "\n";
			}

			response +=
					"</BODY>\n" +
					"</HTML>\n";

		//////////////////////////////////////////////////////////////////////
		// Output the HTML page.
		//////////////////////////////////////////////////////////////////////
		System.out.print(response);

	}

}
