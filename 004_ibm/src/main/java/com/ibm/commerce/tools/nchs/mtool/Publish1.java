package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.FileCopier;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.commands.Macro;
import com.ibm.commerce.tools.persistence.commands.MacroHome;
import com.ibm.commerce.tools.persistence.currency.CurrConvHome;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchant;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchantHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.persistence.messaging.Profile;
import com.ibm.commerce.tools.persistence.messaging.ProfileFilter;
import com.ibm.commerce.tools.persistence.messaging.ProfileHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddr;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddrHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.request_management.TemplateSupport;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

//----------------------------------------------------------------------
public class Publish1 extends Task
{
  static final String copyRight="(C) Copyright Example Ltd 1999, 2000";
  /**
   * Loaded once per class and shared by every instance of this task.
   */
  private static TemplateSupport macroTemplate = new TemplateSupport(
		  "nchs/mtool/MacroFiles.tem");
  
  private MerchantHome merchantHome;
  private ExtMerchantHome extMerchantHome;
  private MacroHome macroHome;
  private ProfileHome profileHome;
  private ShopperAddrHome shopperAddrHome;
  private Merchant merchant;
  private ExtMerchant extMerchant;
  private File categoryBase;
  private File productBase;
  private File macroBase;
  private File lockBase;
  private File lockDir;
  
  String storeName;
  String directoryName;
  String email;
  String description;
  String currency;
  int category;
  
  //--------------------------------------------------------------------
  public void process() 
	throws NCException, DBException, TaskException, IOException
  {
    // Set only when the lock is granted, so the finally block never releases a lock this task did
    // not get.
    boolean locked = false;
    
    // Initialize home objects 
    merchantHome = (MerchantHome)getHomeDirectory().lookup("MerchantHome");
    extMerchantHome = (ExtMerchantHome)getHomeDirectory().lookup("ExtMerchantHome");
    macroHome = (MacroHome)getHomeDirectory().lookup("MacroHome");
    profileHome = (ProfileHome) getHomeDirectory().lookup("ProfileHome");
    shopperAddrHome = (ShopperAddrHome)getHomeDirectory().lookup("ShopperAddrHome");
    
    // Get the merchant objects from the session
    merchant = getSession().getMerchant();
    extMerchant = merchant.getExtMerchant();
  
    // Get parameters
    storeName = getParameter("storeName").trim();
    directoryName = getParameter("directory").trim();
    email = getParameter("email").trim();
    description = getParameter("description").trim();
    // Parameters are read before the lock is requested, so a non-numeric category fails here
    // without taking or releasing the lock.
    category = Integer.parseInt(getParameter("category"));
    currency = getParameter("currency").trim();
    
    try
    {
      // Take the merchant's publish lock
      locked = Security.request_lock(getDBSession(),merchant.getRefno(),"publish");  
      // A false result ends the publish with BUSY_PUBLISHING instead of waiting for the lock.
      if (!locked) 
      {
        String message = HSErrors.get("BUSY_PUBLISHING",getLocale());
        throw new TaskException( message, "BUSY_PUBLISHING" );
      }
      
      // Update store level information 
      updateMerchantInfo();
    
      // Generate links
      TaskDirectory.process("CTnchs.mtool.GenerateLinks",getSession());

      // Generate the ND include
      TaskDirectory.process("CTnchs.mtool.GenerateNDInclude", getSession());
      
      // Generate the theme include
      TaskDirectory.process("CTnchs.mtool.GenerateThemeInclude", getSession());
      
      //////////////////////////////////////////////////////////////////
      // copy HTML files to the runtime area 
      //////////////////////////////////////////////////////////////////
      File runtimeDir = Directories.getRuntimeDir( merchant );
      File htmlDirectory = Directories.getMerchantGalleryDir(getSession());
      // One copier is used for two batches: the HTML directory goes to the runtime area, then
      // ebusiness.gif goes to the merchant gallery directory.
      FileCopier fc = new FileCopier();
      fc.addFile(Directories.getHtmlDirectory(getSession()), runtimeDir);
      fc.run();
      
      // mkdir creates a single level and returns false instead of throwing, so gallery, merchants
      // and the merchant refno directory are created in that order, each after its parent.
      File gallery = new File(Configuration.getBaseDir() + File.separator + 
      				"public" + File.separator + "gallery");
      if (!gallery.exists()) {
      	gallery.mkdir();
      }
      
      File merchants = new File(Configuration.getBaseDir() + File.separator + 
      				"public" + File.separator + "gallery" + File.separator + 
							"merchants");
      if (!merchants.exists()) {
      	merchants.mkdir();
      }

      File merchantDir = new File(Configuration.getBaseDir() + File.separator + 
      				"public" + File.separator + "gallery" + File.separator + 
							"merchants" + File.separator + getSession().getMerchantRefno());
      if (!merchantDir.exists()) {
      	merchantDir.mkdir();
      }

      // Runs after the gallery tree above exists.
      fc.addFile(new File(Directories.getImagesDirectory().getPath() + File.separator + "ebusiness.gif"), htmlDirectory);
      fc.run();
      
      // Only on Unix. Runtime.exec does not wait for chmod to finish, so the command may still be
      // running when the lock is released.
      if(Util.isUnixOS()) {
	      Runtime.getRuntime().exec("chmod -R a+r " + gallery);
      }
    }
    catch (NCException e)
    {
      // The finally below runs for every exception, not only this one, so the publish lock is
      // released on any failure.
      throw e;
    } 
    finally 
    {
      // Release the publish lock
      if (locked)
      	Security.release_lock(getDBSession(),merchant.getRefno(),"publish");      
    }
  }

  //--------------------------------------------------------------------
  // Generate macro files
  //--------------------------------------------------------------------
  private void generateMacros(Object o, String url)
	throws IOException, TaskException
  {
    // if o is a Vector, there are multiple macros in an XML file
    // and we need to generate them all 
    if (o instanceof Vector)
    {
      // Each element is cast to Hashtable. A value that is neither a Vector nor a Hashtable,
      // including null, generates no files.
      for (Enumeration e = ((Vector)o).elements(); e.hasMoreElements(); )
        generateMacro( (Hashtable)e.nextElement(), url);
    } else {
    	// if o is a Hash, there is a single macro in an XML file
    	// and we need to generate it 
    	if (o instanceof Hashtable) {
        generateMacro( (Hashtable)o, url  );
      }
    }
  }

  //--------------------------------------------------------------------
  // Generate a macro file
  //--------------------------------------------------------------------
  public void generateMacro(Hashtable macro, String url)
	throws IOException, TaskException
  {
    // Writes <baseDir>/<name>.d2w with three %include lines. productBase, categoryBase and
    // macroBase must be set first; updateMerchantInfo sets them before calling generateMacros.
    String baseDir;
    String includePrefix="";
    
    // get the base directory key and the macro name 
    String baseDirKey = ((String)macro.get("baseDir")).trim();
    ((String)macro.get("generator")).trim();
    // baseDir and name are required keys. A missing key throws NullPointerException at trim.
    String name = ((String)macro.get("name")).trim();

    // translate the base directory to a base directory in the merchant runtime 
    // area 
    if (baseDirKey.equals("productBase"))
      baseDir = productBase.toString();
    else if (baseDirKey.equals("categoryBase"))
      baseDir = categoryBase.toString();
    else 
      // assume macro base 
      baseDir = macroBase.toString();
                                      
    // open the file 
    String filename = baseDir + File.separator + name + ".d2w";
    // FileWriter replaces an existing file of the same name, and the target directory must already
    // exist.
    PrintWriter pw = new PrintWriter(new FileWriter(new File(filename)));
    // Example: refno 42, url "base" and name "cart" give includes 42/include.inc, 42/theme.inc and
    // base/cart.d2w, joined with the platform separator.
    pw.println("%include \"" + merchant.getRefno() + File.separator + "include.inc\""); 
    pw.println("%include \"" + merchant.getRefno() + File.separator + "theme.inc\""); 
    pw.println("%include \"" + url + File.separator + name + ".d2w\""); 
    pw.close();
  }
  
  /**
   * Replaces this merchant's macro rows. All old rows are removed first, so a task value that is
   * neither a Vector nor a Hashtable leaves the merchant with no macro rows.
   */
  private void updateMacroTable(Object task)
	throws DBException
  {
    // remove all previous entries for this merchant
    macroHome.removeByMerchant(merchant.getRefno());
    
    // Create a new macro record, the fields will be set by the insertMacro 
    // function.
    Macro macro = (Macro)macroHome.createRecord();
    
    // if a Vector, there are multiple macros in an XML file
    // and we need to insert them all into the table
    if (task instanceof Vector)
    {
      // The same record is reused for every entry. insertMacro sets task refno, merchant refno and
      // filename before each create, so none of these fields carries over from the previous entry.
      for (Enumeration e = ((Vector)task).elements(); e.hasMoreElements(); )
        insertMacro(macro, (Hashtable)e.nextElement());
    } else {
    	// if a Hash, there is a single macro in an XML file
    	// and we need to insert it 
    	if (task instanceof Hashtable) {
        insertMacro(macro, (Hashtable)task  );
      }
    }
  }
  
  private void insertMacro(Macro macro, Hashtable task)
	throws DBException
  {
    // refno must be a decimal string. A missing or non-numeric value throws before this entry is
    // created, and the entries before it are kept.
    int taskRefno = Integer.parseInt((String)task.get("refno")); 
    String file = ((String)task.get("file")).trim(); 
  	
    macro.setTaskRefno(taskRefno);
    // the macro files are namespaced by merchant refno, so we need
    // to create the appropriate merchant filename and set the 
    // merchant refno.
    macro.setMerchantRefno(merchant.getRefno());
    // Always joined with "/" rather than File.separator, e.g. refno 42 and file "a.d2w" give
    // "42/a.d2w".
    macro.setFilename( merchant.getRefno() + "/" + file );
    macroHome.create( macro );
  }
                                               
  //--------------------------------------------------------------------
  // Update profiles table
  //--------------------------------------------------------------------
  private void updateProfilesTable(int merchantRefno)
  	throws DBException
  {
  	
  	// Adds eight rows for the merchant, all with priority 0. Only type 555 with method 1, type
  	// 1100 and type 1111 are active. Called only while the merchant has no rows.
  	Profile profile = (Profile) profileHome.createRecord();
		profile.setMerchantRefno(merchantRefno);
		profile.setType(555);
		profile.setMethod(1);
		profile.setPriority(0);
		profile.setActive(1);
		profileHome.create(profile);
		
		profile = (Profile) profileHome.createRecord();
		profile.setMerchantRefno(merchantRefno);
		profile.setType(555);
		profile.setMethod(3);
		profile.setPriority(0);
		profile.setActive(0);
		profileHome.create(profile);
		
		profile = (Profile) profileHome.createRecord();
		profile.setMerchantRefno(merchantRefno);
		profile.setType(222);
		profile.setMethod(1);
		profile.setPriority(0);
		profile.setActive(0);
		profileHome.create(profile);
		
		profile = (Profile) profileHome.createRecord();
		profile.setMerchantRefno(merchantRefno);
		profile.setType(556);
		profile.setMethod(1);
		profile.setPriority(0);
		profile.setActive(0);
		profileHome.create(profile);
		
		profile = (Profile) profileHome.createRecord();
		profile.setMerchantRefno(merchantRefno);
		profile.setType(666);
		profile.setMethod(1);
		profile.setPriority(0);
		profile.setActive(0);
		profileHome.create(profile);
		
		profile = (Profile) profileHome.createRecord();
		profile.setMerchantRefno(merchantRefno);
		profile.setType(667);
		profile.setMethod(1);
		profile.setPriority(0);
		profile.setActive(0);
		profileHome.create(profile);
		
		profile = (Profile) profileHome.createRecord();
		profile.setMerchantRefno(merchantRefno);
		profile.setType(1100);
		profile.setMethod(1);
		profile.setPriority(0);
		profile.setActive(1);
		profileHome.create(profile);
		
		profile = (Profile) profileHome.createRecord();
		profile.setMerchantRefno(merchantRefno);
		profile.setType(1111);
		profile.setMethod(1);
		profile.setPriority(0);
		profile.setActive(1);
		profileHome.create(profile);
		
  }
  
  private void updateBatchInfo( int merchantRefno ) throws DBException
  {
  	PreparedStatement pStmt = null;
  	String sql;
  	// VALUES has no column list, so the statement depends on NVSTORAGE having exactly these four
  	// columns in this order. The refno is an int, so only digits can enter the SQL text.
  	sql = "INSERT INTO NVSTORAGE VALUES ( 'PROFILES','"+merchantRefno+"','BATCH','1' )";
  	try {
	  	pStmt = getDBSession().prepareStatement(sql);
	  	pStmt.executeUpdate();
  	} catch (SQLException sqle) {
  		Log.error("ERROR", sqle);
  		throw new DBException("Error inserting into BATCH INFO", sqle);
  	} finally { 
  		// pStmt is still null here if prepareStatement threw.
  		DatabaseSession.closeStatement(pStmt);
  	}
  }
  
  //--------------------------------------------------------------------
  // Update merchant information in database and xml files 
  //--------------------------------------------------------------------
  private void updateMerchantInfo() 
  	throws TaskException, NCException, DBException, IOException
  {
    // update the profiles table and its batch info once: a store published before has its profiles
    ProfileFilter profileFilter = profileHome.createFilter();
    profileFilter.setMerchantRefnoEquals(merchant.getRefno());
    if (profileHome.findAll(profileFilter).isEmpty()) {
      updateProfilesTable(merchant.getRefno());
  	
      // update the batch info for PROFILES table of merchant
      updateBatchInfo(merchant.getRefno());
    }
  	
    // If we are using a reserved directory name, give an error 
    if (Directories.getReservedDirectories().containsKey(directoryName.toUpperCase()))
    {
      String message = HSErrors.get("RESERVED_DIRNAME",getLocale());
      throw new TaskException( message, "RESERVED_DIRNAME" );
    }

    // The directory name must stay inside the HTML and lock directories
    File htmlBase = Configuration.getHtmlDir();
    // The name must resolve strictly inside both the HTML root and the locked directory, because
    // it is later used under each. A ".." name and an empty name, which resolves to the root
    // itself, are both rejected.
    File lockRoot = new File(Configuration.getNCHSBaseDir() + File.separator + "locked");
    if (!isWithin(htmlBase, new File(htmlBase, directoryName)) ||
        !isWithin(lockRoot, new File(lockRoot, directoryName)))
    {
      throw new IOException("Invalid directory name: " + directoryName);
    }

    // Both currencies are derived before any merchant field changes, so a failed conversion lookup
    // leaves the merchant record untouched.
    String primaryCurrency = getPrimaryCurrency(currency);
    String secondaryCurrency = getSecondaryCurrency(currency);
    
    // update merchant information in database 
    merchant.setStoreName(storeName);
    merchant.setCompanyName(storeName);
    // Stored with surrounding slashes, e.g. "shop" becomes "/shop/". extMerchant below keeps the
    // bare name.
    merchant.setDirectoryName("/" + directoryName + "/");
    merchant.setContactEmail1(email);
    merchant.setStoreDescription(description);
    merchant.setStoreCategoryRefno(category);
    merchant.setStoreCategoryRefno(category);
    merchant.setCurrency(primaryCurrency);
    merchant.setSecondaryCurrency(secondaryCurrency);
    merchantHome.update(merchant);
    
    // update extMerchant in database 
    extMerchant.setDirectoryName(directoryName);
    extMerchant.setPublishDate();
    extMerchant.setPublished(true);
    extMerchantHome.update(extMerchant);
    
    // update shopper address in database 
    ShopperAddr shopperAddr = getSession().getShopper().getAddress();
    shopperAddr.setEmail1(email);
    shopperAddrHome.update(shopperAddr);
   
    // These must be set before generateMacros, which writes into productBase or categoryBase.
    categoryBase = Directories.getCategoryBase(merchant);
    productBase = Directories.getProductBase(merchant);
    
    //////////////////////////////////////////////////////////////////
    // Change the directory access permissions to the resources directory
    //////////////////////////////////////////////////////////////////
    File resourcesDir = new File(Configuration.getHtmlDir() + File.separator + directoryName);
    
    if(Util.isUnixOS()) {
	    // the path is passed as a single argument so a directory name cannot add arguments
	    Runtime.getRuntime().exec(new String[] {"chmod", "777", resourcesDir.toString()});
	    Runtime.getRuntime().exec("chmod -R a+r " + Directories.getMerchantSource(getSession()));
    }
    
    //////////////////////////////////////////////////////////////////
    // Write out the macro information 
    //////////////////////////////////////////////////////////////////
    Hashtable settings = 
	((Hashtable)XMLFileDirectory
	 .lookup(((ReferencedRecord)(getMerchant())).getRefno() + "/settings.xml")
	 .read(true)
	 .get("settings"));

    // settings.xml must hold settings/macros with task, macro and name entries. A missing
    // settings, macros or name element throws NullPointerException.
    Hashtable macros = (Hashtable)settings.get("macros");
    
    // merchant-specific macros that we need to update in tasks entries
    updateMacroTable(macros.get("task"));
    
    // create a merchant base directory for the macros 
    macroBase = new File(Configuration.getMacroPath() + File.separator + merchant.getRefno());
    // mkdir creates only the refno level, so the macro path itself must already exist before
    // generateMacros writes here.
    if (!macroBase.exists()) 
      macroBase.mkdir();
    
    // generate the macro files for this merchant       
    generateMacros(macros.get("macro"), ((String)macros.get("name")).trim());
    
    /////////////////////////////////////////////////////////////////////////// 
    // Create the lock directories and set the access permissions
    ///////////////////////////////////////////////////////////////////////////
    lockBase = new File(Configuration.getNCHSBaseDir()+ File.separator + "locked");   
    if (!lockBase.exists())
      lockBase.mkdir();
    // Same directory name that was checked against the locked root above.
    lockDir = new File(lockBase + File.separator + directoryName);  
    if (!lockDir.exists())
      lockDir.mkdir();
    
    if(Util.isUnixOS()) {
      Runtime.getRuntime().exec("chmod 777 " + lockBase);
	    Runtime.getRuntime().exec(new String[] {"chmod", "777", lockDir.toString()});
	    Runtime.getRuntime().exec("chmod -R a+r " + macroBase);
      Runtime.getRuntime().exec("chmod -R a+r " + categoryBase);
      Runtime.getRuntime().exec("chmod -R a+r " + productBase);
    }             
  }

  /**
   * Canonical paths resolve ".." and symbolic links before the comparison. The appended separator
   * keeps a sibling such as /html2 from passing as inside /html, and it makes the base itself
   * count as outside. Any IOException counts as outside.
   */
  private static boolean isWithin(File base, File target)
  {
    try
    {
      String basePath = base.getCanonicalPath();
      if (!basePath.endsWith(File.separator))
        basePath = basePath + File.separator;
      return target.getCanonicalPath().startsWith(basePath);
    }
    catch (IOException e)
    {
      return false;
    }
  }

  /**
   * A leading "1" makes the primary currency always EUR, e.g. "1GBP" gives "EUR". Any other value
   * is used unchanged.
   */
  private String getPrimaryCurrency( String currency )
  {
    if (currency.startsWith("1"))
      return "EUR";
    else
      return currency;
  }
  
  /**
   * With a leading "1" the rest of the value is returned, e.g. "1GBP" gives "GBP". Otherwise the
   * result is EUR only when a default bidirectional EUR conversion for the currency is found, and
   * an empty string when none is found.
   */
  private String getSecondaryCurrency( String currency ) throws DBException
  {
    if (currency.startsWith("1"))
      return currency.substring(1, currency.length());
    else
    {
      CurrConvHome cHome = (CurrConvHome)lookup("CurrConvHome" );
      if (cHome.findDefaultBidirectional("EUR", currency) != null)
        return "EUR";
      else
        return "";
    }
  }
}
