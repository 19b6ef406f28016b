/*
 * Resolves the tool's directory locations from Configuration values. Locations shared by all
 * merchants are built on first request, cached in static fields and reused for the life of the
 * class. Per-merchant locations are rebuilt on every call from the session's or merchant's
 * reference number, and most are passed through verifyOrCreateDir so that asking for a path also
 * creates it. The reserved directory table comes from a resource bundle named in configuration.
 */
package com.ibm.commerce.tools.nchs.common;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.util.ResourceBundleDirectory;
import com.ibm.commerce.tools.util.Util;

import java.io.File;
import java.util.Hashtable;

public class Directories {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
	//Private constructor
    private Directories() {}

    /**
     * Builds <NCHS base>/galleries/<locale> once, with the locale converted by Util.toNCLocale,
     * then returns the same File each time, so a later locale change is not picked up.
     */
    public static final File getGalleryBase () {
        if (galleryBase == null) {
            galleryBase = new File(Configuration.getNCHSBaseDir() +
                                   File.separator + "galleries" +
                                   File.separator + Util.toNCLocale(Configuration.getLocale()));
        }
        return galleryBase;
    }
    
    private static File galleryBase = null;

    /**
     * The merchantSource setting is read only on the first call; every per-merchant source path
     * below is built on top of this base.
     */
    public final static File getMerchantSourceBase() {
        if (merchantSourceBase == null) {
            String dir = Configuration.getConfigString("merchantSource");
            merchantSourceBase = new File(dir);
        }
        return merchantSourceBase;
    }    
    
    private static File merchantSourceBase = null;

    // images directory
	public static File getImagesDirectory() {
		if (imageDir == null) {
			imageDir = new File(Configuration.getNCHSBaseDir() + File.separator
					             + "public" + File.separator + "images");
		}
		return imageDir;
	}
	
    private static File imageDir = null;


    /**
     * Gives <merchantSource>/<refno>, so refno 42 yields <merchantSource>/42, and creates that
     * directory if it is absent; getSiteDatabase and getHtmlDirectory both go through here and so
     * trigger that creation.
     */
    public final static File getMerchantSource(Session session) {
        File dir = new File(getMerchantSourceBase() + File.separator +
                            session.getMerchantRefno());
        verifyOrCreateDir(dir);
        return dir;
    }

    /**
     * Only the merchant directory is created here; the site.sdb file itself is neither created nor
     * checked.
     */
    public final static File getSiteDatabase(Session session) {
        return new File (getMerchantSource(session) + File.separator + "site.sdb");
    }   
    
    public final static File getLayoutDirectory() {
    	if (layoutDir == null) {
    		layoutDir = new File(Configuration.getNCHSBaseDir() + File.separator +
    						     "layout" + File.separator);
    	}
    	return layoutDir;
    }
    
    private static File layoutDir = null;

    
    /**
     * The merchant source directory is made first, inside getMerchantSource, so the single-level
     * mkdir for html has a parent to work in.
     */
    public final static File getHtmlDirectory(Session session) {
        File dir = new File(getMerchantSource(session) + File.separator +
                            "html");
        verifyOrCreateDir(dir);
        return dir;
    }  
    
    public final static File getPSPDirectory() {
    	if (pspDir == null) {
    		pspDir = new File (Configuration.getNCHSBaseDir() + File.separator +
    						   "psp");
    	}
    	
    	return pspDir;
    }
    
    private static File pspDir = null;


    public static File getHelpDirectory() {
        if (helpDir == null) {
            helpDir = new File (Configuration.getNCHSBaseDir() + File.separator +
                                "help");
        }
        return helpDir;
    }
    
    private static File helpDir = null;
    
    
    /**
     * Per-merchant folder under the shared images directory, for example <NCHS
     * base>/public/images/42 for refno 42.
     */
    public final static File getTempImageDirectory(Session session) {
        File dir = new File(getImagesDirectory() + File.separator +
                            (session.getMerchantRefno()));
        verifyOrCreateDir(dir);
        return dir;
    }
    
    public final static File getGalleryDirectory(Session session) {
        File dir = new File(getGalleryBase() + File.separator + "html");
        verifyOrCreateDir(dir);
        return dir;
    }
    
    /**
     * Looks up a resource bundle by the name held in the reservedDirectories setting and returns
     * its entries; unlike the base directories, this is read fresh on every call.
     */
    public final static Hashtable getReservedDirectories() {
        return ResourceBundleDirectory
                .lookup(Configuration.getConfigString("reservedDirectories"))
                .read();
    }

    /**
     * File.mkdir creates only the last path element, so the parent must already exist; callers get
     * the File back whether or not it now exists.
     */
    private final static void verifyOrCreateDir(File dir) {
        if (!dir.exists()) {
            dir.mkdir();
        }
    }
    
    /**
     * Macro, product and category bases share the macro path: refno 42 gives <macro>/42,
     * <macro>/product/42 and <macro>/category/42, and the product and category folders must
     * already exist for the leaf to be created.
     */
    public final static File getMacroBase(Merchant merchant) {
        File dir = new File(Configuration.getMacroPath()
                            + File.separator + merchant.getRefno());
        verifyOrCreateDir(dir);
        return dir;
    }
    
    public final static File getProductBase(Merchant merchant) {
        File dir = new File(Configuration.getMacroPath()
                            + File.separator + "product"
                            + File.separator + merchant.getRefno());
        verifyOrCreateDir(dir);
        return dir;
    }

    public final static File getCategoryBase(Merchant merchant) {
        File dir = new File(Configuration.getMacroPath()
                            + File.separator + "category"
                            + File.separator + merchant.getRefno());
        verifyOrCreateDir(dir);
        return dir;
    }

    /**
     * Returns null when the merchant has no directory name or only whitespace; otherwise the
     * trimmed name is placed under the HTML directory and created if missing.
     */
    public final static File getRuntimeDir (Merchant merchant) {
        String dir = merchant.getDirectoryNameWithoutSlashes();
        if (dir == null || dir.trim().length() == 0) {
            return null;
        }
        File mDir = new File (Configuration.getHtmlDir()
                            + File.separator + dir.trim());
        verifyOrCreateDir(mDir);
        return mDir;
    }

    public final static File getPublicDir () {

        if (publicDir == null) {
            publicDir = new File (Configuration.getBaseDir()
                                  + File.separator + "public");
        }
        
        return publicDir;
    }
    
    private static File publicDir = null;
    
    /**
     * Unlike most per-merchant getters here, this one builds the path without creating the
     * directory.
     */
    public final static File getMerchantTopDir(Session session) {
        return new File(getPublicDir() + File.separator +
                        session.getMerchantRefno());
    }

    
    /**
     * Cached on first call; the catalog import writes <this>/<refno>/pmcatimp.in and deletes its
     * earlier logs under that same folder.
     */
    public final static File getCatalogImportDir() {
        if (catalogImportDir == null) {
            catalogImportDir = Configuration.getCatalogImportDir();
        }
        return catalogImportDir;
    }
    
    private static File catalogImportDir = null;

    public final static File getGalleryRootDir() {
        if (galleryRootDir == null) {
            galleryRootDir = Configuration.getGalleryRootDir();
        }
        return galleryRootDir;
    }
    
    private static File galleryRootDir = null;

    /**
     * Builds <gallery root>/merchants/<refno> and creates it if missing; the merchants folder must
     * already exist.
     */
    public final static File getMerchantGalleryDir(Session s) {
        File dir = new File(getGalleryRootDir() + File.separator
                            + "merchants" + File.separator +
                            s.getMerchantRefno());
        verifyOrCreateDir(dir);
        return dir;
    }

}
