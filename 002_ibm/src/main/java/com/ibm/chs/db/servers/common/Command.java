/*
 * Serves as the base for server-side commands. A subclass is built with a name and implements
 * execute, while the shared helpers here load the NLS string library and the published catalog,
 * register element classes and galleries listed in the plan, and check file access. Most helpers
 * read the PlanInfo and Paths singletons, so those must be filled before the helpers are called.
 * Unrecoverable conditions go through fatalError, which prints an HTML error page to standard
 * output and ends the process with the error code as its exit status. The permission checks
 * compare canonical paths against the glyph and template trees and the account.userId folder on
 * the HTML path.
 */
package com.ibm.chs.db.servers.common;

import com.ibm.chs.db.common.db.DatabaseReader;
import com.ibm.chs.db.common.util.GalleryName;
import com.ibm.chs.db.common.util.GalleryRegistrar;
import com.ibm.chs.db.common.util.HPCException;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.Paths;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.servers.filemaint.LocalFileClient;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;

public abstract class Command {
	/** The copyright statement */
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");
	/**
	 * Error codes handed to fatalError, which also uses each one as the process exit status; they
	 * are instance fields, so each command instance carries its own copy.
	 */
	protected int ERROR_PLAN_DATABASE_NOT_FOUND = 1;
	protected int ERROR_SITE_DATABASE_NOT_FOUND = 2;
	protected int ERROR_CATALOG_DATABASE_NOT_FOUND = 3;
	protected int ERROR_PUBLISHED_SITE_DATABASE_NOT_FOUND = 4;
	protected int ERROR_PUBLISHED_CATALOG_DATABASE_NOT_FOUND = 5;
	protected int ERROR_CART_DATABASE_NOT_FOUND = 7;
	protected int ERROR_ITEM_NOT_FOUND_IN_CART = 8;
	protected int ERROR_CART_DATABASE_NOT_DELETED = 9;
	protected int ERROR_NO_COOKIE_DATA_RECEIVED = 10;
	protected int ERROR_AUTHENTICATE_BY_PASSWORD_FAILED = 11;
	protected int ERROR_AUTHENTICATE_BY_TOKEN_FAILED = 12;
	protected int ERROR_INVALID_ALIAS_ENTERED = 13;
	protected int ERROR_ALIAS_ALREADY_IN_USE = 14;
	protected int ERROR_CREATE_SITE_FAILED = 15;
	protected int ERROR_TEMPORARY_SITE_DATABASE_NOT_FOUND = 16;
	private String m_commandName;

	protected Command(String commandName) {
		m_commandName = commandName;
	}

	/**
	 *	Execute the command
	 *	@param parameters HashMap that contains the input parameters
	 */
	public abstract void execute(HashMap parameters);

	protected void instantiateStringLibrary() {
		// Dynamically instantiate the string library.
		// The string library contains all the strings that will
		// be displayed.

		// Get the language and affiliate from the plan.
		String lang = com.ibm.chs.db.common.util.PlanInfo.getInstance().getLanguage();
		// The affiliate goes between the language and the suffix, so language L and affiliate A
		// yield the class com.ibm.chs.db.common.util.LAStringLibrary.
		String affiliate = com.ibm.chs.db.common.util.PlanInfo.getInstance().getAffiliate();

		// Dynamically instantiate the string library
		String className = "com.ibm.chs.db.common.util." + lang + affiliate + "StringLibrary";
		try {
			// The instance is created only for its side effects and then discarded; any failure to
			// find or build the class ends the process with status -1.
			Class.forName(className).newInstance();
		} catch (Exception e) {
			System.out.println("Could not get the initialize NLS support: " + e);
			e.printStackTrace();
			System.exit(-1);
		}

	}

	/**
	 * Loads the catalog.xml, populates the Catalog object
	 */
	public void loadPublishedCatalog(String myCatalogDatabasePath) {

		// Only HPCException is caught here, and it is mapped to the catalog-not-found fatal error;
		// other runtime failures propagate to the caller.
		try {
			DatabaseReader reader = new DatabaseReader();

			// Read the local file
			LocalFileClient localFile = new LocalFileClient();

			String catalogFileName = myCatalogDatabasePath;
			// A missing catalog file ends the process through fatalError rather than reporting an
			// error back to the caller.
			if (localFile.exists(catalogFileName) == false) {

				fatalError(ERROR_CATALOG_DATABASE_NOT_FOUND);
				return;

			}

			com.ibm.chs.db.common.util.FileObject file = localFile.getFile(catalogFileName);
			// The whole file is held in memory and parsed from a byte stream under the catalog
			// type name.
			java.io.ByteArrayInputStream in = new java.io.ByteArrayInputStream(file.getBytes());
			reader.read(com.ibm.chs.db.common.util.StringLibrary.CatalogTypeName, in);

			// Get the language from the Catalog
			String lang = com.ibm.chs.db.catalogbld.catalog.model.Catalog.getInstance().getLanguage();

			// Dynamically instantiate the string library
			String className = "com.ibm.chs.db.common.util." + lang + com.ibm.chs.db.common.util.PlanInfo.getInstance().getAffiliate() + "ConsumerStringLibrary";
			// Unlike instantiateStringLibrary, a missing consumer string library is only reported,
			// and the method carries on.
			try {
				Class.forName(className).newInstance();
			} catch (Exception e) {
				System.out.println("Could not get the initialize NLS support: " + e);
			}
		} catch (HPCException ex) {
			ex.printStackTrace();
			System.out.println(ex);
			fatalError(ERROR_CATALOG_DATABASE_NOT_FOUND);
		}
	}

	/**
	 * Registers all elements and galleries below the HTML path.
	 * @throws Exception
	 */
	protected void registerAllElements() throws Exception {

		// The no-argument form roots the owner's own galleries at the HTML path taken from the
		// Paths singleton.
		String HTMLPath = com.ibm.chs.db.common.util.Paths.getInstance().getHTMLPath();

		registerAllElements(HTMLPath);

	}

	/**
	 * Registers all elements and galleries below the given path.
	 * @throws Exception
	 */

	protected void registerAllElements(String HTMLPath) throws Exception {

		PlanInfo planInfo = com.ibm.chs.db.common.util.PlanInfo.getInstance();

		// Set up all the elements
		Enumeration elementsEnum = com.ibm.chs.db.common.util.PlanInfo.getInstance().getElements("allElements");
		// Each name is loaded and built with its no-argument constructor. The first failure prints
		// a localized message and rethrows, so names after it are not processed and no galleries
		// are registered.
		while (elementsEnum.hasMoreElements()) {
			String element = (String) elementsEnum.nextElement();
			try {
				Class.forName(element).newInstance();
			} catch (InstantiationException e) {
				System.out.println(com.ibm.chs.db.common.util.StringLibrary.InstantiationExceptionMsg);
				throw e;
			} catch (ClassNotFoundException e) {
				System.out.println(com.ibm.chs.db.common.util.StringLibrary.ClassNotFoundExceptionMsg);
				throw e;
			} catch (IllegalAccessException e) {
				System.out.println(com.ibm.chs.db.common.util.StringLibrary.IllegalAccessExceptionMsg);
				throw e;
			}
		}

		// Set up all the server elements
		elementsEnum = com.ibm.chs.db.common.util.PlanInfo.getInstance().getElements("serverElements");
		// Server-only element classes are handled the same way, and only after all of the shared
		// ones have succeeded.
		while (elementsEnum.hasMoreElements()) {
			String element = (String) elementsEnum.nextElement();
			try {
				Class.forName(element).newInstance();
			} catch (InstantiationException e) {
				System.out.println(com.ibm.chs.db.common.util.StringLibrary.InstantiationExceptionMsg);
				throw e;
			} catch (ClassNotFoundException e) {
				System.out.println(com.ibm.chs.db.common.util.StringLibrary.ClassNotFoundExceptionMsg);
				throw e;
			} catch (IllegalAccessException e) {
				System.out.println(com.ibm.chs.db.common.util.StringLibrary.IllegalAccessExceptionMsg);
				throw e;
			}
		}

		// Register all of the image gallery types
		LocalFileClient localClient = new LocalFileClient();
		Enumeration imageGalleryMaps = com.ibm.chs.db.common.util.PlanInfo.getInstance().getImageGalleryMaps();
		while (imageGalleryMaps.hasMoreElements()) {
			GalleryName gallery = (GalleryName) imageGalleryMaps.nextElement();
			// Image galleries use the three-argument registrar with the local file client; applet
			// galleries below also pass the applet glyph type name.
			new GalleryRegistrar(gallery.getGalleryName(), gallery.getGalleryPath(), localClient);
		}

		// Register all of the applet gallery types
		Enumeration appletGalleryMaps = com.ibm.chs.db.common.util.PlanInfo.getInstance().getAppletGalleryMaps();
		while (appletGalleryMaps.hasMoreElements()) {
			GalleryName gallery = (GalleryName) appletGalleryMaps.nextElement();
			new GalleryRegistrar(gallery.getGalleryName(), gallery.getGalleryPath(), com.ibm.chs.db.common.util.StringLibrary.AppletGlyphTypeName, localClient);
		}

		String userAccount = planInfo.getAccount();
		String userId = planInfo.getUserId();

		// Register the owner's own picture and applet galleries

		new GalleryRegistrar(com.ibm.chs.db.common.util.StringLibrary.MyPictures, HTMLPath, localClient, true, com.ibm.chs.db.common.util.Paths.getInstance().getImageExtensions());
		// Both owner galleries are rooted at the path passed in and receive the matching extension
		// list from Paths, images for pictures and applet extensions for applets.
		new GalleryRegistrar(com.ibm.chs.db.common.util.StringLibrary.MyAppletGalleryType, HTMLPath, com.ibm.chs.db.common.util.StringLibrary.AppletGlyphTypeName, localClient, true, com.ibm.chs.db.common.util.Paths
			.getInstance().getAppletExtensions());
	}

	/**
	 * @param errorCode
	 *           The catastrophic error code to display
	 */
	public void fatalError(int errorCode) {

		// An empty message marks a code with no branch: codes 11 to 15 print nothing, but the
		// process still exits with that code.
		String message = "";

		if (errorCode == ERROR_PLAN_DATABASE_NOT_FOUND) {
			message = com.ibm.chs.db.common.util.StringLibrary.FatalErrorPlanDatabaseNotFound;

		} else if (errorCode == ERROR_SITE_DATABASE_NOT_FOUND) {
			message = com.ibm.chs.db.common.util.StringLibrary.FatalErrorSiteDatabaseNotFound;

		} else if (errorCode == ERROR_CATALOG_DATABASE_NOT_FOUND) {
			message = com.ibm.chs.db.common.util.StringLibrary.FatalErrorCatalogDatabaseNotFound;

		} else if (errorCode == ERROR_PUBLISHED_SITE_DATABASE_NOT_FOUND) {
			message = com.ibm.chs.db.common.util.StringLibrary.FatalErrorPublishedSiteDatabaseNotFound;

		} else if (errorCode == ERROR_PUBLISHED_CATALOG_DATABASE_NOT_FOUND) {
			message = com.ibm.chs.db.common.util.StringLibrary.FatalErrorPublishedCatalogDatabaseNotFound;

		} else if (errorCode == ERROR_CART_DATABASE_NOT_FOUND) {
			message = com.ibm.chs.db.common.util.StringLibrary.FatalErrorShoppingCartDatabaseNotFound;

		} else if (errorCode == ERROR_ITEM_NOT_FOUND_IN_CART) {
			message = com.ibm.chs.db.common.util.StringLibrary.FatalErrorItemNotFoundInCart;

		} else if (errorCode == ERROR_CART_DATABASE_NOT_DELETED) {
			message = com.ibm.chs.db.common.util.StringLibrary.FatalErrorCartDatabaseNotDeleted;

		} else if (errorCode == ERROR_NO_COOKIE_DATA_RECEIVED) {
			message = com.ibm.chs.db.common.util.StringLibrary.FatalErrorNoCookieDataReceived;
		} else if (errorCode == ERROR_TEMPORARY_SITE_DATABASE_NOT_FOUND) {
			message = com.ibm.chs.db.common.util.StringLibrary.FatalErrorTemporarySiteDatabaseNotFound;
		}

		// Example: code 3 prints a page that holds the catalog-not-found message and the error
		// code label followed by = 3, then exits with status 3.
		if (message.length() > 0) {
			String page = "<HTML>\n" + "<HEAD>\n" + "<TITLE>" + com.ibm.chs.db.common.util.StringLibrary.FatalErrorPageTitle + "</TITLE>\n" + "</HEAD>\n" + "<BODY>\n" + "<P>\n"
				+ com.ibm.chs.db.common.util.StringLibrary.FatalErrorHasOccurred + "\n" + "</P>\n" + "<P>\n" + "<B>" + message + "<BR>\n" + com.ibm.chs.db.common.util.StringLibrary.FatalErrorCode + " = "
				+ String.valueOf(errorCode) + "</B><BR>\n" + "</P>\n" + "</BODY>\n" + "</HTML>\n";

			System.out.print(page);
		}

		// Exit with the error code
		System.exit(errorCode);
	}

	/**
	 * @param targetFile
	 *           The file path to check
	 */
	public void checkReadPermissions(String targetFile) throws HPCUtilException {

		Paths myPaths = com.ibm.chs.db.common.util.Paths.getInstance();
		// The target is made canonical first, so '..' segments and symbolic links are resolved
		// before the prefix tests run.
		String target = canonicalPath(targetFile);

		// Files below the glyph path, the template path, or the account.userId folder may be read.
		if (isBelow(target, myPaths.getGlyphPath())) {
			return;
		} else if (isBelow(target, myPaths.getTemplatesPath())) {
			return;
		} else if (isInFolder(target, com.ibm.chs.db.common.util.PlanInfo.getInstance().getAccount() + "." + com.ibm.chs.db.common.util.PlanInfo.getInstance().getUserId())) {
			return;
		} else {
			throw new HPCUtilException(com.ibm.chs.db.common.util.StringLibrary.PermissionDenied);
		}
	}

	/**
	 * @param targetFile
	 *           The file path to check
	 */
	public void checkWritePermissions(String targetFile) throws HPCUtilException {
		// Only files below the account.userId folder may be written.
		if (isInFolder(canonicalPath(targetFile), com.ibm.chs.db.common.util.PlanInfo.getInstance().getAccount() + "." + com.ibm.chs.db.common.util.PlanInfo.getInstance().getUserId()))
			return;

		// Writes accept only the owner's folder, not the glyph or template trees that reads also
		// accept.
		throw new HPCUtilException(com.ibm.chs.db.common.util.StringLibrary.PermissionDenied);
	}

	private static String canonicalPath(String path) throws HPCUtilException {
		// A path that cannot be resolved is reported as PermissionDenied, so callers see a denial
		// rather than an I/O error.
		try {
			return new File(path).getCanonicalPath();
		} catch (IOException e) {
			throw new HPCUtilException(com.ibm.chs.db.common.util.StringLibrary.PermissionDenied);
		}
	}

	private static boolean isBelow(String canonicalTarget, String basePath) throws HPCUtilException {
		String base = canonicalPath(basePath);
		// Adding the separator keeps a sibling such as /x/glyphs2 from matching base /x/glyphs,
		// while equals still admits the base directory itself.
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return canonicalTarget.equals(base) || canonicalTarget.startsWith(prefix);
	}

	private static boolean isInFolder(String canonicalTarget, String folderName) throws HPCUtilException {
		// the folder is the one on the owner's production path, where the owner's own files are
		String home = canonicalPath(com.ibm.chs.db.common.util.Paths.getInstance().getHTMLPath()) + File.separator;
		// The folder is searched inside the canonical HTML path with a separator on each side, so
		// only a whole path segment matches; if it is absent, indexOf returns -1 and every target
		// is refused.
		int folder = home.indexOf(File.separator + folderName + File.separator);
		// The substring ends just after the separator that follows the folder name. For home
		// /data/acct.user/html/ and folder acct.user, the index is 5, and 5 plus 9 plus 2 gives
		// /data/acct.user/, which the target must start with.
		return folder >= 0 && canonicalTarget.startsWith(home.substring(0, folder + folderName.length() + 2));
	}
}
