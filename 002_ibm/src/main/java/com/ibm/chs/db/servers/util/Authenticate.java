/*
 * Checks logins and tokens by running external scripts under the configured CGI path (pwauth,
 * plan.pl, checkDomain.pl) and reading their key=value output lines into one profile map.
 * Authentication methods run pwauth and test its RC line with parseVector, then merge the output
 * into the profile through addToProfile. The full variants also run plan.pl with the token and the
 * user agent verdict from canUseHPC30. getPlanProfileByToken turns directory entries into file
 * listings and adds element lists, and getPlanInfo reruns it with the stored TOK and copies the
 * results into a PlanInfo. A successful authentication call must come first: getPlanInfo and the
 * accessors throw while the profile is still null.
 */
package com.ibm.chs.db.servers.util;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.FileObject;
import com.ibm.chs.db.common.util.GalleryName;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.Paths;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.TemplateObject;
import com.ibm.chs.db.servers.filemaint.LocalFileClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Callers that go through getInstance share one instance, so each authentication or plan lookup
 * adds to the same profile map instead of starting a new one.
 */
public class Authenticate {

    static final String copyRight =
            new String(" (C) Copyright Sample Holdings 1999, 2000");
    /**
     * Created on the first getInstance call and then returned to every later caller.
     */
    private static Authenticate m_authenticationObject = null;
    /**
     * Map from the tag before '=' in script output (TOK, UID, ACCT, DSD and so on) to a String, a
     * DList or a nested HashMap, depending on how addToProfile and getPlanProfileByToken reshaped
     * the entry. It stays null until an authentication or plan lookup first creates it.
     */
    private HashMap m_planProfile = null;

    public static Authenticate getInstance() {
        if (m_authenticationObject == null) {
            m_authenticationObject = new Authenticate();
        }
        return (m_authenticationObject);
    }

    /**
     * Checks the userid, account and password with pwauth, then loads plan data from plan.pl into
     * the profile. It returns true on success and throws HPCUtilException on any failure, so it
     * never returns false.
     */
    public boolean authByUseridAndPassword(String Userid, String Account, String Password) throws HPCUtilException {

        String[] cmd = null;
        Vector outputVector = null;

        // First, authorize the Userid, Account and Password combo
        cmd = new String[10];
        // Each array element reaches the script as a single argument because Runtime.exec is given
        // an array, so a password containing spaces is not split.
        cmd[0] = new String(Paths.getInstance().getBasePath() + Paths.getInstance().getCGIPath() + "/pwauth");
        cmd[1] = new String("-byu");
        cmd[2] = new String("-uid");
        cmd[3] = Userid;
        cmd[4] = new String("-acct");
        cmd[5] = Account;
        cmd[6] = new String("-pwd");
        cmd[7] = Password;
        cmd[8] = new String("-svc");
        cmd[9] = new String("webhp");

        // parseVector fails on empty output or on an RC value other than 00000000, and it succeeds
        // when no RC line appears at all.
        outputVector = execStrings(cmd);
        if (parseVector(outputVector)) {
            // Second, Obtain the token profile information
            if (m_planProfile == null) {
                m_planProfile = new HashMap();
            }
            addToProfile(m_planProfile, outputVector);
            // keep the given userid and account in the profile
            m_planProfile.remove("UID");
            m_planProfile.add("UID", Userid);
            m_planProfile.remove("ACCT");
            m_planProfile.add("ACCT", Account);

            cmd = new String[3];
			cmd[0] = new String(Paths.getInstance().getBasePath() + Paths.getInstance().getCGIPath() + "/plan.pl");
			// The token that pwauth printed in its TOK line becomes the first plan.pl argument.
			cmd[1] = (String)m_planProfile.get("TOK");
            // The user agent comes from a JVM system property, and canUseHPC30 turns it into the
            // TRUE or FALSE third argument for plan.pl.
            String ua = System.getProperty("HTTP_USER_AGENT");
            if (canUseHPC30(ua))
            {
                cmd[2] = "TRUE";
            }
            else
            {
                cmd[2] = "FALSE";
            }

            outputVector = execStrings(cmd);
            if (!parseVector(outputVector)) {
	            String msg = getErrorMessage(outputVector);
	            throw (new HPCUtilException(msg));
            }

            // The plan.pl lines are merged into the same profile as the pwauth lines, so any tag
            // printed by both scripts ends up with both entries added.
            addToProfile(m_planProfile, outputVector);
            return true;
        } else
        {
            String msg = getErrorMessage(outputVector);
            if (msg != null) {
                throw (new HPCUtilException(msg));
            } else {
                throw (new HPCUtilException("Unknown error."));
            }
        }
    }
    
    /**
     * Same two steps as authByUseridAndPassword, except that pwauth is called in token mode and
     * the caller's token drives plan.pl directly.
     */
    public boolean authByToken(String token) throws HPCUtilException {
        String[] cmd = null;
        Vector outputVector = null;

        // First, authorize the token

        cmd = new String[4];
        cmd[0] = new String(Paths.getInstance().getBasePath() + Paths.getInstance().getCGIPath() + "/pwauth");
        cmd[1] = new String("-byt");
        cmd[2] = new String("-tok");
        cmd[3] = token;

        outputVector = execStrings(cmd);
        if (parseVector(outputVector)) {
            // Second, Obtain the token profile information

            if (m_planProfile == null) {
                m_planProfile = new HashMap();
            }
            addToProfile(m_planProfile, outputVector);
            // Replaces any TOK that pwauth echoed with the caller's token, which getToken and
            // getPlanInfo read later.
            m_planProfile.remove("TOK");
            m_planProfile.add("TOK", token);

            cmd = new String[3];
			cmd[0] = new String(Paths.getInstance().getBasePath() + Paths.getInstance().getCGIPath() + "/plan.pl");
			cmd[1] = token;
            String ua = System.getProperty("HTTP_USER_AGENT");
            if (canUseHPC30(ua))
            {
                cmd[2] = "TRUE";
            }
            else
            {
                cmd[2] = "FALSE";
            }

            outputVector = execStrings(cmd);
            if (!parseVector(outputVector)) {
	            String msg = getErrorMessage(outputVector);
	            throw (new HPCUtilException(msg));
            }
            addToProfile(m_planProfile, outputVector);

            return true;
        } else
        {
            String msg = getErrorMessage(outputVector);
            if (msg != null) {
                throw (new HPCUtilException(msg));
            } else {
                throw (new HPCUtilException("Unknown Error."));
            }
        }
    }

    /**
     * Runs plan.pl for the token and merges its output, then adds DNSName from checkDomain.pl. It
     * rewrites the IML, TML and LANG entries and adds an ELE map of module element lists, then
     * returns the shared profile itself rather than a copy.
     */
    public HashMap getPlanProfileByToken(String Token) throws HPCUtilException {
        String[] cmd = null;
        Vector outputVector = null;

        // First, get the plan information for the token

        cmd = new String[3];
		cmd[0] = new String(Paths.getInstance().getBasePath() + Paths.getInstance().getCGIPath() + "/plan.pl");
        cmd[1] = Token;
        String ua = System.getProperty("HTTP_USER_AGENT");
        if (canUseHPC30(ua))
        {
        	cmd[2] = "TRUE";
        }
        else
        {
        	cmd[2] = "FALSE";
        }

        outputVector = execStrings(cmd);
        if (!parseVector(outputVector)) {
            String msg = getErrorMessage(outputVector);
            throw (new HPCUtilException(msg));
        }

        if (m_planProfile == null) {
            // Only reached when no earlier authentication created the profile.
            m_planProfile = new HashMap(true);
        }

        // Format for parsing is:
        //     xxxx=yyy,zzz,aaa
        //     xxxx=yyy
        //     xxxx=yyy,zzz

        addToProfile(m_planProfile, outputVector);

        cmd = new String[2];
		cmd[0] = new String(Paths.getInstance().getBasePath() + Paths.getInstance().getCGIPath() + "/checkDomain.pl");
        cmd[1] = Token;
		outputVector = execStrings(cmd);

		// Only the first line of checkDomain.pl output is used. No output or a blank line leaves
		// DNSName unset, and getPlanInfo reads that as no DNS name.
		if (outputVector.size()>0)
		{
			String dnsName = (String)outputVector.elementAt(0);
			dnsName = dnsName.trim();
			if (!(dnsName.equals("")))
				m_planProfile.add("DNSName", dnsName);
		}

        // Here IML is still the plain path string that addToProfile stored, which is the second
        // comma field when plan.pl printed two.
        String iml = (String) m_planProfile.get("IML");

        if (iml != null) {
            HashMap iml_hc = new HashMap();
                        String outdir = iml;
                        String[] dirList = new File(outdir).list(new MapFilenameFilter());
                        // If the directory cannot be listed, IML stays a plain string and IMLD is
                        // never set, so getPlanInfo's instanceof check skips the galleries.
                        if (dirList != null) {
                                m_planProfile.remove("IML");
                                m_planProfile.add("IMLD", outdir);
                                DList list = new DList();
                                for (int i = 0; i < dirList.length; i++) {
                                        FileInputStream fs = null;
                                        try {
                                                String tmpFileName = new String(outdir + "/" + dirList[i]);
                                                File tmpFile = new File(tmpFileName);
                                                fs = new FileInputStream(tmpFile);
                                                // Each gallery file is read whole, and only its
                                                // first line is used, split on '|'. For example
                                                // "Spring|hostA" gives a GalleryName with name
                                                // Spring, host hostA and the file path.
                                                byte[] tmpBuffer = new byte[fs.available()];
                                                fs.read(tmpBuffer);
                                                String tmpData = new String(tmpBuffer);
                                                StringTokenizer l = new StringTokenizer(tmpData, "\n");
                                                String data = l.nextToken();
                                                StringTokenizer tmp = new StringTokenizer(data, "|");
                                                String galleryName = tmp.nextToken();
                                                String phenahost = tmp.nextToken();
                                                // A file that is empty or has fewer than two '|'
                                                // fields raises NoSuchElementException, which the
                                                // catch below ignores, so that file is left out of
                                                // the list.
                                                list.add_2(new GalleryName(galleryName, phenahost, tmpFileName));
                                        } catch (java.util.NoSuchElementException nse) {
                                        } catch (FileNotFoundException fnfe) {
                                        } catch (IOException ioe) {
                                        } finally {
                                                if (fs != null) {
                                                        try {
                                                                fs.close();
                                                        } catch (IOException ioe) {
                                                        }
                                                }
                                        }
                                }

              // The gallery list is wrapped in a map under IML, and getPlanInfo recognises this
              // form by checking for a HashMap.
              iml_hc.add("imageGalleries",list);
              m_planProfile.add("IML", iml_hc);
          }
        }

        String tml = (String) m_planProfile.get("TML");
        if (tml != null) {
           String outdir = tml;
           String[] dirList = new File(outdir).list(new MapFilenameFilter());
           // TMLD is set whenever TML is present. TML itself is removed and added back as a DList
           // of file names only when the listing succeeds, so a directory that cannot be read
           // leaves no TML entry at all and getPlanInfo skips themes and layouts.
           m_planProfile.add("TMLD", outdir);
           m_planProfile.remove("TML");
           if (dirList != null) {
               DList list = new DList();
               for (int i = 0; i < dirList.length; i++) {
                   list.add_2(dirList[i]);
               }
              m_planProfile.add("TML", list);
           }
        }


        String languageDirectory = (String) m_planProfile.get("LANG");
		if (languageDirectory != null)
		{
			// Keeps only the last path segment: "/base/lang/en" becomes "en". A value without '/'
			// is left as it is.
			int l = languageDirectory.lastIndexOf("/");
			if (l != -1)
			{
				l++;
				languageDirectory = languageDirectory.substring(l);
				m_planProfile.remove("LANG");
				m_planProfile.add("LANG", languageDirectory);
			}
		}
		
		// Adding element information to plan profile
		String moduleFile = (String) m_planProfile.get("MOD");
		// ELE holds two DLists, keyed allElements and serverElements, filled from what
		// ModuleReader returns for the module file named by MOD.
		HashMap eleHc = new HashMap();
		DList list_all_elements = new DList();
		DList list_server_elements = new DList();		
		ModuleReader modReader = new ModuleReader(moduleFile);
		Enumeration list = modReader.getModules("allElements");
			while (list.hasMoreElements())
			{
				String mod = new String((String)list.nextElement());
				list_all_elements.add_2(mod);
			}
		list = modReader.getModules("serverElements");
			while (list.hasMoreElements())
			{
				String mod = new String((String)list.nextElement());
				list_server_elements.add_2(mod);
			}		
		
		eleHc.add("allElements", list_all_elements);
		eleHc.add("serverElements", list_server_elements);
		m_planProfile.add("ELE",eleHc);

        return m_planProfile;
    }

    /**
     * Needs a profile that already holds TOK. It refreshes the profile through
     * getPlanProfileByToken, then builds and registers a new PlanInfo and copies the profile
     * values into it.
     */
    public PlanInfo getPlanInfo() throws HPCUtilException {
        if (m_planProfile != null) {
            getPlanProfileByToken((String) m_planProfile.get("TOK"));

            PlanInfo j = new PlanInfo();
            try
            {
                // A registration failure is rethrown as HPCUtilException with the same message.
                j.register();
            }
            catch(HPCModelException e)
            {
                // a plan info that cannot be registered is not usable
                throw (new HPCUtilException(e.getMessage()));
            }
            if  (m_planProfile.get("DNSName") !=null)
            {
                j.setHasDNSName(true);
                j.setDNSName((String) m_planProfile.get("DNSName"));
            }

			// DSD, PGS and CAT must be present and numeric: Integer.parseInt throws
			// NumberFormatException on null or non-digit text, and that exception is not converted
			// to HPCUtilException.
			j.setMaxDASD(Integer.parseInt((String) m_planProfile.get("DSD")));
			j.setMaxPages(Integer.parseInt((String) m_planProfile.get("PGS")));
			j.setMaxCatalogItems(Integer.parseInt((String) m_planProfile.get("CAT")));
			if (m_planProfile.get("COUNTRY") != null) { j.setCountry((String) m_planProfile.get("COUNTRY")); }
            // For these flags only the presence of the tag matters, and the value that plan.pl
            // printed is ignored.
            if (m_planProfile.get("EML") != null) { j.enableEmail(); }
			if (m_planProfile.get("FUP") != null) { j.enableUploadFiles(); }
            if (m_planProfile.get("SCA") != null) { j.enableShoppingCart(); }
            if (m_planProfile.get("DNS") != null) { j.enableChangeDNS(); }
            if (m_planProfile.get("CAE") != null) { j.enableGetOrdersViaEmail(); }
            if (m_planProfile.get("TEL") != null) { j.enableCustomerPhoneSupport(); }
            if (m_planProfile.get("HSP") != null) { j.enablePSP(); }
            if (m_planProfile.get("FEE") != null) { j.enableFeeBasedCustomer();  }
            // Check if they can upgrade
            if (m_planProfile.get("UPG") != null) { j.enableCanUpgrade(); }
			if (m_planProfile.get("AFF") != null) { j.setAffiliate((String) m_planProfile.get("AFF")); }
			if (m_planProfile.get("LANG") != null) { j.setLanguage((String) m_planProfile.get("LANG")); }
			if (m_planProfile.get("MOD") != null) { j.setModuleFile((String) m_planProfile.get("MOD")); }
			if (m_planProfile.get("DBD") != null) { j.setDatabaseDirectory((String) m_planProfile.get("DBD")); }
			if (m_planProfile.get("ORD") != null) { j.setOrdersDirectory((String) m_planProfile.get("ORD")); }
			if (m_planProfile.get("VERSION") != null) { j.setVersion((String) m_planProfile.get("VERSION")); }
			if (m_planProfile.get("TDN") != null) { j.setTemporaryDirectory((String) m_planProfile.get("TDN")); }
			if (m_planProfile.get("PDN") != null) { j.setProductionDirectory((String) m_planProfile.get("PDN")); }
			if (m_planProfile.get("UID") != null) { j.setUserId((String) m_planProfile.get("UID")); }
			if (m_planProfile.get("ACCT") != null) { j.setAccount((String) m_planProfile.get("ACCT")); }
			if (m_planProfile.get("AN") != null) { j.setAlias((String) m_planProfile.get("AN")); }

			// These paths stay null when the gallery or template directory was not found by
			// getPlanProfileByToken.
			j.setGalleryPath((String) m_planProfile.get("IMLD"));
			j.setTemplatePath((String) m_planProfile.get("TMLD"));

            if (m_planProfile.get("IML") instanceof HashMap)
            {
                // The list holds only GalleryName objects, because getPlanProfileByToken adds
                // nothing else under imageGalleries.
                DList image_gallery_list = (DList)((HashMap)(m_planProfile.get("IML"))).get("imageGalleries");
		        for (Enumeration e4 = image_gallery_list.elements(); e4.hasMoreElements(); ) {
					j.addImageGalleryMap((GalleryName) e4.nextElement());
				}
            }
            if (m_planProfile.get("TML") != null)
            {
                // The themes and layouts files live in the template directory that TMLD named.
                String thePath = j.getTemplatePath() + "/themes";
                String layoutPath = j.getTemplatePath() + "/layouts";
                String line;

                // get theme array list
                LocalFileClient c = new LocalFileClient();
                FileObject fo = c.getFile(thePath);
                while ((line = fo.readline()) != null) {
                    // Each line is cut at its first '|', so "Blue|themes/blue" gives the name Blue
                    // and the url themes/blue. Later '|' characters stay in the url, and lines
                    // with no '|' are skipped.
                    int index = line.indexOf('|');
                    if (index < 0) continue;
                    String name = line.substring(0, index);
                    String url = line.substring(index + 1);
                    TemplateObject o = new TemplateObject(name, url);
                    j.addTemplateTheme(o);
                }
                // get layout array list
                fo = c.getFile(layoutPath);
                while ((line = fo.readline()) != null) {
                    int index = line.indexOf('|');
                    if (index < 0) continue;
                    String name = line.substring(0, index);
                    String url = line.substring(index + 1);
                    TemplateObject o = new TemplateObject(name, url);
                    j.addTemplateLayout(o);
                }
            }
            // Each element name is added under the list key it came from, which is allElements or
            // serverElements.
            if (m_planProfile.get("ELE") != null)
            {
              // Add each list of elements under its key
              Hashtable hashtable_of_list_of_elements = ((HashMap)(m_planProfile.get("ELE")));
              for(Enumeration k = hashtable_of_list_of_elements.keys(); k.hasMoreElements();) 
              {
                // The two lists are visited in the Hashtable's own key order, which does not
                // follow insertion order.
                String currKey = (String) k.nextElement();
                for(Enumeration e1 = ((DList) (hashtable_of_list_of_elements.get(currKey))).elements(); e1.hasMoreElements();)
                  j.addElement(currKey, (String)e1.nextElement());
              } 
            }            
			//Service providers			
			if ((m_planProfile.get("PSP") != null) && (m_planProfile.get("HSP") != null))
            {
                for (Enumeration e1 = ((DList)(m_planProfile.get("PSP"))).elements(); e1.hasMoreElements(); )
				j.addServiceProvider((String)e1.nextElement());
            }				
				
            return j;
        } else {
            // Reached when no authentication or plan lookup has created the profile yet.
            throw (new HPCUtilException("No account available."));
        }
    }

    /**
     * Returns the live profile map, or null before any authentication. Later calls keep changing
     * this same object.
     */
    public HashMap getUserProfile() {
        return m_planProfile;
    }

	/**
	 * This accessor and the ones below throw the same message whether the profile is missing or
	 * only the tag is missing.
	 */
	public String getUserid() throws HPCUtilException {
		if (m_planProfile != null) {
			String s = (String) m_planProfile.get("UID");
			if (s != null) {
				return s;
			} else {
				throw (new HPCUtilException("No userid available."));
			}
		} else {
			throw (new HPCUtilException("No userid available."));
		}
	}

    public String getToken() throws HPCUtilException {
        if (m_planProfile != null) {
            String s = (String)m_planProfile.get("TOK");
            if (s != null) {
                return s;
            } else {
                throw (new HPCUtilException("No token available."));
            }
        } else {
            throw (new HPCUtilException("No token available."));
        }
    }

    public String getAccount() throws HPCUtilException {
        if (m_planProfile != null) {
            String s = (String)m_planProfile.get("ACCT");
            if (s != null) {
                return s;
            } else {
                throw (new HPCUtilException("No account available."));
            }
        } else {
            throw (new HPCUtilException("No account available."));
        }
    }

    public String getDatabaseDirectory() throws HPCUtilException {
        if (m_planProfile != null) {
            String s = (String) m_planProfile.get("DBD");
            if (s != null) {
                return s;

            } else {
                throw (new HPCUtilException("No database directory available."));
            }
        } else {
            throw (new HPCUtilException("No database directory available."));
        }
    }

    public String getAffiliate() throws HPCUtilException {
        if (m_planProfile != null) {
            String s = (String) m_planProfile.get("AFF");
            if (s != null) {
                return s;
            } else {
                throw (new HPCUtilException("No Affiliate name available."));
            }
        } else {
            throw (new HPCUtilException("No Affiliate name available."));
        }
    }
    /**
     * The first RC line decides the result: "RC=00000000" gives true and "RC=00000012" gives
     * false. Lines without an RC tag are ignored.
     */
    private boolean parseVector(Vector _vector) {
        // no output at all counts as a failure
        if (_vector.size() == 0) {
        return (false);
        }
        for (int i = 0; i < _vector.size(); i++) {
            String s = (String) _vector.elementAt(i);
            StringTokenizer st = new StringTokenizer(s, "=");
            if (st.hasMoreTokens()) {
                String tag = st.nextToken();
                if (tag.equals("RC")) {
                    String rc = st.nextToken();
                    if (rc.equals("00000000")) {
                        return (true);
                    } else {
                        return (false);
                    }
                }
            }
        }
        // if we've made it this far, we're home free.
        return (true);
    }

    /**
     * Runs the command, collects each stdout line into a Vector and then destroys the process. The
     * exit status is never read, so callers judge success only by the printed lines.
     */
    private Vector execStrings(String[] cmds) throws HPCUtilException {
        Process p = null;
		InputStream is = null;
		BufferedReader br = null;
        // Starts with room for 100 lines and grows by 100 at a time, then trimToSize drops the
        // unused space once reading ends.
        Vector v = new Vector(100,100);
        String s = null;

        try {
            p = Runtime.getRuntime().exec(cmds);
        } catch (java.io.IOException io) {
            throw (new HPCUtilException(io.getMessage()));
        }

        // stderr is read on its own thread so the child cannot block on a full error pipe while
        // this thread waits for stdout to finish.
        final InputStream es = p.getErrorStream();
        Thread drain = new Thread() {
            public void run() {
                drainStream(es);
            }
        };
        drain.start();

        try {
            is = p.getInputStream();
            br = new BufferedReader(new InputStreamReader(is));
            while ((s = br.readLine()) != null) {
                v.addElement(s);
            }
            v.trimToSize();
            br.close();
        } catch (java.io.IOException iop) {
            throw (new HPCUtilException(iop.getMessage()));
        } catch (java.lang.NullPointerException npe) {
            throw (new HPCUtilException(npe.getMessage()));
        } finally {
            try {
                if (br != null) {
                    br.close();
                } else if (is != null) {
                    is.close();
                }
                // Nothing is ever written to the child, so its stdin is simply closed during
                // cleanup.
                p.getOutputStream().close();
            } catch (java.io.IOException ioe) {
            }
            // Called after stdout reached end of file or reading failed, so the process is ended
            // on both paths.
            p.destroy();
        }
        return (v);
    }

    /**
     * Reads and discards bytes in 1 KB chunks until end of stream or an error, then closes the
     * stream.
     */
    private static void drainStream(InputStream in) {
        byte[] buf = new byte[1024];
        try {
            while (in.read(buf) != -1) {
            }
        } catch (IOException ioe) {
        } finally {
            try {
                in.close();
            } catch (IOException ioe) {
            }
        }
    }

    /**
     * Adds every key=value line to the map, including RC and RT lines. Lines with no '=' or an
     * empty value give fewer than two tokens and are skipped.
     */
    private void addToProfile(HashMap _hashtable, Vector _vector) {
        for (int i = 0; i < _vector.size(); i++) {
            String s = new String((String) _vector.elementAt(i));
            // parse the response
            StringTokenizer st = new StringTokenizer(s, "=");
            int number_of_tokens = st.countTokens();

            // Format for parsing is:
            //     xxxx=yyy,zzz,aaa
            //     xxxx=yyy
            //     xxxx=yyy,zzz

            if (number_of_tokens > 2) {
                StringTokenizer st2 = new StringTokenizer(s, ",");
                while (st2.hasMoreTokens()) {
                    String k = st2.nextToken();
                    StringTokenizer st3 = new StringTokenizer(k, "=");
                    _hashtable.add(st3.nextToken(), st3.nextToken());
                }
            } else if (number_of_tokens == 2) {
                String key = st.nextToken();
                String value = st.nextToken();
                StringTokenizer st2 = new StringTokenizer(value, ",");
                // A single value is stored as a String, for example "K=v" stores v, except PSP,
                // which is wrapped in a one-item DList so that getPlanInfo can always iterate it.
                if (st2.countTokens() == 1) {
                    if (key.equals("PSP")) {
					DList list = new DList();
					list.add_2(value);
					_hashtable.add(key, list);
                    } else {
                    _hashtable.add(key, st2.nextToken());
                    }
                } else if (key.equals("LANG") || key.equals("IML") ||
                           key.equals("TML")) {
                    // For LANG, IML and TML only the second comma field is kept: "LANG=x,/p/en"
                    // stores "/p/en", and any fields after the second are dropped.
                    st2.nextToken();
                    _hashtable.add(key, st2.nextToken());
                }
                else {
                    // Any other key with several comma fields becomes a DList, so "K=a,b,c" stores
                    // the list [a, b, c].
                    DList list = new DList();
                    while (st2.hasMoreTokens()) {
                        String t = st2.nextToken();
                        list.add_2(t);
                    }
                    _hashtable.add(key, list);
                }
            }
        }
    }     
     
    /**
     * Scans every line that has exactly one key=value pair, keeping the last RT text and the last
     * RC code, and joins them as "code: text". For example, RC=00000012 and RT=Bad password give
     * "00000012: Bad password". It returns null when neither tag appears.
     */
    public String getErrorMessage(Vector _vector) {
        String code=null, text=null;

		for (int i=0; i<_vector.size(); i++)
		{
			String s = (String)_vector.elementAt(i);
			StringTokenizer st = new StringTokenizer(s, "=");
			if (st.countTokens() == 2)
			{
				String key = st.nextToken();
				if (key.equals("RT"))
					text = st.nextToken();
				else if (key.equals("RC"))
					code = st.nextToken();
			}
		}

		if ((code==null) && (text==null))
			return(null);

		return(new String(code+": "+text));
    }

    /**
     * The "MSIE" marker is checked first because those user agent strings also contain "Mozilla".
     * The version is the text between "MSIE " and the next ';', so "MSIE 5.5;" gives 5.5, which is
     * at least 4.01, and the method returns true.
     */
    public boolean canUseHPC30(String userAgent) {
        int i = -1;
        int j = 0;
        float f = 0;

        // read the browser version out of the user agent string
        if ((i = userAgent.indexOf("MSIE")) >= 0) {
            j = userAgent.indexOf(";", i);
            f = Float.valueOf(userAgent.substring(i + 5, j)).floatValue();
            if (f >= (float)4.01) {
                return (true);
            } else {
                return (false);
            }
        } else if (userAgent.indexOf("Mozilla") >= 0) {
            // Takes the text after the first '/' up to the next space: "Mozilla/4.7 [en]" gives
            // 4.7, which passes, while "Mozilla/4.0 ..." without MSIE gives 4.0, which is below
            // 4.03, so the method returns false.
            StringTokenizer st1 = new StringTokenizer(userAgent, "/");
            st1.nextToken();
            st1 = new StringTokenizer(st1.nextToken(), " ");
            f = Float.valueOf(st1.nextToken()).floatValue();
            if (f >= (float)4.03) {
                return (true);
            } else {
                return (false);
            }
        } else {
            return (false);
        }
    }

	/**
	 * Runs only the pwauth token check and merges its output, keeping the caller's token as TOK.
	 * plan.pl is not run, so plan tags are absent unless an earlier call added them.
	 */
	public boolean authByTokenOnly(String token) throws HPCUtilException {
		String cmd[] = null;
		Vector retVector = null;

		// First, authorize the token

		cmd = new String[4];
		cmd[0] = new String(Paths.getInstance().getBasePath() + Paths.getInstance().getCGIPath() + "/pwauth");
		cmd[1] = new String("-byt");
		cmd[2] = new String("-tok");
		cmd[3] = token;

		retVector = execStrings(cmd);
		if (parseVector(retVector))
		{
			if (m_planProfile == null)
				m_planProfile = new HashMap();

			addToProfile(m_planProfile, retVector);
			m_planProfile.remove("TOK");
			m_planProfile.add("TOK", token);
		}
		else
		{
			String msg = getErrorMessage(retVector);
			if (msg != null)
				throw(new HPCUtilException(msg));
			else
				throw(new HPCUtilException("Unknown Error."));
		}

		return(true);
	}

    /**
     * Only checks the credentials with pwauth. The profile is not created or changed, so UID, ACCT
     * and TOK are not stored and getPlanInfo still needs a prior authentication that does store
     * them.
     */
    public boolean authByUseridAndPasswordOnly(String Userid, String Account, String Password) throws HPCUtilException {

        String[] cmd = null;
        Vector outputVector = null;

        // First, authorize the Userid, Account and Password combo
        cmd = new String[10];
        cmd[0] = new String(Paths.getInstance().getBasePath() + Paths.getInstance().getCGIPath() + "/pwauth");
        cmd[1] = new String("-byu");
        cmd[2] = new String("-uid");
        cmd[3] = Userid;
        cmd[4] = new String("-acct");
        cmd[5] = Account;
        cmd[6] = new String("-pwd");
        cmd[7] = Password;
        cmd[8] = new String("-svc");
        cmd[9] = new String("webhp");

        outputVector = execStrings(cmd);
        if (parseVector(outputVector)) {
           return(true);
        }
        else
        {
            String msg = getErrorMessage(outputVector);
            if (msg != null) {
                throw (new HPCUtilException(msg));
            } else {
                throw (new HPCUtilException("Unknown error."));
            }
        } 
    } 

}
