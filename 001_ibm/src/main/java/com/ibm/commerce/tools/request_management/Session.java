/*
 * Holds the state of one request: the HTTP request and response, the output writer, a pooled
 * database session and lazily built views of parameters, cookies, locale, merchant, shopper,
 * browser and model. The parameters, cookies and the rest are computed once on first use and
 * cached in fields, so later changes to the request are not seen. The merchant, shopper and locale
 * travel between requests in the MERCHANT_ID, SESSION_ID and LOCALE cookies, which the setters
 * write through setCookie and the getters read back through getCookies. The database session is
 * supplied from outside, committed or rolled back here, and must be handed back through
 * releaseDBSession.
 */
package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.persistence.DBErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.persistence.HomeDirectory;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.persistence.shopper.Shopper;
import com.ibm.commerce.tools.persistence.shopper.ShopperHome;
import com.ibm.commerce.tools.util.Util;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Session {

	static final String copyRight =
		"(C) Copyright IBM Corporation 1999, 2000";

	/**
     * set a database session
     *
     */
	public void setDBSession(DatabaseSession d) {
		dbSession = d;
	}

	/**
     * allow the connection pool to re-assign the current database session
     *
     */
	public final void releaseDBSession() {
		// Nulling the field after freeing means a second release does not free the same session
		// twice, and later getDBSession calls see no session.
		if (dbSession != null)
			DBSessionPool.freeDBSession(dbSession);
		dbSession = null;
	}

	/**
     * get a database session
     *
     */
	public final DatabaseSession getDBSession() {
		if (dbSession  == null) {
			// The exception is thrown and caught only so the log records the stack of the call
			// that wanted a missing session; the caller still receives null.
			try {
				throw (new Exception("Failing code location"));
			} catch (Exception e) {
				Log.fatalError("ERROR_NO_DBSESSION", DBErrors.get("ERROR_NO_DBSESSION"), e);
			}
		}
		return dbSession;
	}

	/**
     * get the home directory for the current database session
     *
     */
	public final HomeDirectory getHomeDirectory() throws DBException {
		return getDBSession().getDirectory();
	}

	/**
     * get the home directory for the current database session
     *
     */
	private final HomeDirectory getDir() {
		return getDBSession().getDirectory();
	}

	public final int getMerchantRefno() {
		// Zero means no merchant is known yet. While it stays zero, each call re-reads the
		// MERCHANT_ID cookie; a blank or non-numeric value leaves it at 0, while "17" gives 17.
		if (merchantRefno == 0) {
			if (getCookies() == null)
				return merchantRefno;
			String mStr = (String) getCookies().get("MERCHANT_ID");
			if (mStr != null && !mStr.trim().equals(""))
				try {
					merchantRefno = Integer.parseInt(mStr);
				} catch (NumberFormatException e) {
					return merchantRefno;
				}
		}
		return merchantRefno;
	}

	public final Merchant getMerchant() throws DBException {
		// Called for its side effect of filling merchantRefno from the cookie; the merchant is
		// then looked up once and cached.
		getMerchantRefno();
		if (merchant == null && merchantRefno != 0) {
			MerchantHome mHome = (MerchantHome)
				getHomeDirectory().lookup("MerchantHome");
			merchant = (Merchant) mHome.find(merchantRefno);
		}
		return merchant;
	}

	public final void setMerchant(Merchant m) throws NCException {
		// Clearing writes an empty MERCHANT_ID cookie, which later requests read back as refno 0.
		if (m == null){
			setCookie("MERCHANT_ID", "");
			merchantRefno = 0;
			merchant = null;
			return;
		}
		setCookie("MERCHANT_ID",String.valueOf(m.getRefno()));
		merchantRefno = m.getRefno();
		merchant = m;
	}

	public final Shopper getShopper() throws DBException {
		if (shopper == null) {
			String sessionID = getSessionID();
			if (sessionID == null)
				return null;
			// The session ID has the form "<refno>,<rest>", so "42,x7" looks up shopper 42. With
			// no comma, a trailing comma or a non-numeric refno, no shopper is found.
			int rndIndex = sessionID.indexOf(',');
			if (rndIndex == -1 || rndIndex + 1 == sessionID.length())
				return null;
			int scid;
			try {
				scid = Integer.parseInt(sessionID.substring(0, rndIndex));
			} catch (NumberFormatException e) {
				return null;
			}
			ShopperHome sHome = (ShopperHome)getDir().lookup("ShopperHome");
			shopper = (Shopper)sHome.find(scid);
			// The found shopper is accepted only if the ID recomputed from it equals the cookie. A
			// rejected or missing shopper leaves the field null, so the lookup repeats on the next
			// call.
			if (shopper != null && !sessionID.equals(Security.createSessionID(shopper)))
				shopper = null;
		}
		return shopper;
	}

	public final void setShopper(Shopper s) throws NCException {
		// The cookie holds the ID computed from the shopper, which getShopper later compares
		// against.
		setCookie("SESSION_ID", com.ibm.commerce.tools.common.Security.createSessionID(s));
		shopper = s;
	}

	public final void printParameters() {
		if (req != null) {
			String url = req.getServletPath();
			if (req.getQueryString() != null)
				url = url + "?" + req.getQueryString();
			Log.info(
				"REQUEST_URL",
				Messages.get("REQUEST_URL", url));
		}
		// Values are a String or a Vector of Strings; any other type added through addParameter
		// has its name logged but not its value.
		Hashtable parameters = getParameters();
		if (parameters != null) {
			Enumeration keys = parameters.keys();
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				Log.info(
					"REQUEST_PARAM_NAME",
					Messages.get("REQUEST_PARAM_NAME", key));
				Object value = parameters.get(key);
				if (value instanceof String)
					Log.info(
						"REQUEST_PARAM_VALUE",
						Messages.get(
							"REQUEST_PARAM_VALUE",
							(String) value));
				else if (value instanceof Vector) {
					Vector valueVector = (Vector) value;
					Enumeration values = valueVector.elements();
					while (values.hasMoreElements())
						Log.info(
							"REQUEST_PARAM_VALUE",
							Messages.get(
								"REQUEST_PARAM_VALUE",
								(String) values.nextElement()));
				}
			}
		}
	}

	public final Hashtable getParameters() {
		// The table is built once, from the request. One value is stored as a String, several as a
		// Vector, and none as the literal text "null". For example, ?a=1&a=2&b=3 gives a → [1,2]
		// and b → "3".
		if (parameters == null && req != null) {
			parameters = new Hashtable();
			Enumeration e = req.getParameterNames();
			while (e.hasMoreElements()) {
				String pName = (String) e.nextElement();
				String paramList[] = req.getParameterValues(pName);
				if (paramList.length == 0) {
					parameters.put(pName, "null");
				} else if (paramList.length == 1) {
					parameters.put(pName, paramList[0]);
				} else {
					Vector v = new Vector();
					for (int pi = 0; pi < paramList.length; pi++) {
						v.addElement(paramList[pi]);
					}
					parameters.put(pName, v);
				}
			}
		}
		return parameters;
	}

	public final void addParameter(String key, Object value) {
		// With no request, getParameters returns null, so a fresh table is made; being non-null,
		// it is what later calls return.
		if (getParameters() == null)
			parameters = new Hashtable();
		getParameters().put(key, value);
	}

	public final String getParameter(String key) {
		if (getParameters() == null) {
			return null;
		}
		Object val = getParameters().get(key);
		if (val == null) {
			return null;
		}
		if (val instanceof String) {
			return (String) val;
		} else if (val instanceof Vector) {
			// A multi-valued parameter yields its first value, so [1,2] gives "1"; an empty Vector
			// makes firstElement throw NoSuchElementException.
			Object dObj = ((Vector) val).firstElement();
			if (dObj != null)
				return dObj.toString();
			return null;
		}
		return val.toString();
	}

	public final Object getParameterAsObject(String key) {
		if (getParameters() == null) {
			return null;
		}
		return getParameters().get(key);
	}

	public final Locale getLocale() {
		// A "locale" parameter wins over the LOCALE cookie, which wins over the configured
		// default. Only the parameter path goes through setLocale, so only it writes the cookie
		// back.
		if (locale == null) {
			String lStr = getParameter("locale");
			if (lStr != null) {
				setLocale(Util.constructLocale(lStr));
			} else if (getCookies() != null) {
				lStr = (String) getCookies().get("LOCALE");
				if (lStr == null)
					locale = Configuration.getLocale();
				else
					locale = Util.constructLocale(lStr);
			} else {
				locale = Configuration.getLocale();
			}
		}
		return locale;
	}

	public final void setLocale(String l) {
		setLocale(Util.constructLocale(l));
	}

	public final void setLocale(Locale l) {
		if (l == null)
			locale = Configuration.getLocale();
		else
			locale = l;
		// The cookie is written for the fallback locale too, whenever there is a response.
		setCookie("LOCALE", locale.toString());
	}

	public final void setCookie(String name, String value) {
		// Without a response, the cookie is silently not sent.
		if (res == null)
			return;
		if (!res.containsHeader("Set-Cookie")) {
			// responseCookies keeps only the first cookie set on this response.
			responseCookies = name + "=" + value + "; path=/";
			res.setHeader("Set-Cookie", responseCookies);
		} else {
			// Each further cookie is a Set-Cookie header of its own: a header value cannot carry
			// the line break that would start another header.
			res.addHeader("Set-Cookie", name + "=" + value + "; path=/");
		}
	}

	public final Hashtable getCookies() {
		if (cookies == null && req != null) {
			cookies = new Hashtable();
			// The Cookie header is split on ';'. Names are trimmed but values are not, so "a=1; b"
			// gives a → "1" and b → "". A token ending in '=' is stored whole, so "k=" lands under
			// the key "k=" with an empty value.
			String cookieString = req.getHeader("COOKIE");
			if (cookieString != null) {
				StringTokenizer tokener =
					new StringTokenizer(cookieString, ";", false);
				while (tokener.hasMoreTokens()) {
					String nextString = tokener.nextToken();
					//split the string into a key,value pair
					int index = nextString.indexOf('=');
					if ((index == -1) || (index + 1 == nextString.length()))
						cookies.put(nextString.trim(), "");
					else
						cookies.put(
							nextString.substring(0, index).trim(),
							nextString.substring(index + 1));
				}
			}
		}
		return cookies;
	}

	public final String getSessionID() {
		return (String) getCookies().get("SESSION_ID");
	}

	public final PrintWriter getPrintWriter() {
		return pw;
	}

	public final void setPrintWriter(PrintWriter pw) {
		this.pw = pw;
	}

	public final HttpServletRequest getRequest() {
		return req;
	}

	public final void setRequest(HttpServletRequest req) {
		this.req = req;
	}

	public final HttpServletResponse getResponse() {
		return res;
	}

	public final void setResponse(HttpServletResponse res) {
		this.res = res;
	}

	public final int getBrowserType() {
		// -1 means not yet computed. A user agent containing "MSIE" gives INTERNET_EXPLORER, and
		// anything else, including a missing header, gives NETSCAPE.
		if (browserType == -1 && req != null) {
			String res = req.getHeader("USER-AGENT");
			if (res != null && res.indexOf("MSIE") != -1) {
				browserType = Session.INTERNET_EXPLORER;
			} else {
				browserType = Session.NETSCAPE;
			}
		}
		return browserType;
	}

	public final Model getModel() {
		if (model == null)
			model = new Model(this);
		return model;
	}

    public final void rollbackSession(){
        // Without a database session this does nothing. A rollback failure is only logged, so the
        // error handling that called it carries on.
        if(dbSession == null) return;
        try{
           dbSession.rollback();
        } catch (Throwable t) {
            Log.fatalError("",t);
        }
    }

    public final void commitSession(){
         if(dbSession == null) return;
         try{
            // A commit failure is logged and rethrown unchecked, so the caller learns the work was
            // not saved.
            dbSession.commit();
         } catch (Throwable t) {
             Log.fatalError("",t);
             throw new RuntimeException(t.toString());
         }
    }

	/**
	 * Zero means unknown, and it is filled from the MERCHANT_ID cookie.
	 */
	private int merchantRefno;
	private Locale locale;
	private Hashtable parameters;
	private Hashtable cookies;
	private String responseCookies = "";
	private PrintWriter pw;
	private HttpServletRequest req;
	private HttpServletResponse res;
	private Model model;
	private int browserType = -1;
	private Shopper shopper;
	private Merchant merchant;

	/**
	 * Package-visible; it is null whenever no pooled session is held.
	 */
	DatabaseSession dbSession;
	/**
	 * The values getBrowserType returns.
	 */
	public static final int NETSCAPE = 0;
	public static final int INTERNET_EXPLORER = 1;
	public static final int AOL = 2;
}
