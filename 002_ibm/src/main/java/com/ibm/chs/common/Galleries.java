package com.ibm.chs.common;

import com.ibm.chs.db.servers.util.MapFilenameFilter;

import java.io.File;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Reads gallery map files into vectors of hashtables and caches the results in static fields.
 */
public class Galleries
{
   static final String copyRight = "(C) Copyright Acme Software 1999, 2000";
   private static Vector themeGalleryList = null;
   private static Vector typeGalleryList = null;
   private static Vector allGalleryList = null;

   public Galleries()
   {
   }

   /**
    * Loads theme galleries and returns a vector of hashtables containing
    * theme gallery attributes. This method uses the 'loadGalleries'
    * method. 
    *
    * @return Vector
    */
   public static Vector loadThemeGalleries()
   {
      // A null result from loadGalleries is not cached, so the next call reads the directory
      // again.
      if (themeGalleryList == null)
      {
         themeGalleryList = loadGalleries("theme");
      }
      return themeGalleryList;
   }
        
   /**
    * Loads type galleries and returns a vector of hashtables containing
    * type gallery attributes. This method uses the 'loadGalleries'
    * method. 
    *
    * @return Vector
    */
   public static Vector loadTypeGalleries()
   {
      if (typeGalleryList == null)
      {
         typeGalleryList = loadGalleries("type");
      }
      return typeGalleryList;
   }

   /**
    * Returns both theme and type galleries in one vector, merged by
    * name. It depends on the methods loadThemeGalleries and
    * loadTypeGalleries to get the galleries.
    *
    * @return Vector
    */
   public static Vector loadAllGalleries()
   {
      if (allGalleryList == null)
      {
         // Called for their effect on the static fields, which createAllGalleryList is handed
         // directly.
         loadThemeGalleries();
         loadTypeGalleries();
         if (themeGalleryList != null && typeGalleryList != null)
            createAllGalleryList(themeGalleryList, typeGalleryList);
      }
      return allGalleryList;
   }

   /** 
    * Loads the galleries and fills in the vector with a hashtable
    * containing the gallery attributes and an associated vector of
    * hashtables containing the image attributes.
    *
    * The gallery attributes will contain the gallery name 
    * and the associated vector of images. The image attributes will
    * contain the image file name, thumbnail file name (if the 
    * line has one), and the displayable name.
    *
    * @param galleryDirType - can be "theme" or "type."
    * @return Vector
    */
   public static Vector loadGalleries(String galleryDirType)
   {
      // Map format: the first line is "type|name". Each later line is split on '(' and ',', e.g.
      // "pic.gif(pic_t.gif,Sunset" gives image "pic.gif", thumbnail "pic_t.gif" and name "Sunset",
      // and "pic.gif,Sunset" gives thumbnail "". A display name cannot contain ',' or '('.
      Vector v = new Vector();
      try
      {
         String[] galleryNames = 
            Session.getGalleryDirectory().list(new MapFilenameFilter());
         // Returns null, not an empty vector, when the directory cannot be listed.
         if (galleryNames == null)  { return null; } 

         for (int i=0; i<galleryNames.length; i++)
         {
            Vector v2 = new Vector();
            String galleryPathName = Session.getGalleryDirectory() + File.separator + galleryNames[i];

            LineNumberReader galleryReader = 
               new LineNumberReader(new FileReader(new File(galleryPathName)));
            try
            {

            // Get the first line of the gallery map file - includes the
            // type and name of the gallery.
            String line = galleryReader.readLine();

            StringTokenizer st3 = new StringTokenizer(line, "|");
            String type = st3.nextToken(); 
            // Map files of any other type add nothing to the result.
            if(type.equals(galleryDirType))
            {
               String galleryName = st3.nextToken();

               // Get the next line of the gallery map file.
               while ( (line = galleryReader.readLine()) != null) 
               {
                  String imageFileName = null;
                  String thumbFile = null;

                  Hashtable h2 = new Hashtable();
                  st3 = new StringTokenizer(line, "(,");

                  // The next token should be the file name.
                  imageFileName = st3.nextToken();

                  // The next token should be the thumbnail file
                  // name if line contains '(' else empty string.
                  if (line.indexOf('(') >= 0)
                     thumbFile = st3.nextToken();
                  else
                     thumbFile = "";
                  // The last token should be the file's displayable name.
                  String fileDisplayName = st3.nextToken().trim();  

                  h2.put("name", fileDisplayName);
                  h2.put("thumbnail", thumbFile);
                  h2.put("image", imageFileName);

                  // Add the hash table to the images vector.
                  boolean added = false;
                  // Insertion sort on the upper-cased name keeps v2 ordered. An element is
                  // inserted only before a strictly greater name, so equal names keep file order.
                  for (int j=0; j<v2.size(); j++)
                  {
                     String thisName = (String)((Hashtable)(v2.elementAt(j))).get("name");
                     if (fileDisplayName.toUpperCase().compareTo(thisName.toUpperCase()) < 0)
                     {
                        v2.insertElementAt(h2, j);
                        added = true;
                        break;
                     }
                  }
                  if (!added)
                  {
                     v2.addElement(h2);
                  }
               }
            // add to the list of galleries
            Hashtable h = new Hashtable();
            h.put("name", galleryName);
            h.put("images", v2);
            boolean added = false;
            // Same ordering for galleries, which createAllGalleryList relies on.
            for (int j=0; j<v.size(); j++)
            {
               String thisName = (String)((Hashtable)(v.elementAt(j))).get("name");
               if (galleryName.toUpperCase().compareTo(thisName.toUpperCase()) < 0)
               {
                   v.insertElementAt(h, j);
                   added = true;
                   break;
               }
            }
            if (!added) 
            {
               v.addElement(h);
            }
            // Logs the current gallery order to the error log after each gallery is added.
            displayVector(v);
            }
            }
            finally
            {
               galleryReader.close();
            }
         }
      }
      catch (Throwable t)
      {
         // Any error, including a malformed line, stops the whole load; galleries added before it
         // are still returned.
         NCEnvironment.getLog().println("Error loading galleries: " + t);
      }
      return v;
   }

   /**
    * The allGalleryList is created by traversing the two incoming
    * theme and type lists and inserting the smaller entry first.
    */
   public static void createAllGalleryList(Vector themeList, Vector typeList)
   {
      // Merge step that requires both inputs to be sorted by upper-cased name. On a tie the type
      // entry goes first, e.g. theme [A, C] and type [B, C] give A, B, C(type), C(theme). The
      // previous merged list is replaced, not appended to.
      allGalleryList = new Vector();
      String theme;
      String type;
      int i = 0;
      int j = 0;

      while (i < themeList.size() && j < typeList.size())
      {
         theme = (String)((Hashtable)themeList.elementAt(i)).get("name");
         type = (String)((Hashtable)typeList.elementAt(j)).get("name");
         if (theme.toUpperCase().compareTo(type.toUpperCase()) < 0)
         {
            allGalleryList.addElement(themeList.elementAt(i));
            i++;
         }
         else
         {
            allGalleryList.addElement(typeList.elementAt(j));
            j++;
         }
      }
      // Only one of these two loops adds anything: the rest of whichever list is left over.
      while (i < themeList.size())
      {
         allGalleryList.addElement(themeList.elementAt(i));
         i++;
      }
      while (j < typeList.size())
      {
         allGalleryList.addElement(typeList.elementAt(j));
         j++;
      }
   }

   public static void displayVector(Vector v)
   {
      NCEnvironment.getErrorLog().println("******************************");
      NCEnvironment.getErrorLog().println("DISPLAYING VECTOR");
      NCEnvironment.getErrorLog().println("******************************");
      for (int j=0; j<v.size(); j++)
      {
         String displayGal = (String)((Hashtable)v.elementAt(j)).get("name");
         NCEnvironment.getErrorLog().println(j + "   " + displayGal);
      }
   }

}
