/*
 * Reads the tools XML configuration into one static Hashtable, then starts the parts that depend
 * on it in a fixed order. The log comes first, then server configuration, path and mode settings,
 * locale and currency map, MPG settings, the merchant key, the database session pool, and finally
 * the model, task and home directories built from listed files. The static getters return only
 * values cached by loadConfiguration, so they must be read after it has run. String values pass
 * through replaceVars, which expands $name$ references from the same table.
 */
package com.ibm.commerce.tools.common;

import com.ibm.commerce.tools.mpg.MPGSettings;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.HomeDirectory;
import com.ibm.commerce.tools.request_management.InstDirectory;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileReader;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * Loads and holds the tools configuration.
 */
public final class Configuration {

    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * Until loadConfiguration runs, the path strings here are empty, the File fields and mode are
     * null, and the flags are false; each load replaces them all.
     */
    private static String resource_bundle_path = "";
    private static String task_path = "";
    private static String dtd_path = "";
    private static String xml_path = "";
    private static String template_path = "";
    private static String hostname = "";
	private static boolean accessCtrlFilesMonitored;
	private static boolean showURLs;
    private static String mode;
    private static boolean developmentMode;
    private static File html_dir = null;
    private static String macro_path = "";
    private static File configDirectory = null;
    private static File merchantSourceDirectory = null;
    private static File catalogImportDirectory = null;
    private static File galleryRootDirectory = null;
    private static File NCHSBaseDirectory = null;
    private static File customDirectory = null;
    private static File baseDirectory = null;
    private static String toolsConfigFile = "";
	private static int xml_cache_size;
	private static Locale locale = null;
	private static Hashtable currencyMap = null;

    /**
     * Replaced whole on each load by the "config" element of the XML file; replaceVars reads its
     * variables from this table.
     */
    private static Hashtable config = new Hashtable();

    /**
     * Note: This class should not be instantiated
     */
    private Configuration() {}

    /**
     * Loads the configuration
     *
     * @exception DBException
     * @exception NCException
     */
    public static final void loadConfiguration(File toolsConfigFile) throws DBException, NCException {
        File configDir = new File(toolsConfigFile.getParent());

        XMLFileReader reader = new XMLFileReader(toolsConfigFile);
        // Every later lookup, including $name$ expansion, reads this table, so it must be set
        // before any getString or getFile call.
        config = (Hashtable)(reader.read().get("config"));
        
		Configuration.toolsConfigFile = toolsConfigFile.getName();

        baseDirectory = getFile("baseDirectory");
        // Only the base and config directories are checked for existence; the other directories
        // are accepted as given.
        if (!baseDirectory.exists()) { throw(new NCException("BASEDIR_NO_EXIST", baseDirectory)); }

        NCHSBaseDirectory = getFile("NCHSBaseDirectory");
        galleryRootDirectory = getFile("galleryRootDirectory");
        merchantSourceDirectory = getFile("merchantSource");
        catalogImportDirectory = getFile("catalogImportDirectory");
        configDirectory = getFile("configDirectory");

        if (!configDirectory.exists()) { throw(new NCException("CONFIGDIR_NO_EXIST", configDirectory)); }

        customDirectory = getFile("customDirectory");

        // init the logger before trying to read anything else
        Hashtable logConfig = (Hashtable)(config.get("logConfig"));
        // The logger is set up from the nested logConfig table, and filename, level, maxSize and
        // overwrite must all be present because toString is called on each. Setting it up before
        // the later steps lets their messages be logged.
        String logDir = getString(logConfig, "logDir");
        Log.initialize(logConfig.get("filename").toString().trim(),
            				   logDir,
            				   logConfig.get("level").toString().trim(),
            				   logConfig.get("maxSize").toString().trim(),
            				   logConfig.get("overwrite").toString().trim());
        Log.info(Messages.get("LOADING_CONFIG", toolsConfigFile.getAbsolutePath()));                                      
        // The netCommerceConfig name gets an .ini or .conf extension for the platform before
        // server settings are loaded from it.
        ServerConfiguration.loadServerConfiguration(resolveConfigExtension(getString("netCommerceConfig")),
                                                    config,
                                                    false);
        
        macro_path = getString("MACRO_PATH");
        template_path = getString("MPGPath");
        resource_bundle_path = getString("resourceBundlePath");
        xml_path = getString("XMLPath");
        dtd_path = getString("DTDPath");
		xml_cache_size = getInteger("XMLCacheSize");
        task_path = getString("taskPath");
        hostname = getString("MS_HOSTNAME");
        html_dir = getFile("HTML_PATH");
        mode = getString("mode");
        // Boolean.valueOf gives true only for "true" in any letter case, so a missing or
        // misspelled flag reads as false.
        developmentMode = Boolean.valueOf(getString("developmentMode")).booleanValue();
        showURLs = Boolean.valueOf(getString("showURLs")).booleanValue();
        accessCtrlFilesMonitored = Boolean.valueOf(getString("accessCtrlFilesMonitored")).booleanValue();

		// Constants
		locale = Util.constructLocale(getString("NC_LANG"));
		// The currency map comes from a separate XML file named by the currencyMap entry; only its
		// "currencies" element is kept.
		currencyMap = (Hashtable)(new XMLFileReader(getString("currencyMap")).read().get("currencies"));
        
        // This method sets the class properties in the MPGSettings class.
        MPGSettings.setLocale(getLocale());
        // MPGSettings receives these values only after locale and currencyMap are set above, so
        // this block must stay after them.
        MPGSettings.setCurrencyMap(currencyMap);
        MPGSettings.setDevelopmentMode(isDevelopmentMode());
        MPGSettings.setTemplatePath(getTemplatePath());

        Security.setMerchantKey(Configuration.getString("MERCHANT_KEY"));

        DBSessionPool.initialize(config);

        Log.info(Messages.get("LOADING_MODEL"));
        // The model, task and home directories load from files listed in the config and searched
        // for under XMLPath; files that cannot be found are logged and skipped.
        InstDirectory.loadInstDirectory(findFiles("modelConfig", xml_path));

        Log.info(Messages.get("LOADING_TASKS"));
        TaskDirectory.loadTaskDirectory(findFiles("taskConfig", xml_path));

        Log.info(Messages.get("LOADING_HOME_DIRECTORY"));
        HomeDirectory.setConfigFiles(findFiles("homeConfig", xml_path));

        Log.info(Messages.get("CONFIG_LOADED"));
    }

    /**
     * Destroys the configuration
     *
     * @exception DBException
     */
    public static final void destroy() throws DBException {
        // Only the session pool is released; the cached settings stay readable.
        DBSessionPool.destroy();
    }

    /**
     * Returns the entire configuration.  The configuration is stored in a Hashtable
     * whose keys are the name of each configuration fact.  The entire configuration
     * may be returned or a particular piece of information may be retrieved using one
     * of the other getters and the name of the item.
     *
     * @return the entire configuration as a Hashtable
     */
    public static final Hashtable getConfig() {
        return config;
    }

    /**
     * Reads the top-level table with variable expansion, the same as the private getString(name).
     */
    public static final String getConfigString(String key){
        return getString(config, key);
    }
    
    public static final String getToolsConfigFile() {
        return toolsConfigFile;
    }

    public static final File getBaseDir() {
        return baseDirectory;
    }

    public static final File getCustomDir() {
        return customDirectory;
    }

    public static final File getNCHSBaseDir() {
        return NCHSBaseDirectory;
    }

    public static final File getGalleryRootDir() {
        return galleryRootDirectory;
    }

    public static final File getCatalogImportDir() {
        return catalogImportDirectory;
    }

    public static final File getMerchantSourceDir() {
        return merchantSourceDirectory;
    }

    public static final File getConfigDir() {
        return configDirectory;
    }

    public static final String getMacroPath() {
        return macro_path;
    }

    public static final File getHtmlDir() {
        return html_dir;
    }

    public static final boolean isDevelopmentMode() {
        return developmentMode;
    }

    public static final boolean isNC() {
        // mode is null before loading, so isNC and isNCHS need loadConfiguration to have run.
        // After it, a missing mode is an empty string and both return false.
        if(mode.equals("NC")) {
            return true;
        }
        return false;
    }

    public static final boolean isNCHS() {
        if(mode.equals("NCHS")) {
            return true;
        }
        return false;
    }

	public static final boolean isShowURLs() {
        return showURLs;
    }	

	public static final boolean isAccessCtrlFilesMonitored() {
		return accessCtrlFilesMonitored;
	}

    public static final String getHostname() {
        return hostname;
    }

    public static final String getTemplatePath() {
        return template_path;
    }

    public static final String getXMLPath() {
        return xml_path;
    }

    public static final String getDTDPath() {
        return dtd_path;
    }

	public static final int getXMLCacheSize() {
        return xml_cache_size;
    }

    public static final String getTaskPath() {
        return task_path;
    }

    public static final String getResourceBundlePath() {
        return resource_bundle_path;
    }

	public static final Locale getLocale() {
		// Falls back to the JVM default locale while no locale has been set.
		if (locale == null) {
			return Locale.getDefault();
		}
		return locale;
	}

	public static final Hashtable getCurrencyMap() {
		return currencyMap;
	}

    private static String resolveConfigExtension(String config) {
        // Windows and AS400 are checked first. For example, "nc" becomes "nc.ini" there and
        // "nc.conf" on Unix. A name that already ends in the right extension is left alone, and
        // any other system gets no extension.
        if(Util.isWindowsOS() || Util.isAS400OS()) {
            if(!config.endsWith(".ini")) {
                config = config + ".ini";
            }
        } else if(Util.isUnixOS()) {
            if(!config.endsWith(".conf")) {
                config = config + ".conf";
            }
        }

        return config;
    }

    /**
     * Finds all files listed under the given configuration entry,
     * each given by the "file" element of a sub element.
     */
    private static Vector findFiles(String name, String resourceDirectory) {
        // Each entry under the name is cast to a table with a "file" element. The returned Vector
        // holds only the files found, so it can be shorter than the list or empty.
        Vector configFiles = Util.convertToVector(config.get(name));
        Vector foundFiles = new Vector();
        File f;
        String s;
        Hashtable h;
        for(Enumeration e = configFiles.elements(); e.hasMoreElements(); ) {
            h = (Hashtable)(e.nextElement());
            s = replaceVars(h.get("file"));
            f = Util.findFile(s, resourceDirectory);
            if(f != null) {
                foundFiles.addElement(f);
            } else {
                Log.info(Errors.get("FILE_NOT_FOUND", s, resourceDirectory));
            }
        }
        return foundFiles;
    }

    /**
     * Finds the file specified in the config file which has the given name.
     */
    private static File getFile(String name, String resourceDirectory) {
        return Util.findFile(replaceVars(config.get(name)), resourceDirectory);
    }

    private static String getString(String name) {
        return replaceVars(config.get(name));
    }

	private static int getInteger(String name) {
		// Unlike getString, the raw value is used without $name$ expansion. A missing or empty
		// value gives 0, and non-numeric text throws NumberFormatException.
		String value = (String)(config.get(name));
		if (value == null || value.equals("")) {
			return 0;
		} else {
			return Integer.parseInt(value);
		}
	}

    private static String getString(Hashtable config, String name) {
        return replaceVars(config.get(name));
    }

    private static File getFile(String name) {
        // A missing entry yields an empty path rather than null, so callers always get a File
        // object.
        String s = replaceVars(config.get(name));
        s = Util.replace(s, "/", File.separator);
        return new File(s);
    }

    /**
     * Replaces any $name$ variables in the string form of the specified
     * object with the configuration value of that name, and converts
     * '/' to the platform file separator.
     *
     * @param o any object; its toString() value is used
     *
     * @return the resulting String, or empty String if the object is null.
     */
    private static String replaceVars(Object o) {

	    if(o == null) {
		    return "";
	    }

    	String returnString = o.toString().trim();

        String var;
        int ind;
        // Each pass takes the text between the first '$' and the next one as a name and
        // substitutes its top-level config value. For example, "$root$/logs" with root set to
        // /opt/nc gives /opt/nc/logs. An unpaired '$' makes substring throw
        // StringIndexOutOfBoundsException. A substituted value that contains '$' is expanded again
        // on the next pass.
        while(returnString.indexOf("$") != -1) {
            ind = returnString.indexOf("$");
            var = returnString.substring(ind + 1, returnString.indexOf("$", ind + 1));
            returnString = Util.replace(returnString, "$" + var + "$", (String)config.get(var));
        }

        // Separators are converted after expansion, so any '/' inside substituted values is
        // converted too.
        return Util.replace(returnString, "/", File.separator); 
    }

    public static String getConfigValueOf(String listElementName,
	                                      String searchElementName,
                                          String searchElementValue,
										  String wantedElementName) {
        Hashtable h;
        // Returns the wanted element, expanded, from the first entry whose search element equals
        // the given value, or null if none matches. searchElementValue must not be null, since
        // equals is called on it.
        for (Enumeration hash=Util.convertToVector(config.get(listElementName)).elements(); hash.hasMoreElements();) {
            h=(Hashtable)hash.nextElement();
			if(searchElementValue.equals((String)h.get(searchElementName))) {
			    return replaceVars(h.get(wantedElementName));
			}
        }
	    return null;
    }
}
