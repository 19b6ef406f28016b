package com.ibm.chs.common;

import com.ibm.chs.objectmodel.DatabaseSession;
import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.util.Util;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;

/**
 * The environment of the content handler programs: the tools configuration, the default database
 * session, keys, access checks, encryption, locale and logs. The work is done by the tools
 * server's Configuration, Security, Util and Log.
 */
public final class NCEnvironment {

	private static DatabaseSession defaultSession = null;

	private NCEnvironment() {}

	/**
	 * Loads the tools configuration file, which names the commerce server configuration file
	 * whose entries it takes in as well.
	 */
	public static void loadConfiguration(String configFile) throws NCException {
		try {
			Configuration.loadConfiguration(new File(configFile));
		} catch (Exception e) {
			throw new NCException(NCResource.ERROR_LOAD_CFG, configFile, e);
		}
	}

	public static Hashtable getConfiguration() {
		return Configuration.getConfig();
	}

	/**
	 * Opens the default database session on a JDBC connection to the configured database.
	 */
	public static synchronized void connect() throws NCException {
		if (defaultSession != null)
			return;
		Hashtable config = getConfiguration();
		try {
			Class.forName(((String) config.get("IC_JDBC_DRIVER")).trim());
			Connection connection = DriverManager.getConnection(((String) config.get("IC_JDBC_URL")).trim(),
					(String) config.get("DBINST"), Security.decryptString((String) config.get("DBPASS")));
			connection.setAutoCommit(false);
			defaultSession = new DatabaseSession(connection);
		} catch (Exception e) {
			throw new NCException(NCResource.ERROR_CONNECTING, e);
		}
	}

	/** The session connect opened, or null before it. */
	public static DatabaseSession getDefaultDBSession() {
		return defaultSession;
	}

	public static int create_key(String table, String column) {
		return create_keys(table, column, 1);
	}

	/**
	 * Reserves count keys of the column in the KEYS table and returns the last of them.
	 */
	public static synchronized int create_keys(String table, String column, int count) {
		Connection connection = defaultSession.getConnection();
		PreparedStatement read = null;
		try {
			read = connection.prepareStatement("SELECT KEYMAXID FROM KEYS WHERE KEYTABLE = ? AND KEYCOLUMN = ?");
			read.setString(1, table);
			read.setString(2, column);
			ResultSet rs = read.executeQuery();
			if (!rs.next()) {
				getErrorLog().println(NCResource.getMessage(NCResource.UNKNOWN_KEY_TABLE, table, column));
				return -1;
			}
			int max = rs.getInt(1) + count;
			read.close();
			PreparedStatement write = connection.prepareStatement("UPDATE KEYS SET KEYMAXID = ? WHERE KEYTABLE = ? AND KEYCOLUMN = ?");
			write.setInt(1, max);
			write.setString(2, table);
			write.setString(3, column);
			write.executeUpdate();
			write.close();
			connection.commit();
			return max;
		} catch (SQLException e) {
			getErrorLog().println(NCResource.getMessage(NCResource.ERROR_UPDATING_DB, "KEYS", e));
			return -1;
		} finally {
			if (read != null)
				try { read.close(); } catch (SQLException ignored) {}
		}
	}

	/**
	 * Whether the user may run the command in the merchant's store, by the access groups
	 * granted to the user.
	 */
	public static boolean check_access(int user_refno, int merchant_refno, String command) {
		PreparedStatement stmt = null;
		try {
			stmt = defaultSession.getConnection().prepareStatement("SELECT CMD_REFNUM FROM ACC_CMDGRP, ACC_USRGRP,ACC_GROUP,CMDS WHERE ACC_USRGRP.GRPU_REFNUM = ACC_CMDGRP.GRPC_REFNUM AND ACC_GROUP.REFNUM = ACC_CMDGRP.GRPC_REFNUM AND ACC_GROUP.REFNUM = ACC_USRGRP.GRPU_REFNUM AND ACC_CMDGRP.CMD_REFNUM = CMDS.REFNUM AND ACC_USRGRP.USR_REFNUM = ? AND ((ACC_USRGRP.MER_RFNBR = ? AND ACC_GROUP.MER_REFNUM IS NULL) OR (ACC_GROUP.MER_REFNUM = ? AND ACC_USRGRP.MER_RFNBR IS NULL) OR (ACC_USRGRP.MER_RFNBR IS NULL AND ACC_GROUP.MER_REFNUM IS NULL) OR (ACC_USRGRP.MER_RFNBR=? AND ACC_GROUP.MER_REFNUM=?)) AND CMDS.NAME = ?");
			stmt.setInt(1, user_refno);
			for (int i = 2; i <= 5; i++)
				stmt.setInt(i, merchant_refno);
			stmt.setString(6, command);
			boolean found = stmt.executeQuery().next();
			stmt.close();
			return found;
		} catch (SQLException e) {
			getErrorLog().println(e);
			return false;
		} finally {
			if (stmt != null)
				try { stmt.close(); } catch (SQLException ignored) {}
		}
	}

	public static String encryptString(String key, String text) {
		return Security.encryptString(key, text);
	}

	/** The merchant key of the configuration, decrypted. */
	public static String getMerchantKey() {
		return Security.decryptString((String) getConfiguration().get("MERCHANT_KEY"));
	}

	public static Locale getLocale() {
		return Configuration.getLocale();
	}

	public static String toNCLocale(Locale locale) {
		return Util.toNCLocale(locale);
	}

	/** The content handler's base directory, ending with a separator. */
	public static String getBaseDir() {
		return Configuration.getNCHSBaseDir() + File.separator;
	}

	public static String getHostname() {
		return Configuration.getHostname();
	}

	public static String getAffiliate() {
		return "CHS";
	}

	/** Each line printed goes to the tools log as an error. */
	public static PrintWriter getErrorLog() {
		return new LogWriter(true);
	}

	/** Each line printed goes to the tools log as information. */
	public static PrintWriter getLog() {
		return new LogWriter(false);
	}

	private static class LogWriter extends PrintWriter {
		private boolean error;

		LogWriter(boolean error) {
			super(new StringWriter());
			this.error = error;
		}

		public void println() {
			StringBuffer line = ((StringWriter) out).getBuffer();
			if (error)
				Log.error(line.toString());
			else
				Log.info(line.toString());
			line.setLength(0);
		}
	}
}
