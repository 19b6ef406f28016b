/*
 * Sends site history and asks for the server time and the database time stamp through
 * RemoteExecute. runCGI maps the two time task names to Utility methods and sends the history task
 * name unchanged. Both time replies are decimal text parsed into a long.
 */
package com.ibm.chs.db.common.util;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

public class RemoteHistory
{
   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

   String updateHistoryCGI = "com.ibm.chs.db.servers.util.UpdateHistoryCGI";
   String getServerTimeCGI = "com.ibm.chs.db.servers.util.GetServerTimeCGI";
   String getDBTimeStampCGI = "com.ibm.chs.db.servers.util.GetDBTimeStampCGI";

   /**
    * Save Site History object
    * @param  stream      history contents to save
    */
   public void saveSiteHistory(ByteArrayOutputStream stream)
      throws HPCUtilException
   {
      // The history bytes become a String in the platform charset, which is then URL-encoded as
      // BA_HistoryContents.
      String parameters = "&BA_HistoryContents=" +
         URLEncoder.encode(new String(stream.toByteArray()));
      RemoteExecute.getInstance().runCGI(updateHistoryCGI, parameters);
   }

   /**
    * Get the server time
    * @return serverTime
    */
   public long getServerTime()
   throws HPCUtilException
   {
      CGIData data = RemoteExecute.getInstance().runCGI(getServerTimeCGI, null);
      String serverTimeStr = new String(data.getBytes());
      // A body that is not a decimal long makes the Long constructor throw NumberFormatException,
      // which reaches the caller unwrapped.
      return new Long(serverTimeStr).longValue();
   }

   /**
    * Get the DB time stamp
    * @return DBTimeStamp
    */
   public long getDBTimeStamp()
      throws HPCUtilException
   {
      // The current user's site file name is sent as SDB.
      String sdb = User.getInstance().getSiteFilename();
      String parameters = "&SDB=" + URLEncoder.encode(sdb);
      CGIData data = RemoteExecute.getInstance().runCGI(getDBTimeStampCGI, parameters);
      String strDBTimeStamp = new String(data.getBytes());
      return new Long(strDBTimeStamp).longValue();
   }

}
