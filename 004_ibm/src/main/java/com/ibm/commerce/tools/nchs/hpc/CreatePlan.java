package com.ibm.commerce.tools.nchs.hpc;

import com.ibm.chs.common.HPCEnvironment;
import com.ibm.chs.db.common.db.DatabaseWriter;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.GalleryName;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.servers.util.ModuleReader;
import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.util.Util;

import java.io.DataOutputStream;
import java.io.File;
import java.util.Enumeration;

import javax.servlet.ServletResponse;

/**
 * Builds the plan of the logged-on merchant for the site and catalog builders: the limits, the
 * merchant's directories, the galleries and the element classes of the module file. As a task it
 * answers with the plan's database stream after a status byte 0 and the stream's length.
 */
public class CreatePlan extends Task {

	/** The module file, in the content handler's base directory, lists the element classes. */
	public static final String MODULE_FILE = "elements.mod";

	/**
	 * Builds the merchant's plan and makes it the current one, its element classes registered.
	 * The element and gallery registrars must be loaded (HPCEnvironment).
	 */
	public static PlanInfo getPlanInfo(Session session) throws Exception {
		PlanInfo planInfo = new PlanInfo();
		planInfo.setMaxDASD(1000000);
		planInfo.setMaxPages(1000000);
		planInfo.setMaxCatalogItems(10000000);
		planInfo.setAffiliate("CHS");
		planInfo.setLanguage(Util.toNCLocale(session.getLocale()));
		planInfo.setAccount(String.valueOf(session.getMerchantRefno()));
		planInfo.setUserId(session.getShopper() == null ? "" : session.getShopper().getLogonid().trim());
		// The URL path of the store's own pictures (the temporary directory's files): a published store's folder under web/, to
		// which FileManagement sends its html folder's files; else the html folder (web.xml serves server/public as /public).
		String directory = session.getMerchant().getDirectoryNameWithoutSlashes().trim();
		planInfo.setAlias(directory.length() > 0 ? directory : "public/" + session.getMerchantRefno() + "/html");
		planInfo.setBaseDir(Configuration.getNCHSBaseDir().toString() + File.separator);
		planInfo.setGalleryPath(Directories.getGalleryBase().toString());
		planInfo.setTemplatePath("");
		planInfo.setDatabaseDirectory(Directories.getMerchantSource(session).toString());
		planInfo.setTemporaryDirectory(Directories.getHtmlDirectory(session).toString());
		planInfo.setProductionDirectory(Directories.getHtmlDirectory(session).toString());

		for (Enumeration e = HPCEnvironment.getGalleryNames(); e.hasMoreElements();) {
			GalleryName galleryName = (GalleryName) e.nextElement();
			if (galleryName.getGalleryClass().equals(GalleryFactory.AppletGalleries))
				planInfo.addAppletGalleryMap(galleryName);
			else
				planInfo.addImageGalleryMap(galleryName);
		}

		String moduleFile = planInfo.getBaseDir() + MODULE_FILE;
		planInfo.setModuleFile(moduleFile);
		ModuleReader modules = new ModuleReader(moduleFile);
		for (Enumeration c = modules.getCatagories(); c.hasMoreElements();) {
			String category = (String) c.nextElement();
			for (Enumeration m = modules.getModules(category); m.hasMoreElements();)
				planInfo.addElement(category, (String) m.nextElement());
		}

		PlanInfo.setInstance(planInfo);
		planInfo.register();
		return planInfo;
	}

	public void process() {
		try {
			DataOutputStream output = new DataOutputStream(((ServletResponse) getSession().getResponse()).getOutputStream());
			byte[] plan;
			synchronized (HPCEnvironment.SYNC) {
				HPCEnvironment.loadComponents();
				HPCEnvironment.loadGalleries();
				plan = new DatabaseWriter().write(getPlanInfo(getSession())).toByteArray();
			}
			output.write(0);
			output.writeInt(plan.length);
			output.write(plan);
			output.flush();
		} catch (Exception e) {
			Log.error("CreatePlan", e);
		}
	}
}
