package com.ibm.commerce.tools.util;

import com.ibm.chs.db.servers.util.MapFilenameFilter;
import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The theme, type and merged lists are cached in static fields and shared by all instances. The
 * "your" lists are rebuilt on every call.
 */
public class Galleries {
  static final String copyRight = 
    "(C) Copyright IBM Corporation 1999, 2000";

  /**
   * Theme gallery list
   */
  private static Vector themeGalleryList = null;
  public Vector loadThemeGalleries() {
    // If loading returns null because the directory cannot be listed, the cache stays null and the
    // next call tries again.
    if (themeGalleryList == null) {
      // Load the galleries (if there aren't any already loaded)
      themeGalleryList = loadGalleries("theme");
    }
    return themeGalleryList;
  }

  /**
   * Type gallery list
   */
  private static Vector typeGalleryList = null;
  public Vector loadTypeGalleries() {
    if (typeGalleryList == null) {
      // Load the galleries (if there aren't any already loaded)
      typeGalleryList = loadGalleries("type");
    }
    return typeGalleryList;
  }

  /**
   * All gallery list
   */
  private static Vector allGalleryList = null;
  public Vector loadAllGalleries() {
    // createAllGalleryList assigns allGalleryList itself and builds it from the cached theme and
    // type lists.
    if (allGalleryList == null) {
      Vector themes = loadThemeGalleries();
      Vector types = loadTypeGalleries();
      // Create the gallery list (if there isn't one already loaded)
      if (themes != null && types != null) {
        createAllGalleryList(themes, types);
      }
    }
    return allGalleryList;
  }

  /** 
   * Your gallery list
   */
  public Vector loadYourGallery(int merchantId) {
    File yourGalleryDirectory = getMerchantGalleryDirectory(merchantId);
      
    // list() returns null when the path is not a listable directory, which gives an empty vector.
    String[] children = yourGalleryDirectory.list();
    Vector galleryList = new Vector();

    if (children != null) {
      for(int i = 0; i < children.length; i++) {
        galleryList.addElement(children[i]);
      }
    }

    return galleryList;
  }

  /** 
   * Your gallery file list (file names that are located in one specified folder)
   */
  public Vector loadYourGalleryFile(int merchantId, String currYourGallery) {
    File yourGalleryDirectory = getMerchantGalleryDirectory(merchantId, currYourGallery);
      
    String[] children = yourGalleryDirectory.list();
    Vector fileList = new Vector();

    if (children != null) {
      for(int i = 0; i < children.length; i++) {
        // Get filename of file or directory
        File inFile = new File(yourGalleryDirectory, children[i]);
        // Only plain files are listed here; subfolders are left out.
        if (inFile.isDirectory()==false) {
          fileList.addElement(children[i]);
        }
      }
    }

    return fileList;
  }

  /** 
   * Your gallery directory list (directories that are located under main your gallery directory)
   */
  private static Vector yourGalleryDirectoryList = null;
  
  public Vector loadYourGalleryDirectory(int merchantId) {
    File yourGalleryDirectory = getMerchantGalleryDirectory(merchantId);

    synchronized (Galleries.class) {
      yourGalleryDirectoryList = new Vector();

      // "." stands for the merchant root, so the entries are relative paths such as "./a/b" built
      // with File.separator.
      fillYourGalleryDirectory(yourGalleryDirectory, ".");

      return yourGalleryDirectoryList;
    }
  }

  /**
   * Each directory is added before its children are visited, so a parent always comes before its
   * subdirectories. yourGalleryDirectoryList must already be set.
   */
  public void fillYourGalleryDirectory(File yourGalleryDirectory, String directory) {

    // Find all of the directories under this directory
    File targetDirectory = new File(yourGalleryDirectory, directory);

    String[] children = targetDirectory.list();

    // Keep a reference to this target directory
    yourGalleryDirectoryList.addElement(directory);

    if (children != null) {
      for (int i=0; i<children.length; i++) {

        File inFile = new File(targetDirectory, children[i]);

        if (inFile.isDirectory()) {
          fillYourGalleryDirectory(yourGalleryDirectory, directory + File.separator + children[i]);
        }
      }
    }

  }

  /**
   * Load the galleries of the given type
   */
  public static Vector loadGalleries(String type) {

    // Creates an empty table to hold the gallery names, image files and descriptions
    Vector galleryList = new Vector();

    LineNumberReader reader = null;

    try {
      // Map file format: the first line is "type|name", and each later line is either
      // "image(thumbnail,description" or "image,description". If the directory cannot be listed,
      // this returns null, not an empty vector.
      String[] groups = Galleries.getGalleryDirectory().list(
                          new MapFilenameFilter());

      // Process all of the gallery files one at a time
      if (groups != null) {
        for (int i=0; i<groups.length; i++) {
  
          // Creates an ordered vector to hold the gallery images
          Vector nameList = new Vector();

          // Open a map file for reading
          String mapFileName = getGalleryDirectory() + 
            File.separator + groups[i];

          // Close the previously opened map file before opening the next one
          if (reader != null) {
            // One reader is reused across files. It is closed before the next file is opened, and
            // the finally block closes the last one.
            reader.close();
          }

          reader = new LineNumberReader(new FileReader(
            new File(mapFileName)));

          // Read one line from the file, get the type from this line
          String header = reader.readLine();
          // An empty map file gives a null header and throws here. Any exception ends the whole
          // load, and only the galleries gathered so far are returned.
          StringTokenizer tokens = new StringTokenizer(header, "|");

          // If the type does not match what is requested, skip this file
          String curType = tokens.nextToken();
          if (curType.equals(type) == false) {
            // A skipped file stays open until the next iteration or the finally block closes it.
            continue;
          }

          // Get the gallery name from the gallery file
          String name = tokens.nextToken();

          // Read and parse the map file, one line at a time
          String line;
          while ((line = reader.readLine()) != null) {
            // Creates an empty table to hold one gallery image
            Hashtable theGalleryImage = new Hashtable();

            // Separate the notation from the gallery image name
            tokens = new StringTokenizer(line, "(,");
            String image = tokens.nextToken();

            // The thumbnail image name is optional (not all gallery entries have one)
            String thumbnail = "";
            if (line.indexOf(40) >= 0) { // 40 is ASCII '('
              thumbnail = tokens.nextToken();
            }

            // The description ends at the next "(" or ",", so a description containing a comma is
            // cut short.
            String description = tokens.nextToken();
            description = description.trim();

            theGalleryImage.put("name", description);
            theGalleryImage.put("thumbnail", thumbnail);
            theGalleryImage.put("image", image);

            // Insert this element into the vector according to its name
            boolean inserted = false;
            // This is an insertion sort on the upper-cased description. Because the test is strict
            // "<", equal names keep their file order.
            for (int j=0; j<nameList.size(); j++) {
              String curName = (String) ((Hashtable) nameList.elementAt(j)).
                get("name");

              if ( description.toUpperCase().
                     compareTo(curName.toUpperCase()) < 0) {
                nameList.insertElementAt(theGalleryImage, j);
                inserted = true;
                break;
              }
            }
            if (inserted == false) {
              nameList.addElement(theGalleryImage);
            }
          } // end of while ((line = reader.readLine()) != null)

          Hashtable galleryObject = new Hashtable();
          galleryObject.put("name", name);
          galleryObject.put("images", nameList);
          // Insert this vector into the broader vector according to its name
          boolean inserted = false;
          // Galleries are sorted the same way as images: case-insensitive, and stable on equal
          // names.
          for (int j=0; j<galleryList.size(); j++) {
            String curName = (String) ((Hashtable) galleryList.elementAt(j)).
              get("name");

            if ( name.toUpperCase().
                 compareTo(curName.toUpperCase()) < 0) {
              galleryList.insertElementAt(galleryObject, j);
              inserted = true;
              break;
            }
          }
          if (inserted == false) {
            galleryList.addElement(galleryObject);
          }
        }
      } else {
        // Return a null list if the gallery directory cannot be listed
        return (Vector) null;
      }
    }
    catch (Throwable e) {
      // Throwable is caught so a bad file is logged and the partial list is still returned.
      Log.fatalError(Errors.get("ERROR_LOAD_GALLERIES"), e);
    } finally {
      try {
        if (reader != null) {
          reader.close();
        }
      } catch (IOException e) {
        Log.fatalError(Errors.get("ERROR_LOAD_GALLERIES"), e);
      }
    }
 
    return galleryList;
  }

  /**
   * Create a merged list of theme and type galleries, sorted by name.
   */
  public static void createAllGalleryList(Vector themeGalleryList, Vector typeGalleryList) {
    // Creates an empty table to hold the gallery objects
    allGalleryList = new Vector();

    // This merge needs both inputs to be non-null and already sorted by upper-cased name, as
    // loadGalleries produces them. On equal names the type gallery goes first.
    int i=0;
    int j=0;
    
    // Merge theme and type galleries by name
    while (i<themeGalleryList.size() && j<typeGalleryList.size()) {
      Hashtable rawTheme = (Hashtable) themeGalleryList.elementAt(i);
      String rawThemeName = (String) rawTheme.get("name");

      Hashtable rawType = (Hashtable) typeGalleryList.elementAt(j);
      String rawTypeName = (String) rawType.get("name");

      if (rawThemeName.toUpperCase().compareTo(rawTypeName.toUpperCase()) < 0) {
        allGalleryList.addElement(themeGalleryList.elementAt(i));
        i++;
      } else {
        allGalleryList.addElement(typeGalleryList.elementAt(j));
        j++;
      }
    }

    // Add remaining theme galleries
    for (;i<themeGalleryList.size(); i++) {
      allGalleryList.addElement(themeGalleryList.elementAt(i));
    }

    // Add remaining type galleries
    for (;j<typeGalleryList.size(); j++) {
      allGalleryList.addElement(typeGalleryList.elementAt(j));
    }

  }

  /**
   * Display vector
   */
  public static void displayVector(Vector list) {
    Log.debug("******************************");
    Log.debug("DISPLAYING VECTOR");
    Log.debug("******************************");

    for (int i=0; i<list.size(); i++) {
      Hashtable theGalleryImage = (Hashtable) list.elementAt(i);
      String name = (String) theGalleryImage.get("name");
      Log.debug(i + "   " + name);
    }
  }

  private static File galleryDir = null;
  public static File getGalleryDirectory() {
    // The directory is resolved once, so a later locale change has no effect on the path.
    if (galleryDir == null) {
      galleryDir = new File(Configuration.getNCHSBaseDir() +
        File.separator + "galleries" + File.separator +
        Util.toNCLocale(Configuration.getLocale()) + File.separator);
    }
    return galleryDir;
  }

  private static File merchantGalleryDir = null;
  public static File getMerchantGalleryDirectory(int merchantId) {

    // Be in a "gallery" directory
    File thisGalleryDir = new File(Configuration.getBaseDir() + 
      File.separator + "public" + 
      File.separator + "gallery");
    
    // mkdir creates only one level, so each parent is made before its child.
    if (thisGalleryDir.exists() == false) {
      thisGalleryDir.mkdir();
    }

    // Be in a "merchants" directory
    thisGalleryDir = new File(Configuration.getBaseDir() + 
      File.separator + "public" + 
      File.separator + "gallery" + File.separator + "merchants");
    
    if (thisGalleryDir.exists() == false) {
      thisGalleryDir.mkdir();
    }

    // Be in the merchant's gallery directory
    thisGalleryDir = new File(Configuration.getBaseDir() + 
      File.separator + "public" + 
      File.separator + "gallery" + File.separator + "merchants" + File.separator + merchantId);
    
    if (thisGalleryDir.exists() == false) {
      thisGalleryDir.mkdir();
    }

    return thisGalleryDir;

  }

  public static File getMerchantGalleryDirectory(int merchantId, String currYourGallery) {
    // Unlike the one-argument version, this creates no directories.
    File merchantDir = new File(Configuration.getBaseDir() + 
      File.separator + "public" + 
      File.separator + "gallery" + 
      File.separator + "merchants" + 
      File.separator + merchantId);

    // Be in the correct directory underneath the merchant's gallery directory
    File targetDir = new File(Configuration.getBaseDir() + 
      File.separator + "public" + 
      File.separator + "gallery" + 
      File.separator + "merchants" + 
      File.separator + merchantId + 
      File.separator + currYourGallery);

    // Stay within the merchant's gallery directory
    try {
      String basePath = merchantDir.getCanonicalPath();
      String targetPath = targetDir.getCanonicalPath();
      // Canonical paths resolve ".." and links. For merchant 5, "../7" resolves to merchants/7 and
      // falls back to merchants/5. The added separator keeps merchants/50 from passing as a child
      // of merchants/5.
      if (!targetPath.equals(basePath) &&
          !targetPath.startsWith(basePath + File.separator)) {
        targetDir = merchantDir;
      }
    } catch (IOException e) {
      // If a path cannot be resolved, the merchant root is returned as well.
      targetDir = merchantDir;
    }

    return targetDir;

  }

}
