package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Communicates with the server through a Java servlet.
 */

public class RemoteServer
{
  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

  String serverName;
  String browserType;
  Frame parent;

  public static final byte ACCESS_DENIED = 4;
  public static final byte GENERIC_RENAME_FILE_ERROR = 9;
  public static final byte CREATE_YOUR_GALLERY_DIR_ERROR = 10;

  /**
   * Creates a RemoteServer instance.
   * @param parent Parent frame.
   * @param serverName the HTTP server machine name.
   * @param browserType the type of browser that is running this applet.
   */
  public RemoteServer(Frame parent, String serverName, String browserType)
  {
    this.parent = parent;
    this.serverName = serverName;
    this.browserType = browserType;
  }

  /**
   * Sends command to server and receives result.
   * @param  command the command that is used to query the server.
   * @param  parms the necessary parameters of the query.
   * @return a CGIData instance holding the status and, if any, the data returned by the server.
   * @exception IOException if communication problems occur.
   */
  public CGIData callToServer(String command, String  parms) throws IOException
  {

    /*****
     * Connect to the server side Servlet
     *****/
    String strTask = new StringBuffer("FileManagement&method=").append(command).toString();

    URL fastUrl = null;
    URLConnection servletConnection = null;
    PrintWriter out = null;
    try {
      // The servlet is always reached over plain HTTP at a fixed path on the server named at
      // construction.
      fastUrl = new URL(new StringBuffer("http://").append(serverName).append("/servlet/MerchantAdmin").toString());
    } catch(MalformedURLException ex) {
      StringWriter exceptionText = new StringWriter();
      ex.printStackTrace(new PrintWriter(exceptionText));
      displayMessage(AppletResource.getMessage("EXC_OCCURED_TITLE"), AppletResource.getMessage("EXCEPTION_OCCURED", exceptionText.toString()));
    }

    // The body is TASK=FileManagement&method=<command>, plus &<parms> when parms is non-blank. For
    // example, command "list" with parms "dir=a" gives "TASK=FileManagement&method=list&dir=a".
    String input = new StringBuffer("TASK=").append(strTask).toString();
    if ( parms != null && !parms.trim().equals("") )
      input = new StringBuffer(input).append("&").append(parms).toString();


    // ---- connect to the servlet -------
    servletConnection = fastUrl.openConnection();            //open up connection with server
    servletConnection.setUseCaches (false);
    servletConnection.setDoOutput(true);
    servletConnection.setRequestProperty("content-type", "application/x-www-form-urlencoded");
    servletConnection.setRequestProperty("content-length", String.valueOf(input.length()));
    out = new PrintWriter(servletConnection.getOutputStream());
    out.println(input);                //send data to server
    out.flush();
    out.close();


    /*****
    * Create a CGIData instance and set its fields according to
    * the server response.
    *****/
    CGIData data = new CGIData();
    InputStream rawInput = null;

    byte status=0;
    rawInput = servletConnection.getInputStream();
    int rawSize = rawInput.available();

    // allow up to five seconds for the input stream to become available
    int count = 0;
    // Poll up to five times, one second apart, while nothing is available. Interrupts are ignored
    // and the wait continues.
    while ( count<5 && rawSize == 0 )
    {
      try {
        Thread.sleep(1000);
      }
      catch (InterruptedException e) {}

      rawSize =rawInput.available();
      count++;
    }

    DataInputStream rawdata = new DataInputStream(rawInput);
    int dataIN = 0;

    // Only the bytes available after the wait are read here. Any remainder is read later.
    byte[] rawbuff = allocateBytes(rawSize);

    rawdata.readFully(rawbuff);
    ByteArrayInputStream byteInput = new ByteArrayInputStream(rawbuff);
    DataInputStream tmpAD = new DataInputStream(new SequenceInputStream(byteInput, rawdata));
    int size = 0;

    // The first byte is always the status. dataIN counts how many header bytes of rawbuff have
    // been consumed.
    status = tmpAD.readByte();
    dataIN++;
    data.setStatus(status);

    // check status, display message if necessary
    if ( status == ACCESS_DENIED)
    {
      // These three statuses show a dialog and return with only the status set, with no size and
      // no bytes.
      displayMessage( AppletResource.getMessage("ACCESS_DENIED_TITLE"),
        AppletResource.getMessage("ERROR_ACCESS_DENIED", fastUrl, input));
      rawInput.close();
      return data;
    }
    else if ( status == GENERIC_RENAME_FILE_ERROR)
    {
      displayMessage( AppletResource.getMessage("RENAME_FILE_ERROR_TITLE"),
        AppletResource.getMessage("GENERIC_RENAME_FILE_ERROR"));
      rawInput.close();
      return data;
    }
    else if ( status == CREATE_YOUR_GALLERY_DIR_ERROR)
    {
      displayMessage( AppletResource.getMessage("CREATE_YOUR_GALLERY_DIR_ERROR_TITLE"),
        AppletResource.getMessage("CREATE_YOUR_GALLERY_DIR_ERROR"));
      rawInput.close();
      return data;
    }

    // A size, when present, is a four-byte int after the status byte. It is absent when the reply
    // ends after the status.
    boolean hasSize = true;
    try {
      size = tmpAD.readInt();
    } catch (EOFException e) {
      hasSize = false;
    }
    if (hasSize)
    {
      dataIN += 4;
      if (size < 0)
      {
        rawInput.close();
        throw new IOException("Invalid data size: " + size);
      }
      data.setSize(size);
    }

    // A zero size, or any fileSize command, returns after the header and carries no payload.
    if(size == 0 || strTask.indexOf("fileSize")>-1)
    {
      rawdata.close();
      rawInput.close();
      return data;
    }


    byte[] buff = allocateBytes(size);

    // Payload already in rawbuff is copied first. For example, rawSize 105, dataIN 5 and size 200
    // give received 100, and the other 100 are then read from the stream.
    int received = Math.max(0, Math.min(rawSize - dataIN, size));
    System.arraycopy(rawbuff, Math.min(dataIN, rawSize), buff, 0, received);
    data.setBytes(buff);

    // only read the remaining bytes if necessary
    if ( size > received )
      rawdata.readFully(buff, received, size - received);

    rawInput.close();

    return data;
  }


  private byte[] allocateBytes(int size)
  {
    byte[] bytes = null;
    try {
      bytes = new byte[size];
    } catch (Exception e) {
      // If allocation throws an Exception, a collection is requested and allocation is tried once
      // more. A second failure propagates.
      System.gc();
      bytes = new byte[size];
    }
    return bytes;
  }

  private void displayMessage(String title, String message)
  {
    new MessageDialog(parent, title, browserType, message, AppletResource.getMessage("OK_BUTTON"), null, null);
  }

}
