/*
 * Holds one user's hosting-plan settings: numeric limits, feature flags, directory and file paths,
 * ordered lists (service providers, image and template directories, gallery maps, template themes
 * and layouts), and a map from extension to a list of formats. One shared instance lives in a
 * static field: getInstance builds and registers a default on first use, setInstance replaces it,
 * and populate loads it once per process from a per-account, per-user database file, creating that
 * file from Authenticate's plan data when it is absent. assign copies every setting from another
 * PlanInfo, clone is built on assign, and equals compares settings and list contents in order.
 * reset clears the shared instance and the populate guard so both start over.
 */
package com.ibm.chs.db.common.util;

import com.ibm.chs.db.common.db.DatabaseReader;
import com.ibm.chs.db.common.db.DatabaseWriter;
import com.ibm.chs.db.common.db.DbSUPlanInfoRegistrar;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.servers.filemaint.LocalFileClient;
import com.ibm.chs.db.servers.util.Authenticate;
import com.ibm.chs.db.sitebld.list.html.HTMLList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;

public class PlanInfo extends Component
{
  static final String copyRight = new String(" (C) Copyright Sample Vendor Inc. 1999, 2000");

  private String                	 m_country;
  /**
   * Size and count limits. They start at 0 and are plain ints with no range checks, so any value a
   * caller or the stored file supplies is kept as is.
   */
  private int                	 m_maxDASD;
  private int                	 m_maxPages;
  private int                	 m_maxCatalogItems;
  private boolean                	 m_hasEmail;
  private boolean                	 m_canUploadFiles;
  private boolean                	 m_hasShoppingCart;
  private boolean                	 m_canChangeDNS;
  private boolean               	 m_canGetOrdersViaEmail;
  private boolean                     m_hasCustomerPhoneSupport;
  private boolean                     m_hasPSP;
  private boolean                     m_hasMPC;
  private boolean                     m_isFeeBasedCustomer;
  private boolean                     m_canUpgrade;
  private boolean                     m_hasDNSName;
  private boolean                     m_showSitebldStartupHelp;
  private boolean                     m_showCatalogbldStartupHelp;
  /**
   * Ordered list of service-provider names, filled through addServiceProvider or assign. equals
   * compares it element by element in order.
   */
  private DList               	 m_serviceProviders;
  private String             	 m_affiliate;
  private String             	 m_language;
  private DList               	 m_imageDirectories;
  private DList               	 m_templateDirectories;
  private String             	 m_baseDir;
  private String             	 m_moduleFile;
  private String             	 m_databaseDirectory;
  private String             	 m_ordersDirectory;
  private String             	 m_version;
  private String             	 m_temporaryDirectory;
  private String             	 m_productionDirectory;
  private String             	 m_userId;
  private String             	 m_account;
  private String             	 m_alias;
  private String		 	 m_theme;
  /**
   * GalleryName entries. assign builds a new GalleryName from each source entry instead of sharing
   * the source's objects.
   */
  private DList               	 m_imageGalleryMaps;
  private String             	 m_imageGalleryMapsDirectory;
  private String 	 		 m_DNSName;
  private DList               	 m_appletGalleryMaps;
  /**
   * TemplateObject entries. Unlike the gallery maps, assign adds the source's own objects to these
   * lists, so two PlanInfo objects can hold the same theme and layout instances.
   */
  private DList         	 m_templateThemes;
  private DList         	 m_templateLayouts;
  private String             	 m_templateMapsDirectory;
  /**
   * Maps an extension string to a DList of format strings. addElement and removeElement create the
   * list for a key on first use.
   */
  private HashMap                 m_elements;

  /**
   * Process-wide shared plan, read by getInstance and written by setInstance, populate and reset.
   */
  private static PlanInfo     	 m_instance = null;
  /**
   * Set before populate does any work, so every later call in the same process returns at once
   * until reset clears it.
   */
  private static boolean          m_populated;

  /**
   * Every String starts as "" and every list starts empty. This matters because equals calls
   * equals on each String field, which would throw on a null. Both startup-help flags default to
   * true and all other flags default to false.
   */
  public PlanInfo()
  {
	super(StringLibrary.PlanInfoTypeName, StringLibrary.PlanInfoTypeName);

	m_baseDir = "";

	m_maxDASD = 0;
	m_maxPages = 0;
	m_maxCatalogItems = 0;
	m_hasEmail = false;
	m_canUploadFiles = false;
	m_hasShoppingCart = false;
	m_canChangeDNS = false;
	m_canGetOrdersViaEmail = false;
	m_hasCustomerPhoneSupport = false;
	m_hasPSP = false;
	m_hasMPC = false;
	m_isFeeBasedCustomer = false;
	m_canUpgrade = false;
	m_hasDNSName = false;
	m_showSitebldStartupHelp = true;
	m_showCatalogbldStartupHelp = true;
	m_serviceProviders = new DList();
	m_affiliate = "";
	m_language = "";
	m_imageDirectories = new DList();
	m_templateDirectories = new DList();
	m_moduleFile = "";
	m_databaseDirectory = "";
	m_ordersDirectory = "";
	m_version = "";
	m_temporaryDirectory = "";
	m_productionDirectory = "";
	m_userId = "";
	m_account = "";
	m_alias = "";
	m_theme = "";
	m_imageGalleryMaps = new DList();
	m_imageGalleryMapsDirectory = "";
	m_country = "";
	m_DNSName = "";
	m_appletGalleryMaps = new DList();
	m_templateThemes = new DList();
	m_templateLayouts = new DList();
	m_templateMapsDirectory = "";

	m_elements = new HashMap();
  }

  /**
   * Creates the shared instance lazily on first call. If register throws HPCModelException, the
   * exception is discarded and the unregistered instance is still stored and returned, so later
   * calls skip registration entirely.
   */
  public static PlanInfo getInstance()
  {
	if (m_instance == null)
	{
	  m_instance = new PlanInfo();

	  try
	  {
		m_instance.register();
	  }
	  catch (HPCModelException e_)
	  {
	  }
	}

	return (m_instance);
  }

  /**
   * Replaces the shared instance outright and leaves m_populated untouched, so a later populate
   * call may still overwrite it.
   */
  public static void setInstance(PlanInfo planInfo_)
  {
	m_instance = planInfo_;
  }

  /**
   * model_ must be a PlanInfo, since the cast throws ClassCastException for any other Model.
   * Base-class state is copied first, then each field of this class.
   */
  public void assign(Model model_)
  {
	PlanInfo      planInfo;
	Enumeration   en;

	planInfo = (PlanInfo) model_;

	super.assign(model_);

	m_maxDASD = planInfo.getMaxDASD();
	m_maxPages = planInfo.getMaxPages();
	m_maxCatalogItems = planInfo.getMaxCatalogItems();
	m_hasEmail = planInfo.hasEmail();
	m_canUploadFiles = planInfo.canUploadFiles();
	m_hasShoppingCart = planInfo.hasShoppingCart();
	m_canChangeDNS = planInfo.canChangeDNS();
	m_canGetOrdersViaEmail = planInfo.canGetOrdersViaEmail();
	m_hasCustomerPhoneSupport = planInfo.hasCustomerPhoneSupport();
	m_hasPSP = planInfo.hasPSP();
	m_isFeeBasedCustomer = planInfo.isFeeBasedCustomer();
	m_canUpgrade = planInfo.canUpgrade();
	m_hasDNSName = planInfo.hasDNSName();

	// Each list is cleared and refilled rather than replaced, so this object keeps its own DList
	// instances and earlier entries do not pile up across repeated assign calls.
	m_serviceProviders.clear();
	for (en = planInfo.getServiceProviders(); en.hasMoreElements(); )
	  m_serviceProviders.add_2((String) en.nextElement());

	m_affiliate = planInfo.getAffiliate();
	m_language = planInfo.getLanguage();

	m_imageDirectories.clear();
	for (en = planInfo.getImageDirectories(); en.hasMoreElements(); )
	  m_imageDirectories.add_2((String) en.nextElement());

	m_templateDirectories.clear();
	for (en = planInfo.getTemplateDirectories(); en.hasMoreElements(); )
	  m_templateDirectories.add_2((String) en.nextElement());

	m_moduleFile = planInfo.getModuleFile();
	m_databaseDirectory = planInfo.getDatabaseDirectory();
	m_ordersDirectory = planInfo.getOrdersDirectory();
	m_version = planInfo.getVersion();
	m_temporaryDirectory = planInfo.getTemporaryDirectory();
	m_productionDirectory = planInfo.getProductionDirectory();
	m_userId = planInfo.getUserId();
	m_account = planInfo.getAccount();
	m_alias = planInfo.getAlias();
	m_theme = planInfo.getTheme();

	m_imageGalleryMaps.clear();
	for (en = planInfo.getImageGalleryMaps(); en.hasMoreElements(); )
	{
	  GalleryName         galleryName;
	  GalleryName     galleryMapCopy;

	  galleryName = (GalleryName) en.nextElement();
	  // For example, a source holding two gallery maps leaves this object with two new GalleryName
	  // objects built from them, not the same two references.
	  galleryMapCopy = new GalleryName(galleryName);
	  m_imageGalleryMaps.add_2(galleryMapCopy);
	}
	m_imageGalleryMapsDirectory = planInfo.getGalleryPath();

	m_appletGalleryMaps.clear();
	for (en = planInfo.getAppletGalleryMaps(); en.hasMoreElements(); )
	{
	  GalleryName         galleryName;
	  GalleryName     galleryMapCopy;

	  galleryName = (GalleryName) en.nextElement();
	  galleryMapCopy = new GalleryName(galleryName);
	  m_appletGalleryMaps.add_2(galleryMapCopy);
	}

	m_templateThemes.clear();
	for (en = planInfo.getTemplateThemes(); en.hasMoreElements(); )
	{
	  TemplateObject         theme;

	  theme = (TemplateObject) en.nextElement();
	  m_templateThemes.add_2(theme);
	}

	m_templateLayouts.clear();
	for (en = planInfo.getTemplateLayouts(); en.hasMoreElements(); )
	{
	  TemplateObject         layout;

	  layout = (TemplateObject) en.nextElement();
	  m_templateLayouts.add_2(layout);
	}

	// The element map is rebuilt from the source's map here, so later put or add calls on either
	// map's top level do not affect the other.
	m_elements = new HashMap(planInfo.getElements());

	m_hasMPC = planInfo.hasMPC();
	m_showSitebldStartupHelp = planInfo.showSitebldStartupHelp();
	m_showCatalogbldStartupHelp = planInfo.showCatalogbldStartupHelp();
	m_country = planInfo.getCountry();
	m_DNSName = planInfo.getDNSName();
	m_templateMapsDirectory = planInfo.getTemplatePath();
	m_baseDir = planInfo.getBaseDir();
  }

  /**
   * The copy is made with new PlanInfo and then assign. Unlike getInstance, it never calls
   * register and never touches the shared instance.
   */
  public Object clone()
  {
	PlanInfo      planInfo;
	planInfo = new PlanInfo();
	planInfo.assign(this);
	return (planInfo);
  }

  /**
   * Returns false at the first mismatch. Scalar flags and limits are checked first, then String
   * fields, then the element map, then each list in order.
   */
  public boolean equals(Object model_)
  {
	PlanInfo          		planInfo;
	Enumeration       		model1;
	Enumeration       		model2;

	// The cast means passing null or a non-PlanInfo throws instead of returning false.
	planInfo = (PlanInfo) model_;

	if (m_maxDASD != planInfo.getMaxDASD())
	  return (false);

	if (m_maxPages != planInfo.getMaxPages())
	  return (false);

	if (m_maxCatalogItems != planInfo.getMaxCatalogItems())
	  return (false);

	if (m_hasEmail != planInfo.hasEmail())
	  return (false);

	if (m_canUpgrade != planInfo.canUpgrade())
	  return (false);

	if (m_hasDNSName != planInfo.hasDNSName())
	  return (false);

	if (m_canUploadFiles != planInfo.canUploadFiles())
	  return (false);

	if (m_hasShoppingCart != planInfo.hasShoppingCart())
	  return (false);

	if (m_canChangeDNS != planInfo.canChangeDNS())
	  return (false);

	if (m_canGetOrdersViaEmail != planInfo.canGetOrdersViaEmail())
	  return (false);

	if (m_hasCustomerPhoneSupport != planInfo.hasCustomerPhoneSupport())
	  return (false);

	if (m_hasPSP != planInfo.hasPSP())
	  return (false);

	if (m_hasMPC != planInfo.hasMPC())
	  return (false);

	if (m_isFeeBasedCustomer != planInfo.isFeeBasedCustomer())
	  return (false);

	if (m_showSitebldStartupHelp != planInfo.showSitebldStartupHelp())
	  return (false);

	if (m_showCatalogbldStartupHelp != planInfo.showCatalogbldStartupHelp())
	  return (false);

	// String comparisons call equals on this object's field, so each field compared from here on
	// must be non-null. Setters such as setAffiliate accept null.
	if (!m_affiliate.equals(planInfo.getAffiliate()))
	  return (false);

	if (!m_language.equals(planInfo.getLanguage()))
	  return (false);

	if (!m_moduleFile.equals(planInfo.getModuleFile()))
	  return (false);

	if (!m_databaseDirectory.equals(planInfo.getDatabaseDirectory()))
	  return (false);
	
	if (!m_country.equals(planInfo.getCountry()))
		  return (false);
	
	if (!m_DNSName.equals(planInfo.getDNSName()))
		  return (false);

	if (!m_ordersDirectory.equals(planInfo.getOrdersDirectory()))
	  return (false);

	if (!m_version.equals(planInfo.getVersion()))
	  return (false);

	if (!m_temporaryDirectory.equals(planInfo.getTemporaryDirectory()))
	  return (false);

	if (!m_productionDirectory.equals(planInfo.getProductionDirectory()))
	  return (false);

	if (!m_userId.equals(planInfo.getUserId()))
	  return (false);

	if (!m_account.equals(planInfo.getAccount()))
	  return (false);

	if (!m_alias.equals(planInfo.getAlias()))
	  return (false);

	if (!m_theme.equals(planInfo.getTheme()))
	  return (false);

	if (!m_imageGalleryMapsDirectory.equals(planInfo.getGalleryPath()))
	  return (false);

	if (!m_elements.equals(planInfo.getElements()))
	  return (false);

	// Now we need to check for specific differences
	for (	model1 = m_serviceProviders.elements(), model2 = planInfo.getServiceProviders();
			model1.hasMoreElements() && model2.hasMoreElements(); )
	  if (!model1.nextElement().equals(model2.nextElement()))
		return (false);

	// The loop above stops when either enumeration runs out. Any leftover element on either side
	// means the lengths differ. For example, providers [a, b] against [a] match on a, then model1
	// still holds b, so the result is false. The same pattern repeats for each list below.
	if (	(model1.hasMoreElements()) || (model2.hasMoreElements()))
	  return (false);

	for (	model1 = m_imageDirectories.elements(), model2 = planInfo.getImageDirectories();
			model1.hasMoreElements() && model2.hasMoreElements(); )
	  if (!model1.nextElement().equals(model2.nextElement()))
		return (false);

	if (	(model1.hasMoreElements()) || (model2.hasMoreElements()))
	  return (false);

	for (	model1 = m_templateDirectories.elements(), model2 = planInfo.getTemplateDirectories();
			model1.hasMoreElements() && model2.hasMoreElements(); )
	  if (!model1.nextElement().equals(model2.nextElement()))
		return (false);

	if (	(model1.hasMoreElements()) || (model2.hasMoreElements()))
	  return (false);

	for (	model1 = m_imageGalleryMaps.elements(), model2 = planInfo.getImageGalleryMaps();
			model1.hasMoreElements() && model2.hasMoreElements(); )
	  if (!model1.nextElement().equals(model2.nextElement()))
		return (false);

	if (	(model1.hasMoreElements()) || (model2.hasMoreElements()))
	  return (false);

	for (	model1 = m_appletGalleryMaps.elements(), model2 = planInfo.getAppletGalleryMaps();
			model1.hasMoreElements() && model2.hasMoreElements(); )
	  if (!model1.nextElement().equals(model2.nextElement()))
		return (false);

	if (	(model1.hasMoreElements()) || (model2.hasMoreElements()))
	  return (false);

	for (	model1 = m_templateThemes.elements(), model2 = planInfo.getTemplateThemes();
			model1.hasMoreElements() && model2.hasMoreElements(); )
	  if (!model1.nextElement().equals(model2.nextElement()))
		return (false);

	if (	(model1.hasMoreElements()) || (model2.hasMoreElements()))
	  return (false);

	for (	model1 = m_templateLayouts.elements(), model2 = planInfo.getTemplateLayouts();
			model1.hasMoreElements() && model2.hasMoreElements(); )
	  if (!model1.nextElement().equals(model2.nextElement()))
		return (false);

	if (	(model1.hasMoreElements()) || (model2.hasMoreElements()))
	  return (false);

	return (true);
  }

  /**
   * Runs at most once per process until reset. It needs the CGI parameters "account" and "userid",
   * then reads or creates the file "<DB path>/<account>.<userid>.pdb". Any failure prints a
   * message and ends the process with status -1, so callers never see an exception.
   */
  public static void populate(HashMap cgiParameters_)
  {
	if (m_populated)
	  return;

	// The flag is set before the work starts, so even a call that fails part-way marks population
	// as done.
	m_populated = true;

	try
	{
	  String                		account;
	  String                		userId;

	  // Both registrar objects are created and dropped at once, so only what their constructors do
	  // matters here. They run before any file is read.
	  new DbSUPlanInfoRegistrar();
	  new PlanInfoRegistrar();

	  account = (String) cgiParameters_.get("account");

	  userId = (String) cgiParameters_.get("userid");

	  // If either parameter is missing, an HTML login-error page built from StringLibrary texts
	  // goes to standard output and the process exits with status -1.
	  if (	(account == null) || (userId == null))
	  {
		String                		message;
		message = new StringBuffer
		(
		  "<HTML>\n<HEAD>\n<TITLE>"
		)
		.append
		(
		  StringLibrary.LoginErrorTitle
		)
		.append
		(
		  "</TITLE>\n"
		)
		.append
		(
		  "</HEAD>\n"
		)
		.append
		(
		  "<BODY>\n"
		)
		.append
		(
		  "<H3>"
		)
		.append
		(
		  StringLibrary.LoginErrorBody1
		)
		.append
		(
		  "</H3>\n"
		)
		.append
		(
		  "<P>\n"
		)
		.append
		(
		  StringLibrary.LoginErrorBody2
		)
		.append
		(
		  "<A HREF=\"/\">"
		)
		.append
		(
		  StringLibrary.LoginErrorBody3
		)
		.append
		(
		  "</A>"
		)
		.append
		(
		  StringLibrary.LoginErrorBody4
		)
		.append
		(
		  "\n"
		)
		.append
		(
		  "</P>\n"
		)
		.append
		(
		  "<P>\n"
		)
		.append
		(
		  StringLibrary.LoginErrorBody5
		)
		.append
		(
		  "</P>\n"
		)
		.append
		(
		  "</BODY>\n"
		)
		.append
		(
		  "</HTML>\n"
		)
		.toString();
		System.out.println(message);
		System.exit(-1);
		return;
	  }

	  String                 	dbPrefix;
	  DatabaseReader            reader;
	  // Builds the file path. For example, DB path "/db", account "a1" and userid "u1" give
	  // "/db/a1.u1.pdb".
	  dbPrefix = new StringBuffer
	  (
		String.valueOf(Paths.getInstance().getDBPath())
	  )
	  .append
	  (
		"/"
	  )
	  .append
	  (
		account
	  )
	  .append
	  (
		"."
	  )
	  .append
	  (
		userId
	  )
	  .append
	  (
		".pdb"
	  ).toString();

	  File                      dbBaseDir;
	  File                      dbFileParent;
	  // Both sides are made canonical so that "." or ".." segments and symbolic links are resolved
	  // before comparing.
	  dbBaseDir = new File(String.valueOf(Paths.getInstance().getDBPath()) + "/").getCanonicalFile();
	  dbFileParent = new File(dbPrefix).getCanonicalFile().getParentFile();
	  // The file must sit directly in the DB directory. Account "sub/a1" gives
	  // "/db/sub/a1.u1.pdb", whose parent "/db/sub" is not "/db", so an IOException is thrown. The
	  // catch below turns it into an exit with status -1.
	  if ((dbFileParent == null) || (!dbFileParent.equals(dbBaseDir)))
		throw new IOException("Invalid account or user id: " + HTMLList.escapeAttribute(dbPrefix));

	  if (new LocalFileClient().exists(dbPrefix))
	  {
		FileInputStream         fileInputStream;
		int                		available;
		byte                	buffer[];
		ByteArrayInputStream    byteArrayInputStream;

		reader = new DatabaseReader();
		fileInputStream = new FileInputStream(dbPrefix);
		// The buffer is sized from available() and filled by a single read call, then the bytes
		// are decoded from memory through a ByteArrayInputStream.
		available = fileInputStream.available();
		buffer = new byte[available];
		fileInputStream.read(buffer);
		fileInputStream.close();
		byteArrayInputStream = new ByteArrayInputStream(buffer);

		m_instance = new PlanInfo();

		// DatabaseReader decodes the PlanInfo type from the byte stream, and the decoded object
		// becomes the shared instance.
		m_instance = (PlanInfo) reader.read(StringLibrary.PlanInfoTypeName, byteArrayInputStream);
		byteArrayInputStream.close();
	  }
	  else
	  {
		DatabaseWriter          writer;
		ByteArrayOutputStream   outputStream;
		FileOutputStream        fileOutputStream;
		byte                	buf[];
		writer = new DatabaseWriter();

		// No file exists yet, so the plan comes from Authenticate and is stored as the shared
		// instance. It is then serialized with DatabaseWriter so that a later process takes the
		// file branch above.
		m_instance = Authenticate.getInstance().getPlanInfo();
		outputStream = writer.write(m_instance);
		buf = outputStream.toByteArray();
		outputStream.close();

		// FileOutputStream creates the file, or truncates an existing one, at the path checked
		// above.
		fileOutputStream = new FileOutputStream(dbPrefix);
		fileOutputStream.write(buf);
		fileOutputStream.close();
	  }
	}
	catch (Exception e)
	{
	  // Catches every failure in populate, including the path check, read and write errors, and
	  // decoding errors. Each one ends the process with status -1.
	  e.printStackTrace();
	  System.out.println(e);
	  System.exit(-1);
	  return;
	}
  }

  /**
   * Although this is an instance method, it clears static state. After it, getInstance builds a
   * fresh default and populate runs again in full.
   */
  public void reset()
  {
	m_instance = null;
	m_populated = false;
  }

  /**
   * Returns the stored value unchanged. populate and assign are the only places besides setMaxDASD
   * that set it.
   */
  public int getMaxDASD()
  {
	return (m_maxDASD);
  }
  public void setMaxDASD(int maxDASD_)
  {
	m_maxDASD = maxDASD_;
  }

  public int getMaxPages()
  {
	return (m_maxPages);
  }
  public void setMaxPages(int maxPages_)
  {
	m_maxPages = maxPages_;
  }

  public int getMaxCatalogItems()
  {
	return (m_maxCatalogItems);
  }
  public void setMaxCatalogItems(int maxItems_)
  {
	m_maxCatalogItems = maxItems_;
  }

  // has/can/enable/disable
  public boolean hasEmail()
  {
	return (m_hasEmail);
  }
  /**
   * Each feature flag has a query plus an enable and disable pair that set it to a fixed true or
   * false. assign and equals cover every one of these flags.
   */
  public void enableEmail()
  {
	m_hasEmail = true;
  }
  public void disableEmail()
  {
	m_hasEmail = false;
  }

  public boolean canUploadFiles()
  {
	return (m_canUploadFiles);
  }
  public void enableUploadFiles()
  {
	m_canUploadFiles = true;
  }
  public void disableUploadFiles()
  {
	m_canUploadFiles = false;
  }

  public boolean hasShoppingCart()
  {
	return (m_hasShoppingCart);
  }
  public void enableShoppingCart()
  {
	m_hasShoppingCart = true;
  }
  public void disableShoppingCart()
  {
	m_hasShoppingCart = false;
  }

  public boolean canChangeDNS()
  {
	return (m_canChangeDNS);
  }
  public void enableChangeDNS()
  {
	m_canChangeDNS = true;
  }
  public void disableChangeDNS()
  {
	m_canChangeDNS = false;
  }

  public boolean canGetOrdersViaEmail()
  {
	return (m_canGetOrdersViaEmail);
  }
  public void enableGetOrdersViaEmail()
  {
	m_canGetOrdersViaEmail = true;
  }
  public void disableGetOrdersViaEmail()
  {
	m_canGetOrdersViaEmail = false;
  }

  public boolean hasCustomerPhoneSupport()
  {
	return (m_hasCustomerPhoneSupport);
  }
  public void enableCustomerPhoneSupport()
  {
	m_hasCustomerPhoneSupport = true;
  }
  public void disableCustomerPhoneSupport()
  {
	m_hasCustomerPhoneSupport = false;
  }


  public boolean hasPSP()
  {
	return (m_hasPSP);
  }
  public void enablePSP()
  {
	m_hasPSP = true;
  }
  public void disablePSP()
  {
	m_hasPSP = false;
  }

  public boolean isFeeBasedCustomer()
  {
	return (m_isFeeBasedCustomer);
  }
  public void enableFeeBasedCustomer()
  {
	m_isFeeBasedCustomer = true;
  }
  public void disableFeeBasedCustomer()
  {
	m_isFeeBasedCustomer = false;
  }

  public boolean canUpgrade()
  {
	return (m_canUpgrade);
  }
  /**
   * This flag is independent of m_DNSName. Setting a name through setDNSName does not change it,
   * and it is not derived from whether the name is empty.
   */
  public boolean hasDNSName()
  {
	return (m_hasDNSName);
  }
  public void setHasDNSName(boolean hasDNSName_)
  {
	m_hasDNSName = hasDNSName_;
  }
  public String getDNSName()
  {
	return (m_DNSName);
  }
  /**
   * Stored as given. equals later calls equals on this value, so a null name makes equals throw.
   */
  public void setDNSName(String DNSName_)
  {
	m_DNSName = DNSName_;
  }
  public void enableCanUpgrade()
  {
	m_canUpgrade = true;
  }
  public void disableCanUpgrade()
  {
	m_canUpgrade = false;
  }

  // service providers...
  public boolean hasServiceProviders()
  {
	// True once at least one provider has been added through addServiceProvider or copied in by
	// assign.
	return ( ! m_serviceProviders.isEmpty());
  }
  public int numberOfServiceProviders()
  {
	return (m_serviceProviders.size());
  }
  public Enumeration getServiceProviders()
  {
	return (m_serviceProviders.elements());
  }
  /**
   * Appends to the end of the list. Order counts, because equals compares providers position by
   * position.
   */
  public void addServiceProvider(String serviceProvider_)
  {
	m_serviceProviders.add_2(serviceProvider_);
  }
  // Done with service providers...

  public String getAffiliate()
  {
	return (m_affiliate);
  }
  public void setAffiliate(String affiliate_)
  {
	m_affiliate = affiliate_;
  }

  public String getLanguage()
  {
	return (m_language);
  }
  public void setLanguage(String language_)
  {
	m_language = language_;
  }

  // imagedirs
  public boolean hasImageDirectories()
  {
	return ( ! m_imageDirectories.isEmpty());
  }
  public int numberOfImageDirectories()
  {
	return (m_imageDirectories.size());
  }
  public Enumeration getImageDirectories()
  {
	return (m_imageDirectories.elements());
  }
  public void addImageDirectory(String imageDirectory_)
  {
	m_imageDirectories.add_2(imageDirectory_);
  }
  // done imagedirs

  // templatedirs
  public boolean hasTemplateDirectories()
  {
	return ( ! m_templateDirectories.isEmpty());
  }
  public int numberOfTemplateDirectories()
  {
	return (m_templateDirectories.size());
  }
  public Enumeration getTemplateDirectories()
  {
	return (m_templateDirectories.elements());
  }
  public void addTemplateDirectory(String templateDirectory_)
  {
    m_templateDirectories.add_2(templateDirectory_);
  }

  /**
   * Copied by assign but not compared in equals.
   */
  public String getBaseDir()
  {
	return (m_baseDir);
  }
  public void setBaseDir(String baseDir_)
  {
	m_baseDir = baseDir_;
  }
// done templatedirs

  public String getModuleFile()
  {
	return (m_moduleFile);
  }
  public void setModuleFile(String moduleFile_)
  {
	m_moduleFile = moduleFile_;
  }

  public String getDatabaseDirectory()
  {
	return (m_databaseDirectory);
  }
  public void setDatabaseDirectory(String databaseDirectory_)
  {
	m_databaseDirectory = databaseDirectory_;
  }

  public String getOrdersDirectory()
  {
	return (m_ordersDirectory);
  }
  public void setOrdersDirectory(String ordersDirectory_)
  {
	m_ordersDirectory = ordersDirectory_;
  }

  public String getVersion()
  {
	return (m_version);
  }
  public void setVersion(String version_)
  {
	m_version = version_;
  }

  public String getProductionDirectory()
  {
	return (m_productionDirectory);
  }
  public void setProductionDirectory(String productionDirectory_)
  {
	m_productionDirectory = productionDirectory_;
  }

  public String getTemporaryDirectory()
  {
	return (m_temporaryDirectory);
  }
  public void setTemporaryDirectory(String temporaryDirectory_)
  {
	m_temporaryDirectory = temporaryDirectory_;
  }

  public String getUserId()
  {
	return (m_userId);
  }
  public void setUserId(String userId_)
  {
	m_userId = userId_;
  }

  public String getAccount()
  {
	return (m_account);
  }
  public void setAccount(String account_)
  {
	m_account = account_;
  }

  public String getAlias()
  {
	return (m_alias);
  }
  public void setAlias(String alias_)
  {
	m_alias = alias_;
  }

  public String getTheme()
  {
	return (m_theme);
  }
  public void setTheme(String theme_)
  {
	m_theme = theme_;
  }

  // imagegallerymaps
  public boolean hasImageGalleryMaps()
  {
	return ( ! m_imageGalleryMaps.isEmpty());
  }
  public int numberOfImageGalleryMaps()
  {
	return (m_imageGalleryMaps.size());
  }
  public Enumeration getImageGalleryMaps()
  {
	return (m_imageGalleryMaps.elements());
  }
  public void addImageGalleryMap(GalleryName galleryTableMapImageGallery_)
  {
	m_imageGalleryMaps.add_2(galleryTableMapImageGallery_);
  }

  /**
   * Backs m_imageGalleryMapsDirectory. assign copies it, and equals compares it.
   */
  public String getGalleryPath()
  {
	return (m_imageGalleryMapsDirectory);
  }
  public void setGalleryPath(String imageGalleryPath_)
  {
	m_imageGalleryMapsDirectory = imageGalleryPath_;
  }
  // end of imagegallerymaps


  // appletgallerymaps
  public boolean hasAppletGalleryMaps()
  {
	return ( ! m_appletGalleryMaps.isEmpty());
  }
  public int numberOfAppletGalleryMaps()
  {
	return (m_appletGalleryMaps.size());
  }
  public Enumeration getAppletGalleryMaps()
  {
	return (m_appletGalleryMaps.elements());
  }
  public void addAppletGalleryMap(GalleryName galleryTableMapAppletGallery_)
  {
	m_appletGalleryMaps.add_2(galleryTableMapAppletGallery_);
  }
  // end of appletgallerymaps

  // theme
  public boolean hasTemplateThemes()
  {
	return ( ! m_templateThemes.isEmpty());
  }
  public int numberOfTemplateThemes()
  {
	return (m_templateThemes.size());
  }
  public Enumeration getTemplateThemes()
  {
	return (m_templateThemes.elements());
  }
  public void addTemplateTheme(TemplateObject templateObject_)
  {
	m_templateThemes.add_2(templateObject_);
  }
  // end of theme

  // layout
  public boolean hasTemplateLayouts()
  {
	return ( ! m_templateLayouts.isEmpty());
  }
  public int numberOfTemplateLayouts()
  {
	return (m_templateLayouts.size());
  }
  public Enumeration getTemplateLayouts()
  {
	return (m_templateLayouts.elements());
  }
  public void addTemplateLayout(TemplateObject templateObject_)
  {
	m_templateLayouts.add_2(templateObject_);
  }

  /**
   * Backs m_templateMapsDirectory, which assign copies but equals does not compare.
   */
  public String getTemplatePath()
  {
	return (m_templateMapsDirectory);
  }
  public void setTemplatePath(String imageGalleryPath_)
  {
	m_templateMapsDirectory = imageGalleryPath_;
  }
  // end of layout

  // elements
  public void addElement(String extension_, String format_)
  {
	DList         elements;
	elements = (DList) m_elements.get(extension_);
	if (elements == null) 
	{
	  elements = new DList();
	  m_elements.add(extension_, elements);
	}
	elements.add_2(format_);
  }

  /**
   * For an unknown extension, an empty list is stored before the remove is attempted, so after the
   * call the key is present in m_elements even though it holds no formats.
   */
  public void removeElement(String extension_, String format_)
  {
	DList         elements;
	elements = (DList) m_elements.get(extension_);
	if (elements == null) 
	{
	  elements = new DList();
	  m_elements.add(extension_, elements);
	}
	elements.remove_2(format_);
  }

  /**
   * For an unknown extension, this enumerates a new empty DList and does not add it to the map,
   * unlike addElement and removeElement.
   */
  public Enumeration getElements(String extension_)
  {
	DList         elements;
	elements = (DList) m_elements.get(extension_);
	if (elements == null) 
	{
	  elements = new DList();
	  return (elements.elements());
	}
	return (elements.elements());
  }

  /**
   * Returns the live map, not a copy. assign and equals read it through this method.
   */
  public HashMap getElements()
  {
	return (m_elements);
  }

  /**
   * Replaces the map reference outright. Changes the caller then makes to elements_ show up in
   * this object.
   */
  public void setElements(HashMap elements_)
  {
	m_elements = elements_;
  }

  /**
   * Returns 0 for an extension never added. An extension left empty by removeElement also gives 0.
   */
  public int numberOfElements(String extension_)
  {
	DList         elements;
	elements = (DList) m_elements.get(extension_);
	if (elements == null) 
	{
	  return (0);
	}
	return (elements.size());
  }
  // end of elements

  public boolean hasMPC()
  {
	return (m_hasMPC);
  }
  public void enableMPC()
  {
	m_hasMPC = true;
  }
  public void disableMPC()
  {
	m_hasMPC = false;
  }

  /**
   * Defaults to true in the constructor, unlike the other flags. assign and equals include both
   * startup-help flags.
   */
  public boolean showSitebldStartupHelp()
  {
	return (m_showSitebldStartupHelp);
  }
  public void enableSitebldStartupHelp()
  {
	m_showSitebldStartupHelp = true;
  }
  public void disableSitebldStartupHelp()
  {
	m_showSitebldStartupHelp = false;
  }

  public boolean showCatalogbldStartupHelp()
  {
	return (m_showCatalogbldStartupHelp);
  }
  public void enableCatalogbldStartupHelp()
  {
	m_showCatalogbldStartupHelp = true;
  }
  public void disableCatalogbldStartupHelp()
  {
	m_showCatalogbldStartupHelp = false;
  }
  
  /**
   * equals calls equals on m_country, so country_ must be non-null for equals to work. The
   * constructor starts it as "".
   */
  public void setCountry(String country_)
  {
	m_country = country_;
  }

  public String getCountry()
  {
	return (m_country);
  }
}
