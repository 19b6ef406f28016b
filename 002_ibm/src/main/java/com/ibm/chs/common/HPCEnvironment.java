/*
 * Sets up the program's shared component environment. loadComponents picks a string library class
 * from the NC_LANG configuration value, then constructs a fixed series of registrar objects along
 * with Site and PlanInfo. loadGalleries reads the header line of each gallery map file, records a
 * GalleryName and builds a GalleryRegistrar for it. Static flags make later calls to both load
 * methods return at once after a completed load, and getGalleryNames yields what loadGalleries
 * collected. resetEnvironment clears session state held by the catalog, site, user, plan info and
 * component registry objects reached through getInstance.
 */
package com.ibm.chs.common;

import com.ibm.chs.db.catalogbld.catalog.db.DbSUCatalogRegistrar;
import com.ibm.chs.db.catalogbld.catalog.html.HTMLCatalogRegistrar;
import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.catalogbld.catalog.model.CatalogRegistrar;
import com.ibm.chs.db.catalogbld.catalog.view.CatalogDialogRegistrar;
import com.ibm.chs.db.catalogbld.category.db.DbSUCategoryRegistrar;
import com.ibm.chs.db.catalogbld.category.html.HTMLCategoryRegistrar;
import com.ibm.chs.db.catalogbld.category.model.CategoryRegistrar;
import com.ibm.chs.db.catalogbld.category.view.CategoryDialogRegistrar;
import com.ibm.chs.db.catalogbld.item.db.DbSUItemRegistrar;
import com.ibm.chs.db.catalogbld.item.html.HTMLItemRegistrar;
import com.ibm.chs.db.catalogbld.item.model.ItemRegistrar;
import com.ibm.chs.db.catalogbld.item.view.ItemDialogRegistrar;
import com.ibm.chs.db.common.db.DbSUPlanInfoRegistrar;
import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.util.AppletGlyphRegistrar;
import com.ibm.chs.db.common.util.GalleryName;
import com.ibm.chs.db.common.util.GalleryRegistrar;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.ImageGlyphRegistrar;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.PlanInfoRegistrar;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.chs.db.common.util.en_USHPCStringLibrary;
import com.ibm.chs.db.servers.filemaint.LocalFileClient;
import com.ibm.chs.db.servers.util.MapFilenameFilter;
import com.ibm.chs.db.sitebld.applet.db.DbSUAppletRegistrar;
import com.ibm.chs.db.sitebld.applet.html.HTMLAppletRegistrar;
import com.ibm.chs.db.sitebld.applet.model.JavaAppletRegistrar;
import com.ibm.chs.db.sitebld.blanklines.db.DbSUBlankLinesRegistrar;
import com.ibm.chs.db.sitebld.blanklines.html.HTMLBlankLinesRegistrar;
import com.ibm.chs.db.sitebld.blanklines.model.BlankLinesRegistrar;
import com.ibm.chs.db.sitebld.blanklines.view.BlankLinesDialogRegistrar;
import com.ibm.chs.db.sitebld.hrule.db.DbSUHorizontalRuleRegistrar;
import com.ibm.chs.db.sitebld.hrule.html.HTMLHorizontalRuleRegistrar;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRuleRegistrar;
import com.ibm.chs.db.sitebld.hrule.view.HorizontalSeparatorDialogRegistrar;
import com.ibm.chs.db.sitebld.id.db.DbSUIdentifierRegistrar;
import com.ibm.chs.db.sitebld.id.html.HTMLIdentifierRegistrar;
import com.ibm.chs.db.sitebld.id.model.IdentifierRegistrar;
import com.ibm.chs.db.sitebld.id.view.NameAddressDialogRegistrar;
import com.ibm.chs.db.sitebld.list.db.DbSUListRegistrar;
import com.ibm.chs.db.sitebld.list.html.HTMLListRegistrar;
import com.ibm.chs.db.sitebld.list.model.ListRegistrar;
import com.ibm.chs.db.sitebld.list.view.ListDialogRegistrar;
import com.ibm.chs.db.sitebld.navbar.db.DbSUNavigationBarRegistrar;
import com.ibm.chs.db.sitebld.navbar.html.HTMLNavigationBarRegistrar;
import com.ibm.chs.db.sitebld.navbar.model.NavigationBarRegistrar;
import com.ibm.chs.db.sitebld.navbar.view.NavigationBarDialogRegistrar;
import com.ibm.chs.db.sitebld.page.db.DbSUPageRegistrar;
import com.ibm.chs.db.sitebld.page.html.HTMLPageRegistrar;
import com.ibm.chs.db.sitebld.page.model.PageRegistrar;
import com.ibm.chs.db.sitebld.page.view.PageDialogRegistrar;
import com.ibm.chs.db.sitebld.paragraph.db.DbSUTextRegistrar;
import com.ibm.chs.db.sitebld.paragraph.html.HTMLTextRegistrar;
import com.ibm.chs.db.sitebld.paragraph.model.TextRegistrar;
import com.ibm.chs.db.sitebld.picture.db.DbSUPictureRegistrar;
import com.ibm.chs.db.sitebld.picture.html.HTMLPictureRegistrar;
import com.ibm.chs.db.sitebld.picture.model.PictureRegistrar;
import com.ibm.chs.db.sitebld.picture.view.ImageDialogRegistrar;
import com.ibm.chs.db.sitebld.site.db.DbSUSiteRegistrar;
import com.ibm.chs.db.sitebld.site.html.HTMLSiteRegistrar;
import com.ibm.chs.db.sitebld.site.model.Site;
import com.ibm.chs.db.sitebld.site.model.SiteRegistrar;
import com.ibm.chs.db.sitebld.textpicture.db.DbSUTextWithPictureRegistrar;
import com.ibm.chs.db.sitebld.textpicture.html.HTMLTextWithPictureRegistrar;
import com.ibm.chs.db.sitebld.textpicture.model.TextWithPictureRegistrar;
import com.ibm.chs.db.sitebld.textpicture.view.TextWithImageDialogRegistrar;

import java.io.File;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class HPCEnvironment
{
   static final String copyRight = "(C) Copyright Acme Software 1999, 2000";

   public static final String SITE_DB = "site.sdb";
   public static final String CATALOG_DB = "catalog.cdb";

   public static final String SYNC = "HPC synchronization variable";

   /**
    * Becomes true only when loadComponents finishes. An exception from any constructor leaves it
    * false, so the next call reruns everything, including objects already created.
    */
   private static boolean componentsLoaded = false;
   /**
    * Set at the end of loadGalleries even when reading a map file failed, so such errors are not
    * retried. Only a missing or unreadable gallery directory leaves it false.
    */
   private static boolean galleriesLoaded = false;

   public static void loadComponents() throws HPCUtilException
   {
      if (componentsLoaded)
         return;

      // find and load correct XHPCStringLibrary (based on the NC_LANG configuration value)
      // default: loads "en_USHPCStringLibrary" if NC_LANG not set or class not found
      String langCode = (String)NCEnvironment.getConfiguration().get("NC_LANG");
      if(langCode == null)
          langCode = "en_US";
      try
      {
          // For example, NC_LANG set to fr_FR names the class
          // com.ibm.chs.db.common.util.fr_FRHPCStringLibrary.
          String className = "com.ibm.chs.db.common.util." + langCode + "HPCStringLibrary";
          Class clas = Class.forName(className);
          // The instance is not kept, so its effect comes from construction alone.
          clas.newInstance();
      }
      catch(Throwable t)
      {
          // Any Throwable lands here, whether the class is missing, cannot be instantiated, or its
          // constructor fails.
          new en_USHPCStringLibrary(); 
      }

	   // Make sure the normal HPC registrars are instantiated
      new DbSUCatalogRegistrar();
      new HTMLCatalogRegistrar();
      new CatalogRegistrar();
      new CatalogDialogRegistrar();

      new DbSUCategoryRegistrar();
      new HTMLCategoryRegistrar();
      new CategoryRegistrar();
      new CategoryDialogRegistrar();

      new DbSUItemRegistrar();
      new HTMLItemRegistrar();
      new ItemRegistrar();
      new ItemDialogRegistrar();

      new AppletGlyphRegistrar();
      new ImageGlyphRegistrar();

      new DbSUAppletRegistrar();
      new HTMLAppletRegistrar();
      new JavaAppletRegistrar();

      new DbSUBlankLinesRegistrar();
      new HTMLBlankLinesRegistrar();
      new BlankLinesRegistrar();
      new BlankLinesDialogRegistrar();

      new DbSUHorizontalRuleRegistrar();
      new HTMLHorizontalRuleRegistrar();
      new HorizontalRuleRegistrar();
      new HorizontalSeparatorDialogRegistrar();

      new DbSUIdentifierRegistrar();
      new HTMLIdentifierRegistrar();
      new IdentifierRegistrar();
      new NameAddressDialogRegistrar();

      new DbSUListRegistrar();
      new HTMLListRegistrar();
      new ListRegistrar();
      new ListDialogRegistrar();

      new DbSUNavigationBarRegistrar();
      new HTMLNavigationBarRegistrar();
      new NavigationBarRegistrar();
      new NavigationBarDialogRegistrar();

      new DbSUPageRegistrar();
      new HTMLPageRegistrar();
      new PageRegistrar();
      new PageDialogRegistrar();

      new DbSUPictureRegistrar();
      new HTMLPictureRegistrar();
      new PictureRegistrar();
      new ImageDialogRegistrar();

      new DbSUSiteRegistrar();
      new HTMLSiteRegistrar();
      new SiteRegistrar();
      // Site and PlanInfo are built next to their registrars; resetEnvironment later reaches both
      // through getInstance.
      new Site();

      new DbSUTextRegistrar();
      new HTMLTextRegistrar();
      new TextRegistrar();

      new DbSUTextWithPictureRegistrar();
      new HTMLTextWithPictureRegistrar();
      new TextWithPictureRegistrar();
      new TextWithImageDialogRegistrar();

      new PlanInfoRegistrar();
      new DbSUPlanInfoRegistrar();
      new PlanInfo();

      // None of the objects constructed above is kept in a variable, so whatever each one
      // contributes happens during its construction.
      componentsLoaded = true;
   }

   public static void loadGalleries()
   {
      if (galleriesLoaded)  { return; }

      try
      {
         // One file client is shared by every GalleryRegistrar created in the loop.
         LocalFileClient fileClient = new LocalFileClient();
         String[] mapFileNames = 
            Session.getGalleryDirectory().list(new MapFilenameFilter());
         // File.list returns null when the path is not a readable directory. Returning here skips
         // setting galleriesLoaded, so a later call retries.
         if (mapFileNames == null)  { return; } 

         for (int i=0; i<mapFileNames.length; i++)
         {
            String galleryPathName = Session.getGalleryDirectory() + 
                                     File.separator + mapFileNames[i];
            LineNumberReader galleryReader = 
               new LineNumberReader(new FileReader(new File(galleryPathName)));

            // Get the first line of the gallery map file - includes the
            // type and name of the gallery.
            String line;
            // Only the header line is needed, so the reader is closed before the line is parsed.
            try
            {
               line = galleryReader.readLine();
            }
            finally
            {
               galleryReader.close();
            }

            // The header holds the gallery's type and name separated by a vertical bar, for
            // example theme|Holidays. An empty file or a header with one token throws, and the
            // catch below then ends the loop for all remaining map files.
            StringTokenizer st3 = new StringTokenizer(line, "|");
            GalleryName currentGalleryName = new GalleryName(st3.nextToken(),
                                                             st3.nextToken(),
                                                             galleryPathName);
            // The name is added before the registrar is built, so it stays listed even if that
            // constructor throws.
            galleryNames.addElement(currentGalleryName); 

            // Each gallery gets its own registrar, built from the name and path just recorded.
            new GalleryRegistrar(currentGalleryName.getGalleryName(), 
                                 currentGalleryName.getGalleryPath(),
                                 fileClient);
         }
      }
      catch (Throwable t)
      {
         NCEnvironment.getLog().println("Error loading galleries: " + t);
      }
      galleriesLoaded = true;
   }

   /**
    * Enumerates the shared vector directly; it is empty until loadGalleries has run.
    */
   public static Enumeration getGalleryNames()
   {
      return galleryNames.elements();
   }

   /**
    * Filled only by loadGalleries and never cleared, not even by resetEnvironment.
    */
   private static Vector galleryNames = new Vector();

   /**
    * Clears session state but leaves componentsLoaded, galleriesLoaded and galleryNames as they
    * are, so the load methods stay no-ops afterwards.
    */
   public static void resetEnvironment()
   {
      // if the catalog has been used during the current session, reset it.
      if(ComponentRegistry.getInstance().getComponent(StringLibrary.CatalogTypeName) != null)
      {
         // Catalog.getInstance is called only when the registry holds a catalog component, so an
         // unused catalog is not touched.
         Catalog.getInstance().reset();
      }
      // if the site has been used during the current session, reset it.
      if(ComponentRegistry.getInstance().getComponent(StringLibrary.SiteTypeName) != null)
      {
         Site.getInstance().reset();
      }
      // clean the user.
      User.getInstance().clean();
      // PlanInfo is reset unconditionally, unlike the catalog and site.
      PlanInfo.getInstance().reset();
      // The registry is reset last because both checks above read it.
      ComponentRegistry.getInstance().reset();
   }
}
