package com.ibm.commerce.tools.persistence;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileListReader;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A directory of home objects, looked up by name and created from the
 * classes listed in the home configuration files.
 */

public class HomeDirectory
{
	static final String copyRight = 
		"(C) Copyright IBM Corporation 1999, 2000";

	// The followings are home names defined as final strings.
	public static final String SHOPPER_HOME = "ShopperHome";
	public static final String SHOPPERADDR_HOME = "ShopperAddrHome";
	public static final String SHOPPERGRP_HOME = "ShopperGrpHome";
	public static final String SHOPPERDEM_HOME = "ShopperDemHome";
	public static final String SHOPPERINFO_HOME = "ShopperInfoHome";
	public static final String SHOPPER_PROFILE_HOME = "ShopperProfileHome";
	public static final String MERCHANT_HOME = "MerchantHome";
	public static final String EXTMERCHANT_HOME = "ExtMerchantHome";
	public static final String MERCHANT_SUMMARY_HOME = "MerchantSummaryHome";
	public static final String STORECATEGORY_HOME = "StoreCategoryHome";
	public static final String BROADCAST_HOME = "BroadcastHome";

	public static final String PRODUCT_HOME = "ProductHome";
	public static final String PRODPRICE_HOME = "ProductPriceHome";
	public static final String PRODIMAGE_HOME = "ProductImageHome";
	public static final String PRODSHOPGRP_HOME = "ProductShopGrpHome";
	public static final String PRODATTR_HOME = "ProductAttrHome";
	public static final String DISTINCTATTR_HOME = "DistinctAttrHome";
	public static final String CATEGORY_HOME = "CategoryHome";
	public static final String CGTOCG_HOME = "CGToCGHome";
	public static final String CGTOPR_HOME = "CGToPRHome";
	public static final String CGRYSHOPGRP_HOME ="CategoryShopGrpHome";
	public static final String PRODUCTINFO_HOME = "ProductInfoHome";
  public static final String CATEGORY_SUMMARY_HOME = "CategorySummaryHome";
  public static final String PRODUCT_SUMMARY_HOME = "ProductSummaryHome";
  public static final String TXPRODUCT_SUMMARY_HOME = "TxProductSummaryHome";
	public static final String PAYMENT_HOME = "PaymentHome";
	public static final String PAYMENTSTAGING_HOME = "PaymentStagingHome";
	public static final String CYBERCASH_HOME = "CyberCashHome";
	public static final String CREDITCARD_HOME = "CreditCardHome";
	public static final String PAYOPTION_HOME = "PayOptionHome";
	public static final String TAXJURST_HOME = "TaxJurisdictionHome";
	public static final String TAXCODE_HOME = "TaxCodeHome";
  public static final String TAXRULE_HOME = "TaxRuleHome";
  public static final String TAXRULESTAGING_HOME = "TaxRuleStagingHome";
	public static final String PRODUCTTAXCODE_HOME = "ProductTaxCodeHome";
	public static final String MERCHANTTAX_HOME = "MerchantTaxHome";
	public static final String SHIPJURST_HOME = "ShipJurisdictionHome";
	public static final String PRODUCTSHIPCODE_HOME = "ProductShipCodeHome";

	public static final String SHIPRULE_HOME = "ShipRuleHome";
  public static final String SHIPRULESTAGING_HOME = "ShipRuleStagingHome";
  public static final String SHIPMODE_HOME = "ShipModeHome";
  public static final String MSHIPMODE_HOME = "MShipModeHome";
  public static final String SHIPPINGINFO_HOME = "ShippingInfoHome";
	public static final String CMDACCESSGRP_HOME = "CmdAccessGrpHome";
	public static final String ACCESSCTRLINFO_HOME = "AccessCtrlInfoHome";
	public static final String ACCESSGRP_HOME = "AccessGrpHome";
	public static final String ACCESSMODE_HOME = "AccessModeHome";
	public static final String USERACCESSGRP_HOME = "UserAccessGrpHome";

	public static final String MACRO_HOME = "MacroHome";
	public static final String COMMAND_HOME = "CommandHome";
	public static final String MERCHANTOFS_HOME = "MerchantOFSHome";

	public static final String NCTASK_HOME = "NCTaskHome";
	public static final String OFS_HOME = "OFSHome";

	public static final String AUCTIONINFO_HOME = "AuctionInfoHome";
	public static final String AUCTIONMESSAGE_HOME = "AuctionMessageHome";
	public static final String AUCTIONORDER_HOME = "AuctionOrderHome";
	public static final String AUCTIONPROFILE_HOME = "AuctionProfileHome";
	public static final String AUCTIONPYMT_HOME = "AuctionPymtHome";
	public static final String BID_HOME = "BidHome";
	public static final String BIDRULE_HOME = "BidRuleHome";

	public static final String SHOPPERINTR_HOME = "ShopperIntrHome";
	
	public static final String CURRFCACHE_HOME ="CurrFCacheHome";
	public static final String CURRCONV_HOME ="CurrConvHome";
	public static final String CURRCVLIST_HOME ="CurrCVListHome";

	//cache for local currency information
	public static final String CURR_CACHE_HOME ="CurrCacheHome";
	
  // Added for order beans
	public static final String MALL_HOME = "MallHome";
	public static final String ORDER_HOME = "OrderHome";
	public static final String COMMENTS_HOME = "OrderCommentsHome";
	public static final String SHIPTO_HOME = "ShipToHome";
	public static final String PAYMENTMETHOD_HOME = "PaymentMethodHome";
	public static final String CPAYMENTMETHOD_HOME = "CPaymentMethodHome";
  public static final String SETORDERSTATUS_HOME = "SetOrderStatusHome";
  public static final String ORDERSUMMARY_HOME = "OrderSummaryHome";
  public static final String PAYMENTSYSCONFIG_HOME = "PaymentSystemConfigHome";

  // Added for Order Management Beans
  public static final String ORDER_RELATION_HOME = "OrderRelationHome";
  public static final String ORDER_INFO_HOME = "OrderInfoHome";
  //added for discount code
  public static final  String  DISCOUNTCALCULATION_HOME = "DiscountCalculationHome";
  public static final  String  DISCOUNTCODE_HOME 	= "DiscountCodeHome";
  public static final  String  DISCOUNTRATE_HOME 	= "DiscountRateHome";
  public static final  String  DISCOUNTSCALE_HOME 	= "DiscountScaleHome";
  public static final  String  SERVICE_ATTR_HOME 	= "ServiceAttributeHome";
  public static final  String  SERVICE_DATA_HOME 	= "ServiceDataHome";
  public static final  String  SERVICE_LEVEL_HOME 	= "ServiceLevelHome";
  
  public static final String   USER_TRAFFIC_HOME = "UserTrafficHome";

  public static final String PROFILE_HOME = "ProfileHome";
	// A hashtable storing current home objects in the directory
	private Hashtable homeDirectory = new Hashtable();

	// A DBSession object associated with this directory.
	private DatabaseSession dbSession;
	
	// A hashtable storing direcotry map information.
	private static Hashtable directoryMap = null;

	// A reader for home configuration information
	private static XMLFileListReader reader = null;
	
	/**
	 * Constructor for the home directory.
	 * The dbSession in the constructor is stored associated with this directory.
	 * 
	 * @param dbSession The database session.
	 */
	public HomeDirectory(DatabaseSession dbSession) 
	{
		this.dbSession = dbSession;	
	}
	
	/**
	 * Get home directory information from the configuration files.
	 */
	public static void initialize() throws DBException
	{
		// setConfigFiles must have set the reader first. Errors from read() are thrown unwrapped
		// because they occur outside the try block.
		Hashtable config = (Hashtable) reader.read().get("homeConfig");

		// The map is static, so rebuilding it affects every HomeDirectory instance at once.
		directoryMap = new Hashtable();

		try {
			// Parse XML tags
			Vector homes = Util.convertToVector(config.get("home"));
			
			// Map each home name to its class.
			for (Enumeration e = homes.elements(); e.hasMoreElements();) {
				// Each entry needs "name" and "class" values. A later entry with the same name
				// replaces an earlier one.
				Hashtable homeHash = (Hashtable) e.nextElement();
				String hname = (String) homeHash.get("name");
				String hclassName = (String) homeHash.get("class");
				
				try {
					directoryMap.put(hname, Class.forName(hclassName));
				}
				catch(ClassNotFoundException cnfe) {
					// An unknown class is reported and its name stays unmapped, so a later lookup
					// of that name reports HOME_NOT_FOUND.
					Log.fatalError(DBErrors.get("UNKNOWN_HOME_CLASS", hclassName, hname));
				}
			}
		}
		catch (Throwable t) {
			// Any other failure, such as a missing homeConfig section or a malformed entry,
			// surfaces as ERROR_LOAD_HOMEDIR.
			t.printStackTrace();
			throw new DBException("ERROR_LOAD_HOMEDIR", t);
		}
	}
	/**
	 * Locates a Home object given the name of the home interface.
	 *
	 * @param hname A name of the home.
	 * @return PersistentHome A home object associated with the given name.
	 */
	public final PersistentHome lookup(String hname)
		throws DBException
	{
		// In development mode, changed configuration discards only this instance's cached homes
		// and reloads the shared map. Other instances keep their cached homes.
		if( Configuration.isDevelopmentMode() && reader.isModelChanged() ) {
			// Reset the directory.
			this.homeDirectory = new Hashtable();
			// and reread the model
			initialize();
		}

		// Check if it exists in the working directory.
		PersistentHome home = (PersistentHome) homeDirectory.get(hname);

		// If it does not exist, create one from the map and record.
		if (home == null) {
			Class hclass = null;
			try {
				// Homes are created on first use and cached per name, so repeated lookups on one
				// directory return the same object.
				hclass = (Class)directoryMap.get(hname);
				
				if (hclass == null) {
					Log.fatalError(DBErrors.get("HOME_NOT_FOUND", hname));
					// An unknown name returns null instead of throwing, so callers must check the
					// result.
					return null;
				}
				// The configured class needs an accessible no-argument constructor and must be a
				// PersistentHome.
				home = (PersistentHome) hclass.newInstance();
				// The session is attached before caching, so every cached home uses this
				// directory's session.
				home.setDBSession(this.dbSession);
				homeDirectory.put(hname, home);
			}
			catch (Exception e) {
				// Failures to instantiate or cast the class are wrapped together with the class
				// name.
				throw new DBException("ERROR_CREATE_HOME", hclass.getName(), e);
			}
		}
		return(home);
	}
	/**
	 * Method to set a config files for XMLFileReader
	 * @param files contains set of files 
	 */
	public static void setConfigFiles(Vector files) 
		throws DBException
	{
		// Replacing the reader reloads the map immediately, so this must run before any lookup.
		reader = new XMLFileListReader(files);
		initialize();
	}
}
