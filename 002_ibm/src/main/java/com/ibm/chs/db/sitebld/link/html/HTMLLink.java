package com.ibm.chs.db.sitebld.link.html;

/**
 * This class is responsible for generating HTML for links
 * It is a singleton class.
 */

public class HTMLLink {
  static final String copyRight = new String(" (C) Copyright Acme Works 1999, 2000");
  static HTMLLink m_instance = null;
  
  /**
   * Created on the first call and reused afterwards.
   */
  public static HTMLLink getInstance() {
    if (m_instance == null) {
      m_instance = new HTMLLink();
    }
    return m_instance;
  }

  /**
   * This method writes the target of the link to the output buffer.
   * @param link is the link to write.
   * @param HTMLOptions are the HTML generation flags.
   * @param pageToPageMap is the page map.
   * @param outbuffer is the buffer the link target is written to.
   */
  public void write(com.ibm.chs.db.sitebld.link.model.Link link,
                    com.ibm.chs.db.common.util.BitFlag HTMLOptions, 
                    com.ibm.chs.db.common.util.HashMap pageToPageMap,
                    java.io.CharArrayWriter outbuffer)
  throws com.ibm.chs.db.common.html.HPCHTMLException {
    String url = "";
    try {
      if (link.isURLDestination()) { // External link
      // The user could have entered the URL with https://, http://, or no prefix.
        int x = link.getURLDestination().indexOf("://");
        if (x < 0) {
          url = "http://" + link.getURLDestination();
        } else {
          url = link.getURLDestination();
        }
        // Navigation buttons keep the URL as entered.
        if (HTMLOptions.isBitSet(com.ibm.chs.db.common.html.HTMLBitFlag.NavigationButtonLink)) {
          // For navigation buttons this replaces the prefixed value computed above.
          url = link.getURLDestination();
        }
      } else if (link.isFileDestination()) { // File link
        url = link.getFileDestination();
      } else if (link.isEmailDestination()) { // Email link
        url = "mailto:" + link.getEmailDestination();
      } else if (link.isSiteDestination()) // Site Page
      {
        // The first page of the site is written as index.html.
        java.util.Enumeration e = com.ibm.chs.db.sitebld.site.model.Site.
        getInstance().getChildren();
        com.ibm.chs.db.common.model.Component firstPage = null;
        if (e.hasMoreElements()) {
          firstPage = (com.ibm.chs.db.sitebld.page.model.Page)e.nextElement();
        }
        // Pages are matched by id. Any other page becomes its URL name plus the user's HTML
        // extension.
        if (link.getSiteDestination().getId() == firstPage.getId()) {
          url = "index.html";
        } else {
          url = ((com.ibm.chs.db.sitebld.page.model.Page)link.getSiteDestination()).getNameAsURL()+ com.ibm.chs.db.common.util.User.htmlExtension;
        }
      } else if (link.isCatalogDestination()) {
        url = "catalog" + com.ibm.chs.db.common.util.User.htmlExtension;
      }
      // For NoDestination nothing is written, not even an empty string.
      if (!link.isNoDestination()) {
        // The caller supplies the quotes around this value. The TARGET text below closes the href
        // quote and leaves the caller's closing quote to end _BLANK.
        outbuffer.write(url);
        try {
          int pos = url.indexOf(':');
          // Open http and https links in a new browser when requested.
          if (HTMLOptions.isBitSet(com.ibm.chs.db.common.html.HTMLBitFlag.SpawnNewBrowser) && pos > 0 && ((url.substring(0, pos).toLowerCase()).equals("http") || (url.substring(0, pos).toLowerCase()).equals("https"))) {
            // If we want to go to a new browser, we needed to close the HREF so we need
            // a closing quote.
            outbuffer.write("\" TARGET=\"_BLANK");
          }
        } catch (java.net.MalformedURLException e) {
          throw new com.ibm.chs.db.common.html.HPCHTMLException(e.getMessage() + com.ibm.chs.db.common.util.StringLibrary.LinkWriteFailedExceptionMsg);
        }
      }
    } catch (java.io.IOException e) {
      // I/O and utility errors are rethrown as HPCHTMLException with the link failure text
      // appended.
      throw new com.ibm.chs.db.common.html.HPCHTMLException(e.getMessage() + com.ibm.chs.db.common.util.StringLibrary.LinkWriteFailedExceptionMsg);
    } catch (com.ibm.chs.db.common.util.HPCUtilException e) {
      throw new com.ibm.chs.db.common.html.HPCHTMLException(e.getMessage() + com.ibm.chs.db.common.util.StringLibrary.LinkWriteFailedExceptionMsg);
    }      
  }

  protected void HTMLLink() {
  }
}
