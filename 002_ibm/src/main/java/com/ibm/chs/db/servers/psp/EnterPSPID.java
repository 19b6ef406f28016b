package com.ibm.chs.db.servers.psp;

import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCException;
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
import com.ibm.chs.db.servers.psp.db.DbSUPSPInformation;
import com.ibm.chs.db.servers.psp.model.PSPInformation;
import com.ibm.chs.db.servers.util.CGIHelper;

import java.io.File;
import java.util.Enumeration;

/** Class EnterPSPID is part of the PSP Registration capability in
 * Common CGI Package.
 * @see com.ibm.chs.db.servers.psp
 */

public class EnterPSPID extends Command
{
	static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

	public static String CommandName = "EnterPSPID";

	public EnterPSPID() { super(CommandName); }


	/**
	 * main() function
	 * Entry point into server.
	 */
	public static void main(String[]args)
	{

		HashMap hm = CGIHelper.createHash();
		(new EnterPSPID()).execute(hm);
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

		//obtain a String for the DB prefix
		String db2prefix = p.getDBPath();

		//obtain the CGI path used in the form action
		String userId = p.getCGIPath();

		//////////////////////////////////////////////////////////////////////
		// Register available PSPs
		//////////////////////////////////////////////////////////////////////
		String baseDir = p.getPSPPath();

		DList l = new DList();
		Enumeration list = PlanInfo.getInstance().getServiceProviders();
		if ( !list.hasMoreElements())
		{
			System.out.print(
						"<HTML>\n" +
						"<BODY BGCOLOR=\"#FFFFFF\">\n" +
						"Sorry, no PSPs are available for your payment plan.\n" +
						"</BODY>\n" +
						"</HTML>\n");
			System.exit(99);
		}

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
			catch(HPCUtilException e) { System.out.println(e); }

		}


		//////////////////////////////////////////////////////////////////////
		// Obtain user information for this account
		//////////////////////////////////////////////////////////////////////
		//
		//create the FQ file Name for writing the Information out to the DB
		String dbName = PlanInfo.getInstance().getAccount() + "." + PlanInfo.getInstance().getUserId() + ".adb";
		if (!new File(dbName).getName().equals(dbName))
		{
			System.out.println("Invalid account name: " + escapeAttribute(dbName));
			//Cannot read the account data, so stop here.
			System.exit(99);
		}
		String filename = db2prefix + "/" + dbName;

		PSPInformation info = new PSPInformation();
		try
		{
			info = DbSUPSPInformation.read(filename);
		}
		catch(HPCDbSUException e)
		{
			System.out.println(e);
			//Cannot read the account data, so stop here.
			System.exit(99);
		}



		//////////////////////////////////////////////////////////////////////
		// Declare and initialize the response String
		//////////////////////////////////////////////////////////////////////
		String response = "";

		//////////////////////////////////////////////////////////////////////
		// Determine the "Action" that has been requested.
		//////////////////////////////////////////////////////////////////////
		String mode = (String)hm.get("Action");

		if (mode.equals("GetID"))
		{
			///////////////////////////////////////////////////////////////////
			////////// GetID section
			///////////////////////////////////////////////////////////////////
			response = //output THE HTML RESPONSE
					"<HTML>\n" +
					"<BODY BGCOLOR=\"#FFFFFF\">\n" + "\n" +
					"<P>\n" +
					"<H2>" + StringLibrary.PSPEnterPSPID + "</H2>\n" +
					"<P>\n" + "\n" +
					"<P>\n" +
					StringLibrary.PSPEnterPSPIDInstructions1 + "\n" +
					"<P>\n" + "\n" +
					"<P>\n" +
					StringLibrary.PSPEnterPSPIDInstructions2 + "\n" +
					"<P>\n" + "\n" +
					"<FORM METHOD=\"post\" ACTION=\"" + userId +
					"/javaexec?com.ibm.chs.db.servers.psp.EnterPSPID\">\n" +
					"<INPUT TYPE=\"hidden\" NAME=\"Action\" " +
					"VALUE=\"StoreID\">\n" + "\n" +
					"<TABLE BORDER=0 CELLPADDING=5>\n";

			String key = null;

			//for every available PSP, provide a form
			//text edit box.
			String name = "";

			Enumeration elements = PSPFactory.getInstance().list().elements();
			while( elements.hasMoreElements())
			{
				try
				{
					key = (String) elements.nextElement();
					PSPObject pspo = (PSPObject)PSPFactory.getInstance().create(key, null);
					name = pspo.getName();
					response += "<TR>\n" +
								"  <TD ALIGN=\"center\">" +
								name + ":" +
								"</TD>\n" +
								"  <TD ALIGN=\"center\">" +
							"<INPUT TYPE=\"text\" SIZE=20 " +
							"NAME=\"" + name + "\" " +
							"VALUE=\"" + escapeAttribute(info.getPSPID(name)) + "\">" +
								"</TD>\n" +
								"</TR>\n";
				}
				catch(HPCException e)
				{
					System.out.println(e);
					System.exit(99);
				}
			}

			response +=
				  "</TABLE>\n\n" +
					"<P>\n" +
					"<INPUT TYPE=\"submit\" VALUE=\"Submit\"></P>\n" + "\n" +
					"</FORM>\n" +
					"</BODY>\n" +
					"</HTML>\n";

		}



		else if (mode.equals("StoreID"))
		{
			///////////////////////////////////////////////////////////////////
			///////////////// StoreID Information
			///////////////////////////////////////////////////////////////////

			//////////////////////////////////////////////////////////////////////
			// Receive the data submitted in the form.
			// Store the data in the Database.
			//////////////////////////////////////////////////////////////////////
			String key = null;

			//for every available PSP, there should be a form
			//text edit box.
			String name = "";
			String PSPID = "";

			Enumeration elements = PSPFactory.getInstance().list().elements();

			try
			{
				while( elements.hasMoreElements())
				{
					key = (String) elements.nextElement();
					PSPObject pspo = (PSPObject)PSPFactory.getInstance().create(key, null);
					name = pspo.getName();
					if (hm.get(name) != null )
					{
						PSPID = (String)hm.get(name);
						if (!PSPID.equals(""))
						{
							info.updatePSPID( name, PSPID);
						}
					}
				}
			}
			catch(HPCException e)
			{
				System.out.println(e);
			}

			try
			{
				DbSUPSPInformation.write(filename, info);
			}
			catch(HPCDbSUException e)
			{
				System.out.println(escapeAttribute(e));
				//Cannot store the account data, so stop here.
				System.exit(99);
			}


			//////////////////////////////////////////////////////////////////////
			//Output the HTML response:
			//////////////////////////////////////////////////////////////////////
			response = "<HTML>\n" +
					"<BODY BGCOLOR=\"FFFFFF\">\n" + "\n" +
					"<P>\n" +
					StringLibrary.PSPEnterPSPIDSuccess1 + "\n" +
					"</P>\n" + "\n" +
					"<P>\n" +
					StringLibrary.PSPEnterPSPIDSuccess2 + "\n" +
					"<P>\n" + "\n" +
					"<P>\n" +
					"<I>" + StringLibrary.PSPEnterPSPIDSuccess3 + "</I>" +
					" " + StringLibrary.PSPEnterPSPIDSuccess4 + "\n" +
					"<P>\n" + "\n" +
					"<P>\n" +
					"<I>" + StringLibrary.PSPEnterPSPIDSuccess5 + "</I>" +
					" " + StringLibrary.PSPEnterPSPIDSuccess6 + "\n" +
					"<P>\n" + "\n";

					response +=
					"</BODY>\n" +
					"</HTML>\n";
		}
		//////////////////////////////////////////////////////////////////////
		// Output the HTML page.
		//////////////////////////////////////////////////////////////////////
		System.out.print(response);

	}

	/** Escapes text for use inside a quoted HTML attribute value. */
	private static String escapeAttribute(Object text)
	{
		String value = String.valueOf(text);
		StringBuffer escaped = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
				case '&': escaped.append("&amp;"); break;
				case '"': escaped.append("&quot;"); break;
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}

}
