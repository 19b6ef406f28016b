/*
 * Sends a task request to the server's /servlet/MerchantAdmin path as an HTTP form post and turns
 * the binary reply into a CGIData. runCGI builds the TASK parameter, waits for reply bytes, reads
 * a one-byte status and a four-byte size, then hands the rest of the reply to readBody. escape
 * hex-encodes bytes for callers that put file contents into the form, and allocateBytes is the
 * buffer allocator runCGI uses. One instance is shared through getInstance, and the host and port
 * are read once from the applet's code base when the class loads.
 */
package com.ibm.chs.db.common.util;

import com.ibm.chs.common.NCApplet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;

import netscape.security.PrivilegeManager;

public class RemoteExecute
    extends Execute
{
   static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

   /**
    * runCGI shows a message box for each of these status values and returns at once, without size
    * or body; any other status goes on to the size header.
    */
   static final byte ACCESS_DENIED = 4;
   static final byte YOUR_GALLERY_DELETE_ERROR = 5;
   static final byte YOUR_GALLERY_RENAME_ERROR = 6;
   static final byte DIRECTORY_NOT_EMPTY_ERROR = 7;
   static final byte MOVE_FOLDER_INTO_YOUR_GALLERY_ERROR = 8;

   private static RemoteExecute m_remoteExecuteInstance = null;
   private static boolean m_debug = false;
   /**
    * Read once when the class loads, from the applet's code base; every request runCGI sends goes
    * to this host and port.
    */
   private static String server = User.getInstance().getApplet().getCodeBase().getHost();
   private static int port = User.getInstance().getApplet().getCodeBase().getPort();

   /**
    * Creates the shared instance on the first call and returns that same instance afterwards.
    */
   public static RemoteExecute getInstance()
   {
      if (m_remoteExecuteInstance == null)
         m_remoteExecuteInstance = new RemoteExecute();

      return m_remoteExecuteInstance;
   }

   /**
    * Posts the task and returns the reply's status, size and body. Status values 4 to 8 come back
    * with no size or body, and any failure other than thread death ends as an HPCUtilException.
    */
   public CGIData runCGI(String cgiName, String input) throws HPCUtilException
   {
      // Under that browser, asks the browser's privilege manager for the TerminalEmulator
      // privilege before any connection is opened.
      if( NCApplet.isNetscape() )  // Is the client browser Netscape?
        PrivilegeManager.enablePrivilege("TerminalEmulator");

      CGIData cgiData = new CGIData();
      PrintWriter printWriter = null;
      InputStream cgiInputStream = null;

      try
      {
         // This will transform the cgi name needing access permissions on the merchant admin server into a valid name
         // that can be used by the backend merchant admin server to process access permission requests.
         String alteredCgiName = "";
         // Two known class names become Utility tasks with a method parameter. Any other name,
         // such as the FileManagement tasks from RemoteFileClient, is sent unchanged.
         if (cgiName.equals("com.ibm.chs.db.servers.util.GetDBTimeStampCGI"))
            alteredCgiName = "Utility&method=getDBTimeStamp";
         else if (cgiName.equals("com.ibm.chs.db.servers.util.GetServerTimeCGI"))
            alteredCgiName = "Utility&method=getServerTime";
         else
            alteredCgiName = cgiName;
         URL cgiURL = new URL("http", server, port, "/servlet/MerchantAdmin");
         // For example, task X with input "FileName=a" gives the body "TASK=X&FileName=a"; a null
         // or blank input adds nothing.
         String outputString= "TASK=" + alteredCgiName;
         if (input != null && !input.trim().equals(""))
            outputString += "&" + input;
         URLConnection urlConnection = cgiURL.openConnection();
         // Caching is off so each call reaches the server, and output must be enabled before
         // getOutputStream can carry the post body.
         urlConnection.setUseCaches(false);
         urlConnection.setDoOutput(true);
         urlConnection.setRequestProperty("content-type", "application/x-www-form-urlencoded");
         urlConnection.setRequestProperty("content-length", String.valueOf(outputString.length()));
         printWriter = new PrintWriter(urlConnection.getOutputStream());
         printWriter.println(outputString);
         printWriter.flush();

         cgiInputStream = urlConnection.getInputStream();
         if (cgiInputStream == null)
            throw new HPCUtilException(StringLibrary.CGITimeoutExceptionMsg);

         // Only the bytes already available go into the first buffer; anything beyond them is
         // fetched later by readBody.
         int number = cgiInputStream.available();
         int readNumber = 0;
         /** Try 5 times to read from the CGI, if it fails throw exception */
         int tryNumber = 0;
         // Checks once a second, at most five times, so a reply with no bytes after about five
         // seconds is reported as a timeout.
         while (tryNumber < 5 && number == 0)
         {
            try
            {
               Thread.sleep(1000);
            }
            catch (InterruptedException e)
            {
            }
            number = cgiInputStream.available();
            tryNumber++;
         }
         if (number == 0)
            throw new HPCUtilException(StringLibrary.CGITimeoutExceptionMsg);

         DataInputStream cgiDataInputStream = new DataInputStream(cgiInputStream);
         int bytesRead = 0;
         byte bytes[] = allocateBytes(number);
            cgiDataInputStream.readFully(bytes);
         ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
         DataInputStream dis = new DataInputStream(bais);
         int amountRead = 0;
         int byteSize = 0;

         // The reply is one status byte, then a four-byte big-endian size as
         // DataInputStream.readInt reads it, then the body.
         byte statusByte = dis.readByte();
         bytesRead++;
         cgiData.setStatus(statusByte);
         if (statusByte == ACCESS_DENIED) // 4 == Access denied
         {
            System.out.println("Access Denied!");
            new MessageBox(StringLibrary.AccessDeniedDialogTitle, StringLibrary.AccessPermissionDeniedExceptionMsg, StringLibrary.OkButton).show();
            return cgiData;
         }
         else if (statusByte == YOUR_GALLERY_DELETE_ERROR) // 5 == Your Gallery cannot be deleted
         {
            new MessageBox(StringLibrary.DeleteYourGalleryTitle, StringLibrary.DeleteYourGalleryExceptionMsg, StringLibrary.OkButton).show();
            return cgiData;
         }
         else if (statusByte == YOUR_GALLERY_RENAME_ERROR) // 6 == Your Gallery cannot be renamed
         {
            new MessageBox(StringLibrary.RenameYourGalleryTitle, StringLibrary.RenameYourGalleryExceptionMsg, StringLibrary.OkButton).show();
            return cgiData;
         }
         else if (statusByte == MOVE_FOLDER_INTO_YOUR_GALLERY_ERROR) // 8 == Folder cannot be moved into Your Gallery
         {
            new MessageBox(StringLibrary.MoveFilesErrorTitle, StringLibrary.MoveFolderIntoYourGalleryExceptionMsg, StringLibrary.OkButton).show();
            return cgiData;
         }
         else if (statusByte == DIRECTORY_NOT_EMPTY_ERROR) // 7 == Directory is not empty
         {
            new MessageBox(StringLibrary.AccessDeniedDialogTitle, StringLibrary.DirectoryIsNotEmptyExceptionMsg, StringLibrary.OkButton).show();
            return cgiData;
         }
         // With fewer than five bytes available, the missing header bytes are read from the
         // stream, blocking until they come, and the size is read from bytes 1 to 4. With 3
         // available, 2 more are read and number becomes 5, which leaves no body bytes in the
         // buffer.
         if (number < 5)
         {
            byte headerBytes[] = allocateBytes(5);
            System.arraycopy(bytes, 0, headerBytes, 0, number);
            cgiDataInputStream.readFully(headerBytes, number, 5 - number);
            bytes = headerBytes;
            number = 5;
            dis = new DataInputStream(new ByteArrayInputStream(bytes, bytesRead, 4));
         }
         byteSize = dis.readInt();
         bytesRead += 4;
         cgiData.setSize(byteSize);
         // A zero size, or a task name containing fileSize as RemoteFileClient.getSize sends,
         // returns only the status and size, with no body.
         if (byteSize == 0 || cgiName.indexOf("fileSize") >= 0)
         {
            // Then there was no data...
            cgiDataInputStream.close();
            cgiInputStream.close();
            return cgiData;
         }
         // The size counts body bytes only, and it must cover the body bytes already in the
         // buffer.
         if (byteSize < (number - bytesRead))
            throw new HPCUtilException("Invalid CGI response size: " + byteSize);
         // For example, 10 bytes available and a size of 20 leave 5 body bytes at offset 5 of the
         // buffer, and readBody reads the other 15 from the stream.
         byte cgiDataBytes[] = readBody(cgiDataInputStream, bytes, bytesRead, number - bytesRead, byteSize);
         cgiData.setBytes(cgiDataBytes);
         cgiInputStream.close();
      }
      catch (ThreadDeath tde)
      {
         throw tde;    // we want thread death to actually stop the thread...
      }
      catch (HPCUtilException he)
      {
         throw he;
      }
      catch (Throwable t)
      {
         System.out.println("RemoteExecute::runCGI exception:");
         t.printStackTrace(System.out);
         throw new HPCUtilException(t.toString());
      }
      finally
      {
         // Closes the writer and the input stream on every path, and ignores a failure to close
         // the stream.
         if (printWriter != null)
            printWriter.close();
         if (cgiInputStream != null)
         {
            try
            {
               cgiInputStream.close();
            }
            catch (IOException e)
            {
            }
         }
      }
      return cgiData;
   }

   /**
    * Copies headLength bytes of head from offset, then reads up to 4096 bytes at a time until size
    * bytes are gathered in all. A stream that ends early throws EOFException, and a size no larger
    * than headLength returns just the head bytes.
    */
   private byte[] readBody(DataInputStream in, byte[] head, int offset, int headLength, int size) throws IOException
   {
      ByteArrayOutputStream out = new ByteArrayOutputStream(headLength);
      out.write(head, offset, headLength);
      byte buffer[] = new byte[4096];
      int remaining = size - headLength;
      while (remaining > 0)
      {
         int count = in.read(buffer, 0, Math.min(buffer.length, remaining));
         if (count < 0)
            throw new EOFException();
         out.write(buffer, 0, count);
         remaining -= count;
      }
      return out.toByteArray();
   }

   /**
    * Hex-encodes each byte available from dis as two lowercase digits, so the result is twice as
    * long as the input. For example, byte 10 gives "a", padded to "0a". An IOException becomes an
    * HPCUtilException.
    */
   public String escape(DataInputStream dis) throws com.ibm.chs.db.common.util.HPCUtilException
   {
      int number;
      int readNumber = 0;
      byte bytes[] = null;
      StringBuffer stringBuffer;
      try
      {
         number = dis.available();
         stringBuffer = new StringBuffer(number * 2);
         for (int i = 0; i < number; i++)
         {
            int byteRead = dis.readByte();
            // readByte is signed, so adding 256 maps -128..-1 onto 128..255; byte -1 becomes 255
            // and then "ff".
            if (byteRead < 0)
               byteRead = 256 + byteRead;
            String tmp = Integer.toString(byteRead, 16);
            if (tmp.length() == 1)
               stringBuffer.append("0");
            stringBuffer.append(tmp);
         }
      }
      catch (IOException ioe)
      {
         throw new HPCUtilException(ioe.getMessage());
      }
      return stringBuffer.toString();
   }

   /**
    * If creating the array throws an Exception, runs garbage collection and tries once more; a
    * second failure reaches the caller.
    */
   public byte[] allocateBytes(int length)
   {
      byte ret[];
      try
      {
         ret = new byte[length];
      }
      catch (Exception e)
      {
         System.gc();
         ret = new byte[length];
      }
      return ret;
   }
}
