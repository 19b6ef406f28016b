package com.ibm.commerce.tools.nchs.migration;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.commands.MacroHome;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchantHome;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddrHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.request_management.TemplateSupport;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

/**
 * Description of task.
 * <br>
 * This task migrates the pages of the session's merchant to XML by
 * running the MigratePages task while holding the merchant's publish lock,
 * and then marks the merchant as published.
 *
 */

public class MP extends Task {

    /** copyright notice */
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /** Template used for macro support files */
    private static TemplateSupport macroTemplate = new TemplateSupport("nchs/mtool/MacroFiles.tem");

    /** DB merchant access object */
    private MerchantHome merchantHome;

    /** DB extmerchant access object */
    private ExtMerchantHome extMerchantHome;

    /** DB macro access object */
    private MacroHome macroHome;

    /** DB shopper access object */
    private ShopperAddrHome shopperAddrHome;

    /** Current merchant */
    private com.ibm.commerce.tools.persistence.merchant.Merchant merchant;

    /** Extended data of the current merchant */
    private com.ibm.commerce.tools.persistence.merchant.ExtMerchant extMerchant;

    private File categoryBase;
    private File productBase;
    private File macroBase;
    private File runtimeDir;

	String defaultDirectoryNamePrefix = "unpublished_";
	String defaultEmail = "@";
	int defaultCategory = 1;

/**
 * Process method.
 *
 * @exception DBException
 * @exception TaskException
 * @exception NCException
 * @exception IOException
 */
public void process() throws NCException, DBException, TaskException, IOException {
  // database access objects
  boolean locked = false;
  merchantHome = (MerchantHome) getHomeDirectory().lookup("MerchantHome");
  extMerchantHome = (ExtMerchantHome) getHomeDirectory().lookup("ExtMerchantHome");
  macroHome = (MacroHome)getHomeDirectory().lookup("MacroHome");
  shopperAddrHome = (ShopperAddrHome) getHomeDirectory().lookup("ShopperAddrHome");

  Log.info("HPC-MIGRATION (MigratingPublishallMerchants) : Beginning MigratingPublishAllMerchants Task to convert HPC pages to XML");

  Vector merchants = merchantHome.findAll();    // Load all merchants

  merchants.elements();

  Log.info("HPC-MIGRATION (MigratingPublishallMerchants) : "+merchants.size()+" merchants found");

    // The merchant migrated is the session's merchant, not one taken from the list loaded above.
    merchant = getSession().getMerchant();
    extMerchant = merchant.getExtMerchant();

    //Check if store is in a state where it can be published
    if (extMerchant.getState() != null && extMerchant.getState().equals("L"))
	{
      // A store in state "L" is refused before any lock is taken, so nothing is written for it.
      throw new TaskException(HSErrors.get("ERROR_PUBLISH_LOCKED", getLocale()), "ERROR_PUBLISH_LOCKED");
    }

  try {

    // This is a per-merchant "publish" lock. Everything up to the published flag runs while it is
    // held.
    locked = Security.request_lock(getDBSession(), merchant.getRefno(), "publish");
    if (!locked) {
      Log.error("HPC-MIGRATION: Cannot obtain publishing lock to migrate pages for store \" "
		+merchant.getStoreName() + "\"");
      throw new TaskException (HSErrors.get("BUSY_PUBLISHING", getLocale()), "BUSY_PUBLISHING");

	}

	else {
      Log.info("HPC-MIGRATION: Lock acquired to migrate pages for store \" "
               +merchant.getStoreName() + "\"");
	}

    // This writes to the database before the migration runs. The defaults and publish date stay
    // stored even if MigratePages then fails, and the published flag is left unset.
    preparePublishInfo(); //initialize merchant and extmerchant objects

    //----------------------------------------------------------------------
    //Process the publish:
    //----------------------------------------------------------------------

    Log.info("HPC-MIGRATION (MigratingPublishallMerchants) : Load MigratePages Task");
    // the publishable object goes into the session
    getSession().setMerchant(merchant);
    // This runs synchronously on the merchant just put in the session. If it throws, the published
    // flag below is never set, but the lock is still released.
    TaskDirectory.process("CTnchs.migration.MigratePages", getSession());
    Log.info("HPC-MIGRATION (MigratingPublishallMerchants) : MigratePages Task completed");

    //----------------------------------------------------------------------
    //After successful migration, mark the merchant as published in DB
    //----------------------------------------------------------------------

    extMerchant.setPublished(true);

    // This is the second extMerchant update in this flow. It persists only the published flag on
    // top of the one made in preparePublishInfo.
    extMerchantHome.update(extMerchant);

  } catch (NCException ex) {
    throw ex;
  } finally {
      // Release only a lock this call obtained. A failed request must not free the lock of a
      // publish already running.
      if (locked)
        Security.release_lock(getDBSession(), merchant.getRefno(), "publish");
   }

}

/**
 * Initialize publish info. A merchant that has never been published gets
 * a default directory name, contact email and store category; the publish
 * date is then updated for every merchant.
 *
 * @exception DBException
 */
private void preparePublishInfo() throws DBException {
  // Defaults are applied only to never-published merchants. Published merchants keep their
  // directory, email and category.
  if (extMerchant.isPublished() == false)
    {
      Log.info("HPC-MIGRATION (MigratingPublishAllMerchants) : Merchant "+merchant.getRefno()+" has never been published, creating default parameters");

      // The leading and trailing slashes wrap the store name. For example, store "Shop" gives
      // "/unpublished_Shop/".
      merchant.setDirectoryName("/" + defaultDirectoryNamePrefix + merchant.getStoreName() + "/");
      merchant.setContactEmail1(defaultEmail);
      merchant.setStoreCategoryRefno(defaultCategory);                     // Merchant Categories

      // The merchant row is written now. The extMerchant directory below is stored only by the
      // update after setPublishDate.
      merchantHome.update(merchant); 

      // This directory uses the refno and has no slashes. For example, refno 42 gives
      // "unpublished_42".
      extMerchant.setDirectoryName(defaultDirectoryNamePrefix + merchant.getRefno());  

      Log.info("HPC-MIGRATION (MigratingPublishAllMerchants) : Set merchant directory to "+defaultDirectoryNamePrefix+merchant.getRefno());
      Log.info("HPC-MIGRATION (MigratingPublishAllMerchants) : Set merchant Contact email to "+defaultEmail);
      Log.info("HPC-MIGRATION (MigratingPublishAllMerchants) : Set merchant category to "+defaultCategory);

    }

  extMerchant.setPublishDate();

  // This single update stores both the default directory, when it was set, and the new publish
  // date.
  extMerchantHome.update(extMerchant);

  Log.info("HPC-MIGRATION (MigratingPublishAllMerchants) : Merchant publish information updated");
}


}
