/*
 * Creates, changes or withdraws a user's administrative access to the current merchant's store
 * from a merchant-tool form. process reads the user id and a numeric access group and rejects any
 * group other than 1, -2 or -3. It then dispatches on whichever of the create, modify or remove
 * button parameters is present. Each branch finds the shopper by logon id and changes access
 * through Security for the session merchant's refno. It ends by writing a script that sends the
 * browser to the confirmation display with the action, the user id and the group's display name.
 */
package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.nchs.common.HSMessages;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.shopper.Shopper;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddr;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddrHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperDem;
import com.ibm.commerce.tools.persistence.shopper.ShopperDemHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.net.URLEncoder;

public class AccessControl extends Task
{
  static final String copyRight = 
    "(C) Copyright Sample Vendor 1999, 2000";
    
  // buttons
  private final String CREATE = "create";
  private final String MODIFY = "modify";
  private final String REMOVE = "remove";

  // form elements
  private final String USER_ID = "userid";
  /**
   * Carries the group number as text; process parses it with Integer.parseInt, so a non-numeric
   * value fails before the group check.
   */
  private final String ACCESS_GROUP = "access_groups";

  private final String PASSWORD = "password";
  private final String CONFIRMED_PASSWORD = "c_password";



  /**
   * The process method
   *
   * @exception NCException The Net Commerce base exception.
   * @exception DBException The Persistence base exception.
   * @exception TaskException The Request Management base exception.
   */

  public void process()
    throws NCException, DBException, TaskException
  {
	// Trimmed so that spaces around the id never become part of a logon id that is stored or
	// looked up.
	String userId = getParameter(USER_ID).trim();

	int accessGroup = Integer.parseInt(getParameter(ACCESS_GROUP).trim());

	// Only the three groups that getAccessGroup can name get past this check; any other number,
	// such as 5, raises the security violation before any button is examined.
	if (accessGroup != 1 && accessGroup != -2 && accessGroup != -3)
	  throw new TaskException(HSErrors.get("SECURITY_VIOLATION"));

	String create = getParameter(CREATE);
	String remove = getParameter(REMOVE);
	String modify = getParameter(MODIFY);

	// If several button parameters arrive, create wins over modify and modify over remove; with
	// none, process ends without writing any output.
	if (create != null)
	  createUserAccess(userId, accessGroup);
	else if (modify != null)
	  modifyUserAccess(userId, accessGroup);
	else if (remove != null)
	  removeUserAccess(userId, accessGroup);
  }

  /**
   * Checks the password confirmation and that the logon id is free. It then writes the shopper, a
   * primary address and a default demographic profile, grants the group at this merchant and
   * redirects.
   */
  private void createUserAccess(String userId, int accessGroup) 
    throws TaskException, DBException
  {
	String password = getParameter(PASSWORD).trim();
	String confirmedPassword = getParameter(CONFIRMED_PASSWORD).trim();

	// The comparison is exact and case-sensitive after trimming, so "abc" against "ABC" fails with
	// PWD_CONFIRM_FAILED.
	if (! password.equals(confirmedPassword))
	{
	  String msg = HSErrors.get("PWD_CONFIRM_FAILED");
	  throw new TaskException(msg, "PWD_CONFIRM_FAILED");
	}

	ShopperHome shopperHome = (ShopperHome) lookup("ShopperHome");

	if (shopperHome.findByLogonid(userId) != null)
	{
	  String msg = HSErrors.get("USER_ALREADY_EXISTS", userId);
	  throw new TaskException(msg, "USER_ALREADY_EXISTS");
	}

	Shopper shopper = (Shopper) shopperHome.createRecord();
	shopper.setLogonid(userId);
	shopper.setPassword(password);
	shopper.setRegisterTime();
	shopper.setLastUpdate();
	shopper.setLastVisit();
	shopper.setShopperType("A");
	shopperHome.create(shopper);

	// The shopper is read back so that the refno used by the address, demographic and access
	// records comes from the stored record.
	shopper = shopperHome.findByLogonid(userId);

	// create just an address record
	ShopperAddrHome shopperAddrHome = 
		(ShopperAddrHome) getHomeDirectory().lookup("ShopperAddrHome");

	ShopperAddr shopperAddr = (ShopperAddr) shopperAddrHome.createRecord();

	shopperAddr.setShopperRefno(shopper.getRefno());
	shopperAddr.setAddressFlag("P");
	shopperAddr.setNickname(shopper.getLogonid());
	shopperAddr.setTimestamp();

	shopperAddrHome.create(shopperAddr);

	// create a default demographic profile
	ShopperDemHome shopperDemHome = (ShopperDemHome) 
		getHomeDirectory().lookup("ShopperDemHome");

	ShopperDem shopperDem = (ShopperDem) shopperDemHome.createRecord();

	shopperDem.setRefno(shopper.getRefno());
	shopperDem.setGender("N");
	shopperDem.setMaritalStatus("N");
	shopperDem.setAge(0);
	shopperDem.setAnnualIncome(0);
	shopperDem.setNumberOfChildren(0);
	shopperDem.setNumberOfHouseholdMembers(1);

	shopperDemHome.create(shopperDem);

	Security.grantAccess(getDBSession(), shopper.getRefno(),
	  getMerchant().getRefno(), accessGroup);

	redirectTo("userCreated", userId, getAccessGroup(accessGroup));
  }

  /**
   * get the access group name
   * @param accessGroup
   *
   * @return name of the access group
   */
  private String getAccessGroup(int accessGroup)
  {
	// Any other group gives an empty string, but process has already rejected such values before
	// any caller reaches this method.
	String storeAdmin = "";

	if (accessGroup == 1)
	  storeAdmin = HSMessages.get("STORE_ADMIN");
	else if (accessGroup == -3)
	  storeAdmin = HSMessages.get("ORDER_ADMIN");
	else if (accessGroup == -2)
	  storeAdmin = HSMessages.get("CATALOG_ADMIN");

	return storeAdmin;
  }

  /**
   * Modify an user
   * @param userId
   * @param accessGroup
   *
   * @exception DBException The Persistence base exception.
   * @exception TaskException The Request Management base exception.
   */
  private void modifyUserAccess(String userId, int accessGroup)
    throws TaskException, DBException
  {
	ShopperHome shopperHome = (ShopperHome) lookup("ShopperHome");
	ReferencedRecord shopper = shopperHome.findByLogonid(userId); 

	if(shopper == null)
	{
	  String msg = HSErrors.get("USER_NOT_EXIST", userId);
	  throw new TaskException(msg, "USER_NOT_EXIST");
	}

	int shopperRefno = shopper.getRefno();
	int merchantRefno = getMerchant().getRefno();

	// remove the access groups first
	Security.removeAccess(getDBSession(), shopperRefno, 
	  merchantRefno, -3);

	// All three groups are removed before the grant, so a user moved from group 1 to group -2 does
	// not keep group 1 alongside the new one.
	Security.removeAccess(getDBSession(), shopperRefno, 
	  merchantRefno, -2);

	Security.removeAccess(getDBSession(), shopperRefno, 
	  merchantRefno, 1);

	Security.grantAccess(getDBSession(), shopperRefno, 
	  merchantRefno, accessGroup);

	redirectTo("userModified", userId, getAccessGroup(accessGroup));
  }

  /**
   * redirect to the confirmation page
   *
   */
  private void redirectTo(String action, String userId, String accessGroupName)
  {
	// The action selects the confirmation text; the user id and group name are URL-encoded so that
	// spaces or ampersands cannot break the query string.
	String url = "/servlet/MerchantAdmin?DISPLAY=CTnchs.mtool.AccessControlConfirm" +
	  "&action=" + action;

	url += "&userid=" + URLEncoder.encode(userId);

	url += "&accessGroup=" + URLEncoder.encode(accessGroupName);

	// The browser navigates when it runs this script in the page output, not through an HTTP
	// redirect.
	println("<SCRIPT> window.location.href='" + url + "'; </SCRIPT>");
  }

  /**
   * Remove the user access from the store.
   * @param userId
   * @param accessGroup
   *
   * @exception DBException The Persistence base exception.
   * @exception TaskException The Request Management base exception.
   */
  private void removeUserAccess(String userId, int accessGroup)
    throws TaskException, DBException
  {
	ShopperHome shopperHome = (ShopperHome) lookup("ShopperHome");

	Shopper shopper = shopperHome.findByLogonid(userId); 

	if (shopper == null)
	{
	  String msg = HSErrors.get("USER_NOT_EXIST", userId);
	  throw new TaskException(msg, "USER_NOT_EXIST");
	}

	int shopperRefno = shopper.getRefno();
	int merchantRefno = getMerchant().getRefno();

	// Only the named group is withdrawn; any other group the user holds here stays.
	Security.removeAccess(getDBSession(), shopperRefno, 
	  merchantRefno, accessGroup);

	// isAdmin gets only the shopper refno, and the type is reset to "R" only when it reports no
	// admin access left.
	if ( ! Security.isAdmin(getDBSession(), shopperRefno) )
	{
	  // no admin access left, turn the user into a regular shopper
	  shopper.setShopperType("R");
	  shopperHome.update(shopper);
	}

	redirectTo("userRemoved", userId, getAccessGroup(accessGroup));
  }
}
