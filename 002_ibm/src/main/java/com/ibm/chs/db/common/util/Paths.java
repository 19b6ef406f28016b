package com.ibm.chs.db.common.util;

/**
 * Lazy singleton holding fixed paths and extension lists, with most paths taken from PlanInfo.
 */
public class Paths
{
    static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

    private static Paths m_instance = null;

    private String m_basePath;
    private String m_CGIPath = "/cgi-bin/hpc3";
    private String m_glyphPath = "/usr/local/apache/htdocs";
    private String m_cartPath = "/mypage/cart";
    // the database files' directory before a plan names one; the CGI environment may set it
    private String m_DBPath = System.getProperty("DBPath", "/mypage/DBMFiles");
    private String m_PSPPath = "/usr/local/apache/htdocs/psp";

    private Paths()
    {
        // Extensions are listed in both cases as separate entries; applet extensions are lower
        // case only.
        m_imageExtensions = new DList();
        m_imageExtensions.add_2(".jpg");
        m_imageExtensions.add_2(".gif");
        m_imageExtensions.add_2(".JPG");
        m_imageExtensions.add_2(".GIF");

        m_appletExtensions = new DList();
        m_appletExtensions.add_2(".class");
        m_appletExtensions.add_2(".jpg");
        m_appletExtensions.add_2(".gif");
    }
    private DList m_imageExtensions;
    private DList m_appletExtensions;

    public static Paths getInstance()
    {
        if (m_instance == null)
        {
            m_instance = new Paths();
        }
        return m_instance;
    }

    public String getBasePath()
    {
        if (m_basePath == null)
        {
            // The base path is fetched once and cached. getHelpPath, getGlyphPath and getPSPPath
            // append without a separator, so the base must end in one: "/base/" gives "/base/psp".
            m_instance.m_basePath = PlanInfo.getInstance().getBaseDir();
        }
        return m_basePath;
    }

// returns /affiliate/language/
    public String getServicesPath()
    {
        // For affiliate "a" and language "en" this gives "/a/en/", and the tutorial path is
        // "/a/en/tutorial/".
        return "/" + PlanInfo.getInstance().getAffiliate() + "/" + PlanInfo.getInstance().getLanguage() + "/";
    }
// returns the path to the help files
    public String getHelpPath()
    {
        return getBasePath() + "help";
    }

// returns the base path for HPC product NC help files
    public String getNCHelpPath()
    {
        return "/nchelp/panelinf/";
    }

// returns the path to the tutorial
    public String getTutorialPath()
    {
        return getServicesPath() + "tutorial/";
    }

// returns the path to the background galleries
    public String getGalleryPath()
    {
        return PlanInfo.getInstance().getGalleryPath();
    }

// returns the base path for support files (ex. for Glyphs)
    public String getGlyphPath()
    {
        return getBasePath() + "public/";
    }

// returns the edited database file directory path
    public String getDBPath()
    {
        // PlanInfo.populate looks for the plan file here before there is a plan.
        String path = PlanInfo.getInstance().getDatabaseDirectory();
        return path.length() > 0 ? path : m_DBPath;
    }

// returns the published database file directory path
    public String getPublishedDBPath()
    {
        // Returns the same directory as getDBPath.
        return PlanInfo.getInstance().getDatabaseDirectory();
    }

// returns the HTML production directory path
    public String getHTMLPath()
    {
        return PlanInfo.getInstance().getProductionDirectory();
    }

// returns the path to the orders file
    public String getOrdersPath()
    {
        return PlanInfo.getInstance().getOrdersDirectory();
    }

// returns the path to the shopping carts
    public String getCartPath()
    {
        return m_cartPath;
    }

// returns the path to the templates
    public String getTemplatesPath()
    {
        return PlanInfo.getInstance().getTemplatePath();
    }

// returns the list of image extensions
    public DList getImageExtensions()
    {
        // The shared list itself is returned, so changes reach every caller.
        return m_imageExtensions;
    }

    public DList getAppletExtensions()
    {
        return m_appletExtensions;
    }

    public String getCGIPath()
    {
        return m_CGIPath;
    }

    public String getPSPPath()
    {
        return getBasePath() + "psp";
    }
}
