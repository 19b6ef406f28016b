package com.ibm.chs.db.servers.psp;

import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.Paths;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.servers.common.Command;
import com.ibm.chs.db.servers.util.CGIHelper;

/**
 * ShowPSPPage outputs the html associated with the frameset for the merchant services.
 * It always does the same thing except for the name of the file which is sitting
 * in the right-hand frame.
 */
public class ShowPSPPage extends Command{

   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

   public static String CommandName = "ShowPSPPage";

   /**
    *  Constructor
    */
   public ShowPSPPage()
   {
      super(CommandName);
   }


   /**
    *Invoked when the class is run as an application.
    *
    */
   public static void main( String[] args )
   {
      HashMap hash = CGIHelper.createHash();
      // create a dummy SU to run the SU methods
      ShowPSPPage ShowPSPPage = new ShowPSPPage();
      ShowPSPPage.execute(hash);
   }


   /**
    * Returns an html file that contains the frames to display. The url of the
    * right-hand frame is taken from the hash.
    */
   public void execute(HashMap request)
   {
      // print Content-Type
      System.out.println("Content-type: text/html\n\n");

      PlanInfo.populate(request);

      instantiateStringLibrary();

      //path to html files
      String servicesPath = Paths.getInstance().getServicesPath();

      //Location of the file that is to be shown in right-hand frame
      String str = (String)request.get("PSPPage");
      // The location comes from the request, so it is checked against the allowed schemes and then
      // escaped before it goes into the SRC attribute. '&' is escaped first so the entities added
      // by the later replacements are not escaped again.
      if (str != null) {
           // only relative locations and http(s) addresses are shown in the frame
           if (!hasFrameScheme(str)) {
                // A disallowed scheme gives an empty SRC instead of the requested value.
                str = "";
           }
           // keep the request value from breaking out of the SRC attribute
           str = str.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
      } else {
           // A missing location gives an empty SRC, as a disallowed scheme does.
           str = "";
      }

      // Pixel height of the top frame row, for example ROWS="53,*", or 50 when the user agent
      // contains MSIE.
      int val = 53;
      // Read as a system property. When it is null, the height stays at 53.
      String user_agent = System.getProperty("HTTP_USER_AGENT");
      if(user_agent != null && user_agent.indexOf("MSIE") > 0) {
           // Browser is IE
           val = 50;
      }

      StringBuffer buf = new StringBuffer();

      buf.append("<HTML>\n");
      buf.append("<FRAMESET ROWS=\"" + String.valueOf(val) + "," + "*\">\n");
      buf.append("  <FRAME NORESIZE SCROLLING=\"no\" BORDERCOLOR=0 MARGINWIDTH=0 MARGINHEIGHT=0 " +
                                   "SRC=\"" + servicesPath + "Merchant_Services-top.html\">\n");
      buf.append("  <FRAME NORESIZE SCROLLING=\"auto\" BORDERCOLOR=0 " + "SRC=\"" + str + "\">\n");
      buf.append("</FRAMESET>\n");
      buf.append("</HTML>\n");
      String out = buf.toString();
      //return the page
      System.out.print(out);
   }

   /**
    * Returns true if the url is relative or uses the http or https scheme.
    */
   private static boolean hasFrameScheme(String url)
   {
      // Characters at or below space are dropped anywhere in the string, including tabs and
      // newlines, so they cannot split the scheme name.
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < url.length(); i++) {
         char c = url.charAt(i);
         if (c > ' ') {
            sb.append(c);
         }
      }
      String s = sb.toString();
      int colon = s.indexOf(':');
      // With no colon the url is relative and is accepted.
      if (colon < 0) {
         return true;
      }
      // A colon after '/', '?' or '#' belongs to the path, query or fragment, so "page.html?t=1:2"
      // is accepted.
      for (int i = 0; i < colon; i++) {
         char c = s.charAt(i);
         if (c == '/' || c == '?' || c == '#') {
            return true;
         }
      }
      // The comparison ignores case, so "HTTPS:" is accepted.
      String scheme = s.substring(0, colon).toLowerCase();
      return scheme.equals("http") || scheme.equals("https");
   }


}
