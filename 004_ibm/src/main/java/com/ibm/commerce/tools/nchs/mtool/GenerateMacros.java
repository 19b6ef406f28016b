/*
 * Rebuilds a store's macro setup from its settings.xml. It replaces the merchant's rows in the
 * macro table with the listed tasks. It then writes one .d2w stub per macro entry that includes
 * the store's include.inc and theme.inc and the real macro from the configured directory. process
 * must run first, because it fills the fields the other methods read. Each entry list may be one
 * Hashtable or a Vector of them.
 */
package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.commands.Macro;
import com.ibm.commerce.tools.persistence.commands.MacroHome;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchant;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchantHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddrHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.request_management.TemplateSupport;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class GenerateMacros extends Task
{
  static final String copyRight = 
    "(C) Copyright Sample Vendor 1999, 2000";

  private static TemplateSupport macroTemplate =
	new TemplateSupport("nchs/mtool/MacroFiles.tem");

  private MerchantHome merchantHome;
  private ExtMerchantHome extMerchantHome;
  private MacroHome macroHome;
  private ShopperAddrHome shopperAddrHome;
  private Merchant merchant;
  private ExtMerchant extMerchant;
  private File categoryBase;
  private File productBase;
  private File macroBase;
  private File runtimeDir;
  String storeName;
  String directoryName;
  String email;
  String description;
  String currency;
  int category;
  
  public void process() 
    throws NCException, DBException, TaskException, IOException
  {
	// get all info of current merchant
	merchantHome = (MerchantHome)getHomeDirectory().
	  lookup("MerchantHome");

	extMerchantHome = (ExtMerchantHome)getHomeDirectory().
	  lookup("ExtMerchantHome");

	macroHome = (MacroHome)getHomeDirectory().lookup("MacroHome");

	shopperAddrHome = (ShopperAddrHome)getHomeDirectory().
	  lookup("ShopperAddrHome");

	merchant = getSession().getMerchant();

	extMerchant = merchant.getExtMerchant();

	categoryBase = Directories.getCategoryBase(merchant);

	productBase = Directories.getProductBase(merchant);

	runtimeDir = Directories.getRuntimeDir(merchant);

	// For merchant refno 12 this gives "12/settings.xml"; its settings/macros element supplies the
	// task rows, the directory name and the macro entries.
	String tableRef = getMerchant().getRefno() + "/settings.xml";

	XMLFileReader dir = XMLFileDirectory.lookup(tableRef);

	Hashtable db = dir.read(true);

	Hashtable store = (Hashtable) db.get("settings");

	Hashtable macros = (Hashtable) store.get("macros");

	updateMacroTable(macros.get("task"));

	macroBase =
	  new File(Configuration.getMacroPath() + File.separator + merchant.getRefno());

	// Stubs whose baseDir is neither productBase nor categoryBase go here; mkdir creates only this
	// last level.
	if (!macroBase.exists())
	{
	  macroBase.mkdir();
	}
  
	String dirName = (String) macros.get("name");

	dirName = dirName.trim();

	generateMacros(macros.get("macro"), dirName);
  }

  /**
   * Takes a Vector of entry tables or a single table; any other value, null included, writes no
   * stub.
   */
  private void generateMacros(Object macro, String dirName)
	throws IOException, TaskException
  {
	if (macro instanceof Vector)
	{
	  for (Enumeration e = ((Vector) macro).elements(); e.hasMoreElements() ;)
	  {
		Hashtable macroH = (Hashtable) e.nextElement();

		generateMacro(macroH, dirName);
	  }
	}
	else if (macro instanceof Hashtable)
	{
	  Hashtable macroH = (Hashtable)macro;

	  generateMacro(macroH, dirName);
	}
  }

  public void generateMacro(Hashtable macroH, String dirName)
	throws IOException, TaskException
  {
	String temp = "";
	String filebase = ((String) macroH.get("baseDir")).trim();
	temp = ((String) macroH.get("generator")).trim();

	String name = ((String) macroH.get("name")).trim();

	// "productBase" and "categoryBase" select the merchant's folders, and any other baseDir falls
	// back to macroBase.
	if (filebase.equals("productBase"))
	{
	  filebase = this.productBase.toString();
	}
	else if (filebase.equals("categoryBase"))
	{
	  filebase = this.categoryBase.toString();
	}
	else
	{
	  filebase = this.macroBase.toString();
	}

	filebase += File.separator;

	// For example, name "cart" with categoryBase gives categoryBase/cart.d2w, which replaces any
	// existing file.
	File f = new File(filebase + name + ".d2w");

	PrintWriter macroFile = new PrintWriter(new FileWriter(f));

	macroFile.println(
	 "%include \"" + merchant.getRefno() + 
	 File.separator + "include.inc\"");

	macroFile.println(
	 "%include \"" + merchant.getRefno() + 
	 File.separator + "theme.inc\"");

	// The first two includes sit under the merchant refno; the third uses dirName, so "std" gives
	// std/cart.d2w.
	macroFile.println(
	  "%include \"" + dirName + File.separator + name + ".d2w\"");

	macroFile.close();
  }

  private void updateMacroTable(Object task)
	throws DBException
  {
	// The merchant's existing rows are deleted first, so only the tasks now listed in settings.xml
	// remain.
	macroHome.removeByMerchant(merchant.getRefno());
	Macro macro = (Macro) macroHome.createRecord();

	if (task instanceof Vector)
	{
	  for (Enumeration e = ((Vector) task).elements(); e.hasMoreElements() ;)
	  {
		Hashtable temp = (Hashtable) e.nextElement();
		insertMacro(macro, temp );
	  }
	}
	else if (task instanceof Hashtable)
	{
	  insertMacro(macro, (Hashtable) task);
	}
  }

  private void insertMacro(Macro macro, Hashtable macroH)
	throws DBException
  {
	// With refno "7", file "order.d2w" and merchant 12, the row gets task 7 and filename
	// "12/order.d2w"; a non-numeric refno fails here.
	int taskId = Integer.parseInt((String) macroH.get("refno"));
	String filename = ((String) macroH.get("file")).trim();

	macro.setTaskRefno(taskId);
	macro.setMerchantRefno(merchant.getRefno());

	macro.setFilename(merchant.getRefno()+ "/" + filename);

	macroHome.create(macro);
  }
  
}
