/*
 * Migrates one merchant's pages from its site.sdb store database into that merchant's
 * settings.xml. process() first calls convertSiteSDBToXML, which loads the HPC environment under a
 * shared lock, renders every page of the parsed site to XML inside a site element, and adds one
 * file name per page to the caller's vector in page order. process() then parses that XML, tags
 * each page hashtable with the file name at the same position, replaces the pages list in the
 * settings, appends the pages from the migration pages XML, and writes the result to settings.xml
 * under the merchant's source directory.
 */
package com.ibm.commerce.tools.nchs.migration;

import com.ibm.chs.db.common.db.DatabaseReader;
import com.ibm.chs.db.common.html.HTMLBitFlag;
import com.ibm.chs.db.common.html.HTMLWriter;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.ReferenceableModel;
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
import com.ibm.chs.common.HPCEnvironment;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;
import com.ibm.commerce.tools.xml.XMLFileWriter;
import com.ibm.commerce.tools.xml.XMLStringReader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class owns the algorithm used to migrate a merchants pages from the
 * site.sdb to the settings.xml file.
 *
 *@see com.ibm.commerce.tools.request_management.Task
 */
public class MigratePages extends Task
{
    /**
     * Holds the merchant refno of the session; process() sets it before the settings are read.
     */
    int glob_mrefno;
    static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

    /**
     * MigratePages Task The algorithm is as follows: Migrate all site.sdb pages
     * to settings.xml
     *
     *@see com.ibm.commerce.tools.request_management.Task#process()
     */
    public void process() throws DBException, TaskException, NCException, IOException
    {
	Log.info( "HPC-MIGRATION (MigratePages.process): Begining MigratePages Task to convert this store to xml" );
	Vector pageVector = new Vector();
	Vector pageNameVector = new Vector();
	// The enumeration is created while the vector is still empty, but a Vector enumeration checks
	// the vector's current size on each call. It therefore sees the names that convertSiteSDBToXML
	// adds on the next line.
	Enumeration pageNamesEnum = pageNameVector.elements();

	// Migrate all site.sdb pages to XML
	String siteString = convertSiteSDBToXML( pageNameVector );
	XMLStringReader siteReader = new XMLStringReader( siteString );
	Log.info( "HPC-MIGRATION (MigratePages.process): site converted to xml" );

	int merchantID = getSession().getMerchantRefno();
	glob_mrefno = merchantID;

	boolean locked = false;

	Hashtable merchantHash = siteReader.read();

	Log.info( "HPC-MIGRATION (MigratePages.process): Parsing site XML" );

	Log.info( "HPC-MIGRATION (MigratePages.process): Site XML modelled" );

	try
	{
	    // Read in that merchants settings.xml file
	    XMLFileReader settingsReader = XMLFileDirectory.lookup( merchantID + ".settings.xml" );
	    Hashtable currentSettings = settingsReader.read( true );
	    Log.info( "HPC-MIGRATION (MigratePages.process): Settings.xml file read in" );

	    // The new settings are written to the merchants settings.xml in the merchant source directory
	    XMLFileWriter siteWriter = new XMLFileWriter();
	    siteWriter.setDirectory( new File( Configuration.getMerchantSourceDir().toString() + File.separator + merchantID ) );
	    siteWriter.setFilename( "settings.xml" );

	    // If pages were migrated from site.sdb, put them with their file names into the settings
	    if ( pageNameVector.size() > 0 )
	    {
		Log.debug( "!!! - There are " + pageNameVector.size() + " pages" );
		// The site element's pages entry is handled either as one Hashtable or, otherwise, cast to
		// a Vector of page Hashtables.
		Hashtable currentPage = ( Hashtable ) merchantHash.get( "site" );
		Object obj = currentPage.get( "pages" );
		String objType = ( obj.getClass() ).getName();

		// Single-page case: the one page takes the first file name, which is homepage.html.
		if ( objType.equals( "java.util.Hashtable" ) && pageNamesEnum.hasMoreElements() )
		{
		    // A single page: tag it with its file name
		    Hashtable pageHash = ( Hashtable ) obj;
		    pageHash.put( "fileName", ( String ) pageNamesEnum.nextElement() );
		    pageVector.addElement( pageHash );
		    Log.info( "HPC-MIGRATION (MigratePages.process): Writing out new settings file" );

		    Log.debug( "!!! - settings = " + currentSettings.get( "settings" ).toString() );
		    Log.debug( "!!! - currentPage = " + pageHash.toString() );
		    ( ( Hashtable ) currentSettings.get( "settings" ) ).put( "pages", pageVector );
		    Log.debug( "!!! - single page inserted into settings" );
		}
		else
		{
		    Enumeration pageEnum = ( ( Vector ) obj ).elements();
		    // Pages and names are paired by position and the loop stops at the shorter list. For
		    // example, pages P1, P2 and P3 get homepage.html, then the URL names of P2 and P3.
		    while ( pageEnum.hasMoreElements() && pageNamesEnum.hasMoreElements() )
		    {
			Hashtable pageHash = ( Hashtable ) pageEnum.nextElement();
			if ( pageNamesEnum.hasMoreElements() )
			{
			    pageHash.put( "fileName", ( String ) pageNamesEnum.nextElement() );
			    Log.debug( "FileName being written" );
			}
			pageVector.addElement( pageHash );
		    }
		    Log.info( "HPC-MIGRATION (MigratePages.process): Writing out new settings file" );

		    ( ( Hashtable ) currentSettings.get( "settings" ) ).put( "pages", pageVector );
		}
	    }


	    Log.debug( "Getting migrationPages.xml" );
	    // Append the pages listed in the migration xml
	    XMLFileReader migXMLReader = XMLFileDirectory.lookup( "nchs.settings.migrationPages.xml" );
	    Log.debug( "mp!!!  - 1" );
	    // Get the current pages listed in settings.xml
	    Object obj = ( ( Hashtable ) currentSettings.get( "settings" ) ).get( "pages" );
	    if ( obj != null )
	    {
		pageVector = ( Vector ) obj;
	    }
	    Log.debug( "!!! - 1.1 " );
	    Log.debug( "settings = " + currentSettings.get( "settings" ).toString() );
	    Log.debug( "!!! - 1.2 " );
	    Log.debug( "pages = " + ( ( Hashtable ) currentSettings.get( "settings" ) ).get( "pages" ) );
	    Log.debug( "!!! - 1.3" );
	    Log.debug( "!!!  - 2 - pageVector" + pageVector.toString() );
	    Log.debug( "!!!  - 2.1 - pageVector" + pageVector.toString() );
	    // This hash should be the overall hashtable holding all migration info
	    Hashtable migXMLHash = ( Hashtable ) migXMLReader.read().get( "migration" );
	    Log.debug( "!!!  - 3 - pageHash = " + migXMLHash.toString() );
	    // Get the pages that are added to every merchants pages
	    Vector migPageVector = ( Vector ) migXMLHash.get( "pages" );
	    Log.debug( "!!!  - 4 - migPageVector = " + migPageVector.toString() );
	    Enumeration migPageEnum = migPageVector.elements();
	    while ( migPageEnum.hasMoreElements() )
		pageVector.addElement( migPageEnum.nextElement() );
	    ( ( Hashtable ) currentSettings.get( "settings" ) ).put( "pages", pageVector );

	    // Now write out the new settings.xml file
	    siteWriter.write( currentSettings );
	}
	catch ( NCException ex )
	{
	    throw ex;
	}
	finally
	{
	    // The lock is released only when locked was set, so the settings lock is not released
	    // unless it was taken.
	    if ( locked )
	    {
		Security.release_lock( getDBSession(), ( ( ReferencedRecord ) getSession().getMerchant() ).getRefno(), "settings" );
	    }
	}

    }

    /**
     * This method converts the merchants site.sdb file to xml.
     *
     *@param pageNamesVect
     *            Receives the file names of the migrated pages
     */
    public String convertSiteSDBToXML( Vector pageNamesVect ) throws NCException
    {
	Log.info( "HPC-MIGRATION (MigratePages.convertSiteSDBToXML): Converting this merchant's site.sdb to settings.xml" );
	System.out.println( getSession() );
	File siteDBFile = Directories.getSiteDatabase( getSession() );
	// With no site.sdb the result is an empty string and no page names are added, so process()
	// skips the site-page step.
	if ( !siteDBFile.exists() )
	{
	    Log.debug( "HPC_MIGRATION (MigratePages) : site.sdb file does not exist!" );
	    return "";
	}
	// A string literal is interned, so every thread that synchronizes on this same literal shares
	// one monitor. This serializes loading and use of the global HPC environment.
	Object lockname = "HPC synchronization variable";
	synchronized ( lockname )
	{
	    Log.debug( "HPC_MIGRATION (MigratePages) : environment synchronized" );
	    try
	    {
		// Load the HPC environment
		Log.debug( "HPC_MIGRATION (MigratePages) : environment loading" );
		HPCEnvironment.loadComponents();
		HPCEnvironment.loadGalleries();
		HPCEnvironment.resetEnvironment();
		// A published store's html folder is its runtime folder (FileManagement sends uploads there)
		File runtimeDir = Directories.getRuntimeDir( getSession().getMerchant() );
		// Gallery registration prefers the merchant's runtime directory and falls back to the html
		// directory only when the runtime directory is null.
		String path = ( runtimeDir != null ? runtimeDir : Directories.getHtmlDirectory( getSession() ) ).toString();
		try
		{
		    // A registration failure is swallowed, so migration continues without the picture
		    // gallery.
		    new GalleryRegistrar( StringLibrary.MyPictures, path, new LocalFileClient(), true, Paths
			    .getInstance().getImageExtensions() );
		}
		catch ( HPCUtilException e )
		{
		}

		CreatePlan.getPlanInfo( getSession() );

		// Load the locale-specific HPC string library
		Class.forName( "com.ibm.chs.db.common.util." + Configuration.getLocale() + "HPCStringLibrary" ).newInstance();
		// Unlike the gallery path, the merge paths always use the html directory.
		path = Directories.getHtmlDirectory( getSession() ).toString();
		LocalFileClient fc = new LocalFileClient();
		ByteArrayInputStream bais = null;
		// The whole site.sdb is read into memory and parsed as a Site database. The pages below
		// are then taken from Site.getInstance().
		bais = new ByteArrayInputStream( fc.getFile( siteDBFile.toString() ).getBytes() );

		DatabaseReader vr = new DatabaseReader();
		vr.read( "Site", bais );

		String filename = null;
		BitFlag flag = new BitFlag();
		HashMap mergeHash = new HashMap();
		Page page = null;
		// The preview bit is cleared so the writer renders pages for publishing rather than for
		// preview.
		flag.unsetBit( HTMLBitFlag.PreviewHTML );

		mergeHash.add( "path", path );
		mergeHash.add( "countFilePath", path );
		mergeHash.add( "cgipath", path );

		Log.info( "HPC-MIGRATION (MigratePage.convertSiteSDBToXML): " + Site.getInstance().numberOfPageGroups() + " page groups found" );
		StringBuffer pageXMLSB = new StringBuffer();
		Enumeration eb = ( ( Component )Site.getInstance() ).getChildren();
		while ( eb.hasMoreElements() )
		{
		    page = ( Page )eb.nextElement();
		    // The first page becomes the home page
		    if(filename == null)
		    {
		    	filename = "homepage.html";
		    }
		    else
		    {
		    	filename = page.getNameAsURL() + ".html";
		    	( ( ReferenceableModel )page ).hasReferences();
		    }
		    // The names are added in the same order as the page XML below, because process()
		    // relies on that order to match names to pages.
		    pageNamesVect.addElement( new String( filename ) );

		    HTMLWriter.getInstance();
		    pageXMLSB.append( HTMLWriter.getInstance().write( page, flag, mergeHash ) );

		    Log.info( "HPC-MIGRATION (MigratePage.convertSiteSDBToXML): Migrating page " + filename );
		}

		// The fragments are wrapped in a single site root, and process() reads its pages from that
		// element.
		pageXMLSB.insert( 0, "<site>\n" );
		pageXMLSB.append( "\n</site>\n" );

		return pageXMLSB.toString();
	    }
	    catch ( Throwable e )
	    {
		e.printStackTrace();
		throw new NCException( "EXC_OCCURED", HSErrors.get( "ERROR_PUBLISH_PAGES", e ) );
	    }
	}
    }
}
