/*
 * Converts a merchant's stored site database into XML and records each page's generated HTML file
 * name in the merchant's settings.xml. process calls convertSiteSDBToXML, which renders every page
 * of the site model through HTMLWriter, wraps the output in a site root element and appends one
 * file name per page to the Vector it is given. process then parses that XML and pairs the page
 * entries with those names in order before rewriting settings.xml under the merchant source
 * directory. The page list and name list must stay in the same order for the pairing to hold.
 */
package com.ibm.commerce.tools.nchs.migration;

import com.ibm.chs.db.common.db.DatabaseReader;
import com.ibm.chs.db.common.html.HTMLBitFlag;
import com.ibm.chs.db.common.html.HTMLWriter;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.GalleryRegistrar;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.Paths;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.servers.filemaint.LocalFileClient;
import com.ibm.chs.db.sitebld.page.model.Page;
import com.ibm.chs.db.sitebld.site.model.Site;
import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.nchs.hpc.CreatePlan;
import com.ibm.commerce.tools.nchs.hpc.HPCEnvironment;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileWriter;
import com.ibm.commerce.tools.xml.XMLStringReader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class MigratePages extends Task
{
	static final String copyRight =
"(C) Copyright IBM Corporation 1999, 2000";

	public void process() throws DBException, TaskException, NCException, IOException
	{
		Log.info("HPC-MIGRATION (MigratePages.process): Begining MigratePages Task to convert this store to xml");
		Vector fileNames = new Vector();
		// The enumeration also sees the names added later by convertSiteSDBToXML
		Enumeration fileNameEnum = fileNames.elements();
		// convertSiteSDBToXML fills fileNames as a side effect, so the names exist before any of
		// them are read below.
		XMLStringReader my_XMLSR = new XMLStringReader(convertSiteSDBToXML(fileNames));
		Log.info("HPC-MIGRATION (MigratePages.process): site converted to xml");
		int merchant_rn = getSession().getMerchantRefno();

		int lock = 0;
		Hashtable siteXML = my_XMLSR.read();
		Log.info("HPC-MIGRATION (MigratePages.process): Parsing site XML");
		Hashtable site = (Hashtable)siteXML.get("site");
		Log.info("HPC-MIGRATION (MigratePages.process): Site XML modelled");
		Object pages;

		// A missing site element means the converted XML held no site content, so settings.xml is
		// left untouched.
		if ( site == null ){
			Log.info("HPC-MIGRATION (MigratePages.process): The site is empty, this merchant has no pages or is already migrated");
			return;
		}

		try	{
			Hashtable settingsXML = XMLFileDirectory.lookup( merchant_rn + ".settings.xml" ).read(true);
			Log.info("HPC-MIGRATION (MigratePages.process): Settings.xml file read in");

			XMLFileWriter settings_XMLFW = new XMLFileWriter();
			// The output goes to the merchant source directory joined with the merchant number,
			// e.g. merchant 12 writes into a subdirectory named 12.
			settings_XMLFW.setDirectory( new File( Configuration.getMerchantSourceDir().toString() + File.separator + merchant_rn ) );
			settings_XMLFW.setFilename( "settings.xml" );

			pages = site.get("pages");
			Vector newPagesVector = new Vector();

			// A Hashtable under pages is taken as a single page and any other value as a Vector of
			// pages; the loop pairs them with file names, stopping when either list runs out.
			if (!pages.getClass().getName().equals("java.util.Hashtable") || !fileNameEnum.hasMoreElements() ) {
				Enumeration pageEnum = ((Vector)pages).elements();
				while (pageEnum.hasMoreElements() && fileNameEnum.hasMoreElements() ) {
					Hashtable pageHashtable = (Hashtable)pageEnum.nextElement();
					// Attaches the n-th file name to the n-th page, e.g. the first page gets the
					// index.html path.
					if (fileNameEnum.hasMoreElements())	
						pageHashtable.put("fileName",(String)fileNameEnum.nextElement());
					newPagesVector.addElement(pageHashtable);
				}
				Log.info("HPC-MIGRATION (MigratePages.process): Writing out new settings file");
				((Hashtable)settingsXML.get("settings")).put("pages",newPagesVector);
				settings_XMLFW.write( settingsXML );
			} else {
				// Single-page case: the one page receives the first generated file name.
				Hashtable pagesHash = (Hashtable)pages;
				pagesHash.put("fileName",(String)fileNameEnum.nextElement());
				Log.info("HPC-MIGRATION (MigratePages.process): Writing out new settings file");
				((Hashtable)settingsXML.get("settings")).put("pages",pagesHash);
				settings_XMLFW.write( settingsXML );
			}
		} catch ( NCException ex )	{
			throw ex;	
		} finally {
			if (lock != 0)
				Security.release_lock( getDBSession(), getSession().getMerchant().getRefno(), "settings" );
		}
	}

	/**
	 * This function is used for getting and manipulationg the site.sdb file
	 * @return java.lang.String : it returns the site model as a string in xml format
	 * @throws com.ibm.commerce.tools.common.NCException
	 */

	public String convertSiteSDBToXML( Vector pageNames ) throws NCException {
		Log.info("HPC-MIGRATION (MigratePages.convertSiteSDBToXML): Converting this merchant's site.sdb to settings.xml");
		System.out.println(getSession());
		// The site database location is derived from the current session, so each merchant reads
		// its own file.
		File site_f = Directories.getSiteDatabase( getSession() );
		String filename = null;

		if( !site_f.exists() ) {
			Log.debug("HPC_MIGRATION (MigratePages) : site.sdb file does not exist!");
			// Returning an empty string instead of throwing lets process continue with nothing to
			// migrate.
			return "";
		}

		// Locking on a string literal gives every caller in the JVM the same monitor, serializing
		// use of the shared HPCEnvironment and Site instances that follow.
		synchronized( "HPC synchronization variable" ){
			Log.debug("HPC_MIGRATION (MigratePages) : environment synchronized");

			try	{
				Log.debug("HPC_MIGRATION (MigratePages) : environment loading");
				HPCEnvironment.loadComponents();
				HPCEnvironment.loadGalleries();
				HPCEnvironment.resetEnvironment();

				String sPath = Directories.getHtmlDirectory( getSession() ).toString();

				try	{
					// A failure to register the picture gallery is ignored so the migration can
					// still proceed.
					new GalleryRegistrar(StringLibrary.MyPictures, sPath,
									   new LocalFileClient(), true,
									   Paths.getInstance().getImageExtensions());
				}
				catch ( HPCUtilException ex ) {
				}

				CreatePlan.getPlanInfo( getSession() );

				// Instantiate the locale-specific string library
				Class.forName( "com.ibm.chs.db.common.util."+Configuration.getLocale()+"HPCStringLibrary")
						.newInstance();

				String path = Directories.getHtmlDirectory( getSession() ).toString();
				LocalFileClient client = new LocalFileClient();
				ByteArrayInputStream bais = new ByteArrayInputStream( client.getFile( site_f.toString() ).getBytes() );
				DatabaseReader dbReader = new DatabaseReader();
				// After the Site database is read from the file bytes, the loop below takes the
				// page models from Site.getInstance().
				dbReader.read( "Site", bais );

				// Setup the HTML Options for the HTML Writer
				BitFlag htmloptions = new BitFlag();
				HashMap htmloptionsExtra = new HashMap();

				// Preview output is switched off, and the path, counter and CGI settings all point
				// to the same HTML directory.
				htmloptions.unsetBit(HTMLBitFlag.PreviewHTML );
				htmloptionsExtra.add("path", path);
				htmloptionsExtra.add("countFilePath", path);
				htmloptionsExtra.add("cgipath", path);

				Log.info("HPC-MIGRATION (MigratePage.convertSiteSDBToXML): "+Site.getInstance().numberOfPageGroups() + " page groups found");
				StringBuffer final_string = new StringBuffer();

				Enumeration x = Site.getInstance().getChildren();
				while ( x.hasMoreElements() ) {
					Page currentModel= (Page)x.nextElement();
					// The first page becomes index.html and each later page is named from its URL
					// form, e.g. a second page gives path/<nameAsURL>.html.
					if ( filename == null )
						filename = path + File.separator + "index.html";
					else {
						filename = path + File.separator + currentModel.getNameAsURL() + ".html";
						currentModel.hasReferences();
					}

					// Names are added in the same order the page HTML is appended, which is the
					// order process relies on when pairing them.
					pageNames.addElement( new String( filename ) );
					HTMLWriter.getInstance();
					final_string.append(HTMLWriter.getInstance().write( currentModel, htmloptions, htmloptionsExtra ) );
					Log.info("HPC-MIGRATION (MigratePage.convertSiteSDBToXML): Migrating page "+filename);
				}
				// Enclose them with root tags
				final_string.insert(0,"<site>\n");
				final_string.append("\n</site>\n");

				return final_string.toString();

			} catch( Throwable e ) {
				e.printStackTrace();
				String msg = HSErrors.get("ERROR_PUBLISH_PAGES", e );
				throw new NCException( "EXC_OCCURED", msg );

			}
		} // synch ends here
	}
}
