/*
 * Renders a site as HTML for preview through one shared instance. writeComponent checks that the
 * component is a site and does nothing unless the preview bit is set. It then passes the site's
 * first child to whatever HTML storage unit the factory creates for that child's type. A site with
 * no children yields an empty HTML document. IO and utility failures are rethrown as
 * HPCHTMLException with the site-write message appended.
 */
package com.ibm.chs.db.sitebld.site.html;

import com.ibm.chs.db.common.html.HPCHTMLException;
import com.ibm.chs.db.common.html.HTMLBitFlag;
import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.html.HTMLStorageUnit;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.site.model.Site;

import java.io.CharArrayWriter;
import java.io.IOException;

public class HTMLSite extends HTMLStorageUnit {

  static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

  static HTMLSite m_instance = null;

  /**
   * Creates the instance on first use and returns that same instance on every later call.
   */
  public static HTMLSite getInstance() {
    if (m_instance == null) {
      m_instance = new HTMLSite();
    }
    return m_instance;
  }

  /**
   * Protected, so callers outside the package or subclasses get the instance through getInstance.
   */
  protected HTMLSite() {}

  /**
   * Write a site to a character array writer
   * @param component The Component to be written
   * @param aBitFlag BitFlag to allow conditional work
   * @param overridingSettings HashMap of settings to override defaults
   * @param writer CharArrayWriter
   * @exception HPCHTMLException General exception
   */
  public void writeComponent(Component component,
                    BitFlag aBitFlag,
                    HashMap overridingSettings,
                    CharArrayWriter writer)
                    throws HPCHTMLException {

    if (!component.getType().equals(StringLibrary.SiteTypeName)) {
      throw new HPCHTMLException(StringLibrary.ComponentTypeMismatchSiteExceptionMsg);
    }
    Site site = (Site) component;
    try {
      if (!aBitFlag.isBitSet(HTMLBitFlag.PreviewHTML)) {
          return;
      }

      // Only the first child is taken from the enumeration, so a site with three pages writes just
      // its first.
      if (site.hasChildren()) {
        Component c = (Component)site.getChildren().nextElement();
        String s = c.getType();
        HTMLStorageUnit hStorageUnit =
              (HTMLStorageUnit) HTMLFactory.getInstance().create(s,null);
        hStorageUnit.write(c, aBitFlag, overridingSettings, writer);
      } else {
        writer.write("<HTML></HTML>\n");
      }
    } catch (IOException e) {
      throw new HPCHTMLException(
          e.getMessage() + "\n" + StringLibrary.SiteWriteFailedExceptionMsg);
    } catch (HPCUtilException e) {
      throw new HPCHTMLException(
          e.getMessage() + "\n" + StringLibrary.SiteWriteFailedExceptionMsg);
    }
  }
}
