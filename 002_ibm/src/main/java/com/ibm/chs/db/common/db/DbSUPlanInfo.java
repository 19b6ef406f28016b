/*
 * Persists a PlanInfo component as one row in the PlanInfo table plus rows in six dependent
 * tables, and rebuilds a PlanInfo from those rows. write fills the main row with every scalar
 * field and with a row count for each list, then writes the list entries table by table. read
 * takes the main row first and uses its counts to decide how many rows to pull from each dependent
 * table, in the same table order write used. Each key with its values is stored as one KeyNames
 * row giving the key and its value count, followed by that many KeyElements rows. All DBRow
 * buffers live in static fields: each is built once on first use, then shared by every instance
 * and overwritten by every call.
 */
package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.GalleryName;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.TemplateObject;

import java.util.Enumeration;
import java.util.Hashtable;

/** This is the storage unit which will store plan information
to and from a database.

Schema for storing PlanInfo:

Table: PlanInfo

maxDASD
maxPages
maxCatalogItems
hasEmail
canUploadFiles
hasShoppingCart
canChangeDNS
canGetOrdersViaEmail
hasCustomerPhoneSupport
hasPSP
isFeeBasedCustomer
canUpgrade
hasDNSName

affiliate
language
country
DNSName
moduleFile
databaseDirectory
ordersDirectory
version
temporaryDirectory
productionDirectory

userId
account
alias

theme

templateMapDirectory
imageGalleryMapDirectory
HasMPC

showSitebldStartupHelp
showCatalogbldStartupHelp

numberOfImageGalleryMaps <n>
numberOfAppletGalleryMaps <m>
numberOfTemplateThemes <s>
numberOfTemplateLayouts <u>
numberOfKeys <k>
numberOfServiceProviders <l>

baseDir


Table: ImageGalleryMaps

galleryClass
galleryName
galleryPath

...

Table: AppletGalleryMaps
(<m> rows)

galleryClass
galleryName
galleryPath

...

Table: TemplateThemes
(<s> rows)

templateName
templateId

...

Table: ServiceProviders
(<l> rows)

serviceProviderName

...

Table: TemplateLayouts
(<u> rows)

templateName
templateId

...

Table: KeyNames

keyName
keySize

...

Table: KeyElements

name

...
(repeated "k" times)
*/

public class DbSUPlanInfo extends DatabaseStorageUnit {
    
    static final String copyRight = new String( " (C) Copyright Acme Widgets 1999, 2000");
    
    /**
     * Each of these strings is both the column name given in createRow and the lookup key used in
     * write and read, so one change here renames the column for every method at once.
     */
    private static String MaxDASD = "MaxDASD";
    private static String MaxPages = "MaxPages";
    private static String MaxCatalogItems = "MaxCatalogItems";
    private static String HasEmail = "HasEmail";
    private static String CanUploadFiles = "CanUploadFiles";
    private static String HasShoppingCart = "HasShoppingCart";
    private static String CanChangeDNS = "CanChangeDNS";
    private static String HasDNSName = "HasDNSName";
    private static String CanGetOrdersViaEmail = "CanGetOrdersViaEmail";
    private static String HasCustomerPhoneSupport = "HasCustomerPhoneSupport";
    private static String HasPSP = "HasPSP";
    private static String IsFeeBasedCustomer = "IsFeeBasedCustomer";
    private static String CanUpgrade = "CanUpgrade";
    private static String Affiliate = "Affiliate";
    private static String Language = "Language";
    private static String Country = "Country";
    private static String DNSName = "DNSName";
    private static String ModuleFile = "ModuleFile";
    private static String DatabaseDirectory = "DatabaseDirectory";
    private static String OrdersDirectory = "OrdersDirectory";
    private static String Version = "Version";
    private static String TemporaryDirectory = "TemporaryDirectory";
    private static String ProductionDirectory = "ProductionDirectory";
    private static String UserId = "UserId";
    private static String Account = "Account";
    private static String Alias = "Alias";
    private static String Theme = "Theme";
    private static String TemplateMapDirectory = "TemplateMapDirectory";
    private static String ImageGalleryMapDirectory = "ImageGalleryMapDirectory";
    private static String HasMPC = "HasMPC";
    private static String ShowSitebldStartupHelp = "ShowSitebldStartupHelp";
    private static String ShowCatalogbldStartupHelp = "ShowCatalogbldStartupHelp";
    private static String NumberOfImageGalleryMaps = "NumberOfImageGalleryMaps";
    private static String NumberOfAppletGalleryMaps = "NumberOfAppletFalleryMaps";
    private static String NumberOfServiceProviders = "NumberOfServiceProviders";
    private static String NumberOfTemplateThemes = "NumberOfTemplateThemes";
    private static String NumberOfTemplateLayouts = "NumberOfTemplateLayouts";
    private static String NumberOfKeys = "NumberOfKeys";
    
    /**
     * Name of the main table; write and read each touch it exactly once per call, before any
     * dependent table.
     */
    private static String TableName = "PlanInfo";
    
    /**
     * These gallery columns are shared by the ImageGalleryMaps and AppletGalleryMaps tables, so
     * the single layout from createGalleryRow serves both.
     */
    private static String GalleryClass = "GalleryClass";
    private static String GalleryName = "GalleryName";
    private static String GalleryPath = "GalleryPath";

    private static String ServiceProviderName = "ServiceProviderName";
    
    /**
     * These template columns are shared by TemplateThemes and TemplateLayouts, both built from
     * createTemplateRow.
     */
    private static String TemplateName = "TemplateName";
    private static String TemplateId = "TemplateId";
    
    private static String ImageGalleryMapsTable = "ImageGalleryMaps";
    private static String AppletGalleryMapsTable = "AppletGalleryMaps";
    
    /**
     * KeyNames holds one row per key of the PlanInfo elements table: the key, and the number of
     * KeyElements rows that follow it.
     */
    private static String KeyName = "KeyName";
    private static String KeySize = "KeySize";
    private static String KeyNamesTable = "KeyNames";
    
    /**
     * Column of KeyElements; each row carries one value of the key whose KeyNames row comes before
     * it.
     */
    private static String Name = "Name";
    private static String ServiceProvidersTable = "ServiceProviders";
    private static String TemplateThemesTable = "TemplateThemes";
    private static String TemplateLayoutsTable = "TemplateLayouts";
    private static String KeyElementsTable = "KeyElements";

    private static String BaseDir = "BaseDir";

    /**
     * Static row buffers are null until the matching create method first runs. After that every
     * instance and every call gets the same DBRow object, whose column values are overwritten in
     * place before each write and after each read.
     */
    private static DBRow m_row = null;
    private static DBRow m_galleryRow = null;
    private static DBRow m_templateRow = null;
    private static DBRow m_keyRow = null;
    private static DBRow m_nameRow = null;
    private static DBRow m_serviceProviderRow = null;
    
    public DbSUPlanInfo() {
	super();
    }

    /** Write the record.
    @param com A component of type PlanInfo.
    @param storage Persistent container for the component.
    */
    public void write(Component com, DBComponentStorage storage)
	throws HPCDbSUException {
	// The cast throws ClassCastException if the component is not a PlanInfo.
	PlanInfo pi = (PlanInfo) com;

	// createRow returns the shared main row, so each column must be assigned on every write, or a
	// value left by an earlier call would be written again. Every column built in createRow is set
	// below.
	DBRow row = createRow();

	// Ints and booleans are boxed because column values are objects that read unboxes with
	// matching casts. The wrapper type used here must match the default given to the column in
	// createRow.
	row.get(MaxDASD).m_value = new Integer(pi.getMaxDASD());
	row.get(MaxPages).m_value = new Integer(pi.getMaxPages());
	row.get(MaxCatalogItems).m_value = new Integer(pi.getMaxCatalogItems());
	row.get(HasEmail).m_value = new Boolean(pi.hasEmail());
	row.get(CanUploadFiles).m_value = new Boolean(pi.canUploadFiles());
	row.get(HasShoppingCart).m_value = new Boolean(pi.hasShoppingCart());
	row.get(CanChangeDNS).m_value = new Boolean(pi.canChangeDNS());
	row.get(CanGetOrdersViaEmail).m_value = new Boolean(pi.canGetOrdersViaEmail());
	row.get(HasCustomerPhoneSupport).m_value = new Boolean(pi.hasCustomerPhoneSupport());
	row.get(HasPSP).m_value = new Boolean(pi.hasPSP());
	row.get(IsFeeBasedCustomer).m_value = new Boolean(pi.isFeeBasedCustomer());
	row.get(CanUpgrade).m_value = new Boolean(pi.canUpgrade());
	row.get(HasDNSName).m_value = new Boolean(pi.hasDNSName());
	row.get(Affiliate).m_value = pi.getAffiliate();
	row.get(Language).m_value = pi.getLanguage();
	row.get(Country).m_value = pi.getCountry();
	row.get(DNSName).m_value = pi.getDNSName();
	row.get(ModuleFile).m_value = pi.getModuleFile();
	row.get(DatabaseDirectory).m_value = pi.getDatabaseDirectory();
	row.get(OrdersDirectory).m_value = pi.getOrdersDirectory();
	row.get(Version).m_value = pi.getVersion();
	row.get(TemporaryDirectory).m_value = pi.getTemporaryDirectory();
	row.get(ProductionDirectory).m_value = pi.getProductionDirectory();
	row.get(UserId).m_value = pi.getUserId();
	row.get(Account).m_value = pi.getAccount();
        row.get(Alias).m_value = pi.getAlias();
	row.get(Theme).m_value = pi.getTheme();

	// The template and gallery paths go into columns named TemplateMapDirectory and
	// ImageGalleryMapDirectory; read maps them back through setTemplatePath and setGalleryPath.
	row.get(TemplateMapDirectory).m_value = pi.getTemplatePath();
	row.get(ImageGalleryMapDirectory).m_value = pi.getGalleryPath();

	row.get(HasMPC).m_value = new Boolean(pi.hasMPC());
	
	row.get(ShowSitebldStartupHelp).m_value = new Boolean(pi.showSitebldStartupHelp());
	row.get(ShowCatalogbldStartupHelp).m_value = new Boolean(pi.showCatalogbldStartupHelp());
	// These counts come from the PlanInfo count methods, not from the enumerations written below.
	// read uses them as the exact number of rows to fetch, so each must equal what the matching
	// enumeration yields, or read pulls too few or too many rows from that table.
	row.get(NumberOfImageGalleryMaps).m_value = new Integer(pi.numberOfImageGalleryMaps());
	row.get(NumberOfAppletGalleryMaps).m_value = new Integer(pi.numberOfAppletGalleryMaps());
	row.get(NumberOfTemplateThemes).m_value = new Integer(pi.numberOfTemplateThemes());
	row.get(NumberOfTemplateLayouts).m_value = new Integer(pi.numberOfTemplateLayouts());
	row.get(NumberOfServiceProviders).m_value = new Integer(pi.numberOfServiceProviders());
	row.get(BaseDir).m_value = pi.getBaseDir();

	// The same Hashtable is enumerated twice: once here to count its keys, and again after the
	// main row is written, to store each key and its values.
	Hashtable elements = pi.getElements(); 
	int i = 0;
	// In this counting loop the update clause advances the enumeration and the body only
	// increments. Example: keys "a" and "b" give i = 2; an empty table gives 0, and then no
	// KeyNames rows are written.
	for (Enumeration e = elements.keys(); e.hasMoreElements(); e.nextElement()) {
	    i++;
	}

	row.get(NumberOfKeys).m_value = new Integer(i);
	
	// The main row is written before any dependent table so that read can learn every dependent
	// row count before it touches those tables.
	storage.write(TableName, row);

	// now write the image gallery maps:

	DBRow mapRow = createGalleryRow();

	// One shared gallery row is refilled for each map and written at once, so after the loop it
	// holds the values of the last map.
	for (Enumeration e = pi.getImageGalleryMaps(); e.hasMoreElements(); ) {
	    GalleryName gn = (GalleryName) e.nextElement();
	    
	    mapRow.get(GalleryClass).m_value = gn.getGalleryClass();
	    mapRow.get(GalleryName).m_value = gn.getGalleryName();
	    mapRow.get(GalleryPath).m_value = gn.getGalleryPath();
	    
	    storage.write(ImageGalleryMapsTable, mapRow);
	    
	}
	
	// now write the applet gallery maps:

	for (Enumeration e = pi.getAppletGalleryMaps(); e.hasMoreElements(); ) {
	    // Applet maps reuse the gallery row and column names of the image maps; only the target
	    // table differs.
	    GalleryName gn = (GalleryName) e.nextElement();
	    
	    mapRow.get(GalleryClass).m_value = gn.getGalleryClass();
	    mapRow.get(GalleryName).m_value = gn.getGalleryName();
	    mapRow.get(GalleryPath).m_value = gn.getGalleryPath();
	    
	    storage.write(AppletGalleryMapsTable, mapRow);
	    
	}

	// now write the template themes:

	DBRow templateRow = createTemplateRow();

	// Each theme writes its name and id through the cached template row, the same object the
	// layouts loop below uses.
	for (Enumeration e = pi.getTemplateThemes(); e.hasMoreElements(); ) {
	    TemplateObject to = (TemplateObject) e.nextElement();
	    
	    templateRow.get(TemplateName).m_value = to.getName();
	    templateRow.get(TemplateId).m_value = to.getId();
	    
	    storage.write(TemplateThemesTable, templateRow);
	    
	}

	// now write the template layouts:

	DBRow templateRow1 = createTemplateRow();

	// templateRow1 is the same DBRow object as templateRow, because createTemplateRow returns its
	// cached row; it is overwritten for each layout.
	for (Enumeration e = pi.getTemplateLayouts(); e.hasMoreElements(); ) {
	    TemplateObject to = (TemplateObject) e.nextElement();
	    
	    templateRow1.get(TemplateName).m_value = to.getName();
	    templateRow1.get(TemplateId).m_value = to.getId();
	    
	    storage.write(TemplateLayoutsTable, templateRow1);
	    
	}

	// now write the keys:

	for (Enumeration e = elements.keys(); e.hasMoreElements(); ) {
	    // createKeyRow returns the same cached row on every pass, so no new row is made for each
	    // key.
	    DBRow keyRow = createKeyRow();
	    String key = (String) e.nextElement();
	    keyRow.get(KeyName).m_value = key;

	    // The value count becomes KeySize, which read uses to know how many KeyElements rows
	    // belong to this key. Example: key "a" with values x and y writes KeyNames ("a", 2), then
	    // KeyElements rows x and y.
	    DList values = (DList) elements.get(key);
	    int j = values.size();
	    keyRow.get(KeySize).m_value = new Integer(j);
	    storage.write(KeyNamesTable, keyRow);

	    // now write the values to the Names table:

	    for (Enumeration e1 = values.elements(); e1.hasMoreElements(); ) {
		// A key's values are written right after its own KeyNames row, so the pairing of key and
		// values holds whatever order the Hashtable gives its keys.
		DBRow nRow = createNameRow();
		String name = (String) e1.nextElement();
		nRow.get(Name).m_value = name;
		storage.write(KeyElementsTable,nRow);
	    }
	}

	// now write the service provider names:

	DBRow serviceProviderRow = createServiceProviderRow();

	// Service provider names are plain strings and are written last, matching the final section of
	// read.
	for (Enumeration e = pi.getServiceProviders(); e.hasMoreElements(); ) {
	    String serviceProviderName = (String) e.nextElement();
	    
	    serviceProviderRow.get(ServiceProviderName).m_value = serviceProviderName;
	    
	    storage.write(ServiceProvidersTable, serviceProviderRow);

	}
    }

    /** Read the record.
    @param empty A component of type PlanInfo.
    @param storage Persistent storage for the component.
    */
    public void read(Component empty, DBComponentStorage storage)
	throws HPCDbSUException, HPCModelException {
	// The given component is filled in place. The flag methods below are called in one direction
	// only, so any setting already on it that a stored value does not trigger stays as it was.
	PlanInfo pi = (PlanInfo) empty;

	DBRow row = createRow();
	// Fills the shared main row with stored values. Each cast below throws if a column does not
	// hold the wrapper type that createRow gave it.
	storage.read(TableName, row);

	pi.setMaxDASD(((Integer)row.get(MaxDASD).m_value).intValue());
	pi.setMaxPages(((Integer)row.get(MaxPages).m_value).intValue());
	pi.setMaxCatalogItems(((Integer)row.get(MaxCatalogItems).m_value).intValue());
	// Boolean columns call their enable method only when the value is true; a stored false leaves
	// the component's existing setting untouched.
	if (((Boolean)row.get(HasEmail).m_value).booleanValue()) {
	    pi.enableEmail();
	}
	if (((Boolean)row.get(CanUploadFiles).m_value).booleanValue()) {
	    pi.enableUploadFiles();
	}
	if (((Boolean)row.get(HasShoppingCart).m_value).booleanValue()) {
	    pi.enableShoppingCart();
	}
	if (((Boolean)row.get(CanChangeDNS).m_value).booleanValue()) {
	    pi.enableChangeDNS();
	}
	if (((Boolean)row.get(CanGetOrdersViaEmail).m_value).booleanValue()) {
	    pi.enableGetOrdersViaEmail();
	}
	if (((Boolean)row.get(HasCustomerPhoneSupport).m_value).booleanValue()) {
	    pi.enableCustomerPhoneSupport();
	}
	if (((Boolean)row.get(HasPSP).m_value).booleanValue()) {
	    pi.enablePSP();
	}
	if (((Boolean)row.get(IsFeeBasedCustomer).m_value).booleanValue()) {
	    pi.enableFeeBasedCustomer();
	}
	if (((Boolean)row.get(CanUpgrade).m_value).booleanValue()) {
	    pi.enableCanUpgrade();
	}
	if (((Boolean)row.get(HasDNSName).m_value).booleanValue()) {
	    // HasDNSName uses a setter with true instead of an enable method, but follows the same
	    // rule of acting only when the value is true.
	    pi.setHasDNSName(true);
	}
	pi.setAffiliate((String) row.get(Affiliate).m_value);
	pi.setLanguage((String) row.get(Language).m_value);
	pi.setCountry((String) row.get(Country).m_value);
	pi.setDNSName((String) row.get(DNSName).m_value);
	pi.setModuleFile((String) row.get(ModuleFile).m_value);
	pi.setDatabaseDirectory((String) row.get(DatabaseDirectory).m_value);
	pi.setOrdersDirectory((String) row.get(OrdersDirectory).m_value);
	pi.setVersion((String) row.get(Version).m_value);
	pi.setTemporaryDirectory((String) row.get(TemporaryDirectory).m_value);
	pi.setProductionDirectory((String) row.get(ProductionDirectory).m_value);
	pi.setUserId((String) row.get(UserId).m_value);
	pi.setAccount((String) row.get(Account).m_value);
        pi.setAlias((String) row.get(Alias).m_value);
	pi.setTheme((String) row.get(Theme).m_value);

	pi.setTemplatePath((String) row.get(TemplateMapDirectory).m_value);
	pi.setGalleryPath((String) row.get(ImageGalleryMapDirectory).m_value);

	if (((Boolean)row.get(HasMPC).m_value).booleanValue()) {
	    pi.enableMPC();
	}
	
	// The two startup help flags work the other way round: the disable method runs only when the
	// stored value is false, and a true value leaves the component as it is.
	if (!((Boolean)row.get(ShowSitebldStartupHelp).m_value).booleanValue()) {
	    pi.disableSitebldStartupHelp();
	}
	
	if (!((Boolean)row.get(ShowCatalogbldStartupHelp).m_value).booleanValue()) {
	    pi.disableCatalogbldStartupHelp();
	}
	
	// first read the row counts of the dependent tables

	int n = ((Integer)row.get(NumberOfImageGalleryMaps).m_value).intValue();
	
	// These counts come from the main row. Each loop below reads exactly that many rows from its
	// table, in the order write used: image maps, applet maps, themes, layouts, keys, service
	// providers.
	int m = ((Integer)row.get(NumberOfAppletGalleryMaps).m_value).intValue();

	int s = ((Integer)row.get(NumberOfTemplateThemes).m_value).intValue();

	int u = ((Integer)row.get(NumberOfTemplateLayouts).m_value).intValue();

	int k = ((Integer)row.get(NumberOfKeys).m_value).intValue();

	int l = ((Integer)row.get(NumberOfServiceProviders).m_value).intValue();

	// BaseDir comes from the main row like the other fields, so reading it after the counts has no
	// effect on the dependent reads.
	pi.setBaseDir((String) row.get(BaseDir).m_value);

	DBRow gallery = createGalleryRow();
	
	// The loop runs n times for n >= 1 and not at all for zero or a negative count. Example: n = 3
	// reads three ImageGalleryMaps rows and adds three maps.
	for (int i = 1; i<= n ; i++) {
	    storage.read(ImageGalleryMapsTable, gallery);

	    String galleryClass = (String) gallery.get(GalleryClass).m_value;
	    String galleryName = (String) gallery.get(GalleryName).m_value;
	    String galleryPath = (String) gallery.get(GalleryPath).m_value;

	    // A new GalleryName is built on each pass from strings copied out of the shared row, which
	    // the next read overwrites.
	    GalleryName gn = new GalleryName(galleryClass,galleryName,galleryPath);
	    pi.addImageGalleryMap(gn);
	}

	// gallery1 is the same cached object as gallery; only the table read into it differs.
	DBRow gallery1 = createGalleryRow();
	
	for (int i = 1; i<= m ; i++) {
	    storage.read(AppletGalleryMapsTable, gallery1);

	    String galleryClass = (String) gallery1.get(GalleryClass).m_value;
	    String galleryName = (String) gallery1.get(GalleryName).m_value;
	    String galleryPath = (String) gallery1.get(GalleryPath).m_value;

	    GalleryName gn = new GalleryName(galleryClass,galleryName,galleryPath);
	    pi.addAppletGalleryMap(gn);
	}

	DBRow template = createTemplateRow();

	for (int i = 1; i <= s; i++) {
	    // Each theme gets its own TemplateObject, filled from the shared template row right after
	    // that row is read.
	    TemplateObject to = new TemplateObject();
	    storage.read(TemplateThemesTable, template);
	    to.setName((String)template.get(TemplateName).m_value);
	    to.setId((String)template.get(TemplateId).m_value);
	    pi.addTemplateTheme(to);
	}

	DBRow template1 = createTemplateRow();

	for (int i = 1; i<= u; i++ ) {
	    TemplateObject to = new TemplateObject();
	    storage.read(TemplateLayoutsTable, template1);
	    to.setName((String)template1.get(TemplateName).m_value);
	    to.setId((String)template1.get(TemplateId).m_value);
	    pi.addTemplateLayout(to);
	}
	
	// Keys are read as nested groups: one KeyNames row, then KeySize KeyElements rows. Example: k
	// = 2 with rows ("a", 2) and ("b", 1) reads x, y and z, and calls addElement("a","x"),
	// addElement("a","y") and addElement("b","z").
	for (int i = 0; i < k; i++) {
	    DBRow keyRow = createKeyRow();
	    storage.read(KeyNamesTable, keyRow);
	    String keyName = (String)keyRow.get(KeyName).m_value;
	    // keyName and size are copied out of the shared key row before the inner reads. A size of
	    // zero adds nothing for that key, and the next KeyNames row follows directly.
	    int size = ((Integer)keyRow.get(KeySize).m_value).intValue();
	    DBRow nameRow = createNameRow();
	    for (int j = 0; j < size; j++) {
		storage.read(KeyElementsTable,nameRow);
		String nameValue = (String)nameRow.get(Name).m_value;
		pi.addElement(keyName, nameValue);
	    }
	}

	DBRow serviceProviderRow = createServiceProviderRow();

	// Reads l rows from ServiceProviders, adding each name as a string.
	for (int i = 1; i<= l ; i++) {
	    storage.read(ServiceProvidersTable, serviceProviderRow);

	    String serviceProviderName = (String) serviceProviderRow.get(ServiceProviderName).m_value;

	    pi.addServiceProvider(serviceProviderName);
	}
    }

    /**
     * Builds the main row layout once: column names with default values whose types fix the casts
     * that write and read use. Later calls return the same object, holding whatever values the
     * last read or write left in it.
     */
    private DBRow createRow() {
	if (m_row == null) {
	    m_row = new DBRow();
	    m_row.add(new DBColumn(MaxDASD,new Integer(0),false));
	    m_row.add(new DBColumn(MaxPages,new Integer(0),false));
	    m_row.add(new DBColumn(MaxCatalogItems,new Integer(0),false)); 
	    m_row.add(new DBColumn(HasEmail,new Boolean(false),false));
	    m_row.add(new DBColumn(CanUploadFiles,new Boolean(false),false));
	    m_row.add(new DBColumn(HasShoppingCart,new Boolean(false),false));
	    m_row.add(new DBColumn(CanChangeDNS,new Boolean(false),false));
	    m_row.add(new DBColumn(CanGetOrdersViaEmail,new Boolean(false),false));
	    m_row.add(new DBColumn(HasCustomerPhoneSupport,new Boolean(false),false));
	    m_row.add(new DBColumn(HasPSP,new Boolean(false),false));
	    m_row.add(new DBColumn(IsFeeBasedCustomer,new Boolean(false),false));
	    m_row.add(new DBColumn(CanUpgrade,new Boolean(false),false));
	    m_row.add(new DBColumn(HasDNSName,new Boolean(false),false));
	    m_row.add(new DBColumn(Affiliate,new String(),false));
	    m_row.add(new DBColumn(Language,new String(),false));
	    m_row.add(new DBColumn(Country,new String(),false));
	    m_row.add(new DBColumn(DNSName,new String(),false));
	    m_row.add(new DBColumn(ModuleFile,new String(),false));
	    m_row.add(new DBColumn(DatabaseDirectory,new String(),false));
	    m_row.add(new DBColumn(OrdersDirectory,new String(),false));
	    m_row.add(new DBColumn(Version,new String(),false));
	    m_row.add(new DBColumn(TemporaryDirectory,new String(),false));
	    m_row.add(new DBColumn(ProductionDirectory,new String(),false));
	    m_row.add(new DBColumn(UserId,new String(),false));
	    m_row.add(new DBColumn(Account,new String(),false));
	    m_row.add(new DBColumn(Alias,new String(),false));
	    m_row.add(new DBColumn(Theme,new String(),false));

	    m_row.add(new DBColumn(TemplateMapDirectory,new String(),false));
	    m_row.add(new DBColumn(ImageGalleryMapDirectory,new String(),false));

	    m_row.add(new DBColumn(HasMPC,new Boolean(false),false));

	    m_row.add(new DBColumn(ShowSitebldStartupHelp,new Boolean(false),false));
	    m_row.add(new DBColumn(ShowCatalogbldStartupHelp,new Boolean(false),false));

	    m_row.add(new DBColumn(NumberOfImageGalleryMaps,new Integer(0),false));
	    m_row.add(new DBColumn(NumberOfAppletGalleryMaps,new Integer(0),false));
	    m_row.add(new DBColumn(NumberOfTemplateThemes,new Integer(0),false));
	    m_row.add(new DBColumn(NumberOfTemplateLayouts,new Integer(0),false));
	    m_row.add(new DBColumn(NumberOfKeys,new Integer(0),false));
	    m_row.add(new DBColumn(NumberOfServiceProviders,new Integer(0),false));

	    m_row.add(new DBColumn(BaseDir,new String(),false));
	}
	return m_row;
    }

    /**
     * One cached layout serves both themes and layouts, in write and in read.
     */
    private DBRow createTemplateRow() {
	if (m_templateRow == null) {
	    m_templateRow = new DBRow();
	    m_templateRow.add(new DBColumn(TemplateName,new String(),false));
	    m_templateRow.add(new DBColumn(TemplateId,new String(),false));
	}
	return m_templateRow;
    }

    /**
     * One-column cached row for ServiceProviders, reused for every provider name.
     */
    private DBRow createServiceProviderRow() {
	if (m_serviceProviderRow == null) {
	    m_serviceProviderRow = new DBRow();
	    m_serviceProviderRow.add(new DBColumn(ServiceProviderName,new String(),false));
	}
	return m_serviceProviderRow;
    }	

    /**
     * One cached layout serves both gallery tables, image and applet.
     */
    private DBRow createGalleryRow() {
	if (m_galleryRow == null) {
	    m_galleryRow = new DBRow();
	    m_galleryRow.add(new DBColumn(GalleryClass,new String(),false));
	    m_galleryRow.add(new DBColumn(GalleryName,new String(),false));
	    m_galleryRow.add(new DBColumn(GalleryPath,new String(),false));
	}
	return m_galleryRow;
    }

    /**
     * The KeySize default is an Integer, matching the cast in read that takes the number of value
     * rows.
     */
    private DBRow createKeyRow() {
	if (m_keyRow == null) {
	    m_keyRow = new DBRow();
	    m_keyRow.add(new DBColumn(KeyName,new String(),false));
	    m_keyRow.add(new DBColumn(KeySize,new Integer(0),false));
	}
	return m_keyRow;
    }

    /**
     * One-column cached row for KeyElements, reused for every value of every key.
     */
    private DBRow createNameRow() {
	if (m_nameRow == null) {
	    m_nameRow = new DBRow();
	    m_nameRow.add(new DBColumn(Name,new String(),false));
	}
	return m_nameRow;
    }
}
