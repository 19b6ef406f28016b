/*
 * Builds a tree from report rows whose first cell carries HIERARCHY metadata, then reorders the
 * table rows into tree order. buildHash looks at the first row of each block of numMeas_ rows,
 * parses its parent_own number pair and stores a HierarchyParams under the stripped cell text in
 * the static hash, which the static lookups read later. displayHierarchy then walks the top level
 * items and their children depth first, and displayRow moves each item's block of rows to the next
 * free display position counted by the static nrow. setCellRenderer strips HREF metadata from
 * column 0 and installs the hierarchy editor and renderer.
 */
package com.ibm.netcommerce.reports;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import jclass.table3.Table;
import jclass.table3.TableDataView;
import jclass.util.JCString;
import jclass.util.JCStringTokenizer;

// This class is in charge of building the Hierarchy tree from the HIERARCHY
// metadata (see JCString) given as an attribute for string data type.
// Every row is kept track of in a hash table of HierarchyParams objects,
// shared by all Hierarchy objects.

public class Hierarchy {
    
    static final String copyRight= new String (" (C) Copyright Sample Vendor 1999, 2000");
       
    /**
     * Keyed by the cell text with HREF entries removed; it starts null, so every static lookup
     * needs buildHash to have run first.
     */
    public static Hashtable hash;
    /**
     * Number of items placed in display order so far; buildHash resets it to 0 and displayRow adds
     * one per call.
     */
    static int nrow;

    public class HierarchyParams {

        /**
         * Every parent number seen for this key, in order; getTopLevel and getChildren read only
         * the first.
         */
        Vector parent = new Vector();
        int mynumber;
        /**
         * beginRow is the item's display index, numChildren the count of all descendants shown
         * after it, and direction is 0, -1 or 1 as chosen in displayHierarchy, 1 until then.
         */
        int beginRow;
        int numChildren;
        int direction;
    String HREF;
    /**
     * Nesting depth handed down by displayHierarchy, one more per level.
     */
    int tabcount;
    String name;

        HierarchyParams() { }

    public void setBeginRow(int r) { beginRow = r; }

    public void setNumChildren(int n) { numChildren = n; }

    public void setDirection(int d) { direction = d; }

    public void setParent(int parnt) { parent.addElement(new Integer(parnt)); }

    public void setHREF(String href) { HREF = href; }

    public void setMynumber(int n) { mynumber = n; }

    public void setTabcount(int t) { tabcount = t; }

    public void setName(String n) { name = n; }
    }


    public boolean buildHash(Report report) {

    nrow = 0;

    // A fresh table, so results of an earlier build are dropped.
    hash = new Hashtable();
    TableDataView dataSource = (((Table)report.table).getDataView());

    for(int r=0;r<((Table)report.table).getNumRows();r+=report.numMeas_) {
        
        int c = 0;
        int own = 0;
        int parnt = 0;
        String HIE = null;

        try {
                if (dataSource.getData(r,c).toString() != null) {
                if (verifyHierarchy(dataSource.getData(r,c).toString())) {

                    // A HIE value such as "3_7" gives parent 3 and own number 7.
                    HIE = getHIEValue(dataSource.getData(r,c).toString());

                            StringTokenizer st = new StringTokenizer(HIE,"_");

                            // A value with fewer than two tokens throws NoSuchElementException at
                            // a nextToken call, and the catch makes the row top level with parent
                            // 0 and own number 0; a non-numeric token is caught by the outer
                            // handler instead, which prints it and skips the row.
                            try {
                            if (!st.hasMoreTokens()) {
                            // top level
                            parnt = Integer.parseInt(st.nextToken());
                            } else {
                            parnt = Integer.parseInt(st.nextToken());
                            own = Integer.parseInt(st.nextToken());
                            }
                            } catch (NoSuchElementException e) {
                            parnt = 0;
                            own = 0;
                            }

                    String HREF = getHREFValue(
                    dataSource.getData(r,c).toString());
                    // The key keeps the HIERARCHY block without HREF entries, the same form
                    // displayRow compares against.
                    String key = getValue(dataSource.getData(r,c).toString());
                    String name = JCStringRemove.getValueForHierarchy(key);
                    addToHash(key, own, parnt, HREF, name);
                }
            }
            } catch(Exception e) {
                System.out.println("Class Hierarchy Method buildHash() ");
        e.printStackTrace(); // continue
        }

    }

    // False when no row carried HIERARCHY metadata.
    if (hash.size() == 0) { return false; }
    return true;
    }


    public void addToHash(String key, int own, int parnt, String HREF, String name)
    { 
    HierarchyParams val;

    // A repeated key only gains another parent; its first HREF, name and own number stay.
    if (hash.containsKey(key)) {
        val = (HierarchyParams)hash.get(key);
        val.setParent(parnt);
    } else {
        val = new HierarchyParams();
        val.setParent(parnt);
        val.setDirection(1);
        val.setHREF(HREF);
        val.setMynumber(own);
        val.setName(name);

        hash.put(key, val); 
    }
    }


    // Check if the HIERARCHY metadata exists?
    public boolean verifyHierarchy(String value) {

    JCString jc = new JCString(value);
        JCStringTokenizer st = new JCStringTokenizer(jc.getString());
        String s[] = st.parse(value, ',');

    // The marker must appear past the first character of the first comma-separated token.
    if (s[0].indexOf(JCString.HIERARCHY.toString()) > 0) {
            return true;
    } 
        else { return false; }

    }

    // Get the Hierarchical value for the requested data
    public String getHIEValue(String value) 
    {

    JCString jc = new JCString(value);
    JCStringTokenizer st = new JCStringTokenizer(jc.getString());
    String s[] = st.parse(value, ',');

            /* delete spaces */
        int i = 1;
        // Trims spaces from the second token by hand, e.g. " 3_7 " becomes "3_7"; the token needs
        // a non-space character or the scan runs off its end and throws.
        int len = s[i].length();
        int begindex, endindex, diff;

        for(begindex = 0; s[i].charAt(begindex) == ' '; begindex++);
        for(endindex = len-1; s[i].charAt(endindex) == ' '; endindex--);
        diff = endindex + 1 - begindex;

        return (s[i].substring(begindex,begindex+diff)); /* get rid of spaces */
    }

    // Get the HREF value for the requested data
    public String getHREFValue(String value) 
    {

    JCString jc = new JCString(value);
    JCStringTokenizer st = new JCStringTokenizer(jc.getString());
    String s[] = st.parse(value, ',');

    int j = -1;

        // If several tokens hold the HREF marker the last one wins; the result is the token right
        // after it, trimmed as in getHIEValue, or null when no token holds the marker.
        for (int i = 0; i < s.length; i++) {
            if (s[i].indexOf(JCString.HREF.toString()) > 0) 
                 { j = i + 1; }
        }
    if (j > 0) { 
            /* delete spaces */
        int i = j;
        int len = s[i].length();
        int begindex, endindex, diff;

        for(begindex = 0; s[i].charAt(begindex) == ' '; begindex++);
        for(endindex = len-1; s[i].charAt(endindex) == ' '; endindex--);
        diff = endindex + 1 - begindex;

        return (s[i].substring(begindex,begindex+diff)); /* get rid of spaces */
    }
    return null;
    }


    // Strip the HREF metadata from the requested data
    public static String getValue(String value)
    {

    JCString jc = new JCString(value);
    JCStringTokenizer st = new JCStringTokenizer(jc.getString());
    String s[] = st.parse(value, ',');

    String out = "";

    if (s[0].indexOf(JCString.HIERARCHY.toString()) > 0) {

        int i = 0;

        // iterate through a bunch of entries one by one taking out HREF
        while(s[i].indexOf(JCString.END_HIERARCHY.toString()) < 0) {

        // An HREF entry is dropped together with every token up to the one holding END_HREF, which
        // the increment below also skips.
        if (s[i].indexOf(JCString.HREF.toString()) > 0) {

             while(s[i].indexOf(JCString.END_HREF.toString()) < 0) {
                          i++;
                 }

        } else {
                     // Other tokens are copied with a trailing comma.
                     out += s[i] + ",";
                 }
        i++;

        }


        // Appends the END_HIERARCHY token and the one token after it; any later tokens are left
        // out.
        out += s[i++] + "," + s[i];

    } else { return value; }
    return out;

    }


    public static int getDirection(String value)
    {
    // Null or unknown keys count as direction 1.
    if (value == null) { return 1; }
    
    HierarchyParams parm = (HierarchyParams)hash.get(value);

    if (parm != null) {
        return parm.direction;
    } else {
        return 1;
    } 
    }

    public static String getName(String value)
    {
    if (value == null) { return null; }

    HierarchyParams parm = (HierarchyParams)hash.get(value);

    if (parm != null) {
        return parm.name;
    } else {
        return null;
    } 
    }


    public static void setDirection(String value, int dir)
    {

    HierarchyParams parm = (HierarchyParams)hash.get(value);

    if (parm != null) { parm.direction = dir; } 
    }

    public static int getBeginRow(String value)
    {
    // A null key gives 0 but an unknown key gives 1; getNumChildren and getTabcount follow the
    // same rule.
    if (value == null) { return 0; }

    HierarchyParams parm = (HierarchyParams)hash.get(value);

    if (parm != null) {
        return parm.beginRow;
    } else {
        return 1;
    } 
    }

    public static int getNumChildren(String value)
    {
    if (value == null) { return 0; }

    HierarchyParams parm = (HierarchyParams)hash.get(value);

    if (parm != null) {
        return parm.numChildren;
    } else {
        return 1;
    } 
    }

    public static int getTabcount(String value)
    {
    if (value == null) { return 0; }
    HierarchyParams parm = (HierarchyParams)hash.get(value);

    if (parm != null) {
        return parm.tabcount;
    } else {
        return 1;
    } 
    }

    public static String getHREF(String value)
    {
    if (value == null) { return null; }

    HierarchyParams parm = (HierarchyParams)hash.get(value);

    if (parm != null) {
        return parm.HREF;
    } else {
        return null;
    } 
    }


    public Vector getTopLevel()
    {
    Vector out = new Vector();

    if (hash.isEmpty()) { return out; }

    // Walks keys and elements together, pairing each key with its value by position; the result
    // follows hashtable order, not row order.
    Enumeration k = hash.keys();
    Enumeration e = hash.elements();

    while(k.hasMoreElements()) {
            String key = k.nextElement().toString();
            HierarchyParams val = (HierarchyParams)e.nextElement();

            int parent = Integer.parseInt(val.parent.elementAt(0).toString());

        if (parent == 0) {
            out.addElement(key);
        } 
    }

    return out;
    }


    public Vector getChildren(String value)
    {
    Vector out = new Vector();

    if (hash.isEmpty()) { return out; }

    HierarchyParams val = (HierarchyParams)hash.get(value);

    // value must be a key of hash, since its own number is read without a null check.
    int callerNumber = val.mynumber;

    Enumeration k = hash.keys();
    Enumeration e = hash.elements();

    while(k.hasMoreElements()) {
            String key = k.nextElement().toString();
            val = (HierarchyParams)e.nextElement();
                int parent = Integer.parseInt(val.parent.elementAt(0).toString());

        if (parent == callerNumber) {
                // An entry whose own number equals the caller's number is left out, so it is not
                // listed as a child of itself.
                if (parent != val.mynumber) { out.addElement(key); }
            }
    }

    return out;
    }



    public int displayHierarchy(Report report, String value, int tabcount)
    {
    int j = 0;
    Vector origin;
    HierarchyParams val;

    // The value "0" starts at the top level; any other value must be a hash key and lists its
    // children.
    if (value.equals("0")) { origin = getTopLevel(); } 
    else { origin = getChildren(value); }

    for (int i = 0; i < origin.size(); i++) {

                // Moves the item to the next display slot; j is its display index.
                j = displayRow(report, origin.elementAt(i).toString());

        val = (HierarchyParams)hash.get(origin.elementAt(i));

            val.setTabcount(tabcount);
            val.setBeginRow(j);

        // recurse into the children
        displayHierarchy(report, origin.elementAt(i).toString(), tabcount+1);

        // Descendants placed during the recursion fill the slots after j, e.g. j = 2 and nrow = 6
        // afterwards gives 6 - 1 - 2 = 3 descendants.
        val.setNumChildren(nrow - 1 - j);

        // Direction 0 marks a leaf with no link, -1 an item with descendants, 1 a leaf with a
        // link.
        if (val.numChildren == 0 && val.HREF == null) {
               val.setDirection(0);
            } else if (val.numChildren > 0) {
               val.setDirection(-1);
            } else if ( val.HREF != null) {
               val.setDirection(1);
            }
        
        j += i;
    }

    return j;

    }


    public int displayRow(Report report, String child) {

    HierarchyParams val;
        val = (HierarchyParams)hash.get(child);

    TableDataView data = (((Table)report.table).getDataView());

    // Only the first row of each numMeas_ block is compared, after stripping HREF entries as for
    // the hash keys.
    for (int r=0;r<data.getNumRows();r+=report.numMeas_) {

        int c = 0;
        String s = getValue(data.getData(r,c).toString());

        if (s.equals(child)) {

                    // source rows to display order rows.
            report.tbl_src.moveRows(r, report.numMeas_,nrow*report.numMeas_); 
            break;
        }
    }


        // nrow grows even when no row matches, so that slot is still counted.
        nrow += 1;

        return nrow - 1;
    }


    public void setCellRenderer(Report report)
    {
    if (hash.isEmpty() != true) {

            // Every row is rewritten, not only the first of each block, so all measure rows lose
            // their HREF entries in column 0.
            for(int r=0;r<((Table)report.table).getNumRows();r++) 
            {
                int c = 0;
                String s = getValue(report.tbl_src.
                                    getTableDataItem(r,c).toString());
                report.tbl_src.setCell(r,c,s);
            }

        ((Table)report.table).setCellEditor(-997,0,
                new HierarchyButtonEditor(report));

        ((Table)report.table).setCellRenderer(-997,0,
                new HierarchyLabelCellRenderer(report)); 
    }

    ((Table)report.table).repaint();

    }


    /**
     * Joins each key with its value's text, prints the result and returns it; an empty hash also
     * prints a notice and returns an empty string.
     */
    public String printHash() {

    String out = "";

    if (!hash.isEmpty()) {

            Enumeration k = hash.keys();
            Enumeration e = hash.elements();
                while(k.hasMoreElements()) {
                   out += "Keys value " + k.nextElement(); 
                   out += " value " + e.nextElement();
                }

    } else { System.out.println("Hierarchy hashtable is empty"); }

    System.out.println(out);
    return out;
    }
}
