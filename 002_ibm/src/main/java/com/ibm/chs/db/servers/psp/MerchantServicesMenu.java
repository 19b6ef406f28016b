package com.ibm.chs.db.servers.psp;

import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.Paths;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.servers.common.Command;
import com.ibm.chs.db.servers.util.CGIHelper;

/**
 * MerchantServicesMenu outputs the web page that represents the table of contents 
 * for the Merchant Services frame of the application.
 * The PSP links are only shown when the plan includes a PSP; the email address
 * link is always shown.
 */

public class MerchantServicesMenu extends Command{
   
   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

   public static String CommandName = "MerchantServicesMenu";

   /**
    *  Constructor
    */
   public MerchantServicesMenu()
   {
      super(CommandName);
   }


   /**
    *Invoked when the class is run as an application.
    *
    */
   public static void main( String[] args )
   {
      // Builds the request from CGIHelper.createHash so the command can run on its own as an
      // application.
      HashMap hash = CGIHelper.createHash();
      // create a dummy SU to run the SU methods
      MerchantServicesMenu merchantServicesMenu = new MerchantServicesMenu();
      merchantServicesMenu.execute(hash);
   }

   /**
    * Prints the Merchant Services table of contents page.
    */
   public void execute(HashMap request)
   {
      // print Content-Type
      System.out.println("Content-type: text/html\n\n");

      // Runs before hasPSP() is checked below, because the PSP links depend on the plan.
      PlanInfo.populate(request);

      // Runs before any StringLibrary text is appended to the page.
      instantiateStringLibrary();

      // needed to build up the links of the menu
      String servicesPath = Paths.getInstance().getServicesPath();
      String cgiPath = Paths.getInstance().getCGIPath();
  
      String out;

      // The page is built in full and printed in one call, after the Content-type header.
      StringBuffer buf = new StringBuffer();
      
      buf.append("<HTML>\n");
      buf.append("<BODY BGCOLOR=\"#D8FFD8\">\n");
      buf.append("<BR>\n<P>\n");
      buf.append("<H3>" + StringLibrary.ServicesTOCMerchantServices + "</H3>\n");
      buf.append("</P>\n");
      buf.append("\n");
   
      // The four PSP links appear only when the plan includes a PSP. The email address link after
      // this block is always shown.
      if (PlanInfo.getInstance().hasPSP()) {
         buf.append("<P>\n");
         buf.append("<A HREF=\"" + servicesPath + "whatIsAPSP.html\" ");
         // Every link opens in the merchantServicesRight frame, so the menu frame stays in place.
         buf.append("TARGET=\"merchantServicesRight\">");
         buf.append(StringLibrary.PSPWhatIsAPSP + "</A>\n");
         buf.append("</P>\n");
         buf.append("\n");
      
         buf.append("<P>\n");
         buf.append("<A HREF=\"" + cgiPath + "/javaexec?com.ibm.chs.db.servers.psp.ListPSPRegistrationLinks\" ");
         buf.append("TARGET=\"merchantServicesRight\">");
         buf.append(StringLibrary.PSPRegisterWithAPSP + "</A>\n");
         buf.append("</P>\n");
         buf.append("\n");

         buf.append("<P>\n");
         buf.append("<A HREF=\"" + cgiPath + "/javaexec?com.ibm.chs.db.servers.psp.ListPSPAdministrationLinks\" ");
         buf.append("TARGET=\"merchantServicesRight\">");
         buf.append(StringLibrary.PSPEnterPSPSettings + "</A>\n");
         buf.append("</P>\n");
         buf.append("\n");
      
         buf.append("<P>\n");
         // The Action parameter follows the class name after a '+', not after '?' or '&'. The
         // email link below uses the same form.
         buf.append("<A HREF=\"" + cgiPath + "/javaexec?" + "com.ibm.chs.db.servers.psp.EnterPSPID");
         buf.append("+Action=GetID\" ");
         buf.append("TARGET=\"merchantServicesRight\">");
         buf.append(StringLibrary.PSPEnterPSPID + "</A>\n");
         buf.append("</P>\n");
         buf.append("\n");
      }
      
      buf.append("<P>\n");
      buf.append("<A HREF=\"" + cgiPath + "/javaexec?" + "com.ibm.chs.db.servers.psp.EnterEmailAddress");
      buf.append("+Action=GetAddress\" ");
      buf.append("TARGET=\"merchantServicesRight\">");
      buf.append(StringLibrary.PSPEnterEmailAddress + "</A>\n");
      buf.append("</P>\n");
      buf.append("\n");
     
      buf.append("</BODY>\n");
      buf.append("</HTML>\n");
      out = buf.toString();

      //return the page
      System.out.print(out);
   }
}
