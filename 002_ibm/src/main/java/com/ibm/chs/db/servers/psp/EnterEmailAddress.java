package com.ibm.chs.db.servers.psp;

import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.Paths;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.servers.common.Command;
import com.ibm.chs.db.servers.psp.db.DbSUPSPInformation;
import com.ibm.chs.db.servers.psp.model.PSPInformation;
import com.ibm.chs.db.servers.util.CGIHelper;

import java.io.File;

/** Class EnterEmailAddress is part of the PSP Registration capability in
 * Common CGI Package.
 * @see com.ibm.chs.db.servers.psp
 */

public class EnterEmailAddress extends Command
{
	static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

	public static String CommandName = "EnterEmailAddress";

	public EnterEmailAddress() { super(CommandName); }


	/**
	 * main() function
	 * Entry point into server.
	 */
	public static void main(String[]args)
	{
		HashMap hm = CGIHelper.createHash();
		(new EnterEmailAddress()).execute(hm);
	}

	public void execute(HashMap hm)
	{
		//output the HTML response header
		System.out.println("Content-type: text/html\n\n");

		//given the QUERY_STRING, populate the PlanInfo object.
		PlanInfo.populate(hm);

		//Instantiate the StringLibrary.
		instantiateStringLibrary();

		//Initialize the Paths Object
		Paths p = Paths.getInstance();

		//obtain the path name for the user's services directory
		String servicedir = p.getServicesPath();

		//obtain a String for the DB prefix
		String db2prefix = p.getDBPath();

		//obtain the CGI path used in the form action
		String userId = p.getCGIPath();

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
		if (mode.equals("GetAddress"))
		{
			///////////////////////////////////////////////////////////////////
			////////// GetAddress section
			///////////////////////////////////////////////////////////////////
			response = //output THE HTML RESPONSE
					"<HTML>\n" +
					"<BODY BGCOLOR=\"#FFFFFF\">\n" + "\n" +
					"<P>\n" +
					"<H2>" + StringLibrary.PSPEnterEmailAddress + "</H2>\n" +
					"<P>\n" + "\n" +
					"<P>\n" +
					StringLibrary.PSPEnterEmailAddressInstructions1 + "\n" +
					"<P>\n" + "\n" +
					"<P>\n" +
					StringLibrary.PSPEnterEmailAddressInstructions2 + "\n" +
					"<P>\n" + "\n" +
					"<FORM METHOD=\"post\" ACTION=\"" + userId +
					"/javaexec?com.ibm.chs.db.servers.psp.EnterEmailAddress\">\n" +
					"<INPUT TYPE=\"hidden\" NAME=\"Action\" " +
					"VALUE=\"StoreAddress\">\n" +
					"<P>\n" +
					"E-mail Address:" + "<BR>\n" +
					"<INPUT TYPE=\"text\" NAME=\"Email\" SIZE=30 " + "VALUE=\"" +
					escapeAttribute(info.getEmailAddress()) + "\">\n" +
					"</P>\n" + "\n";
					response +=
					"<P>\n" +
					"<INPUT TYPE=\"submit\" VALUE=\"Submit\"></P>\n" + "\n" +
					"</FORM>\n" +
					"</BODY>\n" +
					"</HTML>\n";
		}


		else if (mode.equals("StoreAddress"))
		{
			///////////////////////////////////////////////////////////////////
			///////////////// Store Information
			///////////////////////////////////////////////////////////////////

			//////////////////////////////////////////////////////////////////////
			// Receive the data submitted in the form.
			// Store the data in the Database.
			//////////////////////////////////////////////////////////////////////
			if (hm.get("Email") != null )
			{
				info.setEmailAddress((String)hm.get("Email"));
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
					"<BODY BGCOLOR=\"#FFFFFF\">\n" + "\n";
					response +=
					"<P>\n" +
					StringLibrary.PSPEnterEmailAddressSuccess + "\n" +
					"</P>\n" + "\n" +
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
