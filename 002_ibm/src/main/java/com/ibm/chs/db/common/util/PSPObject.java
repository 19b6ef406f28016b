/*
 * Loads a PSP settings file through a FileClient into a name, URLs, value lists, defaults and
 * PSPAttribute objects, and serves them through getters. The constructor reads the whole file at
 * once by loadPSPFile, which dispatches each line on its first character. setExternalNames must
 * run after that, because it needs the loaded name and renames attributes already in the list.
 * validateExpression is static and shares no state: it checks a profile ID against an expression
 * string like the one held in the type-9 line.
 */
package com.ibm.chs.db.common.util;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class PSPObject
{

    static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

    //the file descriptor...
    private FileClient m_fileClient;

//the name/path of the file...
    private String m_filePath;


// PSPObject attributes...
    private String m_pspName;
    private String m_registrationURL;
    private String m_administrationURL;
    private String m_cgiURL;
    private DList m_languages;
    private DList m_currencies;
    private DList m_weightUnits;
    private DList m_attributes;
    private String m_defaultLanguage;
    private String m_defaultCurrency;
    private String m_defaultWeightUnit;
    private String m_pspIDExpression;

// pass in path to PSP file, return PSP object
    public PSPObject(String filePath, FileClient fileClient) throws HPCUtilException
    {
        m_fileClient = fileClient;
        m_filePath = filePath;
        // The lists are created before loading, so a file with no type-4, 5, 6 or 8 lines still
        // gives empty enumerations; scalar fields with no matching line stay null.
        m_languages = new DList();
        m_currencies = new DList();
        m_weightUnits = new DList();
        m_attributes = new DList();
        try {
            // A failed load is printed and passed on, so no object is built without its settings.
            loadPSPFile();
        } catch (HPCUtilException e)
        {
            System.out.println("PSPObject - loadPSPFile exception");
            throw e;
        };
    }

    private void loadPSPFile() throws HPCUtilException
    {
        FileObject fileObject = null;
        fileObject = m_fileClient.getFile(m_filePath);
        // The file clients give null for a file they cannot open.
        if (fileObject == null)
            throw new HPCUtilException("PSPObject - cannot read " + m_filePath);

        String line;
        while ((line = fileObject.readline()) != null)
        {

// If the line starts with '/' or ' ', it's a comment and is skipped...
            String zero = line.substring(0, 1);
            // Every line needs at least one character, because substring(0, 1) throws
            // StringIndexOutOfBoundsException on an empty line and aborts the load and the
            // constructor.
            if (zero.equals("/") || zero.equals(" "))
            {
            } else
            {

// 0: PSP Name
                if (zero.equals("0"))
                {
                    // substring(2) drops the type character and whatever single separator follows
                    // it, so 0:Sample and 0 Sample both give Sample; a line only one character
                    // long throws here. For single-value types a later line of the same type
                    // overwrites an earlier one.
                    m_pspName = line.substring(2);
                    continue;
                }

// 1: Registration URL
                if (zero.equals("1"))
                {
                    m_registrationURL = line.substring(2);
                    continue;
                }

// 2: Administration URL
                if (zero.equals("2"))
                {
                    m_administrationURL = line.substring(2);
                    continue;
                }

// 3: CGI URL
                if (zero.equals("3"))
                {
                    m_cgiURL = line.substring(2);
                    continue;
                }

// 4: Languages
                if (zero.equals("4"))
                {
                    // StringTokenizer never returns empty tokens, so 4:en||fr adds only en and fr,
                    // and 4: adds nothing.
                    StringTokenizer languageTokenizer = new StringTokenizer(line.substring(2), "|");
                    while (languageTokenizer.hasMoreTokens())
                    {
                        String language = languageTokenizer.nextToken();
                        m_languages.add_2(language);
                    }
                    continue;
                }

// 5: Currencies
                if (zero.equals("5"))
                {
                    StringTokenizer currencyTokenizer = new StringTokenizer(line.substring(2), "|");
                    while (currencyTokenizer.hasMoreTokens())
                    {
                        String currency = currencyTokenizer.nextToken();
                        m_currencies.add_2(currency);
                    }
                    continue;
                }

// 6: Units
                if (zero.equals("6"))
                {
                    StringTokenizer weightTokenizer = new StringTokenizer(line.substring(2), "|");
                    while (weightTokenizer.hasMoreTokens())
                    {
                        String weight = weightTokenizer.nextToken();
                        m_weightUnits.add_2(weight);
                    }
                    continue;
                }

// 7: Default language|currency|weight
                if (zero.equals("7"))
                {
                    // Three non-empty fields are required: 7:en||kg skips the empty field, sets
                    // language en and currency kg, then the third nextToken throws
                    // NoSuchElementException. Extra fields are ignored.
                    StringTokenizer d = new StringTokenizer(line.substring(2), "|");
                    m_defaultLanguage = d.nextToken();
                    m_defaultCurrency = d.nextToken();
                    m_defaultWeightUnit = d.nextToken();
                    continue;
                }

// 8: PSP attributes
                if (zero.equals("8"))
                {
                    // The whole text after the prefix goes to PSPAttribute; these are the objects
                    // that setExternalNames and getPSPAttribute later search.
                    PSPAttribute pspAttr = new PSPAttribute(line.substring(2));
                    m_attributes.add_2(pspAttr);
                    continue;
                }

// 9: PSPID expression
                if (zero.equals("9"))
                {
                    m_pspIDExpression = line.substring(2);
                    continue;
                }

// Unknown line type
                System.out.println("Unknown line in config file");
            }
        }
    }

    /**
     * Only ja_JP and zh_TW change, to an upper-case first letter (Ja_JP, Zh_TW); any other locale,
     * such as en_US, comes back as given.
     */
    private String toNCLocale(String locale)
    {
        if (locale.equals("ja_JP"))
        {
            return "Ja_JP";
        }

        if (locale.equals("zh_TW"))
        {
            return "Zh_TW";
        }

        return locale;
    };

// reads the locale specific external names of the PSP attributes
    public void setExternalNames(String locale) throws HPCUtilException
    {
        String pspLoc = Paths.getInstance().getPSPPath();
        // Example: name " MyPSP " and locale ja_JP give <base>psp/mypsp/Ja_JP/ja_JP. If the
        // settings file had no type-0 line, m_pspName is null and this throws
        // NullPointerException.
        String pspFilePath = pspLoc + "/" + m_pspName.toLowerCase().trim() + "/" + toNCLocale(locale) + "/" + locale;

        FileObject fileObject = null;
        fileObject = m_fileClient.getFile(pspFilePath);
        // A PSP without names for this locale keeps the names of its settings file.
        if (fileObject == null)
            throw new HPCUtilException("PSPObject - cannot read " + pspFilePath);

        String line;
        while ((line = fileObject.readline()) != null)
        {
            String zero = line.substring(0, 1);
            // Only '/' marks a comment here, unlike the settings file, so a line starting with a
            // space is parsed as names; an empty line still throws in substring.
            if (zero.equals("/"))
            {
            } else
            {

// Expect: INTERNAL_NAME_02|Internal NAME_02
// Where: 'INTERNAL_NAME_02' is the internal name and 'Internal NAME_02' is the external name
                StringTokenizer inExTokenizer = new StringTokenizer(line, "|");

                // Tokens are taken in pairs, so one line may hold several, such as
                // A|First|B|Second. Empty fields are skipped before pairing, and an odd count
                // makes the second nextToken throw NoSuchElementException.
                while (inExTokenizer.hasMoreTokens())
                {
                    String inName = inExTokenizer.nextToken();
                    String exName = inExTokenizer.nextToken();

//Now set the external attribute name for this PSP attribute...
// Get a list of PSP attributes, find the PSP attribute with the appropriate internal name...
// Then set the external name of that PSP attribute...
                    Enumeration attributes = getPSPAttributes();
                    while (attributes.hasMoreElements())
                    {
                        PSPAttribute pspAttr = (PSPAttribute) attributes.nextElement();
                        // Matching uses getInternalName, not the HPC internal name that
                        // getPSPAttribute uses. Only the first match is renamed, and an internal
                        // name with no match is ignored.
                        if (pspAttr.getInternalName().equals(inName))
                        {
                            pspAttr.setExternalName(exName);
                            break;
                        }
                    }
                }
            }
        }

// After retrieving the external names, initialize the locale specific HPCConsumerStringLibrary...
        String pspClassName = "com.ibm.chs.db.common.util." + locale + "HPCConsumerStringLibrary";
        Class c;
        Object o;
        try
        {
            // The class name joins the package prefix, the locale and HPCConsumerStringLibrary, so
            // en_US gives ...util.en_USHPCConsumerStringLibrary.
            c = Class.forName(pspClassName);
            o = c.newInstance();
        }
        catch (Exception e)
        {
            // A failure to find or instantiate the class is printed and swallowed, so the method
            // returns normally with the external names already set.
            System.out.println("Could not get the initialize NLS support: " + e);
        }
    }


    public String getName()
    {
        return m_pspName;
    }

    public String getRegistrationURL()
    {
        return m_registrationURL;
    }

    public String getAdministrationURL()
    {
        return m_administrationURL;
    }

    public String getCGIURL()
    {
        return m_cgiURL;
    }

    public Enumeration getLanguages()
    {
        return m_languages.elements();
    }

    public Enumeration getCurrencies()
    {
        return m_currencies.elements();
    }

    public Enumeration getPSPAttributes()
    {
        return m_attributes.elements();
    }

    /**
     * Searches by getHPCInternalName and returns the first match in list order, or null when none
     * matches.
     */
    public PSPAttribute getPSPAttribute(String hpcInternalAttr)
    {
        Enumeration attributes = m_attributes.elements();
        while (attributes.hasMoreElements())
        {
            PSPAttribute pspAttr = (PSPAttribute) attributes.nextElement();
            if (pspAttr.getHPCInternalName().equals(hpcInternalAttr))
            {
                return pspAttr;
            }
        }
        return null;
    }

    public Enumeration getWeightUnits()
    {
        return m_weightUnits.elements();
    }

    public String getDefaultLanguage()
    {
        return m_defaultLanguage;
    }

    public String getDefaultCurrency()
    {
        return m_defaultCurrency;
    }

    public String getDefaultWeightUnit()
    {
        return m_defaultWeightUnit;
    }

    public String getPSPIDExpression()
    {
        return m_pspIDExpression;
    }


// Checks if the profile ID input by the user conforms to the PSPID expression:
// 'X' for none
// 'I' for integer range (inclusive), also accepting formatted numbers: I:a:b
// 'D' for double range (inclusive), also accepting formatted numbers: D:a:b
// 'i' for integer range (inclusive), plain numbers only: i:a:b
// 'd' for double range (inclusive), plain numbers only: d:a:b
// 'B' for boolean: B:YN (for Yes/No) or B:TF (for True/False)
// 'S' for string S:a:b:x,y,z:w,t,v for minmax length [a,b], allowed characters [x,y,z] ('Any' for all), not allowed characters [w,t,v] ('None' for none)... if a or b is specified as 'Inf', it means it's unrestricted
    public static void validateExpression(String profileID, String pspIDExpression, Catalog catalog) throws HPCUtilException
    {

        // The first character picks the check. X returns before any tokenizing, so a bare X is
        // valid; an unknown letter with at least two characters matches no branch and accepts
        // every ID.
        String expType = pspIDExpression.substring(0, 1);

        if (expType.equals("X"))
        {
            return;
        }

        // Every other type needs a separator at index 1 and colon-separated fields after it, so
        // I:1:100 gives bounds 1 and 100. An expression shorter than two characters throws here,
        // and missing fields throw NoSuchElementException.
        StringTokenizer peTok = new StringTokenizer(pspIDExpression.substring(2), ":");

        if (expType.equals("I"))
        {
            String min = peTok.nextToken();
            String max = peTok.nextToken();
            int pID = 0;
            try
            {
                // Plain parsing is tried first. Only if it fails is the formatted parse used, with
                // the catalog's language, so catalog is dereferenced only on this fallback and the
                // one in the D branch.
                pID = new Integer(profileID).intValue();
            } catch (NumberFormatException e)
            {
                try
                {
                    double pIDD = HPCCurrency.getNumberFromFormattedString(profileID, catalog.getLanguage());
                    // Double.intValue truncates toward zero and clamps to the int range: 1234.9
                    // becomes 1234, and 3.0E9 becomes 2147483647 before the bounds check.
                    pID = new Double(pIDD).intValue();
                } catch (HPCUtilException ee)
                {
                    throw new HPCUtilException("Bad value - can't convert to int");
                }
            }
            // Bounds are inclusive and parsed on each call, so with I:1:100 both 1 and 100 pass. A
            // non-numeric bound throws NumberFormatException, which is not turned into
            // HPCUtilException.
            if (pID < new Integer(min).intValue())
            {
                throw new HPCUtilException("Bad value - below minimum");
            }
            if (pID > new Integer(max).intValue())
            {
                throw new HPCUtilException("Bad value - above maximum");
            }
        } else if (expType.equals("i"))
        {
            String min = peTok.nextToken();
            String max = peTok.nextToken();
            int pID = 0;
            try
            {
                // No fallback here, so 1,234 or 12.5 is rejected even when the value is within the
                // bounds.
                pID = new Integer(profileID).intValue();
            } catch (NumberFormatException e)
            {
                throw new HPCUtilException("Bad value - can't convert to int");
            }
            if (pID < new Integer(min).intValue())
            {
                throw new HPCUtilException("Bad value - below minimum");
            }
            if (pID > new Integer(max).intValue())
            {
                throw new HPCUtilException("Bad value - above maximum");
            }
        } else if (expType.equals("D"))
        {
            String min = peTok.nextToken();
            String max = peTok.nextToken();
            double pID = 0;
            try
            {
                // new Double also takes forms such as 1e3, so D:0:1000 accepts 1e3 without the
                // fallback.
                pID = new Double(profileID).doubleValue();
            } catch (NumberFormatException e)
            {
                try
                {
                    // Unlike I, the formatted value is kept whole, so 12.75 is compared as 12.75.
                    pID = HPCCurrency.getNumberFromFormattedString(profileID, catalog.getLanguage());
                } catch (HPCUtilException ee)
                {
                    throw new HPCUtilException("Bad value - can't convert to double");
                }
            }
            if (pID < new Double(min).doubleValue())
            {
                throw new HPCUtilException("Bad value - below minimum");
            }
            if (pID > new Double(max).doubleValue())
            {
                throw new HPCUtilException("Bad value - above maximum");
            }
        } else if (expType.equals("d"))
        {
            String min = peTok.nextToken();
            String max = peTok.nextToken();
            double pID = 0;
            try
            {
                pID = new Double(profileID).doubleValue();
            } catch (NumberFormatException e)
            {
                throw new HPCUtilException("Bad value - can't convert to double");
            }
            if (pID < new Double(min).doubleValue())
            {
                throw new HPCUtilException("Bad value - below minimum");
            }
            if (pID > new Double(max).doubleValue())
            {
                throw new HPCUtilException("Bad value - above maximum");
            }
        } else if (expType.equals("B"))
        {
            // Only YN and TF are checked; any other code after B: accepts every ID.
            String bcType = peTok.nextToken();
            if (bcType.equals("YN"))
            {
                String yes = StringLibrary.PSPYes;
                String no = StringLibrary.PSPNo;

                // Accepts 0, 1, and each localized word as given, fully upper-case, fully
                // lower-case, or as its first letter as given or lower-cased. If PSPYes were Yes,
                // then Yes, YES, yes, Y and y pass, while yES does not.
                if (!(profileID.equals("0") || profileID.equals("1") || profileID.equals(yes) || profileID.equals(yes.toUpperCase()) || profileID.equals(yes.toLowerCase()) || profileID.equals(yes.substring(0, 1)) || profileID.equals(yes.substring(0, 1).toLowerCase()) ||
// check no...
                        profileID.equals(no) || profileID.equals(no.toUpperCase()) || profileID.equals(no.toLowerCase()) || profileID.equals(no.substring(0, 1)) || profileID.equals(no.substring(0, 1).toLowerCase())))
                {
// throw exception
                    throw new HPCUtilException("Bad Boolean YN");
                }
            } else if (bcType.equals("TF"))
            {
                String t = StringLibrary.PSPTrue;
                String f = StringLibrary.PSPFalse;

                if (!(profileID.equals("0") || profileID.equals("1") || profileID.equals(t) || profileID.equals(t.toUpperCase()) || profileID.equals(t.toLowerCase()) || profileID.equals(t.substring(0, 1)) || profileID.equals(t.substring(0, 1).toLowerCase()) ||
// check for false...
                        profileID.equals(f) || profileID.equals(f.toUpperCase()) || profileID.equals(f.toLowerCase()) || profileID.equals(f.substring(0, 1)) || profileID.equals(f.substring(0, 1).toLowerCase())))
                {
// throw exception
                    throw new HPCUtilException("Bad Boolean TF");
                }
            }
        } else if (expType.equals("S"))
        {
// PSPIDExpression is string
            String min = peTok.nextToken();
            // All four fields are required, such as S:3:8:a,b,c:None. Lengths count UTF-16 chars,
            // and Inf turns a bound off.
            String max = peTok.nextToken();
            String axn = peTok.nextToken();
            String nxn = peTok.nextToken();

            if (!min.equals("Inf"))
            {
                int minInt = new Integer(min).intValue();
                if (profileID.length() < minInt)
                {
                    throw new HPCUtilException("Bad String - too short");
                }
            }
            if (!max.equals("Inf"))
            {
                int maxInt = new Integer(max).intValue();
                if (profileID.length() > maxInt)
                {
                    throw new HPCUtilException("Bad String - too long");
                }
            }
            if (!axn.equals("Any"))
            {
                StringBuffer an = new StringBuffer();
                // Commas only separate groups, and the groups are joined into one character set,
                // so a,b,c and ab,c both allow a, b and c. A comma or colon cannot be listed,
                // since both are separators.
                StringTokenizer t = new StringTokenizer(axn, ",");
                while (t.hasMoreTokens())
                {
                    an.append(t.nextToken());
                }
                String aNString = an.toString();
                char[] idChar = profileID.toCharArray();
                // With S:3:8:a,b,c:None, abca passes the length check and every character, while
                // abdd fails on d. An empty ID passes both character checks.
                for (int i = 0; i < profileID.length(); i++)
                {
                    if (aNString.indexOf(idChar[i]) == -1)
                    {
                        throw new HPCUtilException("Bad String - invalid char");
                    }
                }
            }
            // The forbidden set is built the same way and rejects an ID that contains any of its
            // characters; this runs after the allowed-set check.
            if (!nxn.equals("None"))
            {
                StringBuffer nxN = new StringBuffer();
                StringTokenizer t = new StringTokenizer(nxn, ",");
                while (t.hasMoreTokens())
                {
                    nxN.append(t.nextToken());
                }
                String nxNString = nxN.toString();
                char[] idChar = profileID.toCharArray();
                for (int i = 0; i < profileID.length(); i++)
                {
                    if (nxNString.indexOf(idChar[i]) != -1)
                    {
                        throw new HPCUtilException("Bad String - invalid char");
                    }
                }
            }
        }
    }

}
