package com.ibm.commerce.tools.nchs.catalog_import;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.chs.common.HttpConnection;
import com.ibm.commerce.tools.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;

public class CatalogImportProcess extends Task {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
	
     /**
     * Loads mass import file.
     *
     *
     * @exception DBException
     *                Database exception
     * @exception NCException
     *                Commerce exception
     * @exception TaskException
     *                Task exception
     * @exception IOException
     *                I/O exception
     */
    public void process() throws DBException, NCException, TaskException, IOException {
        ServletRequest request = getSession().getRequest();
        int bLen = 4096;
        int length = 1024;
        byte[] b = new byte[bLen];
        byte[] mbuffer = new byte[length];
        try {
            String line = null, aString = null;

            ServletInputStream in             = request.getInputStream();
            //Get the first boundary (skip)
            int i                             = in.readLine(b,0,b.length);
            String boundaryString             = (new String(b, 0, i));
            //Get the information about the file being uploaded
            i                                 = in.readLine(b,0,b.length);
            String filenameString             = (new String(b, 0, i));
            Log.debug("filenameString = " + filenameString);
            //Get the information about the content type (skip)
            i                                 = in.readLine(b,0,b.length);
            //Skip a line (skip)
            i                                 = in.readLine(b,0,b.length);
            i                                 = in.readLine(b,0,b.length);

            int fileTypeIndex = filenameString.toLowerCase().indexOf("filename=\"");
            String fullFileName       = filenameString.substring(fileTypeIndex+10, filenameString.toLowerCase().indexOf("\"", fileTypeIndex+10)).trim();

            Log.debug("Full file name = " + fullFileName);
            String importFileName           = fullFileName.substring(fullFileName.lastIndexOf('\\')+1,fullFileName.length());
            Log.debug("Import file name = " + importFileName);

            /*
            * Get merchant reference number
            */
            int merchantRefno = getSession().getMerchantRefno();
            Log.debug("Merchant reference number is " + Integer.toString(merchantRefno));

            /*
            * Set up mass import file
            */
            Log.debug("Checking for existence of mass import file");
            //Check if the file exists
            String tempDir = Directories.getCatalogImportDir() + File.separator + merchantRefno;
            Log.debug("Directory = " + tempDir);
            File   aDir    = new File(tempDir);
            File   oFile   = new File(aDir + File.separator + "pmcatimp.in");

            FileOutputStream fstream;

            //Delete previous file contents
            if (oFile.exists()) {
                oFile.delete();
                Log.debug("Deleting existing import file " + oFile);
            }
            else {
                //Create directory for mass import file
                if (aDir.mkdir()) {
                    Log.debug("Directory " + aDir + " created");
                    //Set permission of the directory to r/w/x for owner and group, r/x for others
                    if (Util.isUnixOS()) {
                        String command = "chmod 775 " + aDir;
                        try {
                            Process p = Runtime.getRuntime().exec(command);
                            p.waitFor();
                            p.destroy();
                            Log.debug("Set permission for directory " + aDir);
                        }
                        catch (Throwable t) {
                            Log.error("Throwable exception", t);
                        }
                    }
                } else{
                    Log.error("Failed to create directory " + aDir);
                }
            }

            //Create the mass import file
            Log.debug("Creating file stream to file " + oFile);
            fstream = new FileOutputStream(oFile);
            try {

            /*
            *Append version number and column separator to the mass import file
            */
            aString = new String();
            aString = "#VERSION;32\r\n";
            Log.debug("First append = " + aString);
            fstream.write(aString.getBytes());

            aString = new String();
            aString = "#COLUMNDELIMITER;,\r\n";
            Log.debug("Second append = " + aString);
            fstream.write(aString.getBytes());

            aString = new String();
            aString = getSession().getMerchant().getStoreName().trim();
            aString = "#STORE,"+aString+"\r\n";
            Log.debug("Third append = " + aString);
            fstream.write(aString.getBytes());
            Log.debug("Added header to the mass import file");


            //Upload file from client to server
            Log.debug("Uploading import file");
            while ((i != -1) && (!(new String(b, 0, i).startsWith(boundaryString)))){
                fstream.write(b,0,i);
                // Next line to be processed.
                i=in.readLine(b,0,b.length);
            }
            //Close the file stream
            Log.debug("File upload complete");
            fstream.flush();
            fstream.close();
            } finally {
                fstream.close();
            }

            /*
            * Get parameter values from HTML form
            */

            //Get the information about the form field type (skip)
            i           = in.readLine(b,0,b.length);
            //Skip a line (skip)
            i           = in.readLine(b,0,b.length);

            /*Email address for the report*/
            //Retrieve the email address
            i           = in.readLine(b,0,b.length);
            String replyMail   = new String(b, 0, i);
            Log.debug("Reply mail = " + replyMail);
            //Skip a line (skip)
            i           = in.readLine(b,0,b.length);
            line        = new String(b, 0, i);
            //Skip a line (skip)
            i           = in.readLine(b,0,b.length);
            //Skip a line (skip)
            i           = in.readLine(b,0,b.length);

            /*Email subject*/
            //Retrieve the email subject
            i           = in.readLine(b,0,b.length);
            String emailSubject   = new String(b, 0, i);
            Log.debug("Email subject = " + emailSubject);
            //Skip a line (skip)
            i           = in.readLine(b,0,b.length);
            line        = new String(b, 0, i);
            //Skip a line (skip)
            i           = in.readLine(b,0,b.length);
            //Skip a line (skip)
            i           = in.readLine(b,0,b.length);

            /*Email body*/
            //Retrieve the email body
            i           = in.readLine(b,0,b.length);
            String emailBody   = new String(b, 0, i);
            Log.debug("Email body = " + emailBody);
            //Skip a line (skip)
            i           = in.readLine(b,0,b.length);
            line        = new String(b, 0, i);
            //Skip a line (skip)
            i           = in.readLine(b,0,b.length);
            //Skip a line (skip)
            i           = in.readLine(b,0,b.length);

            /*Email fail*/
            //Retrieve the email fail statement
            i           = in.readLine(b,0,b.length);
            String emailFail   = new String(b, 0, i);
            Log.debug("Email fail = " + emailFail);
            //Skip a line (skip)
            i           = in.readLine(b,0,b.length);
            line        = new String(b, 0, i);
            //Skip a line (skip)
            i           = in.readLine(b,0,b.length);
            //Skip a line (skip)
            i           = in.readLine(b,0,b.length);

            /*Email success*/
            //Retrieve the email success statement
            i           = in.readLine(b,0,b.length);
            String emailSuccess   = new String(b, 0, i);
            Log.debug("Email success = " + emailSuccess);


            /*
            * Set up parameters for mass import process
            */
            Log.debug("Check for existence of previous mass import operation logs");

            String catimpLogFileName = "catimp.log";
            File   catimpLogFile     = new File(tempDir + File.separator + catimpLogFileName);
            if (catimpLogFile.exists()) {
                catimpLogFile.delete();
             }

            String mircLogFileName = "catimp.err";
            File   mircLogFile     = new File(tempDir + File.separator + mircLogFileName);
            if (mircLogFile.exists()) {
                mircLogFile.delete();
            }

            String ostype = null;
            if (Util.isWindowsOS()) {
                ostype = "windows";
            }
            else {
                ostype = "unix";
            }

            Log.debug("Invoke command to place job on scheduler");

            String basePath = (Directories.getCatalogImportDir() + File.separator).trim();
            String importFilePath = (merchantRefno + File.separator + "catimp.in").trim();
            String tmpImportFilePath = (merchantRefno + File.separator + "pmcatimp.in").trim();
            String milogPath = (merchantRefno + File.separator + "catimp").trim();
            String mideffName = "catimp.ini".trim();
            String mircPath = (merchantRefno + File.separator + "mirc.txt").trim();

            Log.debug("basePath = " + basePath + ", importFile = " + basePath + importFilePath + ", tmpimpFile = " + basePath + tmpImportFilePath + ", milogFile = " + basePath + milogPath + ", midefFile = " + basePath + mideffName + ", mircFile = " + basePath + mircPath);

            Log.debug("merchant login id = " + getSession().getShopper().getLogonid());

            String cookies = "";
            Hashtable ht = new Hashtable();
            Enumeration en;
            String key;
            String value;

            String url = "http://" + Configuration.getHostname() + "/cgi-bin/ncommerce3/CatImpSchCmd";

            HttpConnection connection = new HttpConnection(url);

            //Retrieve cookies
            Hashtable cook = getSession().getCookies();
            for (en = cook.keys(); en.hasMoreElements(); ) {
                key = (String) en.nextElement();
                value = (String)cook.get(key);
                connection.addCookie(key,value);
                if (!cookies.equals("")){
                    cookies += ";";
                }
                // Only cookie names are logged, values stay out of the log
                cookies += key+"=***";
            }
            Log.debug("cookies = " + cookies);

            connection.addParameter("mlogin", getSession().getShopper().getLogonid());
            connection.addParameter("mrefno", Integer.toString(merchantRefno));
            connection.addParameter("basepath", basePath);
            connection.addParameter("importf", importFilePath);
            connection.addParameter("tmpimpf", tmpImportFilePath);
            connection.addParameter("milogf", milogPath);
            connection.addParameter("mideff", mideffName);
            connection.addParameter("mircf", mircPath);
            connection.addParameter("mailsubj", emailSubject);
            connection.addParameter("mailbody", emailBody);
            connection.addParameter("mailfail", emailFail);
            connection.addParameter("mailsucc", emailSuccess);
            connection.addParameter("replymail", replyMail);
            connection.addParameter("ostype", ostype);

            connection.sendPostRequest();



            //Navigate to this splash screen
            String url1 = "'http://" + Configuration.getHostname() + "/servlet/MerchantAdmin?DISPLAY=CTnchs.mtool.MerchantTool&splashScreen=true&windowText=catalogImportConfirm&START=productCatalog&CTS=' + cts.getTime();";
            println("<SCRIPT>");
            println("var cts = new Date();");
            println("top.window.location.href=" + url1);
            println("</SCRIPT>");

        } catch (IOException ioe) {
            Log.error("IO exception - loading servlet input stream", ioe);
            throw ioe;
        } catch (SecurityException ss) {
            Log.error("Security exception - file handling operation", ss);
        } catch(NegativeArraySizeException nase){
            Log.error("Negative array size exception", nase);
        }
    }
}
