package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.request_management.model.misc.ResourceBundleInst;
import com.ibm.commerce.tools.request_management.model.misc.ResourceBundleListInst;
import com.ibm.commerce.tools.request_management.model.misc.XMLFileInst;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileListReader;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Registry of objects that produce Java Bean instances.
 */
public class InstDirectory {
	/** This constants provides the copyright statement. */
	static final String copyRight =
		"(C) Copyright Sample Vendor 1999, 2000";

	/** A registry of objects that produce Java Bean instances. */
	private static Hashtable commonSpace = null;

	/** objects that read bean instantiator configurations from XML files. */
	private static XMLFileListReader instConfig = null;

	/** A registry of objects that produce Java Bean instances. */
	private static Hashtable instDirectory = null;

	/**
	 * Class constructor is private in static class.
	 */
	private InstDirectory() {
	}

	/**
	 * Returns an instantiator for creating a Java Bean instance.
	 * @param beanName Java Bean name.
	 * @return BeanInstantiator instance
	 * @exception com.ibm.commerce.tools.common.NCException Exception that may occurs from operations performed in this method.
	 * @see com.ibm.commerce.tools.request_management.BeanInstantiator#createBean(Session)
	 */
	public static final BeanInstantiator lookup(String beanName)
		throws NCException {

		// loadInstDirectory must have run first. Before that, instConfig and the registry tables
		// are null.
		checkInstDirectory();

		// An unregistered name gives null, with an info log, and no exception.
		BeanInstantiator bi = (BeanInstantiator) commonSpace.get(beanName);
		if (bi == null) {
			Log.info(Messages.get("UNREGISTERED_INST", beanName, "common"));
		}
		return bi;
	}

	/**
	 * Returns an instantiator for creating a Java Bean instance.
	 * @param nameSpaceName The name of the model to which the returned instantiator belongs.
	 * @param beanName Java Bean name.
	 * @return BeanInstantiator instance
	 * @exception com.ibm.commerce.tools.common.NCException Exception that may occurs from operations performed in this method.
	 * @see com.ibm.commerce.tools.request_management.BeanInstantiator#createBean(Session)
	 */
	public static final BeanInstantiator lookup(
		String nameSpaceName,
		String beanName)
		throws NCException {

		checkInstDirectory();

		// "common" is always present after initialization. Any other unknown name logs and returns
		// null.
		Hashtable h = (Hashtable) instDirectory.get(nameSpaceName);

		if (h == null) {
			Log.info(Messages.get("UNKNOWN_NAMESPACE", nameSpaceName));
			return null;
		}

		BeanInstantiator bi = (BeanInstantiator) h.get(beanName);

		if (bi == null) {
			Log.info(
				Messages.get(
					"UNREGISTERED_INST",
					beanName,
					nameSpaceName)); //$NON-NLS-1$
		}
		return bi;
	}

	/**
	 * Creates a vector of file configures. Each 
	 * configure instructs how instantiators should be loaded 
	 * from XML files.
	 * 
	 * @param v A vector of file configures (each being a Hashtable object).
	 * @exception com.ibm.commerce.tools.common.NCException Exception that may occurs from operations performed in this method.
	 */
	public static final void loadInstDirectory(Vector v) throws NCException {
		// Replaces the configuration reader and rebuilds the whole registry.
		instConfig = new XMLFileListReader(v);
		initializeInstDirectory();
	}

	/**
	 * Checks the instantiator model configuration file, and re-initiates 
	 * if the model is changed; only does this if running in development mode.
	 * @exception com.ibm.commerce.tools.common.NCException Exception that may occurs from operations performed in this method.
	 */
	private static final void checkInstDirectory() throws NCException {
		// Outside development mode the registry is built once and never reloaded.
		if (Configuration.isDevelopmentMode() == false)
			return;
		if (instConfig.isModelChanged() == false)
			return;

		initializeInstDirectory();
	}

	/**
	 * Initializes INSTDirectory from its model configuration file.
	 * @exception com.ibm.commerce.tools.common.NCException Exception that may occurs from operations performed in this method.
	 */
	private static final void initializeInstDirectory() throws NCException {

		// New tables replace the old ones, so instantiators registered before a reload are
		// dropped.
		instDirectory = new Hashtable();
		commonSpace = new Hashtable();
		// A model declaring nameSpace "common" fills this same table, which lookup(beanName)
		// reads.
		instDirectory.put("common", commonSpace);

		// Check bean model configuration file for "include" references of files,
		// and add them to the internal file list.
		Hashtable h = instConfig.read();
		// Included files are added before the second read, so their models are part of the
		// configuration read below.
		if (h.containsKey("include")) {
			Vector v =
				Util.convertToVector(
					Util
						.convertToHashtable("include", h.get("include"))
						.get("file"));
			if (v != null) {
				for (Enumeration e1 = v.elements(); e1.hasMoreElements();) {
					Hashtable h1 = (Hashtable) e1.nextElement();
					File f =
						Util.findFile(
							(String) h1.get("name"),
							Configuration.getXMLPath());
					instConfig.addFile(f);
				}
			}
		}

		// This must follow the include loop, or the included models would be missed.
		h = instConfig.read();
		h = (Hashtable) h.get("modelConfig");
		// modelConfig and model must be present. Unlike the include and per-kind lists, they are
		// not null-checked.
		Vector v = Util.convertToVector(h.get("model"));
		Enumeration e = v.elements();
		while (e.hasMoreElements()) {
			h = (Hashtable) e.nextElement();

			String nameSpaceName = (String) h.get("nameSpace");
			// A model without nameSpace is logged and skipped, and the other models still load.
			if (nameSpaceName == null) {
				Log.error(Errors.get("ILLEGAL_MODEL_DECLARATION"));
				continue;
			}

			// Models that share a nameSpace merge into one table. A repeated bean name replaces
			// the earlier entry, so across the four calls below, later kinds win.
			Hashtable nameSpace = getNameSpace(nameSpaceName);
			if (nameSpace == null) {
				nameSpace = new Hashtable();
				instDirectory.put(nameSpaceName, nameSpace);
			}

			loadBeanInstantiators(nameSpace, Util.convertToVector(h.get("bean")));
			loadXMLInstantiators(nameSpace, Util.convertToVector(h.get("XML")));
			loadRBInstantiators(nameSpace, Util.convertToVector(h.get("resourceBundle")));
			loadRBListInstantiators(nameSpace, Util.convertToVector(h.get("resourceBundleList")));

		}

	}

	/**
	 * Returns a namespace based on the specified name. A namespace is implemented as a registry of 
	 * objects that directly produce Java Bean instances or objects that read bean instantiator configurations 
	 * from XML files.
	 * @param nameSpaceName Name of the namespace to return.
	 */
	public static final Hashtable getNameSpace(String nameSpaceName) {
		// Returns null for an unknown name.
		return (Hashtable) instDirectory.get(nameSpaceName);
	}

	/**
	 * For each Bean Instantiator declared in a vector of bean instantiator
	 * declarations, creates an instance of each Bean Instantiator and installs it into
	 * the specified name space.
	 * @param h The name space in which each Bean Instantiator is to be installed.
	 * @param v A vector of bean instantiator declarations (each being a Hashtable object).
	 */
	private static final void loadBeanInstantiators(Hashtable h, Vector v) {
		if (v == null)
			return;

		String beanName, instantiatorClassName;
		Hashtable h1;

		Enumeration e = v.elements();
		while (e.hasMoreElements()) {
			h1 = (Hashtable) e.nextElement();
			beanName = (String) h1.get("name");
			instantiatorClassName = (String) h1.get("instantiator");
			try {
				Log.debug(
					Messages.get(
						"REGISTERING_INST",
						beanName,
						instantiatorClassName));
				// The class needs a public no-arg constructor. The result is not checked here; a
				// class that is not a BeanInstantiator fails later at the cast in lookup.
				h.put(beanName, Class.forName(instantiatorClassName).newInstance());
			} catch (Throwable t) {
				Log.error(Errors.get("ERROR_LOAD_INST", beanName, instantiatorClassName), t);
			}
		}
	}

	/**
	 * For each Bean Instantiator declared in a vector of XML bean instantiator
	 * declarations, creates an instance of each Bean Instantiator and installs it into
	 * the specified name space.
	 * @param h The name space in which each Bean Instantiator is to be installed.
	 * @param v A vector of XML bean instantiator declarations (each being a Hashtable object).
	 */
	private static final void loadXMLInstantiators(Hashtable h, Vector v) {
		if (v == null)
			return;

		String beanName, fileName;
		Hashtable h1;

		Enumeration e = v.elements();
		while (e.hasMoreElements()) {
			h1 = (Hashtable) e.nextElement();
			// name and file are required. If either is missing, toString throws, nothing catches
			// it, and the rest of the load is abandoned.
			beanName = h1.get("name").toString();
			fileName = h1.get("file").toString();
			Log.debug(Messages.get("REGISTERING_XML_INST", beanName));
			h.put(beanName, new XMLFileInst(fileName));
		}
	}

	/**
	 * For each Bean Instantiator declared in a vector of Resource Bundle bean instantiator
	 * declarations, creates an instance of each Bean Instantiator and installs it into
	 * the specified name space.
	 * @param h The name space in which each Bean Instantiator is to be installed.
	 * @param v A vector of Resource Bundle bean instantiator declarations (each being a Hashtable object).
	 */
	private static final void loadRBInstantiators(Hashtable h, Vector v) {
		if (v == null)
			return;

		String beanName, bundleName;
		Hashtable h1;

		Enumeration e = v.elements();
		while (e.hasMoreElements()) {
			h1 = (Hashtable) e.nextElement();
			// The same requirement holds for name and bundle here.
			beanName = h1.get("name").toString();
			bundleName = h1.get("bundle").toString();
			Log.debug(Messages.get("REGISTERING_RB_INST", beanName));
			h.put(beanName, new ResourceBundleInst(bundleName));
		}
	}

	/**
	 * For each Bean Instantiator declared in a vector of list of Resource Bundle bean instantiator
	 * declarations, creates an instance of each Bean Instantiator and installs it into
	 * the specified name space.
	 * @param h The name space in which each Bean Instantiator is to be installed.
	 * @param v A vector of Resource Bundle bean instantiator declarations (each being a Hashtable object).
	 */
	private static final void loadRBListInstantiators(Hashtable h, Vector v) {
		if (v == null)
			return;

		String beanName;
		Vector v1;
		Hashtable h1;

		Enumeration e = v.elements();
		while (e.hasMoreElements()) {
			h1 = (Hashtable) e.nextElement();
			beanName = h1.get("name").toString();
			Log.debug(Messages.get("REGISTERING_RBLIST_INST", beanName));
			v1 = Util.convertToVector(h1.get("bundle"));
			h.put(beanName, new ResourceBundleListInst(v1));
		}
	}
}
