/*
 * Writes a merchant's migration settings as a settings.xml file in that merchant's own folder when
 * the task is processed. process takes a lock on a string literal and calls writeCatalogSettings.
 * That call loads the pattern settings from the migration XML file, caching them in a field. It
 * then passes them to createXMLFile, which swaps navigation bar item names for their NLS names
 * before writing. The other private helpers convert colours and alignment codes, register plan
 * information and read a catalog database file; they keep their own state, such as the lazily
 * built colour table.
 */
package com.ibm.commerce.tools.nchs.migration;

import com.ibm.chs.db.common.db.DatabaseReader;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.GalleryName;
import com.ibm.chs.db.common.util.HPCException;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.view.HPCColor;
import com.ibm.chs.db.servers.filemaint.LocalFileClient;
import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.chs.common.HPCEnvironment;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileWriter;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Writes the migration pattern settings of the current merchant to its
 * settings XML file.
 */
public class MigrateMerchant extends Task
{
    /** copyright notice */
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	/**
	 * Maps the decimal string of a colour's getRGB value to its colour name; getColorTable builds
	 * it on first use and reuses it for this task instance.
	 */
	private Hashtable colorTable;

	private static int BUFFER_SIZE = 4 * 1024;

	/**
	 * File name that writeCatalogSettings writes inside the merchant's directory.
	 */
	private static String XML_FILE = "settings.xml";
	private static String CATALOG_FILE = "catalog.cdb";
    /**
     * Cache of the migration settings, filled by the first getPatternSettings call so later calls
     * on this instance skip reading the XML file again.
     */
    private Hashtable patternSettings;
	

	
	/**
	 * Maps a numeric alignment code to its name: 1 gives right, 2 gives left and 3 gives center.
	 */
	private String convertAlignment( int aValue )
	{
		switch( aValue )
		{
			case 1:
				return "right";
			case 2:
				return "left";
			case 3:
				return "center";
			// Any other code, such as 0 or a negative number, also gives center, so the result is
			// always one of the three names.
			default:
				return "center";
		}
	}

	/**
	 * Writes the given settings to an XML file, replacing navigation bar
	 * item names by their NLS names where one exists.
	 *
	 * @param aDirectory this is the directory pointing to the xml file
	 * @param aFileName this is the name of the file to write
	 * @param aHashTable this is the hastable to create the xml file from
	 */
	private void createXMLFile( String aDirectory, String aFileName, Hashtable aHashTable )
		throws NCException, DBException
	{

		// Table from trimmed item names to their display names; it must be present whenever any
		// navigation item has a name, or the lookup below fails.
		Hashtable navNLS = (Hashtable) get("nchs", "settingsNLS");
		Hashtable settings = new Hashtable();
		// The settings are nested under a single "settings" key, and that outer table is what the
		// writer gets.
		settings.put( "settings", aHashTable );
		// The given table must hold a "navigationBar" table; its "item" entry is turned into a
		// Vector so that one loop handles every item.
		Vector navItems = Util.convertToVector( ((Hashtable) aHashTable.get("navigationBar")).get("item") );
		for( int i = 0; i < navItems.size(); i++ )
		{
			Log.info("Migrate Merchant:createXMLFile:items(" + i + ") = " + navItems.elementAt(i) );
			Hashtable anItem = (Hashtable) navItems.elementAt(i);
			String name = (String) anItem.get("name");
			// Items with no name are left as they are.
			if( name != null )
			{
				// The name is trimmed before the lookup so that surrounding whitespace does not
				// miss the key, and the trimmed form is written back even with no NLS match. For
				// example, " Home " becomes "Home", and then becomes the NLS value if "Home" is a
				// key.
				name = name.trim();
				String nlsName = (String) navNLS.get(name);
				if( nlsName != null )
				{
					name = nlsName;
				}
				anItem.put("name", name );
			}
		}
		// The writer is pointed at the given directory and file name, then writes the wrapped
		// table in one call.
		XMLFileWriter writer = new XMLFileWriter();
		writer.setDirectory( new File(aDirectory) );
		writer.setFilename( aFileName );
		writer.write( settings );
	}

	/**
	 * From the colour get the color name that reflects it.
	 *
	 @param aColor this is the color to get the name of
	 @return this is the color name, an empty string for no color, or null if the color is unknown
	 */
	private String findColorName(Color aColor)
	{
		// A null colour returns the empty string; a colour not in the table returns null from the
		// lookup, so callers can tell "no colour" from "unknown colour".
		String returnValue = "";
		if(aColor == null)
		{
			return returnValue;
		}
		// The key is the signed decimal form of the ARGB int; for example, Color.black has getRGB
		// 0xFF000000, which gives the key "-16777216".
		String key = Integer.toString(aColor.getRGB());
		returnValue = (String)getColorTable().get(key);
		return returnValue;
	}

	/**
	 *
	 * @return a hashtable that contains the RGB value as the key and the colour name as the data
	*/
	private Hashtable getColorTable()
	{
		// The table is filled only once; if two listed colours share an RGB value, the name put
		// later replaces the earlier one.
		if( colorTable == null )
		{
			colorTable = new Hashtable();
			colorTable.put(Integer.toString(Color.black.getRGB()), "black");
			colorTable.put(Integer.toString(Color.white.getRGB()), "white");
			colorTable.put(Integer.toString(Color.lightGray.getRGB()),	 "lightGray");
			colorTable.put(Integer.toString(Color.gray.getRGB()),   "gray");
			colorTable.put(Integer.toString(Color.darkGray.getRGB()), "darkGray");
			colorTable.put(Integer.toString(Color.red.getRGB()), "red");
			colorTable.put(Integer.toString(Color.pink.getRGB()),   "pink");
			colorTable.put(Integer.toString(Color.orange.getRGB()),   "orange");
			colorTable.put(Integer.toString(Color.yellow.getRGB()), "yellow");
			colorTable.put(Integer.toString(Color.green.getRGB()),   "green");
			colorTable.put(Integer.toString(Color.blue.getRGB()),   "blue");
			colorTable.put(Integer.toString(Color.magenta.getRGB()), "magenta");
			colorTable.put(Integer.toString(Color.cyan.getRGB()),   "cyan");
			colorTable.put(Integer.toString(HPCColor.darkBlue.getRGB()),   "darkBlue");
			colorTable.put(Integer.toString(HPCColor.darkGreen.getRGB()), "darkGreen");
			colorTable.put(Integer.toString(HPCColor.darkCyan.getRGB()), "darkCyan");
			colorTable.put(Integer.toString(HPCColor.darkRed.getRGB()), "darkRed");
			colorTable.put(Integer.toString(HPCColor.darkMagenta.getRGB()), "darkMagenta");
			colorTable.put(Integer.toString(HPCColor.darkYellow.getRGB()), "darkYellow");
			colorTable.put(Integer.toString(HPCColor.darkOrange.getRGB()), "darkOrange");
			colorTable.put(Integer.toString(HPCColor.lightBlue.getRGB()), "lightBlue");
			colorTable.put(Integer.toString(HPCColor.lightGreen.getRGB()), "lightGreen");
			colorTable.put(Integer.toString(HPCColor.lightCyan.getRGB()), "lightCyan");
			colorTable.put(Integer.toString(HPCColor.lightMagenta.getRGB()), "lightMagenta");
			colorTable.put(Integer.toString(HPCColor.lightRed.getRGB()), "lightRed");
			colorTable.put(Integer.toString(HPCColor.lightYellow.getRGB()), "lightYellow");
			colorTable.put(Integer.toString(HPCColor.lightOrange.getRGB()), "lightOrange");
			colorTable.put(Integer.toString(HPCColor.kellyGreen.getRGB()), "kellyGreen");
			colorTable.put(Integer.toString(HPCColor.teal.getRGB()), "teal");
			colorTable.put(Integer.toString(HPCColor.maroon.getRGB()), "maroon");
			colorTable.put(Integer.toString(HPCColor.violet.getRGB()), "violet");
			colorTable.put(Integer.toString(HPCColor.olive.getRGB()), "olive");
			colorTable.put(Integer.toString(HPCColor.brown.getRGB()), "brown");
			colorTable.put(Integer.toString(HPCColor.charcoal.getRGB()), "charcoal");
			colorTable.put(Integer.toString(HPCColor.seafoamGreen.getRGB()), "seafoamGreen");
			colorTable.put(Integer.toString(HPCColor.ultraMarine.getRGB()), "ultraMarine");
			colorTable.put(Integer.toString(HPCColor.cornflower1.getRGB()), "cornflower1");
			colorTable.put(Integer.toString(HPCColor.cornflower2.getRGB()), "cornflower2");
			colorTable.put(Integer.toString(HPCColor.lavender.getRGB()), "lavender");
			colorTable.put(Integer.toString(HPCColor.ivory.getRGB()), "ivory");
		}
		return colorTable;
	}
    
    /**
     * Returns the pattern settings to migrate, read from the migration
     * XML file on first use and cached afterwards.
     *
     * @return the hashtable of patterns to migrate
     */
    private Hashtable getPatternSettings()
    {
        // The migration XML file is looked up by its registered name, and only its "migration"
        // entry is kept.
        if( patternSettings == null )
        {
        	Log.debug("I'm here");
            patternSettings = (Hashtable)XMLFileDirectory.lookup("nchs.settings.migration.xml").read(true).get("migration");
        }
        // The whole settings table is logged on every call, not only when it is first loaded.
        Log.info("MigrateMerchant:getPatternSettings:return value = " + patternSettings.toString() );
        return patternSettings;
    }

      /**
	 *  Return the RGB Value of the color as a String
	 */
	private String getRGBValue(Color aColor)
	{
		// getRGB packs alpha into the top byte, so an opaque colour prints as eight hex digits
		// starting with "ff". Dropping the first two digits leaves RRGGBB; for example, Color.red
		// gives "ffff0000", then "#ff0000". The colour must be non-null and opaque for this form
		// to hold.
		String colorRGB = Integer.toHexString(aColor.getRGB());
		return "#" + colorRGB.substring(2);
	}

	/** 
	 * This method sets the plan information set up 
	 */
	private static void initPlanInfo() throws com.ibm.chs.db.common.model.HPCModelException
	{
		// The plan gets fixed limits for disk space, page count and catalog items, plus the
		// affiliate code "CHS".
		PlanInfo planInfo = new PlanInfo();
		planInfo.setMaxDASD(1000000);
		planInfo.setMaxPages(1000000);
		planInfo.setMaxCatalogItems(10000000);
		planInfo.setAffiliate("CHS");
		// The base directory ends with a separator, so later code can add file names straight onto
		// it.
		planInfo.setBaseDir(Configuration.getNCHSBaseDir().toString() + java.io.File.separator);
		planInfo.setGalleryPath(Directories.getGalleryBase().toString());
		planInfo.setTemplatePath("");

		// Every gallery name known to the environment is added to the plan's image gallery map.
		Enumeration galleryNames = HPCEnvironment.getGalleryNames();

		while( galleryNames.hasMoreElements() )
		{
			GalleryName galleryName = (GalleryName) galleryNames.nextElement();
			planInfo.addImageGalleryMap( galleryName );
		}
        
		//loading all registrars
		//HPCCatalogModelRegistrar
		planInfo.addElement("allElements", "com.ibm.chs.db.catalogbld.catalog.db.DbSUCatalogRegistrar");
		// Registrar classes are given by fully qualified name in groups per element type:
		// database, HTML, model and, for most types, a dialog registrar.
		planInfo.addElement("allElements", "com.ibm.chs.db.catalogbld.catalog.html.HTMLCatalogRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.catalogbld.catalog.model.CatalogRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.catalogbld.catalog.view.CatalogDialogRegistrar");
		//HPCCategoryModelRegistrar
		planInfo.addElement("allElements", "com.ibm.chs.db.catalogbld.category.db.DbSUCategoryRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.catalogbld.category.html.HTMLCategoryRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.catalogbld.category.model.CategoryRegistrar");               
		planInfo.addElement("allElements", "com.ibm.chs.db.catalogbld.category.view.CategoryDialogRegistrar");
		//HPCItemModelRegistrar
		planInfo.addElement("allElements", "com.ibm.chs.db.catalogbld.item.db.DbSUItemRegistrar");                    
		planInfo.addElement("allElements", "com.ibm.chs.db.catalogbld.item.html.HTMLItemRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.catalogbld.item.model.ItemRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.catalogbld.item.view.ItemDialogRegistrar");
		//LinkGlyphs
		planInfo.addElement("allElements", "com.ibm.chs.db.common.util.AppletGlyphRegistrar");         
		planInfo.addElement("allElements", "com.ibm.chs.db.common.util.ImageGlyphRegistrar");
		//HPCJavaAppletModelRegistrar
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.applet.db.DbSUAppletRegistrar"); 
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.applet.html.HTMLAppletRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.applet.model.JavaAppletRegistrar");
		//HPCBlankLinesModelRegistrar
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.blanklines.db.DbSUBlankLinesRegistrar");            
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.blanklines.html.HTMLBlankLinesRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.blanklines.model.BlankLinesRegistrar");                
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.blanklines.view.BlankLinesDialogRegistrar");
		//HPCHorizontalRuleModelRegistrar
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.hrule.db.DbSUHorizontalRuleRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.hrule.html.HTMLHorizontalRuleRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.hrule.model.HorizontalRuleRegistrar");                    
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.hrule.view.HorizontalSeparatorDialogRegistrar");
		//HPCNameAddressModelRegistrar
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.id.db.DbSUIdentifierRegistrar");                     
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.id.html.HTMLIdentifierRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.id.model.IdentifierRegistrar");                        
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.id.view.NameAddressDialogRegistrar");
		//HPCListModelRegistrar
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.list.db.DbSUListRegistrar");                        
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.list.html.HTMLListRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.list.model.ListRegistrar");                  
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.list.view.ListDialogRegistrar");
		//HPCNavigationBarModelRegistrar
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.navbar.db.DbSUNavigationBarRegistrar");             
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.navbar.html.HTMLNavigationBarRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.navbar.model.NavigationBarRegistrar");           
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.navbar.view.NavigationBarDialogRegistrar");
		//HPCPageModelRegistrar
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.page.db.DbSUPageRegistrar");                     
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.page.html.HTMLPageRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.page.model.PageRegistrar");                        
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.page.view.PageDialogRegistrar");
		//HPCPictureModelRegistrar
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.picture.db.DbSUPictureRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.picture.html.HTMLPictureRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.picture.model.PictureRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.picture.view.ImageDialogRegistrar");
		//HPCSiteModelRegistrar
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.site.db.DbSUSiteRegistrar");                        
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.site.html.HTMLSiteRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.site.model.SiteRegistrar");
		//HPCTextModelRegistrar (classes are in the paragraph package)
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.paragraph.db.DbSUTextRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.paragraph.html.HTMLTextRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.paragraph.model.TextRegistrar");                        
		//HPCTextWithPictureModelRegistrar
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.textpicture.db.DbSUTextWithPictureRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.textpicture.html.HTMLTextWithPictureRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.textpicture.model.TextWithPictureRegistrar");
		planInfo.addElement("allElements", "com.ibm.chs.db.sitebld.textpicture.view.TextWithImageDialogRegistrar");
		//PlanInfo
		planInfo.addElement("allElements", "com.ibm.chs.db.common.util.PlanInfoRegistrar");        
		planInfo.addElement("allElements", "com.ibm.chs.db.common.db.DbSUPlanInfoRegistrar");		
		
		// The plan is set as the shared PlanInfo instance first, and only then registered, so this
		// order of the two calls is kept.
		PlanInfo.setInstance( planInfo );
		planInfo.register();
		//end loading registrars
	}

	/**
	 * Process method.
	 *
	 * @exception DBException
	 * @exception TaskException
	 * @exception NCException
	 */
	public void process() throws DBException, TaskException, NCException
	{
		// The merchant reference number, as a decimal string, names the merchant's directory and
		// fills in error messages.
		String sMerchantRefno = Integer.toString(getMerchant().getRefno());
        Log.debug("Migrate Merchant beginning");
		//----------------------------------------------------------------------

		synchronized( "HPC synchronization variable" )
		{
			try
			{
            	// All three catch blocks log the cause and throw a new NCException with only the
            	// message, so callers see the text and the original exception appears only in the
            	// log.
            	writeCatalogSettings( sMerchantRefno );
			}
			catch( HPCUtilException ex1 )
			{
                String message = MigrationMessages.get( "ERROR_CREATING_XML", sMerchantRefno );
				Log.error( message, ex1 );
				throw new NCException( message );
			}
			catch( HPCModelException ex2 )
			{
                String message = MigrationMessages.get( "ERROR_CREATING_XML", sMerchantRefno );
				Log.error( message, ex2 );
				throw new NCException( message );
			}
			catch( HPCException ex3 )
			{
                String message = MigrationMessages.get( "ERROR_CREATING_XML", sMerchantRefno );
				Log.error( message, ex3 );
				throw new NCException( message );
			}

	        //notify the user that we are done
			println("Done!");
		}
	}

	/**
	 * This method will read the data base files and load all objects into memory
	 */
	private void readDBFile ( String aFileName )
	throws NCException, HPCException
	{
		//----------------------------------------------------------------------
		// Instantiate a local file client to use
		//----------------------------------------------------------------------
		com.ibm.chs.db.servers.filemaint.LocalFileClient client = new LocalFileClient();

		//----------------------------------------------------------------------
		// Get the catalog database file
		//----------------------------------------------------------------------
		ByteArrayInputStream catalogFile = new ByteArrayInputStream( client.getFile( aFileName).getBytes());
		
		// The whole named file is first read into memory as a byte array by the local file client,
		// then parsed by the database reader under the name "Catalog".
		DatabaseReader reader = new DatabaseReader(); 
		reader.read( "Catalog", catalogFile );
	}
	/**
	 * Writes the migration pattern settings to the settings XML file in
	 * the merchant's source directory.
	 *
	 * @param sMerchantRefno the reference number of the merchant
	 */
	private void writeCatalogSettings( String sMerchantRefno )
		throws NCException, HPCModelException, HPCException, DBException
	{
			// The target path is the merchant source directory, a separator and the reference
			// number; for example, reference 1234 writes settings.xml into the folder named 1234
			// under that source directory.
			createXMLFile( Configuration.getMerchantSourceDir() + File.separator + sMerchantRefno, XML_FILE, getPatternSettings() );
	}

}
