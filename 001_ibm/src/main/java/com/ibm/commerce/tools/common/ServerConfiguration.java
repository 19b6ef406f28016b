package com.ibm.commerce.tools.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;

/**
 * Reads the commerce server's configuration file (.ini or .conf) into the tools configuration.
 * The file holds "name = value" lines, grouped under "[section]" lines; lines starting with
 * "#" or ";" are comments.
 */
public final class ServerConfiguration
{
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	private ServerConfiguration() {}

	/**
	 * Adds the entries of the commerce server configuration file to the configuration table.
	 * @param fileName the commerce server configuration file
	 * @param config the configuration table
	 * @param overwrite whether an entry of the file replaces one the table already holds
	 * @exception NCException if the file does not exist or cannot be read
	 */
	public static final void loadServerConfiguration(String fileName, Hashtable config, boolean overwrite)
		throws NCException
	{
		File file = new File(fileName);
		if (!file.exists())
			throw new NCException(Errors.NCCONF_NO_EXIST, file);
		try
		{
			BufferedReader in = new BufferedReader(new FileReader(file));
			try
			{
				for (String line = in.readLine(); line != null; line = in.readLine())
				{
					line = line.trim();
					int equals = line.indexOf('=');
					if (line.length() == 0 || line.startsWith("#") || line.startsWith(";")
						|| line.startsWith("[") || equals < 1)
						continue;
					String name = line.substring(0, equals).trim();
					if (overwrite || !config.containsKey(name))
						config.put(name, line.substring(equals + 1).trim());
				}
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			throw new NCException(Errors.ERROR_LOAD_NC_CONFIG, file, e);
		}
	}
}
