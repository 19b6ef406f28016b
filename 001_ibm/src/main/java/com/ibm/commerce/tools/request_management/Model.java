package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;
import com.ibm.commerce.tools.xml.XMLStringReader;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Per-session cache of beans: a common namespace plus named namespaces created on demand. Misses
 * are filled from InstDirectory.
 */
public class Model {

	static final String copyRight =
		"(C) Copyright Sample Vendor 1999, 2000";

	private Session session;
	private Hashtable commonSpace = new Hashtable();

	private Hashtable otherSpaces = null;

	/**
	 * Creates an instance of Model.
	 */
	public Model(Session s) {
		session = s;
		// initialize reads the session's parameters, so s must not be null.
		initialize();
	}

	/**
	 * Returns an object specified by the given in the common name space. If the object key string contains ".", 
	 * the first token is the name of the implied name space, and the second token is the key in that name space.
	 * @param key Object name.
	 * @exception com.ibm.commerce.tools.common.NCException Exception that may occurs from operations performed in this method.
	 * @exception com.ibm.commerce.tools.persistence.DBException Exception that may occurs from database operations performed in this method.
	 * @see com.ibm.commerce.tools.request_management.BeanInstantiator#createBean(Session)
	 */
	public final Object get(Object key) throws NCException, DBException {
		if (key instanceof String) {
			// Only the first dot splits: "a.b.c" gives namespace "a" and key "b.c". Non-String
			// keys never split.
			int i = ((String) key).indexOf(".");
			if (i != -1) {
				return get(
					((String) key).substring(0, i),
					((String) key).substring(i + 1));
			}
		}
		Object object = commonSpace.get(key);
		if (object != null)
			return object;

		BeanInstantiator bi = InstDirectory.lookup(key.toString());

		if (bi != null) {
			// Non-null beans are cached, so createBean runs once per key. A null result is retried
			// on every get.
			object = bi.createBean(getSession());
			if (object != null)
				commonSpace.put(key, object);
		}
		return object;

	}

	/**
	 * Returns a cached object specified by the given name in the given namespace.
	 * @param nameSpaceName Name space name.
	 * @param key Object name.
	 * @exception com.ibm.commerce.tools.common.NCException Exception that may occurs from operations performed in this method.
	 * @exception com.ibm.commerce.tools.persistence.DBException Exception that may occurs from database operations performed in this method.
	 * @see com.ibm.commerce.tools.request_management.BeanInstantiator#createBean(Session)
	 */
	public final Object get(String nameSpaceName, Object key)
		throws NCException, DBException {
		// getNameSpace creates missing namespaces, so h is never null. The registry lookup may
		// still log an unknown namespace.
		Hashtable h = getNameSpace(nameSpaceName);
		Object object = h.get(key);
		if (object != null)
			return object;

		BeanInstantiator bi =
			InstDirectory.lookup(nameSpaceName, key.toString());
		if (bi != null) {
			object = bi.createBean(getSession());
			if (object != null)
				h.put(key, object);
		}
		return object;
	}

	/**
	 * Stores an object into the model under the given key in the common name space, and returns the old associated 
	 * object, if any. 
	 * Note: The old associated object will be lost if it is sotred using this method. Any further reference 
	 * to the old obejct should use its old reference.
	 * @param key Object key.
	 * @param value Object to store.
	 */
	public final Object put(Object key, Object value) {
		// Hashtable rejects a null key or value with NullPointerException.
		return commonSpace.put(key, value);
	}

	/**
	 * Stores an object into the model under the given key in the specified name space, and returns the old associated 
	 * object, if any. 
	 * Note: The old associated object will be lost if it is sotred using this method. Any further reference to the old obejct 
	 * should use its old reference.
	 * @param nameSpace Name space name.
	 * @param key Object key.
	 * @param value Object to store.
	 */
	public final Object put(String nameSpace, Object key, Object value) {
		Hashtable h = getNameSpace(nameSpace);
		return h.put(key, value);
	}

	/**
	 * Removes an object from the model, and returns it. 
	 * @param key Object key.
	 */
	public final Object remove(Object key) {
		return commonSpace.remove(key);
	}

	/**
	 * Turns an XML string into Java Beans embedded in Java collections, and stores the result into 
	 * the model cache under its root key in the common name space, and returns the old associated object, if any. 
	 * Note: The old associated object is lost if being stored using this method. 
	 * If further references to the old objects are needed, they should use their old references.
	 * @param xmlStr XML string. 
	 */
	public final Object putXML(String xmlStr) {
		XMLStringReader xmlFileReader = new XMLStringReader(xmlStr);

		Hashtable h = xmlFileReader.read();
		if (h != null) {
			Enumeration e = h.keys();
			// Only one key of the parsed table is stored. Hashtable order is unspecified, so a
			// document with several top-level keys stores an arbitrary one.
			if (e.hasMoreElements()) {
				Object key = e.nextElement();
				Object value = h.get(key);
				return (commonSpace.put(key, value));
			}
		}
		return null;
	}

	/**
	 * Turns the XML string into Java Beans embedded in Java collections, and stores the result into 
	 * the model cache under its root key in the named namespace, and returns the old associated object, if any. 
	 * Note: The old associated object is lost if being stored using this method. 
	 * If further references to the old objects are needed, they should use their old references.
	 * @param nameSpaceName Name space name.
	 * @param xmlStr XML string. 
	 */
	public final Object putXML(String nameSpaceName, String xmlStr) {

		XMLStringReader xmlFileReader = new XMLStringReader(xmlStr);

		Hashtable h = xmlFileReader.read();
		if (h != null) {
			Enumeration e = h.keys();
			if (e.hasMoreElements()) {
				Object key = e.nextElement();
				Object value = h.get(key);
				Hashtable nameSpace = getNameSpace(nameSpaceName);
				return (nameSpace.put(key, value));
			}
		}
		return null;
	}

	/**
	 * Returns the named cache maintained by this model.
	 * @param nameSpaceName Name space name.
	 */
	public final Hashtable getNameSpace(String nameSpaceName) {
		// "common" maps to commonSpace, so the one-argument put, putXML and get forms equal the
		// "common" namespace forms. A null name throws.
		if (nameSpaceName.equals("common")) {
			return commonSpace;
		}

		if (otherSpaces == null) {
			otherSpaces = new Hashtable();
		}
		Hashtable h = (Hashtable) otherSpaces.get(nameSpaceName);
		if (h == null) {
			h = new Hashtable();
			otherSpaces.put(nameSpaceName, h);
		}
		return h;
	}

	/**
	 * Returns the common  cache (nameSpace) for this model.
	 */
	public final Hashtable getCommonNameSpace() {
		return commonSpace;
	}

	/**
	 * Initializes this model from the request parameters of the session:
	 * <br>XMLFile - names of XML files whose contents are added to the common name space.
	 * <br>XML - XML strings, each stored into the common name space with putXML.
	 */
	public final void initialize() {

		Hashtable parameters = getSession().getParameters();
		if (parameters == null)
			return;

		// Files are processed before XML strings, so a root key in a string replaces the same key
		// loaded from a file.
		Vector v = Util.convertToVector(parameters.get("XMLFile"));
		// process the requests
		if (v != null) {
			Enumeration e = v.elements();
			while (e.hasMoreElements()) {
				addXMLToModel((String) e.nextElement());
			}
		}

		v = Util.convertToVector(parameters.get("XML"));
		if (v != null) {
			Enumeration e = v.elements();
			while (e.hasMoreElements()) {
				String s = e.nextElement().toString();
				putXML(s);
			}
		}
	}

	/**
	 * Makes sure the named name space exists in this model.
	 */
	public final void initializeNameSpace(String nameSpaceName, String[] beanNames)
		throws NCException, DBException {
		// Null arguments are ignored. Otherwise this only makes sure the namespace exists.
		if (beanNames == null || nameSpaceName == null)
			return;

		getNameSpace(nameSpaceName);
		for (int i = 0; i < beanNames.length; i++) {
		}
	}

	/**
	 * Adds the contents of the named XML file to the common name space.
	 */
	private final void addXMLToModel(String fileName) {
		// An unknown file or an empty read is skipped without logging.
		XMLFileReader xmlFileReader = XMLFileDirectory.lookup(fileName);

		if (xmlFileReader == null) {
			return;
		}

		Hashtable h = xmlFileReader.read();
		if (h == null) {
			return;
		}

		// Unlike putXML, every top-level key is copied, replacing existing entries with the same
		// key.
		Enumeration e = h.keys();
		while (e.hasMoreElements()) {
			Object key = e.nextElement();
			Object value = h.get(key);
			commonSpace.put(key, value);
		}

	}

	/**
	 * Returns the root session object.
	 */

	public final Session getSession() {
		return session;
	}
}
