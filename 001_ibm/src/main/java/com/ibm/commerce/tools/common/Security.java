package com.ibm.commerce.tools.common;

import com.ibm.commerce.tools.persistence.CachedStatement;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.shopper.Shopper;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.util.Util;

import java.sql.ResultSet;

/**
 * To increase security of passwords, this class uses an encryption key
 * set through setMerchantKey.
 * 
 */
public final class Security
{
     static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
	
	public static final int SITE_ADMIN=0, STORE_ADMIN=1, BASIC_STORE_ADMIN = -4,  ORDER_ADMIN=-3, CATALOG_ADMIN=-2, SHOPPER_GROUP=-1;
	
	//private constructor prevents instantiation of this class
	private Security(){}

	/**
	 * This method checks the session variable against the database to make sure that
	 * a good session_id is still stored. It is done by reading the data from the db,
	 * and comparing the current session variable with the new session_id created from 
	 * the data in the database.
	 * 
	 * @param s the current session
	 * @return True if the user is in security session or no shopper is logged on (Session.getShopper
	 * gives none for a session ID that is not authentic), False if the session is not authentic
	 */
	public static final boolean authenticate(Session s) throws DBException
	{
		Shopper shopper = s.getShopper();
		if (shopper == null)
			return true;
		return s.getSessionID().equals(createSessionID(shopper));
	}

	/**
	 * Check to see if the user is allowed to run the current task/action ID, either through
	 * site level or merchant specific access groups.
	 * 
	 * @param id An alpha numeric representation of the command name.
	 * @param s The current session
	 * @return True if the user may run the command, False otherwise
	 */
	public static final boolean checkAccess
 	(String id,Session s) throws DBException
 	{
		boolean status = false;
		
		CachedStatement c = null;
		DatabaseSession system_db = DBSessionPool.acquireSystemDB(); 
		StringBuffer filler = new StringBuffer();

		for( int init = 0; init < 33; ++init )
		{
			filler.append( " " );
		}
		
		try
		{
			Shopper shopper = s.getShopper();
			if (shopper == null)
			{
				return false;
			}
			int userRefnum = shopper.getRefno();
			int merchantRefnum = s.getMerchantRefno();


		c = system_db.cacheStatement("SELECT CMD_REFNUM FROM ACC_CMDGRP, ACC_USRGRP,ACC_GROUP,CMDS WHERE ACC_USRGRP.GRPU_REFNUM = ACC_CMDGRP.GRPC_REFNUM AND ACC_GROUP.REFNUM = ACC_CMDGRP.GRPC_REFNUM AND ACC_GROUP.REFNUM = ACC_USRGRP.GRPU_REFNUM AND ACC_CMDGRP.CMD_REFNUM = CMDS.REFNUM AND ACC_USRGRP.USR_REFNUM = ? AND ((ACC_USRGRP.MER_RFNBR = ? AND ACC_GROUP.MER_REFNUM IS NULL) OR (ACC_GROUP.MER_REFNUM = ? AND ACC_USRGRP.MER_RFNBR IS NULL) OR (ACC_USRGRP.MER_RFNBR IS NULL AND ACC_GROUP.MER_REFNUM IS NULL) OR (ACC_USRGRP.MER_RFNBR=? AND ACC_GROUP.MER_REFNUM=?)) AND CMDS.NAME = ?");
		
		c.getStatement().setInt(1,userRefnum);
		c.getStatement().setInt(2,merchantRefnum);
		c.getStatement().setInt(3,merchantRefnum);
		c.getStatement().setInt(4,merchantRefnum);
		c.getStatement().setInt(5,merchantRefnum);
		// Names too long for the column are stored as a hash; shorter ones are padded to 32 characters
		if( id.length() > 31 )
		{
		    id = "CT" + Util.reverse(id).hashCode();	
		}
		int diff = 32 - id.length();
		if( diff > 0 )
		{
		    id += filler.substring( 0, diff );
		}
		c.getStatement().setString(6,id);
		
		ResultSet rs = c.executeQuery();
		if (rs.next())
		{
			status = true;
		}
 		
		if (!status)
		{
			Log.info(Messages.get("CHECK_ACCESS_FAILED", id, new Integer(s.getMerchantRefno())));
 		}
		}
		catch (Throwable th)
		{
			Log.errorByID("ERROR_CHECK_ACCESS", th);
		}
		finally
		{
			if (c != null) 
				c.release();

			DBSessionPool.releaseSystemDB();
		}
 		return status;
	}
	
	
	/**
	 * Generates a session ID that is reproducible, if and only if data used to create 
	 * it is found in database matches the data used when it was last created.
	 * This generates a fingerprint of the user data. Any change in the user data 
	 * by another client means that the stored session ID is not valid.
	 * 
	 * @param s is the user
	 * @return the session ID, or null on error.  The session ID will be the same if none of the user's data has been changed.
	 */
	public static final String createSessionID(Shopper s)
	{
		try
		{
			String ID = s.getLogonid().trim()+ "," + s.getShopperType().trim() + "," + s.getLastVisit().trim();
			if (PersistentBase.isOracle)
			{
				//Chop the last two characters of the timestamp.
				ID = ID.substring(0, ID.length()-2);
			}
			String encryptedInfo = encryptString(merchantKey, ID);
			return s.getRefno() + "," + encryptedInfo;
		}
		catch (Throwable t)
		{
			Log.errorByID("ERROR_AUTH_SESSION", t);
		}
		return null;
	}
	
	/**
	 * Decrypts an encrypted string.
	 * @param str encrypted string
	 */
	public static final String decryptString(String str)
	{
		return nc_crypt.decrypt(str, null);
	}
	
	/**
	 * Encrypts the user password prior to adding to the database.
	 * 
	 * @param str The Password to be encrypted.
	 * @return The encrypted string, padded to at least 32 characters.
	 */
	public static final String encryptPassword(String str)
	{
		StringBuffer newString = new StringBuffer(encryptString(merchantKey, str));
		int len = newString.length();
		for (int i=len; i<PWD_LEN; i++)
		{
			newString.append(' ');
		}
		return newString.toString();
	}

	/**
	 * Encrypts the user password prior to adding to the database.
	 * 
	 * @param str The Password to be encrypted.
	 * @return string encrypted.
	 */
	public static final String encryptPasswordNoAppend(String str)
	{
		return encryptString(merchantKey, str);
	}
	
	/**
	 * Encrypts a string using the current merchant key.
	 * 
	 * @param str a string to be encrypted.
	 * @return The encrypted string.
	 */
	public static final String encryptString(String str)
	{
		return encryptString(merchantKey, str);
	}
	
	/**
	 * Encrypts a string using the key provided.
	 * @param key encryption key
	 * @param str string to be encrypted.
	 * @return The encrypted string.
	 */
	public static final String encryptString(String key, String str)
	{
		return nc_crypt.encrypt(str, key).trim();
	}

 	/**
	 * Inserts a new access group entry into the database.
	 * 
	 * @param st the database session
	 * @param user_refnum The user reference number for whom access is being granted.
	 * @param merchant_refnum The merchant reference number within which this user is granted access.
	 * @param group_refnum The group reference number for the group that is being granted to the user.
	 */
	public static final void grantAccess(DatabaseSession st, int user_refnum, int merchant_refnum, int group_refnum)
	{
		CachedStatement s = null;
		try
		{
			s = st.cacheStatement("INSERT INTO ACC_USRGRP (USR_REFNUM, MER_RFNBR, GRPU_REFNUM) VALUES (?, ?, ?)");
			s.getStatement().setInt(1, user_refnum);
			s.getStatement().setInt(2, merchant_refnum);
			s.getStatement().setInt(3, group_refnum);
			s.getStatement().executeUpdate();			
		}
		catch (Throwable t)
		{
			Log.errorByID("ERROR_GRANT_ACCESS", t);
		}
		finally
		{
			if (s != null)
				s.release();
		}
	}

 	/**
	 * Grant a user site access.
	 * 
	 * @param st the database session
	 * @param user_refnum The user reference number for whom access is being granted.
	 * @param group_refnum The group reference number for the group that is being granted to the user.
	 */
	public static final void grantSiteAccess( DatabaseSession st, int user_refnum, int group_refnum )
	{
		CachedStatement s = null;
		try
		{
			s = st.cacheStatement("INSERT INTO ACC_USRGRP (USR_REFNUM, MER_RFNBR, GRPU_REFNUM) VALUES (?, NULL, ?)");
			s.getStatement().setInt(1, user_refnum);
			s.getStatement().setInt(2, group_refnum);
			s.getStatement().executeUpdate();			
		}
		catch (Throwable t)
		{
			Log.errorByID("ERROR_GRANT_ACCESS", t);
		}
		finally
		{
			if (s != null)
				s.release();
		}
	}

	/**
	 * Checks to see if the current user is an administrator.
	 * 
	 * @param userRefno the user reference number to be checked
	 */
	public static final boolean isAdmin(final int userRefno) throws DBException
	{
		boolean isAdmin=false;
		CachedStatement s = null;
		DatabaseSession systemDb = DBSessionPool.acquireSystemDB();
		ResultSet rs=null;
		try
		{
			s = systemDb.cacheStatement("SELECT GRPU_REFNUM FROM ACC_USRGRP WHERE USR_REFNUM = ? AND GRPU_REFNUM IN (1, -2, -3, -4)");
			s.getStatement().setInt(1, userRefno);
			rs = s.executeQuery();
			if (rs.next())
			{
				isAdmin=true;
			}
		}
		catch (Throwable t)
		{
			Log.errorByID("ERROR_CHECK_ADMIN_STATUS", t);
		}
		finally
		{
			if (s != null)
			{
				s.release();
			}
			DBSessionPool.releaseSystemDB();
		}
		return isAdmin;
	}

	/**
	 * Checks to see if the current user is an administrator.
	 * 
	 * @param systemDb the database session.
	 * @param userRefno the user reference number to be checked
	 */
	public static final boolean isAdmin(DatabaseSession systemDb,final int userRefno) throws DBException
	{
		boolean isAdmin=false;
		CachedStatement s = null;
		ResultSet rs=null;
		try
		{
			s = systemDb.cacheStatement("SELECT GRPU_REFNUM FROM ACC_USRGRP WHERE USR_REFNUM = ? AND GRPU_REFNUM IN (1, -2, -3, -4)");
			s.getStatement().setInt(1, userRefno);
			rs = s.executeQuery();
			if (rs.next())
				isAdmin=true;
		}
		catch (Throwable t)
		{
			Log.errorByID("ERROR_CHECK_ADMIN_STATUS", t);
		}
		finally
		{
			if (s != null)
			{
				s.release();
			}
 		}
		return isAdmin;
	}

	/**
	 * Check password to database password.
	 * Encrypted AS400 string is not hex and must be handled differently.
	 * 
	 * @param encryptedPW The encrypted password retrieved from the database.
	 * @param logonPassword The user entered password (prior to being encrypted)
	 * @return TRUE if the passwords match, FALSE if they do not match
	 */
	public static final boolean isPasswordAuthentic(String encryptedPW, String logonPassword)
	{

		String plainPW = null;

		if( com.ibm.commerce.tools.util.Util.isAS400OS() )
		{
			try
			{
				byte[] byte_array_data = encryptedPW.getBytes();
				String win_uni_cp = new String("Cp037");
				plainPW = new String(byte_array_data, win_uni_cp);
			}
			catch ( java.io.UnsupportedEncodingException e )
			{
				System.out.println( e );
				e.printStackTrace();
				return false;
			}
		}
		else
		{
			plainPW=com.ibm.commerce.tools.util.Util.hexToString( encryptedPW );
		}
		return plainPW.trim().equals(encryptPasswordNoAppend(logonPassword));
	}

	/**
	 * This method is used as a notification method so other processes
	 * can be watching to see if the job is done.
	 * 
	 * @param name This is the name of the lock so that multiple locks can co-exist.
	 * @param merchantRefnum This is the merchant reference number of the store for which the lock is held.
	 */
	public static void release_lock(DatabaseSession st, int merchantRefnum, String name)
	{
		CachedStatement s = null;
		try
		{
			s = st.cacheStatement("UPDATE MCSPLOCK SET MLSTATUS = NULL WHERE MLMENBR = ?");
			synchronized (s)
			{
				s.getStatement().setInt(1, merchantRefnum);
				s.getStatement().executeUpdate();
 			}
		}
		catch (Throwable t)
		{
			// Just log this here.
			Log.fatalError("", t);
 		}
		finally
		{
			if(s!=null)
				s.release();
		}
    }

 	/**
	 * Removes an access group entry from the database.
	 *
	 * @param st the database session
	 * @param userRefno The user reference number for whom access is being taken away.
	 * @param merchantRefno The merchant reference number within which this user is granted access.
	 * @param groupRefno The group reference number for the group being taken away from the user.
	 */
	public static final void removeAccess(DatabaseSession st, int userRefno, int merchantRefno, int groupRefno)
	{
		CachedStatement s = null;
		try
		{
			s = st.cacheStatement("DELETE FROM ACC_USRGRP WHERE USR_REFNUM = ?  AND MER_RFNBR = ? AND GRPU_REFNUM = ?");
			s.getStatement().setInt(1, userRefno);
			s.getStatement().setInt(2, merchantRefno);
			s.getStatement().setInt(3, groupRefno);
			s.getStatement().executeUpdate();			
		}
		catch (Throwable t)
		{
			Log.errorByID("ERROR_REMOVE_ACCESS", t);
		}
		finally
		{
			if (s != null)
				s.release();
		}
	}

 	/**
	 * Removes all access group entries of a user for a merchant from the database.
	 * 
	 * @param st is the database session
	 * @param userRefno The user reference number for whom access is being taken away.
	 * @param merchantRefno The merchant reference number within which this user is granted access.
 	 */
	public static final void removeAllAccess(DatabaseSession st, int userRefno, int merchantRefno)
	{
		CachedStatement s = null;
		try
		{
			s = st.cacheStatement("DELETE FROM ACC_USRGRP WHERE USR_REFNUM = ?  AND MER_RFNBR = ?");
			s.getStatement().setInt(1, userRefno);
			s.getStatement().setInt(2, merchantRefno);
			s.getStatement().executeUpdate();			
		}
		catch (Throwable t)
		{
			Log.errorByID("ERROR_REMOVE_ALL_ACCESS", t);
		}
		finally
		{
			if (s != null)
				s.release();
		}
	}
	 
	/**
	 * Tries to set the lock flag for a merchant in the MCSPLOCK table so another process
	 * knows that we are working on the data for that merchant. A lock held for more
	 * than 30 minutes is treated as expired and taken over.
	 * 
	 * @param name This is the name of the lock so that multiple locks can co-exist.
	 * @param merchantRefnum This is the merchant reference number of the store for which the lock is held.
	 * @return True if the lock was obtained, False otherwise
	 */
	public static boolean request_lock(DatabaseSession st, int merchantRefnum, String name) throws DBException
	{
		CachedStatement s = null;
		boolean status=true;
		try
		{
	 			int rows=0;
				// Try to set the lock.
 				
				s = st.cacheStatement("UPDATE MCSPLOCK SET MLMETASTMP = "+PersistentBase.getTimeStampSystemValue()+" , MLSTATUS = 'LOCKED' WHERE MLMENBR = ? AND MLSTATUS IS NULL");
 				try
				{
					s.getStatement().setInt(1, merchantRefnum);
					rows = s.executeUpdate();
				}
				finally
				{
					s.release();
  				}
				// We got the lock, so return TRUE.
				if (rows > 0)
				{
					status=true;
				}
				else
				{
					s = st.cacheStatement("SELECT "+PersistentBase.getTimeStampSystemValue()+" ,MLMETASTMP  FROM MCSPLOCK"
						+ " WHERE MLMENBR = ?"
						);

					long timediff = 0;
					long differenceInSeconds = 0;
					try
					{
						s.getStatement().setInt(1, merchantRefnum);
						ResultSet rs = s.executeQuery();
						rs.next();
						timediff = rs.getTimestamp(1).getTime() - rs.getTimestamp(2).getTime();
						differenceInSeconds = timediff/1000;
 					} 
					finally
					{
					  	if (s != null)
							s.release();
 						s = null;
					}
					if( differenceInSeconds > 1800 )// 30 mins
					{
						Log.info(Messages.get(Messages.LOCK_EXPIRED, String.valueOf(merchantRefnum), String.valueOf( differenceInSeconds ) ) );

						s = st.cacheStatement("UPDATE MCSPLOCK SET MLSTATUS = NULL WHERE MLMENBR = ?");
						try
						{
							s.getStatement().setInt(1, merchantRefnum);
 							s.executeUpdate();
 						}
						finally
						{
							if (s != null)
								s.release();
 							s = null;
 						}

						s = st.cacheStatement("UPDATE MCSPLOCK SET MLMETASTMP = "+PersistentBase.getTimeStampSystemValue()+" , MLSTATUS = 'LOCKED' WHERE MLMENBR = ? AND MLSTATUS IS NULL");
						int rowCount=0;
						try
						{
							s.getStatement().setInt(1, merchantRefnum);
 	 						rowCount = s.executeUpdate();
 						}
						finally
						{
							if (s != null)
								s.release();
 							s = null;
						}
						if (rowCount > 0)
						{
							status=true;
 						}
						else
						{
							status=false;
 						}			 
					}
					else
					{
						status=false;
  					}
 				}
 		} 
		catch (Throwable t)
		{
 			Log.fatalError("", t);
 			status=false;
		} 
		
		finally
		{
			if (s != null)
				s.release();

			s = null;
		}
		return status;
	}
	
	/**
	 * Decrypts the encrypted merchant key and stores it in a static class variable for future use.
	 * @param key is the encrypted key
	 */
	public static final void setMerchantKey(String key)
	{
		merchantKey = decryptString(key);
	}


	/**
	 * The length of the password.
	 */
	public static final int PWD_LEN = 32;
	
	/**
	 * This variable holds the decrypted merchant key.
	 */
	private static String merchantKey = "";

}
