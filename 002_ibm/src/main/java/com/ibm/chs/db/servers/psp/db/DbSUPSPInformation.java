package com.ibm.chs.db.servers.psp.db;

import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.servers.psp.model.PSPInformation;
import com.ibm.chs.db.servers.psp.model.PSPNameAndID;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * Stores a PSPInformation in a text file named by the cookie. The file has one "name|ID" line per
 * registered PSP and, when present, one "email|address" line.
 */
public class DbSUPSPInformation {
	
  static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");


/*****   Write methods  **********************************************************/
   public static void write(String cookie, PSPInformation pspInformation) throws HPCDbSUException {

      try{	
        // FileWriter replaces any earlier contents, so after a write the file holds only the
        // information passed in.
        FileWriter out = new FileWriter(cookie);
        String nameID;
        StringBuffer lineBuf;
	     // Write all names and IDs for all the registered PSP's
        Enumeration registeredPSPs = pspInformation.getRegisteredPSPs();
        while(registeredPSPs.hasMoreElements()) {
           PSPNameAndID pnid = (PSPNameAndID)registeredPSPs.nextElement();
           lineBuf = new StringBuffer();
           lineBuf.append(pnid.getName());
           lineBuf.append("|");
           lineBuf.append(pnid.getID());
           lineBuf.append("\n");
           nameID = lineBuf.toString();
           out.write(nameID);
        }
        // Write the email address
        if (pspInformation.hasEmailAddress()) {
           // read() treats any line whose first field is "email" as the address, not as a PSP.
           lineBuf = new StringBuffer("email");
           lineBuf.append("|");
           lineBuf.append(pspInformation.getEmailAddress());
           lineBuf.append("\n");
           nameID = lineBuf.toString();
           out.write(nameID);
        }
        out.close(); 
      } catch (IOException e) {
            // Only the message of the IOException is passed on to the caller.
            throw new HPCDbSUException(e.getMessage());
      }


   }


/*****   Read methods  **************************************************************/
   public static PSPInformation read(String cookie) throws HPCDbSUException {

      String nameID;
      PSPInformation pspInformation = new PSPInformation();

      BufferedReader in = null;
      try{
        in = new BufferedReader( new FileReader(cookie));
        // Read in all the lines from the cookie
        while ((nameID = in.readLine()) != null) {
           // StringTokenizer skips empty fields. An empty line makes nextToken throw
           // NoSuchElementException, which is not caught here; a line with no ID gives an empty ID.
           // Text after a second '|' is dropped, so "a|b|c" gives the ID "b".
           StringTokenizer st = new StringTokenizer(nameID, "|");
           String name = st.nextToken();
           String ID = st.hasMoreTokens() ? st.nextToken() : "";
           // Look for the email address
           if (name.equals("email")) {
              pspInformation.setEmailAddress(ID);
           }
           // Look for a PSP name and ID pair
           else {
              // If a name appears on more than one line, the later line's ID replaces the earlier
              // one.
              pspInformation.updatePSPID(name, ID);
           }
        }
        in.close();
      } catch (FileNotFoundException e) {
        // If the cookie does not exist, empty information is returned.
      } catch (IOException e) {
            throw new HPCDbSUException(e.getMessage());
          }
     catch(HPCModelException e2){
            throw new HPCDbSUException(e2.getMessage());
          }
     finally {
            if (in != null) {
               try {
                  in.close();
               } catch (IOException e3) {
               }
            }
          }

      return pspInformation;
   }

}
